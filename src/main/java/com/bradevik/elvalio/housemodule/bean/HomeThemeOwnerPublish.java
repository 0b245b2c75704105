/*
 * List row with view type 21 that carries a single module URL, which stays null until setModuleUrl
 * is called.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeThemeOwnerPublish implements MultiItemEntity {
    private String moduleUrl;

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    @Override
    public int getItemType() {
        return 21;
    }
}
