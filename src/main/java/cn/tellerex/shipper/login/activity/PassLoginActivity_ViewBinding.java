/*
 * Binds PassLoginActivity's four view fields and attaches debounced click listeners to four more
 * views, all of which call the activity's onViewClicked. The binding holds the activity until
 * unbind, which clears the activity's fields and detaches every listener. unbind may run only
 * once.
 */
package cn.tellerex.shipper.login.activity;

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

public class PassLoginActivity_ViewBinding implements Unbinder {
  private PassLoginActivity target;

  private View ivTitleBackView;
  private View ivShowView;
  private View passLoginButtonView;
  private View tvToRegisterView;

  @UiThread
  public PassLoginActivity_ViewBinding(PassLoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassLoginActivity_ViewBinding(final PassLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named class.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'etLoginPass'", EditText.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The back, show, login and register views are bound for clicks only, so the activity keeps no
    // field for them; this binding holds each View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked receives the clicked view and must tell its four sources apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "method 'onViewClicked'");
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same id as the login button in LoginActivity's binding. The lookup is scoped to source, so
    // the two screens resolve it independently.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    passLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_register, "method 'onViewClicked'");
    tvToRegisterView = view;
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
    // Nulls target first so that a second call throws instead of dereferencing cleared fields.
    PassLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.etLoginPhone = null;
    target.etLoginPass = null;
    target.fist = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    passLoginButtonView.setOnClickListener(null);
    passLoginButtonView = null;
    tvToRegisterView.setOnClickListener(null);
    tvToRegisterView = null;
  }
}
