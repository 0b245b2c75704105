/*
 * Plain holder for two strings, a user ID and a service-detail link according to the field
 * comments. With no annotations, any name-based mapping must use these exact underscore names.
 */
package com.bradevik.elvalio.housemodule.bean;

public class AgencyBean {
    private String agency_user_id;//String	管家用户ID
    private String module_url;//String	服务详情链接

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getModule_url() {
        return module_url;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }
}
