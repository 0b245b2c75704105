/*
 * Share contract: onShare signals the action, and getShareBitmap supplies the image to share.
 */
package com.bradevik.elvalio.coremodule.common.listener;

import android.graphics.Bitmap;

public interface OnUMShareListener {

    void onShare();

    Bitmap getShareBitmap();
}
