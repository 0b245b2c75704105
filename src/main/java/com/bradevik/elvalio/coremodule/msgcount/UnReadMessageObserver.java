package com.bradevik.elvalio.coremodule.msgcount;

/**
 * 未读消息总数变化的监听
 */
public interface UnReadMessageObserver {
    void onUnreadCountChanged(int totalUnreadCount);
}
