/*
 * Links AttachmentActivity's annotated fields and its back-button handler to views in the inflated
 * layout, and later removes that link. The constructor looks up each required view by id. The back
 * button is stored in a field and also given a debounced listener that calls onViewClicked. unbind
 * nulls those fields, detaches the listener, and throws on a second call.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AttachmentActivity_ViewBinding implements Unbinder {
  private AttachmentActivity target;

  private View backView;

  @UiThread
  public AttachmentActivity_ViewBinding(AttachmentActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentActivity_ViewBinding(final AttachmentActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The back button is both a bound field and a click target. It is found once as a plain View,
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    // Kept separately so that unbind can remove the listener even after ivTitleBack2 is nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentActivity target = this.target;
    // Throws on a repeat call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.rvData = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
