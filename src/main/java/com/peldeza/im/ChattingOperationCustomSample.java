/*
 * Customizes the chat page's behavior through the IM SDK's chatting operation advice. CustomHelper
 * binds this class to the chatting-operation pointcut. Link clicks are split: property
 * recommendation links open a house detail screen, and any other URL opens in an external viewer.
 * getShowName resolves a conversation's display name from the group name or from contact lookups.
 * The other overrides return fixed values for layout types, header and name hiding, timestamps and
 * system messages.
 */
package com.peldeza.im;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.peldeza.elvalio.R;
import com.peldeza.util.Util;
import com.peldeza.yuekan.newdetail.yuekanutils.NaUtils;

import java.util.List;

public class ChattingOperationCustomSample extends IMChattingPageOperateion {

	public static final int	IMAGE_CAMERA_WITH_DATA 		= 60003;
	private static final int CAMERA_WITH_DATA 			= 60001;
	private static final int PHOTO_PICKED_WITH_DATA 	= 60002;
	
	private static final int IMAGE_PHOTO_PICKED_WITH_DATA = 60004;

	private static final String TAG = ChattingOperationCustomSample.class.getSimpleName();

	private static YWConversation mConversation;

	private static int ITEM_ID_1 = 1;
	private static int ITEM_ID_2 = 2;
	private static int ITEM_ID_3 = 3;

	YWIMKit mIMKit;

	public static int count = 1;

	public ChattingOperationCustomSample(Pointcut pointcut) {
		super(pointcut);
		// The IM kit is taken from the IMLoginHelper singleton when the object is built, so it is
		// whatever kit that helper holds at that moment.
		mIMKit = IMLoginHelper.getInstance().getImKit();

	}
	
	/**
	 * URL点击事件的回调 应用可以在此处理点击URL的逻辑
	 */
	@Override
	public boolean onUrlClick(Fragment fragment, YWMessage message, String url,
			YWConversation conversation) {
		// Only URLs that contain both "homes.example" and "houseRecom" take this branch. They
		// return false unless they carry a non-empty "house" query parameter, which is passed to
		// the house detail screen.
		if (Util.isNotEmpty(url) && url.contains("homes.example") && url.contains("houseRecom"))
		{
			Uri uri = Uri.parse(url);
			if(uri==null)
				return false;

			String houseId =  uri.getQueryParameter("house");

			if(!Util.isNotEmpty(houseId))
				return false;

			NaUtils.openHouseDetailFrom(houseId,fragment.getActivity(),"chatting");
		}
		else
		{

			if (!url.startsWith("http")) {

				url = "http://" + url;
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse(url));

			fragment.startActivity(intent);
		}
		return true;
	}

	/**
	 * 显示默认的TitleBar 菜单
	 * 
	 * @return false不显示，true 显示
	 */
	@Override
	public boolean showDefaultBarItems(YWConversation conversation) {
		return true;
	}

	/**
	 * Group conversations use the group's name. One-to-one conversations try, in order: the
	 * cross-app profile callback if one is registered, otherwise the single-app callback. They
	 * then try the locally cached contact and finally fall back to the raw user id. The single-app
	 * callback is consulted only when no cross-app callback is registered.
	 */
	public String getShowName(YWConversation conversation) {
		String result = "";
		if (conversation == null) {
			return "";
		}
		if (conversation.getConversationType() == YWConversationType.Tribe) {
			YWTribeConversationBody body = (YWTribeConversationBody) conversation
					.getConversationBody();
			result = body.getTribe().getTribeName();
		} else {
			YWP2PConversationBody body = (YWP2PConversationBody) conversation
					.getConversationBody();
			IYWContact contact = body.getContact();
			result = contact.getUserId();
			String appKey = contact.getAppKey();
			IYWCrossContactProfileCallback crossContactProfileCallback = WXAPI
					.getInstance().getCrossContactProfileCallback();
			if (crossContactProfileCallback != null) {
				IYWContact tempContact = crossContactProfileCallback
						.onFetchContactInfo(result, appKey);
				if (tempContact != null
						&& !TextUtils.isEmpty(tempContact.getShowName())) {
					return tempContact.getShowName();
				}
			} else {
				IYWContactProfileCallback contactProfileCallback = WXAPI
						.getInstance().getContactProfileCallback();
				if (contactProfileCallback != null) {
					IYWContact tempContact = contactProfileCallback
							.onFetchContactInfo(result);
					if (tempContact != null
							&& !TextUtils.isEmpty(tempContact.getShowName())) {
						return tempContact.getShowName();
					}
				}
			}
			IYWContact localContact = WXAPI.getInstance().getWXIMContact(result);
			if (localContact != null
					&& !TextUtils.isEmpty(localContact.getShowName())) {
				result = localContact.getShowName();
			}

		}
		return result;
	}

	/**
	 * 获取快捷回复的icon
	 * 
	 * @return 返回icon的id
	 */
	@Override
	public int getFastReplyResId(YWConversation conversation) {
		return R.drawable.aliwx_reply_bar_face_bg;
	}
	
	/**
	 * 快捷回复点击的回调
	 */
	@Override
	public boolean onFastReplyClick(Fragment fragment, YWConversation conversation) {
		return false;
	}
	
	@Override
	public int getRecordResId(YWConversation conversation) {
		return 0;
	}

	@Override
	public boolean onRecordItemClick(Fragment fragment,YWConversation conversation) {
		return false;
	}

	/*-********************************************音视频******************************************************/
	
	private static boolean compiledShortVideoLibrary=false;
	private static boolean haveCheckedShortVideoLibrary=false;
	
	private static boolean mUserInCallMode=false;

	/**
	 * The reflection check runs once per process. haveCheckedShortVideoLibrary caches that it ran,
	 * and compiledShortVideoLibrary holds whether the recorder class was found.
	 */
	private boolean haveShortVideoLibrary() {
		if(!haveCheckedShortVideoLibrary) {
			try {
				Class.forName("com.im.IMRecordVideoActivity");
				compiledShortVideoLibrary=true;
				haveCheckedShortVideoLibrary = true;
			} catch (ClassNotFoundException e) {
				compiledShortVideoLibrary=false;
				haveCheckedShortVideoLibrary = true;
				e.printStackTrace();;
			}
		}
		return compiledShortVideoLibrary;
	}

	@Override
	public boolean useInCallMode(Fragment fragment, YWMessage message) {
		// Returns the static flag, which stays false as initialized.
		return mUserInCallMode;
	}

	@Override
	public boolean	onNumberClick(Activity activity, String number, View itemView) {
		// Returns true without acting on the number.
		return true;
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode,
			Intent data, List<YWMessage> msgs) {
		return false;
	}
	
	public class CustomMessageType {
		private static final String greeting = "Greeting";
		private static final String callingCard = "CallingCard";
		private static final String privateImage = "PrivateImage";
		public static final String privateImageRecvRead = "PrivateImageRecvRead";
	}
	

	/**
	 * typeCount reports four custom view types, numbered type_0 through type_3.
	 */
	private final int		typeCount = 4;
	private final int		type_0 = 0;
	private final int		type_1 = 1;
	private final int		type_2 = 2;
	private final int		type_3 = 3;
	
	@Override
	public int getCustomViewTypeCount() {
		return typeCount;
	}
	
	@Override
	public boolean needHideHead(int layoutType) {
		// Layout type 2 hides the sender's avatar; here and in needHideName, every other type
		// falls back to the superclass.
		if (layoutType == type_2) {
			return true;
		}
		return super.needHideHead(layoutType);
	}
	
	@Override
	public boolean needHideName(int layoutType) {
		if (layoutType == type_2) {
			return true;
		}
		return super.needHideName(layoutType);
	}

	@Override
	public boolean enableDoubleClickEnlargeMessageText(Fragment fragment) {
		return true;
	}


	/*-********************************************应用层格式化时间戳******************************************************/

	/**
	 * 自定义时间戳显示。
	 */
	@Override
	public String getCustomTimeString(Fragment fragment, YWConversation conversation, final String originalTimeString){
		// Returns an empty string for every message timestamp, whatever originalTimeString is;
		// getSystemMessageContent below does the same for system message text.
		return "";
	}

	/**
	 * 自定义系统消息内容。
	 */
	@Override
	public String getSystemMessageContent(Fragment fragment, YWConversation conversation, String systemMessageString){
		return "";
	}

	/**
	 * The ViewHolder classes hold the views of the custom message layouts, one class per view type
	 * number.
	 */
	public class ViewHolder3
	{
		TextView		title;
		TextView		content;
	}

	public class ViewHolder2
	{
		ImageView		avatar;
		TextView		nameText;
	}

	public class ViewHolder1
	{
		TextView		timeText;
	}

	public class ViewHolder0
	{
		TextView		messageText;
	}
}
