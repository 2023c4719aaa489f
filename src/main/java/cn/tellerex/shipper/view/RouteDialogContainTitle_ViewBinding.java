/*
 * Binds RouteDialogContainTitle's picker field to the view with id apvAddress. The view is looked
 * up in the dialog's decor view unless another source view is given, and the field is cleared on
 * unbind. Because target is set to null on the first unbind, a second call throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class RouteDialogContainTitle_ViewBinding implements Unbinder {
  private RouteDialogContainTitle target;

  @UiThread
  public RouteDialogContainTitle_ViewBinding(RouteDialogContainTitle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDialogContainTitle_ViewBinding(RouteDialogContainTitle target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.apvAddress, "field 'view'", AddressPickerCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDialogContainTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
