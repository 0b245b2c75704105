// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerModel (never published): what to
// play: a cloud video of an app id.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
