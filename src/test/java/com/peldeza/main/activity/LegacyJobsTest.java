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
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.MyConst;
import com.zenbevio.secure.service.PayService;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The v3 jobs from the v3 start (LogoActivity, as NetStateService opens it): the guide on the first
 * start, the main screen with its tabs on the next, logged in by SMS code through the 我的 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "h3000dp")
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

    /** The main screen, its user logged in by the code sent to the phone (none for a guest). */
    private static Activity mainScreen(String mobile) throws Exception {
        ((BltZukeApplication) RuntimeEnvironment.getApplication()).initAfterPrivacyAgreed();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Intent logo = new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class);
        Screens.follow(Screens.open(logo));
        Activity main = Screens.follow(Screens.open(logo)).get();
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

    private static void tab(Activity main, int button) throws InterruptedException {
        main.findViewById(button).performClick();
        Screens.settle(Duration.ofSeconds(1));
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

    /** L1: a hot apartment of the search finds its house, whose page shows the rent and opens its photos. */
    @Test
    public void aHotApartmentOfTheSearchLeadsToTheHousesPageAndPhotos() throws Exception {
        Activity main = mainScreen(null);
        Screens.tap(main.findViewById(R.id.home_page_search));
        Activity search = next();
        Screens.tap(text(search, "漕河泾公寓"));
        Activity list = next();
        Screens.tap((View) text(list, "开间·30㎡·南").getParent());
        Activity house = next();
        assertNotNull(text(house, "￥4200"));
        Screens.tap(((ListView) house.findViewById(R.id.photo_listview)).getChildAt(0));
        assertNotNull(text(next(), "1/2"));
    }

    /** L2: a house added to the list from its page is on the 约看 tab. */
    @Test
    public void aHouseAddedFromItsPageIsOnTheViewingList() throws Exception {
        Activity main = mainScreen("13700137221");
        tab(main, R.id.rb_zhaofang);
        Screens.tap((View) text(main, "1室1厅·45㎡·东南").getParent());
        Screens.tap(next().findViewById(R.id.iv_add_to_list));
        tab(main, R.id.rb_kanfang);
        assertNotNull(text(main, "徐汇苑"));
        assertNull(text(main, "滨江花园"));
    }

    /** L3: the 租约 tab's bills, moving out (a day and a reason; the application shown, then withdrawn), renewal and sublet. */
    @Test
    public void theLeaseTabShowsTheBillsAndAMoveOut() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivBill));
        assertNotNull(text(next(), "29850.00"));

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
        Screens.tap(main.findViewById(R.id.ivOut));
        Activity applied = next();
        assertNotNull(text(applied, "退房原因：工作变动"));
        Screens.tap(text(applied, "取消申请"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));

        Screens.tap(main.findViewById(R.id.ivExtendContract));
        Activity renewal = next();
        Screens.tap(renewal.findViewById(R.id.go_extend_btn));
        assertNotNull(text(renewal, "浦东新区滨江大道188弄"));
        Screens.tap(main.findViewById(R.id.ivSublet));
        assertNotNull(text(next(), "已和房东沟通协商过转租事项,确认转租"));
    }

    /** L5: 生活缴费 lists the lease's meter with the electricity left and its other fees; the meter's months open. */
    @Test
    public void lifePayListsTheLeasesMeterAndFees() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivLifePay));
        Activity pay = next();
        assertNotNull(text(pay, "68.5度"));
        assertNotNull(text(pay, "燃气费"));
        Screens.tap(pay.findViewById(R.id.tv_electric_detail));
        assertNotNull(text(next(), "2025年3月"));
    }

    /**
     * L6: an unpaid bill's pay page with the user's bank card; 确认付款 makes the order and hands it
     * to the secure-pay SDK (its service bound as Android binds the app's declared service), whose
     * provider declines: the page says so and the bill stays unpaid.
     */
    @Test
    public void payingABillByBankCardReachesTheSecurePaySdkWhichDeclines() throws Exception {
        Activity main = mainScreen("13800138000");
        tab(main, R.id.rb_zhuyue);
        Screens.tap(main.findViewById(R.id.ivBill));
        Screens.tap(text(next(), "29850.00"));
        Activity pay = next();
        assertNotNull(text(pay, "￥29850.00"));
        assertNotNull(text(pay, "招商银行"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(pay, PayService.class), Robolectric.setupService(PayService.class).onBind(new Intent()));
        Screens.tap(pay.findViewById(R.id.bill_pay_submit));
        Intent sdkPage = null;
        for (int i = 0; i < 100 && sdkPage == null; i++) {
            Screens.settle(Duration.ZERO);
            sdkPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Screens.open(sdkPage);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Screens.settle(Duration.ZERO);
        }
        assertEquals("支付服务暂不可用，交易未完成, 交易状态码:9999",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(pay.isFinishing());
    }

    /** L7: the 我的 tab's points centre shows the user's points and the products; a product opens its page. */
    @Test
    public void thePointsCentreShowsThePointsAndOpensAProduct() throws Exception {
        Activity main = mainScreen("13800138000");
        Screens.tap(main.findViewById(R.id.reward_points_ll));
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
        Screens.tap(main.findViewById(R.id.iv_apply_monthly_pay));
        Screens.tap(next().findViewById(R.id.haiweiqianyue));
        Activity form = next();
        ((EditText) form.findViewById(R.id.apply_name_et)).setText("周晓");
        Screens.tap(form.findViewById(R.id.idcard_front_img));
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        MyConst.voucherFile.getParentFile().mkdirs();
        try (FileOutputStream photo = new FileOutputStream(MyConst.voucherFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.tap(form.findViewById(R.id.apply_month_pay_btn));
        assertEquals("月付申请已提交，我们会尽快为您审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        Screens.tap(main.findViewById(R.id.iv_apply_monthly_pay));
        Activity applied = next();
        assertEquals("周晓", ((EditText) applied.findViewById(R.id.apply_name_et)).getText().toString());
    }
}
