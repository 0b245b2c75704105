/*
 * Plays video like VideoView but sizes itself to the space its parent offers, replacing the size
 * the superclass measured.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 自定义视频播放控件
 */
public class BltVideoView extends VideoView {
    public BltVideoView(Context context) {
        super(context);
    }

    public BltVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BltVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getDefaultSize returns the spec's size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, so the
     * view takes whatever size the parent gives.
     */
    @Override
    public void onMeasure(int widthMesuredSpec, int heightMesuredSpec) {
        super.onMeasure(widthMesuredSpec, heightMesuredSpec);
        // 处理控件大小
        setMeasuredDimension(getDefaultSize(0, widthMesuredSpec), getDefaultSize(0, heightMesuredSpec));
    }
}
