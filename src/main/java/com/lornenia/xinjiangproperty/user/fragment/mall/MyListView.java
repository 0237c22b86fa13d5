/*
 * A ListView that stops intercepting a touch gesture once its total horizontal travel exceeds its
 * vertical travel, so child views receive mostly sideways swipes. Travel is summed from the down
 * event across every move event.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets both totals and the last position, so earlier gestures do
                // not count.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute deltas are used, so back-and-forth motion still adds up; for example, x
                // moves of +5 and then -5 give an xDistance of 10.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Mostly horizontal movement: let child views handle it
                if (xDistance > yDistance){
                    return false;
                }
        }
        // Vertically dominant moves and every other action fall back to ListView's own
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
