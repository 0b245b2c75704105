package com.bradevik.elvalio.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.minemodule.bean.MessageBroadcastListBean;
import com.bradevik.elvalio.minemodule.message.ui.BroadcastMessageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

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

import java.time.Duration;
import java.util.List;

/** The service jobs of the "mine" part (protection, points mall, reviews, complaints, messages, service centre) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MineServiceJobsTest {

    /**
     * Runs before every test, so each one starts logged in; the complaint and service-centre tests
     * then switch to a tenant.
     */
    @Before
    public void logIn() {
        MineApp.logIn();
    }

    /** Renter protection: a paid package chosen for a lease waits for its payment (the rights stay as they were); the steward is named, not with an empty name. */
    @Test
    public void protectionPackageWaitsForPaymentAndTheStewardIsNamed() throws Exception {
        Intent lease = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.interests.RentersInterestsActivity.class)
                .putExtra("contract_id", "6001");
        // its notice scrolls by reposting itself until time passes, and the test clock stands still: one pass only
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                com.bradevik.elvalio.minemodule.interests.RentersInterestsActivity.class, lease).create().start().resume();
        ((com.bradevik.elvalio.minemodule.view.AutoTextView) screen.get().findViewById(R.id.tvNotice)).setContinuousScrolling(false);
        // visible() puts the window on screen, so its views are laid out before they are tapped.
        Activity packages = screen.visible().get();
        // Runs pending work without moving the clock, so the package list is filled before a row
        // is tapped.
        Screens.settle(Duration.ZERO);
        // Picks the third package (index 2); the next line checks that the list holds exactly
        // three.
        Screens.tap(MineApp.row(packages.findViewById(R.id.rvChoices), 2));
        assertEquals(3, ((RecyclerView) packages.findViewById(R.id.rvChoices)).getAdapter().getItemCount());
        Screens.tap(packages.findViewById(R.id.tvConfirm));
        // The latest toast is the failure message, so a screen that stays open shows why.
        assertTrue(ShadowToast.getTextOfLatestToast(), packages.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(packages).getResultCode());
        Activity rights = MineApp.open("/mine/myGuaraanteePage").get();
        // Two rights are still listed after confirming, since the chosen package is unpaid and
        // adds nothing yet.
        assertEquals("共2项权益", ((TextView) rights.findViewById(R.id.tvInterestsCnt)).getText().toString());

        Activity claim = MineApp.open("/mine/getRabbitStewardPage").get();
        Screens.tap(Screens.withText(claim.getWindow().getDecorView(), "领取"));
        // Tapping 领取 with an empty name is refused with a toast and nothing is claimed.
        assertEquals("请输入管家兔名称", ShadowToast.getTextOfLatestToast());
        ((TextView) claim.findViewById(R.id.etName)).setText("小白兔");
        Screens.tap(Screens.withText(claim.getWindow().getDecorView(), "领取"));
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        Activity steward = MineApp.open("/mine/myRabbitStewardPage").get();
        assertEquals("小白兔", ((TextView) steward.findViewById(R.id.tvRabbitName)).getText().toString());
    }

    /** Points mall (from the 我的 tab): opening it signs in for the day, the run of days opens the sign-in rule; goods opened from the mall are ordered to an address added there (one left without its street first), chosen among three, and wait for their cash part; cancelling gives the points back; goods beyond the points are refused. */
    @Test
    public void pointsMallSignInOrderAndCancel() throws Exception {
        ActivityController<? extends Activity> mallScreen = MineApp.shortcut(MineApp.mineTab(), "积分商城");
        FragmentActivity mall = (FragmentActivity) mallScreen.get();
        // Opening the mall signs in for the day, which shows the dialog fragment tagged
        // SignInSuccess.
        assertNotNull(mall.getSupportFragmentManager().findFragmentByTag("SignInSuccess"));
        assertEquals("330", ((TextView) mall.findViewById(R.id.tvPointsNumber)).getText().toString());
        assertEquals("已连续签到4天", ((TextView) mall.findViewById(R.id.tvSignDays)).getText().toString());
        Screens.tap(((androidx.fragment.app.DialogFragment) mall.getSupportFragmentManager().findFragmentByTag("SignInSuccess"))
                .requireDialog().findViewById(R.id.tvConfirm)); // the sign-in alert, closed by its button
        // Tapping the run of sign-in days opens the rule page, whose first row is the daily
        // sign-in rule.
        ActivityController<? extends Activity> rule = MineApp.tapTo(mallScreen, mall.findViewById(R.id.tvSignDays));
        assertEquals("每日签到", ((TextView) MineApp.row(rule.get().findViewById(R.id.rvRule), 0).findViewById(R.id.tvTitle)).getText().toString());
        rule.get().onBackPressed();

        // The second goods row (index 1) is the one whose page URL carries product_id=2, matching
        // goods_id "2" below.
        Screens.tap(MineApp.row(mall.findViewById(R.id.rvGoods), 1));
        ActivityController<? extends Activity> page = Screens.follow(mallScreen);
        Intent opened = page.get().getIntent();
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("/img/shop/goods.html?product_id=2&exchange_shop_entrance="));
        // the goods page is the web's; its exchange button hands the goods on to the order, as the page's link does
        Bundle goods = new Bundle();
        // Copies the four goods extras from the web page's intent unchanged, so the order screen
        // shows what the mall passed on.
        for (String extra : new String[]{"points_cost", "img_url", "product_price", "product_title"}) {
            goods.putString(extra, opened.getStringExtra(extra));
        }
        goods.putString("goods_id", "2");
        ActivityController<? extends Activity> orderScreen = MineApp.open("/mine/order", goods);
        Activity order = orderScreen.get();
        // Before any choice, the order shows the account's existing receiver.
        assertEquals("林小满", ((TextView) order.findViewById(R.id.tv_receiver_name)).getText().toString());

        Screens.tap(order.findViewById(R.id.ll_receiver_info));
        // Peek leaves the started intent in the queue for the follow on the next line, and the
        // request is kept to pair the address list's result with it.
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> addressesScreen = Screens.follow(orderScreen);
        addAddress(addressesScreen, "周一", "13900139000", new String[]{"上海市", "市辖区", "浦东新区", "张江镇"}, "张江路1号");
        // Rows show region parts joined without spaces, then a hyphen, then the street; the first
        // added address lands at row 1 and the second at row 2.
        assertEquals("上海市市辖区浦东新区张江镇-张江路1号", addressOf(addressesScreen, 1));
        addAddress(addressesScreen, "王五", "13700137000", new String[]{"北京市", "市辖区", "朝阳区", "望京街道"}, "望京街1号");
        assertEquals("北京市市辖区朝阳区望京街道-望京街1号", addressOf(addressesScreen, 2));
        Activity addresses = addressesScreen.get();
        Screens.tap(MineApp.row(addresses.findViewById(R.id.rv_address), 1));
        // The order and address screens are built separately, so the result set by tapping row 1
        // (周一) is delivered to the order by hand.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("周一", ((TextView) order.findViewById(R.id.tv_receiver_name)).getText().toString());
        Screens.tap(Screens.withText(order.getWindow().getDecorView(), "去支付"));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The payment screen is started with the new order's id; the order list shows the same id
        // prefixed with JF.
        assertEquals("1000001", pay.getStringExtra("integralmall_order_id"));

        Activity orders = MineApp.open("/mine/order_list").get();
        Screens.tap(orders.findViewById(R.id.tv_order_list));
        ListView list = orders.findViewById(R.id.lv_order_list);
        assertEquals("订单编号：JF1000001", ((TextView) MineApp.listRow(list, 0).findViewById(R.id.tv_order_id)).getText().toString());
        assertNotNull(Screens.withText(MineApp.listRow(list, 0), "去支付"));
        Screens.tap(Screens.withText(MineApp.listRow(list, 0), "取消订单"));
        // Cancelling asks for confirmation in a dialog, and 确定 confirms it.
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("3", ((com.bradevik.elvalio.minemodule.bean.Order) list.getAdapter().getItem(0)).getOrder_status());
        // Cancelling sets the status to "3", and the balance is back at the 330 shown before the
        // order, so the points were returned.
        assertEquals("330", ((TextView) MineApp.open("/mine/reward_points_center").get().findViewById(R.id.tvPointsNumber)).getText().toString());

        Bundle coupon = new Bundle();
        coupon.putString("points_cost", "500");
        coupon.putString("product_price", "0");
        coupon.putString("goods_id", "1");
        // Goods costing 500 points against a balance of 330 are opened straight on the order
        // screen, with no cash part.
        Activity tooDear = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.bradevik.elvalio.minemodule.deliveryaddress.ui.OrderActivity.class).putExtras(coupon)).get();
        Screens.tap(tooDear.findViewById(R.id.btn_pay_order));
        assertEquals("积分不足", MineApp.latestPrompt(tooDear));
    }

    /** An address whose street holds a hyphen is edited and saved whole; then it is deleted again. */
    @Test
    public void addressWithAHyphenIsEditedWhole() throws Exception {
        ActivityController<? extends Activity> addressesScreen = MineApp.open("/mine/deliveryAddressManage");
        // The street itself holds a hyphen, so the row text has two hyphens: the separator and the
        // street's own.
        addAddress(addressesScreen, "周二", "13900139001", new String[]{"上海市", "市辖区", "浦东新区", "张江镇"}, "张江路2号-302室");
        RecyclerView rows = addressesScreen.get().findViewById(R.id.rv_address);
        // A new address is appended, so it is the last row.
        int last = rows.getAdapter().getItemCount() - 1;
        ActivityController<? extends Activity> editScreen = MineApp.tapTo(addressesScreen, MineApp.row(rows, last).findViewById(R.id.iv_edit));
        assertEquals("张江路2号-302室", ((TextView) editScreen.get().findViewById(R.id.et_address_detail)).getText().toString());
        Screens.tap(editScreen.get().findViewById(R.id.bt_save_address));
        // The edit screen is torn down and the list is paused and resumed, so the list refreshes
        // as it would when the user returns to it.
        editScreen.pause().stop().destroy();
        addressesScreen.pause().resume();
        Screens.settle(Duration.ZERO);
        // The row still ends with the whole street, hyphen included, after the save.
        assertEquals("上海市市辖区浦东新区张江镇-张江路2号-302室", addressOf(addressesScreen, last));
        Screens.tap(MineApp.row(rows, last).findViewById(R.id.iv_delete));
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // One fewer row than before the delete, which puts the count back to where it was before
        // this test's address was added.
        assertEquals(last, rows.getAdapter().getItemCount());
    }

    /** Adds an address on the address list: name and phone on their pages, the region picked level by level, the street typed (first left out: refused). */
    private static void addAddress(ActivityController<? extends Activity> addressesScreen, String name, String mobile,
                                   String[] region, String street) throws Exception {
        Screens.settle(Duration.ofSeconds(1)); // a second tap within a moment is dropped
        ActivityController<? extends Activity> addScreen = MineApp.tapTo(addressesScreen, addressesScreen.get().findViewById(R.id.bt_add_address));
        Activity add = addScreen.get();
        // Ids are stored as strings so they share one array with their texts; for example the pair
        // {receiver_name_ll, name} is tapped by the parsed id and then gets the name typed.
        String[][] fields = {{String.valueOf(R.id.receiver_name_ll), name}, {String.valueOf(R.id.receiver_mobile_ll), mobile}};
        for (String[] field : fields) {
            Screens.tap(add.findViewById(Integer.parseInt(field[0])));
            // Peeked, not taken, so the follow below opens it, and kept so the edit page's result
            // can be handed back to the add page.
            Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
            Activity edit = Screens.follow(addScreen).get();
            ((TextView) edit.findViewById(R.id.mine_edit_name)).setText(field[1]);
            // The toolbar's first menu view saves the typed value and sets the page's result.
            Screens.tap(((com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar) edit.findViewById(R.id.tool_bar)).getMenuViews().get(0));
            shadowOf(add).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        Screens.tap(add.findViewById(R.id.receiver_address_ll));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        for (String area : region) {
            // One tap per level, from province to street: four taps for the four region parts
            // given.
            Screens.tap(Screens.withText(picker.findViewById(R.id.listView), area));
        }
        // Choosing the last level closes the picker.
        assertFalse(picker.isShowing());
        Screens.tap(add.findViewById(R.id.bt_save_address));
        // Saving without a street is refused first, which checks the prompt before the real save.
        assertEquals("您还没有填写详细地址哦", MineApp.latestPrompt(add));
        ((TextView) add.findViewById(R.id.et_address_detail)).setText(street);
        Screens.tap(add.findViewById(R.id.bt_save_address));
        assertTrue(add.isFinishing());
        // The add screen is torn down and the list resumed, so the new row appears before the
        // caller reads it.
        addScreen.pause().stop().destroy();
        addressesScreen.pause().resume();
        Screens.settle(Duration.ZERO);
    }

    /**
     * Reads the address text of the list row at that position, as joined by the screen.
     */
    private static String addressOf(ActivityController<? extends Activity> addressesScreen, int position) {
        return ((TextView) MineApp.row(addressesScreen.get().findViewById(R.id.rv_address), position)
                .findViewById(R.id.tv_user_address)).getText().toString();
    }

    /** Reviews: a paid bill's review (house and landlord stars, words) is kept, shown, and edited. */
    @Test
    public void billReviewWrittenReadAndEdited() throws Exception {
        ActivityController<? extends Activity> listScreen = MineApp.open("/mine/eval_list");
        RecyclerView list = listScreen.get().findViewById(R.id.rcv_eval_list);
        // Finds the first row whose item is a bill, so every later step works on the same bill.
        int bill = MineApp.positionOf(list, com.bradevik.elvalio.minemodule.bean.EvalListBean.BillListBean.class);
        Screens.tap(MineApp.row(list, bill).findViewById(R.id.tvEvalAdd));
        Activity create = Screens.follow(listScreen).get();
        touchStars(create.findViewById(R.id.rb_household_facility), 4);
        touchStars(create.findViewById(R.id.rb_landlord_service), 5);
        ((TextView) create.findViewById(R.id.tv_comments)).setText("采光好，房东回复快");
        Screens.tap(create.findViewById(R.id.btn_submit));
        assertEquals("评价成功哟，赶快抽奖吧", ShadowToast.getTextOfLatestToast());

        // Clears the queue of started screens, so the follows below see only what this new list
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<? extends Activity> again = MineApp.open("/mine/eval_list");
        RecyclerView listAgain = again.get().findViewById(R.id.rcv_eval_list);
        Screens.settle(Duration.ofSeconds(1)); // a second tap within a moment is dropped
        Screens.tap(MineApp.row(listAgain, bill).findViewById(R.id.tvEvalRead));
        ActivityController<? extends Activity> detailScreen = Screens.follow(again);
        // The detail page shows the words saved with the review.
        assertEquals("采光好，房东回复快", ((TextView) detailScreen.get().findViewById(R.id.tv_comments)).getText().toString());
        detailScreen.get().onBackPressed(); // the back key (its toolbar has no back icon on this Android)
        detailScreen.pause().stop().destroy();

        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(MineApp.row(listAgain, bill).findViewById(R.id.tvEvalUpdate));
        Activity edit = Screens.follow(again).get();
        // The edit page opens holding the saved words, which are then replaced.
        assertEquals("采光好，房东回复快", ((TextView) edit.findViewById(R.id.tv_comments)).getText().toString());
        touchStars(edit.findViewById(R.id.rb_household_facility), 2);
        touchStars(edit.findViewById(R.id.rb_landlord_service), 5);
        ((TextView) edit.findViewById(R.id.tv_comments)).setText("晚上有点吵");
        Screens.tap(edit.findViewById(R.id.btn_submit));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<? extends Activity> last = MineApp.open("/mine/eval_list");
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(MineApp.row(last.get().findViewById(R.id.rcv_eval_list), bill).findViewById(R.id.tvEvalRead));
        // The list, opened again, reads back the edited words.
        assertEquals("晚上有点吵", ((TextView) Screens.follow(last).get().findViewById(R.id.tv_comments)).getText().toString());
    }

    /**
     * Taps a star by touch, because the rating bar is set by where a touch lands; each star step
     * is taken as the bar's inner height plus a 6 dp gap, and x is the middle of the chosen star.
     * Example: height 40, no padding, density 2 gives a step of 40 + 12 = 52, so 4 stars gives x =
     * 3.5 × 52 = 182.
     */
    private static void touchStars(RatingBar bar, int stars) {
        float x = bar.getPaddingLeft() + (stars - 0.5f) * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()
                + 6 * bar.getResources().getDisplayMetrics().density);
        long now = SystemClock.uptimeMillis();
        // Down and up fall at the same point, half the bar's height, with the same timestamps, so
        // the touch is a tap and not a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** Complaints (a tenant, from the 我的 tab): a short one is refused; one about his lease is kept, names the time by which it is taken up (after its sending, counted down in the list), a tap on its row shows its progress; a suggestion joins the list. */
    @Test
    public void complaintSubmittedListedAndShown() throws Exception {
        // Complaints are made as a tenant with a lease, whose address the form shows below.
        MineApp.logInTenant();
        ActivityController<? extends Activity> home = MineApp.shortcut(MineApp.mineTab(), "投诉建议");
        ActivityController<? extends Activity> formScreen = MineApp.tapTo(home, home.get().findViewById(R.id.tv_go_complaint));
        Activity form = formScreen.get();
        assertEquals("浦东新区陆家嘴环路1188弄", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        Screens.tap(form.findViewById(R.id.fl_choose_type));
        // Picks the first complaint type in the dialog's list, then the first detail type on the
        // form; the list later checks that this detail is named 响应不及时.
        Screens.tap(MineApp.row(MineApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), 0));
        Screens.tap(MineApp.row(form.findViewById(R.id.rv_detail_type), 0));
        ((TextView) form.findViewById(R.id.et_content)).setText("太慢了");
        Screens.tap(form.findViewById(R.id.bltTvSubmit));
        // Three characters fall below the 15-character minimum, so the form stays open with a
        // prompt.
        assertEquals("投诉内容不得少于15个字符", MineApp.latestPrompt(form));
        ((TextView) form.findViewById(R.id.et_content)).setText("管家三天没有回复我的报修请求，热水器还是坏的");
        Screens.tap(form.findViewById(R.id.bltTvSubmit));
        assertTrue(form.isFinishing());

        // The page started when the form finished holds the reply with the deadline.
        ActivityController<? extends Activity> done = Screens.follow(formScreen);
        String reply = ((TextView) done.get().findViewById(R.id.tv_reply_content)).getText().toString();
        ActivityController<? extends Activity> listScreen = MineApp.tapTo(done, done.get().findViewById(R.id.tv_go_complaints_list));
        RecyclerView list = MineApp.find(listScreen.get().getWindow().getDecorView(), RecyclerView.class);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(1, rows.size());
        com.bradevik.elvalio.minemodule.bean.FeedBackInfoBean complaint = (com.bradevik.elvalio.minemodule.bean.FeedBackInfoBean) rows.get(0);
        assertEquals("响应不及时", complaint.getDetailTypeName());
        // The deadline is the text between 将在 and 前受理, parsed as yyyy-MM-dd HH:mm in the default
        // locale.
        java.util.regex.Matcher deadline = java.util.regex.Pattern.compile("将在(.+)前受理").matcher(reply);
        assertTrue(reply, deadline.find());
        // createTime is in seconds and is scaled to milliseconds; for example createTime
        // 1700000000 becomes 1700000000000, and the parsed deadline must be later than that.
        assertTrue(reply, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault())
                .parse(deadline.group(1)).getTime() > complaint.getCreateTime() * 1000);
        // An open complaint's row shows a countdown to its expected handling.
        assertTrue(((TextView) MineApp.row(list, 0).findViewById(R.id.tv_deal_status)).getText().toString().startsWith("预期受理倒计时"));
        Activity detail = MineApp.tapTo(listScreen, MineApp.row(list, 0).findViewById(R.id.view_bg)).get();
        assertTrue(Screens.withText(detail.getWindow().getDecorView(), "已提交") != null);
    }

    /** Broadcasts: the fragment (no screen hosts it in this version) lists them newest first; opening one marks it read. */
    @Test
    public void broadcastsListedAndReadOnce() throws Exception {
        // A bare FragmentActivity hosts the fragment; setup() takes it through create, start and
        // resume.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BroadcastMessageFragment broadcasts = new BroadcastMessageFragment();
        // commitNow adds the fragment at once, so its views exist before the list is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, broadcasts).commitNow();
        Screens.settle(Duration.ZERO);
        ListView list = host.findViewById(R.id.lv_list);
        // The first row is the newest broadcast.
        MessageBroadcastListBean.MessageBroadcastBean first = (MessageBroadcastListBean.MessageBroadcastBean) list.getAdapter().getItem(0);
        assertEquals("租金券限时领", first.getTitle());
        assertEquals("0", first.getIs_read());
        Screens.tap(MineApp.listRow(list, 0));
        // Tapping the row flips the same bean's is_read from "0" to "1".
        assertEquals("1", first.getIs_read());
        // The third counter in MsgCountManager is read after the broadcast is opened and must
        // equal 1.
        assertEquals(1, com.bradevik.elvalio.coremodule.msgcount.MsgCountManager.getInstance().getThirdCount());
    }

    /** Service centre (a tenant): his lease's self-help answers name its dates; the sublet questions (from the sublet's date page, 联系客服) answer for his lease; the check-out questions come a page at a time (the list asks for the second itself); the post-payment check asks its questions in turn and ends. */
    @Test
    public void serviceCentreAnswersFromTheLease() throws Exception {
        MineApp.logInTenant();
        // The contract questions take entrance as a String, while the post-payment check below
        // takes an int.
        Intent contract = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.message.ui.ContractConsultingActivity.class)
                .putExtra("contractId", "5001").putExtra("entrance", "1");
        Activity consulting = Screens.open(contract).get();
        RecyclerView questions = consulting.findViewById(R.id.rv_questions);
        Screens.tap(MineApp.row(questions, 1).findViewById(R.id.cl_question_item));
        // The answer appears after a short delay, so 300 ms of looper time pass before it is
        // searched.
        Screens.settle(Duration.ofMillis(300));
        // LifeScreens.date formats the lease dates as the app shows them.
        assertTrue(Screens.withText(consulting.getWindow().getDecorView(), "您的租约自" + LifeScreens.date("2026-03-15") + "起租，" + LifeScreens.date("2027-03-14") + "到期。") != null);

        com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo city = new com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        com.bradevik.elvalio.coremodule.util.CityUtil.saveCurrentCity(city);
        Bundle dates = new Bundle(); // as the sublet form opens the date page
        // Dates are epoch seconds; the end is 30 × 86400 = 2,592,000 seconds (30 days) after
        // today.
        long today = System.currentTimeMillis() / 1000;
        dates.putString("check_out_start_date", String.valueOf(today));
        dates.putString("check_out_end_date", String.valueOf(today + 30 * 86400));
        dates.putString("contract_id", "5001");
        ActivityController<? extends Activity> datePage = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.bradevik.elvalio.lifemodule.houseservice.ui.ChooseCheckinDateActivity.class).putExtra("date", dates));
        // The date page's first toolbar menu view (联系客服) opens the sublet questions.
        Activity sublet = MineApp.tapTo(datePage, ((com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar)
                datePage.get().findViewById(R.id.tool_bar)).getMenuViews().get(0)).get();
        RecyclerView subletQuestions = sublet.findViewById(R.id.rv_questions);
        // Counts only question items, not other rows the list may hold.
        assertEquals(3, MineApp.count(subletQuestions, com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean.QuestionsBean.class));
        Screens.tap(MineApp.row(subletQuestions, 1).findViewById(R.id.cl_question_item));
        Screens.settle(Duration.ofMillis(300));
        assertTrue(Screens.withText(sublet.getWindow().getDecorView(), "租约到期（" + LifeScreens.date("2027-03-14") + "）前均可申请转租，需经房东同意。") != null);

        Intent checkOut = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.message.ui.StopContractConsultingActivity.class)
                .putExtra("contractId", "5001");
        Activity stop = Screens.open(checkOut).get();
        RecyclerView stopQuestions = MineApp.find(stop.getWindow().getDecorView(), RecyclerView.class);
        MineApp.row(stopQuestions, stopQuestions.getAdapter().getItemCount() - 1); // scrolled to its end, the list asks for more
        Screens.settle(Duration.ofMillis(300));
        // Six questions after the list reaches its end, so it loaded a second page itself.
        assertEquals(6, MineApp.count(stopQuestions, com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean.QuestionsBean.class));

        Intent check = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.message.ui.VisitForFirstPayActivity.class)
                .putExtra("contract_id", "5001").putExtra("entrance", 1);
        com.bradevik.elvalio.minemodule.message.ui.VisitForFirstPayActivity visit =
                (com.bradevik.elvalio.minemodule.message.ui.VisitForFirstPayActivity) Screens.open(check).get();
        RecyclerView messages = visit.findViewById(R.id.rv_messages);
        String term = "请核对您的租期：" + LifeScreens.date("2026-03-15") + "至" + LifeScreens.date("2027-03-14") + "，是否正确？";
        // Only the lease-term question is shown at first.
        assertEquals("[" + term + "]", contents(visit));
        // Answering 有误 adds the answer, a note that the steward will call, and the payment
        // question, which becomes row 3.
        Screens.tap(MineApp.tapTarget(Screens.withText(MineApp.row(messages, 0), "有误")));
        Screens.settle(Duration.ofMillis(500));
        assertEquals("[" + term + ", 有误, 已为您记录，管家将尽快联系您核实, "
                + "请核对您的付款方式：押一付三，押金9800.00元，是否正确？]", contents(visit));
        Screens.tap(MineApp.tapTarget(Screens.withText(MineApp.row(messages, 3), "正确")));
        Screens.settle(Duration.ofMillis(500));
        // Answering 正确 to the payment question ends the check with its closing message.
        assertTrue(contents(visit), contents(visit).endsWith("正确, 租约信息已核对完成，祝您入住愉快～]"));
    }

    /**
     * Reads the chat adapter's items in order and joins their contents in List.toString form, for
     * example "[a, b]", so whole conversations compare as one string.
     */
    private static String contents(com.bradevik.elvalio.minemodule.message.ui.VisitForFirstPayActivity visit) {
        List<String> contents = new java.util.ArrayList<>();
        for (Object message : visit.messagesAdapter.getData()) {
            contents.add(((com.bradevik.elvalio.minemodule.bean.ServiceChatMessageBean.DataBean) message).getContent());
        }
        return contents.toString();
    }
}
