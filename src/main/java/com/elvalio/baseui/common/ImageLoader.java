package com.elvalio.baseui.common;

import android.widget.ImageView;

/**
 * Loads an image from a url into a view for the dialogs; the app sets one through
 * {@link com.elvalio.baseui.dialog.BltDialogSetting#setImageLoader(ImageLoader)}.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
