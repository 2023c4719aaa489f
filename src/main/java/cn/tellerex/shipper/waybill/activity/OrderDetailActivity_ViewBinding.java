/*
 * Looks up every view that OrderDetailActivity uses by resource id under one root view and stores
 * each in the matching activity field. It also attaches Butter Knife's debouncing click listener
 * to nine views, and every one of them forwards to the activity's single onViewClicked method. All
 * lookups run in one pass in the constructor. The first missing id or wrong view type stops
 * binding with an exception. The binding keeps its own references to the clickable views so that
 * unbind, which may run only once, can remove their listeners and null every field it filled on
 * the activity.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. Only unbind sets it to null, and that null is
   * how a second unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * These hold the views that get a click listener, kept only so unbind can remove those
   * listeners. Four of them (back, copy, oil_car, licheng) have no field on the activity at all,
   * so these references are the only way back to them.
   */
  private View xieyiView;
  private View phoneView;
  private View loginView;
  private View entructCheckView;
  private View chakanView;
  private View titleBackView;
  private View copyView;
  private View oilCarView;
  private View lichengView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found. The content must already be set on the window, or every required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Binding takes an explicit root view, and every lookup searches only under source. The
    // description strings are used only in the exception message when a view is missing or has the
    // wrong type.
    this.target = target;

    // Scratch reference reused for each clickable view. It holds the raw View between the lookup,
    // the cast into the activity field, the copy kept for unbind, and the listener registration.
    View view;
    // Each required lookup throws if the id is not found under source. A layout lacking any of
    // these ids therefore aborts binding at that line, and the fields assigned before it stay set
    // on the activity.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Bound with QMUIRadiusImageView as the required type, so a plain ImageView under this id
    // fails the type check and binding stops.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFaceDriver = Utils.findRequiredViewAsType(source, R.id.iv_face_driver, "field 'ivFaceDriver'", QMUIRadiusImageView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", TextView.class);
    target.tvPhoneDriver = Utils.findRequiredViewAsType(source, R.id.tv_phone_driver, "field 'tvPhoneDriver'", TextView.class);
    // These et_ ids are bound as TextView, so the layout may use a TextView or any subclass of it,
    // such as EditText, for them.
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", TextView.class);
    target.etShouhuoName = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'etShouhuoName'", TextView.class);
    target.etShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_phone, "field 'etShouhuoPhone'", TextView.class);
    target.llZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime'", LinearLayout.class);
    target.etZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo_dizhi, "field 'etZhuanghuoDizhi'", TextView.class);
    target.tvXiehuoTime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    target.llXiehuoTime = Utils.findRequiredViewAsType(source, R.id.ll_xiehuo_time, "field 'llXiehuoTime'", LinearLayout.class);
    target.etXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_xiehuo_dizhi, "field 'etXiehuoDizhi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", TextView.class);
    target.tvBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    target.tvZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The same instance is therefore stored in the field, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    xieyiView = view;
    // Each listener forwards to the one onViewClicked and passes the clicked view, which is the
    // only way that handler can tell the sources apart. The debouncing base class drops further
    // clicks, on this or any other debounced view, until the main thread has run the re-enable
    // step it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etChepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChepai'", TextView.class);
    target.tvTimeShipper = Utils.findRequiredViewAsType(source, R.id.tv_time_shipper, "field 'tvTimeShipper'", TextView.class);
    target.tvTimeDriver = Utils.findRequiredViewAsType(source, R.id.tv_time_driver, "field 'tvTimeDriver'", TextView.class);
    target.llDriverTime = Utils.findRequiredViewAsType(source, R.id.ll_driver_time, "field 'llDriverTime'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not touched
    // by this class.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'", ImageView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.llZhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'llZhuangtai'", LinearLayout.class);
    target.tvBaozhengjinShipper = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper'", TextView.class);
    target.llBaozhengjinShipper = Utils.findRequiredViewAsType(source, R.id.ll_baozhengjin_shipper, "field 'llBaozhengjinShipper'", LinearLayout.class);
    target.tvYifuyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yifuyunfei, "field 'tvYifuyunfei'", TextView.class);
    target.llShifu = Utils.findRequiredViewAsType(source, R.id.ll_shifu, "field 'llShifu'", LinearLayout.class);
    // The title bar's login text is both a field and a click target, so unbind clears the field
    // and also removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.tvTimePay = Utils.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'tvTimePay'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llOilCar = Utils.findRequiredViewAsType(source, R.id.ll_oil_car, "field 'llOilCar'", LinearLayout.class);
    target.tvOilCar = Utils.findRequiredViewAsType(source, R.id.tv_oil_car, "field 'tvOilCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_entruct_check, "field 'llEntructCheck' and method 'onViewClicked'");
    target.llEntructCheck = Utils.castView(view, R.id.ll_entruct_check, "field 'llEntructCheck'", LinearLayout.class);
    entructCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onViewClicked'");
    target.tvChakan = Utils.castView(view, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    chakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYh = Utils.findRequiredViewAsType(source, R.id.et_yh, "field 'etYh'", TextView.class);
    target.llYh = Utils.findRequiredViewAsType(source, R.id.ll_yh, "field 'llYh'", LinearLayout.class);
    // From here on, the views are click targets only. Each description names just the method, and
    // nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_car, "method 'onViewClicked'");
    oilCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_licheng, "method 'onViewClicked'");
    lichengView = view;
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
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the activity's fields. A second call finds null and throws instead of silently doing
    // nothing.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity no longer refers
    // to these views after unbinding.
    target.tvTitleTitle = null;
    target.fist = null;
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
    target.tvWaybillNum = null;
    target.tvPhone = null;
    target.ivFaceDriver = null;
    target.tvNameDriver = null;
    target.tvPhoneDriver = null;
    target.etYunfei = null;
    target.etShouhuoName = null;
    target.etShouhuoPhone = null;
    target.llZhuanghuoTime = null;
    target.etZhuanghuoDizhi = null;
    target.tvXiehuoTime = null;
    target.llXiehuoTime = null;
    target.etXiehuoDizhi = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.etOther = null;
    target.tvBaoxian = null;
    target.tvZhuanghuoTime = null;
    target.llXieyi = null;
    target.etChepai = null;
    target.tvTimeShipper = null;
    target.tvTimeDriver = null;
    target.llDriverTime = null;
    target.tvPay = null;
    target.llPhone = null;
    target.rvData = null;
    target.ivZhuangtai = null;
    target.tvZhuangtai = null;
    target.llZhuangtai = null;
    target.tvBaozhengjinShipper = null;
    target.llBaozhengjinShipper = null;
    target.tvYifuyunfei = null;
    target.llShifu = null;
    target.tvTitleLogin = null;
    target.tvOtherReason = null;
    target.tvTimePay = null;
    target.llPayTime = null;
    target.llOilCar = null;
    target.tvOilCar = null;
    target.llEntructCheck = null;
    target.tvChakan = null;
    target.etYh = null;
    target.llYh = null;

    // Each listener is removed before its reference is dropped. None of these fields can be null
    // here, because the constructor throws rather than leave one unset, so a binding that finished
    // construction can always be unbound once.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    entructCheckView.setOnClickListener(null);
    entructCheckView = null;
    chakanView.setOnClickListener(null);
    chakanView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    oilCarView.setOnClickListener(null);
    oilCarView = null;
    lichengView.setOnClickListener(null);
    lichengView = null;
  }
}
