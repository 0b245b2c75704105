/*
 * Runs the scan loop on the UI thread together with a background decode thread. It asks the camera
 * for one preview frame at a time, delivered to the decode thread's handler, and reacts to that
 * thread's success or failure messages. The state field keeps at most one frame request
 * outstanding: PREVIEW while a frame is being decoded, SUCCESS after a hit, and DONE after
 * shutdown.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.bradevik.elvalio.componentmodule.scancode.camera.CameraManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;

public class CaptureActivityHandler extends Handler {
    public final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public State state;
    public final CameraManager cameraManager;

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();

        // SUCCESS is set first so the restartPreviewAndDecode call below passes its guard and
        // requests the first frame.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;

        cameraManager.startPreview();

        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            // State stays SUCCESS, so no new frame is requested until a restart_preview message
            // arrives.
            activity.handleDecodeResult((Result) message.obj, bundle);
        } else if (what == R.id.decode_failed) {
            state = State.PREVIEW;
            // A miss requests the next frame at once, which keeps the loop running.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        } else if (what == R.id.return_scan_result) {
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Waits at most 500 ms for the decode thread to end; an interrupt cuts the wait short.
            decodeThread.join(500L);
        } catch (InterruptedException interruptedException) {
        }

        // Drops results already queued, so none reaches the activity after shutdown.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    public final void restartPreviewAndDecode() {
        // Acts only after a success: in PREVIEW a request is already pending, and in DONE scanning
        // has stopped.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
