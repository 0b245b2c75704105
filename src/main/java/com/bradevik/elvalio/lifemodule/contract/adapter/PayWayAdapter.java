/*
 * Shows the payment options of a lease as selectable cards and keeps the chosen PayWayInfo.
 * Selection lives in each item's is_sel flag: binding reads it to style the card and remember the
 * selected item, and a tap rewrites the flags for the whole list and rebinds everything.
 * getSelectedPayWay returns whatever was last bound as selected or last tapped. Options whose type
 * is "1" also get a question icon on the title that opens the monthly-payment intro route.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LeaseInfoBean;

/**
 * 简要说明 合同 与 支付方式 adapter
 */
public class PayWayAdapter extends BaseQuickAdapter<LeaseInfoBean.PayWayInfo, BaseViewHolder> {
    /**
     * Null until a selected item is bound or a card is tapped; if no item carries is_sel, it keeps
     * its earlier value.
     */
    public LeaseInfoBean.PayWayInfo selectedPayWay;

    public PayWayAdapter() {
        super(R.layout.item_pay_way);
    }

    @Override
    public void convert(BaseViewHolder helper, LeaseInfoBean.PayWayInfo item) {
        View clRoot = helper.getView(R.id.clRoot);
        BltTextView tvTitleBg = helper.getView(R.id.tvTitleBg);
        BltTextView tvTitle = helper.getView(R.id.tvTitle);

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice, item.getAmount())
                .setText(R.id.tvDesc, item.getDescribe())
                .setVisible(R.id.ivPayMonth, "1".equals(item.getIs_recommend()));

        if (item.isIs_sel()) {
            selectedPayWay = item;
        }

        if ("1".equals(item.getType())) {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_question, 0);
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    BltRouterManager.startActivity(mContext, "/life/intro_monthly_pay");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Clears the icon and clickability a recycled row may carry from an earlier type "1"
            // item.
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvTitle.setClickable(false);
        }

        clRoot.setBackgroundResource(item.isIs_sel() ? R.drawable.bg_pay_way_sel : R.drawable.bg_pay_way_nor);
        tvTitleBg.setSolidColorRes(item.isIs_sel() ? R.color.color_ffedec : R.color.color_EEEEEE);
        tvTitleBg.setRadiusTopLeft(Util.dp2px(mContext, 5));
        tvTitleBg.setRadiusTopRight(Util.dp2px(mContext, 5));
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Compares by identity, so exactly the tapped instance becomes selected even if
                // another item holds equal data; notifyDataSetChanged then rebinds all cards with
                // their new styles.
                if (Util.isListNotEmpty(getData())) {
                    selectedPayWay = item;
                    for (LeaseInfoBean.PayWayInfo payWayInfo : getData()) {
                        if (item == payWayInfo) {
                            payWayInfo.setIs_sel(true);
                        } else {
                            payWayInfo.setIs_sel(false);
                        }
                    }
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Reflects binding and taps only, so it can be null before the list has been bound.
     */
    public LeaseInfoBean.PayWayInfo getSelectedPayWay() {
        return selectedPayWay;
    }
}
