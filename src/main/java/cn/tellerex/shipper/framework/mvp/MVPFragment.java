/*
 * Pages extend this base so that presenter setup and cleanup follow the view rather than the
 * fragment. onCreateView builds the presenter and sets viewCreated. onDestroyView clears the flag,
 * cancels the page's own requests, detaches the presenter and unbinds the views. viewCreated is
 * the gate that onCreateView and setUserVisibleHint share before calling lazyLoadData.
 */
package cn.tellerex.shipper.framework.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Base page: inflates and binds its layout, creates the presenter (which may be null), runs
 * initView and the presenter's initData, and calls lazyLoadData each time the page becomes
 * visible while its view exists.
 */
public abstract class MVPFragment<V, P extends MVPPresenter> extends Fragment {

    protected Context mContext;

    protected P presenter;

    private Unbinder unbinder;

    private boolean viewCreated;

    private CompositeSubscription subscriptions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for toLogin, which needs a Context to write the token and start LoginActivity.
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        if (presenter != null) {
            presenter.initData();
        }
        // Set only after initView and initData, so lazyLoadData never sees unbound views. If the
        // page was already marked visible before its view existed, the load happens here instead.
        viewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onCreateView or after onDestroyView start no load, because
        // viewCreated is false then; onCreateView catches up on a visible hint.
        if (isVisibleToUser && viewCreated) {
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
        // The views are released last, after the requests of both this page and its presenter have
        // been cancelled.
        unbinder.unbind();
    }

    /**
     * Called each time the page is shown while its view exists.
     */
    protected void lazyLoadData() {
    }

    /**
     * Same pattern as the activity: the set is created on first use, requests run on io and report
     * on the main thread, and onDestroyView cancels them all.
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
        SPUtil.put(mContext, Constant.TOKEN, "");
        AppManager.finishAllActivity();
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();
}
