/*
 * Walks the app's launcher start under Robolectric against StandInServerApp's server, tapping
 * views the way a finger would through Screens. The first test goes through the terms dialog, the
 * guide page, city choice and its search, then the main screen and its 福利 tab. The second launches
 * twice and compares the pay-method count. The third makes the server report a newer release and
 * checks the update dialog that follows. Every test reaches each screen by following what the
 * previous one started, so each step depends on the one before.
 */
package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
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
        // The intent the launcher would send, so the manifest decides the first screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Screens.open(launch);
        assertEquals(SplashActivity.class, splash.get().getClass());

        // Lets the splash's delayed work run so its terms dialog is showing before it is read.
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        // Follow also destroys the splash if it finished.
        ActivityController<? extends Activity> guide = Screens.follow(splash);
        assertEquals(GuidePageActivity.class, guide.get().getClass());

        Screens.tap(guide.get().findViewById(R.id.bltv_to_main_page));
        ActivityController<? extends Activity> cities = Screens.follow(guide);
        assertEquals(CityChoiceActivity.class, cities.get().getClass());

        // the search box finds a city by name and says so when none matches
        CityChoiceActivity list = (CityChoiceActivity) cities.get();
        // Tapping first checks that the search box is reachable; setting text then drives the
        // search.
        Screens.tap(list.searchEditText);
        list.searchEditText.setText("成都");
        Screens.settle(Duration.ZERO);
        // withText gives null when no shown row has the text, and assertReachable then throws, so
        // a missing match fails too.
        Screens.assertReachable(Screens.withText(list.searchResultListView, "成都市"));
        // A name no city matches must bring up the empty view's message.
        list.searchEditText.setText("火星市");
        Screens.settle(Duration.ZERO);
        Screens.assertReachable(Screens.withText(list.emptyView, "没有搜索到相关数据"));
        // Clears the search so the full list is back before a city is picked.
        Screens.tap(list.clearSearchView);

        // Looks for the Shanghai row anywhere in the screen's view tree.
        Screens.tap(Screens.withText(cities.get().getWindow().getDecorView(), "上海市"));
        ActivityController<? extends Activity> main = Screens.follow(cities);
        assertEquals(BltMainActivity.class, main.get().getClass());
        assertFalse(main.get().isFinishing());

        // the 福利 tab lists its entries
        Screens.tap(main.get().findViewById(R.id.iv_welfare));
        // The tab's entries come from the server, so a second of clock and time passes before the
        // list is checked.
        Screens.settle(Duration.ofSeconds(1));
        ExpandableListView welfare = main.get().findViewById(R.id.elv_all_welfare);
        assertTrue(welfare.getExpandableListAdapter().getGroupCount() > 0);
        // The last row laid out must be reachable; assertReachable scrolls it into view first.
        Screens.assertReachable(welfare.getChildAt(welfare.getChildCount() - 1));
    }

    /** The app launched again while it still runs: the pay methods fetched again replace those it had. */
    @Test
    public void aSecondLaunchKeepsEachPayMethodOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Screens.open(launch);
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        // Pay methods are fetched once the terms are agreed; there must be some to compare.
        int methods = AppConstant.payMethodList.size();
        assertTrue(methods > 0);
        Screens.open(launch);
        // Opening the launch intent again must replace the list, not add to it: three methods
        // after the first fetch must still be three, not six.
        assertEquals(methods, AppConstant.payMethodList.size());
    }

    /** With the running version no longer served, the main screen asks for the update and can't be used without it. */
    @Test
    public void forcedUpdateLeavesTheAppUnusable() throws Exception {
        // Makes the server report a release that leaves the running version too old; finally
        // restores the usual one.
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

            // The dialog shown last, once the main screen has opened, is the update prompt.
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(Screens.withText(update.getWindow().getDecorView(), "修复已知问题，优化找房体验") != null);
            update.onBackPressed();
            // Back must not dismiss the forced prompt.
            assertTrue(update.isShowing());
            Screens.tap(update.findViewById(R.id.update_cancel));
            // Cancelling closes the main screen, so the app can't be used without updating.
            assertTrue(main.get().isFinishing());
        } finally {
            // the data set's release (version.json)
            StandInServerApp.server().release("7.4.4", "7.0.0", "");
        }
    }
}
