/*
 * A list entry that pairs a media URL with an item type, which a multi-type quick adapter reads
 * through getItemType to choose the row layout. getType returns the same value.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LookHouseMediaInfo implements MultiItemEntity {

    public int itemType;

    public LookHouseMediaInfo(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String url;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return itemType;
    }
}
