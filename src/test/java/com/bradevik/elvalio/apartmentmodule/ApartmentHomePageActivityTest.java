/*
 * Two Robolectric tests run against StandInServerApp, using ModuleScreens to log in, open routes,
 * wait for data and follow to the next activity, and Screens to tap views. The first walks home
 * page, brand store, shop, booking sheet and order page, checking the server's data on each. The
 * second opens a brand store directly, swaps its house list for a bare bean and makes the list
 * bind again. Fields such as houseList, rentingHouses and onlineText are read straight off the
 * activities.
 */
package com.bradevik.elvalio.apartmentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentHomePageActivity;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentShopActivity;
import com.bradevik.elvalio.apartmentmodule.ui.BrandApartmentStoreActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.bradevik.elvalio.wishlistmodule.ui.YuekanOrderActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ApartmentHomePageActivityTest {

    /**
     * /apartment/home_page: the city's brands and apartment houses; a brand shows its nearest store
     * with the houses it lets, the store's page its facilities, and its 在线预约 books a viewing.
     */
    @Test
    public void brandLeadsToItsStoreAndHouses() throws Exception {
        // Only the booking flow logs in first; the second test opens its route without this call.
        ModuleScreens.logIn("13700137044");
        ApartmentHomePageActivity home = ModuleScreens.open("/apartment/home_page", null);
        ModuleScreens.await(() -> home.magicRecycler.findViewHolderForAdapterPosition(0) != null && !home.houseList.isEmpty());
        assertEquals(2, home.storeAdapter.getItemCount());
        assertEquals("1005", home.houseList.get(0).getHouse_id());
        ModuleScreens.await(() -> home.apartmentListView.getChildCount() > 0);
        assertTrue(ModuleScreens.shows(home, "公寓·漕河泾公寓 开间"));

        // Position 0 was awaited as non-null above, and the tap goes to its cardview child.
        Screens.tap(home.magicRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview));
        BrandApartmentStoreActivity brand = ModuleScreens.follow(home);
        // The brand page loads its houses on its own, so the test waits for exactly one before
        // reading the first.
        ModuleScreens.await(() -> brand.rentingHouses.size() == 1);
        assertTrue(ModuleScreens.shows(brand, "栖居公寓·漕河泾店"));
        assertEquals("1005", brand.rentingHouses.get(0).getHouse_id());

        Screens.tap(brand.findViewById(R.id.tv_shop_detail));
        ApartmentShopActivity shop = ModuleScreens.follow(brand);
        ModuleScreens.await(() -> shop.houseList != null);
        assertTrue(ModuleScreens.shows(shop, "智能门锁"));
        assertEquals("1005", shop.houseList.get(0).getHouse_id());

        Screens.tap(shop.onlineText);
        // Robolectric's latest dialog is read, so the booking sheet must be the last dialog shown
        // after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Screens.withText(sheet.getWindow().getDecorView(), "预约看房") != null);
        Screens.tap(sheet.findViewById(R.id.btn_arrange_right_now));
        // The label turning to "已预约" marks the booking as done; only after it does follow reach
        // YuekanOrderActivity.
        ModuleScreens.await(() -> "已预约".contentEquals(shop.onlineText.getText()));
        assertEquals(YuekanOrderActivity.class, ModuleScreens.follow(shop).getClass());
    }

    /** A brand's 签约房源, shown again with a house without tags, shows its row without the labels before. */
    @Test
    public void aStoreHouseWithoutTagsShowsNoLabels() throws Exception {
        // brand_id "71" goes in as an extra, skipping the home page.
        Bundle extras = new Bundle();
        extras.putString("brand_id", "71");
        BrandApartmentStoreActivity brand = ModuleScreens.open("/apartment/brand_store", extras);
        ModuleScreens.await(() -> brand.magicListRecycler.findViewHolderForAdapterPosition(0) != null);
        // The first server row must have labels, so that the zero checked at the end shows the
        // rebind cleared them.
        assertTrue(((ViewGroup) Screens.row(brand.magicListRecycler, 0).findViewById(R.id.ll_house_labels)).getChildCount() > 0);

        RentingHouseListBean.HouseData bare = new RentingHouseListBean.HouseData();
        bare.setHouse_title("整租·无标签");
        // The bean sets only a title and leaves its tags unset. Tapping tabHot makes the activity
        // bind rentingHouses again.
        brand.rentingHouses = Collections.singletonList(bare);
        Screens.tap(brand.tabHot);
        // The identity check waits until the adapter holds this very object, not just a row that
        // looks equal to it.
        ModuleScreens.await(() -> brand.adapter.getData().get(0) == bare);
        assertEquals(0, ((ViewGroup) Screens.row(brand.magicListRecycler, 0).findViewById(R.id.ll_house_labels)).getChildCount());
    }
}
