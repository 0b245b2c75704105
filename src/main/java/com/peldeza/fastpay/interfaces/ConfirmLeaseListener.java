/*
 * Callback with the list position of the photo whose delete icon was tapped.
 */
package com.peldeza.fastpay.interfaces;

/**
 * 租约照片列表里点了删除图标。
 */
public interface ConfirmLeaseListener {
    void deleteIconClick(int position);
}
