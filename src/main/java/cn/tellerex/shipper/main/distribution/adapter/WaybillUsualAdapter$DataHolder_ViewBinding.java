/*
 * Binds the four views of WaybillUsualAdapter.DataHolder for ButterKnife. The constructor finds
 * each view by id in the row, checks its type and stores it in the holder. unbind drops the holder
 * reference before nulling those fields, and calling it a second time throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class WaybillUsualAdapter$DataHolder_ViewBinding implements Unbinder {
  private WaybillUsualAdapter.DataHolder target;

  @UiThread
  public WaybillUsualAdapter$DataHolder_ViewBinding(WaybillUsualAdapter.DataHolder target,
      View source) {
    this.target = target;

    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvTargetPlace = Utils.findRequiredViewAsType(source, R.id.tv_targetPlace, "field 'tvTargetPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // layout1 is the row container that WaybillUsualAdapter attaches its click handler to.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'layout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillUsualAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPlace = null;
    target.tvTargetPlace = null;
    target.tvContent = null;
    target.layout1 = null;
  }
}
