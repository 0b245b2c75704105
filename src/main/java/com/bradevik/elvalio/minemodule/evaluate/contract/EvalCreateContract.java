/*
 * Defines the roles for creating or editing an evaluation: loading tags, rendering tags, building
 * image parts, submitting and updating. The model sends each request and gives the reply to an
 * observer it takes from the presenter. Submissions go to the submit observer, updates to the
 * update observer, tag lists to the tags observer and an existing evaluation to the detail
 * observer. Results then reach the view through showTags, showDetail, showMessage or showError.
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
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 联租房屋评价模块[创建 评价]
 */
public interface EvalCreateContract {

    /**
     * Receives both data and error text; showError and showMessage take plain strings rather than
     * response objects.
     */
    interface V extends BaseView<P> {

        /**
         * 显示标签
         * @param datas
         */
        void showTags(List<EvalTagBean> datas);

        /**
         * 显示出错原因
         * @param message
         */
        void showError(String message);

        /**
         * 显示提示信息
         * @param message
         */
        void showMessage(String message);

        /**
         * 刷新数据
         * @param bean
         */
        void showDetail(EvalDetailBean bean);
    }

    interface P extends BBasePresenter {

        /**
         * 设置参数,上传评价 需要调用
         */
        void setHouseId(String houseId);

        /**
         * 生成标签显示内容
         */
        String formatText(String text);

        /**
         * 绑定标签View
         */
        void renderTags(FlexboxLayout view, List<String> selectedTags);
        /**
         * These variants also take the current score, along with the target layout and the list of
         * tags already selected.
         */
        void bindScoreTags(float score, FlexboxLayout view, List<String> selectedTags);
        void bindScoreTagsEdit(float score, FlexboxLayout view, List<String> selectedTags);
        /**
         * 生成上传图片参数
         */
        List<MultipartBody.Part> buildImageParts(List<String> imgPaths, String imagePartName);
        /**
         * 根据评分获取房屋态
         * @param score
         * @return
         */
        String getStatusText(float score);

        /**
         * 请求提交评论数据
         */
        void saveEvaluation(Map<String, Object> params, List<String> imgPaths, boolean isNeedUploadImg);

        /**
         * 提交评价调用，提交评价前需要设置参数
         */
        void submit();

        String collectTagText(FlexboxLayout view);

        /**
         * The model passes each observer returned here to its subscribe call, so each kind of
         * request reports through its own observer.
         */
        RespObserver<HttpResultBase<List<EvalTagBean> >, List<EvalTagBean> > getTagsObserver();
        //添加评价请求监听器
        RespObserver<HttpResultBase<String>, String> getSubmitObserver();

        RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean> getDetailObserver();

        RespObserver<HttpResultBase<String>, String> getUpdateObserver();
    }

    /**
     * The image part lists may be empty; in that case the model uses the API overload without
     * images.
     */
    interface M extends BaseModel {

        /**
         * 提交评价
         */
        void submitEvaluation(Map<String, Object> params, List<MultipartBody.Part> imgParts);

        /**
         * 获取标签
         */
        void fetchTags();

        /**
         * 请求详情数据
         * @param orderNo
         */
        void fetchDetail(String orderNo);

        /**
         * 更新评价
         */
        void updateEvaluation(Map<String, Object> params, List<MultipartBody.Part> imgParts);
    }
}
