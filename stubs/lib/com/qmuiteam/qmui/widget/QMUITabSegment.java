// Stand-in for QMUI Android 1.x (tab bar bound to a ViewPager): only the members this project calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private static final int DEFAULT_NORMAL_COLOR = Color.GRAY;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF3C7BF6;

    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private int selected;
    private boolean hasIndicator = true;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    /** One tab per adapter page, titled by the page titles; pages and tabs follow each other. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabs.clear();
        // Page titles are read from the adapter only here. QMUI also rebuilds the tabs when the
        // adapter or its data set changes.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            tabs.add(new Tab(null, null, title == null ? "" : title, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                notifyDataChanged();
            }
        });
        selected = viewPager.getCurrentItem();
        notifyDataChanged();
    }

    public void replaceTab(int index, Tab tab) {
        tabs.set(index, tab);
    }

    public void selectTab(int index) {
        selected = index;
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        notifyDataChanged();
    }

    /** Rebuilds the tab views from the tabs' current state. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            View cell = tabs.get(i).createView(getContext(), i == selected);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hasIndicator && selected < getChildCount()) {
            View cell = getChildAt(selected);
            indicatorPaint.setColor(tabs.get(selected).selectedColor);
            float h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            canvas.drawRect(cell.getLeft(), getHeight() - h, cell.getRight(), getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        private final Drawable normalIcon;
        private final Drawable selectedIcon;
        private final CharSequence text;
        private final boolean dynamicChangeIconColor;
        private int normalColor = DEFAULT_NORMAL_COLOR;
        private int selectedColor = DEFAULT_SELECTED_COLOR;
        private int textSize = -1;
        private int signCount = -1;
        private int signMarginLeft;
        private int signMarginTop;

        /**
         * A null selectedIcon with dynamicChangeIconColor tints normalIcon with the text colours.
         */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setSignCountMargin(int marginLeft, int marginTop) {
            signMarginLeft = marginLeft;
            signMarginTop = marginTop;
        }

        /** A count of 0 shows a red dot, a larger count shows the number. */
        public void showSignCountView(Context context, int count) {
            signCount = count;
        }

        public void hideSignCountView() {
            signCount = -1;
        }

        View createView(Context context, boolean isSelected) {
            int color = isSelected ? selectedColor : normalColor;
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout cell = new FrameLayout(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER);
            int iconWidth = 0;
            Drawable icon = isSelected && selectedIcon != null ? selectedIcon : normalIcon;
            if (icon != null) {
                icon = icon.mutate();
                if (dynamicChangeIconColor && !(isSelected && selectedIcon != null)) {
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                ImageView image = new ImageView(context);
                image.setImageDrawable(icon);
                content.addView(image);
                iconWidth = icon.getIntrinsicWidth();
            }
            TextView label = new TextView(context);
            label.setText(text);
            label.setTextColor(color);
            label.setGravity(Gravity.CENTER);
            if (textSize > 0) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            content.addView(label);
            cell.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            if (signCount >= 0) {
                TextView sign = new TextView(context);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.RED);
                bg.setCornerRadius(100 * density);
                sign.setBackground(bg);
                sign.setTextColor(Color.WHITE);
                sign.setGravity(Gravity.CENTER);
                int size;
                if (signCount == 0) {
                    size = (int) (8 * density);
                } else {
                    size = FrameLayout.LayoutParams.WRAP_CONTENT;
                    sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    sign.setMinWidth((int) (16 * density));
                    sign.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                    sign.setText(signCount > 99 ? "99+" : String.valueOf(signCount));
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                lp.topMargin = signMarginTop;
                cell.addView(sign, lp);
                sign.setTranslationX(iconWidth / 2f + signMarginLeft);
            }
            return cell;
        }
    }
}
