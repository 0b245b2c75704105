// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayer (vendor video SDK, not served). A video player
// is a device-like SDK: nothing is downloaded or decoded and no picture is drawn. The player keeps its state
// and tells its listener, on the main thread, what the callers wait for: after startPlay the source is
// prepared (PLAY_EVT_VOD_PLAY_PREPARED), and playback begins (PLAY_EVT_PLAY_BEGIN) at once when auto-play
// is on, or on resume. pause and stopPlay change the state. With no decoder there is no duration,
// so no progress or end events follow.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTask = this::onPrepared;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private Object source;
    private boolean prepared;
    private boolean playing;
    private boolean resumeWhenPrepared;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /** Nothing is drawn, so the view, render mode and rotation have no effect. */
    public void setPlayerView(TXCloudVideoView playerView) {
    }

    public void setRenderMode(int renderMode) {
    }

    public void setRenderRotation(int renderRotation) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Read when the source is prepared. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** There is no end of playback to loop at and no sound to mute. */
    public void setLoop(boolean loop) {
    }

    public void setMute(boolean mute) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    /** 0 when the source is taken, -1 for an empty url. */
    public int startPlay(String url) {
        return url == null || url.isEmpty() ? -1 : start(url);
    }

    public int startPlay(TXPlayInfoParams params) {
        return params == null ? -1 : start(params);
    }

    private int start(Object newSource) {
        stopPlay(false);
        source = newSource;
        mainHandler.post(prepareTask);
        return 0;
    }

    private void onPrepared() {
        prepared = true;
        fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay || resumeWhenPrepared) {
            begin();
        }
    }

    private void begin() {
        resumeWhenPrepared = false;
        playing = true;
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    public void pause() {
        playing = false;
        resumeWhenPrepared = false;
    }

    /** Before the source is prepared, playback begins once it is. */
    public void resume() {
        if (source == null || playing) {
            return;
        }
        if (prepared) {
            begin();
        } else {
            resumeWhenPrepared = true;
        }
    }

    /** Without a decoded stream there is no position to move; playing or paused stays as it is. */
    public void seek(int seconds) {
    }

    public void seek(float seconds) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean clearLastFrame) {
        mainHandler.removeCallbacks(prepareTask);
        source = null;
        prepared = false;
        playing = false;
        resumeWhenPrepared = false;
        return 0;
    }

    private void fire(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
