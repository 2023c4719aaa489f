/*
 * Binds DistributionActivity's annotated view fields and its click handler to views under a root
 * view. Each required view is looked up by id, cast, assigned to the target, and, for clickable
 * ones, given a debouncing listener that forwards to onViewClicked. The clickable views are also
 * kept in fields so that unbind can detach exactly those listeners. unbind clears the target
 * first, so bindings can be released only once.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.SelectButton;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class DistributionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private DistributionActivity target;

    /**
     * Held only so that unbind can remove the listener attached in the constructor.
     */
    private View viewGuideDelivery;
    private View viewGuideDeliveryTwo;
    private View viewGuideDeliveryThree;
    private View viewGuideDeliveryFour;
    private View viewTitleBack;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    @UiThread
    public DistributionActivity_ViewBinding(DistributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout or the view has a
        // different type, naming the field in the message.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.sbDistribution = Utils.findRequiredViewAsType(source, R.id.sb_distribution, "field 'sbDistribution'", SelectButton.class);
        target.qvpDistribution = Utils.findRequiredViewAsType(source, R.id.qvp_distribution, "field 'qvpDistribution'", QMUIViewPager.class);
        // Looked up once and then cast, so the same view instance receives both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.guide_delivery, "field 'guideDelivery' and method 'onViewClicked'");
        target.guideDelivery = Utils.castView(view, R.id.guide_delivery, "field 'guideDelivery'", ImageView.class);
        viewGuideDelivery = view;
        // The debouncing listener drops a click that arrives right after another has been handled,
        // so a double tap cannot advance the guide two steps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_delivery_two, "field 'guideDeliveryTwo' and method 'onViewClicked'");
        target.guideDeliveryTwo = Utils.castView(view, R.id.guide_delivery_two, "field 'guideDeliveryTwo'", ImageView.class);
        viewGuideDeliveryTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_delivery_three, "field 'guideDeliveryThree' and method 'onViewClicked'");
        target.guideDeliveryThree = Utils.castView(view, R.id.guide_delivery_three, "field 'guideDeliveryThree'", ImageView.class);
        viewGuideDeliveryThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_delivery_four, "field 'guideDeliveryFour' and method 'onViewClicked'");
        target.guideDeliveryFour = Utils.castView(view, R.id.guide_delivery_four, "field 'guideDeliveryFour'", ImageView.class);
        viewGuideDeliveryFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back arrow only routes clicks and has no field, so unbind clears just its listener.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields keeps them from holding views after release.
        target.fist = null;
        target.sbDistribution = null;
        target.qvpDistribution = null;
        target.guideDelivery = null;
        target.guideDeliveryTwo = null;
        target.guideDeliveryThree = null;
        target.guideDeliveryFour = null;

        // Removing the listeners also drops their references to the activity.
        viewGuideDelivery.setOnClickListener(null);
        viewGuideDelivery = null;
        viewGuideDeliveryTwo.setOnClickListener(null);
        viewGuideDeliveryTwo = null;
        viewGuideDeliveryThree.setOnClickListener(null);
        viewGuideDeliveryThree = null;
        viewGuideDeliveryFour.setOnClickListener(null);
        viewGuideDeliveryFour = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
