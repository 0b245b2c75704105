package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.housemodule.housemap.ui.HouseMapSearchActivity;
import com.bradevik.elvalio.housemodule.housemap.ui.LoverFindHouseActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Finding houses by place: on the map, by the way to work, between a couple's two workplaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseMapJobsTest {

    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    /** The link a banner or a message carries, followed as the app follows it. */
    private static ActivityController<? extends Activity> follow(String link) throws Exception {
        WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), link);
        return HouseScreens.next();
    }

    /** A place picked on the address page, handed back to the screen that asked for it. */
    private static void pick(Activity asking, String place, String lat, String lon) throws Exception {
        Intent picked = new Intent().putExtra("place_name", place).putExtra("lat", lat).putExtra("lon", lon);
        shadowOf(asking).receiveResult(shadowOf(asking).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The phone's position, as its GPS tells it; the app may use it. */
    private static void phoneAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The map from the list, the phone in Zhangjiang: a mark per community around, with its houses and lowest rent. */
    @Test
    public void theMapMarksCommunitiesWithTheirHouses() throws Exception {
        phoneAt(31.2045, 121.5890);
        ActivityController<? extends Activity> list = HouseScreens.open("/house/house_res", "from", "home");
        HouseScreens.tap(list.get().findViewById(R.id.ivSwitchListMap));
        Activity map = HouseScreens.next().get();
        assertEquals(HouseMapSearchActivity.class, map.getClass());
        MapView mapView = map.findViewById(R.id.mapView);
        Marker community = null;
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof MarkListBean && "张江汤臣豪园".equals(((MarkListBean) marker.getObject()).getName())) {
                community = marker;
            }
        }
        assertNotNull(community);
        assertEquals("2套  2500", ((MarkListBean) community.getObject()).getAmount());

        shown(map, "附近共2套房源");
    }

    /** Commuting: 30 minutes by transit from Zhangjiang reach its two rooms; from a place far off, none. */
    @Test
    public void commuteFindsTheHousesWithinReach() throws Exception {
        Activity commute = follow("/BLTHouseModule/commute?poiName=张江高科技园区&lat=31.20297&lon=121.59058").get();
        shown(commute, "2套房源满足条件");

        commute = follow("/BLTHouseModule/commute?poiName=崇明岛&lat=31.62&lon=121.40").get();
        shown(commute, "暂无房源");
    }

    /** A couple's two workplaces: the communities between them, the one whose longer way is shortest first. */
    @Test
    public void aCoupleFindsCommunitiesBetweenTheirWorkplaces() throws Exception {
        phoneAt(31.2304, 121.4737);
        Activity home = follow("/BLTHouseModule/loversRenterHomePage").get();
        HouseScreens.tap(home.findViewById(R.id.tvMyAddress));
        pick(home, "陆家嘴", "31.23810", "121.50297");
        HouseScreens.tap(home.findViewById(R.id.tvAddress));
        pick(home, "张江高科", "31.20297", "121.59058");
        Activity found = HouseScreens.next().get();
        assertEquals(LoverFindHouseActivity.class, found.getClass());
        shown(found, "滨江花园");
        shown(found, "距我公司0.4公里，公交约11分钟");
    }
}
