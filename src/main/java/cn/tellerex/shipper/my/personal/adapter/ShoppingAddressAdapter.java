/*
 * Shows shopping addresses, each with the consignee name, phone, a composed address line, and a
 * marker when the address is the default. Each row also has a badge holding text that
 * StringUtils.getStringOne takes from the consignee name, on one of three backgrounds. Two actions
 * go to the OperateClickListener: the edit text reports the address id through operateDetail, and
 * tapping the row reports the whole address through operateSelect. setData swaps in a new list and
 * redraws everything.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.utils.RouteUtil;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressAdapter extends RecyclerView.Adapter<ShoppingAddressAdapter.AddressViewHolder> {

    private Context context;
    private List<ShoppingAddressBean.ShopingAddress> addressList;
    private OperateClickListener listener;

    public ShoppingAddressAdapter(Context context, List<ShoppingAddressBean.ShopingAddress> addressList, OperateClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shopping_address, parent, false);
        return new AddressViewHolder(v);
    }

    /**
     * A null list becomes an empty ArrayList, so after this call getItemCount and onBindViewHolder
     * work on an empty list instead of null.
     */
    public void setData(List<ShoppingAddressBean.ShopingAddress> addressList) {
        if (addressList == null) {
            this.addressList = new ArrayList<>();
        } else {
            this.addressList = addressList;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, final int position) {
        final ShoppingAddressBean.ShopingAddress address = addressList.get(position);
        holder.tvName.setText(address.getConsigneeName());
        holder.tvPhone.setText(address.getTelephone());
        // The city is included only when RouteUtil.getIfZXS returns false for it. For example,
        // province P, city C, district D and detail X give "P C D X", or "P D X" when the check
        // returns true.
        holder.tvAddress.setText(address.getProvince() + (RouteUtil.getIfZXS(address.getCity()) ? "" : " " + address.getCity()) + " " + address.getDistrict() + " " + address.getDetailAddress());
        String oneStr = address.getConsigneeName();
        holder.tvInitial.setText(StringUtils.getStringOne(oneStr));
        // Only the value "1" shows the default marker; any other value hides it.
        if (address.getIsDefault().equals("1")) {
            holder.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefault.setVisibility(View.GONE);
        }
        // Badge backgrounds rotate by position: positions 0, 3 and 6 use item_xing_bg, 1 and 4 use
        // item_xing_bg_2, and 2 and 5 use item_xing_bg_3.
        switch (position % 3) {
            case 0:
                holder.tvInitial.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg));
                break;
            case 1:
                holder.tvInitial.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg_2));
                break;
            case 2:
                holder.tvInitial.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg_3));
                break;
            default:
                holder.tvInitial.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg));
                break;
        }
        // Both listeners are replaced on each bind and capture that bind's address, so a reused
        // holder reports the row it now shows.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.operateDetail(address.getId());
            }
        });
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.operateSelect(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView tvInitial, tvName, tvPhone, tvDefault, tvEdit, tvAddress;
        RelativeLayout layoutItem;

        AddressViewHolder(View itemView) {
            super(itemView);
            tvInitial = itemView.findViewById(R.id.tv_xing);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_dizhi);
            tvEdit = itemView.findViewById(R.id.tv_bianji);
            tvDefault = itemView.findViewById(R.id.tv_moren);
            layoutItem = itemView.findViewById(R.id.rl_1);
        }
    }

    public interface OperateClickListener {

        void operateDetail(String id);

        void operateSelect(ShoppingAddressBean.ShopingAddress shopingAddress);
    }
}
