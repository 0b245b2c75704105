/*
 * Runs a scripted post-signing review as a chat. The server sends questions with answer buttons;
 * the chosen answer is echoed as the user's message, sent for checking, and any follow-up messages
 * are appended. InjectProcessor fills the contract id, entrance and first-visit flag before the
 * views are set up and the first batch is loaded. A single sending flag lets only one answer be in
 * flight. Each user message carries a send status: 0 while waiting, 1 after any server reply, and
 * -1 after a failed request, which can be tapped to resend. Once the server reports the
 * conversation ended, the buttons lock and back leaves without asking.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DrawableUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ServiceChatMessageBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.VisitForFirstPayMessagesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(
        target = "/mine/visit_for_first_pay",
        source = "/BLTContractModule/contractReturnVisitPage"
)
@Route(path = "/mine/visit_for_first_pay")
public class VisitForFirstPayActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    SimpleToolbar mToolBar;
    @BindView(R.id.rv_messages)
    RecyclerView mRvMessages;
    /**
     * 合同id
     */
    @Inject(name = "contract_id")
    public String contractId;
    /**
     * 是否首次进入
     */
    @Inject(name = "is_first_in")
    public boolean isFirstIn;
    /**
     * 入口
     */
    @Inject(name = "entrance")
    public int entrance;
    /**
     * Created and bound to mRvMessages in initViews; onBackPressed still guards against it being
     * null.
     */
    public VisitForFirstPayMessagesAdapter messagesAdapter;
    /**
     * Set by sendAnswer and cleared only by handleSendResult or handleSendError, so it stays true
     * for the whole request.
     */
    public boolean sending = false;
    /**
     * Kept so that onDestroy can cancel an in-flight answer request, because sendAnswer does not
     * bind the request to the lifecycle the way loadFirstMessages does.
     */
    private Subscription sendSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_for_first_pay);
        // Injection must come before initViews reads isFirstIn and before loadFirstMessages sends
        // entrance and contractId.
        InjectProcessor.injectActivity(this);
        initViews();
        loadFirstMessages();
    }

    private void handleFirstLoad(HttpResultBase<ServiceChatMessageBean> messageBean) {
        // A null result counts as an empty, unlocked conversation rather than an error; only a
        // non-zero code shows the error view.
        if (messageBean.getCode() == 0) {
            List<ServiceChatMessageBean.DataBean> data = messageBean.getResult() == null ?
                    null : messageBean.getResult().getData();
            //按钮是否锁定
            messagesAdapter.setButtonsLocked(messageBean.getResult() == null ?
                    false : messageBean.getResult().getIsEnd() == 1);
            //替换当前数据
            messagesAdapter.setNewData(new ArrayList<>(data == null ? new ArrayList<>() : data));
            // Posting runs the jump to the last item after the RecyclerView has handled the
            // replaced data.
            mRvMessages.post(this::scrollToBottom);
            showContentView();
        } else {
            showErrorView();
        }
    }

    private void handleLoadError(Throwable throwable) {
        throwable.printStackTrace();
        showErrorView();
    }

    /**
     * Reloads from scratch; handleFirstLoad replaces the adapter's data rather than appending to
     * it.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadFirstMessages();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending answer so that its callbacks cannot update the adapter or views after
        // the activity is gone.
        if (sendSubscription != null && !sendSubscription.isUnsubscribed()) {
            sendSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Handles the server reply for the user message at itemPosition. A zero code appends any
     * returned messages, and a non-zero code toasts the server text. In both cases the row is
     * marked 1 and sending is released.
     */
    private void handleSendResult(int itemPosition, HttpResultBase<ServiceChatMessageBean> messageBean) {
        if (messageBean.getCode() == 0) {
            List<ServiceChatMessageBean.DataBean> data = messageBean.getResult() == null
                    ? null : messageBean.getResult().getData();
            // The end flag is applied only together with non-empty data, so a reply with no
            // messages leaves the button lock as it was.
            boolean isEnd = messageBean.getResult() != null && messageBean.getResult().getIsEnd() == 1;
            //对null进行防御处理
            if (data != null && data.size() > 0) {
                messagesAdapter.setButtonsLocked(isEnd);
                //填充数据
                messagesAdapter.appendMessages(new ArrayList<>(data));
                mRvMessages.smoothScrollToPosition(messagesAdapter.getItemCount() - 1);
            }
        } else {
            //发送出错Toast提示
            ToastUtil.show(messageBean.getMsg());
        }
        //更改当前子条目状态为发送成功
        updateItemSendStatus(itemPosition, 1);
        //设置上次发送结束状态
        sending = false;
    }

    /**
     * Bounds-checks the position against the current item count, changes the stored DataBean's
     * status and rebinds that row with payload 1 for a partial update.
     */
    public final void updateItemSendStatus(int itemPosition, int sendStatus) {
        if (messagesAdapter.getItemCount() > itemPosition) {
            //更改当前子条目的发送状态
            ServiceChatMessageBean.DataBean answerMessage = (ServiceChatMessageBean.DataBean) messagesAdapter.getItem(itemPosition);
            Objects.requireNonNull(answerMessage).setSendStatus(sendStatus);
            messagesAdapter.notifyItemChanged(itemPosition, 1);
        }
    }

    /**
     * Any thrown error marks the row -1, which onSendStatusClick later accepts as resendable.
     */
    private void handleSendError(int itemPosition, Throwable throwable) {
        throwable.printStackTrace();
        //设置上次发送结束状态
        sending = false;
        //更改当前子条目状态为发送失败
        updateItemSendStatus(itemPosition, -1);
    }

    /**
     * 答案显示，收集答案内容
     */
    private void onAnswerSelected(VisitForFirstPayMessagesAdapter adapter, int position, ServiceChatMessageBean.AnswersBean answersBean) {
        // Taps on answer buttons while another answer is in flight are refused with a toast, and
        // nothing is added.
        if (sending) {
            ToastUtil.show("小兔还在努力思考您上一个问题的答案呢～");
            return;
        }
        ServiceChatMessageBean.DataBean dataBean = (ServiceChatMessageBean.DataBean) adapter.getItem(position);
        Objects.requireNonNull(dataBean);
        //完成答案选中之后的操作
        answersBean.setQuestionId(dataBean.getQuestionId());
        addUserAnswer(answersBean);
        // Must run after addUserAnswer, because the count then includes the new user message: with
        // 3 items before the tap, the new row is index 3, and that is the row whose status the
        // reply updates.
        sendAnswer(adapter.getItemCount() - 1, answersBean);
    }

    /**
     * 添加用户答案到消息列表中
     */
    public final void addUserAnswer(ServiceChatMessageBean.AnswersBean answersBean) {
        //添加一条新消息
        ServiceChatMessageBean.DataBean dataBean = new ServiceChatMessageBean.DataBean();
        // The new row stores the chosen answer itself, which onSendStatusClick resends after a
        // failure, and it stays in status 0 until a reply arrives.
        dataBean.setIsService(0);
        //设置发送状态为发送中
        dataBean.setSendStatus(0);
        //绑定对应答案
        dataBean.setTargetAnswerBean(answersBean);
        dataBean.setContent(answersBean.getContent());
        //添加用户回答消息内容
        messagesAdapter.addData(dataBean);
        mRvMessages.smoothScrollToPosition(messagesAdapter.getItemCount() - 1);
    }

    /**
     * 点击用户发送消息的发送状态，失败时重新发送
     */
    private void onSendStatusClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the status view inside a row reacts, and only when that row's status is -1; rows
        // still waiting or already answered ignore the tap.
        if (view.getId() == R.id.progress_bar_send_status) {
            ServiceChatMessageBean.DataBean dataBean = (ServiceChatMessageBean.DataBean) adapter.getItem(position);
            if (dataBean != null && dataBean.getSendStatus() == -1) {
                if (sending) {
                    ToastUtil.show("小兔还在努力思考您上一个问题的答案呢～");
                    return;
                }
                //设置发送状态为发送中
                dataBean.setSendStatus(0);
                //更新列表
                messagesAdapter.notifyItemChanged(position, 1);
                // Resends at the same position, reusing the answer and question id stored on the
                // row.
                sendAnswer(position, dataBean.getTargetAnswerBean());
            }
        }
    }

    /**
     * Posts the answer id and question id with the page's entrance and contract id; position is
     * the user row whose status the outcome will update.
     */
    public final void sendAnswer(int position, ServiceChatMessageBean.AnswersBean answersBean) {
        sending = true;
        sendSubscription = RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .checkAnswer(entrance, contractId, answersBean.getId(), answersBean.getQuestionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleSendResult(position, result),
                        throwable -> handleSendError(position, throwable));

    }

    public final void initViews() {
        StatusBarUtil.fitToolbar(this, mToolBar);
        @DrawableRes int icCustomService = R.drawable.ic_custom_service;
        Drawable drawable = DrawableUtil.getDrawable(this, icCustomService);
        drawable.setTint(ContextCompat.getColor(this, R.color.black_333333));
        // The customer-service menu item appears only when CityUtil.isKeyCity() is true.
        if (CityUtil.isKeyCity()) {
            mToolBar.addMenuDrawableRes(icCustomService, "联系客服");
            mToolBar.setMenuClickListener(this::onCustomerServiceClick);
        }
        mRvMessages.setLayoutManager(new LinearLayoutManager(this));
        messagesAdapter = new VisitForFirstPayMessagesAdapter();
        messagesAdapter.bindToRecyclerView(mRvMessages);
        //添加点击事件
        messagesAdapter.setOnMessageButtonClickListener(this::onAnswerSelected);
        messagesAdapter.setOnItemChildClickListener(this::onSendStatusClick);
        initLoadingViewById(R.id.rv_messages);
        //第一次进入显示签约完成提示
        if (isFirstIn) {
            // Posting defers the signed-tips dialog until after onCreate has finished.
            mToolBar.post(this::showSignedTips);
            isFirstIn = false;
        }
    }

    private void onCustomerServiceClick(View view, int i) {
        CustomerServiceUtils.startChat(this, 44);
    }

    private void scrollToBottom() {
        // Jumps without animation, unlike the smooth scrolls used when messages are appended.
        mRvMessages.scrollToPosition(messagesAdapter.getItemCount() - 1);
    }

    /**
     * Bound until DESTROY, so the reply is dropped if the activity goes away first.
     */
    public final void loadFirstMessages() {
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .getReview(entrance, contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handleFirstLoad,
                        this::handleLoadError);
    }

    public final void showSignedTips() {
        String tipsTemplate = "亲爱的%s,恭喜您已完成签约～接下来需要您的专属客服小兔将帮助您核对租约的重要信息～";
        String nextString = "(请勿让他人代为操作)";
        // Falls back to a fixed greeting word when the stored nickname is empty.
        tipsTemplate = String.format(tipsTemplate,
                TextUtils.isEmpty(CommonTool.getNickname(this)) ? "租客" : CommonTool.getNickname(this));
        SpannableString spannableString = new SpannableString(String.format("%s%s", tipsTemplate, nextString));
        // Colours only the appended note: it is 11 characters long, so the span runs from length
        // minus 11 to the end of the text.
        spannableString.setSpan(new ForegroundColorSpan(0xFFE8323F), spannableString.length() - nextString.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SobotTipsDialogFragment dialogFragment = new SobotTipsDialogFragment();
        dialogFragment.setContent(spannableString);
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // While the conversation is still open (buttons unlocked), back asks for confirmation;
        // once it has ended, or before the adapter exists, back behaves normally.
        if (messagesAdapter != null && !messagesAdapter.isButtonsLocked()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    public final void showExitDialog() {
        SobotContinuwAnswerQuestionDialogFragment dialogFragment = new SobotContinuwAnswerQuestionDialogFragment();
        dialogFragment.setConfirmClickListener(view -> onExitDialogClick(dialogFragment, view));
        dialogFragment.show(getSupportFragmentManager());
    }

    @SensorsDataInstrumented
    private void onExitDialogClick(SobotContinuwAnswerQuestionDialogFragment dialogFragment, View view) {
        // Confirm keeps the user answering, cancel closes the dialog and finishes the page, and
        // any other view is only tracked.
        if (view.getId() == R.id.tv_confirm) {
            //继续回答
            dialogFragment.dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            //退出当前页面
            dialogFragment.dismiss();
            finish();
        }
        // Reports the click to Sensors Data analytics whichever button was pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
