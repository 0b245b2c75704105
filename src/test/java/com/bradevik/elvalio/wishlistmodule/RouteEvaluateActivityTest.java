/*
 * Robolectric test of rating the agent of trip 7001 on RouteEvaluateActivity, opened by an
 * explicit intent carrying the trip id, its house count and its houses as JSON. A submit with only
 * the feeling ticked is refused. A touch on the rating bar sets the stars, and a label is then
 * picked. Its chip fill must change, and its text must keep a contrast of at least 4.5 against
 * that fill, the WCAG AA ratio for normal text. After the rating is accepted, a direct addEval
 * call for the same trip must come back with the server's already-rated message. The chip helper
 * reads a label's fill in whichever state it is in.
 */
package com.bradevik.elvalio.wishlistmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.graphics.ColorUtils;

import com.bradevik.elvalio.wishlistmodule.ui.RouteEvaluateActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rating the agent who led a viewing trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class RouteEvaluateActivityTest {

    /** The trip's agent shows; a rating needs a feeling and stars; a chosen label stays readable; a trip is rated once. */
    @Test
    public void aTripIsRatedOnce() throws Exception {
        WishListScreens.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteEvaluateActivity.class);
        intent.putExtra("trip_id", "7001");
        // The size "2" matches the two houses in the list, and the count shown on the page is
        // checked below.
        intent.putExtra("route_house_size", "2");
        intent.putExtra("route_house_list", "[{\"house_id\":\"1002\"},{\"house_id\":\"1003\"}]");
        Activity rating = Screens.open(intent).get();
        assertNotNull(WishListScreens.shown(rating, "安家猫管家：小白"));
        assertNotNull(WishListScreens.shown(rating, "共看2套房源"));

        Screens.tap(rating.findViewById(R.id.cb_will));
        // A feeling without stars is not enough, so the page stays open.
        WishListScreens.tapAfterPause(rating.findViewById(R.id.btn_submit_evaluate));
        assertFalse(rating.isFinishing());
        View stars = rating.findViewById(R.id.rb_steward_comment);
        // Checked first because a touch dispatched at coordinates only acts on a bar that is laid
        // out and visible.
        Screens.assertReachable(stars);
        // A single ACTION_UP lands one pixel inside the bar's right edge, so a rating taken from
        // the touch position comes out at its highest.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        // This pause lets the labels appear once stars are set, since a label is looked up next.
        Screens.settle(Duration.ofMillis(100));
        CheckBox label = (CheckBox) WishListScreens.shown(rating, "专业细致");
        // The fill is read before the tap so the checked state can be compared with it.
        int unchecked = chip(label);
        Screens.tap(label);
        // the chosen label's chip changes colour and its word stays readable on it
        assertTrue(label.isChecked() && chip(label) != unchecked);
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), chip(label)) >= 4.5);
        WishListScreens.tapAfterPause(rating.findViewById(R.id.btn_submit_evaluate));
        assertTrue(rating.isFinishing());

        // The same trip is rated again straight through the API, with five stars and no labels, to
        // show the server refuses a second rating.
        Map<String, Object> again = new HashMap<>();
        again.put("type", "1");
        again.put("trip_id", "7001");
        again.put("agency_user_list", "{\"stars\":\"5\",\"labels_eval\":\"\"}");
        assertEquals("该行程已评价", WishListScreens.api().addEval(again).toBlocking().first().getMsg());
    }

    /** The fill of a label's chip in its present state. */
    private static int chip(CheckBox label) {
        // getCurrent picks the drawable for the label's present state; the cast fails with a
        // ClassCastException if that drawable is not a GradientDrawable.
        return ((GradientDrawable) label.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
