/*
 * Models a search result as a sub_list of SubInfo entries. Each entry names a subdistrict by id,
 * name and address and owns a temp_list of TemplateInfo attribute entries. The nesting lets one
 * response give several subdistricts, each with its own template attributes, walked as list, then
 * entry, then temp_list. All fields are plain strings or lists without annotations, so their names
 * are the keys a decoder must match.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class SearchSubdistrictEntity {

    private List<SubInfo> sub_list;

    public List<SubInfo> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<SubInfo> sub_list) {
        this.sub_list = sub_list;
    }

    public static class SubInfo {
        private String subdistrict_id;
        private String name;
        private String address;
        /**
         * Null when absent, so code looping over it needs to check first.
         */
        private List<TemplateInfo> temp_list;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public List<TemplateInfo> getTemp_list() {
            return temp_list;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setTemp_list(List<TemplateInfo> temp_list) {
            this.temp_list = temp_list;
        }

        public static class TemplateInfo {
            private String template_attr_id;
            private String attr_name;
            /**
             * The only field with a start value: reading attr_val before any assignment yields
             * empty text rather than null. Calling setAttr_val(null) still stores null.
             */
            private String attr_val = "";
            private String template_id;
            private String show_name;

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_val() {
                return attr_val;
            }

            public String getShow_name() {
                return show_name;
            }

            public String getTemplate_attr_id() {
                return template_attr_id;
            }

            public String getTemplate_id() {
                return template_id;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public void setAttr_val(String attr_val) {
                this.attr_val = attr_val;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public void setTemplate_attr_id(String template_attr_id) {
                this.template_attr_id = template_attr_id;
            }

            public void setTemplate_id(String template_id) {
                this.template_id = template_id;
            }
        }

    }

}
