/*
 * Shows the result screen after a bill payment and routes the user onward from it. onCreate binds
 * the views, creates the API service, sets up the toolbar and then calls initData. initData takes
 * the payment figures and ids either from WXPaySuccessPreUtil (when a "pay_result" extra is
 * present) or from intent extras, and then starts the server calls. Those calls fill shared fields
 * such as isFirstPay and showEval, which later decide where goToEvalCreate and onBackPressed send
 * the user. onDestroy stops both countdowns and clears the cached payment data.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView;
import com.bradevik.elvalio.coremodule.common.bean.FirstPayBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.custom.TransparentMessage;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WXPaySuccessPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.PayDetailEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功能：支付成功
 */

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    SimpleToolbar toolbar;

    @BindView(R.id.icon_pay_result)
    ImageView icon_pay_result;

    @BindView(R.id.pay_result)
    TextView payResult;

    @BindView(R.id.reward_points_info)
    TextView reward_points_info;

    @BindView(R.id.tv_next_lease_date)
    TextView tv_next_lease_date;

    @BindView(R.id.tv_pay_success_comment)
    TextView tv_pay_success_comment;

    @BindView(R.id.btn_pay_success_comment)
    Button btn_pay_success_comment;

    @BindView(R.id.tv_pay_success_tip)
    TextView tv_pay_success_tip;

    /**
     * Each of these ids is filled by initData, from WXPaySuccessPreUtil on the "pay_result" path
     * or from the intent extras otherwise, and is read by the network calls and navigation
     * methods.
     */
    public String billId;
    public String contractId;
    public LifeApiService apiService;
    public String seqId;
    public String moduleUrl;
    /**
     * Set only when the first-pay response has showEval "1"; goToEvalCreate then passes
     * showEval=true to the eval page.
     */
    public boolean showEval = false;
    // 是否有决裁
    public String isNeedReview;
    public String paySuccessSkipTitle;
    /**
     * Stays false until loadFirstPayInfo gets a response whose value is true, so a tap or back
     * press before that response behaves as for a repeat payment.
     */
    public boolean isFirstPay;
    public String payType;
    /**
     * Read only from the "able_renew" extra, so on the "pay_result" path it stays null and the
     * "extend_contract_or_not" event is never posted.
     */
    public String ableRenew;
    //砍价活动
    @SuppressLint("InflateParams")
    public final void showBargainDialog(final FirstPayBean firstPayBean){
        // An end time of zero or less, or a null bean, means there is no campaign, so no dialog is
        // built.
        if(firstPayBean == null||firstPayBean.getEndTime() <= 0){
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pay_success_bargain_dialog, null);
        final PromptDialog promptDialog = new PromptDialog(this,R.style.transcutestyle).
                setWidthPercent(0.77f).setCustomView(view);
        promptDialog.setCanceledOnTouchOutside(true);

        ImageView ivBg;
        SlideTextView stvTip;

        BltTextView daysTextView;
        BltTextView hourTensTextView;
        BltTextView hourOnesTextView;
        BltTextView minuteTensTextView;
        BltTextView minuteOnesTextView;
        BltTextView secondTensTextView;
        BltTextView secondOnesTextView;
        TextView tvGet;

        ivBg = view.findViewById(R.id.iv_bg);
        stvTip = view.findViewById(R.id.stv_tip);
        daysTextView = view.findViewById(R.id.bltTvDays);
        hourTensTextView = view.findViewById(R.id.bltTvHourTens);
        hourOnesTextView = view.findViewById(R.id.bltTvHourOnes);
        minuteTensTextView = view.findViewById(R.id.bltTvMinuTens);
        minuteOnesTextView = view.findViewById(R.id.bltTvMinuOnes);
        secondTensTextView = view.findViewById(R.id.bltTvSecTens);
        secondOnesTextView = view.findViewById(R.id.bltTvSecOnes);
        tvGet = view.findViewById(R.id.tvGet);

        //插入图片
        GlideUtil.loadTrimmedImageSafely(this,firstPayBean.getActivity_img(),ivBg);
        //添加提示信息
        if(Util.isNotEmptyList(firstPayBean.getWithdrawLists())){
            List<String> headerImageUrlList = new ArrayList<>();
            List<String> tipList = new ArrayList<>();
            for(FirstPayBean.JoinUserInfo infoBean:firstPayBean.getWithdrawLists()){
                headerImageUrlList.add(infoBean.getWithdraw_user_headimg());
                // When the amount is empty the suffix is "", so the tip shows only the nickname.
                String amount = Util.isNotEmpty(infoBean.getWithdraw_amount())?"·提现到账" +infoBean.getWithdraw_amount() + "元":"";
                tipList.add(infoBean.getWithdraw_user_nickname() + amount);
            }
            // A single entry has nothing to scroll between, so rolling is turned off.
            if(tipList.size()<=1){
                stvTip.setRoll(false);
            }
            stvTip.setDefaultTextColor(getResources().getColor(R.color.color_333333));
            stvTip.setTipList(headerImageUrlList,tipList);
            stvTip.setDefaultTextSize(12);
        }else{
            stvTip.setVisibility(View.GONE);
        }
        //添加点击事件
        tvGet.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (Util.isNotEmpty(firstPayBean.getActivity_url())) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setWeb_url(firstPayBean.getActivity_url());
                    WebInterceptorManager.getInstance().openWebUrl(PaySuccessActivity.this, shareInfo, 0, 1);
                }
                // The dialog is dismissed on every tap, whether or not a campaign URL was opened.
                promptDialog.dismiss2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            //剩余时间
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeS = currentTimeMillis / 1000;
            // getEndTime is in seconds, since it is compared with the current time divided by
            // 1000. For example, an end time 90 seconds ahead gives retainTime 90 and a 90000 ms
            // countdown.
            long retainTime = firstPayBean.getEndTime() - currentTimeS;

            // 剩余时间无效时不启动倒计时，弹框照常显示
            if(retainTime > 0){
                SimpleDateFormat sdf = new SimpleDateFormat("dd HH:mm:ss", Locale.getDefault());
                Date date = new Date();
                date.setTime(retainTime);
                String dateStr = sdf.format(date);
                // The countdown starts only when this formatted string has at least 10 characters;
                // otherwise the dialog still shows, with its digit views left as laid out.
                if (Util.isNotEmpty(dateStr) && dateStr.length() >= 10) {
                    // The timer is kept in a field so that onDestroy can cancel it.
                    bargainTimer = new CountDownTimer(retainTime*1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // The seconds left are split into days, hours, minutes and seconds.
                            // For example, 93784 s gives day 1 (86400 s), hour 2 (7200 s of the
                            // remaining 7384), minute 3 (180 s of the remaining 184) and second 4.
                            long time = millisUntilFinished / 1000;
                            int day = (int)(time / (60 * 60 * 24));
                            int hour = (int)((time - day * 60 * 60 * 24) / (60 * 60));
                            int minute = (int)((time - day * 60 * 60 * 24 - hour * 60 * 60) / 60);
                            int second = (int)(time - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60);

                            daysTextView.setText(String.valueOf(day));

                            // Hours are 0–23 after the day split, so they have one or two digits.
                            // A single digit is padded with a "0" tens digit: hour 2 shows as 0
                            // and 2. Minutes and seconds below are padded the same way.
                            if(hour > 9){
                                hourTensTextView.setText(String.valueOf(String.valueOf(hour).charAt(0)));
                                hourOnesTextView.setText(String.valueOf(String.valueOf(hour).charAt(1)));
                            }else{
                                hourTensTextView.setText(String.valueOf(0));
                                hourOnesTextView.setText(String.valueOf(String.valueOf(hour).charAt(0)));
                            }

                            if(minute > 9){
                                minuteTensTextView.setText(String.valueOf(String.valueOf(minute).charAt(0)));
                                minuteOnesTextView.setText(String.valueOf(String.valueOf(minute).charAt(1)));
                            }else{
                                minuteTensTextView.setText(String.valueOf(0));
                                minuteOnesTextView.setText(String.valueOf(String.valueOf(minute).charAt(0)));
                            }

                            if(second > 9){
                                secondTensTextView.setText(String.valueOf(String.valueOf(second).charAt(0)));
                                secondOnesTextView.setText(String.valueOf(String.valueOf(second).charAt(1)));
                            }else{
                                secondTensTextView.setText(String.valueOf(0));
                                secondOnesTextView.setText(String.valueOf(String.valueOf(second).charAt(0)));
                            }
                        }

                        @Override
                        public void onFinish() {
                            // The dialog closes by itself when the campaign time runs out.
                            promptDialog.dismiss2();
                        }
                    }.start();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        promptDialog.show();
    }
    /**
     * Null until showBargainDialog starts a countdown.
     */
    public CountDownTimer bargainTimer;
    /**
     * Ticks once a second over 3 seconds and shows the seconds left, truncated to whole seconds.
     * It is created with the activity but started only in initData after the views are bound, so
     * onTick never sees an unbound tip view.
     */
    public final CountDownTimer tipCountDownTimer = new CountDownTimer(3000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv_pay_success_tip.setText(String.format(Locale.getDefault(),
                    "%dS后进入签约回访", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the main screen is opened, then the first-pay visit page is
            // opened for this contract, and the life fragment is told to refresh.
            startActivity(BltMainActivity.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put("contract_id", contractId);
            map.put("entrance", 1);
            map.put("is_first_in", true);
            BltRouterManager.startActivity(PaySuccessActivity.this, "/mine/visit_for_first_pay", map);
            EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
        }
    };

    @SensorsDataInstrumented
    private void onSkipClick(final PayDetailEntity entity, View view) {
        // A non-empty URL scheme from the detail response takes priority over the built-in eval
        // flow.
        if (Util.isNotEmpty(entity.getUrl_scheme())) {
            WakeAppInterceptor.getInstance().openUrl(this, entity.getUrl_scheme());
        } else {
            goToEvalCreate();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does something only when the response carries a URL scheme. It then overwrites the amount
     * and points text set by initData with server values and shows the button only when both the
     * subdistrict name and address are present.
     */
    public final void bindPayDetail(final PayDetailEntity entity) {
        if (Util.isNotEmpty(entity.getUrl_scheme())) {
            btn_pay_success_comment.setVisibility(View.VISIBLE);
            // The button is made visible here before the subdistrict check below, which can hide
            // it again.
            btn_pay_success_comment.setText(Util.isNotEmpty(entity.getPay_success_skip_title()) ? entity.getPay_success_skip_title() : "");
            payResult.setText(Util.isNotEmpty(entity.getPay_amount()) ? String.format("您已成功付款%s元", entity.getPay_amount()) : "");
            reward_points_info.setText(Util.isNotEmpty(entity.getUser_points_earn_desc()) ? entity.getUser_points_earn_desc() : "");
            if (Util.isNotEmpty(entity.getSubdistrict_name()) && Util.isNotEmpty(entity.getSubdistrict_address())) {
                btn_pay_success_comment.setVisibility(View.VISIBLE);
                tv_pay_success_comment.setVisibility(View.VISIBLE);
            } else {
                btn_pay_success_comment.setVisibility(View.GONE);
                tv_pay_success_comment.setVisibility(View.GONE);
            }
            btn_pay_success_comment.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    onSkipClick(entity,v);
                }
            });
        }
    }

    public final void loadPayDetail() {
        // The result of this call is ignored, and errors are only printed.
        apiService.addPayWarning(seqId)
                .compose(lifecycleTransformer())
                .subscribe(httpResultBase -> {
                }, Throwable::printStackTrace);
    }


    /**
     * 获取是否是首次付款
     */
    public final void loadFirstPayInfo() {
        showDefaultProgress();
        // The response fills isFirstPay, shows the bargain dialog and sets showEval, so these
        // fields are ready only after it arrives.
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .isReview(contractId)
                .compose(this.<HttpResultBase<FirstPayBean>>lifecycleTransformer())
                .subscribe(new HttpObserver<FirstPayBean>(this) {
                    @Override
                    public void onSuccess(FirstPayBean result) {
                        super.onSuccess(result);
                        if (result != null) {
                            if (result.isValue()) {
                                isFirstPay = true;
                                TransparentMessage transparentMessage = new TransparentMessage();
                                // On a first payment, a TransparentMessage is inserted locally as
                                // an incoming private message from the returned lanUserId to the
                                // current user; both callbacks ignore the outcome.
                                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                                        result.getLanUserId(), CommonTool.getUserId(PaySuccessActivity.this),
                                        new Message.ReceivedStatus(1), transparentMessage ,
                                        new RongIMClient.ResultCallback<Message>() {
                                            @Override
                                            public void onSuccess(Message message) {

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                // The same lanUserId is cached under "renter_lan_userid" for other
                                // screens to read.
                                SharedPreUtil.putCacheInfo("renter_lan_userid", result.getLanUserId());

                            } else {
                                isFirstPay = false;
                            }

                            // The bargain dialog appears only when is_show is exactly "1".
                            if (Util.isNotEmpty(result.getIs_show()) && result.getIs_show().equals("1")) {
                                showBargainDialog(result);
                            }

                            if ("1".equals(result.getShowEval())){
                                showEval = true;
                            }
                        }
                    }

                    // The progress indicator is dismissed only in the error and toast callbacks
                    // here; onSuccess relies on the base observer.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void showToast(String message) {
                        super.showToast(message);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 账单详情支付回调
     */
    public final void loadBillPayDetail() {
        // The bill id goes into exactly one of the two keys, and the other is sent empty. For
        // example, payType "top" with billId B1 sends bill_top_id=B1 and bill_all_id="".
        Map<String, Object> map = new HashMap<>();
        // 支付方式：bill_all_id, bill_top_id
        if ("top".equals(payType)) {
            map.put("bill_top_id", billId);
            map.put("bill_all_id", "");
        } else {
            map.put("bill_top_id", "");
            map.put("bill_all_id", billId);
        }
        apiService.getPaySuccessDetail(map).compose(lifecycleTransformer()).subscribe(new HttpObserver<PayDetailEntity>(PaySuccessActivity.this) {
            @Override
            public void onSuccess(PayDetailEntity payDetailEntity) {
                bindPayDetail(payDetailEntity);
            }
        });
    }

    public final void initView() {
        // The activity's own action bar is hidden, and the custom toolbar shows a single "完成" menu
        // that behaves like the back key, with no back icon.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.hide();
        toolbar.setBackIconVisible(false);
        toolbar.addTextMenu("完成");
        toolbar.setMenuClickListener((view, id) -> onBackPressed());
    }

    public final void initData() {
        Intent intent = getIntent();

        String payNum;
        String reward;
        String nextPayDate;

        // A "pay_result" extra means the caller stored the payment details in WXPaySuccessPreUtil
        // instead of passing them as extras.
        if (intent.hasExtra("pay_result")) {
            String result = IntentTool.getStringExtra(intent, "pay_result");
            if ("success".equals(result)) {
                payNum = WXPaySuccessPreUtil.getPayNum(this);
                reward = WXPaySuccessPreUtil.getUserPointsEarnDesc(this);
                nextPayDate = WXPaySuccessPreUtil.getNextPayDate(this);
                payType = WXPaySuccessPreUtil.getType(this);
                billId = WXPaySuccessPreUtil.getBillId(this);
                contractId = WXPaySuccessPreUtil.getContractId(this);
                seqId = WXPaySuccessPreUtil.getSeqId(this);
                moduleUrl = WXPaySuccessPreUtil.getModuleUrl(this);
                paySuccessSkipTitle = WXPaySuccessPreUtil.getPaySuccessSkipTitle(this);
                isNeedReview = WXPaySuccessPreUtil.getIsNeedReview(this);
                String isNeedTubeRabbit = WXPaySuccessPreUtil.getIsNeedTubeRabbit(this);
                // When this flag is "1", the user is sent to the steward page, a flag is cached
                // for the floating dialog, and this screen closes before any loads start.
                if ("1".equals(isNeedTubeRabbit)) {
                    BltRouterManager.startActivity(this, "/mine/getRabbitStewardPage");
                    SharedPreUtil.putCacheInfo("isShowRabbitFloatDialog", "1");
                    finish();
                    return;
                }
            } else {
                // A failed payment shows only the failure text and icon and returns before any
                // network call or timer starts.
                payResult.setText("抱歉，支付失败");
                icon_pay_result.setImageResource(R.mipmap.pay_fail);
                btn_pay_success_comment.setVisibility(View.GONE);
                tv_pay_success_comment.setVisibility(View.GONE);
                reward_points_info.setVisibility(View.GONE);
                tv_next_lease_date.setVisibility(View.GONE);
                return;
            }
        } else {
            payNum = IntentTool.getStringExtra(getIntent(), "pay_num");
            reward = IntentTool.getStringExtra(getIntent(), "user_points_earn_desc");
            nextPayDate = IntentTool.getStringExtra(getIntent(), "next_pay_date");
            ableRenew = IntentTool.getStringExtra(getIntent(), "able_renew");
            payType = IntentTool.getStringExtra(getIntent(), "type");
            billId = IntentTool.getStringExtra(getIntent(), "bill_id");
            contractId = IntentTool.getStringExtra(getIntent(), "contract_id");
            seqId = IntentTool.getStringExtra(getIntent(), "seq_id");
            isNeedReview = IntentTool.getStringExtra(getIntent(), "is_need_review");
            moduleUrl = IntentTool.getStringExtra(getIntent(), "module_url");
            paySuccessSkipTitle = IntentTool.getStringExtra(getIntent(), "pay_success_skip_title");
        }

        // Every branch that reaches this point has assigned payNum, reward and nextPayDate; the
        // other branches return.
        payResult.setText(Util.isNotEmpty(payNum) ? "您已成功付款" + payNum + "元" : "");
        reward_points_info.setText(!Util.isNotEmpty(reward) ? "" : reward);
        tv_next_lease_date.setText(Util.isNotEmpty(nextPayDate) ? "下期交租日：" + nextPayDate : "");

        //加载支付详情
        loadPayDetail();
        //加载是否是首次打款
        loadFirstPayInfo();

        // A coupon or activity payload cached as JSON under "pay_activity_info" is shown as a
        // dialog. onDestroy empties this key so the dialog does not show again on a later visit.
        String curCacheActivityInfo = (String) SharedPreUtil.getCacheInfo("pay_activity_info", "");
        if (Util.isNotEmpty(curCacheActivityInfo)) {
            ShareInfo curShareInfo = JSON.parseObject(curCacheActivityInfo, ShareInfo.class);
            LifeModuleDialogUtil.showPaySuccCouponDialog(this, curShareInfo);
        }
        // When review is needed, the comment button and text are hidden and the 3-second countdown
        // moves on to the visit page by itself.
        if ("1".equals(isNeedReview)) {
            tv_pay_success_tip.setVisibility(View.VISIBLE);
            btn_pay_success_comment.setVisibility(View.GONE);
            tv_pay_success_comment.setVisibility(View.GONE);
            tipCountDownTimer.start();
        }
        // This runs last, so a detail response with a URL scheme can show the comment button again
        // after the review branch above has hidden it.
        loadBillPayDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // Swipe-back is turned off, so leaving this screen goes through the toolbar menu or
        // onBackPressed and their navigation and events.
        swipeBackComponent.setEnabled(false);
        StatusBarUtil.setToolbarPadding(this, toolbar);
        // The service must exist before initData, because initData calls loadPayDetail and
        // loadBillPayDetail on it.
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that no tick or finish callback touches views or starts
        // activities after the activity is destroyed.
        if (tipCountDownTimer != null) {
            tipCountDownTimer.cancel();
        }
        if(bargainTimer != null){
            bargainTimer.cancel();
        }
        SharedPreUtil.putCacheInfo("pay_activity_info", "");
        // The stored payment details are cleared so that a later "pay_result" launch cannot read
        // values from this payment.
        WXPaySuccessPreUtil.clearResult(this);
    }

    public final void sendPayChangedEvents() {
        // 发送付款成功的通知
        Intent intent = new Intent();
        // Two broadcasts are sent, then two EventBus posts, so that other bill and order screens
        // close or refresh after the payment.
        intent.setAction("android.intent.action.notify.billpay.close");
        sendBroadcast(intent);
        Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.jump.to.paylease");
        sendBroadcast(intent2);
        // 付款成功通知账单列表
        EventBus.getDefault().post(new RefreshList("bill_list", billId, payType));
        // 订单列表刷新
        EventBus.getDefault().post(new RefreshList("refresh_order_list", "", ""));
    }

    public void goToEvalCreate() {
        // The bill id is placed under the key that matches payType, just as in loadBillPayDetail.
        Bundle param = new Bundle();
        if ("top".equals(payType)) {
            param.putString("bill_top_id", billId);
            param.putString("bill_all_id", "");
        } else {
            param.putString("bill_top_id", "");
            param.putString("bill_all_id", billId);
        }
        param.putString("contractId", contractId);
        // The house text is built from the subdistrict values stored in WXPaySuccessPreUtil,
        // joined by two spaces.
        param.putString("house_intro", String.format("%s  %s",
                WXPaySuccessPreUtil.getSubdistrictName(this),
                WXPaySuccessPreUtil.getSubdistrictAddress(this)));

        // Without a contract id, only the bill ids and house text go to the eval page; isFirstPay
        // and showEval are sent only when a contract id is present.
        if (TextUtils.isEmpty(contractId)) {
            if("1".equals(ableRenew)){
                EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
            }
            sendPayChangedEvents();
            BltRouterManager.navigateClearTop(this, "/mine/eval_create", param);
            finish();
        } else {
            param.putBoolean("isFirstPay", isFirstPay);
            if("1".equals(ableRenew)){
                EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
            }
            sendPayChangedEvents();
            // The main screen is started under the eval page only for a first payment that also
            // needs review.
            if (isFirstPay && "1".equals(isNeedReview)) {
                EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                startActivity(BltMainActivity.class);
            }

            if (showEval){
                param.putBoolean("showEval", true);
            }
            BltRouterManager.navigateClearTop(this, "/mine/eval_create", param);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a contract, or when this is not the first payment, the normal back is done first
        // and the same events as in goToEvalCreate follow.
        if (TextUtils.isEmpty(contractId)) {
            super.onBackPressed();
            if("1".equals(ableRenew)){
                EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
            }
            sendPayChangedEvents();
        } else {
            // On a first payment the activity is not finished here. The main screen opens on the
            // lease tab and, when review is needed, the visit page opens on top, as the tip
            // countdown does.
            if (isFirstPay) {
                Intent intent = new Intent(this, BltMainActivity.class);
                intent.putExtra("from", "myLease");
                startActivity(intent);
                if ("1".equals(isNeedReview)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("contract_id", contractId);
                    map.put("entrance", 1);
                    map.put("is_first_in", true);
                    BltRouterManager.startActivity(this, "/mine/visit_for_first_pay", map);
                    EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                }
            } else {
                super.onBackPressed();
                if("1".equals(ableRenew)){
                    EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
                }
                sendPayChangedEvents();
            }
        }
    }
}
