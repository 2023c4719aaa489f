/*
 * Binds MyPointActivity's views and click handlers: the constructor looks up every view the
 * activity uses, stores it in the matching field, and routes taps on the title login, check-in,
 * back and point buttons to onViewClicked. unbind reverses this by nulling the activity's fields
 * and detaching the four listeners, and it may run only once.
 */
package cn.tellerex.shipper.my.point.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.MarqueeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyPointActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners; the back
   * and point buttons are held only for that purpose.
   */
  private View viewTitleLogin;

  private View viewCheckin;

  private View viewTitleBack;

  private View viewPoint;

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup fail with the quoted field
    // description in the error, so the layout must contain every id listed here.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkin, "field 'tvCheckin' and method 'onViewClicked'");
    target.tvCheckin = Utils.castView(view, R.id.tv_checkin, "field 'tvCheckin'", TextView.class);
    viewCheckin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    viewPoint = view;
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
    MyPointActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its callbacks check refreshView
    // before using it.
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvMoney = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvRule = null;
    target.tvCheckin = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewCheckin.setOnClickListener(null);
    viewCheckin = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPoint.setOnClickListener(null);
    viewPoint = null;
  }
}
