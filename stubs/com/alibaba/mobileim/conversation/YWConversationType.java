// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.YWConversationType.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P, Tribe, Custom, SHOP
}
