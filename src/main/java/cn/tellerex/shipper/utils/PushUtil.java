/*
 * Turns a push payload, a JSON string, into a single UI action: opening an activity, opening an H5
 * page, showing a dialog or showing a toast. Both entry points parse the string into a PushBean
 * and branch first on its type and then on its url, reading extra fields from the params JSON.
 * Many targets first call Util.getIfTo and give up silently when it returns false. Some targets
 * store a value on the shared BaseApplication instance before launching MainActivity. Every
 * failure inside a call is caught and printed, so a bad payload never reaches the caller.
 */
package cn.tellerex.shipper.utils;

import android.content.Context;
import android.content.Intent;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.MessageBean;
import cn.tellerex.shipper.bean.PushBean;
import cn.tellerex.shipper.bean.TelephoneBean;
import cn.tellerex.shipper.bean.WebpageBean;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.etc.ETCWebViewActivity;
import cn.tellerex.shipper.my.finished.activity.FinishedActivity;
import cn.tellerex.shipper.my.personal.activity.BailorActivity;
import cn.tellerex.shipper.my.personal.activity.PersonalActivity;
import cn.tellerex.shipper.my.pull.activity.PullActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.my.purse.activity.AskEarnActivity;
import cn.tellerex.shipper.my.purse.activity.BailActivity;
import cn.tellerex.shipper.my.purse.activity.InfoEarnActivity;
import cn.tellerex.shipper.my.purse.activity.MyPurseActivity;
import cn.tellerex.shipper.my.purse.widget.InviteCodeDialog;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;
import cn.tellerex.shipper.my.transport.activity.TransportActivity;
import cn.tellerex.shipper.my.usualcar.UsualCarActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;

import com.alibaba.fastjson.JSONObject;

public class PushUtil {
    /**
     * Entry point that checks with the no-argument Util.getIfTo; a null extras string does
     * nothing, and any exception from parsing or launching is caught at the end of the method.
     */
    public static void to(final Context context, String extras) {
        try {
            if (extras != null) {
                // A payload that does not parse, or parses to null, makes the next line throw,
                // which the outer catch absorbs.
                final PushBean bean = JSONObject.parseObject(extras, PushBean.class);
                // Switching on a null String throws a NullPointerException, so a payload without a
                // type ends in the outer catch and does nothing.
                switch (bean.getType()) {
                    case "activity":
                        // Each url value picks one destination; urls not listed here fall through
                        // to the default branch and open MainActivity.
                        switch (bean.getUrl()) {
                            case "index":
                                //首页
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "wallet/balance":
                                //账户信息
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, BalanceActivity.class);
                                break;
                            case "wallet":
                                //我的钱包
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, MyPurseActivity.class);
                                break;
                            case "mall":
                                //商城
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, ShopActivity.class);
                                break;
                            case "invite":
                                //邀请有礼
                                startNewTaskActivity(context, AskActivity.class);
                                break;
                            case "insurance":
                                //运输险
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "waybill/order":
                                //运单详情
                                OnlyIdBean idBean = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent = new Intent(context, OrderDetailActivity.class);
                                intent.putExtra("id", idBean.getId());
                                // The type extra is always the fixed string "-1" for pushes that
                                // open an order.
                                intent.putExtra("type", "-1");
                                // NEW_TASK is set because the context passed in may not be an
                                // Activity, and Android requires this flag to start an activity
                                // from such a context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case "infoagentincome":
                                //我的信息费
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, InfoEarnActivity.class);
                                break;
                            case "deposit/changelog":
                                //保证金明细
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, BailActivity.class);
                                break;
                            case "inviteincome":
                                //邀请收益
                                startNewTaskActivity(context, AskEarnActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                //切至待签收运单列表
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                // The value 2 is stored on the shared application instance before
                                // MainActivity is started, so it is already in place when that
                                // screen opens; per the comment this selects the
                                // waiting-for-signing list.
                                BaseApplication.getInstance().setType(2);
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                //切至待转移运单列表
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                // Same pattern as the signing case, but the stored value is 3, for
                                // the in-transit list.
                                BaseApplication.getInstance().setType(3);
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                //运单已完成
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, FinishedActivity.class);
                                break;
                            case "waybill/order/list/offline":
                                //取消运单
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, PullActivity.class);
                                break;
                            case "waybill/info/add":
                                //货源
                                startNewTaskActivity(context, DistributionActivity.class);
                                break;
                            case "usualcar":
                                //司机
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startNewTaskActivity(context, UsualCarActivity.class);
                                break;
                            case "userauth":
                                //实名认证
                                try {
                                    int authStatus = BaseApplication.getInstance().getAuthStatus();
                                    if (authStatus == 0 || authStatus == -1) {
                                        startNewTaskActivity(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "settings":
                                //跳转设置界面
                                NotificationsUtils.openNotification(context);
                                break;
                            case "bailor/list":
                                //我的担保人
                                startNewTaskActivity(context, BailorActivity.class);
                                break;
                            case "entrust/detail":
                                //委托详情
                                OnlyIdBean entrustBean = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent entrustIntent = new Intent(context, EntrustDetailActivity.class);
                                entrustIntent.putExtra("id", entrustBean.getId());
                                entrustIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(entrustIntent);
                                break;
                            case "transportusers":
                                //分公司
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                Intent transportIntent = new Intent(context, TransportActivity.class);
                                // Params are optional here: without them TransportActivity opens
                                // with no transportId extra, and with them the id is passed along.
                                if (bean.getParams() != null) {
                                    OnlyIdBean transportBean = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                    transportIntent.putExtra("transportId", transportBean.getId());
                                }
                                transportIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(transportIntent);
                                break;
                            case "login":
                                //登录
                                startNewTaskActivity(context, LoginActivity.class);
                                break;
                            case "userInfo":
                                //个人信息
                                startNewTaskActivity(context, PersonalActivity.class);
                                break;
                            default:
                                //默认
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        //跳转H5页面
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        if (webpageBean == null) {
                            return;
                        }
                        // The push is blocked only when needAuth is true and the check fails; when
                        // needAuth is false the page opens whatever the check returns.
                        if (!Util.getIfTo(webpageBean.isNeedAuth()) && webpageBean.isNeedAuth()) {
                            return;
                        }
                        Intent intent = new Intent(context, ETCWebViewActivity.class);
                        // The page address comes from the push url field, not from params, and the
                        // raw params JSON is passed on unchanged for the web view to use.
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("params", bean.getParams());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "dialog":
                        //弹出样式
                        switch (bean.getUrl()) {
                            case "qrcode"://邀请码
                                // Shows the invite code dialog directly on the given context
                                // without starting an activity.
                                new InviteCodeDialog(context).show();
                                break;
                            case "call"://打电话
                                // The bean is final so the anonymous callback can capture it. The
                                // phone number is shown in the dialog, and Util.callPhone runs
                                // only when the dialog invokes the callback.
                                final TelephoneBean telephoneBean = JSONObject.parseObject(bean.getParams(), TelephoneBean.class);
                                LoadingDialogUtil.showDialog(context, new LoadingDialogUtil.callBack() {
                                    @Override
                                    public void callBack() {
                                        Util.callPhone(context, telephoneBean.getTelephone());
                                    }
                                }, telephoneBean.getTelephone());
                                break;
                            default://默认
                                // Dialog styles other than qrcode and call only show a "not yet
                                // available" toast.
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;
                    case "message":
                        //信息类型
                        MessageBean messageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        // Only messageType "tips" produces output, a toast with the message
                        // content; other types are ignored, and a null messageType throws into the
                        // outer catch.
                        if (messageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(messageBean.getMessageContent());
                        }
                        break;
                    default:
                        // Unknown push types are ignored without any feedback.
                        break;
                }
            }
        } catch (Exception e) {
            // Every error from parsing, casting or starting an activity ends up here and is only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Second entry point with the same structure as to, but it calls the context-taking
     * Util.getIfTo overloads. It also guards waybill/order and waybill/info/add, adds
     * mall/product/details, and lacks wallet/balance, bailor/list, entrust/detail, transportusers,
     * login and userInfo, so those urls fall to the default branch and open MainActivity.
     */
    public static void to2(Context context, String extras) {
        try {
            if (extras != null) {
                PushBean bean = JSONObject.parseObject(extras, PushBean.class);
                switch (bean.getType()) {
                    case "activity":
                        switch (bean.getUrl()) {
                            case "index":
                                //首页
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "wallet":
                                //我的钱包
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, MyPurseActivity.class);
                                break;
                            case "mall":
                                //商城
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, ShopActivity.class);
                                break;
                            case "invite":
                                //邀请有礼
                                startNewTaskActivity(context, AskActivity.class);
                                break;
                            case "insurance":
                                //运输险
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "mall/product/details":
                                //商品详情
                                OnlyIdBean idBean1 = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent2 = new Intent(context, ProductDetailActivity.class);
                                intent2.putExtra("id", idBean1.getId());
                                context.startActivity(intent2);
                                break;
                            case "waybill/order":
                                //运单详情
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                OnlyIdBean idBean = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent = new Intent(context, OrderDetailActivity.class);
                                intent.putExtra("id", idBean.getId());
                                intent.putExtra("type", "-1");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case "infoagentincome":
                                //我的信息费
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, InfoEarnActivity.class);
                                break;
                            case "deposit/changelog":
                                //保证金明细
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, BailActivity.class);
                                break;
                            case "inviteincome":
                                //邀请收益
                                startNewTaskActivity(context, AskEarnActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                //切至待签收运单列表
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                // Stores 2 on the shared application before starting MainActivity,
                                // the same ordering as in to.
                                BaseApplication.getInstance().setType(2);
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                //切至待转移运单列表
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                // Stores 3 for the in-transit list before MainActivity starts.
                                BaseApplication.getInstance().setType(3);
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                //运单已完成
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, FinishedActivity.class);
                                break;
                            case "waybill/order/list/offline":
                                //取消运单
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, PullActivity.class);
                                break;
                            case "waybill/info/add":
                                //货源
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, DistributionActivity.class);
                                break;
                            case "usualcar":
                                //司机
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startNewTaskActivity(context, UsualCarActivity.class);
                                break;
                            case "userauth":
                                //实名认证
                                try {
                                    // Only auth status 0 or -1 opens the authentication screen; a
                                    // failure reading it is printed and ends just this case.
                                    int authStatus = BaseApplication.getInstance().getAuthStatus();
                                    if (authStatus == 0 || authStatus == -1) {
                                        startNewTaskActivity(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "settings":
                                //跳转设置界面
                                NotificationsUtils.openNotification(context);
                                break;
                            default:
                                //默认
                                startNewTaskActivity(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        //跳转H5页面
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        if (webpageBean == null) {
                            return;
                        }
                        // Same rule as in to, using the context overload: blocked only when
                        // needAuth is true and the check returns false.
                        if (!Util.getIfTo(context, webpageBean.isNeedAuth()) && webpageBean.isNeedAuth()) {
                            return;
                        }
                        Intent intent = new Intent(context, ETCWebViewActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("params", bean.getParams());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "dialog":
                        //弹出样式
                        switch (bean.getUrl()) {
                            case "qrcode"://邀请码
                                new InviteCodeDialog(context).show();
                                break;
                            case "call"://打电话
                                // Captured as final for the callback; the call runs only when the
                                // confirmation dialog fires it.
                                final TelephoneBean telephoneBean = JSONObject.parseObject(bean.getParams(), TelephoneBean.class);
                                LoadingDialogUtil.showDialog(context, new LoadingDialogUtil.callBack() {
                                    @Override
                                    public void callBack() {
                                        Util.callPhone(context, telephoneBean.getTelephone());
                                    }
                                }, telephoneBean.getTelephone());
                                break;
                            default://默认
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;
                    case "message":
                        //信息类型
                        MessageBean messageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        // Only "tips" messages show a toast; a null messageType throws into the
                        // outer catch.
                        if (messageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(messageBean.getMessageContent());
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Catches and prints any failure, so callers never see an exception.
            e.printStackTrace();
        }
    }

    /**
     * 激活一个activity
     */
    private static void startNewTaskActivity(Context context, Class<?> aClass) {
        // Every simple navigation uses this helper, which sets NEW_TASK so a non-Activity context
        // can start the screen.
        Intent intent = new Intent(context, aClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
