/*
 * Draws an open ring sized to the smaller side of the view. The whole arc is drawn first as the
 * track, then the share set by progress is drawn over it in white. setProgress clamps its value
 * and redraws.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open arc of 240 degrees (gap at the bottom) filled clockwise to progress out of 100.
 */
public class ArcProgressTwo extends View {
    /**
     * Angles run clockwise from three o'clock: 150 is lower left, and 150 + 240 = 390 ends at 30,
     * lower right, leaving a 120-degree gap at the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcProgressTwo(Context context) {
        super(context);
        init();
    }

    public ArcProgressTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: -5 draws as 0 and 130 as 100.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 140 px square the stroke is 10 and the oval 130, inset 5 per side, so the stroke,
        // centred on the oval's edge, stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 14f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.WHITE);
        // Progress 50 sweeps 240 * 50 / 100 = 120 degrees from the same start.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, paint);
    }
}
