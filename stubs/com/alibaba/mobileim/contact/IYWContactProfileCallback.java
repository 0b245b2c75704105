// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. contact.IYWContactProfileCallback.
package com.alibaba.mobileim.contact;

public interface IYWContactProfileCallback {
    IYWContact onFetchContactInfo(String userId);
}
