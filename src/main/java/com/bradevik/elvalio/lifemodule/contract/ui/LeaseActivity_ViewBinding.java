package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

/**
 * Binds the views of a LeaseActivity to its fields and routes clicks on twenty views to
 * target.onClick. Each instance serves one activity and is good for exactly one unbind() call.
 */
public class LeaseActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(). unbind() uses that as its "already cleared" check, so nothing else
   * may reset this field.
   */
  private LeaseActivity target;

  /**
   * These twenty fields hold only the click-bound views, so unbind() can detach their listeners.
   * Each is assigned in the constructor before its listener is set. Views bound only as fields are
   * not kept here.
   */
  private View contractStatusView;

  private View cancelContractView;

  private View intelligentDeviceView;

  private View saveContractPhotoView;

  private View downloadEContractView;

  private View knowMonthPayView;

  private View signContractView;

  private View checkHouseListView;

  private View nextContractView;

  private View editContractView;

  private View contractChangeTipsView;

  private View goRenewOrCancelDetailView;

  private View bltCancelContractView;

  private View bltRenewView;

  private View electronicContractView;

  private View refreshView;

  private View agreeChangeRenterView;

  private View editView;

  private View seeChangeView;

  private View bltShareView;

  /**
   * Binds against the whole window by passing its decor view as the source for every lookup below.
   * The activity's content view must already be set when this runs.
   */
  @UiThread
  public LeaseActivity_ViewBinding(LeaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener on the target from the given root view. The lookups run in a
   * fixed order, so if one view cannot be bound, any listeners before it stay attached.
   */
  @UiThread
  public LeaseActivity_ViewBinding(final LeaseActivity target, View source) {
    this.target = target;

    // Reused for every click-bound view. Each block assigns it, stores it in its own field, then
    // sets the listener on that same view, so unbind() detaches from the view that actually got
    // the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.my_lease_content = Utils.findRequiredViewAsType(source, R.id.my_lease_content, "field 'my_lease_content'", ScrollView.class);
    target.scan_lease_rl = Utils.findRequiredViewAsType(source, R.id.scan_lease_rl, "field 'scan_lease_rl'", RelativeLayout.class);
    // The description string names both the field and the onClick method, because this one view
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tv_contract_status' and method 'onClick'");
    target.tv_contract_status = Utils.castView(view, R.id.tv_contract_status, "field 'tv_contract_status'", TextView.class);
    contractStatusView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // unsettled. That guard is shared by all such listeners, so quick taps on two different views
    // here run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick with the clicked view.
        // LeaseActivity.onClick must therefore tell the views apart by id, and any new id bound
        // here needs a matching case there.
        target.onClick(p0);
      }
    });
    target.tv_contract_start_date = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tv_contract_start_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_contract, "field 'tv_cancel_contract' and method 'onClick'");
    target.tv_cancel_contract = Utils.castView(view, R.id.tv_cancel_contract, "field 'tv_cancel_contract'", TextView.class);
    cancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHandselChange = Utils.findRequiredViewAsType(source, R.id.ll_handsel_change, "field 'llHandselChange'", LinearLayout.class);
    target.tv_next_contract = Utils.findRequiredViewAsType(source, R.id.tv_next_contract, "field 'tv_next_contract'", TextView.class);
    target.tv_next_contract_date = Utils.findRequiredViewAsType(source, R.id.tv_next_contract_date, "field 'tv_next_contract_date'", TextView.class);
    target.next_contract_ll = Utils.findRequiredViewAsType(source, R.id.next_contract_ll, "field 'next_contract_ll'", LinearLayout.class);
    target.lease_subdistrict_name = Utils.findRequiredViewAsType(source, R.id.lease_subdistrict_name, "field 'lease_subdistrict_name'", TextView.class);
    target.lease_subdistrict_address = Utils.findRequiredViewAsType(source, R.id.lease_subdistrict_address, "field 'lease_subdistrict_address'", TextView.class);
    target.lease_room_detail = Utils.findRequiredViewAsType(source, R.id.lease_room_detail, "field 'lease_room_detail'", TextView.class);
    target.lease_earnest_rl = Utils.findRequiredViewAsType(source, R.id.lease_earnest_rl, "field 'lease_earnest_rl'", RelativeLayout.class);
    target.lease_earnest = Utils.findRequiredViewAsType(source, R.id.lease_earnest, "field 'lease_earnest'", TextView.class);
    target.lease_rent = Utils.findRequiredViewAsType(source, R.id.lease_rent, "field 'lease_rent'", TextView.class);
    target.llDepositInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_info, "field 'llDepositInfo'", LinearLayout.class);
    target.lease_date = Utils.findRequiredViewAsType(source, R.id.lease_date, "field 'lease_date'", TextView.class);
    target.lease_way = Utils.findRequiredViewAsType(source, R.id.lease_way, "field 'lease_way'", TextView.class);
    target.fixed_fee_rl = Utils.findRequiredViewAsType(source, R.id.fixed_fee_rl, "field 'fixed_fee_rl'", RelativeLayout.class);
    target.lease_fixed_fee = Utils.findRequiredViewAsType(source, R.id.lease_fixed_fee, "field 'lease_fixed_fee'", TextView.class);
    target.fee_detail_rl = Utils.findRequiredViewAsType(source, R.id.fee_detail_rl, "field 'fee_detail_rl'", RelativeLayout.class);
    target.tv_lease_fee_detail = Utils.findRequiredViewAsType(source, R.id.tv_lease_fee_detail, "field 'tv_lease_fee_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intelligent_device_rl, "field 'intelligent_device_rl' and method 'onClick'");
    target.intelligent_device_rl = Utils.castView(view, R.id.intelligent_device_rl, "field 'intelligent_device_rl'", RelativeLayout.class);
    intelligentDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_contract_photo_type = Utils.findRequiredViewAsType(source, R.id.tv_contract_photo_type, "field 'tv_contract_photo_type'", TextView.class);
    target.lease_photo_ll = Utils.findRequiredViewAsType(source, R.id.lease_photo_ll, "field 'lease_photo_ll'", LinearLayout.class);
    target.lease_detail_photo = Utils.findRequiredViewAsType(source, R.id.lease_detail_photo, "field 'lease_detail_photo'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_contract_photo, "field 'tv_save_contract_photo' and method 'onClick'");
    target.tv_save_contract_photo = Utils.castView(view, R.id.tv_save_contract_photo, "field 'tv_save_contract_photo'", TextView.class);
    saveContractPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lease_tips_rl = Utils.findRequiredViewAsType(source, R.id.lease_tips_rl, "field 'lease_tips_rl'", RelativeLayout.class);
    target.tv_lease_tips = Utils.findRequiredViewAsType(source, R.id.tv_lease_tips, "field 'tv_lease_tips'", TextView.class);
    target.btn_save_lease = Utils.findRequiredViewAsType(source, R.id.btn_save_lease, "field 'btn_save_lease'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_download_e_contract, "field 'iv_download_e_contract' and method 'onClick'");
    target.iv_download_e_contract = Utils.castView(view, R.id.iv_download_e_contract, "field 'iv_download_e_contract'", ImageView.class);
    downloadEContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKnowMonthPay, "field 'tvKnowMonthPay' and method 'onClick'");
    target.tvKnowMonthPay = Utils.castView(view, R.id.tvKnowMonthPay, "field 'tvKnowMonthPay'", TextView.class);
    knowMonthPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMonthPay = Utils.findRequiredViewAsType(source, R.id.rl_month_pay, "field 'rlMonthPay'", RelativeLayout.class);
    target.rlNormalPay = Utils.findRequiredViewAsType(source, R.id.rlNormalPay, "field 'rlNormalPay'", RelativeLayout.class);
    target.tvMonthPrice = Utils.findRequiredViewAsType(source, R.id.tvMonthPrice, "field 'tvMonthPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tvNormalPrice, "field 'tvNormalPrice'", TextView.class);
    target.monthCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_month_pay, "field 'monthCheckBox'", CheckBox.class);
    target.normalCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_normal_pay, "field 'normalCheckBox'", CheckBox.class);
    target.rlNormalLease = Utils.findRequiredViewAsType(source, R.id.rl_normal_lease, "field 'rlNormalLease'", RelativeLayout.class);
    target.tvOldRenterName = Utils.findRequiredViewAsType(source, R.id.tv_old_renter_name, "field 'tvOldRenterName'", TextView.class);
    target.tvOldCardId = Utils.findRequiredViewAsType(source, R.id.tv_old_card_id, "field 'tvOldCardId'", TextView.class);
    target.tvOldRenterMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_renter_mobile, "field 'tvOldRenterMobile'", TextView.class);
    target.tvRenterName = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tvRenterName'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    target.tvRenterMobile = Utils.findRequiredViewAsType(source, R.id.tv_renter_mobile, "field 'tvRenterMobile'", TextView.class);
    target.tvHouseRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_house_room_num, "field 'tvHouseRoomNum'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvMoneyRenter = Utils.findRequiredViewAsType(source, R.id.tv_money_renter, "field 'tvMoneyRenter'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvLeaseDate = Utils.findRequiredViewAsType(source, R.id.tv_lease_date, "field 'tvLeaseDate'", TextView.class);
    target.tvConfirmedFee = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_fee, "field 'tvConfirmedFee'", TextView.class);
    target.tvOneTimeCharge = Utils.findRequiredViewAsType(source, R.id.tv_one_time_charge, "field 'tvOneTimeCharge'", TextView.class);
    target.tvRentalsType = Utils.findRequiredViewAsType(source, R.id.tv_rentals_type, "field 'tvRentalsType'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLastDateOfAgreement = Utils.findRequiredViewAsType(source, R.id.tv_last_date_of_agreement, "field 'tvLastDateOfAgreement'", TextView.class);
    target.llLookProof = Utils.findRequiredViewAsType(source, R.id.ll_look_proof, "field 'llLookProof'", LinearLayout.class);
    target.llLookElectronicContract = Utils.findRequiredViewAsType(source, R.id.ll_look_electronic_contract, "field 'llLookElectronicContract'", LinearLayout.class);
    target.tvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tvBillMoney'", TextView.class);
    target.nsvDepositLease = Utils.findRequiredViewAsType(source, R.id.nsv_deposit_lease, "field 'nsvDepositLease'", NestedScrollView.class);
    target.tvChangeRenterTip = Utils.findRequiredViewAsType(source, R.id.tv_ChangeRenter_Tip, "field 'tvChangeRenterTip'", TextView.class);
    target.llChangeRenterInfo = Utils.findRequiredViewAsType(source, R.id.ll_ChangeRenter_Info, "field 'llChangeRenterInfo'", LinearLayout.class);
    target.voucherDetailPhoto = Utils.findRequiredViewAsType(source, R.id.voucher_detail_photo, "field 'voucherDetailPhoto'", NoScrollGridView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The field is btnSignContract but the id is btn_sign_contract. The field name string has to
    // follow the Java field, not the resource id.
    view = Utils.findRequiredView(source, R.id.btn_sign_contract, "field 'btnSignContract' and method 'onClick'");
    target.btnSignContract = Utils.castView(view, R.id.btn_sign_contract, "field 'btnSignContract'", Button.class);
    signContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSignContract = Utils.findRequiredViewAsType(source, R.id.ll_sign_contract, "field 'llSignContract'", LinearLayout.class);
    target.cbAgreeChangeRenter = Utils.findRequiredViewAsType(source, R.id.cb_agree_change_renter, "field 'cbAgreeChangeRenter'", CheckBox.class);
    target.llChangeRenter = Utils.findRequiredViewAsType(source, R.id.ll_change_renter, "field 'llChangeRenter'", LinearLayout.class);
    target.llAgreeInfo = Utils.findRequiredViewAsType(source, R.id.ll_AgreeInfo, "field 'llAgreeInfo'", LinearLayout.class);
    target.tvPenaltyAccount = Utils.findRequiredViewAsType(source, R.id.tv_penalty_account, "field 'tvPenaltyAccount'", TextView.class);
    target.tvAccountState = Utils.findRequiredViewAsType(source, R.id.tv_account_state, "field 'tvAccountState'", TextView.class);
    target.rlPenaltyAccount = Utils.findRequiredViewAsType(source, R.id.rl_penalty_account, "field 'rlPenaltyAccount'", RelativeLayout.class);
    target.tv_electronic_label = Utils.findRequiredViewAsType(source, R.id.tv_electronic_label, "field 'tv_electronic_label'", TextView.class);
    // The spelling rlCheckHouseLisetView has to match the field in LeaseActivity exactly. Renaming
    // one side without the other breaks the binding.
    view = Utils.findRequiredView(source, R.id.rl_check_house_list_view, "field 'rlCheckHouseLisetView' and method 'onClick'");
    target.rlCheckHouseLisetView = Utils.castView(view, R.id.rl_check_house_list_view, "field 'rlCheckHouseLisetView'", RelativeLayout.class);
    checkHouseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLandlordOffer = Utils.findRequiredViewAsType(source, R.id.rv_landlord_offer, "field 'rvLandlordOffer'", RecyclerView.class);
    // next_contract_tv binds to tvNextContract, while tv_next_contract binds to tv_next_contract
    // above. These are two separate views with similar names.
    view = Utils.findRequiredView(source, R.id.next_contract_tv, "field 'tvNextContract' and method 'onClick'");
    target.tvNextContract = Utils.castView(view, R.id.next_contract_tv, "field 'tvNextContract'", TextView.class);
    nextContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_contract, "field 'ivEditContract' and method 'onClick'");
    target.ivEditContract = Utils.castView(view, R.id.iv_edit_contract, "field 'ivEditContract'", ImageView.class);
    editContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_change_tips, "field 'tvContractChangeTips' and method 'onClick'");
    target.tvContractChangeTips = Utils.castView(view, R.id.tv_contract_change_tips, "field 'tvContractChangeTips'", TextView.class);
    contractChangeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_renter_right = Utils.findRequiredViewAsType(source, R.id.tv_renter_right, "field 'tv_renter_right'", TextView.class);
    target.llRenewOrCancelStatus = Utils.findRequiredViewAsType(source, R.id.llRenewOrCancelStatus, "field 'llRenewOrCancelStatus'", LinearLayout.class);
    target.tvRenewOrCancelStatus = Utils.findRequiredViewAsType(source, R.id.tvRenewOrCancelStatus, "field 'tvRenewOrCancelStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bltTvGoRenewOrCancelDetail, "field 'bltTvGoRenewOrCancelDetail' and method 'onClick'");
    target.bltTvGoRenewOrCancelDetail = Utils.castView(view, R.id.bltTvGoRenewOrCancelDetail, "field 'bltTvGoRenewOrCancelDetail'", TextView.class);
    goRenewOrCancelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bltTvCancelContract, "field 'bltTvCancelContract' and method 'onClick'");
    target.bltTvCancelContract = Utils.castView(view, R.id.bltTvCancelContract, "field 'bltTvCancelContract'", TextView.class);
    bltCancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bltTvRenew, "field 'bltTvRenew' and method 'onClick'");
    target.bltTvRenew = Utils.castView(view, R.id.bltTvRenew, "field 'bltTvRenew'", TextView.class);
    bltRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as a plain View with no class argument, so any view type with this id is accepted.
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    target.iv_operator_portrait = Utils.findRequiredViewAsType(source, R.id.iv_operator_portrait, "field 'iv_operator_portrait'", ImageView.class);
    // Also a plain View binding. llOperator needs no more specific type.
    target.llOperator = Utils.findRequiredView(source, R.id.ll_operator, "field 'llOperator'");
    // Only a click handler is bound here, with no field on the target. The view is reachable only
    // through electronicContractView, which unbind() uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_electronic_contract, "method 'onClick'");
    electronicContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: btn_refresh has a listener but no field on LeaseActivity.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_agree_change_renter is click-only. The related checkbox cbAgreeChangeRenter was bound
    // separately above.
    view = Utils.findRequiredView(source, R.id.btn_agree_change_renter, "method 'onClick'");
    agreeChangeRenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftv_see_change, "method 'onClick'");
    seeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click-only binding. Any view added after this point also needs a matching detach in
    // unbind().
    view = Utils.findRequiredView(source, R.id.bltTvShare, "method 'onClick'");
    bltShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the target's fields are touched.
    LeaseActivity target = this.target;
    // A second call throws before any state changes, so a double unbind fails loudly instead of
    // hitting the null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object stops referencing the activity even while the clearing below is
    // still running.
    this.target = null;

    // Every field bound in the constructor is set back to null, so the activity no longer holds
    // its views after unbinding. This list must stay in step with the constructor: a field bound
    // there but missing here keeps its view alive.
    target.toolbar = null;
    target.my_lease_content = null;
    target.scan_lease_rl = null;
    target.tv_contract_status = null;
    target.tv_contract_start_date = null;
    target.tv_cancel_contract = null;
    target.llHandselChange = null;
    target.tv_next_contract = null;
    target.tv_next_contract_date = null;
    target.next_contract_ll = null;
    target.lease_subdistrict_name = null;
    target.lease_subdistrict_address = null;
    target.lease_room_detail = null;
    target.lease_earnest_rl = null;
    target.lease_earnest = null;
    target.lease_rent = null;
    target.llDepositInfo = null;
    target.lease_date = null;
    target.lease_way = null;
    target.fixed_fee_rl = null;
    target.lease_fixed_fee = null;
    target.fee_detail_rl = null;
    target.tv_lease_fee_detail = null;
    target.intelligent_device_rl = null;
    target.tv_contract_photo_type = null;
    target.lease_photo_ll = null;
    target.lease_detail_photo = null;
    target.tv_save_contract_photo = null;
    target.lease_tips_rl = null;
    target.tv_lease_tips = null;
    target.btn_save_lease = null;
    target.iv_download_e_contract = null;
    target.tvKnowMonthPay = null;
    target.rlMonthPay = null;
    target.rlNormalPay = null;
    target.tvMonthPrice = null;
    target.tvNormalPrice = null;
    target.monthCheckBox = null;
    target.normalCheckBox = null;
    target.rlNormalLease = null;
    target.tvOldRenterName = null;
    target.tvOldCardId = null;
    target.tvOldRenterMobile = null;
    target.tvRenterName = null;
    target.tvCardId = null;
    target.tvRenterMobile = null;
    target.tvHouseRoomNum = null;
    target.tvHouseAddress = null;
    target.tvMoneyRenter = null;
    target.tvDueDate = null;
    target.tvLeaseDate = null;
    target.tvConfirmedFee = null;
    target.tvOneTimeCharge = null;
    target.tvRentalsType = null;
    target.tvDeposit = null;
    target.tvLastDateOfAgreement = null;
    target.llLookProof = null;
    target.llLookElectronicContract = null;
    target.tvBillMoney = null;
    target.nsvDepositLease = null;
    target.tvChangeRenterTip = null;
    target.llChangeRenterInfo = null;
    target.voucherDetailPhoto = null;
    target.cbAgree = null;
    target.btnSignContract = null;
    target.llSignContract = null;
    target.cbAgreeChangeRenter = null;
    target.llChangeRenter = null;
    target.llAgreeInfo = null;
    target.tvPenaltyAccount = null;
    target.tvAccountState = null;
    target.rlPenaltyAccount = null;
    target.tv_electronic_label = null;
    target.rlCheckHouseLisetView = null;
    target.rvLandlordOffer = null;
    target.tvNextContract = null;
    target.ivEditContract = null;
    target.tvContractChangeTips = null;
    target.tv_renter_right = null;
    target.llRenewOrCancelStatus = null;
    target.tvRenewOrCancelStatus = null;
    target.bltTvGoRenewOrCancelDetail = null;
    target.bltTvCancelContract = null;
    target.bltTvRenew = null;
    target.parentView = null;
    target.iv_operator_portrait = null;
    target.llOperator = null;

    // Each anonymous listener captures target, so a view kept alive elsewhere would also keep the
    // activity reachable. Detaching the listener breaks that link before the reference here is
    // dropped. All twenty fields were assigned in the constructor, so none is null at this point
    // on the first call.
    contractStatusView.setOnClickListener(null);
    contractStatusView = null;
    cancelContractView.setOnClickListener(null);
    cancelContractView = null;
    intelligentDeviceView.setOnClickListener(null);
    intelligentDeviceView = null;
    saveContractPhotoView.setOnClickListener(null);
    saveContractPhotoView = null;
    downloadEContractView.setOnClickListener(null);
    downloadEContractView = null;
    knowMonthPayView.setOnClickListener(null);
    knowMonthPayView = null;
    signContractView.setOnClickListener(null);
    signContractView = null;
    checkHouseListView.setOnClickListener(null);
    checkHouseListView = null;
    nextContractView.setOnClickListener(null);
    nextContractView = null;
    editContractView.setOnClickListener(null);
    editContractView = null;
    contractChangeTipsView.setOnClickListener(null);
    contractChangeTipsView = null;
    goRenewOrCancelDetailView.setOnClickListener(null);
    goRenewOrCancelDetailView = null;
    bltCancelContractView.setOnClickListener(null);
    bltCancelContractView = null;
    bltRenewView.setOnClickListener(null);
    bltRenewView = null;
    electronicContractView.setOnClickListener(null);
    electronicContractView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    agreeChangeRenterView.setOnClickListener(null);
    agreeChangeRenterView = null;
    editView.setOnClickListener(null);
    editView = null;
    seeChangeView.setOnClickListener(null);
    seeChangeView = null;
    bltShareView.setOnClickListener(null);
    bltShareView = null;
  }
}
