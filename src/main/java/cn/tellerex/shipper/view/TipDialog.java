/*
 * Shows a titled message dialog with one confirm button, and can turn the last 13 characters of
 * the message into a tappable link. The constructors only store the title, message, button label
 * and listeners. bindView later copies these into the views that ButterKnife bound, so it must run
 * after binding. Pressing the button calls the confirm listener, if one is set, and then dismisses
 * the dialog.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

public class TipDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private String title;
    private String content;
    private String buttonText;


    public TipDialog(@NonNull Context context) {
        super(context);
    }

    public TipDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }


    /**
     * Sets outside-tap and back-key cancelling together; false means the dialog closes only
     * through its button.
     */
    public void setOutside(boolean boo) {
        setCanceledOnTouchOutside(boo);
        setCancelable(boo);
    }

    public TipDialog(Context context, String title, String content, String buttonText) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    /**
     * Only this constructor sets spanClickListener, which the link's onClick calls.
     */
    public TipDialog(Context context, String title, String content, boolean clickableEnabled, SpannaListener spanClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.clickableEnabled = clickableEnabled;
        this.spanClickListener = spanClickListener;
    }

    public TipDialog(Context context, String title, String content, OpteritonListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    public TipDialog(Context context, String title, String content, String buttonText, OpteritonListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip);
    }

    /**
     * Field initializers run before any constructor body, so although this field is declared below
     * the constructors, the value the link constructor assigns is kept.
     */
    private boolean clickableEnabled = false;

    @Override
    public void bindView() {
        if (TextUtils.isEmpty(title)) {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {

            if (clickableEnabled) {
                // A transparent highlight means tapping the link leaves no colored background on
                // the text.
                tvContent.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
                // The span runs from length minus 13 to the end, so a 30-character message makes
                // characters 17 through 29 tappable. A message shorter than 13 characters gives a
                // negative start, and setSpan throws.
                SpannableStringBuilder spanClickString = new SpannableStringBuilder(content);
                //内容末尾13个字符可点击
                spanClickString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        spanClickListener.spannaClick();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // With no underline and the green color, the link looks like colored text.
                        ds.setUnderlineText(false);
                        ds.setColor(getContext().getResources().getColor(R.color.color_15D075));
                    }
                }, content.length() - 13, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvContent.setText(spanClickString);

                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvContent.setText(content);
            }

        }

        // A null or empty label keeps the button text from the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_ok) {
            // The listener runs before dismissal; with no listener, the button only closes the
            // dialog.
            if (confirmListener != null) {
                confirmListener.makeSure();
            }
            if (this != null) {
                // The dialog is dismissed only if it is showing, so a click that arrives after it
                // closed does nothing more.
                if (this.isShowing()) {
                    this.dismiss();
                }
            }


        }
    }

    /**
     * Null unless passed to one of the two constructors that take a listener.
     */
    OpteritonListener confirmListener;

    public interface OpteritonListener {
        void makeSure();
    }

    private SpannaListener spanClickListener;

    public interface SpannaListener {
        void spannaClick();
    }
}
