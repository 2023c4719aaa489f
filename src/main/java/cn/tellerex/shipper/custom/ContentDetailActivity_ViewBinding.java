/*
 * Looks up each bound view of ContentDetailActivity by id into its fields and routes clicks on the
 * back icon to onViewClicked. unbind clears the fields and the listener exactly once. The
 * single-argument constructor takes the activity's window decor view as the root for the lookups.
 */
package cn.tellerex.shipper.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a repeated call can be detected.
   */
  private ContentDetailActivity target;

  /**
   * Remembered so unbind can detach the click listener from this exact view.
   */
  private View viewIvTitleBack2;

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout or the view has an
    // unexpected type.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The one view gets both the field assignment and the click hookup, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // Debouncing drops a repeated click that arrives before the pending one has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_content_detail, "field 'tvContentDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleContent = null;
    target.tvContentDetail = null;

    // Removing the listener releases the view's hold on the activity captured by the anonymous
    // listener.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
