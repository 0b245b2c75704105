package com.peldeza.elvalio;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.ArouterCompat;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app from its launcher, against the stand-in server, and walks
 * the first launch as a new user does — agrees to the terms, passes the onboarding page, searches the
 * city list and picks a city — to the main screen, and opens each of its tabs. At each screen it prints the screen's route, its visible texts and
 * views, and saves a screenshot to target/screens/NN-screen.png. Not part of the test suite: the
 * Maven profile "start" adds this source root and runs only this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String CITY = "上海市";

    private final File screens = new File("target/screens");
    private final Map<Class<?>, String> routes = new HashMap<>();
    private int shots;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("stand-in server: " + StandInServerApp.server().baseUrl());
        readRoutes();
        screens.mkdirs();

        // what Android starts: the activity the manifest declares for MAIN/LAUNCHER
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Screens.open(launch);
        show(splash.get(), null);
        Screens.settle(Duration.ofMillis(1100));
        Dialog consent = ShadowDialog.getLatestDialog();
        show(splash.get(), consent);
        tap(consent.findViewById(R.id.tv_know), "agree to the terms");

        ActivityController<? extends Activity> guide = Screens.follow(splash);
        show(guide.get(), null);
        tap(guide.get().findViewById(R.id.bltv_to_main_page), "enter the app");

        ActivityController<? extends Activity> cities = Screens.follow(guide);
        show(cities.get(), null);
        EditText search = cities.get().findViewById(R.id.et_search);
        for (String city : new String[] {"成都", "火星市"}) {
            tap(search, "search " + city);
            search.setText(city);
            Screens.settle(Duration.ZERO);
            show(cities.get(), null, city);
        }
        tap(cities.get().findViewById(R.id.iv_search_clear), "clear the search");
        tap(Screens.withText(cities.get().getWindow().getDecorView(), CITY), "pick " + CITY);

        ActivityController<? extends Activity> main = Screens.follow(cities);
        show(main.get(), null);
        // each tab, tapped on its word as a finger does: the touch lands on the tab's cell
        for (String tab : new String[] {"心愿单", "福利", "消息", "我的", "视频专区", "首页"}) {
            touch(Screens.withText(main.get().findViewById(R.id.ll_tab_group), tab), "open the tab " + tab);
            Screens.settle(Duration.ofSeconds(1));
            show(main.get(), null, tab);
        }
        System.out.println();
        System.out.println("screenshots in " + screens.getAbsolutePath());
    }

    private static void tap(View view, String what) throws InterruptedException {
        if (view == null) {
            throw new AssertionError("nothing on the screen to " + what);
        }
        System.out.println("> " + what);
        Screens.tap(view);
    }

    /** A finger's touch on the middle of the view, through its window, to whichever view takes it. */
    private static void touch(View view, String what) throws InterruptedException {
        if (view == null) {
            throw new AssertionError("nothing on the screen to " + what);
        }
        System.out.println("> " + what);
        Screens.assertReachable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.settle(Duration.ZERO);
    }

    private void show(Activity activity, Dialog dialog) throws IOException {
        show(activity, dialog, null);
    }

    /** Prints the screen (route, visible texts and views) and saves its screenshot. */
    private void show(Activity activity, Dialog dialog, String state) throws IOException {
        String screen = activity.getClass().getSimpleName() + (dialog == null ? "" : "-dialog")
                + (state == null ? "" : "-" + state);
        String route = routes.get(activity.getClass());
        System.out.println();
        System.out.println("== " + screen + "   route: " + (route != null ? route : activity.getClass().getName()));
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ", activity);
        if (dialog != null) {
            System.out.println("  -- over it, " + dialog.getClass().getName() + ":");
            print(dialog.getWindow().getDecorView(), "  ", activity);
        }
        File file = new File(screens, String.format("%02d-%s.png", ++shots, screen));
        try (OutputStream out = new FileOutputStream(file)) {
            screenshot(decor, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    private static Bitmap screenshot(View decor, Dialog dialog) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }

    /** Shown views that have an id, a text or no children; texts in quotes. */
    private static void print(View view, String indent, Activity activity) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        boolean group = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
        String id = view.getId() == View.NO_ID ? null : idName(view, activity);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean named = id != null || (text != null && text.length() > 0) || !group;
        if (named) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && text.length() > 0 ? " \"" + text.toString().replace('\n', ' ') + "\"" : ""));
        }
        if (group) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), named ? indent + "  " : indent, activity);
            }
        }
    }

    /** The id's resource name; an id set in code (no resource) as its number. */
    private static String idName(View view, Activity activity) {
        if (view.getId() >>> 24 == 0) {
            return String.valueOf(view.getId());
        }
        try {
            return activity.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Screen class to route, from the app's route tables as ARouter indexed them. */
    private void readRoutes() throws ReflectiveOperationException {
        for (Class<? extends IRouteGroup> group : ArouterCompat.getGroupsIndex().values()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.getConstructor().newInstance().loadInto(atlas);
            for (RouteMeta meta : atlas.values()) {
                routes.put(meta.getDestination(), meta.getPath());
            }
        }
    }
}
