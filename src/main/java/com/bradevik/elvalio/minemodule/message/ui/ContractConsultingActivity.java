/*
 * Loads the consulting questions for one contract and shows them as an expandable list of group
 * rows, question rows and hidden answer rows. The user can like or dislike each answer once, or
 * open a customer service chat. The injected contract id and entrance are sent with the detail
 * request, and the response is kept in contractResult, which later supplies the chat parameters.
 * Expanding a question inserts its answer row and posts a delayed scroll so the answer comes into
 * view. The list and adapter are set up before the first load because the success callback writes
 * into the adapter.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean;
import com.bradevik.elvalio.minemodule.bean.ContractConsultingResultBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.ContractConsultingAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 合同咨询页面(Java)
 */
@Route(path = "/mine/consulting_center_contract")
public class ContractConsultingActivity extends BaseActivity {

    @BindView(com.bradevik.elvalio.minemodule.R.id.tool_bar)
    SimpleToolbar mToolBar;
    @BindView(com.bradevik.elvalio.minemodule.R.id.rv_questions)
    RecyclerView mRvQuestions;
    @BindView(com.bradevik.elvalio.minemodule.R.id.tv_link_customer_service)
    TextView mTvLinkCustomerService;

    @Inject(name = "contractId")
    String contractId;
    @Inject(name = "entrance")
    String entrance;

    private ContractConsultingResultBean contractResult;
    private ContractConsultingAdapter adapter;
    /**
     * A single shared instance, so a newer expand can cancel a scroll still pending from an
     * earlier one.
     */
    private FullExpandAnswerRunnable expandAnswerRunnable = new FullExpandAnswerRunnable();

    /**
     * 展开问题后，若答案未完全可见则滚动到答案位置
     */
    private class FullExpandAnswerRunnable implements Runnable {

        /**
         * -1 means no target yet, and run does nothing until a position of 0 or more is set.
         */
        private int position = -1;

        @Override
        public void run() {
            if (position < 0 || mRvQuestions == null) return;
            // Scrolls only when the target row lies below the last fully visible row: target 4
            // with rows up to 3 fully visible scrolls, and target 4 with rows up to 6 visible does
            // nothing.
            if (((LinearLayoutManager) mRvQuestions.getLayoutManager())
                    .findLastCompletelyVisibleItemPosition() < position) {
                mRvQuestions.smoothScrollToPosition(position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting);
        InjectProcessor.injectActivity(this);
        StatusBarUtil.setStatusBarWithToolbar(this, mToolBar);
        // The adapter is built before loading so that onSuccess can always call into it.
        initRecyclerView();
        loadConsultingData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry reruns the same request, and a success replaces the whole list.
        loadConsultingData();
    }

    /**
     * 加载合同咨询数据
     */
    private void loadConsultingData() {
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .contractDeatil(contractId, entrance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ContractConsultingResultBean>(this) {

                    @Override
                    public void onSuccess(ContractConsultingResultBean resultBean) {
                        contractResult = resultBean;
                        showContentView();
                        final List<ContractConsultingResultBean.DataBean> data = resultBean.getData();
                        // An empty or missing data list clears rows from an earlier load instead
                        // of leaving stale questions on screen.
                        if (Util.isNotEmpty(data)) {
                            bindQuestions(data);
                        } else {
                            adapter.setNewData(null);
                        }
                    }

                    @Override
                    public void showToast(String message) {
                        // A server message is shown as a toast and also puts the page into its
                        // error state, the same as a transport failure.
                        super.showToast(message);
                        showErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }
                });
    }

    private void updateLikeStatus(String answerId, boolean isHelpful) {
        // Sends 1 for a like and 0 for a dislike, after the row's local status has already been
        // changed. The callbacks are empty, so neither success nor failure alters the shown
        // status. The subscription is dropped when the activity is destroyed.
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .contractAnswerIsHelp(answerId, isHelpful ? 1 : 0, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<HttpResultBase<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResultBase<String> resultBase) {

            }
        });
    }

    private void initRecyclerView() {
        adapter = new ContractConsultingAdapter();
        mRvQuestions.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRvQuestions);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> handleItemChildClick(baseQuickAdapter, view, i));
        initLoadingViewById(R.id.rv_questions);
    }

    private void handleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MultiItemEntity item = adapter.getItem(i);
        // Each branch checks both the clicked view id and the row's type, since one listener
        // serves group, question and answer rows.
        if (view.getId() == R.id.cl_question_item && item instanceof ConsultingQuestionsBean.QuestionsBean) {
            // 点击展开、折叠
            toggleQuestion((ConsultingQuestionsBean.QuestionsBean) item, i);
        } else if (view.getId() == R.id.ctv_like && item instanceof ConsultingQuestionsBean.AnswerBean) {
            // 赞
            likeAnswer((ConsultingQuestionsBean.AnswerBean) item);
            // Passes a payload so the adapter can refresh only the like views. This runs even when
            // the status was already set and nothing changed.
            baseQuickAdapter.notifyItemChanged(i, 1);
        } else if (view.getId() == R.id.ctv_dislike && item instanceof ConsultingQuestionsBean.AnswerBean) {
            // 踩
            dislikeAnswer((ConsultingQuestionsBean.AnswerBean) item);
            baseQuickAdapter.notifyItemChanged(i, 1);
        }
    }

    private void dislikeAnswer(ConsultingQuestionsBean.AnswerBean item) {
        // Only an answer with no vote (0) can be voted on, so a second tap or a switch from like
        // to dislike is ignored. Status 2 marks a dislike.
        if (item.getLikeStatus() == 0) {
            item.setLikeStatus(2);
            updateLikeStatus(item.getAnswerId(), false);
        }
    }

    private void likeAnswer(ConsultingQuestionsBean.AnswerBean item) {
        // Status 1 marks a like. As with dislikes it is set only from 0, so each answer sends at
        // most one request per load.
        if (item.getLikeStatus() == 0) {
            item.setLikeStatus(1);
            updateLikeStatus(item.getAnswerId(), true);
        }
    }

    private void toggleQuestion(ConsultingQuestionsBean.QuestionsBean item, int i) {
        if (item.isExpanded()) {
            adapter.collapse(i);
        } else {
            adapter.expand(i);
            // Cancels a scroll still pending from an earlier expand, so only the newest question
            // is followed.
            mRvQuestions.removeCallbacks(expandAnswerRunnable);
            // The answer is the question's only sub-item, so after expand it sits directly below:
            // expanding the question at position 3 targets 4.
            expandAnswerRunnable.setPosition(i + 1);
            // Waits for the item add animation plus 50 ms so the inserted answer row is laid out
            // before visibility is checked.
            mRvQuestions.postDelayed(expandAnswerRunnable, mRvQuestions.getItemAnimator().getAddDuration() + 50);
        }
    }

    private void bindQuestions(List<ContractConsultingResultBean.DataBean> data) {
        // Builds the flat list from each group row followed by its question rows. Answers are not
        // added here: they are attached as sub-items and inserted only when a question expands.
        // For example, groups with 2 and 1 questions give 5 rows and 3 hidden answers.
        List<MultiItemEntity> entity = new LinkedList<>();
        for (ContractConsultingResultBean.DataBean dataBean : data) {
            entity.add(dataBean);
            if (Util.isNotEmpty(dataBean.getQuestions())) {
                entity.addAll(dataBean.getQuestions());
                for (ConsultingQuestionsBean.QuestionsBean bean : dataBean.getQuestions()) {
                    // Each answer row copies its id and text from its question and starts with no
                    // vote.
                    ConsultingQuestionsBean.AnswerBean answerBean = new ConsultingQuestionsBean.AnswerBean();
                    answerBean.setAnswerId(bean.getAnswerId());
                    answerBean.setLikeStatus(0);
                    answerBean.setContent(bean.getAnswer());
                    bean.addSubItem(answerBean);
                }
            }
        }
        adapter.setNewData(entity);
    }

    @OnClick({R.id.tv_link_customer_service})
    public void onClick(View view) {
        if (view == mTvLinkCustomerService) {
            CustomerServiceParams params = new CustomerServiceParams(this);
            params.setSessionType(21);
            params.setModeType(4);
            // Before a successful load contractResult is null, and both group values are passed as
            // null.
            params.setGroupName(contractResult != null ? contractResult.getCustomerSkillId() : null);
            params.setGroupId(contractResult != null ? contractResult.getCustomerTips() : null);
            CustomerServiceUtils.openChatWithParams(params);
            // Records the switch to a human agent for analytics, with a fixed question id of "0".
            final HashMap<String, Object> map = new HashMap<>(2);
            map.put("from", String.valueOf(4));
            map.put("question_id", "0");
            SensorsAnalysisUtil.trackWithPresetProperties(map, "RobotToHuman");
        }
    }
}
