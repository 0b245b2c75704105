// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. The chat screen that the kit's chatting
// intent (YWIMKit.ACTION_CHATTING, with the contact's userId and groupId) opens: a plain page that hosts the chat page's look the app
// binds (AdviceBinder, CHATTING_FRAGMENT_UI_POINTCUT): its title bar (unless it hides it), the conversation and the reply bar (unless it
// hides it). No message arrives, and a message written is not sent (the conversation's sender reports the cloud unreachable); the
// page shows it with the app's bubble for sent messages and says so.
package com.alibaba.mobileim;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;

public class ChattingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new ChattingFragment()).commit();
        }
    }

    /** The chat page, laid out by the bound chat-page advice. */
    public static class ChattingFragment extends Fragment {
        private LinearLayout messages;
        private TextView empty;

        private IMChattingPageUI pageUI() {
            Pointcut pointcut = new Pointcut(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT);
            Class<?> advice = AdviceBinder.getAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT);
            if (advice != null) {
                try {
                    return (IMChattingPageUI) advice.getConstructor(Pointcut.class).newInstance(pointcut);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("the bound chat page advice can't be made: " + advice, e);
                }
            }
            return new IMChattingPageUI(pointcut);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            String userId = getActivity().getIntent().getStringExtra("userId");
            EServiceContact contact = new EServiceContact(userId, getActivity().getIntent().getIntExtra("groupId", 0));
            final YWConversation conversation = new YWConversation(userId + ":" + contact.getGroupId(),
                    YWConversationType.P2P, new YWP2PConversationBody(contact));
            final IMChattingPageUI ui = pageUI();

            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            if (!ui.needHideTitleView(this, conversation)) {
                View title = ui.getCustomTitleView(this, context, inflater, conversation);
                if (title == null) {
                    TextView name = new TextView(context);
                    name.setText(contact.getShowName());
                    title = name;
                }
                page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            messages = new LinearLayout(context);
            messages.setOrientation(LinearLayout.VERTICAL);
            // The list starts with only this placeholder because no history is fetched, unlike
            // OpenIM, which fills the page with the conversation's past messages.
            empty = new TextView(context);
            empty.setText("暂无消息");
            messages.addView(empty);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(messages);
            page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            if (!ui.needHideChattingReplyBar(conversation)) {
                LinearLayout bar = new LinearLayout(context);
                final EditText input = new EditText(context);
                input.setHint("请输入消息");
                Button send = new Button(context);
                send.setText("发送");
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = input.getText().toString().trim();
                        if (!text.isEmpty()) {
                            input.setText("");
                            send(ui, conversation, text);
                        }
                    }
                });
                bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                bar.addView(send);
                page.addView(bar);
            }
            ui.onInitFinished(null);
            return page;
        }

        private void send(IMChattingPageUI ui, YWConversation conversation, String text) {
            YWMessage message = YWMessageChannel.createTextMessage(text, conversation.getConversationId());
            final TextView row = new TextView(getActivity());
            row.setText(text);
            // Passing true asks only for the sent-message bubble; no received message is ever
            // added to this page, so the other side's bubble is never asked for.
            int background = ui.getMsgBackgroundResId(conversation, message, true);
            if (background > 0) {
                row.setBackgroundResource(background);
            }
            empty.setVisibility(View.GONE);
            messages.addView(row);
            // The row is shown before any result arrives, and onError later appends the failure
            // note to that same row, so each message typed stays on screen marked as not sent.
            conversation.getMessageSender().sendMessage(message, 120, new IWxCallback() {
                @Override
                public void onSuccess(Object... result) {
                }

                @Override
                public void onError(int code, String info) {
                    row.setText(row.getText() + "（发送失败）");
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }
}
