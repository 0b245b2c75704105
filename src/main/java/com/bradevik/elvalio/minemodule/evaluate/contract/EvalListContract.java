/*
 * Defines the roles for the paged evaluation list: the presenter asks the model for a page, and
 * the model subscribes that request to the presenter's list observer. The view shows the rows and
 * three groups of counts.
 */
package com.bradevik.elvalio.minemodule.evaluate.contract;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.bean.EvalListBean;
import com.bradevik.elvalio.minemodule.evaluate.model.BaseModel;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.BaseView;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;

/**
 * 联租房屋评价模块[列表]
 */
public interface EvalListContract {

    /**
     * Every count and rate arrives as a string, so it is formatted before these methods are
     * called.
     */
    interface V extends BaseView<P> {

        /**
         * 显示列表内容
         * @param datas
         */
        void showList(List<EvalListBean> datas);

        /**
         * 显示列表摘要
         * @param orderCount
         * @param evalCount
         */
        void showSummary(String orderCount, String evalCount, String noEvalCount, String praiseRate, String qualityCount);

        /**
         * 房东信息
         * @param landLordNum
         * @param landLordYearRate
         * @param landLordEvalCount
         * @param landLordMonthRate
         * @param landLordMonthCount
         */
        void showReplyCount(String landLordNum, String landLordYearRate, String landLordEvalCount, String landLordMonthRate, String landLordMonthCount);

        /**
         * 点评人信息
         * @param reviewerEvalCount
         * @param reviewerMonthRate
         * @param reviewerMonthCount
         * @param reviewerYearRate
         * @param reviewerEvalMoney
         */
        void showReviewCount(String reviewerEvalCount, String reviewerMonthRate, String reviewerMonthCount, String reviewerYearRate, String reviewerEvalMoney);
    }

    interface P extends BBasePresenter {

        /**
         * 当前页
         * @return
         */
        int getPage();

        void setPage(int page);

        /**
         * 加载指定页列表内容
         * @param page
         */
        void loadPage(int page);

        /**
         * The model passes this to its subscribe call each time a page is fetched.
         */
        RespObserver<HttpResultBase<List<EvalListBean>>, List<EvalListBean>> getListObserver();
    }

    interface M extends BaseModel {
        /**
         * Both arguments are strings; the model passes them to the API call in page-then-status
         * order, the reverse of this signature.
         */
        void fetchList(String status, String page);
    }
}
