/*
 * Callback receiving an Alipay account name and an ID card number for checking.
 */
package com.bradevik.elvalio.lifemodule.houseservice.interfaces;

public interface OnVerifyAlipayListener {
    void onVerify(String alipayName, String idCardNum);
}
