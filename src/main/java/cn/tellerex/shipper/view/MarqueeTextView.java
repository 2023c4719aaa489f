/*
 * Makes the text one line and scrolls it without end whenever it is too wide for the view.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text that scrolls sideways without needing focus.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 scrolls without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only runs in a focused view, so reporting focus always keeps it moving even when
     * another view holds it.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
