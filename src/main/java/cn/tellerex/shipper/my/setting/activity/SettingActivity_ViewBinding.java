/*
 * Binds SettingActivity's views by id and routes clicks on nine views to its onViewClicked, whose
 * switch tells them apart by id; unbind reverses both, once. rlPush is the only view that is both
 * an activity field and a click source, so it is found once and then cast; the other eight click
 * targets are held only in this class. Each lookup throws on a missing id, so the layout must
 * contain every id named here before binding.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * One reference per click target, each kept so unbind can remove the listener set on it.
     */
    private View viewPush;
    private View viewTitleBack;
    private View viewChangePass;
    private View viewAboutUs;
    private View viewClean;
    private View viewFinish;
    private View viewNew;
    private View viewFeedback;
    private View viewTszx;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.cbRemind = Utils.findRequiredViewAsType(source, R.id.cb_remind, "field 'cbRemind'", CheckBox.class);
        target.tvAppCode = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tvAppCode'", TextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'tvNew'", ImageView.class);
        target.tvHuancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
        // The message names both the field and the method, so an error for a missing rl_push
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.rl_push, "field 'rlPush' and method 'onViewClicked'");
        target.rlPush = Utils.castView(view, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        viewPush = view;
        // The debouncing listener lets a rapid double tap through only once, so actions such as
        // starting the cache-clear thread are not triggered twice by one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio group and its buttons are only bound and get no click listener here;
        // SettingActivity attaches its own checked-change listener in initView.
        target.cbText = Utils.findRequiredViewAsType(source, R.id.cb_text, "field 'cbText'", RadioGroup.class);
        target.rbXiao = Utils.findRequiredViewAsType(source, R.id.rb_xiao, "field 'rbXiao'", RadioButton.class);
        target.rbZhong = Utils.findRequiredViewAsType(source, R.id.rb_zhong, "field 'rbZhong'", RadioButton.class);
        target.rbDa = Utils.findRequiredViewAsType(source, R.id.rb_da, "field 'rbDa'", RadioButton.class);
        // Each remaining click target follows the same steps: a required lookup, a kept reference
        // and a debounced listener that passes the view on so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_pass, "method 'onViewClicked'");
        viewChangePass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clean, "method 'onViewClicked'");
        viewClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
        viewNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tszx, "method 'onViewClicked'");
        viewTszx = view;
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
        SettingActivity target = this.target;
        // A second unbind throws before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so activity code that runs after unbind
        // must not use them.
        target.tvTitleTitle = null;
        target.fist = null;
        target.cbRemind = null;
        target.tvAppCode = null;
        target.tvNew = null;
        target.tvHuancun = null;
        target.rlPush = null;
        target.cbText = null;
        target.rbXiao = null;
        target.rbZhong = null;
        target.rbDa = null;

        // Each listener is removed before its reference is dropped, because every anonymous
        // listener holds the activity through the final target parameter.
        viewPush.setOnClickListener(null);
        viewPush = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewChangePass.setOnClickListener(null);
        viewChangePass = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewClean.setOnClickListener(null);
        viewClean = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewNew.setOnClickListener(null);
        viewNew = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewTszx.setOnClickListener(null);
        viewTszx = null;
    }
}
