/*
 * Registers this package's customization classes with the IM SDK's AdviceBinder, one per pointcut.
 * These cover the chat page UI and operations, the conversation list, and notifications.
 * ConversationListUICustom is registered for both conversation-list pointcuts.
 */
package com.peldeza.im;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;

/**
 * 初始化插件辅助类
 */
public class CustomHelper {

	private static String			className = CustomHelper.class.getSimpleName();

	/**
	 * 进行插件绑定，自定义插件须在此方法注册才能生效
	 */
	public static void bindAdvices() {
		AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT,
				com.peldeza.im.ChattingUICustom.class);
		AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_OPERATION_POINTCUT,
				com.peldeza.im.ChattingOperationCustomSample.class);
		AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT,
				com.peldeza.im.ConversationListUICustom.class);
		AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_OPERATION_POINTCUT,
				com.peldeza.im.ConversationListUICustom.class);
		AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT, com.peldeza.im.IMNotificationInitHelper.class);
	}

}
