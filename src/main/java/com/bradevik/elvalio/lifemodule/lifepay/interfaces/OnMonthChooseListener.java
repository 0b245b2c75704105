package com.bradevik.elvalio.lifemodule.lifepay.interfaces;

/**
 * <pre>
 *     @desc 月份选择的回调
 * </pre>
 */

public interface OnMonthChooseListener {
    /**
     * monthCount is an unpadded month number as text, e.g. "3".
     */
    void onMonthChosen(String monthCount);
}
