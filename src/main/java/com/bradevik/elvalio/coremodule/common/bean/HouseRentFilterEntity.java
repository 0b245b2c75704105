/*
 * Describes one rent filter option: a label, a price range held as two strings, and a selection
 * flag that starts false. Nothing checks that start_price is at most end_price or that either
 * value is numeric, so callers handle ordering and parsing.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class HouseRentFilterEntity implements Serializable {
    private String content_name;
    private String end_price;
    private String start_price;
    private boolean is_selected = false;

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }


    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    /**
     * The getter adds the boolean "is" prefix to a field already named is_selected, which yields
     * the doubled name.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
