/*
 * Drives the phone-number login screen. It binds the views and fills the @Inject fields from the
 * launch data, then hands verification-code requests and one-step login to a LoginPresenterImpl,
 * which reports back through the ILoginView callbacks. The mobile field and the two check boxes
 * share one rule: the code button is highlighted only for an 11-character number with both boxes
 * checked. Code entry and password login run in child activities. The UserEntity they return goes
 * through onActivityResult into onLoginSuccess, which stores the user, posts EventBus refresh
 * events and picks the next screen from currentItem and isSendIm.
 */
package com.bradevik.elvalio.usermodule.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.BaseUrlHelper;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.login.presenter.LoginPresenterImpl;
import com.bradevik.elvalio.usermodule.login.view.ILoginView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 新登录界面
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity implements ILoginView, View.OnClickListener {

    public EditText mobileEditText;// 手机号码
    public View closeView;
    public TextView voiceCodeView;
    public CheckBox agreeCheckBox;// 勾选框
    public BltTextView codeButton;// 验证码
    public TextView agreementView;
    public TextView inputCodeView;// 输入验证码
    public CheckBox permissionsCheckBox;// 权限勾选框
    public TextView permissionsView;
    /**
     * Created in onCreate once injection has run, and set to null in onDestroy after destroy(), so
     * it must not be used after the activity is destroyed.
     */
    public LoginPresenterImpl<LoginActivity> presenter;
    /**
     * 登录入口
     */
    @Inject(name = "entrance")
    public String entrance = "1";

    /**
     * 注册入口
     */
    @Inject(name = "register_entrance")
    public String registerEntrance = "0";

    /**
     * 立即沟通(1: 登录成功后,直接沟通)
     */
    @Inject(name = "is_send_im")
    public String isSendIm = "";

    /**
     * 1: 登录后跳转消息中心
     */
    @Inject(name = "currentItem")
    public String currentItem = "0";

    /**
     * 房源id
     */
    @Inject(name = "house_id")
    public String houseId = "";
    /**
     * 消息类型
     */
    @Inject(name = "message_type")
    public String messageType = "";
    /**
     * 管家用户Id
     */
    @Inject(name = "agency_user_id")
    public String agencyUserId = "";
    /**
     * 管家名字
     */
    @Inject(name = "agency_nickname")
    public String agencyNickname = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // Binding has to come first because initView and every click handler read these fields,
        // which stay null until bindViews assigns them.
        bindViews(getWindow().getDecorView());
        // Must run before the presenter is built on the next line, because entrance and
        // registerEntrance are handed to its constructor as values. Built earlier, the presenter
        // would keep the defaults "1" and "0" even if the launch data carried other values.
        InjectProcessor.injectActivity(this);
        presenter = new LoginPresenterImpl<>(this, entrance, registerEntrance, this);
        initView();
    }

    /**
     * 初始化bindViews
     */
    public final void bindViews(View rootView) {
        mobileEditText = rootView.findViewById(R.id.et_mobile);
        closeView = rootView.findViewById(R.id.rl_close);
        voiceCodeView = rootView.findViewById(R.id.tv_login_voxCode);
        agreeCheckBox = rootView.findViewById(R.id.cb_agree);
        codeButton = rootView.findViewById(R.id.tv_get_code);
        agreementView = rootView.findViewById(R.id.tv_agreement);
        inputCodeView = rootView.findViewById(R.id.tv_input_code);
        permissionsCheckBox = rootView.findViewById(R.id.cb_permissions);
        permissionsView = rootView.findViewById(R.id.tv_permissions);
        // These two views only need a click listener, so they stay local instead of becoming
        // fields.
        View oneStepView = rootView.findViewById(R.id.tv_login_one_step);
        View pswView = rootView.findViewById(R.id.tv_login_psw);

        // All six views share this activity as listener, and onClick tells them apart by view id.
        closeView.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        voiceCodeView.setOnClickListener(this);
        oneStepView.setOnClickListener(this);
        pswView.setOnClickListener(this);
        inputCodeView.setOnClickListener(this);
    }

    public final void initView() {
        StatusBarUtil.setPaddingTop(this, closeView);
        StatusBarUtil.setLightMode(this);
        mobileEditText.addTextChangedListener(new PhoneTextWatcher());

        // 勾选隐私权协议
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Swaps the box's own background for the checked or unchecked drawable as it toggles.
            agreeCheckBox.setBackgroundResource(isChecked ? R.drawable.ic_red_checked : R.drawable.ic_gray_uncheck);
            // 手机号11位且两个都勾选时按钮高亮
            if (mobileEditText.getText().toString().trim().length() == 11 && isChecked && permissionsCheckBox.isChecked()) {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
            } else {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 勾选权限
        permissionsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            permissionsCheckBox.setBackgroundResource(isChecked ? R.drawable.ic_red_checked : R.drawable.ic_gray_uncheck);
            // 手机号11位且两个都勾选时按钮高亮
            if (mobileEditText.getText().toString().trim().length() == 11 && isChecked && agreeCheckBox.isChecked()) {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
            } else {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 勾选区 协议服务, 点击跳转
        RichTextHelper.from(this, "勾选即代表您同意《示例服务协议》与《示例隐私协议》")
                .addText("《示例服务协议》")
                .setTextColorRes(R.color.color_333333)
                .setClickListener(this::openServiceAgreement)
                .addText("《示例隐私协议》")
                .setTextColorRes(R.color.color_333333)
                .setClickListener(this::openPrivacyPolicy)
                .applyTo(agreementView);

        // 勾选下方区 协议服务
        RichTextHelper.from(this, "勾选即代表您同意触发电话、咨询、预约、浏览时可能会联系您")
                .addText("触发电话、咨询、预约、浏览时可能会联系您")
                .setTextColorRes(R.color.color_333333)
                .applyTo(permissionsView);

        // One-step login starts by itself on open only when the verification SDK reports it can be
        // used on this device and network. Otherwise the user can still pick another method.
        if (JVerificationInterface.checkVerifyEnable(this)) {
            presenter.startOneKeyLogin();
        }

    }

    /**
     * 用户服务协议
     */
    @SensorsDataInstrumented
    private void openServiceAgreement(View view) {
        openWebView("示例服务协议", "https://m.rental.example/activity/useragreement_20_2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 隐私权协议
     */
    @SensorsDataInstrumented
    private void openPrivacyPolicy(View view) {
        openWebView("示例隐私协议", "https://m.rental.example/activity/privacypolicy");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Ignores stateCount and description and sends the user to the code-entry screen with the
     * trimmed number and entrance. Request code 263 brings its result back through
     * onActivityResult.
     */
    @Override
    public void showError(int stateCount, String description) {
        Intent intent = new Intent(this, InputVerifyCodeActivity.class);
        intent.putExtra("mobile", mobileEditText.getText().toString().trim());
        intent.putExtra("entrance", entrance);
        startActivityForResult(intent, 263);
    }

    @Override
    public void onLoginSuccess(UserEntity info) {
        // A null user leaves the screen as it is: nothing is stored, no event is posted and the
        // activity stays open.
        if (info == null) {
            return;
        }
        UserInfoUtil.saveUserInfo(this, info);
        UserInfoUtil.setRongUserInfo(info);
        // Stored separately from saveUserInfo, under the "contract_id" key.
        SharedPreUtil.putUserInfo("contract_id", info.getContract_id());

        // 通知各页面登录成功
        EventBus.getDefault().post(new RefreshList("login_success", info.getUser_id(), ""));
        EventBus.getDefault().post(new RefreshList("route_fragment", info.getUser_id(), ""));
        EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));

        // A currentItem of "1" opens the message center and finishes, so this path skips both the
        // IM routing and the coupon page below.
        if ("1".equals(currentItem)) {
            BltRouterManager.startActivityWithParam(LoginActivity.this, "/mine/im_message_center", "currentItem", "1");
            setResult(RESULT_OK);
            finish();
        } else {
            // With "0" the presenter sends a message about houseId with messageType. This branch
            // calls neither setResult nor finish.
            if (isSendIm.equals("0")) {
                presenter.sendHouseMessage(houseId, messageType);
            } else if (isSendIm.equals("1")) {
                // With an agency user id, entrance value 22 is set globally and sent with the
                // "IM_pageView" tracking event, then a private chat opens with that user. Without
                // one, the conversation list opens with argument 6.
                if (Util.isNotEmpty(agencyUserId)) {
                    AppConstant.imEntrance = String.valueOf(22);
                    HashMap<String, Object> agencyMap = new HashMap<>();
                    agencyMap.put("IM_entrance", String.valueOf(22));
                    agencyMap.put("target_id", agencyUserId);
                    SensorsAnalysisUtil.trackWithPresetProperties(agencyMap, "IM_pageView");
                    RongIMManager.getInstance().startPrivateChat(this, agencyUserId);
                } else {
                    RongIMManager.getInstance().startConversationList(LoginActivity.this, 6);
                }
                setResult(RESULT_OK);
                finish();
            } else {
                // Reached for any other isSendIm, including the default "". The "outer_url" extra,
                // or "" if absent, goes to WakeAppInterceptor.openUrl.
                setResult(RESULT_OK);
                WakeAppInterceptor.getInstance().openUrl(LoginActivity.this, IntentTool.getStringExtra(getIntent(), "outer_url", ""));
                finish();
            }

            // 领取优惠券
            if (info.getCoupon_receive_info() != null) {
                if (Util.isNotEmptyList(info.getCoupon_receive_info().getCoupon_list())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", info.getCoupon_receive_info().getAction_title());
                    bundle.putString("tips", info.getCoupon_receive_info().getAction_tip());
                    bundle.putString("action_url", info.getCoupon_receive_info().getAction_url());
                    bundle.putSerializable("coupon", info.getCoupon_receive_info().getCoupon_list());
                    BltRouterManager.startActivity(this, "/main/get_coupon_page", bundle);
                }
            }
        }

    }

    /**
     * 打开webView
     */
    public final void openWebView(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        BltRouterManager.startActivity(this, "/apartment/web_view", bundle);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id. Any id not matched here only gets the tracking call
        // at the end.
        if (id == R.id.rl_close) {// 关闭
            finish();
        } else if (id == R.id.tv_get_code || id == R.id.tv_login_voxCode) {//获取验证码 or 语音验证码
            //验证手机是否合法
            if (!Util.isNotEmpty(mobileEditText.getText().toString().trim())) {
                ToastUtil.show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 判断验证码类型
            String codeType = id == R.id.tv_get_code ? "sms" : "voice";

            //获取手机号码
            String mobile = mobileEditText.getText().toString().trim();
            // Uses the trimmed number. Util.isMobile decides the format, and a failure is shown as
            // a warning snackbar rather than a toast.
            if (!Util.isMobile(mobile)) {
                SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!agreeCheckBox.isChecked()) {//有没有选政策协议
                ToastUtil.show("请勾选示例服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!permissionsCheckBox.isChecked()) {//有没有权限协议
                ToastUtil.show("请勾选示例服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Maps the code type to the presenter's argument: the SMS button sends 1 and the voice
            // link sends 2.
            presenter.requestVerifyCode("voice".equals(codeType) ? 2 : 1, mobile);
        } else if (id == R.id.tv_login_one_step) {//一键登录
            // This button checks availability again at click time, since the environment may have
            // changed since onCreate.
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                ToastUtil.show("当前网络环境不支持认证,请切换到运营商网络环境");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The presenter's oneKeyLoginStarted flag prevents a second start while one is already
            // running, for example after the automatic start in initView.
            if (!presenter.oneKeyLoginStarted) {
                presenter.startOneKeyLogin();
            }
        } else if (id == R.id.tv_login_psw) {//密码登录
            Intent intent = new Intent(this, PasswordLoginActivity.class);
            intent.putExtra("entrance", entrance);
            // Request code 262 marks password login. Its result comes back under the
            // "phone_register" extra.
            startActivityForResult(intent, 262);
        } else if (id == R.id.tv_input_code) {//输入验证码
            // Only emptiness is checked here, unlike the code request, so any non-empty text is
            // passed to the code-entry screen.
            if (!Util.isNotEmpty(mobileEditText.getText().toString().trim())) {
                ToastUtil.show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String phone = mobileEditText.getText().toString().trim();
            Intent intent = new Intent(this, InputVerifyCodeActivity.class);
            intent.putExtra("mobile", phone);
            intent.putExtra("entrance", entrance);
            startActivityForResult(intent, 263);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens feed onLoginSuccess, differing only in the extra key. resultCode is
        // not checked, so any returned intent is used; a null intent is ignored.
        if (requestCode == 263) {
            // 验证号码后跳转
            if (data != null) {
                UserEntity info = (UserEntity) data.getSerializableExtra("userInfo");
                onLoginSuccess(info);
            }
        } else if (requestCode == 262) {
            if (data != null) {
                UserEntity info = (UserEntity) data.getSerializableExtra("phone_register"); // 密码登录页面返回的数据
                onLoginSuccess(info);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter before dropping the reference. Any later callback that reads
        // presenter would hit null.
        presenter.destroy();
        presenter = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition: the enter animation is 0 and this screen slides
        // out toward the bottom.
        overridePendingTransition(0, R.anim.pick_finish_slide_out_bottom);
    }

    /**
     * 手机号码输入框监听
     */
    public class PhoneTextWatcher implements TextWatcher {
        /**
         * The private constructor means only LoginActivity itself creates this watcher, in
         * initView.
         */
        private PhoneTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 彩蛋
            if ("2253888378".equals(s.toString())) {
                ToastUtil.showLong("恭喜你触发彩蛋");
                BaseUrlHelper.showEnvSwitchButton(LoginActivity.this, false);
            }
            //检测到输入的是11位的手机号码格式
            if (mobileEditText.getText().toString().trim().length() == 11 && agreeCheckBox.isChecked()
                    && permissionsCheckBox.isChecked()) {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
            } else {
                codeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
            }
        }
    }

}
