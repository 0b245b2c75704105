package com.bradevik.elvalio.apartmentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevik.elvalio.apartmentmodule.ui.ApartmentHomePageActivity;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentShopActivity;
import com.bradevik.elvalio.apartmentmodule.ui.BrandApartmentStoreActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ApartmentHomePageActivityTest {

    /**
     * /apartment/home_page: the city's brands and apartment houses; a brand shows its nearest store
     * with the houses it lets, and the store's page its facilities.
     */
    @Test
    public void brandLeadsToItsStoreAndHouses() {
        ApartmentHomePageActivity home = ModuleScreens.open("/apartment/home_page", null);
        ModuleScreens.await(() -> home.magicRecycler.findViewHolderForAdapterPosition(0) != null && !home.houseList.isEmpty());
        assertEquals(2, home.storeAdapter.getItemCount());
        assertEquals("1005", home.houseList.get(0).getHouse_id());
        ModuleScreens.await(() -> home.apartmentListView.getChildCount() > 0);
        assertTrue(ModuleScreens.shows(home, "公寓·漕河泾公寓 开间"));

        home.magicRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview).performClick();
        BrandApartmentStoreActivity brand = ModuleScreens.follow(home);
        ModuleScreens.await(() -> brand.rentingHouses.size() == 1);
        assertTrue(ModuleScreens.shows(brand, "栖居公寓·漕河泾店"));
        assertEquals("1005", brand.rentingHouses.get(0).getHouse_id());

        brand.findViewById(R.id.tv_shop_detail).performClick();
        ApartmentShopActivity shop = ModuleScreens.follow(brand);
        ModuleScreens.await(() -> shop.houseList != null);
        assertTrue(ModuleScreens.shows(shop, "智能门锁"));
        assertEquals("1005", shop.houseList.get(0).getHouse_id());
    }
}
