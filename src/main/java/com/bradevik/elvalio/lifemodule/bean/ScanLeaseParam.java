/*
 * Serializable bag of seven string fields with getters and setters only. Being Serializable, it
 * can be passed as an Intent or Bundle extra. Every field starts null, and nothing here checks
 * that any field is set before use.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

public class ScanLeaseParam implements Serializable {
    private String house_id;
    private String recommend_user_id;
    private String lan_user_id;
    private String sign_user_id;
    private String sublet_order_id;
    /**
     * Free-form text kept as one string. This class neither parses nor validates it.
     */
    private String ext_data;
    private String contract_id;

    public String getContract_id() {
        return contract_id;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    public String getSign_user_id() {
        return sign_user_id;
    }

    public String getSublet_order_id() {
        return sublet_order_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public void setSign_user_id(String sign_user_id) {
        this.sign_user_id = sign_user_id;
    }

    public void setSublet_order_id(String sublet_order_id) {
        this.sublet_order_id = sublet_order_id;
    }
}
