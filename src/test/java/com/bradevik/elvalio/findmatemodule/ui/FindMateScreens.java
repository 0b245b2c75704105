package com.bradevik.elvalio.findmatemodule.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.peldeza.main.activity.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The steps the roommate tests take in the app started on the stand-in server: a city picked, the
 * main screen and its roommate entrance, taps that wait for the server's answer, the views a
 * screen or dialog shows.
 */
final class FindMateScreens {
    private FindMateScreens() {
    }

    static void inCity(String id, String name) {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code(id);
        city.setCity_name(name);
        CityUtil.saveCurrentCity(city);
    }

    /**
     * The user lets the app locate the phone (Android asks; Robolectric shows no dialog) and the
     * phone is at this place.
     */
    static void phoneAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The shown view with this text on the screen. */
    static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View found = Screens.withText(root, text);
        assertNotNull("no \"" + text + "\" among " + texts(root, new ArrayList<>()), found);
        return found;
    }

    /** The row of the list with these words, the list scrolled down to it as a finger would. */
    static View scrolledTo(RecyclerView list, String words) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount() && Screens.withText(list, words) == null; i++) {
            list.scrollToPosition(i);
            answered();
        }
        View row = Screens.withText(list, words);
        assertNotNull("no \"" + words + "\" in the list", row);
        return row;
    }

    /** The view with this id that reacts to taps (the screens hold copies of some ids that don't). */
    static View clickable(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id in the row that holds the given view. */
    @SuppressWarnings("unchecked")
    static <T extends View> T near(View view, int id) {
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View found = row.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("no view " + id + " around " + view);
    }

    /**
     * A finger's tap on the view (it must be reachable), which the view takes, or the row around it
     * that reacts to taps: on the view's words, not the row's middle (a card's or post's photo,
     * which opens the photo); a view that takes touches and does nothing with them leaves the tap to the row.
     */
    static void tap(View view) throws InterruptedException {
        Screens.assertReachable(view);
        View target = view;
        while (!target.hasOnClickListeners() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        Screens.tap(target.hasOnClickListeners() && view.isClickable() ? target : view);
        answered();
    }

    /** Words typed into a field a finger can reach. */
    static void type(EditText field, String words) {
        Screens.assertReachable(field);
        field.setText(words);
    }

    /** Lets the server answer, then the screen lay out what came (a frame later). */
    static void answered() throws InterruptedException {
        Screens.settle(Duration.ZERO);
        Screens.settle(Duration.ofMillis(50));
    }

    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        assertNotNull("no screen was started", intent);
        ActivityController<? extends Activity> screen = Screens.open(intent);
        Screens.settle(Duration.ofSeconds(1));
        answered();
        return screen;
    }

    static ActivityController<? extends Activity> mainScreen() throws Exception {
        // the app starts anew: its guard against double taps remembers no tap of an earlier test
        // (a static kept by the test run, whose clock starts again with each test)
        Field lastTap = Util.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The view with this id in the latest dialog, or the view showing this text there. */
    static View inDialog(Object idOrText) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View found = idOrText instanceof Integer ? root.findViewById((Integer) idOrText) : Screens.withText(root, (String) idOrText);
        assertNotNull("no " + idOrText + " among " + texts(root, new ArrayList<>()), found);
        return found;
    }

    /** The main screen in 上海, then its home grid's roommate entrance: the roommate home. */
    static ActivityController<? extends Activity> roommateHome() throws Exception {
        return roommateHome("1", "上海市");
    }

    /**
     * The main screen in this city, then its home grid's roommate entrance: the roommate home (the
     * writing jobs publish in 北京, whose roommate lists no other test reads: the stand-in server
     * keeps what is written for the whole run).
     */
    static ActivityController<? extends Activity> roommateHome(String cityId, String cityName) throws Exception {
        new DBManager(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
        inCity(cityId, cityName);
        ActivityController<? extends Activity> main = mainScreen();
        tap(shown(main.get(), "找室友"));
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
