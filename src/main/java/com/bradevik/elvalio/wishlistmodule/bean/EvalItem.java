/*
 * Carries one evaluation as five String fields, including stars and house_id, each exposed through
 * a plain getter and setter with no validation.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import java.io.Serializable;

public class EvalItem implements Serializable {
    
    /**
     * stars is text, not a number. Parse it, e.g. Integer.parseInt("4"), and guard against null
     * before using it as a rating value.
     */
    private String stars;
    private String content;
    private String labels_eval;
    private String renter_status;
    private String house_id;
    
    public String getStars() {
        return stars;
    }
    
    public String getContent() {
        return content;
    }
    
    public String getLabels_eval() {
        return labels_eval;
    }
    
    public String getRenter_status() {
        return renter_status;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabels_eval(String labels_eval) {
        this.labels_eval = labels_eval;
    }

    public void setRenter_status(String renter_status) {
        this.renter_status = renter_status;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }
}
