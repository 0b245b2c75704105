/*
 * Gives scan-success feedback: a beep in normal ringer mode, then a 200ms vibration. The
 * ToneGenerator is created on first use and kept until close().
 */
package com.bradevik.elvalio.componentmodule.scancode.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import java.io.Closeable;

/**
 * 扫码成功时提示音加短振动；静音或振动模式下不响。
 */
public final class BeepManager implements Closeable {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void playBeepSoundAndVibrate() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The beep also plays when the AudioManager is unavailable. The vibration below runs in
        // every ringer mode.
        if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (toneGenerator == null) {
                    // The tone is played on STREAM_MUSIC, so media volume controls how loud it is.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                }
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
            } catch (RuntimeException e) {
                // 没有可用的音频输出时只振动
                toneGenerator = null;
            }
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    public synchronized void close() {
        // After close(), the next beep creates a new ToneGenerator.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
