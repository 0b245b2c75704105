/*
 * Unwraps HttpResultBase responses: code 0 passes the result to onSuccess, and any other code goes
 * to onResultError. For code 90003, stored user data is cleared first when a user is logged in.
 * onCompleted, onError and onResultError do nothing unless overridden, so transport errors are
 * dropped by default.
 */
package com.bradevik.elvalio.coremodule.http;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import rx.Observer;

public abstract class SimpleHttpObserver<T> implements Observer<HttpResultBase<T>> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }

    public void onResultError(HttpResultBase<T> response) {
    }

    public abstract void onSuccess(T resultBean);

    @Override
    public void onNext(HttpResultBase<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response.getResult());
            return;
        }

        BltZukeApplication app = BltZukeApplication.getInstance();
        if (90003 == response.getCode()) {
            if (CoreModuleUtil.isLoggedIn(app)) {
                BltZukeApplication.getInstance().clearUserData();//清空用户数据
            }
        }
        onResultError(response);
    }
}
