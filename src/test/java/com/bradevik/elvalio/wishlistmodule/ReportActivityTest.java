/*
 * Robolectric tests of the report page for a listing. It is opened by route with a house id and
 * two report reasons parsed from JSON: one that needs no words and one marked is_need_edit "1".
 * One test sends a report and sees the page close. The other shows the page staying open when
 * nothing is picked, when the reason needing words has none, and when the same house is reported a
 * second time, and then closes it with 取消. Submits go through tapAfterPause so the app's
 * double-tap guard does not swallow them.
 */
package com.bradevik.elvalio.wishlistmodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.bradevik.elvalio.coremodule.common.bean.ReportBean;
import com.google.gson.Gson;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reporting a problem with a listing, as the house detail opens the report page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ReportActivityTest {

    /**
     * Each call opens a fresh report page for the given house, so the repeat check below runs on a
     * second page.
     */
    private static Activity reportPage(String houseId) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("house_id", houseId);
        // The reasons go in as a parcelable ArrayList, so the page gets ReportBean objects rather
        // than the JSON text.
        extras.putParcelableArrayList("report_list", new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"name\":\"房源已出租\",\"type\":\"1\",\"is_need_edit\":\"0\"},"
                        + "{\"name\":\"其他问题\",\"type\":\"9\",\"is_need_edit\":\"1\"}]", ReportBean[].class))));
        return WishListScreens.open("/wishlist/report", extras).get();
    }

    /** A problem picked and sent: the server takes the report and the page closes. */
    @Test
    public void aReportIsSent() throws Exception {
        // The report is sent to the server under this login.
        WishListScreens.logIn();
        Activity report = reportPage("1005");
        Screens.tap(WishListScreens.shown(report, "房源已出租"));
        // Picking the reason and submitting is enough here, since this reason is not marked as
        // needing words.
        WishListScreens.tapAfterPause(WishListScreens.shown(report, "举报提交"));
        assertTrue(report.isFinishing());
    }

    /** Nothing picked, or a problem needing words without any, or the same report again: the page stays; 取消 closes it. */
    @Test
    public void anIncompleteOrRepeatedReportIsNotTaken() throws Exception {
        WishListScreens.logIn();
        Activity report = reportPage("1006");
        // Nothing has been picked yet, so the submit is refused.
        WishListScreens.tapAfterPause(report.findViewById(R.id.list_iv_commit));
        assertFalse(report.isFinishing());
        // This reason is marked as needing words and none are typed, so the page still stays.
        Screens.tap(WishListScreens.shown(report, "其他问题"));
        WishListScreens.tapAfterPause(report.findViewById(R.id.list_iv_commit));
        assertFalse(report.isFinishing());

        // Picking the reason that needs no words sends the report and closes the page.
        Screens.tap(WishListScreens.shown(report, "房源已出租"));
        WishListScreens.tapAfterPause(report.findViewById(R.id.list_iv_commit));
        assertTrue(report.isFinishing());
        // House 1006 was reported just above, so the same report on a new page is refused and the
        // page stays.
        Activity again = reportPage("1006");
        Screens.tap(WishListScreens.shown(again, "房源已出租"));
        WishListScreens.tapAfterPause(again.findViewById(R.id.list_iv_commit));
        assertFalse(again.isFinishing());
        // 取消 closes the page without sending anything.
        WishListScreens.tapAfterPause(WishListScreens.shown(again, "取消"));
        assertTrue(again.isFinishing());
    }
}
