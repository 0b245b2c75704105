// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerImpl (never published): only its
// loading listener is used; SuperPlayerView drives its TXVodPlayer itself.
package com.tencent.liteav.demo.superplayer.model;

public final class SuperPlayerImpl {

    private SuperPlayerImpl() {
    }

    public interface OnLoadingListener {
        void onLoading();

        void onLoadingEnd();
    }
}
