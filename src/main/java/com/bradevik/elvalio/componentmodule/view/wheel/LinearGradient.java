/*
 * Keeps a start and an end color, each split into red, green and blue channels, and returns the
 * color a given fraction of the way between them. The channels are recomputed whenever a color is
 * set through the constructor or a setter.
 */
package com.bradevik.elvalio.componentmodule.view.wheel;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * 线性渐变色
 */
public class LinearGradient {

    public int startColor;
    public int endColor;

    public int startRed;
    public int endRed;
    public int startBlue;
    public int endBlue;
    public int startGreen;
    public int endGreen;

    public LinearGradient(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        updateChannels();
    }

    /**
     * 根据百分比进行插值
     *
     * @param fraction 插值百分比[0, 1];
     */
    public int interpolate(float fraction) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. red from 0 to 255 at 0.5 gives
        // 127.5 + 0.5, so 128; alpha is not interpolated, so Color.rgb returns an opaque color.
        int red = (int) (startRed + (fraction * (endRed - startRed) + 0.5));
        int green = (int) (startGreen + (fraction * (endGreen - startGreen) + 0.5));
        int blue = (int) (startBlue + (fraction * (endBlue - startBlue) + 0.5));
        return Color.rgb(red, green, blue);
    }

    public void setEndColor(@ColorInt int endColor) {
        this.endColor = endColor;
        updateChannels();
    }

    public void setStartColor(@ColorInt int startColor) {
        this.startColor = startColor;
        updateChannels();
    }

    /**
     * Setting the color fields directly skips this refresh, so the cached channels would still
     * hold the old color.
     */
    public final void updateChannels() {
        startRed = Color.red(startColor);
        startBlue = Color.blue(startColor);
        startGreen = Color.green(startColor);

        endRed = Color.red(endColor);
        endBlue = Color.blue(endColor);
        endGreen = Color.green(endColor);
    }

}
