/*
 * Checks that MediumBoldTextView shows its weight through the paint style, FILL when not bold and
 * FILL_AND_STROKE when bold. It also checks that changing the weight of text already on screen
 * invalidates the view so that it is redrawn.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.graphics.Paint;

import com.bradevik.elvalio.coremodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediumBoldTextViewTest {

    @Test
    public void textNotBoldFromAttributesTurnsBoldWhenSet() {
        // The constructor reads the is_bold attribute, here "false", so the paint starts as plain
        // FILL.
        MediumBoldTextView view = new MediumBoldTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.is_bold, "false").build());
        assertEquals(Paint.Style.FILL, view.getPaint().getStyle());
        view.setMediumBold(true);
        assertEquals(Paint.Style.FILL_AND_STROKE, view.getPaint().getStyle());
    }

    @Test
    public void shownTextIsRedrawnWhenItsWeightChanges() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        MediumBoldTextView view = new MediumBoldTextView(screen);
        view.setText("text");
        screen.setContentView(view);
        // Runs the pending layout and draw first, so the invalidations they cause are cleared and
        // only the one from setMediumBold is counted.
        shadowMainLooper().idle();
        shadowOf(view).clearWasInvalidated();
        view.setMediumBold(false);
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
