// Stand-in for the Tencent LiteAV SuperPlayer demo module's PlayInfoProtocolV4 (never published): the play
// info request to Tencent Cloud VOD. That service is not reached: the request fails through the callback,
// on the main thread, and there is no URL or DRM type.
package com.tencent.liteav.demo.superplayer.model.protocol;

import android.os.Handler;
import android.os.Looper;

public class PlayInfoProtocolV4 implements IPlayInfoProtocol {
    private static final int ERROR_NO_SERVICE = -1;

    private final PlayInfoParams params;

    public PlayInfoProtocolV4(PlayInfoParams params) {
        this.params = params;
    }

    @Override
    public void sendRequest(IPlayInfoRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(ERROR_NO_SERVICE, "Tencent Cloud VOD is not reachable: no play info for " + params.fileId));
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getDRMType() {
        return null;
    }
}
