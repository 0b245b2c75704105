/*
 * Holds a price band as three unparsed strings: a start, an end and a single price. It implements
 * Serializable so the whole object can be written with Java serialization.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class FeeRange implements Serializable {
    private String end_price;
    private String price;
    private String start_price;

    public FeeRange() {
    }

    /**
     * Arguments come as start, end, price, which is not the order the fields are declared in.
     */
    public FeeRange(String start_price, String end_price, String price) {
        this.start_price = start_price;
        this.end_price = end_price;
        this.price = price;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getPrice() {
        return price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Null fields print as the word null, so new FeeRange("100", "200", null) gives
     * FeeRange{start_price='100', end_price='200', price='null'}.
     */
    public String toString() {
        return "FeeRange{start_price='" + this.start_price + '\'' + ", end_price='" + this.end_price + '\'' + ", price='" + this.price + '\'' + '}';
    }
}
