// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerView (never published): a player view
// around a TXVodPlayer (the stand-in player: no decoding, no picture) and its TXCloudVideoView. It plays a
// url or a cloud video model, reports loading and playback begin, pause and stop to its listeners, pauses
// and resumes with the host, and stays in window mode (no controls for full screen or floating).
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.model.OnPlayProgressListener;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout implements ITXVodPlayListener {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    /** A drag of the seek bar: its start and end in percent of the duration, and the thumb's progress. */
    public interface OnSeekbarDragCallback {
        void onSeekbarDrag(int scopeStart, int scopeEnd, int thumbProgress);
    }

    private final TXCloudVideoView videoView;
    private final TXVodPlayer player;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback playerViewCallback;
    private SuperPlayerImpl.OnLoadingListener loadingListener;
    private OnPlayProgressListener progressListener;
    private boolean pausedByHost;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setVodListener(this);
        player.setAutoPlay(true);
    }

    /** Kept for the mode controls, which the stand-in does not show; no mode change is reported. */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }

    public void setOnLoadingListener(SuperPlayerImpl.OnLoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        this.progressListener = listener;
    }

    /** The stand-in shows no seek bar, so no drag is reported. */
    public void setSeekbarDragCallback(OnSeekbarDragCallback callback) {
    }

    public void play(String url) {
        startLoading();
        player.startPlay(url);
    }

    public void playWithModel(SuperPlayerModel model) {
        startLoading();
        SuperPlayerVideoId videoId = model.videoId;
        player.startPlay(new TXPlayInfoParams(model.appId, videoId == null ? null : videoId.fileId, videoId == null ? null : videoId.pSign));
    }

    private void startLoading() {
        pausedByHost = false;
        if (loadingListener != null) {
            loadingListener.onLoading();
        }
    }

    /** Plays again from the start. */
    public void reStart() {
        player.seek(0);
        player.resume();
    }

    public void onPause() {
        if (player.isPlaying()) {
            player.pause();
            pausedByHost = true;
            if (progressListener != null) {
                progressListener.onPlayPause();
            }
        }
    }

    /** Resumes only what onPause paused. */
    public void onResume() {
        if (pausedByHost) {
            pausedByHost = false;
            player.resume();
        }
    }

    public void resetPlayer() {
        player.stopPlay(true);
        pausedByHost = false;
        setWindowMode();
        if (progressListener != null) {
            progressListener.onPlayStop();
        }
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public void setWindowMode() {
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    }

    public void setRenderMode(int renderMode) {
        player.setRenderMode(renderMode);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            if (loadingListener != null) {
                loadingListener.onLoadingEnd();
            }
            if (progressListener != null) {
                progressListener.onPlayBegin();
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle status) {
    }
}
