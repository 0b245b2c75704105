/*
 * Holds unread-message counts for IM, system and topic messages plus a total, each as a String, in
 * a serializable bean. totalUnreadCount is its own field and is not computed from the other three,
 * so whoever fills the bean must keep them consistent.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class RedDotCount implements Serializable {
    private String imMsgCount;
    private String systemMsgCount;
    private String topicMsgCount;
    private String totalUnreadCount;

    public String getImMsgCount() {
        return imMsgCount;
    }

    public void setImMsgCount(String imMsgCount) {
        this.imMsgCount = imMsgCount;
    }

    public String getSystemMsgCount() {
        return systemMsgCount;
    }

    public void setSystemMsgCount(String systemMsgCount) {
        this.systemMsgCount = systemMsgCount;
    }

    public String getTopicMsgCount() {
        return topicMsgCount;
    }

    public void setTopicMsgCount(String topicMsgCount) {
        this.topicMsgCount = topicMsgCount;
    }

    public String getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public void setTotalUnreadCount(String totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }
}
