package com.bradevik.elvalio.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.bradevik.elvalio.minemodule.coupon.adapter.CouAvaAdapter;
import com.bradevik.elvalio.minemodule.coupon.ui.CouAvailableFragment;
import com.bradevik.elvalio.minemodule.coupon.ui.ExchangeCouponsActivity;
import com.bradevik.elvalio.minemodule.coupon.ui.MyCouponsActivity;
import com.bradevik.elvalio.minemodule.message.adapter.MessageAdapter;
import com.bradevik.elvalio.minemodule.xinyong.ui.RealNameAuthFragment;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.widget.BltSwitch;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jobs of the "mine" part, each started the way the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MineJobsTest {

    @Before
    public void logIn() {
        MineApp.logIn();
    }

    /** The mine tab: the user, the alert for a user without a verified real name, the services card. */
    @Test
    public void mineTabShowsTheUserHisAlertsAndServices() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class).putExtra("from", "mine");
        ActivityController<? extends Activity> main = Screens.open(intent);
        Screens.settle(Duration.ofSeconds(1));
        Activity screen = main.get();
        assertEquals("林小满", text(screen, R.id.tvName));
        assertEquals("认证租客", text(screen, R.id.tvVipOrNot));
        Fragment mine = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("mine");
        BltOperationDialog alert = (BltOperationDialog) mine.getChildFragmentManager().findFragmentByTag("BltOperationDialog");
        assertEquals("完善实名认证", alert.title);
        RecyclerView cards = screen.findViewById(R.id.rvData);
        List<String> titles = new ArrayList<>();
        for (Object module : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cards.getAdapter()).getData()) {
            titles.add(((com.bradevik.elvalio.minemodule.bean.MineResp.ModulesResp) module).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("我的服务"));
    }

    /** A shortcut of the mine tab (a link the server gives) opens its screen. */
    @Test
    public void mineTabShortcutOpensItsScreen() throws Exception {
        assertTrue(MineApp.shortcut(MineApp.mineTab(), "我的钱包").get() instanceof com.bradevik.elvalio.minemodule.interests.MyWalletActivity);
    }

    /** The wallet: the balance goes to the bound Alipay account; then nothing is left to withdraw. */
    @Test
    public void walletWithdrawsTheBalance() throws Exception {
        Activity wallet = MineApp.open("/mine/mineWalletPage").get();
        assertEquals("¥128.50", text(wallet, R.id.tvAmount));

        Screens.tap(wallet.findViewById(R.id.btnWithdrawal));
        BltBottomChoiceDialog channels = (BltBottomChoiceDialog) ((FragmentActivity) wallet).getSupportFragmentManager()
                .findFragmentByTag("BltBottomChoiceDialog");
        assertEquals("[支付宝, 银行卡]", channels.choices.toString());
        Screens.tap(Screens.withText(channels.choiceList, "支付宝"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("¥0.00", text(wallet, R.id.tvAmount));
        Screens.tap(wallet.findViewById(R.id.btnWithdrawal));
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
    }

    /** Coupons: the usable ones are listed; a code redeemed there adds its coupon to them. */
    @Test
    public void couponsListAndACodeRedeemed() throws Exception {
        ActivityController<? extends Activity> screen = MineApp.open("/mine/my_coupons");
        MyCouponsActivity coupons = (MyCouponsActivity) screen.get();
        assertEquals(List.of("200"), amounts(coupons));

        Screens.tap(coupons.toolbar.getMenuViews().get(0));
        Intent request = shadowOf(coupons).peekNextStartedActivityForResult().intent;
        ExchangeCouponsActivity exchange = (ExchangeCouponsActivity) Screens.follow(screen).get();
        ((TextView) exchange.findViewById(R.id.et_coupons)).setText("spring500");
        Screens.tap(Screens.withText(exchange.getWindow().getDecorView(), "兑换"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.isFinishing());

        shadowOf(coupons).receiveResult(request, shadowOf(exchange).getResultCode(), shadowOf(exchange).getResultIntent());
        Screens.settle(Duration.ZERO);
        assertEquals(List.of("200", "500"), amounts(coupons));
        assertEquals(2, ((CouAvailableFragment) coupons.getTabInfo().fragment).listView.getChildCount()); // both rows on the page
        assertFalse(coupons.findViewById(R.id.tv_confirm).isShown()); // the confirm bar is for choosing coupons only
    }

    /**
     * Choosing a coupon for a bill: a default coupon id that only holds a listed coupon's id within it
     * (17001 holds 7001) leaves that coupon unchosen, and the user can still choose it himself.
     */
    @Test
    public void couponPickerPreselectsOnlyAWholeDefaultCouponId() throws Exception {
        android.os.Bundle extras = bundle("from", "bill_pay"); // as the bill's pay screen opens the picker
        extras.putString("from_pay", "1");
        extras.putString("default_coupon_id", "17001");
        MyCouponsActivity coupons = (MyCouponsActivity) MineApp.open("/mine/my_coupons", extras).get();
        ListView list = ((CouAvailableFragment) coupons.getTabInfo().fragment).listView;
        View row = Screens.row(list, 0);
        assertFalse(row.findViewById(R.id.ivSel).isShown());

        Screens.tap(row.findViewById(R.id.parentView));
        Screens.tap(coupons.findViewById(R.id.tv_confirm));
        assertEquals("7001", shadowOf(coupons).getResultIntent().getStringExtra("choose_coupon_id"));
    }

    /** Points orders: the tab tapped shows its own list, the order list or the exchange history. */
    @Test
    public void orderTabsShowTheirOwnLists() throws Exception {
        FragmentActivity orders = (FragmentActivity) MineApp.open("/mine/order_list").get();
        Screens.tap(orders.findViewById(R.id.tv_order_list));
        assertTrue(shownList(orders) instanceof com.bradevik.elvalio.minemodule.deliveryaddress.ui.OrderListFragment);
        Screens.tap(orders.findViewById(R.id.tv_exchange_list));
        assertTrue(shownList(orders) instanceof com.bradevik.elvalio.minemodule.rewardcenter.ui.ExchangeHistoryFragment);
    }

    /** Bank cards: the user's card is listed, with the row to add one after it. */
    @Test
    public void bankCardsAreListed() throws Exception {
        Activity cards = MineApp.open("/mine/bank_card_manage").get();
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) cards.findViewById(R.id.rvCard)).getAdapter()).getData();
        assertEquals(2, rows.size());
        assertEquals("招商银行", ((com.bradevik.elvalio.coremodule.common.bean.BankBean) rows.get(0)).getBank_name());
    }

    /** Real name: an unverified user gets the form; the ID-card scan's cloud service is not there. */
    @Test
    public void realNameFormAndTheUnavailableScan() throws Exception {
        FragmentActivity auth = (FragmentActivity) MineApp.open("/mine/auth").get();
        Fragment form = auth.getSupportFragmentManager().findFragmentByTag("Certified");
        assertTrue(String.valueOf(form), form instanceof RealNameAuthFragment);
        Screens.tap(auth.findViewById(R.id.cl_IdCard));
        assertEquals("ocr登录失败", ShadowToast.getTextOfLatestToast());
    }

    /** System messages: newest first. */
    @Test
    public void systemMessagesNewestFirst() throws Exception {
        Activity messages = MineApp.open("/mine/system_message_list").get();
        MessageAdapter adapter = (MessageAdapter) ((ListView) messages.findViewById(R.id.mListView)).getAdapter();
        assertEquals("优惠券到账", adapter.messages.get(0).getTitle());
        assertEquals("信用认证", adapter.messages.get(1).getTitle());
    }

    /** A system message the server sends with no link and an empty kind: a tap on it opens nothing, and the list stays. */
    @Test
    public void systemMessageWithoutAKindOpensNothing() throws Exception {
        Activity messages = MineApp.open("/mine/system_message_list").get();
        ListView list = messages.findViewById(R.id.mListView);
        ((MessageAdapter) list.getAdapter()).messages.get(0).setType("");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(MineApp.listRow(list, 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(messages.isFinishing());
    }

    /** Reviews: the paid bills by month, each inviting a review. */
    @Test
    public void reviewsListThePaidBills() throws Exception {
        Activity evals = MineApp.open("/mine/eval_list").get();
        RecyclerView list = evals.findViewById(R.id.rcv_eval_list);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        boolean bill = false;
        for (Object row : rows) {
            bill |= row instanceof com.bradevik.elvalio.minemodule.bean.EvalListBean.BillListBean
                    && "8801".equals(((com.bradevik.elvalio.minemodule.bean.EvalListBean.BillListBean) row).bill_all_id);
        }
        assertTrue(String.valueOf(rows), bill);
    }

    /** Privacy (the 我的 tab's settings): the 通知消息 switch, turned, is saved on the server and kept by the app. */
    @Test
    public void privacySwitchIsSaved() throws Exception {
        ActivityController<? extends Activity> main = MineApp.mineTab();
        ActivityController<? extends Activity> settings = MineApp.tapTo(main, main.get().findViewById(R.id.ivSetting));
        Activity privacy = MineApp.tapTo(settings, settings.get().findViewById(R.id.rl_privacy_setting)).get();
        assertEquals("通知消息", text(privacy, R.id.tv_msg_title));
        BltSwitch messages = privacy.findViewById(R.id.bltSwitchMsg);
        boolean wasOn = messages.isChecked();
        Screens.settle(Duration.ofSeconds(1)); // the switch drops taps in its first 300 ms
        Screens.tap(messages);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(wasOn ? "1" : "0", com.bradevik.elvalio.coremodule.util.SharedPreUtil.getCacheInfo("setting_message", ""));
    }

    /** The welfare tab: the city's activities, grouped. */
    @Test
    public void welfareTabListsTheActivities() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class).putExtra("from", "welfare");
        Activity main = Screens.open(intent).get();
        Screens.settle(Duration.ofSeconds(1));
        android.widget.ExpandableListView list = main.findViewById(R.id.elv_all_welfare);
        com.bradevik.elvalio.minemodule.bean.WelfareActivityEntity first =
                (com.bradevik.elvalio.minemodule.bean.WelfareActivityEntity) list.getExpandableListAdapter().getChild(0, 0);
        assertEquals("新人签约立减500元", first.getTitle());
    }

    /** The welfare tab: an activity's countdown (years long) ticks while the screen is there and stops once it is gone. */
    @Test
    public void welfareCountdownTicksAndStopsWhenTheScreenIsGone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class).putExtra("from", "welfare");
        ActivityController<? extends Activity> main = Screens.open(intent);
        Screens.settle(Duration.ofSeconds(1));
        android.widget.ExpandableListView list = main.get().findViewById(R.id.elv_all_welfare);
        TextView countdown = null;
        for (int i = 0; countdown == null && i < list.getCount(); i++) {
            View row = Screens.row(list, i);
            TextView title = row == null ? null : row.findViewById(R.id.tv_welfare_desc);
            if (title != null && "十年租约免押金".contentEquals(title.getText())) {
                countdown = row.findViewById(R.id.tv_left_desc);
            }
        }
        Screens.settle(Duration.ofSeconds(1)); // its first tick
        String shown = countdown.getText().toString();
        assertTrue(shown, shown.startsWith("倒计时 "));
        Screens.settle(Duration.ofSeconds(2));
        assertFalse(shown.equals(countdown.getText().toString()));

        main.pause().stop().destroy();
        Screens.settle(Duration.ofSeconds(1)); // a tick already due may still show
        String left = countdown.getText().toString();
        Screens.settle(Duration.ofSeconds(3));
        assertEquals(left, countdown.getText().toString());
    }

    /** Credit checks: each check of the user, done or still to do. */
    @Test
    public void creditChecksShowWhatIsDone() throws Exception {
        Activity checks = MineApp.open("/mine/personalAuth").get();
        android.view.ViewGroup rows = checks.findViewById(R.id.llContainer);
        assertEquals(3, rows.getChildCount());
        assertEquals("实名认证", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitleRealNameAuthentic)).getText().toString());
        assertEquals("去完成", ((TextView) rows.getChildAt(0).findViewById(R.id.tvToFinishAuthentic)).getText().toString());
        assertEquals("已完成", ((TextView) rows.getChildAt(2).findViewById(R.id.tvToFinishAuthentic)).getText().toString());
    }

    /** Profile (from the 我的 tab, a new user's): a new nickname, edited on its own screen, is saved and shown, also on the 我的 tab after going back and when the profile is opened again. */
    @Test
    public void profileNicknameIsEdited() throws Exception {
        com.bradevik.elvalio.usermodule.ModuleScreens.logIn("13500135009"); // whose nickname no other test reads
        ActivityController<? extends Activity> main = MineApp.mineTab();
        ActivityController<? extends Activity> screen = MineApp.tapTo(main, com.bradevik.elvalio.usermodule.ModuleScreens.mineView(main.get(), R.id.tvName));
        Activity profile = screen.get();
        assertEquals("用户5009", text(profile, R.id.mine_nickname_tv));

        Screens.tap(profile.findViewById(R.id.mine_nickname_rl));
        Intent request = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity edit = Screens.follow(screen).get();
        ((TextView) edit.findViewById(R.id.mine_edit_name)).setText("满满 小林");
        Screens.tap(((com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar) edit.findViewById(R.id.tool_bar)).getMenuViews().get(0));
        shadowOf(profile).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("满满小林", text(profile, R.id.mine_nickname_tv));
        screen.pause().stop().destroy();
        main.pause().resume(); // back on the 我的 tab
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("满满小林", ((TextView) com.bradevik.elvalio.usermodule.ModuleScreens.mineView(main.get(), R.id.tvName)).getText().toString());

        Activity again = MineApp.tapTo(main, com.bradevik.elvalio.usermodule.ModuleScreens.mineView(main.get(), R.id.tvName)).get();
        assertEquals("满满小林", text(again, R.id.mine_nickname_tv));
    }

    /** Another user's profile, opened as his post's author area opens it: his posts are listed, and one opens; 更多 lists them all. */
    @Test
    public void anotherUsersProfile() throws Exception {
        ActivityController<? extends Activity> screen = MineApp.open("/mine/others_info", bundle("others_id", "101"));
        Activity others = screen.get();
        assertEquals("周一", text(others, R.id.tvName));
        ListView posts = others.findViewById(R.id.mListView);
        assertEquals(2, posts.getAdapter().getCount());
        View first = MineApp.listRow(posts, 0);
        assertEquals("徐汇区·徐家汇", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("找房子", ((TextView) first.findViewById(R.id.type)).getText().toString());
        Screens.tap(MineApp.listRow(posts, 1));
        Activity topic = Screens.follow(screen).get();
        assertEquals("601", topic.getIntent().getStringExtra("topic_id"));
        topic.onBackPressed();
        Activity all = MineApp.tapTo(screen, others.findViewById(R.id.tvMore)).get();
        assertTrue(Screens.withText(all.getWindow().getDecorView(), "周一的发布") != null);
        ListView allPosts = all.findViewById(R.id.publish_list);
        assertEquals("徐汇区·徐家汇", ((TextView) MineApp.listRow(allPosts, allPosts.getHeaderViewsCount()).findViewById(R.id.title)).getText().toString());
        assertEquals(2, allPosts.getCount() - allPosts.getHeaderViewsCount());
    }

    private static android.os.Bundle bundle(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Payment methods: the bound Alipay account is shown. */
    @Test
    public void paymentMethodsShowTheAlipayAccount() throws Exception {
        Activity payTypes = MineApp.open("/mine/pay_type").get();
        assertEquals("林小满的支付宝", text(payTypes, R.id.tv_alipay_account));
    }

    /** Renter protection: the user's rights. */
    @Test
    public void renterProtectionRights() throws Exception {
        Activity rights = MineApp.open("/mine/myGuaraanteePage").get();
        assertEquals("保障中", text(rights, R.id.tvRightsStatus));
        assertEquals("共2项权益", text(rights, R.id.tvInterestsCnt));
    }

    /** A landlord's reviews (from a house): his scores and all his houses' reviews; "this house" keeps that house's only. */
    @Test
    public void landlordReviewsAndThisHouseOnly() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.evaluate.activitys.EvalAllActivity.class)
                .putExtra("lan_user_id", "9001").putExtra("house_id", "1001");
        Activity reviews = Screens.open(intent).get();
        assertEquals("王先生", text(reviews, R.id.tv_name));
        RecyclerView list = reviews.findViewById(R.id.rcv_eval);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        Screens.tap(reviews.findViewById(R.id.ctvEvalHouse));
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** A renter's other reviews (from a landlord's review): the upvote of the first one keeps to it (the stand-in server takes no upvote, so its count comes back and the screen says the network failed). */
    @Test
    public void renterOtherReviewsUpvoteTheFirst() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.bradevik.elvalio.minemodule.evaluate.activitys.EvalAllActivity.class)
                .putExtra("lan_user_id", "9001").putExtra("house_id", "1001");
        ActivityController<? extends Activity> reviews = Screens.open(intent);
        Screens.tap(MineApp.row(reviews.get().findViewById(R.id.rcv_eval), 1).findViewById(R.id.tvOtherComments));
        Activity others = Screens.follow(reviews).get();
        View first = MineApp.row(others.findViewById(R.id.rv_other_eval_list), 0);
        Screens.tap(first.findViewById(R.id.iv_dianzan));
        assertEquals("3", ((TextView) first.findViewById(R.id.tvDianzan)).getText().toString());
        assertEquals(others.getString(R.string.net_error), MineApp.latestPrompt(others));
    }

    /** Protection packages compared: a label column and one column per package, a row per right. */
    @Test
    public void protectionPackagesCompared() throws Exception {
        Activity compare = MineApp.open("/mine/renterGuaranteeComparePage").get();
        RecyclerView grid = compare.findViewById(R.id.rvInterests);
        assertEquals(16, grid.getAdapter().getItemCount());
    }

    /** Complaints and suggestions: once the server says what they can be about, both tabs show; 投诉公示 lists everyone's complaints, a type's tab those of that type with their answer. */
    @Test
    public void complaintsAndSuggestionsOpen() throws Exception {
        ActivityController<? extends Activity> home = MineApp.open("/mine/complain_suggestion");
        com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar toolbar = home.get().findViewById(R.id.tool_bar);
        // the answer adds the menu, however late it comes
        com.bradevik.elvalio.usermodule.ModuleScreens.await(() -> !toolbar.getMenuViews().isEmpty());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.tab_layout_navigation).getVisibility());
        TextView publicity = (TextView) toolbar.getMenuViews().get(0);
        assertEquals("投诉公示", publicity.getText().toString());
        FragmentActivity list = (FragmentActivity) MineApp.tapTo(home, publicity).get();
        assertTrue(complaints(list, 0).contains("管家约好周六看门锁却没有来，电话里也不耐烦"));
        Screens.tap(Screens.withText(list.findViewById(R.id.tab_types), "房屋问题"));
        Screens.settle(Duration.ZERO);
        assertEquals(List.of("卫生间热水器漏水，地面一直是湿的，请尽快派人维修"), complaints(list, 2));
        View row = MineApp.row(tab(list, 2).requireView().findViewById(R.id.rv_data), 0);
        assertEquals("[何**, 已更换热水器进水阀，维修师傅已上门确认不再漏水]", MineApp.texts(row.findViewById(R.id.tv_name), row.findViewById(R.id.tv_deal_result)));
    }

    /** The words of the complaints a tab of the public complaints lists. */
    private static List<String> complaints(FragmentActivity list, int tab) {
        List<String> words = new ArrayList<>();
        for (com.bradevik.elvalio.minemodule.bean.ComplaintsPublicityBean complaint : tab(list, tab).adapter.getData()) {
            words.add(complaint.getContent());
        }
        return words;
    }

    private static com.bradevik.elvalio.minemodule.suggest.ComplaintsPublicityFragment tab(FragmentActivity list, int tab) {
        return (com.bradevik.elvalio.minemodule.suggest.ComplaintsPublicityFragment) list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager_data + ":" + tab);
    }

    /** Visitors of the user's posts (the screen has no entry in this version): his post's visitor, counted. */
    @Test
    public void visitorsOfThePosts() throws Exception {
        Activity visitors = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.bradevik.elvalio.minemodule.message.ui.ComeVisitActivity.class)).get();
        assertEquals("总访客：1", text(visitors, R.id.total_view_count));
        ListView list = visitors.findViewById(R.id.come_visit_list);
        assertEquals("孙晓雨", ((com.bradevik.elvalio.minemodule.bean.ComeVisit) list.getAdapter().getItem(0)).getNickname());
    }

    /** The service centre from the 我的 tab (a tenant in Shanghai): the consulting button opens it with his lease. */
    @Test
    public void serviceCentreOpensWithTheLease() throws Exception {
        MineApp.logInTenant();
        com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo city = new com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        com.bradevik.elvalio.coremodule.util.CityUtil.saveCurrentCity(city);
        ActivityController<? extends Activity> main = MineApp.mineTab();
        RecyclerView cards = main.get().findViewById(R.id.rvData);
        View consult = null;
        for (int i = 0; consult == null && i < cards.getAdapter().getItemCount(); i++) {
            consult = MineApp.row(cards, i).findViewById(R.id.bltTvConsult); // the cards scrolled down to the service card
        }
        com.bradevik.elvalio.minemodule.message.ui.CustomerServiceActivity service =
                (com.bradevik.elvalio.minemodule.message.ui.CustomerServiceActivity) MineApp.tapTo(main, consult).get();
        assertEquals("5001", service.contract_id);
    }

    /** The service centre opened with a link that is no web address (no scheme) shows its own page. */
    @Test
    public void serviceCentreWithALinkThatIsNoWebAddressShowsItsOwnPage() throws Exception {
        com.bradevik.elvalio.minemodule.message.ui.CustomerServiceActivity service =
                (com.bradevik.elvalio.minemodule.message.ui.CustomerServiceActivity) MineApp.open("/mine/service_center",
                        bundle("url", "customerDetail.html?question_fid_id=7")).get();
        String page = shadowOf(service.webView).getLastLoadedUrl();
        assertTrue(page, page.contains("/tui/CustomerServiceCenter/indexNew.html"));
    }

    private static List<String> amounts(MyCouponsActivity coupons) {
        CouAvailableFragment available = (CouAvailableFragment) coupons.getTabInfo().fragment;
        List<String> amounts = new ArrayList<>();
        for (CouponsBean coupon : ((CouAvaAdapter) available.listView.getAdapter()).getCoupons()) {
            amounts.add(coupon.getAmount());
        }
        return amounts;
    }

    private static Fragment shownList(FragmentActivity screen) {
        for (Fragment list : screen.getSupportFragmentManager().getFragments()) {
            if (list.isVisible()) {
                return list;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
