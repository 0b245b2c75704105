/*
 * Shows a list of common questions for the contract in contractId, where each question can expand
 * into one answer row, and lets the user rate answers or open a customer service chat. onCreate
 * binds the views, injects contractId and calls loadQuestions, whose result goes to showQuestions.
 * handleItemChildClick routes row clicks to onQuestionClick, likeAnswer or dislikeAnswer. If an
 * answer has empty content, loadAnswer fetches it before the row expands, and after each expansion
 * a shared FullExpandAnswerRunnable is posted to scroll the new answer row into view.
 * showQuestions fills customerSkillId and customerTips, and openCustomerService later passes them
 * into the chat parameters.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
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
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/mine/consulting_center_sublet")
public class SubletConsultingActivity extends BaseActivity {

    /**
     * Filled by InjectProcessor.injectActivity in onCreate; loadQuestions and loadAnswer send it
     * to the server, so injection must happen before the first load.
     */
    @Inject(name = "contractId")
    public String contractId;

    @BindView(R2.id.tool_bar)
    SimpleToolbar mToolBar;
    @BindView(R2.id.rv_questions)
    RecyclerView mRvQuestions;
    @BindView(R2.id.tv_link_customer_service)
    TextView mTvLinkCustomerService;

    /**
     * The tv_tips view inside the list header; it gets the server tips only when the question list
     * is non-empty.
     */
    public TextView tipsView;

    public StopConsultingOrSubletAdapter adapter;
    /**
     * A single shared instance, so removing it and posting it again cancels any earlier pending
     * scroll; onDestroy removes it as well.
     */
    public FullExpandAnswerRunnable expandRunnable = new FullExpandAnswerRunnable();
    /**
     * Both stay null until loadQuestions succeeds with a non-null result; openCustomerService
     * passes them on as they are.
     */
    public String customerSkillId;
    public String customerTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because Android rejects window
        // features requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consulting);
        // Binding comes before initViews, which uses mToolBar and mRvQuestions; injection comes
        // before loadQuestions, which reads contractId.
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);
        initViews();
        initLoadingViewById(R.id.rv_questions);
        loadQuestions();
    }

    @Override
    public void onDestroy() {
        // Keeps a pending scroll from running against this activity after it is destroyed.
        mRvQuestions.removeCallbacks(expandRunnable);
        super.onDestroy();
    }

    public final void initViews() {
        StatusBarUtil.setStatusBarForToolbar(this, mToolBar);
        mRvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached to it; once added as a header
        // it moves every data row down by one adapter position.
        View headerView = LayoutInflater.from(this).inflate(R.layout.recycle_item_consulting_header, mRvQuestions, false);
        tipsView = headerView.findViewById(R.id.tv_tips);
        adapter = new StopConsultingOrSubletAdapter();
        adapter.bindToRecyclerView(mRvQuestions);
        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(SubletConsultingActivity.this::handleItemChildClick);
    }

    /**
     * position is an index into the adapter's data list, which leaves out the header; clicks are
     * dispatched by view id and item type, so a like click that lands on a question row does
     * nothing.
     */
    private void handleItemChildClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        Object data = clickedAdapter.getItem(position);
        if (view.getId() == R.id.cl_question_item && data instanceof ConsultingQuestionsBean.QuestionsBean) {
            onQuestionClick((ConsultingQuestionsBean.QuestionsBean) data, position);
        } else if (view.getId() == R.id.ctv_like && data instanceof ConsultingQuestionsBean.AnswerBean) {
            likeAnswer((ConsultingQuestionsBean.AnswerBean) data);
            // Adding one for the header turns the data index into the adapter position; the
            // payload lets RecyclerView rebind the row partially instead of fully.
            clickedAdapter.notifyItemChanged(position + 1, 1);
        } else if (view.getId() == R.id.ctv_dislike && data instanceof ConsultingQuestionsBean.AnswerBean) {
            dislikeAnswer((ConsultingQuestionsBean.AnswerBean) data);
            clickedAdapter.notifyItemChanged(position + 1, 1);
        }
    }

    /**
     * likeStatus 0 means unrated and 2 marks a dislike; an answer that is already rated ignores
     * further clicks, so each answer object sends feedback at most once. A dislike also offers a
     * transfer to a human agent for that question.
     */
    public final void dislikeAnswer(ConsultingQuestionsBean.AnswerBean answerBean) {
        //已经点过赞和踩后不再处理
        if (answerBean.getLikeStatus() != 0) {
            return;
        }
        answerBean.setLikeStatus(2);
        submitFeedback(answerBean.getAnswerId(), false);
        showTransferDialog(answerBean.getQuestionId());
    }

    /**
     * Sets likeStatus to 1 and reports the answer as helpful; no dialog follows.
     */
    public final void likeAnswer(ConsultingQuestionsBean.AnswerBean answerBean) {
        //已经点过赞和踩后不再处理
        if (answerBean.getLikeStatus() != 0) {
            return;
        }
        answerBean.setLikeStatus(1);
        submitFeedback(answerBean.getAnswerId(), true);
    }

    /**
     * Expects the single answer sub-item added by showQuestions. There are three cases: an
     * expanded row collapses, a row with answer text expands, and a row without text fetches its
     * answer first.
     */
    public final void onQuestionClick(ConsultingQuestionsBean.QuestionsBean questionsBean, int position) {
        // Turns the data index into an adapter position; for example, the question at data index 2
        // sits at adapter position 3, and once expanded its answer sits at 4.
        position += 1;
        ConsultingQuestionsBean.AnswerBean answerBean = questionsBean.getSubItem(0);

        if (questionsBean.isExpanded()) {
            adapter.collapse(position);
        } else if (!TextUtils.isEmpty(answerBean.getContent())) {
            adapter.expand(position);
            mRvQuestions.removeCallbacks(expandRunnable);
            expandRunnable.setPosition(position + 1);
            // The delay is the add-animation duration plus 50 ms, so the runnable measures the
            // layout after the answer row has been inserted.
            mRvQuestions.postDelayed(expandRunnable, mRvQuestions.getItemAnimator().getAddDuration() + 50);
        } else {
            // Passes the original data index back, because loadAnswer adds the header offset
            // itself.
            loadAnswer(questionsBean, position - 1);

        }
    }

    /**
     * Sends 1 for helpful and 0 otherwise; the result and any error are ignored, and the request
     * is dropped when the activity is destroyed.
     */
    public final void submitFeedback(String answerId, boolean isAnswerHelpful) {
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .answerIsHelp(answerId, isAnswerHelpful ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResultBase<String>>bindUntilEvent(ActivityEvent.DESTROY))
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

    /**
     * position is a data index. When the response arrives, the item is looked up again by position
     * instead of using questionsBean, and the progress dialog is dismissed on both success and
     * error.
     */
    public final void loadAnswer(ConsultingQuestionsBean.QuestionsBean questionsBean, final int position) {
        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .newSubletAnswerIM(contractId, questionsBean.getQuestionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResultBase<ConsultingQuestionsBean.AnswerBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<HttpResultBase<ConsultingQuestionsBean.AnswerBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackbarUtil.showSnackbar(SubletConsultingActivity.this, getString(R.string.net_error), Prompt.WARNING);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(HttpResultBase<ConsultingQuestionsBean.AnswerBean> answerBeanHttpResultBase) {
                        MultiItemEntity item = adapter.getItem(position);
                        if (item instanceof ConsultingQuestionsBean.QuestionsBean) {
                            ConsultingQuestionsBean.QuestionsBean questionsBean = (ConsultingQuestionsBean.QuestionsBean) item;
                            ConsultingQuestionsBean.AnswerBean answerBean = questionsBean.getSubItem(0);
                            // Filling the answer sub-item means the next click on this question
                            // expands it directly, with no new request.
                            answerBean.setAnswerId(answerBeanHttpResultBase.getResult().getAnswerId());
                            answerBean.setContent(answerBeanHttpResultBase.getResult().getContent());
                        }
                        // Uses the same offsets as onQuestionClick: +1 for the header gives the
                        // question row, and +2 gives its answer row.
                        adapter.expand(position + 1);
                        mRvQuestions.removeCallbacks(expandRunnable);
                        expandRunnable.setPosition(position + 2);
                        mRvQuestions.postDelayed(expandRunnable, mRvQuestions.getItemAnimator().getAddDuration() + 50);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 加载常见问题
     */
    public final void loadQuestions() {
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .newSubletIM(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResultBase<ConsultingQuestionsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<HttpResultBase<ConsultingQuestionsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }

                    @Override
                    public void onNext(HttpResultBase<ConsultingQuestionsBean> questionsBeanHttpResultBase) {
                        // Code 0 means success; a null result is treated as an empty list, which
                        // still shows the content view with no rows.
                        if (questionsBeanHttpResultBase.getCode() == 0) {
                            ConsultingQuestionsBean results = questionsBeanHttpResultBase.getResult();
                            List<ConsultingQuestionsBean.QuestionsBean> questionsBeans = results != null ? results.getQuestions() : new ArrayList<>(0);
                            showQuestions(results, questionsBeans);
                        } else if (questionsBeanHttpResultBase.getCode() == 401) {
                            // 身份校验失败，重新进聊天
                            openCustomerService(null);
                            // Closes this screen after opening the chat with a null question id,
                            // which skips mode 4 and the tracking event.
                            finish();
                        } else {
                            showErrorView();
                        }
                    }
                });
    }

    /**
     * 打开IM客服
     *
     * @param questionId 问题id；不为空时使用模式4并上报转人工埋点
     */
    public final void openCustomerService(String questionId) {
        CustomerServiceParams params = new CustomerServiceParams(this);
        // Session type 8 is always set; mode 4 and the RobotToHuman tracking event apply only when
        // questionId is non-empty.
        params.setSessionType(8);

        if (!TextUtils.isEmpty(questionId)) {
            params.setModeType(4);
        }
        params.setGroupName(customerSkillId);
        params.setGroupId(customerTips);
        CustomerServiceUtils.openChatWithParams(params);
        if (!TextUtils.isEmpty(questionId)) {
            Map<String, Object> objectMap = new HashMap<>(2);
            // The tracking event sends from as the string "2" along with the question id.
            objectMap.put("from", String.valueOf(2));
            objectMap.put("question_id", questionId);
            SensorsAnalysisUtil.trackWithPresetProperties(objectMap, "RobotToHuman");
        }
    }

    /**
     * 显示问题列表
     */
    public final void showQuestions(ConsultingQuestionsBean results, List<ConsultingQuestionsBean.QuestionsBean> questionsBeans) {
        // Only question rows go into the adapter list; each one gets a single answer sub-item,
        // built from its own answer fields and hidden until the row expands.
        if (questionsBeans != null && questionsBeans.size() > 0) {
            List<MultiItemEntity> beans = new ArrayList<>(questionsBeans);
            for (ConsultingQuestionsBean.QuestionsBean questionsBean : questionsBeans) {
                ConsultingQuestionsBean.AnswerBean answerBean = new ConsultingQuestionsBean.AnswerBean();
                answerBean.setContent(questionsBean.getAnswer());
                answerBean.setAnswerId(questionsBean.getAnswerId());
                answerBean.setQuestionId(questionsBean.getQuestionId());//这里手动给answerBean赋值
                questionsBean.addSubItem(answerBean);
            }
            adapter.setNewData(beans);
            // results cannot be null here, because a non-empty list only ever comes from
            // results.getQuestions() in loadQuestions.
            tipsView.setText(results.getTips());
        } else {
            adapter.setNewData(new ArrayList<>(0));
        }
        if (results != null) {
            this.customerSkillId = results.getCustomerSkillId();
            this.customerTips = results.getCustomerTips();
        }
        // Reached on every success path, including the empty list.
        showContentView();
    }

    @OnClick({R2.id.tv_link_customer_service})
    public void onViewClicked(View view) {
        // Passes "0", which is non-empty, so this button always uses mode 4 and sends the tracking
        // event with question id "0".
        if (view == mTvLinkCustomerService) {
            //打开IM客服
            openCustomerService("0");
        }
    }

    /**
     * 提醒根据问题转给IM客服
     */
    public final void showTransferDialog(final String questionId) {
        PromptDialog dialog = new PromptDialog(SubletConsultingActivity.this).build();
        // The cancel button is labelled for transfer to a human agent and calls
        // transferToCustomerService through the negative listener; no listener is set here for the
        // confirm button.
        dialog.setMessageText("抱歉没有帮助到您，是否转接客服继续咨询？")
                .setCanceledOnTouchOutside(true)
                .setTitleText("提示")
                .setCancelText("转人工")
                .setSureText("不需要")
                .setTitleVisible(false)
                .setMessagePadding(Util.dp2px(this, 33))
                .setOnNegativeClickListener(() -> transferToCustomerService(questionId));
        dialog.show();
    }

    private void transferToCustomerService(String questionId) {
        openCustomerService(questionId);
    }

    /**
     * Scrolls the list until the row at position is fully visible; position is an adapter position
     * that counts the header, and -1 means unset, in which case run does nothing.
     */
    public class FullExpandAnswerRunnable implements Runnable {

        public int position = -1;

        /**
         * Private, so only the activity's own field creates an instance.
         */
        private FullExpandAnswerRunnable() {
        }

        @Override
        public void run() {
            if (position >= 0 && mRvQuestions != null) {
                // The cast holds because initViews installs a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRvQuestions.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Scrolls only when the target row lies past the last fully visible row; a row
                // already fully on screen stays where it is.
                if (lastVisibleItem < position) {
                    mRvQuestions.smoothScrollToPosition(position);
                }
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads the questions when the loading view's retry action fires.
        loadQuestions();
    }
}
