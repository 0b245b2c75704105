/*
 * Shows the lease confirmation screen, where a renter ticks each section of the lease and picks
 * how to pay before signing or paying. The shared leaseDetail field from the base activity holds
 * the lease. bindDetailData draws it into the views that bindViews looks up. Every confirm
 * checkbox routes to updateNextButtonState, which enables the next button only when each visible
 * section is ticked. The next button stores the chosen pay way before loadContract runs, and
 * gotoNextStep sends the renter to e-signing, photo preview, paying or the question page. After a
 * guarantee package is chosen, onActivityResult refetches the lease, replaces leaseDetail and
 * rebinds the views.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.EContractActivity;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.ContractListContentAdapter;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/***
 * 确认租约信息页
 *
 */
public class SureContractDateInfoActivity extends SureContractBaseActivity implements View.OnClickListener {
    /**
     * Request code for the renter guarantee page opened in onClick. onActivityResult reloads the
     * lease only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_RENTER_GUARANTEE = 1;

    public TextView startLeaseDate, endLeaseDate;
    public TextView leaseDate;
    /**
     * Always required by updateNextButtonState, like confirmRentDepositCheck and payDayCheck.
     */
    public CheckBox confirmTermCheck;
    //租金列表
    public RecyclerView rentList;
    public CheckBox confirmRentDepositCheck;
    //生活费用
    public ConstraintLayout liveContainer;
    public LinearLayout liveLayout;
    public CheckBox lifeFeeCheck;
    /**
     * Shown only inside the living fee branch of bindDetailData, and only when the yellow tips
     * carry a non-empty life fee text.
     */
    public TextView lifeFeeTip;
    //一次性费用列表
    public RecyclerView onceFeeList;
    public ConstraintLayout onceFeeContainer;
    public CheckBox onceFeeCheck;
    //收租时间
    public TextView advancePayDay, nextPayDay;
    public CheckBox payDayCheck;
    public TextView payDayTip;
    //扣款详情
    public TextView monthPayTitle;
    public TextView monthPayMoney;
    public TextView serviceTitle;
    public TextView serviceMoney;
    public TextView threePayTitle;
    public TextView threePayMoney;
    /**
     * Hidden when pay_rent holds a single non-monthly option, leaving only the three-pay row.
     */
    public RelativeLayout monthPayLayout;
    /**
     * Hidden when pay_rent holds a single monthly option.
     */
    public RelativeLayout mortgageOnePayLayout;
    /**
     * This checkbox and threePayCheck use click listeners, not the shared check listener. onClick
     * keeps exactly one of them ticked.
     */
    public CheckBox monthPayCheck;
    public CheckBox threePayCheck;
    public TextView nextButton;
    //支付一次
    public ConstraintLayout payOnceContainer;
    public TextView payOnceAmount;
    //分期支付
    public ConstraintLayout periodizationContainer;
    /**
     * Its visibility decides whether firstPeriodPayTimeCheck is required for the next button.
     */
    public RecyclerView periodizationList;
    //首期支付时间tips
    public TextView firstPeriodPayTimeTip;
    //首期支付时间
    public CheckBox firstPeriodPayTimeCheck;
    //房客权益
    public TextView interestsTitle, interestsName, interestsAmount, interestsArrow, interestsTips;
    /**
     * When renterInterestsLayout is visible, acceptPriceCheck is required. noInterestsLayout is
     * shown exactly when the guarantee fee is derated.
     */
    public View renterInterestsLayout, noInterestsLayout;
    //其他约定
    public TextView extraTermsText;
    public ConstraintLayout extraTermsContainer;
    public CheckBox extraTermsCheck;
    /**
     * Required only when the guarantee info reports getIsDerateGuaranteeFee as "1".
     */
    public CheckBox dividerInterestsCheck;
    /**
     * Carries both a click listener and the shared check listener. onClick has no branch for it,
     * so a click there only records tracking.
     */
    public CheckBox acceptPriceCheck;

    /******************方法区********************/
    @Override
    public void gotoNextStep() {
        // Leases whose contract_from is "11" skip the basic-rights check and go straight to the
        // e-sign flow. That flow still pays directly when is_e_contract is not "1".
        if ("11".equals(leaseDetail.getContract_from())) {
            startESignFlow(leaseDetail.getIs_e_contract(), leaseDetail.getE_contract_detail_url());
            return;
        }

        //不支持基本租客权益
        if ("0".equals(leaseDetail.getIs_support_basic_rights())) {
            // 非电子合同，跳转照片预览页
            if ("0".equals(leaseDetail.getIs_e_contract())) {
                // A lease with no basic rights and no e-contract goes to the photo preview route,
                // carrying the whole lease and the renter's coordinates.
                Bundle bundle = new Bundle();
                bundle.putParcelable("leaseDetail", leaseDetail);
                bundle.putString("renter_lon", longitude);
                bundle.putString("renter_lat", latitude);

                BltRouterManager.startActivity(SureContractDateInfoActivity.this, "/life/preview_photo_page", bundle);
            } else {
                // Any is_e_contract value other than "0", null included, goes to startESignFlow.
                // That method signs only on "1" and otherwise pays without e-signing.
                startESignFlow(leaseDetail.getIs_e_contract(), leaseDetail.getE_contract_detail_url());
            }
        } else {
            // Any basic-rights value other than "0", null included, opens the question page.
            startActivity(SureContractQuestionActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById searches it.
        setChildLayout(R.layout.activity_sure_contract_date_info);
        // bindViews must run before initView and bindDetailData, since both dereference the view
        // fields it fills.
        bindViews();
        toolbar.setCustomTitle("确认租约信息");

        initView();

        // Reads the inherited leaseDetail. When it is null, only the refresh snackbar appears.
        bindDetailData();
    }

    public final void initView() {
        toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");
        // The customer service menu item is added only when CityUtil reports a key city. The
        // refresh item is always added.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }

        // This layout manager refuses vertical scrolling, so the once-fee list never scrolls by
        // itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        onceFeeList.setLayoutManager(manager);


        // Every confirm checkbox shares one listener, so ticking or unticking any of them
        // recomputes the next button state.
        confirmTermCheck.setOnCheckedChangeListener(checkChangeListener);
        confirmRentDepositCheck.setOnCheckedChangeListener(checkChangeListener);

        lifeFeeCheck.setOnCheckedChangeListener(checkChangeListener);

        onceFeeCheck.setOnCheckedChangeListener(checkChangeListener);

        payDayCheck.setOnCheckedChangeListener(checkChangeListener);

        extraTermsCheck.setOnCheckedChangeListener(checkChangeListener);

        firstPeriodPayTimeCheck.setOnCheckedChangeListener(checkChangeListener);

        dividerInterestsCheck.setOnCheckedChangeListener(checkChangeListener);

        acceptPriceCheck.setOnCheckedChangeListener(checkChangeListener);
    }

    public final void bindViews() {
        // Each field here is read later without null checks, except renterInterestsLayout in
        // updateNextButtonState. The layout must therefore contain every id used here.
        startLeaseDate = (TextView) findViewById(R.id.tv_start_lease_content);
        endLeaseDate = (TextView) findViewById(R.id.tv_end_lease_content);
        leaseDate = (TextView) findViewById(R.id.tv_lease_date_content);
        confirmTermCheck = (CheckBox) findViewById(R.id.cb_confirm_term);

        rentList = (RecyclerView) findViewById(R.id.rv_rent);
        confirmRentDepositCheck = (CheckBox) findViewById(R.id.cb_confirm_rent_and_deposit);

        liveContainer = findViewById(R.id.cl_live_container);
        liveLayout = (LinearLayout) findViewById(R.id.ll_live_layout);
        lifeFeeCheck = (CheckBox) findViewById(R.id.cb_confirm_life_fee);
        lifeFeeTip = (TextView) findViewById(R.id.tv_life_fee_tip);

        onceFeeList = (RecyclerView) findViewById(R.id.rv_once_fee);
        onceFeeContainer = findViewById(R.id.cl_once_fee);
        onceFeeCheck = (CheckBox) findViewById(R.id.cb_confirm_once_fee);

        advancePayDay = (TextView) findViewById(R.id.tv_advance_pay_day_content);
        nextPayDay = (TextView) findViewById(R.id.tv_next_pay_day_content);
        payDayCheck = (CheckBox) findViewById(R.id.cb_confirm_pay_day);
        payDayTip = (TextView) findViewById(R.id.tv_pay_day_tip);

        monthPayTitle = (TextView) findViewById(R.id.tv_month_pay_title);
        monthPayMoney = (TextView) findViewById(R.id.tv_month_pay_money);
        serviceTitle = (TextView) findViewById(R.id.tv_service_title);
        serviceMoney = (TextView) findViewById(R.id.tv_service_money);
        threePayTitle = (TextView) findViewById(R.id.tv_three_pay_title);
        threePayMoney = (TextView) findViewById(R.id.tv_three_pay_money);
        monthPayLayout = (RelativeLayout) findViewById(R.id.rl_month_pay);
        mortgageOnePayLayout = (RelativeLayout) findViewById(R.id.rl_mortgage_one_pay_three);
        monthPayCheck = (CheckBox) findViewById(R.id.cb_month_pay);
        threePayCheck = (CheckBox) findViewById(R.id.cb_three_pay);

        //支付一次
        payOnceContainer = findViewById(R.id.cl_pay_once);
        payOnceAmount = findViewById(R.id.tv_pay_once_amount);
        //分期支付
        periodizationContainer = findViewById(R.id.cl_periodization);
        periodizationList = findViewById(R.id.rv_periodization_content);
        firstPeriodPayTimeTip = findViewById(R.id.tv_first_period_pay_time_tip);
        firstPeriodPayTimeCheck = findViewById(R.id.cb_confirm_first_period_pay_time);

        extraTermsContainer = findViewById(R.id.cl_extra_terms);
        extraTermsText = findViewById(R.id.tv_extra_terms);
        extraTermsCheck = (CheckBox) findViewById(R.id.cb_confirm_extra_terms);

        nextButton = (TextView) findViewById(R.id.tv_next);
        renterInterestsLayout = findViewById(R.id.llRenterInterests);
        interestsTitle = findViewById(R.id.tvInterestsTitle);
        interestsName = findViewById(R.id.tvInterestsName);
        interestsAmount = findViewById(R.id.tvInterestsAmount);
        interestsArrow = findViewById(R.id.tvInterestsAmountArrowRight);
        interestsTips = findViewById(R.id.tvInterestsTips);
        noInterestsLayout = findViewById(R.id.clConfirmNoInterests);
        dividerInterestsCheck = findViewById(R.id.cbDividerInterestsConfirmTips);
        acceptPriceCheck = findViewById(R.id.cbConfirmAcceptPrice);

        // Only these five views route clicks to onClick. Any other click source never reaches it.
        renterInterestsLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        monthPayCheck.setOnClickListener(this);
        threePayCheck.setOnClickListener(this);
        acceptPriceCheck.setOnClickListener(this);
    }

    /**
     * Field initializers run at construction, before onCreate, so this listener already exists
     * when initView attaches it.
     */
    public final CompoundButton.OnCheckedChangeListener checkChangeListener =
            (buttonView, isChecked) -> onConfirmCheckChanged(buttonView, isChecked);

    public final void updateNextButtonState() {
        // The non-short-circuit & evaluates all three checks, but the result matches &&. These
        // three boxes are required in every case.
        boolean isNextEnabled = confirmTermCheck.isChecked()
                & confirmRentDepositCheck.isChecked()
                & payDayCheck.isChecked();
        // Optional sections count only while visible, so a hidden section's checkbox is ignored.
        // For example, an empty one-time fee list hides onceFeeContainer, and onceFeeCheck then
        // has no effect.
        if (onceFeeContainer.getVisibility() == View.VISIBLE) {
            isNextEnabled &= onceFeeCheck.isChecked();
        }

        if (liveContainer.getVisibility() == View.VISIBLE) {
            isNextEnabled &= lifeFeeCheck.isChecked();
        }

        if (extraTermsContainer.getVisibility() == View.VISIBLE) {
            isNextEnabled &= extraTermsCheck.isChecked();
        }

        if (periodizationContainer.getVisibility() == View.VISIBLE) {
            isNextEnabled &= firstPeriodPayTimeCheck.isChecked();
        }

        // Null guards protect against a missing lease or missing guarantee info. With either
        // missing, dividerInterestsCheck is not required.
        if (leaseDetail != null && leaseDetail.getRenterGuaranteeInfo() != null
                && "1".equals(leaseDetail.getRenterGuaranteeInfo().getIsDerateGuaranteeFee())) {
            isNextEnabled &= dividerInterestsCheck.isChecked();
        }

        if (renterInterestsLayout != null && renterInterestsLayout.getVisibility() == View.VISIBLE) {
            isNextEnabled &= acceptPriceCheck.isChecked();
        }

        // Disabled state also swaps the background to the gray color resource. Both are set on
        // every call, so the view never keeps a stale look.
        nextButton.setEnabled(isNextEnabled);

        nextButton.setBackgroundResource(
                isNextEnabled ? R.drawable.red_button_bg_selector : R.color.commit_gray);
    }


    @SuppressLint("InflateParams")
    public final void bindDetailData() {
        // With no lease, the method stops after prompting a refresh, and every view keeps what it
        // showed before.
        if (leaseDetail == null) {
            SnackbarUtil.showSnackbar(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        startLeaseDate.setText(leaseDetail.getStart_date());
        endLeaseDate.setText(leaseDetail.getEnd_date());
        leaseDate.setText(leaseDetail.getTerm());

        advancePayDay.setText(leaseDetail.getDay_ahead());
        nextPayDay.setText(leaseDetail.getNext_pay_date());
        // The pay day tip is shown only when yellow tips exist and their pay rent text is not
        // empty. Otherwise it is hidden.
        if (leaseDetail.getYellow_tips() != null && Util.isNotEmpty(leaseDetail.getYellow_tips().getPay_rent_tips())) {
            payDayTip.setVisibility(View.VISIBLE);
            payDayTip.setText(leaseDetail.getYellow_tips().getPay_rent_tips());
        } else {
            payDayTip.setVisibility(View.GONE);
        }

        String otherTerms = leaseDetail.getOther_agreements();
        if (Util.isNotEmpty(otherTerms)) {
            extraTermsContainer.setVisibility(View.VISIBLE);
            // Agreements are split on a literal pipe and numbered from 1. For example, "A|B"
            // becomes "1. A", a line break, then "2. B". String.split drops trailing empty pieces,
            // so "A|B|" still yields two items.
            String[] split = otherTerms.split("\\|");
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= split.length; i++) {
                sb.append(i).append(". ").append(split[i - 1]);
                if (i != split.length) {
                    sb.append("\n");
                }
            }
            extraTermsText.setText(sb.toString());
        } else {
            extraTermsContainer.setVisibility(View.GONE);
        }

        // Rent rows are bound only when the list has entries. This section has no container to
        // hide, so confirmRentDepositCheck stays required either way.
        if (Util.isNotEmptyList(leaseDetail.getRent())) {
            ContractListContentAdapter adapter = new ContractListContentAdapter(this, leaseDetail.getRent());
            rentList.setAdapter(adapter);
        }


        // This branch sets the container's visibility, and updateNextButtonState reads that
        // visibility to decide whether onceFeeCheck is required.
        if (Util.isNotEmptyList(leaseDetail.getOneTimeFixedCostList())) {
            onceFeeContainer.setVisibility(View.VISIBLE);
            ContractListContentAdapter adapter = new ContractListContentAdapter(this, leaseDetail.getOneTimeFixedCostList());
            onceFeeList.setAdapter(adapter);
        } else {
            onceFeeContainer.setVisibility(View.GONE);
        }

        List<CreateLeaseDetail.PayRent> payRent = leaseDetail.getPay_rent();
        if (Util.isNotEmptyList(payRent)) {
            // The entry flagged "1" fills the monthly row and its optional handling fee. Every
            // other entry fills the three-pay row, and a later entry of the same kind overwrites
            // an earlier one.
            for (int i = 0; i < payRent.size(); i++) {
                CreateLeaseDetail.PayRent rent = payRent.get(i);
                if ("1".equals(rent.getIs_monthly_pay())) {
                    monthPayTitle.setText(rent.getPay_name());
                    monthPayMoney.setText(rent.getMoney());
                    CreateLeaseDetail.HandFee handFee = rent.getHand_fee();
                    if (handFee != null) {
                        serviceTitle.setText(handFee.getFee_name());
                        serviceMoney.setText(handFee.getAmout());
                    }
                } else {
                    threePayTitle.setText(rent.getPay_name());
                    threePayMoney.setText(rent.getMoney());
                }
            }
            // With one option there is nothing to choose, so the other row and this row's checkbox
            // are hidden. computePayMethod then returns this entry's own flag.
            if (payRent.size() == 1) {
                CreateLeaseDetail.PayRent rent = payRent.get(0);
                if ("1".equals(rent.getIs_monthly_pay())) {
                    mortgageOnePayLayout.setVisibility(View.GONE);
                    monthPayCheck.setVisibility(View.GONE);
                } else {
                    monthPayLayout.setVisibility(View.GONE);
                    threePayCheck.setVisibility(View.GONE);
                }
                // An installment flag of "1" swaps the pay-once box for the installment list. That
                // makes periodizationContainer visible, so firstPeriodPayTimeCheck becomes
                // required.
                if ("1".equals(leaseDetail.getIs_installmentPayment())) {
                    payOnceContainer.setVisibility(View.GONE);
                    periodizationContainer.setVisibility(View.VISIBLE);
                    if (Util.isNotEmpty(leaseDetail.getInstallmentPayment_tip())) {
                        firstPeriodPayTimeTip.setVisibility(View.VISIBLE);
                        firstPeriodPayTimeTip.setText(leaseDetail.getInstallmentPayment_tip());
                    } else {
                        firstPeriodPayTimeTip.setVisibility(View.GONE);
                    }

                    ContractListContentAdapter adapter = new ContractListContentAdapter(this, leaseDetail.getInstallmentPayment_detail());
                    periodizationList.setAdapter(adapter);
                } else {
                    payOnceContainer.setVisibility(View.VISIBLE);
                    periodizationContainer.setVisibility(View.GONE);
                    payOnceAmount.setText(rent.getFirst_pay());
                }
            } else if (payRent.size() == 2) {
                if ("1".equals(leaseDetail.getIs_installmentPayment())) {
                    payOnceContainer.setVisibility(View.GONE);
                    periodizationContainer.setVisibility(View.VISIBLE);
                    if (Util.isNotEmpty(leaseDetail.getInstallmentPayment_tip())) {
                        firstPeriodPayTimeTip.setVisibility(View.VISIBLE);
                        firstPeriodPayTimeTip.setText(leaseDetail.getInstallmentPayment_tip());
                    } else {
                        firstPeriodPayTimeTip.setVisibility(View.GONE);
                    }

                    ContractListContentAdapter adapter = new ContractListContentAdapter(this, leaseDetail.getInstallmentPayment_detail());
                    periodizationList.setAdapter(adapter);
                } else {
                    payOnceContainer.setVisibility(View.VISIBLE);
                    periodizationContainer.setVisibility(View.GONE);
                    for (int i = 0; i < payRent.size(); i++) {
                        CreateLeaseDetail.PayRent rent = payRent.get(i);
                        // Only the entry flagged "0" supplies the amount. If no entry has that
                        // flag, payOnceAmount keeps its previous text.
                        if ("0".equals(rent.getIs_monthly_pay())) {
                            payOnceAmount.setText(rent.getFirst_pay());
                        }

                    }
                }
            }

            // The living fee section is only updated inside the non-empty pay_rent branch;
            // otherwise it keeps its previous visibility.
            // A missing list counts as empty, so a lease with only one kind of fee lists that kind.
            List<CreateLeaseDetail.MonthFixedList> monthlyList = leaseDetail.getMonthFixedList() != null ? leaseDetail.getMonthFixedList() : Collections.emptyList();
            List<CreateLeaseDetail.DeviceReadFeeList> deviceList = leaseDetail.getDeviceReadFeeList() != null ? leaseDetail.getDeviceReadFeeList() : Collections.emptyList();
            if (!Util.isNotEmptyList(monthlyList) && !Util.isNotEmptyList(deviceList)) {
                liveContainer.setVisibility(View.GONE);
            } else {
                liveContainer.setVisibility(View.VISIBLE);
                // Old rows are cleared first, so rebinding after reloadContractDetail does not
                // stack duplicate fee rows.
                liveLayout.removeAllViews();
                // Monthly fixed fees are listed first and device-read fees after them, each in
                // list order, all with the same row layout.
                for (CreateLeaseDetail.MonthFixedList item : monthlyList) {
                    // Inflating with a null parent means the row root's layout_ attributes from
                    // XML are not applied before addView.
                    View view = LayoutInflater.from(this).inflate(R.layout.view_check_house_live_item, null);
                    TextView name = view.findViewById(R.id.tv_fee_name);
                    TextView amount = view.findViewById(R.id.tv_fee_amount);
                    name.setText(item.getFee_name());
                    amount.setText(item.getAmount());
                    liveLayout.addView(view);
                }

                for (CreateLeaseDetail.DeviceReadFeeList item : deviceList) {
                    View view = LayoutInflater.from(this).inflate(R.layout.view_check_house_live_item, null);
                    TextView name = view.findViewById(R.id.tv_fee_name);
                    TextView amount = view.findViewById(R.id.tv_fee_amount);
                    name.setText(item.getFee_name());
                    amount.setText(item.getAmount());
                    liveLayout.addView(view);
                }

                if (leaseDetail.getYellow_tips() != null && Util.isNotEmpty(leaseDetail.getYellow_tips().getLife_fee_tips())) {
                    lifeFeeTip.setVisibility(View.VISIBLE);
                    lifeFeeTip.setText(leaseDetail.getYellow_tips().getLife_fee_tips());
                } else {
                    lifeFeeTip.setVisibility(View.GONE);
                }
            }
        }

        // When guarantee info is absent, neither renterInterestsLayout nor noInterestsLayout
        // changes visibility.
        CreateLeaseDetail.RenterGuaranteeInfo renterGuaranteeInfo = leaseDetail.getRenterGuaranteeInfo();
        if (renterGuaranteeInfo != null) {
            // Hiding this layout also removes the acceptPriceCheck requirement from the next
            // button.
            if (!"1".equals(renterGuaranteeInfo.getIsShow())) {
                renterInterestsLayout.setVisibility(View.GONE);
            } else {

                renterInterestsLayout.setVisibility(View.VISIBLE);
                interestsName.setText(renterGuaranteeInfo.getGuaranteeName());
                interestsAmount.setText(renterGuaranteeInfo.getGuaranteeAmount());
                interestsTips.setText(renterGuaranteeInfo.getRightsDesc());
                // An editable package shows the arrow and the choice title. onClick uses the same
                // flag, so the guarantee page opens only when the arrow is shown.
                if ("1".equals(renterGuaranteeInfo.getAbleEdit())) {
                    interestsTitle.setText("请选择服务保障套餐");
                    interestsArrow.setVisibility(View.VISIBLE);
                } else {
                    interestsTitle.setText("您的服务保障套餐");
                    interestsArrow.setVisibility(View.GONE);
                }
            }

            if ("1".equals(renterGuaranteeInfo.getIsDerateGuaranteeFee())) {
                noInterestsLayout.setVisibility(View.VISIBLE);
            } else {
                noInterestsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only "1" starts e-signing. Any other value, null included, falls through to the direct
     * payment request.
     */
    public final void startESignFlow(String IS_E_CONTRACT, final String detailUrl) {
        if ("1".equals(IS_E_CONTRACT)) {
            Map<String, Object> params = new ArrayMap<>();
            params.put("contract_id", leaseDetail.getContract_id());
            params.put("renter_lon", longitude);
            params.put("renter_lat", latitude);
            params.put("is_e_contract", "1");
            // The pay method and activity flag are sent only when is_monthly_bomb_box is "1". The
            // flag maps pay_way "1" to "4" and anything else, including null, to "3".
            if ("1".equals(leaseDetail.getIs_monthly_bomb_box())) {
                params.put("paymethod", leaseDetail.getPay_way());
                params.put("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
            }
            params.put("is_installmentPayment", leaseDetail.getIs_installmentPayment());
            params.put("entrance", "2");
            // The lambda is handed to the sign helper as its callback. It returns Kotlin's Unit,
            // which is why openEContract returns Unit.INSTANCE.
            ContractSignHelper.startContractSignWithDefaultCode(this, params, ContractSignType.NEW_CONTRACT, () -> openEContract(detailUrl));
        } else {
            payWithoutESign();
        }
    }

    /**
     * Opens the e-contract page with the lease's ids, URLs, password flags and pay choice. Unlike
     * startESignFlow, it always sends paymethod and the activity flag, using the same "4"/"3"
     * mapping.
     */
    private Unit openEContract(String contractDetailUrl) {
        Intent intent = new Intent();
        intent.setClass(SureContractDateInfoActivity.this, EContractActivity.class);
        intent.putExtra("contract_id", leaseDetail.getContract_id());
        intent.putExtra("contract_url", contractDetailUrl);
        intent.putExtra("service_book_url", leaseDetail.getServiceSurebook_url());
        intent.putExtra("renter_lon", longitude);
        intent.putExtra("renter_lat", latitude);
        intent.putExtra("app_end_need_pwd", leaseDetail.getApp_end_need_pwd());
        intent.putExtra("app_has_pwd", leaseDetail.getHas_pwd());
        intent.putExtra("is_monthly_bomb_box", leaseDetail.getIs_monthly_bomb_box());
        intent.putExtra("paymethod", leaseDetail.getPay_way());
        intent.putExtra("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
        intent.putExtra("is_installmentPayment", leaseDetail.getIs_installmentPayment());
        startActivity(intent);
        return Unit.INSTANCE;
    }

    // 非电子合同直接确认支付
    public final void payWithoutESign() {
        // Entrance "3" marks this direct confirm path, while the e-sign path sends "2". The pay
        // way comes from the value onClick stored through computePayMethod.
        Map<String, Object> params = new HashMap<>();
        params.put("contract_id", leaseDetail.getContract_id());
        params.put("card_type", leaseDetail.getCard_type());
        ParamsPassTool.putParam(params, "renter_lon", longitude);
        ParamsPassTool.putParam(params, "renter_lat", latitude);
        params.put("paymethod", leaseDetail.getPay_way());
        params.put("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
        params.put("entrance", "3");
        params.put("is_installmentPayment", leaseDetail.getIs_installmentPayment());
        requestConfirmPay(params);
    }

    public final void requestConfirmPay(Map<String, Object> params) {
        // Shows the progress dialog before the request. The request is bound to this activity's
        // lifecycle through lifecycleTransformer.
        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .confirmContract(RetrofitUtil.createRequestBodyMap(params))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity entity) {
                        // On success, the bill id from the response opens the full bill payment
                        // page, with flags marking that it came from the sign flow.
                        String billId = entity.getBill_all_id();
                        Intent intent = new Intent(SureContractDateInfoActivity.this, BillPayActivity.class);
                        intent.putExtra("bill_id", billId);
                        intent.putExtra("from", "confirm_lease");
                        intent.putExtra("type", "all");
                        intent.putExtra("isFromSignFlow", "1");
                        intent.putExtra("pay_detail_entrance", "10");
                        SureContractDateInfoActivity.this.startActivity(intent);

                        // Caches that the user now has a valid contract, when it changed in epoch
                        // milliseconds, and its id. A RefreshList event for "mine" is then posted
                        // so subscribers reload.
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        SharedPreUtil.putCacheInfo("contract_update_time", System.currentTimeMillis() + "");
                        SharedPreUtil.putUserInfo("contract_id", SureContractDateInfoActivity.this.leaseDetail.getContract_id());
                        EventBus.getDefault().post(new RefreshList("mine", null, null));
                        // Finishing here means going back from bill payment does not return to
                        // this confirmation page.
                        SureContractDateInfoActivity.this.finish();
                    }
                });
    }

    /**
     * Expects leaseDetail and its pay_rent list to be non-null. One option returns that entry's
     * flag; otherwise the result is "1" when the monthly box is ticked and "0" in every other
     * case, including when neither box is ticked.
     */
    public final String computePayMethod() {
        List<CreateLeaseDetail.PayRent> payRent = leaseDetail.getPay_rent();
        if (payRent.size() == 1) {
            return payRent.get(0).getIs_monthly_pay();

        } else {
            if (monthPayCheck.isChecked()) {
                return "1";
            } else {
                return "0";
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the guarantee page returns no RESULT_OK, so the displayed lease stays as it
        // was.
        if (requestCode == REQUEST_RENTER_GUARANTEE && resultCode == Activity.RESULT_OK) {
            reloadContractDetail();
        }
    }

    public final void reloadContractDetail() {
        // contractId and extData come from the base activity. no_validate "1" and entrance "11"
        // mark this as a refetch from the confirmation page.
        HashMap<String, Object> queryMap = new HashMap<>();
        ParamsPassTool.putParam(queryMap, "contract_id", contractId);
        ParamsPassTool.putParam(queryMap, "ext_data", extData);
        ParamsPassTool.putParam(queryMap,"no_validate", "1");
        ParamsPassTool.putParam(queryMap,"entrance", "11");

        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .getConfirmation(queryMap)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<CreateLeaseDetail>() {
                    @Override
                    public void onResultError(HttpResultBase<CreateLeaseDetail> base) {
                        // Both failure paths dismiss the progress dialog and suggest the top-right
                        // refresh button. The old leaseDetail stays in place.
                        super.onResultError(base);
                        SureContractDateInfoActivity.this.dismissProgressDialog();
                        ToastUtil.show("数据请求失败，建议点击右上角刷新后重试～");
                    }

                    @Override
                    public void onError(Throwable e) {
                        SureContractDateInfoActivity.this.dismissProgressDialog();
                        ToastUtil.show("数据请求失败，建议点击右上角刷新后重试～");
                    }

                    @Override
                    public void onSuccess(CreateLeaseDetail leaseDetail) {
                        SureContractDateInfoActivity.this.dismissProgressDialog();

                        // The parameter shadows the field, hence the explicit qualifier. The new
                        // lease replaces the shared field, is posted on EventBus for other
                        // subscribers, and is then rebound.
                        SureContractDateInfoActivity.this.leaseDetail = leaseDetail;
                        EventBus.getDefault().post(leaseDetail);
                        refreshDetailViews(SureContractDateInfoActivity.this);

                    }
                });
    }

    /**
     * Static wrapper that simply rebinds the given activity's views from its current leaseDetail.
     */
    public static void refreshDetailViews(SureContractDateInfoActivity activity) {
        activity.bindDetailData();
    }

    /**
     * Also runs when a checkbox changes through setChecked, not only through a user tap, so the
     * button state always follows the boxes.
     */
    @SensorsDataInstrumented
    private void onConfirmCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateNextButtonState();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Monthly shows the monthly entry's first payment. Any other id shows installments when the
     * lease is installment-based, or else the non-monthly first payment. The final recompute is
     * needed because periodization visibility changes which boxes are required.
     */
    public final void updatePayTypeView(int id) {
        final List<CreateLeaseDetail.PayRent> payRent = leaseDetail.getPay_rent();
        if (id == R.id.cb_month_pay) {
            payOnceContainer.setVisibility(View.VISIBLE);
            periodizationContainer.setVisibility(View.GONE);

            for (CreateLeaseDetail.PayRent rent : payRent) {
                if ("1".equals(rent.getIs_monthly_pay())) {
                    payOnceAmount.setText(rent.getFirst_pay());
                }
            }
        } else {
            if ("1".equals(leaseDetail.getIs_installmentPayment())) {
                payOnceContainer.setVisibility(View.GONE);
                periodizationContainer.setVisibility(View.VISIBLE);
                if (Util.isNotEmpty(leaseDetail.getInstallmentPayment_tip())) {
                    firstPeriodPayTimeTip.setVisibility(View.VISIBLE);
                    firstPeriodPayTimeTip.setText(leaseDetail.getInstallmentPayment_tip());
                } else {
                    firstPeriodPayTimeTip.setVisibility(View.GONE);
                }

                ContractListContentAdapter adapter = new ContractListContentAdapter(this, leaseDetail.getInstallmentPayment_detail());
                periodizationList.setAdapter(adapter);
            } else {
                payOnceContainer.setVisibility(View.VISIBLE);
                periodizationContainer.setVisibility(View.GONE);

                for (int i = 0; i < payRent.size(); i++) {
                    CreateLeaseDetail.PayRent rent = payRent.get(i);
                    if ("0".equals(rent.getIs_monthly_pay())) {
                        payOnceAmount.setText(rent.getFirst_pay());
                    }
                }
            }
        }
        updateNextButtonState();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // The chosen pay way is written onto the lease before continuing. startESignFlow,
            // openEContract and payWithoutESign read it later through getPay_way.
            leaseDetail.setPay_way(computePayMethod());
            loadContract();
        } else if (v.getId() == R.id.cb_month_pay) {
            // A click has already toggled the box, so forcing it back to checked keeps the pair
            // acting like radio buttons even when a ticked box is tapped again.
            monthPayCheck.setChecked(true);
            threePayCheck.setChecked(false);
            updatePayTypeView(R.id.cb_month_pay);
        } else if (v.getId() == R.id.cb_three_pay) {
            threePayCheck.setChecked(true);
            monthPayCheck.setChecked(false);
            updatePayTypeView(R.id.cb_three_pay);
        } else if (v.getId() == R.id.llRenterInterests) {
            // Without guarantee info, or with a non-editable package, the click is only tracked.
            // Each early return tracks by itself because it skips the final call.
            if (leaseDetail == null || leaseDetail.getRenterGuaranteeInfo() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!"1".equals(leaseDetail.getRenterGuaranteeInfo().getAbleEdit())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("contract_id", leaseDetail.getContract_id());
            bundle.putString("entrance","1");

            // Opens the guarantee page for a result, so a package choice triggers
            // reloadContractDetail through onActivityResult.
            BltRouterManager.startActivityForResult(SureContractDateInfoActivity.this,
                    "/mine/renterGuaranteePage", bundle, REQUEST_RENTER_GUARANTEE);
        }
        // Every path that does not return early records the click exactly once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
