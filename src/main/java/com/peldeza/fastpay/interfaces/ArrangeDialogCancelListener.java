/*
 * Single-method callback with no arguments; cancel carries no dialog state back.
 */
package com.peldeza.fastpay.interfaces;

/**
 * 预约成功提示框被取消。
 */
public interface ArrangeDialogCancelListener {
    void cancel();
}
