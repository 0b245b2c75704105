/*
 * Drives the v3 start under Robolectric with StandInServerApp as the Application: each test opens
 * a screen through Screens.open, follows what the app started with Screens.follow, and checks the
 * resulting screen class, cached city, notifications, broadcasts or IM account. Two tests start a
 * loopback HttpServer that answers every request with an error status. One points HttpUtil.baseUrl
 * at it, and the other puts its address in the update preferences. Each stops that server, and
 * restores baseUrl where it changed it, in a finally block so later tests reach the regular
 * server.
 */
package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;

import com.peldeza.elvalio.R;
import com.peldeza.im.IMLoginHelper;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The v3 start, reached by an Intent: the start screen checks the version with the server and opens
 * the guide on the first start, the v3 main screen after it; the main screen gives the device an IM
 * account (L8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LegacyStartTest {

    /**
     * Explicit intent to LogoActivity; Screens.open builds, sets up and settles it before
     * returning.
     */
    private ActivityController<? extends Activity> start() throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class));
    }

    @Test
    public void theFirstStartShowsTheGuideAndTheNextTheMainScreen() throws Exception {
        // The first open must lead to the guide.
        ActivityController<? extends Activity> logo = start();
        assertEquals(GuideActivity.class, Screens.follow(logo).get().getClass());
        // A second open in the same test, after whatever the first start left behind, must lead to
        // MainActivity instead.
        ActivityController<? extends Activity> again = start();
        assertEquals(MainActivity.class, Screens.follow(again).get().getClass());
    }

    /** The guide locates the phone at People's Square and keeps Shanghai, by its code and its name, as the current city. */
    @Test
    public void theGuideKeepsTheLocatedCityWithItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric denies these permissions until they are granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2315);
        here.setLongitude(121.4702);
        // Stamps the fix with the current wall and elapsed-realtime clocks rather than leaving
        // them at zero.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the fix through the shadow LocationManager, where the app's location requests
        // pick it up.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        assertEquals(GuideActivity.class, Screens.follow(start()).get().getClass());
        // Gives locating and the city lookup a second of clock and time to finish before the cache
        // is read.
        Screens.settle(Duration.ofSeconds(1));
        // The city is cached as JSON in the cache preferences; assertNotNull checks that something
        // was stored and parsed.
        CurrCityInfo city = JSON.parseObject((String) SharedPreUtil.getCacheSharedPreInfo(app, "current_city_info", ""), CurrCityInfo.class);
        assertNotNull(city);
        assertEquals("021", city.getCity_code());
        assertEquals("上海", city.getCity_name());
    }

    /** The server fails the version check (an error status): the start goes on to the guide all the same. */
    @Test
    public void aFailedVersionCheckStillLeavesTheStartScreen() throws Exception {
        // Port 0 takes a free loopback port; a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The original base is kept to restore it in finally.
        String server = HttpUtil.baseUrl;
        URI base = URI.create(server);
        HttpUtil.baseUrl = new URI(base.getScheme(), null, base.getHost(), failing.getAddress().getPort(), base.getPath(), null, null).toString();
        try {
            assertEquals(GuideActivity.class, Screens.follow(start()).get().getClass());
        } finally {
            HttpUtil.baseUrl = server;
            failing.stop(0);
        }
    }

    /** The update's file is gone from the server (an error status): the download does not announce itself finished. */
    @Test
    public void aFailedUpdateDownloadIsNotAnnouncedAsFinished() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        failing.start();
        Application app = RuntimeEnvironment.getApplication();
        // The preferences tell MainActivity an update is pending, with its file on the failing
        // server and not forced; commit writes them before the screen opens.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("isUpdate", true)
                .putString("update_url", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + failing.getAddress().getPort() + "/anju.apk")
                .putString("forceUpdate", "0")
                .commit();
        try {
            Activity main = Screens.open(new Intent(app, MainActivity.class)).get();
            // Starts the download from the update prompt.
            Screens.tap(main.findViewById(R.id.update_sure));
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Polls for up to ten seconds, in 25 ms steps that also run the main looper, until no
            // notification remains.
            long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
            do {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            } while (shadowOf(notifications).size() > 0 && System.nanoTime() < end);
            // A notification still shown after the ten seconds fails here.
            assertEquals(0, shadowOf(notifications).size());
            // No broadcast may carry the download-finished action.
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                assertNotEquals("android.intent.action.download.finished", sent.getAction());
            }
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void theMainScreenRegistersTheDeviceForChat() throws Exception {
        // The IM user id is built from ANDROID_ID, so it is set before MainActivity opens.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        assertTrue(!main.isFinishing());
        assertNotNull(IMLoginHelper.getInstance().getImKit());
        // The long-login user id must include the ANDROID_ID value set above.
        assertTrue(IMLoginHelper.getInstance().getImKit().getIMCore().getLongLoginUserId().contains("v3imda1b2c3"));
    }
}
