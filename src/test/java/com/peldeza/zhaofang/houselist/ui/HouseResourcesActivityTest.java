package com.peldeza.zhaofang.houselist.ui;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L1: the v3 house list shows the city's houses from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "h3000dp")
public class HouseResourcesActivityTest {

    @Test
    public void listsTheHousesOfTheCity() throws Exception {
        // GPS off: the list loads without waiting for a position fix
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        HouseResourcesActivity list = (HouseResourcesActivity) Screens.open(
                new Intent(RuntimeEnvironment.getApplication(), HouseResourcesActivity.class)).get();
        assertNotNull(Screens.withText(list.getWindow().getDecorView(), "滨江花园"));
    }
}
