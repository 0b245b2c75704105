/*
 * Callback delivering the chosen pay date and pay way as strings.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 选择的支付日期方式
 */
public interface OnChoosePayDateWayListener {
    void onChoosePayDateWay(String payDate, String payWay);
}
