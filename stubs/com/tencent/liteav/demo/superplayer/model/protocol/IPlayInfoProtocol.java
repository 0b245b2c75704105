// Stand-in for the Tencent LiteAV SuperPlayer demo module's IPlayInfoProtocol (never published): a request
// for a cloud video's play info (its URL and DRM type).
package com.tencent.liteav.demo.superplayer.model.protocol;

public interface IPlayInfoProtocol {
    void sendRequest(IPlayInfoRequestCallback callback);

    String getUrl();

    String getDRMType();
}
