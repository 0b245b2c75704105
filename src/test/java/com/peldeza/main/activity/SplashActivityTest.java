package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.peldeza.elvalio.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class SplashActivityTest {

    /** A first launch from the launcher: terms agreed, onboarding passed, a city picked, the main screen. */
    @Test
    public void firstLaunchArrivesAtTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Screens.open(launch);
        assertEquals(SplashActivity.class, splash.get().getClass());

        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        ActivityController<? extends Activity> guide = Screens.follow(splash);
        assertEquals(GuidePageActivity.class, guide.get().getClass());

        Screens.tap(guide.get().findViewById(R.id.bltv_to_main_page));
        ActivityController<? extends Activity> cities = Screens.follow(guide);
        assertEquals(CityChoiceActivity.class, cities.get().getClass());

        Screens.tap(Screens.withText(cities.get().getWindow().getDecorView(), "上海市"));
        ActivityController<? extends Activity> main = Screens.follow(cities);
        assertEquals(BltMainActivity.class, main.get().getClass());
        assertFalse(main.get().isFinishing());
    }

    /** Job 9: with the running version no longer served, the main screen asks for the update and can't be used without it. */
    @Test
    public void forcedUpdateLeavesTheAppUnusable() throws Exception {
        StandInServerApp.server().release("7.5.0", "7.5.0", "");
        try {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<? extends Activity> splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Screens.settle(Duration.ofSeconds(1));
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
            ActivityController<? extends Activity> guide = Screens.follow(splash);
            Screens.tap(guide.get().findViewById(R.id.bltv_to_main_page));
            ActivityController<? extends Activity> cities = Screens.follow(guide);
            Screens.tap(Screens.withText(cities.get().getWindow().getDecorView(), "上海市"));
            ActivityController<? extends Activity> main = Screens.follow(cities);

            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(Screens.withText(update.getWindow().getDecorView(), "修复已知问题，优化找房体验") != null);
            update.onBackPressed();
            assertTrue(update.isShowing());
            Screens.tap(update.findViewById(R.id.update_cancel));
            assertTrue(main.get().isFinishing());
        } finally {
            // the data set's release (version.json)
            StandInServerApp.server().release("7.4.4", "7.0.0", "");
        }
    }
}
