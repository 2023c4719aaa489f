/*
 * Connects RegisterActivity's annotated fields and its click handler to the views in its layout.
 * Each field is looked up by id and type-checked, and six clickable views get a debouncing
 * listener that forwards to onViewClicked. References to those six views are kept so that unbind
 * can remove their listeners. unbind also nulls every bound field in the activity, and it refuses
 * to run a second time.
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
import cn.tellerex.shipper.view.PhoneEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set back to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private RegisterActivity target;

    /**
     * These click targets are kept only so that unbind can detach their listeners.
     */
    private View viewBtGetCode;
    private View viewTitleBack;
    private View viewLoginAgreement;
    private View viewLoginAgreement2;
    private View viewBtLogin;
    private View viewCustomer;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PhoneEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", DeleteEditText.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        // bt_get_code is both a bound field and a click target. It is found untyped first, then
        // cast for the field, and that same view receives the listener.
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
        target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
        viewBtGetCode = view;
        // The debouncing listener ignores repeat clicks that arrive in the same short window, so a
        // fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", DeleteEditText.class);
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", DeleteEditText.class);
        target.ivShowPass = Utils.findRequiredViewAsType(source, R.id.iv_show_pass, "field 'ivShowPass'", CheckBox.class);
        target.ivShowPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_show_pass_two, "field 'ivShowPassTwo'", CheckBox.class);
        target.etNewPassTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pass_two, "field 'etNewPassTwo'", DeleteEditText.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", Myseekbar.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
        // Views bound only for clicks have no field, so the error text names only the method.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onViewClicked'");
        viewLoginAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agreement2, "method 'onViewClicked'");
        viewLoginAgreement2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
        viewCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind fails here, because the line below cleared target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views. Any activity code that reads these fields
        // after unbind sees null.
        target.tvTitleLogin = null;
        target.etLoginPhone = null;
        target.etCode = null;
        target.fist = null;
        target.btGetCode = null;
        target.tvTitleTitle = null;
        target.etNewPass = null;
        target.etInvite = null;
        target.ivShowPass = null;
        target.ivShowPassTwo = null;
        target.etNewPassTwo = null;
        target.tv = null;
        target.sb = null;
        target.tv2 = null;
        target.rlSb = null;

        // Removing the listeners stops the views from holding listener objects that reference the
        // activity.
        viewBtGetCode.setOnClickListener(null);
        viewBtGetCode = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewLoginAgreement.setOnClickListener(null);
        viewLoginAgreement = null;
        viewLoginAgreement2.setOnClickListener(null);
        viewLoginAgreement2 = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
    }
}
