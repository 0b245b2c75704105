/*
 * Checks that the layout managers of both marquee views hold a larger speed value after
 * setSlowSpeed than after setFastSpeed, with the value read as time per pixel.
 */
package com.bradevik.elvalio.componentmodule.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    @Test
    public void slowSpeedTakesLongerPerPixelThanFastSpeed() {
        MarqueeView.ScrollSpeedLinearLayoutManger manager =
                new MarqueeView.ScrollSpeedLinearLayoutManger(RuntimeEnvironment.getApplication());
        manager.setSlowSpeed();
        // The same manager is reused, so the slow value is copied out before setFastSpeed
        // overwrites the field.
        float slow = manager.speed;
        manager.setFastSpeed();
        assertTrue(slow > manager.speed);
    }

    @Test
    public void verticalSlowSpeedTakesLongerPerPixelThanFastSpeed() {
        // VerticalMarqueeView has its own nested manager, so its speeds are checked separately.
        VerticalMarqueeView.ScrollSpeedLinearLayoutManger manager =
                new VerticalMarqueeView.ScrollSpeedLinearLayoutManger(RuntimeEnvironment.getApplication());
        manager.setSlowSpeed();
        float slow = manager.speed;
        manager.setFastSpeed();
        assertTrue(slow > manager.speed);
    }
}
