/*
 * Binds the views of a GoodSupplyEditActivity layout to that activity's fields and sends clicks on
 * thirteen of them to its single onViewClicked method, using ButterKnife's Utils lookups. The
 * constructor runs on the UI thread against a view tree that already holds every listed id. A
 * missing id or a view of the wrong class makes the lookup throw, and the description string names
 * the field in that error. Each clickable view is also kept here so that unbind can null the
 * activity's fields and detach the listeners. unbind may be called only once.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class GoodSupplyEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from the constructor until unbind. Setting it to null is what marks
   * the bindings as cleared.
   */
  private GoodSupplyEditActivity activity;

  /**
   * These thirteen fields keep the clickable views only so unbind can remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View ivTitleBack2View;
  private View tvChufadiView;
  private View tvMudidiView;
  private View rlGoodsTypeView;
  private View rlCarNeedView;
  private View tvZhongliangView;
  private View tvTijiView;
  private View rlLoadingTimeView;
  private View llBailRuleView;
  private View tvBaozhengjinView;
  private View rlDockTypeView;
  private View rlPayTypeView;
  private View btUpView;

  @UiThread
  public GoodSupplyEditActivity_ViewBinding(GoodSupplyEditActivity target, View source) {
    this.activity = target;

    // The layout root is found by id and cast to LinearLayout. The activity returns it from
    // setFistLayoutId.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // Reused for each clickable view: find it once, cast it into the activity's field, keep it in
    // the matching field here, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    ivTitleBack2View = view;
    // The debouncing listener drops a second click that comes in before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through unchanged, so onViewClicked must tell the
        // thirteen sources apart by their id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chufadi, "field 'tvChufadi' and method 'onViewClicked'");
    target.tvChufadi = Utils.castView(view, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    tvChufadiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudidi, "field 'tvMudidi' and method 'onViewClicked'");
    target.tvMudidi = Utils.castView(view, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    tvMudidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
    // The cast only requires a TextView, so any TextView subclass, EditText included, passes under
    // this id.
    target.etGoodsType = Utils.findRequiredViewAsType(source, R.id.et_goods_type, "field 'etGoodsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_type, "field 'rlGoodsType' and method 'onViewClicked'");
    target.rlGoodsType = Utils.castView(view, R.id.rl_goods_type, "field 'rlGoodsType'", RelativeLayout.class);
    rlGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.etCarNeed = Utils.findRequiredViewAsType(source, R.id.et_car_need, "field 'etCarNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_need, "field 'rlCarNeed' and method 'onViewClicked'");
    target.rlCarNeed = Utils.castView(view, R.id.rl_car_need, "field 'rlCarNeed'", RelativeLayout.class);
    rlCarNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongliang, "field 'tvZhongliang' and method 'onViewClicked'");
    target.tvZhongliang = Utils.castView(view, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    tvZhongliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiji, "field 'tvTiji' and method 'onViewClicked'");
    target.tvTiji = Utils.castView(view, R.id.tv_tiji, "field 'tvTiji'", TextView.class);
    tvTijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    // Like the other et-prefixed fields here, this is cast only to TextView.
    target.etLoadingTime = Utils.findRequiredViewAsType(source, R.id.et_loading_time, "field 'etLoadingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loading_time, "field 'rlLoadingTime' and method 'onViewClicked'");
    target.rlLoadingTime = Utils.castView(view, R.id.rl_loading_time, "field 'rlLoadingTime'", RelativeLayout.class);
    rlLoadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bail_rule, "field 'llBailRule' and method 'onViewClicked'");
    target.llBailRule = Utils.castView(view, R.id.ll_bail_rule, "field 'llBailRule'", LinearLayout.class);
    llBailRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin' and method 'onViewClicked'");
    target.tvBaozhengjin = Utils.castView(view, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    tvBaozhengjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone4 = Utils.findRequiredViewAsType(source, R.id.tv_phone4, "field 'tvPhone4'", TextView.class);
    target.etDockType = Utils.findRequiredViewAsType(source, R.id.et_dock_type, "field 'etDockType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dock_type, "field 'rlDockType' and method 'onViewClicked'");
    target.rlDockType = Utils.castView(view, R.id.rl_dock_type, "field 'rlDockType'", RelativeLayout.class);
    rlDockTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone5 = Utils.findRequiredViewAsType(source, R.id.tv_phone5, "field 'tvPhone5'", TextView.class);
    target.etPayType = Utils.findRequiredViewAsType(source, R.id.et_pay_type, "field 'etPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onViewClicked'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Here an EditText is required, so a plain TextView with this id would fail the cast.
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", EditText.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // The submit button is the last clickable view. It shares the same onViewClicked entry point
    // as the rest.
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpView = view;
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
    GoodSupplyEditActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work starts, so any further call hits the check above
    // and fails at once.
    this.activity = null;

    // After this point, code in the activity that touches these fields gets a
    // NullPointerException. The views can then be collected even if the activity object stays
    // alive.
    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvPhone1 = null;
    target.etGoodsType = null;
    target.rlGoodsType = null;
    target.tvPhone2 = null;
    target.etCarNeed = null;
    target.rlCarNeed = null;
    target.tvZhongliang = null;
    target.tvTiji = null;
    target.tvPhone3 = null;
    target.etLoadingTime = null;
    target.rlLoadingTime = null;
    target.llBailRule = null;
    target.tvBaozhengjin = null;
    target.tvPhone4 = null;
    target.etDockType = null;
    target.rlDockType = null;
    target.tvPhone5 = null;
    target.etPayType = null;
    target.rlPayType = null;
    target.tvYunfei = null;
    target.llYunfei = null;
    target.etBeizhu = null;
    target.btUp = null;

    // Each anonymous listener captures the target, so removing it stops the views from keeping the
    // activity reachable.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    tvChufadiView.setOnClickListener(null);
    tvChufadiView = null;
    tvMudidiView.setOnClickListener(null);
    tvMudidiView = null;
    rlGoodsTypeView.setOnClickListener(null);
    rlGoodsTypeView = null;
    rlCarNeedView.setOnClickListener(null);
    rlCarNeedView = null;
    tvZhongliangView.setOnClickListener(null);
    tvZhongliangView = null;
    tvTijiView.setOnClickListener(null);
    tvTijiView = null;
    rlLoadingTimeView.setOnClickListener(null);
    rlLoadingTimeView = null;
    llBailRuleView.setOnClickListener(null);
    llBailRuleView = null;
    tvBaozhengjinView.setOnClickListener(null);
    tvBaozhengjinView = null;
    rlDockTypeView.setOnClickListener(null);
    rlDockTypeView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    // The last listener is removed and its field cleared, which leaves this object holding no
    // views.
    btUpView.setOnClickListener(null);
    btUpView = null;
  }
}
