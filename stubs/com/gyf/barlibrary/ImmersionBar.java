/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary:barlibrary, not served; 3.x moved to another
 * package): lays an activity's content under a transparent status bar, keeps a title bar clear
 * of it, and sets the status bar's icon shade and the navigation bar's colour.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ImmersionBar {

    private Activity activity;
    private View titleBar;
    private boolean statusBarDarkFont;
    private Integer navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** This view sits at the top of the content: it gets the status bar's height added on top. */
    public ImmersionBar titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    /** Dark status bar icons (for a light background). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.statusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarColorInt(int color) {
        this.navigationBarColor = color;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (titleBar != null && FITTED_TITLE_BARS.add(titleBar)) {
            int statusBarHeight = statusBarHeight();
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /** Lets go of the activity (call from onDestroy). */
    public void destroy() {
        activity = null;
        titleBar = null;
    }

    /** Title bars already moved down, so a second init doesn't move them again. */
    private static final Set<View> FITTED_TITLE_BARS = Collections.newSetFromMap(new WeakHashMap<>());

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
