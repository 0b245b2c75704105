/*
 * Provides startup entry points. initSdk sets up the IM SDK in the main process only. initFeedback
 * configures the feedback module with the SDK's app key and some fixed extra info.
 */
package com.peldeza.im;

import android.app.Application;

import com.alibaba.mobileim.FeedbackAPI;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.wxlib.util.SysUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class InitHelper {
	
	/**
	 * 初始化IM
	 */
    public static void initSdk(Application application){

		// Other processes of the app return here, so the advices, the login helper and the log
		// output are set up in the main process only.
		if (!SysUtil.isMainProcess()) {
			return;
		}
		//初始化SDK自定义配置
		CustomHelper.bindAdvices();
		IMLoginHelper.getInstance().init(application);
		YWAPI.enableSDKLogOutput(true);
		
    }
    
    /**
     * 初始化反馈系统
     * @param application
     */
    public static void initFeedback(final Application application) {

		JSONObject extInfo = new JSONObject();
		try {
			extInfo.put("loginTime", "登录时间");
			extInfo.put("visitPath", "登陆，关于，反馈");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	    // Uses whatever app key YWAPI reports at the time of the call.
	    FeedbackAPI.initFeedback(application, YWAPI.getAppKey(),
				 "反馈", null);
		FeedbackAPI.setAppExtInfo(extInfo);
		FeedbackAPI.setCustomContact("", false);
	}
}
