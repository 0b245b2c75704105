/*
 * Walks the first launch through the app's own screens. It grants location, feeds a GPS fix,
 * starts the launcher intent, dismisses the splash dialog and leaves the guide for the city list.
 * It then checks the located city cached in SharedPreUtil, taps that city's row, and expects the
 * main activity with the city stored as current. Screens.follow moves from a controller to the
 * activity it started, so each step depends on the one before.
 */
package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.peldeza.elvalio.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On the first launch's city list the phone's position names its city, and picking it goes on with that city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CityChoiceActivityTest {

    @Test
    public void locatedCityIsOfferedAndPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // a phone at People's Square, up for a while (the app locates at most every two minutes since boot)
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2315);
        here.setLongitude(121.4702);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Five minutes moves the clock past the two-minute limit, so the app locates instead of
        // skipping.
        Screens.settle(Duration.ofMinutes(5));

        // The launch intent resolves to the manifest's launcher activity, so the run starts at the
        // same splash a user sees.
        ActivityController<? extends Activity> splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle(Duration.ofSeconds(1));
        // tv_know dismisses the first-launch dialog, and only then is the guide followed.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        ActivityController<? extends Activity> guide = Screens.follow(splash);
        Screens.tap(guide.get().findViewById(R.id.bltv_to_main_page));
        ActivityController<? extends Activity> cities = Screens.follow(guide);
        // The extra second lets the location result be cached before the preferences are read.
        Screens.settle(Duration.ofSeconds(1));

        // With an empty default, a missing key fails the assertion instead of returning null.
        assertEquals("上海市", SharedPreUtil.getCacheInfo("gps_city", ""));
        assertEquals("021", SharedPreUtil.getCacheInfo("located_city_code", ""));
        // the location row: the located city's text in its tap target
        Screens.tap((View) Screens.withText(cities.get().getWindow().getDecorView(), "上海市").getParent());
        ActivityController<? extends Activity> main = Screens.follow(cities);
        // Compared by exact class, so a subclass of BltMainActivity would not pass.
        assertEquals(BltMainActivity.class, main.get().getClass());
        assertEquals("上海市", CityUtil.getCurrentCityName());
        // The cached latitude must match the fix's value as written, 31.2315.
        assertEquals("31.2315", SharedPreUtil.getCacheInfo("located_lat", ""));
    }
}
