/*
 * Customizes the recent-contacts list through the IM SDK's conversation list advice. CustomHelper
 * binds this class to both the conversation UI and conversation operation pointcuts. The title bar
 * uses the same custom_titlebar layout as the chat page, and its back button finishes the host
 * activity. Other overrides supply a fixed top-conversation color, a centered empty-list message,
 * and one custom item view type for conversations of the Custom type. Pull-to-refresh and search
 * are enabled.
 */
package com.peldeza.im;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.peldeza.elvalio.R;

import java.util.HashMap;
import java.util.Map;

public class ConversationListUICustom extends IMConversationListUI {

	private static final String TAG = ConversationListUICustom.class.getSimpleName();
	/**
	 * With a single entry, getCustomItemViewTypeCount reports one custom type, and that type is
	 * numbered 0.
	 */
	private final int[]				viewTypeArray = { 0 };
	
	private int		contentWidth;
	IMSmilyCache 	smilyManager;
	int 			defaultSmilySize = 0;
	private Map<String, CharSequence> mSmilyContentCache = new HashMap<String, CharSequence>();


	public ConversationListUICustom(Pointcut pointcut) {
		super(pointcut);
	}

	@Override
	public View getCustomConversationListTitle(final Fragment fragment, Context context,
			LayoutInflater inflater) {
		RelativeLayout top = new RelativeLayout(context);
		RelativeLayout customTitleView = (RelativeLayout) inflater.inflate(R.layout.custom_titlebar, top, false);
		TextView title = (TextView) customTitleView.findViewById(R.id.tv_title);
		title.setText("最近联系人");
		LinearLayout back = (LinearLayout) customTitleView.findViewById(R.id.ll_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragment.getActivity().finish();
			}
		});
		return customTitleView;
	}

	@Override
	public boolean needHideTitleView(Fragment fragment) {
		return false;
	}

	@Override
	public boolean needHideNullNetWarn(Fragment fragment) {
		return false;
	}

	/**
	 * 是否需要打开上拉下拉刷新功能
	 */
	@Override
	public boolean getPullToRefreshEnabled(){
		return true;
	}

	/**
	 * 自定义导航置顶颜色
	 * @return  形如 #e0cb68
	 */
	@Override
	public String getCustomTopConversationColor() {
		// Returned as a "#rrggbb" hex string.
		return "#e1f5fe";
	}

	/**
	 * 是否支持联系人搜索
	 */
	@Override
	public boolean enableSearchConversations(Fragment fragment) {
		return true;
	}

	@Override
	public void onDestroy(Fragment fragment) {
		super.onDestroy(fragment);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState, Fragment fragment) {
		super.onActivityCreated(savedInstanceState, fragment);
	}

	@Override
	public void onResume(Fragment fragment) {
		super.onResume(fragment);
	}

	@Override
	public View getCustomEmptyViewInConversationUI(Context context) {
		// Shown centered at text size 18 when the list has no conversations.
		TextView textview = new TextView(context);
		textview.setText("暂无聊天消息哦~");;
		textview.setGravity(Gravity.CENTER);
		textview.setTextSize(18);
		return textview;
	}

	@Override
	public int getCustomBackgroundResId() {
		return 0;
	}

	@Override
	public int getCustomItemViewTypeCount() {
		return viewTypeArray.length;
	}

	@Override
	public int getCustomItemViewType(YWConversation conversation) {
		// Only YWConversationType.Custom conversations map to custom type 0; all others take the
		// superclass's type.
		if(conversation.getConversationType() == YWConversationType.Custom) {
			return viewTypeArray[0];
		}
		return super.getCustomItemViewType(conversation);
	}

	/**
	 * The ViewHolder classes hold the views of a list row layout.
	 */
	public class ViewHolder1{
		TextView title;
		TextView content;
		ImageView avatar;
	}
	
	public class ViewHolder2{
		TextView title;
		TextView content;
		TextView time;
		ImageView avatar;
		TextView count;
		TextView badge;
		TextView status;
	}
	
}
