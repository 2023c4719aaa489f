/*
 * Shows each chosen place as a chip labelled with its most specific non-blank level. A tap passes
 * the chip's current position to the listener. The list is shared with the caller, so removals the
 * caller makes show up once it notifies this adapter.
 */
package cn.tellerex.shipper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.List;

/**
 * Chips of the chosen places; tapping a chip asks the listener to remove it.
 */
public class RouteSelectAdapter extends RecyclerView.Adapter<RouteSelectAdapter.RouteSelectHolder> {
    private Context context;
    private List<RouteBean> routes;
    private OperateClickListener listener;

    public RouteSelectAdapter(Context context, List<RouteBean> routes, OperateClickListener listener) {
        this.context = context;
        this.routes = routes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RouteSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RouteSelectHolder(LayoutInflater.from(context).inflate(R.layout.item_route_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RouteSelectHolder holder, int position) {
        RouteBean bean = routes.get(position);
        // The label falls back from district to city to province. For example, province "A", city
        // "B" and a blank district show "B"; if the city is blank too, "A" is shown.
        holder.nameText.setText(StringUtils.isBlank(bean.getDistrict()) ? StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() : bean.getDistrict());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound position, so
                // it stays right after earlier chips are removed. It can be NO_POSITION (-1) while
                // the item is being removed.
                listener.operateDetail(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the base adapters, this one has no null check, so the list must not be null.
        return routes.size();
    }

    class RouteSelectHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        RouteSelectHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OperateClickListener {
        void operateDetail(int p);
    }
}
