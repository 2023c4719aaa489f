/*
 * Shows a list of drivers, one row each, from entries the caller supplies. onCreateViewHolder
 * inflates a row and CarHolder looks up its child views once. onBindViewHolder fills them from the
 * entry at that position. Because holders are reused for other rows, each bind resets every
 * visibility and replaces the phone listener.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * Drivers a waybill was assigned to: face, name, plate, car, trades and rating; the phone icon
 * dials the driver after a confirmation.
 */
public class AssignCarListAdapter extends RecyclerView.Adapter<AssignCarListAdapter.CarHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to this list appear only after
     * the adapter is notified.
     */
    private List<FindCarListBean.CarEntity> cars;

    public AssignCarListAdapter(Context context, List<FindCarListBean.CarEntity> cars) {
        this.context = context;
        this.cars = cars;
    }

    @NonNull
    @Override
    public CarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the row still gets
        // layout params from the parent.
        return new CarHolder(LayoutInflater.from(context).inflate(R.layout.adapter_car_assign_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarHolder holder, int position) {
        // Final so the phone listener can capture it; since the listener is replaced on each bind,
        // a recycled row always dials its current driver.
        final FindCarListBean.CarEntity car = cars.get(position);
        // The same drawable serves as placeholder while loading and as the picture when the load
        // fails.
        Glide.with(context).load(car.getDriverImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face_driver).placeholder(R.mipmap.user_face_driver))
                .into(holder.faceImage);
        holder.nameText.setText(car.getDriverName());
        holder.plateText.setText(car.getCarLicenseNumber());
        // A blank plate hides the view instead of leaving an empty gap in the row.
        holder.plateText.setVisibility(StringUtils.isBlank(car.getCarLicenseNumber()) ? View.GONE : View.VISIBLE);
        holder.carText.setText(car.getCarLength() + " " + car.getCarModel());
        holder.orderCountText.setText("交易" + car.getOrderTotal() + "次 ");
        // A blank ratio or exactly "0" hides the whole rating row. Otherwise the ratio must parse
        // as a float and is halved for the stars: "8" gives 4.0 and "7" gives 3.5.
        if (StringUtils.isBlank(car.getExcellentRatio()) || car.getExcellentRatio().equals("0")) {
            holder.yllLayout.setVisibility(View.GONE);
        } else {
            holder.yllLayout.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.valueOf(car.getExcellentRatio()) / 2);
        }
        // These three views are hidden on every bind because this list uses none of them.
        holder.positionText.setVisibility(View.GONE);
        holder.distanceText.setVisibility(View.GONE);
        holder.checkIcon.setVisibility(View.GONE);
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtil.showDialog(context, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        // Runs only when the dialog fires its callback, with the telephone number
                        // of the entry captured at bind time.
                        Util.callPhone(context, car.getDriverTelephone());
                    }
                }, car.getDriverTelephone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Caches the row's views so binding does not search the view tree each time.
     */
    class CarHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView plateText;
        TextView positionText;
        TextView orderCountText;
        TextView carText;
        TextView distanceText;
        RatingBar ratingBar;
        LinearLayout yllLayout;
        ImageView phoneIcon;
        ImageView checkIcon;

        CarHolder(@NonNull View itemView) {
            super(itemView);
            faceImage = itemView.findViewById(R.id.iv_face);
            nameText = itemView.findViewById(R.id.tv_name);
            plateText = itemView.findViewById(R.id.tv_paizhao);
            positionText = itemView.findViewById(R.id.tv_position);
            orderCountText = itemView.findViewById(R.id.tv_num);
            carText = itemView.findViewById(R.id.tv_long);
            distanceText = itemView.findViewById(R.id.tv_distance);
            ratingBar = itemView.findViewById(R.id.rb_1);
            yllLayout = itemView.findViewById(R.id.ll_yll);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            checkIcon = itemView.findViewById(R.id.iv_check);
        }
    }
}
