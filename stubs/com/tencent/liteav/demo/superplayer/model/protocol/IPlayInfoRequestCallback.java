// Stand-in for the Tencent LiteAV SuperPlayer demo module's IPlayInfoRequestCallback (never published): the
// outcome of a play info request.
package com.tencent.liteav.demo.superplayer.model.protocol;

public interface IPlayInfoRequestCallback {
    void onSuccess(IPlayInfoProtocol protocol, PlayInfoParams params);

    void onError(int errCode, String message);
}
