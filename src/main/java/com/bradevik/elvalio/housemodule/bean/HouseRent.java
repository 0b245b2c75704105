/*
 * Holds a rent value and an accompanying text, both as Strings, with plain accessors and no logic.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.io.Serializable;

public class HouseRent implements Serializable {

    private String rent;
    private String text;

    public String getRent() {
        return rent;
    }

    public String getText() {
        return text;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public void setText(String text) {
        this.text = text;
    }

}
