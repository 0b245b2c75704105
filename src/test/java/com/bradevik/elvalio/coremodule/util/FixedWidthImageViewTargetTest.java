/*
 * Checks that FixedWidthImageViewTarget reports a size only once the view has a width. A pre-draw
 * before layout reports nothing, and the pre-draw after a 300 by 100 layout reports width 300.
 */
package com.bradevik.elvalio.coremodule.util;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FixedWidthImageViewTargetTest {

    @Test
    public void sizeIsReportedOnceTheWidthIsLaidOutAfterAnEmptyPreDraw() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        List<Integer> widths = new ArrayList<>();
        new FixedWidthImageViewTarget(view).getSize((width, height) -> widths.add(width));

        view.getViewTreeObserver().dispatchOnPreDraw();
        view.layout(0, 0, 300, 100);
        view.getViewTreeObserver().dispatchOnPreDraw();

        // A single entry shows that the earlier empty pre-draw added nothing.
        assertEquals(List.of(300), widths);
    }
}
