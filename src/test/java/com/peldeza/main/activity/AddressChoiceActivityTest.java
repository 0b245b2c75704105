/*
 * Grants location, feeds a GPS fix to the shadow LocationManager, opens the address picker by
 * route path with a title and hint, and accepts the consent dialogs it raises. It then checks the
 * name and city code resolved for the located place. Next it types a query, taps the first result,
 * and reads the activity's result intent. The page's fields address, cityCode, poiItems,
 * searchEdit, listView and locatedTextView are read directly, so they must stay visible to this
 * package.
 */
package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The company-address picker (/main/address_choice, as the house filter opens it) names the
 * place the map stops at, finds typed places in the city and hands the picked one back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class AddressChoiceActivityTest {

    @Test
    public void locatedPlaceIsNamedAndATypedPlaceIsPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fine and coarse are both granted before the page opens, so its permission checks pass
        // without a system request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2315);
        here.setLongitude(121.4702);
        here.setTime(System.currentTimeMillis());
        // Both timestamps are set because a Location without elapsed-realtime nanos counts as
        // incomplete to the platform.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        Bundle extras = new Bundle();
        extras.putString("title", "公司位置");
        extras.putString("search_hint", "请输入公司地址");
        // Started by route path rather than by class. The router's intent is taken from the
        // application's started list and opened through Screens.
        BltRouterManager.startActivity(app, "/main/address_choice", extras);
        AddressChoiceActivity page = (AddressChoiceActivity) Screens.open(shadowOf(app).getNextStartedActivity()).get();
        // One consent dialog shows as the page opens, and the locate tap below raises another, so
        // each is accepted right after the step that shows it.
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"));

        // the locate button: the map moves to the phone's position and names the place there
        Screens.tap(page.locatedTextView);
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"));
        assertEquals("黄浦区人民广场", page.address);
        // The city code comes from resolving the fixed coordinates, not from the extras passed in.
        assertEquals("021", page.cityCode);

        page.searchEdit.setText("徐家汇");
        // Settling lets the search started by the text change finish before poiItems is read.
        Screens.settle(Duration.ZERO);
        assertEquals("徐家汇", page.poiItems.get(0).getTitle());
        // Tapping row 0 picks the first result and sets the activity's result.
        Screens.tap(Screens.row(page.listView, 0));

        Intent picked = shadowOf(page).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("徐汇区徐家汇", picked.getStringExtra("place_name"));
        assertEquals("021", picked.getStringExtra("city_code"));
        // The latitude is compared as a string, so its formatting is checked as well as its value.
        assertEquals("31.19524", picked.getStringExtra("lat"));
    }
}
