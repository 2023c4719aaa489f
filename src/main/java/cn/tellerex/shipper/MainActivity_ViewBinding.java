/*
 * Binds MainActivity's four view fields from a root view and sends clicks on the guide image to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and a
 * second unbind throws.
 */
package cn.tellerex.shipper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View guideMainView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    target.qmuiTab = Utils.findRequiredViewAsType(source, R.id.qmui_tab, "field 'qmuiTab'", QMUITabSegment.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The description text names both the field and the click method, so a failed lookup reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.guide_main, "field 'guideMain' and method 'onViewClicked'");
    target.guideMain = Utils.castView(view, R.id.guide_main, "field 'guideMain'", ImageView.class);
    guideMainView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.qmuiVp = null;
    target.qmuiTab = null;
    target.llMain = null;
    target.guideMain = null;

    guideMainView.setOnClickListener(null);
    guideMainView = null;
  }
}
