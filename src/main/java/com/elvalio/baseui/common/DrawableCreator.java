package com.elvalio.baseui.common;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.ColorInt;

/**
 * Builds shape backgrounds in code: a solid or gradient fill, rounded corners, a stroke, and
 * optionally a ripple on touch.
 */
public class DrawableCreator {

    public static class Builder {
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private float[] cornerRadii;
        private float strokeWidth;
        private Integer strokeColor;
        private boolean ripple;
        private int[] padding;
        private int rippleColor;

        public Builder setSolidColor(@ColorInt int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setGradientColor(@ColorInt int startColor, @ColorInt int endColor) {
            this.gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /**
         * The angle of the gradient in degrees, counter-clockwise from left-to-right; it is
         * rounded to a multiple of 45.
         */
        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(@ColorInt int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        /**
         * Padding the drawable gives the view it is the background of.
         */
        public Builder setPadding(int left, int top, int right, int bottom) {
            this.padding = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setRipple(boolean ripple, @ColorInt int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable shape = new GradientDrawable();
            if (gradientColors != null) {
                shape.setColors(gradientColors);
                shape.setOrientation(orientationOf(gradientAngle));
            } else if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (cornerRadii != null) {
                shape.setCornerRadii(cornerRadii);
            }
            if (strokeColor != null && strokeWidth > 0) {
                shape.setStroke(Math.round(strokeWidth), strokeColor);
            }
            Drawable content = shape;
            if (padding != null) {
                LayerDrawable padded = new LayerDrawable(new Drawable[]{shape});
                padded.setPadding(padding[0], padding[1], padding[2], padding[3]);
                content = padded;
            }
            if (!ripple) {
                return content;
            }
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(0xFFFFFFFF);
            if (cornerRadii != null) {
                mask.setCornerRadii(cornerRadii);
            }
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
        }

        private static GradientDrawable.Orientation orientationOf(int angle) {
            switch (Math.round((((angle % 360) + 360) % 360) / 45f) % 8) {
                case 1:
                    return GradientDrawable.Orientation.BL_TR;
                case 2:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3:
                    return GradientDrawable.Orientation.BR_TL;
                case 4:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5:
                    return GradientDrawable.Orientation.TR_BL;
                case 6:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
