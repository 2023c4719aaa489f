/*
 * Looks up BillActivity's title, list, refresh, tab text and empty-state views under a source view
 * and stores them in the activity's fields. It also sends clicks on the bail, change-type and back
 * views to the activity's single onViewClicked, which tells them apart by view id. The constructor
 * must run after the activity's content view is set, because each required lookup throws when its
 * id is missing or the view has the wrong type. unbind undoes both steps once, and the target
 * field doubles as the bound flag.
 */
package cn.tellerex.shipper.my.purse.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private BillActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; the back view has no
   * activity field of its own.
   */
  private View bail;
  private View changeType;
  private View backView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvShouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
    target.tvZhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tvZhichu'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_bail, "field 'tvBail' and method 'onViewClicked'");
    target.tvBail = Utils.castView(view, R.id.tv_bail, "field 'tvBail'", TextView.class);
    bail = view;
    // DebouncingOnClickListener ignores repeat clicks until its re-enable, posted to the main
    // thread, has run, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvAll = null;
    target.tvShouru = null;
    target.tvZhichu = null;
    target.tvBail = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Clearing the listeners drops the anonymous callbacks, each of which holds the activity, so
    // the views stop referencing it.
    bail.setOnClickListener(null);
    bail = null;
    changeType.setOnClickListener(null);
    changeType = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
