// Stand-in for RongCloud IMKit's DefaultExtensionConfig (vendor SDK, not served): the plugins the chat
// input offers for a conversation; the kit's default is the image plugin. Set a subclass with
// RongExtensionManager.setExtensionConfig.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionConfig {

    /** A new, modifiable list on each call. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new ImagePlugin());
        return list;
    }
}
