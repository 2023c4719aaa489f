/*
 * Connects GoodsTypeActivity's bound fields to the views of its layout and routes clicks on the
 * back arrow, confirm, edit and add buttons to the activity's onViewClicked. Views found by id are
 * written straight into the activity's fields. The four clickable views are also kept here so
 * unbind can remove their listeners. unbind clears every field it set and throws if called twice.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.XXFlowLayout;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  /**
   * Kept only for unbind; the back arrow and the confirm button have no activity field.
   */
  private View viewTitleBack;

  private View viewGoodsBianji;

  private View viewGoodsAdd;

  private View viewOk;

  @UiThread
  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    // Searches the whole decor view, so every id must be present once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.flGoodsType = Utils.findRequiredViewAsType(source, R.id.fl_goods_type, "field 'flGoodsType'", XXFlowLayout.class);
    target.etGoodsType = Utils.findRequiredViewAsType(source, R.id.et_goods_type, "field 'etGoodsType'", EditText.class);
    // The edit and add buttons are looked up once, cast for the activity's fields, and also stored
    // here for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_goods_bianji, "field 'btGoodsBianji' and method 'onViewClicked'");
    target.btGoodsBianji = Utils.castView(view, R.id.bt_goods_bianji, "field 'btGoodsBianji'", Button.class);
    viewGoodsBianji = view;
    // All four listeners call the same handler, which tells them apart by view id; the debouncing
    // listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_add, "field 'btGoodsAdd' and method 'onViewClicked'");
    target.btGoodsAdd = Utils.castView(view, R.id.bt_goods_add, "field 'btGoodsAdd'", Button.class);
    viewGoodsAdd = view;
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
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewOk = view;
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
    GoodsTypeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.flGoodsType = null;
    target.etGoodsType = null;
    target.btGoodsBianji = null;
    target.btGoodsAdd = null;

    // The listeners hold the activity, so each is removed before its view reference is dropped.
    viewGoodsBianji.setOnClickListener(null);
    viewGoodsBianji = null;
    viewGoodsAdd.setOnClickListener(null);
    viewGoodsAdd = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
