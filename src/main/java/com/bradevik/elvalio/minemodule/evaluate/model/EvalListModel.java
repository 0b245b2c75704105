/*
 * Requests one page of evaluations filtered by status and delivers it to the presenter's list
 * observer.
 */
package com.bradevik.elvalio.minemodule.evaluate.model;

import com.bradevik.elvalio.minemodule.evaluate.contract.EvalListContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalListPresenter;

/**
 * 联租房屋评价模块[列表]
 */
public class EvalListModel extends ABaseModel<EvalListPresenter> implements EvalListContract.M {

    public EvalListModel(EvalListPresenter presenter) {
        super(presenter);
    }

    @Override
    public void fetchList(String status, String page) {
        // The API call takes page first and status second.
        subscribe(apiService.getUserBillEval(page, status), presenter.getListObserver());
    }
}
