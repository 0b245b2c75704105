/*
 * Field-less marker row that only reports view type 8 to the adapter.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomePlaceHolder implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 8;
    }
}
