/*
 * Hosts the sublet flow for the current user. On creation it sets up the title bar, posts the user
 * id to a sublet-detail endpoint and, depending on the reply, swaps one of three fragments into
 * the frame container. The contract id saved from that reply is later sent by the cancel request.
 * That request is started from the title bar's right button after an alert confirmation, and a
 * successful reply finishes the activity. Both requests share one loading dialog, shown when a
 * request starts and dismissed when it finishes or the activity pauses. Results from launched
 * activities are posted over EventBus as TransferEventBean events.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.paylease.extension.BlankFragment;
import com.peldeza.paylease.transferhouse.bean.TransferEventBean;
import com.peldeza.paylease.transferhouse.bean.TransferRecodeItem;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.PSAlertView;
import com.peldeza.view.base.TitleBar;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转租
 */
public class TransferHouseActivity extends BaseActivity {
    /**
     * Set from the detail reply and sent as contract_id by cancleTransferHouse. It is left out of
     * that request while the detail request has not stored a non-empty id.
     */
    private String contract_id;
    /**
     * A single loading dialog shared by both requests, created at the end of onCreate.
     */
    private Dialog dialog;
    /**
     * Copied from the detail reply together with the three fields below. Each successful detail
     * load with a record overwrites them.
     */
    private String sublet_erweima_url;
    private String Subdistrict_name;
    private String Subdistrict_address;
    private String Room_detail;
    /**
     * Filled by ButterKnife.bind in onCreate; every fragment replace targets this container.
     */
    @Bind(R.id.transferhouse_fl)
    FrameLayout transferhouse_fl;
    /**
     * Its right cancel button is visible only while the detail fragment is shown; the other two
     * views hide it.
     */
    @Bind(R.id.transferhouse_titlebar)
    TitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去除当前界面标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested above, before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_house);
        // Binding must follow setContentView so the ids exist, and must precede initTitleBar,
        // which dereferences mTitleBar.
        ButterKnife.bind(this);
        initTitleBar();
        // Starts the asynchronous detail request; which fragment is shown is decided later in its
        // onSuccess.
        checkToWhere();
        dialog = DialogTools.createLoadingDialog(this);
    }

    private void initTitleBar() {
        mTitleBar.setTitleText("转租");
        mTitleBar.setBackArrowVisibility(View.VISIBLE);
        mTitleBar.getBackArrow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just closes the activity without any request.
                finish();
            }
        });
        mTitleBar.setRightButtonText("取消转租");
        mTitleBar.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling needs confirmation: cancleTransferHouse runs only from the alert's 确定
                // callback, and the 取消 button is passed with a null argument.
                PSAlertView.createAlertView(TransferHouseActivity.this, "注意", "确认取消转租?", "确定",
                        new PSAlertView.OnAlertViewClickListener() {

                            @Override
                            public void OnAlertViewClick() {
                                cancleTransferHouse();
                            }
                        }, new String[]{"取消"}, null).show();
            }
        });
    }

    /**
     * 查看到哪一步
     */
    private void checkToWhere() {
        // user_id is added only when non-empty; otherwise the request goes out without it.
        RequestParams params = new RequestParams();
        String userId = CommonTool.getUserId(TransferHouseActivity.this);
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);
        }

        HttpUtil.post("ContractSublet/getSubletDetail.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                DialogTools.showDialogSafely(dialog, TransferHouseActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // getString throws JSONException if result or code is absent. That skips all
                    // handling below and leaves the container empty.
                    String result = response.getString("result");
                    String code = response.getString("code");
                    if ("0".equals(code)) {
                        // With code "0" and a non-empty result, the result is parsed as a
                        // TransferRecodeItem and the view is chosen by its sublet status.
                        if (Util.isNotEmpty(result)) {
                            TransferRecodeItem recodeItem = JSON.parseObject(result, TransferRecodeItem.class);
                            // A literal "[]" result counts as no record, so no fields are stored
                            // and no fragment is shown.
                            if (recodeItem != null && !result.equals("[]")) {
                                contract_id = recodeItem.getContract_id();
                                Subdistrict_name = recodeItem.getSubdistrict_name();
                                Subdistrict_address = recodeItem.getSubdistrict_address();
                                Room_detail = recodeItem.getRoom_detail();
                                sublet_erweima_url = recodeItem.getSublet_erweima_url();
                                // Status "1" opens the detail fragment with the cancel button
                                // shown, and "0" opens the landlord-confirmation fragment. Any
                                // other status stores the fields but changes no view.
                                if ("1".equals(recodeItem.getContract_sublet_status())) {
                                    ToHouseDetialFragment(recodeItem);
                                } else if ("0".equals(recodeItem.getContract_sublet_status())) {
                                    communicationLanlord(recodeItem);
                                }
                            }
                        }
                    } else if ("3830101".equals(code)) {
                        // These two codes show the blank page, using the server's result text as
                        // the message; other non-zero codes change nothing.
                        ShowBlankView(result);
                    } else if ("3830102".equals(code)) {
                        ShowBlankView(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure overloads show the same toast, and neither retries the request.
                Util.showToast(TransferHouseActivity.this, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Util.showToast(TransferHouseActivity.this, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the shared dialog once the request ends, whether it succeeded or
                // failed.
                DialogTools.dismissDialogSafely(dialog, TransferHouseActivity.this);
            }
        });
    }

    //显示空白页面
    private void ShowBlankView(String result) {
        // mTitleBar is nulled in onDestroy, so a reply that arrives after destruction returns here
        // without touching the UI.
        if (mTitleBar == null) {
            return;
        }
        // Hides the cancel button while the blank page is shown.
        mTitleBar.setRightButtonVisibility(View.GONE);
        BlankFragment fragment = new BlankFragment();
        Bundle b = new Bundle();
        b.putInt("image_res", R.drawable.img_no_lease);
        // Falls back to a fixed message when result is empty: code 3830101 with result "" shows
        // 此房源暂时无法转租.
        if (Util.isNotEmpty(result)) {
            b.putString("blank_info", result);
        } else {
            b.putString("blank_info", "此房源暂时无法转租");
        }
        fragment.setArguments(b);
        // commitAllowingStateLoss lets the swap go ahead even if the reply arrives after the
        // activity state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.transferhouse_fl, fragment).commitAllowingStateLoss();
    }

    /**
     * 转到TransferHouseDetailFragment
     */
    private void ToHouseDetialFragment(TransferRecodeItem recodeItem) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.setRightButtonVisibility(View.VISIBLE);
        TransferHouseDetailFragment fragment = new TransferHouseDetailFragment();
        Bundle b = new Bundle();
        // The whole parsed record is passed under recodeItem, so TransferRecodeItem must remain
        // Serializable.
        b.putSerializable("recodeItem", recodeItem);
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().replace(
                R.id.transferhouse_fl, fragment).commitAllowingStateLoss();
    }

    /**
     * 转到CommunicationLandlordFragment
     */
    private void communicationLanlord(TransferRecodeItem recodeItem) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.setRightButtonVisibility(View.GONE);
        CommunicationLandlordFragment fragment = new CommunicationLandlordFragment();
        Bundle b = new Bundle();
        // Fixed confirmation text goes under the key textword, next to the same record the detail
        // fragment would receive.
        b.putString("textword", "已和房东沟通协商过转租事项,确认转租");
        b.putSerializable("recodeItem", recodeItem);
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the dialog whenever the activity leaves the foreground, even if a request is
        // still running.
        DialogTools.dismissDialogSafely(dialog, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //确定来源
        switch (requestCode) {
            // Each request code maps to an event type, with the returned Intent attached: 2014
            // gives 1, 2015 gives 2 and 48 gives 3. Results that are not RESULT_OK, and any other
            // code, post nothing.
            case 2014:
                if (resultCode == RESULT_OK) {
                    EventBus.getDefault().post(new TransferEventBean(1, data));
                }
                break;
            case 2015:
                if (resultCode == RESULT_OK) {
                    EventBus.getDefault().post(new TransferEventBean(2, data));
                }
                break;
            case 48:
                if (resultCode == RESULT_OK) {
                    EventBus.getDefault().post(new TransferEventBean(3, data));
                }
                break;
        }
    }

    /**
     * 取消转租
     */
    private void cancleTransferHouse() {
        // Builds the cancel request from user_id and the contract_id saved by the detail reply;
        // either one is left out when empty.
        RequestParams params = new RequestParams();
        String userId = CommonTool.getUserId(TransferHouseActivity.this);
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (Util.isNotEmpty(contract_id)) {
            params.put("contract_id", contract_id);
        }
        HttpUtil.post("ContractSublet/cancelSublet.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                DialogTools.showDialogSafely(dialog, TransferHouseActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // The value is discarded; the read only makes a missing result field throw
                    // JSONException and skip the success path.
                    response.getString("result");
                    String code = response.getString("code");
                    // Only code "0" toasts success and finishes; any other code ends with nothing
                    // more than the dialog being dismissed.
                    if ("0".equals(code)) {
                        Util.showToast(TransferHouseActivity.this, "取消成功");
                        TransferHouseActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Util.showToast(TransferHouseActivity.this, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Util.showToast(TransferHouseActivity.this, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                DialogTools.dismissDialogSafely(dialog, TransferHouseActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Swaps in a different layout after super.onDestroy and then drops the references to the
        // bound views.
        setContentView(R.layout.fav_list_emptyview);
        if (transferhouse_fl != null) {
            transferhouse_fl = null;
        }
        // Nulling mTitleBar makes late request callbacks return early in the three fragment-switch
        // methods.
        if(mTitleBar != null){
            mTitleBar = null;
        }
        System.gc();
    }
}
