/*
 * Holds one process-wide helper that owns the IM kit, tracks the login state and wires up the SDK
 * callbacks. init picks which app key to pass to YWAPI.init from the current environment type and
 * the stored auto-login info. When both a stored user id and a stored app key exist, it creates
 * the kit, then sets up notifications and registers the auto-login callback. login, logout and
 * listener registration check imKit for null and do nothing without it, so initImKit has to run
 * first. Incoming one-to-one pushes are read as JSON, and a read receipt marks the referenced
 * message as read in its conversation.
 */
package com.peldeza.im;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.mobileim.IYWP2PPushListener;
import com.alibaba.mobileim.IYWTribePushListener;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.login.YWLoginState;
import com.alibaba.mobileim.login.YWPwdType;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;
import com.alibaba.tcms.env.EnvManager;
import com.alibaba.tcms.env.TcmsEnvType;
import com.alibaba.tcms.env.YWEnvManager;
import com.alibaba.tcms.env.YWEnvType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IMLoginHelper {
	public final static String DEFAULT_APP_KEY = "YOUR_APP_KEY";
	/**
	 * Created eagerly when the class loads, so getInstance always returns this same object.
	 */
	private static IMLoginHelper instance = new IMLoginHelper();
	private YWIMKit imKit;
	/**
	 * Public and static, and overwritten by init with the environment reported for the
	 * application.
	 */
	public static YWEnvType env = YWEnvType.ONLINE;//默认为线上环境
	/**
	 * Fallback key passed to YWAPI.init when the environment is ONLINE or PRE and no app key was
	 * stored for auto-login.
	 */
	public static String appKey = DEFAULT_APP_KEY;

	private Application application;

	private List<Map<YWTribe, YWTribeMember>> tribeMemberList = new ArrayList<Map<YWTribe, YWTribeMember>>();

	/**
	 * Starts as idle and changes only through the auto-login callback or setLoginState.
	 */
	private YWLoginState loginState = YWLoginState.idle;

    public static IMLoginHelper getInstance() {
		return instance;
	}
	
    public YWIMKit getImKit() {
		return imKit;
	}

	public void setImKit(YWIMKit imKit) {
		this.imKit = imKit;
	}

	/**
	 * Replaces any earlier kit with one for the given user id and app key, then registers the push
	 * listeners on the new kit's conversation service.
	 */
	public void initImKit(String surName,String appkey) {
		imKit = YWAPI.getIMKitInstance(surName,appkey);
		registerPushListeners();
	}

	public YWLoginState getLoginState() {
		return loginState;
	}

	public void setLoginState(YWLoginState loginState) {
		this.loginState = loginState;
	}

	/**
	 * Order matters: YWAPI.init runs before initImKit, and IMNotificationInitHelper.init reads the
	 * kit, so it only has an effect when stored auto-login info created a kit here. In TEST the
	 * stored key is ignored and DEFAULT_APP_KEY is used. Any environment type other than ONLINE,
	 * PRE or TEST skips YWAPI.init entirely.
	 */
	public void init(Application application) {
		this.application = application;
		env = YWEnvManager.getEnv(application);
		String loginUserId = IMAutoLoginInfoStoreUtil.getLoginUserId();
		String appkey = IMAutoLoginInfoStoreUtil.getAppkey();
		TcmsEnvType tcmsEnv = EnvManager.getInstance().getCurrentEnvType(this.application);
		if(tcmsEnv == TcmsEnvType.ONLINE || tcmsEnv == TcmsEnvType.PRE ){
			if(TextUtils.isEmpty(appkey)){
				YWAPI.init(this.application, appKey);
			}else{
				YWAPI.init(this.application, appkey);
			}
		}else if(tcmsEnv == TcmsEnvType.TEST){
			YWAPI.init(this.application, DEFAULT_APP_KEY);
		}
		// Both stored values must be non-empty. With a user id but no app key, no kit is created,
		// and the notification setup that follows returns early.
		if (!TextUtils.isEmpty(loginUserId) && !TextUtils.isEmpty(appkey)) {
			// 存在自动登录信息时初始化IMKit
			IMLoginHelper.getInstance().initImKit(loginUserId,appkey);
		}
		IMNotificationInitHelper.init();
		registerAutoLoginCallback();
	}
	
	private void onLoginStateChanged(YWLoginState state) {
	}

    /**
     * When imKit is null nothing happens and the callback is never invoked. For an empty appkey or
     * either of the two listed keys, the param is switched to server type 0 and the plain password
     * type; any other key keeps the defaults from createLoginParam.
     */
    public void login(String userID,String password,String appkey,IWxCallback callback){
        if(imKit!=null){
            YWLoginParam param = YWLoginParam.createLoginParam(userID, password);
			if(TextUtils.isEmpty(appkey)||appkey.equals("cntaobao")||appkey.equals("cnhhupan")){
				param.setServerType(0);
				param.setPwdType(YWPwdType.pwd);
			}
			imKit.getLoginService().login(param, callback);
        }
    }

	/**
	 * 注册各种消息监听器、例如P2PMessage，TribeMessage等
	 */
	private void registerPushListeners() {
		if (imKit != null) {
			IYWConversationService conversationService = imKit.getConversationService();

			// Each listener is removed and then added, so calling this again from initImKit does
			// not stack a second copy of the same listener on the service.
			conversationService.removeP2PPushListener(p2pPushListener);
			conversationService.addP2PPushListener(p2pPushListener);

			conversationService.removeTribePushListener(tribePushListener);
			conversationService.addTribePushListener(tribePushListener);

		}
	}

	/**
	 * 退出逻辑
	 */
	public void logout() {
		// Does nothing when no kit exists.
		if (imKit != null) {
			imKit.getLoginService().logout(new IWxCallback() {

				@Override
				public void onProgress(int arg0) {

				}

				@Override
				public void onError(int arg0, String errorMessage) {

				}

				@Override
				public void onSuccess(Object... arg0) {

				}
			});

		}
	}

	/**
	 * Registered on the conversation service by registerPushListeners.
	 */
	private IYWP2PPushListener p2pPushListener = new IYWP2PPushListener() {

		@Override
		public void onPushMessage(IYWContact userInfo, YWMessage msg) {
			// Only subtype 66 is acted on; every other subtype reaches default and is ignored.
			switch (msg.getSubType()) {
			case 66: // 自定义消息
				if (msg.getMessageBody() instanceof YWCustomMessageBody) {
					YWCustomMessageBody customBody = (YWCustomMessageBody) msg.getMessageBody();
					// Only bodies with transparent flag 1 are parsed, and their content is read as
					// a JSON object.
					if (customBody.getTransparentFlag() == 1) {
						// 如果收到是透传消息
						String jsonStr = customBody.getContent();
						// Malformed JSON, or a missing key read with getString, ends in the empty
						// catch, so the push has no further effect.
						try {
							JSONObject json = new JSONObject(jsonStr);
							// A "text" key takes precedence: when it is present,
							// customizeMessageType is not examined.
							if(json.has("text")){
								json.getString("text");
							}else if(json.has("customizeMessageType")){
								String msgType = json.getString("customizeMessageType");
								if(!TextUtils.isEmpty(msgType) && msgType.equals("PrivateImageRecvRead")){//接收方已阅读私密图片
									IYWConversationService mConversationService = imKit.getConversationService();
									YWConversation conversation = mConversationService.getConversationByConversationId(msg.getConversationId());
									// The message id arrives as a string field and is parsed as a
									// decimal long. It is then applied to the conversation found
									// by the pushed message's conversation id.
									long messageId = Long.parseLong(json.getString("PrivateImageRecvReadMessageId"));
									conversation.updateMessageReadStatus(conversation, messageId);
								}
							}
						} catch (JSONException e) {
						}
					}
				}
				break;
			default:
				break;
			}
		}

	};

	/**
	 * 
	 * 注册监听后收到的通知
	 */
	private IYWTribePushListener tribePushListener = new IYWTribePushListener() {

		@Override
		public void onPushMessage(YWTribe tribe, YWMessage msg) {
		}
	};

	/**
	 * 注册SDK本身的自动登录信息的回调
	 */
	private void registerAutoLoginCallback() {
		// Each event sets loginState before passing it to onLoginStateChanged: progress sets
		// logining, error sets fail and success sets success.
		YWChannel.setAutoLoginCallBack(new IWxCallback() {

			@Override
			public void onError(int errCode, String description) {
				loginState = YWLoginState.fail;
				onLoginStateChanged(loginState);
			}

			@Override
			public void onProgress(int process) {
				loginState = YWLoginState.logining;
				onLoginStateChanged(loginState);
			}

			@Override
			public void onSuccess(Object... arg0) {
				loginState = YWLoginState.success;
				onLoginStateChanged(loginState);
			}
		});

	}
	
	/**
	 * Returns the live list rather than a copy, so changes made by callers are seen by this
	 * helper.
	 */
	public List<Map<YWTribe, YWTribeMember>> getTribeMembers() {
		return tribeMemberList;
	}

}
