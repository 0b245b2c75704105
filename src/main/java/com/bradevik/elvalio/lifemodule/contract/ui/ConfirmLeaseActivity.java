/*
 * Receives the scanned lease object, fills the views from it in showLease, and keeps it as the
 * single state that date picks and the typed name and ID number are written back into. View fields
 * are assigned by ConfirmLeaseActivity_ViewBinding, which is created right after setContentView
 * and released in onDestroy. The date rows open CalendarSelectorActivity for a result. Submit
 * turns every field of the lease into form parameters, and on success it hands the returned bill
 * id to the payment screen and closes this one.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseResult;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.ContractListContentAdapter;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认租约（转租/换人签约）
 *
 * Opened after scanning a landlord's code for a lease taken over from another renter
 * ("transfer_cr", the CreateLeaseResult the scan built). Shows the lease (check-in and next
 * payment dates, rent, deposits, fixed and one-time fees, coupon) and asks for the renter's name
 * and ID number and for agreeing to the confirmation letters; submit places the signing order
 * (Contract/createNew.html) and opens the payment of its first bill.
 */
public class ConfirmLeaseActivity extends BaseActivity {
    /**
     * Request codes for the two calendar picks; onActivityResult uses them to decide which date
     * the returned day replaces.
     */
    private static final int REQUEST_CHECKIN_DATE = 48;
    private static final int REQUEST_NEXT_RENT_DATE = 49;

    /**
     * These public view fields are filled by the binder, not by findViewById, so they are null
     * until the binding has been created.
     */
    public SimpleToolbar toolbar;
    public TextView transferleaseCheckinTimeTv;
    public LinearLayout transferleaseCheckinTimeLl;
    public View transferlease_nextrent_time_divider;
    public View transferlease_checkin_time_divider;
    public TextView transferleaseNextrentTimeTv;
    public LinearLayout transferleaseNextrentTimeLl;
    public TextView transferStatusTip;
    public ImageView pay_way_arrow;
    public RecyclerView rv_deposit;
    public LinearLayout month_pay_box;
    public TextView mp_title;
    public TextView mp_rent;
    public TextView mp_handfee;
    public LinearLayout origin_pay_box;
    public TextView origin_pay_title;
    public TextView origin_pay_rent;
    public TextView tv_pay_type;
    public LinearLayout lease_fixed_fee;
    public TextView fixed_fee_tv;
    public LinearLayout lease_one_time_fee;
    public TextView one_time_fee_tv;
    public LinearLayout lease_prepay_fee;
    public TextView prepay_fee_tv;
    public TextView lease_coupon_num;
    public LinearLayout lease_coupon_ll;
    public EditText tv_pay_lease_date;
    public ImageView iv_advance_rent_arrow;
    public RadioGroup photo_type;
    public LinearLayout renter_signature_ll;
    public ImageView renter_signature_iv;
    public LinearLayout signature_ll;
    public LinearLayout service_sure_book_ll;
    public View upload_lease_divider;
    public LinearLayout upload_lease_layout;
    public SimpleDraweeView landlord_signature_iv;
    public RelativeLayout mp_information;
    public TextView check_e_contract;
    public CheckBox cb_service_sure_book;
    public CheckBox cb_sure_book;
    public View identify_info;
    public EditText et_lease_name;
    public EditText et_lease_Id_num;
    public RelativeLayout calculate_fomula;

    /**
     * Holds the lease for the whole screen; picked dates, the name and the ID number are written
     * into it, and all of it is sent on submit.
     */
    public CreateLeaseResult leaseResult;
    public ConfirmLeaseActivity_ViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_lease);
        // Created right after setContentView so that the layout's views exist when the binder
        // looks them up.
        binding = new ConfirmLeaseActivity_ViewBinding(this);
        leaseResult = (CreateLeaseResult) getIntent().getSerializableExtra("transfer_cr");
        // With no lease there is nothing to show or submit, so the page closes at once; finish
        // does not end onCreate, hence the return.
        if (leaseResult == null) {
            finish();
            return;
        }
        toolbar.setCustomTitle("确认租约");
        findViewById(R.id.confirm_lease_submit).setOnClickListener(v -> submit());
        showLease();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // Released before the superclass call, and nulled so the activity drops its reference
            // to the binder.
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }

    public final void showLease() {
        transferStatusTip.setText(textOf(leaseResult.getPrompt()));
        transferStatusTip.setVisibility(Util.isNotEmpty(leaseResult.getPrompt()) ? View.VISIBLE : View.GONE);
        transferleaseCheckinTimeTv.setText(textOf(leaseResult.getStart_date()));
        transferleaseNextrentTimeTv.setText(textOf(leaseResult.getSublet_next_pay_date()));
        origin_pay_title.setText(textOf(leaseResult.getWay_rent()));
        origin_pay_rent.setText(money(leaseResult.getMonth_rent()));
        // The monthly-payment box is always hidden here; only the original rent row is shown.
        month_pay_box.setVisibility(View.GONE);
        showFee(lease_fixed_fee, fixed_fee_tv, leaseResult.getMonth_fixed_cost());
        showFee(lease_one_time_fee, one_time_fee_tv, leaseResult.getOne_time_fixed_cost());
        // The prepay value is shown as plain text, without the currency sign that showFee adds.
        lease_prepay_fee.setVisibility(Util.isNotEmpty(leaseResult.getAdvance_pay_day()) ? View.VISIBLE : View.GONE);
        prepay_fee_tv.setText(textOf(leaseResult.getAdvance_pay_day()));
        showFee(lease_coupon_ll, lease_coupon_num, leaseResult.getCoupon_amount());
        rv_deposit.setLayoutManager(new LinearLayoutManager(this));
        // Without deposit info the list gets no adapter and stays empty.
        if (leaseResult.getDeposit_info() != null) {
            rv_deposit.setAdapter(new ContractListContentAdapter(this, leaseResult.getDeposit_info()));
        }
        et_lease_name.setText(textOf(leaseResult.getName()));
        et_lease_Id_num.setText(textOf(leaseResult.getIdcard()));
        // submit reads this visibility later to decide whether the service letter must also be
        // ticked.
        service_sure_book_ll.setVisibility(Util.isNotEmpty(leaseResult.getServiceSurebook_url()) ? View.VISIBLE : View.GONE);
    }

    private void showFee(View row, TextView text, String amount) {
        // An amount that Util.isNotEmpty rejects hides the whole row, and its text is set to "".
        row.setVisibility(Util.isNotEmpty(amount) ? View.VISIBLE : View.GONE);
        text.setText(money(amount));
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    private static String money(String amount) {
        // For "1200" this gives "¥1200"; an amount that Util.isNotEmpty rejects gives "", so a
        // bare currency sign never shows.
        return Util.isNotEmpty(amount) ? "¥" + amount : "";
    }

    /**
     * Clicks bound by the binder: the two date rows, the fee formula, the landlord's information,
     * back, and the two confirmation letters (the text opens the letter, the row ticks it).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.transferlease_checkin_time_ll) {
            // Each date row opens the calendar at the lease's current value, so a second pick
            // starts from the first pick's result.
            pickDate(leaseResult.getStart_date(), REQUEST_CHECKIN_DATE);
        } else if (id == R.id.transferlease_nextrent_time_ll) {
            pickDate(leaseResult.getSublet_next_pay_date(), REQUEST_NEXT_RENT_DATE);
        } else if (id == R.id.calculate_fomula) {
            new AlertDialog.Builder(this).setTitle("费用计算")
                    .setMessage("首期应付 = 租金 + 押金 + 固定费用 + 一次性费用 - 优惠券")
                    .setPositiveButton("知道了", null).show();
        } else if (id == R.id.lanlord_information) {
            new AlertDialog.Builder(this).setTitle("房东信息")
                    .setMessage(textOf(leaseResult.getSubdistrict_name()) + "\n" + textOf(leaseResult.getAgency_user_name()))
                    .setPositiveButton("知道了", null).show();
        } else if (id == R.id.llBack) {
            finish();
        } else if (id == R.id.tv_service_sure_book) {
            openPage(leaseResult.getServiceSurebook_url());
        } else if (id == R.id.tv_sure_book) {
            openPage(leaseResult.getSignSurebook_url());
        } else if (id == R.id.service_sure_book_rl) {
            // Tapping the row flips the box, so a tap on an already ticked box unticks it.
            cb_service_sure_book.setChecked(!cb_service_sure_book.isChecked());
        } else if (id == R.id.sure_book_rl) {
            cb_sure_book.setChecked(!cb_sure_book.isChecked());
        }
    }

    private void pickDate(String current, int requestCode) {
        Intent intent = new Intent(this, CalendarSelectorActivity.class);
        intent.putExtra("order_day", current);
        // The check-in day may be chosen up to the latest start the sublet allows.
        int days = 31 + Integer.parseInt(CalendarUtil.daysBetween(current, leaseResult.getSublet_max_start_date()));
        // Only the check-in pick gets an upper bound; the next-rent pick gets the same day count
        // but no maximum.
        if (requestCode == REQUEST_CHECKIN_DATE) {
            intent.putExtra("available_max_date", leaseResult.getSublet_max_start_date());
        }
        // If daysBetween returns "10", then 31 + 10 = 41 days become pickable; a result that is
        // not an integer makes parseInt throw NumberFormatException.
        intent.putExtra("days_of_select", days);
        startActivityForResult(intent, requestCode);
    }

    private void openPage(String url) {
        // An empty letter address does nothing, so the tap is ignored.
        if (Util.isNotEmpty(url)) {
            BltRouterManager.startActivity(this, "/main/common_web_page", "url", url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, leaves both the lease and the view
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String day = data.getStringExtra("order_day");
        // The day is written to the lease as well as to the view, so submit sends the picked date.
        if (requestCode == REQUEST_CHECKIN_DATE) {
            leaseResult.setStart_date(day);
            transferleaseCheckinTimeTv.setText(textOf(day));
        } else if (requestCode == REQUEST_NEXT_RENT_DATE) {
            leaseResult.setSublet_next_pay_date(day);
            transferleaseNextrentTimeTv.setText(textOf(day));
        }
    }

    /**
     * Needs a name, an ID number and, when shown, both letters agreed to. The lease goes as form
     * fields: each field of the scanned lease (lists as JSON) with the renter's name and ID number.
     */
    public final void submit() {
        String name = et_lease_name.getText().toString().trim();
        String idNumber = et_lease_Id_num.getText().toString().trim();
        // Checked after trimming, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            ToastUtil.showToast("请填写姓名和身份证号");
            return;
        }
        // The general letter is always required; the service letter is required only while its row
        // is visible, which showLease ties to the lease having a service letter url.
        if (!cb_sure_book.isChecked() || (service_sure_book_ll.getVisibility() == View.VISIBLE && !cb_service_sure_book.isChecked())) {
            ToastUtil.showToast("请阅读并同意确认书");
            return;
        }
        // Written into the lease before serializing, so the typed values replace whatever the scan
        // supplied.
        leaseResult.setName(name);
        leaseResult.setIdcard(idNumber);
        Map<String, Object> params = new HashMap<>();
        // Gson's field names become the parameter keys, so renaming a field in CreateLeaseResult
        // changes what the server receives.
        JsonObject fields = GsonUtil.getGson().toJsonTree(leaseResult).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = field.getValue();
            // A primitive is sent as its text, so a number 3 becomes "3"; an object or array is
            // sent as its JSON text, such as "[{...}]".
            params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .createNewContract(RetrofitUtil.createRequestBodyMap(params))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity entity) {
                        dismissProgressDialog();
                        // Only the bill id, the source and the type are passed to the payment
                        // screen.
                        Intent intent = new Intent(ConfirmLeaseActivity.this, BillPayActivity.class);
                        intent.putExtra("bill_id", entity.getBill_all_id());
                        intent.putExtra("from", "confirm_lease");
                        intent.putExtra("type", "all");
                        startActivity(intent);
                        // Finishing means going back from payment does not land on a form that was
                        // already submitted.
                        finish();
                    }
                });
    }
}
