// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. a conversation's body.
package com.alibaba.mobileim.conversation;

public class YWConversationBody {
}
