/*
 * A full-size page that shows an image loaded from a URL string. The image is fitted and centred
 * by default, and the scale type can be changed later.
 */
package com.peldeza.zhaofang.housedetail.TouchView;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 大图的一页：显示网络地址的图片。
 */
public class UrlTouchImageView extends FrameLayout {

    private final ImageView imageView;

    public UrlTouchImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        // Glide fetches the URL asynchronously, so the view stays blank until the image arrives.
        Glide.with(getContext()).load(url).into(imageView);
    }

    /**
     * Replaces the FIT_CENTER set in the constructor.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
