/*
 * Binds a list of finished-order entries to rows of adapter_finished_list_layout, filling in the
 * route, vehicle summary, time, driver, status, plate and freight, and showing or hiding badges
 * and buttons from the entry's string flags. Every tap in a row goes to one OnClicked listener,
 * which starts as a no-op and is replaced through setOnClicked, so the host screen handles all
 * actions. The host passes new data through setData, which redraws every row. Rows are recycled,
 * so onBindViewHolder sets each visibility in both branches and first clears any image load left
 * on the route text.
 */
package cn.tellerex.shipper.my.finished.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.TextViewImageTarget;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FinishedListAdapter extends RecyclerView.Adapter<FinishedListAdapter.ItemViewHolder> {
    /**
     * Held by reference, not copied. The constructor stores its argument unchecked, so that
     * argument must not be null, whereas setData turns null into an empty list.
     */
    private List<FinishedListBean.ListEntity> dataList;
    private Context context;
    /**
     * A no-op default, so rows bound before setOnClicked can be tapped without a null listener.
     * The click handlers read this field when tapped, so a later setOnClicked also takes effect
     * for rows already on screen.
     */
    private OnClicked listener = new OnClicked() {
        @Override
        public void checkOrder(String id, String type) {

        }

        @Override
        public void delete(String id) {

        }

        @Override
        public void chongfa(String id) {

        }

        @Override
        public void phone(String phone) {

        }

        @Override
        public void pingjia(FinishedListBean.ListEntity listEntity) {

        }

        @Override
        public void lookWeituo(FinishedListBean.ListEntity listEntity) {

        }
    };

    public FinishedListAdapter(Context context, List<FinishedListBean.ListEntity> dataLists) {
        this.context = context;
        this.dataList = dataLists;
    }

    /**
     * A null argument becomes an empty list so that getItemCount and binding keep working.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<FinishedListBean.ListEntity> data) {
        if (data == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Must not be null, because every click handler calls through this field without a check.
     */
    public void setOnClicked(OnClicked listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_finished_list_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Declared final so the anonymous click handlers below can capture this row's entry.
        final FinishedListBean.ListEntity item = dataList.get(position);
        //出发地——目的地
        Glide.with(context).clear(holder.tvFromPlace);
        holder.tvFromPlace.setText(item.getFromPlace() + "→" + item.getTargetPlace());
        //车长/车型/货物类型/体积/重量
        holder.tvCarLength.setText(buildCarSummary(item));
        //时间
        holder.tvUpTime.setText(item.getEndTime());
        //司机姓名
        holder.tvDriverName.setText(item.getDriverName());
        //货物状态
        holder.tvType.setText(item.getStatus());
        //车牌号
        holder.tvPlateNumber.setText(item.getCarLicenseNumber());

        // The assigned badge shows only when the flag is exactly "1"; null or any other value
        // hides it.
        if (item.getAssignedToDriver() != null && item.getAssignedToDriver().equals("1"))
            holder.ivAssigned.setVisibility(View.VISIBLE);
        else
            holder.ivAssigned.setVisibility(View.GONE);

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.phone(item.getDriverTelephone());
            }
        });

        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes type "-1" when the status equals "已完成" and "-2" for any other status. The
                // literal's equals is called, so a null status also gives "-2".
                listener.checkOrder(item.getId(), "已完成".equals(item.getStatus()) ? "-1" : "-2");
            }
        });

        holder.tvFreight.setText("实付款¥" + item.getActualFreight() + "元");

        // The button is hidden once shipperEvaluated is "1", but its click handler below is still
        // set on every bind.
        if ("1".equals(item.getShipperEvaluated())) {
            holder.btWaybill.setVisibility(View.GONE);
        } else {
            holder.btWaybill.setVisibility(View.VISIBLE);
        }

        holder.btWaybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.pingjia(item);
            }
        });

        holder.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.delete(item.getId());
            }
        });
        holder.btOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.chongfa(item.getId());
            }
        });

        // Three cases. With no icon, ivOil is hidden. An icon on an entry assigned "1" with
        // waybill type "2" is loaded into ivOil. Any other icon is drawn on tvFromPlace through
        // TextViewImageTarget, and ivOil stays hidden.
        if (!StringUtils.isBlank(item.getOilIcon())) {
            if (!StringUtils.isBlank(item.getAssignedToDriver()) && item.getAssignedToDriver().equals("1")
                    && (!StringUtils.isBlank(item.getWaybillInfoType()) && item.getWaybillInfoType().equals("2"))) {
                Glide.with(context).load(item.getOilIcon()).into(holder.ivOil);
                holder.ivOil.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context).load(item.getOilIcon()).into(new TextViewImageTarget(holder.tvFromPlace));
                holder.ivOil.setVisibility(View.GONE);
            }
        } else {
            holder.ivOil.setVisibility(View.GONE);
        }
        //委托单标识
        if (!StringUtils.isBlank(item.getWaybillInfoType()) && item.getWaybillInfoType().equals("2")) {
            holder.ivEntrust.setVisibility(View.VISIBLE);
        } else {
            holder.ivEntrust.setVisibility(View.GONE);
        }
        // 委托单且 addFrom 为 1 时显示查看委托单按钮
        if (!StringUtils.isBlank(item.getWaybillInfoType()) && item.getWaybillInfoType().equals("2") &&
                !StringUtils.isBlank(item.getAddFrom()) && item.getAddFrom().equals("1")) {
            holder.btTransfer.setVisibility(View.VISIBLE);
            holder.btTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.lookWeituo(item);
                }
            });
        } else {
            holder.btTransfer.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the non-blank values of car length, car model, goods type, volume and weight, in that
     * order, with single spaces. A space is added only when the buffer already holds text, so
     * blank fields leave no extra spaces. Example: length "9.6", model blank, goods type "steel",
     * volume blank and weight "20" give "9.6 steel 20"; all blank gives "".
     */
    private String buildCarSummary(FinishedListBean.ListEntity entity) {
        StringBuffer summary = new StringBuffer();
        if (!StringUtils.isBlank(entity.getCarLength()))
            summary.append(entity.getCarLength());

        if (!StringUtils.isBlank(entity.getCarModel())) {
            if (!StringUtils.isBlank(summary.toString()))
                summary.append(" ");
            summary.append(entity.getCarModel());
        }

        if (!StringUtils.isBlank(entity.getGoodsType())) {
            if (!StringUtils.isBlank(summary.toString()))
                summary.append(" ");
            summary.append(entity.getGoodsType());
        }

        if (!StringUtils.isBlank(entity.getGoodsVolume())) {
            if (!StringUtils.isBlank(summary.toString()))
                summary.append(" ");
            summary.append(entity.getGoodsVolume());
        }

        if (!StringUtils.isBlank(entity.getGoodsWeight())) {
            if (!StringUtils.isBlank(summary.toString()))
                summary.append(" ");
            summary.append(entity.getGoodsWeight());
        }

        return summary.toString();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once, when a row is inflated, so that binding never searches the
     * layout again. The three bt fields are held as TextView.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlateNumber, tvType, tvUpTime, tvFromPlace, tvCarLength, tvDriverName, tvFreight,
                btCancel, btWaybill, btOrder;
        ImageView ivPhone;
        ImageView ivAssigned;
        LinearLayout layoutRoot;
        ImageView ivOil;
        ImageView ivEntrust;
        Button btTransfer;

        ItemViewHolder(View view) {
            super(view);
            tvPlateNumber = view.findViewById(R.id.tv_chepai);
            tvType = view.findViewById(R.id.tv_type);
            tvUpTime = view.findViewById(R.id.tv_up_time);
            tvFromPlace = view.findViewById(R.id.tv_chufadi);
            tvCarLength = view.findViewById(R.id.tv_long);
            tvDriverName = view.findViewById(R.id.tv_name);
            tvFreight = view.findViewById(R.id.tv_num);
            btCancel = view.findViewById(R.id.bt_cancel);
            btWaybill = view.findViewById(R.id.bt_waybill);
            btOrder = view.findViewById(R.id.bt_order);
            ivPhone = view.findViewById(R.id.iv_phone);
            ivAssigned = view.findViewById(R.id.iv_zhipai);
            layoutRoot = view.findViewById(R.id.rl_layout);
            ivOil = view.findViewById(R.id.iv_oil);
            ivEntrust = view.findViewById(R.id.iv_weituo);
            btTransfer = view.findViewById(R.id.bt_jiaoyundan);
        }
    }

    /**
     * Each callback receives the entry id, the driver phone or the whole entry. checkOrder also
     * receives the "-1" or "-2" type chosen from the status.
     */
    public interface OnClicked {
        void checkOrder(String id, String type);

        void delete(String id);

        void chongfa(String id);

        void phone(String phone);

        void pingjia(FinishedListBean.ListEntity listEntity);

        void lookWeituo(FinishedListBean.ListEntity listEntity);
    }
}
