/*
 * Holds one house's record details as plain fields: text values such as contact numbers, link-like
 * strings, a licence status and models, plus a typed list of evaluation entries and an untyped
 * punishment list. Every field is private and is read and written only through its own getter and
 * setter, with no checks, defaults or derived values. No serialization annotations are present, so
 * anything that fills this class by reflection binds to the field names exactly as spelled.
 * Renaming a field therefore changes which key it maps to.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;

public class HouseDetailRecordBean {

    private String complain_mobile;
    private String economic_record_url;
    private String house_number;
    private String house_publish_resource;
    private String info_card_url;
    private String license_status;
    private String license_url;
    private String protocol_model;
    private String public_complain_mobile;
    private String service_model;
    /**
     * Stays null until setEval_list is called or a mapper fills it; the getter hands out the
     * stored list itself, so changes a caller makes to it show up here too.
     */
    private List<EvalListBean> eval_list;
    /**
     * The wildcard type lets the setter accept a list of any element type, but callers can read
     * elements only as Object and must cast them to use them.
     */
    private List<?> punishment_record;

    public String getComplain_mobile() {
        return complain_mobile;
    }

    public String getEconomic_record_url() {
        return economic_record_url;
    }

    public List<EvalListBean> getEval_list() {
        return eval_list;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getHouse_publish_resource() {
        return house_publish_resource;
    }

    public String getInfo_card_url() {
        return info_card_url;
    }

    public String getLicense_status() {
        return license_status;
    }

    public String getLicense_url() {
        return license_url;
    }

    public String getProtocol_model() {
        return protocol_model;
    }

    public String getPublic_complain_mobile() {
        return public_complain_mobile;
    }

    /**
     * Returns the wildcard list as stored, which may be null if nothing set it.
     */
    public List<?> getPunishment_record() {
        return punishment_record;
    }

    public String getService_model() {
        return service_model;
    }

    public void setComplain_mobile(String complain_mobile) {
        this.complain_mobile = complain_mobile;
    }

    public void setEconomic_record_url(String economic_record_url) {
        this.economic_record_url = economic_record_url;
    }

    public void setEval_list(List<EvalListBean> eval_list) {
        this.eval_list = eval_list;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public void setHouse_publish_resource(String house_publish_resource) {
        this.house_publish_resource = house_publish_resource;
    }

    public void setInfo_card_url(String info_card_url) {
        this.info_card_url = info_card_url;
    }

    public void setLicense_status(String license_status) {
        this.license_status = license_status;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }

    public void setProtocol_model(String protocol_model) {
        this.protocol_model = protocol_model;
    }

    public void setPublic_complain_mobile(String public_complain_mobile) {
        this.public_complain_mobile = public_complain_mobile;
    }

    public void setPunishment_record(List<?> punishment_record) {
        this.punishment_record = punishment_record;
    }

    public void setService_model(String service_model) {
        this.service_model = service_model;
    }

    /**
     * One evaluation entry in eval_list: three text values with plain accessors and no behaviour
     * of their own.
     */
    public static class EvalListBean {

        private String content;
        /**
         * Kept as a String like every other field here, so a caller that needs a number must parse
         * it and handle null or non-numeric text.
         */
        private String num;
        private String result;

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }

        public String getResult() {
            return result;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
