/*
 * Two callbacks: checkChange passes the newly chosen row position, and updateBankInfo passes
 * nothing.
 */
package com.peldeza.fastpay.interfaces;

/**
 * 支付方式列表：选中了另一种方式，或要更换银行卡。
 */
public interface PaywayCheckListener {
    void checkChange(int position);

    void updateBankInfo();
}
