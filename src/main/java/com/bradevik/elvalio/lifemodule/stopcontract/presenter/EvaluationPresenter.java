/*
 * Presenter for the checkout evaluation screen. fetchEvaluation loads an evaluation's detail and
 * hands it to the view, and submitEvaluation posts a new evaluation and tells the view when the
 * server accepts it. Both requests run on an IO thread, deliver results on the main thread and are
 * bound to the host activity's DESTROY event, so their callbacks stop once the activity is
 * destroyed. A response code of 0 counts as success; any other code shows the server's message as
 * a warning.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.presenter;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.bean.EvalResBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.EvaluationContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationPresenter implements EvaluationContract.presenter{
    public EvaluationContract.view view;
    public BaseActivity activity;

    /**
     * Service built once per presenter from the shared Retrofit instance.
     */
    public LifeApiService apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);

    public EvaluationPresenter(BaseActivity activity, EvaluationContract.view view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void submitEvaluation(String contractNo, String commentType, String content, String isToPayRent,String isRealStay,String stayDate) {
        // The progress dialog shown here is dismissed by both the result handler and the error
        // handler.
        activity.showDefaultProgress();
        apiService.addCheckOutEval(contractNo,commentType,content,isToPayRent,isRealStay,stayDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(httpResultBase -> handleSubmitResult(httpResultBase)
                        , throwable -> handleSubmitError(throwable));
    }

    private void handleSubmitError(Throwable throwable) {
        activity.dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(activity, "亲~网络不给力,请稍候再试", Prompt.WARNING);
    }

    private void handleSubmitResult(HttpResultBase httpResultBase) {
        activity.dismissProgressDialog();
        // Only code 0 reaches onSubmitSuccess; every other code just shows the message, so the
        // view stays as it was.
        if (httpResultBase.getCode() == 0) {
            SnackbarUtil.showSnackbar(activity, httpResultBase.getMsg(), Prompt.SUCCESS);
            // The view is told only after the success message has been shown.
            view.onSubmitSuccess();
        } else {
            SnackbarUtil.showSnackbar(activity, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    @Override
    public void fetchEvaluation(String contaractNo, String houseId, String isHaokezu) {
        // Arguments are forwarded to the service in the same order this method receives them.
        apiService.getCheckOutEvalDetail(contaractNo,houseId,isHaokezu)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(httpResultBase -> handleEvaluationResult(httpResultBase)
                        , throwable -> handleEvaluationError(throwable));
    }

    private void handleEvaluationError(Throwable throwable) {
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(activity, "亲~网络不给力,请稍候再试", Prompt.WARNING);
    }

    private void handleEvaluationResult(HttpResultBase<EvalResBean> httpResultBase) {
        activity.dismissProgressDialog();
        if (httpResultBase.getCode() == 0) {
            // The result payload goes straight to the view.
            view.showEvaluation(httpResultBase.getResult());
        } else {
            SnackbarUtil.showSnackbar(activity, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }
}
