// Stand-in for RongCloud IMKit's InputPanel (vendor SDK, not served): the text input of RongExtension,
// inflated from the app's rc_extension_input_panel layout (ids edit_btn, input_panel_send_btn,
// input_panel_add_btn, input_panel_voice_toggle). The send button sends the text as a TextMessage; the
// style decides whether the voice toggle and the "+" button show.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.KitResources;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class InputPanel {

    public enum InputStyle {
        /** Voice toggle, text and "+". */
        STYLE_SWITCH_CONTAINER_EXTENSION,
        STYLE_SWITCH_CONTAINER,
        STYLE_CONTAINER_EXTENSION,
        /** Text only. */
        STYLE_CONTAINER
    }

    private final RongExtension extension;
    private EditText editText;
    private View sendButton;
    private View addButton;
    private View voiceToggle;
    private InputStyle style = InputStyle.STYLE_SWITCH_CONTAINER_EXTENSION;

    public InputPanel(RongExtension extension) {
        this.extension = extension;
        Context context = extension.getContext();
        int layout = KitResources.get(context, "layout", "rc_extension_input_panel");
        if (layout == 0) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(layout, extension, false);
        extension.addView(root);
        editText = root.findViewById(KitResources.get(context, "id", "edit_btn"));
        sendButton = root.findViewById(KitResources.get(context, "id", "input_panel_send_btn"));
        addButton = root.findViewById(KitResources.get(context, "id", "input_panel_add_btn"));
        voiceToggle = root.findViewById(KitResources.get(context, "id", "input_panel_voice_toggle"));
        if (sendButton != null) {
            sendButton.setOnClickListener(v -> send());
        }
        if (addButton != null) {
            addButton.setOnClickListener(v -> extension.togglePluginBoard());
        }
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateButtons();
                }
            });
        }
        updateButtons();
    }

    public void setInputPanelStyle(InputStyle style) {
        this.style = style;
        updateButtons();
    }

    private void send() {
        String text = editText == null ? "" : editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || extension.getTargetId() == null) {
            return;
        }
        IMCenter.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                TextMessage.obtain(text)), null, null, null);
        editText.setText("");
    }

    /** The send button replaces "+" while there is text; without "+" it always shows. */
    private void updateButtons() {
        boolean hasText = editText != null && editText.length() > 0;
        boolean voice = style == InputStyle.STYLE_SWITCH_CONTAINER_EXTENSION || style == InputStyle.STYLE_SWITCH_CONTAINER;
        boolean plugins = style == InputStyle.STYLE_SWITCH_CONTAINER_EXTENSION || style == InputStyle.STYLE_CONTAINER_EXTENSION;
        // The voice toggle shows by style, but nothing here sets a click listener on it, so a tap
        // does nothing; in the kit, the toggle switches the panel to press-to-talk voice input.
        setVisible(voiceToggle, voice);
        setVisible(addButton, plugins && !hasText);
        setVisible(sendButton, hasText || !plugins);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
