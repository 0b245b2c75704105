package com.bradevik.elvalio.lifemodule.housecheck.interfaces;

/**
 * Callbacks from the house-check list for reordering two items, clicking an item, and clicking an
 * item's right-side text.
 */
public interface OnCheckHouseActionListener {

    /**
     * 交换两个位置的信息
     *
     * @param oldIndex
     * @param newIndex
     */
    void onActionIndexChange(int oldIndex, int newIndex);

    /**
     * item 点击事件
     *
     * @param index
     */
    void onActionClick(int index);


    /**
     * item 右侧点击事件
     *
     * @param index
     */
    void onActionTextClick(int index, String type);
}
