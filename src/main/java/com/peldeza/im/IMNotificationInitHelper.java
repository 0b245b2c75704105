/*
 * Supplies notification behavior to the IM SDK by overriding IMNotification. The quiet, vibration
 * and sound answers come from three static flags that all instances share, while the tips, ticker,
 * app name and icon are fixed values. The static init turns notifications on for the kit and loads
 * the sound and vibration flags from the per-user stored settings. It returns early and keeps the
 * defaults when IMLoginHelper has no kit yet.
 */
package com.peldeza.im;

import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.peldeza.elvalio.R;

public class IMNotificationInitHelper extends IMNotification {

	public IMNotificationInitHelper(Pointcut p) {
		super(p);
	}
	
	/**
	 * Static, so the static init and the setters on any instance change the answers of every
	 * instance. The defaults are: not quiet, vibrate, play sound.
	 */
	private static boolean mNeedQuiet = false;
	private static boolean mNeedVibrator = true;
	private static boolean mNeedSound = true;
	
	public static void init(){
		YWIMKit imKit = IMLoginHelper.getInstance().getImKit();
		if (imKit == null) {
			return;
		}
		//设置Notification的全局开关
		imKit.setEnableNotification(true);
		
		// A stored value of 1 means enabled and any other value disables the option; keys that
		// were never stored read as 1.
		mNeedSound = (IMSimpleKVStore.getSoundSetting() == 1) ? true : false;
		mNeedVibrator = (IMSimpleKVStore.getVibrationSetting() == 1) ? true : false;
	}
	
	public void setNeedQuiet(boolean quiet){
		mNeedQuiet = quiet;
	}
	
	public void setNeedVibrator(boolean vibrator){
		mNeedVibrator = vibrator;
	}
	
	public void setNeedSound(boolean sound){
		mNeedSound = sound;
	}

	/**
	 * These overrides ignore the conversation and the message, so every conversation gets the same
	 * answer.
	 */
	@Override
	public boolean needQuiet(YWConversation conversation,YWMessage lastMessage) {
		return mNeedQuiet;
	}
	
	@Override
	public boolean needVibrator(YWConversation conversation,YWMessage lastMessage) {
		return mNeedVibrator;
	}
	@Override
	public boolean needSound(YWConversation conversation,YWMessage lastMessage) {
		return mNeedSound;
	}
	
	@Override
	public CharSequence getNotificationTips(YWConversation conversation,YWMessage lastMessage, int unhandeledConversationCount,IMSmilyCache mIMSmilyCache) {
		//Tips内容
		return "蓝鲸客服";
	}

	@Override
	public Intent getCustomNotificationIntent(YWConversation conversation,YWMessage luYWMessage, int unhandeledConversationCount) {
		//自定义Intent
		return null;
	}
	@Override
	public int getNotificationIconResID() {
		//自定义通知栏icon
		return R.drawable.aliwx_notification_bg;
	}

	@Override
	public String getAppName() {
		//应用名称
		return "蓝鲸租房";
	}


	@Override
	public int getNotificationSoundResId() {
		//设置自定义通知栏声音
		return 0;
	}

	@Override
	public String getTicker(YWConversation conversation,YWMessage arg1, int arg2) {
		//设置状态栏提示内容
		return "蓝鲸客服";
	}

}
