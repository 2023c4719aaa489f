package cn.tellerex.shipper.framework.mvp;

import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the view and the model, and runs requests on the io thread with their
 * callbacks on the main thread until the view goes away.
 */
public abstract class MVPPresenter<V, M> {

    protected V view;

    protected M model;

    private CompositeSubscription subscriptions;

    void attachView(V view) {
        this.view = view;
        this.model = createModel();
    }

    void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable.compose(new SwitchSchedulers<T>()).subscribe(subscriber));
    }

    protected abstract M createModel();

    protected abstract void initData();
}
