/*
 * Adds no behaviour of its own: all three constructors pass straight to AppCompatImageView, so it
 * loads, measures and draws exactly like that class.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 房源列表等处的图片控件，由 Glide 加载网络图片。
 */
public class SWImageView extends AppCompatImageView {

    public SWImageView(Context context) {
        super(context);
    }

    public SWImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SWImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
