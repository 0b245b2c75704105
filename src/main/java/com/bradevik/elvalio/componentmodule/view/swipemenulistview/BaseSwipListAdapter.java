/*
 * Lets an adapter turn swiping off for chosen rows.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.widget.BaseAdapter;

/**
 * 侧滑列表的适配器：可按行决定能否侧滑，默认都能。
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    /**
     * SwipeMenuListView checks this for each row it binds.
     */
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
