/*
 * A ScrollView that takes over a gesture once the finger has moved vertically more than the system
 * touch slop since ACTION_DOWN. The drag then scrolls this view instead of a child holding on to
 * it. Horizontal movement plays no part in the decision.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {

    private int lastRawY;
    private int touchSlop;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used, so the reading does not depend on the coordinates of
                // whatever child is under the finger.
                lastRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 px a 30 px move returns true. Android then
                // cancels the child's gesture and sends later events to this view's onTouchEvent.
                if (Math.abs((int) ev.getRawY() - lastRawY) > touchSlop) {
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context){
        // The scaled slop is in pixels for the current density, matching the raw Y values it is
        // compared with.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
