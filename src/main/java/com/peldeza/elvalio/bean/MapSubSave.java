/*
 * Remembers a chosen line: position is its list index and subName its name; position defaults to
 * 0, which is also a valid first index.
 */
package com.peldeza.elvalio.bean;

/**
 * 地图找房选中的地铁线：位置，名称。
 */
public class MapSubSave {

    private int position;
    private String subName;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
