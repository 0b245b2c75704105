package com.bradevik.elvalio.housemodule.bean;

/**
 * Answer of publishing a house: the new house's id.
 */
public class CreateHouseBean {
    private String house_id;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }
}
