/*
 * A LinearLayoutManager that sizes its RecyclerView to the full content instead of the visible
 * area, by measuring every item up front. onMeasure asks measureChild for each position.
 * measureChild pulls the view from the recycler, measures it with its margins into the shared
 * measuredSize buffer and recycles it again. The sizes are summed along the orientation, and the
 * cross-axis size comes from the first item. A parent spec in EXACTLY mode overrides the computed
 * size on that axis.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 将RecycleView测量为全部内容的尺寸
 * 适用于recycleview 出现在scrollview内部的情况
 */

public class FullyLinearLayoutManager extends LinearLayoutManager {

    private static final String LOG_TAG = "FullyLinearLayoutManager";

    /**
     * A reused output buffer. Index 0 holds the last measured width and index 1 the last measured
     * height, both including margins.
     */
    private int[] measuredSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthmode = View.MeasureSpec.getMode(widthSpec);
        int heightmode = View.MeasureSpec.getMode(heightSpec);
        int widthsize = View.MeasureSpec.getSize(widthSpec);
        int heightsize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // Example: for a vertical list of three items, each 300 wide and 100 high with no margins,
        // height sums to 300 and width is 300, taken from item 0 only. With no items both sizes
        // stay 0 unless the spec is EXACTLY.
        for (int i = 0; i < this.getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            if (this.getOrientation() == HORIZONTAL) {
                width = width + measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height = height + measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // Only EXACTLY replaces the value. The other cases fall through and keep the content size,
        // even when it goes beyond an AT_MOST limit.
        switch (widthmode) {
            case View.MeasureSpec.EXACTLY:
                width = widthsize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightmode) {
            case View.MeasureSpec.EXACTLY:
                height = heightsize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        try {
            //以对应位置子view的尺寸为准
            View view = recycler.getViewForPosition(position);

            //进行recycleview 子view测量

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The item's own layout params decide wrap, match or fixed size within the given
                // spec, after this manager's padding is subtracted.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);

                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Returns the view to the recycler so the following layout pass can reuse it
                // instead of creating it again.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
