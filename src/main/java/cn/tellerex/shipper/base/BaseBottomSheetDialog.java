package cn.tellerex.shipper.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;

import butterknife.ButterKnife;

/**
 * Bottom sheet that sets its content in initView, is bound with ButterKnife, then fills it in
 * initData. The choice is handed to clickListener.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    protected Context context;

    protected ClickListener clickListener;

    public BaseBottomSheetDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ButterKnife.bind(this);
        initData();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public abstract void initView();

    public abstract void initData();

    public interface ClickListener {
        void ok(String value);
    }
}
