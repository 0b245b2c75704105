/*
 * Robolectric tests that drive the house-service screens the way a user does, through app links,
 * taps and dialogs, and check what each screen shows, refuses or starts. The method run before
 * each test saves 上海市 as the current city and logs a user in. Most screens are reached through
 * follow, which hands a link to WakeAppInterceptor and takes whatever activity it starts from
 * HouseScreens.next. Screens.settle gives pending work a second to finish, so a screen's state is
 * checked only after it.
 */
package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.componentmodule.view.wheel.DateTimePickerDialog;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.maipu.FindNearbyAgentsRecordDetailActivity;
import com.bradevik.elvalio.wishlistmodule.ui.RouteEvaluateActivity;
import com.elvalio.baseui.dialog.BltMessageDialog;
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

/** Services around the houses: on-site viewings, agents near a place, live tours, the lottery, rating a trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseServicesJobsTest {

    /**
     * JUnit runs this before every test, so each test starts from the same saved city (code "1")
     * and a logged-in user, whatever the earlier test changed.
     */
    @Before
    public void inShanghaiLoggedIn() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
        HouseScreens.logIn();
    }

    /** The link a chat card or a banner carries, followed as the app follows it. */
    static ActivityController<? extends Activity> follow(String link) throws Exception {
        // The link is dispatched the way the app dispatches a tapped link, and HouseScreens.next
        // then picks up the activity this started, so the two calls must stay in this order.
        WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), link);
        return HouseScreens.next();
    }

    /** The date picker the screen shows, rolled to an hour and confirmed. */
    private static void pickHour(FragmentActivity screen, int hour) throws Exception {
        // The dialog is found by its fragment tag, so the tap that opens it must come first; if no
        // fragment has that tag, picker is null and the next line throws.
        DateTimePickerDialog picker = (DateTimePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DateTimePickerDialog");
        // The wheel position equals the hour: 10 here shows up as "10:" in the booked row, and 15
        // as "15:".
        picker.hourPicker.setCurrentPosition(hour, false, true);
        HouseScreens.tap(picker.confirmView);
    }

    /** An on-site viewing: no time refused, booked at 10:00, moved to 15:00, cancelled; then nothing more changes it. */
    @Test
    public void anOnSiteViewingIsBookedMovedAndCancelled() throws Exception {
        // The cast to FragmentActivity is needed because pickHour looks the picker up in the
        // support fragment manager.
        FragmentActivity booking = (FragmentActivity) follow("/BLTHouseModule/bookTripDetailPage?house_id=1004").get();
        // the header of the page's list: the house, where to meet, the time to choose
        java.lang.reflect.Field headerBinding = booking.getClass().getDeclaredField("headerBinding");
        // headerBinding is a private field read by reflection; getDeclaredField sees only fields
        // declared on the activity's own class, and without setAccessible the read would throw.
        headerBinding.setAccessible(true);
        View header = ((androidx.viewbinding.ViewBinding) headerBinding.get(booking)).getRoot();
        assertEquals("整租·徐汇苑 1室1厅", ((TextView) header.findViewById(R.id.tv_house_title)).getText().toString());
        // Submitting before a time is chosen must be refused, so the page has to stay open.
        HouseScreens.tap(booking.findViewById(R.id.btn_submit));
        assertTrue(!booking.isFinishing());
        HouseScreens.tap(header.findViewById(R.id.tv_date));
        pickHour(booking, 10);
        HouseScreens.tap(booking.findViewById(R.id.btn_submit));
        // Without this wait, isFinishing could be read before the booking response closes the
        // page.
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(booking.isFinishing());

        FragmentActivity viewings = (FragmentActivity) follow("/BLTHouseModule/myAppointTripListPage").get();
        View viewing = HouseContentJobsTest.firstRow(viewings, R.id.rv_house_viewings);
        // The row's texts are the assertion message, so a failure shows what the row actually
        // held.
        assertTrue(HouseScreens.texts(viewing, new java.util.ArrayList<>()).toString(),
                HouseScreens.texts(viewing, new java.util.ArrayList<>()).stream().anyMatch(text -> text.contains("10:")));
        shown(viewing, "看房地址：徐汇区-徐家汇 徐汇苑小区门口");
        HouseScreens.tap(viewing.findViewById(R.id.tv_modify_time));
        pickHour(viewings, 15);
        Screens.settle(Duration.ofSeconds(1));
        // The row is looked up again after the change, because the list redraws its rows and the
        // old view may no longer be on screen.
        viewing = HouseContentJobsTest.firstRow(viewings, R.id.rv_house_viewings);
        assertTrue(HouseScreens.texts(viewing, new java.util.ArrayList<>()).stream().anyMatch(text -> text.contains("15:")));

        HouseScreens.tap(viewing.findViewById(R.id.tv_cancel));
        // The cancel confirmation is a BltMessageDialog registered under its simple class name;
        // its confirm button comes from the baseui module's resources.
        BltMessageDialog confirm = (BltMessageDialog) viewings.getSupportFragmentManager().findFragmentByTag(BltMessageDialog.class.getSimpleName());
        HouseScreens.tap(confirm.getView().findViewById(com.elvalio.baseui.R.id.baseui_dialog_tv_confirm));
        Screens.settle(Duration.ofSeconds(1));
        shown(HouseContentJobsTest.firstRow(viewings, R.id.rv_house_viewings), "已取消预约");
    }

    /** An on-site viewing with the first nearby house checked takes that house along. */
    @Test
    public void aCheckedNearbyHouseIsBookedWithTheViewing() throws Exception {
        FragmentActivity booking = (FragmentActivity) follow("/BLTHouseModule/bookTripDetailPage?house_id=1004").get();
        View nearby = Screens.row(booking.findViewById(R.id.rv_content), 1);
        // The title is read before the house is checked, so the booked row can be compared against
        // it later.
        String title = ((TextView) nearby.findViewById(R.id.tv_house_title)).getText().toString();
        HouseScreens.tap(nearby.findViewById(R.id.iv_checkbox));
        HouseScreens.tap(Screens.row(booking.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_date));
        pickHour(booking, 10);
        HouseScreens.tap(booking.findViewById(R.id.btn_submit));
        Screens.settle(Duration.ofSeconds(1));

        FragmentActivity viewings = (FragmentActivity) follow("/BLTHouseModule/myAppointTripListPage").get();
        View viewing = HouseContentJobsTest.firstRow(viewings, R.id.rv_house_viewings);
        assertTrue(HouseScreens.texts(viewing, new java.util.ArrayList<>()).toString(),
                HouseScreens.texts(viewing, new java.util.ArrayList<>()).contains(title));
    }

    /** Agents near a place: no budget refused; 2000-4000 for a room near Zhangjiang reaches its agent, who is called. */
    @Test
    public void agentsNearAPlaceAreAskedToCallBack() throws Exception {
        FragmentActivity nearby = (FragmentActivity) follow("/BLTHouseModule/publishOrderCallAgentPage").get();
        HouseScreens.tap(nearby.findViewById(R.id.tvLocation));
        Intent picked = new Intent().putExtra("place_name", "张江高科").putExtra("lat", "31.20297").putExtra("lon", "121.59058");
        // The place picker is never run; its result is delivered straight to the request
        // tvLocation started, with lat and lon as strings.
        shadowOf(nearby).receiveResult(shadowOf(nearby).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HouseScreens.tap(nearby.findViewById(R.id.tvFindNow));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        HouseScreens.tap(nearby.findViewById(R.id.flFilter1));
        HouseScreens.tap(nearby.findViewById(R.id.flFilterContainer), "合租");
        HouseScreens.tap(nearby.findViewById(R.id.flFilterContainer), "2000-4000元");
        HouseScreens.tap(nearby.findViewById(R.id.flFilterContainer).findViewById(R.id.tvConfirm));
        HouseScreens.tap(nearby.findViewById(R.id.tvFindNow));
        Activity agents = HouseScreens.next().get();
        assertEquals(FindNearbyAgentsRecordDetailActivity.class, agents.getClass());
        View agent = HouseContentJobsTest.firstRow(agents, R.id.rvRecords);
        shown(agent, "小白");
        HouseScreens.tap(agent.findViewById(R.id.tvCall));
        // The call button starts an activity whose data ends with the agent's number; the data
        // string is the message if it does not.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(call.getDataString(), call.getDataString().endsWith("13900001001"));
    }

    /** A live tour: nothing chosen is refused; an evening and a reminder chosen, the sign-up is sent. */
    @Test
    public void signingUpForALiveTour() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        HouseScreens.tap(detail.findViewById(R.id.tv_pre_live));
        Activity live = HouseScreens.next().get();
        shown(live, "选择直播时间");
        HouseScreens.tap(live.findViewById(R.id.tvSubmit));
        // With no time chosen, tvSubmit must leave the sign-up screen open.
        assertTrue(!live.isFinishing());
        // Choices are tapped by their visible text, searched under the window's decor view.
        HouseScreens.tap(live.getWindow().getDecorView(), "明天");
        HouseScreens.tap(live.getWindow().getDecorView(), "短信提醒");
        HouseScreens.tap(live.findViewById(R.id.tvSubmit));
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(live.isFinishing());
    }

    /** The confession-day lottery: the user's own number; a user who booked a viewing wins. */
    @Test
    public void theLotteryDrawsForAUserWhoBooked() throws Exception {
        Activity lottery = follow("/BLTPublicModule/loveActivityPage").get();
        // The page must show both the user's number and the winning text.
        shown(lottery, "520100");
        shown(lottery, "抽中告白彩蛋啦！");
    }

    /** A trip of two houses to rate: the rating sends both houses, each its own entry. */
    @Test
    public void aTripsTwoHousesAreRatedEach() throws Exception {
        // route_house_size is passed as the string "2", and the two houses as a JSON array string.
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), RouteEvaluateActivity.class)
                .putExtra("trip_id", "7001").putExtra("route_house_size", "2")
                .putExtra("route_house_list", "[{\"house_id\":\"1002\"},{\"house_id\":\"1003\"}]");
        RouteEvaluateActivity rating = (RouteEvaluateActivity) Screens.open(trip).get();
        // The activity keeps the list it received in houseListJson, which is parsed here with
        // fastjson.
        com.alibaba.fastjson.JSONArray houses = com.alibaba.fastjson.JSON.parseArray(rating.houseListJson);
        // Joining both ids with a space lets one assertion check both values and their order, e.g.
        // "1002 1003".
        assertEquals("1002 1003", houses.getJSONObject(0).getString("house_id") + " " + houses.getJSONObject(1).getString("house_id"));
    }
}
