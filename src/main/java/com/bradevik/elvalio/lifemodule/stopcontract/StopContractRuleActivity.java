/*
 * Shows the checkout rules for a contract and lets the user go on to the checkout application once
 * they tick the agreement box. On create it resolves the contract id, requests the rule data, and
 * fills the address, the rule list and an optional seven-day refund link from the response. The
 * toolbar's service entry, added only when CityUtil.isKeyCity() is true, fetches a set of
 * two-option questions, asks them one dialog at a time and then routes to the service center page.
 * Several static helpers just forward to instance methods, and the injected ids are passed on
 * unchanged to NewStopContractActivity.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.noober.background.BackgroundLibrary;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CheckoutRuleResp;
import com.bradevik.elvalio.lifemodule.bean.StopContractServiceQuetiosnBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.StopContractRuleAdapter;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under the route path below; the second annotation maps an outer source path onto that
 * same route, so both entries reach onCreate.
 */
@Route(path = "/life/stop_contract_rule")
@WakeAppFromOuter(source = "/BLTContractModule/checkoutRulePage", target = "/life/stop_contract_rule")
public class StopContractRuleActivity extends BaseActivity {
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rvRules)
    RecyclerView rvRules;
    @BindView(R.id.bltTvApplyCheckout)
    TextView bltTvApplyCheckout;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvSevenDayRefundAgreement)
    TextView tvSevenDayRefundAgreement;

    @BindView(R.id.tool_bar)
    SimpleToolbar toolbar;

    /**
     * One adapter serves the whole life of the activity; setNewData replaces its rows on each
     * successful load.
     */
    public final StopContractRuleAdapter ruleAdapter = new StopContractRuleAdapter();
    /**
     * These injected fields keep their initial values unless injection replaces them; all four are
     * forwarded as extras under the same keys when the user applies.
     */
    @Inject(name = "checkout_id")
    public String checkoutId = "";
    @Inject(name = "is_need_checkout_id")
    public String needCheckoutId = "0";
    @Inject(name = "contract_id")
    public String contractId;
    @Inject(name = "entrance")
    public String entrance;
    /**
     * Set only when the response carries both a title and a URL; while it is empty the agreement
     * click does nothing.
     */
    public String refundAgreementUrl;

    @Override
    public void onRetry() {
        // A retry from the error view repeats the rule request.
        super.onRetry();
        loadCheckoutRule();
    }

    /**
     * Callbacks for the two dialog buttons: onOptionA is tied to the positive button and onOptionB
     * to the negative one.
     */
    public interface OnDialogButtonClick {
        void onOptionA();

        void onOptionB();
    }

    /**
     * Forwards to bindCheckoutRule; openServiceCenter, launchQuestionnaire and askNextQuestion
     * below are forwarders of the same kind.
     */
    public static void showCheckoutRule(StopContractRuleActivity that, final CheckoutRuleResp resp) {
        that.bindCheckoutRule(resp);
    }

    public static void openServiceCenter(StopContractRuleActivity stopContractRuleActivity, HashMap<String, String> answer) {
        stopContractRuleActivity.openCustomerService(answer);
    }

    public final void openCustomerService(HashMap<String, String> answer) {
        Bundle bundle = new Bundle();
        // The page URL is built from contractId and a fixed entrance value rather than the
        // entrance field, and is handed to the service center route under the key "url".
        bundle.putString("url", String.format("https://m.rental.example/tui/CustomerServiceCenter/customerDetail.html?question_fid_id=7&contract_id=%s&entrance=%s", contractId, "8"));
        BltRouterManager.startActivity(this, "/mine/service_center", bundle);
    }

    public static void launchQuestionnaire(StopContractRuleActivity stopContractRuleActivity, List<StopContractServiceQuetiosnBean.QuestionsBean> questions) {
        stopContractRuleActivity.startQuestionnaire(questions);
    }

    public final void loadQuestions() {
        // Progress is shown before the request, and results are observed on the main thread
        // because each outcome opens a screen or a dialog.
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .checkOutFirstQuestion(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<StopContractServiceQuetiosnBean>(this) {

                    @Override
                    public void onFailure(StopContractServiceQuetiosnBean result, int status, String errmsg) {
                        // Status 1 is the case that carries questions: with none (null result,
                        // null list or empty list) the user goes straight to the service center,
                        // otherwise the questionnaire starts; any other failure status gets the
                        // default handling.
                        if (status == 1) {
                            if (result == null || result.getQuestions() == null || result.getQuestions().size() <= 0) {
                                openServiceCenter(StopContractRuleActivity.this, null);
                            } else {
                                launchQuestionnaire(StopContractRuleActivity.this, result.getQuestions());
                            }
                        } else {
                            super.onFailure(result, status, errmsg);
                        }

                    }

                    @Override
                    public void onSuccess(StopContractServiceQuetiosnBean result) {
                        super.onSuccess(result);
                        // A successful response skips the questions and opens the service center
                        // directly.
                        openServiceCenter(StopContractRuleActivity.this, null);
                    }

                });
    }

    public final void startQuestionnaire(List<StopContractServiceQuetiosnBean.QuestionsBean> questions) {
        // Starts at index 0 with an empty answer map sized to the question count.
        askQuestion(questions, new HashMap<>(questions.size()), 0);
    }

    public final void loadCheckoutRule() {
        dismissLoadingView();
        // On success the content view is shown and the rules are bound; a thrown error or a
        // reported message both end on the error view, from which onRetry reloads.
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .getCheckoutRule(contractId)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<CheckoutRuleResp>(this) {

                    @Override
                    public void onSuccess(CheckoutRuleResp result) {
                        super.onSuccess(result);
                        showContentView();

                        showCheckoutRule(StopContractRuleActivity.this, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        // Overriding showToast means any message the base observer reports also
                        // switches the page to the error view.
                        super.showToast(msg);
                        showErrorView();
                    }
                });
    }

    public final void showOptionDialog(String question, String optionA, String optionB,
                                  @NonNull OnDialogButtonClick onDialogButtonClick) {
        // Option A becomes the sure button and option B the cancel button, both in the theme
        // color, with no title and the message centered.
        new PromptDialog(this)
                .build()
                .setMessageText(question)
                .setSureText(optionA)
                .setCancelText(optionB)
                .setCanceledOnTouchOutside(true)
                .setMessagePadding(Util.dpToPx(this, 33.0F))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setSureTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setCancelTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setTitleVisible(false)
                .setOnPositiveClickListener(onDialogButtonClick::onOptionA)
                .setOnNegativeClickListener(onDialogButtonClick::onOptionB)
                .show();
    }

    // Asks the questions one after another, recording each answer under the question's status.
    public final void askQuestion(List<StopContractServiceQuetiosnBean.QuestionsBean> questions,
                             final HashMap<String, String> result, int index) {
        // Asking ends once index passes the last question, and an empty list opens the service
        // center at once. Example: two questions with statuses 3 and 5, answered A then B, reach
        // index 2 holding {"3":"A","5":"B"}.
        if (index >= questions.size()) {
            openCustomerService(result);
            return;
        }
        final StopContractServiceQuetiosnBean.QuestionsBean question = questions.get(index);

        showOptionDialog(question.getTitle(), question.getOption().getA(), question.getOption().getB(),
                new OnDialogButtonClick() {
                    @Override
                    public void onOptionA() {
                        // Answers are keyed by the question's status as a string, so two questions
                        // sharing a status keep only the later answer.
                        result.put(String.valueOf(question.getStatus()), "A");
                        // The next question is asked only from inside a button callback, so the
                        // dialogs appear strictly one after another.
                        askNextQuestion(StopContractRuleActivity.this, questions, result, index + 1);
                    }

                    @Override
                    public void onOptionB() {
                        result.put(String.valueOf(question.getStatus()), "B");
                        askNextQuestion(StopContractRuleActivity.this, questions, result, index + 1);
                    }
                });
    }

    public static void askNextQuestion(final StopContractRuleActivity that,
                                       final List<StopContractServiceQuetiosnBean.QuestionsBean> questions, final HashMap<String, String> result, int i) {
        that.askQuestion(questions, result, i);
    }

    public final void bindCheckoutRule(CheckoutRuleResp resp) {
        tvAddress.setText(resp.getHouseAddress());
        ruleAdapter.setNewData(resp.getRuleInfo());
        // The link is hidden unless the seven-day refund block exists with both a non-empty title
        // and a non-empty URL.
        if (resp.getSevenDayRefund() == null
                || TextUtils.isEmpty(resp.getSevenDayRefund().getTitle())
                || TextUtils.isEmpty(resp.getSevenDayRefund().getUrl())) {
            tvSevenDayRefundAgreement.setVisibility(View.GONE);
        } else {
            tvSevenDayRefundAgreement.setVisibility(View.VISIBLE);
            tvSevenDayRefundAgreement.setText(resp.getSevenDayRefund().getTitle());
            refundAgreementUrl = resp.getSevenDayRefund().getUrl();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate and setContentView so the library's inflation hook
        // applies to this layout.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_contract_rule);
        // Views are bound after setContentView, since a required lookup fails for ids not yet in
        // the window.
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);
        // An empty injected contract id falls back to the one stored with the user info,
        // defaulting to an empty string; this must follow injection so it sees the injected value.
        contractId = TextUtils.isEmpty(contractId) ? (String) SharedPreUtil.getUserInfo("contract_id", "") : contractId;
        rvRules.setLayoutManager(new LinearLayoutManager(this));
        ruleAdapter.bindToRecyclerView(rvRules);

        // Only key cities get the toolbar service menu, and a click on it leads to loadQuestions.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolbar.setMenuClickListener(this::onToolbarMenuClick);
        }
        // The loading container is registered before the first request, which switches the page
        // among loading, content and error states.
        initLoadingViewById(R.id.nsvContainer);
        loadCheckoutRule();
    }

    @OnClick({R.id.bltTvApplyCheckout, R.id.tvSevenDayRefundAgreement})
    public void onViewClicked(View view) {
        if (view == bltTvApplyCheckout) {
            // Applying is refused with a toast until the agreement box is checked.
            if (!cbAgree.isChecked()) {
                ToastUtil.show("请先阅读并同意退房相关规则");
                return;
            }

            Intent intent = new Intent(this, NewStopContractActivity.class);
            intent.putExtra("checkout_id", checkoutId);
            intent.putExtra("is_need_checkout_id", needCheckoutId);
            intent.putExtra("contract_id", contractId);
            intent.putExtra("entrance", entrance);
            startActivity(intent);
            // finish removes this page, so going back from the application screen does not return
            // here.
            finish();
        } else if (view == tvSevenDayRefundAgreement) {
            // With no refund URL bound the click does nothing.
            if (!TextUtils.isEmpty(refundAgreementUrl)) {
                BltRouterManager.startActivity(this, "/main/common_web_page", "url", refundAgreementUrl);
            }
        }
    }

    private void onToolbarMenuClick(View v, int position) {
        // Any menu position starts the question flow, since only one menu item is added.
        loadQuestions();
    }
}
