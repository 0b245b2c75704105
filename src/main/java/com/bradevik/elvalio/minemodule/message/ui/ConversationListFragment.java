/*
 * Shows the IM conversation list and keeps it current. It reloads the full list when the unread
 * count changes or an "im_connected" event arrives, clears it on "refresh_logout", and redraws a
 * single row when that row's user or house info updates. Loaded conversations are copied into the
 * conversations list, which is handed to the adapter as its data, so a click position indexes
 * both. Row actions delete a conversation, pin or unpin it, or open a private or group chat.
 * Listeners and the EventBus registration are added as the view is created and removed in
 * onDestroyView.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.ChatHouseInfo;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserUpdateListener;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.message.adapter.ChatMessageAdapter;

import de.greenrobot.event.EventBus;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 会话列表Fragment
 */
@Route(path = "/mine/message_fragment")
public class ConversationListFragment extends BaseFragment implements ChatUserUpdateListener, ChatHouseInfoManager.ChatHouseUpdateListener {

    public RecyclerView rvMessages;

    /**
     * Once a load succeeds, this is the same list instance the adapter shows.
     */
    private List<Conversation> conversations;
    private ChatMessageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_blt_conversion_list, container, false);
        rvMessages = rootView.findViewById(R.id.rv_chat_message);
        RongIMManager.getInstance().addUnreadObserver(unReadObserver);
        rvMessages = rootView.findViewById(R.id.rv_chat_message);
        // Registering here is what lets onEventMainThread receive RefreshList events;
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every listener added in onCreateView and onViewCreated, so none of them outlives
        // the view.
        RongIMManager.getInstance().removeUnreadObserver(unReadObserver);
        EventBus.getDefault().unregister(this);
        ChatUserInfoManager.removeUpdateListener(this);
        ChatHouseInfoManager.INSTANCE.removeUpdateListener(this);
    }

    /**
     * EventBus calls this on the main thread. A null type, or any type other than the two below,
     * is ignored.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList.getTargetType() == null) return;
        switch (refreshList.getTargetType()) {
            case "refresh_logout" :
                adapter.setNewData(null);
                break;
            case "im_connected":
                loadConversations();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatUserInfoManager.addUpdateListener(this);
        ChatHouseInfoManager.INSTANCE.addUpdateListener(this);
    }

    @Override
    public void onHouseInfoUpdated(@NotNull ChatHouseInfo chatHouseInfo) {
        // Stops at the first row whose target maps to the updated house id, and redraws only that
        // row.
        List<Conversation> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Conversation conversation = data.get(i);
            String houseId = ChatHouseInfoManager.INSTANCE.getHouseId(conversation.getTargetId());
            if (TextUtils.equals(houseId, chatHouseInfo.getHouseId())) {
                // Adapter positions include header views, so the header count is added to the data
                // index.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void onUserInfoUpdated(@NotNull ChatUserInfo userInfo) {
        List<Conversation> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Conversation conversation = data.get(i);
            // A "g_" prefix marks a group: "g_123" becomes target id "123" and is matched only
            // against group conversations. Any other id is matched only against private ones.
            if (userInfo.getUserId() != null && userInfo.getUserId().startsWith("g_")) {
                // 群组用户的id以"g_"开头，后面是群组的targetId
                String targetId = userInfo.getUserId().substring(2);
                if (conversation.getConversationType() == Conversation.ConversationType.GROUP
                        && TextUtils.equals(conversation.getTargetId(), targetId)) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    break;
                }
            } else {
                if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                        && TextUtils.equals(conversation.getTargetId(), userInfo.getUserId())) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

    private void deleteConversation(int i) {
        // Uses the click position as an index into conversations, which holds the same rows the
        // adapter shows.
        final Conversation conversation = conversations.get(i);
        IMCenter.getInstance()
                .removeConversation(conversation.getConversationType(), conversation.getTargetId(),
                        new RongIMClient.ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // If the deleted conversation was the only one, the list is
                                // cleared here, because loadConversations leaves the old rows in
                                // place when it gets an empty result.
                                if (conversations.size() == 1) {
                                    adapter.setNewData(null);
                                } else {
                                    loadConversations();
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                ToastUtil.showFailure("网络不给力，请稍候再试");
                            }
                        });
    }

    private void initAdapter() {
        conversations = new ArrayList<>();
        adapter = new ChatMessageAdapter();
        adapter.bindToRecyclerView(rvMessages);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> handleItemChildClick(baseQuickAdapter, view, i));
    }

    private void handleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.tv_delete_item) {
            deleteConversation(i);
        } else if (view.getId() == R.id.tv_intop_item) {
            toggleTop(i);
        } else if (view.getId() == R.id.cl_chat_message) {
            // Sets the IM entrance marker before a chat opens. Conversation types other than
            // private or group open nothing but are still tracked below.
            AppConstant.imEntrance = String.valueOf(8);
            Conversation conversation = conversations.get(i);
            String targetId = conversation.getTargetId();
            if(conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                RongIMManager.getInstance().startPrivateChat2(requireActivity(), targetId);
            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                RongIM.getInstance().startGroupChat(requireActivity(), targetId, "");
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("IM_entrance", 8);
            map.put("target_id", targetId);
            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
        }
    }

    private void toggleTop(int i) {
        final Conversation conversation = conversations.get(i);
        // The old pin state is read before the call. The request sets the opposite state, and the
        // toast is chosen from the old value.
        final boolean top = conversation.isTop();
        RongIM.getInstance().setConversationToTop(
                conversation.getConversationType(), conversation.getTargetId(),
                !top, false, new RongIMClient.ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (top) {
                            ToastUtil.showSuccess("取消置顶成功");
                        } else {
                            ToastUtil.showSuccess("置顶该会话成功");
                        }
                        // Reloads so that the list reflects the changed pin state.
                        loadConversations();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showFailure("网络不给力，请稍候再试");
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on other views skip the reload and the chat, but are still passed to the click
        // tracker.
        if (v.getId() == R.id.cl_chat_message) {
            loadConversations();
            RongIMManager.getInstance().startCustomerServiceWithType(activity, 2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Any change in the unread count reloads the whole list; the count itself is not used.
     */
    private final UnReadMessageManager.IUnReadMessageObserver unReadObserver = i -> onUnReadChanged(i);

    private void onUnReadChanged(int count) {
        loadConversations();
    }

    private void loadConversations() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                // A null or empty result leaves the current rows as they are. Otherwise the list
                // is cleared and refilled, so conversations keeps matching the adapter.
                if (Util.isNotEmpty(conversationList)) {
                    conversations.clear();
                    conversations.addAll(conversationList);
                    adapter.setNewData(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showFailure("网络不给力，请稍候再试");
            }
        });
    }

    @Override
    public void initData() {
        // Starts the first load of the list.
        loadConversations();
    }

    @Override
    public void initView() {
        // Creates the conversations list and the adapter that loadConversations and the row
        // handlers read.
        initAdapter();
    }

}
