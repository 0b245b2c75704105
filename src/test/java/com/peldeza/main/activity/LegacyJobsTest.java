package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.MyConst;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.service.PayService;
import com.zenbevio.secure.util.PayInfoStore;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The v3 jobs from the v3 start (LogoActivity, as NetStateService opens it): the guide on the first
 * start, the main screen with its tabs on the next, logged in by SMS code through the 我的 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LegacyJobsTest {
    private final TimeZone zone = TimeZone.getDefault();

    /** A phone in China (the check-out calendar reads the year after the zone's name, "GMT+08:00"). */
    @Before
    public void inChina() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    /** The main screen of the last {@link #mainScreen}, to come back to. */
    private static ActivityController<? extends Activity> mainScreen;
    private static int phones;

    /**
     * The main screen, its user logged in by the code sent to the phone (none for a guest); each
     * login is on a phone of its own (the server asks a phone for a captcha after two codes).
     */
    private static Activity mainScreen(String mobile) throws Exception {
        ((BltZukeApplication) RuntimeEnvironment.getApplication()).initAfterPrivacyAgreed();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("v3-phone-" + ++phones);
        Intent logo = new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class);
        Screens.follow(Screens.open(logo));
        mainScreen = Screens.follow(Screens.open(logo));
        Activity main = mainScreen.get();
        if (mobile != null) {
            tab(main, R.id.rb_wode);
            Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
            Activity page = Screens.open(login).get();
            ((EditText) page.findViewById(R.id.register_phone_edit)).setText(mobile);
            Screens.tap(page.findViewById(R.id.register_getcode));
            ((EditText) page.findViewById(R.id.register_code_edit)).setText(StandInServerApp.server().codeSentTo(mobile));
            Screens.tap(page.findViewById(R.id.register_btn));
            shadowOf(main).receiveResult(login, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            Screens.settle(Duration.ofSeconds(1));
        }
        return main;
    }

    /** Back on the main screen from the screens over it. */
    private static void backToMain() throws InterruptedException {
        mainScreen.pause().resume();
        Screens.settle(Duration.ofSeconds(1));
    }

    private static void tab(Activity main, int button) throws InterruptedException {
        Screens.tap(main.findViewById(button));
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The finger presses back on the screen. */
    private static void back(Activity screen) throws InterruptedException {
        screen.onBackPressed();
        Screens.settle(Duration.ZERO);
    }

    /** A house's page, past the guide that its first visit shows over it. */
    private static Activity housePage() throws Exception {
        Activity house = next();
        if (house.findViewById(R.id.guide_view_rl).isShown()) {
            Screens.tap(house.findViewById(R.id.guide_view_rl));
        }
        return house;
    }

    private static Activity next() throws Exception {
        Activity screen = Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        Screens.settle(Duration.ofSeconds(1));
        return screen;
    }

    private static View text(Activity screen, String text) {
        return Screens.withText(screen.getWindow().getDecorView(), text);
    }

    /** The first view of a type under a view, or null. */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many shown TextViews under a view hold the text. */
    private static int count(View view, String text) {
        int found = view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The phone's camera app takes a photo for the screen that asked (it writes MyConst.cacheDir, as it was told). */
    private static void takePhoto(Activity asked, Activity answered) throws Exception {
        Intent camera = shadowOf(asked).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        MyConst.cacheDir.getParentFile().mkdirs();
        try (FileOutputStream photo = new FileOutputStream(MyConst.cacheDir)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(answered).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.settle(Duration.ofSeconds(1));
    }

    /** A phone with a camera app. */
    private static void cameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** L1: a hot apartment of the search finds its house, whose page shows the rent; its photo area opens the photos, which page. */
    @Test
    public void aHotApartmentOfTheSearchLeadsToTheHousesPageAndPhotos() throws Exception {
        Activity main = mainScreen(null);
        Screens.tap(main.findViewById(R.id.home_page_search));
        Activity search = next();
        Screens.tap(text(search, "张江汤臣豪园"));
        Activity list = next();
        Screens.tap(text(list, "4室·主卧·22㎡·南"));
        Activity house = housePage();
        assertNotNull(text(house, "￥3200"));
        // the page has scrolled down as it filled: a finger scrolls back up to the photos, whose area opens them wide
        house.findViewById(R.id.scroll_view).scrollTo(0, 0);
        Screens.tap(house.findViewById(R.id.transparent_view));
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(((ListView) house.findViewById(R.id.photo_listview)).getChildAt(0));
        Activity photos = next();
        Screens.assertReachable(text(photos, "1/3"));
        View pager = photos.findViewById(R.id.house_photo_viewpager);
        drag(pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.1f, pager.getHeight() / 2f);
        Screens.assertReachable(text(photos, "2/3"));
    }

    /** A finger's drag over the view, from one of its points to another (a tap when they are the same), through its window. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) throws InterruptedException {
        Screens.assertReachable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY, 0));
        for (int step = 1; step <= 10; step++) {
            float x = at[0] + fromX + (toX - fromX) * step / 10, y = at[1] + fromY + (toY - fromY) * step / 10;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step,
                    step < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
        }
        // the screen drawn for half a second, as the display draws it: a scroll going on after the finger lifts ends
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getRootView().getWidth(), view.getRootView().getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.getRootView().draw(frame);
        }
        Screens.settle(Duration.ZERO);
    }

    /** L1 by map: the city's districts, a district's business areas, a community with its two houses; one opens its page. */
    @Test
    public void theMapLeadsFromADistrictToACommunitysHouses() throws Exception {
        Activity main = mainScreen(null);
        Screens.tap(main.findViewById(R.id.iv_find_house_map));
        Activity map = next();
        // 静安枫景 (31.22400, 121.44700): its district, its business area, the community
        tapMarkNear(map, 31.224, 121.447);
        tapMarkNear(map, 31.224, 121.447);
        tapMarkNear(map, 31.224, 121.447);
        assertTrue(((TextView) map.findViewById(R.id.tvName)).getText().toString().startsWith("静安枫景"));
        Screens.assertReachable(text(map, "3室2厅·120㎡·南北"));
        Screens.tap(text(map, "3室·次卧·16㎡·东"));
        assertNotNull(text(housePage(), "￥3800"));
    }

    /** Five minutes of a logged-in user's use are told to the server (Index/notifyKFImPop, as ActivityLifecycleHelper sends them), which takes them. */
    @Test
    public void fiveMinutesOfUseAreToldToTheServer() throws Exception {
        mainScreen("13700137531");
        com.bradevik.elvalio.coremodule.common.bean.HttpResultBase<String> answer =
                com.bradevik.elvalio.coremodule.config.CoreApis.getService().notifyKFImPop("1").toBlocking().single();
        assertEquals(0, answer.getCode());
    }

    /** L1 by subway: 更多好房's list, its 位置 filter's 地铁 tab, 2号线, 陆家嘴 confirmed: only the houses by that station stay. */
    @Test
    public void theSubwayFilterNarrowsTheListToAStation() throws Exception {
        Activity main = mainScreen(null);
        Screens.tap(main.findViewById(R.id.iv_more_house));
        Activity list = next();
        android.support.v7.widget.RecyclerView houses = (android.support.v7.widget.RecyclerView) first(list.findViewById(R.id.house_list_recyclerview), android.support.v7.widget.RecyclerView.class);
        int all = houses.getAdapter().getItemCount();
        Screens.tap(list.findViewById(R.id.house_filter_position));
        View filter = list.findViewById(R.id.house_filter_pop_ll);
        Screens.tap(Screens.withText(filter, "地铁"));
        Screens.tap(Screens.withText(filter.findViewById(R.id.union_area_level_two_list), "2号线"));
        Screens.tap(Screens.withText(filter.findViewById(R.id.union_area_level_three_list), "陆家嘴"));
        Screens.tap(filter.findViewById(R.id.filter_position_sure));
        assertTrue(houses.getAdapter().getItemCount() < all);
        assertNotNull(Screens.withText(houses, "滨江花园"));
        assertNull(Screens.withText(houses, "徐汇苑"));
    }

    /** A finger's tap on the map's mark nearest a place (marks are pictures the map draws at their place). */
    private static void tapMarkNear(Activity screen, double lat, double lon) throws InterruptedException {
        MapView map = screen.findViewById(R.id.find_map);
        Screens.assertReachable(map);
        Marker nearest = null;
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (nearest == null || distance(marker, lat, lon) < distance(nearest, lat, lon)) {
                nearest = marker;
            }
        }
        Point at = map.getMap().getProjection().toScreenLocation(nearest.getPosition());
        int[] origin = new int[2];
        map.getLocationOnScreen(origin);
        float x = origin[0] + at.x, y = origin[1] + at.y - nearest.getIcon().getBitmap().getHeight() / 2f;
        assertTrue(at.x >= 0 && at.x < map.getWidth() && at.y >= 0 && at.y < map.getHeight());
        View decor = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(Duration.ofSeconds(2));
    }

    private static double distance(Marker marker, double lat, double lon) {
        return Math.hypot(marker.getPosition().latitude - lat, marker.getPosition().longitude - lon);
    }

    /** L2: a house added to the list from its page is on the 约看 tab; a comment on it is refused empty, then sent with a label and words. */
    @Test
    public void aHouseAddedFromItsPageIsOnTheViewingList() throws Exception {
        Activity main = mainScreen("13700137221");
        tab(main, R.id.rb_kanfang);
        Screens.tap(text(main, "找房子"));
        Screens.tap(text(main, "1室1厅·45㎡·东南"));
        Activity house = housePage();
        Screens.tap(house.findViewById(R.id.iv_add_to_list));
        back(house);
        tab(main, R.id.rb_kanfang);
        assertNotNull(text(main, "徐汇苑"));
        assertNull(text(main, "滨江花园"));
        Screens.assertReachable(text(main, "拨打电话"));
        Screens.tap(text(main, "地图导航"));
        Activity map = next();
        Screens.assertReachable(map.findViewById(R.id.mapView));
        assertTrue(map.findViewById(R.id.mapView).getHeight() > map.getWindow().getDecorView().getHeight() / 2);
        for (String way : new String[]{"驾车", "公交", "步行", "返回"}) {
            Screens.assertReachable(text(map, way));
        }
        Screens.tap(text(map, "返回"));
        assertTrue(map.isFinishing());

        Screens.tap(main.findViewById(R.id.detaillist_comments_iv));
        Activity comment = next();
        Screens.tap(text(comment, "提交"));
        assertEquals("您还没有添加任何评论哦~", ShadowToast.getTextOfLatestToast());
        Screens.tap(text(comment, "采光好"));
        ((EditText) comment.findViewById(R.id.detaillist_comments_house_et)).setText("房东很快回复");
        Screens.tap(text(comment, "提交"));
        assertEquals("评论成功咯~", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
    }

    /** L2: the 清单 tab shows the kept houses whole; 编辑 lets houses be checked and 删除d, and the emptied list offers 找房子. */
    @Test
    public void housesCheckedInEditModeAreDeletedFromTheViewingList() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_kanfang);
        ListView list = main.findViewById(R.id.newDetaillist_listView);
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());
        assertFalse(main.findViewById(R.id.fav_find_house).isShown());
        assertFalse(main.findViewById(R.id.detaillist_delete_tv).isShown());
        Screens.tap(text(main, "编辑"));
        Screens.tap(list.getChildAt(0).findViewById(R.id.newDetailList_child_subname_tv));
        Screens.tap(list.getChildAt(1).findViewById(R.id.newDetailList_child_subname_tv));
        Screens.tap(text(main, "删除"));
        Screens.settle(Duration.ofSeconds(1));
        Screens.assertReachable(main.findViewById(R.id.fav_find_house));
        assertFalse(main.findViewById(R.id.detaillist_cancel_tv).isShown());
        // the server has forgotten them: the tab shown again stays empty
        tab(main, R.id.rb_zhaofang);
        tab(main, R.id.rb_kanfang);
        Screens.assertReachable(main.findViewById(R.id.fav_find_house));
        // later test classes share the server: the user keeps his two houses again, as the data set has them
        for (String house : new String[]{"1004", "1001"}) {
            java.net.HttpURLConnection keep = (java.net.HttpURLConnection) new java.net.URL(StandInServerApp.server().baseUrl() + "Collect/add.html").openConnection();
            keep.setRequestProperty("Cookie", "shield=1");
            keep.setDoOutput(true);
            keep.getOutputStream().write(("user_id=100&house_id=" + house).getBytes());
            assertEquals(200, keep.getResponseCode());
        }
    }

    /** L4: the lock's door records: the calendar swiped back to a month, each day picked shows its own records. */
    @Test
    public void theDoorRecordsAreThoseOfTheDayPicked() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivSmartLock));
        Screens.tap(next().findViewById(R.id.llRecord));
        Activity records = next();
        View month = records.findViewById(R.id.month_calendar);
        TextView title = records.findViewById(R.id.tvTitle);
        for (int i = 0; i < 600 && !"2025年3月".contentEquals(title.getText()); i++) {
            drag(month, month.getWidth() * 0.2f, month.getHeight() / 2f, month.getWidth() * 0.8f, month.getHeight() / 2f);
        }
        pickDay(month, 12);
        Screens.assertReachable(text(records, "林小满 用密码开门"));
        assertNull(text(records, "保洁 用临时密码开门"));
        pickDay(month, 14);
        Screens.assertReachable(text(records, "保洁 用临时密码开门"));
        assertNull(text(records, "林小满 用密码开门"));
    }

    /** A finger's tap on a day of March 2025 on the month calendar (six weeks of seven days, Sunday first). */
    private static void pickDay(View month, int day) throws InterruptedException {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(2025, Calendar.MARCH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        drag(month, x, y, x, y);
        Screens.settle(Duration.ofSeconds(1));
    }

    /** L3: the 租约 tab's bills, moving out (a day and a reason; the application shown, then withdrawn), renewal and sublet. */
    @Test
    public void theLeaseTabShowsTheBillsAndAMoveOut() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivBill));
        Activity bills = next();
        assertNotNull(text(bills, "29850.00"));
        back(bills);

        Screens.tap(main.findViewById(R.id.ivOut));
        Activity out = next();
        Screens.tap(out.findViewById(R.id.rlReason));
        Screens.tap(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListView)).getChildAt(0));
        View calendar = out.findViewById(R.id.compactcalendar_view);
        Calendar day = Calendar.getInstance();
        int cell = day.get(Calendar.DAY_OF_MONTH) - 1;
        day.set(Calendar.DAY_OF_MONTH, 1);
        cell += day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7, y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Screens.tap(out.findViewById(R.id.btnCommit));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("退房成功！", ShadowToast.getTextOfLatestToast());
        back(out);
        Screens.tap(main.findViewById(R.id.ivOut));
        Activity applied = next();
        assertNotNull(text(applied, "退房原因：工作变动"));
        Screens.tap(text(applied, "取消申请"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        back(applied);

        Screens.tap(main.findViewById(R.id.ivExtendContract));
        Activity renewal = next();
        Screens.tap(renewal.findViewById(R.id.go_extend_btn));
        assertNotNull(text(renewal, "浦东新区滨江大道188弄"));
        back(renewal);
        Screens.tap(main.findViewById(R.id.ivSublet));
        Activity sublet = next();
        Screens.tap(sublet.findViewById(R.id.communication_check_ll));
        assertNotNull(text(sublet, "已和房东沟通协商过转租事项,确认转租"));
        Screens.tap(sublet.findViewById(R.id.communication_commit_bt));
        Screens.tap(sublet.findViewById(R.id.transferhouse_ll_liveTime));
        Intent pick = shadowOf(sublet).getNextStartedActivityForResult().intent;
        while (!pick.getComponent().getClassName().endsWith("CalendarSelectorActivity")) {
            pick = shadowOf(sublet).getNextStartedActivityForResult().intent;
        }
        Activity days = Screens.open(pick).get();
        Screens.tap(text(days, "明天"));
        shadowOf(sublet).receiveResult(pick, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertNotNull(text(sublet, tomorrow + "之后"));
        cameraApp();
        Screens.tap(((ViewGroup) sublet.findViewById(R.id.transferhouse_sendpicture_gv)).getChildAt(0).findViewById(R.id.photo_img));
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        takePhoto(sublet, sublet);
        Screens.tap(sublet.findViewById(R.id.transferhouse_publish));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(text(next(), "已提交转租申请，入住时间" + tomorrow + "之后"));
    }

    /** L5: 生活缴费 lists the lease's meter with the electricity left and its other fees; the meter's months open; two fees added are paid as one bill. */
    @Test
    public void lifePayListsTheLeasesMeterAndFees() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivLifePay));
        Activity pay = next();
        assertNotNull(text(pay, "68.5度"));
        assertNotNull(text(pay, "燃气费"));
        Screens.tap(pay.findViewById(R.id.tv_electric_detail));
        Activity meter = next();
        assertNotNull(text(meter, "2025年3月"));
        back(meter);

        Screens.tap(pay.findViewById(R.id.tv_add_electric_pay_item));
        assertEquals("请填写正确的缴费金额哦~", ShadowToast.getTextOfLatestToast());
        Screens.tap(pay.findViewById(R.id.tv_fifty_tag));
        Screens.tap(pay.findViewById(R.id.tv_add_electric_pay_item));
        Screens.tap(text(pay, "燃气费"));
        ((EditText) pay.findViewById(R.id.et_fee_amount)).setText("30");
        Screens.tap(pay.findViewById(R.id.btn_add_life_pay_item));
        assertEquals("80.0", ((TextView) pay.findViewById(R.id.tv_life_pay_total_money)).getText().toString());
        Screens.tap(pay.findViewById(R.id.life_pay_confirm));
        Activity bill = next();
        assertNotNull(text(bill, "￥80.00"));
    }

    /**
     * L6: an unpaid bill's pay page with the user's bank card and his best coupon (Q501, 50 off);
     * 确认付款 makes the order less the coupon and hands it to the secure-pay SDK (its service bound
     * as Android binds the app's declared service), whose provider declines: the page says so and
     * the bill stays unpaid (and the coupon still to use).
     */
    @Test
    public void payingABillByBankCardReachesTheSecurePaySdkWhichDeclines() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivBill));
        Screens.tap(text(next(), "29850.00"));
        Activity pay = next();
        assertNotNull(text(pay, "￥29850.00"));
        assertNotNull(text(pay, "-50"));
        assertNotNull(text(pay, "￥29800.00"));
        assertEquals(1, count(pay.getWindow().getDecorView(), "招商银行"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(pay, PayService.class), Robolectric.setupService(PayService.class).onBind(new Intent()));
        Screens.tap(pay.findViewById(R.id.bill_pay_submit));
        Intent sdkPage = null;
        for (int i = 0; i < 100 && sdkPage == null; i++) {
            Screens.settle(Duration.ZERO);
            sdkPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the server signs its order over the order's id and the amount it keeps
        JSONObject order = PayInfoStore.get(sdkPage.getStringExtra(BaseActivity.EXTRA_PAY_INFO_KEY)).getPayRequest().toJson();
        assertEquals(Integer.toHexString((order.getString("no_order") + "29800.00").hashCode()), order.getString("sign"));
        Screens.open(sdkPage);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Screens.settle(Duration.ZERO);
        }
        assertEquals("支付服务暂不可用，交易未完成, 交易状态码:9999",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(pay.isFinishing());
    }

    /** L7: the 我的 tab shows the user's name, a new one once saved from his profile. */
    @Test
    public void theMineTabShowsTheNameSavedInTheProfile() throws Exception {
        Activity main = mainScreen("13700137071");
        assertNotNull(text(main, "用户7071"));
        Screens.tap(main.findViewById(R.id.mine_info_header));
        Activity profile = next();
        Screens.tap(profile.findViewById(R.id.mine_edit_name_rl));
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity name = Screens.open(edit).get();
        ((EditText) name.findViewById(R.id.mine_edit_name)).setText("周晓明");
        Screens.tap(text(name, "保存"));
        shadowOf(profile).receiveResult(edit, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Screens.tap(profile.findViewById(R.id.rl_commit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backToMain();
        assertNotNull(text(main, "周晓明"));
    }

    /** L7: the 我的 tab's points centre shows the user's points and the products; a product opens its page. */
    @Test
    public void thePointsCentreShowsThePointsAndOpensAProduct() throws Exception {
        Activity main = mainScreen("13800138000");
        Screens.tap(text(main, "积分商城"));
        Activity centre = next();
        assertEquals("320", ((TextView) centre.findViewById(R.id.reward_points_count_tv)).getText().toString());
        ListView products = centre.findViewById(R.id.reward_points_center_list);
        assertEquals(2, products.getCount());
        Screens.tap(products.getChildAt(0));
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(product.getStringExtra("url").endsWith("/img/v3/coupon10.html"));
    }

    /** L8: the message button opens the chat screen with the app's chat page; a message written is not sent. */
    @Test
    public void theMessageButtonOpensTheChat() throws Exception {
        Activity main = mainScreen(null);
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.iv_lease_msg));
        Activity chat = next();
        assertNotNull(text(chat, "星屋客服"));
        ((EditText) first(chat.getWindow().getDecorView(), EditText.class)).setText("你好");
        Screens.tap(text(chat, "发送"));
        assertNotNull(text(chat, "你好（发送失败）"));
    }

    /** L9: a monthly-pay application with a name and the ID card's photo is sent; the next 申请月付 shows it. */
    @Test
    public void aMonthlyPayApplicationIsSentAndShownAgain() throws Exception {
        Activity main = mainScreen("13700137291");
        tab(main, R.id.rb_zhaofang);
        Screens.tap(main.findViewById(R.id.iv_apply_monthly_pay));
        Activity entry = next();
        Screens.tap(text(entry, "还未签约"));
        Activity form = next();
        ((EditText) form.findViewById(R.id.apply_name_et)).setText("周晓");
        idCardPhoto(form);
        Screens.tap(text(form, "提交"));
        assertEquals("月付申请已提交，我们会尽快为您审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        back(entry);

        Screens.tap(main.findViewById(R.id.iv_apply_monthly_pay));
        Activity applied = next();
        assertEquals("周晓", ((EditText) applied.findViewById(R.id.apply_name_et)).getText().toString());
    }

    /** L9 as a guest: the form asks for the phone and the code sent to it (获取验证码); 提交 applies and logs him in. */
    @Test
    public void aGuestAppliesForMonthlyPayWithTheCodeSentToHisPhone() throws Exception {
        Activity main = mainScreen(null);
        Screens.tap(main.findViewById(R.id.iv_apply_monthly_pay));
        Screens.tap(text(next(), "还未签约"));
        Activity form = next();
        ((EditText) form.findViewById(R.id.apply_name_et)).setText("周晓");
        ((EditText) form.findViewById(R.id.apply_phone_et)).setText("13700137293");
        Screens.tap(text(form, "获取验证码"));
        ((EditText) form.findViewById(R.id.apply_vcode_et)).setText(StandInServerApp.server().codeSentTo("13700137293"));
        idCardPhoto(form);
        Screens.tap(text(form, "提交"));
        assertEquals("月付申请已提交，我们会尽快为您审核", ShadowToast.getTextOfLatestToast());
        assertFalse(com.peldeza.fastpay.Tools.CommonTool.getUserId(form).isEmpty());
    }

    /** The phone's camera app takes the ID card's front for the monthly-pay form (it writes MyConst.voucherFile, as it was told). */
    private static void idCardPhoto(Activity form) throws Exception {
        Screens.tap(form.findViewById(R.id.idcard_front_img));
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        MyConst.voucherFile.getParentFile().mkdirs();
        try (FileOutputStream photo = new FileOutputStream(MyConst.voucherFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
