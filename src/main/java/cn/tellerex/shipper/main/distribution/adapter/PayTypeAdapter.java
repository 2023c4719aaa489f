/*
 * Shows RouteNeedAdapterBean options as tappable items and works in two modes. In normal mode a
 * tap reports the item's value through onCheck. In delete mode (setDeleted(true)), items whose id
 * is not "0" show a delete icon on a pink background, and a tap reports their id and value through
 * onDelete. The highlight comes from each bean's check flag, which the adapter changes only in
 * clearCheck. Callers may change it themselves through getData, and every tap redraws the whole
 * list.
 */
package cn.tellerex.shipper.main.distribution.adapter;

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
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.RouteNeedHolder> {
    private Context context;
    private List<RouteNeedAdapterBean> routeData;

    public PayTypeAdapter(Context context, List<RouteNeedAdapterBean> routeData) {
        this.context = context;
        this.routeData = routeData;
    }

    /**
     * Appends one bean, creating the list first if it is null, then redraws everything.
     */
    public void addData(RouteNeedAdapterBean bean) {
        if (routeData == null) {
            routeData = new ArrayList<>();
        }
        routeData.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Despite the name, replaces the list instead of appending to it; null becomes an empty list.
     */
    public void addData(List<RouteNeedAdapterBean> beanList) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        routeData = beanList;
        notifyDataSetChanged();
    }

    /**
     * Switches the tap behavior and row styling between check mode and delete mode.
     */
    private boolean deleted = false;

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        notifyDataSetChanged();
    }

    public interface onRouteDelete {
        void onDelete(String id, String name);

        void onCheck(String name);
    }

    private onRouteDelete deleteListener;

    /**
     * Registers the single listener that receives both onDelete and onCheck.
     */
    public void setSelete(onRouteDelete onRouteListener) {
        this.deleteListener = onRouteListener;
    }


    /**
     * Returns the adapter's own list object rather than a copy, so changes to it show on the next
     * redraw.
     */
    public List<RouteNeedAdapterBean> getData() {
        return routeData;
    }

    /**
     * Resets the selection to the first item, so three items end up checked, unchecked and
     * unchecked. An empty list is left as it is.
     */
    public void clearCheck() {
        for (int i = 0; i < routeData.size(); i++) {
            if (i == 0) {
                routeData.get(i).setCheck(true);
            } else {
                routeData.get(i).setCheck(false);
            }

        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteNeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_route_need_layout, parent, false);
        return new RouteNeedHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteNeedHolder holder, int position) {
        final RouteNeedAdapterBean bean = routeData.get(position);
        holder.pointText.setText(bean.getParamValue());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with id "0" cannot be deleted; in delete mode, tapping them only redraws
                // the list.
                if (deleted && !bean.getParamId().equals("0")) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(bean.getParamId(), bean.getParamValue());
                    }
                }

                if (!deleted) {
                    if (deleteListener != null) {
                        deleteListener.onCheck(bean.getParamValue());
                    }
                }
                // Redraws every row after the callbacks, so check flags changed by the listener
                // show up at once.
                notifyDataSetChanged();
            }
        });

        // The check styling is applied first. The delete-mode styling below then overrides it, so
        // a deletable row in delete mode is pink with gray text whatever its check flag.
        if (bean.getCheck()) {
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
        } else {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
        }

        if (deleted && !bean.getParamId().equals("0")) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFDBDB));
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return routeData.size();
    }

    /**
     * Looks up a row's text, container and delete icon once by id when the holder is created.
     */
    class RouteNeedHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layout;
        ImageView deleteIcon;

        RouteNeedHolder(View view) {
            super(view);
            pointText = view.findViewById(R.id.tv_point);
            layout = view.findViewById(R.id.ll_layout);
            deleteIcon = view.findViewById(R.id.iv_delete);
        }
    }


}
