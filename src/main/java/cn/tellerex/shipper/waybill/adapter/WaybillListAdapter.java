/*
 * Turns a list of waybill beans into RecyclerView rows. Which buttons, texts and layouts a row
 * shows depends on one adapter-wide displayType (0 to 3) and, for types 2 and 3, on each bean's
 * sub-status code. setData swaps the list and the mode and redraws every row, while refresh
 * rewrites one row's time text and rebinds only that row. Every tap in a row is forwarded to the
 * current OnClicked implementation, which setOnClicked replaces. Holders are recycled, so
 * onBindViewHolder re-sets visibility, text and click listeners on each bind rather than relying
 * on what the holder showed before.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.WaybillListBean;
import cn.tellerex.shipper.utils.CodeUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.TextViewImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses a single view type, so every row shares one layout and one holder class, and only the bind
 * step tells the rows apart.
 */
public class WaybillListAdapter extends RecyclerView.Adapter<WaybillListAdapter.WaybillViewHolder> {

    private Context context;
    /**
     * Read on every bind and by getItemCount, so it must be non-null once the adapter is attached.
     */
    private List<WaybillListBean.WaybillBean> waybills;
    //显示类型 0、1、2、3
    private int displayType = 1;

    /**
     * A do-nothing default, so the click handlers made in onBindViewHolder can call listener
     * without a null check before setOnClicked is called.
     */
    private OnClicked listener = new OnClicked() {
        @Override
        public void checkOrder(String id) {

        }

        @Override
        public void fahuo(String id) {

        }

        @Override
        public void changeBZJ(String id) {

        }

        @Override
        public void carList(String id) {

        }

        @Override
        public void refurbish(String id, int position) {

        }

        @Override
        public void phone(String number) {

        }

        @Override
        public void delete(String id) {

        }

        @Override
        public void launch(String id) {

        }

        @Override
        public void weizhi(WaybillListBean.WaybillBean waybillBean) {

        }

        @Override
        public void lookWeituo(WaybillListBean.WaybillBean waybillBean) {

        }

        @Override
        public void change(String id) {

        }

        @Override
        public void ok(String id) {

        }

        @Override
        public void pay(String id) {

        }

        @Override
        public void shareGoodSupply(WaybillListBean.WaybillBean waybillBean, int position) {

        }
    };


    /**
     * Unlike setData, the list is stored as given with no null check, so callers must pass a
     * non-null list here.
     */
    public WaybillListAdapter(Context context, List<WaybillListBean.WaybillBean> waybills) {
        this.context = context;
        this.waybills = waybills;
    }


    /***
     *
     * @param waybills 数据
     * @param displayType  显示类型
     */
    public void setData(List<WaybillListBean.WaybillBean> waybills, int displayType) {
        // A null list becomes an empty one, so getItemCount returns 0 and no rows are drawn
        // instead of failing on size().
        if (waybills == null) {
            this.waybills = new ArrayList<>();
        } else {
            this.waybills = waybills;

        }
        this.displayType = displayType;
        // Both the list and the display mode may have changed, which affects every row, so all
        // rows are rebound rather than a single range.
        notifyDataSetChanged();
    }

    /***
     * 添加各种操作回调
     * @param listener
     */
    public void setOnClicked(OnClicked listener) {
        this.listener = listener;

    }


    /***
     * 一件刷新的回调
     * @param position
     */
    public void refresh(int position, String count) {
        // Writes into the bean itself, so the new text also survives later rebinds. Type 1 shows
        // createTime in timeText and the other types in upTimeText. For example, refresh(2, "刚刚")
        // changes bean 2 and redraws only row 2. The position must be within the current list or
        // get() throws.
        waybills.get(position).setCreateTime(count);
        notifyItemChanged(position);

    }


    @NonNull
    @Override
    public WaybillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent gives the row correct layout params, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_waybill_list_layout, parent, false);
        return new WaybillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WaybillViewHolder holder, final int position) {
        // Final so the click handlers below can capture it. The captured position is the one at
        // bind time, and it is what refurbish and shareGoodSupply receive.
        final WaybillListBean.WaybillBean bean = waybills.get(position);
        //出发地
        Glide.with(context).clear(holder.fromText);
        // Builds the route as from city + district, an arrow, then target city + district, each
        // part passed through StringUtils.getString. For example "A市", "B区", "C市", "D区" gives
        // "A市B区→C市D区".
        holder.fromText.setText(StringUtils.getString(bean.getFromCity()) + StringUtils.getString(bean.getFromDistrict()) +
                "→" + StringUtils.getString(bean.getTargetCity()) + StringUtils.getString(bean.getTargetDistrict()));
        //车长车型货物类型描述
        holder.carInfoText.setText(buildCarDescription(bean));
        //是否指派的车 1就是指派的车
        if (!StringUtils.isBlank(bean.getAssignedToDriver()) && bean.getAssignedToDriver().equals("1")) {
            holder.assignedIcon.setVisibility(View.VISIBLE);

        } else {
            holder.assignedIcon.setVisibility(View.GONE);
        }
        //是否是委托单
        if (!StringUtils.isBlank(bean.getIsEntrust()) && bean.getIsEntrust().equals("true")) {
            holder.entrustIcon.setVisibility(View.VISIBLE);
            //是否申请油
            if (!StringUtils.isBlank(bean.getOilIcon())) {
                holder.oilIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(bean.getOilIcon()).into(holder.oilIcon);
            } else {
                holder.oilIcon.setVisibility(View.GONE);

            }
        } else {
            //不是委托单
            //隐藏委托单图标
            holder.entrustIcon.setVisibility(View.GONE);
            //油站图标
            if (!StringUtils.isBlank(bean.getOilIcon())) {

                // On a normal waybill the icon's placement depends on assignment. Assigned rows
                // use the oil ImageView, and unassigned rows draw the icon into the route text
                // view and keep the ImageView hidden.
                if (!StringUtils.isBlank(bean.getAssignedToDriver()) && bean.getAssignedToDriver().equals("1")) {
                    Glide.with(context).load(bean.getOilIcon()).into(holder.oilIcon);
                    holder.oilIcon.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(context).load(bean.getOilIcon()).into(new TextViewImageTarget(holder.fromText));
                    holder.oilIcon.setVisibility(View.GONE);
                }
            } else {

                holder.oilIcon.setVisibility(View.GONE);
            }

        }
        //查看位置
        holder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.weizhi(bean);
            }
        });
        //电话司机
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.phone(bean.getDriverTelephone());
            }
        });
        //进入运单详情
        holder.orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.checkOrder(bean.getId());
            }
        });


        //根据滚动类别显示不同的界面
        holder.lineView.setVisibility(View.VISIBLE); //默认显示
        // Only values 0 to 3 have a branch. Any other value leaves the mode-specific views as the
        // previous bind left them, except lineView, which was just made visible.
        switch (displayType) {
            case 0:
                // Type 0 is a waybill waiting to be published. The deposit button is relabelled to
                // contact the entruster, and the action button publishes.
                holder.consignButton.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.carTimeLayout.setVisibility(View.GONE);
                holder.shareText.setVisibility(View.GONE);
                holder.phoneIcon.setVisibility(View.GONE);
                holder.driverLayout.setVisibility(View.GONE);
                holder.depositButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.GONE);
                //设置状态
                holder.actionButton.setText("发布货源");
                holder.typeText.setText("等待发布货源");
                holder.shipperLayout.setVisibility(View.VISIBLE);
                //设置上传时间
                holder.upTimeText.setText(bean.getCreateTime());
                //设置联系委托人
                holder.depositButton.setText("联系委托人");
                holder.actionButton.setVisibility(View.VISIBLE);
                //联系委托人
                holder.depositButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the same phone callback as the driver phone icon, but passes the
                        // entruster's number instead of the driver's.
                        listener.phone(bean.getEntrustTelephone());
                    }
                });
                //发布
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.fahuo(bean.getId());
                    }
                });
                break;
            // Type 1 is a published load. It shows the contact count, the refresh time and share
            // text, and hides the driver and shipper sections.
            case 1:
                //显示联系车辆 一键刷新   按钮
                holder.shareText.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
                holder.carTimeLayout.setVisibility(View.VISIBLE); //联系车辆
                //判断联系车辆的数量，是否显示点击
                if (!bean.getContactTotalCount().equals("0")) {
                    holder.contactLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.carList(bean.getId());
                        }
                    });
                    //显示成蓝色
                    holder.contactCountText.setTextColor(context.getResources().getColor(R.color.color_30ADFC));

                } else {
                    //复用的条目不再可点击
                    holder.contactLayout.setOnClickListener(null);
                    //显示成正常颜色
                    holder.contactCountText.setTextColor(context.getResources().getColor(R.color.color_333333));

                }
                holder.contactCountText.setText(bean.getContactTotalCount());
                holder.timeText.setText(bean.getCreateTime());
                holder.depositButton.setVisibility(View.VISIBLE);
                holder.actionButton.setText("一键刷新");
                holder.depositButton.setText("修改保证金");
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.phoneIcon.setVisibility(View.GONE);
                holder.driverLayout.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.shipperLayout.setVisibility(View.GONE);

                //修改保证金
                holder.depositButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.changeBZJ(bean.getId());
                    }
                });
                //一键刷新
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row position together with the id so the callback can update
                        // this row, for example through refresh.
                        listener.refurbish(bean.getId(), position);
                    }
                });
                //分享货源
                holder.shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.shareGoodSupply(bean, position);
                    }
                });
                break;
            // Type 2 shows the assigned driver, a cancel button wired to delete, and an action
            // button chosen by sub-status.
            case 2:
                //显示司机信息
                holder.consignButton.setVisibility(View.GONE);
                holder.shareText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.shipperLayout.setVisibility(View.VISIBLE);
                holder.carTimeLayout.setVisibility(View.GONE);
                holder.phoneIcon.setVisibility(View.VISIBLE);
                holder.driverLayout.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.depositButton.setVisibility(View.GONE);
                //设置司机姓名，车牌号，头像，进度
                holder.driverNameText.setText(bean.getDriverName());
                holder.licenseText.setText(bean.getCarLicenseNumber());
                // With no URL, clearing the view cancels any pending load for the previous bean's
                // avatar before the default head image is set, so a late load cannot replace it.
                if (!StringUtils.isBlank(bean.getDriverImageUrl())) {
                    Glide.with(context).load(bean.getDriverImageUrl()).into(holder.driverFace);

                } else {
                    Glide.with(context).clear(holder.driverFace);
                    holder.driverFace.setImageResource(R.mipmap.head_nomal);
                }
                //上传时间
                holder.upTimeText.setText(bean.getCreateTime());
                //显示订单进度
                holder.typeText.setText(CodeUtil.getType(bean.getSubStatus()));
                //删除
                holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.delete(bean.getId());
                    }
                });
                // Status "200" gives 发起运单 (launch) and "300" gives 修改运单 (change). Any other code
                // hides both the action button and the line above the action bar.
                switch (bean.getSubStatus()) {
                    case "200":
                        //发起运单
                        holder.actionButton.setVisibility(View.VISIBLE);
                        holder.actionButton.setText("发起运单");
                        //执行运单
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.launch(bean.getId());
                            }
                        });
                        break;
                    case "300":
                        //修改运单
                        holder.actionButton.setVisibility(View.VISIBLE);
                        holder.actionButton.setText("修改运单");
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.change(bean.getId());
                            }
                        });
                        break;
                    default:
                        //其他订单状态下，不显示实时更新栏目，按钮不显示
                        holder.lineView.setVisibility(View.GONE);
                        holder.actionButton.setVisibility(View.GONE);
                        break;

                }


                break;
            // Type 3 shows the driver for a waybill already in progress, with no cancel or deposit
            // button.
            case 3:
                holder.consignButton.setVisibility(View.GONE);
                holder.shareText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.shipperLayout.setVisibility(View.VISIBLE);
                holder.carTimeLayout.setVisibility(View.GONE);
                holder.driverLayout.setVisibility(View.VISIBLE);
                holder.phoneIcon.setVisibility(View.VISIBLE);
                holder.depositButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.driverNameText.setText(bean.getDriverName());
                // Here the missing-avatar case needs no branch: the placeholder and error
                // drawables both fall back to the default head image.
                Glide.with(context).load(bean.getDriverImageUrl()).apply(new RequestOptions().error(R.mipmap.head_nomal).placeholder(R.mipmap.head_nomal)).into(holder.driverFace);
                holder.upTimeText.setText(bean.getCreateTime());
                holder.licenseText.setText(bean.getCarLicenseNumber());
                holder.typeText.setText(CodeUtil.getType(bean.getSubStatus()));

                // Status "500" gives 确认到达 and routes to pay. For "401" and any other code the line
                // and action button are hidden, although "401" still sets the button's text and ok
                // handler.
                switch (bean.getSubStatus()) {

                    case "401":
                        holder.lineView.setVisibility(View.GONE);
                        holder.actionButton.setVisibility(View.GONE);
                        //确定装车
                        holder.actionButton.setText("确认装车");
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.ok(bean.getId());
                            }
                        });

                        break;
                    case "500":
                        holder.actionButton.setVisibility(View.VISIBLE);
                        holder.actionButton.setText("确认到达");
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.pay(bean.getId());
                            }
                        });
                        break;
                    default:

                        holder.lineView.setVisibility(View.GONE);
                        holder.actionButton.setVisibility(View.GONE);
                        break;

                }


                break;
        }

        //委托单交易单
        if (displayType != 0 && !StringUtils.isBlank(bean.getIsEntrust()) && bean.getIsEntrust().equals("true") && bean.getAddFrom().equals("1")) {

            holder.consignButton.setVisibility(View.VISIBLE);
            holder.consignButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.lookWeituo(bean);
                }
            });
            // Loads the oil icon into its ImageView again without changing the visibility chosen
            // earlier in the bind.
            Glide.with(context).load(bean.getOilIcon()).into(holder.oilIcon);

        } else {

            holder.consignButton.setVisibility(View.GONE);
        }

    }


    //车长车型货物类型描述
    private String buildCarDescription(WaybillListBean.WaybillBean bean) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isBlank(bean.getCarLength())) {
            stringBuffer.append(bean.getCarLength());
        }

        if (!StringUtils.isBlank(bean.getCarModel())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(bean.getCarModel());
        }

        if (!StringUtils.isBlank(bean.getGoodsType())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(bean.getGoodsType());
        }

        if (!StringUtils.isBlank(bean.getGoodsWeight())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(bean.getGoodsWeight());
        }

        if (!StringUtils.isBlank(bean.getGoodsVolume())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(bean.getGoodsVolume());
        }
        return stringBuffer.toString();
    }

    @Override
    public int getItemCount() {
        // Follows whichever list setData or the constructor last stored.
        return waybills.size();
    }


    /**
     * Receives every tap made inside a row. All id arguments are bean.getId(), and the adapter
     * itself does nothing beyond calling these methods.
     */
    public interface OnClicked {

        /**
         * Fired by tapping the row's orderLayout, in every display type.
         */
        void checkOrder(String id);

        /**
         * Fired by the action button in type 0.
         */
        void fahuo(String id);

        /**
         * Fired by the deposit button in type 1.
         */
        void changeBZJ(String id);

        /**
         * Fired by the contact layout in type 1, but only while the contact count is not "0".
         */
        void carList(String id);

        /**
         * Fired by the action button in type 1, with the row position captured at bind time.
         */
        void refurbish(String id, int position);

        /**
         * Fired with the driver's telephone by the phone icon, and with the entruster's telephone
         * by the deposit button in type 0.
         */
        void phone(String number);

        /**
         * Fired by the cancel button, which is visible only in type 2.
         */
        void delete(String id);

        /**
         * Fired by the action button in type 2 when the sub-status is "200".
         */
        void launch(String id);

        /**
         * Fired by the location text in every display type, with the whole bean.
         */
        void weizhi(WaybillListBean.WaybillBean waybillBean);

        /**
         * Fired by the consign button, which shows only for entrusted waybills with addFrom "1"
         * outside type 0.
         */
        void lookWeituo(WaybillListBean.WaybillBean bean);

        /**
         * Fired by the action button in type 2 when the sub-status is "300".
         */
        void change(String id);

        /**
         * Bound to the action button in type 3 for sub-status "401".
         */
        void ok(String id);

        /**
         * Fired by the action button in type 3 when the sub-status is "500".
         */
        void pay(String id);

        /**
         * Fired by the share text in type 1, with the bean and the position captured at bind time.
         */
        void shareGoodSupply(WaybillListBean.WaybillBean waybillBean, int position);

    }


    /**
     * Looks each view up once when the row is inflated, so binding only sets values and listeners
     * on the stored references.
     */
    class WaybillViewHolder extends RecyclerView.ViewHolder {

        //状态
        TextView typeText;
        //上传时间
        TextView upTimeText;
        //发车地址
        TextView fromText;
        //车长车型货物类型
        TextView carInfoText;
        //司机的姓名
        TextView driverNameText;
        //联系车辆
        LinearLayout contactLayout;
        //显示车牌号
        TextView licenseText;
        //位置
        TextView locationText;
        //电话
        ImageView phoneIcon;
        //联系委托人或者修改保证金
        Button depositButton;
        //推送交运单
        Button consignButton;
        //操作按钮
        Button actionButton;
        //取消
        Button cancelButton;
        //显示货主信息
        LinearLayout shipperLayout;
        //显示司机信息
        RelativeLayout driverLayout;
        //操作栏上方的线
        View lineView;
        //显示联系车辆的人数
        TextView contactCountText;
        //增加一件刷新时间
        TextView timeText;
        //显示联系车辆 和一键刷新的 栏目
        LinearLayout carTimeLayout;
        //显示司机头像
        QMUIRadiusImageView driverFace;
        //显示指派车
        ImageView assignedIcon;
        //显示委托单
        ImageView entrustIcon;
        //显示油站图标
        ImageView oilIcon;
        //显示分享
        TextView shareText;
        //显示分割线
        View divider;


        /**
         * The whole-row tap target that opens the waybill through checkOrder.
         */
        RelativeLayout orderLayout;


        WaybillViewHolder(View itemView) {
            super(itemView);
            // These two are used only as plain Views for visibility, so they need no cast.
            lineView = itemView.findViewById(R.id.v_line);
            divider = itemView.findViewById(R.id.v);

            typeText = (TextView) itemView.findViewById(R.id.tv_type);
            upTimeText = (TextView) itemView.findViewById(R.id.tv_up_time);
            fromText = (TextView) itemView.findViewById(R.id.tv_chufadi);
            carInfoText = (TextView) itemView.findViewById(R.id.tv_long);
            driverNameText = (TextView) itemView.findViewById(R.id.tv_name);

            licenseText = (TextView) itemView.findViewById(R.id.tv_chepai);
            locationText = (TextView) itemView.findViewById(R.id.tv_weizhi);
            contactCountText = (TextView) itemView.findViewById(R.id.tv_num);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);

            carTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_car_time);
            contactLayout = (LinearLayout) itemView.findViewById(R.id.ll_car_time1);
            shipperLayout = (LinearLayout) itemView.findViewById(R.id.ll_shipper);

            cancelButton = (Button) itemView.findViewById(R.id.bt_cancel);
            consignButton = (Button) itemView.findViewById(R.id.bt_jiaoyundan);
            depositButton = (Button) itemView.findViewById(R.id.bt_baozhengjin);
            actionButton = (Button) itemView.findViewById(R.id.bt_waybill);
            phoneIcon = (ImageView) itemView.findViewById(R.id.iv_phone);

            assignedIcon = (ImageView) itemView.findViewById(R.id.iv_zhipai);
            entrustIcon = (ImageView) itemView.findViewById(R.id.iv_weituo);
            oilIcon = (ImageView) itemView.findViewById(R.id.iv_oil);

            driverLayout = (RelativeLayout) itemView.findViewById(R.id.rl_driver);
            orderLayout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
            driverFace = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_face);
            shareText = (TextView) itemView.findViewById(R.id.tv_share);

        }
    }
}
