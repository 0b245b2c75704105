/*
 * Builds a TextView's background and compound drawables from XML attributes. init reads the styled
 * attributes into the public fields. It turns them into a rounded GradientDrawable for the normal
 * look and, when a selected fill or stroke color is set, a second one shown while pressed, then
 * installs them as the background. The setters change the same fields, patch the existing
 * drawables in place or build them when missing, and reinstall the background. Compound drawables
 * are loaded from resource ids, sized from explicit dimensions or their intrinsic size, optionally
 * tinted, and placed around the text.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.coremodule.R;

/**
 * 自定义TextView
 */
public class BltTextView extends AppCompatTextView {
    /**
     * Fallback corner radius in pixels: each per-corner field below starts from it when its own
     * attribute is absent, and setRadius overwrites all four.
     */
    public int radius;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    /**
     * Only the default color of this list is used, so per-state colors in it are not applied; null
     * gives a transparent fill.
     */
    public ColorStateList solidColor;
    /**
     * When this or selectedStrokeColor is non-null, a pressed-state drawable is built.
     */
    public ColorStateList selectedSolidColor;
    public ColorStateList strokeColor;
    public ColorStateList selectedStrokeColor;
    /**
     * Shared by the normal and selected strokes; a stroke is drawn only when this is above zero.
     */
    public int strokeWidth;
    /**
     * When true, the normal drawable gets gradient colors and solidColor is not applied to it.
     */
    public boolean isGradient;
    /**
     * Optional middle stop; when null the gradient has only the start and end colors.
     */
    public ColorStateList gradientCenterColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientRadius;
    /**
     * Passed straight to GradientDrawable.setGradientType; gradientRadius only matters for the
     * radial type.
     */
    public int gradientType;
    /**
     * Integer from 0 to 7, turned into an orientation by getGradientOrientation.
     */
    public int gradientOrientation;

    /**
     * Built by init and shown for every state not matched by the pressed entry.
     */
    public GradientDrawable normalDrawable;
    /**
     * Null when no selected fill or stroke color is set, in which case the background is
     * normalDrawable alone.
     */
    public GradientDrawable selectedDrawable;

    /**
     * Used by applyCheckedState as the alternate state when a drawable starts with no state.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    /**
     * An empty state set matches any state, so in a StateListDrawable it acts as the catch-all
     * entry.
     */
    public static final int[] EMPTY_STATE_SET = {};

    public BltTextView(Context context) {
        super(context);
        init(context, null);
    }

    public BltTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Each constructor runs init; the style attribute passed here is not forwarded to
     * obtainStyledAttributes.
     */
    public BltTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returns normalDrawable alone when there is no selected drawable; otherwise it builds a new
     * StateListDrawable whose pressed entry is selectedDrawable. StateListDrawable uses the first
     * matching entry, so the catch-all EMPTY_STATE_SET entry has to be added last or the pressed
     * entry would never be reached.
     */
    private Drawable getFinalBackgroundDrawable() {
        if (selectedDrawable == null) {
            return normalDrawable;
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
        stateListDrawable.addState(EMPTY_STATE_SET, normalDrawable);
        return stateListDrawable;
    }

    /**
     * Values 1 to 7 move the gradient's start point clockwise from the top-right corner; 0 or any
     * other value, including negatives, gives TOP_BOTTOM.
     */
    private GradientDrawable.Orientation getGradientOrientation() {
        switch (gradientOrientation) {
            case 1:
                return GradientDrawable.Orientation.TR_BL;
            case 2:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 5:
                return GradientDrawable.Orientation.BL_TR;
            case 6:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            case 0:
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    /**
     * Builds the normal background. With isGradient set, the colors are start, optional center and
     * end, so start red, no center and end blue gives a two-stop gradient.
     */
    public final GradientDrawable createNormalDrawable() {
        GradientDrawable drawable;
        if (isGradient) {
            int[] colors;
            if (gradientCenterColor != null) {
                colors = new int[]{gradientStartColor, gradientCenterColor.getDefaultColor(), gradientEndColor};
            } else {
                colors = new int[]{gradientStartColor, gradientEndColor};
            }
            drawable = new GradientDrawable(getGradientOrientation(), colors);
        } else {
            drawable = new GradientDrawable();
        }
        // GradientDrawable takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice; radiusTopLeft 8 fills the first
        // two slots with 8.
        drawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setColor would replace the gradient colors with a single fill, so the solid color is
        // applied only in the non-gradient branch.
        if (isGradient) {
            drawable.setGradientType(gradientType);
            drawable.setGradientRadius(gradientRadius);
        } else {
            if (solidColor != null) {
                drawable.setColor(solidColor.getDefaultColor());
            } else {
                drawable.setColor(Color.TRANSPARENT);
            }
        }
        // Needs both a color and a positive width; a width of 0 leaves the drawable without a
        // stroke.
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor.getDefaultColor());
        }
        return drawable;
    }

    /**
     * Builds the pressed-state background without any gradient and returns null when neither
     * selected color is set. If only the selected stroke is given, the fill falls back to
     * solidColor or transparent, so pressing changes just the border.
     */
    public final GradientDrawable createSelectedDrawable() {
        GradientDrawable drawable;
        if (selectedStrokeColor != null || selectedSolidColor != null) {
            drawable = new GradientDrawable();
            drawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                    radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (selectedSolidColor == null) {
                drawable.setColor(solidColor != null ? solidColor.getDefaultColor() : Color.TRANSPARENT);
            } else {
                drawable.setColor(selectedSolidColor.getDefaultColor());
            }
            // Uses the shared strokeWidth, so a selected stroke color with width 0 draws nothing.
            if (selectedStrokeColor != null && strokeWidth > 0) {
                drawable.setStroke(strokeWidth, selectedStrokeColor.getDefaultColor());
            }
            return drawable;
        }
        return null;
    }

    /**
     * Drawable.setState only reacts when the new state differs from the current one. This method
     * first switches to a different state (empty if the drawable had a state, checked if it had
     * none) and then restores the original, which forces the drawable to re-evaluate its original
     * state.
     */
    public final void applyCheckedState(Drawable drawable) {
        int[] myDrawableState = drawable.getState();
        if (myDrawableState != null && myDrawableState.length != 0) {
            drawable.setState(EMPTY_STATE_SET);
        } else {
            drawable.setState(CHECKED_STATE_SET);
        }
        drawable.setState(myDrawableState);
    }

    /**
     * Reads resource ids and sizes with -1 as the absent marker, loads each side's drawable, gives
     * it bounds, tints the left and right ones, then installs all four.
     */
    public final void initCompoundDrawables(Context context, TypedArray array) {
        int leftDrawableId = array.getResourceId(R.styleable.BltTextView_blt_drawable_left, -1);
        int rightDrawableId = array.getResourceId(R.styleable.BltTextView_blt_drawable_right, -1);
        int topDrawableId = array.getResourceId(R.styleable.BltTextView_blt_drawable_top, -1);
        int bottomDrawableId = array.getResourceId(R.styleable.BltTextView_blt_drawable_bottom, -1);

        int leftDrawableWidth = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_left_width, -1);
        int leftDrawableHeight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_left_height, -1);
        int rightDrawableWidth = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_right_width, -1);
        int rightDrawableHeight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_right_height, -1);
        int topDrawableWidth = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_top_width, -1);
        int topDrawableHeight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_top_height, -1);
        int bottomDrawableWidth = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_bottom_width, -1);
        int bottomDrawableHeight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_drawable_bottom_height, -1);

        Drawable leftDrawable = loadDrawable(context, leftDrawableId);
        Drawable topDrawable = loadDrawable(context, topDrawableId);
        Drawable rightDrawable = loadDrawable(context, rightDrawableId);
        Drawable bottomDrawable = loadDrawable(context, bottomDrawableId);
        // setCompoundDrawables draws with each drawable's existing bounds, so the bounds must be
        // set before the final call.
        setDrawableBounds(leftDrawableWidth, leftDrawableHeight, leftDrawable);
        setDrawableBounds(topDrawableWidth, topDrawableHeight, topDrawable);
        setDrawableBounds(rightDrawableWidth, rightDrawableHeight, rightDrawable);
        setDrawableBounds(bottomDrawableWidth, bottomDrawableHeight, bottomDrawable);

        // mutate gives the drawable its own state, so the tint does not spread to other users of
        // the same resource; only the left and right sides take a tint.
        if (rightDrawable != null) {
            ColorStateList colorStateList = array.getColorStateList(R.styleable.BltTextView_blt_drawable_right_color);
            if (colorStateList != null) {
                rightDrawable.mutate().setTintList(colorStateList);
            }
        }
        if (leftDrawable != null) {
            ColorStateList colorStateList = array.getColorStateList(R.styleable.BltTextView_blt_drawable_left_color);
            if (colorStateList != null) {
                leftDrawable.mutate().setTintList(colorStateList);
            }
        }
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Returns null for the -1 marker or when the resource yields no drawable; a loaded drawable
     * has its state refreshed by applyCheckedState before use.
     */
    public final Drawable loadDrawable(Context context, int drawableId) {
        if (-1 == drawableId) {
            return null;
        }
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable != null) {
            applyCheckedState(drawable);
            return drawable;
        }
        return null;
    }

    /**
     * Each corner falls back to the overall radius, so blt_radius 12 with blt_radius_left_top 4
     * gives top-left 4 and the other three corners 12.
     */
    public final void initRadii(TypedArray array) {
        radius = array.getDimensionPixelSize(R.styleable.BltTextView_blt_radius, 0);
        radiusTopLeft = array.getDimensionPixelSize(R.styleable.BltTextView_blt_radius_left_top, radius);
        radiusTopRight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_radius_right_top, radius);
        radiusBottomLeft = array.getDimensionPixelSize(R.styleable.BltTextView_blt_radius_left_bottom, radius);
        radiusBottomRight = array.getDimensionPixelSize(R.styleable.BltTextView_blt_radius_right_bottom, radius);
    }

    /**
     * The given size is used only when both width and height are at least 0; with width 20 and
     * height -1 the intrinsic size is used for both. Null drawables are ignored.
     */
    public final void setDrawableBounds(int width, int height, Drawable drawable) {
        if (drawable != null && width > -1 && height > -1) {
            drawable.setBounds(0, 0, width, height);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Radii and colors must be read before createNormalDrawable and createSelectedDrawable, which
     * read those fields; the array is recycled last because every earlier step reads from it.
     */
    public final void init(@NonNull Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BltTextView);
        initRadii(array);
        initCompoundDrawables(context, array);
        solidColor = array.getColorStateList(R.styleable.BltTextView_blt_solid_color);
        selectedSolidColor = array.getColorStateList(R.styleable.BltTextView_blt_selected_solid_color);
        strokeColor = array.getColorStateList(R.styleable.BltTextView_blt_stoke_color);
        selectedStrokeColor = array.getColorStateList(R.styleable.BltTextView_blt_selected_stroke_color);
        strokeWidth = array.getDimensionPixelSize(R.styleable.BltTextView_blt_stroke_width, 0);
        isGradient = array.getBoolean(R.styleable.BltTextView_blt_is_gradient, false);
        gradientCenterColor = array.getColorStateList(R.styleable.BltTextView_blt_gradient_center_color);
        gradientStartColor = array.getColor(R.styleable.BltTextView_blt_gradient_start_color, Color.TRANSPARENT);
        gradientEndColor = array.getColor(R.styleable.BltTextView_blt_gradient_end_color, Color.TRANSPARENT);
        gradientRadius = array.getDimensionPixelSize(R.styleable.BltTextView_blt_gradient_radius, 0);
        gradientType = array.getInteger(R.styleable.BltTextView_blt_gradient_type, GradientDrawable.LINEAR_GRADIENT);
        gradientOrientation = array.getInteger(R.styleable.BltTextView_blt_gradient_orientation, GradientDrawable.Orientation.TOP_BOTTOM.ordinal());
        normalDrawable = createNormalDrawable();
        selectedDrawable = createSelectedDrawable();
        setBackground(getFinalBackgroundDrawable());
        array.recycle();
    }

    /**
     * @param radius 设置全局圆角；
     */
    public void setRadius(int radius) {
        // Overwrites every corner with one value; setCornerRadius on the existing drawables
        // replaces any per-corner radii they held.
        this.radius = radius;
        this.radiusTopLeft = radius;
        this.radiusTopRight = radius;
        this.radiusBottomLeft = radius;
        this.radiusBottomRight = radius;
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setCornerRadius(radius);
        }
        if (selectedDrawable != null) {
            selectedDrawable.setCornerRadius(radius);
        }
        // When a selected drawable exists, each call builds a fresh StateListDrawable, so the
        // background object is replaced by every setter.
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param solidColorRes 设置背景色；（背景色回包括渐变色）
     */
    public void setSolidColorRes(@ColorRes int solidColorRes) {
        // Resolves the resource to a color int, then follows the same path as setSolidColor.
        int solidColor = ContextCompat.getColor(getContext(), solidColorRes);
        setSolidColor(solidColor);
    }

    /**
     * @param solidColor 设置背景色；（背景色回包括渐变色）
     */
    public void setSolidColor(@ColorInt int solidColor) {
        // On an existing drawable, setColor turns any gradient into a plain fill. A selected
        // drawable that fell back to the old solid color keeps that old color.
        this.solidColor = ColorStateList.valueOf(solidColor);
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setColor(solidColor);
        }
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param selectedSolidColorRes 设置选中态背景色；（背景色回包括渐变色）
     */
    public void setSelectedSolidColorRes(@ColorRes int selectedSolidColorRes) {
        int solidColor = ContextCompat.getColor(getContext(), selectedSolidColorRes);
        setSelectedSolidColor(solidColor);
    }

    /**
     * @param selectedSolidColor 设置选中态背景色；（背景色回包括渐变色）
     */
    public void setSelectedSolidColor(@ColorInt int selectedSolidColor) {
        // When no selected drawable exists yet, one is created now. selectedSolidColor is non-null
        // at this point, so createSelectedDrawable returns a drawable and the background gains a
        // pressed state.
        this.selectedSolidColor = ColorStateList.valueOf(selectedSolidColor);
        if (selectedDrawable == null) {
            selectedDrawable = createSelectedDrawable();
        } else {
            selectedDrawable.setColor(selectedSolidColor);
        }
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param topLeft 设置左上圆角；
     */
    public void setRadiusTopLeft(int topLeft) {
        // Only normalDrawable gets the new corner; selectedDrawable keeps the radii it already
        // had.
        this.radiusTopLeft = topLeft;
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                    radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        }
        normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param topRight 设置右上圆角；
     */
    public void setRadiusTopRight(int topRight) {
        // The full eight-value radii array is rebuilt from all four corner fields, so the other
        // corners keep their current values.
        this.radiusTopRight = topRight;
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                    radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        }
        normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param bottomLeft 设置左下圆角；
     */
    public void setRadiusBottomLeft(int bottomLeft) {
        this.radiusBottomLeft = bottomLeft;
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                    radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        }
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param bottomRight 设置右下圆角；
     */
    public void setRadiusBottomRight(int bottomRight) {
        this.radiusBottomRight = bottomRight;
        if (normalDrawable == null) {
            normalDrawable = createNormalDrawable();
        } else {
            normalDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
                    radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        }
        setBackground(getFinalBackgroundDrawable());
    }

    /**
     * @param strokeColorRes 设置边框色；
     */
    public void setStrokeColor(@ColorInt int strokeColorRes, @IntegerRes int strokeWidth) {
        // Stores the width first because the single-argument overload only applies a stroke when
        // strokeWidth is above 0.
        this.strokeWidth = strokeWidth;
        setStrokeColor(strokeColorRes);
    }

    public void setStrokeColor(@ColorInt int strokeColorRes) {
        // Changes the existing normal drawable in place without reinstalling the background; if
        // normalDrawable is null, only the field changes. The selected drawable's stroke is left
        // as it is.
        this.strokeColor = ColorStateList.valueOf(strokeColorRes);
        if (normalDrawable != null && strokeWidth > 0) {
            normalDrawable.setStroke(strokeWidth, strokeColor.getDefaultColor());
        }
    }

}
