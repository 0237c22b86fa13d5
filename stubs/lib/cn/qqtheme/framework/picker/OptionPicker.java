// Small stand-in for AndroidPicker 1.5's OptionPicker (cn.qqtheme.framework.picker): one column of texts.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class OptionPicker extends WheelPicker {
    private final String[] items;
    private int selectedIndex;
    private NumberPicker column;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        // The single column is a platform NumberPicker, unlike AndroidPicker, which uses its own
        // WheelView.
        column = addColumn(row);
        setValues(column, items, selectedIndex);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && items.length > 0) {
            int index = column.getValue();
            listener.onOptionPicked(index, items[index]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
