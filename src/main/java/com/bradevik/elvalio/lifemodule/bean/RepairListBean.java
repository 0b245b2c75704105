/*
 * Gson-decoded repair list page: a modify_time string and the repair entries under the list key,
 * both null when their keys are missing.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RepairListBean {
    @SerializedName("modify_time")
    private String modifyTime;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList of RepairBean for the list key.
     */
    @SerializedName("list")
    private ArrayList<RepairBean> repairList;

    public RepairListBean() {
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public ArrayList<RepairBean> getRepairList() {
        return repairList;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRepairList(ArrayList<RepairBean> repairList) {
        this.repairList = repairList;
    }
}
