/*
 * Links ContactDriverActivity's title, root layout, list and refresh container to views in the
 * inflated layout, and wires the back button to onViewClicked through a debounced listener. unbind
 * must be called at most once. It nulls those four fields, which is why the activity null-checks
 * refreshView, and it removes the back-button listener.
 */
package cn.tellerex.shipper.waybill.activity;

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

public class ContactDriverActivity_ViewBinding implements Unbinder {
  private ContactDriverActivity target;

  private View backView;

  @UiThread
  public ContactDriverActivity_ViewBinding(ContactDriverActivity target) {
    // Uses the decor view as the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDriverActivity_ViewBinding(final ContactDriverActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    // Like the lookups above, this throws if the id is missing or the view is not a
    // SmartRefreshLayout.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // Only a click handler is bound for this id, so the back button is looked up without being
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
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
    ContactDriverActivity target = this.target;
    // A repeat call throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;

    // Removes the listener that holds the activity, then drops the view reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
