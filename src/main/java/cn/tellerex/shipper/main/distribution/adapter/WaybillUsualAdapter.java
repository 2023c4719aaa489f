/*
 * Lists usual waybill entries, each row showing the route, the destination on its own and a goods
 * and vehicle summary. getViewHolder inflates rows from item_waybill_usual and bindData fills
 * them, both through BaseRecyclerAdapter. A row tap reports the entry's id rather than its
 * position, so the receiver gets a value that does not depend on row order. Only the
 * three-argument constructor sets listener.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.List;

public class WaybillUsualAdapter extends BaseRecyclerAdapter<WaybillUsualBean, WaybillUsualAdapter.DataHolder> {

    OperateClickListener listener;

    public WaybillUsualAdapter(Context context, List<WaybillUsualBean> datas, OperateClickListener listener) {
        super(context, datas);
        this.listener = listener;
    }

    public WaybillUsualAdapter(Context context, List<WaybillUsualBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_waybill_usual, viewGroup, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    protected void bindData(DataHolder holder, WaybillUsualBean bean, int position) {
        holder.tvFromPlace.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        holder.tvTargetPlace.setText(bean.getTargetPlace());
        // Uses the same summary format as UsualSupplyAdapter: the goods type and a space only when
        // the type is not blank, then car model and car length separated by a space.
        holder.tvContent.setText((StringUtils.isBlank(bean.getGoodsType()) ? "" : bean.getGoodsType() + " ")+ bean.getCarModel() + " " + bean.getCarLength());
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(bean.getId());
            }
        });
    }

    /**
     * The fields are assigned by WaybillUsualAdapter$DataHolder_ViewBinding using the BindView
     * ids.
     */
    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_targetPlace)
        TextView tvTargetPlace;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_layout)
        RelativeLayout layout1;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OperateClickListener{
        void operateDetail(String id);
    }
}
