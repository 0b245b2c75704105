/*
 * Gives its subclasses a Retrofit API service, their presenter and the presenter's activity. It
 * also gives them one subscribe helper, which runs a request on the IO scheduler and delivers the
 * results on the main thread until the activity is destroyed.
 */
package com.bradevik.elvalio.minemodule.evaluate.model;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 基类[数据模型]
 */
public abstract class ABaseModel<P extends BBasePresenter> implements BaseModel {
    public MineApiService apiService;
    public P presenter;
    public RxAppCompatActivity activity;

    /**
     * Reads the activity from the presenter, so the presenter must be able to return it by the
     * time the model is built.
     */
    public ABaseModel(P presenter) {
        this.presenter = presenter;
        this.activity = presenter.getActivity();
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
    }

    public final void release() {

    }

    @Override
    public void destroy() {
        this.presenter = null;
        this.apiService = null;
        release();
    }

    /**
     * observeOn sends the callbacks to the main thread, bindUntilEvent stops delivery once the
     * activity reaches DESTROY, and subscribeOn starts the request on an IO thread.
     */
    public <T, D> void subscribe(Observable<T> observable, RespObserver<T, D> callback) {
        observable.observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }
}
