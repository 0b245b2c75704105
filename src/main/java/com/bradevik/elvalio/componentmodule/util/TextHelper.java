/*
 * Builds a SpannableStringBuilder in which chosen substrings of one full text get their own color,
 * size, style, underline, strikethrough, background, alignment, link or click handling. A
 * MultiSpanOption holds the full text and a list of ItemOptions. Each ItemOption is set up with
 * chained setters, and calling withText on it adds it to that list and returns a fresh item for
 * the next substring. buildSpannableWithColor or applyTo registers the last item, then searches
 * the full text for each item's text and lays spans over every match, or only the last match when
 * matchLast is set. ClickableSpanEx and UrlSpanEx send taps to an optional listener, report them
 * through SensorsDataAutoTrackHelper and control the drawn color and underline.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * TextHelper builder, for multi-style text
 */
public final class TextHelper {

    /**
     * Converts sp to pixels with the display metrics and truncates the float toward zero, so a
     * result of 27.9 becomes 27.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static MultiSpanOption createFromResource(@NonNull Context context, @StringRes int resId) {
        return createFromText(context, context.getString(resId));
    }

    public static MultiSpanOption createFromResourceFormat(@NonNull Context context, @StringRes int resId, Object... args) {
        return createFromText(context, context.getString(resId, args));
    }

    /**
     * Entry point for the builder; null or empty text is stored as "" by MultiSpanOption.
     */
    public static MultiSpanOption createFromText(@NonNull Context context, CharSequence text) {
        return new MultiSpanOption(context, text);
    }

    /**
     * Owns the full text that every item is searched in and the ordered list of items whose spans
     * are applied. An item enters the list only when a later item is chained from it, or when a
     * build registers the last one.
     */
    public static class MultiSpanOption {
        public final CharSequence text;
        public final List<TextHelper.ItemOption> items;
        public final Context context;

        private MultiSpanOption(Context context, CharSequence text) {
            // Null or empty input becomes an empty string, so later length and indexOf calls never
            // see null.
            this.text = TextUtils.isEmpty(text) ? "" : text;
            this.items = new ArrayList<>();
            this.context = context;
        }

        public MultiSpanOption(Context context, @StringRes int resId) {
            this(context, context.getString(resId));
        }

        public MultiSpanOption(Context context, @StringRes int resId, Object... args) {
            this(context, context.getString(resId, args));
        }

        public String getText() {
            return text.toString();
        }

        /**
         * The returned item's text is the whole text, so its spans run from index 0 to the end.
         */
        public ItemOption createFullItem() {
            return createItemFromText(getText());
        }

        /**
         * Passing null as prev adds nothing to items yet; the new item joins the list only when
         * withText or a build is later called on it.
         */
        public ItemOption createItemFromResource(@StringRes int resId) {
            return append(null, context.getString(resId));
        }

        public ItemOption createItemFromResourceFormat(@StringRes int resId, Object... args) {
            return createItemFromText(context.getString(resId, args));

        }

        public ItemOption createItemFromText(String text) {
            return append(null, text);
        }

        /**
         * Adds prev, not the new item, to items, so each item is registered when the chain moves
         * past it and the list follows chaining order. The new item starts with default styling
         * and shares this option.
         */
        public ItemOption append(ItemOption prev, CharSequence text) {
            ItemOption item = new ItemOption(context, text, this);
            if (prev != null) items.add(prev);
            return item;
        }
    }

    /**
     * Styling for one substring. Each field starts at a value that applySpans treats as unset: -1
     * for colors and size, false for flags, null for alignment and listeners, and Typeface.DEFAULT
     * for typeface.
     */
    public static class ItemOption extends BaseItemOption<TextHelper.ItemOption> {
        /**
         * When true only the last occurrence of the text is styled; otherwise every
         * non-overlapping occurrence is.
         */
        public boolean matchLast = false;
        public int color = -1;
        /**
         * Holds pixels, not sp, once setTextSize runs; -1 means no AbsoluteSizeSpan.
         */
        public int textSize = -1;
        public Typeface typeface = Typeface.DEFAULT;
        public boolean underline = false;
        /**
         * Used by the UrlSpanEx of a link item; when null, a tap falls back to URLSpan's own
         * handling with the matched text as the URL.
         */
        public View.OnClickListener linkListener;
        /**
         * A non-null listener adds a ClickableSpanEx and makes applyTo turn on LinkMovementMethod.
         */
        public View.OnClickListener clickListener;
        public boolean linkEnabled = false;
        /**
         * Set only by setColor, and it alone decides whether a ForegroundColorSpan is added, so
         * any color int is applied once set, -1 included.
         */
        public boolean colorEnabled;
        public boolean strikethrough = false;
        public int linkColor = -1;
        public int backgroundColor = -1;
        public Layout.Alignment alignment = null;
        /**
         * Used to resolve color resources and to convert sp sizes.
         */
        public final Context context;

        public ItemOption(Context context, CharSequence text, MultiSpanOption option) {
            super(text, option);
            this.context = context;
        }

        public ItemOption setColor(@ColorInt int color) {
            this.color = color;
            this.colorEnabled = true;
            return this;
        }


        public ItemOption setMatchLast(boolean matchLast) {
            this.matchLast = matchLast;
            return this;
        }


        /**
         * A linkColor of -1 keeps the TextPaint link color that URLSpan sets; the link is drawn
         * without underline either way.
         */
        public ItemOption setLinkWithColor(boolean linkEnabled, int linkColor, View.OnClickListener linkListener) {
            this.linkEnabled = linkEnabled;
            this.linkColor = linkColor;
            this.linkListener = linkListener;
            return this;
        }

        /**
         * Also clears any link listener and link color, since it passes null and -1 through
         * setLink.
         */
        public ItemOption setLinkEnabled(boolean linkEnabled) {
            return setLink(linkEnabled, null);
        }

        public ItemOption setLink(boolean linkEnabled, View.OnClickListener linkListener) {
            return setLinkWithColor(linkEnabled, -1, linkListener);
        }

        public static boolean readLinkEnabled(ItemOption option) {
            return option.linkEnabled;
        }

        public static boolean readColorEnabled(ItemOption option) {
            return option.colorEnabled;
        }

        public static int readLinkColor(ItemOption option) {
            return option.linkColor;
        }

        public static View.OnClickListener readLinkListener(ItemOption option) {
            return option.linkListener;
        }

        /**
         * Resolves the resource at call time with this item's context and stores the resulting
         * color int.
         */
        public ItemOption setBackgroundColorRes(@ColorRes int color) {
            this.backgroundColor = ContextCompat.getColor(context, color);
            return this;
        }


        public ItemOption setStrikethrough(boolean strikethrough) {
            this.strikethrough = strikethrough;
            return this;
        }


        public ItemOption setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ItemOption setColorRes(@ColorRes int color) {
            return setColor(ContextCompat.getColor(context, color));
        }

        public ItemOption setAlignment(Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }


        /**
         * Converts once through spToPx, so getTextSize returns pixels ready for AbsoluteSizeSpan.
         */
        public ItemOption setTextSize(int sizeInSp) {
            this.textSize = spToPx(context, sizeInSp);
            return this;
        }


        /**
         * Only the style bits of this typeface, such as bold or italic, reach the text through
         * StyleSpan; passing Typeface.DEFAULT itself adds no span.
         */
        public ItemOption setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public ItemOption setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        /**
         * Delegates to the given option, so withText registers this item there and returns the
         * next item.
         */
        @Override
        public TextHelper.ItemOption append(MultiSpanOption option, ItemOption prev, CharSequence text) {
            return option.append(prev, text);
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getColor() {
            return color;
        }

        public Layout.Alignment getAlignment() {
            return alignment;
        }

        public int getTextSize() {
            return textSize;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public boolean isStrikethrough() {
            return strikethrough;
        }

        public boolean isMatchLast() {
            return matchLast;
        }

        public boolean isUnderline() {
            return underline;
        }

        public boolean isLinkEnabled() {
            return linkEnabled;
        }
    }

    /**
     * Holds the chaining and building logic; T is the concrete item type that withText returns,
     * and this object is cast to T when passed as prev.
     */
    public static abstract class BaseItemOption<T> {
        public CharSequence text;
        public MultiSpanOption option;

        private BaseItemOption(CharSequence text, MultiSpanOption option) {
            this.option = option;
            this.text = text;
        }

        public BaseItemOption(@NonNull Context context, @StringRes int resId, MultiSpanOption option) {
            this(context.getString(resId), option);
        }

        /**
         * Chains to a next item whose text is the option's whole text.
         */
        public T withFullText() {
            return withText(option.getText());
        }

        public T withResource(@NonNull Context context, @StringRes int resId) {
            return withText(context.getString(resId));
        }

        public T withResourceFormat(@NonNull Context context, @StringRes int resId, Object... args) {
            return withText(context.getString(resId, args));
        }

        public abstract T append(MultiSpanOption option, T prev, CharSequence text);

        /**
         * Registers this item in option.items and returns a new item for text; the unchecked cast
         * assumes this object is a T.
         */
        public T withText(String text) {
            return append(option, (T) this, text);
        }

        /**
         * Returns "" for null text, which the build loop skips.
         */
        public String getText() {
            return TextUtils.isEmpty(text) ? "" : text.toString();
        }

        /**
         * Builds with no base color, since -1 skips the whole-text ForegroundColorSpan.
         */
        public SpannableStringBuilder buildSpannable() {
            return buildSpannableWithColor(-1);
        }

        /**
         * Adds one span per enabled style over start up to start plus key length, with exclusive
         * bounds so text inserted at either edge does not take the style. Does nothing for a
         * negative start, a null builder or item, or an empty key.
         */
        public final void applySpans(SpannableStringBuilder spannableString, String key, @NonNull ItemOption item, int start) {
            if (start > -1 && spannableString != null && item != null && !TextUtils.isEmpty(key) && key.length() + start > 0) {
                if (ItemOption.readColorEnabled(item)) {
                    spannableString.setSpan(new ForegroundColorSpan(item.getColor()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                // Compares by reference, so only the Typeface.DEFAULT instance counts as unset,
                // and the font family itself is not applied.
                if (item.getTypeface() != Typeface.DEFAULT) {
                    spannableString.setSpan(new StyleSpan(item.getTypeface().getStyle()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (item.getTextSize() != -1) {
                    spannableString.setSpan(new AbsoluteSizeSpan(item.getTextSize()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.isUnderline()) {
                    spannableString.setSpan(new UnderlineSpan(),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.isStrikethrough()) {
                    spannableString.setSpan(new StrikethroughSpan(),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.isLinkEnabled()) {
                    // The matched text is passed as the URL, which URLSpan acts on when no link
                    // listener is set.
                    spannableString.setSpan(new UrlSpanEx(key, ItemOption.readLinkColor(item), ItemOption.readLinkListener(item)),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (item.getBackgroundColor() != -1) {
                    spannableString.setSpan(new BackgroundColorSpan(item.getBackgroundColor()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.getAlignment() != null) {
                    spannableString.setSpan(new AlignmentSpan.Standard(item.getAlignment()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.getClickListener() != null) {
                    // The item's color becomes the fallback, so the clickable text keeps that
                    // color; when it is -1 the TextPaint link color is used. Underline stays off
                    // because this constructor leaves the underline field false.
                    spannableString.setSpan(new ClickableSpanEx(item.getClickListener())
                                    .setFallbackColor(item.getColor()),
                            start,
                            start + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


        public SpannableStringBuilder buildSpannableWithColor(int baseColor) {
            // registers this item with its option before building
            withText(null);
            // Built from option.text rather than its String copy, so spans already inside that
            // CharSequence are kept.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(option.text);
            // The base color span is added before any item span, so item color spans set later
            // draw over it where they overlap.
            if (baseColor != -1) {
                spannableString.setSpan(new ForegroundColorSpan(baseColor),
                        0,
                        option.text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (TextUtils.isEmpty(option.text))
                return spannableString;
            int len = option.text.length();
            String text = option.getText();
            // Items are handled in list order, so spans from later items stack on top of earlier
            // ones where matches overlap.
            for (ItemOption item : option.items) {
                if (TextUtils.isEmpty(item.getText())) continue;
                if (item.isMatchLast()) {
                    // Example: in "a-b-a" with item text "a", lastIndexOf gives 4 and only that
                    // "a" is styled.
                    final int start = text.lastIndexOf(item.getText());
                    if (start < len && start >= 0) {
                        applySpans(spannableString, item.getText(), item, start);
                    }
                    continue;
                }

                // The search resumes just past each match, so matches never overlap: in "a-b-a"
                // the key "a" is styled at 0 and 4, while in "aaa" the key "aa" is styled only at
                // 0.
                int start = text.indexOf(item.getText());
                if (start >= 0) {
                    while (start < len && start >= 0) {
                        applySpans(spannableString, item.getText(), item, start);
                        start = text.indexOf(item.getText(), start + item.getText().length());
                    }
                }
            }
            return spannableString;
        }

        /**
         * Builds with the view's current text color as the base color, then turns on
         * LinkMovementMethod if any registered item has a click listener or a link, since
         * ClickableSpan taps reach the span only through such a movement method.
         */
        public void applyTo(TextView textView) {
            if (textView == null) return;
            textView.setText(buildSpannableWithColor(textView.getCurrentTextColor()));
            if (option != null && option.items != null) {
                for (ItemOption item : option.items) {
                    if (item.getClickListener() != null || ItemOption.readLinkEnabled(item)) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }

    }

    /**
     * Picks the draw color in order: color, then fallbackColor, then the TextPaint link color,
     * skipping each that is -1.
     */
    public static class ClickableSpanEx extends ClickableSpan {

        public int color = -1;
        public int fallbackColor = -1;
        public View.OnClickListener listener;
        public boolean underline;

        public ClickableSpanEx() {
        }

        public ClickableSpanEx(View.OnClickListener listener) {
            this.listener = listener;
        }


        /**
         * This single-color form turns underline on, unlike the listener constructor, which leaves
         * it false.
         */
        public ClickableSpanEx(@ColorInt int color) {
            this(color, true);
        }

        public ClickableSpanEx(@ColorInt int color, boolean underline) {
            this(color, -1, underline);
        }

        public ClickableSpanEx(@ColorInt int color, @ColorInt int fallbackColor, boolean underline) {
            this.color = color;
            this.fallbackColor = fallbackColor;
            this.underline = underline;
        }


        public int getColor() {
            return color;
        }

        public View.OnClickListener getListener() {
            return listener;
        }

        public int getFallbackColor() {
            return fallbackColor;
        }

        public boolean isUnderline() {
            return underline;
        }

        public ClickableSpanEx setColor(int color) {
            this.color = color;
            return this;
        }

        public ClickableSpanEx setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public ClickableSpanEx setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ClickableSpanEx setFallbackColor(int fallbackColor) {
            this.fallbackColor = fallbackColor;
            return this;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View widget) {
            // The listener runs first, then the click is recorded for the view through
            // SensorsDataAutoTrackHelper, even when no listener is set.
            if (listener != null) listener.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
            // Example: color -1 with a set fallbackColor draws in the fallback; with both at -1 it
            // draws in ds.linkColor.
            ds.setColor(color == -1 ? (fallbackColor == -1 ? ds.linkColor : fallbackColor) : color);
        }
    }

    /**
     * A URLSpan whose tap can be taken over by a listener and whose color can be overridden,
     * always drawn without underline.
     */
    public static class UrlSpanEx extends URLSpan {

        public int color = -1;

        public View.OnClickListener listener;

        public UrlSpanEx(Parcel src) {
            super(src);
        }

        /**
         * Only the URL comes from the Parcel through super; the color is passed in separately.
         */
        public UrlSpanEx(Parcel src, int color) {
            super(src);
            this.color = color;
        }

        public UrlSpanEx(String url, int color, View.OnClickListener listener) {
            super(url);
            this.color = color;
            this.listener = listener;
        }

        public UrlSpanEx(String url, int color) {
            super(url);
            this.color = color;
        }

        public UrlSpanEx(String url) {
            super(url);
        }

        public View.OnClickListener getListener() {
            return listener;
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View widget) {
            // A listener replaces URLSpan's default action on the URL; in both cases the click is
            // tracked afterward.
            if (listener != null) listener.onClick(widget);
            else super.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link color and an underline; a color other than -1 replaces that
            // color, and the underline is then removed.
            super.updateDrawState(ds);
            if (color != -1) {
                ds.setColor(color);
            }
            ds.setUnderlineText(false);
        }
    }
}
