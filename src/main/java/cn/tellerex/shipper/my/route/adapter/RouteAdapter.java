/*
 * Lists RouteBean entries by province and removes an entry when its row is tapped. The removal
 * edits the same list that getData returns. It then calls the listener's onDelete and rebinds
 * every row, so the caller reads the new contents from getData after the callback.
 */
package cn.tellerex.shipper.my.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;

import java.util.ArrayList;
import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {
    private Context context;
    private List<RouteBean> data;
    private int selectedIndex = 0;
    private onRouteDelete listener;

    public RouteAdapter(Context context, List<RouteBean> data) {
        this.context = context;
        this.data = data;
    }

    public void addData(RouteBean dataBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Holds the passed list rather than copying it; null becomes an empty list.
     */
    public void addData(List<RouteBean> data) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete listener) {
        this.listener = listener;
    }

    public List<RouteBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_layout, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        RouteBean dataBean = data.get(position);
        holder.pointText.setText(dataBean.getProvince());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured at bind time, and the full notify that follows rebinds
                // all rows so each click handler gets its new position. With three routes, tapping
                // index 1 leaves two, rebound as 0 and 1. The listener runs after the removal, so
                // it already sees the shorter list.
                data.remove(position);
                if (listener != null) {
                    listener.onDelete();
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class RouteViewHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layout;

        RouteViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            layout = itemView.findViewById(R.id.ll_layout);
        }
    }

    /**
     * Carries no arguments; the shortened list is read through getData.
     */
    public interface onRouteDelete {
        void onDelete();
    }
}
