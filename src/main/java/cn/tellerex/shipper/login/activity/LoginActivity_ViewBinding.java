/*
 * Binds LoginActivity's view fields to views found in a layout tree and sends clicks from nine
 * views to the activity's single onViewClicked method. The constructor looks up each id, casts the
 * view to the field's declared class, and stores it on the activity. For clickable views it also
 * keeps the View in a private field of this binding, so unbind can later detach the listener. The
 * binding must be created after the activity's layout is in place, because any missing id throws.
 * unbind reverses this work once and throws if it is called again.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and a second unbind call is
   * detected by finding it already null.
   */
  private LoginActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners. Three of them, the two
   * agreement texts and the login button, are not stored on the activity at all.
   */
  private View tvPassLoginView;
  private View tvAccountPassView;
  private View tvToRegisterLayoutView;
  private View tvToForgetPassLayoutView;
  private View btGetCodeLayoutView;
  private View llCustomerView;
  private View tvLoginAgreementView;
  private View tvLoginAgreement2View;
  private View btLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Temporary holder that carries each clickable view from lookup to listener attachment.
    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    tvPassLoginView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // debounced, which guards actions such as sending a code or logging in against double taps.
    // Each listener captures target, which is why unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same method, so onViewClicked has to branch on v.getId() to
        // tell tv_pass_login apart from the other eight views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_pass, "field 'tvAccountPass' and method 'onViewClicked'");
    target.tvAccountPass = Utils.castView(view, R.id.tv_account_pass, "field 'tvAccountPass'", TextView.class);
    tvAccountPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoginPassLayout = Utils.findRequiredViewAsType(source, R.id.et_login_pass_layout, "field 'etLoginPassLayout'", DeleteEditText.class);
    target.ivShowLayout = Utils.findRequiredViewAsType(source, R.id.iv_show_layout, "field 'ivShowLayout'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_to_register_layout, "field 'tvToRegisterLayout' and method 'onViewClicked'");
    target.tvToRegisterLayout = Utils.castView(view, R.id.tv_to_register_layout, "field 'tvToRegisterLayout'", TextView.class);
    tvToRegisterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_forget_pass_layout, "field 'tvToForgetPassLayout' and method 'onViewClicked'");
    target.tvToForgetPassLayout = Utils.castView(view, R.id.tv_to_forget_pass_layout, "field 'tvToForgetPassLayout'", TextView.class);
    tvToForgetPassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get_code_layout, "field 'btGetCodeLayout' and method 'onViewClicked'");
    target.btGetCodeLayout = Utils.castView(view, R.id.bt_get_code_layout, "field 'btGetCodeLayout'", TextView.class);
    btGetCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code, invite and phone inputs are plain field bindings with no listener; the activity
    // reads them itself.
    target.etLoginCodeLayout = Utils.findRequiredViewAsType(source, R.id.et_login_code_layout, "field 'etLoginCodeLayout'", DeleteEditText.class);
    target.etLoginInviteLayout = Utils.findRequiredViewAsType(source, R.id.et_login_invite_layout, "field 'etLoginInviteLayout'", DeleteEditText.class);
    target.rlInviteLayout = Utils.findRequiredViewAsType(source, R.id.rl_invite_layout, "field 'rlInviteLayout'", LinearLayout.class);
    target.flXieyiLayout = Utils.findRequiredViewAsType(source, R.id.fl_xieyi_layout, "field 'flXieyiLayout'", QMUIFloatLayout.class);
    target.llCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    target.etCodePhoneLayout = Utils.findRequiredViewAsType(source, R.id.et_code_phone_layout, "field 'etCodePhoneLayout'", PhoneEditText.class);
    target.llPassLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_pass_login_layout, "field 'llPassLoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
    target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two seekbars and their labels and containers are bound the same way, each with its own
    // id, so renaming one id in the layout breaks only its own lookup.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", Myseekbar.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", Myseekbar.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.rlSb2 = Utils.findRequiredViewAsType(source, R.id.rl_sb2, "field 'rlSb2'", RelativeLayout.class);
    // Bound for its click only. The description names just the method because the activity has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onViewClicked'");
    tvLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement2, "method 'onViewClicked'");
    tvLoginAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login button also has no activity field; its only binding is the click handler.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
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
    // Copies target into a local variable and nulls the field before any clearing, so a repeated
    // call fails at the null check instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references held by the activity, so the views can no longer be reached
    // through it after unbinding.
    target.fist = null;
    target.tvPassLogin = null;
    target.tvAccountPass = null;
    target.etLoginPassLayout = null;
    target.ivShowLayout = null;
    target.tvToRegisterLayout = null;
    target.tvToForgetPassLayout = null;
    target.btGetCodeLayout = null;
    target.etLoginCodeLayout = null;
    target.etLoginInviteLayout = null;
    target.rlInviteLayout = null;
    target.flXieyiLayout = null;
    target.llCodeLogin = null;
    target.etCodePhoneLayout = null;
    target.llPassLoginLayout = null;
    target.llCustomer = null;
    target.sb = null;
    target.tv2 = null;
    target.rlSb = null;
    target.llLogin = null;
    target.sb2 = null;
    target.tv22 = null;
    target.rlSb2 = null;

    // Removing each listener breaks the link from the view back to the activity captured inside
    // the anonymous listener. The stored View fields exist only for this step.
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvAccountPassView.setOnClickListener(null);
    tvAccountPassView = null;
    tvToRegisterLayoutView.setOnClickListener(null);
    tvToRegisterLayoutView = null;
    tvToForgetPassLayoutView.setOnClickListener(null);
    tvToForgetPassLayoutView = null;
    btGetCodeLayoutView.setOnClickListener(null);
    btGetCodeLayoutView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    tvLoginAgreementView.setOnClickListener(null);
    tvLoginAgreementView = null;
    tvLoginAgreement2View.setOnClickListener(null);
    tvLoginAgreement2View = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
