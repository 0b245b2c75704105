// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. contact.IYWContactService: the profile callback is
// registered with WXAPI; profiles can't be fetched from the cloud.
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public class IYWContactService {
    public void setCrossContactProfileCallback(IYWCrossContactProfileCallback callback) {
        WXAPI.getInstance().setCrossContactProfileCallback(callback);
    }

    public void notifyContactProfileUpdate(String userId, String appKey) {
    }

    public void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback) {
        if (callback != null) {
            callback.onError(-1, "IM server not reachable");
        }
    }
}
