/*
 * Shows a tip text in tv_tip; btn_ok calls makeSure and then closes, and btn_ok1 only closes. The
 * listener must not be null when btn_ok is pressed.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

/**
 * Tip with two buttons: btn_ok confirms through the listener, btn_ok1 only closes.
 */
public class BackTipDialog extends BaseDialog {
    /**
     * Must already be bound to the layout when bindView runs, since bindView writes into it
     * without a check.
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private String tip;
    private OpteritonListener listener;

    public BackTipDialog(Context context, String tip, OpteritonListener listener) {
        super(context);
        this.tip = tip;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_back_tip);
    }

    @Override
    public void bindView() {
        tvTip.setText(tip);
    }

    @OnClick({R.id.btn_ok, R.id.btn_ok1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The listener runs before the dialog closes.
                listener.makeSure();
                dismiss();
                break;
            case R.id.btn_ok1:
                dismiss();
                break;
        }
    }

    public interface OpteritonListener {
        void makeSure();
    }
}
