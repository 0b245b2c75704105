/*
 * Shows a sublet application either while it waits for the landlord's decision or after it has
 * been refused, and lets the user cancel it, apply again, or open a chat. initData takes the
 * serialized contract from the arguments and records its order status in orderStatus. It then
 * switches the status bar, icon, panels and the shared bottom button between the two states.
 * onClick reads orderStatus to decide what that button does. Cancelling goes through a dialog
 * whose onCancel callback sends the request and finishes the activity on success. Reapplying posts
 * the order id and, on success, replaces this fragment with a fresh one whose arguments carry the
 * updated status.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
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

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmListener;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.util.HashMap;

/**
 * 转租-订单申请中,审核失败
 */
@SensorsDataFragmentTitle(title = "转租-等待房东同意或拒绝")
public class SubletExamineFragment extends BaseFragment implements OnDialogConfirmListener {
    @BindView(R2.id.tsv)
    SubletStatusView tsv;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.ic_apply_commit_succ)
    View ic_apply_commit_succ;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    @BindView(R2.id.but_cancel)
    Button but_cancel;
    @BindView(R2.id.ic_apply_refuse)
    View ic_apply_refuse;
    @BindView(R2.id.tv_dial)
    TextView tv_dial;


    /**
     * Set in initData from the "recodeItem" argument; submitApply and submitCancel do nothing
     * while it is null.
     */
    public TransferContractEntity contract;

    /**
     * Raw order status. Only "1" and "6" change the screen or give but_cancel an action; any other
     * value, including null, leaves the layout defaults and makes that button do nothing.
     */
    public String orderStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sublet_examine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("recodeItem")) {
            contract = (TransferContractEntity) bundle.getSerializable("recodeItem");
            if (null != contract) {
                //地址、申请中,审核不通过
                if (Util.isNotEmpty(contract.getSubdistrict_name())) {
                    tv_address.setText(contract.getSubdistrict_name());
                }
                // Address and room are joined with no separator: "North Rd 5" and "Room 302" give
                // "North Rd 5Room 302", and a null part becomes "".
                if (Util.isNotEmpty(contract.getSubdistrict_address()) || Util.isNotEmpty(contract.getRoom_detail())) {
                    tv_address_detail.setText(String.format("%s%s",
                            null != contract.getSubdistrict_address() ? contract.getSubdistrict_address() : "",
                            null != contract.getRoom_detail() ? contract.getRoom_detail() : ""));
                }
                //申请状态 1-申请中, 6-审核不通过
                SubletInfo subletInfo = contract.getOrder_info();
                if (null != subletInfo) {
                    orderStatus = subletInfo.getOrder_status();
                    // The pending state shows the submitted panel and hides the refusal panel, and
                    // the bottom button keeps its layout label.
                    if ("1".equals(orderStatus)) { //申请中
                        //状态栏
                        tsv.setStatus(1);
                        ivStatus.setImageResource(R.mipmap.icon_apply_ing);
                        ic_apply_commit_succ.setVisibility(View.VISIBLE);
                        ic_apply_refuse.setVisibility(View.GONE);
                    } else if ("6".equals(orderStatus)) { //审核不通过
                        //状态栏
                        tsv.setStatus(0);
                        ivStatus.setImageResource(R.mipmap.lease_ing);
                        ic_apply_commit_succ.setVisibility(View.GONE);
                        ic_apply_refuse.setVisibility(View.VISIBLE);
                        //拒绝原因
                        tv_refuse_reason.setText(contract.getOrder_info().getReject_reason());
                        //再次申请按钮
                        but_cancel.setText(getResources().getString(R.string.apply_again));
                        // In the refused state but_cancel is reused as an apply-again button with
                        // white text on red. onClick picks the action from orderStatus, not from
                        // this label.
                        but_cancel.setTextColor(getResources().getColor(R.color.pick_white));
                        but_cancel.setBackgroundResource(R.drawable.bg_but_red_solid);
                    }
                }

            }
        }

    }

    @Override
    public void initView() {
        // The customer-service chat link appears only when CityUtil.isKeyCity() returns true.
        if (CityUtil.isKeyCity()) {
            tv_dial.setVisibility(View.VISIBLE);
        } else {
            tv_dial.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R2.id.tv_dial, R2.id.but_cancel, R2.id.but_dial})
    public void onClick(View v) {
        // Three ids reach this method, so any view that is neither tv_dial nor but_cancel is taken
        // to be but_dial.
        int viewId = v.getId();
        if (viewId == R.id.tv_dial) { //进入客服聊天页
            CustomerServiceParams params = new CustomerServiceParams(v.getContext());
            params.setSessionType(15);
            CustomerServiceUtils.openChatWithParams(params);
        } else if (viewId == R.id.but_cancel) {    //取消转租或再次申请
            // One button has two actions: with status "1" a confirmation dialog opens with this
            // fragment as its listener, and with "6" the apply request is sent at once.
            if ("1".equals(orderStatus)) {
                LifeModuleDialogUtil
                        .showCannotTransferDialog(getActivity(),
                                getString(R.string.transfer_whether_cancel), this);
            } else if ("6".equals(orderStatus)) {
                submitApply();
            }
        } else {    //联系房东
            // The landlord chat opens only when a landlord user id is present, with pageStateFlag
            // set just before. The IM_pageView analytics event below is tracked either way, with
            // the same entrance value.
            if (Util.isNotEmpty(contract.getLan_user_id())) {
                AppConstant.pageStateFlag = String.valueOf(17);
                RongIMManager.getInstance().startChatWithUser(
                        activity,
                        contract.getLan_user_id(),
                        "房东",
                        null);
            }
            HashMap<String, Object>  map=new HashMap<>();
            map.put("IM_entrance", String.valueOf(17));
            map.put("target_id",contract.getLan_user_id());
            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
        }
    }

    /**
     * Confirming in the dialog changes nothing; the cancellation request is sent from onCancel.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        submitCancel();
    }

    //再次申请
    public final void submitApply() {
        // Reached only with orderStatus "6", which initData sets only when order info exists, so
        // getOrder_info() is non-null here.
        if (null != contract) {
            showLoadingDialogWithMessage("正在提交申请...");
            RetrofitUtil.getRetrofit().create(LifeApiService.class)
                    .shortCutSublet(contract.getOrder_info().getId())
                    .compose(composeLifecycle())
                    .subscribe(base -> onApplyResult(base),
                            e -> onApplyError(e));
        }
    }

    /**
     * 取消转租
     */
    public final void submitCancel() {
        // The request carries the contract id, the current city id from CityUtil, and the order
        // id. This path is reached only with status "1", so the order info is present.
        if (null != contract) {
            String contractId = contract.getContract_id();
            String cityId = CityUtil.getCurrentCityId();
            String orderId = contract.getOrder_info().getId();
            showLoadingDialogWithMessage("正在提交...");
            RetrofitUtil.getRetrofit().create(LifeApiService.class)
                    .cancelSublet(contractId, cityId, orderId)
                    .compose(composeLifecycle())
                    .subscribe(base -> onCancelResult(base),
                            e -> onCancelError(e));
        }

    }

    private void onApplyResult(HttpResultBase result) {
        dismissProgressDialog();
        // On success the shared contract is changed to status "1" and a new SubletExamineFragment
        // with the same contract replaces this one in transferhouse_fl, so the new fragment's
        // initData draws the pending state. commitAllowingStateLoss lets the swap go through even
        // after state was saved, but the swap can be lost if the activity is restored.
        if (result.getCode() == 0) {
            SnackbarUtil.showSnackbarMessage(activity, getResources().getString(R.string.resublet_succ), Prompt.SUCCESS);
            contract.getOrder_info().setOrder_status("1");
            Fragment examineFragment = new SubletExamineFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("recodeItem", contract);
            examineFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.transferhouse_fl, examineFragment)
                    .commitAllowingStateLoss();
        } else {
            SnackbarUtil.showSnackbar(getActivity(), result.getMsg(), Prompt.ERROR);
        }
    }

    /**
     * Shows the same generic network message used by the cancel path; the screen stays in the
     * refused state, so the user can retry.
     */
    private void onApplyError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    private void onCancelResult(HttpResultBase result) {
        dismissProgressDialog();
        // A successful cancel finishes the whole hosting activity, not only this fragment.
        if (result.getCode() == 0) {
            ToastUtil.showToast("取消转租成功");
            activity.finish();
        } else {
            SnackbarUtil.showSnackbar(getActivity(), result.getMsg(), Prompt.ERROR);
        }
    }

    /**
     * Like onApplyError, this leaves the screen unchanged so the user can retry.
     */
    private void onCancelError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }


}
