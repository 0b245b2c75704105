// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerVideoId (never published): a cloud
// video's file id and play signature.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
