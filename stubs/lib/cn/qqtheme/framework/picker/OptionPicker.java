// Stand-in for AndroidPicker (single-column option picker in a bottom dialog): only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options are a scrolling column of rows: tapping a row selects it (the wheel listener hears
 * it), 确定 hands the selected row to the pick listener. Nothing wraps around, so the cycle
 * setting has nothing to switch.
 */
public class OptionPicker {
    private final Activity activity;
    private final List<String> items;
    private final List<TextView> rows = new ArrayList<>();
    private Dialog dialog;
    private boolean canceledOnTouchOutside = true;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int topHeight = 40;
    private boolean topLineVisible = true;
    private int textSize = 16;
    private int textColorFocus = 0xFF0288CE;
    private int textColorNormal = 0xFF999999;
    private float lineSpaceMultiplier = 2.5f;
    private int dividerColor = 0xFF83CDE6;
    private CharSequence submitText = "确定";
    private int submitTextSize;
    private int submitTextColor = 0xFF0288CE;
    private CharSequence cancelText = "取消";
    private int cancelTextSize;
    private int cancelTextColor = 0xFF0288CE;
    private int selectedIndex;
    private OnOptionPickListener onOptionPickListener;
    private OnWheelListener<String> onWheelListener;

    public static abstract class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Dialog height in px. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Height of the button bar in dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /** Option text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /**
     * Ignored in this stub, unlike AndroidPicker, where this setting decides whether the wheel
     * wraps around from its last item to its first.
     */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    /** In sp. */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    /** In sp. */
    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener<String> listener) {
        onWheelListener = listener;
    }

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(createView());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View createView() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(cancelText, cancelTextSize, cancelTextColor, density);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = barButton(submitText, submitTextSize, submitTextColor, density);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOptionPickListener != null) {
                    onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
                }
            }
        });
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * density)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFDDDDDD);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        ScrollView scroll = new ScrollView(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        rows.clear();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(activity);
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int pad = (int) (row.getLineHeight() * (lineSpaceMultiplier - 1) / 2);
            row.setPadding(0, pad, 0, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (onWheelListener != null) {
                        onWheelListener.onWheeled(index, items.get(index));
                    }
                }
            });
            if (i > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(dividerColor);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            list.addView(row);
            rows.add(row);
        }
        // This only recolours the preselected row and does not scroll the list to it, unlike the
        // library's wheel, which shows the selected item in its centre when opened.
        select(selectedIndex);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView barButton(CharSequence text, int sizeSp, int color, float density) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return view;
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(i == index ? textColorFocus : textColorNormal);
        }
    }
}
