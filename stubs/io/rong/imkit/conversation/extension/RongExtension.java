// Stand-in for RongCloud IMKit's RongExtension (vendor SDK, not served): the chat input below the message
// list: the input panel (the app's rc_extension_input_panel layout) and, under it, the plugin board that
// the "+" button shows, one button per plugin of the extension config. Voice input and emoji are not offered.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final InputPanel inputPanel;
    private final LinearLayout pluginBoard;
    private List<IPluginModule> plugins = new ArrayList<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputPanel = new InputPanel(this);
        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    /** Ties the input to a conversation; the plugins come from RongExtensionManager's config. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;
        plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(conversationType, targetId);
        pluginBoard.removeAllViews();
        for (int i = 0; i < plugins.size(); i++) {
            final int requestCode = i;
            final IPluginModule plugin = plugins.get(i);
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setOnClickListener(v -> {
                pluginBoard.setVisibility(GONE);
                plugin.onClick(this.fragment, this, requestCode);
            });
            pluginBoard.addView(button);
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void togglePluginBoard() {
        pluginBoard.setVisibility(pluginBoard.getVisibility() == VISIBLE || plugins.isEmpty() ? GONE : VISIBLE);
    }

    /** A result for the plugin that started the screen: its request code is its place on the board. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < plugins.size()) {
            plugins.get(requestCode).onActivityResult(requestCode, resultCode, data);
        }
    }
}
