/*
 * Fetches the tag list, and one evaluation by order number, for the detail screen, and hands each
 * reply to the presenter's tags or detail observer; the create model uses the same two API calls.
 */
package com.bradevik.elvalio.minemodule.evaluate.model;

import com.bradevik.elvalio.minemodule.evaluate.contract.EvalDetailContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalDetailPresenter;

/**
 * 联租房屋评价模块[详情]
 */
public class EvalDetailModel extends ABaseModel<EvalDetailPresenter> implements EvalDetailContract.M {

    public EvalDetailModel(EvalDetailPresenter presenter) {
        super(presenter);
    }

    @Override
    public void fetchTags() {
        subscribe(apiService.getEvalLables(), presenter.getTagsObserver());
    }

    @Override
    public void fetchDetail(String orderNo) {
        subscribe(apiService.getTheEval(orderNo), presenter.getDetailObserver());
    }

}
