/*
 * Shows invited user types as a selector in which tapping a row makes it the only checked item.
 * Each item's checked flag drives its background and text colour in bindData. A tap clears every
 * flag, sets the tapped one, redraws the whole list and then reports the tapped position to the
 * optional listener. clearData resets the choice to the first item.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.InvitedUserType;

import java.util.List;

public class InvitedUserTypeAdapter extends BaseRecyclerAdapter<InvitedUserType, InvitedUserTypeAdapter.DriverDataHolder> {
    OperateClickListener clickListener;
    public InvitedUserTypeAdapter(Context context, List<InvitedUserType> mList, OperateClickListener clickListener) {
        super(context, mList);
        this.clickListener = clickListener;
    }
    /**
     * Leaves clickListener null; the click handler in bindData then only updates the selection.
     */
    public InvitedUserTypeAdapter(Context context, List<InvitedUserType> mList) {
        super(context, mList);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_invited_user_type, parent, false);
        return new InvitedUserTypeAdapter.DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, final InvitedUserType item, final int position) {
        holder.tvName.setText(item.getTypeName());
        // Both branches set the background and the colour, so a recycled holder never keeps the
        // look of an item it showed earlier.
        if(item.isChecked()){
            holder.tvName.setBackgroundResource(R.drawable.shape_15d075_x67);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }else{
            holder.tvName.setBackgroundResource(R.drawable.shape_f7fffb_x67);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This loop variable shadows the bound item only inside the loop; the item marked
                // checked below is the one bound to this row.
                for(InvitedUserType item : dataLists){
                    item.setChecked(false);
                }
                item.setChecked(true);
                // The whole list is redrawn because the previously checked row, wherever it sits,
                // must change its look too.
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.operateDetail(position);
                }
            }
        });

    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OperateClickListener {
        void operateDetail(int type);

    }

    /**
     * Expects at least one item, since get(0) throws on an empty list; unlike a tap, it does not
     * call the listener.
     */
    public void clearData(){
        for(InvitedUserType item : dataLists){
            item.setChecked(false);
        }
        dataLists.get(0).setChecked(true);
        notifyDataSetChanged();
    }
}
