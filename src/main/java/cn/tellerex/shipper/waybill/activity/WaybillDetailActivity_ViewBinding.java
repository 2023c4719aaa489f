/*
 * Looks up the waybill detail screen's views by id in a source view and stores them in the
 * activity's fields. Binding fails with an exception if a required view is missing or has the
 * wrong type. Six views get debouncing click listeners, and all of them forward to the activity's
 * single onViewClicked, which tells them apart by the clicked view. unbind reverses this: it
 * clears every stored field, detaches each listener, and may be called only once.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null once unbound.
   */
  private WaybillDetailActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener, including the four
   * that have no matching field in the activity.
   */
  private View llPhoneView;

  private View ivTitleBack2View;

  private View ivShareView;

  private View tvLichengView;

  private View tvCarDetailView;

  private View guideWaybillDetailView;

  @UiThread
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    // The default source is the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, naming the quoted field in the message.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The field tvTitleLogin is bound to the id tv_title_title, so the field name and the id
    // differ.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    // Found once as a plain View so that, after the cast, it serves both as the ivShare field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // A debouncing listener ignores a further click that arrives before the first one has been
    // handled, so a double tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked receives it so it can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The fields from here up to the next clickable view are bound for display only, with no
    // listeners.
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvZhuangxiefangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiefangshi, "field 'tvZhuangxiefangshi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The avatar is cast to QMUI's rounded image view, so the layout must declare that type for
    // this id or the cast throws.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    // Like iv_share, guide_waybill_detail is both stored in a field and clickable.
    view = Utils.findRequiredView(source, R.id.guide_waybill_detail, "field 'guideWaybillDetail' and method 'onViewClicked'");
    target.guideWaybillDetail = Utils.castView(view, R.id.guide_waybill_detail, "field 'guideWaybillDetail'", ImageView.class);
    guideWaybillDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four clickable views are only wired to onViewClicked; the activity holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_licheng, "method 'onViewClicked'");
    tvLichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_detail, "method 'onViewClicked'");
    tvCarDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // Guards against a second unbind; clearing target first makes the check hold the next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.fist = null;
    target.tvTitleLogin = null;
    target.ivShare = null;
    target.tvWaybillNum = null;
    target.tvZhuangxiefangshi = null;
    target.tvPayType = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvDockTime = null;
    target.tvYunfei = null;
    target.tvBaozhengjin = null;
    target.tvBeizhu = null;
    target.ivFace = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvDengji = null;
    target.rb1 = null;
    target.llYll = null;
    target.llCar = null;
    target.tvCarCount = null;
    target.guideWaybillDetail = null;

    // Listeners are removed through the kept views, because the activity's fields were just
    // cleared and four of these views never had one.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvLichengView.setOnClickListener(null);
    tvLichengView = null;
    tvCarDetailView.setOnClickListener(null);
    tvCarDetailView = null;
    guideWaybillDetailView.setOnClickListener(null);
    guideWaybillDetailView = null;
  }
}
