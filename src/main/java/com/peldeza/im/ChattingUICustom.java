/*
 * Customizes the chat page's look through the IM SDK's chatting UI advice, which CustomHelper
 * binds to the chatting UI pointcut. The title bar is inflated from the app's custom_titlebar
 * layout, with a fixed title and a back button that finishes the host activity.
 * getMsgBackgroundResId chooses each message bubble from its subtype and direction. Most other
 * overrides return fixed values: false for the hide switches, 0 for resource ids and sizes, and
 * the default plugin list unchanged.
 */
package com.peldeza.im;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingBizService;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.aop.model.YWInputViewPlugin;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.fundamental.widget.RecordButton;
import com.peldeza.elvalio.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChattingUICustom extends IMChattingPageUI {

	public ChattingUICustom(Pointcut pointcut) {
		super(pointcut);
	}

	/**
	 * 设置聊天界面的自定义标题栏
	 */
	@Override
	public View getCustomTitleView(final Fragment fragment, Context context,
			LayoutInflater inflater, YWConversation conversation) {
		// The RelativeLayout is only a parent for inflate so the root's layout params resolve;
		// attachToRoot is false, so it is not added to it.
		RelativeLayout top = new RelativeLayout(context);
		View customTitleView = inflater.inflate(R.layout.custom_titlebar, top, false);
		TextView title = (TextView) customTitleView.findViewById(R.id.tv_title);
		title.setText("星屋客服");
		LinearLayout back = (LinearLayout) customTitleView.findViewById(R.id.ll_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back finishes the whole host activity, not just the fragment.
				fragment.getActivity().finish();
			}
		});

		return customTitleView;
	}

	/**
	 * 是否需要隐藏titleview
	 */
	@Override
	public boolean needHideTitleView(Fragment activity,
			YWConversation conversation) {
		return false;
	}

	@Override
	public boolean needHideChattingReplyBar() {
		return false;
	}

	/**
	 * 设置默认的头像
	 */
	@Override
	public int getDefaultHeadImageResId() {
		return 0;
	}

	@Override
	public boolean needHideChattingReplyBar(YWConversation conversation) {
		return false;
	}

	/**
	 * 隐藏表情面板
	 * 
	 */
	@Override
	public boolean needHideFaceView() {
		return false;
	}

	/**
	 * 隐藏语音面板
	 * 
	 */
	@Override
	public boolean needHideVoiceView() {
		return false;
	}

	/**
	 * 设置聊天输入栏的高度
	 */
	@Override
	public int getCustomChattingReplyBarHeight() {
		return 0;
	}

	@Override
	public int getCustomChattingInputEditTextHeight() {
		return 0;
	}

	/*
	 * 获取表情面板背景色
	 */
	@Override
	public int getFaceViewBgResId() {
		return 0;
	}
	
	/*
	 * 获取扩展点开时背景色
	 */
	@Override
	public int getExpandViewCheckedBgResId() {
		return 0;
	}
	/*
	 * 获取扩展点未点开时背景色
	 */
	@Override
	public int getExpandViewUnCheckedBgResId() {
		return 0;
	}
	/*
	 * 获取语音面板背景色
	 */
	@Override
	public int getVoiceViewBgResId() {
		return 0;
	}

	/*
	 * 获取键盘面板背景色
	 */
	@Override
	public int getKeyboardViewBgResId() {
		return 0;
	}

	/**
	 * 设置发送按钮的id
	 */
	@Override
	public int getSendButtonBgId() {
		return 0;
	}
	
	/**
	 * 自定义输入面板上的扩展功能
	 */
	@Override
	public List<YWInputViewPlugin> adjustCustomInputViewPlugins(Fragment fragment, YWConversation conversation, List<YWInputViewPlugin> defaultPlugins) {
		return defaultPlugins;
	}


	@Override
	public boolean onlySupportAudio() {
		return false;
	}
	
	/**
	 * 设置录音按钮形态样式
	 */

	@Override
	public void onCustomDrawRecordButton(Canvas canvas, RecordButton view) {
	}

	
	/**
	 * 设置播放语音UI样式
	 */
	@Override
	public void onSetAudioContentImage(ImageView playingImg, int playIndex, int isPlaying) {
	}


	@Override
	public void onInitFinished(IMChattingBizService imChattingBizService) {
		if ( imChattingBizService == null ) {
			return ;
		}
		new WeakReference<IMChattingBizService>(imChattingBizService);
	}

	@Override
	public int getCustomTextColor(YWConversation conversation, boolean isSend,
			int subType) {
		return super.getCustomTextColor(conversation, isSend, subType);
	}

	@Override
	public int getMsgBackgroundResId(YWConversation conversation, YWMessage message,
									 boolean isSend) {
		// Received messages of subtypes 0, 1, 2, 3 and 8 use the aliwx_comment_left bubble; sent
		// ones use the superclass bubble. Subtypes 0x42 and 0x11 get -1 in both directions. Every
		// other subtype uses the superclass bubble for both. Example: a received subtype 1 gets
		// aliwx_comment_left, and a sent 0x11 gets -1.
		int bgResId = R.drawable.aliwx_comment_left;

		int subType = message.getSubType();
		if ((subType == 0) || (subType == 2)) {
			if (isSend) {
				bgResId = super.getMsgBackgroundResId(conversation, message, isSend);
			}
		} else if (subType == 1) {
			if (isSend) {
				bgResId = super.getMsgBackgroundResId(conversation, message, isSend);
			}
		} else if (subType == 3) {
			if (isSend) {
				bgResId = super.getMsgBackgroundResId(conversation, message, isSend);
			}
		} else if (subType == 8) {
			if (isSend) {
				bgResId = super.getMsgBackgroundResId(conversation, message, isSend);
			}
		} else if ((subType == 0x42) || (subType == 0x11)) {
			if (isSend) {
				bgResId = -1;
				return -1;
			}
			bgResId = -1;
		} else {
			bgResId = super.getMsgBackgroundResId(conversation, message, isSend);
		}
		return bgResId;
	}
}
