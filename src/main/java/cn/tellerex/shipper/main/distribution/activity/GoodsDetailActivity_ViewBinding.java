/*
 * Wires GoodsDetailActivity to its layout. The constructor looks up each view by resource id and
 * stores it in the activity's fields. It also attaches click listeners to four views, and all four
 * forward to the activity's single onViewClicked handler. Those four views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners. Construction must happen
 * on the UI thread after the layout is set, and unbind may run once only; a second call throws.
 */
package cn.tellerex.shipper.main.distribution.activity;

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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which also marks the binding as cleared.
   */
  private GoodsDetailActivity target;

  /**
   * These four fields hold clickable views only so unbind can remove their listeners. The phone
   * row and back arrow have no activity field, so these are the only references to them here.
   */
  private View viewShare;

  private View viewWaybillRule;

  private View viewPhone;

  private View viewTitleBack;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing or
    // the view is not of the given class, so the layout and the field types must stay in step.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvZhuangxiefangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiefangshi, "field 'tvZhuangxiefangshi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The share icon is both a field and a click source: it is found once as a plain View, cast
    // for the field, then kept in viewShare for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked. That
    // handler receives the tapped view and must tell the four sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWaybillInfo = Utils.findRequiredViewAsType(source, R.id.iv_waybillInfo, "field 'ivWaybillInfo'", ImageView.class);
    target.llGoodName = Utils.findRequiredViewAsType(source, R.id.ll_good_name, "field 'llGoodName'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'llLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_rule, "field 'tvWaybillRule' and method 'onViewClicked'");
    target.tvWaybillRule = Utils.castView(view, R.id.tv_waybill_rule, "field 'tvWaybillRule'", TextView.class);
    viewWaybillRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
    // The phone row and back arrow are only click sources; nothing is stored on the activity for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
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
    GoodsDetailActivity target = this.target;
    // Guards against a second unbind; target is cleared before anything else, so the check trips
    // even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer references any bound view after unbind.
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvChufadi = null;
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
    target.tvWaybillNum = null;
    target.tvZhuangxiefangshi = null;
    target.tvPayType = null;
    target.ivShare = null;
    target.ivWaybillInfo = null;
    target.llGoodName = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvShipperName = null;
    target.llLayout3 = null;
    target.tvWaybillRule = null;
    target.rb1 = null;
    target.llYll = null;

    // The listeners capture the activity, so each is detached before its saved view reference is
    // dropped.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewWaybillRule.setOnClickListener(null);
    viewWaybillRule = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
