/*
 * Supplies a list entry whose fixed item type 2 lets a multi-type adapter pick the matching
 * empty-state layout.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FacilityEmptyBean implements MultiItemEntity {
    //在用户开始填写之前，还未出现的暂无设备列表，此时无数据
    @Override
    public int getItemType() {
        return 2;
    }
}
