/*
 * Binds ChangePassActivity's thirteen view fields and routes clicks from the back button, the
 * get-code button and the submit button to its onViewClicked(View). The get-code button is both a
 * field and a click source, so it is found once, cast to TextView and kept for listener removal.
 * unbind() clears the fields and listeners once, and calling it again throws.
 */
package cn.tellerex.shipper.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.Myseekbar;

public class ChangePassActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null here means the binding has already been released.
     */
    private ChangePassActivity target;

    /**
     * The three click sources, kept only so unbind() can remove their listeners.
     */
    private View viewTitleBack;
    private View viewGetCode;
    private View viewLogin;

    @UiThread
    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        // Searches from the decor view, so the change-password layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
        this.target = target;

        View view;
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        // Looked up as a plain View so the same instance can be cast into btGetCode and also
        // registered for clicks; a wrong type fails with the field text.
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
        target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", DeleteEditText.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", DeleteEditText.class);
        target.ivShowPass = Utils.findRequiredViewAsType(source, R.id.iv_show_pass, "field 'ivShowPass'", CheckBox.class);
        target.etNewPassTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pass_two, "field 'etNewPassTwo'", DeleteEditText.class);
        target.ivShowPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_show_pass_two, "field 'ivShowPassTwo'", CheckBox.class);
        // The slider, its labels and its container are bound as plain fields; their behaviour is
        // set up by the activity itself, not here.
        target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", Myseekbar.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button is only a click source here; the activity never holds it as a field.
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        viewLogin = view;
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
        ChangePassActivity target = this.target;
        // A second unbind() throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.btGetCode = null;
        target.tvTitleTitle = null;
        target.tvSendPhone = null;
        target.etLoginPhone = null;
        target.etNewPass = null;
        target.ivShowPass = null;
        target.etNewPassTwo = null;
        target.ivShowPassTwo = null;
        target.sb = null;
        target.tv = null;
        target.tv2 = null;
        target.rlSb = null;

        // Removing each listener drops the captured reference to target, so these views stop
        // keeping the activity reachable.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
