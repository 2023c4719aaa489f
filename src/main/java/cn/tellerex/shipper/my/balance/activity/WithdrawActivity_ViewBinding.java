/*
 * ButterKnife view binder for WithdrawActivity. The constructor looks up each annotated view in
 * the source view and assigns it to the activity's field. It also attaches debounced click
 * listeners, which all route to onViewClicked, where the activity switches on the view id. The
 * five clickable views are also kept in fields here so unbind can detach their listeners. unbind
 * clears both the activity's fields and its own, and it can run only once.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws.
     */
    private WithdrawActivity target;
    private View viewTitleLogin;
    private View viewTitleBack;
    private View viewBtnOk;
    private View viewBtnAll;
    private View viewLlBank;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Binding to an activity searches its whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, so a layout mismatch surfaces at bind time. The string names the field
        // in that error message.
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        // tv_title_login is both a field and a click target. It is found once as a plain View,
        // cast for the field, and kept in viewTitleLogin for its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
        target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        viewTitleLogin = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvAllMoeny = Utils.findRequiredViewAsType(source, R.id.tv_all_moeny, "field 'tvAllMoeny'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The back, confirm, all and bank views are only click targets with no field in the
        // activity, so the references held here are the only ones.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
        viewBtnAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
        viewLlBank = view;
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
        WithdrawActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind throws instead of
        // touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTitle = null;
        target.fist = null;
        target.tvTitleLogin = null;
        target.ivBank = null;
        target.tvBankName = null;
        target.tvBankNum = null;
        target.etMoney = null;
        target.tvAllMoeny = null;
        target.tvExplain = null;
        target.tvRuleTitle = null;
        target.ivTip = null;
        target.tvTip = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // point back at the activity.
        viewTitleLogin.setOnClickListener(null);
        viewTitleLogin = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBtnAll.setOnClickListener(null);
        viewBtnAll = null;
        viewLlBank.setOnClickListener(null);
        viewLlBank = null;
    }
}
