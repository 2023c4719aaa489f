/*
 * Connects a UseCreditActivity to its layout. The constructor finds the container and the three
 * credit text views by id and stores them in the activity's fields. It then sets debouncing click
 * listeners on the back and get buttons; both call onViewClicked, which tells them apart by view
 * id. unbind clears the fields and both listeners, and throws if it is called a second time.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class UseCreditActivity_ViewBinding implements Unbinder {
  private UseCreditActivity target;

  private View backView;

  private View toGetView;

  @UiThread
  public UseCreditActivity_ViewBinding(UseCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCreditActivity_ViewBinding(final UseCreditActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvUseCreditPoint = Utils.findRequiredViewAsType(source, R.id.tv_use_credit_point, "field 'tvUseCreditPoint'", TextView.class);
    target.tvUseCreditV = Utils.findRequiredViewAsType(source, R.id.tv_use_credit_v, "field 'tvUseCreditV'", TextView.class);
    target.tvUseCreditX = Utils.findRequiredViewAsType(source, R.id.tv_use_credit_x, "field 'tvUseCreditX'", TextView.class);
    // The clickable views are kept in backView and toGetView so unbind can detach their listeners;
    // the local view is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_get, "method 'onViewClicked'");
    toGetView = view;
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
    UseCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above instead of
    // clearing twice.
    this.target = null;

    target.fist = null;
    target.tvUseCreditPoint = null;
    target.tvUseCreditV = null;
    target.tvUseCreditX = null;

    backView.setOnClickListener(null);
    backView = null;
    toGetView.setOnClickListener(null);
    toGetView = null;
  }
}
