/*
 * Represents one selectable price range: a label, start and end prices as strings, and a selection
 * flag that starts false and is the only field that can change after construction.
 */
package com.bradevik.elvalio.coremodule.bean;

public class HousePriceEntity {

    private String name;
    private String start_price;
    private String end_price;
    private boolean isSel = false;

    public HousePriceEntity(String name, String start_price, String end_price) {
        this.name = name;
        this.start_price = start_price;
        this.end_price = end_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getName() {
        return name;
    }

    public String getStart_price() {
        return start_price;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

}
