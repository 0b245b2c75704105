/*
 * Drives the move-out flow under the Asia/Shanghai default zone. As user 100 it opens the
 * check-out screen, picks the first reason from the dialog, taps today's cell in the compact
 * calendar, then commits and confirms, expecting the success toast. It then reopens the screen and
 * cancels the application. The JVM-wide default zone is changed inside the test and put back by
 * the @After method.
 */
package com.peldeza.paylease.checkout.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** L3: moving out on a phone whose zone prints a short name ("CST" for Asia/Shanghai). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CalendarFragmentTest {
    /**
     * Captured when the test instance is built, before the test body changes the default, so
     * zoneBack restores the zone that later tests expect.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aDayIsPickedAndTheMoveOutApplied() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        CommonTool.saveUserId("100", RuntimeEnvironment.getApplication());
        Activity out = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class)).get();
        Screens.tap(out.findViewById(R.id.rlReason));
        Screens.tap(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListView)).getChildAt(0));
        View calendar = out.findViewById(R.id.compactcalendar_view);
        Calendar day = Calendar.getInstance();
        // The grid is taken to start on Sunday, so today's cell is its offset from the 1st plus
        // the 1st's weekday offset. Example: the 10th of a month whose 1st is a Wednesday gives 9
        // + (4 - 1) = 12, which is row 1, column 5.
        int cell = day.get(Calendar.DAY_OF_MONTH) - 1;
        day.set(Calendar.DAY_OF_MONTH, 1);
        cell += day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Taps the cell's centre, taking the view to hold seven equal columns and six equal rows.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7, y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(Duration.ZERO);
        Screens.tap(out.findViewById(R.id.btnCommit));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("退房成功！", ShadowToast.getTextOfLatestToast());
        // The stand-in server keeps the application for the tests after this one: withdraw it.
        Activity applied = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class)).get();
        Screens.tap(Screens.withText(applied.getWindow().getDecorView(), "取消申请"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
    }
}
