/*
 * Binds thirty-nine views of a ConfirmContractDetailActivity's layout to the activity's fields and
 * attaches a debounced click listener to twelve views. All twelve listeners call the activity's
 * single onClick, which has to tell them apart by view id. Six of the clickable views also fill
 * activity fields; the other six are held only in this object. The constructor must run on the UI
 * thread once the layout is in place. unbind may run once; it nulls every field and removes every
 * listener, so the views no longer reference the activity.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class ConfirmContractDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    public ConfirmContractDetailActivity target;

    /**
     * These hold each clickable view apart from the activity's fields, so unbind can still reach
     * all twelve after nulling those fields, including the six that never had an activity field.
     */
    public View uploadIdcardFrontView;
    public View uploadIdcardBackView;
    public View confirmPayView;
    public View oldPayMethodView;
    public View newPayMethodView;
    public View newMonthPayTipView;
    public View uploadIdcardTipView;
    public View uploadLeaseTipView;
    public View refreshView;
    public View sureBookLayoutView;
    public View sureBookView;
    public View yuefuDiscountContentView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this is constructed.
     */
    @UiThread
    public ConfirmContractDetailActivity_ViewBinding(ConfirmContractDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmContractDetailActivity_ViewBinding(final ConfirmContractDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into a field where there is
        // one, stored below, and given its listener.
        View view;
        // Every required lookup throws IllegalStateException naming the field when the id is
        // absent or the view is not of the given type. A layout edit that drops or retypes one of
        // these views therefore fails at bind time rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.confirm_contract_scroller = Utils.findRequiredViewAsType(source, R.id.confirm_contract_scroller, "field 'confirm_contract_scroller'", ScrollView.class);
        target.tv_renter_name = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tv_renter_name'", TextView.class);
        target.tv_renter_phone = Utils.findRequiredViewAsType(source, R.id.tv_renter_phone, "field 'tv_renter_phone'", TextView.class);
        target.tv_renter_room_num = Utils.findRequiredViewAsType(source, R.id.tv_renter_room_num, "field 'tv_renter_room_num'", TextView.class);
        target.tv_renter_house_address = Utils.findRequiredViewAsType(source, R.id.tv_renter_house_address, "field 'tv_renter_house_address'", TextView.class);
        target.lv_roommate_info = Utils.findRequiredViewAsType(source, R.id.lv_roommate_info, "field 'lv_roommate_info'", NoScrollListView.class);
        target.roommate_info_ll = Utils.findRequiredViewAsType(source, R.id.roommate_info_ll, "field 'roommate_info_ll'", LinearLayout.class);
        target.tv_renter_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_renter_pay_way, "field 'tv_renter_pay_way'", TextView.class);
        target.tv_renter_start_date = Utils.findRequiredViewAsType(source, R.id.tv_renter_start_date, "field 'tv_renter_start_date'", TextView.class);
        target.tv_renter_end_date = Utils.findRequiredViewAsType(source, R.id.tv_renter_end_date, "field 'tv_renter_end_date'", TextView.class);
        target.tv_renter_term = Utils.findRequiredViewAsType(source, R.id.tv_renter_term, "field 'tv_renter_term'", TextView.class);
        target.tv_bill_amount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tv_bill_amount'", TextView.class);
        target.lv_bill_info = Utils.findRequiredViewAsType(source, R.id.lv_bill_info, "field 'lv_bill_info'", NoScrollListView.class);
        // The group and each of its four buttons are bound separately, so the activity can read
        // the group's checked id or work with a single button.
        target.photo_type = Utils.findRequiredViewAsType(source, R.id.photo_type, "field 'photo_type'", RadioGroup.class);
        target.photo_id_button = Utils.findRequiredViewAsType(source, R.id.photo_id_button, "field 'photo_id_button'", RadioButton.class);
        target.photo_pass_button = Utils.findRequiredViewAsType(source, R.id.photo_pass_button, "field 'photo_pass_button'", RadioButton.class);
        target.photo_drive_button = Utils.findRequiredViewAsType(source, R.id.photo_drive_button, "field 'photo_drive_button'", RadioButton.class);
        target.photo_hukou_button = Utils.findRequiredViewAsType(source, R.id.photo_hukou_button, "field 'photo_hukou_button'", RadioButton.class);
        // The view is found once and then cast, so the same instance fills the field and receives
        // the listener. The cast step alone reports a wrong type.
        view = Utils.findRequiredView(source, R.id.upload_idcard_front, "field 'upload_idcard_front' and method 'onClick'");
        target.upload_idcard_front = Utils.castView(view, R.id.upload_idcard_front, "field 'upload_idcard_front'", SimpleDraweeView.class);
        uploadIdcardFrontView = view;
        // Debouncing ignores a tap on any debounced view until the re-enable task posted by the
        // previous tap has run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_idcard_back, "field 'upload_idcard_back' and method 'onClick'");
        target.upload_idcard_back = Utils.castView(view, R.id.upload_idcard_back, "field 'upload_idcard_back'", SimpleDraweeView.class);
        uploadIdcardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no type check, so any view class under this id satisfies it.
        target.contract_photo_divider = Utils.findRequiredView(source, R.id.contract_photo_divider, "field 'contract_photo_divider'");
        target.contract_photos_ll = Utils.findRequiredViewAsType(source, R.id.contract_photos_ll, "field 'contract_photos_ll'", LinearLayout.class);
        target.contract_photo = Utils.findRequiredViewAsType(source, R.id.contract_photo, "field 'contract_photo'", RecyclerView.class);
        // The check box gets no listener here; taps on sure_book_rl and tv_sure_book, bound
        // further down, go to onClick instead.
        target.cb_sure_book = Utils.findRequiredViewAsType(source, R.id.cb_sure_book, "field 'cb_sure_book'", CheckBox.class);
        // Bound both as a field and as a click target, in the same way as the two ID photo views
        // above.
        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'onClick'");
        target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
        confirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The old and new pay-method rows are bound as different container types. Changing either
        // view's tag in the layout without changing the field's declared type makes the cast
        // throw.
        view = Utils.findRequiredView(source, R.id.ll_old_pay_method, "field 'll_old_pay_method' and method 'onClick'");
        target.ll_old_pay_method = Utils.castView(view, R.id.ll_old_pay_method, "field 'll_old_pay_method'", LinearLayout.class);
        oldPayMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_old_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_old_pay_way, "field 'tv_old_pay_way'", TextView.class);
        target.tv_old_pay_month = Utils.findRequiredViewAsType(source, R.id.tv_old_pay_month, "field 'tv_old_pay_month'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_new_pay_method, "field 'rl_new_pay_method' and method 'onClick'");
        target.rl_new_pay_method = Utils.castView(view, R.id.rl_new_pay_method, "field 'rl_new_pay_method'", RelativeLayout.class);
        newPayMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_month_pay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tv_month_pay'", TextView.class);
        target.tv_month_text = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tv_month_text'", TextView.class);
        // The tip icon is both an ImageView field and a click target; onClick receives this view
        // and has to match its id.
        view = Utils.findRequiredView(source, R.id.new_month_pay_tip, "field 'new_month_pay_tip' and method 'onClick'");
        target.new_month_pay_tip = Utils.castView(view, R.id.new_month_pay_tip, "field 'new_month_pay_tip'", ImageView.class);
        newMonthPayTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These six are field-only bindings with no listeners.
        target.ll_renter_pay_method = Utils.findRequiredViewAsType(source, R.id.ll_renter_pay_method, "field 'll_renter_pay_method'", LinearLayout.class);
        target.yuefu_discount_ll = Utils.findRequiredViewAsType(source, R.id.yuefu_discount_ll, "field 'yuefu_discount_ll'", LinearLayout.class);
        target.iv_yuefu_discount = Utils.findRequiredViewAsType(source, R.id.iv_yuefu_discount, "field 'iv_yuefu_discount'", ImageView.class);
        target.tv_yuefu_discount = Utils.findRequiredViewAsType(source, R.id.tv_yuefu_discount, "field 'tv_yuefu_discount'", TextView.class);
        target.tv_is_derate_guarantee_fee = Utils.findRequiredViewAsType(source, R.id.tv_is_derate_guarantee_fee, "field 'tv_is_derate_guarantee_fee'", TextView.class);
        target.tv_derate_guarantee_fee_notice = Utils.findRequiredViewAsType(source, R.id.tv_derate_guarantee_fee_notice, "field 'tv_derate_guarantee_fee_notice'", TextView.class);
        // From here on the views get only a listener. The activity has no field for them, so the
        // holder fields in this class are their only reference, and unbind needs them.
        view = Utils.findRequiredView(source, R.id.upload_idcard_tip, "method 'onClick'");
        uploadIdcardTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_lease_tip, "method 'onClick'");
        uploadLeaseTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like every other listener here, this one calls the same onClick, so adding a clickable
        // view means adding a matching id branch in the activity.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_book_rl, "method 'onClick'");
        sureBookLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_book, "method 'onClick'");
        sureBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yuefu_discount_content_ll, "method 'onClick'");
        yuefuDiscountContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Call at most once. Afterwards the activity's bound fields are null, and code that still uses
     * them fails with NullPointerException.
     */
    @CallSuper
    @Override
    public void unbind() {
        ConfirmContractDetailActivity target = this.target;
        // Reads target into a local first, so the field can be cleared before the rest of the
        // teardown runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same set of activity fields the constructor assigned; a field added to the
        // constructor needs a matching line here.
        target.toolbar = null;
        target.confirm_contract_scroller = null;
        target.tv_renter_name = null;
        target.tv_renter_phone = null;
        target.tv_renter_room_num = null;
        target.tv_renter_house_address = null;
        target.lv_roommate_info = null;
        target.roommate_info_ll = null;
        target.tv_renter_pay_way = null;
        target.tv_renter_start_date = null;
        target.tv_renter_end_date = null;
        target.tv_renter_term = null;
        target.tv_bill_amount = null;
        target.lv_bill_info = null;
        target.photo_type = null;
        target.photo_id_button = null;
        target.photo_pass_button = null;
        target.photo_drive_button = null;
        target.photo_hukou_button = null;
        target.upload_idcard_front = null;
        target.upload_idcard_back = null;
        target.contract_photo_divider = null;
        target.contract_photos_ll = null;
        target.contract_photo = null;
        target.cb_sure_book = null;
        target.tv_confirm_pay = null;
        target.ll_old_pay_method = null;
        target.tv_old_pay_way = null;
        target.tv_old_pay_month = null;
        target.rl_new_pay_method = null;
        target.tv_month_pay = null;
        target.tv_month_text = null;
        target.new_month_pay_tip = null;
        target.ll_renter_pay_method = null;
        target.yuefu_discount_ll = null;
        target.iv_yuefu_discount = null;
        target.tv_yuefu_discount = null;
        target.tv_is_derate_guarantee_fee = null;
        target.tv_derate_guarantee_fee_notice = null;

        // Listeners are removed through the held views because the activity's fields are already
        // null and six of these views never had one. Removing each listener drops the view's
        // reference to the activity, which the anonymous listener captured as target.
        uploadIdcardFrontView.setOnClickListener(null);
        uploadIdcardFrontView = null;
        uploadIdcardBackView.setOnClickListener(null);
        uploadIdcardBackView = null;
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
        oldPayMethodView.setOnClickListener(null);
        oldPayMethodView = null;
        newPayMethodView.setOnClickListener(null);
        newPayMethodView = null;
        newMonthPayTipView.setOnClickListener(null);
        newMonthPayTipView = null;
        uploadIdcardTipView.setOnClickListener(null);
        uploadIdcardTipView = null;
        uploadLeaseTipView.setOnClickListener(null);
        uploadLeaseTipView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        sureBookLayoutView.setOnClickListener(null);
        sureBookLayoutView = null;
        sureBookView.setOnClickListener(null);
        sureBookView = null;
        yuefuDiscountContentView.setOnClickListener(null);
        yuefuDiscountContentView = null;
    }
}
