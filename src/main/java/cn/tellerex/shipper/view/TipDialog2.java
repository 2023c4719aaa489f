/*
 * Shows a titled cost prompt with one confirm button, placing the given content inside a fixed
 * sentence where the amount is drawn in green. The constructors only store the values. bindView
 * fills the views that ButterKnife bound, so it must run after binding. The button calls the
 * optional confirm listener and then dismisses the dialog.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

public class TipDialog2 extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private String title;
    private String content;
    private String buttonText;


    public TipDialog2(@NonNull Context context) {
        super(context);
    }

    public TipDialog2(Context context, String title, String content, OpteritonListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    public TipDialog2(Context context, String title, String content, String buttonText, OpteritonListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;
    }

    public TipDialog2(Context context, String title, String content, String buttonText) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    public TipDialog2(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip1);
    }

    @Override
    public void bindView() {
        if (TextUtils.isEmpty(title)) {
            // INVISIBLE keeps the title's space in the layout.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            // The content goes into the markup as-is, so content "128" shows the sentence with 128
            // in green. Html.fromHtml also parses any HTML tags inside content.
            String html = "预计费用约为<font color=\"#15D075\">" + content + "</font>元";
            tvContent.setText(Html.fromHtml(html));
        }

        // A null or empty label keeps the layout's button text.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
    }

    /**
     * Sets outside-tap and back-key cancelling together.
     */
    public void setOutside(boolean boo){
        setCanceledOnTouchOutside(boo);
        setCancelable(boo);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_ok) {
            // The listener is called first; the dialog is then dismissed only if it is still
            // showing.
            if (confirmListener != null) {
                confirmListener.makeSure();
            }
            if (this != null) {
                if (this.isShowing()) {
                    this.dismiss();
                }
            }

        }
    }

    OpteritonListener confirmListener;

    public interface OpteritonListener {
        void makeSure();
    }
}
