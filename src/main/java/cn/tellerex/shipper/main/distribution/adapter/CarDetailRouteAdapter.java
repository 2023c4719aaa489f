/*
 * Lists a vehicle's usual routes from CarDetailBean.UsualLineListEntity items, one
 * adapter_car_detail_list_layout row per entry. Each row shows the route as
 * origin-arrow-destination, then the destination alone, then the car length and model. setData
 * replaces the list and redraws all rows.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class CarDetailRouteAdapter extends RecyclerView.Adapter<CarDetailRouteAdapter.RouteViewHolder> {
    private List<CarDetailBean.UsualLineListEntity> routes;
    private Context context;
    private int selected = 0;
    private onItemClicks listener;

    public CarDetailRouteAdapter(Context context, List<CarDetailBean.UsualLineListEntity> routes) {
        this.context = context;
        this.routes = routes;
    }

    /**
     * A null list becomes an empty one so getItemCount stays valid; otherwise the caller's list is
     * used by reference.
     */
    public void setData(List<CarDetailBean.UsualLineListEntity> routes) {
        if (routes == null) {
            this.routes = new ArrayList<>();
        } else {
            this.routes = routes;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClicks listener) {
        this.listener = listener;
    }

    public void setSelete(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_detail_list_layout, viewGroup, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int i) {
        // fromText gets the full route, so origin A and target B show "A → B", while toText
        // repeats only B.
        CarDetailBean.UsualLineListEntity data=routes.get(i);
        holder.fromText.setText(data.getFromPlace()+" → "+data.getTargetPlace());
        holder.toText.setText(data.getTargetPlace());

        // Length and model are joined by one space; a null field prints as "null" through string
        // concatenation.
        holder.carText.setText(data.getCarLength() + " " + data.getCarModel());
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Row views are looked up once per holder; carText reuses the view with id tv_time to show
     * length and model.
     */
    class RouteViewHolder extends RecyclerView.ViewHolder {
        TextView fromText;
        TextView toText;
        TextView carText;

        RouteViewHolder(@NonNull View itemView) {
            super(itemView);
            fromText = itemView.findViewById(R.id.tv_chufadi);
            toText = itemView.findViewById(R.id.tv_mudidi);
            carText = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface onItemClicks {
        public void onPhoneClick(String phone);

        public void onItemClick(GoodsListBean.Goods data);
    }
}
