/*
 * Shows found cars as rows of adapter_car_list_layout, with an optional empty-message row placed
 * above them. setEmptyMessage turns that row on or off. getItemViewType then gives position 0 its
 * own type, onCreateViewHolder inflates empty_message for it, and onBindViewHolder fills it
 * instead of a car. getItemCount both returns the row count and updates emptyOffset, which
 * onBindViewHolder subtracts from each position to find the car, so the count must be taken after
 * any change to showEmpty and before binding. Phone taps go to the listener set by setOnItemClick
 * with the driver's telephone, and row taps with the whole car.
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

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {
    private List<FindCarListBean.CarEntity> cars;
    private Context context;
    private int selected = 0;
    private onItemClicks listener;
    private boolean showEmpty = false;
    /**
     * Either 0 or 1. It is set only in getItemCount and subtracted from the adapter position in
     * onBindViewHolder.
     */
    private int emptyOffset = 0;
    /**
     * View type reserved for the empty-message row; it must differ from the 0 that the default
     * getItemViewType returns for car rows.
     */
    private int emptyViewType = 1001;
    private String emptyMessage;

    public CarListAdapter(Context context, List<FindCarListBean.CarEntity> cars) {
        this.context = context;
        this.cars = cars;
    }

    /**
     * A null list becomes an empty one so getItemCount can size it; a non-null list is kept by
     * reference.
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


    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The empty row still gets a CarViewHolder subtype, so the adapter keeps its single holder
        // type parameter.
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_message, viewGroup, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_layout, viewGroup, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarViewHolder holder, int position) {
        // The holder's class, not the position, decides which branch runs. An empty holder shows
        // the supplied message, the empty-car icon and the tip_findcar string.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).emptyLayout.setVisibility(View.VISIBLE);
            ((EmptyViewHolder) holder).emptyText.setText(emptyMessage);
            ((EmptyViewHolder) holder).emptyIcon.setImageResource(R.mipmap.icon_empty_car);
            ((EmptyViewHolder) holder).messageText.setText(context.getResources().getString(R.string.tip_findcar));
        } else {
            // With the empty row shown and three cars, the count is 4 and position 2 maps to
            // cars.get(1); without the empty row, positions map one to one.
            final FindCarListBean.CarEntity car = cars.get(position - emptyOffset);

            // Only an exact value of 1 shows the usual-car badge. Every other value hides it,
            // which also clears a badge left on a recycled holder.
            if (1 == car.getIsUsualCar()) {
                holder.usualCarIcon.setVisibility(View.VISIBLE);
            } else {
                holder.usualCarIcon.setVisibility(View.GONE);
            }
            RequestOptions options = new RequestOptions().error(R.mipmap.user_face_driver).placeholder(R.mipmap.user_face_driver);
            Glide.with(context).load(car.getDriverImageUrl()).apply(options).into(holder.faceImage);
            holder.nameText.setText(car.getDriverName());
            if(!StringUtils.isBlank(car.getCarLicenseNumber())){
                holder.plateText.setText(car.getCarLicenseNumber());
                holder.plateText.setVisibility(View.VISIBLE);
            }else{
                holder.plateText.setVisibility(View.GONE);
            }

            // An order total of 12 is shown as "交易12次".
            holder.orderCountText.setText("交易" + car.getOrderTotal() + "次");
            // Blank or "0" hides the rating row. Otherwise the value is halved, so "10" fills 5
            // stars; a non-numeric string throws NumberFormatException.
            if(StringUtils.isBlank(car.getExcellentRatio())||car.getExcellentRatio().equals("0")){
                holder.yllLayout.setVisibility(View.GONE);
            }else{
                holder.yllLayout.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(Float.valueOf(car.getExcellentRatio()) / 2);
            }

            holder.carText.setText(car.getCarLength() + " " + car.getCarModel());
            // Each half appears only when its field is not blank: time T and distance D give
            // "T定位：距我D", and both blank give an empty string.
            holder.distanceText.setText((StringUtils.isBlank(car.getLocateTime()) ? "" : car.getLocateTime() + "定位：") + (StringUtils.isBlank(car.getDistance()) ? "" : "距我" + car.getDistance()));
            // The telephone string and the car are captured at bind time, so a tap reports the
            // data the row was drawn with.
            holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onPhoneClick(car.getDriverTelephone());
                    }
                }
            });
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(car);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The empty-message row, when shown, takes position 0 and shifts the data rows by one
        int size;
        if (showEmpty) {
            size = cars.size() + 1;
            // Stored as a side effect so onBindViewHolder can translate positions without checking
            // showEmpty itself.
            emptyOffset = 1;
        } else {
            size = cars.size();
            emptyOffset = 0;
        }
        return size;
    }

    /**
     * Subclass of CarViewHolder so it can be returned from onCreateViewHolder; onBindViewHolder
     * tells it apart with instanceof.
     */
    private class EmptyViewHolder extends CarViewHolder {
        LinearLayout emptyLayout;
        ImageView emptyIcon;
        TextView emptyText;
        TextView messageText;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.empty_message);
            emptyIcon = itemView.findViewById(R.id.iv_empty_message);
            emptyText = itemView.findViewById(R.id.tv_empty_message);
            messageText = itemView.findViewById(R.id.tv_message);
        }
    }

    /**
     * Only records the flag and the text. It does not notify, so the row appears or disappears at
     * the next setData or other refresh, when getItemCount recomputes emptyOffset.
     */
    public void setEmptyMessage(boolean isShow, String message) {
        showEmpty = isShow;
        emptyMessage = message;
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 can be the empty row, and only while showEmpty is true; every other
        // position uses the default type.
        if (position == 0 && showEmpty) {
            return emptyViewType;
        }
        return super.getItemViewType(position);
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView plateText;
        TextView orderCountText;
        RatingBar ratingBar;
        TextView carText;
        TextView distanceText;
        ImageView phoneIcon;
        RelativeLayout rootLayout;
        ImageView usualCarIcon;
        LinearLayout yllLayout;

        CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ratingBar=(RatingBar) itemView.findViewById(R.id.rb_1);
            yllLayout=itemView.findViewById(R.id.ll_yll);
            faceImage = itemView.findViewById(R.id.iv_face);
            nameText = itemView.findViewById(R.id.tv_name);
            plateText = itemView.findViewById(R.id.tv_paizhao);
            orderCountText = itemView.findViewById(R.id.tv_num);
            carText = itemView.findViewById(R.id.tv_long);
            distanceText = itemView.findViewById(R.id.tv_distance);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            rootLayout = itemView.findViewById(R.id.ll_layout);
            usualCarIcon = itemView.findViewById(R.id.iv_usual_car);
        }
    }


    /**
     * Phone taps deliver the driver's telephone string, and row taps deliver the bound car.
     */
    public interface onItemClicks {
        public void onPhoneClick(String phone);

        public void onItemClick(FindCarListBean.CarEntity data);
    }
}
