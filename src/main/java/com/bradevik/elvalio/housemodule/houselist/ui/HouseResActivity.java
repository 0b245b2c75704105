/*
 * Hosts the rental house list screen: a collapsing header with cards and a top image, a filter bar
 * with location, rent, house type, more and sort popups, a horizontal row of quick tags, and a
 * HouseListFragment that loads the list itself. onCreate binds views, fills the @Inject fields,
 * builds a FilterHelper, registers for EventBus and unread counts, applies the intent extras and
 * attaches the fragment, in that order, because later steps use the adapter, helper and views set
 * up by earlier ones. Filter state is split between the helper's own request params and the
 * filterParams map, which holds quick-tag and intent values, and the two are merged whenever tags,
 * labels or requests are rebuilt. Filter popups, quick tags and search changes end in
 * refreshListFragment, and the fragment reports back through onDataSuccess and the public show and
 * update methods.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.filter.FilterAllData;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.filter.FilterItem;
import com.bradevik.elvalio.coremodule.filter.FilterType;
import com.bradevik.elvalio.coremodule.filter.initalizer.LocationFilterDataInitializer;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.FixedWidthImageViewTarget;
import com.bradevik.elvalio.coremodule.util.FloatWindowManager;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.LocationProvider;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo;
import com.bradevik.elvalio.housemodule.bean.FindHouseDemandEntity;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.MapSubResp;
import com.bradevik.elvalio.housemodule.bean.QuickAskJumpResp;
import com.bradevik.elvalio.housemodule.bean.QuickLabelEntity;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.AssignButlerDialog;
import com.bradevik.elvalio.housemodule.houselist.adapter.SpeedFilterTagAdapter;
import com.bradevik.elvalio.housemodule.housemap.ui.HouseMapSearchActivity;
import com.bradevik.elvalio.housemodule.maipu.MaipuMapActivity;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.view.GzHouseListCardView;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView;
import com.bradevik.elvalio.housemodule.view.HouseListTokerCardView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import rx.Subscription;

/**
 * 房屋列表定制筛选项
 */
@WakeAppFromOuter(login = false, source = {"/houseList", "/BLTHouseModule/houseList"}, target = "/house/house_res")
@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/house/house_res")
public class HouseResActivity extends BaseActivity implements View.OnClickListener, SpeedFilterTagAdapter.OnClickSpeedTagLinstener, HouseListFragment.onGetDataSuccessCallback {

    // True only between onResume and onPause; animatePopupIn animates only while this is true, and
    // otherwise sets popupPending so that onResume can replay the slide-in.
    public boolean resumed = false;
    // Set when the support popup was asked to slide in while the activity was paused; onResume
    // checks it and calls animatePopupIn again.
    public boolean popupPending = false;
    // If this is still "0" after injection, onCreate replaces it with the intent's "entrance"
    // extra; it is then put into the fragment's arguments and passed to setEntranceAndReload on
    // every refresh.
    @Inject(name = "house_list_entrance")
    public String houseListEntrance = "0";

    // Read with Integer.parseInt when the quick-tag set is switched, so it must hold a numeric
    // string; onCreate resets an empty value to "0", and FilterResultListener rewrites it from the
    // rent_type filter group.
    @Inject(name = "hire_way")
    public String hireWay = "0";  //可租类型 0 全部 1 整租 2合租 3 公寓

    @Inject(name = "is_index")
    public String isIndex = "0"; //是否首页进入  0 不是 1是

    public SimpleToolbar toolbar;

    public ConstraintLayout floatingLoginWindow;
    public ConstraintLayout menuLayout;

    //信息
    public View messageLayout;
    public TextView unreadMessageText;
    //搜索
    public TextView searchText;
    public ImageView searchDeleteIcon;

    //筛选
    public LinearLayout filterPopLayout;
    public LinearLayout filterLocationLayout;
    public ImageView filterLocationIcon;
    public TextView filterLocationText;

    public LinearLayout filterRentLayout;
    public ImageView filterRentIcon;
    public TextView filterRentText;

    public LinearLayout filterMoreLayout;
    public ImageView filterMoreIcon;
    public TextView filterMoreText;

    public LinearLayout sortLayout;
    public TextView sortText;

    public RecyclerView filterTagRecycler;

    public LinearLayout findHouseLayout;
    public TextView findHouseContent;
    public BltTextView findHouseButton;

    // Set once in initView from hasPermissions for fine and coarse location; it is not updated
    // after a permission result.
    public boolean hasLocationPermission;
    public FilterHelper filterHelper;

    public MediumBoldTextView houseTypeText;
    public ImageView houseTypeIcon;

    // Null until the search box is tapped, which sets it to "3"; onActivityResult attaches it as
    // the "entrance" extra when it forwards results 265 and 134 to the fragment.
    public String sourceEntrance;

    public AppBarLayout appBarLayout;
    // Last offset reported by the AppBarLayout listener (0 when fully expanded, negative as it
    // collapses); onResume compares it with half the bar height to decide whether to resume
    // videos.
    public int appBarOffset;
    // Changed only by setAppBarExpanded; the setExpanded(true) calls in updateCards and the offset
    // listener do not update it.
    public boolean appBarExpanded = true;

    public View cardView;
    public View addWechatLayout;

    public HouseListTokerCardView tokerCardView;
    public HouseListRecommendView recommendView;
    public ImageView topImPicView;
    public GzHouseListCardView gzCardView;
    // Filled from the "search" filter group by FilterResultListener; getSearchStr turns null into
    // "".
    public String searchStr;

    //筛选标签
    public SpeedFilterTagAdapter speedTagAdapter;

    public View popupView;
    // 底部浮层
    public ImageView bottomFloatImage;
    // 底部浮层
    public View bottomFloatLayout;

    // Last support-popup response, stored even when it has no pop type; read when the reply button
    // is tapped and for pop_type in reportKfService.
    public KFImPopResp kfImPopResp;

    // Holds params that came from intent extras or quick tags. buildParams lets the helper's
    // values win on a shared key, while FilterResultListener lets these values win, so the order
    // of the merge decides which one is used.
    public Map<String, Object> filterParams = new HashMap<>();
    // Latched to true by checkActivityType when the intent carries activity_type "1" and never
    // reset; it hides the menu and is copied into refresh bundles from EventBus.
    public boolean fromActivityType = false;

    // Holds the current map-sub request so that requestMapSub can unsubscribe it before starting a
    // new one, keeping at most one in flight.
    public Subscription areaSubwaySubscription;

    // Called by the fragment after list data loads. The find-house demand request goes out only
    // for a logged-in user (non-empty user id) whose current helper params carry area_ids or
    // subway_ids.
    @Override
    public void onDataSuccess() {
        Map<String, Object> requestParams = filterHelper.buildRequestParams();
        if (Util.isNotEmpty(CommonTool.getUserId(this)) && (Util.isNotEmpty((String) requestParams.get("area_ids"))
                || Util.isNotEmpty((String) requestParams.get("subway_ids")))) {
            requestFindHouseDemand(requestParams);
        }
    }

    // Returns "" instead of null so that callers can concatenate or compare without a null check.
    public String getSearchStr() {
        return Util.isNotEmpty(searchStr) ? searchStr : "";
    }

    public View bottomFloatCloseView;
    public HouseListFragment houseListFragment;

    // Pauses header videos once the bar has collapsed past half its height. Example: height 600,
    // offset -301 gives 301 > 300, so videos pause; offset -300 gives 300, so they resume.
    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {

        this.appBarOffset = offset;
        if (Math.abs(offset) > layout.getHeight() / 2) {
            recommendView.pauseVideos();
        } else {
            recommendView.resumeVideos();
        }
    }

    // Reloads page 1; guarded because it is posted from onFilterDataChanged and may run after the
    // activity has started finishing.
    private void reloadList() {
        if (!isFinishing()) {
            houseListFragment.loadHouseList(1, null);
        }
    }

    // Kept as a single final instance so that the same observer registered in onCreate can be
    // unregistered in onDestroy.
    public final UnReadMessageObserver unreadObserver = unReadCount -> updateUnreadCount(unReadCount);


    // Click tracking is recorded after the find-house handling has run.
    @SensorsDataInstrumented
    private void onHelpFindHouseClick(HashMap<String, Object> requestParams, NewHouseListBean.HelpFindHouse item, View v) {
        handleHelpFindHouse(requestParams, item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Shows a message dialog that opens the map screen either when its button reports which == 2
    // or when a 4-second countdown ends. Both paths build the same intent, with the subway ids
    // only when present, plus lon and lat.
    public final void showSubwayDialog(MapSubResp mapSubResp, @Nullable Object subwayIds) {
        final BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage(mapSubResp.getPop_content());
        messageDialog.setButtonMode(1);
        messageDialog.setNatureText("好的(3s)");
        // A button dismiss triggers the dismiss listener below, which cancels the timer, so the
        // map screen is not opened a second time by onFinish.
        messageDialog.setOnButtonClickListener((dialog, which) -> {
            if (which == 2) {
                Intent intent = new Intent(HouseResActivity.this, MaipuMapActivity.class);
                if (subwayIds != null) {
                    intent.putExtra("subwayId", subwayIds.toString());
                }
                intent.putExtra("lon", mapSubResp.getLon());
                intent.putExtra("lat", mapSubResp.getLat());
                startActivity(intent);
            }
            dialog.dismissSafely();
        });
        messageDialog.showWithDefaultTag(getSupportFragmentManager());
        // Counts down 4000 ms with 1000 ms ticks. Example: the first tick, at about 3999 ms left,
        // rounds to 4 and shows 3s; about 2999 ms left shows 2s, which matches the initial "(3s)"
        // label.
        final CountDownTimer timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = Math.round(millisUntilFinished / 1000.0f);
                messageDialog.setNatureText("好的(" + (second - 1) + "s)");
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(HouseResActivity.this, MaipuMapActivity.class);
                if (subwayIds != null) {
                    intent.putExtra("subwayId", subwayIds.toString());
                }
                intent.putExtra("lon", mapSubResp.getLon());
                intent.putExtra("lat", mapSubResp.getLat());
                startActivity(intent);
                messageDialog.dismissSafely();
            }
        }.start();

        // Cancels the countdown on any dismissal, so a dialog closed by the user does not open the
        // map later.
        messageDialog.setOnDismissListener(dialog -> {
            timer.cancel();
        });
    }

    // Stores today's yyyyMMdd string, the same value showBottomFloat compares against, so the
    // banner stays hidden for the rest of the day.
    @SensorsDataInstrumented
    private void onBottomFloatClose(String date, View v) {
        SharedPreUtil.putCacheInfo("house_list_bottom_float", date);
        bottomFloatLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBottomFloatClick(NewHouseListBean.BottomFloat item, View v) {
        WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, item.getModuleUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Returns Unit.INSTANCE because it serves as the body of a Kotlin Function0 callback.
    private Unit onTopImPicJump(NewHouseListBean.TopImPic item) {
        WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, item.getModuleUrl());
        return Unit.INSTANCE;
    }

    // The quick-ask request decides the target: a module_url from the server wins; otherwise the
    // callback opens the top picture's own moduleUrl.
    @SensorsDataInstrumented
    private void onTopImPicClick(NewHouseListBean.TopImPic item, HashMap<String, Object> requestParams, View v) {
        v.setContentDescription(item.getTitle());
        requestQuickAsk(requestParams, () -> onTopImPicJump(item));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Run through post so that the view has been laid out and has a width. Height is scaled to
    // keep the image ratio; for example, a 750x300 image in a 1080-wide view gives scale 1.44 and
    // height 432. If any width or height is 0, the layout height is left as it is.
    private void bindTopImPic(NewHouseListBean.TopImPic item, HashMap<String, Object> requestParams) {
        ViewGroup.LayoutParams layoutParams = topImPicView.getLayoutParams();
        if (item.getWidth() != 0 && item.getHeight() != 0 && topImPicView.getWidth() != 0) {
            int layoutWidth = topImPicView.getWidth();
            // 按控件宽度等比缩放高度
            float scale = (float) layoutWidth / item.getWidth();
            int h = (int) (item.getHeight() * scale);
            layoutParams.height = h;
            topImPicView.setLayoutParams(layoutParams);
        }
        GlideUtil.loadTrimmedImageSafely(this, item.getImageUrl(), topImPicView);
        topImPicView.setOnClickListener(v -> onTopImPicClick(item, requestParams, v));
    }

    // Fills the support popup from the response, places it 95 dp below its resting position, and
    // slides it in through animatePopupIn. Reply and close taps are handled in onClick.
    public final void showKfPopup(KFImPopResp imPopResp) {
        if (isFinishing()) {
            return;
        }
        ImageView ivAvatar = (ImageView) popupView.findViewById(R.id.ivAvatar);
        TextView tvMessage = (TextView) popupView.findViewById(R.id.text1);
        TextView tvReply = (TextView) popupView.findViewById(R.id.tvReply);
        IconFontView iconClose = (IconFontView) popupView.findViewById(R.id.iconClose);

        GlideUtil.loadTrimmedImageSafely(this, imPopResp.getCustomerService().getHeadPortrait(), ivAvatar);
        tvMessage.setText(imPopResp.getContent());

        popupView.setVisibility(View.VISIBLE);
        popupView.setTranslationY(Util.dp2px(this, 95));

        tvReply.setOnClickListener(this);
        iconClose.setOnClickListener(this);
        animatePopupIn();
    }

    // Opens an image dialog for a bundled mipmap, with share info pointing at that resource and an
    // empty JSON object as data.
    public void showAdPopup() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setImage_url("res://com.peldeza.elvalio/" + R.mipmap.ic_rent_better_ad);
        shareInfo.setTitle("租好点广告弹窗");

        JSONObject data = new JSONObject();
        HouseModuleDialogUtil.showResImageDialog(this, R.mipmap.ic_rent_better_ad, shareInfo, data);
    }

    // Opens the service-guarantee web page with sharing turned off ("0"); BuildConfig.DEBUG
    // selects the release or test host, and the app version name is appended as a query parameter.
    public final void showServiceGuarantee() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setCan_share("0");
        shareInfo.setTitle("专属服务保障");

        EnvironmentData environmentData = new EnvironmentData(this);
        if (!com.bradevik.elvalio.coremodule.BuildConfig.DEBUG) {
            shareInfo.setWeb_url(String.format("https://m.rental.example/activity/shopdesc?version=%s", environmentData.getVersionName()));
        } else {
            shareInfo.setWeb_url(String.format("http://mtest.rental.example/activity/shopdesc?version=%s", environmentData.getVersionName()));
        }
        WebInterceptorManager.getInstance().openWebUrl(this, shareInfo, 0, 1);
    }

    // Style for an open filter tab: highlight text colour and an up arrow. The image is optional
    // because the sort tab has no icon.
    public final void setFilterActive(TextView textView, @Nullable ImageView imageView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_up);
        }
    }

    // Only animates while resumed. Otherwise it records popupPending so the 500 ms overshoot slide
    // to translationY 0 runs on the next onResume instead of while the screen is hidden.
    public final void animatePopupIn() {

        if (resumed) {
            popupPending = false;
            popupView.animate().setInterpolator(new OvershootInterpolator()).translationY(0).setDuration(500);
        } else {
            popupPending = true;
        }
    }


    // Removes from filterParams each key that filterKeysFromParams returns for the current map,
    // leaving those keys to the FilterHelper so that they are not held in both places.
    public final void clearFilterParams() {
        List<String> keys = filterHelper.filterKeysFromParams(filterParams);
        for (String key : keys) {
            filterParams.remove(key);
        }
    }

    // Hides the banner when there is no item, no image URL, or the stored close date equals today.
    // Otherwise it tracks an exposure event, shows the image at fixed width, and wires clicks,
    // passing today's string to the close handler.
    public void showBottomFloat(NewHouseListBean.BottomFloat bottomFloat) {

        // A fixed locale and the pattern yyyyMMdd give an eight-digit string that can be compared
        // exactly with the value saved on close.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = simpleDateFormat.format(new Date());
        String cache = (String) SharedPreUtil.getCacheInfo("house_list_bottom_float", "");

        if (bottomFloat == null
                || TextUtils.isEmpty(bottomFloat.getImageUrl())
                || TextUtils.equals(date, cache)) {
            bottomFloatLayout.setVisibility(View.GONE);

        } else {
            Map<String, Object> properties = new HashMap<>();
            properties.put("banner_title", bottomFloat.getTitle());
            SensorsAnalysisUtil.trackWithPresetProperties(properties, "house_list_bottom_banner_pop");

            bottomFloatLayout.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(bottomFloat.getImageUrl())
                    .into(new FixedWidthImageViewTarget(bottomFloatImage));

            bottomFloatImage.setContentDescription(bottomFloat.getTitle());
            bottomFloatImage.setOnClickListener(v -> onBottomFloatClick(bottomFloat, v));
            bottomFloatCloseView.setOnClickListener(v -> onBottomFloatClose(date, v));
        }
    }

    // Looks up every view field from the decor view and sets this activity as click listener; it
    // must run right after setContentView, before any code that touches these fields. The gz card
    // also receives the activity lifecycle.
    public final void bindViews(View decorView) {
        bottomFloatCloseView = decorView.findViewById(R.id.viewClose);
        bottomFloatLayout = decorView.findViewById(R.id.flBottomFloat);
        bottomFloatImage = (ImageView) decorView.findViewById(R.id.ivBottomFloat);
        popupView = decorView.findViewById(R.id.llPopupView);
        toolbar = (SimpleToolbar) decorView.findViewById(R.id.tool_bar);
        menuLayout = (ConstraintLayout) decorView.findViewById(R.id.cl_menu);
        messageLayout = decorView.findViewById(R.id.to_message_ll);
        unreadMessageText = (TextView) decorView.findViewById(R.id.tv_unreadMessage);

        searchText = (TextView) decorView.findViewById(R.id.house_search);
        searchDeleteIcon = (ImageView) decorView.findViewById(R.id.iv_search_delete);
        filterPopLayout = (LinearLayout) decorView.findViewById(R.id.house_filter_pop_ll);
        filterLocationLayout = (LinearLayout) decorView.findViewById(R.id.house_filter_location);
        filterLocationIcon = (ImageView) decorView.findViewById(R.id.iv_house_filter_location);
        filterLocationText = (TextView) decorView.findViewById(R.id.tv_house_filter_location);

        filterRentLayout = (LinearLayout) decorView.findViewById(R.id.house_filter_rent);
        filterRentIcon = (ImageView) decorView.findViewById(R.id.iv_house_filter_rent);
        filterRentText = (TextView) decorView.findViewById(R.id.tv_house_filter_rent);

        filterMoreLayout = (LinearLayout) decorView.findViewById(R.id.house_filter_more);
        filterMoreIcon = (ImageView) decorView.findViewById(R.id.iv_house_filter_more);
        filterMoreText = (TextView) decorView.findViewById(R.id.tv_house_filter_more);
        sortLayout = (LinearLayout) decorView.findViewById(R.id.ll_sort);
        sortText = (TextView) decorView.findViewById(R.id.tv_house_filter_sort);

        filterTagRecycler = decorView.findViewById(R.id.rl_filter_tag);
        floatingLoginWindow = (ConstraintLayout) decorView.findViewById(R.id.cl_floating_login_window);

        findHouseLayout = (LinearLayout) decorView.findViewById(R.id.ll_find_house);
        findHouseContent = (TextView) decorView.findViewById(R.id.tv_content);
        findHouseButton = (BltTextView) decorView.findViewById(R.id.tv_find_house);
        houseTypeText = (MediumBoldTextView) decorView.findViewById(R.id.tv_house_filter_house_type);
        houseTypeIcon = (ImageView) decorView.findViewById(R.id.iv_house_filter_house_type);

        appBarLayout = (AppBarLayout) decorView.findViewById(R.id.appbar_layout);
        cardView = decorView.findViewById(R.id.llCard);
        addWechatLayout = decorView.findViewById(R.id.cl_add_wechat);
        tokerCardView = (HouseListTokerCardView) decorView.findViewById(R.id.tokerCardView);
        recommendView = (HouseListRecommendView) decorView.findViewById(R.id.recommendView);
        topImPicView = (ImageView) decorView.findViewById(R.id.ivTopImPic);
        gzCardView = decorView.findViewById(R.id.gzHouseListCardView);
        gzCardView.setLifecycle(getLifecycle());

        View to_home_page_ll = decorView.findViewById(R.id.to_home_page_ll);
        View ivSwitchListMap = decorView.findViewById(R.id.ivSwitchListMap);
        to_home_page_ll.setOnClickListener(this);
        ivSwitchListMap.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        searchText.setOnClickListener(this);
        searchDeleteIcon.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
        decorView.findViewById(R.id.btn_login_now).setOnClickListener(this);
        filterLocationLayout.setOnClickListener(this);
        filterRentLayout.setOnClickListener(this);
        filterMoreLayout.setOnClickListener(this);
        decorView.findViewById(R.id.house_filter_house_type).setOnClickListener(this);
        decorView.findViewById(R.id.tv_add_wechat).setOnClickListener(this);
    }

    // Each card that has data is shown and expands the app bar so that it is visible; null data
    // hides the recommend view, top picture and gz card. The toker card is always passed its data,
    // null included, and only non-null data expands the bar.
    public void updateCards(HashMap<String, Object> requestParams, QuestionListTokerInfo questionListTokerInfo, RecommendHouseListBean recommendHouseListBean, NewHouseListBean.TopImPic topImPic, GzHouseListCardInfoResp gzHouseListCardInfoResp) {
        tokerCardView.bindData(questionListTokerInfo);
        if (questionListTokerInfo != null) {
            appBarLayout.setExpanded(true);
        }

        if (recommendHouseListBean != null) {
            recommendView.setVisibility(View.VISIBLE);
            appBarLayout.setExpanded(true);
            recommendView.bindData(recommendHouseListBean);
        } else {
            recommendView.setVisibility(View.GONE);
        }
        if (topImPic != null) {
            topImPicView.setVisibility(View.VISIBLE);
            appBarLayout.setExpanded(true);
            // Deferred with post so that bindTopImPic sees the view's measured width after it
            // becomes visible.
            topImPicView.post(() -> bindTopImPic(topImPic, requestParams));
        } else {
            topImPicView.setVisibility(View.GONE);
        }

        if (gzHouseListCardInfoResp != null && gzHouseListCardInfoResp.getCardInfo() != null) {
            gzCardView.bindCardInfo(gzHouseListCardInfoResp.getCardInfo());
            appBarLayout.setExpanded(true);
        } else {
            gzCardView.setVisibility(View.GONE);
        }
    }

    // Converts the params to strings, dropping null values, and shows a progress dialog. Both
    // error paths toast and dismiss it. On success, a non-empty module_url is opened; otherwise
    // the given callback runs.
    public final void requestQuickAsk(HashMap<String, Object> params, Function0<Unit> callBack) {

        Map<String, String> requestParams = new HashMap<>();

        if (params != null) {
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                if (entry.getValue() != null) {
                    requestParams.put(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        showDefaultProgress();
        HouseApis.getService().quickAskJump(requestParams)
                .compose(this.lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<QuickAskJumpResp>() {

                    @Override
                    public void onResultError(HttpResultBase<QuickAskJumpResp> base) {
                        super.onResultError(base);
                        ToastUtil.showError(base.getMsg());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getString(R.string.net_error));
                        dismissProgressDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(QuickAskJumpResp quickAskJumpResp) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(quickAskJumpResp.getModule_url())) {
                            WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, quickAskJumpResp.getModule_url());
                        } else {
                            callBack.invoke();
                        }
                    }
                });
    }

    // Cancels any earlier map-sub request first. A response with is_map "1" shows the subway
    // dialog with the same subway ids.
    public final void requestMapSub(@Nullable Object areaIds, @Nullable Object subwayIds) {
        if (areaSubwaySubscription != null) {
            areaSubwaySubscription.unsubscribe();
        }

        if (areaIds != null && subwayIds != null) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        if (areaIds != null) {
            requestParams.put("area_ids", areaIds.toString());
        }

        if (subwayIds != null) {
            requestParams.put("subway_ids", subwayIds.toString());
        }
        areaSubwaySubscription = HouseApis.getService().getMapSub(requestParams)
                .compose(this.lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<MapSubResp>() {
                    @Override
                    public void onSuccess(MapSubResp mapSubResp) {
                        if (TextUtils.equals("1", mapSubResp.getIs_map())) {
                            showSubwayDialog(mapSubResp, subwayIds);
                        }
                    }
                });
    }

    // Asks FilterHelper to refresh the popup layout; guarded because the helper and the layout may
    // not exist yet.
    public final void dismissFilterPop() {
        if (filterHelper != null && filterPopLayout != null) {
            filterHelper.refreshFilterViews(filterPopLayout);
        }
    }

    // Expands or collapses the bar and keeps appBarExpanded in step with the requested state.
    public final void setAppBarExpanded(boolean expanded, boolean animate) {
        appBarLayout.setExpanded(expanded, animate);
        this.appBarExpanded = expanded;
    }

    // Submits a find-house demand. A null map is replaced, and the caller's map is changed in
    // place: sub_house, check_service_source and entrance "2" overwrite any existing values. The
    // progress message is shown only when the call does not come from the help-find flow.
    public final void submitFindHouse(Map<String, Object> filterMap, String text, boolean fromHelpFind) {
        if (filterMap == null) {
            filterMap = new HashMap<>();
        }
        if (!fromHelpFind) {
            showProgressWithMessage("正在提交...");
        }

        filterMap.put("sub_house", "1");
        filterMap.put("check_service_source", CheckServiceSourceEnum.HOUSE_LIST_FIND_HOUSE_ONE_KEY.getType());
        filterMap.put("entrance", "2"); //列表页一键找房
        HouseApis.getService()
                .userHouseDemand(filterMap)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<AssignTokerInfo>(this) {

                    @Override
                    public void onSuccess(final AssignTokerInfo assignTokerInfo) {

                        // A server-supplied module_url takes over completely: the page opens and
                        // the submit button keeps its state.
                        if (!TextUtils.isEmpty(assignTokerInfo.getModule_url())) {
                            WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, assignTokerInfo.getModule_url());
                        } else {
                            if (!fromHelpFind) {

                                // Outside the help-find flow, a service group opens a chat and
                                // returns before the button is disabled. A toker id shows the
                                // assign dialog; otherwise a toast is shown.
                                if (!TextUtils.isEmpty(assignTokerInfo.getService_group())) {
                                    CustomerServiceParams servieParams = new CustomerServiceParams(HouseResActivity.this);
                                    servieParams.setSessionType(4);
                                    servieParams.setEntranceId(7);
                                    servieParams.setGroupId(assignTokerInfo.getService_group());
                                    String content = "";
                                    if (!TextUtils.isEmpty(text)) {
                                        // Takes the text after the first ASCII colon, or else the
                                        // first full-width colon. Example: "A:B" gives "B". With
                                        // neither colon, indexOf returns -1 and substring(0) keeps
                                        // the whole text.
                                        int paIndex = text.indexOf(":");
                                        if (-1 == paIndex) {
                                            paIndex = text.indexOf("：");
                                        }
                                        content = text.substring(paIndex + 1);
                                    }
                                    servieParams.setRemark("你好，我想了解" + content + "的房子");
                                    CustomerServiceUtils.openChat(servieParams);
                                    return;
                                } else {
                                    if (Util.isNotEmpty(assignTokerInfo.getToker_id())) {
                                        AssignButlerDialog dialog = new AssignButlerDialog();
                                        dialog.setTokerInfo(assignTokerInfo);
                                        dialog.show(getSupportFragmentManager(), "AssignButlerDialog");
                                    } else {
                                        ToastUtil.showSuccess("提交成功，正在为您挑选优质管家，请稍等");
                                    }
                                }
                            }

                            // Reached after the dialog or toast, and directly for help-find
                            // submits without module_url; it marks the button as already submitted
                            // and unclickable until showHelpFindHouse resets it.
                            findHouseButton.setClickable(false);
                            findHouseButton.setSolidColorRes(R.color.color_ff9f99);
                            findHouseButton.setText("已提交");
                        }
                    }
                });
    }

    // Adds entrance "1" to the caller's map. When the response has a content description, the
    // add-WeChat bar appears and hideTimer hides it again after 3 seconds.
    public final void requestFindHouseDemand(Map<String, Object> params) {

        if (Util.isNotEmpty((String) params.get("subway_ids"))) {
            params.put("subway_ids", params.get("subway_ids"));
        }

        if (Util.isNotEmpty((String) params.get("area_ids"))) {
            params.put("area_ids", params.get("area_ids"));
        }
        params.put("entrance", "1");

        HouseApis.getService().findHouseDemand(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<FindHouseDemandEntity>(this) {

                    @Override
                    public void onSuccess(FindHouseDemandEntity findHouseDemandEntity) {
                        if (findHouseDemandEntity != null) {
                            if (Util.isNotEmpty(findHouseDemandEntity.getContent_desc())) {
                                addWechatLayout.setVisibility(View.VISIBLE);
                                hideTimer.start();
                            }
                        }
                    }
                });
    }

    // City id is always sent; coordinates are added only when both the last latitude and longitude
    // are known. On success, the labels are bound first, then the tag set is switched by hireWay
    // using the current helper params.
    public final void requestQuickLabels() {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", CityUtil.getCityId());
        String lat = LocationProvider.getLastLat();
        String lon = LocationProvider.getLastLon();
        if (Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
            params.put("lon", lon);
            params.put("lat", lat);
        }
        HouseApis.getService()
                .searchItem(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<QuickLabelEntity>(this) {
                    @Override
                    public void onSuccess(QuickLabelEntity quickLabelEntity) {
                        if (quickLabelEntity != null) {
                            speedTagAdapter.bindLabels(quickLabelEntity);
                            speedTagAdapter.switchType(Integer.parseInt(hireWay), filterHelper.buildRequestParams());
                        }
                    }
                });
    }

    // Copies the helper params into a new map before adding entrance "1", so the helper's own map
    // does not gain that key. A non-empty WeChat URL is opened and the add-WeChat bar hidden;
    // otherwise a toast says no WeChat is available yet.
    public final void requestWechatInfo() {
        showDefaultProgress();
        Map<String, Object> params = filterHelper.buildRequestParams();
        HashMap<String, Object> requestParmas = new HashMap<>(params);
        requestParmas.put("entrance", "1");

        HouseApis.getService().clickFindHouse(requestParmas)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<WechatInfoEntity>(this) {
                    @Override
                    public void onSuccess(WechatInfoEntity wechatInfo) {
                        if (Util.isNotEmpty(wechatInfo.getWork_wx_url())) {
                            WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, wechatInfo.getWork_wx_url());
                            addWechatLayout.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showMessage("暂无微信，稍后工作人员将会联系您");
                        }
                    }
                });
    }

    // Replaces filterParams wholesale with the given extras, switches the quick tags by hireWay,
    // shows the login bar only when there is no user id, and hides the menu in activity mode.
    // speedTagAdapter must already exist, which is why onCreate calls initFilterTags first.
    public final void applyIntentParams(Bundle extras) {
        filterParams = IntentTool.toMap(extras);
        if (!TextUtils.isEmpty(hireWay)) {
            speedTagAdapter.switchType(Integer.parseInt(hireWay), filterParams);
        }
        floatingLoginWindow.setVisibility(TextUtils.isEmpty(CommonTool.getUserId(this)) ? View.VISIBLE : View.GONE);
        sortLayout.setVisibility(View.VISIBLE);
        checkActivityType();
        if (fromActivityType) {
            menuLayout.setVisibility(View.GONE);
        }
        // When the helper already holds params, keys it owns are stripped from filterParams and
        // the filter tabs are notified to redraw.
        if (!filterHelper.buildRequestParams().isEmpty()) {
            clearFilterParams();
            filterHelper.notifyFilterTypes();
        }
    }

    // Creates the horizontal quick-tag list and its adapter, with this activity as tag listener,
    // then requests the labels asynchronously; the list stays empty until they arrive.
    public final void initFilterTags() {
        filterTagRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HouseResActivity.this, LinearLayoutManager.HORIZONTAL, false);
        filterTagRecycler.setLayoutManager(linearLayoutManager);
        speedTagAdapter = new SpeedFilterTagAdapter(this, getTrackProperties());
        speedTagAdapter.setClickListener(this);
        filterTagRecycler.setAdapter(speedTagAdapter);
        requestQuickLabels();
    }

    // A fresh HouseListFragment is added on onCreate unless one was restored into the container,
    // with the entrance passed in its arguments.
    public final void initHouseList() {
        setAppBarExpanded(true, true);
        // After recreation the fragment manager has already restored the fragment into the
        // container; reusing it avoids stacking a second fragment, and the callback is set again
        // because it pointed at the old activity.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.house_content);
        if (restored instanceof HouseListFragment) {
            houseListFragment = (HouseListFragment) restored;
            houseListFragment.setDataSuccessCallback(HouseResActivity.this);
            return;
        }
        houseListFragment = new HouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("house_list_entrance", houseListEntrance);
        houseListFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.house_content, houseListFragment);
        fragmentTransaction.commit();
        houseListFragment.setDataSuccessCallback(HouseResActivity.this);
    }

    // Reads activity_type from the launch intent, not from refresh bundles; only "1" sets the
    // flag, and no value clears it.
    public final void checkActivityType() {
        Bundle bundle = getIntent().getExtras();
        String type = IntentTool.getString(bundle, "activity_type", "");
        if ("1".equals(type)) {
            this.fromActivityType = true;
        }
    }

    // Reports the popup status to the server with a fixed type argument; the response is ignored.
    public final void requestPopStatus() {
        HouseApis.getService().notifyKFImPop("4")
                .compose(this.lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    public final void requestKfPop() {
        // 已登录即请求浮窗弹框接口获取数据，有弹框类型时展示
        if(isFinishing()){
            return;
        }
        if(CoreModuleUtil.isLoggedIn(this)){
            HouseApis.getService().getKFImPop("1")
                    .compose(this.lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<KFImPopResp>() {
                        @Override
                        public void onSuccess(KFImPopResp imPopResp) {
                            // Stored before the pop-type check, so later reply clicks and reports
                            // can still read it.
                            kfImPopResp = imPopResp;
                            if (!TextUtils.isEmpty(imPopResp.getPopType())) {
                                showKfPopup(imPopResp);
                            }
                        }
                    });
        }
    }

    // Does nothing before the fragment exists. It passes the screen's list entrance together with
    // a trigger code: null for intent and tag changes, "2" from filter popups, "3" from EventBus
    // refreshes.
    public final void refreshListFragment(String entrance) {
        if (houseListFragment != null) {
            houseListFragment.setEntranceAndReload(houseListEntrance, entrance);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 115 reloads the list when a work place is
        // cached. Codes 265 and 134 go to the fragment, with an empty intent created when data is
        // null so the entrance extra can still be attached.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 115:
                    String placeJson = (String) SharedPreUtil.getCacheInfo("work_place_info", "");
                    if (Util.isNotEmpty(placeJson)) {
                        WorkPlaceInfo info = JSON.parseObject(placeJson, WorkPlaceInfo.class);
                        refreshListFragment(null);
                    }
                    break;
                case 265:
                case 134:
                    if (data == null) {
                        data = new Intent();
                    }
                    data.putExtra("entrance", sourceEntrance);
                    houseListFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatches on view id. Filter tabs collapse the app bar before opening their popup;
        // screens opened from the map, message and search buttons also close any open filter
        // popup. Click tracking runs at the end for every id.
        int id = v.getId();
        if (id == R.id.to_home_page_ll) {
            this.onBackPressed();
        } else if (id == R.id.ivSwitchListMap) {//地图按钮
            Intent intent = new Intent(HouseResActivity.this, HouseMapSearchActivity.class);
            intent.putExtra("module_source", "house_res");
            startActivity(intent);
            dismissFilterPop();
        } else if (id == R.id.to_message_ll) {//信息
            BltRouterManager.startActivity(HouseResActivity.this, "/mine/im_message_center", "IM_entrance", "15");
            dismissFilterPop();
        } else if (id == R.id.house_search) {//搜索
            // Recorded so that later search results forwarded through onActivityResult carry
            // entrance "3".
            sourceEntrance = "3";
            Intent intent = new Intent(HouseResActivity.this, HouseSearchActivity.class);
            intent.putExtra("from", "house_list");
            String lat = LocationProvider.getLastLat();
            String lon = LocationProvider.getLastLon();
            intent.putExtra("lon", lon);
            intent.putExtra("lat", lat);
            intent.putExtra("tab_pos", hireWay);
            intent.putExtra("house_list_entrance", "38");
            startActivity(intent);
            dismissFilterPop();
        } else if (id == R.id.iv_search_delete) {
            // Removes the search group from the helper and reloads the list without the keyword.
            filterHelper.removeSearchGroup();
            dismissFilterPop();
            refreshListFragment(null);
        } else if (id == R.id.house_filter_location) {//展开附近
            setAppBarExpanded(false, true);
            openLocationFilter();

        } else if (id == R.id.house_filter_rent) {//展开租金
            setAppBarExpanded(false, true);
            openRentFilter();
        } else if (id == R.id.house_filter_more) {//展开更多
            setAppBarExpanded(false, true);
            openMoreFilter();
        } else if (id == R.id.ll_sort) {//展开排序
            setAppBarExpanded(false, true);
            openSortFilter();
        } else if (id == R.id.btn_login_now) {//去登录
            BltRouterManager.startActivity(HouseResActivity.this, "/user/login", "entrance", "3");
        } else if (id == R.id.house_filter_house_type) {
            setAppBarExpanded(false, true);
            openHouseTypeFilter();
        } else if (id == R.id.tv_add_wechat) {
            requestWechatInfo();
        } else if (v.getId() == R.id.tvReply) {
            // Reply needs login. It hides the popup, reports the status, and when a customer
            // service is known reports the click and opens a private chat with its agency user id.
            if(CoreModuleUtil.checkLogin(HouseResActivity.this)){
                popupView.setVisibility(View.GONE);
                requestPopStatus();
                if (kfImPopResp != null && kfImPopResp.getCustomerService() != null) {
                    KFImPopResp.CustomerService cs = kfImPopResp.getCustomerService();
                    reportKfService(cs);
                    RongIMManager.getInstance().startPrivateChat(HouseResActivity.this, cs.getAgencyUserId());
                }
            }
        } else if (v.getId() == R.id.iconClose) {
            // Closing always hides the popup, but the status is reported only for a logged-in
            // user.
            popupView.setVisibility(View.GONE);
            if(CoreModuleUtil.isLoggedIn(this)){
                requestPopStatus();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so it is in place before the layout is
        // inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_res);
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        // Runs after bindViews, and the hireWay default below runs after it, so an empty injected
        // value still becomes "0".
        InjectProcessor.injectActivity(this);

        if (TextUtils.isEmpty(hireWay)) {
            hireWay = "0";
        }
        List initializers = Collections.singletonList(new LocationFilterDataInitializer());
        // The helper reports loaded or changed filter data to onFilterDataChanged; status changes
        // of each tab go to FilterStatusChangeListener.
        filterHelper = new FilterHelper("common_house_list", initializers, data -> onFilterDataChanged(data));
        filterHelper.setLocationFilterEnabled(true);
        filterHelper.setFilterChangeListener(new FilterStatusChangeListener());

        if ("0".equals(houseListEntrance)) {
            houseListEntrance = getIntent().getStringExtra("entrance");
        }
        // Paired with the unregister calls in onDestroy; onEventMainThread receives RefreshList
        // events.
        EventBus.getDefault().register(this);
        MsgCountManager.getInstance().register(unreadObserver);
        initView();
        // The adapter must exist before applyIntentParams switches tag types, and the fragment is
        // attached only after filterParams has been set.
        initFilterTags();
        applyIntentParams(getIntent().getExtras());
        initHouseList();
        updateHouseTypeTitle();
        // Shows the support popup about 5 seconds after creation; requestKfPop itself returns if
        // the activity is already finishing.
        appBarLayout.postDelayed(() -> requestKfPop(), 5000L);
    }

    // Sets up the translucent status bar, the offset listener, a card clipped to a 10 dp rounded
    // outline and raised by 1 in translationZ, the unread badge and floating window 1, which
    // onDestroy removes with the same id.
    public final void initView() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPaddingTop(this, toolbar);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(layout, offset));

        cardView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int ra = ScreenUtil.dp2px(10);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ra);
            }
        });
        cardView.setClipToOutline(true);
        cardView.setTranslationZ(1.f);

        hasLocationPermission = hasPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Seeds the badge with the current count; later changes arrive through unreadObserver.
        updateUnreadCount(MsgCountManager.getInstance().getUnreadCount());
        FloatWindowManager.getInstance().showFloatWindow(this, 1);

        // Toker card actions: house click requests WeChat info, call click asks the fragment and
        // requires login, chat click asks the fragment. Each action requires the fragment to
        // exist.
        tokerCardView.setLinkRentInterface(new HouseListTokerCardView.LinkTokerInterface() {

            @Override
            public void onHouseClick(String tokerId) {
                if (houseListFragment != null) {
                    requestWechatInfo();
                }
            }

            @Override
            public void onCallClick(QuestionListTokerInfo info) {
                if (houseListFragment != null && CoreModuleUtil.checkLogin(HouseResActivity.this)) {
                    houseListFragment.onQuestionClick(info);
                }
            }

            @Override
            public void onChatClick(String toker_id, String content, String type) {
                if (houseListFragment != null) {
                    houseListFragment.onHouseListFind(toker_id, type, content);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // The recommend view is released before super.onDestroy; the timer is cancelled and nulled
        // so its onFinish cannot touch the layout afterward.
        recommendView.release();
        super.onDestroy();
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        FloatWindowManager.getInstance().removeFloatWindow(1);
        EventBus.getDefault().unregister(this);
        MsgCountManager.getInstance().unregister(unreadObserver);
    }

    // EventBus delivers this on the main thread. A "house_list" event carries a Bundle in its
    // search field, which is applied like launch extras and reloads with entrance "3";
    // "login_success" hides the login bar.
    public void onEventMainThread(RefreshList list) {
        if (list == null) {
            return;
        }
        if ("house_list".equals(list.getTargetType())) {
            Bundle bundle = (Bundle) list.getSearchStr();
            if (fromActivityType) {
                // Copied into the bundle so that activity_type stays among the params that
                // applyIntentParams builds from it.
                bundle.putString("activity_type", "1");
            }
            applyIntentParams(bundle);
            refreshListFragment("3");
        } else {
            if (list.getTargetType().equals("login_success")) {
                floatingLoginWindow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        // Cleared before super so that any popup requested from now on waits for the next resume.
        resumed = false;
        recommendView.pauseVideos();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded because the fragment handles its own permission requests.
        if (houseListFragment != null) {
            houseListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Set before the pending check so that animatePopupIn actually animates instead of
        // deferring again. Videos resume only when the bar is at most half collapsed, matching
        // onAppBarOffsetChanged.
        resumed = true;
        if (Math.abs(appBarOffset) <= appBarLayout.getHeight() / 2) {
            recommendView.resumeVideos();
        }

        if (popupPending) {
            animatePopupIn();
        }
        super.onResume();

        if (StatusBarUtil.isLightStatusBarSupported()) {
            StatusBarUtil.setLightStatusBar(this);
        }
    }

    // Marks a tag selected only when every one of its params equals the value in the given map.
    // Example: tag {rent_type:"1"} with map value "1" is selected, but "2", a missing key or an
    // Integer 1 is not, because equals compares types. A tag with null params is never selected.
    public final void updateFilterSelection(Map<String, Object> map) {
        List<FilterContentEntity> data = speedTagAdapter.getData();
        for (FilterContentEntity filterContentEntity : data) {
            Map<String, String> params = filterContentEntity.getParams();
            boolean selected = true;
            if (params == null) {
                params = new HashMap<>();
                selected = false;
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Object mapValue = map.get(entry.getKey());
                if (mapValue == null || !mapValue.equals(entry.getValue())) {
                    selected = false;
                    break;
                }
            }
            filterContentEntity.setIs_selected(selected);
            filterContentEntity.setChecked_status(selected ? "1" : "0");
        }
        speedTagAdapter.notifyDataSetChanged();
    }

    // With a module_url, that page opens and the demand is submitted with fromHelpFind true, so no
    // progress, chat or dialog appears. Without it, the full submit flow runs.
    public final void handleHelpFindHouse(HashMap<String, Object> requestParams, NewHouseListBean.HelpFindHouse helpFindHouse) {

        Map<String, String> params = new HashMap<>();

        Set<Map.Entry<String, Object>> entrySet = requestParams.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue().toString());
            }
        }

        if (Util.isNotEmpty(helpFindHouse.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(HouseResActivity.this, helpFindHouse.getModule_url());
            submitFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), true);
        } else {
            submitFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), false);
        }
    }

    // Passes a one-entry searchStr map to the helper, then reloads the list.
    public void setSearchString(String text) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("searchStr", text);
        filterHelper.filterKeysFromParams(params);
        refreshListFragment(null);
    }


    // Sends the agency user id, this user's id and the pop type, which is empty when no response
    // has been stored; the response is ignored.
    public final void reportKfService(KFImPopResp.CustomerService cs) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", cs.getAgencyUserId());
        params.put("to_im_uid", CommonTool.getUserId(this));
        params.put("pop_type", kfImPopResp != null ? kfImPopResp.getPopType() : "");
        HouseApis.getService().reportKfPopClick(params)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    // Style for a closed tab: highlight text and red down arrow when a filter is set, dark text
    // and plain down arrow otherwise.
    public final void setFilterInactiveState(boolean hasFilter, TextView textView, @Nullable ImageView imageView) {
        if (hasFilter) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            if (imageView != null)
                imageView.setImageResource(R.drawable.ic_down_red);
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            if (imageView != null)
                imageView.setImageResource(R.drawable.ic_down);
        }
    }

    // Passed to every filter popup and called when one is applied. It derives hireWay and
    // searchStr, asks for the map dialog after a location choice, refreshes the house-type title,
    // quick tags, rent and "more" labels, and reloads the list with entrance "2".
    public class FilterResultListener implements Function2<FilterType, List<FilterGroupItem>, Unit> {

        private FilterResultListener() {
        }

        @Override
        public Unit invoke(FilterType type, List<FilterGroupItem> allGroupItems) {
            // hireWay becomes "0" when the rent_type group is absent or empty; otherwise it takes
            // the first child's value, which parseInt later reads.
            FilterGroupItem item = filterHelper.findGroupById(allGroupItems, "rent_type");
            // 只保存第一个值
            if (item != null && !item.getChildList().isEmpty()) {
                FilterItem filterItem = item.getChildList().get(0);
                hireWay = filterItem.getValue();
            } else {
                hireWay = "0";
            }

            FilterGroupItem sortItem = filterHelper.findGroupById(allGroupItems, "search");
            // The last child keyed searchStr wins. A group whose children have no such key leaves
            // searchStr unchanged; only an absent or empty group clears it.
            if (sortItem != null && !sortItem.getChildList().isEmpty()) {
                for (FilterItem sortItemListBean : sortItem.getChildList()) {
                    if (sortItemListBean.getKey().equals("searchStr")) {
                        searchStr = (sortItemListBean.getValue());
                    }
                }
            } else {
                searchStr = ("");
            }

            FilterGroupItem locationItem = filterHelper.findGroupById(allGroupItems, "location");
            // Only the location popup triggers the map-sub request; the last area_ids or
            // subway_ids child wins.
            if (FilterType.Location.equals(type) && locationItem != null && !locationItem.getChildList().isEmpty()) {

                String areaIds = null;
                String subwayIds = null;

                for (FilterItem locationItemBean : locationItem.getChildList()) {
                    if (locationItemBean.getKey().equals("area_ids")) {
                        areaIds = (locationItemBean.getValue());
                    } else if (locationItemBean.getKey().equals("subway_ids")) {
                        subwayIds = (locationItemBean.getValue());
                    }
                }
                requestMapSub(areaIds, subwayIds);
            }

            updateHouseTypeTitle();

            // filterParams are put last here, so quick-tag and intent values override the helper's
            // on a shared key.
            Map<String, Object> params = new HashMap<>(filterHelper.buildRequestParams());
            params.putAll(filterParams);

            speedTagAdapter.switchType(Integer.parseInt(hireWay), params);
            updateFilterSelection(params);
            // Both prices must be present and non-empty. "0" to "99999" counts as no limit and
            // keeps the default label; for example, 1500 and 3000 show "1500-3000".
            if (params.get("start_price") != null && Util.isNotEmpty((String) params.get("start_price"))
                    && params.get("end_price") != null && Util.isNotEmpty((String) params.get("end_price"))) {
                if ("0".equals(params.get("start_price")) && "99999".equals(params.get("end_price"))) {
                    filterRentText.setText("租金");
                } else {
                    filterRentText.setText(params.get("start_price") + "-" + params.get("end_price"));
                }
            } else {
                filterRentText.setText("租金");
            }

            if (FilterType.More == type) {
                FilterGroupItem activityTypeItem = filterHelper.findGroupById(allGroupItems, "activity_type");
                FilterGroupItem serviceTypeItem = filterHelper.findGroupById(allGroupItems, "service_type");
                FilterGroupItem specialTypeItem = filterHelper.findGroupById(allGroupItems, "special_type");

                // A CopyOnWriteArrayList lets items be removed inside the iterator loop, because
                // its iterator walks a snapshot. If exactly one item is selected across the three
                // groups, its name becomes the tab label; zero or several show the default.
                CopyOnWriteArrayList<FilterItem> all = new CopyOnWriteArrayList<>();
                if (activityTypeItem != null) {
                    all.addAll(activityTypeItem.getChildList());
                }

                if (serviceTypeItem != null) {
                    all.addAll(serviceTypeItem.getChildList());
                }

                if (specialTypeItem != null) {
                    all.addAll(specialTypeItem.getChildList());
                }

                Iterator<FilterItem> iterator = all.iterator();
                while (iterator.hasNext()) {
                    FilterItem next = iterator.next();
                    if (!next.isSelected()) {
                        all.remove(next);
                    }
                }

                if (all.size() == 1) {
                    filterMoreText.setText(all.get(0).getName());
                } else {
                    filterMoreText.setText("筛选");
                }
            }
            refreshListFragment("2");
            return Unit.INSTANCE;
        }
    }

    // Called whenever a tab opens or closes. Open tabs get the active style and closed tabs the
    // inactive style chosen by hasFilter; the Search type instead syncs the search box with the
    // helper's searchStr param.
    public class FilterStatusChangeListener implements Function3<FilterType, Boolean, Boolean, Unit> {

        @Override
        public Unit invoke(FilterType filterType, Boolean opened, Boolean hasFilter) {
            switch (filterType) {
                case Location:
                    if (opened) {
                        setFilterActive(filterLocationText, filterLocationIcon);
                    } else {
                        setFilterInactiveState(hasFilter, filterLocationText, filterLocationIcon);
                    }
                    break;
                case Rent:
                    if (opened) {
                        setFilterActive(filterRentText, filterRentIcon);
                    } else {
                        setFilterInactiveState(hasFilter, filterRentText, filterRentIcon);
                    }
                    break;
                case HouseType:
                    if (opened) {
                        setFilterActive(houseTypeText, houseTypeIcon);
                    } else {
                        setFilterInactiveState(hasFilter, houseTypeText, houseTypeIcon);
                    }
                    break;
                case FilterGroup:
                    if (opened) {
                        setFilterActive(filterMoreText, filterMoreIcon);
                    } else {
                        setFilterInactiveState(hasFilter, filterMoreText, filterMoreIcon);
                    }
                    break;
                case Sort:
                    if (opened) {
                        setFilterActive(sortText, null);
                    } else {
                        setFilterInactiveState(hasFilter, sortText, null);
                    }
                    break;
                case Search:
                    // The text is shown only when a filter is set and the helper params hold a
                    // searchStr; otherwise the box is cleared.
                    if (hasFilter) {
                        Object searchValue = filterHelper.buildRequestParams().get("searchStr");
                        if (searchValue != null) {
                            setSearchText(searchValue.toString());
                        } else {
                            setSearchText("");
                        }
                    } else {
                        setSearchText("");
                    }
                    break;

                default:
                    break;
            }
            return null;
        }
    }

    // Pushes the map into the helper, redraws the tabs, switches quick tags using the helper
    // params, then reloads.
    public void applyFilterMap(HashMap<String, String> params) {
        filterHelper.filterKeysFromParams(params);
        filterHelper.notifyFilterTypes();
        speedTagAdapter.switchType(Integer.parseInt(hireWay), filterHelper.buildRequestParams());
        refreshListFragment(null);
    }

    // Resets the button to clickable with the red fill each time, because submitFindHouse leaves
    // it disabled after a submit.
    public void showHelpFindHouse(HashMap<String, Object> requestParams, NewHouseListBean.HelpFindHouse helpFindHouse) {
        if (helpFindHouse != null) {
            findHouseLayout.setVisibility(View.VISIBLE);
            findHouseContent.setText(helpFindHouse.getContent());
            findHouseButton.setText(helpFindHouse.getAction_title());
            findHouseButton.setClickable(true);
            findHouseButton.setSolidColorRes(R.color.color_ff3e33);
            findHouseButton.setOnClickListener(v -> onHelpFindHouseClick(requestParams, helpFindHouse, v));
        } else {
            findHouseLayout.setVisibility(View.GONE);
        }
    }

    public final void updateHouseTypeTitle() {
        // Java matches string cases regardless of where default is placed: "1", "2" and "3" get
        // their titles, any other value gets the default.
        switch (hireWay) {
            default:
                houseTypeText.setText("户型");
                break;
            case "1":
                houseTypeText.setText("整套");
                break;
            case "2":
                houseTypeText.setText("单间");
                break;
            case "3":
                houseTypeText.setText("公寓");
                break;
        }
    }

    // Hides the add-WeChat bar 3 seconds after requestFindHouseDemand starts it; onTick does
    // nothing. onDestroy cancels and nulls it.
    public CountDownTimer hideTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            addWechatLayout.setVisibility(View.GONE);
        }
    };

    // Final and assigned in the instance initializer below, so one shared listener exists before
    // onCreate and is passed to every filter popup.
    public final FilterResultListener filterResultListener;

    // Each filter opens in the same filterPopLayout, so opening one replaces whatever is shown
    // there.
    public void openLocationFilter() {
        filterHelper.showLocationFilter(filterPopLayout, filterResultListener);
    }

    public void openRentFilter() {
        filterHelper.showRentFilter(filterPopLayout, filterResultListener);
    }

    public void openMoreFilter() {
        filterHelper.showMoreFilter(filterPopLayout, filterResultListener);
    }

    public final void openHouseTypeFilter() {
        filterHelper.showHouseTypeGroupFilter(filterPopLayout, filterResultListener);
    }

    public void openSortFilter() {
        filterHelper.showSortFilter(filterPopLayout, filterResultListener);
    }

    {
        // Runs during construction, after the field initializers above it.
        filterResultListener = new FilterResultListener();
    }

    // Called when the helper's filter data is loaded or changed. Keys it now owns are stripped
    // from filterParams, and the reload is posted so it runs on a later main-thread pass;
    // reloadList checks isFinishing again.
    private Unit onFilterDataChanged(FilterAllData data) {

        if (filterParams != null) {
            clearFilterParams();
        }

        if (!isFinishing()) {
            recommendView.post(() -> reloadList());
        }
        return Unit.INSTANCE;
    }


    // The helper's params are put last, so they win on a shared key; for example, filterParams
    // rent_type "1" and helper "2" give "2".
    public HashMap<String, Object> buildParams() {
        HashMap<String, Object> param = new HashMap<>(filterParams);
        param.putAll(filterHelper.buildRequestParams());
        return param;
    }

    public void setAreaIds(@Nullable Object areaIds) {
        // Null stays null rather than becoming the string "null".
        recommendView.setAreaIds(areaIds != null ? areaIds.toString() : null);
    }

    public void setSubwayIds(@Nullable Object subwayIds) {
        recommendView.setSubwayIds(subwayIds != null ? subwayIds.toString() : null);
    }

    public void reopenLocationFilter() {
        openLocationFilter();
    }

    public void applyParamsToFilter(Map<String, Object> params) {
        filterHelper.filterKeysFromParams(params);
    }

    public void setRecommendParams(HashMap<String, Object> params) {
        recommendView.setRequestParams(params);
    }

    // When selected, the tag's params go to the helper; keys it returns are left to it, and the
    // rest are kept in filterParams. Example: {rent_type, tag} with [rent_type] returned stores
    // only tag. When deselected, the helper gets a copy to remove, and every tag key leaves
    // filterParams. Selection is then recomputed and the list reloaded.
    @Override
    public void onTagSelected(FilterContentEntity filterContentEntity, boolean selected, int position) {
        Map<String, String> map = filterContentEntity.getParams();
        if (map == null) {
            map = new HashMap<>();
        }
        if (selected) {
            List<String> needClearKeys = filterHelper.filterKeysFromParams(map);
            filterHelper.notifyFilterTypes();
            if (needClearKeys.size() < map.size()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!needClearKeys.contains(entry.getKey())) {
                        filterParams.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        } else {
            filterHelper.removeQuickParams(new HashMap<>(map));
            for (String key : map.keySet()) {
                filterParams.remove(key);
            }
        }

        Map<String, Object> params = new HashMap<>(filterParams);
        params.putAll(filterHelper.buildRequestParams());
        updateFilterSelection(params);

        refreshListFragment(null);
    }


    // An empty value hides the delete icon with INVISIBLE, which keeps its space in the layout,
    // and clears the text to null.
    public void setSearchText(String s) {
        if (Util.isNotEmpty(s)) {
            searchText.setText(s);
            searchDeleteIcon.setVisibility(View.VISIBLE);
        } else {
            searchText.setText(null);
            searchDeleteIcon.setVisibility(View.INVISIBLE);
        }
    }

    // Zero or negative hides the badge; 100 or more shows the capped string resource; otherwise
    // the number, so 7 shows "7" and 100 shows the cap.
    public final void updateUnreadCount(int unReadCount) {
        if (unReadCount <= 0) {
            unreadMessageText.setVisibility(View.GONE);
        } else if (unReadCount >= 100) {
            String num = getResources().getString(R.string.max_message_num);
            unreadMessageText.setText(num);
            unreadMessageText.setVisibility(View.VISIBLE);
        } else {
            unreadMessageText.setText(String.format(Locale.getDefault(), "%d", unReadCount));
            unreadMessageText.setVisibility(View.VISIBLE);
        }
    }

}
