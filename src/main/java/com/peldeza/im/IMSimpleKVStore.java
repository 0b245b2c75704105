/*
 * Stores the sound and vibration notification settings as integers in a key-value store. Each key
 * is prefixed with the current login user id, so every account keeps its own values, and unset
 * keys read as 1. The prefix comes from the kit in IMLoginHelper, so that kit must exist before
 * any of these methods is called.
 */
package com.peldeza.im;

import com.alibaba.wxlib.util.SimpleKVStore;

public class IMSimpleKVStore {

	private static String soundKey = "need_sound";
	private static String vibrationKey = "need_vibration";
	
	public static int getSoundSetting(){
		return SimpleKVStore.getIntPrefs(getPrefixKey()+soundKey, 1);
	}
	
	public static void setSoundSetting(int value){
		SimpleKVStore.setIntPrefs(getPrefixKey()+soundKey, value);
	}
	
	public static int getVibrationSetting(){
		return SimpleKVStore.getIntPrefs(getPrefixKey()+vibrationKey, 1);
	}
	
	public static void setVibrationSetting(int value){
		SimpleKVStore.setIntPrefs(getPrefixKey()+vibrationKey, value);
	}
	
	/**
	 * For example, user id u1 gives the sound key "u1need_sound".
	 */
	private static String getPrefixKey() {
		return IMLoginHelper.getInstance().getImKit().getIMCore().getLongLoginUserId();
	}
}
