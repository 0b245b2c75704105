/*
 * Groups Label entries into four lists named all, apartment, single and whole, with plain getters
 * and setters. The class and Label implement neither Parcelable nor Serializable, so instances
 * cannot be put into an Intent or Bundle as they stand.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.HashMap;
import java.util.List;

public class QuickLabelEntity {
    /**
     * Each list is independent, and the same Label object may appear in more than one list.
     */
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

    /**
     * One label: an icon address, an emphasis marker, a key, a title and a string-to-string
     * parameter map.
     */
    public static class Label{
        private String icon_url;
        /**
         * Held as a String rather than a boolean, so callers compare it as text.
         */
        private String is_emphasis;
        private String key;
        /**
         * Declared as HashMap rather than Map, so a setter argument must be a HashMap or a
         * subclass of it.
         */
        private HashMap<String, String> params;
        private String title;

        public String getIcon_url() {
            return icon_url;
        }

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

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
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
