/*
 * Shows the refund bill for one sublet contract, using only the TransferContractEntity passed in
 * the launching intent's extras under the key "recodeItem". onCreate sets the layout and binds the
 * annotated views, then runs initView and initData, in that order. initView sets the status image
 * and a single customer-service toolbar item. initData fills the address header, the original rent
 * and paid deposit, the refund section and the deduction section. The contract id saved by
 * initData is the one piece of state read later, when the toolbar action opens customer service.
 * The two fill methods turn fee lists into name/amount rows for the two non-scrolling lists.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.RefundDetail;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.ContractListContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundBillActivity extends BaseActivity {
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.tv_rent_date)
    TextView tv_rent_date;
    @BindView(R2.id.tv_record_rent)
    TextView tv_record_rent;
    @BindView(R2.id.rv_paied_deposit)
    RecyclerView rv_paied_deposit;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.tv_record_date)
    TextView tv_record_date;
    @BindView(R2.id.rv_deposit)
    RecyclerView rv_deposit;
    @BindView(R2.id.tv_rent_amount)
    TextView tv_rent_amount;
    @BindView(R2.id.lv_refund)
    NoScrollListView lv_refund;
    @BindView(R2.id.tv_service_money)
    TextView tv_service_money;
    @BindView(R2.id.lv)
    NoScrollListView lv;
    @BindView(R2.id.tv_total_money)
    TextView tv_total_money;

    /**
     * Holds the entity's contract id once initData finds an entity. It stays null when the extras
     * or the entity are absent, and it is then passed to customer service as a null remark.
     */
    public String contractId;

    /**
     * The order matters here: the layout must be set before binding, and binding must happen
     * before initView and initData, because both write straight into the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_bill);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * The icon is added with index 0 as its only entry, so any menu index reaching the listener
     * stands for this item.
     */
    public final void initView() {
        ivStatus.setImageResource(R.mipmap.icon_refund);
        toolbar.setPaddingTopBottom(false);
        toolbar.addMenuDrawableRes(R.mipmap.icon_sublet_service, "联系客服");//创建右边的功能View,并将参数传递
        // The lambda only forwards to startCustomerService, which reads contractId at click time.
        // A click made after initData therefore carries the loaded id.
        toolbar.setMenuClickListener((view, index) -> startCustomerService(view, index));
    }

    /**
     * Every toolbar menu click ends up here; view and index are not read because initView adds
     * only the one item.
     */
    private void startCustomerService(View view, int index) {
        // The remark carries the current contract id, and the session type is the fixed value 14.
        // Both are passed to the customer-service library unchanged.
        CustomerServiceParams params = new CustomerServiceParams(this);
        params.setRemark(contractId);
        params.setSessionType(14);
        CustomerServiceUtils.openCustomerService(params);
    }

    /**
     * Each step is guarded: missing extras, a missing "recodeItem" key or a null entity leave
     * every view as the layout defines it. Likewise, an empty subdistrict name leaves tv_address
     * untouched.
     */
    public final void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("recodeItem")) {
                // The cast expects a TransferContractEntity under that key; a different
                // Serializable there would throw ClassCastException.
                TransferContractEntity transferContractEntity = (TransferContractEntity) bundle.getSerializable("recodeItem");
                if (null != transferContractEntity) {
                    contractId = transferContractEntity.getContract_id();
                    if (Util.isNotEmpty(transferContractEntity.getSubdistrict_name())) {
                        tv_address.setText(transferContractEntity.getSubdistrict_name());
                    }
                    // The two parts are joined with no separator. If only one part is set,
                    // the missing one is left out.
                    if (Util.isNotEmpty(transferContractEntity.getSubdistrict_address()) || Util.isNotEmpty(transferContractEntity.getRoom_detail())) {
                        tv_address_detail.setText(String.format("%s%s",
                                transferContractEntity.getSubdistrict_address() == null ? "" : transferContractEntity.getSubdistrict_address(),
                                transferContractEntity.getRoom_detail() == null ? "" : transferContractEntity.getRoom_detail()));
                    }
                    // With no refund detail, none of the rent, deposit, refund or deduction views
                    // is filled.
                    RefundDetail refundDetail = transferContractEntity.getRefund_detail();
                    if (null == refundDetail) {

                    } else {
                        // Amounts are shown as the yuan sign followed by the getter's value as
                        // text, so an app rent of 3200 reads "¥3200"; dates are joined as "start —
                        // end".
                        tv_record_rent.setText(String.format("¥%s", refundDetail.getApp_rent()));
                        tv_record_date.setText(String.format("%s — %s", refundDetail.getCstart_date(),
                                refundDetail.getCend_date()));
                        // The deposit list paid under the original contract goes to
                        // rv_paied_deposit. The deposit list being refunded goes to rv_deposit
                        // further down, and both use the same adapter type.
                        ContractListContentAdapter contractListContentAdapter = new ContractListContentAdapter(this,
                                refundDetail.getDeposit_info());
                        rv_paied_deposit.setAdapter(contractListContentAdapter);

                        // The refund block fills the refunded rent amount, its date range, the
                        // refunded deposits and the other refunded fees. It is skipped as a whole
                        // when getRefund() is null.
                        if (null != refundDetail.getRefund()) {
                            tv_rent_amount.setText(String.format("¥%s", refundDetail.getRefund().getSublet_refund_rent()));
                            tv_rent_date.setText(String.format("%s — %s", refundDetail.getRefund().getSublet_refund_rent_start_date(),
                                    refundDetail.getRefund().getSublet_refund_rent_end_date()));

                            ContractListContentAdapter contractListContentAdapter1 = new ContractListContentAdapter(this,
                                    refundDetail.getRefund().getDeposit_info());
                            rv_deposit.setAdapter(contractListContentAdapter1);

                            fillRefundCharges(refundDetail.getRefund().getSublet_refund_other_fee_list());
                        }

                        // The total amount comes from refundDetail itself, yet it is written only
                        // inside this block. With no deduction the total view is therefore left
                        // unset, even when a refund is present.
                        if (null != refundDetail.getDeduct()) {
                            tv_service_money.setText(String.format("¥%s", refundDetail.getDeduct().getSublet_deduct_service_charge()));
                            tv_total_money.setText(String.format("¥%s", refundDetail.getTotal_amount()));

                            fillDeductCharges(refundDetail.getDeduct().getSublet_deduct_other_fee_list());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one row per deducted fee and hands them to lv. A null or empty list returns early,
     * leaving lv without an adapter.
     */
    public final void fillDeductCharges(List<RefundDetail.Deduct.ServiceCharge> list) {
        if (list == null || list.size() <= 0) {
            return;
        } else {
            List<Map<String, String>> dataLists = new ArrayList<>();
            for (int count = 0; count < list.size(); count++) {
                Map<String, String> chargeMap = new HashMap<>();
                chargeMap.put("cost_name", list.get(count).getCost_name());
                // The amount is string-concatenated after the yuan sign, so a fee of 50 named
                // "Cleaning" becomes the row {cost_name: "Cleaning", cost_amount: "¥50"}.
                chargeMap.put("cost_amount", "¥" + list.get(count).getCost_amount());
                dataLists.add(chargeMap);
            }
            // SimpleAdapter pairs the keys with the view ids by position: "cost_name" goes into
            // tv_charge_name and "cost_amount" into tv_charge_money, inside each
            // item_refund_charge row.
            SimpleAdapter simpleAdapter = new SimpleAdapter(this,
                    dataLists,
                    R.layout.item_refund_charge,
                    new String[]{"cost_name", "cost_amount"},
                    new int[]{R.id.tv_charge_name, R.id.tv_charge_money});

            lv.setAdapter(simpleAdapter);
        }
    }

    /**
     * This mirrors fillDeductCharges for the refunded fees and fills lv_refund instead of lv. On a
     * null or empty list nothing is done.
     */
    public final void fillRefundCharges(List<RefundDetail.Refund.OtherCharge> list) {
        if (list == null || list.size() <= 0) {
        } else {
            List<Map<String, String>> dataLists = new ArrayList<>();
            for (int count = 0; count < list.size(); count++) {
                Map<String, String> chargeMap = new HashMap<>();
                chargeMap.put("cost_name", list.get(count).getCost_name());
                chargeMap.put("cost_amount", "¥" + list.get(count).getCost_amount());
                dataLists.add(chargeMap);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(this,
                    dataLists,
                    R.layout.item_refund_charge,
                    new String[]{"cost_name", "cost_amount"},
                    new int[]{R.id.tv_charge_name, R.id.tv_charge_money});

            lv_refund.setAdapter(simpleAdapter);
        }
    }
}
