/*
 * Looks up each bound view of CategoryActivity by id, assigns it to the matching field and routes
 * clicks on the back icon to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the click listener. It can be built from the activity alone, using its window's decor
 * view as the root, or from an explicit root view.
 */
package cn.tellerex.shipper.custom;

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

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CategoryActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View viewIvTitleBack2;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing from the layout or the view has
    // another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // The debouncing listener ignores a second click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.fist = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
