/*
 * Callback interface with one free-recommend click method and one dismiss method.
 */
package com.bradevik.elvalio.findmatemodule.interfaces;

public interface OnFreeRecommendListener {
    void onFreeRecommendClick();

    void dismiss();
}
