/*
 * Builds a path from the view size and border width, draws the image clipped to that path, and
 * then strokes the same path as the border. Each setter redraws.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to a circle, an oval or a rounded rectangle, with an optional border.
 */
public class MyImageView extends ImageView {
    private boolean circle;
    private boolean oval;
    private int cornerRadius;
    private int borderWidth;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulling the edges in by half the border keeps the stroke, which is centred on the path,
        // inside the view: a border of 4 insets 2 on each side.
        float inset = borderWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        path.reset();
        // circle wins over oval, and either wins over cornerRadius; with a radius of 0 the shape
        // is a plain rectangle.
        if (circle) {
            // The circle is centred in the view, with half the shorter side of the inset rectangle
            // as its radius.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Restoring after the image is drawn leaves the border unclipped, so its outer half is not
        // cut off.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        // A width of 0 or less draws no border.
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(path, borderPaint);
        }
    }
}
