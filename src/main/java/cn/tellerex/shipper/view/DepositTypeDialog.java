/*
 * A bottom-sheet dialog for choosing a deposit. Tapping one of the preset items in a four-column
 * grid returns that item's name at once, while the OK button returns an amount typed into the
 * input field. The caller's addressPick listener receives the chosen text through onSureClick, and
 * the dialog then dismisses itself. A previously chosen value is handed to the adapter when it
 * matches a preset name, and otherwise it is shown in the input box. For type 1 the typed amount
 * must be non-blank and pass a comparison against 50; any other type passes the text through
 * unchecked.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.main.distribution.adapter.DockTypeAdapter;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金dialog
 */

public class DepositTypeDialog extends AlertDialog {
    private Context context;
    private TextView dismissView;
    private RecyclerView listView;
    private Button okButton;
    private EditText moneyInput;
    /**
     * Receives the result. Only the two longer constructors set it.
     */
    private addressPick listener;
    /**
     * A value of 1 turns on amount validation in the OK handler. The context-only constructor
     * keeps this default.
     */
    private int type = 1;
    /**
     * Empty means nothing is preselected. In that case no item is highlighted and, unless some
     * item's name is empty, the input box is set to the empty string.
     */
    private String selected = "";

    /**
     * The default empty list lets the grid and containsSelected work for the context-only
     * constructor. The longer constructors replace it with the caller's own list, which the
     * adapter also receives, so adapter positions index this same list.
     */
    private List<ConfigDataBean> items = new ArrayList<>();

    public interface addressPick {
        void onSureClick(String content);
    }

    public DepositTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;

    }

    public DepositTypeDialog(@NonNull Context context, addressPick listener, List<ConfigDataBean> items, int type) {
        super(context, R.style.dialog);
        this.items = items;
        this.listener = listener;
        this.context = context;
        this.type = type;
    }

    public DepositTypeDialog(@NonNull Context context, addressPick listener, List<ConfigDataBean> items, int type, String selected) {
        super(context, R.style.dialog);
        this.items = items;
        this.listener = listener;
        this.context = context;
        this.type = type;
        this.selected = selected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deposit_type_layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        // Not cancelable, so the back key and outside taps do not close it. Only the dismiss text,
        // an item tap or an accepted OK closes it.
        setCancelable(false);
        // Clearing this window flag lets the soft keyboard open for the amount field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //宽度，全屏显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The full width and wrap-content height set above take effect only once the changed
        // params are written back here.
        window.setAttributes(lp);
        dismissView = (TextView) findViewById(R.id.tv_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView = (RecyclerView) findViewById(R.id.rv_list);
        listView.setLayoutManager(new GridLayoutManager(context, 4));
        final DockTypeAdapter adapter = new DockTypeAdapter(context, items);
        if (!StringUtils.isBlank(selected)) {
            adapter.setSelete(selected);
        }
        listView.setAdapter(adapter);
        adapter.setOnItemClick(new DockTypeAdapter.onItemClicks() {
            @Override
            public void onItemClick(int position) {
                // Item taps return the item name rather than the typed amount, and they close the
                // dialog without passing through the type check.
                listener.onSureClick(items.get(position).getName());
                dismiss();
            }
        });
        okButton = (Button) findViewById(R.id.bt_ok);
        moneyInput = (EditText) findViewById(R.id.et_money);
        // A value that matches no preset name, such as 80 when no item is named 80, is treated as
        // a custom amount and placed in the input box.
        if (!containsSelected()) {
            moneyInput.setText(selected);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = moneyInput.getText().toString().trim();
                if (type == 1) {
                    if (!StringUtils.isBlank(money)) {
                        // Any compare result other than -1 against 50.0 is accepted. A -1 result
                        // shows the toast and keeps the dialog open.
                        if (DoubleUtil.compare(DoubleUtil.parseDouble(money), 50.0) != -1) {
                            listener.onSureClick(money);
                            dismiss();
                        } else {
                            ToastUtil.showShortToastCenter("保证金必须大于50");
                        }
                    } else {
                        ToastUtil.showShortToastCenter("请输入保证金");
                    }
                } else {
                    // Types other than 1 return the trimmed text as it is, which may be empty.
                    listener.onSureClick(money);
                    dismiss();
                }

            }
        });
    }

    /**
     * Uses an exact, case-sensitive match against the item names. With an empty list it returns
     * false.
     */
    private boolean containsSelected() {
        for (ConfigDataBean bean : items) {
            if (bean.getName().equals(selected)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
    }

}
