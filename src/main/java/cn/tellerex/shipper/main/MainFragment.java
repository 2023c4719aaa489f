/*
 * Drives the shipper home screen: an image banner, a list of usual waybills, a message badge, an
 * authentication entry and a chain of pop-ups. The presenter pushes data in through the IView
 * callbacks, and onResume and lazyLoadData ask it for message counts, waybills, adverts and banner
 * images. initAdvert starts a pop-up sequence that walks the advert list one index per handler
 * message and holds any OpenPush entry back until the end, where the check-in dialog is tried.
 * Actions that need a verified account go through checkAuthThen, which may refresh the auth status
 * from the server before it runs the callback.
 */
package cn.tellerex.shipper.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.MainAdvertBean;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodSupplyActivity;
import cn.tellerex.shipper.main.distribution.adapter.WaybillUsualAdapter;
import cn.tellerex.shipper.my.MyFragment;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.interceptor.DownLoadManager;
import cn.tellerex.shipper.net.interceptor.ProgressListener;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.NotificationsUtils;
import cn.tellerex.shipper.utils.PushUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.AdvertDialog;
import cn.tellerex.shipper.view.CheckInDialog;
import cn.tellerex.shipper.view.CheckInSuccessDialog;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import greendao.bean.LayoutAdvBean;
import greendao.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.functions.Func1;

public class MainFragment extends MVPFragment<MainFragmentContract.IView, MainFragmentPresenter>
        implements MainFragmentContract.IView, OnBannerListener {

    @BindView(R.id.phone_banner)
    Banner mBanner;

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;
    /**
     * bannerImages and advBeans are filled together in refreshData, so a banner position indexes
     * both lists.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<LayoutAdvBean> advBeans = new ArrayList<>();
    @BindView(R.id.tv_authenticate)
    TextView tvAuthenticate;

    private WaybillUsualAdapter waybillAdapter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rl_deliver_empty)
    RelativeLayout rlDeliverEmpty;

    /**
     * Backing list shared with waybillAdapter; it is refilled in place, so the adapter keeps the
     * same reference.
     */
    private List<WaybillUsualBean> waybillList = new ArrayList<>();
    /**
     * Set by initAdvert; null means no advert list has arrived, which sends showNextAdvert
     * straight to the check-in dialog.
     */
    private List<MainAdvertBean> adverts;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_message_sign)
    ImageView ivMessageSign;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.iv_promotion)
    ImageView ivPromotion;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.iv_promotion_sign)
    ImageView ivPromotionSign;
    @BindView(R.id.tv_promotion_content)
    TextView tvPromotionContent;
    /**
     * Position of the advert that showNextAdvert handles; initAdvert resets it to 0 and only the
     * handler advances it.
     */
    private int advertIndex = 0;
    /**
     * OpenPush entry held back until every advert has been walked, then considered for a prompt.
     */
    private MainAdvertBean pendingAdvert;
    @BindView(R.id.sign)
    View sign;
    @BindView(R.id.line)
    View line;
    /**
     * Built without a looper argument, so it posts to the thread that creates the fragment.
     * Message 1 advances to the next advert, and because sendEmptyMessage queues the message, each
     * step runs after the current one returns instead of recursing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                advertIndex++;
                showNextAdvert();
            }
        }
    };

    @Override
    protected void initView() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tapping a waybill opens DistributionActivity with the waybill id; NEW_TASK lets mContext
        // start it even if it is not an Activity context.
        waybillAdapter = new WaybillUsualAdapter(getActivity(), waybillList, new WaybillUsualAdapter.OperateClickListener() {
            @Override
            public void operateDetail(String id) {
                Intent intent = new Intent(mContext, DistributionActivity.class);
                intent.putExtra("id", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        });
        rvData.setAdapter(waybillAdapter);
    }

    @Override
    protected MainFragmentPresenter createPresenter() {
        return new MainFragmentPresenter();
    }


    @Override
    public void OnBannerClick(int position) {
        // The banner position matches advBeans because refreshData builds bannerImages from the
        // same list in the same order.
        final LayoutAdvBean layoutAdvBean = advBeans.get(position);

        final String action = layoutAdvBean.getAction();

        // Banners without an action do nothing when tapped.
        if (StringUtils.isBlank(action)) return;

        // The status passed to the callback is not used here: the action opens once the check
        // finishes, whatever its result.
        checkAuthThen(new MyFragment.backR() {
            @Override
            public void back(int authingStatus) {
                PushUtil.to2(mContext, action);
            }
        });
    }

    @Override
    public void initData(String number) {

        // number is the unread count as text: "5" shows the badge, while null, blank or "0" hides
        // it.
        if (!StringUtils.isBlank(number) && !number.equals("0")) {
            sign.setVisibility(View.VISIBLE);
        } else {
            sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshData(List<LayoutAdvBean> advertBeans) {
        // Both lists are cleared before refilling, so repeated calls replace the banners instead
        // of appending to them.
        bannerImages.clear();
        advBeans.clear();
        advBeans.addAll(advertBeans);

        for (LayoutAdvBean advertBean : advertBeans) {
            bannerImages.add(advertBean.getImageUrl());
        }

        //设置banner样式
        mBanner.setBannerStyle(1);
        mBanner.setBannerAnimation(Transformer.Default);

        mBanner.setImageLoader(new GlideImageLoader());
        // Each image stays for 3000 ms before auto-play moves on.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(bannerImages);
        mBanner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void refreshWaybillData(List<WaybillUsualBean> beans) {
        // The list is cleared first, so a null or empty result leaves the adapter with no rows and
        // shows the empty layout.
        waybillList.clear();
        if (DataUtil.isEmpty(beans)) {
            rlDeliverEmpty.setVisibility(View.VISIBLE);
        } else {
            rlDeliverEmpty.setVisibility(View.GONE);
            waybillList.addAll(beans);
        }
        waybillAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message count and waybills reload on every resume, while adverts and banners do not.
        presenter.initMassegeCount();
        presenter.loadWaybillUsualList();
        int authStatus = BaseApplication.getInstance().getAuthStatus();
        // Status 1 or 2 hides the authentication entry; any other status leaves its visibility as
        // initUserAuth or the advert chain set it.
        if (authStatus == 2 || authStatus == 1) {
            tvAuthenticate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The null check skips all requests when no presenter is set yet.
        if (presenter != null) {
            presenter.initMassegeCount();
            presenter.loadWaybillUsualList();
            int authStatus = BaseApplication.getInstance().getAuthStatus();
            // The advert sequence is requested only while the status is neither 1 nor 2.
            if (authStatus != 2 && authStatus != 1) {
                presenter.initAdvert(false);
            }
            // Banner images are fetched only while the list is empty; later lazy loads reuse what
            // refreshData stored.
            if (bannerImages == null || bannerImages.size() == 0) {
                presenter.loadAdv();
            }
        }
    }

    @Override
    public void downLoad(String url) {

        // Progress callbacks are ignored, and only the final write result reaches the subscriber.
        addSubscription(ServiceFactory.getDownLoadService(new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {

            }
        }).downloadFile(url)
                .map(new Func1<ResponseBody, Boolean>() {

                    @Override
                    public Boolean call(ResponseBody responseBody) {
                        return saveBody(responseBody);
                    }

                    public Boolean saveBody(ResponseBody body) {
                        return DownLoadManager.writeResponseBodyToDisk(body, "shipper/area_android.js");
                    }
                }), new RxSubscriber() {

            @Override
            protected void onSuccess(Object data) {
                // data is the Boolean from the map step; neither onSaved nor onFailure acts on it.
                onSaved((Boolean) data);
            }

            protected void onSaved(Boolean savedSuccess) {

            }

            @Override
            protected void onFailure(String message) {

            }
        });
    }

    @OnClick({R.id.btn_deliver, R.id.iv_distribution, R.id.iv_message, R.id.tv_message,
            R.id.iv_promotion, R.id.tv_promotion, R.id.tv_all, R.id.tv_message_content,
            R.id.tv_promotion_content, R.id.tv_authenticate})
    public void onViewClicked(View view) {
        // Message and promotion views open their screens directly, while deliver, distribution and
        // see-all go through checkAuthThen and Util.getIfTo first.
        switch (view.getId()) {
            case R.id.iv_message://信息查看
            case R.id.tv_message:
            case R.id.tv_message_content:
                startTargetActivity(MessageActivity.class);
                break;
            case R.id.btn_deliver: //发单
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authingStatus) {
                        if(Util.getIfTo(mContext)) {
                            Intent intent = new Intent(mContext, CreateOrderActivity2.class);
                            intent.putExtra("order", "goodSupply");
                            intent.putExtra("source", 204);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.iv_distribution://配货单入口
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authingStatus) {
                        if(Util.getIfTo(mContext)) {
                            startTargetActivity(DistributionActivity.class);
                        }
                    }
                });
                break;
            case R.id.iv_promotion:
            case R.id.tv_promotion:
            case R.id.tv_promotion_content:
                startTargetActivity(AskActivity.class);
                break;
            case R.id.tv_all://查看更多
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authingStatus) {
                        if(Util.getIfTo(mContext)) {
                            Intent intent = new Intent(mContext, GoodSupplyActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Request code 102 marks this launch in the fragment's activity result
                            // callback.
                            startActivityForResult(intent, 102);
                        }
                    }
                });
                break;
            case R.id.tv_authenticate:
                startActivity(new Intent(mContext, AuthenticationActivity.class));
                break;
        }
    }
    /**
     * Starts clz from mContext with NEW_TASK, for screens that need no auth check.
     */
    private void startTargetActivity(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is cast to String, so banner entries must be URL strings; Glide gets the
            // application context, so loads are not tied to this fragment's lifecycle.
            loadImage(context, path, (ImageView) imageView);
        }

        /**
         * 加载广告图片
         */
        public void loadImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil, and later calls show
        // that same instance again.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showNextAdvert() {


        // Without an advert list the chain goes straight to the check-in dialog.
        if (adverts == null) {
            showCheckInDialog();
            return;
        }


        // Past the last advert: with 3 adverts, index 3 lands here. The held OpenPush entry is
        // offered only when notifications are off and its timespan has passed since the last
        // prompt.
        if (advertIndex >= adverts.size()) {
            if (pendingAdvert == null) {
                showCheckInDialog();
                return;
            }

            if (NotificationsUtils.isNotificationEnabled()) {
                showCheckInDialog();
                return;
            }

            // Time of the last open-push prompt in ms, or 0 if it was never shown.
            long pushTime = (long) SPUtil.get(mContext, Constant.Setting.OpenPush, 0L);
            long currentTime = System.currentTimeMillis();

            // timespan is in seconds and the stored time is in ms. A timespan of 86400 allows the
            // prompt at most once per 86,400,000 ms. Inside that window only the check-in dialog
            // is shown.
            if (currentTime - pushTime <= pendingAdvert.getSettings().getTimespan() * 1000L) {
                showCheckInDialog();
                return;
            }
            // The time is saved before the prompt shows, so another walk inside the timespan skips
            // it.
            SPUtil.put(mContext, Constant.Setting.OpenPush, currentTime);
            AdvertDialog openPushDialog = new AdvertDialog(mContext, pendingAdvert);
            // The check-in dialog waits until the prompt is dismissed.
            openPushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showCheckInDialog();
                }
            });
            openPushDialog.show();
            return;
        }


        // Entries that are hidden or not of type Dialog are handled below without a pop-up.
        MainAdvertBean target = adverts.get(advertIndex);

        if (!target.isShow() || !target.getType().equals("Dialog")) {
            // A Menu entry may switch the authentication entry and then advances the chain; a
            // shown UserAuth entry uses its settings content as the label.
            if (target.getType().equals("Menu")) {
                switch (target.getCode()) {
                    case "UserAuth":
                        if (target.isShow()) {
                            tvAuthenticate.setVisibility(View.VISIBLE);
                            tvAuthenticate.setText(target.getSettings().getContent());
                        } else {
                            tvAuthenticate.setVisibility(View.GONE);
                        }
                        break;
                }

                // Menu entries of any code advance the chain.
                handler.sendEmptyMessage(1);
            }

            return;
        }

        switch (target.getCode()) {
            // Act adverts are rate-limited per advert id under the key "Advert"+id. With a
            // timespan of 600 and a last showing 500,000 ms ago, 500,000 <= 600,000, so the advert
            // is skipped and the chain advances; with nothing stored the gap is the whole current
            // time and it shows.
            case "Act":
                long actTime = System.currentTimeMillis();
                long actShowTime = (long) SPUtil.get(mContext, "Advert" + target.getId(), 0L);

                if (actTime - actShowTime <= target.getSettings().getTimespan() * 1000L) {
                    handler.sendEmptyMessage(1);
                    return;
                }

                // Recorded when the dialog is about to show, not when it closes.
                SPUtil.put(mContext, "Advert" + target.getId(), actTime);


                // Dismissing the dialog advances the chain through the handler.
                AdvertDialog dialog = new AdvertDialog(mContext, target, new AdvertDialog.addressPick() {
                    @Override
                    public void ondismis() {
                        handler.sendEmptyMessage(1);
                    }
                });
                // DialogStyle picks the window animation: "2" and "3" select custom styles, and
                // "1" or any other value keeps the default.
                String style = (String) SPUtil.get(mContext, "DialogStyle", "1");
                if (!StringUtils.isBlank(style)) {
                    if (style.equals("2"))
                        dialog.getWindow().setWindowAnimations(R.style.CustomDialog2);
                    else if (style.equals("3"))
                        dialog.getWindow().setWindowAnimations(R.style.CustomDialog3);
                }
                dialog.show();


                break;

            case "OpenPush":
                // OpenPush is not shown in sequence; it is kept for the end-of-list branch, and a
                // later OpenPush entry replaces an earlier one.
                pendingAdvert = target;
                handler.sendEmptyMessage(1);
                break;
        }
    }

    //校验认证状态后执行回调
    private void checkAuthThen(final MyFragment.backR callback) {
        // Captured before the request so the failure path can fall back to it.
        final int authStatus = BaseApplication.getInstance().getAuthStatus();

        // Only statuses 1 and -1 are checked again with the server; any other status runs the
        // callback at once with the cached value.
        if (1 == authStatus || -1 == authStatus) {
            showLoadingDialog();
            //实时获取认证状态
            String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
            addSubscription(ServiceFactory.findApiService(LayoutApiService.class, token)
                    .userIndexShipperIndexData(), new RxSubscriber() {
                @Override
                protected void onSuccess(Object data) {
                    handleIndexData((BaseBean) data);
                }

                protected void handleIndexData(BaseBean data) {

                    hideLoadingDialog();
                    UserBean userBean = JSONObject.parseObject(data.getData(), UserBean.class);
                    // The fresh status is stored globally, so onResume and later checks see it.
                    BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
                    callback.back(userBean.getAuthStatus());
                }

                @Override
                protected void onFailure(String message) {
                    hideLoadingDialog();
                    // On failure the callback still runs, with the cached status.
                    callback.back(authStatus);
                }
            });
        } else {
            callback.back(authStatus);
        }
    }

    @Override
    public void initAdvert(List<MainAdvertBean> adverts) {
        // Each call restarts the pop-up chain from the first advert.
        this.adverts = adverts;
        advertIndex = 0;
        showNextAdvert();

    }

    @Override
    //用户认证入口权限控制
    public void initUserAuth(List<MainAdvertBean> advertItem) {

        // A null or empty list hides the entry.
        if (DataUtil.isEmpty(advertItem)) {
            tvAuthenticate.setVisibility(View.GONE);
        } else {

            // Stops at the first shown Menu/UserAuth item; every item checked before it hides the
            // entry, so the entry ends hidden when none match.
            for (int i = 0; i < advertItem.size(); i++) {
                MainAdvertBean authBean = advertItem.get(i);
                if (authBean != null && "Menu".equals(authBean.getType())
                        && "UserAuth".equals(authBean.getCode()) && authBean.isShow()) {
                    tvAuthenticate.setVisibility(View.VISIBLE);
                    tvAuthenticate.setText(authBean.getSettings().getContent());
                    return;
                }
                tvAuthenticate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts true, so the check-in dialog stays hidden until refreshCheckIn reports that today has
     * no check-in.
     */
    private boolean checkedIn = true;
    private List<CheckInHistoryBean> checkInHistory = new ArrayList<>();

    @Override
    public void refreshCheckIn(List<CheckInHistoryBean> checkIns) {
        // An empty history also counts as checked in, and the previous history list is kept.
        if (DataUtil.isEmpty(checkIns)) {
            checkedIn = true;
            return;
        }

        checkInHistory.clear();
        checkInHistory.addAll(checkIns);

        for (CheckInHistoryBean checkIn : checkIns) {
            // Only the entry whose date label is 今日 sets the flag; if none matches, the previous
            // value stays.
            if ("今日".equals(checkIn.getDate())) {
                checkedIn = checkIn.isCheckIn();
            }
        }

    }

    private void showCheckInDialog() {
        // The sign-in entrance flag for the home screen defaults to "0", which means off, when
        // unset.
        boolean entranceEnabled = "1".equals((String) SPUtil.get(mContext, "SignInEntrance_Home_Shipper", "0"));

        // All three must hold: not yet checked in today, status 2, and the entrance flag set to
        // "1".
        if (checkedIn) return;
        if (BaseApplication.getInstance().getAuthStatus() != 2) return;
        if (!entranceEnabled) return;

        new CheckInDialog(mContext, checkInHistory, new CheckInDialog.OperateClickListener() {
            @Override
            public void operateDetail() {
                // The check-in goes through the presenter, and success comes back through
                // checkInSuccess.
                presenter.checkIn();
            }
        }).show();
    }

    @Override
    public void checkInSuccess(String points) {
        // points is the reward text passed in by the presenter.
        new CheckInSuccessDialog(mContext, points, null).show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_main;
    }
}
