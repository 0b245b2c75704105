/*
 * Reports removal or selection of a life-pay list item by position.
 */
package com.bradevik.elvalio.lifemodule.lifepay.interfaces;

/**
 * <pre>
 *     @desc 生活缴费item点击事件
 * </pre>
 */
public interface OnLifePayItemCallback {
    void onItemRemoved(int position);

    void onItemSelected(int position);
}
