/*
 * Holds an electronic-contract record: a contract id, a sure-book URL, a PDF view URL and two flag
 * strings, all kept as received. The class is Serializable, so a record can be passed through Java
 * serialization.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

/**
 * 电子签约合同信息
 */

public class FddContractEntity implements Serializable {
    /**
     * contract_id : 222
     * is_alert : 1
     * has_contract_change : 1
     */

    private String contract_id;
    private String signSurebook_url;
    /**
     * Flags such as is_alert arrive as strings like "1" in the sample. Compare them with equals,
     * and expect null when a flag is absent.
     */
    private String is_alert;
    private String has_contract_change;
    private String viewpdf_url;

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getSignSurebook_url() {
        return signSurebook_url;
    }

    public void setSignSurebook_url(String signSurebook_url) {
        this.signSurebook_url = signSurebook_url;
    }

    public String getIs_alert() {
        return is_alert;
    }

    public void setIs_alert(String is_alert) {
        this.is_alert = is_alert;
    }

    public String getHas_contract_change() {
        return has_contract_change;
    }

    public void setHas_contract_change(String has_contract_change) {
        this.has_contract_change = has_contract_change;
    }

    public String getViewpdf_url() {
        return viewpdf_url;
    }

    public void setViewpdf_url(String viewpdf_url) {
        this.viewpdf_url = viewpdf_url;
    }
}
