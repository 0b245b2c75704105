package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * View type 16: the title row above the home feed's recommended houses, with its icon (the
 * adapter's default icon when there is none).
 */
public class HomeRecommend implements MultiItemEntity {
    private final String title;
    private final String iconUrl;

    public HomeRecommend(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getItemType() {
        return 16;
    }
}
