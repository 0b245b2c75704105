/*
 * Checks the share panel through the local server app. From a house detail, the panel's copy entry
 * puts the house's link on the clipboard. From a detail reached through the main screen's 整租 list,
 * the panel's cancel button closes it. Screens are opened from the intents that the router or a
 * tap starts, and the panel is the latest dialog shown.
 */
package com.bradevik.elvalio.coremodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A house detail's share opens the share panel with the house's link (copying it puts the link on the clipboard). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class UMShareUtilTest {

    @Test
    public void houseShareOpensThePanelWithTheHousesLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, "/house/new_house_detail", "house_id", "1001");
        // Under Robolectric the router only records the intent, so the detail screen is built from
        // it here.
        Activity detail = Screens.open(shadowOf(app).getNextStartedActivity()).get();

        Screens.tap(detail.findViewById(com.bradevik.elvalio.housemodule.R.id.iv_share));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server base url plus h5/house/1001, with house_id=1001 repeated
        // as a query.
        assertEquals(StandInServerApp.server().baseUrl() + "h5/house/1001?house_id=1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** From the main screen's 整租 list, a house's share panel: its 取消 closes it. */
    @Test
    public void cancelClosesTheSharePanel() throws Exception {
        // A current city with code "1" is saved first, so the main screen has a city whose lists
        // it can load.
        CurrCityInfo shanghai = new CurrCityInfo();
        shanghai.setCity_code("1");
        shanghai.setCity_name("上海市");
        CityUtil.saveCurrentCity(shanghai);
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        Activity main = Screens.open(shadowOf(app).getNextStartedActivity()).get();
        Screens.tap(Screens.withText(main.getWindow().getDecorView(), "整租"));
        Activity list = Screens.open(shadowOf(app).getNextStartedActivity()).get();
        // Gives the list a second to load before its row is looked up by title.
        Screens.settle(Duration.ofSeconds(1));
        // The title must be one that the server's list returns.
        Screens.tap(Screens.withText(list.getWindow().getDecorView(), "整租·滨江花园 2室1厅"));
        Activity detail = Screens.open(shadowOf(app).getNextStartedActivity()).get();

        Screens.tap(detail.findViewById(com.bradevik.elvalio.housemodule.R.id.iv_share));
        Dialog panel = ShadowDialog.getLatestDialog();
        Screens.tap(panel.findViewById(R.id.btn_cancel));
        // A panel no longer showing after the tap means btn_cancel dismissed it.
        assertFalse(panel.isShowing());
    }
}
