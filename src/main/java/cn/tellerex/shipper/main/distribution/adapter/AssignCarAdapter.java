/*
 * Binds a list of FindCarListBean.CarEntity drivers into rows of adapter_car_assign_layout, with
 * two display modes chosen by setType. Data arrives through the constructor or setData. Each bind
 * fills an AssignCarViewHolder from the car at that position. Taps are forwarded to the
 * onItemClicks listener registered with setOnItemClick. Mode 0 shows a ranked list with a phone
 * button, and mode 1 shows distance, trade count and a selection check mark; only in mode 1 does
 * tapping a row report the car. setSelete and setData redraw every row, but setType does not, so
 * the mode should be set before rows are bound.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class AssignCarAdapter extends RecyclerView.Adapter<AssignCarAdapter.AssignCarViewHolder> {
    private List<FindCarListBean.CarEntity> cars;
    private Context context;
    private int selected = 0;
    private onItemClicks listener;
    /**
     * Display mode, read on every bind and inside the row click handler; the switch in
     * onBindViewHolder lays out modes 0 and 1.
     */
    private int viewType=0;

    public AssignCarAdapter(Context context, List<FindCarListBean.CarEntity> cars) {
        this.context = context;
        this.cars = cars;
    }

    /**
     * A null list is replaced by an empty one so getItemCount can call size(); a non-null list is
     * kept by reference, not copied.
     */
    public void setData(List<FindCarListBean.CarEntity> cars) {
        if (cars == null) {
            this.cars = new ArrayList<>();
        } else {
            this.cars = cars;
        }
        notifyDataSetChanged();
    }


    public void setOnItemClick(onItemClicks listener) {
        this.listener = listener;
    }

    public void setSelete(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode without notifying the RecyclerView, so rows already bound keep their old
     * layout until something rebinds them, such as setData or setSelete.
     */
    public void setType(int type) {
        viewType = type;
    }

    @NonNull
    @Override
    public AssignCarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_assign_layout, viewGroup, false);
        return new AssignCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssignCarViewHolder holder, final int position) {
        final FindCarListBean.CarEntity car = cars.get(position);
        // The driver's face falls back to user_face_driver both while the image loads and when the
        // load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.user_face_driver).placeholder(R.mipmap.user_face_driver);
        Glide.with(context).load(car.getDriverImageUrl()).apply(options).into(holder.faceImage);
        holder.nameText.setText(car.getDriverName());
        if(!StringUtils.isBlank(car.getCarLicenseNumber())){
            holder.plateText.setText(car.getCarLicenseNumber());
            holder.plateText.setVisibility(View.VISIBLE);
        }else{
            holder.plateText.setVisibility(View.GONE);
        }

        // The rank shown to the user is one-based: position 0 displays "1".
        holder.positionText.setText(""+(position+1));
        holder.orderCountText.setText("交易" + car.getOrderTotal() + "次 ");
        // A blank or exactly "0" ratio hides the rating row. Otherwise the string is parsed as a
        // float and halved onto the RatingBar, so "8" gives 4 stars and "7.5" gives 3.75. A value
        // that is not a number makes Float.valueOf throw NumberFormatException.
        if(StringUtils.isBlank(car.getExcellentRatio())||car.getExcellentRatio().equals("0")){
            holder.yllLayout.setVisibility(View.GONE);
        }else{
            holder.yllLayout.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.valueOf(car.getExcellentRatio()) / 2);
        }

        holder.carText.setText(car.getCarLength() + " " + car.getCarModel());
        // Each part is added only when its field is not blank: locate time T and distance D give
        // "T定位：距我D", only D gives "距我D", and both blank give an empty string.
        holder.distanceText.setText((StringUtils.isBlank(car.getLocateTime()) ? "" : car.getLocateTime() + "定位：") +(StringUtils.isBlank(car.getDistance()) ? "" : "距我" + car.getDistance()));
        // The callback receives the adapter position captured at bind time, not the car itself.
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPhoneClick(position);
                }
            }
        });
        // Every bind resets the check mark to unchecked, so a check set by a row tap lasts only
        // until that row is rebound or recycled.
        holder.checkIcon.setBackground(context.getResources().getDrawable(R.mipmap.check_no));
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps do nothing in mode 0. In mode 1 the tapped row is marked checked and
                // the car at the captured position is reported; marks on other rows are not
                // cleared here.
                if(viewType==1){
                    holder.checkIcon.setBackground(context.getResources().getDrawable(R.mipmap.check_ok));
                    if (listener != null) {
                        listener.onItemClick(cars.get(position));
                    }
                }
            }
        });

        // Both cases set the same five views, so a recycled holder never keeps the other mode's
        // visibility; a type other than 0 or 1 leaves them as they were.
        switch (viewType){
            case 0:
                holder.distanceText.setVisibility(View.GONE);
                holder.orderCountText.setVisibility(View.GONE);
                holder.checkIcon.setVisibility(View.GONE);
                holder.phoneIcon.setVisibility(View.VISIBLE);
                holder.positionText.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.distanceText.setVisibility(View.VISIBLE);
                holder.orderCountText.setVisibility(View.VISIBLE);
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.phoneIcon.setVisibility(View.GONE);
                holder.positionText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Holds the views of one row, each looked up once by id in the constructor.
     */
    class AssignCarViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView plateText;
        ImageView checkIcon;
        TextView orderCountText;
        RatingBar ratingBar;
        TextView carText;
        TextView positionText;
        TextView distanceText;
        ImageView phoneIcon;
        RelativeLayout rootLayout;
        LinearLayout yllLayout;

        AssignCarViewHolder(@NonNull View itemView) {
            super(itemView);
            ratingBar=(RatingBar) itemView.findViewById(R.id.rb_1);
            yllLayout=itemView.findViewById(R.id.ll_yll);
            faceImage = itemView.findViewById(R.id.iv_face);
            nameText = itemView.findViewById(R.id.tv_name);
            positionText = itemView.findViewById(R.id.tv_position);
            plateText = itemView.findViewById(R.id.tv_paizhao);
            orderCountText = itemView.findViewById(R.id.tv_num);
            carText = itemView.findViewById(R.id.tv_long);
            distanceText = itemView.findViewById(R.id.tv_distance);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            checkIcon = itemView.findViewById(R.id.iv_check);
            rootLayout = itemView.findViewById(R.id.ll_layout);
        }
    }


    /**
     * Callbacks for the phone button, which reports a position, and, in mode 1, for row selection,
     * which reports the car.
     */
    public interface onItemClicks {
        public void onPhoneClick(int position);

        public void onItemClick(FindCarListBean.CarEntity data);
    }
}
