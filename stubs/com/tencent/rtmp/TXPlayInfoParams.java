// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXPlayInfoParams (vendor video SDK, not served): a video on
// Tencent Cloud VOD, named by app id, file id and play signature.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    private final int appId;
    private final String fileId;
    private final String pSign;

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        this.appId = appId;
        this.fileId = fileId;
        this.pSign = pSign;
    }
}
