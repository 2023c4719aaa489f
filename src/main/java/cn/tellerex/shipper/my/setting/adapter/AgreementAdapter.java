/*
 * Shows the name of each AgreementBean in its own list row and reports row taps by position to an
 * optional OperateClickListener. Rows are inflated in getViewHolder and filled in bindData; both
 * override hooks of BaseRecyclerAdapter.
 */
package cn.tellerex.shipper.my.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter extends BaseRecyclerAdapter<AgreementBean, AgreementAdapter.DriverDataHolder> {

    OperateClickListener listener;

    public AgreementAdapter(Context context, List<AgreementBean> dataLists, OperateClickListener listener) {
        super(context, dataLists);
        this.listener = listener;
    }

    /**
     * With this constructor listener stays null, so row taps do nothing.
     */
    public AgreementAdapter(Context context, List<AgreementBean> dataLists) {
        super(context, dataLists);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_agreement, viewGroup, false);
        DriverDataHolder driverDataHolder = new DriverDataHolder(view);
        return driverDataHolder;
    }

    @Override
    protected void bindData(DriverDataHolder viewHolder, AgreementBean data, int position) {
        viewHolder.tvName.setText(data.getName());
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public DriverDataHolder(View itemView) {
            super(itemView);
            // Set once per holder, not on each bind. getLayoutPosition is read at tap time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read from the enclosing adapter at the moment of the tap, not
                    // copied when the holder is built.
                    if (listener != null) {
                        listener.operateDetail(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
