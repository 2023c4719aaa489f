/*
 * Binds the order screen's views to fields of its activity and sends clicks on the address row,
 * the back icon and the submit button to the activity's onViewClicked. The constructor looks up
 * each view by id under a root view, casts it, and assigns it to the target. It keeps the three
 * clickable views for later listener removal. unbind clears the fields and listeners once and
 * throws if it is called again.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.AmountView;

public class ProductOrderActivity_ViewBinding implements Unbinder {
  private ProductOrderActivity target;

  private View layoutPositionView;

  private View backView;

  private View submitView;

  @UiThread
  public ProductOrderActivity_ViewBinding(ProductOrderActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOrderActivity_ViewBinding(final ProductOrderActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPoint = Utils.findRequiredViewAsType(source, R.id.tv_good_point, "field 'tvGoodPoint'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    // The address row is both a field and a click target, so it is fetched once and then cast. A
    // missing id or a wrong view type throws, and the error names the field.
    view = Utils.findRequiredView(source, R.id.layout_position, "field 'layoutPosition' and method 'onViewClicked'");
    target.layoutPosition = Utils.castView(view, R.id.layout_position, "field 'layoutPosition'", RelativeLayout.class);
    layoutPositionView = view;
    layoutPositionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v is bound as a plain View with no cast. The activity only toggles its visibility together
    // with the address row.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    // The back icon and the submit button are bound only for clicks and have no fields on the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // All three clicks share one handler, which tells them apart by view id.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated call fails here instead
    // of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.amountView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivHead = null;
    target.tvGoodName = null;
    target.tvGoodPoint = null;
    target.tvGoodPrice = null;
    target.tvSum = null;
    target.layoutPosition = null;
    target.v = null;

    // Detaching the listeners removes each view's reference to the activity through its anonymous
    // listener.
    layoutPositionView.setOnClickListener(null);
    layoutPositionView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
