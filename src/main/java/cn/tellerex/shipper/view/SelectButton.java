package cn.tellerex.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of segment buttons taken from its child views (in the layout): one is selected at a time and
 * a tap reports its position.
 */
public class SelectButton extends LinearLayout {
    private OnItemButtonOnClickListener listener;

    public SelectButton(Context context) {
        super(context);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(position);
                }
            });
        }
        if (getChildCount() > 0) {
            select(0);
        }
    }

    public void setOnItemButtonOnClickListener(OnItemButtonOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position past the last button selects the last one.
     */
    public void performItemClick(int position) {
        int selected = Math.max(0, Math.min(position, getChildCount() - 1));
        select(selected);
        if (listener != null) {
            listener.onItemClick(selected);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnItemButtonOnClickListener {
        void onItemClick(int position);
    }
}
