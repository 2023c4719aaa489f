/*
 * Forwards each scroll-position change of this ScrollView to the listener set through
 * setScrollViewListener, passing the view itself with the new and previous offsets; the base class
 * handles the change first.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cn.tellerex.shipper.interfaces.MyScrollViewListener;

/**
 * ScrollView that reports its scroll offsets to a listener.
 */
public class MyScrollView extends ScrollView {
    private MyScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(MyScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener stays null until setScrollViewListener is called, so scrolling before then
        // is reported to no one.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
