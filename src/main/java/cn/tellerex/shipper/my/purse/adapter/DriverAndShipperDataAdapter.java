/*
 * Lists invited users with their name, phone, assist time and status. Score and credit earnings
 * appear only on rows whose status text equals the ask_status_2 string. Tapping the phone icon
 * opens a dialog through LoadingDialogUtil with the number, and the dialog's callback places the
 * call through Util.callPhone.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.Util;

import java.util.List;

public class DriverAndShipperDataAdapter extends BaseRecyclerAdapter<DriverAndShipperData.ListBean, DriverAndShipperDataAdapter.DriverDataHolder> {
    public DriverAndShipperDataAdapter(Context context, List<DriverAndShipperData.ListBean> dataLists, OperateClickListener operateListener) {
        super(context, dataLists);
        this.operateListener = operateListener;
    }

    public DriverAndShipperDataAdapter(Context context, List<DriverAndShipperData.ListBean> dataLists) {
        super(context, dataLists);
    }

    OperateClickListener operateListener;


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view;//设置item布局
        view = inflater.inflate(R.layout.item_driver_earn, root, false);
        return new DriverDataHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void bindData(DriverDataHolder holder, DriverAndShipperData.ListBean listBean, int position) {
        // Declared final so the nested click and dialog callbacks can capture it. Each bind
        // captures the number of the row it is showing now.
        final String invitedUserMobile = listBean.getInvitedUserMobile();
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.callPhone runs only from the dialog's callBack, not directly on the tap.
                // The number is also passed to showDialog as its last argument.
                LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(mContext, invitedUserMobile);
                    }
                }, invitedUserMobile);

            }
        });

        holder.tvPowerTime.setText(listBean.getAssistTime());
        holder.tvName.setText(listBean.getInvitedUserName());
        holder.tvPhone.setText(invitedUserMobile);
        String statusDesc = listBean.getStatusDesc();
        holder.tvPowerStatus.setText(statusDesc);
        // The test compares the status text with a resource string rather than a status code. The
        // outcome therefore follows the current value of ask_status_2.
        if (TextUtils.equals(mContext.getResources().getString(R.string.ask_status_2), statusDesc)) {
            holder.tvEarnings.setVisibility(View.VISIBLE);
            String strScoreCredit = mContext.getResources().getString(R.string.income_score_credit);
            // A null or empty score or credit becomes "0". For example, score "12" with an empty
            // credit formats income_score_credit with "12" and "0".
            String incomeScore = TextUtils.isEmpty(listBean.getIncomeScore())?"0":listBean.getIncomeScore();
            String incomeCredit = TextUtils.isEmpty(listBean.getIncomeCredit())?"0":listBean.getIncomeCredit();

            holder.tvEarnings.setText(String.format(strScoreCredit,incomeScore,incomeCredit));
        } else {
            // INVISIBLE hides the earnings text but, unlike GONE, keeps its space in the layout.
            holder.tvEarnings.setVisibility( View.INVISIBLE);
        }

    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_power_status)
        TextView tvPowerStatus;
        @BindView(R.id.tv_power_time)
        TextView tvPowerTime;
        @BindView(R.id.tv_earnings)
        TextView tvEarnings;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    /**
     * Declares a callback that takes a row position.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }

}
