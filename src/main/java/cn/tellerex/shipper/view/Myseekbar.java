package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Slide-to-verify bar: a drag counts only when it starts on the thumb, so tapping the track does
 * not jump the progress.
 */
public class Myseekbar extends SeekBar {

    public Myseekbar(Context context) {
        super(context);
    }

    public Myseekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect bounds = getThumb().getBounds();
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            if (x < bounds.left || x > bounds.right) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
