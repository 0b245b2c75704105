/*
 * Field-less marker row whose only behaviour is reporting view type 6.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFilerHouseRes implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 6;
    }
}
