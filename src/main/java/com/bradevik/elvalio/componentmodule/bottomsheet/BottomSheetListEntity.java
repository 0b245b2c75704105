/*
 * Holds one list row: its label, an optional typed payload and a color int. The list adapter
 * treats a color of 0 as "use its default". @Keep stops shrinking tools from removing or renaming
 * the class.
 */
package com.bradevik.elvalio.componentmodule.bottomsheet;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

@Keep
public class BottomSheetListEntity<T> {
    private String text;
    private T data;

    /**
     * 0 until setColor is called.
     */
    @ColorInt
    private int color;

    public BottomSheetListEntity() {
    }

    public BottomSheetListEntity(String text) {
        this.text = text;
    }

    public BottomSheetListEntity(String text, T data) {
        this.text = text;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }
}
