package com.bradevik.elvalio.findmatemodule.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.OnPlayProgressListener;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.findmatemodule.R;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@WakeAppFromOuter(source = "/BLTVideoPlayModule/playVideoCommonPage", target = "/findmate/play_video")
@Route(path = "/findmate/play_video")
public class PlayVideoActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    @Inject(name = "videoUrl")
    public String videoUrl;

    @Inject(name = "appId")
    public String appId;

    @Inject(name = "fileId")
    public String fileId;

    @Inject(name = "videoSign")
    public String videoSign;

    /**
     * Only the exact string "1" makes playback restart after it completes.
     */
    @Inject(name = "loop")
    public String loopPlay;

    @Inject(name = "videoId")
    public String videoId;

    /**
     * When this is empty, the play-progress, seekbar-drag and watch-time events are all skipped. A
     * value starting with "t_" is reported as better_house_id instead of house_id.
     */
    @Inject(name = "house_id")
    public String houseId;

    @Inject(name = "subdistrict_id")
    public String subdistrictId;

    public SuperPlayerView superPlayerView;

    public VideoView videoView;

    /**
     * This is the last position seen by onPlayProgress. trackSubdistrictVideoWatch treats it as
     * milliseconds and divides it by 1000. It stays 0 on the VideoView path, because no progress
     * listener is attached there.
     */
    public long currentProgress = 0;

    public long videoDuration = 0;

    public ProgressBar progressBar;

    /**
     * Builds the event by first copying every Sensors preset property into a fresh JSONObject and
     * then adding the video fields on top. It runs on a worker thread started by
     * reportWatchTimeAsync.
     */
    private void trackSubdistrictVideoWatch(long timeInMills) {
        try {
            JSONObject properties = new JSONObject();

            JSONObject allproperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            if (allproperties != null) {
                Iterator<String> it = allproperties.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = allproperties.get(key);
                    properties.put(key, value);
                }
            }
            properties.put("subdistrict_id", subdistrictId);
            properties.put("house_id", houseId);
            properties.put("video_type", "1");
            // Integer division truncates, so 65400 becomes "65".
            properties.put("view_time", String.valueOf(timeInMills / 1000));
            properties.put("page_title", getTitle());
            SensorsDataAPI.sharedInstance().track("renterapp_subdistrictVideoWatch", properties);

        } catch (JSONException e) {
            // If a JSON put fails, the exception is printed and no event is sent for this call.
            e.printStackTrace();
        }
    }

    /**
     * All three views are looked up in the window's decor view. Every later use of these fields
     * depends on this having run first.
     */
    public final void bindViews(View decorView) {
        progressBar = decorView.findViewById(R.id.progress_bar);
        superPlayerView = decorView.findViewById(R.id.superPlayer);
        videoView = decorView.findViewById(R.id.video_view);
    }

    /**
     * With a fileId, appId must hold a decimal integer, because Integer.parseInt throws otherwise.
     * Without a fileId, videoUrl is handed straight to the player.
     */
    public final void startPlay() {
        superPlayerView.setPlayerViewCallback(this);
        if (!TextUtils.isEmpty(fileId)) {
            SuperPlayerModel playerModel = new SuperPlayerModel();
            playerModel.appId = Integer.parseInt(appId); // 设置 appId
            // This local variable shadows the injected videoId String field inside this block.
            SuperPlayerVideoId videoId = new SuperPlayerVideoId();
            playerModel.videoId = videoId;
            videoId.fileId = fileId; // 设置 fileId
            videoId.pSign = videoSign;// 设置 psign

            superPlayerView.playWithModel(playerModel);
        } else {
            superPlayerView.play(videoUrl);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped so that AUDIO_SERVICE lookups resolve through the
        // application context, while every other service is delegated unchanged.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                } else {
                    return super.getSystemService(name);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        StatusBarUtil.setTranslucentStatusBar(this, new View(this));
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        // Injection must come after bindViews and before videoUrl is read below. If it came
        // earlier, the injected fields would still be null when the branch is chosen.
        InjectProcessor.injectActivity(this);

        if (videoUrl != null && videoUrl.startsWith("content://")) {
            superPlayerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
        } else {
            // player
            superPlayerView.setOnLoadingListener(new SuperPlayerImpl.OnLoadingListener() {
                @Override
                public void onLoading() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingEnd() {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            });
            superPlayerView.setSeekbarDragCallback((scopeStart, scopeEnd, thumbProgress) -> {
                trackSeekbarDrag(scopeStart, scopeEnd, thumbProgress);
            });
            superPlayerView.setOnPlayProgressListener(new OnPlayProgressListener() {
                @Override
                public void onPlayBegin() {

                }

                @Override
                public void onPlayPause() {

                }

                @Override
                public void onPlayStop() {

                }

                @Override
                public void onPlayProgress(long current, long duration) {
                    // Repeated ticks with an unchanged position and duration are ignored.
                    if (currentProgress != current ||
                            videoDuration != duration) {
                        currentProgress = current;
                        videoDuration = duration;
                        //播放完成时才上报播放信息
                        if (current == duration && duration > 0) {
                            trackPlayProgress(current, duration);
                            //循环播放
                            if ("1".equals(loopPlay)) {
                                superPlayerView.reStart();
                            }
                        }
                    }

                }
            });

            // The bar is shown before playback starts. The loading listener above hides it once
            // loading ends.
            progressBar.setVisibility(View.VISIBLE);
            superPlayerView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            startPlay();
        }
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        // The player is reset before finishing, so playback stops even before onDestroy runs.
        superPlayerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
        }
        // stopPlayback runs on both paths, even when the VideoView was never used.
        videoView.stopPlayback();
        //退出时若未播放完成则上报播放进度
        if (videoDuration != currentProgress) {
            trackPlayProgress(currentProgress, videoDuration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In fullscreen mode, the immersive flags are reapplied each time the activity resumes.
        if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        superPlayerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        superPlayerView.onPause();
        // Every pause reports the current position as watch time on a new background thread.
        reportWatchTimeAsync(currentProgress);
    }

    /**
     * scopeStart and scopeEnd are treated as percentages of videoDuration. Example: a start of 20
     * and an end of 50 with a duration of 60000 give start_point 12000 and drag_time 18000.
     */
    public final void trackSeekbarDrag(int scopeStart, int scopeEnd, int thumbProgress) {
        if (TextUtils.isEmpty(houseId)) {
            return;
        }
        String currentHouseId = houseId;
        if (currentHouseId == null) {
            currentHouseId = "0";
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("file_id", fileId);
        long videoIdLong = 0;
        // A missing or non-numeric videoId is reported as 0.
        try {
            videoIdLong = Long.parseLong(videoId);
        } catch (Exception e) {
        }
        map.put("video_id", videoIdLong);
        // 以 t_ 开头的房源按 better_house_id 上报
        if (currentHouseId.startsWith("t_")) {
            map.put("better_house_id", Long.parseLong(currentHouseId.replace("t_", "")));
        } else {
            map.put("house_id", currentHouseId);
        }
        map.put("page_name", "播放视频");
        map.put("video_duration", videoDuration); //视频时长
        map.put("start_point", Math.round(scopeStart / 100.0 * videoDuration)); //拖动起点
        map.put("drag_time", Math.round((scopeEnd - scopeStart) / 100.0 * videoDuration)); //拖动时长

        SensorsAnalysisUtil.trackWithPresetProperties(map, "drag_the_progress_bar");
    }

    /**
     * Builds the playvideo event from the given position and duration rather than from the fields,
     * which lets the completion path pass exact values.
     */
    public final void trackPlayProgress(long current, long duration) {
        if (TextUtils.isEmpty(houseId)) {
            return;
        }
        String currentHouseId = houseId;
        if (currentHouseId == null) {
            currentHouseId = "0";
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("file_id", fileId);
        long videoIdLong = 0;
        try {
            videoIdLong = Long.parseLong(videoId);
        } catch (Exception e) {
        }
        map.put("video_id", videoIdLong);
        // 以 t_ 开头的房源按 better_house_id 上报
        if (currentHouseId.startsWith("t_")) {
            map.put("better_house_id", Long.parseLong(currentHouseId.replace("t_", "")));
        } else {
            map.put("house_id", currentHouseId);
        }
        map.put("page_name", "播放视频");
        map.put("video_duration", duration); //视频时长
        map.put("is_finish", current == duration); //是否播放完成
        // Example: 12000 of 30000 gives 40.0. With a duration of 0, this float division yields NaN
        // or Infinity instead of throwing.
        map.put("playback_progress", current * 100f / duration); //点击播放键进行播放到退出当前的播放进度
        map.put("watch_time", current); //用户播放进行到的视频时长
        map.put("is_auto_play", false);

        SensorsAnalysisUtil.trackWithPresetProperties(map, "playvideo");
    }

    /**
     * Zero positions and empty houseId values are skipped. Otherwise, each call starts its own new
     * thread.
     */
    public final void reportWatchTimeAsync(long timeInMills) {
        if (timeInMills != 0 && !TextUtils.isEmpty(houseId)) {
            new Thread(() -> trackSubdistrictVideoWatch(timeInMills)).start();
        }
    }
}
