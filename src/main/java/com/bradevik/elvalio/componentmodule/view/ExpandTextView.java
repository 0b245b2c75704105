/*
 * Flips between a three-line ellipsized state and full text on each click, always setting max
 * lines and ellipsize together so the two never disagree.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：收起时最多显示 3 行、末尾省略；点一下展开全文，再点收起。
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so a click listener already sees the new
        // isExpanded value.
        expanded = !expanded;
        applyState();
        return super.performClick();
    }
}
