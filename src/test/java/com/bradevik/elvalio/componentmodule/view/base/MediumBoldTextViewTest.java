package com.bradevik.elvalio.componentmodule.view.base;

import static org.junit.Assert.assertEquals;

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
        MediumBoldTextView view = new MediumBoldTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.is_bold, "false").build());
        assertEquals(Paint.Style.FILL, view.getPaint().getStyle());
        view.setMediumBold(true);
        assertEquals(Paint.Style.FILL_AND_STROKE, view.getPaint().getStyle());
    }
}
