/*
 * Lists transaction records from BillsBean.ListBean entries: a business type name, a description,
 * a creation time and a signed, coloured amount. setData replaces the list and redraws all rows.
 * Each bind hides any text field whose value is empty and writes fresh text into every other
 * field. A holder reused from an earlier row therefore shows no stale text.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BillsBean;

import java.util.List;

/**
 * 交易记录
 */

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    private Context context;
    /**
     * Held by reference and read by both getItemCount and onBindViewHolder. Edits the caller makes
     * to the list show up after the next notify.
     */
    private List<BillsBean.ListBean> billList;

    public BillAdapter(Context context, List<BillsBean.ListBean> billList) {
        this.context = context;
        this.billList = billList;
    }

    public void setData(List<BillsBean.ListBean> billList) {
        this.billList = billList;
        // No per-item changes are tracked, so every visible row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bill_layout, parent, false);

        BillViewHolder billViewHolder = new BillViewHolder(view);
        return billViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        BillsBean.ListBean billsBean = billList.get(position);
        // A null or empty type name hides the view. The else branch restores VISIBLE, because a
        // reused holder may have been hidden while it showed another row.
        if (TextUtils.isEmpty(billsBean.getBusinessTypeName())) {
            holder.nameText.setVisibility(View.GONE);
        } else {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(billsBean.getBusinessTypeName());
        }

        // The description follows the same hide-or-show rule as the name, for the same reason.
        if (TextUtils.isEmpty(billsBean.getDescription())) {
            holder.descriptionText.setVisibility(View.GONE);
        } else {
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionText.setText(billsBean.getDescription());
        }

        // The creation time follows the same rule; a record without a time shows no time line at
        // all.
        if (TextUtils.isEmpty(billsBean.getCreateTime())) {
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(billsBean.getCreateTime());
        }

        // changeType picks the sign and the colour. -1 prefixes "-" in qmui red, 1 prefixes "+" in
        // color_333333, and 0 shows the bare value in color_15D075. For example, -1 with value
        // "50.00" shows "-50.00". Other values clear the text, so a recycled holder never keeps
        // what it showed last.
        switch (billsBean.getChangeType()) {
            case -1://支出
                holder.moneyText.setText("-" + billsBean.getChangeValue());
                holder.moneyText.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 1://收入
                holder.moneyText.setText("+" + billsBean.getChangeValue());
                holder.moneyText.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 0:
                holder.moneyText.setText(billsBean.getChangeValue());
                holder.moneyText.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
            default:
                holder.moneyText.setText("");
                break;
        }
    }

    /**
     * The count follows whatever list was last given by the constructor or setData.
     */
    @Override
    public int getItemCount() {
        return billList.size();
    }

    /**
     * 名称
     * 金额
     * 备注
     * 时间
     */

    class BillViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;//名称
        TextView moneyText;//金额
        TextView descriptionText;//备注
        TextView timeText;//时间

        /**
         * The ids are resolved once when the holder is built: tv_beizhu holds the description and
         * tv_money the amount.
         */
        BillViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            descriptionText = itemView.findViewById(R.id.tv_beizhu);
            moneyText = itemView.findViewById(R.id.tv_money);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }


}
