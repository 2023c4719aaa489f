/*
 * The launch screen decides where the app goes on start and then finishes itself. It may first
 * show a stored start image with a three-second skip countdown. After that it either runs a
 * two-page first-launch guide or checks the saved token. Control passes from onCreate, through the
 * countdown's end or a skip click, into setStatusBarLightMode, then checkLoginStatus and the Check
 * request. From there it opens MainActivity or LoginActivity, or goes through getUser_2 when no
 * local user is stored. Its state lives in SPUtil preferences: the start image URL and time
 * window, the FISTLOGIN flag and the token.
 */
package cn.tellerex.shipper.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.fragment.FragmentOne;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CommonApiService;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashActivity extends MVPActivity {

    @BindView(R.id.banner)
    ViewPager banner;

    @BindView(R.id.bt_to)
    Button btTo;

    @BindView(R.id.bt_tiaoguo)
    Button btTiaoguo;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.bt_tiaoguo1)
    Button btTiaoguo1;

    /**
     * Counts down the start image's three seconds. It is cancelled on skip and in onDestroy, so
     * onFinish does not run after a skip or after the activity is destroyed.
     */
    private CountDownTimer skipTimer;

    @Override
    protected MVPPresenter createPresenter() {
        // There is no presenter: this screen issues its own requests through addSubscription.
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the application-wide login flag before any branch, so it is set even when the
        // activity finishes at once.
        BaseApplication.getInstance().setIfLogin(true);

        // Both guide buttons start hidden; btTiaoguo is shown only in the first-launch branch and
        // btTo only on the guide's second page.
        btTo.setVisibility(View.GONE);
        btTiaoguo.setVisibility(View.GONE);
//        若该 Activity 是被带到前台的（应用已在运行），则直接关闭
        if (!((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            // The empty default means a missing key counts as blank and skips the image branch.
            String startImageUrl = (String) SPUtil.get(BaseApplication.getAppContext(), "StartImageUrl", "");
            // The image is shown only when a URL is stored and the current time lies within the
            // stored start and end times; otherwise the flow continues at once.
            if (!StringUtils.isBlank(startImageUrl) && isInStartImagePeriod()) {
                ivBg.setVisibility(View.VISIBLE);
                btTiaoguo1.setVisibility(View.VISIBLE);
                btTiaoguo1.setText("跳过(3)");
                if (skipTimer == null) {
                    // This runs 3000 ms in total with 1000 ms ticks. millisUntilFinished is
                    // integer-divided by 1000, so a tick at 2990 ms shows 跳过(2) and one at 1990 ms
                    // shows 跳过(1).
                    skipTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            btTiaoguo1.setText("跳过(" + millisUntilFinished / 1000 + ")");
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the image and skip button are hidden and
                            // the flow continues just as it does on a skip click.
                            btTiaoguo1.setVisibility(View.GONE);
                            ivBg.setVisibility(View.GONE);
                            setStatusBarLightMode();
                        }
                    };
                }
                // start runs the countdown from the full 3000 ms.
                skipTimer.start();
                btTiaoguo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling first keeps onFinish from later running setStatusBarLightMode
                        // a second time.
                        if(skipTimer!=null){
                            skipTimer.cancel();
                        }
                        btTiaoguo1.setVisibility(View.GONE);
                        ivBg.setVisibility(View.GONE);
                        setStatusBarLightMode();
                    }
                });
                // Glide loads the image into ivBg asynchronously, so the countdown is already
                // running while it loads.
                Glide.with(this).load(startImageUrl).into(ivBg);
            } else {
                setStatusBarLightMode();
            }

        } else {
            finish();
        }
    }

    /**
     * Continues the launch flow. If FISTLOGIN is true, the guide pager is hidden and login status
     * is checked at once. Otherwise it sets a light status bar, builds the guide pager, shows
     * btTiaoguo and waits for btTo or btTiaoguo.
     */
    private void setStatusBarLightMode() {

        if ((Boolean) SPUtil.get(BaseApplication.getAppContext(), Constant.FISTLOGIN, false)) {
            banner.setVisibility(View.GONE);
            checkLoginStatus();
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            applyFirstLayoutTopMargin();
            btTiaoguo.setVisibility(View.VISIBLE);
            btTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing FISTLOGIN before checking login makes the next launch skip the
                    // guide; both buttons do the same thing.
                    SPUtil.put(SplashActivity.this, Constant.FISTLOGIN, true);
                    checkLoginStatus();
                }
            });
            btTiaoguo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtil.put(SplashActivity.this, Constant.FISTLOGIN, true);
                    checkLoginStatus();
                }
            });
        }

    }

    @Override
    protected void initView() {

    }

    private void applyFirstLayoutTopMargin() {
        List<Fragment> list = new ArrayList<>();
        // Builds exactly two FragmentOne pages, with types 0 and 1.
        for (int i = 0; i < 2; i++) {
            FragmentOne fragmentOne = new FragmentOne();
            fragmentOne.setType(i);
            list.add(fragmentOne);
        }
        BaseFragmentPagerAdapter pagerAdapter0 = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        banner.setAdapter(pagerAdapter0);
        // btTo is visible only on page 1, the last of the two pages, so it appears only at the end
        // of the guide.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    btTo.setVisibility(View.VISIBLE);
                } else {
                    btTo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling here keeps the countdown's callbacks from touching views after destruction.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        super.onDestroy();
    }

    private void checkLoginStatus() {
//        不是任务栈的根 Activity 时直接关闭
        if (!isTaskRoot()) {
            finish();
        } else {
            // A blank token skips the network and opens LoginActivity. A non-blank one is sent
            // with the Check request, whose outcome picks the next screen.
            String token = (String) SPUtil.get(SplashActivity.this, Constant.TOKEN, "");
            if (!StringUtils.isBlank(token)) {
                addSubscription(ServiceFactory.findApiService(CommonApiService.class, token).Check(), new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleCheckResult((BaseBean) o);
                    }

                    protected void handleCheckResult(BaseBean baseBean) {
                        // On success, a non-blank data value replaces the saved token. A locally
                        // stored user then leads to MainActivity with its auth status applied, and
                        // no local user leads to getUser_2. If find throws, the trace is printed
                        // and no screen is opened here.
                        if (baseBean.isSuccess()) {
                            if (!StringUtils.isBlank(baseBean.getData())) {
                                SPUtil.put(SplashActivity.this, Constant.TOKEN, baseBean.getData());
                            }
                            try {
                                UserBean user = UserBizImpl.getInstanse().find();
                                if (user != null) {
                                    if (user != null) {
                                        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
                                    }
                                    openActivity(MainActivity.class);
                                    finish();
                                } else {
                                    getUser_2();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            openActivity(LoginActivity.class);
                            finish();
                        }
                    }

                    //                    仅在“验证失败”时返回登录页
                    @Override
                    protected void onFailure(String msg) {
                        // Any other failure message still opens MainActivity, using the local
                        // user's auth status when one is stored.
                        if(msg.equals("验证失败")){
                            openActivity(LoginActivity.class);
                            finish();
                        }else{
                            try {
                                UserBean user = UserBizImpl.getInstanse().find();
                                if (user != null) {
                                    if (user != null) {
                                        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            openActivity(MainActivity.class);
                            finish();

                        }

                    }
                });
            } else {
                openActivity(LoginActivity.class);
                finish();
            }
        }
    }

    /**
     * Only starts the target; each caller calls finish itself.
     */
    private void openActivity(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        startActivity(intent);
    }

    /**
     * Fetches the user with the saved token, stores it through saveNotice and records its auth
     * status. Whether the response succeeds, reports non-success or fails, MainActivity is opened
     * and this activity finishes.
     */
    public void getUser_2() {
        addSubscription(ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userIndexShipperIndexData(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUserInfo((BaseBean) o);
            }

            protected void handleUserInfo(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // parseObject maps the data string onto UserBean. Exceptions from applying or
                    // saving it are caught, so navigation below still happens.
                    UserBean user = JSONObject.parseObject(baseBean.getData(), UserBean.class);
                    try {
                        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
                        UserBizImpl.getInstanse().saveNotice(user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (user != null) {
                        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
                    }
                    openActivity(MainActivity.class);
                    finish();
                } else {
                    openActivity(MainActivity.class);
                    finish();
                }
            }

            @Override
            protected void onFailure(String msg) {
                openActivity(MainActivity.class);
                finish();

            }
        });
    }

    /**
     * Returns true only when both stored times are non-blank, parse as yyyy-MM-dd HH:mm:ss and
     * include the current time; the bounds are inclusive, so a start time equal to now counts. A
     * parse failure returns false.
     */
    private boolean isInStartImagePeriod() {
        String startTime = (String) SPUtil.get(this, "StartImageStartTime", "");
        String endTime = (String) SPUtil.get(this, "StartImageEndTime", "");
        if (StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime)) {
            return false;
        } else {
            // No time zone is set on the format, so the stored times are read in the device's
            // default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            try {
                if (sdf.parse(startTime).getTime() <= curDate.getTime() && sdf.parse(endTime).getTime() >= curDate.getTime()) {
                    return true;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
