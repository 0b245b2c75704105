/*
 * Groups four string values for an operator: agency_user_id, operator_wx, service_group and
 * module_url. Getters return exactly what the setters stored, with no validation or defaults, so
 * an unset value reads as null and callers must check before use.
 */
package com.bradevik.elvalio.housemodule.bean;

public class OperatorInfo {
    private String agency_user_id;
    private String operator_wx;
    private String service_group;
    private String module_url;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getModule_url() {
        return module_url;
    }

    public String getOperator_wx() {
        return operator_wx;
    }

    public String getService_group() {
        return service_group;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setOperator_wx(String operator_wx) {
        this.operator_wx = operator_wx;
    }

    public void setService_group(String service_group) {
        this.service_group = service_group;
    }
}
