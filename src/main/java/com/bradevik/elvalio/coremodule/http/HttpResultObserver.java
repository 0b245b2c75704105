/*
 * Lighter observer that only splits results on code: 0 passes the result to onSuccess, and any
 * other code passes the whole wrapper to onFailure, which does nothing by default. Errors and
 * completion are ignored unless overridden, and no loading dialogs or toasts are handled.
 */
package com.bradevik.elvalio.coremodule.http;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;

import rx.Observer;

/**
 * @description RxJava观察者优化版本，只在onSuccess中处理正确的返回值
 */
public abstract class HttpResultObserver<T> implements Observer<HttpResultBase<T>> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(HttpResultBase<T> httpResult) {
        if (httpResult.getCode() == 0) {
            onSuccess(httpResult.getResult());
        } else {
            onFailure(httpResult);
        }
    }

    public abstract void onSuccess(T data);

    public void onFailure(HttpResultBase<T> httpResult) {
    }
}
