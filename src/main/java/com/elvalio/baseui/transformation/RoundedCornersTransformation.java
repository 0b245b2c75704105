/*
 * Produces for Glide a copy of the image clipped to a rounded rectangle inset by the margin on
 * every side, leaving the corners and border transparent. Equality, hash and disk key all include
 * radius and margin, so each pair is cached separately.
 */
package com.elvalio.baseui.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds all four corners of the image with the given radius, drawing it
 * inset by the given margin (both in pixels).
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.elvalio.baseui.transformation.RoundedCornersTransformation";

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    /**
     * The result keeps the source size; outWidth and outHeight are not used.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // This call keeps the area outside the rounded rectangle transparent.
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints source pixels at their own positions, so the inset crops the edges
        // instead of scaling. For a 100x80 image with margin 5, the drawn area runs from 5,5 to
        // 95,75.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Equal instances share radius and margin, so they hash alike; radius 8 and margin 2 add
        // 8020 to the ID hash.
        return ID.hashCode() + radius * 1000 + margin * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both values are part of the disk key, so results with different parameters are stored
        // apart.
        messageDigest.update((ID + "(radius=" + radius + ",margin=" + margin + ")").getBytes(StandardCharsets.UTF_8));
    }
}
