// Stand-in for the com.talnobex ad SDK's image-load callback (vendor ad SDK, not served).
package com.talnobex.insightvision.openadsdk.download;

public interface ImageLoaderCallback {
    void onLoadSuccessed(ImageLoaderSuccessCallback successCallback);

    void onLoadFailed(String error);
}
