/*
 * Loads the user's contract renewal details from the server when created, then puts a fragment
 * into the container that matches the answer. A code of "0" is parsed into ExtendInfo, whose renew
 * status picks PreExtendFragment for "0" or ExtendContractFragment for "1". Two specific error
 * codes instead show a BlankFragment with the server text. Only the ExtendContractFragment is kept
 * in a field, so activity results are forwarded to it alone. A loading dialog is shown around the
 * request, and a toast reports network failures.
 */
package com.peldeza.paylease.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ExtendInfo;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租约续约Activity
 */
public class ContractExtendActivity extends BaseActivity {
    @Bind(R.id.ext_contract_back_ll)
    LinearLayout back;
    @Bind(R.id.ext_contract_container)
    FrameLayout container;


    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Set only by toExtend; while it is null, onActivityResult forwards nothing.
     */
    private ExtendContractFragment fragment;
    private Context context;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before the content view is set, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_contract);
        // Binding needs the layout set above, and initView uses the bound back row, so these three
        // calls must keep this order.
        ButterKnife.bind(this);
        this.context = this;
        initView();
        // The dialog must exist before initContractData runs, because the request's onStart shows
        // it.
        loadingDialog = DialogTools.createLoadingDialog(context);
        initContractData();
    }

    public void initContractData() {
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(context));
        // Only the user id is sent; onStart and onFinish show and hide the loading dialog around
        // the request.
        HttpUtil.post("ContractRenew/getRenewDetail", params,
                new JsonHttpResponseHandler() {
                    public void onStart() {
                        // 显示dialog
                        DialogTools.showDialogSafely(loadingDialog,
                                ContractExtendActivity.this);
                    };

                    // 请求结束
                    public void onFinish() {
                        // 隐藏dialog
                        DialogTools.dismissDialogSafely(loadingDialog,
                                ContractExtendActivity.this);
                    };

                    // 处理成功数据
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        ExtendInfo extendInfo;
                        try {
                            // org.json getString turns a numeric code into text, so 0 and "0" both
                            // match. It throws JSONException when code or result is missing, which
                            // lands in the catch and leaves the container without a fragment.
                            String code = response.getString("code");
                            if ("0".equals(code)) {
                                String info = response.getString("result");
                                // An empty result or a null parse result also leaves the container
                                // as it was.
                                if (Util.isNotEmpty(info)) {
                                    extendInfo = JSON.parseObject(info,
                                            ExtendInfo.class);
                                    if (extendInfo != null) {
                                        // 1：可以续约没有待续约合同 0：可以续约存在待续约合同
                                        String status = extendInfo
                                                .getContract_renew_status();
                                        // Any status other than "0" or "1" leaves the container
                                        // unchanged.
                                        if ("0".equals(status)) {
                                            showPreExtendView(extendInfo);
                                        } else if ("1".equals(status)) {
                                            toExtend(extendInfo);
                                        }
                                    }
                                }
                            } else {
                                // Any other non-zero code is ignored without a message to the
                                // user.
                                if ("3830101".equals(code)) {
                                    //无合同
                                    String msg = response.getString("result");
                                    showNoContractView(msg);
                                } else if ("3830102".equals(code)) {
                                    String msg = response.getString("result");
                                    showNoLastMonthView(msg);
                                }

                            }
                        } catch (JSONException e) {
                            // json解析异常
                            e.printStackTrace();
                        }

                    };

                    // 处理失败数据
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString,
                                throwable);
                        // A failed request leaves the container without a fragment, with only this
                        // toast shown.
                        Toast.makeText(context, "网络出错了!", Toast.LENGTH_SHORT)
                                .show();
                    };

                });
    }

    private void showPreExtendView(ExtendInfo extendInfo) {
        //显示有待续约合同的fragment
        PreExtendFragment preExtendFragment = new PreExtendFragment();
        Bundle extendInfoBundle = new Bundle();
        // The ExtendInfo is written back to JSON, so the fragment gets it as a string under
        // "extend_info" and must parse it again.
        extendInfoBundle.putString("extend_info", JSON.toJSONString(extendInfo));
        preExtendFragment.setArguments(extendInfoBundle);
        // State loss is allowed because the response may arrive after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.ext_contract_container, preExtendFragment).commitAllowingStateLoss();

    }

    private void showNoContractView(String msg) {
        BlankFragment blankFragment = new BlankFragment();
        Bundle imgbundle = new Bundle();
        // The same drawable is used for both blank views; the message is left out when empty so
        // BlankFragment keeps its layout's text.
        imgbundle.putInt("image_res", R.drawable.img_no_lease);
        if (Util.isNotEmpty(msg))
            imgbundle.putString("blank_info", msg);
        blankFragment.setArguments(imgbundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ext_contract_container, blankFragment).commitAllowingStateLoss();
    }

    private void showNoLastMonthView(String msg) {
        // Builds the same fragment with the same arguments as showNoContractView; only the
        // response code that leads here differs.
        BlankFragment blankFragment = new BlankFragment();
        Bundle imgbundle = new Bundle();
        imgbundle.putInt("image_res", R.drawable.img_no_lease);
        if (Util.isNotEmpty(msg))
            imgbundle.putString("blank_info", msg);
        blankFragment.setArguments(imgbundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ext_contract_container, blankFragment).commitAllowingStateLoss();
    }

    /**
     * 初始化
     */
    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void toExtend(ExtendInfo extendInfo) {
        // Each call creates a new fragment and overwrites the field, so activity results go only
        // to the latest one.
        fragment = new ExtendContractFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extend_info", JSON.toJSONString(extendInfo));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.ext_contract_container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when they are RESULT_OK and a form fragment is present. They
        // go through the fragment's own two-argument onActivityResult, so the result code itself
        // is not forwarded.
        if (resultCode == Activity.RESULT_OK && fragment != null) {
            fragment.onActivityResult(requestCode, data);
        }
    }

}
