/*
 * List row with view type 7 that carries only a recommendation count, which stays 0 until
 * setRecommendCount is called.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeEmptyTip implements MultiItemEntity {
    int recommendCount;

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    @Override
    public int getItemType() {
        return 7;
    }
}
