// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.PointCutEnum.
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    CHATTING_FRAGMENT_UI_POINTCUT,
    CHATTING_FRAGMENT_OPERATION_POINTCUT,
    CONVERSATION_FRAGMENT_UI_POINTCUT,
    CONVERSATION_FRAGMENT_OPERATION_POINTCUT,
    NOTIFICATION_POINTCUT
}
