/*
 * Connects EntrustDetailActivity's annotated fields and its onViewClicked handler to the views of
 * a layout. The constructor looks up each id in the source view and assigns twenty-eight fields on
 * the activity. It also attaches a debouncing click listener to five views, all forwarding to
 * onViewClicked. Those five views are kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run only once per instance, because it nulls the
 * target it checks.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats that null as the already-unbound marker.
   */
  private EntrustDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other four view fields serve the same
   * purpose.
   */
  private View viewTvCopy;

  private View viewBtnDeliver;

  private View viewIvTitleBack2;

  private View viewLlEntructCheck;

  private View viewIvPhone;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  @UiThread
  public EntrustDetailActivity_ViewBinding(EntrustDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails with the quoted field
   * or method description in the message.
   */
  @UiThread
  public EntrustDetailActivity_ViewBinding(final EntrustDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // tv_copy is both a field and a click target, so the raw view is found first, then cast for
    // the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvCarNeed = Utils.findRequiredViewAsType(source, R.id.tv_car_need, "field 'tvCarNeed'", TextView.class);
    target.tvWeightVolume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tvWeightVolume'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    target.tvUnloadWay = Utils.findRequiredViewAsType(source, R.id.tv_unload_way, "field 'tvUnloadWay'", TextView.class);
    target.tvDriverCash = Utils.findRequiredViewAsType(source, R.id.tv_driver_cash, "field 'tvDriverCash'", TextView.class);
    target.tvExpectCharge = Utils.findRequiredViewAsType(source, R.id.tv_expect_charge, "field 'tvExpectCharge'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDealNum = Utils.findRequiredViewAsType(source, R.id.tv_deal_num, "field 'tvDealNum'", TextView.class);
    target.tvAuthstatus = Utils.findRequiredViewAsType(source, R.id.tv_authstatus, "field 'tvAuthstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_deliver, "field 'btnDeliver' and method 'onViewClicked'");
    target.btnDeliver = Utils.castView(view, R.id.btn_deliver, "field 'btnDeliver'", Button.class);
    viewBtnDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow, check row and phone icon have no field in the activity; they are looked up
    // only to attach their click listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entruct_check, "method 'onViewClicked'");
    viewLlEntructCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustDetailActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.tvAddress = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvFactoryName = null;
    target.tvGoodType = null;
    target.tvGoodName = null;
    target.tvCarNeed = null;
    target.tvWeightVolume = null;
    target.tvReceiverName = null;
    target.tvReceiverCompany = null;
    target.tvLoadTime = null;
    target.tvLoadAddress = null;
    target.tvReceiverPhone = null;
    target.tvUnloadTime = null;
    target.tvUnloadAddress = null;
    target.tvUnloadWay = null;
    target.tvDriverCash = null;
    target.tvExpectCharge = null;
    target.tvPayWay = null;
    target.tvRemark = null;
    target.ivFace = null;
    target.tvShipperName = null;
    target.tvCompanyName = null;
    target.tvDealNum = null;
    target.tvAuthstatus = null;
    target.btnDeliver = null;

    // Each stored view still holds its own reference after the activity's fields are nulled, so
    // its listener can still be removed here.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewBtnDeliver.setOnClickListener(null);
    viewBtnDeliver = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewLlEntructCheck.setOnClickListener(null);
    viewLlEntructCheck = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
  }
}
