/*
 * Shows a single-choice list of point packages, each row giving a score and a price, and tracks
 * which row is selected. A tap on a row calls setSelete, which stores the position and rebinds
 * every row so that only the selected one gets the highlighted backgrounds. getMoney then hands
 * back the bean at that position. setData swaps the list and keeps the selection inside its
 * bounds.
 */
package cn.tellerex.shipper.my.point.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.GetPointBean;

import java.util.ArrayList;
import java.util.List;

public class GetPointAdapter extends RecyclerView.Adapter<GetPointAdapter.PointHolder>{

    private Context context;
    private List<GetPointBean> data;
    private onItemClicks itemClickListener;

    private int selectedPosition = 0;//默认选中 项

    public GetPointAdapter(Context context, List<GetPointBean> data) {
        this.context = context;
        // The list is stored as given, with no empty-list substitute as in setData, so
        // getItemCount needs a non-null list before the view is laid out.
        this.data = data;
    }

    public void setData(List<GetPointBean> data) {
        if (data != null){
            this.data = data;
        }else {
            this.data = new ArrayList<>();
        }
        // Keeps getMoney and the highlight within range: with position 4 selected and a new list
        // of 3 items, the selection falls back to 0.
        if (selectedPosition >= this.data.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public GetPointBean getMoney() {
        // An empty list gives null rather than an index error; otherwise the bean at the current
        // selection is returned.
        if (data.size() == 0) {
            return null;
        }
        return data.get(selectedPosition);
    }

    public void setOnItemClick(onItemClicks itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onItemClicks{
        void onItemClick(int position, String money);
    }

    public void setSelete(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_get_point_layout
                , parent, false);
        return new PointHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PointHolder holder, int position) {
        GetPointBean bean = data.get(position);
        holder.pointText.setText(bean.getScore() + "积分");
        holder.moneyText.setText("¥ " + bean.getMoney());
        // Both branches set all three backgrounds because holders are recycled, and a reused row
        // must lose a highlight it had for another position.
        if (position != selectedPosition) {
            holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_radius_ff));
            holder.pointText.setBackground(context.getResources().getDrawable(R.mipmap.bg_pay));
            holder.moneyText.setBackground(context.getResources().getDrawable(R.mipmap.bg_money));
        }else {
            holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_radius_ff8211));
            holder.pointText.setBackground(context.getResources().getDrawable(R.mipmap.bg_pay_choose));
            holder.moneyText.setBackground(context.getResources().getDrawable(R.mipmap.bg_money_choose));
        }
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSelete calls notifyDataSetChanged, which rebinds every row, so the previously
                // selected row is redrawn without its highlight.
                setSelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class PointHolder extends RecyclerView.ViewHolder{
        TextView pointText, moneyText;
        LinearLayout containerLayout, clickLayout;

        PointHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            moneyText = itemView.findViewById(R.id.tv_money);
            containerLayout = itemView.findViewById(R.id.ll);
            clickLayout = itemView.findViewById(R.id.ll_layout);
        }
    }
}
