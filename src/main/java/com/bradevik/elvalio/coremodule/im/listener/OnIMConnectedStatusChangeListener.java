package com.bradevik.elvalio.coremodule.im.listener;

/**
 * 融云IM连接状态发生变化监听器
 */

public interface OnIMConnectedStatusChangeListener {

    /**
     * 融云IM连接状态发生变化
     *
     * @param oldStatus 原连接状态
     * @param newStatus 新连接状态
     */
    void onConnectedStatusChanged(int oldStatus, int newStatus);
}
