/*
 * Binds MapActivity's map view, first layout and title text to their layout ids and routes clicks
 * on the back button to onViewClicked through a debouncing click listener. unbind nulls those
 * fields, detaches the click listener, and throws if it is called a second time.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.amap.api.maps2d.MapView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View backButton;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the activity window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The back button is looked up only to attach the click listener; the activity holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A cleared target marks bindings that were already released, so a second unbind fails instead
    // of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.fist = null;
    target.tvTitleTitle = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
