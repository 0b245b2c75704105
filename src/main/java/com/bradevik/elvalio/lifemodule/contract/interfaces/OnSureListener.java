/*
 * Single no-argument callback invoked for a confirm action, nothing else.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 确定
 */
public interface OnSureListener {

    void onSure();
}
