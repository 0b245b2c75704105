/*
 * Serializable record for one city, holding its code, id and name as strings. Nothing links the
 * three values to each other, and each is null until its setter runs.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class ElvalioCity implements Serializable {
    private String city_code;
    private String city_id;
    private String city_name;

    public String getCity_code() {
        return city_code;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
