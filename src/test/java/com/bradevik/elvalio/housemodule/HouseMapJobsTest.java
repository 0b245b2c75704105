package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.housemap.adapter.HouseMapHouseListAdapter;
import com.bradevik.elvalio.housemodule.housemap.adapter.HouseWrapper;
import com.bradevik.elvalio.housemodule.housemap.ui.HotSubSearchActivity;
import com.bradevik.elvalio.housemodule.housemap.ui.HouseMapSearchActivity;
import com.bradevik.elvalio.housemodule.housemap.ui.MapNavigationActivity;
import com.bradevik.elvalio.housemodule.housemap.ui.NearbyHouseListActivity;
import com.bradevik.elvalio.housemodule.housemap.ui.LoverFindHouseActivity;
import com.peldeza.main.activity.AddressChoiceActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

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

    /** The address page the screen opened: the place typed, its first find tapped, the page's answer handed back. */
    private static void pick(Activity asking, String typed) throws Exception {
        ActivityController<? extends Activity> controller = Screens.open(shadowOf(asking).getNextStartedActivityForResult().intent);
        AddressChoiceActivity page = (AddressChoiceActivity) controller.get();
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != null && asked.isShowing() && Screens.withText(asked.getWindow().getDecorView(), "同意") != null) {
            Screens.tap(Screens.withText(asked.getWindow().getDecorView(), "同意"));
        }
        HouseScreens.type(page.searchEdit, typed);
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(page.listView.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(asking).receiveResult(page.getIntent(), Activity.RESULT_OK, shadowOf(page).getResultIntent());
        controller.pause().stop().destroy();
        Screens.settle(Duration.ofSeconds(1));
    }

    /** A finger's drag of a bar's thumb from its start to a point along it. */
    private static void drag(SeekBar bar, float fraction) throws Exception {
        Screens.assertReachable(bar);
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The sheet a community's mark opened over the map. */
    private static View sheet(Activity map) {
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentByTag("HouseMapSearchHouseListDialog");
        assertNotNull("no sheet", sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    /**
     * The map from the home tab's list, the phone between 徐家汇 and 静安寺: at 3 km a mark per community around;
     * each mark's sheet lists its houses, a tap beside the sheet closes it.
     */
    @Test
    public void theMapShowsEachCommunitysHouses() throws Exception {
        HouseScreens.phoneAt(31.2087, 121.4431);
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), "整租");
        Activity list = HouseScreens.next().get();
        HouseScreens.tap(list.findViewById(R.id.ivSwitchListMap));
        Activity map = HouseScreens.next().get();
        assertEquals(HouseMapSearchActivity.class, map.getClass());
        drag(map.findViewById(R.id.seek_bar), 0.5f);
        shown(map, "附近共3套房源");

        HouseScreens.tapMark(map, "徐汇苑  1套");
        View sheet = sheet(map);
        shown(sheet, "徐汇苑");
        shown(sheet, " · 1套在租");
        shown(sheet, "整租·徐汇苑 1室1厅");
        // the sheet (rl_house_list) fills the middle: the finger taps the map's room above it
        HouseScreens.tapAbove(sheet.findViewById(R.id.coordinatorLayout), sheet.findViewById(R.id.rl_house_list));

        HouseScreens.tapMark(map, "静安枫景  2套");
        sheet = sheet(map);
        shown(sheet, " · 2套在租");
        shown(sheet, "整租·静安枫景 3室2厅");
        shown(sheet, "合租·静安枫景 次卧");
    }

    /** A sheet's row given to a house without tags keeps none of the tags its last house showed. */
    @Test
    public void aSheetRowGivenToAHouseWithoutTagsShowsNoTags() throws Exception {
        Activity map = map();
        drag(map.findViewById(R.id.seek_bar), 0.5f);
        HouseScreens.tapMark(map, "徐汇苑  1套");
        RecyclerView rows = sheet(map).findViewById(R.id.lv_hot_subdistrict_house_list);
        shown(rows, "近地铁");
        NewHouseRes untagged = new NewHouseRes();
        untagged.setHouse_title("整租·徐汇苑 2室1厅");
        ((HouseMapHouseListAdapter) rows.getAdapter()).setNewData(Collections.singletonList(new HouseWrapper(untagged, false)));
        shown(rows, "整租·徐汇苑 2室1厅");
        assertNull(Screens.withText(rows, "近地铁"));
    }

    /**
     * Directions (导航) with the company kept at 张江高科 and the phone at 徐家汇: the route starts at the company, a
     * 2号线 ride from its station to 陆家嘴 with no walk to the line.
     */
    @Test
    public void directionsStartAtTheKeptCompany() throws Exception {
        HouseScreens.phoneAt(31.19524, 121.43745);
        SharedPreUtil.putCacheInfo("work_place_info", JSON.toJSONString(
                new WorkPlaceInfo("1", "浦东新区张江高科技园区", "31.20297", "121.59058", true)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapNavigationActivity.class);
        intent.putExtra("from", "navi");
        intent.putExtra("end_name", "陆家嘴");
        intent.putExtra("end_lat", "31.23810");
        intent.putExtra("end_lon", "121.50297");
        Activity navigation = Screens.open(intent).get();
        Screens.settle(Duration.ofSeconds(1));
        shown(navigation, "2号线");
        // from the phone it would be a 3.2 km walk to 静安寺 first
        shown(navigation, "15分钟 | 9.2公里 | 步行10米");
    }

    /** The map from the main screen's 整租 list, the phone between 徐家汇 and 静安寺. */
    private static Activity map() throws Exception {
        HouseScreens.phoneAt(31.2087, 121.4431);
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), "整租");
        HouseScreens.tap(HouseScreens.next().get().findViewById(R.id.ivSwitchListMap));
        return HouseScreens.next().get();
    }

    /** The map by subway: 张江高科 found in the map's search draws 2号线 through it and marks the houses around it. */
    @Test
    public void theMapBySubwayShowsTheStationsHouses() throws Exception {
        Activity map = map();
        HouseScreens.tap(map.findViewById(R.id.ll_search));
        ActivityController<? extends Activity> controller = Screens.open(shadowOf(map).getNextStartedActivityForResult().intent);
        HotSubSearchActivity search = (HotSubSearchActivity) controller.get();
        HouseScreens.type(search.houseSearchEdit, "张江高科");
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(search.associatedList.getChildAt(0));
        shadowOf(map).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        controller.pause().stop().destroy();
        Screens.settle(Duration.ofSeconds(2));
        assertEquals("张江高科", ((TextView) map.findViewById(R.id.tv_subway_station)).getText().toString());
        HouseScreens.tapMark(map, "张江汤臣豪园  2套");
        shown(sheet(map), "合租·张江汤臣豪园 主卧");
    }

    /** The map's search: a word lists its finds; the word wiped, the finds go and the hot communities show again. */
    @Test
    public void wipingTheMapsSearchShowsTheHotCommunitiesAgain() throws Exception {
        Activity map = map();
        HouseScreens.tap(map.findViewById(R.id.ll_search));
        HotSubSearchActivity search = (HotSubSearchActivity) Screens.open(shadowOf(map).getNextStartedActivityForResult().intent).get();
        HouseScreens.type(search.houseSearchEdit, "张江高科");
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(search.associatedList.isShown());
        HouseScreens.type(search.houseSearchEdit, "");
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(!search.associatedList.isShown() && search.hotSubdistrictLayout.isShown());
    }

    /** The map's 附近房源: the houses in the map's view, listed under the name of the place it shows. */
    @Test
    public void theMapsNearbyListNamesItsPlace() throws Exception {
        Activity map = map();
        drag(map.findViewById(R.id.seek_bar), 0.5f);
        HouseScreens.tap(map.getWindow().getDecorView(), "附近共3套房源");
        Activity nearby = HouseScreens.next().get();
        assertEquals(NearbyHouseListActivity.class, nearby.getClass());
        shown(nearby, "上海交通大学附近");
        shown(nearby, "整租·徐汇苑 1室1厅");
    }

    /** The map by area: its 位置 tab's panel, 浦东新区 › 陆家嘴 confirmed, centres the map on 陆家嘴 and marks its houses. */
    @Test
    public void theMapByAreaShowsTheAreasHouses() throws Exception {
        Activity map = map();
        HouseScreens.tap(map.findViewById(R.id.house_filter_location), "位置");
        View panel = map.findViewById(R.id.house_filter_pop_ll);
        HouseScreens.tap(panel.findViewById(R.id.lv_level_two), "浦东新区");
        HouseScreens.tap(panel.findViewById(R.id.lv_level_three), "陆家嘴");
        HouseScreens.tap(panel.findViewById(R.id.filter_sure));
        Screens.settle(Duration.ofSeconds(1));
        shown(map, "陆家嘴");
        HouseScreens.tapMark(map, "滨江花园  1套");
        shown(sheet(map), "整租·滨江花园 2室1厅");
    }

    /**
     * Commuting: with no company yet the page asks for one; picked, 30 minutes by transit from Zhangjiang reach its
     * two rooms, none of them a whole flat.
     */
    @Test
    public void commuteFindsTheHousesWithinReach() throws Exception {
        HouseScreens.phoneAt(31.2304, 121.4737);
        Activity commute = follow("/BLTHouseModule/commute").get();
        shown(commute, "设置公司地址，开始找房");
        HouseScreens.tap(commute.findViewById(R.id.llCompanyInfo));
        pick(commute, "张江高科");
        shown(commute, "浦东新区张江高科技园区");
        shown(commute, "2套房源满足条件");

        HouseScreens.tap(commute.findViewById(R.id.flFilter));
        View panel = commute.findViewById(R.id.flFilterContainer);
        HouseScreens.tap(panel, "整租");
        HouseScreens.tap(panel.findViewById(R.id.tvConfirm));
        shown(commute, "暂无房源");
    }

    /** A house within reach of work is saved by its row's save mark (its page, opened, reads it saved); a second tap forgets it. */
    @Test
    public void aHouseWithinReachOfWorkIsSavedFromItsRow() throws Exception {
        HouseScreens.logIn();
        HouseScreens.phoneAt(31.2304, 121.4737);
        Activity commute = follow("/BLTHouseModule/commute").get();
        HouseScreens.tap(commute.findViewById(R.id.llCompanyInfo));
        pick(commute, "张江高科");
        shown(commute, "2套房源满足条件");
        RecyclerView houses = commute.findViewById(R.id.rvHouse);
        View row = null;
        for (int i = 0; row == null && i < houses.getChildCount(); i++) {
            if (houses.getChildAt(i).findViewById(R.id.iv_collect) != null) {
                row = houses.getChildAt(i);
            }
        }
        assertNotNull("the list lays out no house", row);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) houses.getAdapter();
        String houseId = ((NewHouseRes) adapter.getData().get(houses.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount())).getHouse_id();
        String saved = RuntimeEnvironment.getApplication().getString(R.string.had_collect);
        HouseScreens.tap(row.findViewById(R.id.iv_collect));
        Screens.settle(Duration.ofSeconds(1));
        Activity page = HouseScreens.open("/house/new_house_detail", "house_id", houseId).get();
        assertEquals(saved, ((TextView) page.findViewById(R.id.tv_collection)).getText().toString());
        HouseScreens.tap(page.findViewById(R.id.iv_back));
        HouseScreens.tap(row.findViewById(R.id.iv_collect));
        Screens.settle(Duration.ofSeconds(1));
        page = HouseScreens.open("/house/new_house_detail", "house_id", houseId).get();
        String words = ((TextView) page.findViewById(R.id.tv_collection)).getText().toString();
        assertTrue(words, !saved.equals(words));
    }

    /** A couple's two workplaces: the communities between them, the one whose longer way is shortest first. */
    @Test
    public void aCoupleFindsCommunitiesBetweenTheirWorkplaces() throws Exception {
        HouseScreens.phoneAt(31.2304, 121.4737);
        Activity home = follow("/BLTHouseModule/loversRenterHomePage").get();
        HouseScreens.tap(home.findViewById(R.id.tvMyAddress));
        pick(home, "陆家嘴");
        HouseScreens.tap(home.findViewById(R.id.tvAddress));
        pick(home, "张江高科");
        Activity found = HouseScreens.next().get();
        assertEquals(LoverFindHouseActivity.class, found.getClass());
        shown(found, "滨江花园");
        shown(found, "距我公司0.4公里，公交约11分钟");
    }

    /** A couple's link to their communities, on a phone not yet let to locate: the list asks, is allowed, and shows them. */
    @Test
    public void aCoupleAllowingLocationFindsTheirCommunities() throws Exception {
        Activity found = follow("/BLTHouseModule/loversRenterPage?my_title=陆家嘴&my_lat=31.23810&my_lon=121.50297"
                + "&ta_title=张江高科技园区&ta_lat=31.20297&ta_lon=121.59058").get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(found).getLastRequestedPermission();
        HouseScreens.phoneAt(31.2304, 121.4737);
        found.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        shown(found, "滨江花园");
    }
}
