/*
 * Payload of searchItem(city_id): four separate Label lists under all, apartment, single and
 * whole, each null if not set. A Label pairs a title and key with an emphasis flag and a map of
 * string parameters.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import java.util.HashMap;
import java.util.List;

public class QuickLabelEntity {
    private List<Label> all;
    private List<Label> apartment;
    private List<Label> single;
    private List<Label> whole;
    public List<Label> getAll() {
        return all;
    }

    public List<Label> getApartment() {
        return apartment;
    }

    public List<Label> getSingle() {
        return single;
    }

    public List<Label> getWhole() {
        return whole;
    }

    public void setAll(List<Label> all) {
        this.all = all;
    }

    public void setApartment(List<Label> apartment) {
        this.apartment = apartment;
    }

    public void setSingle(List<Label> single) {
        this.single = single;
    }

    public void setWhole(List<Label> whole) {
        this.whole = whole;
    }

    public static class Label{
        /**
         * A flag kept as a String, so callers compare its text rather than test a boolean; null
         * when absent.
         */
        private String is_emphasis ;
        private String key ;
        /**
         * Typed as HashMap rather than Map, so the setter only accepts HashMap instances; both
         * keys and values are strings.
         */
        private HashMap<String,String> params ;
        private String title;

        public String getIs_emphasis() {
            return is_emphasis;
        }

        public String getKey() {
            return key;
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_emphasis(String is_emphasis) {
            this.is_emphasis = is_emphasis;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParams(HashMap<String, String> params) {
            this.params = params;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
