/*
 * Wires ArrangeOnlineActivity to its layout: the constructor finds each required view under a root
 * view and assigns it to the activity's fields. It also hooks four of those views (time row,
 * SMS-code text, call text and close image) to the activity's single onClick, while unbind
 * reverses both steps. The four clickable views are also kept in this binder's own fields, so
 * unbind can detach their listeners after the activity's references are gone. The binding holds
 * the activity until unbind, and unbind may be called only once.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class ArrangeOnlineActivity_ViewBinding implements Unbinder {
    private ArrangeOnlineActivity target;

    /**
     * Private copies of the clickable views: the activity's fields are nulled first in unbind, so
     * these are the only way left to reach the views and remove their listeners.
     */
    private View llTimeView;
    private View loginSmscodeView;
    private View tvCallView;
    private View ivCloseView;

    @UiThread
    public ArrangeOnlineActivity_ViewBinding(ArrangeOnlineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrangeOnlineActivity_ViewBinding(final ArrangeOnlineActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        // A clickable view is fetched untyped first and then cast, so the same reference can go
        // both into the activity field and into llTimeView; a missing id or a view of the wrong
        // class throws IllegalStateException worded with the quoted text.
        View llTime = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(llTime, R.id.llTime, "field 'llTime'", LinearLayout.class);
        llTimeView = llTime;
        // Every listener forwards to the same target.onClick, which must tell the views apart by
        // v's id; the debouncing wrapper drops a click that arrives before the previous one has
        // been re-enabled on the main thread, so a quick double tap calls onClick once.
        llTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
        target.llCodes = Utils.findRequiredViewAsType(source, R.id.llCodes, "field 'llCodes'", LinearLayout.class);
        target.etCodes = Utils.findRequiredViewAsType(source, R.id.etCodes, "field 'etCodes'", EditText.class);
        // The quoted description names loginSmscodeTv while the value lands in smsCodeButton; that
        // text is used only to word the exception if R.id.login_smsCode_tv is missing or of the
        // wrong class.
        View login_smsCode_tv = Utils.findRequiredView(source, R.id.login_smsCode_tv, "field 'loginSmscodeTv' and method 'onClick'");
        target.smsCodeButton = Utils.castView(login_smsCode_tv, R.id.login_smsCode_tv, "field 'loginSmscodeTv'", TextView.class);
        loginSmscodeView = login_smsCode_tv;
        login_smsCode_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tv_call = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(tv_call, R.id.tv_call, "field 'tvCall'", TextView.class);
        tvCallView = tv_call;
        tv_call.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(iv_close, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = iv_close;
        iv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.bookHouseResourceIv = Utils.findRequiredViewAsType(source, R.id.book_house_resource_iv, "field 'bookHouseResourceIv'", SimpleDraweeView.class);
        target.listRecommend = Utils.findRequiredViewAsType(source, R.id.list_tuijian, "field 'listTuijian'", ImageView.class);
        target.subdistrictText = Utils.findRequiredViewAsType(source, R.id.book_child_subname_tv, "field 'bookChildSubnameTv'", TextView.class);
        target.houseDetailText = Utils.findRequiredViewAsType(source, R.id.book_child_housedetail_tv, "field 'bookChildHousedetailTv'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.book_child_area_tv, "field 'bookChildAreaTv'", TextView.class);
        target.rentText = Utils.findRequiredViewAsType(source, R.id.book_child_rent_tv, "field 'bookChildRentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangeOnlineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail at the null check above
        // instead of detaching listeners twice.
        this.target = null;

        target.toolbar = null;
        target.llTips = null;
        target.llTime = null;
        target.tvTime = null;
        target.etPhoneNum = null;
        target.llCodes = null;
        target.etCodes = null;
        target.smsCodeButton = null;
        target.tvCall = null;
        target.ivClose = null;
        target.bookHouseResourceIv = null;
        target.listRecommend = null;
        target.subdistrictText = null;
        target.houseDetailText = null;
        target.areaText = null;
        target.rentText = null;

        // Detaching listeners stops the views from holding the anonymous classes that capture the
        // activity, so the activity can be collected even if the views outlive it.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        loginSmscodeView.setOnClickListener(null);
        loginSmscodeView = null;
        tvCallView.setOnClickListener(null);
        tvCallView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
