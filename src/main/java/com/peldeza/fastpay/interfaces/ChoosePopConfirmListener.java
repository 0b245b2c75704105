package com.peldeza.fastpay.interfaces;

/**
 * 滚轮选择框确认：which is the chosen index, type tells which picker it was.
 */
public interface ChoosePopConfirmListener {
    void onChoose(int which, int type);
}
