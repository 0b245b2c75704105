/*
 * Checks the app's entry points against the local server app: a tapped push that reaches
 * OpenClickActivity, a link in the app's own scheme that arrives at launch, and a link opened
 * straight through WakeAppInterceptor. Helpers from ModuleScreens and Screens open activities from
 * intents, follow each one to the activity it starts and advance the clock.
 */
package com.bradevik.elvalio.coremodule.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.message.ui.ConversationListFragment;
import com.bradevik.elvalio.minemodule.message.ui.MessageCenterActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.SplashActivity;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A tapped push opens its page (a private message: the message centre), and the app's own link opens the app at its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LinksTest {

    @Test
    public void privateMessagePushOpensTheMessageCentre() {
        // Logs a user in first, since the message centre the push should reach belongs to an
        // account.
        ModuleScreens.logIn("13700137501");
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        // The push payload is nested JSON: n_extras is itself a JSON string, and its code decides
        // which page opens.
        tapped.putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"rom_type\":0,\"n_extras\":\"{\\\"code\\\":\\\"1024\\\"}\"}");
        // follow moves from OpenClickActivity to the activity it started, so centre is the page
        // the push opened.
        Activity centre = ModuleScreens.follow(ModuleScreens.show(tapped));

        assertEquals(MessageCenterActivity.class, centre.getClass());
        // Waits until the conversation list is inflated before asking which fragment fills the
        // container.
        ModuleScreens.await(() -> centre.findViewById(R.id.rv_chat_message) != null);
        assertEquals(ConversationListFragment.class,
                ((MessageCenterActivity) centre).getSupportFragmentManager().findFragmentById(R.id.fl_message_center).getClass());
    }

    @Test
    public void appLinkOpensTheAppAtItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a later launch: terms agreed, the account checked, the app used before
        SharedPreUtil.putCacheInfo("is_show_private_policy_v1", false);
        CommonTool.setCheckAuth(app, "1");
        SharedPreUtil.putUserInfo("usage_count", 3);
        // The host is startapp and the path names the module and the page; the query value
        // distance=5 should arrive as a string extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://startapp/BLTHouseModule/houseList?distance=5"));
        ActivityController<? extends Activity> screen = Screens.open(link);
        assertEquals(SplashActivity.class, screen.get().getClass());

        // past the splash (and its ad) to the main screen, which opens the link
        while (!(screen.get() instanceof BltMainActivity)) {
            // Each pass advances four seconds so the splash timer and its ad can end, then follows
            // to whatever was started; the loop stops only at BltMainActivity.
            Screens.settle(Duration.ofSeconds(4));
            screen = Screens.follow(screen);
        }
        // Once the main screen is up, it starts the link's page.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(HouseResActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("distance"));
    }

    @Test
    public void linkWithoutAPathOpensNothing() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        // no "//" after the scheme: an opaque link, with neither path nor query
        WakeAppInterceptor.getInstance().openUrl(screen, "exampleapp:BLTHouseModule/houseList");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
