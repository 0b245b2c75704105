/*
 * Stand-in for hellocharts (lecho.lib.hellocharts, served only as an android.support build): a
 * point of a line chart.
 */
package lecho.lib.hellocharts.model;

public class PointValue {
    private float x;
    private float y;

    public PointValue(float x, float y) {
        set(x, y);
    }

    public PointValue set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
