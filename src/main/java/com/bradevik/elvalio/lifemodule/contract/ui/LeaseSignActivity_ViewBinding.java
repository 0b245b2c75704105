/*
 * Connects LeaseSignActivity's view fields to the views in its layout, routes clicks on five views
 * to the activity's onClick(View), and undoes both in unbind. The constructor looks up each
 * required view under the given root and casts it to the field's type. For every view that gets a
 * click listener, it keeps its own reference so that unbind can detach that listener later. unbind
 * may run only once after binding, and a second call throws.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.lifemodule.R;

/**
 * target holds the bound activity until unbind, and a null target marks the binding as cleared.
 */
public class LeaseSignActivity_ViewBinding implements Unbinder {
    public LeaseSignActivity target;
    /**
     * These clicked views are kept only so unbind can remove their listeners; the decline and back
     * views have no activity field, so these are the binding's only references to them.
     */
    public View viewSignCommit;
    public View viewConfirmSign;
    public View viewDownButton;
    public View viewDeclineSign;
    public View viewBack;

    @UiThread
    public LeaseSignActivity_ViewBinding(LeaseSignActivity leaseSignActivity) {
        // Uses the window's decor view as the search root, so every id in the whole window can be
        // found; the content view must already be set when this runs, or the lookups below fail.
        this(leaseSignActivity, leaseSignActivity.getWindow().getDecorView());
    }

    @UiThread
    public LeaseSignActivity_ViewBinding(final LeaseSignActivity leaseSignActivity, View view) {
        this.target = leaseSignActivity;
        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field
        // when the id is missing under view, and also fails when the view is not of the given
        // class, so a layout change that drops or retypes one of these views stops the screen at
        // bind time rather than later.
        leaseSignActivity.mSignRenterName = Utils.findRequiredViewAsType(view, R.id.sign_renter_name, "field 'mSignRenterName'", TextView.class);
        leaseSignActivity.mSignRenterPhone = Utils.findRequiredViewAsType(view, R.id.sign_renter_phone, "field 'mSignRenterPhone'", TextView.class);
        leaseSignActivity.mSignNumberOccupants = Utils.findRequiredViewAsType(view, R.id.sign_number_occupants, "field 'mSignNumberOccupants'", TextView.class);
        leaseSignActivity.mSignEmergencyContact = Utils.findRequiredViewAsType(view, R.id.sign_emergency_contact, "field 'mSignEmergencyContact'", TextView.class);
        leaseSignActivity.mSignEmergencyContactPhone = Utils.findRequiredViewAsType(view, R.id.sign_emergency_contact_phone, "field 'mSignEmergencyContactPhone'", TextView.class);
        leaseSignActivity.mSignRent = Utils.findRequiredViewAsType(view, R.id.sign_rent, "field 'mSignRent'", TextView.class);
        leaseSignActivity.rvDeposit = Utils.findRequiredViewAsType(view, R.id.rv_deposit, "field 'rvDeposit'", RecyclerView.class);
        leaseSignActivity.mLeaseDate = Utils.findRequiredViewAsType(view, R.id.lease_date, "field 'mLeaseDate'", TextView.class);
        leaseSignActivity.mSignPayLeaseWay = Utils.findRequiredViewAsType(view, R.id.sign_pay_lease_way, "field 'mSignPayLeaseWay'", TextView.class);
        leaseSignActivity.mSignConfirmedFee = Utils.findRequiredViewAsType(view, R.id.sign_confirmed_fee, "field 'mSignConfirmedFee'", TextView.class);
        leaseSignActivity.mSignOneTimeCharge = Utils.findRequiredViewAsType(view, R.id.sign_one_time_charge, "field 'mSignOneTimeCharge'", TextView.class);
        leaseSignActivity.mSignCoverCharge = Utils.findRequiredViewAsType(view, R.id.sign_cover_charge, "field 'mSignCoverCharge'", TextView.class);
        leaseSignActivity.mSignAdvancePayRent = Utils.findRequiredViewAsType(view, R.id.sign_advance_pay_rent, "field 'mSignAdvancePayRent'", TextView.class);
        // For a view that is both a field and a click target, lookup and cast are split so the
        // uncast View can be kept for the listener and for unbind.
        View signCommitView = Utils.findRequiredView(view, R.id.tv_sign_commmit, "field 'mTvSignCommmit' and method 'onClick'");
        leaseSignActivity.mTvSignCommmit = Utils.castView(signCommitView, R.id.tv_sign_commmit, "field 'mTvSignCommmit'", TextView.class);
        this.viewSignCommit = signCommitView;
        // The listener captures the activity, and DebouncingOnClickListener ignores further clicks
        // until the main thread has moved past the first one, so a fast double tap calls onClick
        // once.
        signCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every listener here passes the clicked view, so onClick must tell the five
                // targets apart by view id.
                leaseSignActivity.onClick(view2);
            }
        });
        leaseSignActivity.mTvSignSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_sign_sub_title, "field 'mTvSignSubTitle'", TextView.class);
        leaseSignActivity.mTvSignAdress = Utils.findRequiredViewAsType(view, R.id.tv_sign_adress, "field 'mTvSignAdress'", TextView.class);
        leaseSignActivity.mTvSignAdressDoor = Utils.findRequiredViewAsType(view, R.id.tv_sign_adress_door, "field 'mTvSignAdressDoor'", TextView.class);
        leaseSignActivity.mGvDetailPhoto = Utils.findRequiredViewAsType(view, R.id.lease_detail_photo, "field 'mGvDetailPhoto'", NoScrollGridView.class);
        leaseSignActivity.mLlUploadImg = Utils.findRequiredViewAsType(view, R.id.ll_upload_img, "field 'mLlUploadImg'", LinearLayout.class);
        leaseSignActivity.mTvDownDoc = Utils.findRequiredViewAsType(view, R.id.tv_down_doc, "field 'mTvDownDoc'", TextView.class);
        View confirmSignView = Utils.findRequiredView(view, R.id.tv_confirm_sign, "field 'mTvConfirmSign' and method 'onClick'");
        // Unlike the other clickable fields, this one is cast to Button, so the layout view must
        // be a Button or the cast fails.
        leaseSignActivity.mTvConfirmSign = Utils.castView(confirmSignView, R.id.tv_confirm_sign, "field 'mTvConfirmSign'", Button.class);
        this.viewConfirmSign = confirmSignView;
        confirmSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                leaseSignActivity.onClick(view2);
            }
        });
        leaseSignActivity.mLlLeaseBottomBut = Utils.findRequiredViewAsType(view, R.id.ll_lease_bottom_but, "field 'mLlLeaseBottomBut'", LinearLayout.class);
        leaseSignActivity.mSvSign = Utils.findRequiredViewAsType(view, R.id.sv_sign, "field 'mSvSign'", ScrollView.class);
        View downButtonView = Utils.findRequiredView(view, R.id.tv_down_button, "field 'mTvDownButton' and method 'onClick'");
        leaseSignActivity.mTvDownButton = Utils.castView(downButtonView, R.id.tv_down_button, "field 'mTvDownButton'", TextView.class);
        this.viewDownButton = downButtonView;
        downButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                leaseSignActivity.onClick(view2);
            }
        });
        leaseSignActivity.mTvAlreadySign = Utils.findRequiredViewAsType(view, R.id.tv_already_sign, "field 'mTvAlreadySign'", TextView.class);
        leaseSignActivity.mTvLastDeposit = Utils.findRequiredViewAsType(view, R.id.tv_last_deposit, "field 'mTvLastDeposit'", TextView.class);
        leaseSignActivity.mTvAddDeposit = Utils.findRequiredViewAsType(view, R.id.tv_add_deposit, "field 'mTvAddDeposit'", TextView.class);
        leaseSignActivity.mTvLandlordEditRent = Utils.findRequiredViewAsType(view, R.id.tv_landlord_edit_rent, "field 'mTvLandlordEditRent'", TextView.class);
        leaseSignActivity.mTvFixedCostsEdit = Utils.findRequiredViewAsType(view, R.id.tv_fixed_costs_edit, "field 'mTvFixedCostsEdit'", TextView.class);
        // rlToolbar is kept as a plain View, so no type check applies to it.
        leaseSignActivity.rlToolbar = Utils.findRequiredView(view, R.id.rlToolbar, "field 'rlToolbar'");
        // The decline and back views are only click targets, so the failure message names just the
        // method and no activity field is set.
        View declineSignView = Utils.findRequiredView(view, R.id.tv_decline_sign, "method 'onClick'");
        this.viewDeclineSign = declineSignView;
        declineSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                leaseSignActivity.onClick(view2);
            }
        });
        View backView = Utils.findRequiredView(view, R.id.llBack, "method 'onClick'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                leaseSignActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling it first makes any later unbind fall through to
        // the exception below.
        LeaseSignActivity leaseSignActivity = this.target;
        if (leaseSignActivity != null) {
            this.target = null;
            // Nulling every field drops the activity's references to the view tree; activity code
            // that reads these fields after unbind gets null.
            leaseSignActivity.mSignRenterName = null;
            leaseSignActivity.mSignRenterPhone = null;
            leaseSignActivity.mSignNumberOccupants = null;
            leaseSignActivity.mSignEmergencyContact = null;
            leaseSignActivity.mSignEmergencyContactPhone = null;
            leaseSignActivity.mSignRent = null;
            leaseSignActivity.rvDeposit = null;
            leaseSignActivity.mLeaseDate = null;
            leaseSignActivity.mSignPayLeaseWay = null;
            leaseSignActivity.mSignConfirmedFee = null;
            leaseSignActivity.mSignOneTimeCharge = null;
            leaseSignActivity.mSignCoverCharge = null;
            leaseSignActivity.mSignAdvancePayRent = null;
            leaseSignActivity.mTvSignCommmit = null;
            leaseSignActivity.mTvSignSubTitle = null;
            leaseSignActivity.mTvSignAdress = null;
            leaseSignActivity.mTvSignAdressDoor = null;
            leaseSignActivity.mGvDetailPhoto = null;
            leaseSignActivity.mLlUploadImg = null;
            leaseSignActivity.mTvDownDoc = null;
            leaseSignActivity.mTvConfirmSign = null;
            leaseSignActivity.mLlLeaseBottomBut = null;
            leaseSignActivity.mSvSign = null;
            leaseSignActivity.mTvDownButton = null;
            leaseSignActivity.mTvAlreadySign = null;
            leaseSignActivity.mTvLastDeposit = null;
            leaseSignActivity.mTvAddDeposit = null;
            leaseSignActivity.mTvLandlordEditRent = null;
            leaseSignActivity.mTvFixedCostsEdit = null;
            leaseSignActivity.rlToolbar = null;
            // Clearing each listener breaks the link from the view to the anonymous listener
            // holding the activity, so a view that outlives the activity can neither keep it
            // reachable nor call onClick on it.
            this.viewSignCommit.setOnClickListener(null);
            this.viewSignCommit = null;
            this.viewConfirmSign.setOnClickListener(null);
            this.viewConfirmSign = null;
            this.viewDownButton.setOnClickListener(null);
            this.viewDownButton = null;
            this.viewDeclineSign.setOnClickListener(null);
            this.viewDeclineSign = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        // Reached only when unbind has already run, since every constructor sets target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
