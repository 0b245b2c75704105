/*
 * Runs a login screen where the user enters a phone number, asks for an SMS code and submits both
 * to the server. On success, the returned user data is stored in the "user" shared preferences and
 * the activity finishes with RESULT_OK. When a code request is answered with code "100", the flow
 * detours through a captcha: GtAppDlgTask checks the captcha server in the background, openGtTest
 * shows the captcha dialog, and a passed captcha calls getVerifyCode again. A 60-second countdown
 * locks the get-code button while a request is pending, and the failure paths cancel it early.
 * EventBus events posted from here tell other screens whether login succeeded or the screen was
 * closed.
 */
package com.peldeza.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Person;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.bean.WorkPlaceInfo;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.main.activity.service.UserService;
import com.peldeza.main.geetest.Geetest;
import com.peldeza.main.geetest.GtDialog;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.peldeza.util.PhoneUtil;
import com.peldeza.util.ReadSmsContent;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.MyAlterView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * LEVEL_ONE and LEVEL_TWO are built on HttpUtil.baseUrl and handed to the captcha helper
     * below; how it uses each one is decided by that helper.
     */
    private static final String LEVEL_ONE = HttpUtil.baseUrl
            + "App400/Index/fail_back.html";
    private static final String LEVEL_TWO = HttpUtil.baseUrl
            + "App400/Index/yanzheng.html";
    /**
     * Created once per activity and used in two places: GtAppDlgTask uses it for the readiness
     * check and the challenge values, and the captcha answer listener uses it to submit the
     * result.
     */
    private Geetest captcha = new Geetest(LEVEL_ONE, LEVEL_TWO);
    private LayoutInflater inflater;
    private Context mContext;
    private EditText register_phone_edit;
    private EditText register_code_edit;
    private Button register_btn;
    private Button register_getcode;
    /**
     * Created fresh in each code request's onStart, so it stays null until the first request;
     * doLogin checks it for null before cancelling.
     */
    private MyCountTime mCountTime;
    private SharedPreferences sharedPreferences;
    /**
     * Non-cancellable loading dialog built once by initLoadingDialog; startGeeTestVerify shows it,
     * and it is dismissed either by a failed captcha check or by gtCallReady.
     */
    private Dialog loading_dialog;
    /**
     * Kept as a field so that onDestroy can unregister the same observer instance that
     * initFindView registered.
     */
    private ReadSmsContent mReadSmsContent;
    /**
     * channel and device_id are filled in onCreate and sent with every code request.
     */
    private String channel;
    private String device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, which is why this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register);
        // initFindView looks views up by id, so it must run after setContentView has inflated the
        // layout.
        initFindView();
        initData();

        channel = MetaInfoTool.getChannel(this);// 判断渠道
        device_id = PhoneUtil.getDeviceId(LoginActivity.this);// 获取设备ID

    }

    /**
     * 初始化控件
     */
    private void initFindView() {
        // mContext is the activity itself; the later callbacks use it for toasts, dialogs and
        // preferences.
        mContext = LoginActivity.this;
        inflater = LayoutInflater.from(this);
        ((TextView) findViewById(R.id.reglease_tv)).setOnClickListener(LoginActivity.this);
        ((LinearLayout) findViewById(R.id.ll_phone_play)).setOnClickListener(LoginActivity.this);
        ((ImageView) findViewById(R.id.close)).setOnClickListener(LoginActivity.this);

        // 手机号
        register_phone_edit = (EditText) findViewById(R.id.register_phone_edit);
        // Each field gets its own watcher instance, but both run the same check over both fields,
        // so editing either one re-evaluates the login button.
        register_phone_edit.addTextChangedListener(new MyTextWatcher());
        // 获取验证码
        register_code_edit = (EditText) findViewById(R.id.register_code_edit);
        register_getcode = (Button) findViewById(R.id.register_getcode);
        register_getcode.setOnClickListener(this);
        register_code_edit.addTextChangedListener(new MyTextWatcher());
        // 注册
        register_btn = (Button) findViewById(R.id.register_btn);
        register_btn.setOnClickListener(this);

        // 设置获取短信内容观察者
        mReadSmsContent = new ReadSmsContent(new Handler(), (Activity) mContext, register_code_edit);
        // Observes the SMS content URI with descendants included; the observer was given a Handler
        // created here on the main thread, together with the code field.
        mContext.getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
                true, mReadSmsContent);

        // Built once here so that startGeeTestVerify, the check task and the captcha listener all
        // show and dismiss the same dialog.
        initLoadingDialog();
    }

    //极验验证码
    private void startGeeTestVerify() {
        // execute returns at once and the check runs off the main thread; the loading dialog stays
        // up until handleCaptchaResult or gtCallReady dismisses it.
        new GtAppDlgTask().execute();
        loading_dialog.show();
    }

    /**
     * Tag supplied by the caller; it is returned unchanged in the result intent on login and stays
     * null if the caller sent none.
     */
    private String current_tag;

    private void initData() {
        //获取传递过来的数据
        Intent intent = getIntent();
        if (intent.hasExtra("current_tag")) {
            current_tag = intent.getStringExtra("current_tag");
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each of the five ids handled here was bound to this listener in
        // initFindView.
        switch (v.getId()) {
            case R.id.register_getcode://发送验证码
                // The number is validated inside getVerifyCode, so an invalid one only produces a
                // toast; the statistics event below is recorded in both cases.
                getVerifyCode(register_phone_edit.getText().toString());
                UMengAppStatistic.onEvent(mContext,"sendAuthCodeCount","sendAuthCodeCount","登陆获取验证码");
                break;
            case R.id.register_btn:
                // Only the phone is validated in doLogin; the code text is sent as typed, and the
                // login button is only enabled once both fields are non-empty.
                doLogin(register_phone_edit.getText().toString(),
                        register_code_edit.getText().toString());

                break;
            case R.id.reglease_tv://使用协议
                initAgg();
                break;

            case R.id.ll_phone_play:// 拔打客服电话

                //	初始化意图
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + "4000000000"));
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                UMengAppStatistic.onEvent(mContext, "phoneCall", "phoneCall", "登陆页面中联系客服");
                UMengAppStatistic.onEvent(this, "phoneCallAndIM", "phoneCallAndIM", "电话登陆页面");

                // City-specific counters are added only when the current city name equals one of
                // the two fixed names; for any other city, just the two general events above are
                // recorded.
                if ("北京".equals(Constant.CURRENT_CITY_NAME)) {
                    UMengAppStatistic.onEvent(mContext, "phoneCall_Baijing", "phoneCall_Baijing", "登陆页面中联系客服");
                } else if ("上海".equals(Constant.CURRENT_CITY_NAME)) {
                    UMengAppStatistic.onEvent(mContext, "phoneCall_ShangHai", "phoneCall_ShangHai", "登陆页面中联系客服");
                }
                break;
            case R.id.close://关闭按钮
                // Posted before finish so that listeners learn the screen was dismissed without
                // logging in.
                EventBus.getDefault().post(new RefreshList(RefreshModule.closeLoginEvent,"",""));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取手机验证码(登录页面)
     *
     * @param phoneNum
     */
    private void getVerifyCode(final String phoneNum) {
        // CheckPhone shows its own error toast, so an invalid number sends no request and starts
        // no countdown.
        if (CheckPhone(phoneNum)) {
            RequestParams params = new RequestParams();
            params.put("mobile", phoneNum);
            params.put("channel",channel);
            params.put("device_id",device_id);
            // The reply's "code" field picks the outcome: "0" means the code was sent, "100" means
            // a captcha is required, and any other value shows the reply's "result" text and
            // unlocks the button.
            HttpUtil.post("Index/getVerifyCode.html", params,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            // 设置按钮点击事件
                            mCountTime = new MyCountTime(60000, 1000);
                            mCountTime.start();
                            register_getcode.setClickable(false);
                            CustomProgressDialog.createDialog(mContext);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject response) {
                            try {
                                super.onSuccess(0, headers, response);
                                String code = response.getString("code");
                                // Maps the code string onto a small int; for example "100" becomes
                                // 1 and leads to the captcha, while any code other than "0" or
                                // "100" leaves -1 and falls to default.
                                int flag = -1;
                                switch (code) {
                                    case "0":
                                        flag = 0;
                                        break;
                                    case "100":
                                        flag = 1;
                                        break;
                                }
                                switch (flag) {
                                    case 0:

                                        Toast.makeText(mContext, "已发送验证码，请稍等",
                                                Toast.LENGTH_SHORT).show();
                                        break;

                                    case 1:
                                        // No SMS was sent on this path, so the countdown is
                                        // cancelled and the button is reset; a passed captcha
                                        // calls getVerifyCode again, which starts a new countdown.
                                        startGeeTestVerify();
                                        mCountTime.cancel();
                                        register_getcode.setClickable(true);
                                        register_getcode.setText("获取验证码");
                                        break;
                                    default:
                                        Toast.makeText(mContext, response.getString("result"),
                                                Toast.LENGTH_SHORT).show();
                                        mCountTime.cancel();
                                        register_getcode.setClickable(true);
                                        register_getcode.setText("获取验证码");
                                        break;
                                }

                            } catch (JSONException e) {
                                // A missing "code" or "result" field ends up here; the countdown
                                // is not cancelled on this path, so the button unlocks only when
                                // the timer's onFinish runs.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            // Covers transport failures, as opposed to server rejections; the
                            // button is unlocked at once so the user can retry.
                            Toast.makeText(mContext, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT).show();
                            mCountTime.cancel();
                            register_getcode.setClickable(true);
                            register_getcode.setText("获取验证码");
                            UMengAppStatistic.onEvent(mContext,"sendAuthCodeFailCount","sendAuthCodeFailCount","登陆验证码发送失败");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The library calls onFinish after both success and failure, so the
                            // progress dialog opened in onStart is closed here either way.
                            CustomProgressDialog.stopDialog(mContext);
                        }

                    });
        }
    }

    /**
     * Inner class, so it reaches the activity's captcha helper, mContext and loading_dialog; the
     * server check runs in doInBackground and the result is handled in onPostExecute on the main
     * thread, where dialogs may be shown.
     */
    class GtAppDlgTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            return checkCaptchaReady(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            this.handleCaptchaResult(result);
        }

        protected Boolean checkCaptchaReady(Void... params) {
            // Called from doInBackground, so this network check runs off the main thread.
            return captcha.checkServer();
        }

        protected void handleCaptchaResult(Boolean isReady) {
            if (isReady) {
                // On success the loading dialog is left open; gtCallReady dismisses it once the
                // captcha dialog reports it is ready.
                openGtTest(mContext, captcha.getChallenge(), captcha.getGt(), captcha.getSuccess());
            } else {
                // 加载框不可取消，失败时需手动关闭
                loading_dialog.dismiss();
                Toast.makeText(mContext, "世界上最遥远的距离就是没有网~",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the captcha dialog built from the challenge values. On a passed captcha, the listener
     * submits the three answer fields through the captcha helper and requests the SMS code again
     * when the helper's reply has msg equal to "success".
     */
    public void openGtTest(Context context, String challenge, String gt,
                           boolean success) {
        GtDialog dialog = new GtDialog(context, challenge, gt, success);
        // Cancelling the dialog and gtCallClose show the same toast; neither one requests a code.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                Toast.makeText(mContext, "您取消了验证哦~", Toast.LENGTH_SHORT)
                        .show();
            }
        });
        dialog.setGtListener(new GtDialog.GtListener() {

            @Override
            public void gtResult(boolean success, String result) {
                if (success) {
                    try {
                        // The result has to be JSON carrying geetest_challenge, geetest_validate
                        // and geetest_seccode; if any field is missing, a JSONException is caught
                        // below and no code is requested.
                        JSONObject object = new JSONObject(result);
                        Map<String, String> data = new HashMap<String, String>();
                        data.put("geetest_challenge",
                                object.getString("geetest_challenge"));
                        data.put("geetest_validate",
                                object.getString("geetest_validate"));
                        data.put("geetest_seccode",
                                object.getString("geetest_seccode"));
                        // The helper's reply is parsed as JSON and only its msg field is checked;
                        // any msg other than "success" ends quietly, with no code request and no
                        // message.
                        String getString = captcha.submitPostData(data, "utf-8");
                        JSONObject json_bytes = new JSONObject(getString);
                        if ("success".equals(json_bytes.getString("msg"))) {
                            // 返回验证正确后，再次提交到服务器获取短信验证码
                            getVerifyCode(register_phone_edit.getText().toString());
                        }
                    } catch (Exception e) {
                        // Every exception on this path, including a reply that fails to parse, is
                        // only logged, so the user sees nothing.
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(mContext, "好可惜，您验证失败咯，再来一次吧~",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void gtCallClose() {
                Toast.makeText(mContext, "您取消了验证哦~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void gtCallReady(Boolean status) {
                // The status argument is not read; this callback only closes the loading dialog
                // that startGeeTestVerify showed.
                loading_dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * 登录注册
     */
    private void doLogin(final String phone, String verifycode) {
        // Same phone check as getVerifyCode; an invalid number shows a toast and sends nothing.
        if (CheckPhone(phone)) {
            RequestParams params = new RequestParams();
            params.put("type", "1");
            params.put("mobile", phone);
            params.put("verify_code", verifycode);
            HttpUtil.post("Index/doLogin.html", params,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            CustomProgressDialog.createDialog(mContext);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject response) {
                            try {
                                super.onSuccess(0, headers, response);
                                // The login counts as accepted only when "code" is "0"; any other
                                // value shows the reply's errormsg.
                                if (response.getString("code").equals("0")) {
                                    // mCountTime is null when the user logs in without having
                                    // requested a code during this activity's life.
                                    if (null != mCountTime) {
                                        mCountTime.cancel();
                                        register_getcode.setClickable(true);
                                        register_getcode.setText("获取验证码");
                                    }
                                    JSONObject jsonObject = response
                                            .getJSONObject("result");
                                    // Stores phone, user_id, contract_status, and ut when present,
                                    // in the "user" preferences. apply writes to disk in the
                                    // background, but the in-memory values update at once, so the
                                    // getString("user_id") below already sees the new id.
                                    sharedPreferences = mContext
                                            .getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("phone", phone);
                                    editor.putString("user_id",
                                            jsonObject.getString("user_id"));
                                    editor.putString("contract_status",jsonObject.getString("contract_status"));
                                    if(jsonObject.has("ut")){
                                        editor.putString("ut", jsonObject.getString("ut"));
                                    }
                                    editor.apply();
                                    // Runs an independent request that may later overwrite name
                                    // and phone in the same preferences.
                                    initperson(jsonObject.getString("user_id"));

                                    // 登录成功后，提交缓存的单位地址经纬度
                                    commitWorkPlaceInfo();

                                    //umeng
                                    MobclickAgent.onProfileSignIn(CommonTool.getUserId(mContext));

                                    // The apply-status event is posted only when the server
                                    // includes this field.
                                    if (jsonObject.has("monthly_pay_apply_status")) {
                                        //更改月付申请入口
                                        EventBus.getDefault().post(
                                                new RefreshList(RefreshModule.applyStatusEvent,
                                                        jsonObject.getString("monthly_pay_apply_status"), ""));
                                    }

                                    EventBus.getDefault().post(new RefreshList("im_login","",""));
                                    // The push alias is the user_id just stored; the "null"
                                    // default would only apply if that key were absent.
                                    JPushInterface.setAlias(LoginActivity.this,
                                            sharedPreferences.getString("user_id",
                                                    "null"), null);
                                    // The caller receives its own current_tag back, together with
                                    // RESULT_OK.
                                    Intent intent = new Intent();
                                    intent.putExtra("current_tag", current_tag);
                                    setResult(RESULT_OK, intent);
                                    finish();

                                } else {
                                    String msg = response.getString("errormsg");
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }

                                // These three events and the statistics call follow the if/else,
                                // so they run for both accepted and rejected replies; only a
                                // JSONException skips them.
                                EventBus.getDefault().post(new RefreshList("1", "", ""));
                                EventBus.getDefault().post(new RefreshList("2", "", ""));
                                EventBus.getDefault().post(new RefreshList(RefreshModule.loginSuccessEvent, "", ""));
                                UMengAppStatistic.onEvent(mContext, "loginCount", "loginCount",
                                        "执行登陆次数Activity");

                            } catch (JSONException e) {
                                // A missing field stops the handler here, before finish, so the
                                // activity stays open.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            // The countdown started by a code request is not touched here, so a
                            // network failure at login leaves the button state unchanged.
                            Toast.makeText(mContext, "网络不给力,稍后试试吧",
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            CustomProgressDialog.stopDialog(mContext);
                        }

                    });

        }
    }

    /**
     * Sends the cached work address and coordinates once a user is logged in, but only if a cache
     * entry exists and is not marked committed; updateUserHandler marks it committed when the
     * service reports message 123123.
     */
    private void commitWorkPlaceInfo()
    {
        // The cache holds a JSON string under "work_place_info"; the null default means there is
        // no cache entry.
        String workPlaceInfo = (String) SharedPreUtil.getCacheSharedPreInfo(LoginActivity.this, "work_place_info", null);
        if (Util.isNotEmpty(workPlaceInfo))
        {
            WorkPlaceInfo info = JSON.parseObject(workPlaceInfo, WorkPlaceInfo.class);
            // The null check covers a parse that yields nothing, and isCommited stops an entry
            // that was already sent from being resent.
            if (info != null && !info.isCommited()) {
                UserService.updateCompanyLocation(updateUserHandler, LoginActivity.this, info.getWork_address(), info.getLat(), info.getLon());
            }
        }
    }

    /**
     * Writes the three values through IMPrefsTools under the keys userId, password and appkey,
     * each as its own string preference.
     */
    private void saveLoginInfoToLocal(String userId, String password, String appKey) {
        IMPrefsTools.setStringPrefs(this, "userId", userId);
        IMPrefsTools.setStringPrefs(this, "password", password);
        IMPrefsTools.setStringPrefs(this, "appkey", appKey);

    }

    /**
     * 检验手机号码的合法性
     *
     * @param phoneNum
     * @return
     */
    private boolean CheckPhone(String phoneNum) {
        // The result stays false unless Util.isPhoneNumber accepts the text; because the toast is
        // shown here, callers do not report a bad number themselves.
        boolean flag = false;
        if (Util.isPhoneNumber(phoneNum)) {
            flag = true;
        } else {
            Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT).show();
        }
        return flag;

    }

    /**
     * 初始化协议
     */
    private void initAgg() {
        // Inflates a layout holding a WebView for the agreement page; a non-cancellable progress
        // dialog covers the page load.
        View mesaageTextView = inflater.inflate(R.layout.alter_webview, null);
        WebView webmessageTextView = ((WebView) mesaageTextView
                .findViewById(R.id.webmessageTextView));
        final ProgressDialog dialog = new ProgressDialog(mContext,
                ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setMessage("页面加载中,请稍后..");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Anonymous subclass of myWebClient that shows the progress dialog when the page starts
        // and, when it finishes, dismisses it and calls MyAlterView.show().
        webmessageTextView.setWebViewClient(new myWebClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
                MyAlterView.show();
            }

        });
        // Loading is asynchronous: the alert is created and shown right after this call,
        // MyAlterView.dismiss() follows at once, and onPageFinished calls MyAlterView.show() after
        // the page has loaded.
        webmessageTextView.loadUrl("http://www.rental.example/Index/agreement.html");
        MyAlterView
                .showAlertView(mContext, null, mesaageTextView, "确定", null, null,
                        null).show();
        MyAlterView.dismiss();
    }

    /**
     * Only passes onPageStarted through to super; setting any WebViewClient makes the WebView load
     * links itself rather than handing them to a browser.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Fetches the user's detail after login; on code "0" with a non-empty result that has a name,
     * it overwrites name and phone in the "user" preferences. Failures are passed to super and
     * nothing else is done with them.
     */
    private void initperson(String user_id) {
        RequestParams params = new RequestParams();
        params.put("id", user_id);

        HttpUtil.post("User/getDetail.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            public void onSuccess(int statusCode, Header[] headers,
                                  org.json.JSONObject response) {
                try {
                    super.onSuccess(0, headers, response);

                    if (response.getString("code").equals("0")) {

                        String result = response.getString("result");

                        // An empty result string skips parsing, so nothing is stored.
                        if (Util.isNotEmpty(result)) {
                            Person person = JSON.parseObject(
                                    response.getString("result"), Person.class);
                            // 保存数据

                            if (Util.isNotEmpty(person.getName())) {

                                // Written only when the name is non-empty, so the detail's mobile
                                // replaces the phone saved by doLogin only in that case.
                                SharedPreferences mSp = mContext.getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor md = mSp.edit();

                                md.putString("name", person.getName());
                                md.putString("phone", person.getMobile());
                                md.apply();
                            }
                        }

                    }
                } catch (org.json.JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  java.lang.Throwable throwable,
                                  org.json.JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });

    }

    /**********************************************************************************
     * 倒计时
     ****************************************************************************/
    class MyCountTime extends CountDownTimer {
        /**
         * getVerifyCode constructs it with 60000 ms total and 1000 ms per tick.
         */
        public MyCountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            register_getcode.setClickable(true);
            // Restores the label from a string resource, while the early-cancel paths set a
            // literal label instead.
            register_getcode.setText(getResources().getString(
                    R.string.estGetCode));// 计时完毕后验证码下不能收到，可以进行重新获取
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division gives whole seconds: for example, 59500 ms left shows 59. The
            // spaces pad the label.
            String rt = "     (" + millisUntilFinished / 1000 + "秒)    ";
            register_getcode.setText(rt);
        }
    }

    private void initLoadingDialog() {
        // Not cancellable, so only code can close it; this is why the failed-check branch of
        // GtAppDlgTask dismisses it by hand.
        loading_dialog = new Dialog(mContext, R.style.CustomProgressDialog);
        loading_dialog.setContentView(R.layout.loading_process_dialog_with_msg);
        loading_dialog.setCancelable(false);
        WindowManager.LayoutParams lp = loading_dialog.getWindow()
                .getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        // getAttributes returns the window's own params object, the same one as lp, so
        // setAttributes below applies both the size and the gravity.
        loading_dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loading_dialog.getWindow().setAttributes(lp);
        ((TextView) loading_dialog
                .findViewById(R.id.loading_process_dialog_progressBar_msg))
                .setText("正在获取中...");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking here is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // Posts the same close event as the close button, so listeners treat both ways out alike.
        super.onBackPressed();
        EventBus.getDefault().post(new RefreshList(RefreshModule.closeLoginEvent,"",""));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer that initFindView registered so that it does not outlive the
        // activity.
        mContext.getContentResolver().unregisterContentObserver(mReadSmsContent);
    }

    /**
     * Shared by both input fields; only afterTextChanged does any work.
     */
    private class MyTextWatcher implements TextWatcher {

        public MyTextWatcher() {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
            // The non-short-circuit & still evaluates both lengths, and the result is true only
            // when both fields have text; for example, phone "138" with an empty code gives false,
            // a disabled button and the grey background.
            boolean Sign = register_code_edit.getText().length() > 0
                    & register_phone_edit.getText().length() > 0;
            if (Sign) {
                register_btn.setEnabled(true);
                register_btn.setBackgroundResource(R.drawable.button_corner);

            } else {
                register_btn.setEnabled(false);
                register_btn
                        .setBackgroundResource(R.drawable.button_corner_gray);
            }
        }
    }

    /**
     * Passed to UserService.updateCompanyLocation by commitWorkPlaceInfo; only message 123123 is
     * acted on, and it marks the cached work place committed so it is not sent again. Other
     * message codes are ignored.
     */
    private WeakHandler updateUserHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what)
            {
                case 123123:
                    CityUtil.markWorkPlaceCommitted(LoginActivity.this);
                    break;
            }

            return false;
        }
    });
}
