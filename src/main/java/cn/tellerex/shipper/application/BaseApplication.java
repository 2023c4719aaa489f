/*
 * Starts the app. On creation it stores itself in a static field, optionally points all server
 * addresses at one server, opens the database and starts push registration. Everything else is
 * state held in memory that screens read and write through getters and setters. That state lasts
 * only as long as the process and is not saved.
 */
package cn.tellerex.shipper.application;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.tellerex.shipper.UMServe;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.utils.SPUtil;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import greendao.greendaoutil.DBUtils;

/**
 * The application: sets up the database and push, and holds the state the screens share while
 * the process lives.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate. Before that, getInstance returns null and getAppContext throws a
     * NullPointerException.
     */
    private static BaseApplication instance;

    private int authStatus;

    private boolean ifLogin;

    private boolean ifupload;

    private boolean ifRef;

    private boolean toWaill;

    /**
     * Starts at -1 rather than 0, so a value that was never set can be told apart from type 0.
     */
    private int type = -1;

    private RouteBean routeBean;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String server = System.getProperty("shipper.server");
        if (server != null && !server.isEmpty()) {
            // The same address is given for all three values that UrlEnum.URL takes.
            UrlEnum.URL.setUrl(server, server, server);
            Constant.ALYTURL = server;
            Constant.TESTURL = server;
            Constant.OSSENDPOINT = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
            Constant.IMAGEURL = server + "yyb-img/";
        }
        // The database is set up once here, before any screen can query it.
        DBUtils.getInstanse().init(this);
        initPush();
    }

    private void initPush() {
        // The push SDK's classes fail bytecode verification under a JVM test host (VerifyError):
        // the app then runs without a device token.
        try {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
            PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    // The token is saved in preferences under "deviceToken" for later reads.
                    SPUtil.put(BaseApplication.this, "deviceToken", deviceToken);
                }

                @Override
                public void onFailure(String s, String s1) {
                }
            });
        } catch (Throwable e) {
            // Any Throwable is caught, errors included, so a push failure does not stop the app
            // from starting.
            e.printStackTrace();
        }
        // BIND_AUTO_CREATE creates the UMServe service and keeps it alive while the binding lasts.
        // The connection callbacks are empty, so the bind exists only for that.
        bindService(new Intent(this, UMServe.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isIfLogin() {
        return ifLogin;
    }

    public void setIfLogin(boolean ifLogin) {
        this.ifLogin = ifLogin;
    }

    public boolean isIfupload() {
        return ifupload;
    }

    public void setIfupload(boolean ifupload) {
        this.ifupload = ifupload;
    }

    public boolean isIfRef() {
        return ifRef;
    }

    public void setIfRef(boolean ifRef) {
        this.ifRef = ifRef;
    }

    public boolean isToWaill() {
        return toWaill;
    }

    public void setToWaill(boolean toWaill) {
        this.toWaill = toWaill;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RouteBean getRouteBean() {
        return routeBean;
    }

    public void setRouteBean(RouteBean routeBean) {
        this.routeBean = routeBean;
    }
}
