/*
 * A bound service that, on creation, installs Umeng push handlers on the PushAgent for the
 * application context. Messages with builder_id 1 are shown through a custom RemoteViews layout
 * filled with their title and text. Any other id falls back to the library's default notification.
 * Custom-action clicks get an empty handler. Binding clients reach the service through LocalBinder
 * and can store a CallBack with setCallBack.
 */
package cn.tellerex.shipper;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.RemoteViews;

import cn.tellerex.shipper.application.BaseApplication;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UMServe extends Service {
    /**
     * Created once per service instance, so every binding gets the same binder and the same
     * UMServe.
     */
    public final IBinder mBinder = new LocalBinder();



    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private CallBack callBackListener;
    public class LocalBinder extends Binder {
        public UMServe getService() {
            return UMServe.this;
        }
    }
    public void setCallBack(CallBack callback) {
        this.callBackListener = callback;
    }
    public interface CallBack {
        void callBack(String packageName);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getAppContext());
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            //自定义消息的样式
            public Notification getNotification(Context context, UMessage msg) {
                // The message's builder_id picks the style: 1 uses the custom layout, and any
                // other id uses the default style.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        // Auto-cancel removes the notification when the user taps it.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        Notification mNotification = builder.getNotification();
                        return mNotification;
                    default:
                        //若填写的builder_id并不存在，使用默认样式。
                        return super.getNotification(context, msg);
                }
            }
        });
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // Left empty, so custom-action messages do nothing when their notification is clicked.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {

            }
        });
    }


}
