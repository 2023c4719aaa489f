/*
 * Base class for dialogs in the common dialog style; subclasses set a layout in initView and fill
 * bound views in bindView. onCreate runs initView, binds annotated fields with ButterKnife, turns
 * off cancel on outside touch and then runs bindView. bindView depends on this order because it
 * reads the bound fields. Because bindView runs last, a subclass can override the outside-touch
 * setting there.
 */
package cn.tellerex.shipper.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;

public abstract class BaseDialog extends Dialog {
    public Context context;
    public Object object;
    private Unbinder unbinder;

    public BaseDialog(@NonNull Context context, Object object) {
        super(context, R.style.common_dialog);

        this.context = context;
        this.object = object;
    }

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    public abstract void initView();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        bindView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Bound fields are null after this until onStart binds them again on the next show.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }


    public ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        // A dismiss call is ignored while the dialog is not showing, so extra calls have no
        // effect. For example, the dismiss that cancel() makes after an earlier dismiss does
        // nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public interface ClickListener {
        void ok();

        void cancle();


    }
}
