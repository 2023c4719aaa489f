/*
 * Lists deposit records; each row shows the money, line, creation time and waybill number of a
 * BailBean. setData swaps in a whole new list and refreshes every row. The delete button hands
 * that row's bean to the listener set through setOnItemClick. The bean's status decides which of
 * the type label and the delete button is visible.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BailBean;

import java.util.List;

/**
 * 保证金
 */

public class BailAdapter extends RecyclerView.Adapter<BailAdapter.BailViewHolder> {

    private Context context;
    /**
     * This list is held by reference and read directly by getItemCount and onBindViewHolder.
     * Changes the caller makes to it appear after the next notify.
     */
    private List<BailBean> bailList;

    public BailAdapter(Context context,List<BailBean> bailList){
        this.context = context;
        this.bailList = bailList;
    }

    public void setData(List<BailBean> bailList){
        this.bailList = bailList;
        // No per-item change is known, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    /**
     * Set through setOnItemClick and read only when a delete button is clicked.
     */
    private onItemClicks itemClickListener;

    public void setOnItemClick(onItemClicks itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bail_layout,parent,false);

        BailViewHolder bailViewHolder = new BailViewHolder(view);
        return bailViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BailViewHolder holder, int position) {
        // RecyclerView passes a position between 0 and getItemCount()-1 of the current list.
        BailBean bailBean = bailList.get(position);
        holder.moneyText.setText(bailBean.getMoney());
        holder.lineText.setText(bailBean.getLine());
        holder.timeText.setText(bailBean.getCreateTime());
        holder.waybillNoText.setText(bailBean.getWaybillNo());
        // The listener captures the bean bound now. Rebinding replaces the listener, so a reused
        // holder reports its new record, not an old one.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(bailBean);
            }
        });

        // Status 0 shows the type label and hides the delete button; status 1 does the reverse.
        // For example, a bean with status 1 shows a delete button and no type label.
        switch (bailBean.getStatus()) {
            case 0:
                holder.typeText.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
                break;
            case 1:
                holder.typeText.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return bailList.size();
    }

    /**
     * 线路
     * 运单号
     * 保证金类型
     * 保证金金额
     * 创建时间
     */

    class BailViewHolder extends RecyclerView.ViewHolder{
        TextView lineText;//线路
        TextView waybillNoText;//运单号
        TextView moneyText;//保证金金额
        TextView timeText;//创建时间
        TextView typeText;//保证金类型
        Button deleteButton;

        /**
         * The views are looked up once per holder, so binding only has to set text, visibility and
         * listeners.
         */
        BailViewHolder(View itemView) {
            super(itemView);
            lineText = itemView.findViewById(R.id.tv_luxian);
            waybillNoText = itemView.findViewById(R.id.tv_yundanhao);
            moneyText = itemView.findViewById(R.id.tv_baozheng);
            timeText = itemView.findViewById(R.id.tv_time);
            deleteButton = itemView.findViewById(R.id.bt_delete);
            typeText = itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * Receives the BailBean of the row whose delete button was clicked.
     */
    public interface onItemClicks{
        void onItemClick(BailBean bailBean);
    }
}
