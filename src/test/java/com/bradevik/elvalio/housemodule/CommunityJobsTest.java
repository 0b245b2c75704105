package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.housedetail.ui.SpecialEvalDetailActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction.HistoryTransactionsActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict.CommunityDetailActivity;
import com.bradevik.elvalio.housemodule.maipu.BuildingDetailActivity;
import com.bradevik.elvalio.housemodule.maipu.MaipuMapActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.After;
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

/** A house's community: its page and past trades, an area's page, asking the platform to find a house in an area, a custom search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CommunityJobsTest {

    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    @After
    public void forgetTheCitysAreas() {
        GreenDaoManager.getInstance().deleteAreaByCityId("1");
        GreenDaoManager.getInstance().deleteSubByCityId("1");
        GreenDaoManager.getInstance().deleteAreaByCityId("1272");
        GreenDaoManager.getInstance().deleteSubByCityId("1272");
    }

    /** From a house: its community's page with its facts; following it is kept; a guest is sent to log in. */
    @Test
    public void theCommunityOfAHouseIsFollowed() throws Exception {
        ActivityController<? extends Activity> detail = HouseScreens.open("/house/new_house_detail", "house_id", "1004");
        HouseScreens.tap(detail.get().findViewById(R.id.tv_community_detail));
        Activity community = HouseScreens.next().get();
        assertEquals(CommunityDetailActivity.class, community.getClass());
        shown(community, "徐汇苑");
        shown(community, "6500元/月");
        HouseScreens.tap(community.findViewById(R.id.tv_collection));
        String login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        assertTrue(login, login.endsWith("LoginActivity"));

        HouseScreens.logIn();
        community = HouseScreens.open("/house/subdistrict_detail", "sub_id", "503").get();
        HouseScreens.tap(community.findViewById(R.id.tv_collection));
        Screens.settle(Duration.ofSeconds(1));
        shown(community, "已关注");
        shown(HouseScreens.open("/house/subdistrict_detail", "sub_id", "503").get(), "已关注");
    }

    /** From a house: its community's past trades, their rents figured, and the houses let. */
    @Test
    public void pastTradesOfTheCommunity() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        HouseScreens.tap(detail.findViewById(R.id.tv_history_detail));
        Activity trades = HouseScreens.next().get();
        assertEquals(HistoryTransactionsActivity.class, trades.getClass());
        shown(trades, "2024-11 3室2厅·112㎡ 13800元/月成交");
        // its houses let before, in a row under the figures
        shown(trades, "整租·滨江花园 2室1厅·78㎡");
        // the area's ranking: its count column is titled so, its price column so, over the community's 3 trades
        View top = Screens.row(trades.findViewById(R.id.rvAveragePrice), 0);
        assertEquals("成交量 3", ((TextView) trades.findViewById(R.id.tvCountTitle)).getText() + " " + ((TextView) top.findViewById(R.id.tvCount)).getText());
        assertEquals("成交均价 10833", ((TextView) trades.findViewById(R.id.tvAveragePriceTitle)).getText() + " " + ((TextView) top.findViewById(R.id.tvPrice)).getText());
    }

    /** A community's special reviews: 徐汇苑's house counts 2, 查看特评 lists both; the newest opens in full from the house. */
    @Test
    public void aCommunitysSpecialReviewsListAndOneOpens() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1004").get();
        shown(detail, "2条特评");
        HouseScreens.tap(detail.findViewById(R.id.view_special_eval));
        Activity reviews = HouseScreens.next().get();
        shown(reviews, "2条租客特评");
        shown(reviews, "孙晓雨");
        shown(reviews, "周一");
        HouseScreens.tap(reviews.findViewById(R.id.iv_back));

        HouseScreens.tap(shown(detail, "查看更多"));
        Activity review = HouseScreens.next().get();
        assertEquals(SpecialEvalDetailActivity.class, review.getClass());
        shown(review, "孙晓雨");
        shown(review, "走到徐家汇地铁站十分钟，早高峰不用挤公交。");
    }

    /** A business area's page, as a chat's card opens it, counts its houses on offer, by way of letting, with their rents; a new user follows it from its bar. */
    @Test
    public void anAreasPageCountsItsHouses() throws Exception {
        HouseScreens.logInNew("13700137020");
        Activity area = HouseScreens.open("/house/area_subway_detail", "area_id", "10102", "entrance", "3").get();
        shown(area, "张江");
        shown(area, "2套在租");
        shown(area, "2500-3200元/月");
        HouseScreens.tap(area.findViewById(R.id.tv_collection));
        Screens.settle(Duration.ofSeconds(1));
        shown(area, "已关注");
    }

    /** Help to find a house, for a new user: the page opens with no demand (an area 必选), nothing is sent without one; with 张江 picked, its agent (小白) takes the request and gives his WeChat. */
    @Test
    public void theAgentOfTheAreaTakesAHelpFindRequest() throws Exception {
        HouseScreens.logInNew("13700137018");
        BltRouterManager.startActivity(RuntimeEnvironment.getApplication(), BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        HouseScreens.next();
        WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), "/BLTHouseModule/helpFindHouse");
        FragmentActivity helpFind = (FragmentActivity) HouseScreens.next().get();
        shown(helpFind, "必选");
        HouseScreens.tap(helpFind.findViewById(R.id.tv_commit));
        assertEquals(null, helpFind.getSupportFragmentManager().findFragmentByTag("operatorInfo"));

        HouseScreens.tap(helpFind.findViewById(R.id.ll_choose_area));
        DialogFragment picker = (DialogFragment) helpFind.getSupportFragmentManager().findFragmentByTag("FindHouseHelperFilter");
        assertEquals(Color.WHITE, ((ColorDrawable) picker.getView().getBackground()).getColor());
        HouseScreens.tap(picker.getView(), "浦东新区");
        HouseScreens.tap(picker.getView(), "张江");
        HouseScreens.tap(picker.getView().findViewById(R.id.filter_sure));
        HouseScreens.tap(helpFind.findViewById(R.id.tv_commit));
        Screens.settle(Duration.ofSeconds(1));
        DialogFragment agent = (DialogFragment) helpFind.getSupportFragmentManager().findFragmentByTag("operatorInfo");
        shown(agent.getDialog().getWindow().getDecorView(), "zuke_xiaobai");
        View card = ((ViewGroup) agent.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) card.getBackground()).getColor());
    }

    /** A custom search from its link: nothing is sent without an area; with 张江 picked, the request is sent. */
    @Test
    public void aCustomSearchIsSentForAnArea() throws Exception {
        HouseScreens.logInNew("13700137019");
        BltRouterManager.startActivity(RuntimeEnvironment.getApplication(), BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        HouseScreens.next();
        WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), "/BLTHouseModule/custom_find_house?subdistrict_id=502");
        FragmentActivity search = (FragmentActivity) HouseScreens.next().get();
        HouseScreens.tap(search.findViewById(R.id.tv_commit));
        assertEquals("请选择心仪的地区哦", ShadowToast.getTextOfLatestToast());

        HouseScreens.tap(search.findViewById(R.id.ll_choose_area));
        DialogFragment picker = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("FindHouseHelperFilter");
        HouseScreens.tap(picker.getView(), "浦东新区");
        HouseScreens.tap(picker.getView(), "张江");
        HouseScreens.tap(picker.getView().findViewById(R.id.filter_sure));
        HouseScreens.tap(search.findViewById(R.id.tv_commit));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the first launch, 广州 picked: the home's search finds 珠江帝景, whose houses stand in buildings, so it opens
     * the map there; the community's mark zooms in on 1号楼 and 2号楼, each building's mark shows its house, and the
     * second's page lists its own house.
     */
    @Test
    public void aBuildingOfTheMapShowsItsHouses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        ActivityController<? extends Activity> guide = Screens.follow(splash);
        Screens.tap(guide.get().findViewById(R.id.bltv_to_main_page));
        ActivityController<? extends Activity> cities = Screens.follow(guide);
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(cities.get().getWindow().getDecorView(), "广州市");
        ActivityController<? extends Activity> main = Screens.follow(cities);
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(main.get().findViewById(R.id.home_title_search_container));
        ActivityController<? extends Activity> search = HouseScreens.next();
        HouseScreens.type(search.get().findViewById(R.id.et_house_search), "珠江帝景");
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(Screens.row(search.get().findViewById(R.id.lv_associated_list), 0));
        FragmentActivity map = (FragmentActivity) HouseScreens.next().get();
        assertEquals(MaipuMapActivity.class, map.getClass());
        HouseScreens.tapMark(map, "珠江帝景  2套");

        HouseScreens.tapMark(map, "1号楼");
        View card = ((DialogFragment) map.getSupportFragmentManager().findFragmentByTag("BuildingDetailDialog")).getDialog().getWindow().getDecorView();
        shown(card, "整租·珠江帝景 2室1厅");
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.settle(Duration.ofSeconds(1));

        HouseScreens.tapMark(map, "2号楼");
        card = ((DialogFragment) map.getSupportFragmentManager().findFragmentByTag("BuildingDetailDialog")).getDialog().getWindow().getDecorView();
        shown(card, "合租·珠江帝景 主卧");
        HouseScreens.tap(card.findViewById(R.id.tvGoDetail));
        Activity building = HouseScreens.next().get();
        assertEquals(BuildingDetailActivity.class, building.getClass());
        shown(building, "珠江帝景 · 2号楼");
        shown(building, "合租");
        shown(building, "3300");
        HouseScreens.tap(building.findViewById(R.id.llBack));
        assertTrue(building.isFinishing());
    }
}
