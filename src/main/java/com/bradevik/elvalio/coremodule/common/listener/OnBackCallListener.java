package com.bradevik.elvalio.coremodule.common.listener;

/**
 * 回电提醒
 */
public interface OnBackCallListener {
    /**
     * 回电提醒
     */
    void onBackCall();
}
