/*
 * Shows location record entries in a recycler list, one row per LocationRecordBean.ListBean. The
 * two overrides supply BaseRecyclerAdapter with the row layout and with each item's text.
 * DataHolder's annotated fields are filled by LocationRecordAdapter$DataHolder_ViewBinding, which
 * finds the three TextViews in the inflated row by the same ids.
 */
package cn.tellerex.shipper.my.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.LocationRecordBean;

import java.util.List;

public class LocationRecordAdapter extends BaseRecyclerAdapter<LocationRecordBean.ListBean, LocationRecordAdapter.DataHolder> {
    /**
     * Set only by the three-argument constructor; it stays null when the two-argument constructor
     * is used.
     */
    OperateClickListener operateClickListener;

    public LocationRecordAdapter(Context mContext, List<LocationRecordBean.ListBean> mListDatas, OperateClickListener operateClickListener) {
        super(mContext, mListDatas);
        this.operateClickListener = operateClickListener;
    }
    public LocationRecordAdapter(Context mContext, List<LocationRecordBean.ListBean> mListDatas){
        super(mContext,mListDatas);
    }
    @Override
    protected DataHolder getViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        // attachToRoot is false, so the row comes back detached for the recycler view to add
        // itself. parent is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_location_record, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, LocationRecordBean.ListBean bean, int position) {
        // Each getter's value goes straight to setText with no formatting or unit added, so the
        // row shows exactly what the bean returns.
        holder.itemPlateNumContent.setText(bean.getCarLicenseNumber());
        holder.itemTimeContent.setText(bean.getCreateTime());
        holder.itemDeductCountContent.setText(bean.getCostCount());
    }
    class DataHolder extends BaseViewHolder{
        @BindView(R.id.item_plate_num_content)
        TextView itemPlateNumContent;
        @BindView(R.id.item_time_content)
        TextView itemTimeContent;
        @BindView(R.id.item_deduct_count_content)
        TextView itemDeductCountContent;
        public DataHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Callback that carries a row's adapter position.
     */
    public interface OperateClickListener{
        void operateDetail(int position);
    }
}
