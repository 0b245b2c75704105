package com.elvalio.baseui.entity;

/**
 * The four corner radii of a view's background, in pixels.
 */
public class Radius {

    public final int topLeft;
    public final int topRight;
    public final int bottomLeft;
    public final int bottomRight;

    public Radius() {
        this(0, 0, 0, 0);
    }

    public Radius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
