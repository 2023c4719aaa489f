/*
 * Shows a list of car entities, each with a checkbox, and lets the caller collect the ticked ones.
 * Each row shows the driver photo, name, plate, trade count, a star rating, the car length and
 * model, and the locate time and distance. The checked state lives on each CarEntity rather than
 * in the views. The checkbox listener and the whole-row click both write to that state, and
 * getCheck reads it back. The list and context come from BaseRecyclerAdapter as dataLists and
 * mContext.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseUsualCarAdapter extends BaseRecyclerAdapter<FindCarListBean.CarEntity, ChooseUsualCarAdapter.DataHolder> {

    public interface OperateClickListener {
        void onPhoneClick(String phone);

        void operateDetail(int postion);
    }

    /**
     * Set only by the three-argument constructor; it stays null when the two-argument constructor
     * is used.
     */
    OperateClickListener operateListener;

    public ChooseUsualCarAdapter(Context context, List<FindCarListBean.CarEntity> dataList, OperateClickListener listener) {
        super(context, dataList);
        this.operateListener = listener;
    }


    public ChooseUsualCarAdapter(Context context, List<FindCarListBean.CarEntity> dataList) {
        super(context, dataList);
    }

    /**
     * Walks dataLists in order and returns a new list of the entities whose check flag is true; it
     * is empty when nothing is ticked.
     */
    public ArrayList<FindCarListBean.CarEntity> getCheck(){
        ArrayList<FindCarListBean.CarEntity> checkList= new ArrayList<>();
        for (FindCarListBean.CarEntity car:dataLists){
            if (car.isCheck()){
                checkList.add(car);
            }
        }
        return checkList;
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_choose_usual_car, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    protected void bindData(DataHolder holder, final FindCarListBean.CarEntity data, final int position) {
        final FindCarListBean.CarEntity order = dataLists.get(position);
        Glide.with(mContext).load(order.getDriverImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face_driver).placeholder(R.mipmap.user_face_driver))
                .into(holder.ivFace);
        holder.tvName.setText(order.getDriverName());
        if (!StringUtils.isBlank(order.getCarLicenseNumber())) {
            holder.tvPaizhao.setText(order.getCarLicenseNumber());
            holder.tvPaizhao.setVisibility(View.VISIBLE);
        } else {
            holder.tvPaizhao.setVisibility(View.GONE);
        }
        holder.tvNum.setText("交易" + order.getOrderTotal() + "次");

        // A blank ratio or "0" hides the rating row. Otherwise the string is parsed as a float and
        // halved, so "9" shows 4.5 stars; a non-numeric string makes Float.valueOf throw
        // NumberFormatException.
        if (!StringUtils.isBlank(order.getExcellentRatio()) && !order.getExcellentRatio().equals("0")) {
            holder.llYll.setVisibility(View.VISIBLE);
            float f = Float.valueOf(order.getExcellentRatio());
            holder.rb1.setRating(f / 2);
        } else {
            holder.llYll.setVisibility(View.GONE);
        }

        holder.tvLong.setText(order.getCarLength() + " " + order.getCarModel());
        // Each part is dropped when blank. A locate time T and distance D give "T定位：距我D", and with
        // both blank the text is empty.
        holder.tvDistance.setText((StringUtils.isBlank(order.getLocateTime()) ? "" : order.getLocateTime() + "定位：") + (StringUtils.isBlank(order.getDistance()) ? "" : "距我" + order.getDistance()));
        // Shows the stored flag. The listener below then copies user toggles back into the entity,
        // which is where getCheck looks.
        holder.ivPhone.setChecked(order.isCheck());

        holder.ivPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataLists.get(position).setCheck(isChecked);
            }
        });
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the row flips the entity flag and then pushes it to the
                // checkbox. The checkbox listener then writes the same value into dataLists at
                // this position.
                boolean checked=order.isCheck();
                order.setCheck(!checked);
                holder.ivPhone.setChecked(order.isCheck());
            }
        });
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Its fields are filled from the ids in the annotations by
     * ChooseUsualCarAdapter$DataHolder_ViewBinding, and nulled again by that class's unbind.
     */
    class DataHolder extends BaseViewHolder {

        @BindView(R.id.iv_face)
        QMUIRadiusImageView ivFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_paizhao)
        TextView tvPaizhao;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.iv_phone)
        CheckBox ivPhone;
        @BindView(R.id.ll_layout)
        RelativeLayout llLayout;
        @BindView(R.id.rb_1)
        RatingBar rb1;
        @BindView(R.id.ll_yll)
        LinearLayout llYll;

        public DataHolder(View view) {
            super(view);
        }
    }
}
