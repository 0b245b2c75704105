/*
 * Shows a finished sublet order's address and refund link, and either collects a star rating with
 * a written review or displays the review already given. initData reads a serialized contract from
 * the arguments under "recodeItem". From the contract's order status it shows either the
 * pending-review panel or the read-only review panel. The contract is kept in a field: it supplies
 * the contract id when the review is submitted and is passed on to the refund-bill screen. Tapping
 * the commit button checks the rating and the text, posts them through the life API service, and
 * on success switches to the read-only panel in place.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 转租-订单完停租评论页面fragment
 */
@SensorsDataFragmentTitle(title = "转租-退款待评价")
public class SubletEvaluateFragment extends BaseFragment {
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.tsv)
    SubletStatusView tsv;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.tv_refund_bill)
    TextView tv_refund_bill;
    @BindView(R2.id.but_commit)
    Button but_commit;
    @BindView(R2.id.rb_satr)
    RatingBar rb_satr;
    @BindView(R2.id.et_evaluate)
    EditText et_evaluate;
    @BindView(R2.id.ll_no_evalu)
    View ll_no_evalu;
    @BindView(R2.id.rl_had_evalu)
    View rl_had_evalu;
    @BindView(R2.id.tv_evaluate)
    TextView tv_evaluate;
    /**
     * Set only in initData from the arguments and stays null when the bundle lacks "recodeItem";
     * submitEvaluate does nothing while it is null.
     */
    public TransferContractEntity contract;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sublet_evaluate, container, false);
        // Fills the @BindView fields and wires the @OnClick method through the matching
        // _ViewBinding class, so any code touching those fields must run after this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("recodeItem")) {
            contract = (TransferContractEntity) bundle.getSerializable("recodeItem");
            if (null != contract) {
                //地址、退款明细
                if (Util.isNotEmpty(contract.getSubdistrict_name())) {
                    tv_address.setText(contract.getSubdistrict_name());
                }
                // Joins address and room with no separator, using "" for a null part: address
                // "North Rd 5" with a null room gives "North Rd 5". If neither part passes
                // Util.isNotEmpty, the view keeps its layout text.
                if (Util.isNotEmpty(contract.getSubdistrict_address()) || Util.isNotEmpty(contract.getRoom_detail())) {
                    tv_address_detail.setText((contract.getSubdistrict_address() != null ? contract.getSubdistrict_address() : "") + (contract.getRoom_detail() != null ? contract.getRoom_detail() : ""));
                }
                // The refund link is made visible only when refund details exist; otherwise it
                // keeps the visibility the layout gives it.
                if (contract.getRefund_detail() != null) {
                    tv_refund_bill.setVisibility(View.VISIBLE);
                }
                //订单状态
                SubletInfo subletInfo = contract.getOrder_info();
                if (null != subletInfo) {
                    String order_status = subletInfo.getOrder_status();
                    // Statuses are compared as "8".equals(...), so a null or unknown status
                    // matches neither branch and leaves both panels at their layout visibility.
                    if ("8".equals(order_status)) { //待评价
                        ll_no_evalu.setVisibility(View.VISIBLE);
                        rl_had_evalu.setVisibility(View.GONE);
                    } else if ("9".equals(order_status)) { //已评价
                        ll_no_evalu.setVisibility(View.GONE);
                        // The review panel appears only when stored content is non-empty, although
                        // the star value and text are applied regardless.
                        if (!TextUtils.isEmpty(contract.getContent())) {
                            rl_had_evalu.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(contract.getEval_star())) {
                            // The stored star string is parsed as a float: "4.5" lights 4.5 stars,
                            // while a non-numeric value throws NumberFormatException here.
                            rb_satr.setStar(Float.valueOf(contract.getEval_star()));
                        }
                        tv_evaluate.setText(contract.getContent());
                        // Turning off clicks keeps an already submitted rating from being changed
                        // on screen.
                        rb_satr.setClickable(false);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        // initListener dereferences rb_satr, so it depends on the binding done in onCreateView.
        initListener();
        ((TransferHouseActivity) getActivity()).toolBar.setCustomTitle(getString(R.string.transfer_title_evaluate));
        //状态栏
        tsv.setStatus(4);
        // The header icon is always the refund icon, whatever order status initData found.
        ivStatus.setImageResource(R.mipmap.icon_refund);
    }

    public final void initListener() {
        // Only the commit button's background follows the rating. The button stays clickable at
        // zero stars, and submitEvaluate makes the real check.
        rb_satr.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                //有点亮的星星，按钮高亮
                if (RatingCount > 0) {
                    but_commit.setBackgroundResource(R.drawable.bg_light_red_rec_round_solid);
                } else {//点亮的星星为0，按钮置灰
                    but_commit.setBackgroundResource(R.drawable.bg_gray_rec_round);
                }
            }
        });
    }

    @Override
    @OnClick({R2.id.tv_refund_bill, R2.id.but_commit})
    public void onClick(View v) {
        // Ids are compared with if/else against R.id because R ids in a library module are not
        // compile-time constants, so a switch would not compile; R2 appears only in the
        // annotations.
        int id = v.getId();
        if (id == R.id.tv_refund_bill) {//查看退款详情
            Bundle bundle = new Bundle();
            bundle.putSerializable("recodeItem", contract);
            startActivity(RefundBillActivity.class, bundle);
        } else if (id == R.id.but_commit) {//提交评价
            submitEvaluate();
        }
    }

    //提交评价
    public final void submitEvaluate() {
        if (null != contract) {
            float starNum = rb_satr.getStarStep();
            //评价详情
            final String content = et_evaluate.getText().toString().trim();
            // The rating is checked before the text, so a user missing both sees only the rating
            // prompt, and nothing is sent until both are present.
            if (starNum <= 0) {
                SnackbarUtil.showSnackbarMessage(activity, "您还没有评分哦", Prompt.WARNING);
                return;
            }
            if (TextUtils.isEmpty(content)) {
                SnackbarUtil.showSnackbarMessage(activity, "请输入评论信息", Prompt.WARNING);
                return;
            }
            // Both onEvaluateResult and onEvaluateError dismiss this loading dialog, so either
            // outcome of the request closes it.
            showLoadingDialogWithMessage("正在提交...");
            Map<String, String> params = new HashMap<>();
            params.put("contract_id", contract.getContract_id());
            // The star count is sent as a float string, for example 3 stars becomes "3.0".
            params.put("starNum", String.valueOf(starNum));
            params.put("content", content);
            // content is captured as a final local, so the success handler shows exactly the
            // submitted text even if the field is edited meanwhile.
            RetrofitUtil.getRetrofit().create(LifeApiService.class)
                    .evalSubletHouse(params)
                    .compose(composeLifecycle())
                    .subscribe(
                            base -> onEvaluateResult(content, base),
                            e -> onEvaluateError(e)
                    );
        }
    }

    private void onEvaluateResult(String content, HttpResultBase result) {
        dismissProgressDialog();
        // Code 0 counts as success. Any other code leaves the input panel as it is and shows the
        // server's message as a warning.
        if (result.getCode() == 0) {
            ll_no_evalu.setVisibility(View.GONE);
            rl_had_evalu.setVisibility(View.VISIBLE);
            tv_evaluate.setText(content);
            rb_satr.setClickable(false);
            SnackbarUtil.showSnackbar(getActivity(), "评论成功", Prompt.SUCCESS);
        } else {
            SnackbarUtil.showSnackbarMessage(getActivity(), result.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * On a transport failure the entered rating and text stay in place, so the user can tap commit
     * again.
     */
    private void onEvaluateError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }
}
