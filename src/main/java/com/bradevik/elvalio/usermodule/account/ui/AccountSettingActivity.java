/*
 * Runs the account settings screen. It binds the layout's rows, shows the phone number and a video
 * autoplay switch, and routes row clicks to other screens or web pages. onCreate sets the layout
 * and then calls bindViews, initView and initData in that order. initData creates the
 * UserApiService and, for logged-in users, loads the Person whose contract id and cancel flag
 * drive the monthly-payment toggle. Switching that toggle off either cancels monthly payment at
 * once or shows a dialog that leads to a bill list. A successful cancel broadcasts a jump to the
 * rent-payment page and closes the screen. When no user is logged in, the account rows are hidden
 * and the exit button becomes a login entry.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.widget.BltSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SWToggleButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.constant.BroadcastActionConstant;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.account.ActionType;
import com.bradevik.elvalio.usermodule.config.UserApiService;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import kotlin.Unit;

/**
 * Reachable through the router path /user/account_setting; WakeAppFromOuter links the named source
 * route to this same path as its target.
 */
@Route(path = "/user/account_setting")
@WakeAppFromOuter(source = "/BLTApplicationBaseModule/appSettingPage", target = "/user/account_setting")
public class AccountSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by bindViews; initView and bindPerson use these views, so bindViews has to run first.
     */
    public SimpleToolbar toolbar;
    public TextView exitLoginButton;
    public TextView phoneNumberText;

    public RelativeLayout cancelMonthlyPayLayout;
    public SWToggleButton cancelMonthlyPayToggle;
    public BltSwitch autoPlayVideoSwitch;

    /**
     * Each row and its click target are looked up by the same id, so these pairs are the same
     * views: phone, edit password, logout, do-not-disturb and user agreement. The Row names are
     * used for visibility and the ClickTarget names for listeners. exitLoginClickTarget is
     * likewise the same view as exitLoginButton.
     */
    public View phoneRow;
    public View phoneClickTarget;
    public View editPwRow;
    public View editPwClickTarget;
    public View exitLoginClickTarget;
    public View logoutRow;
    public View logoutClickTarget;
    public View doNotDisturbRow;
    public View doNotDisturbClickTarget;
    public View aboutUsRow;
    public View userAgreementRow;
    public View userAgreementClickTarget;
    public View privacyPolicyRow;
    public View privacySettingRow;
    public View divider0;
    public View divider1;
    public View divider2;

    /**
     * Set by bindPerson from the loaded Person and null until that request succeeds;
     * requestCancelMonthlyPay and the bill-list bundle send this value.
     */
    public String contractId;

    /**
     * Created in initData, so it is still null while bindViews and initView run.
     */
    public UserApiService userApiService;

    /**
     * Called from onCreate with the window's decor view. This activity is the listener for every
     * clickable row, and onClick tells the rows apart by view id.
     */
    public final void bindViews(View view) {
        toolbar = (SimpleToolbar) view.findViewById(R.id.tool_bar);
        exitLoginButton = (TextView) view.findViewById(R.id.btn_exit_login);
        phoneNumberText = (TextView) view.findViewById(R.id.tv_phone_num);

        cancelMonthlyPayLayout = (RelativeLayout) view.findViewById(R.id.rl_cancel_monthly_pay);
        cancelMonthlyPayToggle = (SWToggleButton) view.findViewById(R.id.toggleButton);
        autoPlayVideoSwitch = (BltSwitch) view.findViewById(R.id.videoSwitch);

        phoneRow = view.findViewById(R.id.phone);
        editPwRow = view.findViewById(R.id.edit_pw);
        logoutRow = view.findViewById(R.id.rl_logout);
        doNotDisturbRow = view.findViewById(R.id.rl_do_not_disturb_setting);
        userAgreementRow = view.findViewById(R.id.rl_user_agreement);
        divider0 = view.findViewById(R.id.viewDivider0);
        divider1 = view.findViewById(R.id.viewDivider1);
        divider2 = view.findViewById(R.id.viewDivider2);

        phoneClickTarget = view.findViewById(R.id.phone);
        editPwClickTarget = view.findViewById(R.id.edit_pw);
        exitLoginClickTarget = view.findViewById(R.id.btn_exit_login);
        logoutClickTarget = view.findViewById(R.id.rl_logout);
        privacySettingRow = view.findViewById(R.id.rl_privacy_setting);
        doNotDisturbClickTarget = view.findViewById(R.id.rl_do_not_disturb_setting);
        aboutUsRow = view.findViewById(R.id.rl_about_us);
        privacyPolicyRow = view.findViewById(R.id.rl_privacy_policy);
        userAgreementClickTarget = view.findViewById(R.id.rl_user_agreement);

        phoneClickTarget.setOnClickListener(this);
        editPwClickTarget.setOnClickListener(this);
        exitLoginClickTarget.setOnClickListener(this);
        logoutClickTarget.setOnClickListener(this);
        privacySettingRow.setOnClickListener(this);
        doNotDisturbClickTarget.setOnClickListener(this);
        aboutUsRow.setOnClickListener(this);
        privacyPolicyRow.setOnClickListener(this);
        userAgreementClickTarget.setOnClickListener(this);
    }

    /**
     * Sends contractId from bindPerson together with the fixed argument "1"; on success the
     * server's message is shown in the prompt dialog.
     */
    public final void requestCancelMonthlyPay() {
        showDefaultProgress();
        userApiService.cancelMonthPay(contractId, "1").compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        showCancelSuccess(s);
                    }
                });
    }

    public final void loadPerson() {
        // Fetches the Person for the stored user id; the result sets contractId and configures the
        // monthly-payment toggle.
        userApiService.getDetail(CommonTool.getUserId(this)).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<Person>(this) {
                    @Override
                    public void onSuccess(Person person) {
                        bindPerson(person);
                    }
                });
    }

    public final void initData() {
        userApiService = RetrofitUtil.getRetrofit().create(UserApiService.class);
        // Logged-out users make no request, so bindPerson never runs and contractId stays null.
        if (CoreModuleUtil.isLoggedIn(this)) {
            loadPerson();
        }
    }

    /**
     * Stores the switch state as 1 or 0 under auto_play_video_flag. The Unit return type lets this
     * serve as the body of the switch's Kotlin-typed listener, and null is returned as the result.
     */
    public static Unit saveAutoPlayVideoFlag(Boolean autoPlayVide) {
        if (autoPlayVide) {
            SharedPreUtil.putCacheInfo("auto_play_video_flag", 1);
        } else {
            SharedPreUtil.putCacheInfo("auto_play_video_flag", 0);
        }
        return null;
    }

    public final void initView() {
        StatusBarUtil.fitStatusBar(this, toolbar);
        phoneNumberText.setText(CommonTool.getPhone(this));

        // Reads the stored flag with -1 as the default. -1 (never set) and 0 leave the switch off,
        // and 1 turns it on. Any other value leaves the switch as the layout set it.
        int autoPlay = (int) SharedPreUtil.getCacheInfo("auto_play_video_flag", -1);
        if (autoPlay == -1 || autoPlay == 0) {
            autoPlayVideoSwitch.setChecked(false);
        } else if (autoPlay == 1) {
            autoPlayVideoSwitch.setChecked(true);
        }
        // Each change is written back at once, so the next time the screen opens it reads the new
        // value.
        autoPlayVideoSwitch.setOnStatusChangeListener(enable -> saveAutoPlayVideoFlag(enable));

        // When logged out, the title becomes a plain settings title, the account-only rows and the
        // dividers are hidden, and the exit button's text changes to a login prompt. onClick
        // checks login again to choose between logout and login.
        if (!CoreModuleUtil.isLoggedIn(this)) {
            toolbar.setCustomTitle("设置");
            phoneRow.setVisibility(View.GONE);
            editPwRow.setVisibility(View.GONE);
            logoutRow.setVisibility(View.GONE);
            cancelMonthlyPayLayout.setVisibility(View.GONE);
            doNotDisturbRow.setVisibility(View.GONE);
            userAgreementRow.setVisibility(View.GONE);
            exitLoginButton.setText("去登录");
            divider0.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
    }

    public final void showLogoutConfirm() {
        // The confirmation is a long Snackbar anchored to the exit button; only tapping its action
        // runs logout.
        Snackbar snackbar = Snackbar.make(exitLoginButton, "确认退出云栖吗?", Snackbar.LENGTH_LONG);
        snackbar.setAction("确定", this::logout);
        SnackbarUtil.setBackgroundColor(snackbar, Color.parseColor("#FFFFAE2E"));
        SnackbarUtil.applyDefaultStyle(snackbar);
        snackbar.show();
    }

    /**
     * Clears user data, routes to the login page and finishes this screen; the click is reported
     * to analytics last.
     */
    @SensorsDataInstrumented
    private void logout(View v) {
        BltZukeApplication.getInstance().clearUserData();
        BltRouterManager.startActivity(this, "/user/login");
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Two-button prompt (single-button mode off) showing the server message. Only the positive
     * button is wired, to sendPayleaseBroadcast.
     */
    public final void showCancelSuccess(String message) {
        PromptDialog di = new PromptDialog(this).build();
        di.setSingleButtonMode(false)
                .setSureText("知道了")
                .setTitleText("提交成功")
                .setTitleTextColor(R.color.theme_color)
                .setMessageText(message)
                .setOnPositiveClickListener(this::sendPayleaseBroadcast);
        di.show();
    }

    /**
     * Broadcasts PAYLEASE_JUMP_ACTION and then closes this screen; whatever receives the broadcast
     * does the navigation.
     */
    private void sendPayleaseBroadcast() {
        //跳转到交租页面
        Intent intent = new Intent();
        intent.setAction(BroadcastActionConstant.PAYLEASE_JUMP_ACTION);
        sendBroadcast(intent);
        finish();
    }


    /**
     * Dispatches by view id. The phone and password rows both open ReviseAccountActivity and
     * differ only in the action_type extra, REVISE_MOBILE or REVISE_PWD. Every click, matched or
     * not, ends with an analytics call.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.phone) {
            Intent intent = new Intent(AccountSettingActivity.this, ReviseAccountActivity.class);
            intent.putExtra("action_type", ActionType.REVISE_MOBILE);
            startActivity(intent);
        } else if (id == R.id.edit_pw) {
            Intent intent = new Intent(AccountSettingActivity.this, ReviseAccountActivity.class);
            intent.putExtra("action_type", ActionType.REVISE_PWD);
            startActivity(intent);

        } else if (id == R.id.btn_exit_login) {
            // The exit button acts as logout when a user is logged in and as a login entry
            // otherwise, matching the text initView gave it.
            if (CoreModuleUtil.isLoggedIn(this)) {
                showLogoutConfirm();
            } else {
                // 跳转登陆, 退出当前页面
                startActivity(LoginActivity.class);
                finish();
            }

        } else if (id == R.id.rl_logout) {
            // Chooses the test or the production logout web page by whether RetrofitUtil.apiHost
            // contains the test host name, and opens it through the common web page route.
            String logOffUrl = RetrofitUtil.apiHost
                    .contains("test-rental.example") ? "http://m.test-rental.example/activity/userlogout" :
                    "https://m.rental.example/activity/userlogout";
            Bundle bundle = new Bundle();
            bundle.putString("url", logOffUrl);
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.rl_privacy_setting) {
            BltRouterManager.startActivity(this, "/mine/priacy_setting");
        } else if (id == R.id.rl_do_not_disturb_setting) {
            //免打扰设置
            Bundle bundle = new Bundle();
            // The contract id comes from the stored user info, not from the loaded Person; with
            // none stored the query value is empty.
            String url = "https://m.rental.example/tui/CustomerServiceCenter/disturb.html?contract_id="
                    + SharedPreUtil.getUserInfo("contract_id", "");
            bundle.putString("url", url);
            bundle.putString("title", "免打扰设置");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.rl_about_us) {
            Bundle bundle = new Bundle();
            EnvironmentData environmentData = new EnvironmentData(AccountSettingActivity.this);
            // EnvironmentData chooses the official or the test about page; both carry the platform
            // and the app version name as query parameters.
            if (environmentData.isOfficialUrl()) {
                bundle.putString("url", "https://api.rental.example/App401/Index/aboutUs?from=android&v=" + Util.getVersionName(this));
            } else {
                bundle.putString("url", "http://apitest.rental-staging.example/App401/Index/aboutUs?from=android&v=" + Util.getVersionName(this));
            }
            bundle.putString("title", "关于我们");
            bundle.putString("is_up", "0");
            bundle.putString("from", "about_us");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.rl_user_agreement) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.rental.example/activity/useragreement_20_2");
            bundle.putString("title", "用户协议");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.rl_privacy_policy) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.rental.example/activity/privacypolicy");
            bundle.putString("title", "隐私政策");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Order matters: bindViews fills the view fields that initView uses. initData creates
     * userApiService before loadPerson, and later cancel requests need it too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        bindViews(getWindow().getDecorView());
        initView();
        initData();
    }

    /**
     * Only switching off has an effect. If need_pay_period is "0", the cancel request is sent at
     * once. Otherwise a dialog shows the server's memo: its positive button opens the temporary
     * bill list with the contract id and entrance "2", and its negative button switches the toggle
     * back on.
     */
    private void onCancelMonthlyPayToggled(Person person, boolean choose) {
        if (!choose) {
            if ("0".equals(person.getNeed_pay_period())) {
                requestCancelMonthlyPay();
            } else {
                PromptDialog em = new PromptDialog(this).build();
                em.setTitleText("取消云栖月付").setTitleTextColor(R.color.theme_color);
                em.setMessageText(person.getCancel_monthly_pay_memo());
                final Bundle b = new Bundle();
                b.putString("contract_id", contractId);
                b.putString("cancel_monthly_bill_list_entrance", "2");
                em.setOnPositiveClickListener(() -> openTemporaryBillList(b));
                em.setOnNegativeClickListener(this::restoreCancelMonthlyToggle);
                em.show();
            }
        }
    }

    /**
     * Opens the bill list route with the bundle built when the dialog was shown.
     */
    private void openTemporaryBillList(Bundle b) {
        BltRouterManager.startActivity(AccountSettingActivity.this, "/life/temporary_bill_list", b);
    }

    /**
     * Undoes the switch-off when the user declines the dialog.
     */
    private void restoreCancelMonthlyToggle() {
        cancelMonthlyPayToggle.setChoose(true);
    }

    /**
     * A showCancel of "1" shows the row with the toggle on, and any other value hides it. The
     * listener is attached in both cases and captures this Person, so later toggles use its
     * need_pay_period and memo.
     */
    public final void bindPerson(Person person) {
        contractId = person.getContract_id();
        if ("1".equals(person.getShowCancel())) {
            cancelMonthlyPayToggle.setChoose(true);
            cancelMonthlyPayLayout.setVisibility(View.VISIBLE);
        } else {
            cancelMonthlyPayLayout.setVisibility(View.GONE);
        }
        cancelMonthlyPayToggle.setOnSwitchStateChangedListener(choose -> onCancelMonthlyPayToggled(person, choose));
    }
}
