package com.peldeza.yuekan.newdetail.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** L2: the route to a booked house, from the viewing list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class DetailListMapActivityTest {

    @Test
    public void aRouteModeForAHouseWithoutCoordinatesSaysSo() throws Exception {
        // The list opens the map without coordinates for a house that has none.
        Activity map = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DetailListMapActivity.class)).get();
        Screens.settle(Duration.ofSeconds(31));
        Screens.tap(map.findViewById(R.id.rlDrive));
        assertEquals("地图异常，请稍后再试!", ShadowToast.getTextOfLatestToast());
    }
}
