// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. WXAPI: profile callbacks and the local contact cache (empty).
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;

public class WXAPI {
    private static final WXAPI instance = new WXAPI();
    private IYWCrossContactProfileCallback crossContactProfileCallback;
    private IYWContactProfileCallback contactProfileCallback;

    public static WXAPI getInstance() {
        return instance;
    }

    public IYWCrossContactProfileCallback getCrossContactProfileCallback() {
        return crossContactProfileCallback;
    }

    public void setCrossContactProfileCallback(IYWCrossContactProfileCallback callback) {
        crossContactProfileCallback = callback;
    }

    public IYWContactProfileCallback getContactProfileCallback() {
        return contactProfileCallback;
    }

    public IYWContact getWXIMContact(String userId) {
        return null;
    }
}
