/*
 * Binds the views of ChangePhoneActivityTwo's layout to its fields and routes clicks on five views
 * to onViewClicked, each wrapped in a DebouncingOnClickListener so rapid repeat clicks are
 * dropped. The constructor looks up every view as required, so a missing id or a wrong view type
 * fails binding at once. unbind clears the fields and detaches the listeners, and can run only
 * once per binding.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.PhoneEditText;

public class ChangePhoneActivityTwo_ViewBinding implements Unbinder {
    private ChangePhoneActivityTwo target;

    /**
     * Clickable views are kept here so unbind can remove their listeners; the back button is kept
     * only for that, since the activity has no field for it.
     */
    private View viewGetCode;
    private View viewIden;
    private View viewBack;
    private View viewLogin;
    private View viewIdenHand;

    @UiThread
    public ChangePhoneActivityTwo_ViewBinding(ChangePhoneActivityTwo target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivityTwo_ViewBinding(final ChangePhoneActivityTwo target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // is of another type.
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", DeleteEditText.class);
        // Found as a plain View first because the same view is both cast into the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
        target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_iden, "field 'tvIden' and method 'onViewClicked'");
        target.tvIden = Utils.castView(view, R.id.tv_iden, "field 'tvIden'", ImageView.class);
        viewIden = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_iden_hand, "field 'tvIdenHand' and method 'onViewClicked'");
        target.tvIdenHand = Utils.castView(view, R.id.tv_iden_hand, "field 'tvIdenHand'", ImageView.class);
        viewIdenHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewBack = view;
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
        ChangePhoneActivityTwo target = this.target;
        // Clearing target first makes a second unbind throw here instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that touches these activity fields gets null.
        target.tvTitleTitle = null;
        target.fist = null;
        target.etPhone = null;
        target.etLoginPhone = null;
        target.btGetCode = null;
        target.tvIden = null;
        target.tvIdenHand = null;
        target.btLogin = null;

        // Removing each listener drops the view's reference to the target activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewIden.setOnClickListener(null);
        viewIden = null;
        viewIdenHand.setOnClickListener(null);
        viewIdenHand = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
