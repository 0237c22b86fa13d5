// Small stand-in for AndroidPicker 1.5's WheelPicker/ConfirmPopup (cn.qqtheme.framework.picker): an AlertDialog with
// NumberPicker columns, "确定" (BUTTON_POSITIVE) hands the current selection to onSubmit, "取消" closes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class WheelPicker {
    protected final Activity activity;
    private AlertDialog dialog;
    private boolean cancelable = true;
    private int gravity = -1;
    private int width = -1;
    protected boolean cycleDisable;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The columns, built when the dialog is shown. */
    protected abstract View makeCenterView();

    /** Called by "确定" with the columns' current values. */
    protected abstract void onSubmit();

    public void show() {
        dialog = new AlertDialog.Builder(activity)
                .setView(makeCenterView())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        if (dialog.getWindow() != null && (gravity != -1 || width != -1)) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if (gravity != -1) lp.gravity = gravity;
            if (width != -1) lp.width = width;
            dialog.getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
    }

    // Looks only: NumberPicker columns keep their own style.
    public void setTextSize(int textSize) {
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * This setter and the divider, shadow, top-line and label colour setters below have empty
     * bodies, so calling them changes nothing, unlike the library, which applies them to its wheel
     * views.
     */
    public void setDividerRatio(float ratio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setTopLineColor(int color) {
    }

    public void setLabelTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    /** A horizontal row to hold the columns. */
    protected LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    protected NumberPicker addColumn(LinearLayout row) {
        NumberPicker np = new NumberPicker(activity);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(np, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return np;
    }

    /** Puts these values in a column and selects index (kept inside the values). */
    protected void setValues(NumberPicker np, String[] values, int index) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, values.length - 1));
        np.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        np.setValue(Math.max(0, Math.min(index, values.length - 1)));
        np.setWrapSelectorWheel(!cycleDisable);
    }

    /** A number column from min to max showing two digits, e.g. "05". */
    protected void setNumbers(NumberPicker np, int min, int max, int value, boolean fillZero) {
        String[] values = new String[Math.max(0, max - min + 1)];
        for (int i = 0; i < values.length; i++) values[i] = fillZero ? fillZero(min + i) : String.valueOf(min + i);
        setValues(np, values, value - min);
    }

    protected static String fillZero(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
