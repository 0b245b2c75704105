/*
 * A ViewPager with one public, unmanaged field that callers can use to hold the image view of the
 * shown page.
 */
package com.peldeza.zhaofang.housedetail.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 大图翻页；mCurrentView 是当前页的图片。
 */
public class GalleryViewPager extends ViewPager {

    /**
     * Nothing in this class sets or reads it, so it stays null until outside code assigns it.
     */
    public ImageView mCurrentView;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
