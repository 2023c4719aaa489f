/*
 * Runs the truck-location screen: the user picks a vehicle category, then chooses a plate from a
 * fetched list or types one on a popup plate keyboard, and the search click sends that plate with
 * the intent's vehicle id to the presenter. The presenter's answers come back through the IView
 * callbacks, which open dialogs (service contact, agreement, recharge, query warning) or fill the
 * result panel and put a marker on the AMap view. The shared status field gates the flow: while it
 * holds a non-blank status, the type, plate and search clicks replay setData instead of their
 * normal action, until signTrue clears it.
 */
package cn.tellerex.shipper.my.TruckLocation.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.CarBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.LastLocationBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.TruckLocation.contract.TruckLocationContract;
import cn.tellerex.shipper.my.TruckLocation.presenter.TruckLocationPresenter;
import cn.tellerex.shipper.my.location.activity.LocationCentreActivity;
import cn.tellerex.shipper.my.location.activity.LocationRechargeActivity;
import cn.tellerex.shipper.postBean.GetLastLocationPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.AgreementDialog;
import cn.tellerex.shipper.view.SingleOptionPicker;
import cn.tellerex.shipper.view.TipDialog3;
import cn.tellerex.shipper.view.TipDialogBack;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class TruckLocationActivity extends MVPActivity<TruckLocationContract.IView, TruckLocationPresenter> implements TruckLocationContract.IView {
    /**
     * Blank means normal use; a non-blank value is the last status passed to setData and diverts
     * the type, plate and search clicks back into setData.
     */
    private String status = "";
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.map)
    MapView map;
    private AMap aMap;
    private Dialog loadingDialog;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_car)
    TextView tvCar;
    /**
     * Both come from intent extras and stay fixed; later typing or picking changes only tvCar's
     * text, not these fields.
     */
    private String carLicenseNumber = "";
    private String vehicleId = "";
    @BindView(R.id.iv_keyboard)
    InputView ivKeyboard;
    @BindView(R.id.tv_car_n)
    TextView tvCarN;
    @BindView(R.id.tv_erro)
    TextView tvErro;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fangxiang)
    TextView tvFangxiang;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;
    }

    /**
     * Cache of plate strings filled by initData(List); the plate click asks the presenter for cars
     * only while this is empty.
     */
    private List<String> carNumbers = new ArrayList<>();
    @BindView(R.id.iv_up_car)
    ImageView ivUpCar;
    /**
     * Last query result, null when the query returned none; the collapse toggle uses it to decide
     * whether the location line stays visible.
     */
    private LastLocationBean lastLocation;
    /**
     * True while the time, direction and location lines are shown; the arrow click flips it and
     * each new result resets it.
     */
    private boolean expanded = true;
    /**
     * Built on the first refreshRule call and reused afterwards.
     */
    private AgreementDialog agreementDialog;

    @Override
    protected void initView() {
        tvTitleTitle.setText("货车定位");
        carLicenseNumber = getIntent().getStringExtra("CarLicenseNumber");
        vehicleId = getIntent().getStringExtra("id");
        if (!StringUtils.isBlank(carLicenseNumber)) {
            tvCar.setText(carLicenseNumber);
        }
        // The keyboard is attached to the InputView, seeded with the intent's plate, then
        // dismissed right away so the screen opens with it hidden.
        popupKeyboard = new PopupKeyboard(this);
        popupKeyboard.attach(ivKeyboard, this);
        popupKeyboard.getKeyboardView().setShowBubble(false);
        // 更新车牌号字符串
        popupKeyboard.getController().updateNumber(carLicenseNumber);
        popupKeyboard.dismiss(this);
        // Each change is mirrored into tvCar, which is the text the search click reads; only a
        // manual completion closes the keyboard, while an auto-completion leaves it open.
        popupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                tvCar.setText(number);
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                if (!isAutoCompleted) {
                    popupKeyboard.dismiss(TruckLocationActivity.this);
                }
            }
        });
        aMap = map.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    private PopupKeyboard popupKeyboard;

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行map.onResume()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行map.onPause()，实现地图生命周期管理
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行map.onDestroy()，实现地图生命周期管理
        map.onDestroy();
    }


    @Override
    protected TruckLocationPresenter createPresenter() {
        return new TruckLocationPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行map.onCreate(savedInstanceState)，实现地图生命周期管理
        map.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trucklocation;
    }


    @OnClick({R.id.iv_share, R.id.tv_car, R.id.iv_title_back2, R.id.iv_up, R.id.iv_sousuo, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                if (popupKeyboard.isShown()) {
                    popupKeyboard.dismiss(this);
                }
                // While a status is pending, the picker is not opened and the status handling runs
                // again.
                if (!StringUtils.isBlank(status)) {
                    setData(status);
                    return;
                }
                List<String> stringList = new ArrayList<>();
                stringList.add("货物在途车辆");
                stringList.add("其他车辆");
                // Scrolling the wheel only relabels tvType; the plate hint and the ivUpCar arrow
                // change only on confirm.
                SingleOptionPicker.showPick(this, stringList, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String data) {
                        tvType.setText(data);
                        if (data.equals("货物在途车辆")) {
                            ivUpCar.setVisibility(View.VISIBLE);
                            tvCar.setHint("请选择车牌号");
                        } else {
                            ivUpCar.setVisibility(View.GONE);
                            tvCar.setHint("请输入车牌号");
                        }
                    }

                    @Override
                    public void onWheeled(int index, String item) {
                        tvType.setText(item);
                    }
                });
                break;
            case R.id.tv_car:
                if (!StringUtils.isBlank(status)) {
                    setData(status);
                    return;
                }
                // The branch matches the exact label text set by the type picker, so that text and
                // the strings in the picker list must stay identical.
                if (tvType.getText().toString().equals("货物在途车辆")) {
                    // The first tap fetches cars through the presenter, and initData(List) then
                    // fills the cache and opens the picker; later taps reuse the cache.
                    if (carNumbers.size() == 0) {
                        presenter.getCars();
                    } else {
                        showCarNumberPicker();
                    }
                } else {
                    popupKeyboard.show(this);
                }
                break;
            case R.id.iv_share:
                navigateTo(LocationCentreActivity.class);
                break;
            case R.id.iv_title_back2:
                if (popupKeyboard.isShown()) {
                    popupKeyboard.dismiss(this);
                }
                finish();
                break;
            case R.id.iv_up:
                // Collapsing hides the time and direction lines but keeps the location line when a
                // result exists; expanding shows all three. After a null result expanded is false,
                // so a tap shows the three lines with their empty labels.
                if (expanded) {
                    Glide.with(this).load(R.mipmap.down).into(ivUp);
                    tvTime.setVisibility(View.GONE);
                    tvFangxiang.setVisibility(View.GONE);
                    if (lastLocation == null) {
                        tvWeizhi.setVisibility(View.GONE);
                    } else {
                        tvWeizhi.setVisibility(View.VISIBLE);
                    }
                } else {
                    Glide.with(this).load(R.mipmap.up2).into(ivUp);
                    tvWeizhi.setVisibility(View.VISIBLE);
                    tvFangxiang.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                }
                expanded = !expanded;
                break;
            case R.id.iv_sousuo:
                if (popupKeyboard.isShown()) {
                    popupKeyboard.dismiss(this);
                }
                if (!StringUtils.isBlank(status)) {
                    setData(status);
                    return;
                }
                // The plate is whatever tvCar shows, picked or typed; when it is blank, the toast
                // wording follows the selected category and no request is sent.
                String carNumber = tvCar.getText().toString().trim();
                if (StringUtils.isBlank(carNumber)) {
                    if (tvType.getText().toString().equals("货物在途车辆")) {
                        ToastUtil.showShortToastCenter("请选择车牌号");
                    } else {
                        ToastUtil.showShortToastCenter("请输入车牌号");
                    }

                    return;
                }
                // The vehicle id is the intent value, sent even when the plate was changed on
                // screen.
                presenter.getCount(new GetLastLocationPostBean(carNumber, vehicleId));
                break;

        }
    }


    /**
     * @param cls 要跳转的activity的class
     *            <br>功能描述 跳转指定页面
     */
    private void navigateTo(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }


    /**
     * Both wheel movement and confirm write the plate into tvCar, so scrolling alone already
     * selects a plate.
     */
    private void showCarNumberPicker() {
        //选择车牌号
        SingleOptionPicker.showPick(this, carNumbers, new SingleOptionPicker.OperationListener() {
            @Override
            public void operater(int position, String data) {
                tvCar.setText(data);
            }

            @Override
            public void onWheeled(int index, String item) {
                tvCar.setText(item);
            }
        });
    }


    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls re-show the
        // stored instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(String status) {
        // The status is stored before validation, so a blank or unknown status is also kept and
        // the next gated click shows the same toast again.
        this.status = status;
        if (StringUtils.isBlank(status)) {
            ToastUtil.showShortToastCenter("状态异常");
            return;
        }
        // This status opens a dialog whose button leads through LoadingDialogUtil's confirmation
        // to dialing Constant.PHONE.
        if (status.equals("100005")) {
            new TipDialogBack(this, "提示", "请联系客服开通货车定位服务\n4000000000", "拨打电话", new TipDialogBack.OpteritonListener() {
                @Override
                public void makeSure() {
                    //弹框
                    LoadingDialogUtil.showDialog(TruckLocationActivity.this, new LoadingDialogUtil.callBack() {
                        @Override
                        public void callBack() {
                            Util.callPhone(TruckLocationActivity.this, Constant.PHONE);
                        }
                    }, Constant.PHONE);
                }
            }).show();
        } else if (status.equals("100004")) {
            // This status reveals the ivShare button, which opens LocationCentreActivity, and asks
            // the presenter for the explanation text.
            showGR();
            presenter.loadExpain();
        } else {
            ToastUtil.showShortToastCenter("状态异常");
        }
    }

    @Override
    public void refreshRule(ContentDetailBean bean) {
        // Title and detail come from the first bean only; later calls show the same dialog again
        // without new text.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this, bean.getTitle(), bean.getDetail(), new AgreementDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    // Confirm asks the presenter to sign; cancel closes the whole screen.
                    presenter.signAgreement();
                }

                @Override
                public void cancle() {
                    finish();
                }
            });
        }
        agreementDialog.show();
    }

    /**
     * Returns the intent value, not the plate currently shown in tvCar.
     */
    @Override
    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    @Override
    public String getId() {
        return vehicleId;
    }

    @Override
    public void showGR() {
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void signTrue() {
        // Clearing the status lets the type, plate and search clicks run normally again; the
        // dialog must already exist from refreshRule.
        status = "";
        agreementDialog.dismiss();
    }

    @Override
    public void initData(List<CarBean> carBeans) {
        // A null or empty list only shows a toast and leaves the existing cache unchanged;
        // otherwise the cache is replaced in list order and the picker opens.
        if (carBeans != null && carBeans.size() > 0) {
            carNumbers.clear();
            for (CarBean bean : carBeans) {
                carNumbers.add(bean.getCarLicenseNumber());
            }
            showCarNumberPicker();
        } else {
            ToastUtil.showShortToastCenter("车辆列表为空");
        }
    }

    @Override
    public void showCZ() {
        // Confirm leads to LocationRechargeActivity.
        new TipDialogBack(this, "提示", "您的查询次数不足，请充值", "去充值", new TipDialogBack.OpteritonListener() {
            @Override
            public void makeSure() {
                navigateTo(LocationRechargeActivity.class);
            }
        }).show();
    }

    @Override
    public void initData(LastLocationBean carNumber, String number) {
        // The header shows the number passed in, and the panel becomes visible for both outcomes.
        tvCarN.setText(number);
        lastLocation = carNumber;
        ll.setVisibility(View.VISIBLE);
        // With no result, the error line is shown, the panel is collapsed and the labels are reset
        // to empty prefixes so old values do not linger.
        if (carNumber == null) {
            tvErro.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tvFangxiang.setVisibility(View.GONE);
            tvWeizhi.setVisibility(View.GONE);
            expanded = false;
            tvTime.setText("定位时间：");
            tvFangxiang.setText("行驶方向：    行驶速度：");
            tvWeizhi.setText("位置信息：");
            Glide.with(this).load(R.mipmap.down).into(ivUp);
        } else {
            expanded = true;
            tvErro.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("定位时间：" + carNumber.getTime());
            tvFangxiang.setVisibility(View.VISIBLE);
            // For example, a speed of 60 yields a line ending in "60km/h".
            tvFangxiang.setText("行驶方向：" + carNumber.getDirection() + "    行驶速度：" + carNumber.getSpeed() + "km/h");
            tvWeizhi.setVisibility(View.VISIBLE);
            tvWeizhi.setText("位置信息：" + carNumber.getAddress());
            Glide.with(this).load(R.mipmap.up2).into(ivUp);
            // The map moves only when both coordinates are non-blank; text that is not a number
            // makes Double.valueOf throw NumberFormatException. For example, latitude "31.2" and
            // longitude "121.5" center the camera on LatLng(31.2, 121.5) and add the weizhi marker
            // there.
            if (!StringUtils.isBlank(carNumber.getLatitude()) && !StringUtils.isBlank(carNumber.getLongitude())) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(Double.valueOf(carNumber.getLatitude()), Double.valueOf(carNumber.getLongitude()))));
                aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(carNumber.getLatitude()),
                        Double.valueOf(carNumber.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.weizhi))));
            }

        }
    }

    @Override
    public void initDatas(GetLastLocationPostBean postBean) {
        // The plate from the post bean is passed into the warning dialog; confirming shows the
        // loading dialog and requests the last location with that same bean.
        new TipDialog3(this, "经系统监测您初次查询该车牌号",
                " 示例货运提醒您：\n未征得车主同意，擅自查询其货车定位或轨迹，由此带来的法律责任和风险将由您个人自行承担。车辆查询结果仅限本人查看，不得转发他人。",
                "我已取得车主授权，继续查询", new TipDialog3.OpteritonListener() {
            @Override
            public void makeSure() {
                showLoadingDialog();
                presenter.getLastLocation(postBean);
            }
        }, postBean.getCarLicenseNumber()).show();
    }
}
