/*
 * Clips the image to a rounded rectangle whose four corner radii are set one by one in pixels.
 * When all four are zero, it draws as a plain image.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四个角可以分别设圆角半径（像素）的图片。
 */
public class RoundedImageView extends AppCompatImageView {

    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomLeft;
    private float radiusBottomRight;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadiusTopLeft(float radius) {
        radiusTopLeft = radius;
        invalidate();
    }

    public void setRadiusTopRight(float radius) {
        radiusTopRight = radius;
        invalidate();
    }

    public void setRadiusBottomLeft(float radius) {
        radiusBottomLeft = radius;
        invalidate();
    }

    public void setRadiusBottomRight(float radius) {
        radiusBottomRight = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With all four radii zero, the clipping is skipped entirely.
        if (radiusTopLeft + radiusTopRight + radiusBottomLeft + radiusBottomRight == 0) {
            super.onDraw(canvas);
            return;
        }
        // The clip covers the whole view, padding included.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Each corner takes an x/y radius pair, in clockwise order: top-left, top-right,
        // bottom-right, bottom-left.
        clipPath.addRoundRect(bounds, new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
