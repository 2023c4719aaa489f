/*
 * Injects tvTip and wires btn_ok to onViewClicked for RegisterTipDialog, and unbind reverses both.
 * Views are looked up under the dialog's decor view unless another root is passed, and a missing
 * id makes either lookup throw.
 */
package cn.tellerex.shipper.login.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class RegisterTipDialog_ViewBinding implements Unbinder {
  private RegisterTipDialog target;

  private View viewBtnOk;

  @UiThread
  public RegisterTipDialog_ViewBinding(RegisterTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTipDialog_ViewBinding(final RegisterTipDialog target, View source) {
    this.target = target;

    View view;
    // The lookup also checks that the view with id tv_tip is a TextView before it is assigned.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    // A local copy lets the field be cleared first while the dialog's tvTip reference is still
    // nulled, and a repeated unbind throws.
    RegisterTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
