package com.bradevik.elvalio.coremodule.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
 * Styles one fixed text by finding each item's string in it and applying that item's spans to the
 * matches.
 */
public final class RichTextHelper {
    /**
     * A click goes to listener when one is set; otherwise URLSpan opens the URL. The text is never
     * underlined.
     */
    public static class UrlSpanEx extends URLSpan {
        /**
         * -1 keeps the link colour set by URLSpan. Because -1 is also opaque white (0xFFFFFFFF),
         * white cannot be chosen here.
         */
        public int textColor = -1;

        public View.OnClickListener getListener() {
            return listener;
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        public View.OnClickListener listener;

        public UrlSpanEx(Parcel p) {
            super(p);
        }

        public UrlSpanEx(String url) {
            super(url);
        }

        public UrlSpanEx(String url, int textColor) {
            super(url);
            this.textColor = textColor;
        }

        public UrlSpanEx(String url, int textColor, View.OnClickListener listener) {
            super(url);
            this.textColor = textColor;
            this.listener = listener;
        }

        public UrlSpanEx(Parcel p, int textColor) {
            super(p);
            this.textColor = textColor;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            } else {
                super.onClick(widget);
            }
            // Tracking runs after either click path.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (textColor != -1) {
                ds.setColor(textColor);
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * When drawn, the colour is textColor, else defaultColor, else the paint's link colour. -1
     * marks a colour as unset.
     */
    public static class ClickableSpanEx extends ClickableSpan {
        public int textColor = -1;
        public int defaultColor = -1;
        public boolean underline;
        public View.OnClickListener listener;

        /**
         * With no listener and no colours, the span draws in the link colour without underline,
         * and a click only reports to tracking.
         */
        public ClickableSpanEx() {
        }

        public int getTextColor() {
            return textColor;
        }

        public View.OnClickListener getListener() {
            return listener;
        }

        public int getDefaultColor() {
            return defaultColor;
        }

        public boolean isUnderline() {
            return underline;
        }

        public ClickableSpanEx setTextColor(int textColor) {
            this.textColor = textColor;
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

        public ClickableSpanEx setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public ClickableSpanEx(View.OnClickListener listener) {
            this.listener = listener;
        }

        /**
         * Shorthand for an underlined span with no default colour.
         */
        public ClickableSpanEx(int textColor) {
            this(textColor, true);
        }

        public ClickableSpanEx(int textColor, boolean underline) {
            this(textColor, -1, underline);
        }

        public ClickableSpanEx(int textColor, int defaultColor, boolean underline) {
            this.textColor = textColor;
            this.defaultColor = defaultColor;
            this.underline = underline;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
            ds.setColor(textColor == -1 ? (defaultColor == -1 ? ds.linkColor : defaultColor)
                    : textColor);
        }
    }

    /**
     * The result is truncated, e.g. 14sp at a scaled density of 2.75 gives 38.5, stored as 38px.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static MultiSpanOption fromResId(@NonNull Context context, @StringRes int resId) {
        return from(context, context.getString(resId));
    }

    public static MultiSpanOption fromResFormat(@NonNull Context context, @StringRes int resId,
                                                Object... args) {
        return from(context, context.getString(resId, args));
    }

    public static MultiSpanOption from(@NonNull Context context, CharSequence text) {
        return new MultiSpanOption(context, text);
    }

    /**
     * Style settings for one substring. textSize, textColor, linkColor and backgroundColor use -1
     * as unset.
     */
    public static class ItemOption extends BaseItemOption<ItemOption> {
        public int textSize = -1;
        public Typeface typeface = Typeface.DEFAULT;
        public int textColor = -1;
        public boolean underline;
        public boolean link;
        public boolean strikethrough;
        public int linkColor = -1;
        public final Context context;
        public int backgroundColor = -1;
        public View.OnClickListener clickListener;
        public Layout.Alignment alignment;

        public static boolean isLinkEnabled(ItemOption item) {
            return item.link;
        }

        public static boolean hasTextColor(ItemOption item) {
            return item.hasTextColor;
        }

        public static int getLinkColor(ItemOption item) {
            return item.linkColor;
        }

        public static View.OnClickListener getLinkClickListener(ItemOption item) {
            return item.linkClickListener;
        }

        public ItemOption(Context context, CharSequence text, MultiSpanOption spanOption) {
            super(text, spanOption);
            this.context = context;
        }

        public ItemOption setStrikethrough(boolean strikethrough) {
            this.strikethrough = strikethrough;
            return this;
        }

        /**
         * hasTextColor 标记是否设置过 textColor，设置过才添加前景色
         */
        public boolean hasTextColor;

        /**
         * Sets the colour and the hasTextColor flag together, so any colour is applied, including
         * -1 (white).
         */
        public ItemOption setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            this.hasTextColor = true;
            return this;
        }

        public ItemOption setTextColorRes(@ColorRes int textColorRes) {
            return setTextColor(ContextCompat.getColor(context, textColorRes));
        }

        /**
         * Converts sp to px with the display metrics at call time, so a later font-scale change is
         * not reflected.
         */
        public ItemOption setTextSize(int size) {
            this.textSize = spToPx(context, size);
            return this;
        }

        public ItemOption setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public ItemOption setUnderline(boolean underline) {
            this.underline = underline;
            return this;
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

        /**
         * 是否开启链接点击
         *
         * @param link false - 关闭
         */
        public ItemOption setLink(boolean link) {
            return setLinkWithListener(link, null);
        }

        /**
         * With a null listener, UrlSpanEx opens the matched text itself as a URL.
         */
        public ItemOption setLinkWithListener(boolean link, View.OnClickListener listener) {

            return setLinkStyle(link, -1, listener);
        }

        /**
         * A linkColor of -1 keeps the platform link colour.
         */
        public ItemOption setLinkStyle(boolean link, int linkColor, View.OnClickListener listener) {
            this.link = link;
            this.linkColor = linkColor;
            this.linkClickListener = listener;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value. A resolved value of -1 (white) is read
         * as unset.
         */
        public ItemOption setBackgroundColor(@ColorRes int colorRes) {
            this.backgroundColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public ItemOption setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ItemOption setAlignment(Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /**
         * Delegates to the owning MultiSpanOption, which stores item (the previous item in the
         * chain) and returns a new one for text.
         */
        @Override
        public ItemOption addItem(MultiSpanOption spanOption, ItemOption item,
                                  CharSequence text) {
            return spanOption.addItem(item, text);
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public boolean isUnderline() {
            return underline;
        }

        public boolean isLink() {
            return link;
        }

        public Layout.Alignment getAlignment() {
            return alignment;
        }

        /**
         * 是否从后面开始查找
         */
        public boolean searchFromEnd = false;

        public boolean isSearchFromEnd() {
            return searchFromEnd;
        }

        public ItemOption setSearchFromEnd(boolean searchFromEnd) {
            this.searchFromEnd = searchFromEnd;
            return this;
        }

        public View.OnClickListener linkClickListener;
    }


    /**
     * Holds the full text and the styled items found in it. An item is stored only once another
     * item is chained after it, or when build runs.
     */
    public static class MultiSpanOption {
        public MultiSpanOption(Context context, @StringRes int resId) {
            this(context, context.getString(resId));
        }

        public MultiSpanOption(Context context, @StringRes int resId, Object... args) {
            this(context, context.getString(resId, args));
        }

        public final CharSequence text;
        public final List<ItemOption> items;

        private MultiSpanOption(Context context, CharSequence text) {

            // Null or empty text becomes "", and buildSpannable then returns an empty result.
            this.text = TextUtils.isEmpty(text) ? "" : text;
            this.items = new ArrayList<>();
            this.context = context;
        }

        public String getText() {
            return text.toString();
        }

        /**
         * parent is the item being finished, and the returned item is not in items yet. A null
         * parent, as at the start of a chain, stores nothing.
         */
        public ItemOption addItem(ItemOption parent, CharSequence text) {
            ItemOption item = new ItemOption(context, text, this);
            if (parent != null) {
                items.add(parent);
            }
            return item;
        }

        public ItemOption addFullText() {
            return addText(getText());
        }

        /**
         * Starts a chain: nothing is stored until a later call passes this item as parent.
         */
        public ItemOption addTextRes(@StringRes int resId) {
            return addItem(null, context.getString(resId));
        }

        public ItemOption addFormattedTextRes(@StringRes int resId, Object... args) {
            return addText(context.getString(resId, args));
        }

        public ItemOption addText(String text) {
            return addItem(null, text);
        }

        public final Context context;
    }


    public abstract static class BaseItemOption<T> {
        public CharSequence text;
        public MultiSpanOption spanOption;


        public BaseItemOption(@NonNull Context context, @StringRes int resId,
                              MultiSpanOption spanOption) {
            this(context.getString(resId), spanOption);
        }

        private BaseItemOption(CharSequence text, MultiSpanOption spanOption) {
            this.spanOption = spanOption;
            this.text = text;
        }

        public abstract T addItem(MultiSpanOption spanOption, T lastItem, CharSequence text);

        /**
         * Builds without a base colour; -1 means none.
         */
        public SpannableStringBuilder build() {
            return buildSpannable(-1);
        }

        public T addFullText() {
            return addText(spanOption.getText());
        }

        public T addTextRes(@NonNull Context context, @StringRes int resId) {
            return addText(context.getString(resId));
        }

        public T addFormattedTextRes(@NonNull Context context, @StringRes int resId,
                                     Object... args) {
            return addText(context.getString(resId, args));
        }

        /**
         * Unchecked cast: T must be the concrete subclass, as in ItemOption extends
         * BaseItemOption<ItemOption>.
         */
        public T addText(String text) {
            return addItem(spanOption, (T) this, text);
        }

        public String getText() {
            return TextUtils.isEmpty(text) ? "" : text.toString();
        }

        /**
         * Applies every configured style to [start, start + text.length()). EXCLUSIVE_EXCLUSIVE
         * keeps text inserted at either edge from taking the style. A start of -1 from a missed
         * search, or empty text, does nothing.
         */
        public final void applySpans(SpannableStringBuilder sp, String text,
                                     @NonNull ItemOption item, int start) {
            if (start <= -1 || sp == null || item == null || TextUtils.isEmpty(text)
                    || text.length() + start <= 0) {
                return;
            }

            if (ItemOption.hasTextColor(item)) {
                sp.setSpan(new ForegroundColorSpan(item.getTextColor()), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Compared by identity with Typeface.DEFAULT. Only the style bits (bold, italic) are
            // applied, not the font family.
            if (item.getTypeface() != Typeface.DEFAULT) {
                sp.setSpan(new StyleSpan(item.getTypeface().getStyle()), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.getTextSize() != -1) {
                sp.setSpan(new AbsoluteSizeSpan(item.getTextSize()), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.isUnderline()) {
                sp.setSpan(new UnderlineSpan(), start, start + text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.isStrikethrough()) {
                sp.setSpan(new StrikethroughSpan(), start, start + text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The matched text itself becomes the URL, so a link without a listener opens that
            // text.
            if (item.isLink()) {
                sp.setSpan(
                        new UrlSpanEx(text, ItemOption.getLinkColor(item), ItemOption.getLinkClickListener(item)), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.getBackgroundColor() != -1) {
                sp.setSpan(new BackgroundColorSpan(item.getBackgroundColor()), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.getAlignment() != null) {
                sp.setSpan(new AlignmentSpan.Standard(item.getAlignment()), start,
                        start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The item's text colour becomes the default colour, so the link colour shows only
            // when no text colour was set. This constructor leaves the text without underline.
            if (item.getClickListener() != null) {
                sp.setSpan(
                        new ClickableSpanEx(item.getClickListener()).setDefaultColor(item.getTextColor()),
                        start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * The item added by addText(null) has null text and is skipped in the loop below.
         * textColor -1 applies no base colour; otherwise the whole text gets that colour before
         * any item span.
         */
        public SpannableStringBuilder buildSpannable(int textColor) {

            // 将当前项加入列表
            addText(null);

            SpannableStringBuilder sp = new SpannableStringBuilder(spanOption.text);
            if (textColor != -1) {
                sp.setSpan(new ForegroundColorSpan(textColor), 0, spanOption.text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (TextUtils.isEmpty(spanOption.text)) {
                return sp;
            }

            int length = spanOption.text.length();
            String content = spanOption.getText();
            for (ItemOption item : spanOption.items) {
                if (TextUtils.isEmpty(item.getText())) {
                    continue;
                }

                // Only the last occurrence is styled: "¥10 / ¥10" with item "¥10" gets a span at 6
                // only.
                if (item.isSearchFromEnd()) {
                    int index = content.lastIndexOf(item.getText());
                    if (index < length && index >= 0) {
                        applySpans(sp, item.getText(), item, index);
                    }
                } else {
                    // Styles every non-overlapping occurrence. "¥10 / ¥10" with item "¥10" gets
                    // spans at 0 and 6. In "aaa", item "aa" matches only at 0, because the search
                    // resumes after each match.
                    int offset = content.indexOf(item.getText());
                    if (offset < 0) {
                        continue;
                    }
                    while (offset < length && offset >= 0) {
                        applySpans(sp, item.getText(), item, offset);
                        offset = content.indexOf(item.getText(),
                                offset + item.getText().length());
                    }
                }
            }
            return sp;
        }

        /**
         * The view's current text colour becomes the base colour for the whole text.
         */
        public void applyTo(TextView textView) {
            if (textView == null) {
                return;
            }
            textView.setText(buildSpannable(textView.getCurrentTextColor()));
            if (spanOption != null && spanOption.items != null) {
                for (ItemOption item : spanOption.items) {
                    // ClickableSpan and URLSpan receive taps only with LinkMovementMethod. It is
                    // set when at least one item has a click listener or a link.
                    if(item.getClickListener() != null || ItemOption.isLinkEnabled(item)) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }

    }
}
