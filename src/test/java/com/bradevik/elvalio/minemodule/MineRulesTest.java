package com.bradevik.elvalio.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.minemodule.topic.ui.DeleteTopicActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The rules and error paths the "mine" jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MineRulesTest {

    /** A guest's mine tab asks him to log in and shows no alerts (they are a user's). */
    @Test
    public void guestMineTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class).putExtra("from", "mine");
        Activity main = Screens.open(intent).get();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine");
        assertNull(mine.getChildFragmentManager().findFragmentByTag("BltOperationDialog"));
    }

    /** Real name: the form sends nothing without a name. */
    @Test
    public void realNameNeedsAName() throws Exception {
        MineApp.logIn();
        Activity auth = MineApp.open("/mine/auth").get();
        ((TextView) auth.findViewById(R.id.et_id)).setText("310101199001011234");
        Screens.tap(auth.findViewById(R.id.tv_next_step));
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taking a post down: one reason at a time, and none chosen keeps the screen open. */
    @Test
    public void takeDownReasonIsSingleChoice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteTopicActivity.class)
                .putExtra("type", "1").putExtra("position", 4);
        Activity screen = Screens.open(intent).get();
        Screens.tap(screen.findViewById(R.id.commit));
        assertEquals("请选择下架原因", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ListView reasons = screen.findViewById(R.id.reason_list);
        Screens.tap(MineApp.listRow(reasons, 0));
        Screens.tap(MineApp.listRow(reasons, 1));
        Screens.tap(screen.findViewById(R.id.commit));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("4", result.getStringExtra("shelf_reason"));
        assertEquals(4, result.getIntExtra("position", -1));
    }

    /** A code already redeemed is refused with the server's message, and the screen stays. */
    @Test
    public void usedCouponCodeIsRefused() throws Exception {
        // a new user: user 100's code stays for MineJobsTest, whichever runs first in the JVM
        MineApp.freshTaps();
        com.bradevik.elvalio.usermodule.ModuleScreens.logIn("13700137611");
        for (int i = 0; i < 2; i++) {
            Activity exchange = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                    com.bradevik.elvalio.minemodule.coupon.ui.ExchangeCouponsActivity.class)).get();
            ((TextView) exchange.findViewById(R.id.et_coupons)).setText("SPRING500");
            View commit = exchange.findViewById(R.id.tv_commit);
            Screens.settle(Duration.ofSeconds(1)); // a second tap within a moment is dropped
            Screens.tap(commit);
            if (i == 1) {
                assertEquals("该兑换码已使用", ShadowToast.getTextOfLatestToast());
                assertFalse(exchange.isFinishing());
            }
        }
    }
}
