/*
 * Robolectric tests of the apartment shop screen, run in StandInServerApp so that its requests
 * reach the app's local server. Each test opens the screen for shop "802" through the
 * /apartment/shop route and waits for houseList to be filled by the first load. It then drives the
 * screen and reads its adapter and recycler rows.
 */
package com.bradevik.elvalio.apartmentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentShopActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ApartmentShopActivityTest {

    /** "换一换" past the store's last page keeps the houses shown and hides itself. */
    @Test
    public void changingPastTheLastPageKeepsTheHouses() throws Exception {
        Bundle store = new Bundle();
        store.putString("shop_id", "802");
        ApartmentShopActivity shop = ModuleScreens.open("/apartment/shop", store);
        // The list loads asynchronously, so houseList stays null until the first response arrives;
        // reading its size sooner would throw.
        ModuleScreens.await(() -> shop.houseList != null);
        assertEquals(2, shop.houseList.size());

        Screens.tap(shop.changeText);
        // The change request is asynchronous too; the button turning GONE marks that it has been
        // handled, and only then are the adapter and the layout checked.
        ModuleScreens.await(() -> shop.changeText.getVisibility() == View.GONE);
        assertEquals(2, shop.adapter.getData().size());
        assertEquals(View.VISIBLE, shop.onRentLayout.getVisibility());
    }

    /** A page of houses whose first house has no tags shows its row without the labels of the house before. */
    @Test
    public void aHouseWithoutTagsShowsNoLabels() throws Exception {
        Bundle store = new Bundle();
        store.putString("shop_id", "802");
        ApartmentShopActivity shop = ModuleScreens.open("/apartment/shop", store);
        ModuleScreens.await(() -> shop.houseList != null);
        // Row 0 must start with at least one label, or the zero asserted below would prove nothing
        // about clearing old labels.
        assertTrue(((ViewGroup) Screens.row(shop.onRentRecycler, 0).findViewById(R.id.ll_house_labels)).getChildCount() > 0);

        RentingHouseListBean.HouseData bare = new RentingHouseListBean.HouseData();
        bare.setHouse_title("整租·无标签");
        // Feeds the load callback directly with one house that has a title and no tags, so row 0
        // is rebound from a house that had labels.
        shop.onHouseListLoaded(Collections.singletonList(bare));
        ModuleScreens.await(() -> shop.adapter.getData().size() == 1);
        assertEquals(0, ((ViewGroup) Screens.row(shop.onRentRecycler, 0).findViewById(R.id.ll_house_labels)).getChildCount());
    }
}
