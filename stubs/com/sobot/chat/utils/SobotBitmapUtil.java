/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service.
 */
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SobotBitmapUtil {

    /**
     * Loads the image at the url into the view, showing the placeholder while it loads and the
     * error image if it can't be loaded.
     */
    public static void display(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
