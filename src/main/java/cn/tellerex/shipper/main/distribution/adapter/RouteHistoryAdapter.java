/*
 * Shows a list of RouteBean places in a RecyclerView, labelling each row with the most specific
 * non-blank of district, city or province and styling it by its check flag. The list is held by
 * reference and changed in place: addData appends to it or swaps it, and setSelete and the two
 * setSeletes overloads rewrite check flags. Each of these calls notifyDataSetChanged, so every row
 * rebinds. A row click changes no flag itself; it passes the bean, its position and the inverted
 * check state to OperateClickListener, so the flag changes only if the listener calls back into a
 * selection method.
 */
package cn.tellerex.shipper.main.distribution.adapter;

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
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.RouteHistoryHolder> {
    private Context context;
    private List<RouteBean> routes;
    private OperateClickListener listener;

    public RouteHistoryAdapter(Context context, List<RouteBean> routes, OperateClickListener listener) {
        this.context = context;
        this.routes = routes;
        this.listener = listener;
    }

    /**
     * Appends one route, creating the backing list first when the constructor received null.
     */
    public void addData(RouteBean p) {
        if (routes == null) {
            routes = new ArrayList<>();
        }
        routes.add(p);
        this.notifyDataSetChanged();
    }


    /**
     * Replaces the backing list with the given one rather than appending to it; a null argument
     * becomes an empty list, so getItemCount sees a list after this call.
     */
    public void addData(List<RouteBean> p) {
        if (p == null) {
            p = new ArrayList<>();
        }
        this.routes = p;
        this.notifyDataSetChanged();
    }


    public List<RouteBean> getData() {
        return routes;
    }

    /**
     * Sets the flag of a single row and leaves the others alone; point must be a valid index into
     * the current list, or get throws.
     */
    public void setSelete(int point, boolean isSelete) {
        routes.get(point).setCheck(isSelete);
        this.notifyDataSetChanged();
    }

    /**
     * Checks each row exactly when p holds a route with equal province, city and district, and
     * unchecks the rest, so p acts as the complete selection. Example: with rows A, B and C and p
     * holding only B, B ends checked and A and C unchecked.
     */
    public void setSeletes(List<RouteBean> p) {
        for (RouteBean bean : routes) {
            boolean isContienFlase = false;
            for (RouteBean bean1 : p) {
                if (bean1.getProvince().equals(bean.getProvince()) && bean1.getCity().equals(bean.getCity()) && bean1.getDistrict().equals(bean.getDistrict())) {
                    isContienFlase = true;
                    break;
                }
            }
            bean.setCheck(isContienFlase);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Single-selection form: only rows that match p on all three place fields end checked, and
     * every other row is cleared.
     */
    public void setSeletes(RouteBean p) {
        for (RouteBean bean : routes) {
            if (p.getProvince().equals(bean.getProvince()) && p.getCity().equals(bean.getCity()) && p.getDistrict().equals(bean.getDistrict())) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_history_layout, parent, false);
        return new RouteHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteHistoryHolder holder, int position) {
        RouteBean bean = routes.get(position);
        // The label falls back from district to city to province: a blank district with city "X"
        // shows "X", and a blank district and city show the province.
        holder.pointText.setText(StringUtils.isBlank(bean.getDistrict()) ? StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() : bean.getDistrict());
        if (bean.isCheck()) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_f2_58_k));
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_15D075));
        } else {
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_15D075));
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_f2_58));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the requested new state, the inverse of the current flag, instead of
                    // changing the flag here.
                    listener.onclickItem(bean, position, !bean.isCheck());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Looks up the label and its background container by id once for each inflated row.
     */
    class RouteHistoryHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layout;

        RouteHistoryHolder(@NonNull View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            layout = itemView.findViewById(R.id.ll_layout);
        }
    }

    public interface OperateClickListener {

        void onclickItem(RouteBean bean, int position, boolean isCheck);
    }
}
