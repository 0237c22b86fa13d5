/*
 * A horizontal counter made in code from three text cells: minus, value and plus. A click changes
 * the value by one, never below 1, and then reports the new value to the listener. setValue
 * applies the same lower bound but does not notify.
 */
package com.lornenia.xinjiangproperty.jy_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减器：“-”  数量  “+”，最小为 1
 */
public class adderView extends LinearLayout implements View.OnClickListener {

    private static final int MIN_VALUE = 1;

    private final TextView mMinusTv;
    private final TextView mValueTv;
    private final TextView mPlusTv;
    private int mValue = MIN_VALUE;
    private OnValueChangeListener mListener;

    public adderView(Context context) {
        this(context, null);
    }

    public adderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mMinusTv = addCell(context, "-");
        mValueTv = addCell(context, String.valueOf(mValue));
        mPlusTv = addCell(context, "+");
        mMinusTv.setOnClickListener(this);
        mPlusTv.setOnClickListener(this);
    }

    private TextView addCell(Context context, String text) {
        TextView tv = new TextView(context);
        // 28dp converted to pixels is used as each cell's minimum width and its fixed height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        tv.setMinWidth(size);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        return tv;
    }

    public void setValue(int value) {
        // Values below 1 are raised to 1; for example setValue(0) or setValue(-5) shows 1.
        mValue = Math.max(MIN_VALUE, value);
        mValueTv.setText(String.valueOf(mValue));
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the plus cell counts as minus; only the two sign cells have
        // this listener.
        int value = v == mPlusTv ? mValue + 1 : mValue - 1;
        // Pressing minus at 1 returns without changing the value or calling the listener.
        if (value < MIN_VALUE) {
            return;
        }
        setValue(value);
        if (mListener != null) {
            mListener.onValueChange(mValue);
        }
    }

    public void setOnValueChangeListene(OnValueChangeListener listener) {
        mListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }
}
