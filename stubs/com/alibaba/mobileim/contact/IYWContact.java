// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. contact.IYWContact.
package com.alibaba.mobileim.contact;

public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getAvatarPath();

    String getShowName();
}
