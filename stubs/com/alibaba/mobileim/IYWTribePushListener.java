// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. IYWTribePushListener.
package com.alibaba.mobileim;

import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

public interface IYWTribePushListener {
    void onPushMessage(YWTribe tribe, YWMessage message);
}
