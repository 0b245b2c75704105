/*
 * Binds the views of ConfirmLeaseActivity's layout to the activity's fields and routes taps on
 * nine views to the activity's single onClick method, each through a debouncing listener. The
 * two-argument constructor does every lookup against one root view, and the one-argument form
 * passes the window's decor view as that root. Views that only receive clicks are kept in this
 * object's own fields so that unbind can later detach their listeners. unbind nulls every activity
 * field set here, clears all nine listeners and throws if it is called a second time.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class ConfirmLeaseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set first in the constructor and nulled first in unbind, so
     * a non-null value means the bindings are live and a second unbind fails.
     */
    public ConfirmLeaseActivity target;
    /**
     * Click targets are kept only so unbind can remove their listeners. Check-in, next-rent and
     * formula are also activity fields, while the other six views are reachable only through these
     * fields.
     */
    public View checkinTimeView;
    public View nextrentTimeView;
    public View calculateFormulaView;
    public View landlordInformationView;
    public View backView;
    public View serviceSureBookTextView;
    public View sureBookTextView;
    public View serviceSureBookRowView;
    public View sureBookRowView;

    @UiThread
    public ConfirmLeaseActivity_ViewBinding(ConfirmLeaseActivity confirmLeaseActivity) {
        // The whole window is the lookup root, so every ID below may sit anywhere in it, including
        // the toolbar. Build this after setContentView, or the required lookups find nothing and
        // throw.
        this(confirmLeaseActivity, confirmLeaseActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before nulling the field, so the activity's views can still
        // be cleared after the binding is marked as released.
        ConfirmLeaseActivity confirmLeaseActivity = this.target;
        if (confirmLeaseActivity != null) {
            // Nulling target before anything else sends any repeated call to the exception at the
            // end instead of clearing a second time.
            this.target = null;
            // Drops the activity's references to its views, one for each field the constructor
            // assigned, so none of them is held after unbind.
            confirmLeaseActivity.toolbar = null;
            confirmLeaseActivity.transferleaseCheckinTimeTv = null;
            confirmLeaseActivity.transferleaseCheckinTimeLl = null;
            confirmLeaseActivity.transferlease_nextrent_time_divider = null;
            confirmLeaseActivity.transferlease_checkin_time_divider = null;
            confirmLeaseActivity.transferleaseNextrentTimeTv = null;
            confirmLeaseActivity.transferleaseNextrentTimeLl = null;
            confirmLeaseActivity.transferStatusTip = null;
            confirmLeaseActivity.pay_way_arrow = null;
            confirmLeaseActivity.rv_deposit = null;
            confirmLeaseActivity.month_pay_box = null;
            confirmLeaseActivity.mp_title = null;
            confirmLeaseActivity.mp_rent = null;
            confirmLeaseActivity.mp_handfee = null;
            confirmLeaseActivity.origin_pay_box = null;
            confirmLeaseActivity.origin_pay_title = null;
            confirmLeaseActivity.origin_pay_rent = null;
            confirmLeaseActivity.tv_pay_type = null;
            confirmLeaseActivity.lease_fixed_fee = null;
            confirmLeaseActivity.fixed_fee_tv = null;
            confirmLeaseActivity.lease_one_time_fee = null;
            confirmLeaseActivity.one_time_fee_tv = null;
            confirmLeaseActivity.lease_prepay_fee = null;
            confirmLeaseActivity.prepay_fee_tv = null;
            confirmLeaseActivity.lease_coupon_num = null;
            confirmLeaseActivity.lease_coupon_ll = null;
            confirmLeaseActivity.tv_pay_lease_date = null;
            confirmLeaseActivity.iv_advance_rent_arrow = null;
            confirmLeaseActivity.photo_type = null;
            confirmLeaseActivity.renter_signature_ll = null;
            confirmLeaseActivity.renter_signature_iv = null;
            confirmLeaseActivity.signature_ll = null;
            confirmLeaseActivity.service_sure_book_ll = null;
            confirmLeaseActivity.upload_lease_divider = null;
            confirmLeaseActivity.upload_lease_layout = null;
            confirmLeaseActivity.landlord_signature_iv = null;
            confirmLeaseActivity.mp_information = null;
            confirmLeaseActivity.check_e_contract = null;
            confirmLeaseActivity.cb_service_sure_book = null;
            confirmLeaseActivity.cb_sure_book = null;
            confirmLeaseActivity.identify_info = null;
            confirmLeaseActivity.et_lease_name = null;
            confirmLeaseActivity.et_lease_Id_num = null;
            confirmLeaseActivity.calculate_fomula = null;
            // Each listener is detached before its view reference is dropped. The anonymous
            // listeners capture the activity, so a view left with its listener would keep the
            // activity reachable.
            this.checkinTimeView.setOnClickListener(null);
            this.checkinTimeView = null;
            this.nextrentTimeView.setOnClickListener(null);
            this.nextrentTimeView = null;
            this.calculateFormulaView.setOnClickListener(null);
            this.calculateFormulaView = null;
            this.landlordInformationView.setOnClickListener(null);
            this.landlordInformationView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.serviceSureBookTextView.setOnClickListener(null);
            this.serviceSureBookTextView = null;
            this.sureBookTextView.setOnClickListener(null);
            this.sureBookTextView = null;
            this.serviceSureBookRowView.setOnClickListener(null);
            this.serviceSureBookRowView = null;
            this.sureBookRowView.setOnClickListener(null);
            this.sureBookRowView = null;
            return;
        }
        // Reached only when target is already null, which means unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public ConfirmLeaseActivity_ViewBinding(final ConfirmLeaseActivity confirmLeaseActivity, View view) {
        // Assigns target before any lookup, so that unbind can tell this binding is live.
        this.target = confirmLeaseActivity;
        // Each required lookup throws IllegalStateException, quoting the field description, if the
        // ID is missing from the tree. The AsType variant also throws if the view is of another
        // class, so a layout change fails here rather than as a null later.
        confirmLeaseActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        confirmLeaseActivity.transferleaseCheckinTimeTv = Utils.findRequiredViewAsType(view, R.id.transferlease_checkin_time_tv, "field 'transferleaseCheckinTimeTv'", TextView.class);
        // This layout is both an activity field and a click target.
                View checkinTime = Utils.findRequiredView(view, R.id.transferlease_checkin_time_ll, "field 'transferleaseCheckinTimeLl' and method 'onClick'");
        // castView converts the view already found into the field's LinearLayout type, and throws
        // with the field description if the layout declares a different class.
        confirmLeaseActivity.transferleaseCheckinTimeLl = Utils.castView(checkinTime, R.id.transferlease_checkin_time_ll, "field 'transferleaseCheckinTimeLl'", LinearLayout.class);
        // Kept in this binding's own field so unbind can detach the listener without going through
        // the activity.
        this.checkinTimeView = checkinTime;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // handling an earlier one, so a fast double tap reaches onClick once. All nine targets
        // share the activity's onClick, which must tell them apart by the view it receives.
        checkinTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        // The dividers are bound as plain Views because no subtype is requested. The lookup still
        // throws if the ID is missing.
        confirmLeaseActivity.transferlease_nextrent_time_divider = Utils.findRequiredView(view, R.id.transferlease_nextrent_time_divider, "field 'transferlease_nextrent_time_divider'");
        confirmLeaseActivity.transferlease_checkin_time_divider = Utils.findRequiredView(view, R.id.transferlease_checkin_time_divider, "field 'transferlease_checkin_time_divider'");
        confirmLeaseActivity.transferleaseNextrentTimeTv = Utils.findRequiredViewAsType(view, R.id.transferlease_nextrent_time_tv, "field 'transferleaseNextrentTimeTv'", TextView.class);
                // Next-rent time follows the same field-plus-click pattern as check-in time, with
                // its own debounced listener.
                View nextrentTime = Utils.findRequiredView(view, R.id.transferlease_nextrent_time_ll, "field 'transferleaseNextrentTimeLl' and method 'onClick'");
        confirmLeaseActivity.transferleaseNextrentTimeLl = Utils.castView(nextrentTime, R.id.transferlease_nextrent_time_ll, "field 'transferleaseNextrentTimeLl'", LinearLayout.class);
        this.nextrentTimeView = nextrentTime;
        nextrentTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        confirmLeaseActivity.transferStatusTip = Utils.findRequiredViewAsType(view, R.id.transfer_status_tip, "field 'transferStatusTip'", TextView.class);
        confirmLeaseActivity.pay_way_arrow = Utils.findRequiredViewAsType(view, R.id.pay_way_arrow, "field 'pay_way_arrow'", ImageView.class);
        confirmLeaseActivity.rv_deposit = Utils.findRequiredViewAsType(view, R.id.rv_deposit, "field 'rv_deposit'", RecyclerView.class);
        confirmLeaseActivity.month_pay_box = Utils.findRequiredViewAsType(view, R.id.month_pay_box, "field 'month_pay_box'", LinearLayout.class);
        confirmLeaseActivity.mp_title = Utils.findRequiredViewAsType(view, R.id.mp_title, "field 'mp_title'", TextView.class);
        confirmLeaseActivity.mp_rent = Utils.findRequiredViewAsType(view, R.id.mp_rent, "field 'mp_rent'", TextView.class);
        confirmLeaseActivity.mp_handfee = Utils.findRequiredViewAsType(view, R.id.mp_handfee, "field 'mp_handfee'", TextView.class);
        confirmLeaseActivity.origin_pay_box = Utils.findRequiredViewAsType(view, R.id.origin_pay_box, "field 'origin_pay_box'", LinearLayout.class);
        confirmLeaseActivity.origin_pay_title = Utils.findRequiredViewAsType(view, R.id.origin_pay_title, "field 'origin_pay_title'", TextView.class);
        confirmLeaseActivity.origin_pay_rent = Utils.findRequiredViewAsType(view, R.id.origin_pay_rent, "field 'origin_pay_rent'", TextView.class);
        confirmLeaseActivity.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        confirmLeaseActivity.lease_fixed_fee = Utils.findRequiredViewAsType(view, R.id.lease_fixed_fee, "field 'lease_fixed_fee'", LinearLayout.class);
        confirmLeaseActivity.fixed_fee_tv = Utils.findRequiredViewAsType(view, R.id.fixed_fee_tv, "field 'fixed_fee_tv'", TextView.class);
        confirmLeaseActivity.lease_one_time_fee = Utils.findRequiredViewAsType(view, R.id.lease_one_time_fee, "field 'lease_one_time_fee'", LinearLayout.class);
        confirmLeaseActivity.one_time_fee_tv = Utils.findRequiredViewAsType(view, R.id.one_time_fee_tv, "field 'one_time_fee_tv'", TextView.class);
        confirmLeaseActivity.lease_prepay_fee = Utils.findRequiredViewAsType(view, R.id.lease_prepay_fee, "field 'lease_prepay_fee'", LinearLayout.class);
        confirmLeaseActivity.prepay_fee_tv = Utils.findRequiredViewAsType(view, R.id.prepay_fee_tv, "field 'prepay_fee_tv'", TextView.class);
        confirmLeaseActivity.lease_coupon_num = Utils.findRequiredViewAsType(view, R.id.lease_coupon_num, "field 'lease_coupon_num'", TextView.class);
        confirmLeaseActivity.lease_coupon_ll = Utils.findRequiredViewAsType(view, R.id.lease_coupon_ll, "field 'lease_coupon_ll'", LinearLayout.class);
        // The pay-lease-date view is bound as an EditText, not a TextView, so the layout must
        // declare an EditText or a subclass of it.
        confirmLeaseActivity.tv_pay_lease_date = Utils.findRequiredViewAsType(view, R.id.tv_pay_lease_date, "field 'tv_pay_lease_date'", EditText.class);
        confirmLeaseActivity.iv_advance_rent_arrow = Utils.findRequiredViewAsType(view, R.id.iv_advance_rent_arrow, "field 'iv_advance_rent_arrow'", ImageView.class);
        confirmLeaseActivity.photo_type = Utils.findRequiredViewAsType(view, R.id.photo_type, "field 'photo_type'", RadioGroup.class);
        confirmLeaseActivity.renter_signature_ll = Utils.findRequiredViewAsType(view, R.id.renter_signature_ll, "field 'renter_signature_ll'", LinearLayout.class);
        confirmLeaseActivity.renter_signature_iv = Utils.findRequiredViewAsType(view, R.id.renter_signature_iv, "field 'renter_signature_iv'", ImageView.class);
        confirmLeaseActivity.signature_ll = Utils.findRequiredViewAsType(view, R.id.signature_ll, "field 'signature_ll'", LinearLayout.class);
        confirmLeaseActivity.service_sure_book_ll = Utils.findRequiredViewAsType(view, R.id.service_sure_book_ll, "field 'service_sure_book_ll'", LinearLayout.class);
        confirmLeaseActivity.upload_lease_divider = Utils.findRequiredView(view, R.id.upload_lease_divider, "field 'upload_lease_divider'");
        confirmLeaseActivity.upload_lease_layout = Utils.findRequiredViewAsType(view, R.id.upload_lease_layout, "field 'upload_lease_layout'", LinearLayout.class);
        // The landlord signature is a Fresco SimpleDraweeView, and the cast fails if the layout
        // uses a plain ImageView.
        confirmLeaseActivity.landlord_signature_iv = Utils.findRequiredViewAsType(view, R.id.landlord_signature_iv, "field 'landlord_signature_iv'", SimpleDraweeView.class);
        confirmLeaseActivity.mp_information = Utils.findRequiredViewAsType(view, R.id.mp_information, "field 'mp_information'", RelativeLayout.class);
        confirmLeaseActivity.check_e_contract = Utils.findRequiredViewAsType(view, R.id.check_e_contract, "field 'check_e_contract'", TextView.class);
        confirmLeaseActivity.cb_service_sure_book = Utils.findRequiredViewAsType(view, R.id.cb_service_sure_book, "field 'cb_service_sure_book'", CheckBox.class);
        confirmLeaseActivity.cb_sure_book = Utils.findRequiredViewAsType(view, R.id.cb_sure_book, "field 'cb_sure_book'", CheckBox.class);
        confirmLeaseActivity.identify_info = Utils.findRequiredView(view, R.id.identify_info, "field 'identify_info'");
        confirmLeaseActivity.et_lease_name = Utils.findRequiredViewAsType(view, R.id.et_lease_name, "field 'et_lease_name'", EditText.class);
        confirmLeaseActivity.et_lease_Id_num = Utils.findRequiredViewAsType(view, R.id.et_lease_Id_num, "field 'et_lease_Id_num'", EditText.class);
                // The formula row is both a RelativeLayout field and a click target, bound the
                // same way as the two time rows.
                View formula = Utils.findRequiredView(view, R.id.calculate_fomula, "field 'calculate_fomula' and method 'onClick'");
        confirmLeaseActivity.calculate_fomula = Utils.castView(formula, R.id.calculate_fomula, "field 'calculate_fomula'", RelativeLayout.class);
        this.calculateFormulaView = formula;
        formula.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        // From here on, the bindings are click-only. The description names only the method, so
        // these views are stored solely in this binding's fields.
        View landlordInformation = Utils.findRequiredView(view, R.id.lanlord_information, "method 'onClick'");
        this.landlordInformationView = landlordInformation;
        landlordInformation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        // The back control in the layout sends its taps to the same onClick as every other target
        // here.
        View back = Utils.findRequiredView(view, R.id.llBack, "method 'onClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        // The text and the row of each confirmation item are bound separately, so a tap on either
        // reaches onClick, but with a different view argument.
        View serviceSureBookText = Utils.findRequiredView(view, R.id.tv_service_sure_book, "method 'onClick'");
        this.serviceSureBookTextView = serviceSureBookText;
        serviceSureBookText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        View sureBookText = Utils.findRequiredView(view, R.id.tv_sure_book, "method 'onClick'");
        this.sureBookTextView = sureBookText;
        sureBookText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        // The service confirmation row and the confirmation row below it complete the nine
        // debounced targets that unbind detaches.
        View serviceSureBookRow = Utils.findRequiredView(view, R.id.service_sure_book_rl, "method 'onClick'");
        this.serviceSureBookRowView = serviceSureBookRow;
        serviceSureBookRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
        View sureBookRow = Utils.findRequiredView(view, R.id.sure_book_rl, "method 'onClick'");
        this.sureBookRowView = sureBookRow;
        sureBookRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confirmLeaseActivity.onClick(view2);
            }
        });
    }
}
