/*
 * Switches a window to a transparent status bar with content drawn beneath it. It then makes room
 * for that bar by padding or offsetting a given header view, and toggles dark or white status-bar
 * icons. The window methods only OR in or clear bits on the decor view's flags, so unrelated flags
 * set earlier survive. A weak set shared by the padding and offset methods makes each view adjust
 * at most once. The long list at the end consists of aliases that each forward to one core method,
 * so any change in behavior belongs in those core methods.
 */
package com.bradevik.elvalio.componentmodule.statusbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 状态栏工具：透明（沉浸式）状态栏、给标题栏让出状态栏高度、切换状态栏图标深浅。
 * <p>
 * 沉浸式时内容画到状态栏下面，所以传入的标题栏（或头部）顶部加上状态栏高度的内边距，
 * 固定高度的再加高同样的量；同一个视图只加一次。浅色模式指白底深色图标。
 */
public class StatusBarUtil {

    /**
     * Weak keys let views that are no longer referenced be collected. The set is shared by
     * addStatusBarPadding and setOffsetView, so a view handled by either one is skipped by both
     * for as long as it lives.
     */
    private static final Set<View> PADDED = Collections.newSetFromMap(new WeakHashMap<>());

    // ---------------------------------------------------------------- 基本操作

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own dimension. When that is absent, it falls back to 24 dp rounded,
        // e.g. 48 px at density 2.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 状态栏透明，内容从屏幕顶端开始画。 */
    public static void setTransparentStatusBar(Window window) {
        if (window == null) {
            return;
        }
        // Clearing the translucent flag and adding the system-bar-backgrounds flag lets
        // setStatusBarColor below paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN starts content at the very top of the screen. LAYOUT_STABLE keeps the
        // reported insets from changing when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity != null) {
            setTransparentStatusBar(activity.getWindow());
        }
    }

    /** 视图顶部让出状态栏高度（内边距；固定高度的同时加高），每个视图只做一次。 */
    public static void addStatusBarPadding(View view) {
        if (view == null || PADDED.contains(view)) {
            return;
        }
        // The view is marked before any change, so a second call with the same view returns early.
        PADDED.add(view);
        int height = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative. Example:
        // 168 px plus a 72 px status bar gives 240 px, and the extra 72 px of top padding leaves
        // 168 px for content.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** 沉浸式状态栏，并让标题栏让出状态栏高度。 */
    public static void setTransparentWithPadding(Activity activity, View view) {
        // The window is set first, then the view. The view part still runs when the activity is
        // null.
        setTransparentStatusBar(activity);
        addStatusBarPadding(view);
    }

    /** 沉浸式状态栏，视图用上外边距避开状态栏。 */
    public static void setOffsetView(Activity activity, View view) {
        setTransparentStatusBar(activity);
        // The window part above has already run even when the view is skipped here.
        if (view == null || PADDED.contains(view)) {
            return;
        }
        // The view is marked even when its params are not margin params. In that case nothing
        // moves, and later calls still skip it.
        PADDED.add(view);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin += getStatusBarHeight(view.getContext());
            view.setLayoutParams(params);
        }
    }

    /** 深色图标；状态栏不透明时同时设为白底。 */
    public static void setLightMode(Window window) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        // Dark icons come from the light-status-bar flag. The color changes only when the bar is
        // not transparent, so a transparent bar stays transparent.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (window.getStatusBarColor() != Color.TRANSPARENT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
    }

    public static void setLightMode(Activity activity) {
        if (activity != null) {
            setLightMode(activity.getWindow());
        }
    }

    /** 白色图标。 */
    public static void setDarkMode(Window window) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        // Clears only the icon flag; the layout flags and the color stay as they are.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        if (activity != null) {
            setDarkMode(activity.getWindow());
        }
    }

    /** 纯色状态栏（内容不再画到状态栏下）。 */
    public static void setColor(Activity activity, int color) {
        // The activity must not be null here.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Clearing LAYOUT_FULLSCREEN moves content back below the status bar. Padding or margins
        // added earlier stay in place, and those views stay marked.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    /** 浅色状态栏（深色图标）要 Android 6.0 起才有。 */
    public static boolean isSupported() {
        // M is API 23. The four ...Supported and should... methods further down return this same
        // value.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** 刘海屏上内容可以画进刘海两侧。 */
    public static void adaptNotch(Activity activity) {
        // Short-edges cutout mode exists from API 28, and on older versions nothing changes.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /** 对话框窗口的状态栏透明，内容画到状态栏下；返回 true 表示内容需要自己让出状态栏高度。 */
    public static boolean setDialogStatusBarTransparent(Dialog dialog) {
        // Returns false when there is no window to change, so callers know not to pad their
        // content.
        if (dialog == null || dialog.getWindow() == null) {
            return false;
        }
        setTransparentStatusBar(dialog.getWindow());
        return true;
    }

    /**
     * This method and applyDialogStatusBar both drop the returned flag.
     */
    public static void setDialogStatusBar(Dialog dialog) {
        setDialogStatusBarTransparent(dialog);
    }

    public static void applyDialogStatusBar(Dialog dialog) {
        setDialogStatusBarTransparent(dialog);
    }

    /** 标题栏吸顶时：白底深色图标。 */
    public static void applyAttachedStatusBarStyle(Window window) {
        // The color is set first, so setLightMode sees a non-transparent bar and keeps it white
        // with the background flag. In the other order it would check the old color.
        window.setStatusBarColor(Color.WHITE);
        setLightMode(window);
    }

    /** 标题栏离开顶部时：透明状态栏、白色图标。 */
    public static void applyDetachedStatusBarStyle(Window window) {
        // Only the color and the icon flag change. Content stays laid out under the bar if it was
        // before.
        window.setStatusBarColor(Color.TRANSPARENT);
        setDarkMode(window);
    }

    // ---------------------------------------------------------------- 各页面使用的名字

    public static boolean isLightStatusBarSupported() {
        return isSupported();
    }

    public static boolean isDarkModeSupported() {
        return isSupported();
    }

    public static boolean shouldAdaptStatusBar() {
        return isSupported();
    }

    public static boolean shouldSetLightMode() {
        return isSupported();
    }

    /**
     * This and the seven one-argument methods after it all call setTransparentStatusBar.
     */
    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void transparentStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void makeTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void applyImmersiveStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void adaptStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * The bar is made transparent first, so setLightMode finds it transparent and only switches
     * the icons, adding no white background.
     */
    public static void initStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
        setLightMode(activity);
    }

    /**
     * Every method from here through adjustOnResume calls setLightMode, so setDarkStatusIcon and
     * setDarkStatusBar also give dark icons.
     */
    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusIcon(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void useDarkStatusBarIcons(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void adjustOnAttach(Activity activity) {
        setLightMode(activity);
    }

    public static void adjustOnResume(Activity activity) {
        setLightMode(activity);
    }

    /**
     * This and useWhiteStatusBarIcons call setDarkMode, giving white icons.
     */
    public static void setLightStatusIcon(Activity activity) {
        setDarkMode(activity);
    }

    public static void useWhiteStatusBarIcons(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * Every two-argument method from here to the end calls setTransparentWithPadding.
     */
    public static void adaptStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adaptTitleBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adaptToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adaptTopBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    /**
     * Unlike addStatusBarPadding(View), this overload also makes the window transparent.
     */
    public static void addStatusBarPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adjustForStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adjustTitleBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void adjustToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void applyPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void applyTo(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void applyToToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void applyToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitHeaderView(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitStatusBarPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitStatusBarView(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitTitleBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitToolbarToStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void fitsStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    /**
     * Unlike initStatusBar(Activity), this does not set light mode.
     */
    public static void initStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void initStatusBarWithToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setHeaderPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setImmersiveToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setPaddingTop(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setStatusBarBackground(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setStatusBarForToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setStatusBarPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setStatusBarWithToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setTitleBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setTitleBarPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setToolbarPadding(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setToolbarStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setTranslucentForToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setTranslucentForView(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    /**
     * The one-argument setTranslucentStatusBar only changes the window, while this one also pads
     * the view.
     */
    public static void setTranslucentStatusBar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setTransparentForView(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    public static void setupToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }

    /**
     * Calling it again with the same view only reapplies the window flags.
     */
    public static void setupWithToolbar(Activity activity, View view) {
        setTransparentWithPadding(activity, view);
    }
}
