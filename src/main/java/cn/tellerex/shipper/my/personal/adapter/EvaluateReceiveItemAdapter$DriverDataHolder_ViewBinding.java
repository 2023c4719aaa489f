/*
 * Binds the name TextView, the RatingBar and the LinearLayout of an
 * EvaluateReceiveItemAdapter.DriverDataHolder by id, and clears them in unbind. Every lookup must
 * find a view of the given type. unbind may run only once; after that it throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class EvaluateReceiveItemAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private EvaluateReceiveItemAdapter.DriverDataHolder target;

  @UiThread
  public EvaluateReceiveItemAdapter$DriverDataHolder_ViewBinding(EvaluateReceiveItemAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateReceiveItemAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rb1 = null;
    target.ll = null;
  }
}
