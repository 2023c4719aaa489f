/*
 * Links AssignCarListActivity's annotated fields and its back-button handler to views in the
 * inflated layout, and later removes that link. The constructor looks up each required view by id
 * and wires a debounced click listener that forwards to onViewClicked. unbind clears the same
 * fields and the listener, and it may be called only once.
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

public class AssignCarListActivity_ViewBinding implements Unbinder {
  private AssignCarListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View backView;

  @UiThread
  public AssignCarListActivity_ViewBinding(AssignCarListActivity target) {
    // The window's decor view is the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignCarListActivity_ViewBinding(final AssignCarListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, instead of leaving the field
    // null.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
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
    AssignCarListActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
