/*
 * Holds one process-wide HouseCardMessage and a shown flag in a single shared instance reached
 * through getInstance. Callers store a card, read it back later and record whether it has been
 * shown. Both fields are public, so they can also be read or written directly, bypassing the
 * accessors.
 */
package com.bradevik.elvalio.coremodule.im.constant;

import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage;

/**
 * Description: 房源卡片数据保存
 */

public class HouseCardHolder {
    public HouseCardMessage houseCardMessage;

    public HouseCardMessage getHouseCardMessage() {
        return houseCardMessage;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setHouseCardMessage(HouseCardMessage houseCardMessage) {
        this.houseCardMessage = houseCardMessage;
    }

    public boolean shown;

    public static HouseCardHolder getInstance() {
        return instance;
    }

    public static final HouseCardHolder instance = new HouseCardHolder();
}
