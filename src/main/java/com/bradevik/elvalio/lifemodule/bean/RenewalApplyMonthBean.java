/*
 * A list row for a month choice, holding a label, a month count and a selection flag, shaped as a
 * MultiItemEntity for a multi-type adapter from the BaseRecyclerViewAdapterHelper library.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RenewalApplyMonthBean implements MultiItemEntity {
    private boolean isSelect;
    private String month;
    private int monthCount;

    @Override
    public int getItemType() {
        // The adapter picks the row layout from this fixed number, so it must equal the item type
        // the adapter registers for these rows.
        return 2;
    }

    public String getMonth() {
        return this.month;
    }

    public int getMonthCount() {
        return this.monthCount;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
