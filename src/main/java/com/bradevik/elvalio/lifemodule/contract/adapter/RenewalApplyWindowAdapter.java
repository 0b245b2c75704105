/*
 * Drives a month-picker list made of title rows and selectable month rows. Each item's type
 * chooses the layout registered in the constructor, and convert casts the item to the matching
 * bean. Month rows take their style from the bean's select flag and route taps to the adapter's
 * child-click listener, so selection changes must be made on the beans and rebound by the caller.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RenewalApplyMonthBean;

/**
 * 简要说明 续租 申请 页面 选择续租月资之 adapter
 */
public class RenewalApplyWindowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    /**
     * Equals 2; any other item type has no registered layout.
     */
    public static final int TYPE_MONTH = 1 << 1;

    public RenewalApplyWindowAdapter() {
        // Starts with no data until a list is supplied.
        super(null);
        addItemType(TYPE_TITLE, R.layout.item_renewal_window_title);
        addItemType(TYPE_MONTH, R.layout.item_renewal_window_month);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        if (TYPE_TITLE == multiItemEntity.getItemType()) {
            // Title items must be SimpleMultiItemEntity whose value is a CharSequence, or the
            // casts throw ClassCastException.
            SimpleMultiItemEntity itemEntity = (SimpleMultiItemEntity) multiItemEntity;
            helper.setText(R.id.tv_renewal_title, (CharSequence) itemEntity.getValue());
        } else if (TYPE_MONTH == multiItemEntity.getItemType()) {
            RenewalApplyMonthBean month = (RenewalApplyMonthBean) multiItemEntity;
            helper.setText(R.id.tv_renewal_month, month.getMonth());
            helper.addOnClickListener(R.id.tv_renewal_month);
            // Both branches set color and background so a recycled row drops the previous month's
            // style.
            if (month.isSelect()) {
                helper.setTextColor(R.id.tv_renewal_month, Color.parseColor("#ee3943"));
                helper.setBackgroundRes(R.id.tv_renewal_month, R.drawable.bg_renewal_month_red);
            } else {
                helper.setTextColor(R.id.tv_renewal_month, Color.parseColor("#8f8f8f"));
                helper.setBackgroundRes(R.id.tv_renewal_month, R.drawable.bg_renewal_month_gray);
            }
        }
    }
}
