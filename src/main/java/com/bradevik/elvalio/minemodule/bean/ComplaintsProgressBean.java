/*
 * Wraps the JSON key execute_list as a list of ComplaintsDetailBean.ComplaintsProgress steps,
 * reusing that step type; the list stays null if the key is absent.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplaintsProgressBean {
    @SerializedName("execute_list")
    private List<ComplaintsDetailBean.ComplaintsProgress> executeList;

    public List<ComplaintsDetailBean.ComplaintsProgress> getExecuteList() {
        return executeList;
    }

    public void setExecuteList(List<ComplaintsDetailBean.ComplaintsProgress> executeList) {
        this.executeList = executeList;
    }
}
