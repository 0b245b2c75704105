/*
 * Builds a dialog pinned to the bottom of the screen at full width that lists payment options, one
 * inflated row per PayDetail, and shows an extra HTML tip when the pay type is "1". The
 * constructor inflates the layout, binds the views, creates the Dialog and styles its window, then
 * wires the close icon, so every field is set before any public method runs. Rows are filled later
 * through updatePayDetails, which delegates to the static addPayDetails. That static method can
 * also fill any other container that uses the same row layout. showDialog displays the result and
 * the close icon dismisses it.
 */
package com.bradevik.elvalio.housemodule.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

import java.util.List;
import java.util.Locale;

public class PayWayDetailDialog {


    public Context context;


    public LinearLayout rentContainer;
    public ImageView closeIcon;
    public TextView tipText;
    public TextView tipIcon;

    public Dialog dialog;
    public String payType;

    public PayWayDetailDialog(Context context, String payType) {
        this.context = context;
        this.payType = payType;
        // initDialog must run before bindListeners, because the listener is attached to closeIcon
        // and dismisses the dialog, and initDialog assigns both.
        initDialog();
        bindListeners();
    }

    @SuppressLint("InflateParams")
    public static void addPayDetails(Context context, LinearLayout rentContainer, List<NewHouseDetailBean.BaseIno.PayDetail> payDetailList, String payType) {
        // Clearing first means a second call replaces the rows instead of stacking them. A null
        // list throws at the loop below, and updatePayDetails only calls this with a non-empty
        // list.
        rentContainer.removeAllViews();
        for (NewHouseDetailBean.BaseIno.PayDetail payDetail : payDetailList) {
            // Each row is inflated with no parent, so the container applies its own layout params
            // when addView runs.
            View contentView = LayoutInflater.from(context).inflate(R.layout.house_rent_detail_item, null);
            TextView tvDeposit = contentView.findViewById(R.id.tv_house_deposit);
            TextView tvRentType = contentView.findViewById(R.id.tv_house_rent_type);
            TextView houseRent = contentView.findViewById(R.id.tv_house_rent);
            TextView originalHouseRent = contentView.findViewById(R.id.tv_original_house_rent);
            TextView discountDesc = contentView.findViewById(R.id.tv_discount_desc);
            TextView totalTitle = contentView.findViewById(R.id.tv_total_title);
            TextView tvCoupon = contentView.findViewById(R.id.tv_coupon);
            TextView tvTotalRent = contentView.findViewById(R.id.tv_total_rent);
            View llDiscount = contentView.findViewById(R.id.ll_discount);

            View llAgent = contentView.findViewById(R.id.llAgentFee);
            TextView tvAgent = contentView.findViewById(R.id.tvAgentFee);

            String childPre = "";
            // Only for pay type "1" does the payment title pick a prefix, which is later put in
            // front of the total title. Other titles and other pay types leave it empty. getTitle
            // is dereferenced here without a null check.
            if (Util.isNotEmpty(payType) && payType.equals("1")) {
                if (payDetail.getTitle().contains("付三押一")) {
                    childPre = "季付·";
                } else if (payDetail.getTitle().contains("月付")) {
                    childPre = "月付·";
                } else {
                    childPre = "";
                }
            }
            tvDeposit.setText(payDetail.getDeposit());
            tvRentType.setText(payDetail.getTitle());
            houseRent.setText(payDetail.getRent());


            // The struck-through original total and the relief text appear only when both the
            // pre-discount total and the first discount are present. Otherwise the whole discount
            // block is hidden.
            if (Util.isNotEmpty(payDetail.getTotalrent_del()) && Util.isNotEmpty(payDetail.getFirst_discount())) {
                originalHouseRent.setVisibility(View.VISIBLE);
                originalHouseRent.setText(payDetail.getTotalrent_del());
                // ORing in the strike-through flag keeps the flags the paint already has, such as
                // anti-aliasing.
                originalHouseRent.getPaint().setFlags(originalHouseRent.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountDesc.setText(String.format(",减免%s", payDetail.getFirst_discount()));
            } else {
                llDiscount.setVisibility(View.GONE);
            }
            String totalTitleStr = payDetail.getTotaltitle();
            // A hyphenated total title is split into a label and a coupon amount. For "Total X-50"
            // the label is the part before the first hyphen minus its last character, here "Total
            // ", and the coupon view shows "-50". Only the first two pieces are used, so any text
            // after a second hyphen is dropped.
            if (Util.isNotEmpty(totalTitleStr) && totalTitleStr.contains("-")) {
                String[] couponSplit = totalTitleStr.split("-");
                totalTitle.setText(String.format("%s%s", childPre, couponSplit[0].substring(0, couponSplit[0].length() - 1)));
                tvCoupon.setText(String.format("-%s", couponSplit[1]));
            } else {
                totalTitle.setText(String.format("%s%s", childPre, payDetail.getTotaltitle()));
            }

            tvTotalRent.setText(payDetail.getTotalrent());

            // Visibility is set in both branches, so the agent-fee row does not depend on the
            // layout's default or on an earlier state.
            if (TextUtils.isEmpty(payDetail.getAgent_fee())) {
                llAgent.setVisibility(View.GONE);
            } else {
                llAgent.setVisibility(View.VISIBLE);
                tvAgent.setText(payDetail.getAgent_fee());
            }
            rentContainer.addView(contentView);
        }
    }

    public final void initViews(View view) {
        rentContainer = view.findViewById(R.id.ll_rent_container);
        closeIcon = view.findViewById(R.id.iv_close);
        tipText = view.findViewById(R.id.tv_tip);
        tipIcon = view.findViewById(R.id.tv_tip_icon);
    }

    @SuppressLint("InflateParams")
    public final void initDialog() {
        // The view is inflated without a parent because setContentView makes the Dialog's window
        // its parent. Unless the pay type is "1", the tip icon and tip text keep the visibility
        // their layout gives them.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_house_detail_pay_way, null, false);
        initViews(view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        if (Util.isNotEmpty(payType) && payType.equals("1")) {
            tipIcon.setVisibility(View.VISIBLE);
            String tip = String.format(Locale.getDefault(), "小橙租月付<font color='#ee3943'>不涉及任何网贷金融服务！</font>真月付，真安心。");
            // Html.fromHtml turns the font tag into a color span, so only the tagged part of the
            // tip is drawn in red.
            tipText.setText(Html.fromHtml(tip));
            tipText.setVisibility(View.VISIBLE);
        }
        configureWindow();
    }

    /**
     * The transparent background replaces the default dialog frame, so the layout's own background
     * shows. Zero decor padding and MATCH_PARENT width make the content reach both screen edges,
     * and gravity pins it to the bottom. The attributes are read, changed and then written back so
     * the changes take effect.
     */
    public final void configureWindow() {
        Window window = dialog.getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
    }

    /**
     * A null or empty list hides the container and leaves the old rows in place. A non-empty list
     * shows it again.
     */
    public void updatePayDetails(List<NewHouseDetailBean.BaseIno.PayDetail> payDetailList, String payType) {
        if (Util.isNotEmptyList(payDetailList)) {
            addPayDetails(context, rentContainer, payDetailList, payType);
            rentContainer.setVisibility(View.VISIBLE);
        } else {
            rentContainer.setVisibility(View.GONE);
        }
    }

    public void showDialog() {
        if (dialog != null) dialog.show();
    }

    public final void bindListeners() {
        // Dismisses the dialog first, then reports the click to the analytics helper.
        closeIcon.setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
