/*
 * Shows balance change-log entries in a RecyclerView, one adapter_change_log_layout row per entry.
 * setData replaces the whole list and redraws every row. onBindViewHolder fills the row's four
 * text views from the entry, hiding the ones whose source value is empty. The holder caches those
 * four views once per inflated row, so rebinding a recycled row does no lookups.
 */
package cn.tellerex.shipper.my.balance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ChangeLogListBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ChangeLogHolder>{

    private Context context;
    /**
     * Backs getItemCount and onBindViewHolder directly. setData swaps in an empty list for null,
     * but the constructor stores whatever it is given.
     */
    private List<ChangeLogListBean.ListEntity> data;



    public BalanceAdapter(Context context, List<ChangeLogListBean.ListEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces rather than merges the list, then calls notifyDataSetChanged so every visible row
     * is rebound. Passing null shows zero rows instead of failing in getItemCount.
     */
    public void setData(List<ChangeLogListBean.ListEntity> data) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChangeLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false with the parent applies the parent's layout params without attaching the
        // view; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_change_log_layout,parent,false);
        return new ChangeLogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeLogHolder holder, int position) {
        ChangeLogListBean.ListEntity model = data.get(position);

        // Each branch sets visibility both ways because rows are recycled. A row that hid this
        // view for an empty name must show it again for the next entry that has one.
        if (TextUtils.isEmpty(model.getBusinessTypeName())) {
            holder.changeText.setVisibility(View.GONE);
        } else {
            holder.changeText.setText(model.getBusinessTypeName());
            holder.changeText.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.getDescription())) {
            holder.descriptionText.setVisibility(View.GONE);
        } else {
            holder.descriptionText.setText(model.getDescription());
            holder.descriptionText.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.getCreateTime())) {
            // INVISIBLE rather than GONE keeps the time's space in the row, while the type and
            // description views collapse when empty.
            holder.timeText.setVisibility(View.INVISIBLE);
        } else {
            holder.timeText.setText(model.getCreateTime());
            holder.timeText.setVisibility(View.VISIBLE);
        }

        // Change type -1 prefixes "-" in red, 1 prefixes "+" in green, and 0 shows the value as
        // is. For example, type -1 with a value of 20.00 reads "-20.00". Other types clear the
        // text.
        switch (model.getChangeType()) {
            case -1:
                holder.messageContent.setText("-"+ model.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 1:
                holder.messageContent.setText("+"+ model.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
            case 0:
                holder.messageContent.setText(model.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            default:
                holder.messageContent.setText("");
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Has the same number of rows as the current list, so an empty list gives an empty
        // RecyclerView.
        return data.size();
    }



    /**
     * Looks up its four text views by id once, when the row is created.
     */
    class ChangeLogHolder extends RecyclerView.ViewHolder {
        TextView messageContent;
        TextView timeText;
        TextView changeText;
        TextView descriptionText;

        ChangeLogHolder(View itemView) {
            super(itemView);
            messageContent = itemView.findViewById(R.id.tv_message_content);
            timeText = itemView.findViewById(R.id.tv_time);
            changeText = itemView.findViewById(R.id.tv_change_content);
            descriptionText = itemView.findViewById(R.id.tv_description);
        }
    }
}
