/*
 * Shows a vertically rolling ticker of trade entries, each drawn as a row of three equal-width
 * text columns. Two inflated rows are stacked. On each roll, the parity of tipIndex picks which
 * row is filled with the next entry and slid in from below, while the other row slides up and out;
 * both start after a 2 s delay and run for 1 s. The end of every slide-in triggers the next roll
 * through a 1 s throttle, so once started the ticker keeps cycling until rolling is turned off by
 * the instance switch or by the static flag shared by all instances. Detaching drops both rows,
 * and reattaching rebuilds them and resumes from the current tipIndex.
 */
package com.bradevik.elvalio.housemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.housemodule.bean.HistoryTradeInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SlideView extends RelativeLayout {

    private static final String DIVIDER_COLOR = "#DCDCDC";
    private static final int ITEM_PADDING_DP = 16;
    private static final int SWITCH_DURATION_MS = 1000;
    private static final int SWITCH_DELAY_MS = 2000;

    /**
     * Static, so it gates filling and rolling in every SlideView at once, in addition to each
     * instance's rollEnabled.
     */
    private static AtomicBoolean rollEnabledFlag = new AtomicBoolean(true);

    private View firstView, secondView;
    private Animation slideOutAnimation, slideInAnimation, tempAnimation;
    private boolean paused = false;
    private List<String> tipTexts;
    private List<HistoryTradeInfo.TradeInfo> tipList;
    /**
     * tipIndex counts the entries taken so far, and its parity picks which row receives the next
     * entry.
     */
    private int tipIndex = 0, tipOffset = 0;
    private long lastRollTime;
    /**
     * 默认滚动开关
     */
    private boolean rollEnabled = true;

    private int rollMode = 2;

    public SlideView(Context context) {
        super(context);
        initViews();
        initAnimations();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initAnimations();
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initAnimations();
    }

    /**
     * Splits the container width into three equal columns by integer division, e.g. 1000 px gives
     * 333 px each.
     */
    private static void adjustColumnWidths(View mContainer, TextView tvArea, TextView tvCotenancyPrice, TextView tvWholeRentPrice) {
        int containerWidth = mContainer.getWidth();
        int columnWidth = containerWidth / 3;
        tvArea.setWidth(columnWidth);
        tvCotenancyPrice.setWidth(columnWidth);
        tvWholeRentPrice.setWidth(columnWidth);
    }

    private HistoryTradeInfo.TradeInfo getNextTip() {
        if (isListEmpty(tipList)) {
            return null;
        }
        // Post-increment with modulo wraps around the list: with 3 entries, successive calls
        // return items 0, 1, 2, 0, and so on.
        return tipList.get((tipIndex++) % tipList.size());
    }

    private void initAnimations() {
        slideOutAnimation = createSlideAnimation(0, -1);
        slideInAnimation = createSlideAnimation(1, 0);

        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the next roll once the incoming row has settled, which keeps the ticker
                // looping.
                rollThrottled();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initViews() {
        firstView = createTipView();
        secondView = createTipView();
        addView(secondView);
        addView(firstView);
    }

    /**
     * Reads the area text of the row chosen by tipIndex parity and returns the position of the
     * last entry whose first show_list item has that text; it returns 0 when nothing matches or
     * the list is empty or null.
     */
    public int getCurrentIndex() {
        String text;
        if (tipIndex % 2 == 0) {
            text = getText();
        } else {
            text = getInText();
        }
        int currentIndex = 0;
        if (Util.isNotEmpty(tipList)) {
            for (int i = 0; i < tipList.size(); i++) {
                if (text.equals(tipList.get(i).getShow_list().get(0).getUp_content())) {
                    currentIndex = i;
                }
            }
        }
        return currentIndex;
    }

    public String getInText() {
        String tipText = "";
        if (secondView != null) {
            TextView tvArea = secondView.findViewById(R.id.tvArea);
            tipText = tvArea.getText().toString();
        }
        return tipText;
    }

    public String getText() {
        String tipText = "";
        if (firstView != null) {
            TextView tvArea = firstView.findViewById(R.id.tvArea);
            tipText = tvArea.getText().toString();
        }
        return tipText;
    }

    private Animation createSlideAnimation(float yFrom, float yTo) {
        // Offsets are fractions of the view's own height: 1 starts one full height below, and -1
        // ends one full height above.
        tempAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, yFrom,
                Animation.RELATIVE_TO_SELF, yTo
        );
        tempAnimation.setDuration(SWITCH_DURATION_MS);
        tempAnimation.setStartOffset(SWITCH_DELAY_MS);
        tempAnimation.setInterpolator(new DecelerateInterpolator());
        return tempAnimation;
    }


    private View createTipView() {
        View item = View.inflate(getContext(), R.layout.layout_home_slide_view,null);
        View mContainer = item.findViewById(R.id.rlRoot);

        TextView tvArea = item.findViewById(R.id.tvArea);
        TextView tvCotenancyPrice = item.findViewById(R.id.tvCotenancyPrice);
        TextView tvWholeRentPrice = item.findViewById(R.id.tvWholeRentPrice);

        // Posted because a freshly inflated row still has width 0, and the split needs the
        // container measured.
        item.post(() -> adjustColumnWidths(mContainer, tvArea, tvCotenancyPrice, tvWholeRentPrice));

        return item;
    }

    private void fillTip(View itemView) {
        // Returning here also skips getNextTip, so tipIndex does not advance while the shared flag
        // is off.
        if (!rollEnabledFlag.get()) {
            return;
        }

        HistoryTradeInfo.TradeInfo tipTrade = getNextTip();
        if (tipTrade != null) {
            TextView tvArea = itemView.findViewById(R.id.tvArea);
            TextView tvCotenancyPrice = itemView.findViewById(R.id.tvCotenancyPrice);
            TextView tvWholeRentPrice = itemView.findViewById(R.id.tvWholeRentPrice);
            // Each entry must carry at least three show_list items, one per column.
            tvArea.setText(tipTrade.getShow_list().get(0).getUp_content());
            tvCotenancyPrice.setText((tipTrade.getShow_list().get(1).getUp_content()));
            tvWholeRentPrice.setText(tipTrade.getShow_list().get(2).getUp_content());
        }
    }

    public void rollToNext() {
        // Leaves the second row on top and starts no animation, so the looping stops until
        // rollToNext is called again.
        if (!rollEnabled || !rollEnabledFlag.get()) {
            bringChildToFront(secondView);
            return;
        }

        // An even tipIndex fills the first row and slides it in; an odd one uses the second row.
        // Because fillTip advances tipIndex, successive rolls alternate rows as long as entries
        // exist.
        if (tipIndex % 2 == 0) {
            fillTip(firstView);
            secondView.startAnimation(slideOutAnimation);
            firstView.startAnimation(slideInAnimation);
            bringChildToFront(secondView);
        } else {
            fillTip(secondView);
            firstView.startAnimation(slideOutAnimation);
            secondView.startAnimation(slideInAnimation);
            bringChildToFront(firstView);
        }

    }

    private void rollThrottled() {
        // Rolls less than 1 s after the last one are dropped; a slide-in ends about 3 s after it
        // starts (2 s delay plus 1 s), so the regular loop passes.
        if (System.currentTimeMillis() - lastRollTime < SWITCH_DURATION_MS) {
            return;
        }

        lastRollTime = System.currentTimeMillis();
        rollToNext();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // No children means onDetachedFromWindow removed them. New rows and animations are built,
        // while tipList and tipIndex are kept, so the ticker resumes with the next entry.
        if (getChildCount() == 0) {
            firstView = null;
            secondView = null;
            tempAnimation = null;
            initViews();
            initAnimations();
            fillTip(firstView);
            rollToNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the rows leaves onAttachedToWindow to rebuild them.
        removeAllViews();
    }

    public void setData(List<HistoryTradeInfo.TradeInfo> tipList) {
        this.tipList = tipList;
        // Restarting at 0 puts the first entry in the first row; rollToNext then fills the second
        // row with the next entry and slides it in.
        tipIndex = 0;

        fillTip(firstView);
        rollToNext();
    }

    private static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public boolean isRollEnabled() {
        return rollEnabled;
    }

    public void setRoll(boolean ro) {
        rollEnabled = ro;
    }

    public List<HistoryTradeInfo.TradeInfo> getTipList() {
        return tipList;
    }
}
