/*
 * ButterKnife binder that fills the three view fields of CreateOrderActivity2 from a view tree and
 * clears them again on unbind.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CreateOrderActivity2_ViewBinding implements Unbinder {
  private CreateOrderActivity2 target;

  @UiThread
  public CreateOrderActivity2_ViewBinding(CreateOrderActivity2 target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity2_ViewBinding(CreateOrderActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted text names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.qvpDistribution = Utils.findRequiredViewAsType(source, R.id.qvp_distribution, "field 'qvpDistribution'", QMUIViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity2 target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.qvpDistribution = null;
    target.ll = null;
  }
}
