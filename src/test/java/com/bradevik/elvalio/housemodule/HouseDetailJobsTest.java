package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordShopActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.QuestionListActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.VideoHouseDetailFragment;
import com.bradevik.elvalio.housemodule.housemap.ui.MapNavigationActivity;
import com.bradevik.elvalio.wishlistmodule.ui.BookHouseSuccessActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs that start on a house's detail page: directions, saving, booking a viewing, calling, questions about the house and its community, its WeChat group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseDetailJobsTest {

    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    /**
     * From the main screen's 整租 list, two houses' pages (each bound whole) lead by the way to the user's company to
     * the directions from where the phone is (张江, then 陆家嘴): they open on 公交, a ride on 2号线 between two walks, its
     * card and, by 沿线好房, its stations one by one in the line's order, each with its houses' lowest rents; on foot
     * and by car the straight way's card, the car's with its taxi fare and a 导航 that asks for a map app.
     */
    @Test
    public void directionsLeadFromTheHouseToWork() throws Exception {
        HouseScreens.phoneAt(31.2045, 121.5890);
        HouseScreens.logIn();
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), "整租");
        Activity list = HouseScreens.next().get();

        HouseScreens.tap(list.getWindow().getDecorView(), "整租·滨江花园 2室1厅");
        Activity detail = HouseScreens.next().get();
        Activity navigation = directions(detail, "整租·滨江花园 2室1厅", "到「张江高科技…」 约8.8公里，公交31分钟", "滨江花园", "31.23520");
        View cards = navigation.findViewById(R.id.rvPathNavigation);
        shown(cards, "2号线");
        shown(cards, "23分钟 | 9.9公里 | 步行650米");
        RecyclerView ways = navigation.findViewById(R.id.rvTopTab);
        assertEquals(4, ways.getChildCount());
        HouseScreens.tap(ways.getChildAt(2));
        shown(navigation, "1小时43分钟");
        shown(navigation, "8.6公里");
        HouseScreens.tap(ways.getChildAt(1));
        shown(navigation, "17分钟");
        shown(navigation, "打车约28.0元");
        // the card's 导航 hands the way to a map app; the phone has none
        HouseScreens.tap(cards, "导航");
        assertEquals("您需要安装地图应用才能导航哦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        HouseScreens.tap(navigation.findViewById(R.id.llBack));
        assertTrue(navigation.isFinishing());
        HouseScreens.tap(detail.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());

        // from 陆家嘴 the ride goes on to 静安寺 with no station between; there the marks show their houses' lowest rent
        HouseScreens.phoneAt(31.2381, 121.5030);
        HouseScreens.tap(list.getWindow().getDecorView(), "整租·徐汇苑 1室1厅");
        navigation = directions(HouseScreens.next().get(), "整租·徐汇苑 1室1厅", "到「张江高科技…」 约", "徐汇苑", "31.19330");
        shown(navigation.findViewById(R.id.rvPathNavigation), "2号线");
        HouseScreens.tap(navigation.findViewById(R.id.llMapFindHouse), "沿线好房");
        assertEquals("陆家嘴", ((TextView) navigation.findViewById(R.id.tvCurrentStep)).getText().toString());
        assertEquals("静安寺", ((TextView) navigation.findViewById(R.id.tvBelow)).getText().toString());
        HouseScreens.tap(navigation.findViewById(R.id.tvBelow));
        Screens.settle(Duration.ofSeconds(2));
        assertEquals("静安寺", ((TextView) navigation.findViewById(R.id.tvCurrentStep)).getText().toString());
        String rents = "";
        for (Marker marker : ((MapView) navigation.findViewById(R.id.mapView)).getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof MarkListBean) {
                MarkListBean mark = (MarkListBean) marker.getObject();
                rents += mark.getOther_name() + " ￥" + mark.getOther_amount() + "(" + mark.getCnt() + "间) ";
            }
        }
        assertTrue(rents, rents.contains("静安枫景 ￥3800(2间)"));
    }

    /** A house's page from the main screen: the entrance's list, then the house's row. */
    private static Activity house(String entrance, String title) throws Exception {
        Activity main = HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.getWindow().getDecorView(), entrance);
        HouseScreens.tap(HouseScreens.next().get().getWindow().getDecorView(), title);
        return HouseScreens.next().get();
    }

    /** A view's left, top, right and bottom on the screen. */
    private static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    /** The house's page with this title, then its way to work (starting with these words): the directions' map. */
    private static Activity directions(Activity detail, String title, String way, String community, String lat) throws Exception {
        shown(detail, title);
        TextView route = detail.findViewById(R.id.tv_route);
        assertTrue(route.getText().toString(), route.getText().toString().startsWith(way));
        HouseScreens.tap(route);
        Activity navigation = HouseScreens.next().get();
        assertEquals(MapNavigationActivity.class, navigation.getClass());
        assertEquals(community, navigation.getIntent().getStringExtra("end_name"));
        assertEquals(lat, navigation.getIntent().getStringExtra("end_lat"));
        Screens.assertReachable(navigation.findViewById(R.id.mapView));
        return navigation;
    }

    /** Booking: a guest is sent to log in; logged in, the sheet's confirm books the viewing. */
    @Test
    public void bookingAViewingNeedsALogin() throws Exception {
        ActivityController<? extends Activity> detail = HouseScreens.open("/house/new_house_detail", "house_id", "1004");
        HouseScreens.tap(detail.get().findViewById(R.id.tv_order_see));
        Dialog sheet = ShadowDialog.getLatestDialog();
        shown(sheet.getWindow().getDecorView(), "小蓝将在30分钟内联系您，确认看房时间");
        HouseScreens.tap(sheet.findViewById(R.id.btn_arrange_right_now));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().endsWith("LoginActivity"));

        // a user of its own: the trip it books is no other test's
        HouseScreens.logInNew("13700137088");
        HouseScreens.tap(detail.get().findViewById(R.id.tv_order_see));
        HouseScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_arrange_right_now));
        Activity success = HouseScreens.next().get();
        assertEquals(BookHouseSuccessActivity.class, success.getClass());
        assertEquals("1004", success.getIntent().getStringExtra("house_id"));
    }

    /** Calling from the main screen's 合租 list: the agent's number is dialled; when the call ends, the landlord's shop opens with his houses. */
    @Test
    public void aCallToTheLandlordEndsInHisShop() throws Exception {
        HouseScreens.logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        Activity detail = house("合租", "合租·张江汤臣豪园 主卧");
        HouseScreens.tap(detail.findViewById(R.id.ll_telephone_service));
        Dialog number = ShadowDialog.getLatestDialog();
        shown(number.getWindow().getDecorView(), "13900001001");
        // 拨打电话 in white on its own filled colour
        TextView button = (TextView) shown(number.getWindow().getDecorView(), "拨打电话");
        android.content.res.ColorStateList fill = ((android.graphics.drawable.GradientDrawable) button.getBackground().getCurrent()).getColor();
        assertEquals(255, android.graphics.Color.alpha(fill.getDefaultColor()));
        assertTrue(fill.getDefaultColor() != button.getCurrentTextColor());
        HouseScreens.tap(button);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001001", call.getDataString());

        HouseScreens.callEnds();
        Activity shop = HouseScreens.next().get();
        assertEquals(LandlordShopActivity.class, shop.getClass());
        shown(shop, "小白");
        shown(shop, "2条");
    }

    /** The chat from a house's 在线咨询: the house's card over it, cover, title over rent, and 查看, which opens the house. */
    @Test
    public void theChatShowsTheHousesCard() throws Exception {
        HouseScreens.logIn();
        HouseScreens.tap(house("合租", "合租·张江汤臣豪园 主卧").findViewById(R.id.tv_consult));
        Activity chat = HouseScreens.next().get();
        int[] cover = box(chat.findViewById(R.id.simpleDraweeView_house_cover));
        int[] title = box(shown(chat, "合租·张江汤臣豪园 主卧"));
        int[] rent = box(chat.findViewById(R.id.tv_month_rent));
        View look = shown(chat, "查看");
        assertTrue(title[0] >= cover[2] && title[2] <= box(look)[0] && rent[1] >= title[3] && rent[0] == title[0]);
        HouseScreens.tap(look);
        assertEquals("1002", HouseScreens.next().get().getIntent().getStringExtra("house_id"));
    }

    /** The community's questions from the detail: the neighbours' question with its latest answer. */
    @Test
    public void theNeighboursQuestionsAboutTheCommunity() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        shown(detail, "0条特评");
        HouseScreens.tap(detail.findViewById(R.id.view_community_question));
        Activity questions = HouseScreens.next().get();
        assertEquals(QuestionListActivity.class, questions.getClass());
        shown(questions, "地下车库有月租车位，晚上基本能停到。");

        shown(questions, "小区停车方便吗？");
    }

    /** The words written on the ask page, then its 发布. */
    private static void publish(Activity ask, String words) throws Exception {
        HouseScreens.type(ask.findViewById(R.id.et_question), words);
        HouseScreens.tap(ask.findViewById(R.id.tool_bar), "发布");
        Screens.settle(java.time.Duration.ofSeconds(1));
    }

    /** Asking about the community: too short a question is refused; one asked shows in the list; a neighbour answers it. */
    @Test
    public void aQuestionIsAskedAndAnswered() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(detail.findViewById(R.id.view_community_question));
        Activity questions = HouseScreens.next().get();
        HouseScreens.tap(questions.findViewById(R.id.tv_to_ques));
        FragmentActivity ask = (FragmentActivity) HouseScreens.next().get();
        publish(ask, "有快递柜");
        assertTrue(!ask.isFinishing());
        publish(ask, "小区里有快递柜吗？");
        BltMessageDialog asked = (BltMessageDialog) ask.getSupportFragmentManager().findFragmentByTag(BltMessageDialog.class.getSimpleName());
        shown(asked.getView(), "提问成功");
        HouseScreens.tap(asked.getView().findViewById(com.elvalio.baseui.R.id.baseui_dialog_tv_nature));
        assertTrue(ask.isFinishing());
        HouseScreens.tap(questions.findViewById(R.id.iv_back));

        HouseScreens.tap(detail.findViewById(R.id.view_community_question));
        Activity again = HouseScreens.next().get();
        View question = shown(again, "小区里有快递柜吗？");
        while (question.findViewById(R.id.tv_to_question) == null) {
            question = (View) question.getParent();
        }
        HouseScreens.tap(question.findViewById(R.id.tv_to_question));
        FragmentActivity answer = (FragmentActivity) HouseScreens.next().get();
        publish(answer, "东门有丰巢快递柜，取件很方便。");
        BltMessageDialog answered = (BltMessageDialog) answer.getSupportFragmentManager().findFragmentByTag(BltMessageDialog.class.getSimpleName());
        shown(answered.getView(), "回答成功");
    }

    /** A question asked from the community's question list is in that list on coming back, without opening it again. */
    @Test
    public void anAskedQuestionIsInTheListOnComingBack() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(detail.findViewById(R.id.view_community_question));
        Activity questions = HouseScreens.next().get();
        HouseScreens.tap(questions.findViewById(R.id.tv_to_ques));
        FragmentActivity ask = (FragmentActivity) HouseScreens.next().get();
        publish(ask, "小区里有快递柜吗？");
        BltMessageDialog asked = (BltMessageDialog) ask.getSupportFragmentManager().findFragmentByTag(BltMessageDialog.class.getSimpleName());
        HouseScreens.tap(asked.getView().findViewById(com.elvalio.baseui.R.id.baseui_dialog_tv_nature));
        shadowOf(questions).receiveResult(ask.getIntent(), shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        shown(questions, "小区里有快递柜吗？");
    }

    /** The videos tab's 看房详情 sheet on a house: its 咨询 opens the chat with the house's agent. */
    @Test
    public void theVideoSheetsConsultOpensTheChat() throws Exception {
        HouseScreens.logIn();
        FragmentActivity main = (FragmentActivity) HouseScreens.open(BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        HouseScreens.tap(main.findViewById(R.id.iv_videos_area));
        Screens.settle(Duration.ofSeconds(1));
        View videos = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof VideoHouseDetailFragment && tab.isVisible()) {
                videos = tab.getView();
            }
        }
        View page = ((RecyclerView) ((ViewPager2) videos.findViewById(R.id.viewPager2)).getChildAt(0)).getChildAt(0);
        shown(page, "整租·徐汇苑 1室1厅");
        HouseScreens.tap(page.findViewById(R.id.llLookHouseDetail));
        HouseScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConsult));
        Screens.settle(Duration.ofSeconds(1));
        Activity chat = HouseScreens.next().get();
        assertTrue(chat.getClass().getName(), chat.getClass().getSimpleName().contains("Conversation"));
    }

    /** Saving from the detail's bottom bar: the house is saved (the page, opened again, shows it saved); a second tap forgets it. */
    @Test
    public void theDetailSavesAndForgetsTheHouse() throws Exception {
        HouseScreens.logIn();
        String saved = RuntimeEnvironment.getApplication().getString(R.string.had_collect);
        String unsaved = RuntimeEnvironment.getApplication().getString(R.string.collect);
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1003").get();
        TextView save = detail.findViewById(R.id.tv_collection);
        HouseScreens.tap(save);
        assertEquals(saved, save.getText().toString());
        TextView again = HouseScreens.open("/house/new_house_detail", "house_id", "1003").get().findViewById(R.id.tv_collection);
        assertEquals(saved, again.getText().toString());
        HouseScreens.tap(again);
        assertEquals(unsaved, again.getText().toString());
        TextView third = HouseScreens.open("/house/new_house_detail", "house_id", "1003").get().findViewById(R.id.tv_collection);
        assertTrue(third.getText().toString(), !saved.equals(third.getText().toString()));
    }

    /** A question about the house: its answered ones show; none picked, nothing is sent; one picked goes to its agent and lists among the user's questions, which can delete it. */
    @Test
    public void aQuestionAboutTheHouseGoesToItsAgent() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        assertEquals("房源提问(3)", ((TextView) detail.findViewById(R.id.tv_faq_title)).getText().toString());
        shown(detail, "房东同意养小型犬猫，另付500元宠物押金。");
        HouseScreens.tap(detail.findViewById(R.id.tvGoFaq));
        Dialog sheet = ShadowDialog.getLatestDialog();
        HouseScreens.tap(sheet.findViewById(R.id.tvConfirm));
        assertTrue(sheet.isShowing());
        HouseScreens.tap(sheet.getWindow().getDecorView(), "可以养宠物吗？");
        HouseScreens.type(sheet.findViewById(R.id.et), "大型犬可以吗");
        HouseScreens.tap(sheet.findViewById(R.id.tvConfirm));
        Screens.settle(java.time.Duration.ofSeconds(1));
        assertTrue(!sheet.isShowing());

        FragmentActivity mine = (FragmentActivity) HouseScreens.open("/house/myHouseQuestionListPage").get();
        View asked = HouseScreens.row(mine, R.id.rv);
        shown(asked, "可以养宠物吗？大型犬可以吗");
        shown(asked, "已转给小白，会尽快回复您");
        HouseScreens.tap(asked.findViewById(R.id.ivClose));
        BltMessageDialog confirm = (BltMessageDialog) mine.getSupportFragmentManager().findFragmentByTag(BltMessageDialog.class.getSimpleName());
        HouseScreens.tap(confirm.getView().findViewById(com.elvalio.baseui.R.id.baseui_dialog_tv_nature));
        Screens.settle(java.time.Duration.ofSeconds(1));
        Activity again = HouseScreens.open("/house/myHouseQuestionListPage").get();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rv)).getAdapter()).getData().size());
    }

    /** A house's questions past the first two: 展开 lists them all. */
    @Test
    public void theHousesQuestionsExpand() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        RecyclerView questions = detail.findViewById(R.id.rvFaq);
        assertEquals(2, questions.getAdapter().getItemCount());
        HouseScreens.tap(detail.findViewById(R.id.tvFaqExpand));
        assertEquals(3, questions.getAdapter().getItemCount());
        shown(questions, "还在，随时可以看房。");
    }

    /** The tabs over the house's place: 交通 and 周边 each mark their own tab (this house has none near it to list); 位置 lists the house's area. */
    @Test
    public void thePlacesTabsMarkTheTabTappedAndListItsFinds() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        int[] lines = {R.id.line_map_location, R.id.line_map_trans, R.id.line_map_surround};
        int[] tabs = {R.id.tv_map_trans, R.id.tv_map_surround, R.id.tv_map_location};
        int[] marked = {1, 2, 0};
        for (int t = 0; t < tabs.length; t++) {
            HouseScreens.tap(detail.findViewById(tabs[t]));
            for (int i = 0; i < lines.length; i++) {
                assertEquals(i == marked[t] ? View.VISIBLE : View.INVISIBLE, detail.findViewById(lines[i]).getVisibility());
            }
        }
        shown(detail.findViewById(R.id.rv_line_list), "浦东新区-陆家嘴");
    }

    /** The community's renters' group on WeChat, from the detail: the group's page with its name (its QR code to scan). */
    @Test
    public void theCommunitysGroupIsJoinedOnWeChat() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        assertEquals("加入张江汤臣豪园租客群", ((TextView) detail.findViewById(R.id.chat_group_title)).getText().toString());
        HouseScreens.tap(detail.findViewById(R.id.btnJoinGroups));
        Activity group = HouseScreens.next().get();
        Screens.settle(java.time.Duration.ofSeconds(1));
        assertEquals("张江汤臣豪园租客群", ((TextView) group.findViewById(R.id.tvGroupName)).getText().toString());
        // a community with no group shows neither a title nor a button to join
        Activity none = HouseScreens.open("/house/new_house_detail", "house_id", "1006").get();
        assertTrue(!none.findViewById(R.id.btnJoinGroups).isShown());
    }
}
