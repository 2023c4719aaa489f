/*
 * Draws a list of strings in equal-height rows and maps a finger's y position onto one of them.
 * setS replaces the list and redraws. A down or move event highlights the row under the finger and
 * notifies the listener once for each change of row. Any other action clears the highlight.
 * onTouchEvent and onDraw share the touched index.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Side index bar: draws its letters top to bottom and reports the letter under the finger.
 */
public class NavView extends View {
    private List<String> s = new ArrayList<>();
    private onTouchCharacterListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted row, or -1 while no finger is down.
     */
    private int touched = -1;

    public NavView(Context context) {
        super(context);
        init();
    }

    public NavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setS(List<String> s) {
        this.s = s;
        invalidate();
    }

    public void setListener(onTouchCharacterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (s.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / s.size();
        for (int i = 0; i < s.size(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#15D075") : Color.parseColor("#666666"));
            // The baseline sits half a text height below the row's centre. For example, with a
            // 40-pixel row and a 30-pixel text size, item 2 is drawn at 80 + 35 = 115.
            canvas.drawText(s.get(i), getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (s.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Scales y into the list. With a height of 400 and 20 items, y = 130 gives index
                // 6. A drag above or below the view is clamped to the first or last item.
                int index = (int) (event.getY() / getHeight() * s.size());
                index = Math.max(0, Math.min(index, s.size() - 1));
                // Repeated move events inside the same row neither notify nor redraw.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.touchCharacterListener(s.get(index));
                    }
                    invalidate();
                }
                return true;
            // Up, cancel and every other action end the highlight.
            default:
                touched = -1;
                invalidate();
                return true;
        }
    }

    public interface onTouchCharacterListener {
        void touchCharacterListener(String character);
    }
}
