/*
 * Lists items for the credit raising screen. Each row loads an icon through Glide from the URL
 * that PhotoUtil builds, and shows the item's name and description. setData replaces the list and
 * redraws all rows, turning null into an empty list.
 */
package cn.tellerex.shipper.my.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UpCreditBean;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UpCreditAdapter extends RecyclerView.Adapter<UpCreditAdapter.CreditViewHolder> {

    /**
     * May be null if the constructor is given null; in that case getItemCount fails until setData
     * is called.
     */
    private List<UpCreditBean> items;
    private Context context;

    public UpCreditAdapter(Context context, List<UpCreditBean> data) {
        this.context = context;
        this.items = data;
    }


    public void setData(List<UpCreditBean> data) {
        if (data == null) {
            this.items = new ArrayList<>();
        } else {
            items = data;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CreditViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_up_credit_item, viewGroup, false);
        return new CreditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditViewHolder creditViewHolder, int i) {
        UpCreditBean upCreditBean = items.get(i);
        // Glide ties the load to context. Loading into the ImageView replaces any request still
        // pending on a recycled row.
        Glide.with(context).load(PhotoUtil.getImageUrl(upCreditBean.getIcon())).into(creditViewHolder.faceView);

        creditViewHolder.contentView.setText(upCreditBean.getDescription());
        creditViewHolder.nameView.setText(upCreditBean.getName());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the icon, name and description views, found once for each inflated row.
     */
    class CreditViewHolder extends RecyclerView.ViewHolder {

        ImageView faceView;
        TextView nameView;
        TextView contentView;

        CreditViewHolder(View itemView) {
            super(itemView);
            faceView = itemView.findViewById(R.id.iv_face);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_cotext);


        }
    }


}
