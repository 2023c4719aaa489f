/*
 * Connects EvaluateReceiveFragment's annotated view fields, including its rating bar, to views
 * found under a given root. The constructor finds each required id, casts it and assigns it. It
 * also attaches a debounced click listener on the top button that calls onViewClicked. unbind
 * clears every field it set, removes that listener and throws if called a second time.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateReceiveFragment_ViewBinding implements Unbinder {
  private EvaluateReceiveFragment target;

  private View ivTopView;

  @UiThread
  public EvaluateReceiveFragment_ViewBinding(final EvaluateReceiveFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // The top button is looked up once and used both as the ivTop field and as the click target.
    View view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rating bar is required as well, so the fragment's layout must contain rb_composite.
    target.rbComposite = Utils.findRequiredViewAsType(source, R.id.rb_composite, "field 'rbComposite'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateReceiveFragment target = this.target;
    // Nulling target first means a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.ivTop = null;
    target.rbComposite = null;

    // ivTopView is detached and dropped last, after the fragment's own references are cleared.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
