/*
 * Connects SplashActivity's five view fields to the views with matching ids, and clears them
 * again. The one-argument constructor searches under the activity window's decor view. Each lookup
 * is required and typed, so a missing id or wrong view class fails in the constructor. unbind
 * nulls every field; calling it again throws IllegalStateException because target is already null.
 */
package cn.tellerex.shipper.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.btTo = Utils.findRequiredViewAsType(source, R.id.bt_to, "field 'btTo'", Button.class);
    target.btTiaoguo = Utils.findRequiredViewAsType(source, R.id.bt_tiaoguo, "field 'btTiaoguo'", Button.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.btTiaoguo1 = Utils.findRequiredViewAsType(source, R.id.bt_tiaoguo1, "field 'btTiaoguo1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btTo = null;
    target.btTiaoguo = null;
    target.ivBg = null;
    target.btTiaoguo1 = null;
  }
}
