/*
 * Describes a hot-search block: a title and a list of HotSearchInfo entries. Each entry holds an
 * icon URL, a title, a price split into a number and a unit plus a price description, a
 * description line, and a map of search parameters. The entries are plain holders with getters and
 * setters, and nothing here parses the price or validates the parameter map.
 */
package com.bradevik.elvalio.coremodule.bean;

import java.util.List;
import java.util.Map;

public class HotSearchEntity {

    private String search_title;
    private List<HotSearchInfo> list;

    public void setSearch_title(String search_title) {
        this.search_title = search_title;
    }

    public String getSearch_title() {
        return search_title;
    }

    public void setList(List<HotSearchInfo> list) {
        this.list = list;
    }

    public List<HotSearchInfo> getList() {
        return list;
    }

    public static class HotSearchInfo {
        private String icon_url;
        private String title;
        /**
         * The number and unit are separate strings, so a display such as 3000 followed by its unit
         * joins them outside this class.
         */
        private String price_num;
        private String price_unit;
        private String desc;
        private String price_desc;
        /**
         * Key-value pairs kept as given. The getter hands out the stored map itself, so edits made
         * through it change this entry.
         */
        private Map<String, String> search_params;

        public String getDesc() {
            return desc;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getPrice_num() {
            return price_num;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public Map<String, String> getSearch_params(){
            return search_params;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public void setPrice_num(String price_num) {
            this.price_num = price_num;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public void setSearch_params  (Map<String, String> search_params){
            this.search_params = search_params;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
