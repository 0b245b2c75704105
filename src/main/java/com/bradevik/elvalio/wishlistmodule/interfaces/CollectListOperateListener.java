/*
 * Callback for a collect list to report either a chosen position or a chosen house.
 */
package com.bradevik.elvalio.wishlistmodule.interfaces;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

public interface CollectListOperateListener {
    void onPositionSelected(int position);
    void onHouseSelected(NewHouseRes house);
}
