// Stand-in for QMUI Android 1.x (TextView that shrinks its font to fit one line): only the members this project calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class QMUIFontFitTextView extends TextView {
    private final float maxSize;
    private final float minSize;
    private final Paint testPaint = new Paint();

    public QMUIFontFitTextView(Context context) {
        this(context, null);
    }

    public QMUIFontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        maxSize = getTextSize();
        // The size limits are fixed here: the size the view starts with as the maximum, 8sp as the
        // minimum. QMUI's view takes its minimum and maximum text size from layout attributes.
        minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    private void refitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        testPaint.set(getPaint());
        float size = maxSize;
        testPaint.setTextSize(size);
        while (size > minSize && testPaint.measureText(text) > available) {
            size = Math.max(minSize, size - 1);
            testPaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
