/*
 * Gates the next sublet step behind a checkbox and a server call. onCreateView inflates and binds
 * the layout and creates a loading dialog. initView reads optional arguments: prompt text and the
 * TransferRecodeItem. Tapping the check row toggles flag between 1 (unchecked) and 2 (checked).
 * Pressing commit while unchecked shows a toast; otherwise it posts the user id and contract id. A
 * reply code of "0" replaces the transferhouse_fl container with TransferHouseApplyFragment, which
 * receives the same record. Any other code shows the server's result text.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.paylease.transferhouse.bean.TransferRecodeItem;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:转租流程中确认已与房东沟通的页面
 */
public class CommunicationLandlordFragment extends BaseFragment {


    @Bind(R.id.communication_check_iv)
    ImageView communication_check_iv;
    @Bind(R.id.communication_check_tv)
    TextView communication_check_tv;
    @Bind(R.id.communication_check_ll)
    LinearLayout communication_check_ll;
    @Bind(R.id.communication_commit_bt)
    Button communication_commit_bt;
    private FragmentActivity mcontext;
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_communication_landlord, container, false);
        // The @Bind fields stay null until this runs against the freshly inflated view.
        ButterKnife.bind(this, mView);
        mcontext = getActivity();
        // Created once per view so that commitData can show and hide the same dialog instance
        // around each request.
        dialog = DialogTools.createLoadingDialog(mcontext);
        return mView;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // When a textword argument is present, the checkbox icon is reset to unchecked, matching
        // flag's starting value of 1. An empty textword keeps the layout's own text.
        if (args != null && args.containsKey("textword")) {
            String textword = args.getString("textword");
            if (Util.isNotEmpty(textword)) {
                communication_check_tv.setText(textword);
            }
            communication_check_iv.setImageResource(R.drawable.choice_unchecked);
        }
        // Without this argument the record stays null, and commitData sends no contract_id.
        if (args != null && args.containsKey("recodeItem")) {
            recodeItem = (TransferRecodeItem) args.getSerializable("recodeItem");
        }

    }

    @Override
    public void initData() {

    }

    /**
     * 1 means the confirmation box is unchecked and 2 means checked. It starts at 1, and the check
     * row toggles it.
     */
    int flag = 1;

    @OnClick({R.id.communication_check_ll, R.id.communication_commit_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.communication_check_ll:
                // Example: the first tap turns 1 into 2 and shows the red checked icon; a second
                // tap turns it back to 1 and restores the unchecked icon.
                if (flag == 1) {
                    flag = 2;
                    communication_check_iv.setImageResource(R.drawable.choice_checked_red);
                } else {
                    flag = 1;
                    communication_check_iv.setImageResource(R.drawable.choice_unchecked);
                }
                break;
            case R.id.communication_commit_bt:
                // While unchecked, the toast asks the user to talk to the landlord first, and no
                // request is sent.
                if (flag == 1) {
                    Util.showToast(mcontext,"请先与房东沟通~");
                } else {
                    commitData();//向后台提交沟通的状态
                }
                break;
        }
    }

    private void commitData() {
        RequestParams params=new RequestParams();
        String userId= CommonTool.getUserId(mcontext);
        // user_id is left out of the request when no id is stored, rather than sent empty.
        if(Util.isNotEmpty(userId)){
            params.put("user_id",userId);
        }
        if (recodeItem!=null){
            params.put("contract_id",recodeItem.getContract_id());
        }
        // The call is asynchronous. onStart shows the loading dialog, then a success or failure
        // callback runs, and onFinish dismisses the dialog.
        HttpUtil.post("ContractSublet/preDoSublet.html",params,new JsonHttpResponseHandler(){
            @Override
            public void onStart()
            {
                super.onStart();
                DialogTools.showDialogSafely(dialog,mcontext);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try{
                    String code=response.getString("code");
                    // Only the string "0" counts as success. A reply without a code key throws
                    // JSONException, which the catch only logs, and the screen stays as it is.
                    if("0".equals(code)){
                        TransferHouseApplyFragment fragment= new TransferHouseApplyFragment();
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("recodeItem", recodeItem);
                        fragment.setArguments(bundle);
                        // commitAllowingStateLoss lets the swap go through even if the reply
                        // arrives after the activity has saved its state, but such a transaction
                        // is not kept on restore.
                        mcontext.getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl,fragment).commitAllowingStateLoss();
                    }else{
                        // If result is also missing, the JSONException is logged and no message is
                        // shown.
                        String result=response.getString("result");
                        if(Util.isNotEmpty(result)){
                            Util.showToast(mcontext,result);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure overloads show the same "network is poor, try again later" toast,
                // covering plain-text and JSON error replies.
                Util.showToast(mcontext,"网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Util.showToast(mcontext,"网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                DialogTools.dismissDialogSafely(dialog,mcontext);
            }
        });
    }

    /**
     * Filled from the arguments in initView, then sent in the request and passed on in the next
     * fragment's arguments.
     */
    private TransferRecodeItem recodeItem;
}
