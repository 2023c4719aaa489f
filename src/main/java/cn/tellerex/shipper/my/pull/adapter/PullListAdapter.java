/*
 * Shows a list of waybill entries as RecyclerView rows and passes row taps to a replaceable
 * OnClicked callback. The owner supplies the list through the constructor or setData, and setData
 * redraws every row. Views are recycled, so onBindViewHolder sets the text, icon visibility and
 * click handlers again each time a row is bound. Each handler passes the tapped entry's id, or the
 * entry itself, to whichever listener was set last.
 */
package cn.tellerex.shipper.my.pull.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FinishedListBean.ListEntity;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PullListAdapter extends RecyclerView.Adapter<PullListAdapter.ItemViewHolder> {

    private Context context;
    private List<ListEntity> entries;
    /**
     * Starts as a do-nothing listener, so taps before setOnClicked are simply ignored. The click
     * handlers call this field with no null check.
     */
    private OnClicked listener = new OnClicked() {
        @Override
        public void pingjia(String id) {
        }

        @Override
        public void checkOrder(String id) {
        }

        @Override
        public void delete(String id) {
        }

        @Override
        public void phone(String phone) {
        }

        @Override
        public void lookWeituo(ListEntity entity) {
        }
    };

    /**
     * The list is kept by reference, not copied.
     */
    public PullListAdapter(Context context, List<ListEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    /**
     * Null becomes an empty list so that getItemCount returns 0. notifyDataSetChanged redraws all
     * rows because no finer change is known.
     */
    public void setData(List<ListEntity> entries) {
        if (entries == null) {
            this.entries = new ArrayList<ListEntity>();
        } else {
            this.entries = entries;
        }
        notifyDataSetChanged();
    }

    /**
     * The click handlers read this field when a tap happens, so a new listener also applies to
     * rows that are already bound.
     */
    public void setOnClicked(OnClicked listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it. attachToRoot is
        // false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pull_list_layout, parent,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final ListEntity entity = entries.get(position);
        holder.fromPlaceText.setText(entity.getFromPlace() + " → " + entity.getTargetPlace());
        // The icon shows only when the flag is exactly "1"; null or any other value hides it. Both
        // branches set visibility because a recycled holder keeps the previous row's state.
        if (entity.getAssignedToDriver() != null && entity.getAssignedToDriver().equals("1")) {
            holder.assignIcon.setVisibility(View.VISIBLE);
        } else {
            holder.assignIcon.setVisibility(View.GONE);
        }
        // Works the same way as the assign icon, but keyed on the waybill info type being "2".
        if (!StringUtils.isBlank(entity.getWaybillInfoType()) && entity.getWaybillInfoType().equals("2")) {
            holder.entrustIcon.setVisibility(View.VISIBLE);
        } else {
            holder.entrustIcon.setVisibility(View.GONE);
        }
        holder.carInfoText.setText(buildInfoText(entity));
        holder.upTimeText.setText(entity.getReceiveTime());
        // The handlers capture the final entity rather than the position, so a tap reports this
        // row's data.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.checkOrder(entity.getId());
            }
        });
        holder.waybillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.pingjia(entity.getId());
            }
        });
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.delete(entity.getId());
            }
        });
        // The delivery button needs both info type "2" and addFrom "1". Its listener is set only
        // when those hold; otherwise the button is hidden.
        if (!StringUtils.isBlank(entity.getWaybillInfoType()) && entity.getWaybillInfoType().equals("2") && !StringUtils.isBlank(entity.getAddFrom()) && entity.getAddFrom().equals("1")) {
            holder.deliveryButton.setVisibility(View.VISIBLE);
            holder.deliveryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.lookWeituo(entity);
                }
            });
        } else {
            holder.deliveryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Joins car length and model with "/" and the goods fields with spaces, and adds a separator
     * only after non-blank text. For example, length "4.2", model "box", blank goods type, weight
     * "3" and volume "5" give "4.2/box 3 5". A blank length with model "box" gives just "box".
     */
    private String buildInfoText(ListEntity entity) {
        StringBuffer buffer = new StringBuffer();

        if (!StringUtils.isBlank(entity.getCarLength())) {
            buffer.append(entity.getCarLength());
        }
        if (!StringUtils.isBlank(entity.getCarModel())) {
            if (!StringUtils.isBlank(buffer.toString()))
                buffer.append("/");
            buffer.append(entity.getCarModel());
        }

        if (!StringUtils.isBlank(entity.getGoodsType())) {
            if (!StringUtils.isBlank(buffer.toString()))
                buffer.append(" ");
            buffer.append(entity.getGoodsType());
        }
        if (!StringUtils.isBlank(entity.getGoodsWeight())) {
            if (!StringUtils.isBlank(buffer.toString()))
                buffer.append(" ");
            buffer.append(entity.getGoodsWeight());
        }
        if (!StringUtils.isBlank(entity.getGoodsVolume())) {
            if (!StringUtils.isBlank(buffer.toString()))
                buffer.append(" ");
            buffer.append(entity.getGoodsVolume());
        }

        return buffer.toString();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView upTimeText;
        TextView fromPlaceText;
        TextView carInfoText;
        Button cancelButton;
        Button waybillButton;
        RelativeLayout layout;
        ImageView assignIcon;
        ImageView entrustIcon;
        Button deliveryButton;

        ItemViewHolder(View view) {
            super(view);
            upTimeText = view.findViewById(R.id.tv_up_time);
            fromPlaceText = view.findViewById(R.id.tv_chufadi);
            carInfoText = view.findViewById(R.id.tv_long);
            cancelButton = view.findViewById(R.id.bt_cancel);
            waybillButton = view.findViewById(R.id.bt_waybill);
            layout = view.findViewById(R.id.rl_layout);
            assignIcon = view.findViewById(R.id.iv_zhipai);
            entrustIcon = view.findViewById(R.id.iv_weituo);
            deliveryButton = view.findViewById(R.id.bt_jiaoyundan);
        }
    }

    /**
     * The adapter passes the tapped entry's id to pingjia, checkOrder and delete, and passes the
     * whole entry to lookWeituo.
     */
    public interface OnClicked {
        void pingjia(String id);

        void checkOrder(String id);

        void delete(String id);

        void phone(String phone);

        void lookWeituo(ListEntity entity);
    }
}
