// Stand-in for the Tencent LiteAV SuperPlayer demo module's PlayInfoParams (never published): the cloud
// video whose play info is requested.
package com.tencent.liteav.demo.superplayer.model.protocol;

public class PlayInfoParams {
    public int appId;
    public String fileId;
}
