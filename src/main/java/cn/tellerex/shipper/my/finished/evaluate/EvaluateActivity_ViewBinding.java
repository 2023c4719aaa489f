/*
 * Wires EvaluateActivity's annotated fields to views found by id under a root view, which defaults
 * to the window's decor view. It routes clicks on the submit button and the back icon to
 * onViewClicked through DebouncingOnClickListener, so rapid repeat taps are dropped. unbind
 * reverses all of this: it nulls the fields and removes both listeners, and it may run only once.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    private View assessView;
    private View backView;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.frist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'frist'", LinearLayout.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTopTitle'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tvWaybillNo'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
        // One lookup serves both the btAssess field and the click wiring, and the view is kept in
        // assessView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.bt_assess, "field 'btAssess' and method 'onViewClicked'");
        target.btAssess = Utils.castView(view, R.id.bt_assess, "field 'btAssess'", Button.class);
        assessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        // The back icon has no field; it is kept only in backView so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        backView = view;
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
        EvaluateActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frist = null;
        target.tvTopTitle = null;
        target.tvWaybillNo = null;
        target.tvContent = null;
        target.btAssess = null;
        target.rvItem = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        assessView.setOnClickListener(null);
        assessView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
