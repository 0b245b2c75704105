package com.bradevik.elvalio.findmatemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.answered;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.clickable;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.inCity;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.inDialog;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.mainScreen;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.near;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.open;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.phoneAt;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.roommateHome;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.scrolledTo;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.shown;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.tap;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.bradevik.elvalio.componentmodule.snackbar.TSnackbar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.MateListBean;
import com.bradevik.elvalio.findmatemodule.bean.TopicComment;
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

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

/** The roommate jobs, from the main screen through its roommate entrances, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class FindMateJobsTest {

    /** 孙晓雨 (user 102): no posts of her own. */
    private static final String READER = "13600136000";

    /** 林小满 (user 100): a roommate profile, posts 501 and 503 (with a video). */
    private static final String POSTER = "13800138000";

    /** 吴思远 (user 104): a roommate profile (思远), posts 701 and 702 in 北京. */
    private static final String BEIJING_POSTER = "13300133000";

    /** The titles of the posts a list screen holds (TopicListResp items). */
    private static List<String> titles(Activity screen, int listId) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = screen.findViewById(listId);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((TopicListResp.Item) item).getTitle());
        }
        return titles;
    }

    /** The posts the roommate list of a city without houses holds (MateListBean items, their titles). */
    private static List<String> mates(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (Object mate : ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_topic_list)).getAdapter()).getData()) {
            titles.add(((MateListBean) mate).getDescribe());
        }
        return titles;
    }

    /** The link the share panel that shows copies (a finger's tap on 复制链接's row). */
    private static String copiedShareLink() throws InterruptedException {
        tap(inDialog(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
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

    /**
     * The main screen in 厦门, a city of posts and no houses (picked from the city list, whose
     * cities the launch copies from the app's city database), the phone at 中山路: its home tab is
     * the roommate list, which loads once the phone is located.
     */
    private static ActivityController<? extends Activity> roommateCity() throws Exception {
        new DBManager(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
        inCity("350200", "厦门市");
        phoneAt(24.45565, 118.08245);
        ActivityController<? extends Activity> main = mainScreen();
        // the themes may come after the posts and stand above them: the finger scrolls to the top
        ((RecyclerView) main.get().findViewById(R.id.rv_topic_list)).scrollToPosition(0);
        answered();
        return main;
    }

    /** The roommate screen's tab with this id (home, message, mine). */
    private static void tab(Activity roommate, int id) throws InterruptedException {
        tap(clickable(roommate.getWindow().getDecorView(), id));
        answered();
    }

    /**
     * The roommate home's search suggests the places the words name, with their post counts;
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
        type(search.get().findViewById(R.id.et_house_search), "徐家汇");
        answered();
        tap(shown(search.get(), "1个帖子"));
        assertTrue(search.get().isFinishing());
        shadowOf(home.get()).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search.get()).getResultIntent());

        ActivityController<? extends Activity> list = open(shadowOf(home.get()).getNextStartedActivityForResult().intent);
        assertEquals(FindMateTopicListActivity.class, list.get().getClass());
        assertEquals("[徐家汇附近求合租]", titles(list.get(), R.id.rvTopics).toString());
        tap(shown(list.get(), "徐家汇附近求合租"));
        Activity post = open(shadowOf(list.get()).getNextStartedActivity()).get();
        assertEquals(FindMateTopicDetailActivity.class, post.getClass());
        shown(post, "程序员，作息规律");
        tap(post.findViewById(R.id.llBack));

        // the list's search bar, words that no post holds: no suggestion, and searching them lists no post
        tap(list.get().findViewById(R.id.tvSearchbar));
        ActivityController<? extends Activity> again = open(shadowOf(list.get()).getNextStartedActivityForResult().intent);
        type(again.get().findViewById(R.id.et_house_search), "虹桥");
        answered();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.get().findViewById(R.id.rvTopics)).getAdapter()).getData().size());
    }

    /** The roommate home's 2000-4000元 lists the posts of that rent only; 租金从低到高 puts the cheaper first. */
    @Test
    public void rentRangeAndOrderSortThePosts() throws Exception {
        Activity home = roommateHome().get();
        View root = home.getWindow().getDecorView();
        tap(clickable(root, R.id.flFilterPrice));
        tap(shown(home, "2000-4000元"));
        tap(root.findViewById(R.id.flFilterContent).findViewById(R.id.tvConfirm));
        assertEquals("[张江两室合租，找爱干净的室友, 徐家汇附近求合租]", titles(home, R.id.rvShares).toString());
        tap(clickable(root, R.id.flFilterSort));
        tap(shown(home, "租金从低到高"));
        assertEquals("[徐家汇附近求合租, 张江两室合租，找爱干净的室友]", titles(home, R.id.rvShares).toString());
    }

    /** In 厦门 with the phone's location not allowed, the roommate list still lists the city's posts. */
    @Test
    public void roommateListLoadsWithoutTheLocation() throws Exception {
        new DBManager(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
        inCity("350200", "厦门市");
        Activity main = mainScreen().get();
        assertEquals("[中山路三室合租找室友, 翔安新店单间转租]", mates(main).toString());
    }

    /** In 厦门 the roommate list's search page, no rent range chosen: 转租 and 确定 list the 转租 posts only. */
    @Test
    public void searchPageListsTheChosenKind() throws Exception {
        Activity main = roommateCity().get();
        assertEquals("[中山路三室合租找室友, 翔安新店单间转租]", mates(main).toString());
        tap(clickable(main.getWindow().getDecorView(), R.id.iv_topic_search));
        Intent searchIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity search = open(searchIntent).get();
        assertEquals(TopicFilterActivity.class, search.getClass());
        tap(shown(search, "转租"));
        tap(shown(search, "确定"));
        shadowOf(main).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        answered();
        assertEquals("[翔安新店单间转租]", mates(main).toString());
    }

    /**
     * A post's page as its route opens it (a push, "my posts"): the poster's words, the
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
        type(reply, "  ");
        tap(detail.get().findViewById(R.id.btn_reply));
        assertEquals("您还没有编辑回复哦", ShadowToast.getTextOfLatestToast());

        type(reply, "周末可以看房吗？");
        tap(detail.get().findViewById(R.id.btn_reply));
        answered();
        assertEquals("[周末可以看房吗？]", comments(detail.get()).toString());

        tap(detail.get().findViewById(R.id.iv_dianzan));
        assertEquals("1", ((TextView) detail.get().findViewById(R.id.tv_dianzan_num)).getText().toString());
    }

    /**
     * In a city without houses the main screen's home tab is the roommate list with its themes:
     * a theme's posts, a post's comments, a comment kept, an empty one refused.
     */
    @Test
    public void themePostsTakeLikesAndComments() throws Exception {
        ModuleScreens.logIn(READER);
        ActivityController<? extends Activity> main = roommateCity();
        tap(shown(main.get(), "我的合租日记"));
        ActivityController<? extends Activity> theme = open(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(TopicThemeDetailActivity.class, theme.get().getClass());
        tap(postRow(theme.get(), "和室友一起养了一只猫，每天下班都很开心"));
        ActivityController<? extends Activity> post = open(shadowOf(theme.get()).getNextStartedActivity());
        assertEquals(TopicCommentDetailActivity.class, post.get().getClass());
        shown(post.get(), "好可爱！");
        tap(post.get().findViewById(R.id.tv_comments_num));
        EditText reply = post.get().findViewById(R.id.et_reply);
        tap(shown(post.get(), "回复"));
        assertEquals("您还没有填写评论哦", ShadowToast.getTextOfLatestToast());
        type(reply, "我家也有一只");
        tap(post.get().findViewById(R.id.btn_reply));
        answered();
        shown(post.get(), "我家也有一只");
        assertEquals("2", ((TextView) post.get().findViewById(R.id.tv_comments_num)).getText().toString());
    }

    /** The theme's post with these words, its list scrolled to it (the newest posts come first). */
    private static View postRow(Activity theme, String words) throws InterruptedException {
        return scrolledTo(theme.findViewById(R.id.rv_topic_list), words);
    }

    /** A like on a theme's post counts, and stays when the theme is opened again. */
    @Test
    public void themePostLikeStays() throws Exception {
        ModuleScreens.logIn(READER);
        ActivityController<? extends Activity> main = roommateCity();
        tap(shown(main.get(), "我的合租日记"));
        Intent themeIntent = shadowOf(main.get()).getNextStartedActivity();
        Activity theme = open(themeIntent).get();
        String post = "和室友一起养了一只猫，每天下班都很开心";
        int likes = Integer.parseInt(((TextView) near(postRow(theme, post), R.id.tv_upvote_num)).getText().toString());
        tap(near(postRow(theme, post), R.id.tv_upvote_num));
        assertEquals(String.valueOf(likes + 1), ((TextView) near(postRow(theme, post), R.id.tv_upvote_num)).getText().toString());

        Activity again = open(themeIntent).get();
        CheckedTextView liked = near(postRow(again, post), R.id.tv_upvote_num);
        assertEquals(String.valueOf(likes + 1), liked.getText().toString());
        assertTrue(liked.isChecked());
    }

    /** The theme's join button publishes into it: the words are kept and listed. */
    @Test
    public void themeListsAPublishedPost() throws Exception {
        ModuleScreens.logIn(READER);
        ActivityController<? extends Activity> main = roommateCity();
        tap(shown(main.get(), "我的合租日记"));
        Activity theme = open(shadowOf(main.get()).getNextStartedActivity()).get();
        tap(theme.findViewById(R.id.iv_join_theme));
        Intent publish = shadowOf(theme).getNextStartedActivityForResult().intent;
        Activity form = open(publish).get();
        assertEquals(PublishTopicOfThemeActivity.class, form.getClass());
        // the prompt is looked for as soon as it shows: it goes after 1.5 s, and the clock runs on
        // with every frame of the screens' animations while a tap waits for the server
        View publishButton = shown(form, "发布");
        Screens.assertReachable(publishButton);
        publishButton.performClick();
        shown(form, "您还没有填写任何内容，不能参与哦");
        // the prompt slides down over the toolbar from the top: the finger waits for it to go
        Screens.settle(Duration.ofMillis(TSnackbar.LENGTH_SHORT + 500));
        type(form.findViewById(R.id.et_topic_content), "室友生日，我们一起做了蛋糕");
        tap(shown(form, "发布"));
        ModuleScreens.await(form::isFinishing);
        assertEquals("参与话题讨论成功，快去看看吧", ShadowToast.getTextOfLatestToast());
        shadowOf(theme).receiveResult(publish, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        answered();
        shown(theme, "室友生日，我们一起做了蛋糕");
    }

    /**
     * The roommate screen's publish button (a user with a profile) opens the 求租 form once its
     * options have come: a post with no title is refused; its pickers fill in the way of letting and
     * the layout; with a title and words and no address it asks for the address.
     */
    @Test
    public void publishFormRefusesAnEmptyTitleAndFillsItsPickers() throws Exception {
        ModuleScreens.logIn(POSTER);
        Activity roommate = roommateHome("238", "北京市").get();
        tab(roommate, R.id.llPublish);
        tap(inDialog(R.id.cl_find_house));
        Activity form = open(shadowOf(roommate).getNextStartedActivity()).get();
        assertEquals(FindMatePublishActivity.class, form.getClass());
        tap(form.findViewById(R.id.tvPublish));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.tvHireway));
        tap(inDialog("合租"));
        type(form.findViewById(R.id.etPreArea), "3000");
        tap(form.findViewById(R.id.tvLayout));
        tap(inDialog(R.id.btn_dialog_date_decide));
        assertEquals("1室0厅0卫", ((TextView) form.findViewById(R.id.tvLayout)).getText().toString());

        // a title and words, no address yet: the form asks for it
        type(form.findViewById(R.id.etTitle), "望京求一间次卧");
        type(form.findViewById(R.id.etDesc), "在望京上班，作息规律");
        tap(form.findViewById(R.id.tvPublish));
        assertEquals("请填写求租地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * In 厦门 the roommate list's map button opens the map of the city's posts: the post in view
     * stands on the map; a tap on it checks it and shows its card, and the card opens the post,
     * whose call button dials the poster.
     */
    @Test
    public void mapShowsTheCitysPosts() throws Exception {
        ModuleScreens.logIn(READER);
        ActivityController<? extends Activity> main = roommateCity();
        tap(clickable(main.get().getWindow().getDecorView(), R.id.iv_topic_map));
        FindMateMapActivity map = (FindMateMapActivity) open(shadowOf(main.get()).getNextStartedActivity()).get();
        AMap shown = map.findMap.getMap();
        ModuleScreens.await(() -> !shown.getMapScreenMarkers().isEmpty());
        assertEquals(1, shown.getMapScreenMarkers().size());
        Point at = shown.getProjection().toScreenLocation(shown.getMapScreenMarkers().get(0).getPosition());
        Screens.assertReachable(map.findMap);
        map.findMap.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y - 2, 0));
        answered();
        // the tapped marker is the checked one: its picture stands on the checked background
        String picture = shadowOf(shown.getMapScreenMarkers().get(0).getIcon().getBitmap()).getDescription();
        assertTrue(picture, picture.contains("mipmap/map_topic_check"));
        tap(shown(map, "中山路三室合租找室友"));
        Activity post = open(shadowOf(map).getNextStartedActivity()).get();
        assertEquals(TopicDetailActivity.class, post.getClass());
        shown(post, "周一");
        tap(post.findViewById(R.id.action_call));
        Intent dial = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139000", dial.getDataString());
    }

    /**
     * In 厦门 the poster opens his own post from the list: its video comes first and plays;
     * he pins the post, which uses one of its free promotions, as the promotion page then counts.
     */
    @Test
    public void ownPostPlaysItsVideoAndIsPinnedAndPromoted() throws Exception {
        ModuleScreens.logIn("13700137000");
        Activity main = roommateCity().get();
        tap(scrolledTo(main.findViewById(R.id.rv_topic_list), "翔安新店单间转租"));
        Activity post = open(shadowOf(main).getNextStartedActivity()).get();
        assertEquals(TopicDetailActivity.class, post.getClass());
        // the post has a like: its photo and video still show, after them its upvoter
        assertEquals(2, ((ViewPager) post.findViewById(R.id.topicPager)).getAdapter().getCount());
        TextView total = post.findViewById(R.id.tvTotal);
        Screens.assertReachable(total);
        assertEquals("1/2", ((TextView) post.findViewById(R.id.tvCurrent)).getText() + total.getText().toString());
        tap(post.findViewById(R.id.topic_photo));
        PlayVideoActivity player = (PlayVideoActivity) open(shadowOf(post).getNextStartedActivity()).get();
        assertTrue(player.videoUrl, player.videoUrl.endsWith("/img/findmate/room-602.mp4"));
        // the player shows no button of its own: the finger goes back with the back key
        player.onBackPressed();
        answered();
        ViewGroup upvoters = post.findViewById(R.id.dianzan_list_ll);
        assertEquals(1, upvoters.getChildCount());
        tap(upvoters);
        Activity liked = open(shadowOf(post).getNextStartedActivity()).get();
        assertEquals(UpvoterListActivity.class, liked.getClass());
        shown(liked, "孙晓雨");
        liked.onBackPressed();
        answered();

        tap(shown(post, "置顶"));
        tap(inDialog("置顶"));
        assertEquals("帖子置顶成功", ShadowToast.getTextOfLatestToast());
        tap(shown(post, "免费推广"));
        Activity promotion = open(shadowOf(post).getNextStartedActivity()).get();
        assertEquals(FreeADActivity.class, promotion.getClass());
        shown(promotion, "已推广数: 1");
        shown(promotion, "剩余推广数: 2");
        tap(promotion.findViewById(R.id.btn_share));
        assertEquals(StandInServerApp.server().baseUrl() + "h5/topic/602?topic_id=602", copiedShareLink());
    }

    /** A post's page shares it: its toolbar's 分享 opens the share panel with the post's link. */
    @Test
    public void postShareOpensThePanelWithItsLink() throws Exception {
        ModuleScreens.logIn(READER);
        Activity main = roommateCity().get();
        tap(scrolledTo(main.findViewById(R.id.rv_topic_list), "中山路三室合租找室友"));
        Activity post = open(shadowOf(main).getNextStartedActivity()).get();
        View share = ((SimpleToolbar) post.findViewById(R.id.tool_bar)).getMenuItem(0);
        assertEquals("分享", share.getContentDescription());
        tap(share);
        assertEquals(StandInServerApp.server().baseUrl() + "h5/topic/601?topic_id=601", copiedShareLink());
    }

    /**
     * The roommate screen's "mine" tab lists the user's posts: one edited (an empty title is
     * refused, a new one kept and listed), another deleted.
     */
    @Test
    public void myPostsAreEditedAndDeleted() throws Exception {
        ModuleScreens.logIn(BEIJING_POSTER);
        Activity roommate = roommateHome("238", "北京市").get();
        tab(roommate, R.id.llMine);
        tap(near(shown(roommate, "望京两居室找室友"), R.id.tvEdit));
        Activity form = open(shadowOf(roommate).getNextStartedActivity()).get();
        EditText title = form.findViewById(R.id.etTitle);
        assertEquals("望京两居室找室友", title.getText().toString());
        type(title, "");
        tap(form.findViewById(R.id.tvPublish));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        type(title, "望京主卧找女生室友");
        tap(form.findViewById(R.id.tvPublish));
        ModuleScreens.await(form::isFinishing);
        answered();
        shown(roommate, "望京主卧找女生室友");

        tap(near(scrolledTo(roommate.findViewById(R.id.rvTopics), "国贸一居室转租"), R.id.tvDelete));
        tap(inDialog(R.id.baseui_dialog_tv_confirm));
        assertEquals("帖子删除成功～", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.withText(roommate.getWindow().getDecorView(), "国贸一居室转租"));
    }

    /**
     * The "mine" tab's profile editor: an empty nickname is refused, a new one is saved and the
     * tab shows it.
     */
    @Test
    public void profileKeepsTheNewNickname() throws Exception {
        ModuleScreens.logIn(BEIJING_POSTER);
        Activity roommate = roommateHome("238", "北京市").get();
        tab(roommate, R.id.llMine);
        shown(roommate, "思远");
        tap(clickable(roommate.getWindow().getDecorView(), R.id.tvEditInfo));
        Intent edit = shadowOf(roommate).getNextStartedActivityForResult().intent;
        Activity editor = open(edit).get();
        assertEquals(FindMateEditUserInfoActivity.class, editor.getClass());
        // the job picker's buttons read 取消 and 确定
        tap(editor.findViewById(R.id.flJob));
        inDialog("取消");
        tap(inDialog("确定"));
        // the interests picker, 取消 and 确定 on white: 读书 added to 跑步
        tap(shown(editor, "+ 添加"));
        inDialog("取消");
        tap(inDialog("读书"));
        tap(inDialog("确定"));
        shown(editor, "读书");
        shown(editor, "跑步");
        tap(editor.findViewById(R.id.flNickname));
        Dialog input = ShadowDialog.getLatestDialog();
        EditText name = input.findViewById(R.id.baseui_dialog_et_input);
        type(name, " ");
        tap(inDialog("确定"));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(name, "阿远");
        tap(inDialog("确定"));
        tap(editor.findViewById(R.id.tvSubmit));
        ModuleScreens.await(editor::isFinishing);
        shadowOf(roommate).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        answered();
        shown(roommate, "阿远");
    }

    /** The "mine" tab's settings: 退出登录 asks before it logs out. */
    @Test
    public void settingsAskBeforeLoggingOut() throws Exception {
        ModuleScreens.logIn(BEIJING_POSTER);
        Activity roommate = roommateHome("238", "北京市").get();
        tab(roommate, R.id.llMine);
        tap(clickable(roommate.getWindow().getDecorView(), R.id.iconSettings));
        Activity settings = open(shadowOf(roommate).getNextStartedActivity()).get();
        tap(shown(settings, "退出登录"));
        inDialog("确定退出登录吗？");
    }

    /**
     * A message from a poster (as the IM cloud would hand it in) shows, unread, on the roommate
     * screen's message tab; a tap opens the chat.
     */
    @Test
    public void messageTabListsAPostersMessage() throws Exception {
        ModuleScreens.logIn(READER);
        Activity roommate = roommateHome().get();
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "101", "101",
                new Message.ReceivedStatus(0), TextMessage.obtain("次卧还在，周末可以看房"), System.currentTimeMillis(), null);
        tab(roommate, R.id.llMessage);
        View row = shown(roommate, "次卧还在，周末可以看房");
        assertEquals("1", ((TextView) near(row, R.id.view_unread_message_dot)).getText().toString());
        // the poster's role came with his profile: the list and the chat ask for him no more
        assertEquals("1", ChatUserInfoManager.getUserInfo("101").getUserRole());
        tap(near(row, R.id.cl_chat_message));
        assertNotNull(shadowOf(roommate).getNextStartedActivity());
    }

    /** A post of mine with a video: its page shows the video first, marked to play; a tap plays it. */
    @Test
    public void postVideoPlays() throws Exception {
        ModuleScreens.logIn(POSTER);
        Activity roommate = roommateHome().get();
        tab(roommate, R.id.llMine);
        tap(near(shown(roommate, "静安寺单间转租"), R.id.clContainer));
        Activity post = open(shadowOf(roommate).getNextStartedActivity()).get();
        assertEquals(FindMateTopicDetailActivity.class, post.getClass());
        View play = post.findViewById(R.id.ivPlay);
        assertTrue(play.isShown());
        tap(play);
        PlayVideoActivity player = (PlayVideoActivity) open(shadowOf(post).getNextStartedActivity()).get();
        assertTrue(player.videoUrl, player.videoUrl.endsWith("/img/findmate/room-503.mp4"));
    }
}
