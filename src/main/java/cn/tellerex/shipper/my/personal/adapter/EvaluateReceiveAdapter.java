/*
 * Shows received evaluations, one EvaluateReceiveBean.ListBean per row. Each row shows the
 * evaluator's name, an overall rating, and a nested EvaluateReceiveItemAdapter listing the bean's
 * detail items in a one-column grid. A tap on the row's ll layout or on any nested detail row
 * leads to the same OperateClickListener call with this row's bean.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.tellerex.shipper.bean.EvaluateReceiveBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.List;

public class EvaluateReceiveAdapter extends BaseRecyclerAdapter<EvaluateReceiveBean.ListBean, EvaluateReceiveAdapter.DriverDataHolder> {
    OperateClickListener listener;

    public EvaluateReceiveAdapter(Context ctx, List<EvaluateReceiveBean.ListBean> list, OperateClickListener listener) {
        super(ctx, list);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DriverDataHolder(inflater.inflate(R.layout.item_evaluate_receive, parent, false));
    }

    @Override
    protected void bindData(DriverDataHolder holder, EvaluateReceiveBean.ListBean bean, int position) {
        // An empty or null name hides the name view rather than showing blank text.
        if (TextUtils.isEmpty(bean.getEvaluateUserName())) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(bean.getEvaluateUserName());
        }
        // A blank evaluation or "0" hides the whole composite block. Otherwise the value is halved
        // for the bar, so "9" sets a rating of 4.5.
        if (StringUtils.isBlank(bean.getEvaluation()) || bean.getEvaluation().equals("0")) {
            holder.llZh.setVisibility(View.GONE);
        } else {
            holder.llZh.setVisibility(View.VISIBLE);
            holder.rbComposite.setRating(Float.valueOf(bean.getEvaluation()) / 2);
        }
        // A new nested adapter and layout manager are built on every bind, so the inner list
        // always matches this bean's details. With no details, the adapter is set to null so a
        // reused holder stops showing another row's items.
        if (bean.getDetailList() != null && bean.getDetailList().size() > 0) {
            // The nested listener carries no item, so it closes over this row's bean and reports
            // that instead.
            EvaluateReceiveItemAdapter adapter = new EvaluateReceiveItemAdapter(mContext, bean.getDetailList(), new EvaluateReceiveItemAdapter.OperateClickListener() {
                @Override
                public void operateDetail() {
                    if (listener != null) {
                        listener.operateDetail(bean);
                    }
                }
            });
            holder.rv.setLayoutManager(new GridLayoutManager(mContext, 1));
            holder.rv.setAdapter(adapter);
        } else {
            holder.rv.setAdapter(null);
        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.operateDetail(bean);
                }
            }
        });

    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_composite)
        RatingBar rbComposite;
        @BindView(R.id.ll_zh)
        LinearLayout llZh;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.ll)
        LinearLayout ll;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    public interface OperateClickListener {
        void operateDetail(EvaluateReceiveBean.ListBean bean);
    }
}
