/*
 * Binds the map-route screen's views into MapRouteActivity's fields and sends clicks on six of
 * them to its single onViewClicked handler, which tells them apart by view id. The constructor
 * looks up every view by id and fails at once if a required one is absent or of the wrong type.
 * The clickable views are also kept here so that unbind can detach their listeners. unbind must
 * run at most once, after which the activity's bound fields are null.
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

import com.amap.api.maps2d.MapView;

/**
 * Works with one activity at a time: target is set in the constructor and cleared in unbind, and
 * that null value is how a second unbind is detected.
 */
public class MapRouteActivity_ViewBinding implements Unbinder {
  private MapRouteActivity target;

  /**
   * Kept only so unbind can remove the listeners; back and jisuan have no matching activity field,
   * so these references are the only handle on them.
   */
  private View tvZuiduanView;
  private View tvTimeView;
  private View tvBikaiView;
  private View ivTipView;
  private View backView;
  private View jisuanView;

  @UiThread
  public MapRouteActivity_ViewBinding(MapRouteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapRouteActivity_ViewBinding(MapRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    // Clickable views are fetched first as plain Views so the same reference can be cast into the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_zuiduan, "field 'tvZuiduan' and method 'onViewClicked'");
    target.tvZuiduan = Utils.castView(view, R.id.tv_zuiduan, "field 'tvZuiduan'", TextView.class);
    tvZuiduanView = view;
    // The debouncing listener drops rapid repeat clicks, and every listener here calls the same
    // target method, so onViewClicked must switch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bikai, "field 'tvBikai' and method 'onViewClicked'");
    target.tvBikai = Utils.castView(view, R.id.tv_bikai, "field 'tvBikai'", TextView.class);
    tvBikaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShuru = Utils.findRequiredViewAsType(source, R.id.et_shuru, "field 'etShuru'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onViewClicked'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is bound here, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jisuan, "method 'onViewClicked'");
    jisuanView = view;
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
    MapRouteActivity target = this.target;
    // A second unbind fails loudly instead of passing silently, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.fist = null;
    target.tvTitleTitle = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvZuiduan = null;
    target.tvTime = null;
    target.tvBikai = null;
    target.etShuru = null;
    target.ivTip = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    tvZuiduanView.setOnClickListener(null);
    tvZuiduanView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvBikaiView.setOnClickListener(null);
    tvBikaiView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    backView.setOnClickListener(null);
    backView = null;
    jisuanView.setOnClickListener(null);
    jisuanView = null;
  }
}
