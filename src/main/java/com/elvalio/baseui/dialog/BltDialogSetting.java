/*
 * Holds the default dialog style for the whole process in one instance created with
 * InstanceHolder: corner radius, mask color, dim amount, width ratio, image loader and an
 * Application context. The setters return the same instance so calls can be chained. The fields
 * are public and plain, so a value written here is read by whatever asks for it next, with no
 * locking. The Application must be set before getContext returns anything but null.
 */
package com.elvalio.baseui.dialog;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.elvalio.baseui.common.ImageLoader;

/**
 * 弹窗默认样式设置
 */
public class BltDialogSetting {
    /**
     * Default values that the instance fields start from.
     */
    public static final int DEFAULT_CORNER_RADIUS = 4;
    @ColorInt
    public static final int DEFAULT_MASK_COLOR = Color.WHITE;
    public static final float DEFAULT_DIM_AMOUNT = 0.7f;
    /**
     * The share of the screen's width (its height in landscape) that a dialog takes.
     */
    public static final float DEFAULT_WIDTH_RATIO = 0.8f;
    /**
     * Returned by getContext, so it is null until setApplication is called.
     */
    public Application application;

    public int cornerRadius = DEFAULT_CORNER_RADIUS;
    @ColorInt
    public int maskColor = DEFAULT_MASK_COLOR;
    public float dimAmount = DEFAULT_DIM_AMOUNT;
    /**
     * No setter exists for this, so it can only be changed by writing the field directly.
     */
    public float widthRatio = DEFAULT_WIDTH_RATIO;
    /**
     * Starts null, so dialogs that read it before setImageLoader is called get no loader.
     */
    public ImageLoader imageLoader;

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private BltDialogSetting() {
    }

    public static BltDialogSetting getInstance() {
        return InstanceHolder.getInstance();
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public BltDialogSetting setApplication(Application application) {
        this.application = application;
        return this;
    }

    /**
     * 设置全局蒙层色值
     *
     * @param maskColor 色值
     * @return 当前设置参数
     */
    public BltDialogSetting setMaskColor(@ColorInt int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public Context getContext() {
        return application;
    }

    /**
     * 设置弹窗默认大圆角尺寸
     *
     * @param cornerRadius 大圆角尺寸
     * @return {@link BltDialogSetting}
     */
    public BltDialogSetting setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * 设置蒙层透明度
     *
     * @param dimAmount 透明度 [0, 1]
     * @return {@link BltDialogSetting}
     */
    public BltDialogSetting setDimAmount(float dimAmount) {
        // Stored as given, with no clamping to the documented range.
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 设置图片加载器
     *
     * @param imageLoader 图片加载器
     * @return {@link BltDialogSetting}
     */
    public BltDialogSetting setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public static class InstanceHolder {
        /**
         * Public and not final, so assigning it changes what getInstance returns from then on.
         */
        public static BltDialogSetting INSTANCE = new BltDialogSetting();

        public static BltDialogSetting getInstance() {
            return INSTANCE;
        }
    }
}
