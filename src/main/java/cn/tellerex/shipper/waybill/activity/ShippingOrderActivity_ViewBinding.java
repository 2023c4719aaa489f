/*
 * Binds ShippingOrderActivity's views and its back-button click. The constructor looks up fist, st
 * and tvTitleTitle by id with required-view lookups that check each view's type. It also attaches
 * a debouncing listener to the back icon that forwards to onViewClicked. unbind clears those
 * fields and the listener, and a second unbind throws.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.bin.david.form.core.SmartTable;

public class ShippingOrderActivity_ViewBinding implements Unbinder {
  private ShippingOrderActivity target;

  private View backView;

  @UiThread
  public ShippingOrderActivity_ViewBinding(ShippingOrderActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingOrderActivity_ViewBinding(final ShippingOrderActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SmartTable.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    // The back view is kept so unbind can detach its listener.
    backView = view;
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
    ShippingOrderActivity target = this.target;
    // target is nulled on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.st = null;
    target.tvTitleTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
