/*
 * Pairs the id of a demand forwarded to an operator with that demand's handling status, both
 * stored as strings with plain accessors.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class SendToOperatorBean {
    private String demand_opr_id;// 需求转给运营管家的ID
    private String demand_status;// 需求运营管家处理的状态

    public String getDemand_opr_id() {
        return demand_opr_id;
    }

    public String getDemand_status() {
        return demand_status;
    }

    public void setDemand_opr_id(String demand_opr_id) {
        this.demand_opr_id = demand_opr_id;
    }

    public void setDemand_status(String demand_status) {
        this.demand_status = demand_status;
    }
}
