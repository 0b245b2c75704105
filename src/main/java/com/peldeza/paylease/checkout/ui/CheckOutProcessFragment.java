/*
 * Shows how far a check-out request has progressed. The arguments carry a date text, a reason
 * text, a JSON list of process steps and a contract id. initView copies them into fields, and
 * initData relies on those fields to fill the header and the list. The ProcessAdapter is given
 * this fragment as its CancelCheckOutListener, so its actions reach clickType, which either opens
 * the bank account screen or asks for confirmation and sends a cancel request through
 * CheckOutService. That request reports back through UIHandler, which shows a toast and, in one
 * case, finishes the hosting activity.
 */
package com.peldeza.paylease.checkout.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ProcessListBean;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.paylease.checkout.adapter.ProcessAdapter;
import com.peldeza.paylease.checkout.listener.CancelCheckOutListener;
import com.peldeza.paylease.checkout.service.CheckOutService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CenterDialog;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 退房进度管理页面
 *
 */
public class CheckOutProcessFragment extends BaseFragment implements CancelCheckOutListener{

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvReason)
    TextView tvReason;
    @Bind(R.id.mListView)
    ListView mListView;
    @Bind(R.id.llHeader)
    LinearLayout llHeader;
    @Bind(R.id.llListView)
    LinearLayout llListView;

    private View mView;
    /**
     * Each of these stays null when its key is absent from the arguments.
     */
    private String check_out_date_desc ;
    private String check_out_reason_desc;
    private String process_list;
    private String contract_id;
    /**
     * Built from process_list; initData shows the list area only when this is non-null and has at
     * least one entry.
     */
    private List<ProcessListBean> mProcessListBeanList;

    // 加载数据dialog
    private Dialog loadingDialog;

    // 取消退房进度Hnadler
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Both message cases need a live activity for the toast, so messages arriving after
            // the fragment is detached are dropped.
            if (getActivity() == null) {
                return false;
            }
            switch (msg.what) {
                // Case 18 finishes the whole hosting activity after the toast, not just this
                // fragment.
                case 18:
                    Util.showToast(getActivity(),"取消成功！");
                    getActivity().finish();
                    break;
                case 19:
                    // Case 19 expects msg.obj to hold the text to show as a String.
                    String err_msg = (String) msg.obj;
                    Util.showToast(getActivity(),err_msg);
                    break;
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.check_out_process, container, false);
        // The @Bind fields are filled from mView here, so initData, which uses them, must run only
        // after this call.
        ButterKnife.bind(this, mView);
        // Created once and handed to CheckOutService with every cancel request.
        loadingDialog = DialogTools.createLoadingDialog(getActivity());
        return mView;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("check_out_date_desc")){
            check_out_date_desc = bundle.getString("check_out_date_desc");
        }
        if(bundle != null && bundle.containsKey("check_out_reason_desc")){
            check_out_reason_desc = bundle.getString("check_out_reason_desc");
        }
        if(bundle != null && bundle.containsKey("process_list")){
            process_list = bundle.getString("process_list");
            mProcessListBeanList = JSON.parseArray(process_list,ProcessListBean.class);
        }
        if(bundle != null && bundle.containsKey("contract_id")){
            contract_id = bundle.getString("contract_id");
        }
    }

    @Override
    public void initData() {
        // Both texts must be non-empty; if either is missing, the header is not made visible and
        // neither text is set.
        if(Util.isNotEmpty(check_out_date_desc) && Util.isNotEmpty(check_out_reason_desc)){
            llHeader.setVisibility(View.VISIBLE);
            tvTime.setText(check_out_date_desc);
            tvReason.setText(check_out_reason_desc);
        }

        if(mProcessListBeanList != null && mProcessListBeanList.size() > 0){
            llListView.setVisibility(View.VISIBLE);
            ProcessAdapter adapter = new ProcessAdapter(getActivity(),mProcessListBeanList,CheckOutProcessFragment.this);
            mListView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void clickType(String action) {
        // action must be non-null; values other than "account" and "cancel" do nothing.
        if(action.equals("account")){
            Bundle mBundle = new Bundle();
            mBundle.putString("contract_id",contract_id);
            startActivity(CheckOutBankAccountActivity.class,mBundle);

        } else if(action.equals("cancel")){
            showDialog();
        }
    }

    /**
     * 退租弹出框
     */
    private void showDialog() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View v = factory
                .inflate(R.layout.check_out_dialog, null);//全局view
        // Back or an outside touch closes the dialog without sending any request.
        final CenterDialog centerDialog = new CenterDialog(getActivity())
                .setView(v).setCancelable(true).setCanceledOnTouchOutside(true);
        centerDialog.show();

        TextView cancel_confirm = (TextView) v.findViewById(R.id.tvConfirm);
        TextView cancel_back = (TextView) v.findViewById(R.id.tvCancel);
        TextView tvContent = (TextView) v.findViewById(R.id.tvContent);
        tvContent.setText("您确定要取消！");

        cancel_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the request then carries the contract id from the
                // arguments and the current user id, and its outcome is delivered to UIHandler.
                centerDialog.dismiss();
                RequestParams params = new RequestParams();
                params.put("contract_id",contract_id);
                params.put("user_id", CommonTool.getUserId(getActivity()));
                CheckOutService.cancelCheckOut(UIHandler,params,loadingDialog,getActivity());
            }
        });

        cancel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
    }
}
