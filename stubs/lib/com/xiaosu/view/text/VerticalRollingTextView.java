// Small stand-in for VerticalRollingTextView (com.xiaosu.view.text): a one-line TextView that shows the adapter's
// texts one after another, every 3 seconds, between run() and stop().
package com.xiaosu.view.text;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerticalRollingTextView extends TextView {
    private static final int DURATION = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DataSetAdapter adapter;
    private int index;
    private boolean running;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getItemCount() == 0) return;
            index = (index + 1) % adapter.getItemCount();
            // The next text replaces the old one at once through setText, while the library's view
            // scrolls it in vertically.
            setText(adapter.getText(index));
            handler.postDelayed(this, DURATION);
        }
    };

    public VerticalRollingTextView(Context context) {
        this(context, null);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setDataSetAdapter(DataSetAdapter adapter) {
        this.adapter = adapter;
        index = 0;
        setText(adapter != null && adapter.getItemCount() > 0 ? adapter.getText(0) : "");
    }

    /** Starts rolling from the text shown now. */
    public void run() {
        stop();
        running = true;
        handler.postDelayed(roll, DURATION);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(roll);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
