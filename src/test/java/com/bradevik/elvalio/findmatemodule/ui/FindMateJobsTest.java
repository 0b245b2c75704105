package com.bradevik.elvalio.findmatemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicComment;
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The roommate jobs, from the main screen through its roommate entrances, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class FindMateJobsTest {

    /** 孙晓雨 (user 102): no posts of her own. */
    private static final String READER = "13600136000";

    private static void inCity(String id, String name) {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code(id);
        city.setCity_name(name);
        CityUtil.saveCurrentCity(city);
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

    /** The view with this id that reacts to taps (the screens hold copies of some ids that don't). */
    private static View clickable(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The titles of the posts a list screen holds (TopicListResp items). */
    private static List<String> titles(Activity screen, int listId) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = screen.findViewById(listId);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((TopicListResp.Item) item).getTitle());
        }
        return titles;
    }

    /** The comments a post's page lists under the post. */
    private static List<String> comments(Activity detail) {
        List<String> comments = new ArrayList<>();
        Adapter rows = ((ListView) detail.findViewById(R.id.topic_comment_list)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            try {
                if (rows.getItem(i) instanceof TopicComment) {
                    comments.add(((TopicComment) rows.getItem(i)).getContent());
                }
            } catch (IndexOutOfBoundsException noComment) {
                // with no comment the list holds one row that says so, and no item
            }
        }
        return comments;
    }

    /** The view with this id in the row that holds the given view. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T near(View view, int id) {
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View found = row.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("no view " + id + " around " + view);
    }

    /** A tap on the view, or on the row around it that reacts to taps. */
    private static void tap(View view) throws InterruptedException {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        answered();
    }

    /** Lets the server answer, then the screen lay out what came (a frame later). */
    private static void answered() throws InterruptedException {
        Screens.settle(Duration.ZERO);
        Screens.settle(Duration.ofMillis(50));
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        assertNotNull("no screen was started", intent);
        ActivityController<? extends Activity> screen = Screens.open(intent);
        Screens.settle(Duration.ofSeconds(1));
        answered();
        return screen;
    }

    private static ActivityController<? extends Activity> mainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The main screen, then its home grid's roommate entrance: the roommate home. */
    private static ActivityController<? extends Activity> roommateHome() throws Exception {
        inCity("1", "上海市");
        ActivityController<? extends Activity> main = mainScreen();
        tap(shown(main.get(), "找室友"));
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * #46: the roommate home's search suggests the places the words name, with their post counts;
     * a suggestion lists that place's posts only, and words no post has list none.
     */
    @Test
    public void searchListsThePostsOfAPlace() throws Exception {
        ActivityController<? extends Activity> home = roommateHome();
        assertEquals(FindMateMainActivity.class, home.get().getClass());
        shown(home.get(), "张江两室合租，找爱干净的室友");

        tap(clickable(home.get().getWindow().getDecorView(), R.id.tvSearchbar));
        Intent searchIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> search = open(searchIntent);
        ((EditText) search.get().findViewById(R.id.et_house_search)).setText("徐家汇");
        answered();
        tap(shown(search.get(), "1个帖子"));
        assertTrue(search.get().isFinishing());
        shadowOf(home.get()).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search.get()).getResultIntent());

        ActivityController<? extends Activity> list = open(shadowOf(home.get()).getNextStartedActivityForResult().intent);
        assertEquals(FindMateTopicListActivity.class, list.get().getClass());
        assertEquals("[徐家汇附近求合租]", titles(list.get(), R.id.rvTopics).toString());

        // words that no post holds: no suggestion, and searching them lists no post
        ActivityController<? extends Activity> again = open(new Intent(list.get(), TopicSearchActivity.class));
        ((EditText) again.get().findViewById(R.id.et_house_search)).setText("虹桥");
        answered();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.get().findViewById(R.id.rvTopics)).getAdapter()).getData().size());
    }

    /**
     * #49: a post's page as its route opens it (a push, "my posts"): the poster's words, the
     * comments; a comment is kept and shows, an empty one is refused, a like counts.
     */
    @Test
    public void postDetailTakesCommentsAndLikes() throws Exception {
        ModuleScreens.logIn(READER);
        BltRouterManager.startActivity(RuntimeEnvironment.getApplication(), "/findmate/topic_detail", "topic_id", "503");
        ActivityController<? extends Activity> detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(TopicDetailActivity.class, detail.get().getClass());
        shown(detail.get(), "合同还有八个月，家具齐全");
        assertEquals("0", ((TextView) detail.get().findViewById(R.id.tv_dianzan_num)).getText().toString());

        EditText reply = detail.get().findViewById(R.id.et_reply);
        reply.setText("  ");
        tap(detail.get().findViewById(R.id.btn_reply));
        assertEquals("您还没有编辑回复哦", ShadowToast.getTextOfLatestToast());

        reply.setText("周末可以看房吗？");
        tap(detail.get().findViewById(R.id.btn_reply));
        answered();
        assertEquals("[周末可以看房吗？]", comments(detail.get()).toString());

        tap(detail.get().findViewById(R.id.iv_dianzan));
        assertEquals("1", ((TextView) detail.get().findViewById(R.id.tv_dianzan_num)).getText().toString());
    }
}
