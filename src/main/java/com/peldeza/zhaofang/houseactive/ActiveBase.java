package com.peldeza.zhaofang.houseactive;

/**
 * 精彩活动列表的回调。
 */
public class ActiveBase {

    /** A row of the list was tapped. */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
