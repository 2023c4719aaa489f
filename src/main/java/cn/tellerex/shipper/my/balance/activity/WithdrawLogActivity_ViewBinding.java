/*
 * Connects a WithdrawLogActivity to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the activity's fields, and routes the back button's clicks to the
 * activity's onViewClicked. unbind() undoes this by nulling those fields and detaching the click
 * listener. It may run once per binding, because a second call finds the target already cleared
 * and throws.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawLogActivity_ViewBinding implements Unbinder {
    private WithdrawLogActivity target;

    private View ivTitleBack2View;

    @UiThread
    public WithdrawLogActivity_ViewBinding(WithdrawLogActivity target) {
        // Searches the whole window through its decor view, so the activity must have set its
        // content view first; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawLogActivity_ViewBinding(final WithdrawLogActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
        target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
        // Kept apart from the activity's own field so unbind() can still detach the listener after
        // target.ivTitleBack2 has been nulled.
        ivTitleBack2View = view;
        // The debouncing listener ignores a click that arrives while another is still being
        // handled, so a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
        target.llPassLogin = Utils.findRequiredViewAsType(source, R.id.ll_pass_login, "field 'llPassLogin'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawLogActivity target = this.target;
        // this.target doubles as the "still bound" flag: nulling it right after the check makes
        // any later unbind() stop here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleLogin = null;
        target.fist = null;
        target.ivTitleBack2 = null;
        target.rvData = null;
        target.refreshView = null;
        target.llPassLogin = null;
        target.emptyLayout = null;
        target.tvEmptyTip = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // back view.
        ivTitleBack2View.setOnClickListener(null);
        ivTitleBack2View = null;
    }
}
