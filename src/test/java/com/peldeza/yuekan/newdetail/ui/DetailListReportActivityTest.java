/*
 * Opens the report screen for a house id as user 100, picks a reason radio button and commits.
 * House 1001 is accepted, shown by the success toast and by the screen finishing. For house 9999,
 * the server's refusal message is toasted and the screen stays open.
 */
package com.peldeza.yuekan.newdetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** L2: reporting a problem with a house from the viewing list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class DetailListReportActivityTest {

    private Activity report(String houseId) throws Exception {
        CommonTool.saveUserId("100", RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailListReportActivity.class);
        // The house id is the only input that differs between the two tests; the server's answer
        // depends on it.
        intent.putExtra("house_id", houseId);
        return Screens.open(intent).get();
    }

    @Test
    public void aReportedProblemIsSentAndTheScreenCloses() throws Exception {
        Activity screen = report("1001");
        Screens.tap(screen.findViewById(R.id.detaillist_report_rb2));
        Screens.tap(screen.findViewById(R.id.detaillist_iv_commit));
        assertEquals("提交成功哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theServersRefusalIsShownAndTheScreenStays() throws Exception {
        Activity screen = report("9999");
        Screens.tap(screen.findViewById(R.id.detaillist_report_rb1));
        Screens.tap(screen.findViewById(R.id.detaillist_iv_commit));
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast());
        // On the failure path the activity must keep running, unlike the success path, where it
        // finishes.
        assertFalse(screen.isFinishing());
    }
}
