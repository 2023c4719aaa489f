/*
 * Each instance holds the activity it was created for. share reads the stored token, calls the
 * share endpoint with the waybill id on the schedulers from SwitchSchedulers, and then builds a
 * plain-text send intent from the returned JSON. Failures and unsuccessful replies appear as
 * centred toasts.
 */
package cn.tellerex.shipper.utils;

import android.app.Activity;
import android.content.Intent;

import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShareWaybillInfoPostBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.PersonalApiService;

import com.alibaba.fastjson.JSONObject;

/**
 * Shares a waybill: asks the server for its share text (Share/WaybillInfo: title, description,
 * url) and hands it to the system share sheet.
 */
public class ShareUtils {
    private Activity activity;

    private ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new instance on each call rather than a shared one.
     */
    public static ShareUtils getInstance(Activity activity) {
        return new ShareUtils(activity);
    }

    public void share(String waybillId) {
        // The token is read from preferences with an empty default, which is passed on as the
        // service's token when none was stored.
        ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(activity, Constant.TOKEN, ""))
                .shareWaybillInfo(new ShareWaybillInfoPostBean(waybillId))
                .compose(new SwitchSchedulers<BaseBean>())
                .subscribe(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        if (bean.isSuccess()) {
                            // The data string is parsed as a JSON object, and title, description
                            // and url are read from it by name.
                            JSONObject info = JSONObject.parseObject(bean.getData());
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, info.getString("title"));
                            // The text puts title, description and url on separate lines; toStr
                            // turns a missing description into an empty line instead of the text
                            // null.
                            intent.putExtra(Intent.EXTRA_TEXT, info.getString("title") + "\n"
                                    + StringUtils.toStr(info.getString("description")) + "\n" + info.getString("url"));
                            // Wrapping the intent in a chooser titled 分享到 makes the user pick a
                            // target each time.
                            activity.startActivity(Intent.createChooser(intent, "分享到"));
                        } else {
                            ToastUtil.showShortToastCenter(bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }
}
