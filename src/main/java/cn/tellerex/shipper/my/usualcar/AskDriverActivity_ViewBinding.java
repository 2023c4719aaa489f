/*
 * Binds AskDriverActivity's annotated fields to views under a given root, wires two clicks to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup is a required find, so every view must exist in the
 * layout under its id. Clicks go through DebouncingOnClickListener, and unbind nulls every bound
 * field and listener, throwing IllegalStateException if called twice.
 */
package cn.tellerex.shipper.my.usualcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskDriverActivity_ViewBinding implements Unbinder {
  private AskDriverActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewIvTop;

  private View viewIvTitleBack2;

  @UiThread
  public AskDriverActivity_ViewBinding(AskDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDriverActivity_ViewBinding(final AskDriverActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is looked up only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    AskDriverActivity target = this.target;
    // A non-null target marks an active binding; nulling it next makes a second unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivTop = null;

    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
