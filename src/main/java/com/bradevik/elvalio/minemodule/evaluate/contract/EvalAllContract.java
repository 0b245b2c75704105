/*
 * Defines the view, presenter and model roles for the screen that shows all evaluations, with tag
 * filters and a score header. The view asks the presenter to load the list, the tags or the
 * header. The presenter passes the request map to the model. The model subscribes the matching API
 * call to an observer it gets from the presenter, and that observer hands the result to the view's
 * show method.
 */
package com.bradevik.elvalio.minemodule.evaluate.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllTagBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.bean.EvalHeadBean;
import com.bradevik.elvalio.minemodule.evaluate.model.BaseModel;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.BaseView;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;
import java.util.Map;

/**
 * 联租房屋评价模块[联合租房东 全部评价]
 */
public interface EvalAllContract {

    /**
     * Display side; the presenter's observers call these show methods once a request succeeds.
     */
    interface V extends BaseView<EvalAllContract.P> {
        /**
         * 展示列表数据
         *
         * @param datas
         */
        void showList(List<EvalAllListBean> datas);

        /**
         * 显示标签
         */
        void showTags(List<EvalAllTagBean> datas);

        /**
         * 分数
         */
        void showHead(EvalHeadBean bean);
    }

    interface P extends BBasePresenter {

        /**
         * 绑定标签View
         */
        TextView createTagView(String labelName, String label);

        /**
         * 展开标签、收起标签的动作
         *
         * @param view
         * @param target 指示方向的三角形图标
         */
        void toggleExpand(FlexboxLayout view, ImageView target);

        /**
         * 根据评分获取房屋态
         *
         * @param score 评分
         * @return
         */
        String getStatusText(float score);

        /**
         * 请求列表数据，传递参数时使用的key值需要与目标接口参数值一致
         */
        void loadList(Map<String, Object> params);

        /**
         * 获取发布人标签
         */
        void loadTags(Map<String, Object> params);

        /**
         * 获取点评分数
         */
        void loadHead(Map<String, Object> params);

        /**
         * The model calls this on each list fetch; the observer's success path forwards the data
         * to showList.
         */
        RespObserver<HttpResultBase<List<EvalAllListBean>>, List<EvalAllListBean>> getListObserver();

        RespObserver<HttpResultBase<List<EvalAllTagBean>>, List<EvalAllTagBean>> getTagsObserver();

        RespObserver<HttpResultBase<EvalHeadBean>, EvalHeadBean> getHeadObserver();
    }

    /**
     * Each fetch method only starts a request; results arrive later through the presenter's
     * observers, not as return values.
     */
    interface M extends BaseModel {

        /**
         * 请求列表数据
         */
        void fetchList(Map<String, Object> params);

        /**
         * 获取发布人标签
         */
        void fetchTags(Map<String, Object> params);

        /**
         * 获取点评分数
         */
        void fetchHead(Map<String, Object> params);
    }
}
