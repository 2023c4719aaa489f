/*
 * Connects CheckInActivity to its layout in the Butter Knife style. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. The back and login
 * views also get debouncing click listeners that forward to onViewClicked. unbind clears those
 * fields and listeners, and it may run only once.
 */
package cn.tellerex.shipper.my.point.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View viewIvTitleBack2;

  private View viewTvTitleLogin;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // findRequiredView throws when the id is missing from the layout, using the description string
    // in its message.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    // The view is kept so that unbind can detach the listener even after the activity field is
    // nulled.
    viewIvTitleBack2 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before it re-enables,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTvTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.mFakeTabView = Utils.findRequiredViewAsType(source, R.id.fake_tab_view, "field 'mFakeTabView'", RadioGroup.class);
    target.rbEarly = Utils.findRequiredViewAsType(source, R.id.rb_early, "field 'rbEarly'", RadioButton.class);
    target.rbPower = Utils.findRequiredViewAsType(source, R.id.rb_power, "field 'rbPower'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.orderRecyclerView = null;
    target.mFakeTabView = null;
    target.rbEarly = null;
    target.rbPower = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvTitleLogin.setOnClickListener(null);
    viewTvTitleLogin = null;
  }
}
