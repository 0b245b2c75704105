package com.bradevik.elvalio.lifemodule.bill.interfaces;

/**
 * Reports a pay button click by the position of its item.
 */
public interface OnPayClickListener {
    /**
     * 点击"支付"按钮
     * @param position 支付的position
     */
    void onPayClick(int position);
}
