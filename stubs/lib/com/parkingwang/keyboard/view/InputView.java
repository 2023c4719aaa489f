// Stand-in for the parkingwang vehicle plate keyboard (row of plate character cells): only the members this project calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private static final int CELLS = 8;
    private String number = "";

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CELLS; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) Math.max(1, density), 0xFFCCCCCC);
            cell.setBackground(border);
            cell.setMinHeight((int) (40 * density));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public String getNumber() {
        return number;
    }

    public void updateNumber(String number) {
        this.number = number;
        for (int i = 0; i < CELLS; i++) {
            ((TextView) getChildAt(i)).setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }
}
