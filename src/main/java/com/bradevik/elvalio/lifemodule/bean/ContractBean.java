/*
 * Describes one contract entry through seven String fields, from its id to house, subdistrict, tag
 * and term texts. It has plain getters and setters only, so nothing is formatted, parsed or
 * checked.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class ContractBean {
    private String contract_id;
    /**
     * flag and is_checked are Strings, not booleans. Callers compare the raw text, and null means
     * the value was never set.
     */
    private String flag;
    private String house_desc;
    private String is_checked;
    private String subdistrict_name;
    private String tag_content;
    private String term_desc;

    public String getContract_id() {
        return this.contract_id;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getHouse_desc() {
        return this.house_desc;
    }

    public String getIs_checked() {
        return this.is_checked;
    }

    public String getSubdistrict_name() {
        return this.subdistrict_name;
    }

    public String getTag_content() {
        return this.tag_content;
    }

    public String getTerm_desc() {
        return this.term_desc;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    /**
     * Changing is_checked only edits this object. Nothing here notifies a list or view that shows
     * it.
     */
    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setTag_content(String tag_content) {
        this.tag_content = tag_content;
    }

    public void setTerm_desc(String term_desc) {
        this.term_desc = term_desc;
    }
}
