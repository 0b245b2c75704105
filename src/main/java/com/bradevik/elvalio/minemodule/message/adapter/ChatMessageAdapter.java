/*
 * Binds one row of a chat conversation list from a RongCloud Conversation. A row shows avatar and
 * name from the user info lookup, pin state, an unread badge, time, a text preview of the latest
 * message and an optional house cover. All data comes from the conversation and the
 * ChatUserInfoManager and ChatHouseInfoManager lookups; the adapter keeps no state of its own.
 * Pin, delete and row taps are reported through the base adapter's child-click mechanism.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.ChatHouseInfo;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.custom.AddWxMessageContent;
import com.bradevik.elvalio.coremodule.im.custom.OperatorNeedCheckMessage;
import com.bradevik.elvalio.coremodule.im.custom.TipsMessage;
import com.bradevik.elvalio.minemodule.R;

import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * <p>
 * Description:聊天消息
 */
public class ChatMessageAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    public ChatMessageAdapter() {
        super(R.layout.adapter_chat_message);
    }

    @Override
    public void convert(BaseViewHolder helper, Conversation item) {
        // setClickToClose closes an opened row when it is tapped, and PullOut mode slides the
        // action buttons in together with the content.
        SwipeLayout swipeLayout = helper.getView(R.id.sw_chat_swipe_layout);
        swipeLayout.setClickToClose(true);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        String targetId = item.getTargetId();
        // Group conversations are looked up with a "g_" prefix, so group 42 becomes "g_42"; other
        // conversations use the target id as is.
        ChatUserInfo chatUserInfo = ChatUserInfoManager.getUserInfo(
                item.getConversationType() == Conversation.ConversationType.GROUP
                        ? "g_" + targetId : targetId);
        // An empty URL goes to GlideUtil when no user info exists.
        String avatar = "";
        if (chatUserInfo != null) {
            avatar = chatUserInfo.getAvatarUrl();
        }
        ImageView imageView = helper.getView(R.id.iv_chat_avatar);
        GlideUtil.loadHeaderImage(mContext, avatar, imageView);
        // Pinned rows show the pin icon and offer "取消置顶" (unpin). Others hide the icon with GONE
        // and offer "置顶" (pin), with the same red background in both cases.
        if (item.isTop()) {
            helper.setGone(R.id.iv_in_top, true)
                    .setText(R.id.tv_intop_item, "取消置顶")
                    .setBackgroundColor(R.id.tv_intop_item, ContextCompat.getColor(mContext, R.color.color_ff3e33));
        } else {
            helper.setGone(R.id.iv_in_top, false)
                    .setText(R.id.tv_intop_item, "置顶")
                    .setBackgroundColor(R.id.tv_intop_item, ContextCompat.getColor(mContext, R.color.color_ff3e33));
            TextView userNameView = helper.getView(R.id.tv_user_name);
            // Ids starting with "t_" or "side_" show the butler tag and limit the name to 10 ems
            // to make room for it; others hide the tag and allow 12 ems. The tag and the width are
            // set only for unpinned rows.
            if (Util.isNotEmpty(item.getTargetId())
                    && (item.getTargetId().startsWith("t_") || item.getTargetId().startsWith("side_"))) {
                helper.setVisible(R.id.tvButler, true);
                userNameView.setMaxEms(10);
            } else {
                helper.setGone(R.id.tvButler, false);
                userNameView.setMaxEms(12);
            }
        }
        String userName = null;
        if (chatUserInfo != null) {
            userName = chatUserInfo.getUserName();
        }
        // Missing user info or a blank name shows the placeholder "暂无昵称".
        if (TextUtils.isEmpty(userName)) {
            helper.setText(R.id.tv_user_name, "暂无昵称");
        } else {
            helper.setText(R.id.tv_user_name, userName);
        }
        // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7". The badge is visible
        // only for a positive count and is INVISIBLE at 0, keeping its space.
        String unReadCount = item.getUnreadMessageCount() > 99 ? "99+" : String.valueOf(item.getUnreadMessageCount());
        helper.setVisible(R.id.view_unread_message_dot, item.getUnreadMessageCount() > 0)
                .setText(R.id.view_unread_message_dot, unReadCount);
        long sentTime = item.getSentTime();
        // A non-positive sent time leaves the time blank instead of formatting it.
        if (sentTime <= 0) {
            helper.setText(R.id.tv_chat_time, "");
        } else {
            helper.setText(R.id.tv_chat_time, RongDateUtils.getConversationListFormatDate(sentTime,
                    BltZukeApplication.getInstance().getApplicationContext()));
        }
        String messageContent = "";
        MessageContent latestMessage = item.getLatestMessage();
        // The preview is chosen by the message object name; objectName must be non-null here,
        // since a String switch on null throws.
        if (latestMessage != null) {
            String objectName = item.getObjectName();
            switch (objectName) {
                case "RC:TxtMsg":
                    // Text-bearing types use their content only when the object is the expected
                    // class; otherwise the preview stays empty. Media types get a bracketed label.
                    messageContent = item.getLatestMessage() instanceof TextMessage ? ((TextMessage) latestMessage).getContent() : messageContent;
                    break;
                case "RC:ImgMsg":
                    messageContent = "[图片]";
                    break;
                case "RC:LBSMsg":
                    messageContent = "[位置]";
                    break;
                case "RC:VcMsg":
                    messageContent = "[语音]";
                    break;
                case "app:ExchangeWechatNumber":
                    messageContent = item.getLatestMessage() instanceof AddWxMessageContent ? ((AddWxMessageContent) latestMessage).getContent() : messageContent;
                    break;
                case "app:tokerIMHouseCard":// 房源卡片
                    messageContent = "[房源卡片]";
                    break;
                case "RCD:TipMsg": // 提示
                    messageContent = item.getLatestMessage() instanceof TipsMessage ? ((TipsMessage) latestMessage).getContent() : messageContent;
                    break;
                case "app:OperatorNeedCheck":
                    messageContent = item.getLatestMessage() instanceof OperatorNeedCheckMessage ? ((OperatorNeedCheckMessage) latestMessage).getContent() : messageContent;
                    break;
                // Unrecognised types fall back to a generic "new message" line.
                default:
                    messageContent = "您收到了新消息";
                    break;
            }
            helper.setText(R.id.tv_message_content, messageContent);
        } else {
            helper.setText(R.id.tv_message_content, "暂无消息");
        }
        // These three ids become child-click targets, handled by whatever item child click
        // listener is set on the adapter.
        helper.addOnClickListener(R.id.tv_intop_item);
        helper.addOnClickListener(R.id.tv_delete_item);
        helper.addOnClickListener(R.id.cl_chat_message);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);
        ChatHouseInfoManager chatHouseInfoManager = ChatHouseInfoManager.INSTANCE;
        // A conversation with no linked house hides the cover image (INVISIBLE, so it keeps its
        // space) and both overlay views.
        String houseId = chatHouseInfoManager.getHouseId(item.getTargetId());
        if (TextUtils.isEmpty(houseId)) {
            simpleDraweeView.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.tv_cover, false)
                    .setVisible(R.id.view_cover, false);
        } else {
            ChatHouseInfo chatHouseInfo = chatHouseInfoManager.getHouseInfo(houseId);
            if (chatHouseInfo != null) {
                simpleDraweeView.setVisibility(View.VISIBLE);
                simpleDraweeView.setImageURI(chatHouseInfo.getHouseMainImage());
                // The overlay views are shown unless houseShow is exactly "1", so a null or "0"
                // value shows them.
                boolean hide = !TextUtils.equals(chatHouseInfo.getHouseShow(), "1");
                if (hide) {
                    helper.setVisible(R.id.tv_cover, true)
                            .setVisible(R.id.view_cover, true);
                } else {
                    helper.setVisible(R.id.tv_cover, false)
                            .setVisible(R.id.view_cover, false);
                }
            } else {
                // A house id without stored house info is treated like no house.
                simpleDraweeView.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.tv_cover, false)
                        .setVisible(R.id.view_cover, false);
            }

        }
    }
}
