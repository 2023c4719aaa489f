/*
 * Binds the five view fields of AgentIncomeAdapter.DriverDataHolder to views found by id in an
 * inflated item, and empties them again. The constructor fills the fields and keeps the holder so
 * that unbind can clear them later. unbind works only once: the stored holder is already null on a
 * second call, so that call throws.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AgentIncomeAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private AgentIncomeAdapter.DriverDataHolder holder;

  @UiThread
  public AgentIncomeAdapter$DriverDataHolder_ViewBinding(AgentIncomeAdapter.DriverDataHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails if source has no view with this id, or if the view is not of
    // the requested class. The quoted field name appears in that failure's message.
    holder.qmuiHead = Utils.findRequiredViewAsType(source, R.id.qmui_head, "field 'qmuiHead'", QMUIRadiusImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvAddIncome = Utils.findRequiredViewAsType(source, R.id.tv_add_income, "field 'tvAddIncome'", TextView.class);
    holder.tvAddIssue = Utils.findRequiredViewAsType(source, R.id.tv_add_issue, "field 'tvAddIssue'", TextView.class);
    holder.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentIncomeAdapter.DriverDataHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored reference is dropped before the fields are cleared, so any later unbind reaches
    // the throw above.
    this.holder = null;

    holder.qmuiHead = null;
    holder.tvName = null;
    holder.tvAddIncome = null;
    holder.tvAddIssue = null;
    holder.tvSearch = null;
  }
}
