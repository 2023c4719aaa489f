// Stand-in for SmartTable (grid line style): only the members this project calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private float width = 2;
    private int color = 0xFFE1E1E1;

    public LineStyle() {
    }

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
