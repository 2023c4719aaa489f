/*
 * Shows a list of UsualLineLIstBean rows, each with a from-to route line, car length and model, a
 * check box and voice icon driven by the listen value, an edit button and a delete area. Taps and
 * check changes are not handled here. They are forwarded with the adapter position to the
 * onRouteDelete listener set through setSelete. setDeleted flips isD and rebinds every row, which
 * shows or hides the ll layout and the check box. addData either appends one bean or swaps in a
 * new list.
 */
package cn.tellerex.shipper.my.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UsualLineLIstBean;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.CommonViewHolder> {
    private Context context;
    private List<UsualLineLIstBean> data;
    private int selectedIndex = 0;
    private onRouteDelete listener;
    /**
     * When true, onBindViewHolder makes the ll layout and the check box visible on every row; it
     * changes only through setDeleted.
     */
    private boolean isD = false;

    public CommonAdapter(Context context, List<UsualLineLIstBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Creates the list on first use if the adapter was built with null, then rebinds all rows
     * rather than notifying a single insertion.
     */
    public void addData(UsualLineLIstBean dataBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it
     * appear on the next notify; null becomes an empty list so getItemCount returns 0.
     */
    public void addData(List<UsualLineLIstBean> data) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    /**
     * The flag only takes effect when rows are bound, hence the full notify.
     */
    public void setDeleted(boolean flag) {
        this.isD = flag;
        notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete listener) {
        this.listener = listener;
    }

    public UsualLineLIstBean getData(int index) {
        return data.get(index);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_common_layout, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        UsualLineLIstBean dataBean = data.get(position);
        // a recycled holder still carries the listener of its previous position
        holder.openCheck.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as on; any other value leaves the box unchecked and the
        // icon set to voice_gray.
        holder.openCheck.setChecked(dataBean.getListen().equals("1"));

        if (dataBean.getListen().equals("1")) {
            holder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_red));
        } else {
            holder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_gray));
        }

        // For example, a from place A and target place B read "A  →  B", with two spaces on each
        // side of the arrow.
        holder.routeText.setText(dataBean.getFromPlace() + "  →  " + dataBean.getTargetPlace());
        holder.carTypeText.setText(dataBean.getCarLength() + " " + dataBean.getCarModel());
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelete(position);
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBianji(position);
                }
            }
        });

        // Attached after setChecked so that restoring the state above reports no change. A user
        // toggle reports the position and new state through the two-argument onDelete and swaps
        // the icon directly, without waiting for a rebind.
        holder.openCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                listener.onDelete(position, b);
                if (b) {
                    holder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_red));
                } else {
                    holder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_gray));
                }
            }
        });

        // Visibility is reset on every bind, so a recycled row never keeps the mode it was last
        // bound in.
        if (isD) {
            holder.layout.setVisibility(View.VISIBLE);
            holder.openCheck.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setVisibility(View.GONE);
            holder.openCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class CommonViewHolder extends RecyclerView.ViewHolder {
        TextView targetPlaceText, routeText, carTypeText;
        ImageView voiceIcon;
        LinearLayout deleteLayout;
        LinearLayout layout;
        Button editButton;
        CheckBox openCheck;

        CommonViewHolder(View itemView) {
            super(itemView);
            targetPlaceText = itemView.findViewById(R.id.tv_target_place);
            routeText = itemView.findViewById(R.id.tv_route);
            carTypeText = itemView.findViewById(R.id.tv_car_type);
            voiceIcon = itemView.findViewById(R.id.iv_voice);
            openCheck = itemView.findViewById(R.id.cb_open);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            layout = itemView.findViewById(R.id.ll);
            editButton = itemView.findViewById(R.id.bt_bianji);
        }
    }

    /**
     * onDelete(index) comes from the delete area, onDelete(index, open) from the check box and
     * onBianji(index) from the edit button; each index is the position at bind time.
     */
    public interface onRouteDelete {
        void onDelete(int index);

        void onDelete(int index, boolean open);

        void onBianji(int index);
    }
}
