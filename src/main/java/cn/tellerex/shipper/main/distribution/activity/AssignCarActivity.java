/*
 * Lets the user build a list of car owners to assign and returns it to the caller as JSON. Cars
 * enter the list from the "data" extra, from taps on phone-search results that AssignCarPresenter
 * delivers to initData, from ChooseUsualCarActivity through onActivityResult, and from the
 * presenter through initData2. assignedCars is the one list all these paths update, together with
 * the count on the confirm button. The adapter's type is set to 1 while it shows search results
 * and to 0 while it shows assignedCars.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.adapter.AssignCarAdapter;
import cn.tellerex.shipper.main.distribution.contract.AssignCarContract;
import cn.tellerex.shipper.main.distribution.presenter.AssignCarPresenter;
import cn.tellerex.shipper.postBean.CarFindByPhonePostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 指定车主
 */

public class AssignCarActivity extends MVPActivity<AssignCarContract.IView, AssignCarPresenter> implements AssignCarContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    //指定车主
    private String searchKey = "";
    private AssignCarAdapter carAdapter;
    private Dialog loadingDialog;
    /**
     * Cars chosen so far and the list the confirm button returns. The tap and merge paths dedupe
     * it by driverUserId.
     */
    private ArrayList<FindCarListBean.CarEntity> assignedCars = new ArrayList<>();
    /**
     * Upper limit on assignedCars, read from the "maxcount" extra. -1 is the default when the
     * extra is absent and means no limit is checked.
     */
    private int maxCount;
    private LocationUtil locationUtil;
    /**
     * Both coordinates stay empty strings until the location callback reports a fix with error
     * code 0. A search made before that sends empty coordinates.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_assign;
    }

    @Override
    protected void initView() {
        maxCount = getIntent().getIntExtra("maxcount", -1);

        tvTitleTitle.setText(getResources().getString(R.string.title_assign_car));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_assgin_car));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The passed cars are copied into assignedCars, and the adapter is built on the passed
        // list itself. For example, two passed cars label the button "确定(2)". With no extra the
        // adapter starts empty.
        ArrayList<FindCarListBean.CarEntity> data = getIntent().getParcelableArrayListExtra("data");
        if (data != null) {
            assignedCars.addAll(data);
            tvOk.setText("确定(" + assignedCars.size() + ")");
            carAdapter = new AssignCarAdapter(AssignCarActivity.this, data);
        } else
            carAdapter = new AssignCarAdapter(AssignCarActivity.this, new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new MyRecyclerViewDivider(this, 0, getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color.color_DDDDDD)));
        rvList.setAdapter(carAdapter);
        carAdapter.setOnItemClick(new AssignCarAdapter.onItemClicks() {
            @Override
            public void onItemClick(FindCarListBean.CarEntity car) {
                // A tapped car is added only if no assigned car has the same driverUserId. The
                // list then switches back to the assigned view and the phone field is cleared.
                if (isNotYetAssigned(car)) {
                    assignedCars.add(car);
                    carAdapter.setType(0);
                    carAdapter.setData(assignedCars);
                    etPhone.setText("");
                    tvOk.setText("确定(" + assignedCars.size() + ")");
                } else {
                    ToastUtil.showShortToastCenter("已指派此车主");
                }
            }

            @Override
            public void onPhoneClick(int position) {
                // Removes by adapter position, which lines up with assignedCars while the adapter
                // is showing that list.
                assignedCars.remove(position);
                carAdapter.setData(assignedCars);
                tvOk.setText("确定(" + assignedCars.size() + ")");
            }
        });

        // The location helper is created once and started with initData. Each later successful
        // update overwrites the stored coordinates.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        longitude = String.valueOf(aMapLocation.getLongitude());
                    }
                }
            });
        }
        locationUtil.initData();
    }

    @Override
    protected AssignCarPresenter createPresenter() {
        return new AssignCarPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_quxiao, R.id.tv_chongzhi, R.id.tv_sousuo, R.id.tv_title_login, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
            case R.id.tv_quxiao:
                finish();
                break;

            // Reset returns from search results to the assigned list and hides the empty-state
            // view a fruitless search may have shown.
            case R.id.tv_chongzhi:
                carAdapter.setType(0);
                emptyLayout.setVisibility(View.GONE);
                carAdapter.setData(assignedCars);
                etPhone.setText("");
                rvList.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_ok:
                // Confirm rejects an empty list. When maxCount is not -1 it also rejects a list
                // longer than maxCount: with maxCount 3 and four cars assigned, a toast appears
                // and the screen stays open.
                if (assignedCars == null || assignedCars.size() <= 0) {
                    ToastUtil.showShortToastCenter("暂未指派车主");
                    return;
                }
                if (maxCount != -1) {
                    if (assignedCars.size() > maxCount) {
                        ToastUtil.showShortToastCenter("当前现在只能选择" + maxCount + "个车主");
                        return;
                    }
                }
                // The result reuses the launching intent. It stores the list, wrapped in a
                // FindCarListBean and serialized with fastjson, under "list" and returns result
                // code 121.
                Intent intent = getIntent();
                FindCarListBean bean = new FindCarListBean();
                bean.setList(assignedCars);
                intent.putExtra("list", JSONObject.toJSONString(bean));
                setResult(121, intent);
                finish();
                break;

            case R.id.tv_sousuo:
                // The trimmed input must be non-blank and accepted by ToolUtils.isMobile before
                // the presenter is asked for cars. Its results arrive in initData.
                String phone = etPhone.getText().toString().trim();
                if (!StringUtils.isBlank(phone)) {
                    if (ToolUtils.isMobile(phone)) {
                        presenter.getUsualCar(createFindCarPostBean(phone));
                    } else {
                        ToastUtil.showShortToastCenter("请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showShortToastCenter("请输入手机号");
                }
                break;

            case R.id.tv_title_login:
                // Request code 100 matches the check in onActivityResult, which also expects
                // result code 100.
                startActivityForResult(new Intent(this, ChooseUsualCarActivity.class), 100);//常用车主
                break;
        }
    }


    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(List<FindCarListBean.CarEntity> data) {
        // Non-empty results switch the adapter to type 1 and replace its data. Null or empty
        // results show the empty-state image and tip and hide the list. assignedCars is left
        // unchanged either way.
        if (data != null && data.size() != 0) {
            rvList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            carAdapter.setType(1);
            carAdapter.setData(data);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_assign_car));
            ivEmpty.setImageResource(R.mipmap.icon_empty_car);
            rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData2(List<FindCarListBean.CarEntity> data) {
        // Appends the given cars to assignedCars without the driverUserId check, then shows the
        // assigned list with the new count.
        if (data != null && data.size() >= 0) {
            carAdapter.setType(0);
            assignedCars.addAll(data);
            tvOk.setText("确定(" + assignedCars.size() + ")");
            carAdapter.setData(assignedCars);
        }
    }

    /**
     * Builds the search request for page 1. The page size comes from SPUtil under
     * "PageSizeDefault", with "10" if unset, and the coordinates are the latest known ones.
     */
    private CarFindByPhonePostBean createFindCarPostBean(String phone) {
        CarFindByPhonePostBean findCarPostBean = new CarFindByPhonePostBean();
        findCarPostBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        findCarPostBean.setCurrentPage(1);
        findCarPostBean.setMobile(phone);
        findCarPostBean.setLatitude(latitude);
        findCarPostBean.setLongitude(longitude);
        return findCarPostBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 for request 100 is handled. A blank "list" extra, or a parsed
        // bean with no cars, leaves the assigned list as it is.
        if (requestCode == 100 && resultCode == 100) {
            String list = data.getStringExtra("list");
            if (StringUtils.isBlank(list)) {
                return;
            }
            FindCarListBean parse = JSONObject.parseObject(list, FindCarListBean.class);
            if (parse != null && parse.getList() != null && parse.getList().size() > 0) {
                mergeCars(parse.getList());
            }
        }

    }

    /**
     * Adds each selected car whose driverUserId is not already assigned, so assigned {A, B} merged
     * with {B, C} gives {A, B, C}. Each added car joins the checked list, so repeats within the
     * selection are also dropped. The assigned view is then shown even if search results were
     * open.
     */
    private void mergeCars(List<FindCarListBean.CarEntity> selectCars) {
        for (FindCarListBean.CarEntity selectCar : selectCars) {
            boolean isNew = true;
            for (FindCarListBean.CarEntity assignedCar : assignedCars) {
                if (selectCar.getDriverUserId().equals(assignedCar.getDriverUserId())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                assignedCars.add(selectCar);
            }
        }
        tvOk.setText("确定(" + assignedCars.size() + ")");
        carAdapter.setType(0);
        carAdapter.setData(assignedCars);
        emptyLayout.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    /**
     * Linear scan that compares driverUserId with equals and returns false on the first match.
     */
    private boolean isNotYetAssigned(FindCarListBean.CarEntity car) {
        for (FindCarListBean.CarEntity bean : assignedCars) {
            if (bean.getDriverUserId().equals(car.getDriverUserId())) {
                return false;
            }
        }
        return true;
    }
}
