/*
 * Sends the create, update, tag and detail requests for an evaluation, and subscribes each one to
 * its own observer from the presenter.
 */
package com.bradevik.elvalio.minemodule.evaluate.model;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalCreateContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalCreatePresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

/**
 * 联租房屋评价模块[创建 评价]
 */
public class EvalCreateModel extends ABaseModel<EvalCreatePresenter> implements EvalCreateContract.M {

    public EvalCreateModel(EvalCreatePresenter presenter) {
        super(presenter);
    }

    @Override
    public void submitEvaluation(Map<String, Object> params, List<MultipartBody.Part> imgParts) {
        Observable<HttpResultBase<String> > ob;
        // When Util.isNotEmpty finds image parts, the multipart overload is used; otherwise the
        // request carries only the parameter map.
        if(Util.isNotEmpty(imgParts)) {
            ob = this.apiService.addEval(params, imgParts);
        } else {
            ob = this.apiService.addEval(params);
        }
        subscribe(ob, presenter.getSubmitObserver());
    }

    @Override
    public void updateEvaluation(Map<String, Object> params, List<MultipartBody.Part> imgParts) {
        Observable<HttpResultBase<String> > ob;
        // Makes the same choice as a submission, but the reply goes to the update observer instead
        // of the submit observer.
        if(Util.isNotEmpty(imgParts)) {
            ob = this.apiService.updateEval(params, imgParts);
        } else {
            ob = this.apiService.updateEval(params);
        }
        subscribe(ob, presenter.getUpdateObserver());
    }

    @Override
    public void fetchTags() {
        subscribe(this.apiService.getEvalLables(), presenter.getTagsObserver());
    }

    @Override
    public void fetchDetail(String orderNo) {
        // The order number is the only argument; the reply goes to the detail observer.
        subscribe(this.apiService.getTheEval(orderNo), presenter.getDetailObserver());
    }
}
