package com.bradevik.elvalio.wishlistmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;
import com.bradevik.elvalio.wishlistmodule.ui.ExclusiveHouseActivity;
import com.bradevik.elvalio.wishlistmodule.ui.TripRecommendHouseActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The main screen's wish-list tab: saved houses, followed communities and areas, viewing trips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class WishListTabTest {

    /** The saved houses show on the tab; the row's swipe menu forgets one on the server. */
    @Test
    public void savedHousesShowAndOneIsForgotten() throws Exception {
        WishListScreens.logIn();
        WishListScreens.save("1006");
        Activity main = WishListScreens.wishListTab().get();
        assertNotNull(WishListScreens.shown(main, "整租·徐汇苑 1室1厅"));
        assertNotNull(WishListScreens.shown(main, "整租·静安枫景 3室2厅"));

        ViewGroup list = main.findViewById(R.id.lv_collect_list);
        ViewGroup newest = (ViewGroup) list.getChildAt(0);
        // a finger drags the row to the left, which uncovers its menu, then taps the menu's button
        Screens.assertReachable(newest);
        float y = newest.getTop() + newest.getHeight() / 2f;
        float x = list.getWidth() * 0.8f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 60, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x - list.getWidth() / 2f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x - list.getWidth() / 2f, y, 0));
        Screens.tap(((ViewGroup) newest.getChildAt(1)).getChildAt(0));

        Map<String, String> page = new HashMap<>();
        page.put("city_id", "1");
        for (NewHouseRes house : WishListScreens.api().getHouseCollectList(page).toBlocking().first().getResult().getHouse_collect_list()) {
            assertFalse("1006".equals(house.getHouse_id()));
        }
        assertNotNull(WishListScreens.shown(main, "整租·徐汇苑 1室1厅"));
    }

    /** The second sub-tab lists the followed communities, the third the followed areas and lines. */
    @Test
    public void followedCommunitiesAreasAndLinesShow() throws Exception {
        WishListScreens.logIn();
        Activity main = WishListScreens.wishListTab().get();
        WishListScreens.tap(main, "收藏小区");
        assertNotNull(WishListScreens.shown(main, "张江汤臣豪园"));
        WishListScreens.tap(main, "收藏商圈/地铁");
        assertNotNull(WishListScreens.shown(main, "张江"));
        assertNotNull(WishListScreens.shown(main, "2号线"));
    }

    /** The trips tab shows the houses of each trip; 看相似房源 opens the trip's recommendations. */
    @Test
    public void tripsShowWithTheirHousesAndRecommendations() throws Exception {
        WishListScreens.logIn();
        ActivityController<? extends Activity> main = WishListScreens.wishListTab();
        WishListScreens.tap(main.get(), "看房行程");
        assertNotNull(WishListScreens.shown(main.get(), "合租·张江汤臣豪园 次卧"));

        WishListScreens.tap(main.get(), "看相似房源");
        Activity recommended = Screens.follow(main).get();
        assertEquals(TripRecommendHouseActivity.class, recommended.getClass());
        assertNotNull(WishListScreens.shown(recommended, "合租·静安枫景 次卧"));
        assertNull(Screens.withText(recommended.getWindow().getDecorView(), "合租·张江汤臣豪园 次卧"));
    }

    /** The find-house card counts the houses matching the user's demand; a tap lists them. */
    @Test
    public void theDemandCardOpensTheMatchingHouses() throws Exception {
        WishListScreens.logIn();
        ActivityController<? extends Activity> main = WishListScreens.wishListTab();
        WishListScreens.tap(main.get(), "为您找到1套房源");
        Activity houses = Screens.follow(main).get();
        assertEquals(ExclusiveHouseActivity.class, houses.getClass());
        assertNotNull(WishListScreens.shown(houses, "合租·张江汤臣豪园 主卧"));
        assertNull(Screens.withText(houses.getWindow().getDecorView(), "整租·徐汇苑 1室1厅"));
    }

    /** A guest's trips tab asks to log in instead of loading trips. */
    @Test
    public void aGuestIsAskedToLogInForTrips() throws Exception {
        Activity main = WishListScreens.wishListTab().get();
        WishListScreens.tap(main, "看房行程");
        assertNotNull(WishListScreens.shown(main, "您还没有登录哦，赶快去登录吧~"));
    }

    /** The guest's trips tab leads to the login page through its 马上登录 button. */
    @Test
    public void aGuestLogsInFromTheTripsTab() throws Exception {
        ActivityController<? extends Activity> main = WishListScreens.wishListTab();
        WishListScreens.tap(main.get(), "看房行程");
        WishListScreens.tap(main.get(), "马上登录");
        assertEquals(LoginActivity.class, Screens.follow(main).get().getClass());
    }
}
