/*
 * Stand-in for BackgroundLibrary (com.noober.background:core, not served): builds a view's
 * background (GradientDrawable, or a StateListDrawable when state colours are given) and a
 * TextView's state text colours from its bl_* layout attributes.
 */
package com.noober.background;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The bl_* attributes are the app's own (declared in its resources, not in a library R); they are
 * looked up by name once, so layouts without them, or an app that declares none, cost nothing.
 */
public final class BackgroundFactory {

    private static final String[] NAMES = {
            "bl_shape",
            "bl_corners_radius",
            "bl_corners_topLeftRadius",
            "bl_corners_topRightRadius",
            "bl_corners_bottomLeftRadius",
            "bl_corners_bottomRightRadius",
            "bl_solid_color",
            "bl_pressed_solid_color",
            "bl_selected_solid_color",
            "bl_checked_solid_color",
            "bl_stroke_color",
            "bl_pressed_stroke_color",
            "bl_selected_stroke_color",
            "bl_checked_stroke_color",
            "bl_stroke_width",
            "bl_stroke_dashWidth",
            "bl_stroke_dashGap",
            "bl_pressed_textColor",
            "bl_selected_textColor",
            "bl_checked_textColor",
    };
    private static final int SHAPE = 0;
    private static final int RADIUS = 1;
    private static final int TOP_LEFT = 2;
    private static final int SOLID = 6;
    private static final int STROKE = 10;
    private static final int STROKE_WIDTH = 14;
    private static final int DASH_WIDTH = 15;
    private static final int DASH_GAP = 16;
    private static final int TEXT = 17;
    /** The states that the _pressed_, _selected_ and _checked_ variants (in that order after each base) stand for. */
    private static final int[] STATES = {android.R.attr.state_pressed, android.R.attr.state_selected, android.R.attr.state_checked};

    /** Sorted attribute ids (obtainStyledAttributes needs them sorted) and each name's index in them. */
    private static int[] styleable;
    private static int[] indexOf;

    private BackgroundFactory() {
    }

    private static synchronized void resolve(Context context) {
        if (styleable != null) {
            return;
        }
        String packageName = context.getPackageName();
        long[] found = new long[NAMES.length];
        int count = 0;
        for (int i = 0; i < NAMES.length; i++) {
            int id = context.getResources().getIdentifier(NAMES[i], "attr", packageName);
            if (id != 0) {
                found[count++] = ((long) id << 8) | i;
            }
        }
        long[] sorted = Arrays.copyOf(found, count);
        Arrays.sort(sorted);
        int[] ids = new int[count];
        int[] index = new int[NAMES.length];
        Arrays.fill(index, -1);
        for (int k = 0; k < count; k++) {
            ids[k] = (int) (sorted[k] >>> 8);
            index[(int) (sorted[k] & 0xff)] = k;
        }
        indexOf = index;
        styleable = ids;
    }

    /** True if this layout element carries any bl_* attribute. */
    static boolean hasBackgroundAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && name.startsWith("bl_")) {
                return true;
            }
        }
        return false;
    }

    /** Gives view the background (and, for a TextView, the text colours) its bl_* attributes describe. */
    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (!hasBackgroundAttributes(attrs)) {
            return;
        }
        resolve(context);
        if (styleable.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        try {
            Drawable background = background(a);
            if (background != null) {
                view.setBackground(background);
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                ColorStateList textColors = stateColors(a, TEXT, textView.getTextColors().getDefaultColor());
                if (textColors != null) {
                    textView.setTextColor(textColors);
                }
            }
        } finally {
            a.recycle();
        }
    }

    private static boolean has(TypedArray a, int name) {
        return indexOf[name] >= 0 && a.hasValue(indexOf[name]);
    }

    private static int color(TypedArray a, int name, int fallback) {
        return has(a, name) ? a.getColor(indexOf[name], fallback) : fallback;
    }

    private static float dimension(TypedArray a, int name, float fallback) {
        return has(a, name) ? a.getDimension(indexOf[name], fallback) : fallback;
    }

    private static Drawable background(TypedArray a) {
        boolean shaped = false;
        for (int name = SHAPE; name < TEXT; name++) {
            shaped |= has(a, name);
        }
        if (!shaped) {
            return null;
        }
        boolean stateful = false;
        for (int s = 1; s <= STATES.length; s++) {
            stateful |= has(a, SOLID + s) || has(a, STROKE + s);
        }
        if (!stateful) {
            return shape(a, 0);
        }
        StateListDrawable states = new StateListDrawable();
        for (int s = 1; s <= STATES.length; s++) {
            if (has(a, SOLID + s) || has(a, STROKE + s)) {
                states.addState(new int[]{STATES[s - 1]}, shape(a, s));
            }
        }
        states.addState(new int[]{}, shape(a, 0));
        return states;
    }

    /** The shape for state s (0 = normal; 1..3 = pressed, selected, checked, falling back to normal). */
    private static GradientDrawable shape(TypedArray a, int s) {
        GradientDrawable drawable = new GradientDrawable();
        int shape = has(a, SHAPE) ? a.getInt(indexOf[SHAPE], GradientDrawable.RECTANGLE) : GradientDrawable.RECTANGLE;
        drawable.setShape(shape);
        float radius = dimension(a, RADIUS, 0);
        boolean perCorner = false;
        float[] corners = new float[4];
        for (int c = 0; c < 4; c++) {
            perCorner |= has(a, TOP_LEFT + c);
            corners[c] = dimension(a, TOP_LEFT + c, radius);
        }
        if (perCorner) {
            // topLeft, topRight, bottomLeft, bottomRight → the drawable's clockwise x/y pairs
            drawable.setCornerRadii(new float[]{corners[0], corners[0], corners[1], corners[1],
                    corners[3], corners[3], corners[2], corners[2]});
        } else if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        if (has(a, SOLID) || (s > 0 && has(a, SOLID + s))) {
            drawable.setColor(color(a, SOLID + s, color(a, SOLID, 0)));
        }
        int strokeWidth = (int) dimension(a, STROKE_WIDTH, 0);
        if (strokeWidth > 0) {
            int strokeColor = color(a, STROKE + s, color(a, STROKE, 0));
            drawable.setStroke(strokeWidth, strokeColor, dimension(a, DASH_WIDTH, 0), dimension(a, DASH_GAP, 0));
        }
        return drawable;
    }

    /** Pressed / selected / checked colours at names first..first+2 over a default; null if none given. */
    private static ColorStateList stateColors(TypedArray a, int first, int defaultColor) {
        int[][] stateSets = new int[STATES.length + 1][];
        int[] colors = new int[STATES.length + 1];
        int k = 0;
        for (int s = 0; s < STATES.length; s++) {
            if (has(a, first + s)) {
                stateSets[k] = new int[]{STATES[s]};
                colors[k++] = a.getColor(indexOf[first + s], defaultColor);
            }
        }
        if (k == 0) {
            return null;
        }
        stateSets[k] = new int[]{};
        colors[k++] = defaultColor;
        return new ColorStateList(Arrays.copyOf(stateSets, k), Arrays.copyOf(colors, k));
    }
}
