/*
 * Holds one filter section as plain fields with getters and setters and no logic of its own.
 * Nothing is checked or defaulted, so an unset string or list reads as null and choice_mode reads
 * as 0, which is outside the modes 1 to 3.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 列表页"更多"筛选的一个分区（户型、服务保障、租金……）。
 * choice_mode: 1 single choice, 2 multiple choice, 3 price range (start_price/end_price).
 * section_id is the selected option of a single-choice section ("0" none), section_key its
 * request parameter; section_data are the options.
 */
public class HouseListMoreFilterSectionEntity implements Serializable {
    /**
     * Read as an int, so a section whose mode was never set has 0 and matches none of the three
     * documented modes.
     */
    private int choice_mode;
    private String section_name;
    private String section_id;
    private String section_key;
    /**
     * start_price and end_price only carry meaning when choice_mode is 3; both are text, so a
     * numeric comparison needs parsing first.
     */
    private String start_price;
    private String end_price;
    /**
     * The options list stays null, not empty, until it is set.
     */
    private List<FilterContentEntity> section_data;

    public int getChoice_mode() {
        return choice_mode;
    }

    public void setChoice_mode(int choice_mode) {
        this.choice_mode = choice_mode;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_key() {
        return section_key;
    }

    public void setSection_key(String section_key) {
        this.section_key = section_key;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public List<FilterContentEntity> getSection_data() {
        return section_data;
    }

    public void setSection_data(List<FilterContentEntity> section_data) {
        this.section_data = section_data;
    }
}
