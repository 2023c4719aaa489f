/*
 * Shows a list of EvaluateItemBean rows, each with a name and a five-star bar that both reads and
 * writes the bean's evaluation, and reports row taps to an optional listener. The base adapter
 * inflates rows through getViewHolder and fills them through bindData. Star changes are written
 * straight back into the bean held in the list that getList returns.
 */
package cn.tellerex.shipper.my.finished.evaluate;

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
import cn.tellerex.shipper.bean.EvaluateItemBean;

import java.util.List;

public class EvaluateReceiveItemAdapter2 extends BaseRecyclerAdapter<EvaluateItemBean,EvaluateReceiveItemAdapter2.DriverDataHolder> {

    OperateClickListener clickListener;

    public EvaluateReceiveItemAdapter2(Context context, List<EvaluateItemBean> datas,OperateClickListener clickListener) {
        super(context, datas);
        this.clickListener = clickListener;
    }

    public interface OperateClickListener{
        void operateDetail();
    }

    /**
     * Returns the adapter's own list, so callers see ratings the user has changed.
     */
    public List<EvaluateItemBean> getList() {
        return dataLists;
    }


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_evaluate_receive_item2, viewGroup, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, EvaluateItemBean bean, final int position) {
        holder.tvName.setText(bean.getName());
        // The listener is cleared first so that setRating below does not fire the listener left by
        // this recycled row's previous binding, which would write into the old bean.
        holder.rb1.setOnRatingBarChangeListener(null);
        // An evaluation of exactly zero hides the rating row. Any other value is shown, for
        // example 8 appears as 4 stars.
        if (bean.getEvaluation() != 0.0f) {
            holder.ll.setVisibility(View.VISIBLE);
            // the stored evaluation is on a 10-point scale, the bar shows 5 stars
            holder.rb1.setRating(Float.valueOf(bean.getEvaluation())/2);
        }else{
            holder.ll.setVisibility(View.GONE);
        }


        holder.rb1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Converts stars back to the stored value, so 3.5 stars stores 7. The fromUser
                // flag is ignored, so programmatic changes are written as well.
                bean.setEvaluation(rating * 2);
            }
        });

    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_1)
        RatingBar rb1;
        @BindView(R.id.ll)
        LinearLayout ll;

        public DriverDataHolder(View view){
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing when no listener was passed. The listener is not told which
                    // row was tapped.
                    if(clickListener != null){
                        clickListener.operateDetail();
                    }
                }
            });

        }
    }

}
