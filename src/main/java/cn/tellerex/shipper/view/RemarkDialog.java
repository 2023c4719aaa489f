/*
 * Shows a bottom dialog with a text box prefilled from initialText, plus cancel and OK actions. OK
 * trims the text, passes it to ClickListener.ok and closes the dialog. Views and clicks are wired
 * through ButterKnife and RemarkDialog_ViewBinding, and the binding is held only while the dialog
 * is started.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;

public class RemarkDialog extends AlertDialog {
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.et_content)
    EditText etContent;
    public ClickListener clickListener;
    private String initialText;

    /**
     * Leaves clickListener null, so setClickListener has to be called before OK is pressed.
     */
    protected RemarkDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public RemarkDialog(Context context, String initialText, ClickListener clickListener1) {
        super(context, R.style.dialog);
        this.context = context;
        this.initialText = initialText;
        this.clickListener = clickListener1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_remark);
        // Bound here, released in onStop and bound again in onStart; ButterKnife's unbind throws if
        // it runs twice.
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // Runs after ButterKnife.bind, because etContent is null until then.
        bindView();

    }

    public void bindView() {
        // A null or empty initialText leaves the box empty. Otherwise the cursor goes to the end;
        // for "abc" the selection is 3.
        if(!TextUtils.isEmpty(initialText)){
            etContent.setText(initialText);
            etContent.setSelection(initialText.length());
        }
    }


    @OnClick({R.id.tv_canle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_canle:
                this.dismiss();
                break;
            case R.id.btn_ok:
                // Trimming can yield "", and that empty string is still passed to ok.
                String content = etContent.getText().toString().trim();
                clickListener.ok(content);
                dismiss();
                break;
        }
    }




    public void setClickListener(ClickListener clickListener1){
        this.clickListener = clickListener1;
    }

    public interface ClickListener{
        void ok(String content);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show onCreate has already bound the views, so this does nothing. After
        // onStop has cleared unbinder, this binds them again.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
