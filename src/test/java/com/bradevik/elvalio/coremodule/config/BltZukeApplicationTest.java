/*
 * Checks the start-up of BltZukeApplication. With nothing stored, it registers itself as the
 * instance, points RetrofitUtil.apiHost at the production url and routes MAIN_ACTIVITY to
 * BltMainActivity with its extras. With a server url stored before onCreate, the api host and the
 * environment type follow the stored choice.
 */
package com.bradevik.elvalio.coremodule.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BltZukeApplicationTest {

    /**
     * The server choice stored the way EnvironmentConfigActivity stores it, before the app starts.
     */
    public static class LocalServerApp extends BltZukeApplication {
        @Override
        public void onCreate() {
            // The url is stored before super.onCreate because the api host is set during that
            // call; storing it afterwards would leave the production host in place.
            new EnvironmentData(this).setBaseUrl("http://127.0.0.1:8089/");
            super.onCreate();
        }
    }

    @Test
    public void startsOnTheProductionServerAndRoutesToTheMainScreen() {
        BltZukeApplication app = (BltZukeApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BltZukeApplication.getInstance());
        assertEquals(EnvironmentData.PRODUCTION_URL, RetrofitUtil.apiHost);

        BltRouterManager.startActivity(app, BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        // Robolectric records started intents instead of launching them; this takes the one the
        // router just started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BltMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("splash", started.getStringExtra("from"));
    }

    @Test
    @Config(application = LocalServerApp.class)
    public void storedServerChoiceIsWhereTheApiPoints() {
        assertEquals("http://127.0.0.1:8089/", RetrofitUtil.apiHost);
        EnvironmentData environment = new EnvironmentData(RuntimeEnvironment.getApplication());
        assertEquals(EnvironmentData.TYPE_TEST, environment.getBaseUrlType());
    }
}
