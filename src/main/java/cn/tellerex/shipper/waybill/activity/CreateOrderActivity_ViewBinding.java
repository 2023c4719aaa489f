/*
 * ButterKnife binder for CreateOrderActivity. The constructor looks up each annotated view by id
 * in a source tree and stores it in the activity's fields. It also attaches debounced click
 * listeners, all of which forward to the activity's single onViewClicked(View). Views that only
 * receive clicks get no activity field. All fifteen clickable views are kept in this object's own
 * fields so unbind can detach their listeners. unbind may run only once, after the constructor,
 * and nulls the activity fields before it releases the listeners.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * References to every view that has a click listener, held only so unbind can remove those
   * listeners; the activity never sees these fields.
   */
  private View zhuanghuoTimeView;
  private View xiehuoTimeView;
  private View payTypeView;
  private View baozhengjinShipperView;
  private View baoxianView;
  private View guideCreateOrderView;
  private View guideCreateOrderTwoView;
  private View guideCreateOrderThreeView;
  private View guideCreateOrderFourView;
  private View titleLoginView;
  private View phoneView;
  private View titleBackView;
  private View xieyiView;
  private View photoNumView;
  private View bailRuleView;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the decor view of the activity's window as the search root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a click listener, whether or not it also
    // gets a field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class; the quoted text names the field in that message.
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
    // ivFace and ivFaceDriver are cast to QMUIRadiusImageView, so the layout must use that class
    // at those ids.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFaceDriver = Utils.findRequiredViewAsType(source, R.id.iv_face_driver, "field 'ivFaceDriver'", QMUIRadiusImageView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", TextView.class);
    target.tvPhoneDriver = Utils.findRequiredViewAsType(source, R.id.tv_phone_driver, "field 'tvPhoneDriver'", TextView.class);
    target.tvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tvChepai'", TextView.class);
    // etYunfei and the two etShouhuo fields are cast to EditText, unlike etOilCar further down.
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", EditText.class);
    target.etShouhuoName = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'etShouhuoName'", EditText.class);
    target.etShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_phone, "field 'etShouhuoPhone'", EditText.class);
    // A clickable field takes two steps: findRequiredView fetches the plain View for the listener,
    // then castView checks and casts that same object for the field.
    view = Utils.findRequiredView(source, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime' and method 'onViewClicked'");
    target.llZhuanghuoTime = Utils.castView(view, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime'", LinearLayout.class);
    zhuanghuoTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicking after the previous one. The flag is shared by all such listeners, so a second tap
    // on any other bound view in the same frame is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes only the clicked view, so onViewClicked has to tell the fifteen
        // sources apart from that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.etZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo_dizhi, "field 'etZhuanghuoDizhi'", EditText.class);
    target.tvXiehuoTime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiehuo_time, "field 'llXiehuoTime' and method 'onViewClicked'");
    target.llXiehuoTime = Utils.castView(view, R.id.ll_xiehuo_time, "field 'llXiehuoTime'", LinearLayout.class);
    xiehuoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_xiehuo_dizhi, "field 'etXiehuoDizhi'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The whole llPayType row is the click target, while tvPayType above is bound as a plain field
    // with no listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvBaozhengjinShipper is both a bound TextView field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper' and method 'onViewClicked'");
    target.tvBaozhengjinShipper = Utils.castView(view, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper'", TextView.class);
    baozhengjinShipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    // tvBaoxian follows the same pattern: it is a field and forwards its clicks.
    view = Utils.findRequiredView(source, R.id.tv_baoxian, "field 'tvBaoxian' and method 'onViewClicked'");
    target.tvBaoxian = Utils.castView(view, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    baoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime'", TextView.class);
    // The field tlLayout is bound to R.id.tv_layout and cast to TextView, so the view at that id
    // must be a TextView or a subclass.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'tlLayout'", TextView.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    // The four guide ImageViews follow the field-plus-listener pattern, and each keeps its own
    // View reference for unbind.
    view = Utils.findRequiredView(source, R.id.guide_create_order, "field 'guideCreateOrder' and method 'onViewClicked'");
    target.guideCreateOrder = Utils.castView(view, R.id.guide_create_order, "field 'guideCreateOrder'", ImageView.class);
    guideCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_two, "field 'guideCreateOrderTwo' and method 'onViewClicked'");
    target.guideCreateOrderTwo = Utils.castView(view, R.id.guide_create_order_two, "field 'guideCreateOrderTwo'", ImageView.class);
    guideCreateOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_three, "field 'guideCreateOrderThree' and method 'onViewClicked'");
    target.guideCreateOrderThree = Utils.castView(view, R.id.guide_create_order_three, "field 'guideCreateOrderThree'", ImageView.class);
    guideCreateOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_create_order_four, "field 'guideCreateOrderFour' and method 'onViewClicked'");
    target.guideCreateOrderFour = Utils.castView(view, R.id.guide_create_order_four, "field 'guideCreateOrderFour'", ImageView.class);
    guideCreateOrderFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvTitleLogin is the last view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    titleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    // etOilCar is cast to TextView, which also accepts an EditText because EditText extends
    // TextView.
    target.etOilCar = Utils.findRequiredViewAsType(source, R.id.et_oil_car, "field 'etOilCar'", TextView.class);
    // From here on, views are bound for clicks only: the description names just the method, and no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_title_back2 gets a listener but no activity field, so the activity can react to it only
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo_num, "method 'onViewClicked'");
    photoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click-only view. Any click target added here also needs a stored View field and a
    // matching release in unbind.
    view = Utils.findRequiredView(source, R.id.ll_bail_rule, "method 'onViewClicked'");
    bailRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the activity and its views. It must follow a completed constructor, because the
   * listener fields below are dereferenced without null checks.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Nulling this.target first makes a second call fail here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor, so the activity stops holding the view
    // tree; any later use of those fields inside the activity sees null.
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

    // Removing each listener drops the anonymous class that captured target, so these views stop
    // referencing the activity; each reference is then cleared as well.
    zhuanghuoTimeView.setOnClickListener(null);
    zhuanghuoTimeView = null;
    xiehuoTimeView.setOnClickListener(null);
    xiehuoTimeView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    baozhengjinShipperView.setOnClickListener(null);
    baozhengjinShipperView = null;
    baoxianView.setOnClickListener(null);
    baoxianView = null;
    guideCreateOrderView.setOnClickListener(null);
    guideCreateOrderView = null;
    guideCreateOrderTwoView.setOnClickListener(null);
    guideCreateOrderTwoView = null;
    guideCreateOrderThreeView.setOnClickListener(null);
    guideCreateOrderThreeView = null;
    guideCreateOrderFourView.setOnClickListener(null);
    guideCreateOrderFourView = null;
    titleLoginView.setOnClickListener(null);
    titleLoginView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    photoNumView.setOnClickListener(null);
    photoNumView = null;
    // The last listener release; after it, this binder holds no view or activity references.
    bailRuleView.setOnClickListener(null);
    bailRuleView = null;
  }
}
