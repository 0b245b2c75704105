/*
 * Shows a list of short tips one at a time, sliding the current tip up and out while the next
 * slides in from below. Two overlapping TextViews take turns, and the parity of tipIndex decides
 * which one gets the next tip. The two shared animations are applied to them in opposite roles.
 * setTipList resets the counter, fills the first view and starts a roll. Each enter animation's
 * end calls tryRoll, which starts the next roll, so the loop keeps going while rolling is enabled
 * and the view is attached. An optional url list adds a small round icon beside each tip.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 滚动文字
 */

public class SlideTextView extends RelativeLayout {
    public static final String DEFAULT_TEXT_COLOR = "#DCDCDC";
    public static final int DEFAULT_TEXT_SIZE = 16;
    /**
     * Used as each animation's start offset, so a tip stays still for 4000 ms before its 1000 ms
     * slide; a full cycle takes about 5000 ms.
     */
    public static final int ANIM_START_DELAY = 4000;
    public static final int ANIM_DURATION = 1000;
    public Animation exitAnimation;
    public Animation enterAnimation;
    public boolean highlightNumbers = false;
    /**
     * Static, so every instance shares one flag. showTip and rollTips follow each instance's own
     * attached state instead.
     */
    public static AtomicBoolean sAttached = new AtomicBoolean(true);
    /**
     * Cleared in onDetachedFromWindow before the animations are cancelled, so the end callback
     * that cancel fires finds it false.
     */
    private boolean attached = true;
    public List<String> tipList;
    public List<String> urlList;
    /**
     * Counts tips taken, not a list position; showTip advances it, and its parity in rollTips
     * picks the TextView that gets the next tip.
     */
    public int tipIndex = 0;
    public int urlIndex = 0;
    public TextView primaryText;
    public TextView secondaryText;
    public long lastRollTime;
    public boolean rollEnabled = true;//文字是否允许滚动

    /**
     * Read by createTextView during construction; later changes must go through setLineNum to
     * reach the existing views.
     */
    public int lineNum = 2;

    public SlideTextView(Context context) {
        super(context);
        initViews();
        initAnimations();
    }

    public SlideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initAnimations();
    }

    public SlideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initAnimations();
    }

    public boolean isRollEnabled() {
        return rollEnabled;
    }

    /**
     * Post-increments and wraps by the list size: with 3 tips and tipIndex 4 it returns entry 1
     * and leaves tipIndex at 5. A null or empty list returns null without moving the counter.
     */
    private String getNextTip() {
        if (isListEmpty(tipList)) {
            return null;
        }
        int index = tipIndex++ % tipList.size();
        return tipList.get(index);
    }

    /**
     * Uses its own counter, which advances once per showTip call while the url list is non-empty.
     */
    private String getNextUrl() {
        if (isListEmpty(urlList)) {
            return null;
        }
        int index = urlIndex++ % urlList.size();
        return urlList.get(index);
    }

    /**
     * Only the enter animation has a listener, so a roll ends when the incoming view finishes
     * sliding, and that end starts the next roll.
     */
    public final void initAnimations() {
        exitAnimation = createSlideAnimation(0, -1);
        enterAnimation = createSlideAnimation(1, 0);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tryRoll();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Secondary is added first so primary is drawn above it until rollTips reorders them.
     */
    public final void initViews() {
        primaryText = createTextView();
        secondaryText = createTextView();
        addView(secondaryText);
        addView(primaryText);
    }

    /**
     * Y values are fractions of the animated view's own height: (0, -1) moves it one full height
     * up, and (1, 0) brings it in from one height below.
     */
    public final Animation createSlideAnimation(float fromYValue, float toYValue) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        animation.setDuration(ANIM_DURATION);
        animation.setStartOffset(ANIM_START_DELAY);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Both views fill the whole layout, so they overlap exactly and only the animations separate
     * them.
     */
    public final TextView createTextView() {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setCompoundDrawablePadding(10);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(lineNum);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(DEFAULT_TEXT_COLOR));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE);
        return textView;
    }

    /**
     * 获取当前绑定数据源的指针
     */
    public int getCurrentTipIndex() {
        // Reads primary's text when tipIndex is even and secondary's when it is odd, then scans
        // the whole list. With duplicates the last match wins, so ["a","b","a"] with "a" gives 2.
        // It returns 0 when nothing matches or the list is empty.
        String currentText = tipIndex % 2 == 0 ? getText() : getInText();
        int currentIndex = 0;
        if (Util.isNotEmpty(tipList)) {
            for (int i = 0; i < tipList.size(); i++) {
                if (currentText.equals(tipList.get(i))) {
                    currentIndex = i;
                }
            }
        }
        return currentIndex;
    }

    public String getInText() {
        if (secondaryText != null) {
            return secondaryText.getText().toString();
        }
        return "";
    }

    public String getText() {
        if (primaryText != null) {
            return primaryText.getText().toString();
        }
        return "";
    }

    /**
     * While detached neither counter advances. An empty-string tip leaves the previous text,
     * though the counter has already moved past it.
     */
    public final void showTip(final TextView textView) {
        if (!attached) {
            return;
        }
        String nextText = getNextTip();
        if (!TextUtils.isEmpty(nextText)) {
            if (highlightNumbers) {
                String regEx = "[^0-9]";
                Pattern pattern = Pattern.compile(regEx);
                Matcher m = pattern.matcher(nextText);
                // All digits are joined, so the red span is exact only when they form one run. For
                // example, "共12套" gives "12" at index 1, start "共" and last "套". With no digits,
                // firstNums is "" and the whole text lands in last. Split digits are shown the same way.
                String firstNums = m.replaceAll("");
                int first = nextText.indexOf(firstNums);
                if (first < 0) {
                    firstNums = "";
                    first = 0;
                }
                String start = nextText.substring(0, first);
                String last = nextText.substring(first + firstNums.length());
                String mainStart = String.format("%s<font color=\"#EE3943\">%s</font>%s", start, firstNums, last);
                textView.setText(Html.fromHtml(mainStart));
            } else {
                textView.setText(nextText);
            }
        }
        // The image is decoded as RGB_565, circle-cropped and sized 15 dp square, with the default
        // header icon shown while loading and on failure. An empty url keeps the current icon.
        String url = getNextUrl();
        if (!TextUtils.isEmpty(url)) {
            GlideApp.with(getContext())
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.mipmap.icon_header_default)
                    .error(R.mipmap.icon_header_default)
                    .transform(new CircleCrop())
                    .load(url)
                    .override(Util.dp2px(getContext(), 15), Util.dp2px(getContext(), 15))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables uses the drawable's existing bounds, so they
                            // are set from the image's minimum size first.
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            textView.setCompoundDrawables(resource, null, null, null);
                        }
                    });
            // Applied at request time, replacing the 10 px padding from createTextView with 10 dp.
            textView.setCompoundDrawablePadding(Util.dp2px(getContext(), 10));
        }
    }

    public void rollTips() {
        // Either flag stops the roll before any text or animation changes.
        if (!rollEnabled) return;

        if (!attached) return;
        // Show next tip
        if (tipIndex % 2 == 0) {
            showTip(primaryText);
            //滚动
            secondaryText.startAnimation(exitAnimation);
            primaryText.startAnimation(enterAnimation);
            // The outgoing view is raised to the top of the drawing order during its slide.
            bringChildToFront(secondaryText);
        } else {
            showTip(secondaryText);
            //滚动
            primaryText.startAnimation(exitAnimation);
            secondaryText.startAnimation(enterAnimation);
            bringChildToFront(primaryText);
        }
    }

    public List<String> getTipList() {
        return tipList;
    }

    /**
     * Rolls started directly by setTipList bypass this check and do not update lastRollTime.
     */
    public final void tryRoll() {
        long now = System.currentTimeMillis();
        // Ignore rolls requested within one animation duration
        if (now - lastRollTime < ANIM_DURATION) {
            return;
        }
        lastRollTime = System.currentTimeMillis();
        rollTips();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        sAttached.set(true);
        attached = true;
        // Animation.start makes each shared animation begin again, start offset included, the next
        // time it is drawn.
        enterAnimation.start();
        exitAnimation.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sAttached.set(false);
        attached = false;
        // Cancelling a running animation fires its listener's end, which reaches tryRoll; rollTips
        // then returns because attached is already false.
        enterAnimation.cancel();
        exitAnimation.cancel();
    }

    /**
     * 设置默认文字颜色（包括动画文字和普通无动画文字）
     */
    public void setDefaultTextColor(@ColorInt int color) {
        secondaryText.setTextColor(color);
        primaryText.setTextColor(color);
    }

    /**
     * 设置默认文字大小（包括动画文字和普通无动画文字）
     */
    public void setDefaultTextSize(float spSize) {
        secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }

    /**
     * Applies the new count to both existing TextViews as well as storing it.
     */
    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
        secondaryText.setLines(lineNum);
        primaryText.setLines(lineNum);
    }

    /**
     * 设置文字位置（包括动画和普通文字一起调整）
     */
    public void setTextGravity(int gravity) {
        secondaryText.setGravity(gravity);
        primaryText.setGravity(gravity);
    }

    /**
     * Resets only the tip counter, shows the first tip, then rolls at once. With a single tip both
     * views end up showing that tip.
     */
    public void setTipList(List<String> tipList) {
        this.tipList = tipList;
        tipIndex = 0;
        showTip(primaryText);
        rollTips();
    }

    /**
     * Also resets urlIndex, so the first icon pairs with the first tip.
     */
    public void setTipList(List<String> urlList, List<String> tipList) {
        this.urlList = urlList;
        this.tipList = tipList;
        tipIndex = 0;
        urlIndex = 0;
        showTip(primaryText);
        rollTips();
    }

    /**
     * The mode is set before the first showTip, so even the first tip is formatted.
     */
    public void setTipList(List<String> tipList, boolean highlightNumbers) {
        this.tipList = tipList;
        this.highlightNumbers = highlightNumbers;
        tipIndex = 0;
        showTip(primaryText);
        rollTips();
    }

    public void setRoll(boolean isRoll) {
        this.rollEnabled = isRoll;
    }

    public static boolean isListEmpty(List list) {
        return null == list || list.isEmpty();
    }
}
