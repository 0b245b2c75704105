package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseListFragment;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.PushRecommendHouseActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.RecommendHouseActivity;
import com.google.gson.Gson;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The house list's filters and the keyword search that leads to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseListJobsTest {

    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    /** The home page stores the city's areas and subway lines in the app's database, which outlives a test. */
    @After
    public void forgetTheCitysAreas() {
        GreenDaoManager.getInstance().deleteAreaByCityId("1");
        GreenDaoManager.getInstance().deleteSubByCityId("1");
    }

    /** The ids of the houses the list shows first (not the recommended ones after them). */
    static List<String> listed(Activity list) {
        List<String> ids = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseListFragment) {
                for (NewHouseRes house : ((HouseListFragment) fragment).houseAdapter.mainHouses) {
                    ids.add(house.getHouse_id());
                }
            }
        }
        return ids;
    }

    /** Taps the named choices of the filter panel open over the list. */
    private static void choose(Activity list, String... names) throws Exception {
        for (String name : names) {
            HouseScreens.tap(list.findViewById(R.id.house_filter_pop_ll), name);
        }
    }

    /** Rent filters: shared rooms of 2000-4000 yuan, then cheapest first; over 10000 yuan none is shared. */
    @Test
    public void filtersNarrowAndSortTheList() throws Exception {
        Activity list = HouseScreens.open("/house/house_res", "from", "home").get();
        HouseScreens.tap(list.findViewById(R.id.house_filter_rent));
        choose(list, "合租", "2000-4000元");
        HouseScreens.tap(list.findViewById(R.id.house_filter_pop_ll).findViewById(R.id.tvConfirm));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("[1002, 1007, 1003]", listed(list).toString());
        shown(list, "2000-4000");

        HouseScreens.tap(list.findViewById(R.id.ll_sort));
        choose(list, "租金从低到高");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("[1003, 1002, 1007]", listed(list).toString());

        HouseScreens.tap(list.findViewById(R.id.house_filter_rent));
        choose(list, "10000元以上");
        HouseScreens.tap(list.findViewById(R.id.house_filter_pop_ll).findViewById(R.id.tvConfirm));
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(listed(list).toString(), listed(list).isEmpty());
    }

    /** A keyword offers its community; choosing it lists that community's houses. A word nothing holds finds none. */
    @Test
    public void searchingAKeywordListsItsCommunity() throws Exception {
        Activity search = HouseScreens.open("/house/house_search", "from", "home_page").get();
        EditText box = search.findViewById(R.id.et_house_search);
        HouseScreens.type(box, "汤臣");
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(search.getWindow().getDecorView(), "约2套");
        Activity list = HouseScreens.next().get();
        assertEquals(HouseResActivity.class, list.getClass());
        assertEquals("[1002, 1003]", listed(list).toString());

        search = HouseScreens.open("/house/house_search", "from", "home_page").get();
        box = search.findViewById(R.id.et_house_search);
        HouseScreens.type(box, "不存在小区");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, search.findViewById(R.id.nsv_container).getVisibility());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = HouseScreens.next().get();
        assertTrue(listed(list).toString(), listed(list).isEmpty());
    }

    /**
     * The home tab's 整租 entrance lists whole flats, each photo naming who took it; 位置's 商圈 tab narrows them
     * to two areas of 浦东新区, which hold one whole flat.
     */
    @Test
    public void theHomeEntranceListsWholeFlatsOfTheChosenAreas() throws Exception {
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), "整租");
        Activity list = HouseScreens.next().get();
        assertEquals(HouseResActivity.class, list.getClass());
        assertEquals("[1004, 1001, 1006]", listed(list).toString());
        shown(list, "房东小蓝·视频");

        HouseScreens.tap(list.findViewById(R.id.house_filter_location));
        View panel = list.findViewById(R.id.house_filter_pop_ll);
        HouseScreens.tap(shown(panel, "商圈"));
        choose(list, "浦东新区", "陆家嘴", "张江");
        shown(panel, "已选（2）");
        HouseScreens.tap(panel.findViewById(R.id.tvConfirm));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("[1001]", listed(list).toString());
    }

    /** 林小满 has saved the list's first house: its heart lets the house go, and a second tap saves it again. */
    @Test
    public void theHeartLetsASavedHouseGoAndSavesItAgain() throws Exception {
        HouseScreens.logIn();
        Activity list = HouseScreens.open("/house/house_res", "from", "home").get();
        String first = listed(list).get(0);
        for (String saved : new String[]{"0", "1"}) {
            HouseScreens.tap(HouseScreens.row(list, R.id.rv_house_list).findViewById(R.id.iv_collect));
            Screens.settle(Duration.ofSeconds(1));
            for (Fragment fragment : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HouseListFragment) {
                    NewHouseRes house = ((HouseListFragment) fragment).houseAdapter.mainHouses.get(0);
                    assertEquals(first, house.getHouse_id());
                    assertEquals(saved, house.getIs_collect());
                }
            }
        }
    }

    /** 位置's 附近 with the phone at 陆家嘴: 1000米 around it holds one whole flat, 滨江花园's. */
    @Test
    public void nearbyListsTheFlatsAroundThePhone() throws Exception {
        HouseScreens.phoneAt(31.2381, 121.50297);
        // a new app process: the location provider (a Kotlin object the JVM keeps across tests, with an earlier
        // test's location client and throttle) starts anew
        for (String field : new String[]{"locationManager", "locationClient", "lastRequestTime", "requesting"}) {
            java.lang.reflect.Field state = com.bradevik.elvalio.coremodule.util.LocationProvider.class.getDeclaredField(field);
            state.setAccessible(true);
            state.set(null, field.equals("requesting") ? (Object) false : field.equals("lastRequestTime") ? (Object) 0L : null);
        }
        // a phone up for a while: the app locates at most every two minutes since boot
        Screens.settle(Duration.ofMinutes(10));
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), "整租");
        Activity list = HouseScreens.next().get();
        HouseScreens.tap(list.findViewById(R.id.house_filter_location));
        View panel = list.findViewById(R.id.house_filter_pop_ll);
        HouseScreens.tap(shown(panel, "附近"));
        choose(list, "1000米");
        HouseScreens.tap(panel.findViewById(R.id.tvConfirm));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("[1001]", listed(list).toString());
    }

    /** The labels shown in the first row of a list of houses. */
    private static int labelsOfFirstRow(View list) {
        return ((ViewGroup) Screens.row(list, 0).findViewById(R.id.ll_house_labels)).getChildCount();
    }

    /** Recommended houses refreshed with a house without tags show its row without the labels of the house before. */
    @Test
    public void aRecommendedHouseWithoutTagsShowsNoLabels() throws Exception {
        RecommendHouseActivity recommended = (RecommendHouseActivity) HouseScreens.open("/house/house_recommend").get();
        assertTrue(labelsOfFirstRow(recommended.houseListView) > 0);
        recommended.showHouses(Collections.singletonList(new Gson().fromJson("{house_title:'整租·无标签'}", NewHouseRes.class)));
        Screens.settle(Duration.ZERO);
        assertEquals(0, labelsOfFirstRow(recommended.houseListView));
    }

    /** The pushed houses, then a house without tags in their place: its row shows none of the labels before. */
    @Test
    public void aPushedHouseWithoutTagsShowsNoLabels() throws Exception {
        PushRecommendHouseActivity pushed = (PushRecommendHouseActivity) Screens.open(
                new Intent(RuntimeEnvironment.getApplication(), PushRecommendHouseActivity.class)).get();
        for (String house : new String[]{"{house_title:'整租·近地铁',house_tags:[{text:'近地铁'}]}", "{house_title:'整租·无标签'}"}) {
            pushed.showHouses(Collections.singletonList(new Gson().fromJson(house, NewHouseRes.class)));
            pushed.showContentView();
            Screens.settle(Duration.ZERO);
            assertEquals(house.contains("house_tags") ? 1 : 0, labelsOfFirstRow(pushed.houseListView));
        }
    }

    /** A push's link to the houses recommended for the user opens the pushed houses. */
    @Test
    public void aPushedRecommendationLinkOpensThePushedHouses() throws Exception {
        HouseScreens.logIn();
        assertEquals(PushRecommendHouseActivity.class, HouseServicesJobsTest.follow("/pushRecHouseNew").get().getClass());
    }
}
