/*
 * Fills the title and an HTML body from the constructor arguments when bindView runs. The agree
 * button calls makeSure but leaves the dialog open, so the caller must dismiss it. The refuse
 * button dismisses first and then calls cancle. The listener must not be null, since both buttons
 * call it without a check.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Shows an agreement (detail is HTML). Agreeing only reports to the listener, which closes the
 * dialog once the signing has gone through; refusing closes it and reports.
 */
public class AgreementDialog extends BaseDialog {
    private String title;
    private String detail;
    private OpteritonListener listener;

    public AgreementDialog(Context context, String title, String detail, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.detail = detail;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_agreement);
    }

    @Override
    public void bindView() {
        // The back key and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(detail == null ? "" : detail));
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.makeSure();
            }
        });
        findViewById(R.id.btn_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so cancle sees it already dismissed.
                dismiss();
                listener.cancle();
            }
        });
    }

    public interface OpteritonListener {
        void makeSure();

        void cancle();
    }
}
