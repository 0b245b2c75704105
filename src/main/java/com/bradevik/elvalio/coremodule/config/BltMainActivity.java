/*
 * Hosts the bottom tab bar and switches the visible tab through BltFragmentManager, with
 * currentTag recording the tab on screen. On creation it registers for EventBus events and
 * unread-count updates and picks the first tab from saved state or the launching intent. It then
 * connects messaging when a user id is stored, opens any outer link and may show an update dialog.
 * onDestroy removes both registrations. showTab and updateHomeTabTag share currentTag and
 * homeScrolled to decide the home label, and activity results go on to whichever fragment is
 * visible.
 */
package com.bradevik.elvalio.coremodule.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.constant.EventBusRefreshConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.util.BaseUrlHelper;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

/**
 * 主页：底部标签 首页 / 心愿单 / 福利 / 消息 / 我的，另有视频专区。
 * Each tab's fragment is created once (BltFragmentManager) and then shown or hidden. The intent
 * extra "from" picks the first tab ("welfare", "collect_list"/"yk_route", "myLease"/"mine",
 * "message"; anything else is home) and "outer_url" is a link opened on start. On home, once
 * the list has scrolled past its filter row the home tab turns into "back to top".
 */
@Route(path = "/core/main_activity")
public class BltMainActivity extends BaseActivity {
    /**
     * Two seconds in milliseconds, compared against wall-clock times in onKeyDown.
     */
    private static final long EXIT_INTERVAL_MS = 2000;

    /**
     * showTab and updateMessageCount use these views directly, so they must be bound before
     * onCreate first calls either method.
     */
    public FrameLayout content;
    public LinearLayout llTabGroup;
    public CheckedImageView ivHome;
    public CheckedImageView ivWishList;
    public CheckedImageView ivWelfare;
    public CheckedImageView ivMessage;
    public CheckedImageView ivMine;
    public TextView bltTvMessageCount;
    public CheckedTextView ctvHome;
    public CheckedTextView ctvWish;
    public CheckedTextView ctvMsg;
    public CheckedTextView ctvMy;
    public CheckedTextView ctvVideosArea;
    public View llVideoArea;
    public View viewDivider;

    /**
     * The tag of the tab on screen (BltFragmentManager.FragmentTag).
     */
    public String currentTag;
    /**
     * True while the home list is scrolled past its filter row.
     */
    public boolean homeScrolled;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press is
     * always more than two seconds later.
     */
    private long lastBackPressedTime;

    /**
     * Held in a field so onDestroy can remove the same observer instance; a fresh method reference
     * there might not match the one added.
     */
    private final UnReadMessageObserver unreadObserver = this::updateMessageCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
        MsgCountManager.getInstance().addObserver(unreadObserver);
        // Fills the badge from the current total at once instead of waiting for the observer's
        // next call.
        updateMessageCount(MsgCountManager.getInstance().getTotalCount());
        // Saved state wins over the intent, so after recreation the user returns to the tab they
        // left rather than the one the launch asked for.
        if (savedInstanceState != null && savedInstanceState.getString("current_tag") != null) {
            showTab(savedInstanceState.getString("current_tag"));
        } else {
            showTab(tagFromIntent(getIntent()));
        }
        // Messaging connects only when a user id is stored; otherwise the LOGIN_SUCCESS event
        // connects it later.
        if (!TextUtils.isEmpty(CommonTool.getUserId(this))) {
            RongIMManager.getInstance().fetchTokenAndConnect(getApplicationContext(), null, null);
        }
        openOuterUrl(getIntent());
        showUpdateDialog();
        // environmentData may be null; the switch button only appears when it exists and is not
        // the official address.
        if (BaseUrlHelper.environmentData != null && !BaseUrlHelper.environmentData.isOfficialUrl()) {
            BaseUrlHelper.showEnvSwitchButton(this, true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls see this intent instead of the original launch intent.
        setIntent(intent);
        // Without a "from" extra the current tab stays, while onCreate would fall back to home in
        // the same case.
        if (intent.hasExtra("from")) {
            showTab(tagFromIntent(intent));
        }
        openOuterUrl(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate so recreation keeps the tab; homeScrolled is not saved and starts
        // false again.
        outState.putString("current_tag", currentTag);
    }

    @Override
    public void onDestroy() {
        // Undoes the two registrations made in onCreate before the activity is torn down.
        MsgCountManager.getInstance().removeObserver(unreadObserver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static and null-safe: a null intent, a missing extra or an unknown value all map to home;
     * for example, "yk_route" gives the wish-list tag and "foo" gives home.
     */
    public static String tagFromIntent(Intent intent) {
        String from = intent == null ? null : intent.getStringExtra("from");
        if (from == null) {
            return BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG;
        }
        switch (from) {
            case "welfare":
                return BltFragmentManager.FragmentTag.FRAGMENT_LIFE_TAG;
            case "collect_list":
            case "yk_route":
                return BltFragmentManager.FragmentTag.FRAGMENT_WISH_LIST_TAG;
            case "myLease":
            case "mine":
                return BltFragmentManager.FragmentTag.FRAGMENT_MINE_TAG;
            case "message":
                return BltFragmentManager.FragmentTag.FRAGMENT_MESSAGE;
            default:
                return BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG;
        }
    }

    private void openOuterUrl(Intent intent) {
        String outerUrl = intent == null ? null : intent.getStringExtra("outer_url");
        if (!TextUtils.isEmpty(outerUrl)) {
            // Removed before opening, so a later openOuterUrl call on this same Intent object
            // finds nothing and does not open the link twice.
            intent.removeExtra("outer_url");
            WakeAppInterceptor.getInstance().openUrl(this, outerUrl);
        }
    }

    /**
     * The update the launcher found (SplashActivity.checkVersion): offered, or forced (forceUpdate
     * "1": the dialog can't be closed, and cancelling it leaves the app).
     */
    private void showUpdateDialog() {
        // The flag is read with a boolean default and cast, so it must have been stored as a
        // boolean; the other three values default to empty or "0".
        if ((boolean) SharedPreUtil.getUserInfo("isUpdate", false)) {
            CoreDialogUtil.showUpdateVersionDialog(this, SharedPreUtil.getUserInfo("tips", ""),
                    SharedPreUtil.getUserInfo("forceUpdate", "0"), SharedPreUtil.getUserInfo("update_url", ""));
        }
    }

    /**
     * Shows the tab's fragment and marks its icon and label checked.
     */
    public final void showTab(String tag) {
        // Set first so the updateHomeTabTag call at the end already sees the new tab.
        currentTag = tag;
        BltFragmentManager.getInstance().showFragmentByTag(this, getSupportFragmentManager(), tag);
        ivHome.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG.equals(tag));
        ctvHome.setChecked(ivHome.isChecked());
        ivWishList.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_WISH_LIST_TAG.equals(tag));
        ctvWish.setChecked(ivWishList.isChecked());
        // Welfare has no label view here, so only its icon is checked.
        ivWelfare.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_LIFE_TAG.equals(tag));
        ivMessage.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_MESSAGE.equals(tag));
        ctvMsg.setChecked(ivMessage.isChecked());
        ivMine.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_MINE_TAG.equals(tag));
        ctvMy.setChecked(ivMine.isChecked());
        // The video area is marked only through its label.
        ctvVideosArea.setChecked(BltFragmentManager.FragmentTag.FRAGMENT_VIDEO_ZONE.equals(tag));
        // Re-applies the home label for the new tab with the kept homeScrolled value. Leaving home
        // shows "首页", and returning to a scrolled home shows "回到顶部" again.
        updateHomeTabTag(!homeScrolled, RecyclerView.SCROLL_STATE_IDLE);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_home) {
            // A tap on home scrolls up only when home is already shown and scrolled; in every
            // other case it switches to the home tab.
            if (BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG.equals(currentTag) && homeScrolled) {
                scrollHomeToTop();
            } else {
                showTab(BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG);
            }
        } else if (id == R.id.iv_wish_list) {
            showTab(BltFragmentManager.FragmentTag.FRAGMENT_WISH_LIST_TAG);
        } else if (id == R.id.iv_welfare) {
            showTab(BltFragmentManager.FragmentTag.FRAGMENT_LIFE_TAG);
        } else if (id == R.id.iv_message) {
            showTab(BltFragmentManager.FragmentTag.FRAGMENT_MESSAGE);
        } else if (id == R.id.iv_mine) {
            showTab(BltFragmentManager.FragmentTag.FRAGMENT_MINE_TAG);
        } else if (id == R.id.iv_videos_area) {
            showTab(BltFragmentManager.FragmentTag.FRAGMENT_VIDEO_ZONE);
        }
        // Reports the click to the analytics library after the tab logic, whichever branch ran,
        // even for an unmatched id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void scrollHomeToTop() {
        Fragment home = getSupportFragmentManager().findFragmentByTag(BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG);
        // The fragment is found by tag and checked by type, so a missing or different fragment is
        // skipped without error, while the label below still resets.
        if (home instanceof HomePageFragment) {
            ((HomePageFragment) home).scrollToTop();
        }
        // Resets homeScrolled and the label at once rather than waiting for the list to report
        // that it reached the top.
        updateHomeTabTag(true, RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Called by the home list: isTop false once it has scrolled past its filter row, when the
     * home tab reads "回到顶部" and a tap scrolls back up.
     */
    public void updateHomeTabTag(boolean isTop, int scrollState) {
        // homeScrolled is stored whatever tab is current, so the home label is right when the user
        // returns. The text only changes while home is current; for example, isTop false on the
        // wish list sets homeScrolled but keeps "首页".
        homeScrolled = !isTop;
        boolean backToTop = homeScrolled && BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG.equals(currentTag);
        ctvHome.setText(backToTop ? "回到顶部" : "首页");
    }

    /**
     * After logging out (or from a page that needs the home screen), back to the home tab.
     */
    public void refreshAfterLogout() {
        // Cleared before showTab so the home label reads "首页" after logout instead of "回到顶部".
        homeScrolled = false;
        showTab(BltFragmentManager.FragmentTag.FRAGMENT_HOME_TAG);
    }

    public final void updateMessageCount(int count) {
        if (count > 0) {
            bltTvMessageCount.setVisibility(View.VISIBLE);
            // The text is capped: 100 shows "99+" and 42 shows "42"; zero or a negative count
            // hides the badge instead.
            bltTvMessageCount.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            bltTvMessageCount.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(RefreshList event) {
        // Events without a target type are ignored, and other target types pass through both
        // checks with no effect.
        if (event == null || event.getTargetType() == null) {
            return;
        }
        if (EventBusRefreshConstant.REFRESH_LOGOUT.equals(event.getTargetType())) {
            refreshAfterLogout();
        } else if (EventBusRefreshConstant.LOGIN_SUCCESS.equals(event.getTargetType())) {
            RongIMManager.getInstance().fetchTokenAndConnect(getApplicationContext(), null, null);
        }
    }

    /**
     * Back on the main screen asks for a second press within two seconds before leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms. The first stores the time and shows the
            // hint; the second is 1500 ms later, within the interval, and finishes. A second press
            // at 12500 would show the hint again.
            if (now - lastBackPressedTime > EXIT_INTERVAL_MS) {
                lastBackPressedTime = now;
                ToastUtil.show("再按一次退出程序");
            } else {
                finish();
            }
            // Back is always consumed here, so the default back handling never runs for this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results go on to the fragment on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment gets the result; if none is found, nothing is forwarded.
        Fragment visible = BltFragmentManager.getInstance().findVisibleFragment(getSupportFragmentManager());
        if (visible != null) {
            visible.onActivityResult(requestCode, resultCode, data);
        }
    }
}
