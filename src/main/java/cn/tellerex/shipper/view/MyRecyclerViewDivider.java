/*
 * getItemOffsets reserves dividerHeight pixels next to each item, and onDraw paints a rectangle
 * into that space. Both methods choose the side with the same orientation test, so the painted
 * line always lands in the reserved gap.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellerex.shipper.R;

/**
 * Divider lines for a RecyclerView. orientation is the line's: HORIZONTAL draws a line under each
 * item, VERTICAL a line on the right of each item (a grid takes one of each).
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared only with LinearLayoutManager.HORIZONTAL; any other value gives a line on the
     * right.
     */
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Uses the x2 dimension as the thickness and the color_DDDDDD colour.
     */
    public MyRecyclerViewDivider(Context context, int orientation) {
        this(context, orientation, context.getResources().getDimensionPixelOffset(R.dimen.x2),
                context.getResources().getColor(R.color.color_DDDDDD));
    }

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one included, gets the gap below it.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // The gap is on the right of every item, including the last in a row.
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are drawn, which is enough because the pass repeats as
        // the list scrolls.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Starts below the bottom margin, where the offset reserved in getItemOffsets
                // begins.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + dividerHeight, paint);
            } else {
                // Starts right of the right margin, in the gap reserved for this item.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
