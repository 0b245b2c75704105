/*
 * Gson model of a contract history response: a list of Lease entries under contract_list and an
 * int flag under goServiceDirectly. The flag stays 0 when its key is absent from the JSON.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryContractListBean {

    @SerializedName("contract_list")
    private List<Lease> contractList;
    @SerializedName("goServiceDirectly")
    private int goServiceDirectly;

    public List<Lease> getContractList() {
        return contractList;
    }

    public int getGoServiceDirectly() {
        return goServiceDirectly;
    }

    public void setContractList(List<Lease> contractList) {
        this.contractList = contractList;
    }

    public void setGoServiceDirectly(int goServiceDirectly) {
        this.goServiceDirectly = goServiceDirectly;
    }

}
