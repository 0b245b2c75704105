/*
 * Loads a paged list of consulting questions for an injected contract, shows each question as an
 * expandable row with one answer row, and lets the user rate answers or transfer to human customer
 * service. onCreate binds views, injects contractId and consultingType, builds the list and
 * requests page 1. Page 1 replaces the list through showConsultingData, which also stores the
 * header tips and the customer service values; later pages, requested by the adapter's load-more
 * callback as currentPage + 1, are appended. A dislike posts the rating and opens a prompt whose
 * negative button calls linkCustomerService. After a question expands, FullExpandAnswerRunnable
 * scrolls if its answer row is not fully visible.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.StopConsultingOrSubletAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/mine/consulting_center_stop_contract")
public class StopContractConsultingActivity extends BaseActivity {
    @BindView(R2.id.tool_bar)
    SimpleToolbar mToolBar;
    @BindView(R2.id.rv_questions)
    RecyclerView mRvQuestions;
    @BindView(R2.id.tv_link_customer_service)
    TextView mTvLinkCustomerService;
    public StopConsultingOrSubletAdapter adapter;
    public FullExpandAnswerRunnable fullExpandRunnable = new FullExpandAnswerRunnable();
    public int currentPage = 1;
    public String customerSkillId;
    public String customerTips;
    public TextView tipsView;
    @Inject(name = "contractId")
    public String contractId;
    @Inject(name = "consultingType")
    public HashMap<String, String> consultingType;

    /**
     * The adapter reports data positions, but the header occupies row 0, so the adapter row is
     * position + 1; for example an answer at data position 3 is refreshed at row 4, with payload 1
     * for a partial redraw.
     */
    private void onItemChildClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        Object data = clickedAdapter.getItem(position);
        if (view.getId() == R.id.cl_question_item && data instanceof ConsultingQuestionsBean.QuestionsBean) {
            toggleQuestion((ConsultingQuestionsBean.QuestionsBean) data, position);
        } else if (view.getId() == R.id.ctv_like && data instanceof ConsultingQuestionsBean.AnswerBean) {
            likeAnswer((ConsultingQuestionsBean.AnswerBean) data);
            clickedAdapter.notifyItemChanged(position + 1, 1);
        } else if (view.getId() == R.id.ctv_dislike && data instanceof ConsultingQuestionsBean.AnswerBean) {
            dislikeAnswer(((ConsultingQuestionsBean.AnswerBean) data));
            clickedAdapter.notifyItemChanged(position + 1, 1);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry always restarts from the first page, which replaces all data.
        currentPage = 1;
        loadQuestions(1);
    }

    /**
     * 转接人工
     */
    public final void linkCustomerService(String questionId) {
        // customerSkillId and customerTips are filled by showConsultingData from a non-null
        // first-page result; until then they are null.
        CustomerServiceParams customerServiceParams = new CustomerServiceParams(StopContractConsultingActivity.this);
        customerServiceParams.setSessionType(8);
        customerServiceParams.setModeType(4);
        customerServiceParams.setGroupName(customerSkillId);
        customerServiceParams.setGroupId(customerTips);
        CustomerServiceUtils.openChatWithParams(customerServiceParams);

        // The question id is "0" when the transfer comes from the bottom link rather than a
        // disliked answer.
        HashMap<String, Object> trackMap = new HashMap<>(2);
        trackMap.put("from", String.valueOf(2));
        trackMap.put("question_id", questionId);
        SensorsAnalysisUtil.trackWithPresetProperties(trackMap, "RobotToHuman");
    }

    /**
     * 加载问题详情
     */
    public final void loadQuestions(int pageNum) {
        // The injected map is sent as a JSON string, or null when none was injected.
        String type = consultingType == null ? null : GsonUtil.getGson().toJson(consultingType);
        MineApiService api = RetrofitUtil.getRetrofit().create(MineApiService.class);
        // Network work runs on the IO scheduler, results arrive on the main thread, and the
        // subscription ends on DESTROY so no callback touches a destroyed activity.
        api.checkOutDeatil(type, contractId, pageNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<HttpResultBase<ConsultingQuestionsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page replaces the screen with the error view, whose retry
                        // calls onRetry; a failed later page only marks load-more as failed.
                        if (pageNum == 1) {
                            showErrorView();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(HttpResultBase<ConsultingQuestionsBean> httpResultBase) {
                        // Only code 0 counts as success; any other code is handled like a network
                        // error.
                        if (httpResultBase.getCode() == 0) {
                            ConsultingQuestionsBean bean = httpResultBase.getResult();
                            List<ConsultingQuestionsBean.QuestionsBean> list;
                            // A null result is treated as an empty page.
                            if (bean != null) {
                                list = bean.getQuestions();
                            } else {
                                list = new ArrayList<>(0);
                            }
                            if (pageNum == 1) {
                                showConsultingData(bean, list);
                            } else {
                                // Each appended question gets its answer row built from its own
                                // answer fields, the same way showConsultingData does for page 1.
                                if (list.size() > 0) {
                                    adapter.addData(new ArrayList<>(list));
                                    for (ConsultingQuestionsBean.QuestionsBean questionsBean : list) {
                                        //拼装一级列表中的二级答案项
                                        ConsultingQuestionsBean.AnswerBean answerBean = new ConsultingQuestionsBean.AnswerBean();
                                        answerBean.setQuestionId(questionsBean.getQuestionId());
                                        answerBean.setContent(questionsBean.getAnswer());
                                        answerBean.setAnswerId(questionsBean.getAnswerId());
                                        questionsBean.addSubItem(answerBean);
                                    }
                                }
                                adapter.loadMoreComplete();
                            }
                            // Paging stops once the requested page reaches maxPage, for example
                            // maxPage 3 and pageNum 3, or when the result is null.
                            if (bean == null || bean.getMaxPage() <= pageNum) {
                                adapter.loadMoreEnd(true);
                            }
                            // currentPage advances only on success, so if page 3 fails after page
                            // 2, the next load-more asks for page 3 again.
                            currentPage = pageNum; // 向前走一页
                        } else {
                            if (pageNum == 1) {
                                showErrorView();
                            } else {
                                adapter.loadMoreFail();
                            }
                        }
                    }
                });
    }

    /**
     * 提交评价
     */
    public final void submitAnswerLike(String answerId, boolean isLiked) {
        MineApiService api = RetrofitUtil.getRetrofit().create(MineApiService.class);
        // The result and any error are ignored, so the local like status set by the caller stays
        // even if this request fails.
        api.answerIsHelp(answerId, isLiked ? 1 : 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<HttpResultBase<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpResultBase<String> httpResultBase) {
                    }
                });
    }

    public final void initRecyclerView() {
        StatusBarUtil.adaptToolbar(this, mToolBar);
        mRvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against the list for its layout params without attaching; adding
        // it as a header shifts every data row down by one, which toggleQuestion and
        // onItemChildClick rely on.
        View headView = LayoutInflater.from(this).inflate(R.layout.recycle_item_consulting_header, mRvQuestions, false);
        tipsView = headView.findViewById(R.id.tv_tips);
        adapter = new StopConsultingOrSubletAdapter();
        // The adapter is bound to the list before the header and the load-more listener are added.
        adapter.bindToRecyclerView(mRvQuestions);
        adapter.addHeaderView(headView);
        // 条目点击效果
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // 滑动监听
        adapter.setOnLoadMoreListener(this::loadNextPage, mRvQuestions);
    }

    // 点踩问题
    public final void dislikeAnswer(ConsultingQuestionsBean.AnswerBean answerBean) {
        // Status 0 means unrated; only an unrated answer can be disliked, which sets 2, posts the
        // rating and offers the transfer dialog, so repeated taps do nothing.
        int likedStatus = answerBean.getLikeStatus();
        if (likedStatus == 0) {
            answerBean.setLikeStatus(2);
            submitAnswerLike(answerBean.getAnswerId(), false);
            showTransferDialog(answerBean.getQuestionId());
        }
    }

    /**
     * 点赞问题
     */
    public final void likeAnswer(ConsultingQuestionsBean.AnswerBean item) {
        int likedStatus = item.getLikeStatus();
        // Like only applies to an unrated answer and sets status 1, so an answer can be rated at
        // most once from here.
        if (likedStatus == 0) {
            item.setLikeStatus(1);
            submitAnswerLike(item.getAnswerId(), true);
        }
    }

    /**
     * 控制问题的折叠与展开
     */
    public final void toggleQuestion(ConsultingQuestionsBean.QuestionsBean item, int position) {
        int realPos = position + 1; // 因为有头，所以需要添加一
        // The expanded flag on the bean decides the direction; collapse and expand both take the
        // adapter row that includes the header.
        if (item.isExpanded()) {
            adapter.collapse(realPos);
        } else {
            adapter.expand(realPos);
            // Any pending scroll from an earlier expansion is dropped so only the latest expanded
            // answer is checked.
            mRvQuestions.removeCallbacks(fullExpandRunnable);
            // Expanding inserts the answer directly after its question, so the answer row is
            // realPos + 1; a question at data position 2 is row 3 and its answer row 4.
            fullExpandRunnable.setPosition(realPos + 1);
            // Waiting for the add animation plus 50 ms lets the inserted answer finish laying out
            // before its visibility is checked.
            mRvQuestions.postDelayed(fullExpandRunnable, mRvQuestions.getItemAnimator().getAddDuration() + 50L);
        }
    }

    /**
     * 加载下一页的问题
     */
    private void loadNextPage() {
        // Requests the page after the last one that loaded successfully.
        loadQuestions(currentPage + 1);
    }

    /**
     * 展示问题清单
     */
    public final void showConsultingData(ConsultingQuestionsBean bean, List<ConsultingQuestionsBean.QuestionsBean> list) {
        // A null or empty list clears the adapter to an empty list.
        if (list != null && list.size() > 0) {
            List<ConsultingQuestionsBean.QuestionsBean> newList = new ArrayList<>(list);
            // Each question gets a single answer sub-item copied from its answer, id and question
            // id, so expanding a question reveals that answer row.
            for (ConsultingQuestionsBean.QuestionsBean questionsBean : list) {
                //拼装一级列表中的二级答案项
                ConsultingQuestionsBean.AnswerBean answerBean = new ConsultingQuestionsBean.AnswerBean();
                answerBean.setContent(questionsBean.getAnswer());
                answerBean.setAnswerId(questionsBean.getAnswerId());
                answerBean.setQuestionId(questionsBean.getQuestionId());
                questionsBean.addSubItem(answerBean);
            }
            adapter.setNewData(new ArrayList<>(newList));
        } else {
            adapter.setNewData(new ArrayList<>(0));
        }
        // The header tip text is shown only when the result carries non-empty tips; otherwise the
        // tip view is hidden.
        if (bean != null && Util.isNotEmpty(bean.getTips())) {
            tipsView.setText(bean.getTips());
        } else {
            tipsView.setVisibility(View.GONE);
        }
        // A null result leaves earlier customer service values in place.
        if (bean != null) {
            customerSkillId = bean.getCustomerSkillId();
            customerTips = bean.getCustomerTips();
        }
        showContentView();
    }

    /**
     * 显示转人工的弹框
     */
    public final void showTransferDialog(String questionId) {
        // The negative (cancel) button carries the transfer label, so its listener performs the
        // transfer, while the sure button carries the decline label; padding is 33 dp converted to
        // pixels.
        PromptDialog dialog = new PromptDialog(StopContractConsultingActivity.this).build();
        dialog.setMessageText("抱歉没有帮助到您，是否转接客服继续咨询？")
                .setCanceledOnTouchOutside(true)
                .setTitleText("提示")
                .setCancelText("转人工")
                .setSureText("不需要")
                .setTitleVisible(false)
                .setMessagePadding(Util.dp2px(StopContractConsultingActivity.this, 33.0F))
                .setOnNegativeClickListener(() -> onTransferConfirmed(questionId));
        dialog.show();
    }

    /**
     * 确认转人工
     */
    private void onTransferConfirmed(String questionId) {
        linkCustomerService(questionId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting);
        // Views are bound and fields injected before initRecyclerView and loadQuestions, which use
        // the list, toolbar, contractId and consultingType.
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);
        initRecyclerView();
        initLoadingViewById(R.id.rv_questions);
        loadQuestions(1);
    }

    @Override
    public void onDestroy() {
        // A scroll still posted from an expansion is removed so it does not run after the activity
        // is gone.
        mRvQuestions.removeCallbacks(fullExpandRunnable);
        super.onDestroy();
    }

    @OnClick(R2.id.tv_link_customer_service)
    public void onViewClicked(View view) {
        if (view == mTvLinkCustomerService) {
            // The bottom link transfers without a question, so the id "0" is sent with the
            // tracking event.
            linkCustomerService("0"); // 直接转人工，问题id传递0
        }
    }

    /**
     * 用来处理问题展开后，找出到底部的距离，如果够，则展开后完整；如果不够则滚动到底部
     */
    public class FullExpandAnswerRunnable implements Runnable {
        /**
         * A position of -1 means no expansion has been scheduled yet, and run does nothing.
         */
        public int position = -1;

        private FullExpandAnswerRunnable() {
        }

        @Override
        public void run() {
            // The list field is checked because it becomes null once the view bindings are
            // cleared.
            if (position < 0 || mRvQuestions == null) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) mRvQuestions.getLayoutManager();
            // If the last fully visible row is before the answer row, the list scrolls to it; for
            // example answer row 7 with row 5 last fully visible scrolls, while row 8 visible
            // leaves the list as is.
            int lastPos = manager.findLastCompletelyVisibleItemPosition();
            if (lastPos < position) {
                mRvQuestions.smoothScrollToPosition(position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
