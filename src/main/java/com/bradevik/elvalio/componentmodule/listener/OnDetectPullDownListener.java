/*
 * Callback pair for a pull-down gesture and its release.
 */
package com.bradevik.elvalio.componentmodule.listener;

public interface OnDetectPullDownListener {
    //下拉
    void onPullDown();
    //释放
    void onRelease();
}
