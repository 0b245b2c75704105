package com.peldeza.fastpay.interfaces;

/**
 * 删除一张照片：position in the list, type tells which list it is in.
 */
public interface DeleteHousePicListener {
    void onHousePicDelete(int position, int type);
}
