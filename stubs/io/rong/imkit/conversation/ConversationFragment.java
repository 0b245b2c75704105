// Stand-in for RongCloud IMKit's ConversationFragment (vendor SDK, not served): one conversation's screen,
// from the app's rc_conversation_fragment layout: the local messages of the conversation in rc_message_list
// (drawn by the registered message item providers, oldest first) and the chat input rc_extension. The
// conversation comes from initConversation, or from the host's intent extras "targetId" and
// "ConversationType"; opening it marks its messages read. Nothing reaches an IM server.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitResources;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    private RecyclerView messageList;
    private final MessageListAdapter adapter = new MessageListAdapter();
    private String conversationTargetId;
    private Conversation.ConversationType conversationType;
    private final RongIMClient.OnMessageChangedListener changeListener = (type, targetId) -> {
        if (type == conversationType && targetId.equals(conversationTargetId)) {
            loadMessages();
        }
    };

    public void initConversation(String targetId, Conversation.ConversationType conversationType, Bundle bundle) {
        this.conversationTargetId = targetId;
        this.conversationType = conversationType;
        if (mRongExtension != null) {
            mRongExtension.bindToConversation(this, conversationType, targetId);
        }
        loadMessages();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(KitResources.get(inflater.getContext(), "layout", "rc_conversation_fragment"), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        mRongExtension = view.findViewById(KitResources.get(context, "id", "rc_extension"));
        messageList = view.findViewById(KitResources.get(context, "id", "rc_message_list"));
        if (messageList != null) {
            messageList.setLayoutManager(new LinearLayoutManager(context));
            messageList.setAdapter(adapter);
        }
        RongIMClient.getInstance().addOnMessageChangedListener(changeListener);
        Intent intent = requireActivity().getIntent();
        String targetId = intent.getStringExtra("targetId");
        Conversation.ConversationType type = typeOf(intent.getStringExtra("ConversationType"));
        if (targetId != null && type != null) {
            initConversation(targetId, type, getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationTargetId != null && conversationType != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, conversationTargetId, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnMessageChangedListener(changeListener);
        super.onDestroyView();
    }

    private void loadMessages() {
        if (conversationTargetId == null || conversationType == null) {
            return;
        }
        // All local history is read in one call, with a count of Integer.MAX_VALUE, and redrawn on
        // each change; the kit's fragment instead loads history a page at a time as the list is
        // pulled down.
        RongIMClient.getInstance().getHistoryMessages(conversationType, conversationTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> items = new ArrayList<>();
                        for (Message message : messages) {
                            items.add(new UiMessage(message));
                        }
                        Collections.reverse(items);
                        adapter.setItems(items);
                        if (messageList != null && !items.isEmpty()) {
                            messageList.scrollToPosition(items.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /** The type whose lower-case name this is ("private", "group", ...), or null. */
    private static Conversation.ConversationType typeOf(String name) {
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /** The view type is the index of the first provider that takes the content; a message no provider takes shows its object name. */
    private static final class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<UiMessage> items = new ArrayList<>();
        private List<BaseMessageItemProvider<? extends MessageContent>> providers = new ArrayList<>();

        void setItems(List<UiMessage> list) {
            providers = RongIM.getInstance().getMessageTemplates();
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            MessageContent content = items.get(position).getMessage().getContent();
            for (int i = 0; i < providers.size(); i++) {
                if (content != null && providers.get(i).isMessageViewType(content)) {
                    return i;
                }
            }
            return providers.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < providers.size()) {
                return providers.get(viewType).createViewHolder(parent, viewType);
            }
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(parent.getContext(), view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            UiMessage item = items.get(position);
            int viewType = holder.getItemViewType();
            if (viewType < providers.size()) {
                BaseMessageItemProvider<? extends MessageContent> provider = providers.get(viewType);
                // Set before binding, so a click listener the provider sets on the item view wins.
                holder.itemView.setOnClickListener(v -> provider.itemClick(holder, item, holder.getAdapterPosition(), items));
                provider.bindViewHolder(holder, item, position, items);
            } else {
                ((TextView) holder.itemView).setText("[" + item.getMessage().getObjectName() + "]");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
