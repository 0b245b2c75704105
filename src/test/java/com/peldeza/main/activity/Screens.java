package com.peldeza.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Moving through the app's screens as a user does, under Robolectric: open the screen an intent
 * names, tap a view, follow to the screen the app started.
 */
public final class Screens {
    private Screens() {
    }

    /** Opens the screen the intent names, as Android would, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            name = info.activityInfo.name;
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup();
        settle(Duration.ZERO);
        return controller;
    }

    /** The next screen the app started; the screen it left is closed if it finished. */
    public static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> from) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.get().getClass().getSimpleName() + " started no screen");
        }
        if (from.get().isFinishing()) {
            from.pause().stop().destroy();
        }
        return open(next);
    }

    /** Runs the main thread's work (the clock moved on by the given time) and gives requests to the server time to answer. */
    public static void settle(Duration clock) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(clock);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fails unless a finger can tap the view: shown, enabled, of some size, and on the screen once the
     * scroll views around it have scrolled it into view, as a finger would scroll.
     */
    public static void assertReachable(View view) {
        String name = view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? ""
                : " " + view.getResources().getResourceEntryName(view.getId()));
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is disabled");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        if (!view.getGlobalVisibleRect(onScreen) || onScreen.isEmpty()) {
            throw new AssertionError(name + " is off the screen");
        }
    }

    /**
     * A finger's tap: the view must be reachable (assertReachable); on a list or grid row without its
     * own click, the row's item click; else the view's click.
     */
    public static void tap(View view) throws InterruptedException {
        assertReachable(view);
        View row = view;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView && !row.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle(Duration.ZERO);
    }

    /** The first shown TextView with this text, or null. */
    public static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
