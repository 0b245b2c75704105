package com.peldeza.zhaofang.houselist.ui;

import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** L1: the v3 house list shows the city's houses from the server, a finger scrolling down to them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseResourcesActivityTest {

    @Test
    public void listsTheHousesOfTheCity() throws Exception {
        // GPS off: the list loads without waiting for a position fix
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        HouseResourcesActivity list = (HouseResourcesActivity) Screens.open(
                new Intent(RuntimeEnvironment.getApplication(), HouseResourcesActivity.class)).get();
        // the finger refuses the location that the list asks for
        for (android.app.Dialog asked : ShadowDialog.getShownDialogs()) {
            if (asked instanceof AlertDialog && asked.isShowing()) {
                Screens.tap(((AlertDialog) asked).getButton(AlertDialog.BUTTON_NEGATIVE));
            }
        }
        Screens.settle(Duration.ofSeconds(1));
        RecyclerView houses = ((PullToRefreshRecyclerView) list.findViewById(R.id.house_list_recyclerview)).getRefreshableView();
        View found = null;
        for (int i = 0; found == null && i < houses.getAdapter().getItemCount(); i++) {
            // the finger scrolls the list down to the row
            houses.scrollToPosition(i);
            Screens.settle(Duration.ZERO);
            found = Screens.withText(houses.findViewHolderForAdapterPosition(i).itemView, "滨江花园");
        }
        assertNotNull(found);
        Screens.assertReachable(found);
    }
}
