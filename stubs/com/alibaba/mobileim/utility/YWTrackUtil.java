// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. utility.YWTrackUtil: tracking goes to the
// vendor's cloud; the events are counted only.
package com.alibaba.mobileim.utility;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWTrackUtil {
    private static int tracks;

    public static void init(String userId, String appKey, Object config) {
    }

    public static void addTrack(String name, String value, IWxCallback callback) {
        tracks++;
    }
}
