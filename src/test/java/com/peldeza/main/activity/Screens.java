package com.peldeza.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.config.BaseActivity;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * Runs the main thread's work (the clock moved on by the given time), then waits, up to ten
     * seconds, until the stand-in server has answered every request it took, the app's network and
     * I/O threads are done and the main thread has had nothing to run for a while.
     */
    public static void settle(Duration clock) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(clock);
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        for (int quiet = 0; quiet < 8 && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            boolean busy = StandInServerApp.openRequests() > 0 || workersBusy() || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a thread of the app's network or I/O pools is at work (not waiting for a task). */
    private static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("OkHttp http") || name.startsWith("OkHttp Dispatcher") || name.startsWith("RxCachedThreadScheduler")
                    || name.startsWith("RxIoScheduler"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails unless a finger can tap the view: shown, enabled, of some size, on the screen once the
     * scroll views around it have scrolled it into view, as a finger would scroll, and in the window
     * on top (no dialog or screen that takes every touch lies over it).
     */
    public static void assertReachable(View view) {
        String name = name(view);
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
        CharSequence over = windowOver(view.getRootView());
        if (over != null) {
            throw new AssertionError(name + " lies under the window " + over);
        }
    }

    /** The view's class and id, to name it in a failure. */
    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name += " #" + view.getId(); // an id the code sets, not a resource (a toolbar's menu views)
            }
        }
        return name;
    }

    /**
     * The title of a window over the given one that takes every touch (a dialog, or a screen opened
     * over it, whose own screen is still there), or null when the window is on top. Windows lie as
     * Android stacks them: by screen, in the order the screens' windows came, and over each screen's
     * own window its dialogs and panels, in the order they came.
     */
    private static CharSequence windowOver(View root) {
        Object global = ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(global, "mParams");
        int modeless = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        long own = stacked(roots, params, roots.indexOf(root));
        for (int i = 0; i < roots.size(); i++) {
            View above = roots.get(i);
            if (stacked(roots, params, i) > own && (params.get(i).flags & modeless) == 0
                    && above.getVisibility() == View.VISIBLE && above.isAttachedToWindow() && !screenOf(above).isEmpty()) {
                return params.get(i).getTitle();
            }
        }
        return null;
    }

    /** Where the i-th window lies in the stack: its screen's place, then its place over the screen's window. */
    private static long stacked(List<View> roots, List<WindowManager.LayoutParams> params, int i) {
        int n = roots.size();
        Activity screen = screenOf(roots.get(i)).orElse(null);
        int base = i;
        for (int j = 0; j < n; j++) {
            if (params.get(j).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && screen != null && screenOf(roots.get(j)).orElse(null) == screen) {
                base = j;
            }
        }
        boolean own = params.get(i).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        return (long) base * 2 * n + (own ? 0 : n + i);
    }

    /** The screen (activity) a window belongs to, its own or a dialog's; empty when it is finishing or gone. */
    private static Optional<Activity> screenOf(View root) {
        Context context = root.getContext();
        try {
            context = ((Window) ReflectionHelpers.getField(root, "mWindow")).getContext();
        } catch (RuntimeException notADecor) {
            // a popup's root: its context is its anchor's
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return Optional.empty();
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed() ? Optional.empty() : Optional.of(activity);
    }

    /**
     * A finger's tap: the view must be reachable (assertReachable); a down and an up touch go
     * through its window at the middle of its part on the screen, and must be taken by the view, a
     * view inside it or the clickable view around it that takes its clicks (a list or grid whose
     * row takes no clicks makes it the row's item click), not by a view lying over it.
     */
    public static void tap(View view) throws InterruptedException {
        assertReachable(view);
        View clicked = view;
        while (!clicked.isClickable() && !clicked.isLongClickable() && clicked.getParent() instanceof View
                && !(clicked.getParent() instanceof AdapterView)) {
            clicked = (View) clicked.getParent();
        }
        if (clicked.getParent() instanceof AdapterView && !clicked.isClickable()) {
            clicked = (View) clicked.getParent();
        }
        View root = view.getRootView();
        // The screens' back swipe takes every touch within 16 dp of the left edge. Robolectric
        // measures a character of text as 1 px, so a text button is a few px wide there and its
        // middle falls in that strip, which on a device it clears: no test swipes, so it is off.
        if (screenOf(root).orElse(null) instanceof BaseActivity) {
            ((BaseActivity) screenOf(root).get()).swipeBackComponent.setEnabled(false);
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long down = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        View taker = root.dispatchTouchEvent(touch) ? taker(root) : null;
        if (taker == null || !(within(taker, view) || within(view, taker) && within(taker, clicked))) {
            touch.setAction(MotionEvent.ACTION_CANCEL);
            root.dispatchTouchEvent(touch);
            touch.recycle();
            throw new AssertionError(name(view) + (taker == null ? " took no touch" : " lies under " + name(taker)
                    + (taker.getParent() instanceof View ? " (in " + name((View) taker.getParent()) + ")" : "")));
        }
        touch.recycle();
        touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(touch);
        touch.recycle();
        // a list's item click comes once its row has shown pressed
        settle(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** The view that took the touch going on in this window: where the touch targets lead from its root. */
    private static View taker(View root) {
        View view = root;
        while (view instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (target == null) {
                break;
            }
            view = ReflectionHelpers.getField(target, "child");
        }
        return view;
    }

    /** Whether the view is the outer one or lies inside it. */
    private static boolean within(View view, View outer) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == outer) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row at the position of a list (a ListView, GridView or RecyclerView), scrolled into view
     * as a finger scrolls the list, to tap; null when the list has no row there.
     */
    public static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
        AdapterView<?> rows = (AdapterView<?>) list;
        rows.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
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
