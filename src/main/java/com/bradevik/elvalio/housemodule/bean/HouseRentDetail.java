/*
 * Holds rent, deposit and total text values for one list row. It reports a fixed item type so that
 * a multi-type adapter from the chad BaseRecyclerViewAdapterHelper library can pick its row
 * layout.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HouseRentDetail implements Serializable, MultiItemEntity {

    /**
     * The view-type id an adapter registers a layout under; changing it requires the adapter's
     * registration to change with it.
     */
    public static final int RENT_ITEM = 1;

    private String rent;
    private String title;
    private String deposit;
    private String totaltitle;
    private String totalrent;

    public String getDeposit() {
        return deposit;
    }

    @Override
    public int getItemType() {
        return RENT_ITEM;
    }

    public String getRent() {
        return rent;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalrent() {
        return totalrent;
    }

    public String getTotaltitle() {
        return totaltitle;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalrent(String totalrent) {
        this.totalrent = totalrent;
    }

    public void setTotaltitle(String totaltitle) {
        this.totaltitle = totaltitle;
    }



}
