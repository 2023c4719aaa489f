/*
 * Shows a list of AuthManageListBean.Goods rows in a RecyclerView. Each row has a company name, a
 * remark, a circular logo loaded by Glide, and up to three buttons whose visibility depends on the
 * item's status code. Button clicks go to an OnClicked listener, which starts as a do-nothing
 * instance and is replaced through setOnClicked. The constructor stores the list as given, without
 * copying it. So ref, getItem and any changes the caller makes all work on the same list the
 * adapter draws from.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.AuthManageListBean;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.view.MyImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BailorlListAdapter extends RecyclerView.Adapter<BailorlListAdapter.GoodsViewHolder> {

    private Context context;
    private List<AuthManageListBean.Goods> goodsList;
    /**
     * Default no-op listener, so button clicks do nothing until setOnClicked supplies a real one.
     */
    private OnClicked listener = new OnClicked() {
        @Override
        public void beizhu(int position, AuthManageListBean.Goods goods) {

        }

        @Override
        public void jujue(AuthManageListBean.Goods goods) {

        }

        @Override
        public void queren(AuthManageListBean.Goods goods) {

        }

    };

    public BailorlListAdapter(Context context, List<AuthManageListBean.Goods> goods) {
        this.context = context;
        this.goodsList = goods;
    }

    /**
     * Sets the remark on the item at pos and then redraws the whole list. A null list, or a pos at
     * or past the end, is ignored. For example, with 3 items, ref(3, "x") changes nothing, while
     * ref(1, "x") updates the second row.
     */
    public void ref(int pos,String name){
        if (goodsList!=null&&goodsList.size()>pos){
            AuthManageListBean.Goods goods = goodsList.get(pos);
            goods.setToCompanyRemark(name);
            notifyDataSetChanged();
        }
    }
    public void setOnClicked(OnClicked listener){
        this.listener = listener;
    }
    /**
     * Returns the backing list's item directly. Unlike ref it does no range check, so callers must
     * pass a valid index.
     */
    public AuthManageListBean.Goods getItem(int pos){
        return goodsList.get(pos);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, so the RecyclerView can add it to the parent
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_auth_list_layout, parent, false);
        return new GoodsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        final  AuthManageListBean.Goods goods = goodsList.get(position);
        holder.tvFrom.setText(goods.getCompanyName());
        holder.tvTo.setText(goods.getToCompanyRemark());

        // The logo shape is set again on every bind, because holders are reused across rows.
        holder.ivLogo.setCircle(true);
        holder.ivLogo.setOval(false);
        holder.ivLogo.setCornerRadius(100);
        holder.ivLogo.setBorderWidth(0);

        // Status "1" shows only the remark button and the divider. Status "0" shows all three
        // buttons and the divider. Status "-1" hides the buttons and the divider. No other value
        // changes visibility here.
        switch (goods.getStatus()){
                case "1":

                    holder.tvStatus.setText("已确认");
                    holder.btnRemark.setVisibility(View.VISIBLE);
                    holder.btnDeposit.setVisibility(View.GONE);
                    holder.btnWaybill.setVisibility(View.GONE);
                    holder.vDivider.setVisibility(View.VISIBLE);
                    break;

                case  "0"://待确认
                    holder.tvStatus.setText("待确认");
                    holder.btnRemark.setVisibility(View.VISIBLE);
                    holder.btnDeposit.setVisibility(View.VISIBLE);
                    holder.btnWaybill.setVisibility(View.VISIBLE);
                    holder.vDivider.setVisibility(View.VISIBLE);
                    break;

                case "-1"://拒绝
                    holder.tvStatus.setText("已拒绝");
                    holder.btnRemark.setVisibility(View.GONE);
                    holder.btnDeposit.setVisibility(View.GONE);
                    holder.btnWaybill.setVisibility(View.GONE);
                    holder.vDivider.setVisibility(View.GONE);
                    break;
            }


        // Glide shows bg_goods while the URL built by PhotoUtil loads, and keeps it if the load
        // fails.
        Glide.with(context)
                .load(PhotoUtil.getImageUrl(goods.getCompanyLogo()))
                .apply(new RequestOptions().error(R.mipmap.bg_goods).placeholder(R.mipmap.bg_goods))
                .into(holder.ivLogo);

        // btnDeposit reports jujue and btnWaybill reports queren. Each click passes the goods
        // object captured when this row was bound.
        holder.btnDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.jujue(goods);
            }
        });

        holder.btnWaybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.queren(goods);
            }
        });
        holder.btnRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from bind time along with the item, so a listener can hand
                // it back to ref to update this row's remark.
                listener.beizhu(position, goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated, and keeps them for every later bind
     * of that row.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus,tvFrom,tvTo;
        Button btnRemark,btnDeposit,btnWaybill;
        MyImageView ivLogo;
        View vDivider;
        GoodsViewHolder(View itemView) {
            super(itemView);
            tvStatus=itemView.findViewById(R.id.tv_type);
            tvFrom=itemView.findViewById(R.id.tv_chufadi);
            tvTo=itemView.findViewById(R.id.tv_mudidi);
            btnRemark=itemView.findViewById(R.id.bt_beizhu);
            btnDeposit=itemView.findViewById(R.id.bt_baozhengjin);
            btnWaybill=itemView.findViewById(R.id.bt_waybill);
            ivLogo=itemView.findViewById(R.id.iv_face);
            vDivider=itemView.findViewById(R.id.v_line);

        }
    }

    public interface OnClicked{
        void beizhu(int pos, AuthManageListBean.Goods goods);
        void jujue(AuthManageListBean.Goods goods);
        void queren(AuthManageListBean.Goods goods);
    }
}
