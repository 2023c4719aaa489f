/*
 * Binds the product detail screen's views to fields of its activity and sends clicks on three of
 * them to the activity's one onViewClicked handler. The constructor finds each view by resource id
 * under a root view, casts it, and stores it on the target. It also keeps the clickable views so
 * their listeners can be removed later. unbind is meant to run once after construction: it clears
 * the target's fields and the listeners, and a second call throws.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View loginView;

  private View duihuanView;

  private View backView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the activity's
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    loginView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before it calls
    // doClick, so a double tap reaches onViewClicked only once.
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvPhoto = Utils.findRequiredViewAsType(source, R.id.lv_photo, "field 'lvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_duihuan, "field 'btDuihuan' and method 'onViewClicked'");
    target.btDuihuan = Utils.castView(view, R.id.bt_duihuan, "field 'btDuihuan'", Button.class);
    duihuanView = view;
    duihuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPassLogin = Utils.findRequiredViewAsType(source, R.id.ll_pass_login, "field 'llPassLogin'", LinearLayout.class);
    // The back icon is bound only for its click handler; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.tvTitleLogin = null;
    target.lvPhoto = null;
    target.btDuihuan = null;
    target.llPassLogin = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // view.
    loginView.setOnClickListener(null);
    loginView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
