/*
 * Holds a map view's data: an area name, a list of MarkListBean markers, a list of
 * BuildingListItemResp items, and an optional HelpFindHouse block with a title, content and a
 * free-form parameter map. Accessors only store and return the given references.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;
import java.util.Map;

public class MapDetailBean {

    private String area_name;

    private HelpFindHouse help_find_house;

    /**
     * Public as well as exposed through a getter and setter, so code can replace the list directly
     * without going through setMarker_list.
     */
    public List<MarkListBean> marker_list;

    private List<BuildingListItemResp> building_list;

    public String getArea_name() {
        return area_name;
    }

    public List<BuildingListItemResp> getBuilding_list() {
        return building_list;
    }

    public HelpFindHouse getHelp_find_house() {
        return help_find_house;
    }

    public List<MarkListBean> getMarker_list() {
        return marker_list;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setBuilding_list(List<BuildingListItemResp> building_list) {
        this.building_list = building_list;
    }

    public void setHelp_find_house(HelpFindHouse help_find_house) {
        this.help_find_house = help_find_house;
    }

    public void setMarker_list(List<MarkListBean> marker_list) {
        this.marker_list = marker_list;
    }

    public static class HelpFindHouse {

        /**
         * Values are typed Object, so callers must check and cast each entry. This class does not
         * fix the key set.
         */
        private Map<String,Object> params;

        private String action_title;
        private String content;

        public String getAction_title() {
            return action_title;
        }

        public String getContent() {
            return content;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }
    }
}
