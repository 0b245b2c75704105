/*
 * Carries one contract summary as plain String fields whose snake_case names double as the JSON
 * keys, since no @SerializedName is present, with matching getters and setters.
 */
package com.bradevik.elvalio.minemodule.bean;

public class ContractBean {

    private String contract_id;
    private String subdistrict_name;
    private String tag_content;
    /**
     * is_checked and flag are Strings rather than booleans, so callers compare text values, and an
     * absent key yields null, not false.
     */
    private String is_checked;
    private String flag;
    /**
     * term_desc and house_desc are stored as received; nothing in this class formats or combines
     * them.
     */
    private String term_desc;
    private String house_desc;

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getTag_content() {
        return tag_content;
    }

    public void setTag_content(String tag_content) {
        this.tag_content = tag_content;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTerm_desc() {
        return term_desc;
    }

    public void setTerm_desc(String term_desc) {
        this.term_desc = term_desc;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }
}
