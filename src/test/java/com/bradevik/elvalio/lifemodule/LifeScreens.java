package com.bradevik.elvalio.lifemodule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.bean.LeaseInfoBean;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.Screens;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The steps the life module's tests take besides those of {@link ModuleScreens}: the tenant of the
 * stand-in's data logged in, a row of a list adapter drawn, a dialog's button tapped, the last
 * message shown.
 */
public final class LifeScreens {
    /** The tenant of leases.json: lease 5001 at 滨江花园 (living in), lease 4001 ended. */
    public static final String TENANT = "13600136000";
    /** A user of users.json without a lease. */
    public static final String NO_LEASE = "13800138000";

    private LifeScreens() {
    }

    /**
     * A date of leases.json as the stand-in server serves it today: its dates are written as of
     * 2026-12 and moved by whole months to the current month.
     */
    public static String date(String written) {
        long months = java.time.temporal.ChronoUnit.MONTHS.between(java.time.YearMonth.of(2026, 12),
                java.time.YearMonth.now(java.time.ZoneId.of("Asia/Shanghai")));
        if (written.length() == 7) {
            return java.time.YearMonth.parse(written).plusMonths(months).toString();
        }
        return java.time.LocalDate.parse(written.substring(0, 10)).plusMonths(months) + written.substring(10);
    }

    public static void logInTenant() {
        logIn(TENANT);
    }

    /**
     * A user logged in, in an app just started: its guard against quick repeated taps (a static
     * the app keeps per process) remembers no tap of an earlier test.
     */
    public static void logIn(String mobile) {
        try {
            Field lastClick = Util.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ModuleScreens.logIn(mobile);
    }

    /**
     * The app's city set to 上海市, as its city picker saves it: the tenant's lease is there, and the
     * lease pages offer 联系客服 before their other menus in such a key city.
     */
    public static void inShanghai() {
        com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo shanghai = new com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo();
        shanghai.setCity_code("1");
        shanghai.setCity_name("上海市");
        com.bradevik.elvalio.coremodule.util.CityUtil.saveCurrentCity(shanghai);
    }

    /**
     * A finger's tap on this view: it must be reachable (Screens.assertReachable); the tap lands on
     * it, or on the row or card holding it that takes taps.
     */
    public static void tapHolder(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        reachable(view);
        target = target.hasOnClickListeners() ? target : view;
        int id = target.getId();
        try {
            // Screens names a view by its resource id: an id the code set (a toolbar's menus) is none
            target.setId(id >>> 24 == 0 ? View.NO_ID : id);
            Screens.tap(target);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            target.setId(id);
        }
    }

    /** Screens.assertReachable, for a view whose id the code set too. */
    public static void reachable(View view) {
        int id = view.getId();
        try {
            view.setId(id >>> 24 == 0 ? View.NO_ID : id);
            Screens.assertReachable(view);
        } finally {
            view.setId(id);
        }
    }

    /** Taps an action of the lease page (its row scrolled into view). */
    public static void tapAction(Activity lease, String title) {
        RecyclerView actions = lease.findViewById(R.id.rvAction);
        List<?> data = ((BaseQuickAdapter<?, ?>) actions.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((LeaseInfoBean.Action) data.get(i)).getTitle())) {
                actions.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                tapHolder(actions.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("the lease page offers no " + title);
    }

    /** The next screen the app starts (past its permission requests), once it has. */
    public static Intent nextScreen() {
        Intent[] next = new Intent[1];
        ModuleScreens.await(() -> {
            while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    && next[0].getComponent() == null) {
                // a permission request
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Whether a row of the adapter, drawn, shows the text. */
    public static boolean rowShows(Adapter adapter, int position, String text) {
        View row = adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        return find(row, text) != null;
    }

    /** The view with this text under a view, shown or not; null when there is none. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under a view whose whole text is this, or null. */
    private static View button(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown last (Robolectric keeps it). */
    public static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        return dialog;
    }

    /** Taps the view with this text (its whole text, else a part of it) in the dialog shown last. */
    public static void tapInDialog(String text) {
        View view = button(latestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            view = find(latestDialog().getWindow().getDecorView(), text);
        }
        assertNotNull("the dialog has no \"" + text + "\"", view);
        tapHolder(view);
    }

    /** Taps the view with this text (its whole text, else a part of it) on the screen. */
    public static void tap(Activity activity, String text) {
        View view = button(activity.getWindow().getDecorView(), text);
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(activity.getClass().getSimpleName() + " has no \"" + text + "\"", view);
        tapHolder(view);
    }

    /** Taps the view of this id on the screen. */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getClass().getSimpleName() + " has no " + activity.getResources().getResourceEntryName(id), view);
        tapHolder(view);
    }

    /** Types the text into a field of the screen, as a finger that taps it and types. */
    public static void type(Activity activity, int id, String text) {
        type((TextView) activity.findViewById(id), text);
    }

    /** Types the text into the field, as a finger that taps it and types. */
    public static void type(TextView field, String text) {
        reachable(field);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
