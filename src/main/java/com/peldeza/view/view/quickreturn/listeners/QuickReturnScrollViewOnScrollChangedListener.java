/*
 * Slides a header and/or footer out of view as a ScrollView scrolls down and brings them back as
 * it scrolls up. Each call adds the scroll delta to a clamped translation. headerTranslation stays
 * between minHeaderTranslation and 0, and footerTranslation stays between -maxFooterTranslation
 * and 0 and is applied negated, so the footer moves downward. GOOGLE_PLUS and TWITTER have no
 * case, so those types leave both views where they are.
 */
package com.peldeza.view.view.quickreturn.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ScrollView;

import com.peldeza.view.view.quickreturn.enums.QuickReturnType;
import com.peldeza.view.view.quickreturn.views.NotifyingScrollView;

public class QuickReturnScrollViewOnScrollChangedListener implements NotifyingScrollView.OnScrollChangedListener {

    /**
     * The header translation
     */
    private int headerTranslation = 0;

    /**
     * The footer translation
     */
    private int footerTranslation = 0;

    /**
     * The quick return type
     */
    private QuickReturnType type;

    /**
     * The header view.
     */
    private View headerView;

    /**
     * The footer view.
     */
    private View footerView;

    /**
     * The minimum allowed header translation.
     */
    private int minHeaderTranslation;

    /**
     * The maximum allowed footer translation.
     */
    private int maxFooterTranslation;

    /**
     * Only the views the type uses are touched: the footer is ignored for HEADER and the header
     * for FOOTER.
     */
    public QuickReturnScrollViewOnScrollChangedListener(QuickReturnType type, View headerView, int minHeaderTranslation, View footerView, int maxFooterTranslation) {
        this.type = type;
        this.headerView = headerView;
        this.minHeaderTranslation = minHeaderTranslation;
        this.footerView = footerView;
        this.maxFooterTranslation = maxFooterTranslation;
    }

    @SuppressLint("NewApi")
    @Override
    public void onScrollChanged(ScrollView source, int l, int t, int oldl, int oldt) {
        // Positive when scrolling up; example: oldt 300, t 340 gives -40, moving the header from 0
        // to -40, or only to -30 when minHeaderTranslation is -30.
        final int dy = oldt - t;
        switch (type) {
        case HEADER:
            // Scrolling down only needs the lower clamp; scrolling up also caps at 0 so the view
            // stops at its resting place.
            if (dy <= 0) {
                headerTranslation = Math.max(headerTranslation + dy, minHeaderTranslation);
            } else {
                headerTranslation = Math.min(Math.max(headerTranslation + dy, minHeaderTranslation), 0);
            }
            headerView.setTranslationY(headerTranslation);
            break;
        case FOOTER:
            if (dy <= 0) {
                footerTranslation = Math.max(footerTranslation + dy, -maxFooterTranslation);
            } else {
                footerTranslation = Math.min(Math.max(footerTranslation + dy, -maxFooterTranslation), 0);
            }
            // Negated so a hidden footer sits below its resting place by up to
            // maxFooterTranslation.
            footerView.setTranslationY(-footerTranslation);
            break;
        case BOTH:
            if (dy <= 0) {
                headerTranslation = Math.max(headerTranslation + dy, minHeaderTranslation);
                footerTranslation = Math.max(footerTranslation + dy, -maxFooterTranslation);
            } else {
                headerTranslation = Math.min(Math.max(headerTranslation + dy, minHeaderTranslation), 0);
                footerTranslation = Math.min(Math.max(footerTranslation + dy, -maxFooterTranslation), 0);
            }
            // Both views receive the same delta, each clamped to its own range.
            headerView.setTranslationY(headerTranslation);
            footerView.setTranslationY(-footerTranslation);
        }
    }   
}
