/*
 * Owns one android.hardware.Camera for the scan page. The expected order is openDriver, then
 * startPreview, then requestPreviewFrame each time the decoder is ready for another frame.
 * stopPreview and closeDriver undo these steps, and closeDriver stops the preview before it
 * releases the camera. State changes are synchronized on the instance. The previewing flag makes
 * repeated start or stop calls no-ops.
 */
package com.bradevik.elvalio.componentmodule.scancode.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开后竖屏预览，选最接近屏幕比例的预览尺寸，连续对焦；
 * 按需取一帧预览数据交给解码线程，可开关闪光灯。
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private final Context context;
    private Camera camera;
    private boolean previewing;
    /**
     * The preview size in the camera's landscape orientation. It is set at the end of openDriver
     * and read by the frame callback, which passes it along with each frame.
     */
    private Point cameraResolution;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /** 打开相机并把预览输出到 holder；失败时抛出，由页面提示权限。 */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        // If a camera is already open it is reused; only the display, orientation and parameters
        // are applied again.
        if (theCamera == null) {
            // Camera.open() opens the first back-facing camera and returns null if there is none.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        // This rotates only the on-screen preview. The frame bytes passed to the callback stay in
        // landscape order.
        theCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = bestPreviewSize(parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        // The size is read back from the driver, so cameraResolution holds what the camera
        // actually uses, not just the size that was requested.
        Camera.Size previewSize = theCamera.getParameters().getPreviewSize();
        cameraResolution = previewSize == null ? new Point() : new Point(previewSize.width, previewSize.height);
    }

    /** 与屏幕（横向看）比例最接近、且不小于 480 像素高的预览尺寸。 */
    private Camera.Size bestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Point screen = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getSize(screen);
        }
        // The target is the long side divided by the short side. For example, a 1080x2340 screen
        // gives about 2.17. If the screen size is unknown, 16:9 is used.
        float target = screen.x == 0 || screen.y == 0 ? 16f / 9f
                : (float) Math.max(screen.x, screen.y) / Math.min(screen.x, screen.y);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes shorter than 480px are skipped, so 640x360 never wins.
            if (size.height < 480) {
                continue;
            }
            float diff = Math.abs((float) size.width / size.height - target);
            // On an equal ratio the wider size wins. For example, with a 16:9 target, 1280x720 and
            // 1920x1080 both differ by 0, and 1920x1080 is kept.
            if (diff < bestDiff || (diff == bestDiff && best != null && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        // If every size is under 480 high, the driver's first listed size is used.
        return best != null ? best : sizes.get(0);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // The preview is stopped first, which also clears any pending one-shot callback before
            // release.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // The pending callback is cleared before stopping, so no frame is delivered after the
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** 取下一帧预览数据，作为 what 消息（arg1 宽、arg2 高、obj 数据）发给 handler。 */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // This is a one-shot callback: one frame per request. The caller must call again after
            // each decode to get another frame.
            camera.setOneShotPreviewCallback((data, theCamera) -> {
                Point resolution = cameraResolution;
                if (handler != null && resolution != null) {
                    // The message carries arg1 as width, arg2 as height and obj as the raw preview
                    // bytes, in the camera's landscape orientation.
                    handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                }
            });
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // An unsupported mode, for example on a device with no flash, leaves the parameters
        // unchanged and does nothing.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** 预览尺寸（相机横向的宽、高）。 */
    public Point getCameraResolution() {
        // Before a camera has been opened, this returns an empty Point (0, 0).
        return cameraResolution == null ? new Point() : cameraResolution;
    }

    public synchronized Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }
}
