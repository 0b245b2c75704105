/*
 * Builds a title bar on top of the AppCompat Toolbar by inflating one layout into a container and,
 * for the default layout, wiring a title, back button, close icon, divider and up to three menus
 * declared in XML. Menus are stacked right to left. Each new icon or text view gets a 1-based id
 * and tag equal to its place in menuViews, and is laid out LEFT_OF the view added just before it.
 * Back, close and menu clicks go to onClick, which goes back, finishes the hosting activity, or
 * passes menus to MenuClickListener with that 1-based index. init runs in the constructor and sets
 * customStyleEnabled before onFinishInflate reads it; onMeasure sizes the bar from the container
 * alone.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener of every view it wires or creates, so onClick dispatches
 * purely on those views' ids and tags.
 */
public class SimpleToolbar extends Toolbar implements View.OnClickListener {

    // default layout resource id
    public static final int defaultLayoutRes = R.layout.common_titlebar;

    // view group to set custom layout
    public ViewGroup container;

    // text view of toolbar's title
    public TextView titleView;

    // icon view of toolbar's back icon
    public ImageView backIcon;

    // icon view of toolbar's menu views
    public List<View> menuViews = new ArrayList<>();

    // bottom divider view of toolbar
    public View divider;

    // back button has padding horizontal,so need a outside view

    public View backButton;

    // click listener of back button
    public OnClickListener backClickListener;

    // menu click listener interface
    public MenuClickListener menuClickListener;

    //是否需要自定义样式（去除顶部statusbar处理）
    public boolean customStyleEnabled;
    /**
     * Read by the icon-menu builders when each icon is created, so changing it later does not
     * re-pad icons already added; when false, top and bottom padding are dropped.
     */
    public boolean verticalPadding = true;
    /**
     * Text colour for addTextMenu. init starts it at the color_333333 resource and the
     * menuTextColor attribute can override it; it applies only to text menus created afterwards.
     */
    public int menuTextColor;
    /**
     * Found only in the default layout; with a custom layout it stays null.
     */
    public ImageView closeIcon;

    /**
     * Without attributes init only resets insets and sizes, so no layout is inflated and
     * container, titleView and the other view fields stay null.
     */
    public SimpleToolbar(Context context) {
        super(context);
        init(null);
    }

    public SimpleToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SimpleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * add tinted icon view
     *
     */
    public void addTintedIconMenu(Drawable drawable, String contentDescription, ColorStateList colorStateList) {
        // Wrapping lets the tint list apply through DrawableCompat; addIconMenu passes a null
        // list, which leaves the icon untinted.
        if (null != drawable) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawable, colorStateList);
        }

        // The list is a public field that can be reassigned to null, so it is recreated before
        // use.
        if (null == menuViews) {
            menuViews = new ArrayList<>();
        }

        // icon size
        int iconSize = Util.dip2px(getContext(), 20);
        // A 48 dp slot around a 20 dp glyph; the padding below is derived from these two sizes.
        int menuSize = Util.dip2px(getContext(), 48);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(menuSize, ViewGroup.LayoutParams.MATCH_PARENT);

        // The first menu is pinned to the right edge. Each later one goes left of the previous
        // menu, whose id equals the current list size because ids are assigned 1-based after
        // adding. Example: with menus holding ids 1 and 2, the third is placed LEFT_OF id 2.
        if (menuViews.size() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, menuViews.size());
        }

        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        AppCompatImageView imageView = new AppCompatImageView(getContext());

        if (Util.isNotEmpty(contentDescription)) {
            imageView.setContentDescription(contentDescription);
        }

        imageView.setLayoutParams(layoutParams);

        // Half the difference centres the glyph. If dip2px gives 96 and 40 px, each side gets (96
        // − 40) / 2 = 28 px.
        int padding = (int) ((menuSize - iconSize) * 1.0F / 2.0F);
        if (verticalPadding) {
            imageView.setPadding(padding, padding, padding, padding);
        } else {
            imageView.setPadding(padding, 0, padding, 0);
        }

        imageView.setImageDrawable(drawable);
        // container exists only when the toolbar was built with attributes.
        container.addView(imageView);

        // Add first, then use the new size as tag and id, so views are numbered 1, 2, 3… in
        // insertion order; onClick reads that tag as the menu index.
        menuViews.add(imageView);
        imageView.setTag(menuViews.size());
        imageView.setId(menuViews.size());
        imageView.setOnClickListener(this);
    }

    /**
     * add custom icon view
     */

    public View addImageMenu(String resUri, String contentDescription) {
        if (null == menuViews) {
            menuViews = new ArrayList<>();
        }

        // icon size
        int iconSize = Util.dip2px(getContext(), 20);
        int menuSize = Util.dip2px(getContext(), 48);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(menuSize, ViewGroup.LayoutParams.MATCH_PARENT);

        if (menuViews.size() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, menuViews.size());
        }

        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        AppCompatImageView imageView = new AppCompatImageView(getContext());

        if (Util.isNotEmpty(contentDescription)) {
            imageView.setContentDescription(contentDescription);
        }

        imageView.setLayoutParams(layoutParams);
        int padding = (int) ((menuSize - iconSize) * 1.0F / 2.0F);
        if (verticalPadding) {
            imageView.setPadding(padding, padding, padding, padding);
        } else {
            imageView.setPadding(padding, 0, padding, 0);
        }
        GlideUtil.loadTrimmedImageSafely(getContext(), resUri, imageView);
        container.addView(imageView);

        menuViews.add(imageView);
        imageView.setTag(menuViews.size());
        imageView.setId(menuViews.size());
        imageView.setOnClickListener(this);
        return imageView;
    }

    /**
     * add drawable menu
     *
     * @param layoutRes          drawable
     * @param contentDescription accessibility content description
     */
    public void addMenuDrawableRes(@DrawableRes int layoutRes, String contentDescription) {
        Drawable tmp = null;

        try {
            tmp = AppCompatResources.getDrawable(getContext(), layoutRes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (tmp == null) {
            addTextMenu(getResources().getString(layoutRes));
        } else {
            addIconMenu(tmp, contentDescription);
        }
    }

    /**
     * add text view
     */
    public TextView addTextMenu(String text) {
        if (null == menuViews) {
            menuViews = new ArrayList<>();
        }

        int horizontalPadding = Util.dip2px(getContext(), 15);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (menuViews.size() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, menuViews.size());
        }

        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        appCompatTextView.setLayoutParams(layoutParams);
        appCompatTextView.setGravity(Gravity.CENTER);
        appCompatTextView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        appCompatTextView.setTextSize(15);
        appCompatTextView.setTextColor(menuTextColor);
        appCompatTextView.setText(text);

        container.addView(appCompatTextView);

        menuViews.add(appCompatTextView);
        appCompatTextView.setTag(menuViews.size());
        appCompatTextView.setId(menuViews.size());
        appCompatTextView.setOnClickListener(this);
        return appCompatTextView;
    }

    /**
     * White text of the given sp size on the supplied background, with rightDrawable on the end
     * side. Unlike addTextMenu it also wraps its height, so the background fits the text plus 10/5
     * dp padding rather than filling the bar.
     */
    public TextView addStyledTextMenu(String text, float size, Drawable drawable, Drawable rightDrawable) {
        if (null == menuViews) {
            menuViews = new ArrayList<>();
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (menuViews.size() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, menuViews.size());
        }

        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        appCompatTextView.setLayoutParams(layoutParams);
        appCompatTextView.setGravity(Gravity.CENTER);
        appCompatTextView.setPadding(Util.dip2px(getContext(), 10), Util.dip2px(getContext(), 5), Util.dip2px(getContext(), 10), Util.dip2px(getContext(), 5));
        appCompatTextView.setTextSize(size);
        appCompatTextView.setTextColor(Color.WHITE);
        appCompatTextView.setText(text);
        appCompatTextView.setBackgroundDrawable(drawable);
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null);
        // A raw 5 px gap, not converted from dp.
        appCompatTextView.setCompoundDrawablePadding(5);
        container.addView(appCompatTextView);

        menuViews.add(appCompatTextView);
        appCompatTextView.setTag(menuViews.size());
        appCompatTextView.setId(menuViews.size());
        appCompatTextView.setOnClickListener(this);
        return appCompatTextView;
    }

    /**
     * get menu item by index position
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getMenuItem(int position) {
        if (menuViews != null && menuViews.size() > position) {
            return (T) menuViews.get(position);
        } else {
            return null;
        }
    }

    /**
     * measure the container view, returns its width plus horizontal margins
     */
    public final int measureMenuChild(View child, int parentWidthSpec, int widthUsed,
                                      int parentHeightSpec) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int leftRightMargin = Math.max(0, lp.leftMargin) + Math.max(0, lp.rightMargin);
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthSpec,
                getPaddingLeft() + getPaddingRight() + leftRightMargin + widthUsed, lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        return child.getMeasuredWidth() + leftRightMargin;
    }

    /**
     * clear all menus
     */
    public void clearMenus() {
        if (null != menuViews && menuViews.size() > 0) {
            for (View view : menuViews) {
                container.removeView(view);
            }
            menuViews.clear();
        }
    }

    /**
     * Zeroed insets and minimum sizes let the container span the whole bar and let onMeasure size
     * the bar from content alone.
     */
    public final void init(AttributeSet attrs) {
        setContentInsetsAbsolute(0, 0);
        setContentInsetsRelative(0, 0);
        setMinimumWidth(0);
        setMinimumHeight(0);

        menuTextColor = ContextCompat.getColor(getContext(), R.color.color_333333);

        if (null == attrs) {
            return;
        }

        // Must be recycled at the end; no early return follows, so the normal path always reaches
        // ta.recycle().
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleToolbar);

        customStyleEnabled = ta.getBoolean(R.styleable.SimpleToolbar_enableCustomStyle, false);
        menuTextColor = ta.getColor(R.styleable.SimpleToolbar_menuTextColor, menuTextColor);

        boolean showCloseIcon = ta.getBoolean(R.styleable.SimpleToolbar_showCloseIcon, false);

        // get custom layout resource id
        int layoutId = ta.getResourceId(R.styleable.SimpleToolbar_customLayout, defaultLayoutRes);

        // Inflated against this parent only to get fitting layout params, then added explicitly as
        // the single child that onMeasure measures.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(container);

        // a custom layout is left entirely to its owner
        if (layoutId == defaultLayoutRes) {
            // These ids must exist in the default layout, because backButton and closeIcon are
            // dereferenced straight away.
            titleView = container.findViewById(R.id.tv_title);
            backIcon = container.findViewById(R.id.ivBack);
            backButton = container.findViewById(R.id.llBack);
            closeIcon = container.findViewById(R.id.ivClose);
            backButton.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
            divider = container.findViewById(R.id.divider);

            // This local int shadows the backIcon field, which is why the view is reached through
            // this.backIcon below.
            int backIcon = ta.getResourceId(R.styleable.SimpleToolbar_navigationBarBackIcon,
                    R.drawable.ic_back_black);


            // Only the two stock arrows keep the layout's own size; any other icon is set to 32 ×
            // 32 dp with a 15 dp left margin. The cast expects backIcon's parent in the default
            // layout to be a LinearLayout.
            if (backIcon != R.drawable.ic_back_black && backIcon != R.drawable.ic_back_white) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.backIcon.getLayoutParams();
                layoutParams.width = Util.dip2px(getContext(), 32);
                layoutParams.height = Util.dip2px(getContext(), 32);
                layoutParams.leftMargin = Util.dip2px(getContext(), 15);
                this.backIcon.setLayoutParams(layoutParams);
            }

            this.backIcon.setImageResource(backIcon);

            // get navigation bar visibility
            boolean isNavigationBarVisible = ta.getBoolean(R.styleable.SimpleToolbar_showNavigationBar, true);

            // Hiding the outer back container removes its whole click area, not just the arrow.
            if (!isNavigationBarVisible) {
                backButton.setVisibility(GONE);
            }

            if (showCloseIcon) {
                closeIcon.setVisibility(VISIBLE);
            } else {
                closeIcon.setVisibility(GONE);
            }

            // get custom text size
            int mCustomTitleTextSize = (int) ta.getDimension(R.styleable.SimpleToolbar_customTitleTextSize, -1);

            // getDimension returns pixels, so the size is applied in px. The -1 default, or
            // anything under one pixel after the int cast, leaves the layout's own size.
            if (mCustomTitleTextSize > 0 && null != titleView) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomTitleTextSize);
            }

            // get custom title text color
            int titleColorId = ta.getResourceId(R.styleable.SimpleToolbar_customTitleTextColor, -1);

            // A colour resource reference is resolved against the theme; otherwise a literal
            // colour is read. hasValue is needed because the -1 fallback equals 0xFFFFFFFF, opaque
            // white, a real colour, so -1 cannot signal absence.
            if (titleColorId != -1) {
                setTitleTextColor(ResourcesCompat.getColor(getResources(), titleColorId, getContext().getTheme()));
            } else {
                int tmpResourceId = ta.getColor(R.styleable.SimpleToolbar_customTitleTextColor, -1);

                if (ta.hasValue(R.styleable.SimpleToolbar_customTitleTextColor)) {
                    setTitleTextColor(tmpResourceId);
                }
            }

            // get custom title
            int customTitleRes = ta.getResourceId(R.styleable.SimpleToolbar_customTitle, -1);

            // A string resource goes through setCustomTitle(int); otherwise the raw string is
            // used, and a missing attribute gives an empty title. At this point no XML menus exist
            // yet, so in portrait the title gets the 16-em limit.
            if (customTitleRes > -1) {
                setCustomTitle(customTitleRes);
            } else {
                String customTitle = ta.getString(R.styleable.SimpleToolbar_customTitle);
                setCustomTitle(customTitle);
            }

            String description;
            int menuResId;

            // The three menu attributes are read in order, so menu1 ends up rightmost with index 1
            // and each later one sits to its left. A missing attribute is skipped and leaves no
            // gap in the numbering.
            description = ta.getString(R.styleable.SimpleToolbar_description1);
            menuResId = ta.getResourceId(R.styleable.SimpleToolbar_menu1, -1);

            if (menuResId != -1) {
                // get drawable menu
                addMenuDrawableRes(menuResId, description);
            } else {
                // get text menu
                String menuTxt = ta.getString(R.styleable.SimpleToolbar_menu1);

                if (null != menuTxt) {
                    addTextMenu(menuTxt);
                }
            }

            description = ta.getString(R.styleable.SimpleToolbar_description2);
            menuResId = ta.getResourceId(R.styleable.SimpleToolbar_menu2, -1);

            if (menuResId != -1) {
                addMenuDrawableRes(menuResId, description);
            } else {
                String menuTxt2 = ta.getString(R.styleable.SimpleToolbar_menu2);

                if (null != menuTxt2) {
                    addTextMenu(menuTxt2);
                }
            }

            description = ta.getString(R.styleable.SimpleToolbar_description3);
            menuResId = ta.getResourceId(R.styleable.SimpleToolbar_menu3, -1);

            if (menuResId != -1) {
                addMenuDrawableRes(menuResId, description);
            } else {
                String menuTxt3 = ta.getString(R.styleable.SimpleToolbar_menu3);

                if (null != menuTxt3) {
                    addTextMenu(menuTxt3);
                }
            }
        }

        ta.recycle();
    }

    /**
     * Removes the first entry identical to target. The loop breaks right after removal, so the
     * for-each iterator is not advanced over the changed list. Remaining views keep their ids,
     * tags and LEFT_OF rules unchanged.
     */
    public void removeMenuView(View target) {
        if (null != menuViews && menuViews.size() > 0) {
            for (View view : menuViews) {
                if (target == view) {
                    container.removeView(view);
                    menuViews.remove(view);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the default back behaviour in onClick; passing null restores it.
     */
    public void setBackIconOnClickListener(OnClickListener clickListener) {
        backClickListener = clickListener;
    }

    @SuppressLint("ResourceType")
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener, back is delegated to the hosting activity, reached either directly or
        // through the base context of a ContextThemeWrapper.
        if (v.getId() == R.id.llBack) {
            if (null == backClickListener) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                } else if (getContext() instanceof ContextThemeWrapper) {
                    Activity activity = (Activity) (((ContextThemeWrapper) getContext()).getBaseContext());
                    activity.onBackPressed();
                }
            } else {
                backClickListener.onClick(v);
            }
            // Every exit from onClick reports the click to the tracking helper before returning.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.ivClose) {
            // The close icon finishes the activity outright instead of going back; execution then
            // continues to the tag check below.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            } else if (getContext() instanceof ContextThemeWrapper) {
                Activity activity = (Activity) (((ContextThemeWrapper) getContext()).getBaseContext());
                activity.finish();
            }
        }

        // The add methods give menu views Integer tags; views without a tag stop here after
        // tracking.
        Integer tag = (Integer) v.getTag();

        if (tag == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Only tags 1 to 9 are forwarded, so a tenth or later menu is not reported. The listener
        // gets the 1-based tag, so getMenuItem(tag - 1) is the clicked view.
        if (tag > 0 && tag < 10) {
            if (menuClickListener != null) {
                menuClickListener.onMenuClick(v, tag);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs after inflation, when init has already read enableCustomStyle. The default style paints
     * white and has StatusBarUtil adapt the status bar to this bar, which needs the context to be
     * an Activity; edit mode skips that for layout previews. The custom style keeps the given
     * background and hides the divider.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (!customStyleEnabled) {
            setBackgroundColor(Color.WHITE);
            if (!isInEditMode()) {
                StatusBarUtil.setStatusBarWithToolbar((Activity) getContext(), this);
                StatusBarUtil.setLightMode((Activity) getContext());
            }
        } else {
            if (divider != null) {
                divider.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a container, as after construction with no attributes, Toolbar's own measuring
        // is used.
        if (null == container) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = 0;
        int height = 0;
        int childState = 0;

        // width is still 0 here, so widthUsed is zero. The returned width already includes the
        // container's horizontal margins. Example: a 300 px wide container with 8 px margins on
        // each side adds 316.
        width += measureMenuChild(container, widthMeasureSpec, width, heightMeasureSpec);
        height = Math.max(height, container.getMeasuredHeight());
        childState = View.combineMeasuredStates(childState, container.getMeasuredState());

        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        final int measuredWidth = Math.max(width, getSuggestedMinimumWidth());
        final int measuredHeight = Math.max(height, getSuggestedMinimumHeight());

        final int widthSizeAndState = resolveSizeAndState(measuredWidth, widthMeasureSpec,
                childState & View.MEASURED_STATE_MASK);
        final int heightSizeAndState = resolveSizeAndState(measuredHeight, heightMeasureSpec,
                childState << View.MEASURED_HEIGHT_STATE_SHIFT);

        setMeasuredDimension(widthSizeAndState, heightSizeAndState);
    }

    /**
     * change back icon visible status
     *
     * @param visible visible status
     */
    public void setBackIconVisible(boolean visible) {
        // Disabling backButton also stops clicks on its padded area, not only hiding the arrow.
        backIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        backButton.setEnabled(visible);
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        // Toolbar's own navigation button is not used; icons go into the layout's back view and
        // are ignored when there is none.
        if (null != backIcon) {
            backIcon.setImageDrawable(icon);
        }
    }

    @Override
    public void setNavigationIcon(@DrawableRes int resId) {
        setNavigationIcon(ResourcesCompat.getDrawable(getResources(), resId, getContext().getTheme()));
    }

    @Override
    public void setTitle(int resId) {
        // Both setTitle overloads are redirected, so Toolbar's built-in title is not used and the
        // text lands in titleView.
        setCustomTitle(resId);
    }

    public void setCustomTitle(@StringRes int resId) {
        setCustomTitle(getResources().getString(resId));
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        if (null != titleView) {
            titleView.setTextColor(color);
        }
    }

    public void setTitleAlpha(float alpha) {
        // Needs the default layout; titleView is null otherwise.
        titleView.setAlpha(alpha);
    }

    public void setTitleTextSize(float size) {
        if (null != titleView) {
            titleView.setTextSize(size);
        }
    }

    public void setPaddingTopBottom(boolean paddingTopBottom) {
        // Affects only icon menus added after the call.
        this.verticalPadding = paddingTopBottom;
    }

    public void setTitleMaxEms(int maxEms) {
        // A later setCustomTitle in portrait overwrites this limit.
        titleView.setMaxEms(maxEms);
    }

    /**
     * @return title
     */
    @Override
    public String getTitle() {
        // Narrows Toolbar's CharSequence return to String; null when there is no title view.
        return null != titleView ? titleView.getText().toString() : null;
    }

    @Override
    public void setTitle(CharSequence title) {
        setCustomTitle(title);
    }

    /**
     * set title
     *
     * @param title 标题
     */
    public void setCustomTitle(CharSequence title) {
        // Titles are forced to one line. In portrait the cap shrinks as menus take room: 0 or 1
        // menu allows 16 ems, 2 allow 10, 3 or more allow 8. Landscape keeps the limit already
        // set. The count is taken at call time and is not revisited when menus are added later.
        if (null != titleView) {
            titleView.setText(title);
            titleView.setSingleLine();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //当前为竖屏模式
                if (menuViews.size() <= 1) {
                    titleView.setMaxEms(16);
                } else if (menuViews.size() == 2) {
                    titleView.setMaxEms(10);
                } else {
                    titleView.setMaxEms(8);
                }
            }
        }
    }

    public void addIconMenu(Drawable drawable, String contentDesc) {
        // An icon menu with no tint, reusing the tinted builder with a null tint list.
        addTintedIconMenu(drawable, contentDesc, null);
    }

    public int getMenuSize() {
        return null != menuViews ? menuViews.size() : 0;
    }

    /**
     * Only hiding the first menu re-anchors. The menu at index 1 gets ALIGN_PARENT_RIGHT so it
     * sits at the right edge once position 0 is gone.
     */
    public void setMenuVisible(int position, int visibility) {
        if (getMenuSize() > position) {
            if (visibility == View.GONE && position == 0 && getMenuSize() > 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menuViews.get(1).getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                menuViews.get(1).setLayoutParams(layoutParams);
            }
            menuViews.get(position).setVisibility(visibility);
        }
    }

    public List<View> getMenuViews() {
        // Returns the live list, not a copy; editing it directly skips container and the id
        // numbering.
        return menuViews;
    }

    public void setMenuResource(int position, int resourceId) {
        // position is 0-based; out-of-range positions and menus that are not ImageViews are
        // ignored without error.
        if (Util.isNotEmptyList(menuViews) && menuViews.size() > position) {
            View view = menuViews.get(position);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resourceId);
            }
        }
    }

    public void setMenuDrawable(int position, Drawable drawable) {
        if (Util.isNotEmptyList(menuViews) && menuViews.size() > position) {
            View view = menuViews.get(position);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            }
        }
    }

    public void setMenuText(int position, String text) {
        if (menuViews != null && menuViews.size() > position) {
            View view = menuViews.get(position);
            // Menus from both text builders qualify; icon menus are skipped.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }

    public void setMenuText(int position, String text, @ColorRes int colorId) {
        if (menuViews != null && menuViews.size() > position) {
            View view = menuViews.get(position);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(text);
                // colorId is a colour resource, resolved without a theme.
                textView.setTextColor(getResources().getColor(colorId));
            }
        }
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * index is the 1-based menu tag assigned when the view was added, and only tags 1 to 9 are
     * delivered.
     */
    public interface MenuClickListener {

        void onMenuClick(View view, int index);

    }

}
