/*
 * Shows saved usual-supply entries as rows with a route line and a goods summary, in one of two
 * modes set by the deleted flag. In normal mode the row shows a detail arrow and a tap reports
 * operateDeliver. In edit mode (deleted true) the delete/edit strip is shown, the arrow is hidden
 * and the row is made unclickable. setDeleted switches the mode and rebinds every row. All clicks
 * go straight to listener, which only the three-argument constructor sets.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.List;

public class UsualSupplyAdapter extends BaseRecyclerAdapter<WaybillUsualBean, UsualSupplyAdapter.DriverDataHolder> {

    OperateClickListener listener;

    public UsualSupplyAdapter(Context context, List<WaybillUsualBean> datas) {
        super(context, datas);
    }

    public UsualSupplyAdapter(Context context, List<WaybillUsualBean> datas, OperateClickListener listener) {
        super(context, datas);
        this.listener = listener;
    }

    /**
     * Shared by all rows and read in bindData, so a change shows only after a rebind, which
     * setDeleted triggers.
     */
    private boolean deleted = false;

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_good_supply, viewGroup, false);
        DriverDataHolder holder = new DriverDataHolder(view);
        return holder;
    }

    @Override
    protected void bindData(DriverDataHolder holder, WaybillUsualBean bean, int position) {
        holder.tvFromPlace.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        // The goods type and a trailing space come first only when the type is not blank: type
        // "Steel", model "Flatbed" and length "9.6m" give "Steel Flatbed 9.6m", and a blank type
        // gives "Flatbed 9.6m".
        holder.tvContent.setText((StringUtils.isBlank(bean.getGoodsType()) ? "" : bean.getGoodsType() + " ") + bean.getCarModel() + " " + bean.getCarLength());

        // Delete and edit are bound in both modes; they report the position and bean captured at
        // this bind.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDelect(position, bean);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(position);
            }
        });

        if (deleted) {
            holder.rlEdit.setVisibility(View.VISIBLE);
            holder.ivDetail.setVisibility(View.INVISIBLE);
            // A click listener set on this recycled row in normal mode stays attached;
            // setClickable(false) is what stops row taps in edit mode.
            holder.layout1.setClickable(false);
        } else {
            holder.rlEdit.setVisibility(View.GONE);
            holder.ivDetail.setVisibility(View.VISIBLE);
            holder.layout1.setClickable(true);
            holder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.operateDeliver(position);
                }
            });
        }
    }

    /**
     * The BindView fields are assigned by UsualSupplyAdapter$DriverDataHolder_ViewBinding using
     * the annotated ids.
     */
    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_detail)
        ImageView ivDetail;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_layout)
        RelativeLayout layout1;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Switches every row between edit and normal mode and forces a full rebind so the visibility
     * changes show.
     */
    public void setDeleted(boolean flag) {
        this.deleted = flag;
        notifyDataSetChanged();
    }

    public interface OperateClickListener {

        void operateDetail(int position);

        void operateDeliver(int position);

        void operateDelect(int position, WaybillUsualBean bean);
    }

}
