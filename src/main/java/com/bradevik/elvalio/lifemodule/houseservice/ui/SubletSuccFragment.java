/*
 * Shows the progress of a submitted sublet request and lets the old tenant confirm that the sublet
 * money has arrived. onCreateView inflates the layout and binds the views. initData reads the
 * TransferContractEntity passed under the "recodeItem" argument and fills the address, the
 * progress bar and the status texts from its order status and pre-payment flag. initView shows the
 * customer-service button only when CityUtil.isKeyCity() is true. Tapping the received button
 * opens a dialog whose onCancel callback calls submitTransfer, which sends the order id to
 * changeOrderStatus; on a zero result code it swaps in SubletEvaluateFragment with the contract
 * marked as status "8".
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmListener;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

/**
 *       转租申请成功
 */
@SensorsDataFragmentTitle(title = "转租成功")
public class SubletSuccFragment extends BaseFragment implements OnDialogConfirmListener {

    @BindView(R.id.tv_address)//街道名字
    TextView tv_address;

    @BindView(R.id.tv_address_detail)//街道下面详细的房间地址
    TextView tv_address_detail;

    @BindView(R.id.tsv)//转租进度状态栏
    SubletStatusView tsv;

    @BindView(R.id.ivStatus)//状态图标
    ImageView ivStatus;

    @BindView(R.id.tv_status)//状态图标文字说明
    TextView tv_status;

    @BindView(R.id.ll_status_info)
    View ll_status_info;

    @BindView(R.id.tv_status_title)//状态文案标题
    TextView tv_status_title;

    @BindView(R.id.tv_status_content)//状态文案描述
    TextView tv_status_content;

    @BindView(R.id.but_received)//老租客已经收到转租金额
    Button but_received;

    @BindView(R.id.but_call_service)//联系客服
    Button but_call_service;

    /**
     * Null until initData finds the "recodeItem" argument; submitTransfer and handleSubmitResult
     * read it later.
     */
    public TransferContractEntity transferContract;
    /**
     * Stays "0" unless the contract carries a non-empty pre-payment value. Only "1" keeps the
     * received button in its layout state for statuses "5" and "10".
     */
    public String prePaymentFlag = "0";//1：预付款模式

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_house_succ, container, false);
        // Binding fills the @BindView fields through SubletSuccFragment_ViewBinding, so every view
        // field is null before this call.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initData() {
        // The icon is hidden and the generic status text shown first. These defaults remain when
        // the argument, the order info or a recognised status is missing.
        ivStatus.setVisibility(View.GONE);
        tv_status.setText(getResources().getString(R.string.transfer_text_status));
        tv_status.setVisibility(View.VISIBLE);

        Bundle arguments = getArguments();
        if(arguments !=null && arguments.containsKey("recodeItem")){
            //从上一页带过来的
            transferContract = (TransferContractEntity) arguments.getSerializable("recodeItem");
            if(transferContract !=null){
                if(Util.isNotEmpty(transferContract.getSubdistrict_name())){
                    tv_address.setText(transferContract.getSubdistrict_name());
                }

                // The detail line is set only when both the address and the room are non-empty,
                // and the two are joined with no separator; otherwise the layout's own text stays.
                if(Util.isNotEmpty(transferContract.getSubdistrict_address()) && Util.isNotEmpty(transferContract.getRoom_detail())){
                    tv_address_detail.setText(String.format("%s%s",transferContract.getSubdistrict_address(),transferContract.getRoom_detail()));
                }

                //设置状态文案
                SubletInfo order_info = transferContract.getOrder_info();
                if(order_info !=null){
                    String status = order_info.getOrder_status();//订单状态
                    //是否是预付款模式("1"是)
                    if(!TextUtils.isEmpty(transferContract.getV_is_pre_payment())){
                        prePaymentFlag=transferContract.getV_is_pre_payment();
                    }
                    // Each recognised status sets the progress step, the background card and the
                    // texts. Statuses "3" and "4" put the bar at step 2, "5" and "10" put it at
                    // step 3, and any other value leaves the defaults set above.
                    if("3".equals(status)){
                        ll_status_info.setBackgroundResource(R.mipmap.img_change_red_rec);
                        tsv.setStatus(2);
                        tv_status_title.setText(getString(R.string.transfer_succ_title_status3));
                        tv_status_content.setText(getString(R.string.transfer_succ_title_content3));
                        tv_status.setText(getString(R.string.transfer_succ_ing));
                    }else if("4".equals(status)){
                        tsv.setStatus(2);
                        ll_status_info.setBackgroundResource(R.mipmap.img_change_blue_rec);
                        tv_status_title.setText(getString(R.string.transfer_succ_title_status4));
                        tv_status_content.setText(getString(R.string.transfer_succ_title_content4));
                        tv_status.setText("与新租客沟通中......");
                    }else if("5".equals(status)){
                        tsv.setStatus(3);
                        ll_status_info.setBackgroundResource(R.mipmap.img_change_red_rec);
                        tv_status_title.setText(getString(R.string.transfer_succ_title_status5));

                        // In pre-payment mode the received button keeps its layout visibility;
                        // otherwise it becomes visible so the old tenant can confirm receipt.
                        if("1".equals(prePaymentFlag)){//预付款模式
                            tv_status_content.setText(getString(R.string.transfer_succ_title_content5_1));
                        }else{//非预付款模式
                            but_received.setVisibility(View.VISIBLE);
                            tv_status_content.setText(getString(R.string.transfer_succ_title_content5_2));
                        }

                        tv_status.setText(getString(R.string.transfer_succ_ing));

                    }else if("10".equals(status)){
                        tsv.setStatus(3);
                        ll_status_info.setBackgroundResource(R.mipmap.img_change_red_rec);
                        tv_status_title.setText(getString(R.string.transfer_succ_title_status10));
                        // Same split between pre-payment and non-pre-payment mode as status "5";
                        // only the title text differs.
                        if ("1".equals(prePaymentFlag)) {//预付款模式
                            tv_status_content.setText(getString(R.string.transfer_succ_title_content5_1));
                        } else {//非预付款模式
                            tv_status_content.setText(getString(R.string.transfer_succ_title_content5_2));
                            but_received.setVisibility(View.VISIBLE);
                        }
                        tv_status.setText(getString(R.string.transfer_succ_ing));
                    }
                }
            }
        }
    }

    /**
     * Customer service is offered only where CityUtil.isKeyCity() returns true; the button is
     * hidden in every other city.
     */
    @Override
    public void initView() {
        //联系客服
        if(CityUtil.isKeyCity()){
            but_call_service.setVisibility(View.VISIBLE);
        }else{
            but_call_service.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.but_received, R.id.but_call_service})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // This button does not submit directly. It opens a dialog with this fragment as its
        // listener, and the submit happens in onCancel.
        if(view.getId() == R.id.but_received){//我已收到款
            LifeModuleDialogUtil.showCannotTransferDialog(getActivity(),getString(R.string.transfer_whether_receive_refund),this);

        }else if(view.getId() == R.id.but_call_service){
            //联系客服
            CustomerServiceParams params = new CustomerServiceParams(view.getContext());
            params.setSessionType(15);
            CustomerServiceUtils.openChatWithParams(params);
        }
        // The click is reported to Sensors Data analytics after both branches, and also for a view
        // whose id matches neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    /*****************************转租提交****************************************/
    @Override
    public void onConfirm() {
    }

    /**
     * The dialog's cancel callback is the path that confirms receipt, while onConfirm does
     * nothing.
     */
    @Override
    public void onCancel() {
        //我已收到款
        submitTransfer();
    }

    //提交已收款确认
    public final void submitTransfer(){
        final TransferContractEntity contract = transferContract;
        SubletInfo orderInfo=transferContract.getOrder_info();
        // Nothing is sent and no loading dialog appears when the order info or its id is missing
        // or empty.
        if(contract !=null &&  orderInfo !=null  && !TextUtils.isEmpty(orderInfo.getId())){
            showLoadingDialogWithMessage("正在提交...");
            // Success goes to handleSubmitResult and failures go to handleSubmitError, and both
            // dismiss the loading dialog shown above.
            RetrofitUtil.getRetrofit()
                    .create(LifeApiService.class)
                    .changeOrderStatus(transferContract.getOrder_info().getId())
                    .compose(composeLifecycle())
                    .subscribe(base -> handleSubmitResult(base), e -> handleSubmitError(e));
        }
    }

    private void handleSubmitResult(HttpResultBase base){
        dismissProgressDialog();
        // Code 0 counts as success. Any other code shows the server's message as an error snackbar
        // and leaves this page in place.
        if (base.getCode() == 0) {
            //切换到转租评价页
            Fragment fragment = new SubletEvaluateFragment();
            if(transferContract !=null && transferContract.getOrder_info() !=null){
                // The same contract object is marked "8" before it is handed to the evaluation
                // page, which receives it under the "recodeItem" key that this page reads.
                transferContract.getOrder_info().setOrder_status("8");
                Bundle bundle = new Bundle();
                bundle.putSerializable("recodeItem", transferContract);
                fragment.setArguments(bundle);
            }
            // The evaluation page replaces the content of transferhouse_fl.
            // commitAllowingStateLoss lets the swap go through even after the activity's state has
            // been saved, in which case the swap can be lost on restore.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, fragment).commitAllowingStateLoss();

        }else {
            SnackbarUtil.showSnackbar(getActivity(), base.getMsg(), Prompt.ERROR);
        }
    }
    private void handleSubmitError(Throwable e){
        dismissProgressDialog();
        // Any error from the request ends here and shows one fixed message, whatever its cause.
        e.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }
}
