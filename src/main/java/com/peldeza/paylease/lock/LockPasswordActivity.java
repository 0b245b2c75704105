/*
 * Lets the user set a smart-lock password after confirming their phone with an SMS code. The phone
 * field is prefilled from CommonTool.getPhone, the password hints show the tips extra, and
 * watchers enable the commit button once the phone, the code and both passwords are filled. Get
 * code posts to Lock/SendCode.html and runs a 60-second MyCountTime that locks the button. Commit
 * checks that the passwords match and sends all values through SmartLockService.setPassword.
 * UIHandler then closes the screen on what 18 or keeps the form on what 19.
 */
package com.peldeza.paylease.lock;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.service.SmartLockService;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LockPasswordActivity extends BaseActivity {
    private Context mContext;
    private String house_device_id;
    private String lp_id;//密码id
    private String tips;//密码规则
    @Bind(R.id.llBack)
    LinearLayout mLlBack;

    @Bind(R.id.etPhoneNum)
    ClearEditText mEtPhoneNum;


    @Bind(R.id.tvGetCode)
    Button mBtnGetCode;
    /**
     * Created only when a code request starts, and null until then, which is why onDestroy checks
     * it.
     */
    private MyCountTime mCountTime;
    @Bind(R.id.etCode)
    ClearEditText mEtCode;

    @Bind(R.id.etNewPsw)
    ClearEditText mEtNewPsw;

    @Bind(R.id.etVerifyPsw)
    ClearEditText mEtVerifyPsw;

    @Bind(R.id.tvCommit)
    Button mTvCommit;

    /**
     * Replies from SmartLockService.setPassword arrive here; both handled codes expect a String in
     * msg.obj, and other what values are ignored.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String result;
            switch (msg.what) {
                case 18:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    finish();
                    break;
                case 19:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LockPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LockPasswordActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to mBtnGetCode after the activity is
        // gone.
        if (mCountTime != null) {
            mCountTime.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_password);
        mContext = this;
        // Views are bound before initTextChangedListener writes to them, and initExtra also has to
        // run before it because the hints depend on tips.
        ButterKnife.bind(this);
        initExtra();
        initTextChangedListener();
    }

    private void initExtra() {
        // Each extra is stored only when present and non-empty, so a missing house_device_id,
        // lp_id or tips stays null and is skipped later.
        if (getIntent().hasExtra("house_device_id") && Util.isNotEmpty(getIntent().getStringExtra("house_device_id"))) {
            house_device_id = getIntent().getStringExtra("house_device_id");
        }
        if (getIntent().hasExtra("lp_id") && Util.isNotEmpty(getIntent().getStringExtra("lp_id"))) {
            lp_id = getIntent().getStringExtra("lp_id");
        }
        if (getIntent().hasExtra("tips") && Util.isNotEmpty(getIntent().getStringExtra("tips"))) {
            tips = getIntent().getStringExtra("tips");
        }
    }

    private void initTextChangedListener() {
        // The saved phone is filled in before any watcher is added, so this setText does not run
        // the commit-button check; the button state changes only on the first edit of a watched
        // field.
        if (Util.isNotEmpty(CommonTool.getPhone(mContext))) {
            mEtPhoneNum.setText(CommonTool.getPhone(mContext));
            CommonTool.moveCursorToEnd(mEtPhoneNum);
        }
        // Without tips, the hints from the layout are kept.
        if (Util.isNotEmpty(tips)) {
            setCustomSizeHint(mEtNewPsw, tips);
            setCustomSizeHint(mEtVerifyPsw, tips);
        }
        // textChange goes on all four fields, so editing any one of them re-checks all four.
        mEtPhoneNum.addTextChangedListener(new textChange());
        mEtPhoneNum.addTextChangedListener(new noneNumChange());
        mEtCode.addTextChangedListener(new textChange());
        mEtNewPsw.addTextChangedListener(new textChange());
        mEtVerifyPsw.addTextChangedListener(new textChange());
    }

    private void setCustomSizeHint(EditText edit, String hint) {
        SpannableString ss = new SpannableString(hint);
        //设置大小,true表示前面的字体大小单位为dip，false表示前面的字体的大小单位为px  
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        // The 14 dip size covers the whole hint, from 0 to its length; the exclusive flags keep
        // the span from growing over text inserted at either edge.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //定义hint的值  
        SpannedString ssr = new SpannedString(ss);
        // Only the hint carries the size span, so text the user types keeps the field's own size.
        edit.setHint(ssr);
    }

    @OnClick({R.id.llBack, R.id.tvCommit, R.id.tvGetCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvCommit:
                checkCommit();
                break;
            case R.id.tvGetCode:
                // The analytics event is logged on every tap, even when CheckPhone rejects the
                // number and no request is made.
                getVerifyCode(mEtPhoneNum.getText().toString());
                UMengAppStatistic.onEvent(mContext, "sendAuthCodeCount", "sendAuthCodeCount", "智能锁获取验证码");
                break;
        }
    }

    private void getVerifyCode(String str) {
        // Invalid numbers stop here after CheckPhone's toast; user_id is added only when
        // CommonTool returns a non-empty one.
        if (CheckPhone(str)) {
            RequestParams params = new RequestParams();


            if (Util.isNotEmpty(str))
                params.put("mobile", str);
            if (Util.isNotEmpty(CommonTool.getUserId(mContext)))
                params.put("user_id", CommonTool.getUserId(mContext));

            if (Util.isNotEmpty(params.toString())) {

                HttpUtil.post("Lock/SendCode.html"
                        , params, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        //验证码倒计时1分钟
                        mCountTime = new MyCountTime(60000, 1000);
                        // Started as the request begins, before any reply; with 60000 ms and 1000
                        // ms ticks, the button shows a falling seconds count and stays unclickable
                        // until MyCountTime.onFinish or a non-"0" reply restores it.
                        mCountTime.start();
                        mBtnGetCode.setClickable(false);
                        CustomProgressDialog.createDialog(mContext);
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            super.onSuccess(0, headers, response);
                            // A code of "0" only confirms sending and leaves the countdown
                            // running; any other code shows the server's result text, cancels the
                            // timer and re-enables the button at once with a literal label rather
                            // than R.string.estGetCode; if either key is missing, getString
                            // throws, the exception is only printed, and the countdown keeps
                            // going.
                            if (response.getString("code").equals("0")) {
                                Toast.makeText(LockPasswordActivity.this, "已发送验证码,请稍等", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(LockPasswordActivity.this, response.getString("result"), Toast.LENGTH_SHORT).show();
                                mCountTime.cancel();
                                mBtnGetCode.setClickable(true);
                                mBtnGetCode.setText("获取验证码");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable,
                                errorResponse);
                        // A failed request is only counted in analytics; the countdown is not
                        // cancelled, so the button unlocks when the 60 seconds run out.
                        UMengAppStatistic.onEvent(mContext, "sendAuthCodeFailCount", "sendAuthCodeFailCount", "智能锁验证码发送失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and after failure, so the progress dialog
                        // opened in onStart is closed on both paths.
                        CustomProgressDialog.stopDialog(mContext);
                    }
                });
            }
        }
    }

    private void checkCommit() {
        String psw = mEtNewPsw.getText().toString();
        // Mismatched passwords stop here with a toast; the phone number is not passed through
        // CheckPhone on this path, and only the watcher's non-empty check applies to it.
        if (!psw.equals(mEtVerifyPsw.getText().toString())) {
            Util.showToast(mContext, "密码不一致！");
        } else {
            RequestParams params = new RequestParams();
            // user_id is always sent; each other value goes in only when non-empty, and lp_id is
            // sent under the key password_id.
            if (Util.isNotEmpty(mEtPhoneNum.getText().toString()))
                params.put("mobile", mEtPhoneNum.getText().toString());
            params.put("user_id", CommonTool.getUserId(this));

            if (Util.isNotEmpty(psw))
                params.put("password", psw);
            if (Util.isNotEmpty(house_device_id))
                params.put("house_device_id", house_device_id);
            if (Util.isNotEmpty(mEtCode.getText().toString()))
                params.put("code", mEtCode.getText().toString());
            if (Util.isNotEmpty(lp_id))
                params.put("password_id", lp_id);

            SmartLockService.setPassword(mContext, this.UIHandler, params);
        }
    }


    private class textChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every watcher reads all four fields rather than s; for example, with the phone, code
            // and new password filled but the repeat empty, Sign4 is false, so the button is
            // disabled and turns gray.
            boolean Sign1 = mEtPhoneNum.getText().length() > 0;
            boolean Sign2 = mEtCode.getText().length() > 0;
            boolean Sign3 = mEtNewPsw.getText().length() > 0;
            boolean Sign4 = mEtVerifyPsw.getText().length() > 0;
            if (Sign1 & Sign2 & Sign3 & Sign4) {
                mTvCommit.setEnabled(true);
                mTvCommit.setBackgroundResource(R.drawable.button_corner);
            } else {
                mTvCommit.setEnabled(false);
                mTvCommit.setBackgroundResource(R.drawable.button_corner_gray);
            }
        }
    }

    /**
     * Returns true only when Util.isPhoneNumber accepts the text; otherwise it shows the
     * phone-format toast itself, so getVerifyCode just skips the request.
     */
    private boolean CheckPhone(String str) {
        boolean flag = false;
        if (Util.isPhoneNumber(str)) {
            flag = true;
        } else {
            Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT).show();

        }
        return flag;
    }

    /**
     * Drives the get-code button label during the wait; one is created per request in onStart and
     * cancelled in onDestroy or on a non-"0" reply.
     */
    class MyCountTime extends CountDownTimer {


        public MyCountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBtnGetCode.setClickable(true);
            // Makes the button clickable again and restores its label from R.string.estGetCode.
            mBtnGetCode.setText(getResources().getString(R.string.estGetCode));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59400 ms left shows 59; the spaces around
            // the count are part of the label.
            String text = "     " + "(" + millisUntilFinished / 1000 + "秒)" + "    ";
            mBtnGetCode.setText(text);
        }

    }

    private class noneNumChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


    }
}
