// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
