/*
 * Base class for alert dialogs anchored to the bottom of the screen; subclasses set their layout
 * in initView. onCreate sets the content, binds annotated views with ButterKnife, and then makes
 * the window full width, content height and not cancelable with the back key. onStop unbinds and
 * onStart binds again, so bound fields hold views only between onStart and onStop.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;

public abstract class BaseAlertDialog extends AlertDialog {
    public Context context;
    /**
     * A free-form value supplied by the caller. The two-argument constructor sets it along with
     * the context; the one-argument constructor leaves both null.
     */
    public Object object;
    private Unbinder unbinder;

    protected BaseAlertDialog(Context context) {
        super(context, R.style.dialog);
    }

    public BaseAlertDialog(@NonNull Context context, Object object) {
        super(context, R.style.dialog);
        this.context = context;
        this.object = object;
    }

    public abstract void initView();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Binding must come after initView, because ButterKnife searches the window's view tree,
        // and that tree holds the subclass layout only once content is set.
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onCreate runs once per instance, but onStop runs on every dismiss. onStart binds
        // again on the next show.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
