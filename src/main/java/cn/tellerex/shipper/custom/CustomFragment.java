/*
 * Builds the custom service tab: an ad banner, a vertical list of top content items, a horizontal
 * strip of categories, a phone service button and a guide overlay. When the fragment lazily loads
 * and any of the three data sets is empty, the presenter is asked for all of them. The presenter
 * calls back refreshData, refreshTop and refreshCategory, which refill the backing lists in place
 * and notify the adapters. A top item opens ContentDetailActivity with "from" set to 1, a category
 * opens CategoryActivity under "code", and a banner tap passes that ad's action string to
 * PushUtil.to2.
 */
package cn.tellerex.shipper.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.custom.adapter.CategoryDataAdapter;
import cn.tellerex.shipper.custom.adapter.TopContentDataAdapter;
import cn.tellerex.shipper.custom.constract.CustomFragmentContract;
import cn.tellerex.shipper.custom.presenter.CustomPresenter;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PushUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;
import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class CustomFragment extends MVPFragment<CustomFragmentContract.IView, CustomPresenter> implements CustomFragmentContract.IView, OnBannerListener {
    @BindView(R.id.guide_custom)
    ImageView guideCustom;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.btn_service)
    ImageView btnService;


    /**
     * Kept parallel to advList: the entry at index i is the image URL of advList's entry at i, so
     * a banner position also indexes advList.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<LayoutAdvBean> advList = new ArrayList<>();
    /**
     * The adapters receive these list instances, so they are only ever cleared and refilled, never
     * reassigned.
     */
    private List<CustomTopBean> topList = new ArrayList<>();
    private List<CustomCategoryBean> categoryList = new ArrayList<>();

    private TopContentDataAdapter topAdapter;
    private CategoryDataAdapter categoryAdapter;

    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_custom;
    }

    @Override
    protected void initView() {

        // The flag defaults to true when never stored; tapping the guide sets it to false.
        Boolean guide = (Boolean) SPUtil.get(mContext, "guide_custom", true);

        if (guide) {
            UserBean userBean = null;
            // A failed user lookup leaves userBean null, which is treated like having no stored
            // user.
            try {
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The guide shows only while the flag is set and either no user is stored or that
            // user's isShowGuidePage is true.
            if (userBean == null || userBean.isShowGuidePage()) {
                guideCustom.setVisibility(View.VISIBLE);
            } else {
                guideCustom.setVisibility(View.GONE);
            }
        } else {
            guideCustom.setVisibility(View.GONE);
        }

        //fist根据状态栏高度设置topMargin
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fist.getLayoutParams();
        // The top margin equals the status bar height, which pushes this layout below the bar.
        linearParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(mContext);
        fist.setLayoutParams(linearParams);

        //btnService动图
        Glide.with(mContext).load(R.mipmap.phone_gif).into(btnService);

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        topAdapter = new TopContentDataAdapter(getActivity(), topList, new TopContentDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent i = new Intent(getActivity(), ContentDetailActivity.class);
                // The cast picks the Parcelable overload of putExtra, which ContentDetailActivity
                // reads back with getParcelableExtra.
                i.putExtra("content", (Parcelable) topList.get(position));
                i.putExtra("from", 1);
                getActivity().startActivity(i);
            }
        });
        rvData.setAdapter(topAdapter);

        rvCategory.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryDataAdapter(getActivity(), categoryList, new CategoryDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent i = new Intent(getActivity(), CategoryActivity.class);
                // The category is sent under "code", the key CategoryActivity reads in initView.
                i.putExtra("code", (Parcelable) categoryList.get(position));
                startActivity(i);
            }
        });
        rvCategory.setAdapter(categoryAdapter);
    }

    @Override
    protected CustomPresenter createPresenter() {
        return new CustomPresenter();
    }


    @OnClick({R.id.btn_service, R.id.guide_custom})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_service:
                // The call is placed only from the dialog's callback, which shows Constant.PHONE,
                // so the user confirms before dialling.
                LoadingDialogUtil.showDialog(getActivity(), new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(mContext, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
            case R.id.guide_custom:
                // Persisting false means later initView calls keep the guide hidden.
                SPUtil.put(mContext, "guide_custom", false);
                guideCustom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // If even one list is empty, all three requests are sent again. The null check covers a
        // call that comes before the presenter exists.
        if (presenter != null && (DataUtil.isEmpty(advList) || DataUtil.isEmpty(topList) || DataUtil.isEmpty(categoryList))) {
            //任一数据为空时重新加载
            presenter.loadAdv();
            presenter.loadTopList();
            presenter.loadCategoryList();
        }
    }

    @Override
    public void refreshTop(List<CustomTopBean> topList) {
        this.topList.clear();
        this.topList.addAll(topList);
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCategory(List<CustomCategoryBean> categoryList) {
        this.categoryList.clear();
        this.categoryList.addAll(categoryList);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void refreshData(List<LayoutAdvBean> advs) {
        // Both lists are rebuilt from the same advs in the same order, which keeps them
        // index-aligned.
        bannerImages.clear();
        advList.clear();
        advList.addAll(advs);

        for (LayoutAdvBean bean : advs) {
            bannerImages.add(bean.getImageUrl());
        }

        // With no ads the banner is hidden, but it is still configured and started below with an
        // empty image list.
        if (DataUtil.isEmpty(advList)) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }

        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置banner动画
        mBanner.setBannerAnimation(Transformer.Default);
        //设置图片加载器
        mBanner.setImageLoader(new BannerGlideLoader());
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(bannerImages);
        mBanner.setOnBannerListener(this);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Indexing advList works because bannerImages was filled in the same order.
        String pushRule = advList.get(position).getAction();
        // An ad with a blank action is not clickable.
        if (StringUtils.isBlank(pushRule)) {
            return;
        }
        PushUtil.to2(mContext, pushRule);
    }


    /**
     * Bridges the banner's image loader to Glide; each path it receives is one of the URL strings
     * from bannerImages.
     */
    private class BannerGlideLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            loadImage(context, path, (ImageView) imageView);
        }


        public void loadImage(Context context, Object url, ImageView imageview) {
            // Glide is given the application context, so the load is not tied to the lifecycle of
            // the hosting activity.
            Glide.with(context.getApplicationContext()).load((String) url).into(imageview);
        }
    }

}
