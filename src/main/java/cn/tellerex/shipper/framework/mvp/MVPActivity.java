/*
 * Screens extend this base to share one lifecycle. onCreate also registers the screen with
 * AppManager, and onDestroy removes it again. Requests made through addSubscription are gathered
 * in one CompositeSubscription. onDestroy cancels that set and then detaches the presenter, which
 * cancels the presenter's own set. A MyReceiver listens for the "myReceiver" action only between
 * onResume and onPause.
 */
package cn.tellerex.shipper.framework.mvp;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.tellerex.shipper.MyReceiver;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.SPUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Base screen: text size theme, layout and bindings, translucent status bar, then the presenter
 * (which may be null), initView and the presenter's initData, in that order.
 */
public abstract class MVPActivity<V, P extends MVPPresenter> extends AppCompatActivity {

    protected P presenter;

    private CompositeSubscription subscriptions;

    private final MyReceiver myReceiver = new MyReceiver();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView for the text size to take
        // effect. With no saved value, "2" picks the big size, and any value other than "1" to "3"
        // keeps the manifest theme.
        switch ((String) SPUtil.get(this, Constant.Setting.BIGTEXT, "2")) {
            case "1":
                setTheme(R.style.Default_TextSize_Small);
                break;
            case "2":
                setTheme(R.style.Default_TextSize_Big);
                break;
            case "3":
                setTheme(R.style.Default_TextSize_Big_Big);
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // With a translucent status bar the content starts underneath it, so the returned layout
        // gets a top margin equal to the bar height; a null return skips this.
        LinearLayout fist = setFistLayoutId();
        if (fist != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fist.getLayoutParams();
            params.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this);
            fist.setLayoutParams(params);
        }
        AppManager.addActivity(this);
        // When createPresenter returns null, neither attachView nor initData runs, and the screen
        // makes its own requests.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        if (presenter != null) {
            presenter.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the two calls stay paired and
        // broadcasts reach it only while the screen is in front.
        registerReceiver(myReceiver, new IntentFilter("myReceiver"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(myReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * The set is created on first use; each request subscribes on the io thread and reports to the
     * subscriber on the main thread through SwitchSchedulers.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable.compose(new SwitchSchedulers<T>()).subscribe(subscriber));
    }

    /**
     * The login is no longer valid: drops the token, closes every screen and opens login.
     */
    public void toLogin() {
        SPUtil.put(this, Constant.TOKEN, "");
        AppManager.finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    protected abstract int setLayoutId();

    protected abstract LinearLayout setFistLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();
}
