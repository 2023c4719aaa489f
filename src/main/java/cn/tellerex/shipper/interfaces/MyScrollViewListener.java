/*
 * Listener that reports a view's new and previous scroll offsets.
 */
package cn.tellerex.shipper.interfaces;

import android.view.View;

public interface MyScrollViewListener {
    void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);
}
