/*
 * Binds the check-in dialog's record grid and its three clickable views, and undoes the binding.
 * The constructor requires each view by id in the source tree and stores the grid on the dialog.
 * Clicks on the check-in label, the rules label and the close icon all go to one onViewClicked,
 * which switches on the view id. unbind clears the grid field and all three listeners, and it
 * allows only a single call.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CheckInDialog_ViewBinding implements Unbinder {
  private CheckInDialog target;

  private View btnCheckIn;

  private View btnRuleCheckIn;

  private View ivClose;

  @UiThread
  public CheckInDialog_ViewBinding(CheckInDialog target) {
    // The dialog's decor view is the search root, so its layout must already be set. BaseDialog
    // sets it in initView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInDialog_ViewBinding(final CheckInDialog target, View source) {
    this.target = target;

    View view;
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkin, "method 'onViewClicked'");
    btnCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_checkin, "method 'onViewClicked'");
    btnRuleCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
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
    CheckInDialog target = this.target;
    // A second unbind throws. BaseDialog drops its reference after unbinding and creates a new
    // binding on the next start.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;

    btnCheckIn.setOnClickListener(null);
    btnCheckIn = null;
    btnRuleCheckIn.setOnClickListener(null);
    btnRuleCheckIn = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
