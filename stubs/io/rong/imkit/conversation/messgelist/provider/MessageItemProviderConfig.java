// Stand-in for RongCloud IMKit's MessageItemProviderConfig (vendor SDK, not served): how the kit frames a
// message item of a provider (portrait, bubble, status icons, centring). The stand-in's message list shows
// the provider's content view alone, so these settings are kept but not drawn.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showPortrait = true;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showSummaryWithName = true;
    public boolean showContentBubble = true;
    public boolean centerInHorizontal = false;
}
