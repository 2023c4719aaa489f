/*
 * Connects an InfoEarnActivity to its layout: it assigns the bound fields from the source view and
 * routes clicks on the back view to onViewClicked. The back view is also kept here so that unbind
 * can detach its listener. unbind clears the fields and throws IllegalStateException if it is
 * called twice.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class InfoEarnActivity_ViewBinding implements Unbinder {
  private InfoEarnActivity target;

  private View viewIvTitleBack2;

  @UiThread
  public InfoEarnActivity_ViewBinding(InfoEarnActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEarnActivity_ViewBinding(final InfoEarnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and it
    // names the field in the message.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // Debounced, so a repeat tap that arrives before the previous click is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEarnActivity target = this.target;
    // The first call sets target to null, so every later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgChannel = null;
    target.qmuiVp = null;

    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
