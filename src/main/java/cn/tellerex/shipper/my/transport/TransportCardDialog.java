/*
 * Shows the given bank cards as a full-width list at the bottom of the screen and reports the
 * tapped card. The constructor copies the cards and stores the listener. onCreate inflates the
 * layout, styles the window, binds the views through ButterKnife and then builds the adapter. A
 * tap passes the card at that position to the listener and closes the dialog.
 */
package cn.tellerex.shipper.my.transport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BankCardBean;
import cn.tellerex.shipper.my.transport.adapter.TransportCardsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransportCardDialog extends AlertDialog {
    Context context;
    OperitonListener listener;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Stays null unless setSelecteCard is called; it is handed to the adapter only once, in
     * initView.
     */
    private BankCardBean.DataBean selectedCard;
    /**
     * Holds this dialog's own copy of the cards, so later changes to the caller's list are not
     * shown.
     */
    private List<BankCardBean.DataBean> cards = new ArrayList<>();
    private TransportCardsAdapter adapter;

    public interface OperitonListener {
        void ok(BankCardBean.DataBean contract);

    }

    public TransportCardDialog(@NonNull Activity context, List<BankCardBean.DataBean> datas, OperitonListener listener) {
        super(context);
        cards.clear();
        cards.addAll(datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the layout's root parameters are not applied, and the window
        // settings below fix its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_transport_bankcard, null);
        setContentView(contentView);
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // Height and width are set on this params object, then applied by setAttributes further
        // down.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度填充
        // A transparent window background leaves only the inflated layout visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        // Binding must come after setContentView and before initView, because rvData is null until
        // bound.
        ButterKnife.bind(this,contentView);
        initView();
    }

    public void initView() {
        rvData.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the selected card's value now, so setSelecteCard has to be called
        // before the dialog is first shown to have any effect.
        adapter = new TransportCardsAdapter(context, selectedCard, cards, new TransportCardsAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The position is looked up in the same list given to the adapter, so rows and
                // cards match by index.
                listener.ok(cards.get(position));
                dismiss();

            }

        });
        rvData.setAdapter(adapter);


    }

    public void setSelecteCard(BankCardBean.DataBean selectedCard) {
        this.selectedCard=selectedCard;
    }
}
