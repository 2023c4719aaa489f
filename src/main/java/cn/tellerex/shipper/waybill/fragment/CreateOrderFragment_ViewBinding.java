/*
 * Connects the views of an inflated layout to the fields of CreateOrderFragment, and sends clicks
 * on eighteen of those views to its single onViewClicked method. The constructor takes the
 * fragment and the root view, looks up each view by id, casts it to the field's declared type and
 * stores it on the fragment. Each clickable view is also kept in one of this object's own fields
 * so that its listener can be removed later. unbind may run at most once; it clears every fragment
 * field the constructor set and detaches each listener. The fragment's view fields are filled only
 * between construction and unbind.
 */
package cn.tellerex.shipper.waybill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implements Unbinder so the fragment can hold this object and release all of its views with one
 * call. Its only state is the fragment reference and the eighteen clickable views.
 */
public class CreateOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CreateOrderFragment target;

  /**
   * Each view* field holds a view that was given a click listener, because unbind needs the view
   * itself to detach it. For five of them (ll_phone and the four after it) the fragment has no
   * field, so these fields are the only reference.
   */
  private View viewLlZhuanghuoTime;

  private View viewLlXiehuoTime;

  private View viewLlPayType;

  private View viewTvBaozhengjinShipper;

  private View viewTvBaoxian;

  private View viewGuideCreateOrder;

  private View viewGuideCreateOrderTwo;

  private View viewGuideCreateOrderThree;

  private View viewGuideCreateOrderFour;

  private View viewTvTitleLogin;

  private View viewLlEntructCheck;

  private View viewLlPhotoNum;

  private View viewRlTransportChoose;

  private View viewLlPhone;

  private View viewIvTitleBack2;

  private View viewTvXieyi;

  private View viewLlBailRule;

  private View viewTvMudidi;

  @UiThread
  public CreateOrderFragment_ViewBinding(final CreateOrderFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, so that one lookup result can be cast into
    // the fragment field, saved in a view* field and given a listener.
    View view;
    // The quoted string is used only in the exception message when the lookup or cast fails. For
    // example, a missing tv_title_title is reported as field 'tvTitleTitle'.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The view at iv_face must be a QMUIRadiusImageView from the QMUI library, or a subclass of
    // it; otherwise the cast throws with this field name in the message.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFaceDriver = Utils.findRequiredViewAsType(source, R.id.iv_face_driver, "field 'ivFaceDriver'", QMUIRadiusImageView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", TextView.class);
    target.tvPhoneDriver = Utils.findRequiredViewAsType(source, R.id.tv_phone_driver, "field 'tvPhoneDriver'", TextView.class);
    target.tvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tvChepai'", TextView.class);
    // Input fields are typed EditText, so the layout element at each of these ids must be an
    // EditText or a subclass.
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", EditText.class);
    target.etShouhuoName = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'etShouhuoName'", EditText.class);
    target.etShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_phone, "field 'etShouhuoPhone'", EditText.class);
    // Clickable views use two steps: findRequiredView returns an untyped View, then castView
    // narrows it for the fragment field. The message names both the field and onViewClicked
    // because both depend on this id being present.
    view = Utils.findRequiredView(source, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime' and method 'onViewClicked'");
    target.llZhuanghuoTime = Utils.castView(view, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime'", LinearLayout.class);
    viewLlZhuanghuoTime = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so two taps in quick succession produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onViewClicked, so the fragment has to tell the
        // eighteen sources apart from v, for example by its id. The anonymous class captures the
        // final constructor parameter target, not this.target.
        target.onViewClicked(v);
      }
    });
    target.etZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo_dizhi, "field 'etZhuanghuoDizhi'", EditText.class);
    target.tvXiehuoTime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiehuo_time, "field 'llXiehuoTime' and method 'onViewClicked'");
    target.llXiehuoTime = Utils.castView(view, R.id.ll_xiehuo_time, "field 'llXiehuoTime'", LinearLayout.class);
    viewLlXiehuoTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_xiehuo_dizhi, "field 'etXiehuoDizhi'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    viewLlPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A clickable TextView: the fragment can read it through its field, and taps on it also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper' and method 'onViewClicked'");
    target.tvBaozhengjinShipper = Utils.castView(view, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper'", TextView.class);
    viewTvBaozhengjinShipper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_baoxian, "field 'tvBaoxian' and method 'onViewClicked'");
    target.tvBaoxian = Utils.castView(view, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    viewTvBaoxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime'", TextView.class);
    // The field tlLayout is read from the id tv_layout and typed TextView, so the element at that
    // id has to be a TextView or a subclass.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'tlLayout'", TextView.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    // The four guide_create_order* images are bound the same way, each to its own field and
    // listener, and all of them send clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.guide_create_order, "field 'guideCreateOrder' and method 'onViewClicked'");
    target.guideCreateOrder = Utils.castView(view, R.id.guide_create_order, "field 'guideCreateOrder'", ImageView.class);
    viewGuideCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_two, "field 'guideCreateOrderTwo' and method 'onViewClicked'");
    target.guideCreateOrderTwo = Utils.castView(view, R.id.guide_create_order_two, "field 'guideCreateOrderTwo'", ImageView.class);
    viewGuideCreateOrderTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_three, "field 'guideCreateOrderThree' and method 'onViewClicked'");
    target.guideCreateOrderThree = Utils.castView(view, R.id.guide_create_order_three, "field 'guideCreateOrderThree'", ImageView.class);
    viewGuideCreateOrderThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_four, "field 'guideCreateOrderFour' and method 'onViewClicked'");
    target.guideCreateOrderFour = Utils.castView(view, R.id.guide_create_order_four, "field 'guideCreateOrderFour'", ImageView.class);
    viewGuideCreateOrderFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTvTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    // etOilCar, and etTransportChoose below, are typed TextView. An EditText in the layout still
    // passes the cast because it extends TextView, but the fragment sees only TextView methods
    // through these fields.
    target.etOilCar = Utils.findRequiredViewAsType(source, R.id.et_oil_car, "field 'etOilCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_entruct_check, "field 'llEntructCheck' and method 'onViewClicked'");
    target.llEntructCheck = Utils.castView(view, R.id.ll_entruct_check, "field 'llEntructCheck'", LinearLayout.class);
    viewLlEntructCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo_num, "field 'llPhotoNum' and method 'onViewClicked'");
    target.llPhotoNum = Utils.castView(view, R.id.ll_photo_num, "field 'llPhotoNum'", LinearLayout.class);
    viewLlPhotoNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields typed plain View, such as lineLlPhotoNum and lineTransport, use findRequiredView with
    // no cast, so any view class at that id is accepted.
    target.lineLlPhotoNum = Utils.findRequiredView(source, R.id.line_ll_photo_num, "field 'lineLlPhotoNum'");
    target.ivZhTime = Utils.findRequiredViewAsType(source, R.id.iv_zhTime, "field 'ivZhTime'", ImageView.class);
    target.ivXhTime = Utils.findRequiredViewAsType(source, R.id.iv_xhTime, "field 'ivXhTime'", ImageView.class);
    target.llTransport = Utils.findRequiredViewAsType(source, R.id.ll_transport, "field 'llTransport'", LinearLayout.class);
    target.lineTransport = Utils.findRequiredView(source, R.id.line_transport, "field 'lineTransport'");
    view = Utils.findRequiredView(source, R.id.rl_transport_choose, "field 'rlTransportChoose' and method 'onViewClicked'");
    target.rlTransportChoose = Utils.castView(view, R.id.rl_transport_choose, "field 'rlTransportChoose'", RelativeLayout.class);
    viewRlTransportChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group and its two buttons are bound separately and get no listener here. Any
    // check-change handling has to be attached by the fragment itself.
    target.rgTransport = Utils.findRequiredViewAsType(source, R.id.rg_transport, "field 'rgTransport'", RadioGroup.class);
    target.rbRgTransportYes = Utils.findRequiredViewAsType(source, R.id.rb_rg_transport_yes, "field 'rbRgTransportYes'", RadioButton.class);
    target.rbRgTransportNo = Utils.findRequiredViewAsType(source, R.id.rb_rg_transport_no, "field 'rbRgTransportNo'", RadioButton.class);
    target.etTransportChoose = Utils.findRequiredViewAsType(source, R.id.et_transport_choose, "field 'etTransportChoose'", TextView.class);
    // From here on, views get only a listener. The message names just the method because the
    // fragment has no field for them, which makes the view* field the only handle unbind has on
    // each one.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    viewLlPhone = view;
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
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bail_rule, "method 'onViewClicked'");
    viewLlBailRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the eighteen listeners. unbind clears the view* fields in the same order they
    // were assigned.
    view = Utils.findRequiredView(source, R.id.tv_mudidi, "method 'onViewClicked'");
    viewTvMudidi = view;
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
    // Copies the reference into a local before clearing the field, so the rest of the method can
    // still reach the fragment while this.target already marks the bindings as released.
    CreateOrderFragment target = this.target;
    // A second call finds null and throws IllegalStateException, so callers must call unbind only
    // once, for example by dropping their Unbinder reference after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned, in the same order, so the fragment no longer
    // reaches the old view tree through these fields.
    target.tvTitleTitle = null;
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
    target.tvWaybillNum = null;
    target.tvPhone = null;
    target.ivFaceDriver = null;
    target.tvNameDriver = null;
    target.tvPhoneDriver = null;
    target.tvChepai = null;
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
    target.tvBaozhengjinShipper = null;
    target.etOther = null;
    target.tvBaoxian = null;
    target.tvZhuanghuoTime = null;
    target.tlLayout = null;
    target.tvPhotoNum = null;
    target.guideCreateOrder = null;
    target.guideCreateOrderTwo = null;
    target.guideCreateOrderThree = null;
    target.guideCreateOrderFour = null;
    target.tvTitleLogin = null;
    target.tvOtherReason = null;
    target.etOilCar = null;
    target.llEntructCheck = null;
    target.llPhotoNum = null;
    target.lineLlPhotoNum = null;
    target.ivZhTime = null;
    target.ivXhTime = null;
    target.llTransport = null;
    target.lineTransport = null;
    target.rlTransportChoose = null;
    target.rgTransport = null;
    target.rbRgTransportYes = null;
    target.rbRgTransportNo = null;
    target.etTransportChoose = null;

    // Detaching each listener matters because every listener captured the fragment through the
    // constructor's final target parameter. If they stayed attached, the views would still reach
    // the fragment after this.target was cleared. Nulling the view* field then drops this object's
    // own reference to the view.
    viewLlZhuanghuoTime.setOnClickListener(null);
    viewLlZhuanghuoTime = null;
    viewLlXiehuoTime.setOnClickListener(null);
    viewLlXiehuoTime = null;
    viewLlPayType.setOnClickListener(null);
    viewLlPayType = null;
    viewTvBaozhengjinShipper.setOnClickListener(null);
    viewTvBaozhengjinShipper = null;
    viewTvBaoxian.setOnClickListener(null);
    viewTvBaoxian = null;
    viewGuideCreateOrder.setOnClickListener(null);
    viewGuideCreateOrder = null;
    viewGuideCreateOrderTwo.setOnClickListener(null);
    viewGuideCreateOrderTwo = null;
    viewGuideCreateOrderThree.setOnClickListener(null);
    viewGuideCreateOrderThree = null;
    viewGuideCreateOrderFour.setOnClickListener(null);
    viewGuideCreateOrderFour = null;
    viewTvTitleLogin.setOnClickListener(null);
    viewTvTitleLogin = null;
    viewLlEntructCheck.setOnClickListener(null);
    viewLlEntructCheck = null;
    viewLlPhotoNum.setOnClickListener(null);
    viewLlPhotoNum = null;
    viewRlTransportChoose.setOnClickListener(null);
    viewRlTransportChoose = null;
    // ll_phone and the four views after it have no fragment field, so this is the only place their
    // listeners are removed.
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewLlBailRule.setOnClickListener(null);
    viewLlBailRule = null;
    // tv_mudidi is the last view released, which leaves every view* field null and ends this
    // binding's ties to both the fragment and its layout.
    viewTvMudidi.setOnClickListener(null);
    viewTvMudidi = null;
  }
}
