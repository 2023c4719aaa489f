// Stand-in for the parkingwang vehicle plate keyboard (key pad for plate characters): only the members this project calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * First position: province abbreviations; second: letters; later: letters and digits (no I, O).
 * This pad draws no key bubbles.
 */
public class KeyboardView extends LinearLayout {
    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final int KEYS_PER_ROW = 10;

    private OnKeyPressListener onKeyPressListener;
    private int shownFor = -1;

    public interface OnKeyPressListener {
        void onKey(String key);

        void onDelete();

        void onConfirm();
    }

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD8DBE0);
        setClickable(true);
    }

    /**
     * The argument is ignored in this stub, while in the library it turns on or off the bubble
     * shown over a pressed key.
     */
    public void setShowBubble(boolean showBubble) {
    }

    public void setOnKeyPressListener(OnKeyPressListener onKeyPressListener) {
        this.onKeyPressListener = onKeyPressListener;
    }

    public void showKeysFor(int position) {
        int group = Math.min(position, 2);
        if (group == shownFor) {
            return;
        }
        shownFor = group;
        removeAllViews();
        String keys = group == 0 ? PROVINCES : group == 1 ? LETTERS : DIGITS + LETTERS;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            final String key = String.valueOf(keys.charAt(i));
            addKey(row, key, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKeyPressListener.onKey(key);
                }
            });
        }
        row = addRow();
        addKey(row, "删除", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyPressListener.onDelete();
            }
        });
        addKey(row, "确定", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyPressListener.onConfirm();
            }
        });
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        addView(row);
        return row;
    }

    private void addKey(LinearLayout row, String text, OnClickListener listener) {
        float density = getResources().getDisplayMetrics().density;
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setMinHeight((int) (42 * density));
        key.setOnClickListener(listener);
        LayoutParams lp = new LayoutParams(text.length() > 1 ? (int) (64 * density) : (int) (30 * density),
                LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (2 * density), (int) (3 * density), (int) (2 * density), (int) (3 * density));
        row.addView(key, lp);
    }
}
