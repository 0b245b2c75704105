/*
 * Builds a horizontal home-page title bar in code. It holds a rounded, bordered white background,
 * a city label with a down arrow and a thin divider, and a search box with an icon, rolling tip
 * text and a 搜索 button. Every constructor runs init, which adds the city part and then the search
 * part, so their order in the row is fixed. Tapping the city label opens the city picker for a
 * result. Tapping the search box starts HouseSearchActivity with the current tip index and then
 * notifies the listener. The public setters change text, colors, visibility, gravity and margins
 * afterwards.
 */
package com.bradevik.elvalio.housemodule.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elvalio.baseui.common.DrawableCreator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseSearchActivity;

import java.util.List;

/**
 * 首页标题
 */
public class HomeTitleView extends LinearLayout {

    /**
     * Drawable state that puts the arrow in its checked look; toggleCheckedState picks it when the
     * drawable's current state array is empty, and EMPTY_STATE_SET otherwise.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public static final int[] EMPTY_STATE_SET = {};
    /**
     * cityNameView, divider and searchTipView are assigned by the init methods that every
     * constructor runs; searchBgDrawable and searchPageListener start null, and the methods that
     * use them check for null first.
     */
    public BltTextView cityNameView;
    public SlideTextView searchTipView;
    public View divider;
    public GradientDrawable searchBgDrawable;
    /**
     * Notified after the search page is started; stays null until setOnGoSearchPageListener is
     * called.
     */
    public OnGoSearchPageListener searchPageListener;

    /**
     * Every constructor ends in init, so the child views are always built in code and attrs only
     * reach the LinearLayout superclass.
     */
    public HomeTitleView(Context context) {
        super(context);
        init(context);
    }

    public HomeTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The city label and divider are added before the search container, so they sit to its left,
     * and the weighted container takes whatever width is left.
     */
    public final void init(Context context) {
        setBackground(createBackground());
        setOrientation(LinearLayout.HORIZONTAL);
        initCityName(context);
        initSearchView(context);
    }

    /**
     * Dark-bordered card: white fill, a 1.6dp stroke in color_333333 and 8dp corners, converted to
     * pixels for the current density by Util.dpToPx.
     */
    public final Drawable createBackground() {
        return new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.pick_white))
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                .setStrokeWidth(Util.dpToPx(getContext(), 1.6f))
                .setCornersRadius(Util.dpToPx(getContext(), 8))
                .build();
    }

    public final void initCityName(final Context context) {
        cityNameView = new BltTextView(context);
        cityNameView.setId(R.id.home_title_city_name);
        cityNameView.setGravity(Gravity.CENTER);
        // Placeholder text shown until updateCityName replaces it.
        cityNameView.setText("上海市");
        cityNameView.setTextSize(14);
        cityNameView.setSingleLine(true);
        // Caps the label at 80dp so a long city name cannot squeeze the search box; with
        // single-line mode set, longer text does not wrap to a second line.
        cityNameView.setMaxWidth(ScreenUtil.dp2px(80));
        cityNameView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        Drawable drawableDown = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
        // getDrawable may return null; that null still goes to
        // setCompoundDrawablesWithIntrinsicBounds below, which then shows no arrow.
        if (drawableDown!=null){
            toggleCheckedState(drawableDown);
        }

        cityNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
        cityNameView.setCompoundDrawablePadding(ScreenUtil.dp2px(8));
        cityNameView.setPadding(0,ScreenUtil.dp2px(10),0,0);
        // Taps open the city picker; launchCityChoice casts this context to Activity.
        cityNameView.setOnClickListener(v -> launchCityChoice(context, v));

        // MATCH_PARENT height makes the label fill the bar, less its 10dp bottom margin, so most
        // of the bar's height is tappable.
        LayoutParams cityNameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        cityNameParams.leftMargin = ScreenUtil.dp2px(15);
        cityNameParams.bottomMargin = ScreenUtil.dp2px(10);
        addView(cityNameView, cityNameParams);

        // The divider is a fixed 1dp by 15dp line, centered vertically, with 20dp before it and
        // 10dp between it and the search box.
        LayoutParams dividerParams = new LayoutParams(ScreenUtil.dp2px(1), ScreenUtil.dp2px(15));
        dividerParams.leftMargin = ScreenUtil.dp2px(20);
        dividerParams.rightMargin = ScreenUtil.dp2px(10);
        dividerParams.gravity = Gravity.CENTER_VERTICAL;
        divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
        addView(divider, dividerParams);
    }

    /**
     * Saves the current state array, switches to checked if it was empty or to empty otherwise,
     * then sets the saved array back, so the drawable ends in the state it started with; for
     * example [] goes to [state_checked] and then back to [].
     */
    public final void toggleCheckedState(Drawable drawableDown) {
        int[] state = drawableDown.getState();

        if (state.length == 0) {
            drawableDown.setState(CHECKED_STATE_SET);
        } else {
            drawableDown.setState(EMPTY_STATE_SET);
        }
        drawableDown.setState(state);
    }

    /**
     * Adds a logo image with a 15dp left margin after whatever children the row holds at the time
     * of the call.
     */
    public final void initLogoView(final Context context) {
        ImageView logoView = new ImageView(context);
        logoView.setImageResource(R.drawable.ic_blt_logo);
        logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        LayoutParams logoParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.CENTER;
        logoParams.leftMargin = ScreenUtil.dp2px(15);
        addView(logoView, logoParams);
    }

    /**
     * Wraps a 20dp-wide icon in a FrameLayout added to the end of the row; tapping the icon runs
     * openRewardCenter.
     */
    public final void initMessageView(final Context context) {
        FrameLayout messageContainer = new FrameLayout(context);
        LayoutParams messageContainerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageContainerParams.gravity = Gravity.CENTER;
        addView(messageContainer, messageContainerParams);

        ImageView msgIcon = new ImageView(context);
        msgIcon.setContentDescription("消息");
        msgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        msgIcon.setImageResource(R.drawable.ic_calendar);
        msgIcon.setBackgroundResource(R.drawable.list_item);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(ScreenUtil.dp2px(20), ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = ScreenUtil.dp2px(10);
        messageContainer.addView(msgIcon, iconParams);
        msgIcon.setOnClickListener(v -> openRewardCenter(context, v));
    }

    public final void initSearchView(final Context context) {
        FrameLayout searchContainer = new FrameLayout(context);
        searchContainer.setId(R.id.home_title_search_container);
        searchContainer.setContentDescription("搜索");
        // Zero width with weight 1 makes the container take all the width left after the city
        // label and divider, less its 20dp right margin; its height is fixed at 25dp, with 8dp
        // above and below.
        LayoutParams searchContainerParams = new LayoutParams(0, ScreenUtil.dp2px(25));
        searchContainerParams.rightMargin = ScreenUtil.dp2px(20);
        searchContainerParams.bottomMargin = searchContainerParams.topMargin = ScreenUtil.dp2px(8);
        searchContainerParams.weight = 1.0f;
        addView(searchContainer, searchContainerParams);

        LinearLayout llContent = new LinearLayout(context);
        llContent.setId(R.id.home_title_search_ll_content);
        llContent.setOrientation(LinearLayout.HORIZONTAL);
        // The icon and tip row wrap their content and are centered in the container;
        // setContentGravity can change that gravity later.
        FrameLayout.LayoutParams llContentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        llContentParams.gravity = Gravity.CENTER;
        searchContainer.addView(llContent, llContentParams);

        ImageView searchIcon = new ImageView(context);
        searchIcon.setId(R.id.home_title_search_icon);
        searchIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        searchIcon.setImageResource(R.drawable.ic_search_gray);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ScreenUtil.dp2px(15), ScreenUtil.dp2px(15));
        iconParams.gravity = Gravity.CENTER;
        llContent.addView(searchIcon, iconParams);

        // The tip text rolls through the list passed to setTipList; its current index goes to the
        // search page when the box is tapped.
        searchTipView = new SlideTextView(context);
        searchTipView.setId(R.id.home_title_city_name);
        searchTipView.setDefaultTextSize(13);
        searchTipView.setDefaultTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams tipViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipViewParams.leftMargin = ScreenUtil.dp2px(8);
        tipViewParams.gravity = Gravity.CENTER;
        llContent.addView(searchTipView, tipViewParams);

        TextView searchBtn = new TextView(context);
        searchBtn.setId(R.id.home_title_search_button);
        searchBtn.setText("搜索");
        searchBtn.setTextSize(15);
        searchBtn.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
        searchBtn.setGravity(Gravity.CENTER);
        searchBtn.setVisibility(VISIBLE);
        // The button is added after llContent, so the FrameLayout draws it above that row, pinned
        // to the right end, 60dp wide with 2dp margins on every side.
        FrameLayout.LayoutParams searchBtnParams = new FrameLayout.LayoutParams(ScreenUtil.dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
        searchBtnParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        searchBtnParams.setMargins(ScreenUtil.dp2px(2),ScreenUtil.dp2px(2),ScreenUtil.dp2px(2),ScreenUtil.dp2px(2));

        searchContainer.addView(searchBtn, searchBtnParams);

        SensorsAnalysisUtil.setViewProperty(context, searchContainer, "$element_content", "搜索");

        // The listener is on the whole container, and the children have none, so taps on the tip
        // text or the button also reach openHouseSearch.
        searchContainer.setOnClickListener(v -> openHouseSearch(context, v));
    }

    @SensorsDataInstrumented
    public static void launchCityChoice(Context context, View v) {
        // Precondition: context must be an Activity, because it is cast for
        // startActivityForResult; the result comes back to that Activity, and "from" marks the
        // home page as the source.
        Bundle bundle = new Bundle();
        bundle.putString("from", "home_page");
        // 114: 选择城市的请求码
        BltRouterManager.startActivityForResult(((Activity) context),
                "/main/city_choice", bundle, 114);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void openRewardCenter(Context context, View v) {
        // The login check only decides whether to navigate; the click is tracked whether or not
        // the user is logged in.
        boolean hasLogin = CoreModuleUtil.checkLogin(context);
        if (hasLogin) {
            BltRouterManager.startActivity(context, "/mine/reward_points_center");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openHouseSearch(Context context, View v) {
        // Order: start HouseSearchActivity, then notify the listener, then track the click;
        // curHotSearchPos carries the index of the tip showing at tap time.
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra("from", "home_page");
        intent.putExtra("curHotSearchPos", searchTipView.getCurrentTipIndex());
        //区分首页一次搜索列表入口事件
        intent.putExtra("house_list_entrance", "1");
        context.startActivity(intent);

        if (searchPageListener!=null){
            searchPageListener.onSearchPageRequested();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null or empty input, as judged by Util.hasText, falls back to CityUtil.getCurrentCityName,
     * and the result loses a trailing 市 before display; for example, "" with a current city of
     * "北京市" shows "北京".
     */
    public void updateCityName(String cityName) {
        if (cityNameView != null) {
            if (!Util.hasText(cityName)) {
                cityName = CityUtil.getCurrentCityName();
            }
            cityName = stripCitySuffix(cityName);
            cityNameView.setText(cityName);
        }
    }

    /**
     * Removes at most one trailing 市: "上海市" becomes "上海", a lone "市" becomes an empty string, and
     * null or empty input is returned as is.
     */
    public String stripCitySuffix(String cityName) {
        if (cityName != null && cityName.length() > 0 && cityName.charAt(cityName.length() - 1) == '市') {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        return cityName;
    }

    @Override
    public void onAttachedToWindow() {
        // Runs on every attach, and only when the view's context is an Activity; a context that
        // merely wraps an Activity skips the status bar adaptation.
        super.onAttachedToWindow();
        Context context = getContext();
        if (context instanceof Activity) {
            StatusBarUtil.adaptStatusBar(((Activity) context));
        }
    }

    public void setTipList(List<String> tipList) {
        // Rolling is on only for two or more tips, and a single tip stays fixed; when
        // Util.hasItems rejects the list, nothing changes and the previous tips remain.
        if (Util.hasItems(tipList)) {
            if (tipList.size() <= 1) {
                searchTipView.setRoll(false);
            } else {
                searchTipView.setRoll(true);
            }
            searchTipView.setTipList(tipList);
        }
    }

    public void setBackground() {
        // Same shape as createBackground but with a white stroke, so the border blends into the
        // white fill; this overload calls View.setBackground(Drawable) with the result.
        Drawable drawable = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.pick_white))
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.pick_white))
                .setStrokeWidth(Util.dpToPx(getContext(), 1.6f))
                .setCornersRadius(Util.dpToPx(getContext(), 8))
                .build();
        setBackground(drawable);
    }


    //设置城市名和分隔线的可见性
    public void setCityNameVisible(int visible) {
        // Looks the label up by id from the root view instead of using cityNameView; the early
        // return also skips the divider when the visibility already matches, and visible is one of
        // VISIBLE, INVISIBLE or GONE.
        TextView textView = getRootView().findViewById(R.id.home_title_city_name);
        if (textView.getVisibility() == visible) {
            return;
        }
        textView.setVisibility(visible);
        if (divider != null) {
            divider.setVisibility(visible);
        }
    }

    /**
     * 设置搜索按钮的可见性
     */
    public void setSearchBtnVisible(int visible) {
        // Same lookup by id from the root view; nothing changes when the button already has the
        // requested visibility.
        TextView v = getRootView().findViewById(R.id.home_title_search_button);
        if (v.getVisibility() == visible) {
            return;
        }
        v.setVisibility(visible);
    }

    public void setCityColor(Context context, String color) {
        // color must be a string Color.parseColor accepts, such as "#333333"; an unknown string
        // makes it throw IllegalArgumentException.
        if (cityNameView == null || !Util.hasText(color)) {
            return;
        }
        cityNameView.setTextColor(Color.parseColor(color));
    }

    public boolean getCityNameVisible() {
        // Reads visibility from the view found by id under the root view; INVISIBLE and GONE both
        // count as not visible.
        TextView textView = getRootView().findViewById(R.id.home_title_city_name);

        return textView.getVisibility() == VISIBLE;
    }

    public void setCityDrawableRight(Drawable drawableRight){
        // Passing null removes the right-hand drawable; the bounds come from the drawable's
        // intrinsic size.
        if (cityNameView != null) {
            cityNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }

    }

    public void setSearchBgColor(String color){
        // Returns early while searchBgDrawable is null or color has no text; otherwise the same
        // parseColor rule as setCityColor applies.
        if (searchBgDrawable==null||!Util.hasText(color)){
            return;
        }
        searchBgDrawable.setColor(Color.parseColor(color));

    }

    public void setContentGravity(int gravity){
        LinearLayout llContent = getRootView().findViewById(R.id.home_title_search_ll_content);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
        // Skipping an unchanged gravity avoids setLayoutParams, which would request a new layout.
        if (layoutParams.gravity==gravity){
            return;
        }
        layoutParams.gravity = gravity;
        llContent.setLayoutParams(layoutParams);
    }

    public void setSearchMarginLeft(float marginLeft){
        FrameLayout parentContainer = getRootView().findViewById(R.id.home_title_search_container);
        parentContainer.setContentDescription("搜索");

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parentContainer.getLayoutParams();
        // marginLeft is in dp; for example, 12 becomes dp2px(12) pixels on the left of the
        // weighted container, so the search box narrows by that much. The cast holds because the
        // container's parent is this LinearLayout.
        layoutParams.leftMargin = ScreenUtil.dp2px(marginLeft);
        parentContainer.setLayoutParams(layoutParams);
    }

    public void onTipIndexChanged(int index){

    }

    public void setOnGoSearchPageListener(OnGoSearchPageListener searchPageListener) {
        // Only one listener is kept: a later call replaces the earlier one, and null turns
        // notification off.
        this.searchPageListener = searchPageListener;
    }

    /**
     * Callback fired from openHouseSearch right after the search activity is started.
     */
    public interface OnGoSearchPageListener{

        /**
         * 当前用户前往搜索页
         */
        void onSearchPageRequested();
    }

}
