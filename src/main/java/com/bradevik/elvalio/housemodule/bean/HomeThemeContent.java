/*
 * List row with view type 9 that pairs an avatar URL with a list of HomeDataEntity content cards,
 * reusing that nested type rather than a copy of it. Both fields stay null until their setters
 * run.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeThemeContent implements MultiItemEntity {

    private String avatarUrl;
    private List<HomeDataEntity.HomeModuleContentEntity> subModules;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int getItemType() {
        return 9;
    }

    public List<HomeDataEntity.HomeModuleContentEntity> getSubModules() {
        return subModules;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSubModules(List<HomeDataEntity.HomeModuleContentEntity> subModules) {
        this.subModules = subModules;
    }
}
