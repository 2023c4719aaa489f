/*
 * Fits a drawable centred in the view through a base matrix and keeps the user's zoom and pan in a
 * separate supplementary matrix. apply combines the two into the draw matrix. Gestures are handled
 * only after enable(); until then, touches go to ImageView. A new drawable or a size change
 * recomputes the base fit and resets the zoom to 1. Scale changes pass through zoomBy, which
 * clamps the total scale to the range 1 to 4. Every change ends in apply, which shifts the image
 * back within bounds.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image fitted to the view that, once enabled, zooms with two fingers (1x to 4x) or a double tap,
 * pans while zoomed, and treats a single tap as a click.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private boolean enabled;
    /**
     * Total zoom on top of the base fit, kept between 1 and MAX_SCALE by zoomBy and reset to 1 by
     * resetMatrix.
     */
    private float scale = 1f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The gesture detector delivers later scroll and tap callbacks only if down
                // returns true.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning works only while zoomed; at scale 1, apply would centre the image again
                // anyway.
                if (scale > 1f) {
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles the zoom around the tapped point. When zoomed, the factor
                // 1/scale returns to 1; otherwise the image zooms to 2.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Keeps a scrolling parent from taking the gesture while the image is zoomed or more than
        // one finger is down, so pans and pinches reach this view.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the requested total. At scale 3, a factor of 2 asks for 6, which is clamped to 4,
        // so the matrix is scaled by 4/3.
        float target = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        apply();
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        // Before layout, the width or height is 0, so the fit waits until onSizeChanged calls this
        // again.
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        scale = 1f;
        apply();
    }

    /**
     * Keeps the image on screen: centred on an axis where it is smaller than the view, edge to edge
     * where it is larger.
     */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        // Works per axis. If the mapped image fits, the offset centres it; otherwise only a gap at
        // an edge is closed. For example, with a view 100 wide and an image 200 wide at left 20:
        // min(0,-20) + max(0,100-220) = -20, which pulls the left edge to 0.
        float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                : Math.min(0, -rect.left) + Math.max(0, getWidth() - rect.right);
        float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                : Math.min(0, -rect.top) + Math.max(0, getHeight() - rect.bottom);
        suppMatrix.postTranslate(dx, dy);
        // Recombines after the correction so the drawn matrix includes it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
