/*
 * Connects PersonalActivity's annotated view fields and its onViewClicked handler to views under a
 * given root view. The constructor assigns each required view to the activity's field, then gives
 * seven clickable views a debouncing listener that forwards to onViewClicked. Three rows,
 * locality, weituo and evaluate, are both fields and click targets, so each is looked up once and
 * used for both. unbind nulls every field, detaches all seven listeners and may run only once.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * These seven references are kept only so unbind can detach the listeners set in the
   * constructor.
   */
  private View viewTitleBack2;

  private View viewEvaluate;

  private View viewLocality;

  private View viewPhone;

  private View viewFace;

  private View viewWeituo;

  private View viewChoose;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the activity window's decor view as the root, so every id must be in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", TextView.class);
    target.ivLocality = Utils.findRequiredViewAsType(source, R.id.iv_locality, "field 'ivLocality'", TextView.class);
    // Looks the row up once as a plain View, then castView checks it is a RelativeLayout before it
    // goes into the field; the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_locality, "field 'rlLocality' and method 'onViewClicked'");
    target.rlLocality = Utils.castView(view, R.id.rl_locality, "field 'rlLocality'", RelativeLayout.class);
    viewLocality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    // The marker fields are plain Views, so no type cast is applied.
    target.vSignFace = Utils.findRequiredView(source, R.id.sign_face, "field 'vSignFace'");
    target.ivWeituo = Utils.findRequiredView(source, R.id.sign, "field 'ivWeituo'");
    view = Utils.findRequiredView(source, R.id.rl_weituo, "field 'rlWeituo' and method 'onViewClicked'");
    target.rlWeituo = Utils.castView(view, R.id.rl_weituo, "field 'rlWeituo'", RelativeLayout.class);
    viewWeituo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vSignPhone = Utils.findRequiredView(source, R.id.sign_phone, "field 'vSignPhone'");
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button, phone, face and choose rows have no field; their views are held here only
    // to clear the listeners later.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face, "method 'onViewClicked'");
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onViewClicked'");
    viewChoose = view;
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
    PersonalActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.ivFace = null;
    target.ivName = null;
    target.ivCar = null;
    target.ivLocality = null;
    target.rlLocality = null;
    target.ivPhone = null;
    target.vSignFace = null;
    target.ivWeituo = null;
    target.rlWeituo = null;
    target.vSignPhone = null;
    target.rlEvaluate = null;

    // Setting each listener to null ends its hold on the activity through the captured target.
    viewLocality.setOnClickListener(null);
    viewLocality = null;
    viewWeituo.setOnClickListener(null);
    viewWeituo = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewChoose.setOnClickListener(null);
    viewChoose = null;
  }
}
