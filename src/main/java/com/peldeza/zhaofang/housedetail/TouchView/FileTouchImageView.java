/*
 * A full-size page that shows an image loaded from a local file path, fitted and centred in a
 * frame that it fills.
 */
package com.peldeza.zhaofang.housedetail.TouchView;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 大图的一页：显示本地文件的图片。
 */
public class FileTouchImageView extends FrameLayout {

    private final ImageView imageView;

    public FileTouchImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        // FIT_CENTER scales the whole picture to fit inside the view, keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String path) {
        // Glide loads the file asynchronously into the view. new File(path) throws
        // NullPointerException for a null path.
        Glide.with(getContext()).load(new File(path)).into(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
