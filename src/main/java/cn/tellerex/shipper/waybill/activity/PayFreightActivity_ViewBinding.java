/*
 * Finds the four views PayFreightActivity uses by id under a root view. It attaches debounced
 * click listeners to the pay button and the back icon, and both forward to onViewClicked. The
 * one-argument constructor searches the activity's decor view. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package cn.tellerex.shipper.waybill.activity;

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

public class PayFreightActivity_ViewBinding implements Unbinder {
  private PayFreightActivity target;

  /**
   * The pay button and the back icon have no field on the activity. These references exist only so
   * unbind can detach their listeners.
   */
  private View payView;
  private View titleBackView;

  @UiThread
  public PayFreightActivity_ViewBinding(PayFreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFreightActivity_ViewBinding(final PayFreightActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Registers the click for bt_pay, one of the two ids the activity's onViewClicked switches on.
    // A view with any other id reaching that switch would match no case.
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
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
    PayFreightActivity target = this.target;
    // A null target means unbind already ran. The local copy lets the fields be cleared after
    // this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvNum = null;
    target.etMoney = null;

    payView.setOnClickListener(null);
    payView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
