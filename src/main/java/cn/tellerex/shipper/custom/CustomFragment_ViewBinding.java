/*
 * Looks up each bound view of CustomFragment inside the given root view and assigns it to the
 * matching field. Clicks on the service button and on the guide image both go to onViewClicked,
 * which tells them apart by view id. Only the constructor that takes an explicit root exists, so
 * the caller must pass the fragment's inflated view. unbind nulls every field and removes both
 * listeners, and it may run only once.
 */
package cn.tellerex.shipper.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.youth.banner.Banner;

public class CustomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null signals that the bindings are already cleared.
   */
  private CustomFragment target;

  /**
   * The view holding the service button's listener, kept for removal in unbind.
   */
  private View viewBtnService;

  /**
   * The view holding the guide image's listener, likewise removed in unbind.
   */
  private View viewGuideCustom;

  @UiThread
  public CustomFragment_ViewBinding(final CustomFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is of the wrong
    // type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
    target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", ImageView.class);
    viewBtnService = view;
    // A debounced click handler, so a quick double tap on the service button opens only one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_custom, "field 'guideCustom' and method 'onViewClicked'");
    target.guideCustom = Utils.castView(view, R.id.guide_custom, "field 'guideCustom'", ImageView.class);
    viewGuideCustom = view;
    // Same handler method as the service button; onViewClicked switches on the view id.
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
    CustomFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.fist = null;
    target.rvCategory = null;
    target.mBanner = null;
    target.btnService = null;
    target.guideCustom = null;

    // Detaching both listeners releases the references they hold to the fragment.
    viewBtnService.setOnClickListener(null);
    viewBtnService = null;
    viewGuideCustom.setOnClickListener(null);
    viewGuideCustom = null;
  }
}
