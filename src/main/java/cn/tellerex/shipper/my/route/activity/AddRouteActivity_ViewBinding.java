/*
 * Connects AddRouteActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id, failing if a required one is
 * absent or of the wrong type, and stores it on the activity. For each clickable view it installs
 * a listener that forwards to onViewClicked. Clickable views are also kept in private fields so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package cn.tellerex.shipper.my.route.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AddRouteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null target marks the binding as already released.
   */
  private AddRouteActivity target;

  /**
   * Held only so unbind can remove the listener, since the back view has no activity field of its
   * own.
   */
  private View viewTitleBack2;

  private View viewChufa;

  private View viewMudi;

  private View viewChexing;

  private View viewChange;

  private View viewAdd;

  @UiThread
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvChufa = Utils.findRequiredViewAsType(source, R.id.rv_chufa, "field 'rvChufa'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast to the field type, then
    // given a listener; the message text names both uses for any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_chufa, "field 'tvChufa' and method 'onViewClicked'");
    target.tvChufa = Utils.castView(view, R.id.tv_chufa, "field 'tvChufa'", TextView.class);
    viewChufa = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing one on to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMudi = Utils.findRequiredViewAsType(source, R.id.rv_mudi, "field 'rvMudi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mudi, "field 'tvMudi' and method 'onViewClicked'");
    target.tvMudi = Utils.castView(view, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    viewMudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onViewClicked'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    viewChexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRouteLong = Utils.findRequiredViewAsType(source, R.id.tv_route_long, "field 'tvRouteLong'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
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
    AddRouteActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvChufa = null;
    target.tvChufa = null;
    target.rvMudi = null;
    target.tvMudi = null;
    target.tvChexing = null;
    target.btChange = null;
    target.tvRouteLong = null;
    target.tvTitleTitle = null;
    target.btAdd = null;

    // Listeners are removed so the views no longer forward clicks to the released activity.
    viewChufa.setOnClickListener(null);
    viewChufa = null;
    viewMudi.setOnClickListener(null);
    viewMudi = null;
    viewChexing.setOnClickListener(null);
    viewChexing = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
