/*
 * Callback carrying the list position of the instalment row that was tapped.
 */
package com.peldeza.fastpay.interfaces;

/**
 * 分期账单里点了某一期的“去支付”。
 */
public interface PayClickListener {
    void goPayClick(int position);
}
