/*
 * Holds one selectable filter entry: display name, tag, icon URL, the field it applies to, two
 * status strings and a map of extra string parameters. It implements Serializable, and its HashMap
 * field is serializable too, so the whole entry can be written with Java serialization.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.HashMap;

public class FilterContentEntity implements Serializable {
    private String checked_status;
    private String content_name;
    private String content_tag;
    private String current_status;
    private String field_name;
    private String icon_url;
    /**
     * Starts false, so a new entry is unselected until setIs_selected(true) is called; this flag
     * is kept apart from the checked_status and current_status strings.
     */
    private boolean is_selected = false;
    private HashMap<String, String> params;

    public String getChecked_status() {
        return this.checked_status;
    }

    public String getContent_name() {
        return this.content_name;
    }

    public String getContent_tag() {
        return this.content_tag;
    }

    public String getCurrent_status() {
        return this.current_status;
    }

    public String getField_name() {
        return this.field_name;
    }

    public String getIcon_url() {
        return this.icon_url;
    }

    /**
     * Returns the stored map itself, not a copy, so changes the caller makes show up in this
     * entry; it is null unless set.
     */
    public HashMap<String, String> getParams() {
        return this.params;
    }

    public boolean isIs_selected() {
        return this.is_selected;
    }

    public void setChecked_status(String checked_status) {
        this.checked_status = checked_status;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_tag(String content_tag) {
        this.content_tag = content_tag;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
