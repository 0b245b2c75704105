// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. IYWP2PPushListener.
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWMessage;

public interface IYWP2PPushListener {
    void onPushMessage(IYWContact contact, YWMessage message);
}
