/*
 * Connects the btn_ok button of AuthSuccessDialog to its onViewClicked handler, and removes that
 * link on unbind. The one-argument constructor searches the decor view of the dialog's window, so
 * the content view must already be set or findRequiredView throws.
 */
package cn.tellerex.shipper.login.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AuthSuccessDialog_ViewBinding implements Unbinder {
  private AuthSuccessDialog target;

  private View viewBtnOk;

  @UiThread
  public AuthSuccessDialog_ViewBinding(AuthSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessDialog_ViewBinding(final AuthSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach the dialog.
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
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
