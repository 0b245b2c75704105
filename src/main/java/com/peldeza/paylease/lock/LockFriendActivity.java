/*
 * Collects a friend's name and phone number and submits them through SmartLockService.setFriend
 * for the house device passed in the intent. onCreate reads the optional house_device_id extra,
 * binds the views, then puts one watcher on both fields that enables the commit button only when
 * both are non-empty. Commit checks the phone format first. The service replies through UIHandler,
 * where what 22 shows the message and closes the screen, and what 23 shows it and leaves the form
 * open.
 */
package com.peldeza.paylease.lock;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.service.SmartLockService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

public class LockFriendActivity extends BaseActivity {
    private Context mContext;
    private String house_device_id;


    @Bind(R.id.llBack)
    LinearLayout mLlBack;

    @Bind(R.id.etName)
    ClearEditText mEtName;

    @Bind(R.id.etPhoneNum)
    ClearEditText mEtPhoneNum;

    @Bind(R.id.tvCommit)
    Button mTvCommit;
    /**
     * Replies from SmartLockService.setFriend arrive here; both handled codes expect a String in
     * msg.obj, and other what values are ignored.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String result;
            switch (msg.what) {
                case 22:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    finish();
                    break;
                case 23:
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
        // The same page name is passed to onPageEnd in onPause so the start and end pair up.
        MobclickAgent.onPageStart("LockFriendActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LockFriendActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView adds content, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_friend);
        mContext = this;
        initExtra();
        // Binding must come before initTextChangedListener, which dereferences mEtName and
        // mEtPhoneNum; initExtra touches no views, so running it first does no harm.
        ButterKnife.bind(this);
        initTextChangedListener();
    }

    private void initExtra() {
        // The id is kept only when the extra is present and non-empty; otherwise house_device_id
        // stays null and checkResult leaves it out of the request.
        if (getIntent().hasExtra("house_device_id") && Util.isNotEmpty(getIntent().getStringExtra("house_device_id"))) {
            house_device_id = getIntent().getStringExtra("house_device_id");
        }
    }

    private void initTextChangedListener() {
        mEtName.addTextChangedListener(new textChange());
        mEtPhoneNum.addTextChangedListener(new textChange());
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
            // Both fields are read directly rather than s, so one watcher class serves either
            // field; for example, name "Li" with an empty phone gives true & false, which disables
            // the button and turns it gray.
            boolean Sign1 = mEtName.getText().length() > 0;
            boolean Sign2 = mEtPhoneNum.getText().length() > 0;
            if (Sign1 & Sign2) {
                mTvCommit.setEnabled(true);
                mTvCommit.setBackgroundResource(R.drawable.button_corner);
            } else {
                mTvCommit.setEnabled(false);
                mTvCommit.setBackgroundResource(R.drawable.button_corner_gray);
            }
        }
    }

    @OnClick({R.id.llBack, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvCommit:
                checkResult();
                break;
        }
    }

    private void checkResult() {

        // Nothing is sent when the phone fails Util.isPhoneNumber, because CheckPhone has already
        // shown its toast; user_id is always sent, while an empty name, phone or device id is left
        // out of the params.
        if (CheckPhone(mEtPhoneNum.getText().toString())) {
            RequestParams params = new RequestParams();
            params.put("user_id", CommonTool.getUserId(mContext));
            if (Util.isNotEmpty(mEtName.getText().toString()))
                params.put("to_name", mEtName.getText().toString());
            if (Util.isNotEmpty(mEtPhoneNum.getText().toString()))
                params.put("to_mobile", mEtPhoneNum.getText().toString());
            if (Util.isNotEmpty(house_device_id))
                params.put("house_device_id", house_device_id);
            SmartLockService.setFriend(mContext, this.UIHandler, params);
        }

    }

    /**
     * Returns true only when Util.isPhoneNumber accepts the text; otherwise it shows the
     * phone-format toast itself, so the caller only has to stop.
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
}
