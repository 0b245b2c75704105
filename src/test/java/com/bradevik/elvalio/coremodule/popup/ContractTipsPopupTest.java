/*
 * Checks the ContractTipsPopup singleton on a bare activity: swiping the shown tip up dismisses
 * it, and after it is shown again a tap starts BltSobotChatActivity. The helpers send MotionEvents
 * straight to the content view, and the main looper is idled after each step so that posted work
 * runs.
 */
package com.bradevik.elvalio.coremodule.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elvalio.im.ui.BltSobotChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tip at the top of a screen: swiped up it goes away, tapped it opens the customer service chat. */
@RunWith(RobolectricTestRunner.class)
public class ContractTipsPopupTest {

    @Test
    public void tipShownAgainAfterASwipeOpensTheChatWhenTapped() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The activity's window gets focus before the popup is shown over it.
        controller.windowFocusChanged(true);
        Activity screen = controller.get();
        ContractTipsPopup tip = ContractTipsPopup.getInstance();

        tip.showTipDialog(screen, "Your contract is about to end", "account");
        shadowMainLooper().idle();
        // Moving 100 px up between down and up is the swipe that dismisses the tip.
        touch(tip.getContentView(), 0, -100);
        shadowMainLooper().idle();
        assertFalse(tip.isShowing());

        tip.showTipDialog(screen, "Your contract is about to end", "account");
        shadowMainLooper().idle();
        // A move of zero makes a tap: down, then up at the centre.
        touch(tip.getContentView(), 0, 0);
        shadowMainLooper().idle();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(BltSobotChatActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A finger put down on the shown view, moved by (dx, dy) and lifted (a tap when both are 0). */
    private static void touch(View view, float dx, float dy) {
        // Events only reach a view that is shown, enabled and laid out; checking first keeps a
        // missed gesture from passing unnoticed.
        assertTrue(view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0);
        // Every event of the gesture shares one down time, as the events of a real gesture do.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        dispatch(view, down, MotionEvent.ACTION_DOWN, x, y);
        // A tap sends no MOVE, so its up lands where it went down.
        if (dx != 0 || dy != 0) {
            dispatch(view, down, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        }
        dispatch(view, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void dispatch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain draws from a pool, so each event is recycled after dispatch.
        event.recycle();
    }
}
