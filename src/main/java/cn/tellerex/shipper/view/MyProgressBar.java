/*
 * Draws a full-width rounded track, then a second rounded rectangle whose width is the share
 * progress/max. Each setter redraws.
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
 * Rounded horizontal bar: a grey track filled to progress/max in green.
 */
public class MyProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives both ends full half-circles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Skips the fill when max is 0 or less, which also avoids dividing by zero, and when there
        // is no progress.
        if (max > 0 && progress > 0) {
            // Width 200, progress 30 and max 100 give a fill 60 wide; a progress above max is
            // treated as max, filling the whole width.
            rect.right = getWidth() * Math.min(progress, max) / (float) max;
            paint.setColor(Color.parseColor("#15D075"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
