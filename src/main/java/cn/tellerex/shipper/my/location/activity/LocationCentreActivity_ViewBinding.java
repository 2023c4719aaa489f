/*
 * Connects LocationCentreActivity's annotated fields and its click handler to the inflated views.
 * The constructor finds each id under the root view and stores it in the activity field. For the
 * four clickable ids it also keeps its own reference and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses all of this and may run only once.
 */
package cn.tellerex.shipper.my.location.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class LocationCentreActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private LocationCentreActivity target;

    /**
     * These are kept so unbind can detach the listeners after the activity's own fields have been
     * nulled.
     */
    private View backView;
    private View rechargeView;
    private View rechargeRecordView;
    private View locationRecordView;

    @UiThread
    public LocationCentreActivity_ViewBinding(LocationCentreActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationCentreActivity_ViewBinding(final LocationCentreActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view. The uncast View is needed to attach the
        // listener, and it is stored in its matching field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // string names the field in that failure message.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
        target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released. A quick double tap therefore calls onViewClicked once and opens one screen,
        // not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_record, "field 'tvRechargeRecord' and method 'onViewClicked'");
        target.tvRechargeRecord = Utils.castView(view, R.id.tv_recharge_record, "field 'tvRechargeRecord'", TextView.class);
        rechargeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location_record, "field 'tvLocationRecord' and method 'onViewClicked'");
        target.tvLocationRecord = Utils.castView(view, R.id.tv_location_record, "field 'tvLocationRecord'", TextView.class);
        locationRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationCentreActivity target = this.target;
        // Clearing target first makes any repeated unbind throw, so the fields are never nulled
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.ivTitleBack2 = null;
        target.tvTitleTitle = null;
        target.tvNamePhone = null;
        target.tvNum = null;
        target.tvRecharge = null;
        target.tvRechargeRecord = null;
        target.tvLocationRecord = null;

        // Removing the listeners releases the anonymous classes, which capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        rechargeRecordView.setOnClickListener(null);
        rechargeRecordView = null;
        locationRecordView.setOnClickListener(null);
        locationRecordView = null;
    }
}
