/*
 * Lists EvaluatePublishItemBean entries through BaseRecyclerAdapter, overriding getViewHolder and
 * bindData. It uses the inherited mContext and dataLists. Each row shows an avatar, a name, a from
 * → to route, a waybill number and, unless the evaluation is "0", a star rating. Tapping a row
 * passes that row's bean to the OperateClickListener given to the constructor.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.EvaluatePublishItemBean;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class EvaluatePubulishAdapter extends BaseRecyclerAdapter<EvaluatePublishItemBean, EvaluatePubulishAdapter.DriverDataHolder> {
    OperateClickListener listener;

    public EvaluatePubulishAdapter(Context ctx, List<EvaluatePublishItemBean> list, OperateClickListener listener) {
        super(ctx, list);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DriverDataHolder(inflater.inflate(R.layout.item_evaluate_publish, parent, false));
    }

    @Override
    protected void bindData(DriverDataHolder holder, EvaluatePublishItemBean bean, int position) {
        // Glide shows head_nomal while the avatar URL from PhotoUtil loads, and keeps it if the
        // load fails.
        Glide.with(mContext)
                .load(PhotoUtil.getImageUrl(bean.getEvaluatedImageUrl()))
                .apply(new RequestOptions().error(R.mipmap.head_nomal).placeholder(R.mipmap.head_nomal))
                .into(holder.ivHead);
        holder.tvName.setText(bean.getEvaluatedName());
        holder.tvAddress.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        holder.tvWaybillNum.setText("运单编号：" + bean.getWaybillNo());
        // An evaluation of "0" hides both the label and the rating bar. Any other value is parsed
        // as a number and halved, so "8" sets the rating to 4 and "7" sets it to 3.5.
        if (bean.getEvaluation().equals("0")) {
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else {
            holder.tvEvaluate.setVisibility(View.VISIBLE);
            holder.rbEvaluate.setVisibility(View.VISIBLE);
            holder.rbEvaluate.setRating(Float.valueOf(bean.getEvaluation()) / 2);
        }
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        QMUIRadiusImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_waybill_num)
        TextView tvWaybillNum;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.rb_evaluate)
        RatingBar rbEvaluate;

        public DriverDataHolder(View view) {
            super(view);
            // The click listener is set once per holder and reads the position at click time
            // through getLayoutPosition. It therefore picks the right bean even after the holder
            // is reused for another row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.operateDetail(dataLists.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    public interface OperateClickListener {
        void operateDetail(EvaluatePublishItemBean bean);
    }
}
