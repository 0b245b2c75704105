/*
 * Callbacks for an order row's cancel and pay buttons, with the row position.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.interfaces;

/**
 * 订单操作回调
 */

public interface OrderPerformListener {
    void onCancelOrder(int pos);

    void onPayOrder(int pos);
}
