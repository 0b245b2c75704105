/*
 * Drives the city list's location row through Robolectric's shadows. At first no location
 * permission is granted. Then the permissions are granted on the shadow application, and a GPS fix
 * is simulated on the shadow LocationManager before the row is tapped. A second of settling
 * follows each step so the location result reaches the row's text.
 */
package com.peldeza.zhaofang.houselist.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The v3 city list, as the home page's city button opens it: its location row names the located city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CityChoiceActivityTest {

    /** Without location permission the row says that locating failed; a tap once it is granted locates again. */
    @Test
    public void aFailedLocationIsToldAndTriedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity cities = Screens.open(new Intent(app, CityChoiceActivity.class)).get();
        Screens.settle(Duration.ofSeconds(1));
        TextView located = cities.findViewById(R.id.tvName);
        assertEquals("定位失败", located.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2315);
        here.setLongitude(121.4702);
        // Both the wall-clock and the elapsed-realtime stamps are set to now, so the fix is
        // current by either clock.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The tap comes after both the permission grant and the simulated fix, so the new lookup
        // sees both.
        Screens.tap(cities.findViewById(R.id.llLocation));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("上海", located.getText().toString());
    }
}
