/*
 * Turns two-finger moves into rotation steps. Each move takes the slope of the line between the
 * first two pointers, converts it to an angle and reports the change from the previous angle,
 * together with the midpoint of the two fingers. The baseline slope is reset whenever a pointer
 * goes down or up with exactly two pointers present.
 */
package cn.tellerex.shipper.view;

import android.view.MotionEvent;

//双指旋转手势监测器
public class RotateGestureDetector {
    private OnRotateListener listener;
    /**
     * The baseline for the next move. It is updated after every two-finger move, whether or not
     * that move was reported.
     */
    private float lastSlope;
    private float currentSlope;

    public RotateGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }


    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() > 1) {
                    currentSlope = calcSlope(event);
                    // atan returns angles between -90 and 90 degrees. For example, a slope going
                    // from 0 to 1 gives 45 - 0, an offset of 45.
                    double currentDegree=Math.toDegrees(Math.atan(currentSlope));
                    double lastDegree=Math.toDegrees(Math.atan(lastSlope));
                    double degreeOffset=currentDegree-lastDegree;
                    // When the line passes vertical, the angle jumps from near 90 to near -90,
                    // giving an offset near ±180. This check drops that step.
                    if (Math.abs(degreeOffset) <= 120) {
                        // The midpoint comes from the coordinates that calcSlope stored as a side
                        // effect.
                        listener.onRotate((float) degreeOffset, (x1 + x0) / 2, (y1 + y0) / 2);
                    }
                    lastSlope = currentSlope;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // The count still includes the pointer going up. So this fires when a second
                // finger lands or when one of exactly two fingers lifts.
                if (event.getPointerCount() == 2) {
                    lastSlope = calcSlope(event);
                }
                break;
            }
        }
    }

    private float x0, y0, x1, y1;


    //手指1与手指2的连线的斜率
    private float calcSlope(MotionEvent event) {
        x0 = event.getX(0);
        y0 = event.getY(0);
        x1 = event.getX(1);
        y1 = event.getY(1);
        // This is float division. For a vertical line, x1 == x0 gives ±Infinity, and atan of that
        // is ±90°. Two identical points give NaN.
        return (y1 - y0) / (x1 - x0);
    }
}
