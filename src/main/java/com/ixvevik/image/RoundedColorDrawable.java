/*
 * Paints a solid fill either as a circle or as a rounded rectangle whose corners can each be left
 * square. Setters store the shape and colour options on public fields and on the shared paint,
 * then call invalidateSelf so that the next draw picks them up; draw reads only the current bounds
 * and those fields.
 */
package com.ixvevik.image;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedColorDrawable extends Drawable {

    public Paint paint;
    public int cornerRadius;
    public int color;
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;
    public boolean circle;


    /**
     * A new instance starts as a black circle with all four corners rounded and radius 0, so the
     * corner and radius settings show only after setCircle(false).
     */
    public RoundedColorDrawable() {
        cornerRadius = 0;
        roundTopLeft = true;
        roundTopRight = true;
        roundBottomLeft = true;
        roundBottomRight = true;
        circle = true;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidateSelf();
    }

    @Override
    public void draw(final Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        // The radius is half the width alone, so 100x60 bounds give a radius of 50 around the
        // centre.
        if (circle) {
            canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), width / 2, paint);
        } else {
            // The rectangle spans from the origin with the bounds' size, and the corner radius
            // applies on both axes.
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
            // Each unrounded corner is made square by painting its whole quadrant over the curve;
            // for 100x60 bounds the top-left quadrant fills 0,0 to 50,30.
            if (!roundTopLeft) {
                canvas.drawRect(0, 0, width / 2, height / 2, paint);
            }
            if (!roundTopRight) {
                canvas.drawRect(width / 2, 0, width, height / 2, paint);
            }
            if (!roundBottomLeft) {
                canvas.drawRect(0, height / 2, width / 2, height, paint);
            }
            if (!roundBottomRight) {
                canvas.drawRect(width / 2, height / 2, width, height, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
        invalidateSelf();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    /**
     * Returns the last value given to setColor, not a value read back from the paint.
     */
    public int getColor() {
        return color;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isCircle() {
        return circle;
    }

    /**
     * Reported as translucent because pixels outside the curved shape stay uncovered.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
