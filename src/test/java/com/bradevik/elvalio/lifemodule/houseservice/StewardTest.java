/*
 * Robolectric tests that log a user in, open the steward page and the signing-evaluation page by
 * route, and check what those screens show or do. The first test checks that the tenant gets a
 * steward account and name. It then switches to the no-lease account and expects the no-lease
 * panel. The second test shows that submitting with no ratings is refused with a toast. It then
 * rates all three bars through rate, which sends a single synthetic ACTION_UP, and expects the
 * screen to finish with a thanks toast.
 */
package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bill.ui.EvalSignContractActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ExclusiveStewardActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lease's steward, and rating the signing service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class StewardTest {

    /** /life/exclusive_steward: the tenant's steward; a user without a lease sees the no-lease panel. */
    @Test
    public void tenantSeesTheStewardAndOthersTheNoLeasePanel() {
        LifeScreens.logInTenant();
        ExclusiveStewardActivity steward = ModuleScreens.open("/life/exclusive_steward", null);
        // The steward arrives after the page opens, so asserting before this wait would see a null
        // account.
        ModuleScreens.await(() -> steward.stewardAccount != null);
        assertEquals("steward-5001", steward.stewardAccount);
        assertEquals("兔管家小白", ((TextView) steward.findViewById(R.id.tv_steward_name)).getText().toString());

        // Switches the session to the no-lease account; the page opened next is a new activity
        // that loads for that user.
        com.bradevik.elvalio.usermodule.ModuleScreens.logIn(LifeScreens.NO_LEASE);
        ExclusiveStewardActivity none = ModuleScreens.open("/life/exclusive_steward", null);
        // The panel becomes visible only once the page has its answer, so its visibility is
        // awaited rather than read at once.
        ModuleScreens.await(() -> none.findViewById(R.id.no_lease_rl).getVisibility() == View.VISIBLE);
    }

    /** /life/eval_sign_contract_page: three ratings; submitting is refused until all three are given. */
    @Test
    public void signingServiceIsRatedOnce() {
        LifeScreens.logInTenant();
        EvalSignContractActivity eval = ModuleScreens.open("/life/eval_sign_contract_page", null);
        // Waiting for the steward's name makes sure the page has loaded before submit is tried.
        ModuleScreens.await(() -> "兔管家小白".contentEquals(((TextView) eval.findViewById(R.id.tvName)).getText()));

        LifeScreens.tap(eval, R.id.tvSubmit);
        assertEquals("请对签约过程进行评价", LifeScreens.lastToast());

        // three stars for the steward (a tap on the third of five), five for the rest
        RatingBar butler = eval.findViewById(R.id.rbButlerEval);
        // 0.55 of the width falls in the third of five equal star slots (0.55 × 5 = 2.75, inside
        // slot three), so the bar should report 3.
        rate(butler, butler.getWidth() * 0.55f);
        assertEquals(3f, butler.getStarStep(), 0f);
        // width - 1 is the last pixel still inside the bar, which lands in the fifth slot; x equal
        // to the width would lie outside the view.
        rate(eval.findViewById(R.id.rbHouseDescEval), eval.findViewById(R.id.rbHouseDescEval).getWidth() - 1);
        rate(eval.findViewById(R.id.rbButlerServiceEval), eval.findViewById(R.id.rbButlerServiceEval).getWidth() - 1);
        LifeScreens.tap(eval, R.id.tvSubmit);
        // A successful submit finishes the activity, and the thanks toast is read only after that.
        ModuleScreens.await(eval::isFinishing);
        assertEquals("感谢您的评价", LifeScreens.lastToast());
    }

    /** A tap on the bar at x. */
    private static void rate(View ratingBar, float x) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, at the bar's vertical middle, with no preceding ACTION_DOWN;
        // the test depends on the bar rating on the up event alone.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, ratingBar.getHeight() / 2f, 0);
        ratingBar.dispatchTouchEvent(up);
        // The event goes back to the pool after dispatch and must not be touched afterwards.
        up.recycle();
    }
}
