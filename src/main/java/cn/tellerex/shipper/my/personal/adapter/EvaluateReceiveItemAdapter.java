/*
 * Shows the detail items of one received evaluation. Each EvaluateDetailItemBean row shows an item
 * name and, when the evaluation is set and not "0", a rating. Rows report taps through an
 * OperateClickListener that passes no item, so the listener must already know which outer row it
 * belongs to.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.EvaluateDetailItemBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.List;

public class EvaluateReceiveItemAdapter extends BaseRecyclerAdapter<EvaluateDetailItemBean, EvaluateReceiveItemAdapter.DriverDataHolder> {
    OperateClickListener listener;

    public EvaluateReceiveItemAdapter(Context ctx, List<EvaluateDetailItemBean> list, OperateClickListener listener) {
        super(ctx, list);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DriverDataHolder(inflater.inflate(R.layout.item_evaluate_receive_item, parent, false));
    }

    @Override
    protected void bindData(DriverDataHolder holder, EvaluateDetailItemBean bean, int position) {
        holder.tvName.setText(bean.getItemName());
        // A blank evaluation or "0" hides the rating layout. Other values are halved, so "6" sets
        // a rating of 3.
        if (StringUtils.isBlank(bean.getEvaluation()) || bean.getEvaluation().equals("0")) {
            holder.ll.setVisibility(View.GONE);
        } else {
            holder.ll.setVisibility(View.VISIBLE);
            holder.rb1.setRating(Float.valueOf(bean.getEvaluation()) / 2);
        }
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_1)
        RatingBar rb1;
        @BindView(R.id.ll)
        LinearLayout ll;

        public DriverDataHolder(View view) {
            super(view);
            // Every row's tap triggers the same no-argument callback, so the receiver cannot tell
            // which detail row was tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.operateDetail();
                    }
                }
            });
        }
    }

    public interface OperateClickListener {
        void operateDetail();
    }
}
