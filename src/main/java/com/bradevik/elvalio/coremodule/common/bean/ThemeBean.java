/*
 * Wraps the list of HouseRecommend entries in theme_list. It has no logic and is not Serializable.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.util.List;

/**
 * 主题房源列表
 */
public class ThemeBean {
    private List<HouseRecommend> theme_list;

    public List<HouseRecommend> getTheme_list() {
        return theme_list;
    }

    public void setTheme_list(List<HouseRecommend> theme_list) {
        this.theme_list = theme_list;
    }
}
