package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.peldeza.im.IMLoginHelper;
import com.peldeza.util.HttpUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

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

    private ActivityController<? extends Activity> start() throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class));
    }

    @Test
    public void theFirstStartShowsTheGuideAndTheNextTheMainScreen() throws Exception {
        ActivityController<? extends Activity> logo = start();
        assertEquals(GuideActivity.class, Screens.follow(logo).get().getClass());
        ActivityController<? extends Activity> again = start();
        assertEquals(MainActivity.class, Screens.follow(again).get().getClass());
    }

    /** The server fails the version check (an error status): the start goes on to the guide all the same. */
    @Test
    public void aFailedVersionCheckStillLeavesTheStartScreen() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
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

    @Test
    public void theMainScreenRegistersTheDeviceForChat() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        assertTrue(!main.isFinishing());
        assertNotNull(IMLoginHelper.getInstance().getImKit());
        assertTrue(IMLoginHelper.getInstance().getImKit().getIMCore().getLongLoginUserId().contains("v3imda1b2c3"));
    }
}
