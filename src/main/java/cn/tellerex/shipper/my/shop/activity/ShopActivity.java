/*
 * Builds a points-shop screen with a horizontal strip of category tabs that drives a pager of
 * ShopFragment pages, and a banner of promotions above it. The presenter delivers categories
 * through setData and banner entries through refreshData. Each category becomes a radio button
 * whose id equals its index, plus a fragment at the same index. Two listeners keep the tabs and
 * pages in step, and the strip scrolls so the selected tab sits near the screen centre. Tapping a
 * banner opens the entry's action through PushUtil, and the title link opens the order list.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.bean.Category;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.shop.contract.ShopContract;
import cn.tellerex.shipper.my.shop.fragment.ShopFragment;
import cn.tellerex.shipper.my.shop.presenter.ShopPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyImageLoader;
import cn.tellerex.shipper.utils.PushUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import greendao.bean.LayoutAdvBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class ShopActivity extends MVPActivity<ShopContract.IView, ShopPresenter> implements ShopContract.IView, OnBannerListener {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.rgChannel)
    RadioGroup rgChannel;
    @BindView(R.id.hvChannel)
    HorizontalScrollView hvChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    @BindView(R.id.phone_banner)
    Banner mBanner;

    /**
     * These two lists grow in parallel: index i in both holds the name and page of category i.
     */
    private List<String> channelNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private Dialog loadingDialog;

    //轮播图链接数据集合
    private List<LayoutAdvBean> advs = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("积分商城");
        tvTitleLogin.setText("兑换记录");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));

        // Radio ids are set to their index in addChannels, so the checked id doubles as the pager
        // page index.
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkid) {
                qmuiVp.setCurrentItem(checkid);
            }
        });
        qmuiVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page checks the matching radio, which fires the check listener and
                // sets the pager to that same page again.
                scrollToChannel(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 添加展示的频道
     */
    private void addChannels(List<Category> channels) {
        // A null or empty category list leaves the tabs and pages untouched.
        if (channels == null || channels.size() == 0) {
            return;
        }
        //添加展示的频道标识

        for (int i = 0; i < channels.size(); i++) {
            channelNames.add(channels.get(i).getName());
        }

        for (int i = 0; i < channelNames.size(); i++) {
            // The button is inflated with no parent, and the LayoutParams passed to addView set
            // its size and x75 side margins.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton, null);
            // Making the id equal to the index is what lets the check listener use it as a page
            // number.
            radioButton.setId(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.x75), 0, getResources().getDimensionPixelSize(R.dimen.x75), 0);
            radioButton.setText(channelNames.get(i));
            rgChannel.addView(radioButton, params);
        }

        setupPager(channels);
    }

    /**
     * 添加频道
     */
    private void setupPager(List<Category> list) {
        for (int i = 0; i < channelNames.size(); i++) {
            ShopFragment shopFragment = new ShopFragment();
            // This indexes list by channelNames, so list must have at least as many entries as
            // channelNames holds.
            shopFragment.setId(list.get(i).getId());
            fragments.add(shopFragment);
        }
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qmuiVp.setAdapter(pagerAdapter);
        // Checking id 0 fires the check listener, which moves the pager to the first page.
        rgChannel.check(0);
    }

    /**
     * 频道位置跟随ViewPager的位置变化
     */
    private void scrollToChannel(int position) {
        //通过position获取当前child的RadioPosition
        RadioButton radio = (RadioButton) rgChannel.getChildAt(position);
        radio.setChecked(true);
        int left = radio.getLeft();
        int width = radio.getMeasuredWidth();
        //得到屏幕的宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        super.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Width of the whole default display, not of the scroll view.
        int screenWidth = outMetrics.widthPixels;

        //child居中的位置
        int len = left + width / 2 - screenWidth / 2;
        // dx 表示整个频道View相对水平滚过的距离
        hvChannel.smoothScrollTo(len, 0);

    }

    @Override
    protected ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 打开activity
     */
    private void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_title_login})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
            case R.id.tv_title_login:
                // The title link's label was changed in initView to read as the exchange-history
                // entry.
                openActivity(OrderListActivity.class);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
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
    public void setData(List<Category> list) {
        addChannels(list);
    }

    @Override
    public void refreshData(List<LayoutAdvBean> list) {
        // Both lists are cleared and refilled from the same list, so their indexes match the
        // banner positions used in OnBannerClick.
        imageUrls.clear();
        advs.clear();
        advs.addAll(list);
        for (LayoutAdvBean adv : list) {
            imageUrls.add(adv.getImageUrl());
        }
        // The banner is configured and started on every refresh with a 3000 ms interval and auto
        // play.
        mBanner.setBannerStyle(1);//轮播样式
        mBanner.setBannerAnimation(Transformer.Default);//切换动画
        mBanner.setImageLoader(new MyImageLoader());//轮播图片
        mBanner.setDelayTime(3000);//轮播的间隔时间
        mBanner.isAutoPlay(true);//自动轮播
        mBanner.setIndicatorGravity(6);//指示器位置
        mBanner.setImages(imageUrls);
        mBanner.setOnBannerListener(this);
        mBanner.start();

        // An empty list hides the banner after it starts; any entry makes it visible again.
        if (imageUrls.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advs, which holds the entries behind the banner images. A blank action
        // makes the tap do nothing.
        String action = advs.get(position).getAction();
        if (StringUtils.isBlank(action)) {
            return;
        }
        PushUtil.to2(this, action);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop;
    }
}
