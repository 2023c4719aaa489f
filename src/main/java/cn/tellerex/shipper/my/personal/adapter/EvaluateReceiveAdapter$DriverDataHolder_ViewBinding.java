/*
 * Binds five views of an EvaluateReceiveAdapter.DriverDataHolder to its fields by id: a name
 * TextView, a composite RatingBar, two LinearLayouts and a nested RecyclerView. unbind clears them
 * again. Every lookup is required, so the row layout must hold each id with the matching type.
 * unbind works only once; calling it again throws IllegalStateException.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class EvaluateReceiveAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private EvaluateReceiveAdapter.DriverDataHolder target;

  @UiThread
  public EvaluateReceiveAdapter$DriverDataHolder_ViewBinding(EvaluateReceiveAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbComposite = Utils.findRequiredViewAsType(source, R.id.rb_composite, "field 'rbComposite'", RatingBar.class);
    target.llZh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'llZh'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateReceiveAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rbComposite = null;
    target.llZh = null;
    target.rv = null;
    target.ll = null;
  }
}
