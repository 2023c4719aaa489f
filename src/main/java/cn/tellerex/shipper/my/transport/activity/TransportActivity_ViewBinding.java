/*
 * Connects TransportActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * gives nine clickable views a debouncing listener that forwards to onViewClicked. The nine
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * field it set and every listener it added, and may run only once.
 */
package cn.tellerex.shipper.my.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.MyScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as cleared.
   */
  private TransportActivity target;

  /**
   * Clickable views are stored separately from the activity's fields so their listeners can be
   * removed in unbind.
   */
  private View titleLoginView;

  private View nameView;

  private View moneyView;

  private View depositOutView;

  private View changeTypeView;

  private View changeTimeView;

  private View changeTypeTopView;

  private View changeTimeTopView;

  private View titleBackView;

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target) {
    // With no root given, lookups start at the activity window's decor view, so any view in its
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportActivity_ViewBinding(final TransportActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // Views that also take clicks are found first and cast afterwards, so the same reference can
    // receive the listener.
    titleLoginView = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(titleLoginView, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked, so
    // a double tap does not open two pickers or dialogs.
    titleLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    nameView = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(nameView, R.id.tv_name, "field 'tvName'", TextView.class);
    nameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    moneyView = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(moneyView, R.id.tv_money, "field 'tvMoney'", TextView.class);
    moneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvType and the other plain lookups below are display-only and get no listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    depositOutView = Utils.findRequiredView(source, R.id.tv_deposit_out, "field 'tvDepositOut' and method 'onViewClicked'");
    target.tvDepositOut = Utils.castView(depositOutView, R.id.tv_deposit_out, "field 'tvDepositOut'", TextView.class);
    depositOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    changeTypeView = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(changeTypeView, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    changeTimeView = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(changeTimeView, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    changeTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headSuspend = Utils.findRequiredViewAsType(source, R.id.head_suspend, "field 'headSuspend'", ConstraintLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.ivEmptyTransportLog = Utils.findRequiredViewAsType(source, R.id.iv_empty_transport_log, "field 'ivEmptyTransportLog'", ImageView.class);
    target.tvEmptyTipTransportLog = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip_transport_log, "field 'tvEmptyTipTransportLog'", TextView.class);
    target.emptyLayoutTransportLog = Utils.findRequiredViewAsType(source, R.id.empty_layout_transport_log, "field 'emptyLayoutTransportLog'", LinearLayout.class);
    changeTypeTopView = Utils.findRequiredView(source, R.id.tv_change_type_top, "field 'tvChangeTypeTop' and method 'onViewClicked'");
    target.tvChangeTypeTop = Utils.castView(changeTypeTopView, R.id.tv_change_type_top, "field 'tvChangeTypeTop'", TextView.class);
    changeTypeTopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    changeTimeTopView = Utils.findRequiredView(source, R.id.tv_change_time_top, "field 'tvChangeTimeTop' and method 'onViewClicked'");
    target.tvChangeTimeTop = Utils.castView(changeTimeTopView, R.id.tv_change_time_top, "field 'tvChangeTimeTop'", TextView.class);
    changeTimeTopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clLayout and line are looked up as plain Views; the activity uses only their heights in its
    // scroll listener.
    target.clLayout = Utils.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The back button has no field in the activity; it is bound only so its click reaches
    // onViewClicked, which finishes the screen.
    titleBackView = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportActivity target = this.target;
    // A second unbind fails here instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor assigned is reset so the activity no longer holds those
    // views.
    target.fist = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvDepositOut = null;
    target.tvChangeType = null;
    target.tvChangeTime = null;
    target.headSuspend = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.scrollView = null;
    target.ivEmptyTransportLog = null;
    target.tvEmptyTipTransportLog = null;
    target.emptyLayoutTransportLog = null;
    target.tvChangeTypeTop = null;
    target.tvChangeTimeTop = null;
    target.clLayout = null;
    target.line = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // released activity.
    titleLoginView.setOnClickListener(null);
    titleLoginView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    depositOutView.setOnClickListener(null);
    depositOutView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
    changeTypeTopView.setOnClickListener(null);
    changeTypeTopView = null;
    changeTimeTopView.setOnClickListener(null);
    changeTimeTopView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
