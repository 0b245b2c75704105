/*
 * Stand-in for MPAndroidChart (com.github.mikephil): a highlighted entry, by its index in the
 * data set.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
