/*
 * Sets the kinds of top prompt, each with its own background color.
 */
package com.bradevik.elvalio.componentmodule.snackbar;

import android.graphics.Color;

/**
 * 顶部提示条的种类，决定提示条的底色；LOADING 时带一个转圈。
 */
public enum Prompt {
    SUCCESS(Color.parseColor("#4CAF50")),
    WARNING(Color.parseColor("#FFAE2E")),
    ERROR(Color.parseColor("#FF3E33")),
    LOADING(Color.parseColor("#4E8CEE"));

    /**
     * The color string is parsed once, when the enum is loaded.
     */
    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
