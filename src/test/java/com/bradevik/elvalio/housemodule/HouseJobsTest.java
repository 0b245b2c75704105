package com.bradevik.elvalio.housemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.im.ui.SendWechatDialog;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.bradevik.elvalio.wishlistmodule.ui.ReportActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordTopRankActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.housedetail.NewHouseDetailActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseListFragment;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The house module's jobs, reached the way the app reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseJobsTest {

    private static ActivityController<? extends Activity> openRoute(String path, String key, String value) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, path, key, value);
        ActivityController<? extends Activity> screen = Screens.open(shadowOf(app).getNextStartedActivity());
        Screens.settle(Duration.ofSeconds(1));
        return screen;
    }

    /** The city the first launch picks: Shanghai (the app keeps the city id in the code field), where the data set's houses are. */
    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    /** The home page stores the city's areas and subway lines in the app's database, which outlives a test. */
    @After
    public void forgetTheCitysAreas() {
        GreenDaoManager.getInstance().deleteAreaByCityId("1");
        GreenDaoManager.getInstance().deleteSubByCityId("1");
    }

    /** The titles of the house rows in a list adapter's data. */
    private static List<String> houseTitles(List<?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object item : rows) {
            if (item instanceof NewHouseRes) {
                titles.add(((NewHouseRes) item).getHouse_title());
            }
        }
        return titles;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View found = Screens.withText(root, text);
        assertNotNull("no \"" + text + "\" among " + texts(root, new ArrayList<>()), found);
        return found;
    }

    /** The main screen's home tab is the house home page, which lists the city's houses from the server; its city opens the city list. */
    @Test
    public void homeTabShowsTheHomeFeed() throws Exception {
        ActivityController<? extends Activity> main = openRoute(BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        Fragment home = ((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("home");
        Fragment houses = home.getChildFragmentManager().getFragments().get(0);
        assertEquals(HouseFragment.class, houses.getClass());
        List<?> rows = ((BaseQuickAdapter<?, ?>) field(houses, "listAdapter")).getData();
        assertTrue(rows.toString(), houseTitles(rows).contains("整租·滨江花园 2室1厅"));
        // the title bar shows (not faded out) and its city opens the city list
        assertEquals(1f, main.get().findViewById(R.id.clHead).getAlpha(), 0f);
        Screens.tap(shown(main.get(), "上海"));
        assertTrue(shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName().endsWith("CityChoiceActivity"));
    }

    /**
     * A house's detail page by its route: the title and the monthly rent the server gives for that house; a photo
     * opens the album, an album photo the viewer, where it fills the page's width.
     */
    @Test
    public void houseDetailShowsTheHouseAndItsPhotos() throws Exception {
        ActivityController<? extends Activity> detail = openRoute("/house/new_house_detail", "house_id", "1001");
        assertEquals(NewHouseDetailActivity.class, detail.get().getClass());
        shown(detail.get(), "整租·滨江花园 2室1厅");
        shown(detail.get(), "9800");
        // the detail, asked for once, binds once: no error view lies over the page's body
        View error = detail.get().findViewById(R.id.error_view_layout);
        assertTrue(error == null || !error.isShown());

        ViewGroup media = detail.get().findViewById(R.id.rv_photo);
        View photo = null;
        for (int i = 0; photo == null && i < media.getChildCount(); i++) {
            photo = media.getChildAt(i).findViewById(R.id.iv_house_photo) != null ? media.getChildAt(i).findViewById(R.id.cl_root) : null;
        }
        Screens.tap(photo);
        ActivityController<? extends Activity> album = Screens.follow(detail);
        ViewGroup photos = album.get().findViewById(R.id.rv_photo);
        View first = null;
        for (int i = 0; first == null && i < photos.getChildCount(); i++) {
            View play = photos.getChildAt(i).findViewById(R.id.iv_play_video);
            first = play != null && !play.isShown() ? photos.getChildAt(i).findViewById(R.id.iv_house_photo) : null;
        }
        Screens.tap(first);
        Activity viewer = Screens.follow(album).get();
        View shownPhoto = viewer.findViewById(R.id.zoomable_image);
        Screens.assertReachable(shownPhoto);
        assertEquals(viewer.getWindow().getDecorView().getWidth(), shownPhoto.getWidth());
    }

    /** The album's 在线咨询, logged in: the chat with the house's agent, under his name, with the quick questions to him. */
    @Test
    public void theAlbumsConsultOpensTheAgentsChat() throws Exception {
        HouseScreens.logIn();
        ActivityController<? extends Activity> detail = openRoute("/house/new_house_detail", "house_id", "1002");
        ViewGroup media = detail.get().findViewById(R.id.rv_photo);
        View photo = null;
        for (int i = 0; photo == null && i < media.getChildCount(); i++) {
            photo = media.getChildAt(i).findViewById(R.id.iv_house_photo) != null ? media.getChildAt(i).findViewById(R.id.cl_root) : null;
        }
        Screens.tap(photo);
        ActivityController<? extends Activity> album = Screens.follow(detail);
        Screens.tap(album.get().findViewById(R.id.tv_consult));
        Screens.settle(Duration.ofSeconds(1));
        Activity chat = Screens.follow(album).get();
        HouseScreens.shown(chat, "小白");
        HouseScreens.shown(chat, "房子还在吗");
    }

    /** In the agent's chat, 发微信号 tapped and the app sent to the background before the server answers: back in the chat, it asks for the number. */
    @Test
    public void theChatsWechatAskWaitsForTheChatsReturn() throws Exception {
        HouseScreens.logIn();
        ActivityController<? extends Activity> detail = openRoute("/house/new_house_detail", "house_id", "1002");
        ViewGroup media = detail.get().findViewById(R.id.rv_photo);
        View photo = null;
        for (int i = 0; photo == null && i < media.getChildCount(); i++) {
            photo = media.getChildAt(i).findViewById(R.id.iv_house_photo) != null ? media.getChildAt(i).findViewById(R.id.cl_root) : null;
        }
        Screens.tap(photo);
        ActivityController<? extends Activity> album = Screens.follow(detail);
        Screens.tap(album.get().findViewById(R.id.tv_consult));
        Screens.settle(Duration.ofSeconds(1));
        ActivityController<? extends Activity> chat = Screens.follow(album);
        RecyclerView questions = chat.get().findViewById(R.id.rv_questions);
        View wechat = Screens.row(questions, questions.getAdapter().getItemCount() - 1);
        assertEquals("发微信号", ((TextView) wechat.findViewById(R.id.tv_ques)).getText().toString());
        Screens.assertReachable(wechat);
        wechat.performClick(); // the tap itself, without waiting for the answer
        chat.pause().stop();
        Screens.settle(Duration.ZERO);
        chat.restart().start().resume();
        Screens.settle(Duration.ZERO);
        Fragment conversation = ((FragmentActivity) chat.get()).getSupportFragmentManager().findFragmentByTag("conversation");
        SendWechatDialog ask = (SendWechatDialog) conversation.getChildFragmentManager().findFragmentByTag("SendWechatDialog");
        assertNotNull(ask);
        Screens.assertReachable(ask.inputEdit);
    }

    /** The video feed, from the filmed houses: its video fills the page, and its 看房详情 opens the house it films. */
    @Test
    public void theVideoFeedOpensItsHouse() throws Exception {
        com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), "/BLTHouseModule/videoHouseListPage");
        Activity videos = HouseScreens.next().get();
        HouseScreens.tap(HouseScreens.row(videos, R.id.rvHouseList).findViewById(R.id.iv_house_image));
        Activity feed = HouseScreens.next().get();
        View page = ((androidx.recyclerview.widget.RecyclerView) ((ViewGroup) feed.findViewById(R.id.view_pager2_videos)).getChildAt(0)).getChildAt(0);
        assertEquals(page.getHeight(), page.findViewById(R.id.playerView).getHeight());
        HouseScreens.tap(page.findViewById(R.id.tv_go_detail));
        Activity house = HouseScreens.next().get();
        assertEquals(NewHouseDetailActivity.class, house.getClass());
        assertEquals("1004", house.getIntent().getStringExtra("house_id"));
    }

    /** The landlord ranking's link, for 张江: the ranking opens and ranks the area's landlord, 小白. */
    @Test
    public void theLandlordRankingLinkOpensTheRanking() throws Exception {
        com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor.getInstance().openUrl(RuntimeEnvironment.getApplication(), "/BLTHouseModule/topLandlordListPage?area_id=10102");
        Activity ranking = HouseScreens.next().get();
        assertEquals(LandlordTopRankActivity.class, ranking.getClass());
        shown(ranking, "小白");
    }

    /** A house the server no longer has: the detail request is refused and the page shows its error view. */
    @Test
    public void detailOfAHouseTakenOffShowsTheErrorView() throws Exception {
        ActivityController<? extends Activity> detail = openRoute("/house/new_house_detail", "house_id", "9999");
        View error = detail.get().findViewById(R.id.error_view_layout);
        assertNotNull(error);
        assertTrue(error.isShown());
    }

    /** The house list by its route lists the houses the server finds for the city. */
    @Test
    public void houseListShowsTheCitysHouses() throws Exception {
        ActivityController<? extends Activity> list = openRoute("/house/house_res", "from", "home");
        assertEquals(HouseResActivity.class, list.get().getClass());
        HouseListFragment fragment = null;
        for (Fragment f : ((FragmentActivity) list.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseListFragment) {
                fragment = (HouseListFragment) f;
            }
        }
        assertNotNull(fragment);
        assertTrue(String.valueOf(fragment.houseAdapter.mainHouses),
                houseTitles(fragment.houseAdapter.mainHouses).contains("整租·滨江花园 2室1厅"));
    }

    /** Logged in as the data set's user, the detail's 举报 opens the report page with the server's reasons. */
    @Test
    public void detailReportOpensTheReportPage() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800138000");
        body.put("password", "zuke1234");
        body.put("loginType", "2");
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), RetrofitUtil.getRetrofit()
                .create(WishListApiService.class).login(body).toBlocking().first().getResult());
        ActivityController<? extends Activity> detail = openRoute("/house/new_house_detail", "house_id", "1001");
        Screens.tap(detail.get().findViewById(R.id.tv_report));
        Activity report = Screens.follow(detail).get();
        assertEquals(ReportActivity.class, report.getClass());
        shown(report, "房源已出租");
    }

    /** The owner's rent evaluation by its route: the rent the server estimates for a 20㎡ room to share in the community. */
    @Test
    public void rentEvaluationShowsTheCommunitysRents() throws Exception {
        Map<String, String> params = new HashMap<>();
        for (String[] pair : new String[][]{{"subdistrict_id", "502"}, {"bedroom", "1"}, {"livingroom", "1"}, {"bathroom", "1"},
                {"hire_way", "2"}, {"situation_level", "1"}, {"rent_area", "20"}}) {
            params.put(pair[0], pair[1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, "/house/evaluationPage", params);
        ActivityController<? extends Activity> page = Screens.open(shadowOf(app).getNextStartedActivity());
        Screens.settle(Duration.ofSeconds(1));
        shown(page.get(), "张江汤臣豪园");
        shown(page.get(), "2900-3600元/月");
    }
}
