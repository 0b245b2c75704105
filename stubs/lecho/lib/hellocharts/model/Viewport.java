/*
 * Stand-in for hellocharts (lecho.lib.hellocharts): the value rectangle a chart shows.
 */
package lecho.lib.hellocharts.model;

public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Unlike hellocharts, which gives an all-zero viewport for a null argument, this stub throws
     * NullPointerException.
     */
    public Viewport(Viewport v) {
        this(v.left, v.top, v.right, v.bottom);
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return top - bottom;
    }
}
