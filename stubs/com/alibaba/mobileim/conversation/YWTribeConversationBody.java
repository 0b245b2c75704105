// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.YWTribeConversationBody.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

public class YWTribeConversationBody extends YWConversationBody {
    private final YWTribe tribe;

    public YWTribeConversationBody(YWTribe tribe) {
        this.tribe = tribe;
    }

    public YWTribe getTribe() {
        return tribe;
    }
}
