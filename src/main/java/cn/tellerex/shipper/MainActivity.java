/*
 * Hosts the four-tab home screen and passes its events to MainPresenter. onCreate binds any stored
 * push device token and decides whether the guide overlay shows. initView builds the tabs and
 * pager and starts location updates, sending province, city and district to the presenter for area
 * conversion. onResume reads flags on the BaseApplication singleton to jump to the waybill tab
 * with a status, and other screens can do the same through SendMessageValue. Pressing back twice
 * within one second finishes all activities.
 */
package cn.tellerex.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.custom.CustomFragment;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.interfaces.CallBackValue;
import cn.tellerex.shipper.main.MainFragment;
import cn.tellerex.shipper.my.MyFragment;
import cn.tellerex.shipper.upload.UploadActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.MapLocationUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.fragment.WaybillFragment;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MVPActivity<MainContract.IView, MainPresenter>
        implements MainContract.IView, CallBackValue {

    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    @BindView(R.id.qmui_tab)
    QMUITabSegment qmuiTab;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.guide_main)
    ImageView guideMain;

    private WaybillFragment waybillFragment;
    private QMUITabSegment.Tab myTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // presenter and guideMain are used right after this call, so both must be ready once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The token defaults to "" when none is stored, so a blank or missing token skips the bind
        // request.
        String deviceToken = (String) SPUtil.get(MainActivity.this, "deviceToken", "");
        if (!StringUtils.isBlank(deviceToken)) {
            presenter.bindDeviceToken(deviceToken);
        }
        // The flag defaults to true, so the overlay shows until it is tapped. A stored user with
        // showGuidePage false still hides it, while a failed or empty user lookup leaves userBean
        // null and the overlay shows. Once the flag is false the overlay stays hidden.
        boolean isFirst = (boolean) SPUtil.get(this, "guide_main", true);
        if (isFirst) {
            UserBean userBean = null;
            try {
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != userBean) {
                if (!userBean.isShowGuidePage()) {
                    guideMain.setVisibility(View.GONE);
                } else {
                    guideMain.setVisibility(View.VISIBLE);
                }
            } else {
                guideMain.setVisibility(View.VISIBLE);
            }
        } else {
            guideMain.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // MyReceiver returns early while isIfLogin is true, so clearing it here lets the
        // forced-offline dialog appear over this screen.
        BaseApplication.getInstance().setIfLogin(false);
        setStatusBarLightMode();
        applyFirstLayoutTopMargin();
        // Only fixes with error code 0 are forwarded; failed fixes are dropped and the stored
        // route keeps its last value.
        MapLocationUtil.getInstanse().init(new MapLocationUtil.BackMap() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    presenter.areaConvert(new RouteBean(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));
                }
            }
        });

    }

    /**
     * Builds the pager and status-bar switching. The order in which fragments are added fixes the
     * tab indices (0 main, 1 waybill, 2 custom, 3 my), and openTab(1, ...) and the position == 2
     * check depend on it.
     */
    private void setStatusBarLightMode() {
        //导航list
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        // Kept in a field so SendMessageValue and openTab can push a status into it.
        waybillFragment = new WaybillFragment();
        fragments.add(waybillFragment);
        fragments.add(new CustomFragment());
        fragments.add(new MyFragment());

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        //设置viewpager适配器
        qmuiVp.setAdapter(adapter);
        // A limit of 3 with four pages keeps every page alive while another page is shown.
        qmuiVp.setOffscreenPageLimit(3);
        //设置viewpager和tablayout一起使用
        qmuiTab.setupWithViewPager(qmuiVp);
        // With swiping off, the page changes only through tab taps or selectTab calls.
        qmuiVp.setSwipeable(false);

        qmuiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page 2 gets a light status bar; every other page switches back to dark.
                applyStatusBarStyle(position == 2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Page 0 is selected first, so it starts with the dark style.
        applyStatusBarStyle(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void applyStatusBarStyle(boolean changeToLight) {
        if (changeToLight) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    /**
     * Must run after setupWithViewPager, because replaceTab overwrites the tabs at indices 0 to 3
     * that the pager setup created. The indicator is turned off and each tab gets an icon, the two
     * text colours and a text size.
     */
    private void applyFirstLayoutTopMargin() {
        qmuiTab.setHasIndicator(false);
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.mipmap.main),
                null,
                getResources().getString(R.string.main),
                true
        );
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.mipmap.waybill),
                null,
                getResources().getString(R.string.waybill),
                true
        );
        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.mipmap.shop),
                null,
                getResources().getString(R.string.custom),
                true
        );
        // Stored in a field so setSign can show or hide its sign view later.
        myTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.mipmap.my),
                null,
                getResources().getString(R.string.my),
                true
        );
        myTab.setSignCountMargin(0, 0);
        tab1.setTextColor(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_15D075));
        tab2.setTextColor(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_15D075));
        tab3.setTextColor(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_15D075));
        myTab.setTextColor(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_15D075));
        // The setting defaults to "2". For example "1" gives x46, "2" gives x58 and "3" gives x88.
        // Any other value matches no case and leaves the library's default text size.
        String setString = (String) SPUtil.get(this, Constant.Setting.BIGTEXT, "2");
        switch (setString) {
            case "1":
                tab1.setTextSize(getResources().getDimensionPixelSize(R.dimen.x46));
                tab2.setTextSize(getResources().getDimensionPixelSize(R.dimen.x46));
                tab3.setTextSize(getResources().getDimensionPixelSize(R.dimen.x46));
                myTab.setTextSize(getResources().getDimensionPixelSize(R.dimen.x46));
                break;
            case "2":
                tab1.setTextSize(getResources().getDimensionPixelSize(R.dimen.x58));
                tab2.setTextSize(getResources().getDimensionPixelSize(R.dimen.x58));
                tab3.setTextSize(getResources().getDimensionPixelSize(R.dimen.x58));
                myTab.setTextSize(getResources().getDimensionPixelSize(R.dimen.x58));
                break;
            case "3":
                tab1.setTextSize(getResources().getDimensionPixelSize(R.dimen.x88));
                tab2.setTextSize(getResources().getDimensionPixelSize(R.dimen.x88));
                tab3.setTextSize(getResources().getDimensionPixelSize(R.dimen.x88));
                myTab.setTextSize(getResources().getDimensionPixelSize(R.dimen.x88));
                break;
        }
        qmuiTab.replaceTab(0, tab1);
        qmuiTab.replaceTab(1, tab2);
        qmuiTab.replaceTab(2, tab3);
        qmuiTab.replaceTab(3, myTab);
        // Without this call the replaced tabs are not redrawn.
        qmuiTab.notifyDataChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A pending waybill jump wins. The return skips the type check on this resume, so any
        // stored type waits for the next onResume.
        if (BaseApplication.getInstance().isToWaill()) {
            BaseApplication.getInstance().setToWaill(false);
            openTab(1, 1);
            return;
        }
        // -1 means no pending type. It is reset after being sent so each type is delivered once.
        int currentType = BaseApplication.getInstance().getType();
        if (currentType != -1) {
            SendMessageValue(1, currentType);
            BaseApplication.getInstance().setType(-1);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * Does nothing, not even switch tabs, until initView has created waybillFragment. Differs from
     * openTab only in passing false to setSetete.
     */
    @Override
    public void SendMessageValue(int position, int strValue) {
        if (null != waybillFragment) {
            waybillFragment.setSetete(strValue, false);
            qmuiTab.selectTab(position);
        }
    }

    @Override
    public void setSign(boolean bool) {
        // Badge updates can arrive before the tabs are built; they are ignored until myTab exists.
        if (null == myTab) {
            return;
        }
        if (bool) {
            myTab.showSignCountView(MainActivity.this, 0);
        } else {
            myTab.hideSignCountView();
        }
        qmuiTab.notifyDataChanged();
    }

    private void openTab(int position, int statues) {
        if (null != waybillFragment) {
            waybillFragment.setSetete(statues, true);
            qmuiTab.selectTab(position);
        }
    }

    @Override
    public void versions(VersionBean versionBean) {
        Intent intent = new Intent(this, UploadActivity.class);
        intent.putExtra("bean", versionBean);
        startActivity(intent);
    }

    /**
     * Starts at 0, so the first back press is always more than one second after it and only shows
     * the toast.
     */
    private long lastBackPressTime = 0;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long currentTime = System.currentTimeMillis();
                //判断当前按下返回键的时间与上次按下与返回键的时间的间隔是否大于1秒，如果大于1秒设置当前时间为上次按下的时间，并且弹出提示，否则退出应用程序
                if (currentTime - lastBackPressTime > 1000) {
                    lastBackPressTime = currentTime;
                    ToastUtil.showShortToastCenter("再按一次退出程序");
                } else {
                    AppManager.finishAllActivity();
                }
                break;
            default:
                return super.onKeyUp(keyCode, event);
        }
        // Returning true consumes the back key, so the default finish does not run.
        return true;
    }

    @OnClick({R.id.guide_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_main:
                // Persisting false makes onCreate hide the overlay on later launches.
                SPUtil.put(MainActivity.this, "guide_main", false);
                guideMain.setVisibility(View.GONE);
                break;
        }
    }
}
