/*
 * Connects ForgetPassActivity's annotated fields and its click handler to the views in its layout.
 * The constructor looks up each view by id and casts it to the field's type. It wraps the four
 * clickable views in DebouncingOnClickListener instances that forward to onViewClicked, and keeps
 * those views in fields so unbind can detach them. unbind clears the activity's fields and these
 * listeners, and it can only succeed once.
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

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View getCodeView;
  private View backView;
  private View loginView;
  private View customerView;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity activity) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw. The quoted string names the
    // field in that error message.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PhoneEditText.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    View view;
    // bt_get_code is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", DeleteEditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", DeleteEditText.class);
    target.ivShowPass = Utils.findRequiredViewAsType(source, R.id.iv_show_pass, "field 'ivShowPass'", CheckBox.class);
    target.etNewPassTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pass_two, "field 'etNewPassTwo'", DeleteEditText.class);
    target.ivShowPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_show_pass_two, "field 'ivShowPassTwo'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", Myseekbar.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
    // The back, login and customer views only need click handling, so they get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    customerView = view;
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
    ForgetPassActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.etLoginPhone = null;
    target.fist = null;
    target.btGetCode = null;
    target.tvTitleTitle = null;
    target.etCode = null;
    target.etNewPass = null;
    target.ivShowPass = null;
    target.etNewPassTwo = null;
    target.ivShowPassTwo = null;
    target.tv = null;
    target.sb = null;
    target.tv2 = null;
    target.rlSb = null;

    // The anonymous listeners capture the activity, so removing them from views that may outlive
    // the binding drops those references.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    customerView.setOnClickListener(null);
    customerView = null;
  }
}
