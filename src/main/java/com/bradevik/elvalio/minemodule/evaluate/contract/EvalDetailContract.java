/*
 * Defines the roles for showing one existing evaluation. The model fetches the evaluation by order
 * number, and also the tag list, and hands each reply to the detail or tags observer taken from
 * the presenter; the view only needs showDetail.
 */
package com.bradevik.elvalio.minemodule.evaluate.contract;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.bean.EvalTagBean;
import com.bradevik.elvalio.minemodule.evaluate.model.BaseModel;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.BaseView;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;

/**
 * 联租房屋评价模块[详情]
 */
public interface EvalDetailContract {

    interface V extends BaseView<P> {

        /**
         * 刷新数据
         * @param bean
         */
        void showDetail(EvalDetailBean bean);

    }

    interface P extends BBasePresenter {

        /**
         * 生成日期文本
         */
        String formatText(String text);

        /**
         * 绑定标签View
         */
        void renderTags(FlexboxLayout view, List<String> tags);
        void renderDisplayTags(FlexboxLayout view, List<String> tags);
        void renderSelectedTags(FlexboxLayout view, List<String> tags);

        RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean> getDetailObserver();

        /**
         * Starts the detail request; the result arrives later through the observer from
         * getDetailObserver, not as a return value.
         */
        void loadDetail(String orderNo);

        RespObserver<HttpResultBase<List<EvalTagBean>>, List<EvalTagBean>> getTagsObserver();

        void loadTags();
    }

    /**
     * Both fetches take their observers from the presenter at the time of the call.
     */
    interface M extends BaseModel {

        /**
         * 获取标签
         */
        void fetchTags();

        /**
         * 请求详情数据
         * @param orderNo
         */
        void fetchDetail(String orderNo);

    }
}
