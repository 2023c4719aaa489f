/*
 * Shows the user's own goods-source entry and offers share, delete, route map and assigned-car
 * screens. initView reads the "id" extra and decides whether the guide overlay is visible.
 * onResume asks the presenter for details whenever that id is non-blank, so the page reloads each
 * time it returns to the foreground. The presenter calls back into initData, the loading-dialog
 * methods and delete, and the click handler uses the stored id, details and car list.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ShareUtils;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.waybill.contract.WaybillDetailContract;
import cn.tellerex.shipper.waybill.presenter.WaybillDetailPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.UMShareAPI;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;

/**
 * 货源详情
 */

public class WaybillDetailActivity extends MVPActivity<WaybillDetailContract.IView, WaybillDetailPresenter> implements WaybillDetailContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_zhuangxiefangshi)
    TextView tvZhuangxiefangshi;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.ll_yll)
    LinearLayout llYll;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.guide_waybill_detail)
    ImageView guideWaybillDetail;
    private Dialog loadingDialog;
    /**
     * Starts as "", so onResume skips loading until initView has stored the intent id.
     */
    private String waybillId = "";
    /**
     * Stays null until initData runs; the route click checks for this.
     */
    private GoodsDetailBean goodsDetail;
    /**
     * Stays empty unless the entry is assigned to drivers, and is passed as it is to the car list
     * screen either way.
     */
    private ArrayList<FindCarListBean.CarEntity> assignedCars = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected WaybillDetailPresenter createPresenter() {
        return new WaybillDetailPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isBlank(waybillId)) {
            // Runs on every resume, so returning from another screen refetches the details.
            presenter.waybillInfoShipperDetails(new OnlyIdBean(waybillId));
        }
    }

    @Override
    public void showLoadingDialog() {
        // Creates the dialog once and shows the same instance again on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that is currently showing, so repeated or early calls do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(GoodsDetailBean data) {
        goodsDetail = data;
        tvWaybillNum.setText(data.getWaybillNo());
        tvZhuangxiefangshi.setText(StringUtils.isBlank(data.getHandingType()) ? "" : data.getHandingType());
        tvPayType.setText(StringUtils.isBlank(data.getPayType()) ? "" : data.getPayType());
        // The route line shows "from → to", while the destination view shows only the target.
        tvChufadi.setText(data.getFromPlace() + " → " + data.getTargetPlace());
        tvMudidi.setText(data.getTargetPlace());
        tvCarType.setText(data.getCarLength() + " " + data.getCarModel());
        tvGoodsType.setText(data.getGoodsWeight() + " " + data.getGoodsVolume() + " " + data.getGoodsType());
        tvDockTime.setText(TimeUtil.isMobile(data.getLoadingTime(), "0"));
        // blank or zero freight is shown as not filled in
        tvYunfei.setText(StringUtils.isBlank(data.getGoodsFreight()) || Double.valueOf(data.getGoodsFreight()) == 0 ? "未填写" : data.getGoodsFreight() + "元");
        // The deposit is shown with the currency suffix whatever its value, unlike freight.
        tvBaozhengjin.setText(data.getDriverDeposit() + "元");
        tvBeizhu.setText(StringUtils.isBlank(data.getShipperRemark()) ? "" : data.getShipperRemark());
        Glide.with(this).load(data.getShipperImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);
        tvName.setText(data.getCompanyName());
        tvNum.setText("交易单数:" + data.getOrderTotal());
        // A non-blank credit level gets a trailing space; a blank one shows nothing.
        tvDengji.setText(StringUtils.isBlank(data.getCreditLevel()) ? "" : data.getCreditLevel() + " ");
        // The rating row is hidden when the ratio is blank or exactly "0". Otherwise the ratio is
        // halved for the stars, so "8" gives 4.
        if (StringUtils.isBlank(data.getExcellentRatio()) || data.getExcellentRatio().equals("0")) {
            llYll.setVisibility(View.GONE);
        } else {
            llYll.setVisibility(View.VISIBLE);
            rb1.setRating(Float.valueOf(data.getExcellentRatio()) / 2);
        }
        // "1" marks an entry assigned to specific drivers. The count text uses the size of the
        // assigned list, and that list is kept for the car list screen.
        if (data.getAssignedToDriver().equals("1")) {
            llCar.setVisibility(View.VISIBLE);
            tvCarCount.setText("当前为指派车主的货源，您共指派" + data.getAssignedCar().size() + "位车主");
            assignedCars = data.getAssignedCar();
        } else {
            llCar.setVisibility(View.GONE);
        }
    }

    @Override
    public void delete() {
        finish();
    }

    @OnClick({R.id.ll_phone, R.id.iv_title_back2, R.id.iv_share, R.id.tv_licheng, R.id.tv_car_detail,R.id.guide_waybill_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_waybill_detail:
                // Storing false makes initView hide the guide on later visits.
                SPUtil.put(this,"guide_waybill_detail",false);
                guideWaybillDetail.setVisibility(View.GONE);
                break;
            case R.id.iv_share:
                ShareUtils.getInstance(this).share(waybillId);
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_phone:
                // This button deletes the entry after a confirmation dialog. The presenter's
                // delete callback then finishes the activity.
                LoadingDialogUtil.showDialog2(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        presenter.delete(new OnlyIdBean(waybillId));
                    }
                }, "删除后不可恢复，您确定要删除货源信息吗？");
                break;
            case R.id.tv_licheng:
                // Ignored until details have loaded, because the map needs both places.
                if (goodsDetail == null) {
                    break;
                }
                Intent intent = new Intent(this, MapRouteActivity.class);
                intent.putExtra("chufa", goodsDetail.getFromPlace());
                intent.putExtra("mudi", goodsDetail.getTargetPlace());
                startActivity(intent);
                break;
            case R.id.tv_car_detail:
                Intent intent1 = new Intent(this, AssignCarListActivity.class);
                Bundle bundle = new Bundle();
                // The assigned cars go to the list screen under the key "data".
                bundle.putSerializable("data", assignedCars);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;


        }
    }

    @Override
    protected void initView() {
        // The guide shows only while the preference is still true (default true). Then it also
        // needs either no user record or a user whose isShowGuidePage is true. A failed lookup
        // leaves userBean null, which also shows it.
        if((Boolean) SPUtil.get(this,"guide_waybill_detail",true)){
            UserBean userBean = null;
            try {
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(userBean!=null && !userBean.isShowGuidePage()){
                guideWaybillDetail.setVisibility(View.GONE);
            }else{
                guideWaybillDetail.setVisibility(View.VISIBLE);
            }
        }else{
            guideWaybillDetail.setVisibility(View.GONE);
        }
        tvTitleLogin.setText("我的货源信息");
        // Stores the id that onResume, share and delete all use.
        waybillId = getIntent().getStringExtra("id");
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API instance held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }
}
