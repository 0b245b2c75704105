/*
 * Builds a dialog anchored to the bottom of the screen from a layout, binds its views, and fills
 * it with a list of discount entries. The constructor creates the dialog and binds every view,
 * then attaches the close listener, then styles the window. Callers then pass data to
 * bindDiscounts and call show. Each entry is routed by its type string "1", "2" or "3" to one of
 * three sections. Types "1" and "2" build nested rows through addDiscountItems, and type "3" fills
 * plain text fields.
 */
package com.bradevik.elvalio.housemodule.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.DiscountInfoBean;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

import java.util.List;

/**
 * 租金优惠明细
 */
public class DiscountDetailDialog {
    public Dialog dialog;
    public Context context;

    /**
     * The order matters: setListeners uses closeIcon, and setupWindow uses dialog, and both are
     * set inside createDialog. Calling either one earlier would throw a NullPointerException.
     */
    public DiscountDetailDialog(Context context) {
        this.context = context;
        createDialog();
        setListeners();
        setupWindow();
    }
    public TextView leftDisTitle;
    public LinearLayout parentLayout;

    public TextView leftDisTitle2;
    public LinearLayout parentLayout2;

    public TextView rightDisTitle;
    public TextView monthPay;
    public TextView monthPayTime;
    public View yearPayView;
    public View yearPayView2;
    public View monthPayView;

    public ImageView closeIcon;
    public TextView validityTime;
    public TextView validityTime2;

    /**
     * Every view field stays null until this runs, and all later methods read these fields.
     */
    public final void bindViews(View view) {
        leftDisTitle = view.findViewById(R.id.tv_left_dis_title);
        parentLayout =  view.findViewById(R.id.ll_parent);
        parentLayout2 =  view.findViewById(R.id.ll_parent2);
        rightDisTitle =  view.findViewById(R.id.tv_dis_righr_title);
        monthPay =  view.findViewById(R.id.tv_dis_month_pay);
        monthPayTime =  view.findViewById(R.id.tv_dis_month_pay_time);
        yearPayView =  view.findViewById(R.id.ll_year_pay);
        yearPayView2 =  view.findViewById(R.id.ll_year_pay2);
        monthPayView =  view.findViewById(R.id.ll_month_pay);
        closeIcon = view.findViewById(R.id.iv_close);
        validityTime = view.findViewById(R.id.tv_validity_time);
        leftDisTitle2 = view.findViewById(R.id.tv_left_dis_title2);
        validityTime2 = view.findViewById(R.id.tv_validity_time2);
    }

    @SuppressLint("InflateParams")
    public final void createDialog() {
        // A null parent means the root's XML layout params are ignored, which is why the lint
        // warning is suppressed.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_house_detail_discount, null, false);
        bindViews(view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
    }

    public final void setupWindow() {
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Bottom gravity, full width and zero decor padding together make the content span
            // edge to edge along the bottom. The new values only take effect once they are passed
            // back through setAttributes.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(attributes);
        }
    }

    /**
     * A null list returns with nothing changed. Sections are only hidden or shown for lists of
     * size 1 or 2. Other sizes, including empty, leave every section visible as inflated.
     */
    public void bindDiscounts(List<NewHouseDetailBean.PublicInfo.DiscountsInfo> discounts) {
        if (discounts == null) return;

        // With a single entry, the two sections that don't match its type are hidden, and an
        // unknown type hides nothing. For example, type "2" leaves only yearPayView2 visible.
        if (discounts.size() == 1) {
            NewHouseDetailBean.PublicInfo.DiscountsInfo discountsInfo = discounts.get(0);
            if ("1".equals(discountsInfo.getDis_type())) {
                yearPayView2.setVisibility(View.GONE);
                monthPayView.setVisibility(View.GONE);
            } else if ("2".equals(discountsInfo.getDis_type())) {
                yearPayView.setVisibility(View.GONE);
                monthPayView.setVisibility(View.GONE);
            } else if ("3".equals(discountsInfo.getDis_type())) {
                yearPayView.setVisibility(View.GONE);
                yearPayView2.setVisibility(View.GONE);
            }
        } else if (discounts.size() == 2) {
            // With two entries, all sections are hidden first and then revealed by type. For
            // example, types "1" and "3" show yearPayView and monthPayView, and yearPayView2 stays
            // gone.
            yearPayView.setVisibility(View.GONE);
            yearPayView2.setVisibility(View.GONE);
            monthPayView.setVisibility(View.GONE);
            for (NewHouseDetailBean.PublicInfo.DiscountsInfo discountsInfo : discounts) {
                if ("1".equals(discountsInfo.getDis_type())) {
                    yearPayView.setVisibility(View.VISIBLE);
                } else if ("2".equals(discountsInfo.getDis_type())) {
                    yearPayView2.setVisibility(View.VISIBLE);
                } else if ("3".equals(discountsInfo.getDis_type())) {
                    monthPayView.setVisibility(View.VISIBLE);
                }
            }
        }

        // Text is filled for every entry whatever the list size. Layouts are never cleared, so a
        // repeated type, or a second call, appends more rows, and the later title overwrites the
        // earlier one.
        for (NewHouseDetailBean.PublicInfo.DiscountsInfo discountsInfo : discounts) {
            if ("1".equals(discountsInfo.getDis_type())) {
                addDiscountItems(discountsInfo.getInfo(), parentLayout);
                leftDisTitle.setText(discountsInfo.getDis_title());
                // The validity time is placed after a fixed label through the format string.
                validityTime.setText(String.format("有效期%s",discountsInfo.getValidity_time()));
            } else if ("2".equals(discountsInfo.getDis_type())) {
                addDiscountItems(discountsInfo.getInfo(), parentLayout2);
                leftDisTitle2.setText(discountsInfo.getDis_title());
                validityTime2.setText(String.format("有效期%s",discountsInfo.getValidity_time()));
            } else if ("3".equals(discountsInfo.getDis_type())) {
                rightDisTitle.setText(discountsInfo.getDis_title());
                // The unit is appended only when the amount passes Util.isNotEmpty and does not already
                // contain it, e.g. "200" becomes "200元" while "200元" stays as is.
                if (Util.isNotEmpty(discountsInfo.getDis_amount()) && !discountsInfo.getDis_amount().contains("元")) {
                    monthPay.setText(String.format("%s元", discountsInfo.getDis_amount()));
                } else {
                    monthPay.setText(discountsInfo.getDis_amount());
                }
                monthPayTime.setText(discountsInfo.getDis_time());
            }
        }
    }

    /**
     * A null or empty list adds nothing. Each bean becomes one item view holding one child row per
     * nested info entry. Rows are appended after whatever the target layout already holds.
     */
    @SuppressLint("InflateParams")
    public final void addDiscountItems(List<DiscountInfoBean> discountInfo, LinearLayout layout) {
        if (discountInfo != null && discountInfo.size() > 0) {
            for (DiscountInfoBean discount : discountInfo) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_discount, null);
                TextView title = itemView.findViewById(R.id.tv_title);
                LinearLayout childLayout = itemView.findViewById(R.id.ll_child);
                // The title joins rent_long and dis_money with a single space, so "A" and "B" give
                // "A B".
                title.setText(String.format("%s %s", discount.getRent_long(), discount.getDis_money()));
                for (DiscountInfoBean.InfoBean info : discount.getInfo()) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_dialog_discount_child, null);
                    TextView date = childView.findViewById(R.id.tv_date);
                    TextView amount = childView.findViewById(R.id.tv_amount);
                    date.setText(info.getTime());
                    amount.setText(info.getYuan());
                    childLayout.addView(childView);
                }
                // The item is added only after all its child rows are attached to ll_child.
                layout.addView(itemView);
            }
        }
    }

    public void show() {
        // If no dialog exists, this does nothing.
        if (dialog != null) dialog.show();
    }

    /**
     * The dialog is dismissed first, and the click is then reported to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setListeners() {
        // This only works after bindViews has run, because closeIcon must be set.
        closeIcon.setOnClickListener(this::onCloseClick);
    }
}
