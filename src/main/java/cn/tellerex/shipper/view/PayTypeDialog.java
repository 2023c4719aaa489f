/*
 * Shows a bottom-anchored dialog with a four-column grid of RouteNeedAdapterBean entries and an
 * amount field, and reports add, delete and pick actions to an addressPick listener. The edit
 * button switches a delete mode that is shared with PayTypeAdapter, and the add button is disabled
 * while that mode is on. The adapter is built in onCreate from whatever routeList holds at that
 * moment. Picking an entry sends its count to onOKClick and closes the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.main.distribution.adapter.PayTypeAdapter;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialog extends AlertDialog {

    private addressPick pickListener;
    private RecyclerView rvList;
    private PayTypeAdapter payTypeAdapter;
    private EditText moneyInput;
    private Button addButton;
    private Button editButton;
    private TextView tvDismiss;
    /**
     * Starts false and is flipped by the edit button. It always holds the same value that was last
     * passed to payTypeAdapter.setDeleted.
     */
    private boolean deleteMode =false;
    private Context context;
    /**
     * Starts as an empty list. Either constructor or setData can replace it, and onCreate hands
     * the current list to the adapter.
     */
    private List<RouteNeedAdapterBean> routeList = new ArrayList<>();

    /**
     * With this constructor there is no listener, so add, delete and pick events are dropped, and
     * the grid starts empty.
     */
    public PayTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public PayTypeDialog(@NonNull Context context, addressPick pickListener, List<RouteNeedAdapterBean> data) {
        super(context, R.style.dialog);
        this.routeList = data;
        this.pickListener = pickListener;
        this.context = context;
    }

    /**
     * payTypeAdapter is assigned only in onCreate, so this method can be called only after the
     * dialog has been created. The list goes through the adapter's addData.
     */
    public void setData(List<RouteNeedAdapterBean> data) {
        this.routeList = data;
        payTypeAdapter.addData(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type_layout);
        Window window = getWindow();
        // The back key does not close the dialog. Only tv_dismiss or a pick made with a listener
        // set closes it.
        setCancelable(false);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // AlertDialog can keep the soft keyboard away from its window. Clearing this flag lets the
        // keyboard open for et_money.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Full width, content height and bottom gravity make the dialog a sheet along the bottom
        // edge. The transparent window background leaves only the layout's own background visible.
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wl);
        tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(context, 4));
        payTypeAdapter = new PayTypeAdapter(context,routeList);
        rvList.setAdapter(payTypeAdapter);


        addButton = (Button) findViewById(R.id.bt_add);
        editButton = (Button) findViewById(R.id.bt_bianji);
        moneyInput = (EditText) findViewById(R.id.et_money);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first. For example, " 12 " becomes "12", is passed on and
                // the field is emptied. Blank input only shows a toast. The dialog never adds the
                // amount to the grid itself.
                String money = moneyInput.getText().toString().trim();
                if (!StringUtils.isBlank(money)) {
                    // Like the adapter callbacks below, this call is skipped when no
                    // pickListener was given to the constructor.
                    if (pickListener != null) {
                        pickListener.onSureClick(money);
                    }
                    moneyInput.setText("");
                } else {
                    ToastUtil.showShortToastCenter("请输入支付类型金");
                }
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click enters delete mode: add is greyed out (code_19_dd) and the label
                // changes. The next click restores both.
                deleteMode = !deleteMode;
                payTypeAdapter.setDeleted(deleteMode);
                if (deleteMode) {
                    addButton.setClickable(false);
                    addButton.setBackground(context.getResources().getDrawable(R.drawable.code_19_dd));
                    editButton.setText("完成");
                } else {
                    addButton.setClickable(true);
                    addButton.setBackground(context.getResources().getDrawable(R.drawable.code_19_red));
                    editButton.setText("编辑");
                }
            }
        });

        // onDelete forwards pos and count unchanged. The item is not removed from routeList here.
        payTypeAdapter.setSelete(new PayTypeAdapter.onRouteDelete() {
            @Override
            public void onDelete(String pos, String count) {
                if (pickListener != null) {
                    pickListener.onDeleteClick(pos, count);
                }
            }

            @Override
            public void onCheck(String count) {
                if (pickListener != null) {
                    // dismiss sits inside the null check, so without a listener a pick leaves the
                    // dialog open.
                    pickListener.onOKClick(count);
                    dismiss();
                }
            }
        });

    }


    @Override
    public void show() {
        super.show();
    }


    public interface addressPick {
        void onOKClick(String count);

        void onDeleteClick(String position, String count);

        void onSureClick(String count);
    }
}
