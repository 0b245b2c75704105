/*
 * Swaps the input bar's stock image plugin for BltImagePlugin, keeping the other plugins the
 * parent provides.
 */
package com.bradevik.elvalio.coremodule.im;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

/**
 * 自定义输入框扩展信息
 */
public class BltExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType, targetId);
        // 用自定义图片插件替换默认的 ImagePlugin
        ListIterator<IPluginModule> iterator = pluginModuleList.listIterator();
        // Removal goes through the iterator, since removing from the list itself while iterating
        // would throw ConcurrentModificationException; every ImagePlugin instance is dropped.
        while (iterator.hasNext()) {
            IPluginModule next = iterator.next();
            if (next instanceof ImagePlugin) {
                iterator.remove();
            }
        }
        // Index 0 puts the custom plugin first in the returned list, whether or not an ImagePlugin
        // was found.
        pluginModuleList.add(0, new BltImagePlugin());
        return pluginModuleList;
    }
}
