/*
 * Pages through the list of evaluations: setPage and loadPage record the requested page number and
 * ask the model for that page, ten items at a time, with both values passed as strings. The list
 * observer closes the loading state and passes either the results or the error message to the
 * view.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import android.app.Activity;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.bean.EvalListBean;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalListContract;
import com.bradevik.elvalio.minemodule.evaluate.model.EvalListModel;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;

public class EvalListPresenter extends ABasePresenter<EvalListContract.V, EvalListContract.M> implements EvalListContract.P {
    /**
     * Holds the most recently requested page, not the last one that loaded; it starts at 1.
     */
    public int page = 1;

    public EvalListPresenter(EvalListContract.V view) {
        super(view);
    }

    @Override
    public EvalListContract.M createModel() {
        return new EvalListModel(this);
    }

    @Override
    public RespObserver<HttpResultBase<List<EvalListBean>>, List<EvalListBean>> getListObserver() {
        return new RespObserver<HttpResultBase<List<EvalListBean>>, List<EvalListBean>>() {
            @Override
            public void onFailure(String code, String msg, List<EvalListBean> data) {
                // On failure the message goes both to view.showError, with false as its first
                // argument, and to a warning snackbar.
                view.hideLoading();
                view.showError(false, msg);
                SnackbarUtil.showSnackbar((Activity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, List<EvalListBean> data) {
                view.hideLoading();
                view.showList(data);
            }
        };
    }

    @Override
    public void setPage(int page) {
        this.page = page;
        // Only a request for the first page sets the title, passing the page value 1.
        if (page == 1) {
            view.setTitleRes(page);
        }
        // The page size is a fixed "10".
        model.fetchList(page + "", "10");
    }

    @Override
    public void loadPage(int page) {
        // Same request as setPage, but it never touches the title.
        this.page = page;
        model.fetchList(page + "", "10");
    }

    /**
     * @return 当前页面
     */
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return (RxAppCompatActivity) view.getContext();
    }
}
