/*
 * Carries a target type, a house ID and a search string, set once in the constructor; there are no
 * setters, so the values cannot change through this class after creation.
 */
package com.peldeza.elvalio.bean;

public class RefreshList {
    private String targetType;//目标状态
    private String house_id;//房屋ID
    private String searchStr;//搜索字符串

    public RefreshList(String targetType, String house_id, String searchStr) {
        this.targetType = targetType;
        this.house_id = house_id;
        this.searchStr = searchStr;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
