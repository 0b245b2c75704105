/*
 * Dropdown menu with a call item and a clear-history item plus a divider. setupPopup sets a
 * full-width, wrap-height layout and requests focus, outside touch and a background dimmed to 0.5.
 * initViews routes both items to this class's onClick, which forwards each click to the one
 * listener the caller set, so the caller tells items apart by view id. The clear-history flag can
 * be set before or after the views exist, because initViews reapplies the stored value.
 */
package com.elvalio.im.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvalio.im.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SobotChatMenePopup extends SobotBasePopup<SobotChatMenePopup> implements View.OnClickListener {

    /**
     * Defaults to visible; it hides or shows both the clear-history item and the divider together.
     */
    private boolean clearHistoryVisible = true;
    private View dividerView;
    private TextView clearHistoryView;
    private View.OnClickListener menuClickListener;

    public SobotChatMenePopup(Context context) {
        setContext(context);
    }

    @Override
    public void initViews(View rootView, SobotChatMenePopup popup) {
        // A tap on the root, meaning anywhere outside the items, dismisses the popup. The items
        // consume their own clicks, so they do not trigger this.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SobotChatMenePopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dividerView = getView(R.id.view_divider);
        clearHistoryView = (TextView) getView(R.id.tv_clear_history);
        getView(R.id.tv_call_customer).setOnClickListener(this);
        clearHistoryView.setOnClickListener(this);
        // Applies any value set before the views existed, when setClearHistoryVisible could only
        // store the flag.
        setClearHistoryVisible(clearHistoryVisible);
    }

    public boolean isClearHistoryVisible() {
        return clearHistoryVisible;
    }

    @Override
    public void setupPopup() {
        setContentView(R.layout.popup_chat_menu, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    public void setClearHistoryVisible(boolean clearHistoryVisible) {
        this.clearHistoryVisible = clearHistoryVisible;
        // Before initViews this check fails and only the flag is kept. dividerView is assigned in
        // the same step as clearHistoryView, so it is non-null here.
        if (clearHistoryView != null) {
            clearHistoryView.setVisibility(this.clearHistoryVisible ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(this.clearHistoryVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns this so the call can be chained; a later call replaces the earlier listener.
     */
    public SobotChatMenePopup setOnMenuClickListener(View.OnClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener set, a menu click only reaches the analytics tracking.
        if (menuClickListener != null) {
            menuClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
