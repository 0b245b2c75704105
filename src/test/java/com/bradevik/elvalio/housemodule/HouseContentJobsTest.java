package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp;
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicCommentAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedTopicDetailActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedUploaderMainActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseTiktokActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordShopActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.VideoHouseDetailFilterDialog;
import com.bradevik.elvalio.housemodule.housedetail.ui.VideoHouseDetailFragment;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseSearchActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.SpecialPageDetailActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.SpecialPageDetailActivity_ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What there is to read and watch about the houses: themes, videos, the agents' posts, renters' notes, landlords' reviews, the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class HouseContentJobsTest {

    @Before
    public void inShanghai() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
    }

    /** The house ids a list's adapter holds. */
    static List<String> houseIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof NewHouseRes) {
                ids.add(((NewHouseRes) item).getHouse_id());
            }
        }
        return ids;
    }

    /** The first row of a screen's list, as a finger finds it laid out on the screen. */
    static View firstRow(Activity screen, int list) {
        View row = Screens.row(screen.findViewById(list), 0);
        assertNotNull("the list lays out no row", row);
        return row;
    }

    /** The themes of the city's houses; a theme lists the houses near the subway. */
    @Test
    public void aThemeListsItsHouses() throws Exception {
        Activity themes = HouseServicesJobsTest.follow("/BLTHouseModule/themeList").get();
        HouseScreens.tap(themes.getWindow().getDecorView(), "近地铁好房");
        Activity theme = HouseScreens.next().get();
        assertEquals(SpecialPageDetailActivity.class, theme.getClass());
        // the theme's houses first, the city's others recommended after them
        assertEquals("[1004, 1002, 1001, 1007]", houseIds(theme.findViewById(R.id.rv_house_list)).subList(0, 4).toString());
    }

    /** A theme's screen bound by its view binder: the explain view it shows for a discount is the one on screen. */
    @Test
    public void aThemesBinderBindsItsExplainView() throws Exception {
        Activity themes = HouseServicesJobsTest.follow("/BLTHouseModule/themeList").get();
        HouseScreens.tap(themes.getWindow().getDecorView(), "近地铁好房");
        SpecialPageDetailActivity theme = (SpecialPageDetailActivity) HouseScreens.next().get();
        theme.explainView = null;
        new SpecialPageDetailActivity_ViewBinding(theme);
        assertSame(theme.findViewById(R.id.bltTvExplain), theme.explainView);
    }

    /** A tap on a theme's first house opens that house. */
    @Test
    public void aThemesHouseOpensAtATap() throws Exception {
        Activity themes = HouseServicesJobsTest.follow("/BLTHouseModule/themeList").get();
        HouseScreens.tap(themes.getWindow().getDecorView(), "近地铁好房");
        Activity theme = HouseScreens.next().get();
        RecyclerView houses = theme.findViewById(R.id.rv_house_list);
        HouseScreens.tap(Screens.row(houses, ((BaseQuickAdapter<?, ?>) houses.getAdapter()).getHeaderLayoutCount()));
        Activity house = HouseScreens.next().get();
        assertEquals("1004", house.getIntent().getStringExtra("house_id"));
    }

    /** The house square, from its link: the city's renters' notes; a word finds the note on its community, which is read. */
    @Test
    public void aRentersNoteIsFoundAndRead() throws Exception {
        HouseScreens.logIn();
        Activity square = HouseServicesJobsTest.follow("/BLTHouseModule/houseSquare").get();
        RecyclerView notes = square.findViewById(R.id.rvHouseList);
        assertEquals(2, notes.getAdapter().getItemCount());
        ((TextView) square.findViewById(R.id.etSearch)).setText("汤臣");
        HouseScreens.tap(square.findViewById(R.id.ivSearch));
        assertEquals(1, notes.getAdapter().getItemCount());
        HouseScreens.tap(square.getWindow().getDecorView(), "周末去看了汤臣豪园的主卧，采光很好，独卫干净，小区门口就有公交站");
        Activity note = HouseScreens.next().get();
        shown(note, "周末去看了汤臣豪园的主卧，采光很好，独卫干净，小区门口就有公交站");
        shown(note, "林小满");
    }

    /** A renter's note lists the city's other notes under it, once. */
    @Test
    public void aRentersNoteListsTheOtherNotesUnderIt() throws Exception {
        HouseScreens.logIn();
        Activity note = HouseScreens.open("/house/lookSquareDetail", "id", "901").get();
        shown(note, "徐汇苑一室一厅和照片一样，楼下菜场很方便，晚上有点吵");
        List<String> ids = new ArrayList<>();
        for (Object other : ((BaseQuickAdapter<?, ?>) ((RecyclerView) note.findViewById(R.id.rvContent)).getAdapter()).getData()) {
            ids.add(((com.bradevik.elvalio.housemodule.bean.LookHouseBean) other).getId());
        }
        assertEquals("[902]", ids.toString());
    }

    /** A landlord's reviews from his house: their count and his share of good ones open his shop on them; 查看全部 of his other house, on his houses. */
    @Test
    public void aLandlordsReviewsOpenHisShop() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        shown(detail, "(2条)");
        HouseScreens.tap(detail.findViewById(R.id.tv_check_comment));
        Activity shop = HouseScreens.next().get();
        assertEquals(LandlordShopActivity.class, shop.getClass());
        shown(shop, "房子和照片一样，房东回复很快。");
        shown(shop, "采光不错，晚上有点吵。");

        detail = HouseScreens.open("/house/new_house_detail", "house_id", "1001").get();
        HouseScreens.tap(detail.findViewById(R.id.tv_check_all));
        shop = HouseScreens.next().get();
        shown(shop, "合租·张江汤臣豪园 主卧");
    }

    /** A landlord's review with photos: the second photo opens the preview on it. */
    @Test
    public void aReviewsSecondPhotoOpensThePreviewOnIt() throws Exception {
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(detail.findViewById(R.id.tv_check_comment));
        View review = shown(HouseScreens.next().get(), "采光不错，晚上有点吵。");
        while (review.findViewById(R.id.photo_list) == null) {
            review = (View) review.getParent();
        }
        HouseScreens.tap(Screens.row(review.findViewById(R.id.photo_list), 1));
        Activity preview = HouseScreens.next().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.image_vp)).getCurrentItem());
        assertEquals("2", ((TextView) preview.findViewById(R.id.tvCurrent)).getText().toString());
    }

    /** A photo preview given the tapped photo's path, as the house's viewing page gives it, opens on that photo. */
    @Test
    public void aPhotoPreviewOpensOnTheGivenPath() throws Exception {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("intent_img_list", new ArrayList<>(List.of("a.jpg", "b.jpg", "c.jpg")));
        bundle.putString("intent_show_delete", "no");
        bundle.putString("intent_img_path", "b.jpg");
        BltRouterManager.startActivity(RuntimeEnvironment.getApplication(), "/core/photo_preview", bundle);
        Activity preview = HouseScreens.next().get();
        assertEquals("2", ((TextView) preview.findViewById(R.id.tvCurrent)).getText().toString());
    }

    /** The videos tab of the main screen pages through the filmed houses only; the user's saved house shows a red heart; a tap takes it off (white), another saves it again. */
    @Test
    public void aFilmedHouseIsSavedFromTheVideosTab() throws Exception {
        HouseScreens.logIn();
        FragmentActivity main = (FragmentActivity) HouseScreens.open(BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        View page = ((RecyclerView) ((ViewPager2) videosTab(main).findViewById(R.id.viewPager2)).getChildAt(0)).getChildAt(0);
        shown(page, "整租·徐汇苑 1室1厅");
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) page.getParent()).getAdapter()).getData()) {
            Object house = ((com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity<?>) item).getValue();
            if (house instanceof com.bradevik.elvalio.coremodule.common.bean.NewHouseRes) {
                assertEquals("1", ((com.bradevik.elvalio.coremodule.common.bean.NewHouseRes) house).getIs_has_video());
            }
        }
        TextView heart = page.findViewById(R.id.iconLike);
        assertEquals(main.getColor(R.color.color_ff3e33), heart.getCurrentTextColor());
        HouseScreens.tap(page.findViewById(R.id.llLike));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(main.getColor(R.color.pick_white), heart.getCurrentTextColor());
        HouseScreens.tap(page.findViewById(R.id.llLike));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(main.getColor(R.color.color_ff3e33), heart.getCurrentTextColor());
    }

    /** The main screen's videos tab, tapped: its view. */
    private static View videosTab(FragmentActivity main) throws Exception {
        HouseScreens.tap(main.findViewById(R.id.iv_videos_area));
        Screens.settle(Duration.ofSeconds(1));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof VideoHouseDetailFragment && tab.isVisible()) {
                return tab.getView();
            }
        }
        throw new AssertionError("no videos tab");
    }

    /**
     * The videos tab's bar, its icons clear of the screen's left back-swipe strip: ▽ opens the filter on its subway
     * panel, where 2号线 › 陆家嘴 confirmed puts that station's filmed house first; ▽ again, on the panel last used,
     * 户型 › 两室 keeps it; ▽ again, 位置 is in reach and a tap below the panel closes the filter. ⚲ opens the house
     * search, where the community 徐汇苑 chosen puts its house first and the tab asks for that community's houses;
     * ▽ › 更多 › 近地铁 and 月付 keep it, 精装修 leaves none of that community's, 重置 brings it back.
     */
    @Test
    public void theVideosAreSearchedAndFiltered() throws Exception {
        FragmentActivity main = (FragmentActivity) HouseScreens.open(BltRouterManager.MAIN_ACTIVITY, "from", "splash").get();
        View tab = videosTab(main);
        ViewPager2 pages = tab.findViewById(R.id.viewPager2);
        assertEquals("1004", firstHouse(pages));
        for (int icon : new int[]{R.id.iconSearch, R.id.ivFilter}) {
            int[] at = new int[2];
            tab.findViewById(icon).getLocationOnScreen(at);
            assertTrue(at[0] > 16 * main.getResources().getDisplayMetrics().density);
        }

        HouseScreens.tap(tab.findViewById(R.id.ivFilter));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View filter = dialog.getWindow().getDecorView();
        HouseScreens.tap(filter.findViewById(R.id.lv_level_two), "2号线");
        HouseScreens.tap(filter.findViewById(R.id.lv_level_three), "陆家嘴");
        HouseScreens.tap(filter, "确定");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("1001", firstHouse(pages));
        HouseScreens.tap(filter.findViewById(R.id.flRootView));

        HouseScreens.tap(tab.findViewById(R.id.ivFilter));
        HouseScreens.tap(filter.findViewById(R.id.house_filter_house_type));
        HouseScreens.tap(filter, "两室");
        HouseScreens.tap(filter, "确定");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("1001", firstHouse(pages));
        HouseScreens.tap(filter.findViewById(R.id.flRootView));

        HouseScreens.tap(tab.findViewById(R.id.ivFilter));
        HouseScreens.tap(filter.findViewById(R.id.house_filter_location));
        HouseScreens.shown(filter, "陆家嘴");
        HouseScreens.tap(filter.findViewById(R.id.flRootView));
        assertFalse(dialog.isShowing());

        HouseScreens.tap(tab.findViewById(R.id.iconSearch));
        Intent asked = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> search = Screens.open(asked);
        assertEquals(HouseSearchActivity.class, search.get().getClass());
        HouseScreens.type(search.get().findViewById(R.id.et_house_search), "徐汇苑");
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(Screens.row(search.get().findViewById(R.id.lv_associated_list), 0));
        org.robolectric.Shadows.shadowOf(main).receiveResult(asked, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(search.get()).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("1004", firstHouse(pages));
        assertEquals("503", ((VideoHouseDetailFilterDialog) dialog).getParams().get("subdistrict_id"));

        HouseScreens.tap(tab.findViewById(R.id.ivFilter));
        HouseScreens.tap(filter.findViewById(R.id.house_filter_more));
        HouseScreens.tap(filter, "近地铁");
        HouseScreens.tap(filter, "月付");
        HouseScreens.tap(filter, "确定");
        Screens.settle(Duration.ofSeconds(1));
        java.util.Map<String, Object> sent = ((VideoHouseDetailFilterDialog) dialog).getFilterHelper().buildRequestParams();
        assertEquals("近地铁", sent.get("tag"));
        assertEquals("1", sent.get("is_monthly_pay"));
        assertEquals("1004", firstHouse(pages));
        HouseScreens.tap(filter.findViewById(R.id.house_filter_more));
        HouseScreens.tap(filter, "精装修");
        HouseScreens.tap(filter, "确定");
        Screens.settle(Duration.ofSeconds(1));
        // none of 徐汇苑's filmed houses: the empty page first, the city's others after it
        assertEquals(Boolean.TRUE, ((SimpleMultiItemEntity<?>) ((BaseQuickAdapter<?, ?>) pages.getAdapter()).getData().get(0)).getValue());
        HouseScreens.tap(filter.findViewById(R.id.house_filter_more));
        HouseScreens.tap(filter, "重置");
        HouseScreens.tap(filter, "确定");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("1004", firstHouse(pages));
    }

    /** The house of the videos tab's first page. */
    private static String firstHouse(ViewPager2 pages) {
        Object first = ((SimpleMultiItemEntity<?>) ((BaseQuickAdapter<?, ?>) pages.getAdapter()).getData().get(0)).getValue();
        return ((NewHouseRes) first).getHouse_id();
    }

    /** Consulting from a house: the chat with its agent opens on the house's card, with quick questions. */
    @Test
    public void aChatWithTheAgentStartsOnTheHouse() throws Exception {
        HouseScreens.logIn();
        ActivityController<? extends Activity> detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002");
        HouseScreens.tap(detail.get().findViewById(R.id.tv_consult));
        Activity chat = HouseScreens.next().get();
        assertTrue(chat.getClass().getName(), chat.getClass().getSimpleName().contains("Conversation"));
        shown(chat, "合租·张江汤臣豪园 主卧");
        // the agent by name, and the quick questions to send him
        shown(chat, "小白");
        shown(chat, "房子还在吗");
    }

    /** House videos, from a link: only the filmed houses list; a video opens the feed on its house. */
    @Test
    public void theFilmedHousesOpenInTheVideoFeed() throws Exception {
        Activity videos = HouseServicesJobsTest.follow("/BLTHouseModule/videoHouseListPage").get();
        assertEquals("[1004, 1001]", houseIds(videos.findViewById(R.id.rvHouseList)).toString());
        HouseScreens.tap(firstRow(videos, R.id.rvHouseList).findViewById(R.id.iv_house_image));
        Activity feed = HouseScreens.next().get();
        assertEquals(HouseTiktokActivity.class, feed.getClass());
        shown(feed, "整租·徐汇苑 1室1厅");
    }

    /** An agent's posts, from the house he lets: his page lists his posts; one opens, is liked and commented on. */
    @Test
    public void anAgentsPostIsLikedAndCommentedOn() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(firstRow(detail, R.id.rvRecAgents).findViewById(R.id.tvGoStore));
        Activity agent = HouseScreens.next().get();
        assertEquals(ExpertsRecommendedUploaderMainActivity.class, agent.getClass());
        shown(agent, "小白");
        String workRange = ((TextView) agent.findViewById(R.id.tvWorkRange)).getText().toString();
        assertTrue(workRange, workRange.matches("服务年限：\\d+年\n(.|\n)*"));
        HouseScreens.tap(firstRow(agent, R.id.rvTopics).findViewById(R.id.clContainer));
        ActivityController<? extends Activity> post = HouseScreens.next();
        assertEquals(ExpertsRecommendedTopicDetailActivity.class, post.get().getClass());
        // the post's words head its comments' list
        TopicCommentAdapter comments = (TopicCommentAdapter) ((RecyclerView) post.get().findViewById(R.id.rvComment)).getAdapter();
        View head = firstRow(post.get(), R.id.rvComment);
        assertSame(comments.getHeaderView(), head); // one header: the post's own, no empty copy above it
        TextView words = head.findViewById(R.id.tvContent);
        for (int i = 0; i < 10 && words.getText().length() == 0; i++) {
            com.peldeza.main.activity.Screens.settle(java.time.Duration.ofMillis(100));
        }
        assertEquals("张江汤臣豪园主卧朝南带独卫，步行五分钟到张江高科地铁站，押一付一", words.getText().toString());
        HouseScreens.tap(post.get().findViewById(R.id.llLike));
        com.peldeza.main.activity.Screens.settle(java.time.Duration.ofSeconds(1));
        assertEquals("1", ((TextView) post.get().findViewById(R.id.tvLikeCnt)).getText().toString());
        // an empty comment is not sent; a comment is, and lists under the post
        HouseScreens.tap(post.get().findViewById(R.id.tvComment));
        HouseScreens.tap(post.get().findViewById(R.id.tvSend));
        assertTrue(comments(comments).isEmpty());
        ((TextView) post.get().findViewById(R.id.etComment)).setText("主卧还能看吗");
        HouseScreens.tap(post.get().findViewById(R.id.tvSend));
        for (int i = 0; i < 10 && comments(comments).isEmpty(); i++) {
            com.peldeza.main.activity.Screens.settle(java.time.Duration.ofMillis(100));
        }
        assertEquals("[主卧还能看吗]", comments(comments).toString());
    }

    /** An agent's post's 帮帮问: the sheet lists what to ask about the house; its close mark shuts it, nothing asked. */
    @Test
    public void anAgentsPostsAskSheetClosesByItsCloseMark() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(firstRow(detail, R.id.rvRecAgents).findViewById(R.id.tvGoStore));
        Activity agent = HouseScreens.next().get();
        HouseScreens.tap(firstRow(agent, R.id.rvTopics).findViewById(R.id.clContainer));
        Activity post = HouseScreens.next().get();
        HouseScreens.tap(post.findViewById(R.id.tvBangbangwen));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        shown(sheet.getWindow().getDecorView(), "还在租吗？");
        HouseScreens.tap(sheet.findViewById(R.id.iconClose));
        assertFalse(sheet.isShowing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(post).getNextStartedActivity());
    }

    /** The comments an agent's post lists. */
    private static List<String> comments(TopicCommentAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (Object item : adapter.getData()) {
            Object value = ((SimpleMultiItemEntity<?>) item).getValue();
            if (value instanceof TopicDetailResp.Comment) {
                texts.add(((TopicDetailResp.Comment) value).getCommentDesc());
            }
        }
        return texts;
    }
}
