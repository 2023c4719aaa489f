/*
 * Wires LocationRechargeActivity's seven view fields and its two click targets, the back arrow and
 * the confirm button, to the inflated views. The click targets have no field in the activity. They
 * are kept here only so unbind can remove their DebouncingOnClickListener, which forwards taps to
 * onViewClicked. unbind may run once; a second call throws.
 */
package cn.tellerex.shipper.my.location.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class LocationRechargeActivity_ViewBinding implements Unbinder {
    private LocationRechargeActivity target;

    private View backView;
    private View confirmPayView;

    @UiThread
    public LocationRechargeActivity_ViewBinding(LocationRechargeActivity target) {
        // Searches the whole window decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationRechargeActivity_ViewBinding(final LocationRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.unitPricetContent = Utils.findRequiredViewAsType(source, R.id.unit_pricet_content, "field 'unitPricetContent'", TextView.class);
        // Bound as an EditText because initView attaches BuyTimesWatcher to it.
        target.buyTimesContent = Utils.findRequiredViewAsType(source, R.id.buy_times_content, "field 'buyTimesContent'", EditText.class);
        target.moneyContent = Utils.findRequiredViewAsType(source, R.id.money_content, "field 'moneyContent'", TextView.class);
        target.moneyTip = Utils.findRequiredViewAsType(source, R.id.money_tip, "field 'moneyTip'", TextView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        // Only the method is bound here, so the description names no field. A missing back arrow
        // makes the lookup fail.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_pay, "method 'onViewClicked'");
        confirmPayView = view;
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
        LocationRechargeActivity target = this.target;
        // Nulling target right after this check is what makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.tvTitleTitle = null;
        target.unitPricetContent = null;
        target.buyTimesContent = null;
        target.moneyContent = null;
        target.moneyTip = null;
        target.serviceName = null;

        // The activity fields are already cleared, so these stored views are the only way left to
        // detach the listeners.
        backView.setOnClickListener(null);
        backView = null;
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
    }
}
