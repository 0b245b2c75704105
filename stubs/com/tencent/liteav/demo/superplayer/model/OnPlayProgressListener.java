// Stand-in for the Tencent LiteAV SuperPlayer demo module's OnPlayProgressListener (never published):
// playback begin, pause, stop and progress (ms) of a SuperPlayerView.
package com.tencent.liteav.demo.superplayer.model;

public interface OnPlayProgressListener {
    void onPlayBegin();

    void onPlayPause();

    void onPlayStop();

    void onPlayProgress(long current, long duration);
}
