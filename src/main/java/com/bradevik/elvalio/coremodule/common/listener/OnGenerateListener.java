/*
 * Single callback passing a name and an ImageView once a QR code is generated.
 */
package com.bradevik.elvalio.coremodule.common.listener;

import android.widget.ImageView;

public interface OnGenerateListener {
    void onQrCodeGenerated(String name, ImageView imageView);
}
