/*
 * Shows a list of driver contacts in a RecyclerView with one inflated row per entry. Taps on a
 * row's phone icon are reported to the caller through OnClicked with that entry's mobile number.
 * The caller supplies the context, the starting list and the callback to the constructor, and
 * setData later swaps the list and redraws every row. Each bind loads the avatar through Glide and
 * builds the vehicle, trade and location texts from the entry's getters.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContactDriverBean;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactDriverListAdapter extends RecyclerView.Adapter<ContactDriverListAdapter.ViewHolder> {

    private Context context;
    private List<ContactDriverBean.ListEntity> contacts;
    private OnClicked onClicked;


    /**
     * The list is stored as given, without a copy; unlike setData, a null list is kept here as is
     * and getItemCount then dereferences it.
     */
    public ContactDriverListAdapter(Context context, List<ContactDriverBean.ListEntity> contact, OnClicked onClicked) {
        this.context = context;
        this.contacts = contact;
        this.onClicked = onClicked;
    }

    public void setData(List<ContactDriverBean.ListEntity> contact) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of dereferencing
        // null.
        if (null == contact) {
            this.contacts = new ArrayList<>();
        } else {
            this.contacts = contact;
        }
        // The whole list may have changed, so every row is invalidated instead of reporting
        // item-level changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContactDriverListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_contact_driver_list_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContactDriverListAdapter.ViewHolder holder, int position) {
        final ContactDriverBean.ListEntity contactBean = contacts.get(position);
        // The default head image shows while loading and on failure, so a recycled row never keeps
        // the previous contact's avatar.
        Glide.with(context)
                .load(contactBean.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.head_nomal).placeholder(R.mipmap.head_nomal))
                .into(holder.ivFace);

        // The listener is set again on every bind, so a recycled row reports the mobile number of
        // the entry it now shows.
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked.phone(contactBean.getMobile());
            }
        });

        holder.tvChepai.setText(contactBean.getCarLicenseNumber());

        // The length and the model are joined with one space. With length "4.2" and model "Van"
        // the result is "4.2 Van". A blank length gives " Van", and a blank model gives "4.2".
        String mCarLength = StringUtils.isBlank(contactBean.getCarLength()) ? "" : contactBean.getCarLength();
        String mCarLoad = StringUtils.isBlank(contactBean.getCarModel()) ? "" : " " + contactBean.getCarModel();
        holder.tvLong.setText(mCarLength + mCarLoad);

        holder.tvName.setText(contactBean.getTrueName());

        // The count and the ratio are appended as returned. For example, 12 orders and a ratio of
        // 95 give "交易12次 95%".
        String jiaoyi = "交易" + contactBean.getOrderCount() + "次" + " " + contactBean.getExcellentRatio() + "%";
        holder.tvJiaoyi.setText(jiaoyi);

        // The locate time comes first, then the label, then the distance exactly as the entry
        // returns it.
        holder.tvDingwei.setText(contactBean.getLocateTime() + "定位：距我" + contactBean.getDistance());

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view at construction, so they are
     * set before any onBindViewHolder call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_face)
        QMUIRadiusImageView ivFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.tv_chepai)
        TextView tvChepai;
        @BindView(R.id.tv_dingwei)
        TextView tvDingwei;
        @BindView(R.id.tv_jiaoyi)
        TextView tvJiaoyi;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner, which receives the entry's mobile value unchanged.
     */
    public interface OnClicked {
        void phone(String phone);
    }
}
