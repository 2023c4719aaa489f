/*
 * Shows the user's redemption orders: each row has the product image and name, unit points and
 * cash price, creation time, order number, quantity, totals, and a status badge with an optional
 * tip row. Status "1" hides the tip row; "-1" turns the badge red and shows the remark as the
 * failure reason; any other status shows the remark as a courier number. setData turns a null list
 * into an empty one and refreshes the whole list.
 */
package cn.tellerex.shipper.my.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.OrderListBean;
import cn.tellerex.shipper.utils.DoubleUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {

    private Context context;
    private List<OrderListBean.ListEntity> orders;

    public OrderListAdapter(Context context, List<OrderListBean.ListEntity> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setData(List<OrderListBean.ListEntity> orders) {
        if (orders == null) {
            // Keeps getItemCount from reading a null list.
            this.orders = new ArrayList<>();
        } else {
            this.orders = orders;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new OrderListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_list_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {

        OrderListBean.ListEntity order = orders.get(position);
        if (order.getImageUrl() != null) {
            Glide.with(context).load(order.getImageUrl()).into(holder.coverView);
        }
        holder.changeContentText.setText(order.getProductName());
        holder.pointText.setText("积分价： " + order.getScore());
        holder.moneyText.setText("现金价：" + order.getMoney());
        holder.timeText.setText(order.getCreateTime());
        holder.orderNumText.setText("订单号：" + order.getOrderSN());
        holder.countText.setText(order.getCount());
        // Totals are quantity times unit points and quantity times unit cash, separated by a
        // space; count 2, score 100 and money 5 give the products 200 and 10.
        holder.sumText.setText(DoubleUtil.multiply(order.getCount(), order.getScore()) + " " + DoubleUtil.multiply(order.getCount(), order.getMoney()));
        // Status is matched as a string, so a value like "01" falls through to the default branch.
        switch (order.getStatus()) {
            case "1"://审核通过
                holder.tipLayout.setVisibility(View.GONE);
                holder.stateText.setBackgroundResource(R.drawable.shape_15d075_x44);
                break;
            case "-1"://审核不通过
                holder.tipLayout.setVisibility(View.VISIBLE);
                holder.stateText.setBackgroundResource(R.drawable.shape_ff6160_x44);
                holder.tipLabelText.setText("失败原因：");
                holder.tipText.setText(order.getRemark());
                break;
            // Every status other than "1" and "-1" lands here, with the same green badge as an
            // approved order but with the tip row showing the remark under the courier-number
            // label.
            default:
                holder.tipLayout.setVisibility(View.VISIBLE);
                holder.stateText.setBackgroundResource(R.drawable.shape_15d075_x44);
                holder.tipLabelText.setText("快递单号：");
                holder.tipText.setText(order.getRemark());
                break;
        }
        // The badge text comes from the status remark in every branch; only its background depends
        // on the status.
        holder.stateText.setText(order.getStatusRemark());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView changeContentText, pointText, moneyText, timeText, orderNumText, countText, sumText, stateText;
        LinearLayout tipLayout;
        TextView tipText, tipLabelText;

        OrderListViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_photo);
            changeContentText = itemView.findViewById(R.id.tv_change_content);
            pointText = itemView.findViewById(R.id.tv_good_point);
            moneyText = itemView.findViewById(R.id.tv_good_money);
            timeText = itemView.findViewById(R.id.tv_time);
            orderNumText = itemView.findViewById(R.id.tv_order_num);
            countText = itemView.findViewById(R.id.tv_conver_num);
            sumText = itemView.findViewById(R.id.tv_conver_sum);
            stateText = itemView.findViewById(R.id.tv_conver_state);
            tipLayout = itemView.findViewById(R.id.layout_tip);
            tipText = itemView.findViewById(R.id.tv_conver_tip);
            tipLabelText = itemView.findViewById(R.id.tv_tip);

        }
    }
}
