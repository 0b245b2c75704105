/*
 * Pairs a TokerInfoBean held in operator_info with a service_group string; both fields start null
 * and have plain getters and setters.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class HelpFindTokerInfoBean {
    private TokerInfoBean operator_info;
    private String service_group;

    public TokerInfoBean getOperator_info() {
        return this.operator_info;
    }

    public String getService_group() {
        return this.service_group;
    }

    public void setOperator_info(TokerInfoBean operator_info) {
        this.operator_info = operator_info;
    }

    public void setService_group(String service_group) {
        this.service_group = service_group;
    }
}
