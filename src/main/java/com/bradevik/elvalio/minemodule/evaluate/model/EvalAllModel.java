/*
 * Sends the three all-evaluations requests, each with the caller's parameter map as given. Each
 * response goes to the matching presenter observer: list, tag counts or score header.
 */
package com.bradevik.elvalio.minemodule.evaluate.model;

import com.bradevik.elvalio.minemodule.evaluate.contract.EvalAllContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalAllPresenter;

import java.util.Map;

public class EvalAllModel extends ABaseModel<EvalAllPresenter> implements EvalAllContract.M {
    public EvalAllModel(EvalAllPresenter presenter){
        super(presenter);
    }
    @Override
    public void fetchList(Map<String, Object> params) {
        // Gets a new observer from the presenter on every call.
        subscribe(this.apiService.getEvallist(params), presenter.getListObserver());
    }

    @Override
    public void fetchTags(Map<String, Object> params) {
        subscribe(this.apiService.getEvalLabelsCount(params), presenter.getTagsObserver());
    }

    @Override
    public void fetchHead(Map<String, Object> params) {
        subscribe(apiService.getLanlordEvalScore(params), presenter.getHeadObserver());
    }
}
