/*
 * Ties ChangePhoneShowActivity's annotated fields to views in its layout and sends clicks on the
 * resubmit button and the back icon to onViewClicked. unbind later clears all of it. Each lookup
 * is required: a missing id or a view of the wrong type fails, with a message naming the field or
 * method.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ChangePhoneShowActivity_ViewBinding implements Unbinder {
  private ChangePhoneShowActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewIvTitleBack2;

  private View viewBtLogin;

  @UiThread
  public ChangePhoneShowActivity_ViewBinding(ChangePhoneShowActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneShowActivity_ViewBinding(final ChangePhoneShowActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvIden = Utils.findRequiredViewAsType(source, R.id.tv_iden, "field 'tvIden'", ImageView.class);
    target.tvIdenHand = Utils.findRequiredViewAsType(source, R.id.tv_iden_hand, "field 'tvIdenHand'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    // bt_login serves as both a field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    ChangePhoneShowActivity target = this.target;
    // A second unbind fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvIden = null;
    target.tvIdenHand = null;
    target.tvPhone = null;
    target.tvStatue = null;
    target.btLogin = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
