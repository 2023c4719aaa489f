/*
 * Lists DataBean items as two-text rows, one showing the display name and the other the
 * withdrawable amount with the yuan sign appended. getViewHolder inflates item_account, and
 * bindData fills both views each time a row is shown.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.DataBean;

import java.util.List;

public class AcountAdapter extends BaseRecyclerAdapter<DataBean, AcountAdapter.DriverDataHolder> {

    private OperateClickListener listener;

    public interface OperateClickListener {
        void operateDetail(DataBean bean);
    }

    public AcountAdapter(Context context, List<DataBean> list, OperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public AcountAdapter(Context context, List<DataBean> list) {
        super(context, list);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        View view = inflater.inflate(R.layout.item_account, parent, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, final DataBean bean, final int position) {
        holder.tvContent1.setText(bean.getDisplayName());
        // An amount of 50 shows as 50元, and because this is string concatenation a null amount
        // shows as null元.
        holder.tvContent2.setText(bean.getMoneyWithdraw() + "元");
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_content_1)
        TextView tvContent1;
        @BindView(R.id.tv_content_2)
        TextView tvContent2;

        public DriverDataHolder(View inflate) {
            super(inflate);
        }
    }
}
