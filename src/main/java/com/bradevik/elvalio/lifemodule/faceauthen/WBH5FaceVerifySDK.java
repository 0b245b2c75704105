package com.bradevik.elvalio.lifemodule.faceauthen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

/**
 * Bridge between the face-verification H5 page and the phone: prepares the WebView for the page,
 * and when the page asks for a video of the face (a file chooser that accepts video), records one
 * with the camera and hands it back to the page. Without the camera permission the request goes
 * to the PermissionCallback, which answers it.
 */
public class WBH5FaceVerifySDK {
    /** The request code of the video recording; handleActivityResult answers only this one. */
    public static final int VIDEO_REQUEST = 0x11;

    private ValueCallback<Uri[]> videoCallback;
    private PermissionCallback permissionCallback;

    /**
     * The H5 page needs JavaScript, DOM storage and media that plays without a tap.
     */
    public void setupWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setUserAgentString(settings.getUserAgentString() + ";webank/h5face;webank/1.0");
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * Returns false for a chooser that isn't the page's video request, so the caller shows its
     * own. A video request is recorded with the camera (request code VIDEO_REQUEST), or handed
     * to the PermissionCallback when the camera may not be used.
     */
    public boolean handleFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        if (!isVideoRequest(fileChooserParams)) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) {
                permissionCallback.openFileChooserAboveL(filePathCallback);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            return true;
        }
        videoCallback = filePathCallback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }

    /**
     * Hands the recorded video (or null when recording was cancelled) to the page. Returns false
     * for any other request.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        if (videoCallback != null) {
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            videoCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            videoCallback = null;
        }
        return true;
    }

    private static boolean isVideoRequest(WebChromeClient.FileChooserParams params) {
        if (params == null || params.getAcceptTypes() == null) {
            return false;
        }
        for (String type : params.getAcceptTypes()) {
            if (type != null && type.startsWith("video")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Told when a chooser can't be served because a permission is missing; the implementation
     * answers the callback.
     */
    public interface PermissionCallback {
        void openFileChooser(ValueCallback<Uri> uploadMsg);

        void openFileChooserAboveL(ValueCallback<Uri[]> uploadCallbackAboveL);
    }
}
