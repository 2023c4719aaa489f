/*
 * Binds the check-in success dialog's text view and its confirm and close views, and undoes the
 * binding. Both clickable views are required by id and send clicks to the dialog's onViewClicked,
 * which tells them apart by id. unbind clears the text field and both listeners, and it throws if
 * called twice.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CheckInSuccessDialog_ViewBinding implements Unbinder {
  private CheckInSuccessDialog target;

  /**
   * Kept here so unbind can detach the listeners; the dialog has no field for these views.
   */
  private View btnOk;

  private View ivClose;

  @UiThread
  public CheckInSuccessDialog_ViewBinding(CheckInSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInSuccessDialog_ViewBinding(final CheckInSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    btnOk = view;
    // ButterKnife's debouncing listener drops a click that arrives before the listener has
    // re-enabled itself on the main thread, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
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
    CheckInSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
