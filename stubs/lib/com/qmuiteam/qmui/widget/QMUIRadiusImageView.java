// Stand-in for QMUI Android 1.x (ImageView clipped to a circle or rounded corners): only the members this project calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Reads the layout attributes qmui_is_circle, qmui_corner_radius, qmui_border_width and
 * qmui_border_color when the app declares them.
 */
public class QMUIRadiusImageView extends ImageView {
    private boolean circle;
    private float cornerRadius;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    /**
     * Only the four attributes named above are read. QMUI's view also supports an oval shape, and
     * a border and mask for the selected or touched state.
     */
    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs == null) {
            return;
        }
        TypedArray a = attr(context, attrs, "qmui_is_circle");
        if (a != null) {
            circle = a.getBoolean(0, false);
            a.recycle();
        }
        a = attr(context, attrs, "qmui_corner_radius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
        a = attr(context, attrs, "qmui_border_width");
        if (a != null) {
            borderWidth = a.getDimension(0, 0);
            a.recycle();
        }
        a = attr(context, attrs, "qmui_border_color");
        if (a != null) {
            borderPaint.setColor(a.getColor(0, 0xFFCCCCCC));
            a.recycle();
        }
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
        float radius = circle ? Math.min(bounds.width(), bounds.height()) / 2 : cornerRadius;
        clip.reset();
        if (circle) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clip, borderPaint);
        }
    }
}
