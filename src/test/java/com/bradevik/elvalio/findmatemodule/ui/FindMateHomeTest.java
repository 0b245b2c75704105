package com.bradevik.elvalio.findmatemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.clickable;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.inCity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class FindMateHomeTest {

    private static ActivityController<? extends Activity> openRoute(String path, String key, String value) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, path, key, value);
        ActivityController<? extends Activity> screen = Screens.open(shadowOf(app).getNextStartedActivity());
        Screens.settle(Duration.ofSeconds(1));
        return screen;
    }

    /**
     * The roommate home by its route: the city's posts, and the recommended ones showing the first
     * interest with the next short one ("读书 猫").
     */
    @Test
    public void homeShowsTheCitysPostsAndRecommendations() throws Exception {
        ActivityController<? extends Activity> home = openRoute("/findmate/findmate", "from", "home");
        assertEquals(FindMateMainActivity.class, home.get().getClass());
        View root = home.get().getWindow().getDecorView();
        assertNotNull(Screens.withText(root, "张江两室合租，找爱干净的室友"));
        assertNotNull(Screens.withText(root, "读书 猫"));
        RecyclerView shares = root.findViewById(R.id.rvShares);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) shares.getAdapter()).getData().size());
        // each post as high as its words, all three stand on the screen at once (the list's foot after them)
        assertTrue(String.valueOf(shares.getChildCount()), shares.getChildCount() > 3);

        // the 筛选 panel opens white under the filters, its 重置/确定 on screen
        Screens.tap(clickable(root, R.id.flFilterMore));
        Screens.settle(Duration.ofMillis(50));
        View panel = root.findViewById(R.id.flFilterContent);
        View confirm = Screens.withText(panel, "确定");
        Screens.assertReachable(Screens.withText(panel, "重置"));
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) confirm.getParent().getParent()).getBackground()).getColor());
        Screens.tap(confirm);
    }

    /** Opening the home for a city with no local areas loads the city's areas and subway lines. */
    @Test
    public void homeStoresTheCitysAreasAndSubways() throws Exception {
        // the DAO singleton outlives a test: start from a city without stored areas
        GreenDaoManager.getInstance().deleteAreaByCityId("1");
        GreenDaoManager.getInstance().deleteSubByCityId("1");
        assertFalse(CityUtil.hasAreas("1"));
        openRoute("/findmate/findmate", "from", "home");
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("陆家嘴", AreaSubwayQueriesKt.obtainAreaById("10101").getName());
        assertEquals("2号线", AreaSubwayQueriesKt.obtainSubwayById("2001").getName());
        assertEquals("20250301", SharedPreUtil.getCacheInfo("1_area_version_", ""));
        assertEquals("20250301", SharedPreUtil.getCacheInfo("1_subway_version_", ""));
    }

    /** In a city without houses the main screen's home tab is the roommate list, under that city's name. */
    @Test
    public void homeTabOfACityWithoutHousesIsTheRoommateList() throws Exception {
        inCity("350200", "厦门市");
        ActivityController<? extends Activity> main = openRoute(BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        Fragment home = ((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("home");
        assertEquals(FindMateFragment.class, home.getChildFragmentManager().getFragments().get(0).getClass());
        assertNotNull(Screens.withText(main.get().getWindow().getDecorView(), "厦门市"));
    }

    /** Searching from the home: the typed words go back to the home, which lists the posts found for them. */
    @Test
    public void searchFromTheHomeOpensTheListForTheWords() throws Exception {
        ActivityController<? extends Activity> home = openRoute("/findmate/findmate", "from", "home");
        Screens.tap(clickable(home.get().getWindow().getDecorView(), R.id.tvSearchbar));
        Intent searchIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> search = Screens.open(searchIntent);
        assertEquals(TopicSearchActivity.class, search.get().getClass());
        EditText words = search.get().findViewById(R.id.et_house_search);
        Screens.assertReachable(words);
        words.setText("张江");
        Screens.tap(search.get().findViewById(R.id.house_search));
        assertTrue(search.get().isFinishing());

        Fragment homeFragment = ((FragmentActivity) home.get()).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        homeFragment.onActivityResult(1, Activity.RESULT_OK, shadowOf(search.get()).getResultIntent());
        Intent list = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(FindMateTopicListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("张江", list.getStringExtra("searchStr"));
    }

    /** A post of the home's list opened by a tap: its page shows the post (its title cut to 10 characters). */
    @Test
    public void topicDetailShowsThePost() throws Exception {
        ActivityController<? extends Activity> home = openRoute("/findmate/findmate", "from", "home");
        RecyclerView shares = home.get().getWindow().getDecorView().findViewById(R.id.rvShares);
        Screens.settle(Duration.ofMillis(50));
        View card = shares.findViewHolderForAdapterPosition(0).itemView;
        Screens.tap(card);
        ActivityController<? extends Activity> detail = Screens.open(shadowOf(home.get()).getNextStartedActivity());
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(FindMateTopicDetailActivity.class, detail.get().getClass());
        Screens.settle(Duration.ofMillis(50));
        View page = detail.get().getWindow().getDecorView();
        assertNotNull(Screens.withText(page, "张江两室合租，找爱干…"));
        // its description rows and its three facilities
        for (String words : new String[]{"房源描述", "2室1厅1卫", "6/18层", "押一付三", "房屋设施", "空调", "洗衣机", "宽带"}) {
            assertNotNull(words, Screens.withText(page, words));
        }
    }
}
