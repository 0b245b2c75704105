/*
 * Builds the sign-code page as a vertical, horizontally centred column. It holds a 120-pixel
 * LockIndicator that echoes a drawing, a padded tip text, a 720-pixel LockPatternView grid, and a
 * "forgot" link in the SDK blue. Each view gets an IdRes2 id so it can be looked up later to set
 * texts and listeners.
 */
package com.zenbevio.secure.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.LockIndicator;
import com.zenbevio.secure.widget.LockPatternView;

/** The sign-code page: the small echo of the first drawing, the tip, the grid, "forgot". */
public class PatternLayout extends LinearLayout {

    public PatternLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LockIndicator indicator = new LockIndicator(context);
        indicator.setId(ResourceIds.IdRes2.lockIndicator);
        addView(indicator, new LayoutParams(120, 120));
        TextView tip = new TextView(context);
        tip.setId(ResourceIds.IdRes2.patternTip);
        tip.setPadding(0, 24, 0, 24);
        addView(tip);
        LockPatternView patternView = new LockPatternView(context);
        patternView.setId(ResourceIds.IdRes2.lockPatternView);
        // LockPatternView sizes its cells from the shorter side, so this 720x720 square gives
        // three rows of 240-pixel cells.
        addView(patternView, new LayoutParams(720, 720));
        TextView forget = new TextView(context);
        forget.setId(ResourceIds.IdRes2.forgetLink);
        forget.setText("忘记签约码？");
        forget.setTextColor(Color.rgb(0x3c, 0x8e, 0xf0));
        forget.setPadding(0, 24, 0, 24);
        addView(forget);
    }
}
