/*
 * Hosts a pager of three non-swipeable pages (delivery, find, find-car) that is switched only
 * through a SelectButton tab strip, and hides the soft keyboard whenever the page changes. On
 * entry, initView reads the "guide_distribution" preference and the stored user to decide whether
 * to show the first of four guide images. onViewClicked then steps through the guide images and
 * clears the preference on the last one. Leaving by the back arrow or the back key sets result
 * 204. A "source" extra of 202 selects a tab from code and asks the find-car fragment to load its
 * data.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.contract.DistributionContract;
import cn.tellerex.shipper.main.distribution.fragment.DeliveryFragment;
import cn.tellerex.shipper.main.distribution.fragment.FindCarFragment;
import cn.tellerex.shipper.main.distribution.fragment.FindFragment;
import cn.tellerex.shipper.main.distribution.presenter.DistributionPresenter;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.SelectButton;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends MVPActivity<DistributionContract.IView, DistributionPresenter> implements DistributionContract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.sb_distribution)
    SelectButton sbDistribution;
    @BindView(R.id.qvp_distribution)
    QMUIViewPager qvpDistribution;
    @BindView(R.id.guide_delivery)
    ImageView guideDelivery;
    @BindView(R.id.guide_delivery_two)
    ImageView guideDeliveryTwo;
    @BindView(R.id.guide_delivery_three)
    ImageView guideDeliveryThree;
    @BindView(R.id.guide_delivery_four)
    ImageView guideDeliveryFour;
    /**
     * Kept as a field, unlike the other two pages, because initView calls initDatas on it directly
     * when the activity is opened with source 202.
     */
    private FindCarFragment findCarFragment;

    /**
     * Hands the bound root layout to the MVPActivity base class.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }


    @Override
    protected void initView() {
        //进来提示框
        boolean isShowGuide = (boolean) SPUtil.get(this, "guide_distribution", true);
        // The preference defaults to true when it was never stored. The guide then shows unless a
        // stored user says not to. Example: preference true with a user whose isShowGuidePage is
        // false hides the guide, while preference true with no user found shows it.
        if (isShowGuide){
            UserBean userBean = null;
            // A failing lookup is only logged and leaves userBean null, which falls through to the
            // visible branch.
            try {
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (userBean != null && !userBean.isShowGuidePage()){
                guideDelivery.setVisibility(View.GONE);
            }else {
                guideDelivery.setVisibility(View.VISIBLE);
            }
        }else {
            guideDelivery.setVisibility(View.GONE);
        }



        // Swiping is disabled below, so tab clicks are the only way the user changes page, and the
        // clicked position is used directly as the page index.
        sbDistribution.setOnItemButtonOnClickListener(new SelectButton.OnItemButtonOnClickListener() {
            @Override
            public void onItemClick(int position) {
                qvpDistribution.setCurrentItem(position);
            }
        });
        // The order of the adds fixes the page indices: 0 is delivery, 1 is find and 2 is
        // find-car.
        List<Fragment> fragments = new ArrayList<>();
        DeliveryFragment deliveryFragment = new DeliveryFragment();
        FindFragment findFragment = new FindFragment();
        findCarFragment = new FindCarFragment();
        fragments.add(deliveryFragment);
        fragments.add(findFragment);
        fragments.add(findCarFragment);
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qvpDistribution.setAdapter(baseFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any selected page, so none is
        // rebuilt on tab switches.
        qvpDistribution.setOffscreenPageLimit(2);
        qvpDistribution.setSwipeable(false);//禁止 左右滑动

        qvpDistribution.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Clears any keyboard left open by text input on the page just left.
                hideIputKeyboard(DistributionActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //显示你滑动到的那一页
        int type = getIntent().getIntExtra("source", -1);
        // The extra defaults to -1 when absent, so normal entry skips this branch.
        if (202 == type) {
            sbDistribution.performItemClick(fragments.size() + 1);
            findCarFragment.initDatas();
        }
    }


    /**
     * The context must be an Activity, because it is cast without a check. The work is posted to
     * the UI thread. It does nothing when no view holds focus. It also sets the window's soft
     * input mode to hidden so the keyboard stays closed.
     */
    public void hideIputKeyboard(Context context) {
        final Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    activity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });

    }
    @Override
    protected DistributionPresenter createPresenter() {
        return new DistributionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The guide advances one image per tap: one, then two, then three, then four, then none. The
     * preference is written only on the last tap, so leaving part-way shows the guide again next
     * time.
     */
    @OnClick({R.id.iv_title_back2, R.id.guide_delivery,R.id.guide_delivery_two,R.id.guide_delivery_three,R.id.guide_delivery_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // The caller receives 204 whether the user leaves by this arrow or by the back
                // key.
                setResult(204);
                finish();
                break;
            case R.id.guide_delivery:
                guideDelivery.setVisibility(View.GONE);
                guideDeliveryTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_delivery_two:
                guideDeliveryTwo.setVisibility(View.GONE);
                guideDeliveryThree.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_delivery_three:
                guideDeliveryThree.setVisibility(View.GONE);
                guideDeliveryFour.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_delivery_four:
                SPUtil.put(this, "guide_distribution", false);

                guideDeliveryFour.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 监听返回键事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the arrow's result 204 before default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(204);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Layout that the base class inflates and whose views are bound to the fields above.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_distribution;
    }


}
