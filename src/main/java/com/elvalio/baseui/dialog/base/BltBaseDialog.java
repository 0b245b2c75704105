/*
 * Base dialog fragment that paints a coloured, rounded window background, sizes the window from a
 * stored width or a screen-based one, can cap the content height, and saves and restores fields
 * marked @Keep through reflection. The setters store values in fields and, once the dialog window
 * exists, also push them to it. Before that, onCreateDialog, onCreateView and onStart apply the
 * stored values in that order. A restored instance dismisses itself unless dismissOnRestore is
 * cleared. Listeners report view readiness and dismissal, and the lifecycle overrides also forward
 * to a tracking helper.
 */
package com.elvalio.baseui.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.common.BundleUtils;
import com.elvalio.baseui.common.DrawableCreator;
import com.elvalio.baseui.dialog.BltDialogSetting;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.entity.Radius;
import com.elvalio.baseui.widget.FixedWidthLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BltBaseDialog extends DialogFragment {

    public static final String TAG = "BltBaseDialog";
    public static final boolean DEBUG = false;
    @ColorInt
    public static final int DEFAULT_STROKE_COLOR = 0x20000000;

    @Keep
    public int cornerRadius;

    @Keep
    public int backgroundColor;

    /**
     * 0 means the width is still to be derived in getDialogWidth; any other value is used as is.
     */
    @Keep
    public int width;

    /**
     * A value of 0 or less turns the height cap in onViewCreated off.
     */
    @Keep
    public int maxHeight;

    @Keep
    public boolean dismissOnRestore = true;

    /**
     * Passed to Window.setLayout, so layout constants such as WRAP_CONTENT or pixel sizes both
     * work.
     */
    @Keep
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    @Keep
    @ColorInt
    public int strokeColor = DEFAULT_STROKE_COLOR;

    /**
     * Set in onCreateView; while it is null, updateLayout only resizes the window.
     */
    public FixedWidthLayout fixedWidthLayout;

    public Drawable background;
    /**
     * Views registered through putViewRadius; setStrokeColor rebuilds their backgrounds.
     */
    public Map<View, Radius> cornerRadii;

    /**
     * Simple name of the runtime class, so each subclass gets its own tag in showWithDefaultTag.
     */
    public final String dialogTag = getClass().getSimpleName();

    public OnViewReadyListener viewReadyListener;

    public OnButtonClickListener buttonClickListener;

    public OnDismissListener dismissListener;

    /**
     * Shared setting read here, in onCreateDialog for the dim amount and in getDialogWidth for the
     * width ratio.
     */
    public BltDialogSetting setting = BltDialogSetting.getInstance();

    public BltBaseDialog() {
        // Converts the dp radius from the setting into pixels; the setting's context must be ready
        // whenever the fragment is built, including when the framework rebuilds it.
        cornerRadius = BaseUiUtils.dp2px(setting.getContext(), setting.getCornerRadius());
        backgroundColor = setting.getMaskColor();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Exceptions from dismiss, such as FragmentManager's IllegalStateException after state is
     * saved, are printed and swallowed.
     */
    public void dismissSafely() {
        try {
            this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same swallowing for show, so a show that fails leaves the dialog unshown without an error
     * reaching the caller.
     */
    public void showSafely(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            this.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showWithDefaultTag(@NonNull FragmentManager manager) {
        showSafely(manager, dialogTag);
    }

    /**
     * If the dialog is not created yet, the drawable is only stored, and onCreateDialog then uses
     * it instead of building its own.
     */
    public void setDialogBackground(Drawable background) {
        if (this.background != background) {
            this.background = background;
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getDecorView().setBackground(background);
            }
        }
    }

    /**
     * A background that is not a GradientDrawable, such as one given to setDialogBackground, is
     * replaced by a plain gradient with the current cornerRadius; a gradient already in place is
     * recoloured in place.
     */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (!(this.background instanceof GradientDrawable)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(cornerRadius);
            this.background = gradientDrawable;
        }

        GradientDrawable gradientDrawable = (GradientDrawable) this.background;
        gradientDrawable.setColor(backgroundColor);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getDecorView().setBackground(this.background);
        }
    }

    public void setBackgroundColorRes(@ColorRes int resId) {
        setBackgroundColor(ContextCompat.getColor(requireContext(), resId));
    }

    public void setDismissOnRestore(boolean dismissOnRestore) {
        this.dismissOnRestore = dismissOnRestore;
    }

    /**
     * Only a changed value triggers updateLayout; before the dialog exists, onStart applies it.
     */
    public void setHeight(int height) {
        if (this.height != height) {
            this.height = height;
            updateLayout(width, height);
        }
    }

    /**
     * Mirrors setBackgroundColor: a new gradient takes the current backgroundColor, and the field
     * is updated only after the drawable.
     */
    public void setCornerRadius(int cornerRadius) {
        if (!(this.background instanceof GradientDrawable)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundColor);
            this.background = gradientDrawable;
        }

        GradientDrawable gradientDrawable = (GradientDrawable) this.background;
        gradientDrawable.setCornerRadius(cornerRadius);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getDecorView().setBackground(this.background);
        }
        this.cornerRadius = cornerRadius;
    }

    public boolean shouldDismissOnRestore() {
        return dismissOnRestore;
    }

    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setOnButtonClickListener(
            OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setOnDismissListener(
            OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnViewReadyListener(BltBaseDialog.OnViewReadyListener viewReadyListener) {
        this.viewReadyListener = viewReadyListener;
    }

    public void setWidth(int width) {
        if (this.width != width) {
            this.width = width;
            updateLayout(width, height);
        }
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;

        // Each registered view gets a new ripple drawable with this colour and the current
        // background colour; a null radius gives square corners.
        if (cornerRadii != null && !cornerRadii.isEmpty()) {
            for (Map.Entry<View, Radius> item : cornerRadii.entrySet()) {
                View target = item.getKey();
                Radius radius = item.getValue();
                if (radius == null) {
                    ViewCompat.setBackground(target, createDefaultBackground());
                } else {
                    ViewCompat.setBackground(target, createRadiusDrawable(radius));
                }
            }
        }
    }

    public void setStrokeColorRes(@ColorRes int resId) {
        setStrokeColor(ContextCompat.getColor(requireContext(), resId));
    }

    /**
     * 设置某个视图的圆角半径
     *
     * @param view   视图
     * @param radius 圆角半径
     */
    public void putViewRadius(View view, @Nullable Radius radius) {
        // Only records the radius; nothing is drawn until setStrokeColor runs, and putting the
        // same view again replaces its entry.
        if (cornerRadii == null) {
            cornerRadii = new ArrayMap<>();
        }
        cornerRadii.put(view, radius);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restores before the background below is built, so a restored colour and radius are used
        // for it.
        restoreKeepFields(savedInstanceState);

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the window content is set, as the platform requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps a background already made by setDialogBackground, setBackgroundColor or
        // setCornerRadius.
        if (this.background == null) {
            this.background = new DrawableCreator.Builder()
                    .setSolidColor(backgroundColor)
                    .setCornersRadius(cornerRadius)
                    .build();
        }

        if (dialog.getWindow() != null) {
            // A transparent window background lets only the rounded decor background show, leaving
            // the area outside the corners clear.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getDecorView().setBackground(background);
            dialog.getWindow().setDimAmount(setting.getDimAmount());
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wraps whatever root the superclass gives in a FixedWidthLayout set to the dialog width;
        // updateLayout later passes new widths to it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        FixedWidthLayout layout = new FixedWidthLayout(requireActivity());

        layout.setFixedWidth(getDialogWidth());
        layout.addView(rootView);

        this.fixedWidthLayout = layout;
        return layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDialogDismiss(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each @Keep field is read by reflection and written with BundleUtils under its key; a
        // failure on one field is ignored so the others are still saved.
        List<KeepField> keepFields = getKeepFields();

        if (!keepFields.isEmpty()) {
            for (KeepField keepField : keepFields) {
                try {
                    Field field = keepField.field;
                    field.setAccessible(true);
                    Object fieldValue = field.get(BltBaseDialog.this);
                    BundleUtils.putValue(outState, keepField.name, fieldValue);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Storing the result makes width non-zero, so later getDialogWidth calls return it
        // unchanged rather than computing it again.
        this.width = getDialogWidth();
        updateLayout(width, height);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (viewReadyListener != null) {
            // Posting defers the callback until after onViewCreated returns, instead of calling
            // the listener from inside it.
            view.post(() -> notifyViewReady(view));
        }

        if (maxHeight > 0) {
            // One-shot cap: at the first layout with a positive height the listener removes
            // itself, and a view taller than maxHeight is clamped, e.g. 1200 with a cap of 800
            // becomes 800, while 600 is left alone.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int height = v.getHeight();
                    // Layout passes that give zero height are skipped, so the listener stays until
                    // a real size appears.
                    if (height <= 0) {
                        return;
                    }
                    view.removeOnLayoutChangeListener(this);
                    if (height > maxHeight) {
                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                        layoutParams.height = maxHeight;
                        v.setLayoutParams(layoutParams);
                    }
                }
            });
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void notifyViewReady(View view) {
        this.viewReadyListener.onViewReady(this, view);
    }

    private void log(String s) {

    }

    public static class KeepField {

        public KeepField(String name, Field field) {
            this.name = name;
            this.field = field;
        }

        public String name;
        public Field field;
    }

    /**
     * 返回字段列表（内部使用）
     * @return 字段列表
     */
    @NonNull
    public final List<KeepField> getKeepFields() {
        // Walks from the runtime class up to Object, so a subclass's fields come before
        // BltBaseDialog's. The key is the annotation value, or the field name when that is empty;
        // e.g. @Keep int width is saved as "width".
        List<KeepField> keepFields = new ArrayList<>();

        Class classType = BltBaseDialog.this.getClass();
        while (classType != null && classType != Object.class) {
            // Classes with an empty name are skipped, and the walk moves on to their superclass.
            if (TextUtils.isEmpty(classType.getName())) {
                classType = classType.getSuperclass();
                continue;
            }

            log("className=" + classType.getSimpleName());

            Field[] fields = classType.getDeclaredFields();
            if (fields.length > 0) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    Keep keep = field.getAnnotation(Keep.class);
                    if (keep != null) {
                        String name = keep.value();
                        if (TextUtils.isEmpty(name)) {
                            name = field.getName();
                        }
                        log("添加" + field.getName());
                        keepFields.add(new KeepField(name, field));
                    }
                }
            }
            log("**********************");
            classType = classType.getSuperclass();
        }
        return keepFields;
    }

    public Drawable createDefaultBackground() {
        // All-zero radii give square corners with the usual fill and ripple.
        return createRadiusDrawable(new Radius(0, 0, 0, 0));
    }

    public Drawable createRadiusDrawable(Radius radius) {
        // Corner values are passed to the builder in the order bottomLeft, bottomRight, topLeft,
        // topRight.
        return new DrawableCreator.Builder()
                .setSolidColor(getBackgroundColor())
                .setCornersRadius(radius.bottomLeft, radius.bottomRight, radius.topLeft, radius.topRight)
                .setRipple(true, strokeColor)
                .build();
    }

    public void updateLayout(int width, int height) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // setLayout is called only when the window's size differs, avoiding a relayout for the
            // same size; the wrapper width is always updated.
            if (getDialog().getWindow().getAttributes().width != width
                    || getDialog().getWindow().getAttributes().height != height) {
                getDialog().getWindow().setLayout(width, height);
            }
        }

        if (fixedWidthLayout != null) {
            fixedWidthLayout.setFixedWidth(width);
        }
    }

    public final void restoreKeepFields(@Nullable Bundle savedInstanceState) {
        // A null bundle means a first creation, so nothing is restored or dismissed.
        if (savedInstanceState != null) {
            List<KeepField> keepFields = getKeepFields();
            if (!keepFields.isEmpty()) {
                for (KeepField keepField : keepFields) {
                    try {
                        Field field = keepField.field;
                        field.setAccessible(true);
                        Object value = savedInstanceState.get(keepField.name);
                        // A missing key yields null, which cannot be set on a primitive field;
                        // that throw is swallowed and the field keeps its default.
                        field.set(BltBaseDialog.this, value);
                    } catch (Throwable e) {
                    }
                }
            }

            // On by default, so a dialog rebuilt after process death or a configuration change
            // closes itself.
            if (shouldDismissOnRestore()) {
                dismissSafely();
            }
        }
    }

    /**
     * Example: in portrait with a 1080 px wide screen and a ratio of 0.8, width 0 gives 864;
     * landscape uses the screen height with the same ratio, and the cast drops any fraction.
     */
    public final int getDialogWidth() {
        int width = this.width;
        if (width == 0) {
            float value;
            float mul;
            if (requireContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                value = BaseUiUtils.getScreenWidth(requireContext());
                mul = setting.getWidthRatio();
            } else {
                value = BaseUiUtils.getScreenHeight(requireContext());
                mul = setting.getWidthRatio();
            }
            width = (int) (value * mul);
        }
        return width;
    }

    /**
     * This class stores the button listener but never calls it.
     */
    public interface OnButtonClickListener {
        void onButtonClick(BltBaseDialog dialog, int which);
    }

    public interface OnDismissListener {

        void onDialogDismiss(BltBaseDialog dialog);
    }

    public interface OnViewReadyListener {

        void onViewReady(BltBaseDialog dialog, View rootView);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This override and the pause and hidden-change ones pass the lifecycle event to the
        // superclass first, then to the tracking helper.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


}
