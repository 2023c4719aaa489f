/*
 * Base RxJava subscriber that shows an optional Dialog when the subscription starts and hands each
 * item to onSuccess. Any error becomes a message from ExceptionEngine, which goes to onFailure.
 */
package cn.tellerex.shipper.framework.rx;

import android.app.Dialog;

import cn.tellerex.shipper.framework.exception.ExceptionEngine;

import rx.Subscriber;

/**
 * RxJava 封装回调，便于统一处理
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private Dialog dialog;

    public RxSubscriber(){}

    public RxSubscriber(Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        super.onStart();


        showDialog();
    }

    @Override
    public void onNext(T t) {
        //回调成功
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        //统一处理异常
        onFailure(ExceptionEngine.handleException(e).getMsg());
        // RxJava does not call onCompleted after onError, so it is called here to dismiss the
        // dialog on failure as well.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        //隐藏Dialog
        dismissDialog();
    }

    private void showDialog() {

        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }

    }

    private void dismissDialog() {

        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }

    }

    protected abstract void onSuccess(T t);
    protected abstract void onFailure(String msg);

}
