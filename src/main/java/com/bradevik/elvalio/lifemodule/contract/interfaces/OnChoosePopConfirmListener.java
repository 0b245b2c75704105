/*
 * Callback for a confirmed popup, passing an id and checked id.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 确认弹出框
 */
public interface OnChoosePopConfirmListener {
    void onPopConfirm(int id, int checkedId);
}
