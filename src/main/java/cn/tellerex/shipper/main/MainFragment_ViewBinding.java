/*
 * Binds the main fragment's layout to its fields through Butter Knife. The constructor finds each
 * view by id in source, casts it to the field's type and assigns it on target. Clickable views get
 * a DebouncingOnClickListener that forwards to target.onViewClicked(v), so the fragment tells them
 * apart by view. unbind clears the fields, removes the listeners and must run only once, because a
 * second call throws.
 */
package cn.tellerex.shipper.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private MainFragment target;

  /**
   * Every view that gets a listener is kept here only so unbind can remove that listener;
   * iv_distribution, tv_all and btn_deliver have no field on the fragment at all.
   */
  private View ivMessageView;
  private View tvMessageView;
  private View tvMessageContentView;
  private View ivPromotionView;
  private View tvPromotionView;
  private View tvPromotionContentView;
  private View tvAuthenticateView;
  private View ivDistributionView;
  private View tvAllView;
  private View btnDeliverView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast happen in one step because the banner has no click handler.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.phone_banner, "field 'mBanner'", Banner.class);
    // Clickable views are found once, then the same View is cast into the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // The debouncing listener drops repeat clicks that arrive before clicks are enabled again, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent' and method 'onViewClicked'");
    target.tvMessageContent = Utils.castView(view, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    tvMessageContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The line view is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_promotion, "field 'ivPromotion' and method 'onViewClicked'");
    target.ivPromotion = Utils.castView(view, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    ivPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onViewClicked'");
    target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    tvPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPromotionSign = Utils.findRequiredViewAsType(source, R.id.iv_promotion_sign, "field 'ivPromotionSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_promotion_content, "field 'tvPromotionContent' and method 'onViewClicked'");
    target.tvPromotionContent = Utils.castView(view, R.id.tv_promotion_content, "field 'tvPromotionContent'", TextView.class);
    tvPromotionContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rlDeliverEmpty = Utils.findRequiredViewAsType(source, R.id.rl_deliver_empty, "field 'rlDeliverEmpty'", RelativeLayout.class);
    // sign is also bound as a plain View without a cast.
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
    view = Utils.findRequiredView(source, R.id.tv_authenticate, "field 'tvAuthenticate' and method 'onViewClicked'");
    target.tvAuthenticate = Utils.castView(view, R.id.tv_authenticate, "field 'tvAuthenticate'", TextView.class);
    tvAuthenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so the view is kept here and nothing is assigned on target.
    view = Utils.findRequiredView(source, R.id.iv_distribution, "method 'onViewClicked'");
    ivDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "method 'onViewClicked'");
    btnDeliverView = view;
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
    MainFragment target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of dereferencing null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so later bindings see the cleared state even while the rest of
    // unbind runs.
    this.target = null;

    // The fields are nulled so the fragment does not keep views from a destroyed layout.
    target.mBanner = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivMessageSign = null;
    target.tvMessageContent = null;
    target.line = null;
    target.ivPromotion = null;
    target.tvPromotion = null;
    target.ivPromotionSign = null;
    target.tvPromotionContent = null;
    target.rvData = null;
    target.rlDeliverEmpty = null;
    target.sign = null;
    target.tvAuthenticate = null;

    // Each anonymous listener holds the fragment, so removing them stops the views from keeping
    // the fragment alive.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvMessageContentView.setOnClickListener(null);
    tvMessageContentView = null;
    ivPromotionView.setOnClickListener(null);
    ivPromotionView = null;
    tvPromotionView.setOnClickListener(null);
    tvPromotionView = null;
    tvPromotionContentView.setOnClickListener(null);
    tvPromotionContentView = null;
    tvAuthenticateView.setOnClickListener(null);
    tvAuthenticateView = null;
    ivDistributionView.setOnClickListener(null);
    ivDistributionView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnDeliverView.setOnClickListener(null);
    btnDeliverView = null;
  }
}
