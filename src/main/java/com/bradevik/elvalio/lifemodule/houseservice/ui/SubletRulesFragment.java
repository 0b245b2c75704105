/*
 * Shows the sublet rules for one lease contract and lets the user move on to the sublet
 * application. initView reads the contract and an optional message from the arguments, then fills
 * in the address, the refund flow list and a fixed list of four rule steps. initData uses the same
 * two fields to decide whether transfer is blocked. When it is, initData shows the message in a
 * dialog, hides the rules, and in key cities turns the apply button into a customer-service
 * button. onClick either opens that chat or, when the rules box is ticked, swaps in
 * SubletApplyFragment.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SubletRulesBean;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.RefundFlowAdapter;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.RulesAdapter;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "转租规则")
public class SubletRulesFragment extends BaseFragment {
    @BindView(R2.id.but_apply)
    Button but_apply;
    @BindView(R2.id.cb_rules)
    CheckBox cb_rules;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.ll_parent)
    View ll_parent;
    @BindView(R2.id.ll_rules)
    View ll_rules;
    @BindView(R2.id.lv)
    RecyclerView lv;
    @BindView(R2.id.rl_info)
    View rl_info;
    @BindView(R2.id.rvRules)
    RecyclerView rvRules;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.tv_lease_title)
    TextView tv_lease_title;
    /**
     * Host activity, set in both onAttach overloads. openSubletApply casts it to FragmentActivity
     * to reach the fragment manager.
     */
    public Activity activity;
    /**
     * Contract read from the "recodeItem" argument. While it is null the address stays blank, and
     * both the blocked-transfer path and the apply step are skipped.
     */
    public TransferContractEntity transferContract;
    /**
     * Prompt text from the "msg" argument. When it is non-empty and a contract is present, the
     * apply button opens customer service instead of the application.
     */
    public String message;

    /**
     * Needs cb_rules to be bound already, so it is called from initView after onCreateView has run
     * the binding.
     */
    public final void initListener() {
        this.cb_rules.setOnCheckedChangeListener((compoundButton, isChecked) -> onRulesCheckedChanged(compoundButton, isChecked));
    }

    // Shows the apply button as enabled only while the rules are accepted.
    @SensorsDataInstrumented
    private void onRulesCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the background changes and the button stays clickable. openSubletApply re-checks
        // the box itself before acting.
        if (isChecked) {
            this.but_apply.setBackgroundResource(R.drawable.bg_common_button);
        } else {
            this.but_apply.setBackgroundResource(R.drawable.bg_common_unable_button);
        }
        // Reports the toggle to the analytics helper as a click, in the same way onClick reports
        // button taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    /**
     * Binds a fresh adapter on each call, so a second call replaces the list rather than appending
     * to it.
     */
    public final void showRefundFlow(List<String> list) {
        RefundFlowAdapter refundFlowAdapter = new RefundFlowAdapter();
        refundFlowAdapter.bindToRecyclerView(this.lv);
        refundFlowAdapter.setNewData(list);
    }

    /**
     * Does nothing when the box is unticked or there is no contract. Otherwise the contract is
     * passed on under the same "recodeItem" key this fragment reads, and the new fragment replaces
     * whatever fills transferhouse_fl. commitAllowingStateLoss avoids an exception if the activity
     * has already saved its state, but the swap can then be lost on restore.
     */
    public final void openSubletApply() {
        if (this.cb_rules.isChecked() && this.transferContract != null) {
            SubletApplyFragment subletApplyFragment = new SubletApplyFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("recodeItem", this.transferContract);
            subletApplyFragment.setArguments(bundle);
            ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, subletApplyFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // The blocked case needs three things: a contract exists, a message was supplied, and
        // enable_transfer is anything other than "1", including null. Otherwise the screen stays
        // as initView left it. Both fields come from initView, so while they are still null
        // nothing happens here.
        if (this.transferContract != null && !TextUtils.isEmpty(this.message) && !"1".equals(this.transferContract.getEnable_transfer())) {
            LifeModuleDialogUtil.showSimplePromptDialog(getContext(), this.message);
            this.ll_rules.setVisibility(View.GONE);
            this.cb_rules.setVisibility(View.GONE);
            // In key cities the button stays visible but is relabelled and restyled. Its taps then
            // reach customer service, because onClick tests the same contract-and-message
            // condition. In other cities the button is hidden, which leaves the user no action.
            if (CityUtil.isKeyCity()) {
                this.but_apply.setVisibility(View.VISIBLE);
                this.but_apply.setBackgroundResource(R.drawable.bg_but_orange_solid);
                this.but_apply.setText("联系客服");
                this.but_apply.setTextColor(getResources().getColor(R.color.color_ffffff));
                return;
            }
            this.but_apply.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Starts collapsed: the lease info panel is hidden and the title shows a down arrow,
        // matching the toggle in onClick.
        this.rl_info.setVisibility(View.GONE);
        this.tv_lease_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_gray_arrow_down), null);
        this.ivStatus.setVisibility(View.GONE);
        initListener();
        Bundle arguments = getArguments();
        // Without this key the contract and message stay null, and only the fixed rule steps below
        // are shown.
        if (arguments != null && arguments.containsKey("recodeItem")) {
            TransferContractEntity transferContractEntity = (TransferContractEntity) arguments.getSerializable("recodeItem");
            this.transferContract = transferContractEntity;
            if (transferContractEntity != null) {
                if (Util.isNotEmpty(transferContractEntity.getSubdistrict_name())) {
                    this.tv_address.setText(this.transferContract.getSubdistrict_name());
                }
                // Joins address and room with no separator and turns a null part into an empty
                // string. For example, "5 Main St" and "Room 301" give "5 Main StRoom 301", while
                // a null address gives just "Room 301".
                if (Util.isNotEmpty(this.transferContract.getSubdistrict_address()) || Util.isNotEmpty(this.transferContract.getRoom_detail())) {
                    this.tv_address_detail.setText(String.format("%s%s", this.transferContract.getSubdistrict_address() == null ? "" : this.transferContract.getSubdistrict_address(), this.transferContract.getRoom_detail() == null ? "" : this.transferContract.getRoom_detail()));
                }
                List<String> rules_detail = this.transferContract.getRules_detail();
                // A null or empty detail list hides the whole rules section rather than showing an
                // empty list.
                if (rules_detail != null && rules_detail.size() > 0) {
                    showRefundFlow(rules_detail);
                } else {
                    this.ll_rules.setVisibility(View.GONE);
                }
                // The message is read only when the contract itself deserialised to non-null.
                this.message = arguments.getString("msg");
            }
        }
        // These four steps are fixed text and are shown whatever the arguments contain.
        ArrayList steps = new ArrayList();
        SubletRulesBean subletRulesBean = new SubletRulesBean("利用优居APP提出转租申请", "转租将根据您的租赁合同进行退款\n房东确认申请，修改出租金额及租期");
        SubletRulesBean subletRulesBean2 = new SubletRulesBean("找新租客，带看租房", "普通转租：自己带看，引导新租客签约承租\n加速转租：管家代找带看，提升转租成功率");
        SubletRulesBean subletRulesBean3 = new SubletRulesBean("转租成功", "新租客利用优居APP签约入住\n房东确认退款，优居保障退款");
        SubletRulesBean subletRulesBean4 = new SubletRulesBean("确认收款", "查看退款明细，评价整个服务体验 ");
        steps.add(subletRulesBean);
        steps.add(subletRulesBean2);
        steps.add(subletRulesBean3);
        steps.add(subletRulesBean4);
        RulesAdapter rulesAdapter = new RulesAdapter();
        rulesAdapter.bindToRecyclerView(this.rvRules);
        rulesAdapter.setNewData(steps);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    @OnClick({R2.id.but_apply, R2.id.tv_lease_title})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Toggles the lease info panel. isShown also requires every ancestor to be visible, so a
        // panel inside a hidden parent counts as hidden and gets set visible.
        if (id == R.id.tv_lease_title) {
            if (this.rl_info.isShown()) {
                this.rl_info.setVisibility(View.GONE);
                this.tv_lease_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_gray_arrow_down), null);
            } else {
                this.rl_info.setVisibility(View.VISIBLE);
                this.tv_lease_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_gray_arrow_up), null);
            }
        } else if (id == R.id.but_apply) {
            // Tests only the contract and the message, not enable_transfer. So whenever a message
            // was passed, the button opens the chat whatever the checkbox state.
            if (this.transferContract != null && !TextUtils.isEmpty(this.message)) {
                CustomerServiceParams customerServiceParams = new CustomerServiceParams(view.getContext());
                customerServiceParams.setSessionType(15);
                CustomerServiceUtils.openChatWithParams(customerServiceParams);
            } else {
                openSubletApply();
            }
        }
        // Every click on either view is reported after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the fragment manager adds the view
        // itself. bind fills the @BindView fields and wires the @OnClick ids through the matching
        // binding class.
        View view = inflater.inflate(R.layout.fragment_transfer_house_rules, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be hosted by an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }
}
