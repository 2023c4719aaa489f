/*
 * Binds ShopActivity's views from a root view into the activity's fields. Clicks on the login
 * title and the back button go to the activity's onViewClicked through debouncing listeners. The
 * one-argument constructor searches the whole window's decor view, so the activity's layout must
 * already be set. unbind clears the fields and detaches both listeners, and throws if it is called
 * a second time.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that the fields can be cleared; null afterwards marks the binding as
   * spent.
   */
  private ShopActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View titleBackView;

  private View titleLoginView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Searching from the decor view finds any view in the window; a required id that is absent
    // makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and its description names both so a
    // missing-view error mentions each use.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    // Stored because unbind must later detach the listener set just below.
    titleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rgChannel, "field 'rgChannel'", RadioGroup.class);
    target.hvChannel = Utils.findRequiredViewAsType(source, R.id.hvChannel, "field 'hvChannel'", HorizontalScrollView.class);
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.phone_banner, "field 'mBanner'", Banner.class);
    // The back button gets no field on the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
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
    ShopActivity target = this.target;
    // The target is read and then nulled first, so a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.tvTitleLogin = null;
    target.rgChannel = null;
    target.hvChannel = null;
    target.qmuiVp = null;
    target.mBanner = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    titleLoginView.setOnClickListener(null);
    titleLoginView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
