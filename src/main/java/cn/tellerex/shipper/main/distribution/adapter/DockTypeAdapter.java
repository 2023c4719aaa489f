/*
 * Shows ConfigDataBean names as tappable items and highlights one of them with a green background
 * and white text. When a name has been set through setSelete, the item with that exact name is
 * highlighted. Otherwise, items whose description is "default" are highlighted. Clicks only report
 * the position to the listener; the caller decides what becomes selected. Because setSelete does
 * not refresh the list, the caller must trigger a rebind (for example through setData) before the
 * highlight moves.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DockTypeAdapter extends RecyclerView.Adapter<DockTypeAdapter.DockTypeHolder> {

    private Context context;
    private List<ConfigDataBean> dataList;
    /**
     * The empty string means no explicit choice, which switches the highlight rule to the
     * "default" description.
     */
    private String selected = "";

    public DockTypeAdapter(Context context, List<ConfigDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * A null list is replaced with an empty one so getItemCount can always call size(). The whole
     * list is then redrawn.
     */
    public void setData(List<ConfigDataBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    public interface onItemClicks {
        void onItemClick(int position);
    }

    private onItemClicks itemClickListener;

    public void setOnItemClick(onItemClicks onItemClicks) {
        this.itemClickListener = onItemClicks;
    }

    public void setSelete(String selete) {
        this.selected = selete;
    }

    @NonNull
    @Override
    public DockTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_dock_type_layout, parent, false);
        return new DockTypeHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull DockTypeHolder holder, final int position) {
        final ConfigDataBean bean = dataList.get(position);
        holder.pointText.setText(bean.getName());
        // Restores the background and text color saved when the holder was created, before any
        // highlight is applied. Holders are recycled, and without this reset a row could keep the
        // green look from an earlier item. newDrawable gives each bind its own drawable instance.
        holder.pointText.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        holder.pointText.setTextColor(holder.defaultTextColors);
        // With selected "B" and items A, B and C, only B is highlighted, even if A's description
        // is "default". The description rule is checked only while selected is blank.
        if (!StringUtils.isBlank(selected)) {
            if (selected.equals(bean.getName())) {
                holder.pointText.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
                holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            }
        } else {
            if (!StringUtils.isBlank(bean.getDescription()) && bean.getDescription().equals("default")) {
                holder.pointText.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
                holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            }
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the adapter itself does not change
                // selected.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class DockTypeHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layout;
        Drawable.ConstantState defaultBackground;
        ColorStateList defaultTextColors;

        DockTypeHolder(View view) {
            super(view);
            pointText = view.findViewById(R.id.tv_point);
            layout = view.findViewById(R.id.ll_layout);
            Drawable background = pointText.getBackground();
            // The ConstantState is kept instead of the Drawable so that each bind can create a
            // fresh copy. It is null when the layout gives the text view no background.
            defaultBackground = background == null ? null : background.getConstantState();
            defaultTextColors = pointText.getTextColors();
        }
    }
}
