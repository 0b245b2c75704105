// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
    public interface SnsPostListener {
        void onStart();

        /** eCode 200 is a completed share. */
        void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}
