package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 几个月租金的点击事件
 */
public interface FlatOutMonthRentListener {
    //确认
    void onRentConfirm();
    //取消
    void onRentCancel();
}
