package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp;
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicCommentAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedTopicDetailActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedUploaderMainActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseTiktokActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.SpecialPageDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What there is to read and watch about the houses: themes, videos, the agents' posts, renters' notes, the chat. */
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

    /** A renter's note of a viewing, from a link: its words and the house's photos. */
    @Test
    public void aRentersNoteIsRead() throws Exception {
        HouseScreens.logIn();
        Activity note = HouseServicesJobsTest.follow("/BLTHouseModule/lookSquareDetail?id=901").get();
        shown(note, "周末去看了汤臣豪园的主卧，采光很好，独卫干净，小区门口就有公交站");
        shown(note, "林小满");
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
        HouseScreens.tap(HouseScreens.row(videos, R.id.rvHouseList).findViewById(R.id.tx_video_player));
        Activity feed = HouseScreens.next().get();
        assertEquals(HouseTiktokActivity.class, feed.getClass());
        shown(feed, "整租·徐汇苑 1室1厅");
    }

    /** An agent's posts, from the house he lets: his page lists his posts; one opens, is liked and commented on. */
    @Test
    public void anAgentsPostIsLikedAndCommentedOn() throws Exception {
        HouseScreens.logIn();
        Activity detail = HouseScreens.open("/house/new_house_detail", "house_id", "1002").get();
        HouseScreens.tap(HouseScreens.row(detail, R.id.rvRecAgents).findViewById(R.id.tvGoStore));
        Activity agent = HouseScreens.next().get();
        assertEquals(ExpertsRecommendedUploaderMainActivity.class, agent.getClass());
        shown(agent, "小白");
        HouseScreens.tap(HouseScreens.row(agent, R.id.rvTopics).findViewById(R.id.clContainer));
        ActivityController<? extends Activity> post = HouseScreens.next();
        assertEquals(ExpertsRecommendedTopicDetailActivity.class, post.get().getClass());
        // the post's words head its comments' list
        TopicCommentAdapter comments = (TopicCommentAdapter) ((RecyclerView) post.get().findViewById(R.id.rvComment)).getAdapter();
        View head = HouseScreens.row(post.get(), R.id.rvComment);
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
