/*
 * Turns a list of FindCarListBean.CarEntity records into list rows that show a driver's photo,
 * name, plate, trade count, rating, car length and model, and locate time with distance. Rows are
 * inflated from item_usual_car and kept in DataHolder. bindData rebuilds each row's text and
 * visibility on every bind, and reports phone-icon and row taps through the optional
 * ItemActionListener.
 */
package cn.tellerex.shipper.my.usualcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.util.List;

public class UsualCarAdapter extends BaseRecyclerAdapter<FindCarListBean.CarEntity,UsualCarAdapter.DataHolder> {
    /**
     * Receives phone and row taps; it stays null with the two-argument constructor, in which case
     * taps do nothing.
     */
    ItemActionListener listener;
    public UsualCarAdapter(Context mContext, List<FindCarListBean.CarEntity> dataLists, ItemActionListener listener) {
        super(mContext, dataLists);
        this.listener=listener;
    }

    public UsualCarAdapter(Context mContext, List<FindCarListBean.CarEntity> dataLists){
        super(mContext, dataLists);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so that the layout params are resolved.
        View view = inflater.inflate(R.layout.item_usual_car, container, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final FindCarListBean.CarEntity carEntity, final int position) {
        // The entity is read from dataLists by position rather than from the carEntity argument;
        // the listeners below capture this local.
        final FindCarListBean.CarEntity car = dataLists.get(position);

        // The same drawable serves as both placeholder and error image, so a row with a missing or
        // failing photo URL shows the default face.
        Glide.with(mContext).load(car.getDriverImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face_driver)
                        .placeholder(R.mipmap.user_face_driver))
                .into(holder.ivFace);

        holder.tvName.setText(car.getDriverName());

        // Each branch sets the visibility explicitly, because a recycled row may still carry the
        // state from an earlier car.
        if (!StringUtils.isBlank(car.getCarLicenseNumber())) {
            holder.tvPaizhao.setText(car.getCarLicenseNumber());
            holder.tvPaizhao.setVisibility(View.VISIBLE);
        }else {
            holder.tvPaizhao.setVisibility(View.GONE);
        }

        // For an order total of 12, the text reads "交易12次 ".
        holder.tvNum.setText("交易"+car.getOrderTotal()+"次 ");
        // A blank or "0" ratio hides the rating block; any other value is parsed as a float and
        // halved, so "9" shows 4.5 stars.
        if (StringUtils.isBlank(car.getExcellentRatio()) || car.getExcellentRatio().equals("0")) {
            holder.llYll.setVisibility(View.GONE);
        } else {
            holder.llYll.setVisibility(View.VISIBLE);
            //评分除以2
            holder.rb1.setRating(Float.valueOf(car.getExcellentRatio()) / 2);
        }

        holder.tvLong.setText(car.getCarLength() + " " + car.getCarModel());

        // Each part is added only when its source is not blank, so with both blank the row's text
        // is set to empty.
        String time = "";
        String distance = "";
        if (!StringUtils.isBlank(car.getLocateTime())) {
            time = car.getLocateTime() + "定位：";
        }
        if (!StringUtils.isBlank(car.getDistance())) {
            distance = "距我" + car.getDistance();
        }

        holder.tvDistance.setText(time + distance);

        // The listeners are replaced on every bind, so they always refer to the car and position
        // of the current binding.
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhoneClick( car.getDriverTelephone());
                }
            }
        });

        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick( position);
                }
            }
        });

    }

    /**
     * Row holder whose view fields are the ones that UsualCarAdapter$DataHolder_ViewBinding sets
     * and clears.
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
        ImageView ivPhone;
        @BindView(R.id.ll_layout)
        RelativeLayout llLayout;
        @BindView(R.id.rb_1)
        RatingBar rb1;
        @BindView(R.id.ll_yll)
        LinearLayout llYll;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for a tap on the phone icon, which passes the driver's telephone, and for a tap on
     * the row, which passes the adapter position captured at bind time.
     */
    interface ItemActionListener {
        void onPhoneClick(String phone);

        void onItemClick(int position);
    }
}
