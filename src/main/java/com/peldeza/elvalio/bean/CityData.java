package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no no-arg constructor, so a list, possibly null, must be given. Serializable together with
 * its ElvalioCity elements.
 */
public class CityData implements Serializable{
    
    private List<ElvalioCity> city_list;

    public CityData(List<ElvalioCity> city_list) {
        this.city_list = city_list;
    }

    public List<ElvalioCity> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<ElvalioCity> city_list) {
        this.city_list = city_list;
    }

    @Override
    public String toString() {
        return "CityData{" +
                "city_list=" + city_list +
                '}';
    }
}
