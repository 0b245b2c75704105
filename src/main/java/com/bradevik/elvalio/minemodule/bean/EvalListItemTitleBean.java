/*
 * Title row for an evaluation list that reports item type 1 to the multi-type adapter and carries
 * only the year and month it labels.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvalListItemTitleBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }

    @Expose
    @SerializedName("month")
    public String month;
    @Expose
    @SerializedName("year")
    public String year;


}
