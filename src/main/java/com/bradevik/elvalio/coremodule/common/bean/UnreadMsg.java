package com.bradevik.elvalio.coremodule.common.bean;

/**
 * Result of App401 getUnreadMessageCount; no caller reads a field of it.
 */
public class UnreadMsg {
}
