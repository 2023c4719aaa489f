/*
 * Bottom sheet where the user picks a cancellation reason from a list and confirms it. The list
 * adapter reports each pick as an index plus any typed other-reason text. The confirm button looks
 * up the chosen reason and requires text when its code is "OtherReason", writing that text into
 * the reason's name. It then passes the reason to the listener and closes the dialog. The close
 * label only dismisses, and onStop hides the soft keyboard.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.adapter.CancelReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonDialog extends AlertDialog {
    private addressPick listener;
    private Context context;
    private RecyclerView rvList;
    /**
     * Starts at 0, so confirming without making a pick selects the first reason.
     */
    private int selectedIndex = 0;
    private Button btOk;
    private TextView tvDismiss;
    private List<ConfigDataBean> reasons = new ArrayList<>();
    /**
     * Replaced by the text sent with each pick; it is read when confirm is pressed.
     */
    public String otherReason;

    public CancelReasonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // This constructor leaves the listener null and the reason list empty, so the confirm
        // button then does nothing.
        this.context = context;
    }

    public CancelReasonDialog(@NonNull Context context, addressPick listener, List<ConfigDataBean> reasons) {
        super(context, R.style.dialog);
        // The caller's list is stored, not copied, so the name change made on confirm shows on the
        // caller's own bean.
        this.reasons = reasons;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_reason_layout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        // Clearing this flag lets the soft keyboard come up for text fields inside the dialog's
        // views.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        tvDismiss = findViewById(R.id.tv_dismiss);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        CancelReasonAdapter adapter = new CancelReasonAdapter(context, reasons);
        rvList.setAdapter(adapter);
        adapter.setOnItemClick(new CancelReasonAdapter.onItemClicks() {
            @Override
            public void onItemClick(int pos, String otherReason) {
                CancelReasonDialog.this.otherReason = otherReason;
                selectedIndex = pos;
            }
        });
        btOk = findViewById(R.id.bt_ok);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index outside the list, such as 0 with an empty list, leaves the dialog open
                // and calls nothing.
                if (selectedIndex < reasons.size()) {
                    ConfigDataBean bean = reasons.get(selectedIndex);
                    if ("OtherReason".equals(bean.getCode())) {
                        // If the other-reason text is empty, a toast is shown and the method
                        // returns, keeping the dialog open. Otherwise the name becomes a fixed
                        // prefix plus that text, replacing the previous name each time.
                        if (TextUtils.isEmpty(otherReason)) {
                            ToastUtil.showShortToastCenter("请输入其他原因");
                            return;
                        } else {
                            bean.setName("其他原因：" + otherReason);
                        }
                    }
                    listener.onSureClick(bean);
                    dismiss();
                }

            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the soft keyboard for this dialog's window, so it does not stay up after the
            // dialog closes.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public interface addressPick {
        void onSureClick(ConfigDataBean reason);
    }
}
