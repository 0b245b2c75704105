// Stand-in for the com.talnobex ad SDK's loaded image (vendor ad SDK, not served): the bitmap, and a
// way to run code with it on the main thread.
package com.talnobex.insightvision.openadsdk.download;

import android.graphics.Bitmap;

public interface ImageLoaderSuccessCallback {
    Bitmap getSrcBitmap();

    void apply(Runnable onMainThread);
}
