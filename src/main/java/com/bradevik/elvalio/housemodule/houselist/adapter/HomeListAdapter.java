/*
 * A multi-type RecyclerView adapter for a home feed of housing content: the constructor maps each
 * ITEM_TYPE constant to a row layout, and convert sends each item, by view type, to a bind method
 * that casts it to the matching bean class. Clicks either go to the host through
 * CallbackInterface, OnSmallThemeClickedListener, OnHouseRecommendClickListener and
 * OnHistoryTradeCardClickListener, or open URLs and routes directly, with click tracking at the
 * end of each handler. The adapter also drives muted inline video. Bind methods register video
 * views and tag them with their holder. Scroll-idle and data-change events then scan for fully
 * visible video rows, and one shared player plays them in turn, advancing on progress, end or
 * error events. Host state such as quick filter info, recommendation beans, module contents and
 * header offset is pushed in through setters before the rows that read it are bound.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.elvalio.baseui.widget.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.FileUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.NetUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.SensorHelperKt;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.ScrollProgressView;
import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonAdapter;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.coremodule.common.adapter.HouseListQuickFilterAdapter;
import com.bradevik.elvalio.coremodule.common.bean.ConfigEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.updatesource.SourceDownloadHelper;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AreaBean;
import com.bradevik.elvalio.housemodule.bean.HistoryTradeInfo;
import com.bradevik.elvalio.housemodule.bean.HomeBanner;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.bean.HomeEmptyTip;
import com.bradevik.elvalio.housemodule.bean.HomeRecommend;
import com.bradevik.elvalio.housemodule.bean.HomeRecommendListBean;
import com.bradevik.elvalio.housemodule.bean.HomeThemeContent;
import com.bradevik.elvalio.housemodule.bean.HomeThemeOwnerPublish;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.housedetail.adapter.QuickFilterAdapter;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;
import com.bradevik.elvalio.housemodule.view.HomeTenGridView;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendViewVideoAdapter;
import com.bradevik.elvalio.housemodule.view.SlideView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

/**
 * Implements ITXVodPlayListener so the shared player reports its events to onPlayEvent, and
 * Runnable so addData can post the adapter itself as a delayed autoplay check that runs through
 * run().
 */
public final class HomeListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements ITXVodPlayListener, Runnable {
    /**
     * Pixel sizes converted from dp once, when the class first loads. Bind methods combine them
     * with screenWidth to size tiles; for example, half-width tiles use (screenWidth - SIZE_50DP)
     * / 2.
     */
    public static final int SIZE_30DP = ScreenUtil.dp2px(30);
    public static final int SIZE_35DP = ScreenUtil.dp2px(35);
    public static final int SIZE_38DP = ScreenUtil.dp2px(38);
    public static final int SIZE_40DP = ScreenUtil.dp2px(40);
    public static final int SIZE_45DP = ScreenUtil.dp2px(45);
    public static final int SIZE_50DP = ScreenUtil.dp2px(50);
    public static final int SIZE_60DP = ScreenUtil.dp2px(60);
    public static final int SIZE_70DP = ScreenUtil.dp2px(70);
    public static final int SIZE_80DP = ScreenUtil.dp2px(80);
    public static final int SIZE_165DP = ScreenUtil.dp2px(165);
    public static final int SIZE_170DP = ScreenUtil.dp2px(170);
    /**
     * Screen width in pixels, read from the application instance at class load rather than on each
     * bind; every size derived from screenWidth uses this single value.
     */
    public static final int screenWidth = ScreenUtil.getScreenWidth(BltZukeApplication.getInstance());

    /**
     * View type ids. Each is registered with one layout in the constructor, selects one bind
     * method in convert, and is checked by onViewAttachedToWindow to decide whether the row spans
     * all columns.
     */
    public static final int ITEM_TYPE_BANNER = 1;

    public static final int ITEM_TYPE_GRID = 2;

    public static final int ITEM_TYPE_THEME = 3;

    public static final int ITEM_TYPE_MODULE_HEADER = 4;

    public static final int ITEM_TYPE_RECOMMEND_LIST = 5;

    public static final int ITEM_TYPE_FILTER_LAYOUT = 6;

    public static final int ITEM_TYPE_EMPTY_TIP = 7;

    public static final int ITEM_TYPE_PLACEHOLDER = 8;

    public static final int ITEM_TYPE_THEME_CONTENT = 9;

    public static final int ITEM_TYPE_TOP_ACTIVITY = 10;

    public static final int ITEM_TYPE_FIND_HOUSE_HELPER = 11;

    public static final int ITEM_TYPE_QUICK_FILTER = 12;

    public static final int ITEM_TYPE_QUICK_FILTER_INFO = 13;

    public static final int ITEM_TYPE_RECOMMEND_HOUSE = 14;

    public static final int ITEM_TYPE_HISTORY_TRADE = 15;

    public static final int ITEM_TYPE_HOUSE_TITLE = 16;

    public static final int ITEM_TYPE_SPECIAL_REC = 17;

    public static final int ITEM_TYPE_SUBDISTRICT = 18;

    public static final int ITEM_TYPE_EXPERTS = 19;

    public static final int ITEM_TYPE_ADVERTISEMENT = 20;

    public static final int ITEM_TYPE_PUBLISH_HOUSE = 21;

    /**
     * Image request builder supplied by the host. Most image binds call load(url).into(view) on it
     * instead of building a new Glide request.
     */
    public final RequestBuilder<Drawable> glideRequests;
    /**
     * Host callbacks. Several click handlers call this without a null check, so it has to be set
     * before those rows can be clicked.
     */
    public CallbackInterface callbackInterface;
    /**
     * Page source label; when it equals "videoZone", bindHouseItem hides the house description.
     */
    public String source;
    /**
     * Dialog reused for brand-tag clicks; it is created on the first such click.
     */
    public BltMessageDialog messageDialog;
    /**
     * Set by setModuleContents. bindGrid uses the first entry's image for the banner above the
     * first grid row, and its URL for that banner's click.
     */
    public List<HomeDataEntity.HomeModuleContentEntity> moduleContents;
    public String cityName;
    /**
     * Set together with recTitle by setQuickFilterInfo. It is read by bindEmptyTip and
     * onFilterMoreClick, while recTitle is also read by bindQuickFilterInfo.
     */
    public NewHouseListBean.QuickFilterInfo quickFilterInfo;
    public String recTitle;
    /**
     * Passed to HomeTenGridView together with cityName on each small-grid bind.
     */
    public JSONObject moduleJson;
    public OnHistoryTradeCardClickListener historyTradeListener;

    public void setHistoryTradeListener(OnHistoryTradeCardClickListener historyTradeListener) {
        this.historyTradeListener = historyTradeListener;
    }

    /**
     * Stores the context in the base adapter's mContext field, which every bind and click handler
     * uses for sizes, routing and dialogs. The data list becomes the adapter's initial items.
     */
    public HomeListAdapter(Context context, RequestBuilder<Drawable> glide, List<MultiItemEntity> data,
                           String cityName, JSONObject moduleJson) {
        super(data);

        this.mContext = context;
        this.glideRequests = glide;
        this.moduleJson = moduleJson;
        this.cityName = cityName;

        // Each addItemType call pairs a type id with its row layout; the base adapter inflates
        // that layout for items that report the id.
        addItemType(ITEM_TYPE_BANNER, R.layout.item_home_banner);
        addItemType(ITEM_TYPE_GRID, R.layout.item_home_grid);
        addItemType(ITEM_TYPE_THEME, R.layout.item_home_theme);
        addItemType(ITEM_TYPE_MODULE_HEADER, R.layout.item_home_module_header);
        addItemType(ITEM_TYPE_RECOMMEND_LIST, R.layout.item_home_recommend_list);
        addItemType(ITEM_TYPE_FILTER_LAYOUT, R.layout.item_home_filter_layout);
        addItemType(ITEM_TYPE_EMPTY_TIP, R.layout.item_home_empty_and_recommand);
        addItemType(ITEM_TYPE_PLACEHOLDER, R.layout.item_house_placeholder);
        addItemType(ITEM_TYPE_THEME_CONTENT, R.layout.item_home_theme_content);
        addItemType(ITEM_TYPE_TOP_ACTIVITY, R.layout.item_home_top_activity);
        addItemType(ITEM_TYPE_FIND_HOUSE_HELPER, R.layout.item_home_find_house_helper);
        addItemType(ITEM_TYPE_QUICK_FILTER, R.layout.item_home_quick_filter);
        addItemType(ITEM_TYPE_QUICK_FILTER_INFO, R.layout.recycle_item_home_house_list_quick_filter);
        addItemType(ITEM_TYPE_RECOMMEND_HOUSE, R.layout.item_home_recommend_house);
        addItemType(ITEM_TYPE_HISTORY_TRADE, R.layout.item_home_check_history_trade);
        addItemType(ITEM_TYPE_HOUSE_TITLE, R.layout.item_home_house_title);
        addItemType(ITEM_TYPE_SPECIAL_REC, R.layout.item_home_special_rec);
        addItemType(ITEM_TYPE_SUBDISTRICT, R.layout.item_home_recommend_subdistrict);
        addItemType(ITEM_TYPE_EXPERTS, R.layout.item_home_experts_recommended);
        addItemType(ITEM_TYPE_ADVERTISEMENT, R.layout.item_home_advertisment);
        addItemType(ITEM_TYPE_PUBLISH_HOUSE, R.layout.item_home_publish_house);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Dispatch uses the holder's view type, and each case casts item to the class that type is
        // bound to. An item must therefore report the type that matches its class, or the cast
        // throws ClassCastException.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case ITEM_TYPE_BANNER:
                bindBanner(helper, (HomeBanner) item);
                break;
            case ITEM_TYPE_GRID:
                bindGrid(helper, (HomeDataEntity.HomeModuleEntity) item);
                break;
            case ITEM_TYPE_THEME:
                // ITEM_TYPE_THEME and ITEM_TYPE_THEME_CONTENT both call bindThemeContent, but the
                // cast picks the overload. A HomeModuleContentEntity gets the sized single or
                // paired tile; a HomeThemeContent gets the three-image block.
                bindThemeContent(helper, (HomeDataEntity.HomeModuleContentEntity) item);
                break;
            case ITEM_TYPE_EXPERTS:
                bindExpertsRecommend(helper, (HomeDataEntity.HomeModuleEntity) item);
                break;
            case ITEM_TYPE_MODULE_HEADER:
                bindModuleHeader(helper, (HomeDataEntity.HomeModuleHeaderEntity) item);
                break;
            case ITEM_TYPE_RECOMMEND_LIST:
                bindHouseItem(helper, (NewHouseRes) item);
                break;
            case ITEM_TYPE_FILTER_LAYOUT:
                bindFilterLayout(helper);
                break;
            case ITEM_TYPE_EMPTY_TIP:
                bindEmptyTip(helper, (HomeEmptyTip) item);
                break;
            case ITEM_TYPE_PLACEHOLDER: // 占位项
                break;
            case ITEM_TYPE_FIND_HOUSE_HELPER:
                // Find-house-helper rows are drawn as a banner image by bindBannerItem.
                bindBannerItem(helper, (NewHouseRes) item);
                break;
            case ITEM_TYPE_THEME_CONTENT:
                bindThemeContent(helper, (HomeThemeContent) item);
                break;
            case ITEM_TYPE_TOP_ACTIVITY:
                bindTopActivity(helper, (ConfigEntity) item);
                break;
            case ITEM_TYPE_QUICK_FILTER:
                bindQuickFilter(helper, (NewHouseRes) item);
                break;
            case ITEM_TYPE_QUICK_FILTER_INFO:
                bindQuickFilterInfo(helper, (NewHouseListBean.QuickFilterInfo) item);
                break;
            case ITEM_TYPE_HOUSE_TITLE:
                bindRecommend(helper, (HomeRecommend) item);
                break;
            case ITEM_TYPE_RECOMMEND_HOUSE:
                bindRecommendSection(helper);
                break;
            case ITEM_TYPE_HISTORY_TRADE:
                bindHistoryTrade(helper, (HistoryTradeInfo) item);
                break;
            case ITEM_TYPE_SUBDISTRICT:
                bindSubdistrict(helper, (NewHouseRes) item);
                break;
            case ITEM_TYPE_PUBLISH_HOUSE:
                bindPublishHouse(helper, (HomeThemeOwnerPublish) item);
                break;
            case ITEM_TYPE_ADVERTISEMENT:
                // Advertisement rows carry a banner video and join the autoplay candidates through
                // bindBannerVideo.
                bindBannerVideo(helper, (NewHouseRes) item);
                break;
            case ITEM_TYPE_SPECIAL_REC:
                bindModuleList(helper, (HomeDataEntity.HomeModuleEntity) item);
                break;
            default:
                break;
        }
    }

    /**
     * Only the publish button is wired. Its click opens the entity's module URL when that URL is
     * not null, then records tracking.
     */
    public final void bindPublishHouse(BaseViewHolder helper, HomeThemeOwnerPublish entity) {
        helper.setOnClickListener(R.id.tvPublishHouse, v -> onPublishClick(entity, v));
    }

    @SensorsDataInstrumented
    private void onPublishClick(HomeThemeOwnerPublish entity, View v) {
        if (entity.getModuleUrl() != null) {
            WakeAppInterceptor.getInstance().openUrl(mContext, entity.getModuleUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the month and year. The trade list goes to the SlideView, and the card click is set,
     * only when the list is non-empty.
     */
    public final void bindHistoryTrade(BaseViewHolder helper, HistoryTradeInfo historyTradeInfo) {
        helper.setText(R.id.tvMonth, historyTradeInfo.getMonth())
                .setText(R.id.tvYear, historyTradeInfo.getYear());
        if (historyTradeInfo.getHistory_list() != null && Util.isNotEmptyList(historyTradeInfo.getHistory_list())) {
            SlideView slideView = helper.getView(R.id.slideView);
            slideView.setData(historyTradeInfo.getHistory_list());
            // The click reads the SlideView's current index at click time, so it reports whichever
            // card is on screen rather than the card shown at bind time.
            helper.getView(R.id.clHistoryTrade).setOnClickListener((v) -> onHistoryTradeClick(slideView, historyTradeInfo, v));
        }
    }

    @SensorsDataInstrumented
    private void onHistoryTradeClick(SlideView slideView, HistoryTradeInfo historyTradeInfo, View v) {
        if (historyTradeListener != null) {
            int curIndex = slideView.getCurrentIndex();
            // The size check ignores an index past the end; for example, index 3 on a three-item
            // list reports nothing.
            if (historyTradeInfo.getHistory_list().size() > curIndex) {
                historyTradeListener.onTradeCardClick(historyTradeInfo.getHistory_list().get(curIndex));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 房源列表筛选
     */
    public final void bindQuickFilter(BaseViewHolder helper, NewHouseRes entity) {
        helper.setText(R.id.tv_title, entity.getTitle());
        RecyclerView rvFilter = helper.getView(R.id.rv_filter);
        // A new QuickFilterAdapter is created and bound to the RecyclerView on every bind,
        // replacing any adapter left by an earlier bind of this recycled holder.
        QuickFilterAdapter tagAdapter = new QuickFilterAdapter();
        tagAdapter.bindToRecyclerView(rvFilter);
        // The last-item check runs only on a non-empty list.
        // The "+" test stops the "more" chip from being appended again, because each bind mutates
        // the entity's own list.
        if (Util.isNotEmptyList(entity.getFiltrate_list())
                && !entity.getFiltrate_list().get(entity.getFiltrate_list().size() - 1).getName().contains("+")) {
            if (Util.isNotEmptyList(entity.getFiltrate_list()) && "area".equals(entity.getFiltrate_type())) {
                // The appended chip carries the entity's filter type and a fixed color, and its
                // label depends on that type. Filter types other than area, price and subway get
                // no extra chip.
                entity.getFiltrate_list().add(new NewHouseRes.QuickFilter("+ 更多区域", entity.getFiltrate_type(), "#FF3E33"));
            } else if (Util.isNotEmptyList(entity.getFiltrate_list()) && "price".equals(entity.getFiltrate_type())) {
                entity.getFiltrate_list().add(new NewHouseRes.QuickFilter("+ 更多价格", entity.getFiltrate_type(), "#FF3E33"));
            } else if (Util.isNotEmptyList(entity.getFiltrate_list()) && "subway".equals(entity.getFiltrate_type())) {
                entity.getFiltrate_list().add(new NewHouseRes.QuickFilter("+ 更多线路", entity.getFiltrate_type(), "#FF3E33"));
            }
        }
        tagAdapter.setNewData(entity.getFiltrate_list());
        // Child clicks pass the entity's filter type along, so the listener knows which category
        // the chip belongs to.
        tagAdapter.setOnItemChildClickListener((adapter, view, position) -> onFilterItemClick(entity, adapter, view, position));
    }

    /**
     * Handler for the list-filter row: it reads a NewHouseRes.QuickFilter and reports it to
     * smallThemeListener. The three-argument overload further down instead reports
     * NewHouseListBean.QuickFilter items to callbackInterface.
     */
    private void onFilterItemClick(NewHouseRes entity, BaseQuickAdapter adapter, View v, int position) {
        if (smallThemeListener != null) {
            NewHouseRes.QuickFilter item = (NewHouseRes.QuickFilter) adapter.getItem(position);
            smallThemeListener.onFilterSelected(item, entity.getFiltrate_type());
        }
    }

    /**
     * The module is hidden unless recommendHouseBean holds at least three videos. That bean comes
     * from setRecommendHouseBean, not from the entity argument.
     */
    public final void bindExpertsRecommend(BaseViewHolder helper, HomeDataEntity.HomeModuleEntity entity) {
        if (recommendHouseBean == null
                || recommendHouseBean.getList() == null
                || recommendHouseBean.getList().size() < 3) {
            helper.setGone(R.id.blContent, false);
            return;
        }
        final List<RecommendHouseListBean.Video> listBeans = recommendHouseBean.getList();
        if (listBeans != null && !listBeans.isEmpty()) {
            helper.setVisible(R.id.blContent, true);
            helper.getView(R.id.tvGetAll).setOnClickListener(v -> onRecommendMoreClick(v));
            final RecyclerView recyclerView = helper.getView(R.id.rvVideos);
            // The video adapter, its child-click routing and the item decoration are set up only
            // once per RecyclerView. Later binds reuse the adapter and only replace its data, so
            // decorations do not pile up and add their offsets again.
            if (recyclerView.getAdapter() == null) {
                HouseListRecommendViewVideoAdapter videoAdapter = new HouseListRecommendViewVideoAdapter();
                videoAdapter.setAutoPlay(false);
                recyclerView.setAdapter(videoAdapter);
                // The helper gets the global coroutine scope and the video adapter; like clicks
                // are passed to it by position.
                HouseListRecommendView.Helper hp = new HouseListRecommendView.Helper(GlobalScope.INSTANCE, videoAdapter);
                videoAdapter.setOnItemChildClickListener((adapter, view, position) -> onRecommendVideoChildClick(hp, videoAdapter, adapter, view, position));
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // The first item gets a 10dp left inset and every item gets an 8dp right
                        // inset, which spaces the horizontal row.
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.left = Util.dip2px(view.getContext(), 10f);
                        }
                        outRect.right = Util.dip2px(view.getContext(), 8f);
                    }
                });
            }
            HouseListRecommendViewVideoAdapter videoAdapter = (HouseListRecommendViewVideoAdapter) recyclerView.getAdapter();
            // Each video is wrapped with the layout that renders it, and exactly one tail tile is
            // appended after the videos.
            List items = new ArrayList<>();
            for (RecommendHouseListBean.Video video : listBeans) {
                items.add(new SimpleMultiItemEntity(video, R.layout.recycle_item_house_list_experts_recommended));
            }
            // The tail is the count tile only when more videos exist than are loaded and more than
            // three are loaded. For example, 5 of 12 appends "12套", while 3 of 12 or 5 of 5 append
            // the no-more tile with empty text.
            if (listBeans.size() < recommendHouseBean.getVideoCnt() && listBeans.size() > 3) {
                items.add(new SimpleMultiItemEntity(recommendHouseBean.getVideoCnt() + "套", R.layout.recycle_item_house_list_experts_recommended_all));
            } else {
                items.add(new SimpleMultiItemEntity("", R.layout.recycle_item_house_list_experts_recommended_no_more));
            }
            videoAdapter.setNewData(items);
        } else {
            helper.setGone(R.id.blContent, false);
        }
    }

    @SensorsDataInstrumented
    private void onRecommendMoreClick(View v) {
        // Passes the current recommendHouseBean so the host can open the full list;
        // callbackInterface has to be set.
        callbackInterface.onRecommendMore(recommendHouseBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes by the clicked child id: likes go through the helper, while the video card and the
     * count tile go to the host. Any other id is ignored.
     */
    private void onRecommendVideoChildClick(HouseListRecommendView.Helper hp, HouseListRecommendViewVideoAdapter videoAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.llLike) {
            hp.likeVideo(position);
        } else if (view.getId() == R.id.clVideo) {
            callbackInterface.onRecommendVideoClick((SimpleMultiItemEntity) videoAdapter.getItem(position), position, recommendHouseBean);
        } else if (view.getId() == R.id.llGetAll) {
            callbackInterface.onRecommendMore(recommendHouseBean);
        }
    }

    /**
     * Lays the sub-modules out as equally wide rounded images in one horizontal container. The
     * views are rebuilt on each bind, and removeAllViews keeps a rebind from adding duplicates.
     */
    public final void bindModuleList(BaseViewHolder helper, HomeDataEntity.HomeModuleEntity entity) {
        if (Util.isNotEmptyList(entity.getSubModules())) {
            LinearLayout llContainer = (LinearLayout) helper.getView(R.id.llContainer);
            llContainer.removeAllViews();
            // The title changes only when module_info has a non-empty title; otherwise a recycled
            // row keeps its previous text.
            if (entity.getModule_info() != null && Util.isNotEmpty(entity.getModule_info().getTitle())) {
                helper.setText(R.id.tvTitle, entity.getModule_info().getTitle());
            }
            for (HomeDataEntity.HomeModuleContentEntity contentEntity : entity.getSubModules()) {
                RoundedImageView roundedImageView = new RoundedImageView(mContext);
                roundedImageView.setContentDescription(contentEntity.getTitle());
                roundedImageView.setRadiusTopLeft(Util.dip2px(mContext, 8));
                roundedImageView.setRadiusTopRight(Util.dip2px(mContext, 8));
                roundedImageView.setRadiusBottomLeft(Util.dip2px(mContext, 8));
                roundedImageView.setRadiusBottomRight(Util.dip2px(mContext, 8));
                roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The width splits the screen minus 65dp among the sub-modules, and the height
                // keeps a 78:105 width-to-height shape. For example, 1080px at density 3 with
                // three images gives (1080-195)/3 = 295 wide and 295*105/78 = 397 high. The
                // non-empty check above keeps the divisor above zero.
                int itemWidth = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(65)) / entity.getSubModules().size();
                int itemHeight = itemWidth * 105 / 78;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                layoutParams.setMarginEnd(ScreenUtil.dp2px(7));
                roundedImageView.setLayoutParams(layoutParams);
                roundedImageView.setOnClickListener(v -> onGridModuleClick(contentEntity, v));
                GlideUtil.loadBitmapScaledToWidth(mContext, contentEntity.getImage_url(), roundedImageView, itemWidth);
                llContainer.addView(roundedImageView);
            }
        }
    }

    @SensorsDataInstrumented
    private void onGridModuleClick(HomeDataEntity.HomeModuleContentEntity contentEntity, View v) {
        if (Util.isNotEmpty(contentEntity.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(mContext, contentEntity.getModule_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Registers the player view in videoViews for releasePlayers and tags it with the holder so
     * autoPlayVisibleVideo can map the view back to its row. Only the cover is loaded here;
     * playback starts from the autoplay scan.
     */
    public final void bindBannerVideo(BaseViewHolder helper, NewHouseRes item) {
        NewHouseRes.HouseVideoInfo videoInfo = item.getBannerVideo();
        ImageView ivBannerVideo = helper.getView(R.id.iv_house_image);
        TXCloudVideoView txcvv = helper.getView(R.id.tx_video_player);
        txcvv.setTag(R.id.tx_video_player, helper);
        // Applies an 8dp rounded-rect outline to the whole row.
        RoundedRectHelperKt.setRoundedRectOutline(helper.itemView, Util.dip2px(helper.itemView.getContext(), 8.0F), false, 1.0F);
        videoViews.add(txcvv);
        glideRequests.load(videoInfo.getVideoCoverUrl()).into(ivBannerVideo);
        helper.getView(R.id.clAdvertisement).setOnClickListener(v -> onHouseVideoInfoClick(videoInfo, v));
    }

    @SensorsDataInstrumented
    private void onHouseVideoInfoClick(NewHouseRes.HouseVideoInfo videoInfo, View v) {
        // The title is attached as element content for tracking before the host is notified.
        SensorHelperKt.setElementContent(v, videoInfo.getTitle());
        if (callbackInterface != null) {
            callbackInterface.onVideoInfoClicked(v, videoInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loads the banner into a custom target so the image's intrinsic size is known before the view
     * is sized. The drawable is then loaded again into the view with center-crop and 8dp rounded
     * corners.
     */
    public final void bindBannerItem(BaseViewHolder helper, NewHouseRes entity) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        ShareInfo bannerInfo = entity.getBanner_info();
        ivPhoto.setContentDescription(bannerInfo.getTitle());
        ivPhoto.setOnClickListener((view) -> onShareInfoClick(bannerInfo, view));
        Glide.with(ivPhoto).load(bannerInfo.getImage_url()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The width is half the screen minus 45dp, and the height keeps the image's aspect
                // ratio. For example, a 1080px screen at density 3 gives (1080-135)/2 = 472, and a
                // 600x800 image then gives 472/600*800 = 629.
                int width = (screenWidth - SIZE_45DP) / 2;
                int height = (int) ((width * 1f / resource.getIntrinsicWidth()) * resource.getIntrinsicHeight());


                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivPhoto.getLayoutParams();
                // Layout params are reapplied only when a size changed, which avoids a relayout
                // when a recycled holder gets an image of the same size.
                if (layoutParams.width != width || layoutParams.height != height) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    ivPhoto.setLayoutParams(layoutParams);
                }
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(Util.dip2px(ivPhoto.getContext(), 8))));
                Glide.with(ivPhoto).load(resource).apply(options).into(ivPhoto);

            }
        });
    }

    @SensorsDataInstrumented
    private void onShareInfoClick(ShareInfo info, View v) {
        // With no web URL the click only records tracking. Otherwise mContext is cast to Activity
        // and the URL is opened.
        if (TextUtils.isEmpty(info.getWeb_url())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        WebInterceptorManager.getInstance().openWebUrl((Activity) mContext, info, 0, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the subdistrict card; the subway line shows only when its text is non-empty.
     */
    public final void bindSubdistrict(BaseViewHolder helper, NewHouseRes entity) {
        ImageView ivPhoto = helper.getView(R.id.iv_house_image);
        glideRequests.load(entity.getSubdistrict_info().getMain_pic()).into(ivPhoto);
        helper.setText(R.id.tv_subway_desc, entity.getSubdistrict_info().getSubway_desc())
                .setGone(R.id.tv_subway_desc, Util.isNotEmpty(entity.getSubdistrict_info().getSubway_desc()))
                .setText(R.id.tv_house_desc, entity.getSubdistrict_info().getArea_desc())
                .setText(R.id.tv_title, entity.getSubdistrict_info().getSubdistrict_name());
    }

    /**
     * Stores the filter block and title that bindEmptyTip and bindQuickFilterInfo read later.
     * Existing rows are not rebound here, so new values appear on the next bind.
     */
    public void setQuickFilterInfo(NewHouseListBean.QuickFilterInfo quickFilterInfo, String text) {
        this.quickFilterInfo = quickFilterInfo;
        recTitle = text;
    }

    /**
     * 绑定快捷筛选
     */
    public final void bindQuickFilterInfo(BaseViewHolder helper, NewHouseListBean.QuickFilterInfo entity) {

        // A null entity leaves the row as it was last bound.
        if (entity == null) {
            return;
        }
        // Makes the row span all columns in a staggered grid; other layout managers are left
        // alone.
        final ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
        helper.setText(R.id.tv_title, entity.getTitle());
        View viewRecommend = helper.getView(R.id.cl_rec_filter);
        // With no filter chips, the recommendation filter block is hidden.
        if (!Util.isNotEmptyList(entity.getFiltrate_list())) {
            viewRecommend.setVisibility(View.GONE);
        }
        if (Util.isNotEmpty(entity.getAction_title())) {
            helper.setText(R.id.tv_location, entity.getAction_title()).setVisible(R.id.tv_location, true);
        } else {
            helper.setGone(R.id.tv_location, false);
        }
        ((TextView) helper.getView(R.id.tv_help_find_house))
                .setOnClickListener(v -> onFindHouseHelpClick(v));
        ((TextView) helper.getView(R.id.tv_location)).setOnClickListener((v) -> onFilterTitleClick(entity, v));
        RecyclerView rvFilter = helper.getView(R.id.rv_filter);
        // A three-column grid and a new filter adapter, given a fixed text prefix, are created on
        // every bind.
        rvFilter.setLayoutManager(new GridLayoutManager(mContext, 3));
        HouseListQuickFilterAdapter filterAdapter = new HouseListQuickFilterAdapter("首页footerView快捷筛选-");
        filterAdapter.bindToRecyclerView(rvFilter);
        filterAdapter.setNewData(entity.getFiltrate_list());
        filterAdapter.setOnItemChildClickListener((adapter, view, position) -> onQuickFilterChildClick(adapter, view, position));
        // recTitle replaces the label text only when non-empty; the label's visibility is decided
        // separately by the entity's show flag below.
        if (Util.isNotEmpty(recTitle)) {
            helper.setText(R.id.tv_rec_title_text, recTitle);
        }
        if (entity.isIs_show_rec_lable()) {
            helper.setVisible(R.id.tv_rec_title_text, true);
        } else {
            helper.setGone(R.id.tv_rec_title_text, false);
        }
    }

    @SensorsDataInstrumented
    private void onFindHouseHelpClick(View v) {
        // The null check means the button only records tracking when no host callback is set.
        if (callbackInterface != null) {
            callbackInterface.onFindHouseHelp();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFilterTitleClick(NewHouseListBean.QuickFilterInfo entity, View v) {
        if (callbackInterface != null) {
            callbackInterface.onFiltrateTypeSelected(entity.getFiltrate_type());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onQuickFilterChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (callbackInterface != null) {
            NewHouseListBean.QuickFilter item = (NewHouseListBean.QuickFilter) adapter.getItem(position);
            callbackInterface.onQuickFilterSelected(item);
        }
    }

    /**
     * Used by the empty-tip row's location text. It reads the filter type from the quickFilterInfo
     * field at click time rather than from a captured entity.
     */
    @SensorsDataInstrumented
    private void onFilterMoreClick(View view) {
        if (callbackInterface != null) {
            callbackInterface.onFiltrateTypeSelected(quickFilterInfo.getFiltrate_type());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 房源列表
     */
    public final void bindHouseItem(BaseViewHolder helper, NewHouseRes item) {
        // Rounds the row with an 8dp outline on every bind.
        RoundedRectHelperKt.setRoundedRectOutline(helper.itemView, ScreenUtil.dp2px(8), false, 1.0F);
        // 单套房源
        ImageView ivHouseImage = helper.getView(R.id.iv_house_image);

        TXCloudVideoView txcvv = helper.getView(R.id.tx_video_player);
        // Video houses go through bindVideoHouse, which sizes the player from the video's shape;
        // the player is then tagged with the holder for the autoplay scan. Other houses get a
        // square image, because the value passed as the image height is the half width
        // (screenWidth - SIZE_50DP) / 2.
        if (hasVideo(item)) {
            bindVideoHouse(helper, item);
            txcvv.setTag(R.id.tx_video_player, helper);
        } else {
            int width = (screenWidth - SIZE_50DP) / 2;
            bindHouseImage(helper, item, width, item.getHouse_main_image());
        }

        // When house_id is empty, the rent gets the " 起" suffix. tv_house_price is set again below
        // from the prefix and the rent, and that later text is the one that stays.
        String houseRent = TextUtils.isEmpty(item.getHouse_id()) ? item.getMonth_rent() + " 起" : item.getMonth_rent();
        // The video icon shows only when is_has_video is "1". The description hides when it is
        // empty or when source is "videoZone".
        helper.setGone(R.id.iv_vedio, "1".equals(item.getIs_has_video()))
                .setText(R.id.tv_subway_desc, item.getHouse_address_desc())
                .setText(R.id.tv_house_desc, item.getHouse_desc())
                .setGone(R.id.tv_house_desc, Util.isNotEmpty(item.getHouse_desc()) && !"videoZone".equals(source))
                .setText(R.id.tv_house_price, houseRent)
        ;

        // 房源标题
        TextView tvTitle = helper.getView(R.id.tv_title);

        // Charter houses get an inline icon. The drawable's resource id is written into an img
        // tag, and the ImageGetter parses it back with parseInt to load the drawable at its
        // intrinsic size.
        if ("1".equals(item.getIs_charter())) {
            tvTitle.setText(Html.fromHtml("<img src='" + R.drawable.ic_sublet + "'>" + item.getHouse_title(), new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable drawable = ContextCompat.getDrawable(mContext, id);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));
        } else {
            tvTitle.setText(item.getHouse_title());
        }

        // 价格
        TextView tvPrice = helper.getView(R.id.tv_house_price);
        tvPrice.setPadding(0, 0, 0, 0);
        // With a prefix, the text is prefix plus rent, and the prefix part is passed to
        // RichTextHelper with size 13. Without a prefix, the plain rent is shown.
        if (Util.isNotEmpty(item.getMonth_rent_prefix())) {
            String contentText = item.getMonth_rent_prefix() + item.getMonth_rent();
            RichTextHelper.from(mContext, contentText).addText(item.getMonth_rent_prefix()).setTextSize(13).applyTo(tvPrice);
        } else {
            tvPrice.setText(item.getMonth_rent());
        }
        // 原价
        TextView tvSubPrice = helper.getView(R.id.tv_sub_house_price);
        if (Util.isNotEmpty(item.getMonth_rent_del())) {
            tvSubPrice.setVisibility(View.VISIBLE);
            // The original price gets a "元" suffix that is passed to RichTextHelper with size 8.
            RichTextHelper.from(mContext, String.format("%s元", item.getMonth_rent_del())).addText("元").setTextSize(8).applyTo(tvSubPrice);
            // The strike-through flag is added to the paint's existing flags.
            tvSubPrice.getPaint().setFlags(tvSubPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvSubPrice.setVisibility(View.GONE);
        }
        // 标签
        ImageView ivRedPack = helper.getView(R.id.iv_red_pack);
        // The brand tag image loads only when its URL is non-empty. The click listener below is
        // set either way and shows the tag's alert text.
        if (!TextUtils.isEmpty(item.getBrand_tag_img_url())) {
            glideRequests.load(item.getBrand_tag_img_url()).into(ivRedPack);
            ivRedPack.setVisibility(View.VISIBLE);
        } else {
            ivRedPack.setVisibility(View.GONE);
        }
        ivRedPack.setOnClickListener(v -> onRedPackClick(item, v));
    }

    /**
     * Public pause entry for the host; it delegates to pausePlayer.
     */
    public void pause() {
        pausePlayer();
    }

    @SensorsDataInstrumented
    private void onRedPackClick(NewHouseRes item, View v) {
        // One dialog is created on the first click and reused; only its message changes from click
        // to click.
        if (messageDialog == null) {
            messageDialog = new BltMessageDialog();
            messageDialog.setButtonMode(1);
            messageDialog.setNatureText("知道了");
        }
        messageDialog.setMessage(item.getBrand_tag_alert_content());
        // The dialog shows only when the current activity is a FragmentActivity, because it needs
        // a support fragment manager; otherwise the click just records tracking.
        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() != null
                && ActivityLifecycleHelper.getInstance().getCurrentActivity() instanceof FragmentActivity) {
            messageDialog.showWithDefaultTag(((FragmentActivity)
                    ActivityLifecycleHelper.getInstance().getCurrentActivity()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallbackInterface(CallbackInterface callbackInterface) {
        this.callbackInterface = callbackInterface;
    }

    /**
     * True for any banner video, or for a video_info unless both its URL and its app id are empty.
     * For example, an empty URL with a non-empty app id counts as video, since startPlayer can
     * play by app id and file id.
     */
    public final boolean hasVideo(NewHouseRes item) {
        return item.getBannerVideo() != null
                || (item.getVideo_info() != null && !(TextUtils.isEmpty(item.getVideo_info().getVideoUrl())
                && TextUtils.isEmpty(item.getVideo_info().getAppid())));
    }

    /**
     * Hands the holder to smallThemeListener, which has to be set before a filter-layout row is
     * bound.
     */
    public final void bindFilterLayout(BaseViewHolder helper) {
        smallThemeListener.onFilterLayoutBound(helper);
    }

    /**
     * Sets the image view's height to the given value. The URL is loaded only when it differs from
     * the one stored in the view's tag, so rebinding a recycled holder with the same URL skips the
     * reload.
     */
    public final void bindHouseImage(BaseViewHolder helper, NewHouseRes item, int height, String url) {
        ImageView ivHouseImage = helper.getView(R.id.iv_house_image);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivHouseImage.getLayoutParams();
        if (layoutParams.height != height) {
            layoutParams.height = height;
            ivHouseImage.setLayoutParams(layoutParams);
        }
        if (Util.isNotEmpty(url)) {
            if (!url.equals(ivHouseImage.getTag())) {
                glideRequests.load(url).into(ivHouseImage);
                ivHouseImage.setTag(url);
            }
        } else {
            // With no URL, the placeholder is shown and the tag cleared, so a later bind with any
            // URL loads it.
            ivHouseImage.setImageResource(R.mipmap.loadingpic);
            ivHouseImage.setTag(null);
        }
        // Only video houses make the cover clickable. For other houses the listener is cleared and
        // clickable reset, because the earlier setOnClickListener turned clickable on and a
        // recycled holder would keep it.
        if (hasVideo(item)) {
            ivHouseImage.setOnClickListener(v -> onHouseImageClick(helper, item, v));
        } else {
            ivHouseImage.setOnClickListener(null);
            ivHouseImage.setClickable(false);
        }
    }

    @SensorsDataInstrumented
    private void onHouseImageClick(BaseViewHolder helper, NewHouseRes item, View v) {
        CallbackInterface cbi = callbackInterface;
        // The position comes from getBindingAdapterPosition at click time, which gives NO_POSITION
        // (-1) if the holder is no longer bound.
        cbi.onHouseSelected(v, helper.getBindingAdapterPosition(), item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindVideoHouse(BaseViewHolder helper, NewHouseRes item) {
        TXCloudVideoView txcvv = helper.getView(R.id.tx_video_player);
        // videoViews is a set, so rebinding the same player view registers it only once.
        videoViews.add(txcvv);
        NewHouseRes.HouseVideoInfo videoInfo = item.getVideo_info();

        int width = (screenWidth - SIZE_50DP) / 2;

        // The player's height comes from computeVideoHeight for the half-screen width, and the
        // cover image gets the same height so it lines up over the player.
        final ViewGroup.MarginLayoutParams vLayoutParams = (ConstraintLayout.LayoutParams) txcvv.getLayoutParams();
        int height = computeVideoHeight(videoInfo, width);
        if (vLayoutParams.height != height) {
            vLayoutParams.height = height;
            txcvv.setLayoutParams(vLayoutParams);
        }
        // Falls back to the house's main image when the video has no cover.
        String coverUrl = videoInfo.getVideoCoverUrl();
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = item.getHouse_main_image();
        }
        bindHouseImage(helper, item, height, coverUrl);
        txcvv.setOnClickListener(v -> onHouseVideoClick(helper, item, v));
    }

    @SensorsDataInstrumented
    private void onHouseVideoClick(BaseViewHolder helper, NewHouseRes item, View v) {
        CallbackInterface cbi = callbackInterface;
        cbi.onHouseSelected(v, helper.getBindingAdapterPosition(), item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the display height for a player of the given width. It is the width itself for
     * landscape, square or unparsable sizes; otherwise the width is scaled by the video's
     * height-to-width ratio.
     */
    public final int computeVideoHeight(NewHouseRes.HouseVideoInfo videoInfo, int width) {
        String h = videoInfo.getVideoHeight();
        String w = videoInfo.getVideoWidth();
        int vh = 0;
        int vw = 0;
        // A parse failure leaves zero, which the check below treats as an unknown size.
        try {
            vh = Integer.parseInt(h);
            vw = Integer.parseInt(w);
        } catch (NumberFormatException e) {
        }
        if (vh > 0 && vw > 0) {
            if (vw >= vh) {
                return width;
            } else {
                // Portrait case: for example, width 500 with a 720x1280 video gives
                // 1f*500/720*1280 = 888.
                return (int) (1f * width / vw * vh);
            }
        } else {
            return width;
        }
    }

    /**
     * Sets the header title, subtitle and action link; setGone hides the subtitle when it is
     * empty.
     */
    public final void bindModuleHeader(BaseViewHolder helper, HomeDataEntity.HomeModuleHeaderEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getDesc())
                .setGone(R.id.tv_sub_title, Util.isNotEmpty(item.getDesc()))
                .setText(R.id.tv_action, item.getAction_title())
                .setVisible(R.id.tv_action, !TextUtils.isEmpty(item.getAction_title()))
                .setOnClickListener(R.id.tv_action, v -> onHeaderActionClick(helper, v));

        // The action link's visibility is then overridden by whether the current city id is "1".
        // Because this runs after setVisible, this line decides it.
        boolean beijingArea = TextUtils.equals(CityUtil.getCurrentCityId(), "1");
        helper.getView(R.id.tv_action).setVisibility(beijingArea ? View.VISIBLE : View.GONE);

        // Module type "3" gets a drawable background and every other type gets white, which also
        // resets recycled rows.
        if ("3".equals(item.getModule_type())) {
            helper.itemView.setBackgroundResource(R.drawable.bg_home_list);
        } else {
            helper.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @SensorsDataInstrumented
    private void onHeaderActionClick(BaseViewHolder helper, View v) {
        // Looks up the item at click time from getData by adapter position and opens its action
        // URL.
        WakeAppInterceptor.getInstance().openUrl(mContext, ((HomeDataEntity.HomeModuleHeaderEntity) getData().get(helper.getAdapterPosition()))
                .getAction_module_url());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes the row full span, then sets the tip's height, the recommendation label and the
     * quick-filter block from the item's recommend count and the adapter's quickFilterInfo.
     */
    public final void bindEmptyTip(BaseViewHolder helper, HomeEmptyTip item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
        boolean hasRecommend = item.getRecommendCount() > 0;
        View tvRec = helper.getView(R.id.tv_rec_title_text);
        helper.<TextView>getView(R.id.tv_help_find_house)
                .setOnClickListener(v -> onFindHouseEntryClick(v));
        View recFilter = helper.getView(R.id.cl_rec_filter);

        ViewGroup.LayoutParams rootLayoutParams = helper.getView(R.id.cl_root).getLayoutParams();
        // WRAP_CONTENT is used when recommendations follow. With none, MATCH_PARENT makes the tip
        // fill the list.
        if (hasRecommend) {
            rootLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvRec.setVisibility(View.VISIBLE);
        } else {
            rootLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tvRec.setVisibility(View.GONE);
        }
        // Reassigning the params makes the height change take effect.
        helper.getView(R.id.cl_root).setLayoutParams(rootLayoutParams);

        if (Util.isNotEmpty(recTitle)) {
            helper.setText(R.id.tv_rec_title_text, recTitle);
        }

        // The filter block shows only once setQuickFilterInfo has supplied data, and it builds a
        // new three-column filter adapter on each bind.
        if (quickFilterInfo != null) {
            recFilter.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, quickFilterInfo.getTitle());
            if (Util.isNotEmpty(quickFilterInfo.getAction_title())) {
                helper.setText(R.id.tv_location, quickFilterInfo.getAction_title()).setVisible(R.id.tv_location, true);
            } else {
                helper.setGone(R.id.tv_location, false);
            }
            helper.<TextView>getView(R.id.tv_location).setOnClickListener(v -> onFilterMoreClick(v));

            RecyclerView rvLevel1 = helper.getView(R.id.rv_filter);
            rvLevel1.setLayoutManager(new GridLayoutManager(mContext, 3));
            HouseListQuickFilterAdapter adapter = new HouseListQuickFilterAdapter("首页footerView快捷筛选-");
            adapter.bindToRecyclerView(rvLevel1);

            adapter.setNewData(quickFilterInfo.getFiltrate_list());
            adapter.setOnItemChildClickListener((adapter1, view, position) -> onFilterItemClick(adapter1, view, position));
        } else {
            recFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Handler for the empty-tip filter grid: it reports NewHouseListBean.QuickFilter items to
     * callbackInterface when one is set.
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View v, int position) {
        if (callbackInterface != null) {
            NewHouseListBean.QuickFilter item = (NewHouseListBean.QuickFilter) adapter.getItem(position);
            callbackInterface.onQuickFilterSelected(item);
        }
    }

    @SensorsDataInstrumented
    private void onFindHouseEntryClick(View v) {
        // If checkLogin returns false, the click only records tracking. Otherwise it routes to the
        // help-find-house page with an entrance extra.
        if (!CoreModuleUtil.checkLogin(mContext)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        BltRouterManager.startActivity(mContext, "/house/help_find_house", "entrance", "4");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Advances to the next video only when the cached auto-play flag is 1 or Wi-Fi is enabled; the
     * flag reads as -1 when nothing is cached.
     */
    public final void playNextIfAuto() {
        int playFlag = (Integer) SharedPreUtil.getCacheInfo("auto_play_video_flag", -1);
        if (playFlag == 1 || NetUtil.isWifiEnabled(mContext)) {
            playNextVideo();
        }
    }

    public final void bindTopActivity(BaseViewHolder helper, ConfigEntity configEntity) {
        SimpleDraweeView ivTopActivity = helper.getView(R.id.ivTopActivity);
        // The accessibility label and the click are set only when top_activity and its jump info
        // exist.
        if (configEntity.getTop_activity() != null && configEntity.getTop_activity().getJump_info() != null) {
            ShareInfo jumpInfo = configEntity.getTop_activity().getJump_info();
            if (Util.isNotEmpty(jumpInfo.getTitle())) {
                ivTopActivity.setContentDescription(jumpInfo.getTitle());
            }
            ivTopActivity.setOnClickListener((view) -> onTopActivityClick(jumpInfo, view));
        }
        // The path joins the source directory, a separator, the top-activity folder, the item
        // path, "@3x" and the format, with nothing between the last four parts. A format
        // containing "gif" loads as an animated GIF and any other format as a bitmap, both scaled
        // to the screen width.
        if (Util.isNotEmpty(configEntity.getTop_activity().getFormat()) && configEntity.getTop_activity().getFormat().contains("gif")) {
            GlideUtil.loadGifUrlScaled(mContext, String.format("%s%s%s%s%s%s",
                    FileUtil.getSourceDirPath(mContext),
                    File.separator,
                    SourceDownloadHelper.getInstance().getTopActivityFile(),
                    configEntity.getTop_activity().getPath(),
                    "@3x",
                    configEntity.getTop_activity().getFormat()), ivTopActivity, ScreenUtil.getScreenWidth(mContext));
        } else {
            GlideUtil.loadBitmapScaledToWidth(mContext, String.format("%s%s%s%s%s%s",
                    FileUtil.getSourceDirPath(mContext),
                    File.separator,
                    SourceDownloadHelper.getInstance().getTopActivityFile(),
                    configEntity.getTop_activity().getPath(),
                    "@3x",
                    configEntity.getTop_activity().getFormat()), ivTopActivity, ScreenUtil.getScreenWidth(mContext));
        }
    }

    @SensorsDataInstrumented
    private void onTopActivityClick(ShareInfo jumpInfo, View v) {
        // Opens the jump info through the web interceptor; mContext has to be an Activity for the
        // cast.
        WebInterceptorManager.getInstance().openWebUrl((Activity) mContext, jumpInfo, 0, 1, 130);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sizes the tile by show_type: "2" is a half-width tile 165dp tall, and "1" is full width
     * minus 30dp. Any other type becomes a pair when there is more than one sub-module, or
     * otherwise a half-width tile 80dp tall.
     */
    public final void bindThemeContent(BaseViewHolder helper, HomeDataEntity.HomeModuleContentEntity item) {

        ConstraintLayout clType1 = helper.getView(R.id.cl_item_right);
        // The right half is hidden first, so a recycled pair row falls back to a single tile
        // unless bindRecommendPair shows it again.
        clType1.setVisibility(View.GONE);
        RoundedImageView ivPhoto1 = helper.getView(R.id.iv_home_recommend);
        TextView tvTitle1 = helper.getView(R.id.tv_home_recommend_title);

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPhoto1.getLayoutParams();
        ViewGroup.MarginLayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) tvTitle1.getLayoutParams();
        if ("2".equals(item.getShow_type())) {
            layoutParams.width = (screenWidth - SIZE_50DP) / 2;
            layoutParams.height = SIZE_165DP;
            titleLayoutParams.height = SIZE_35DP;
            ivPhoto1.setLayoutParams(layoutParams);
            tvTitle1.setLayoutParams(titleLayoutParams);
        } else if ("1".equals(item.getShow_type())) {
            // Full-width height is 70dp with no proportion, otherwise the width divided by the
            // numeric proportion. For example, at 1080px and density 3 the width is 990, and a
            // proportion of 3.3 gives 300. A non-numeric proportion throws NumberFormatException
            // from parseFloat.
            layoutParams.width = screenWidth - SIZE_30DP;
            if (TextUtils.isEmpty(item.getImage_proportion())) {
                layoutParams.height = SIZE_70DP;
            } else { // 动态比例
                float ratio = Float.parseFloat(item.getImage_proportion());
                layoutParams.height = (int) (layoutParams.width / ratio);
            }

            ivPhoto1.setLayoutParams(layoutParams);
        } else {
            // The pair layout needs two sub-modules, because bindRecommendPair reads two.
            boolean isRecommendPair = item.getSubModules() != null && item.getSubModules().size() > 1;
            if (isRecommendPair) {
                bindRecommendPair(helper, item);
                // Returns early so the single-tile border, image and text below are not applied
                // over the pair.
                return;
            } else {
                layoutParams.width = (screenWidth - SIZE_50DP) / 2;
                layoutParams.height = SIZE_80DP;
                ivPhoto1.setLayoutParams(layoutParams);
            }
        }
        // The border background is set only when is_show_background_border is "1"; otherwise it is
        // cleared, which resets recycled views.
        if ("1".equals(item.getIs_show_background_border())) {
            ivPhoto1.setBackgroundResource(R.drawable.bg_home_theme_item);
        } else {
            ivPhoto1.setBackgroundResource(android.R.color.transparent);
        }
        // Same tag cache as bindHouseImage: the image loads only when the URL is non-empty and
        // differs from the last one loaded into this view.
        if ((Util.isNotEmpty(item.getImage_url())) && !item.getImage_url().equals(ivPhoto1.getTag())) {
            glideRequests.load(item.getImage_url()).into(ivPhoto1);
            ivPhoto1.setTag(item.getImage_url());
        }
        // The accessibility label falls back to the mark when the title is empty.
        if (Util.isNotEmpty(item.getTitle())) {
            ivPhoto1.setContentDescription(item.getTitle());
        } else {
            ivPhoto1.setContentDescription(item.getMark());
        }
        helper.setText(R.id.tv_home_recommend_title, item.getTitle())
                .setText(R.id.tv_home_desc, item.getDesc())
        ;

    }

    /**
     * Shows two quarter-width tiles side by side from the first two sub-modules. Callers must
     * ensure at least two exist, which bindThemeContent checks.
     */
    public final void bindRecommendPair(BaseViewHolder helper, HomeDataEntity.HomeModuleContentEntity item) {

        RoundedImageView left = helper.getView(R.id.iv_home_recommend);
        ConstraintLayout clRight = helper.getView(R.id.cl_item_right);
        RoundedImageView right = helper.getView(R.id.iv_home_recommend_right);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) left.getLayoutParams();
        ViewGroup.MarginLayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams) right.getLayoutParams();

        clRight.setVisibility(View.VISIBLE);

        // Each tile is (screenWidth - 60dp) / 4 wide and 80dp tall with a 6dp top margin; for
        // example, 1080px at density 3 gives (1080-180)/4 = 225.
        layoutParams.width = (screenWidth - SIZE_60DP) / 4;
        rightLayoutParams.width = (screenWidth - SIZE_60DP) / 4;
        layoutParams.topMargin = ScreenUtil.dp2px(6);
        rightLayoutParams.topMargin = ScreenUtil.dp2px(6);


        HomeDataEntity.HomeModuleContentEntity leftItem = item.getSubModules().get(0);
        HomeDataEntity.HomeModuleContentEntity rightItem = item.getSubModules().get(1);

        rightLayoutParams.height = SIZE_80DP;
        layoutParams.height = SIZE_80DP;


        left.setLayoutParams(layoutParams);
        right.setLayoutParams(rightLayoutParams);
        left.setBackgroundResource(android.R.color.transparent);
        right.setBackgroundResource(android.R.color.transparent);

        if ((Util.isNotEmpty(leftItem.getImage_url())) && !leftItem.getImage_url().equals(left.getTag())) {
            glideRequests.load(leftItem.getImage_url()).into(left);
            left.setTag(leftItem.getImage_url());
        }

        if (Util.isNotEmpty(rightItem.getImage_url()) && !rightItem.getImage_url().equals(right.getTag())) {
            glideRequests.load(rightItem.getImage_url()).into(right);
            right.setTag(rightItem.getImage_url());
        }
        helper.setText(R.id.tv_home_recommend_title, leftItem.getTitle())
                .setText(R.id.tv_home_desc, leftItem.getDesc())
                .setText(R.id.tv_home_recommend_title_right, rightItem.getTitle())
                .setText(R.id.tv_home_desc_right, rightItem.getDesc());

        // Each tile reports its own sub-module to smallThemeListener.
        left.setOnClickListener(v -> onRecommendLeftClick(leftItem, v));
        right.setOnClickListener(v -> onRecommendRightClick(rightItem, v));
    }

    @SensorsDataInstrumented
    private void onRecommendLeftClick(HomeDataEntity.HomeModuleContentEntity entity, View v) {
        smallThemeListener.onThemeSubClick(entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRecommendRightClick(HomeDataEntity.HomeModuleContentEntity entity, View v) {
        smallThemeListener.onThemeSubClick(entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Falls back to a bundled icon when the icon URL is empty.
     */
    public final void bindRecommend(BaseViewHolder helper, HomeRecommend item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        tvTitle.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getIconUrl())) {
            ivIcon.setImageResource(R.mipmap.ic_hot_house);
        } else {
            glideRequests.load(item.getIconUrl()).into(ivIcon);
        }
    }

    /**
     * Fills a three-image theme block from up to three sub-modules. Missing ones become new empty
     * entities, so the click handlers always receive an object, and their image loads are skipped
     * because the URL is empty.
     */
    public final void bindThemeContent(BaseViewHolder helper, HomeThemeContent item) {
        HomeDataEntity.HomeModuleContentEntity themeData1 = new HomeDataEntity.HomeModuleContentEntity();
        HomeDataEntity.HomeModuleContentEntity themeData2 = new HomeDataEntity.HomeModuleContentEntity();
        HomeDataEntity.HomeModuleContentEntity themeData3 = new HomeDataEntity.HomeModuleContentEntity();
        if (item.getSubModules().size() > 0) {
            themeData1 = item.getSubModules().get(0);
        }
        if (item.getSubModules().size() > 1) {
            themeData2 = item.getSubModules().get(1);
        }

        if (item.getSubModules().size() > 2) {
            themeData3 = item.getSubModules().get(2);
        }

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);

        SWImageView ivPhoto1 = helper.getView(R.id.iv_left);
        SWImageView ivPhoto2 = helper.getView(R.id.iv_right_top);
        SWImageView ivPhoto3 = helper.getView(R.id.iv_right_bottom_left);
        if (Util.isNotEmpty(themeData1.getImage_url()) && !themeData1.getImage_url().equals(ivPhoto1.getTag())) {
            glideRequests.load(themeData1.getImage_url()).into(ivPhoto1);
            ivPhoto1.setTag(themeData1.getImage_url());
        }
        if (Util.isNotEmpty(themeData2.getImage_url()) && !themeData2.getImage_url().equals(ivPhoto2.getTag())) {
            glideRequests.load(themeData2.getImage_url()).into(ivPhoto2);
            ivPhoto2.setTag(themeData2.getImage_url());
        }
        if (Util.isNotEmpty(themeData3.getImage_url()) && !themeData3.getImage_url().equals(ivPhoto3.getTag())) {
            glideRequests.load(themeData3.getImage_url()).into(ivPhoto3);
            ivPhoto3.setTag(themeData3.getImage_url());

        }

        final HomeDataEntity.HomeModuleContentEntity themeLeft = themeData1;
        final HomeDataEntity.HomeModuleContentEntity themeRightTop = themeData2;
        final HomeDataEntity.HomeModuleContentEntity themeRightBottom = themeData3;
        // The listeners capture final copies of the chosen entities. Each handler sets the content
        // description from the title or the mark at click time, then reports the entity.
        ivPhoto1.setOnClickListener((view) -> onThemeLeftClick(ivPhoto1, themeLeft, view));
        ivPhoto2.setOnClickListener((view) -> onThemeRightTopClick(ivPhoto2, themeRightTop, view));
        ivPhoto3.setOnClickListener((view) -> onThemeRightBottomClick(ivPhoto3, themeRightBottom, view));

        // The avatar comes from the item's avatar URL, else the logged-in user's head URL, else
        // the bundled default. Glide also uses the default as placeholder and on error.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Glide.with(helper.itemView.getContext())
                    .load(item.getAvatarUrl())
                    .error(R.mipmap.ic_mine_avatar)
                    .placeholder(R.mipmap.ic_mine_avatar)
                    .into(ivAvatar);
        } else if (CoreModuleUtil.isLoggedIn(helper.itemView.getContext())) {
            String headUrl = CommonTool.getHeadUrl(mContext);
            Glide.with(helper.itemView.getContext())
                    .load(headUrl)
                    .error(R.mipmap.ic_mine_avatar)
                    .placeholder(R.mipmap.ic_mine_avatar)
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.ic_mine_avatar);
        }
    }

    @SensorsDataInstrumented
    private void onThemeLeftClick(SWImageView ivPhoto1, HomeDataEntity.HomeModuleContentEntity themeData1, View v) {
        if (Util.isNotEmpty(themeData1.getTitle())) {
            ivPhoto1.setContentDescription(themeData1.getTitle());
        } else {
            ivPhoto1.setContentDescription(themeData1.getMark());
        }
        smallThemeListener.onThemeContentClick(themeData1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThemeRightTopClick(SWImageView ivPhoto2, HomeDataEntity.HomeModuleContentEntity themeData2, View v) {
        if (Util.isNotEmpty(themeData2.getTitle())) {
            ivPhoto2.setContentDescription(themeData2.getTitle());
        } else {
            ivPhoto2.setContentDescription(themeData2.getMark());
        }
        smallThemeListener.onThemeContentClick(themeData2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThemeRightBottomClick(SWImageView ivPhoto3, HomeDataEntity.HomeModuleContentEntity themeData3, View v) {
        if (Util.isNotEmpty(themeData3.getTitle())) {
            ivPhoto3.setContentDescription(themeData3.getTitle());
        } else {
            ivPhoto3.setContentDescription(themeData3.getMark());
        }
        smallThemeListener.onThemeContentClick(themeData3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The banner pager is configured once, when it has no adapter. Later binds refresh it only
     * when the item's list is a different object from the one stored in the tag, so a list changed
     * in place is not sent again.
     */
    public final void bindBanner(BaseViewHolder helper, HomeBanner item) {
        BannerViewPager bannerView = helper.getView(R.id.home_banner);

        List<ShareInfo> itemBanners = item.getBanners();

        if (bannerView.getAdapter() == null) {
            int radiusVal = Util.dip2px(mContext, 6);
            BannerCommonAdapter ad = new BannerCommonAdapter(radiusVal, 0) {
                @Nullable
                @Override
                public CharSequence getItemDescription(int position) {
                    // Each page's description is its ShareInfo title; any other data type gets
                    // none.
                    Object dataItem = bannerView.getData().get(position);
                    if (dataItem instanceof ShareInfo) {
                        ShareInfo info = ((ShareInfo) dataItem);
                        return info.getTitle();
                    }
                    return null;
                }
            };
            // Auto-play and looping are turned on. create receives a copy of the banners, while
            // the tag keeps the original list for the identity check.
            bannerView.setIndicatorStyle(0)
                    .setIndicatorView(createIndicator(mContext))
                    .setIndicatorSlideMode(0).setAutoPlay(true).setCanLoop(true)
                    .setIndicatorSliderColor(-1, -1)
                    .setAdapter(ad)
                    .setOnPageClickListener((view, position) -> onBannerClick(bannerView, view, position))
                    .create(new ArrayList<>(itemBanners));

            bannerView.setTag(itemBanners);
        } else if (bannerView.getTag() != itemBanners) {
            bannerView.refreshData(itemBanners);
            bannerView.setTag(itemBanners);
        }
    }

    /**
     * Opens the clicked page's ShareInfo together with its page position.
     */
    private void onBannerClick(BannerViewPager bannerView, View view, int position) {
        Object dataItem = bannerView.getData().get(position);
        if (dataItem instanceof ShareInfo) {
            ShareInfo info = ((ShareInfo) dataItem);
            WebInterceptorManager.getInstance().openWebUrl((Activity) mContext, info, position, 2);
        }
    }


    /**
     * More than five sub-modules use a horizontally scrolling grid with a progress bar. Five or
     * fewer use HomeTenGridView, with corner rounding that depends on whether the previous row is
     * also a grid.
     */
    public final void bindGrid(BaseViewHolder helper, final HomeDataEntity.HomeModuleEntity item) {

        final View rvHomeGrid = helper.getView(R.id.flHomeGrid);
        final View rvBottomGrid = helper.getView(R.id.flBottomGrid);
        RecyclerView rvGrid = helper.getView(R.id.rv_bottom_grid);
        ScrollProgressView spv = helper.getView(R.id.spv);
        final RoundedImageView ivGuarantee = helper.getView(R.id.ivGuarantee);
        LinearLayout llTenGrid = helper.getView(R.id.llTenGrid);
        HomeTenGridView homeGridView = helper.getView(R.id.home_grid_view);
        if (item.getSubModules().size() > 5) {
            ivGuarantee.setVisibility(View.GONE);
            spv.setVisibility(View.VISIBLE);
            rvBottomGrid.setVisibility(View.VISIBLE);
            helper.setGone(R.id.flHomeGrid, false);
            // A new layout manager and adapter are created on each bind.
            rvGrid.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            HomeTenBottomGridAdapter gridAdapter = new HomeTenBottomGridAdapter();
            gridAdapter.bindToRecyclerView(rvGrid);
            gridAdapter.setNewData(item.getSubModules().subList(0, item.getSubModules().size()));
            gridAdapter.setOnItemClickListener((adapter, view, position) -> onHomeGridItemClick(adapter, view, position));
            // Clearing first keeps listeners from earlier binds of this recycled RecyclerView from
            // stacking up.
            rvGrid.clearOnScrollListeners();
            rvGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // totalDx lives inside the listener, so progress counts from zero whenever a new
                // listener is added on rebind.
                float totalDx = 0f;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalDx += dx;
                    int count = Math.max(item.getSubModules().size(), 5);
                    // The scroll range is one fifth of the usable width for each item beyond five.
                    // For example, 8 items in a 1080px list at density 3 give (1080-90)/5*3 = 594,
                    // so 297px of scrolling sets progress to 0.5.
                    int maxDx = (recyclerView.getWidth() - Util.dip2px(mContext, 30)) / 5 * (count - 5);
                    spv.setProgress(totalDx / maxDx);
                }
            });
        } else {
            int position = helper.getBindingAdapterPosition();
            // mutate gives this row its own drawable state, so changing the corner radii does not
            // alter other views that share the background.
            GradientDrawable sd = (GradientDrawable) rvHomeGrid.getBackground().mutate();
            boolean isFirst = true;
            if (position > 0) {
                int prevPosition = position - 1;
                // A grid directly after another grid continues the same card: no top padding, no
                // guarantee banner, and only the bottom corners rounded. The radii array holds
                // four x,y pairs for top-left, top-right, bottom-right and bottom-left.
                if (getItemViewType(prevPosition) == ITEM_TYPE_GRID) { // 前一个是Grid
                    isFirst = false;
                    homeGridView.setPadding(0, 0, 0, 0);
                    ivGuarantee.setVisibility(View.GONE);
                    int cornerRadius = Util.dip2px(mContext, 8);
                    sd.setCornerRadii(new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
                }
            }
            // The first grid row, when module contents exist, shows the first content's image
            // above the grid, pulls the grid up 5dp and rounds only the top corners.
            if (isFirst && Util.isNotEmptyList(moduleContents)) {
                homeGridView.setPadding(0, Util.dip2px(mContext, 13), 0, 0);
                ivGuarantee.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTenGrid.getLayoutParams();
                linearParams.setMargins(0, Util.dip2px(mContext, -5), 0, 0);
                llTenGrid.setLayoutParams(linearParams);
                GlideUtil.loadBitmapScaledToWidth(mContext, moduleContents.get(0).getImage_url(), ivGuarantee, ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(24));
                ivGuarantee.setOnClickListener(v -> onGuaranteeClick(v));
                int cornerRadius = Util.dip2px(mContext, 8);
                sd.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
            } else {
                ivGuarantee.setVisibility(View.GONE);
            }
            rvHomeGrid.setVisibility(View.VISIBLE);
            rvBottomGrid.setVisibility(View.GONE);
            spv.setVisibility(View.GONE);
            // sub_line_cnt, cityName and moduleJson go to the grid view along with the
            // sub-modules.
            homeGridView.updateData(item.getSubModules(), item.getModule_info().getSub_line_cnt(), cityName, moduleJson);
        }
    }

    @SensorsDataInstrumented
    private void onGuaranteeClick(View v) {
        // Reads moduleContents at click time, so it uses whatever list is current when clicked.
        if (Util.isNotEmpty(moduleContents.get(0).getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(mContext, moduleContents.get(0).getModule_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every grid click carries "is_index" = "1". Some URLs are handled here: the map page adds
     * module_source, and the topic tab is blocked with a warning for blacklisted users. The
     * publish page and the apartment page route directly and return. Everything else falls through
     * to openWakeUrl, including the topic tab when it is allowed and the publish page when the
     * login check returns false.
     */
    private void onHomeGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bnd = new Bundle();
        bnd.putString("is_index", "1");// 标识来自首页

        String moduleUrl = ((HomeDataEntity.HomeModuleContentEntity)adapter.getData().get(position)).getModule_url();
        if (moduleUrl.contains("/BLTHouseModule/mapFindHouse")) {
            bnd.putString("module_source", "house_map");
        } else if (moduleUrl.contains("/BLTFindRoommateModule/topicTabbarPage")) {
            if (CommonTool.isBlacklist(mContext)) {
                SnackbarUtil.showSnackbar((Activity) mContext, "功能维护中，请稍后再试", Prompt.WARNING);
                return;
            }
        } else if (moduleUrl.contains("/BLTFindRoommateModule/topicPublishPage")) {
            if (CoreModuleUtil.checkLoginForResult((Activity) mContext, 36)) {
                String nickname = CommonTool.getNickname(mContext);
                String headImg = CommonTool.getHeadUrl(mContext);
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(headImg)) {//表示已经提交昵称头像
                    BltRouterManager.startActivity((Activity) mContext, "/findmate/publish_topic_type");
                } else {
                    BltRouterManager.startActivity(mContext, "/findmate/edit_nickname_info", "type", "publish_topic");
                }
                return;
            }
        } else if (moduleUrl.contains("/BLTApartmentModule/bltBrandApartment")) {
            // Cities without shop support open the house list with hire_way and entrance extras
            // instead of the apartment home page.
            if (CityUtil.isShopSupportedCity(cityName)) {
                BltRouterManager.startActivity(mContext, "/apartment/home_page", bnd);
            } else {
                bnd.putString("hire_way", "3");
                bnd.putString("house_list_entrance", "4");
                Intent intent = new Intent(mContext, HouseResActivity.class);
                intent.putExtras(bnd);
                mContext.startActivity(intent);
            }
            return;
        }
        WakeAppInterceptor.getInstance().openWakeUrl(mContext, moduleUrl, bnd);
    }

    /**
     * 绑定猜你喜欢
     */
    public final void bindRecommendSection(BaseViewHolder helper) {
        // A missing bean becomes an empty one, so the adapters below always have a source.
        if (recommendListBean == null) {
            recommendListBean = new HomeRecommendListBean(null);
        }
        final RecyclerView rvRecommendType = helper.getView(R.id.rvRecommendType);
        final RecyclerView rvContent = helper.getView(R.id.rvContent);


        // Both adapters are created once per RecyclerView. Later binds replace the data and
        // restore selectedRecIndex, so the chosen tab survives rebinding.
        if (rvRecommendType.getAdapter() == null) {
            HouseRecommendTitleAdapter adapter = new HouseRecommendTitleAdapter(recommendListBean.getRec_list(), selectedRecIndex);
            rvRecommendType.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> onRecommendTypeClick(adapter, rvContent, adapter1, view, position));
        } else {
            HouseRecommendTitleAdapter adapter = (HouseRecommendTitleAdapter) rvRecommendType.getAdapter();
            adapter.setNewData(recommendListBean.getRec_list());
            adapter.setCheckPosition(selectedRecIndex);
        }

        HouseRecommendTitleAdapter adapter = (HouseRecommendTitleAdapter) rvRecommendType.getAdapter();
        List<AreaBean> list;
        // The content list is the checked tab's list, or an empty list when nothing is checked.
        if (adapter.getCheckedItem() != null) {
            list = adapter.getCheckedItem().getList();
        } else {
            list = new ArrayList<>();
        }
        // Throws if the checked tab returns a null list.
        Objects.requireNonNull(list);
        if (rvContent.getAdapter() == null) {
            HouseRecommendAdapter recommendAdapter = new HouseRecommendAdapter(list);
            rvContent.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener((adapter1, view, position) -> onRecommendHouseClick(recommendAdapter, adapter1, view, position));
        } else {
            HouseRecommendAdapter recommendAdapter = (HouseRecommendAdapter) rvContent.getAdapter();
            recommendAdapter.setNewData(list);
        }

        // Both lists hide when there are no recommendation tabs.
        if (recommendListBean.getRec_list() != null && !recommendListBean.getRec_list().isEmpty()) {
            rvRecommendType.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.VISIBLE);
        } else {
            rvRecommendType.setVisibility(View.GONE);
            rvContent.setVisibility(View.GONE);
        }

        // The holder is kept so updateRecommendList can rebind this row in place.
        recommendHolder = helper;
    }

    /**
     * Reports the clicked recommendation only when a listener is set.
     */
    private void onRecommendHouseClick(HouseRecommendAdapter recommendAdapter, BaseQuickAdapter adapter1, View view, int position) {
        if (houseRecommendListener != null) {
            houseRecommendListener.onRecommendItemClick(position, recommendAdapter.getItem(position));
        }
    }

    private void onRecommendTypeClick(HouseRecommendTitleAdapter adapter, RecyclerView rvContent, BaseQuickAdapter adapter1, View view, int position) {
        // The selection is saved in the adapter field so later binds reselect it; the content is
        // then swapped and scrolled back to the top.
        selectedRecIndex = position;
        adapter.setCheckPosition(position);
        HouseRecommendAdapter recommendAdapter = (HouseRecommendAdapter) rvContent.getAdapter();
        recommendAdapter.setNewData(adapter.getCheckedItem().getList());
        rvContent.scrollToPosition(0);
    }


    /**
     * 创建banner指示器
     */
    public final IIndicator createIndicator(Context context) {
        // Normal dots are 5x3dp and the selected dot 7x4.2dp, with 5dp gaps, converted to pixels
        // for this context.
        int normalWidth = Util.dip2px(context, 5);
        int normalHeight = Util.dip2px(context, 3);
        int selectedWidth = Util.dip2px(context, 7);
        int selectedHeight = Util.dip2px(context, 4.2f);
        IIndicator indicator = new DrawableIndicator(context)
                .setIndicatorGap(Util.dip2px(context, 5))
                .setIndicatorDrawable(R.drawable.indicator_home_normal, R.drawable.indicator_home_selected)
                .setIndicatorSize(normalWidth, normalHeight, selectedWidth, selectedHeight);

        return indicator;
    }

    /**
     * Fully visible video rows found by the last scan, in child order; playNextVideo cycles
     * through this list.
     */
    public final List<PlayerInfo> playerInfos = new ArrayList<>();
    /**
     * This is the row last passed to startPlayer, and it may be missing from playerInfos after a
     * rescan.
     */
    public PlayerInfo currentPlayer; //当前正在播放
    /**
     * The single player shared by all rows; getPlayer creates it lazily.
     */
    public TXVodPlayer vodPlayer;

    /**
     * Creates the player on first use: muted, auto-playing, with hardware decoding, caching up to
     * five items in a folder under the app cache directory, and with this adapter as its event
     * listener.
     */
    public final TXVodPlayer getPlayer() {
        if (vodPlayer == null) {

            vodPlayer = new TXVodPlayer(mContext);

            //播放器视频画面的旋转
            vodPlayer.setRenderRotation(0);

            //播放器视频画面的填充模式
            vodPlayer.setRenderMode(0);

            vodPlayer.setVodListener(this);

            vodPlayer.enableHardwareDecode(true);
            // 播放前配置缓存
            TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
            vodPlayConfig.setCacheFolderPath(mContext.getCacheDir().getAbsolutePath() + "/txcache");
            vodPlayConfig.setMaxCacheItems(5);
            vodPlayer.setConfig(vodPlayConfig);
            vodPlayer.setMute(true);
            vodPlayer.setAutoPlay(true);
        }
        return vodPlayer;
    }

    /**
     * Runs the visibility scan only while the list is not scrolling; scroll-state changes trigger
     * the scan separately.
     */
    public void autoPlayIdle() {
        if (getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            autoPlayVisibleVideo();
        }
    }

    /**
     * Pixels at the top of the list left out of the visible area, so videos under an overlaid
     * header do not count as visible.
     */
    public int headerOffset;
    public final Set<TXCloudVideoView> videoViews = new ArraySet<>();

    /**
     * Rebuilds the candidate list from scratch. It clears the list and pauses playback, and stops
     * there if the auto-play flag is not 1 and Wi-Fi is not enabled. Otherwise it collects video
     * rows whose player lies fully inside the visible area.
     */
    public final void autoPlayVisibleVideo() {
        int playFlag = (int) SharedPreUtil.getCacheInfo("auto_play_video_flag", -1);
        playerInfos.clear();
        pausePlayer();
        if (mContext == null || (playFlag != 1 && !NetUtil.isWifiEnabled(mContext))) {
            return;
        }
        RecyclerView rvPlayer = getRecyclerView();
        // The cast requires a staggered grid layout manager; without any layout manager the scan
        // stops.
        StaggeredGridLayoutManager lm = ((StaggeredGridLayoutManager) rvPlayer.getLayoutManager());
        if (lm == null) {
            return;
        }
        // Visible ranges are kept per span, and each child is checked against the range of its own
        // span.
        int[] firstVisible = lm.findFirstVisibleItemPositions(null);
        int[] lastVisible = lm.findLastVisibleItemPositions(null);

        int[] locs = new int[2];
        getRecyclerView().getLocationOnScreen(locs);
        // The visible band runs from the list's top plus headerOffset to its bottom on screen; for
        // example, a list at y=200 with height 1600 and an offset of 100 gives 300 to 1800.
        int visibleTop = locs[1] + headerOffset;
        int visibleBottom = locs[1] + getRecyclerView().getHeight();

        int childCount = rvPlayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = rvPlayer.getChildAt(i);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();

            int adapterPosition = rvPlayer.getChildAdapterPosition(child);
            if (adapterPosition >= firstVisible[spanIndex] && adapterPosition <= lastVisible[spanIndex]) {
                // Adapter positions include header views, so the header count is subtracted to
                // index the data list.
                int dataIndex = adapterPosition - getHeaderLayoutCount();
                if (dataIndex < getData().size()) {
                    Object mItem = getData().get(dataIndex);
                    if (mItem instanceof NewHouseRes) {
                        NewHouseRes mNewHouseRes = (NewHouseRes) mItem;
                        final boolean houseHasVideo = hasVideo(mNewHouseRes);
                        if (houseHasVideo) {
                            TXCloudVideoView player = child.findViewById(R.id.tx_video_player);
                            player.getLocationOnScreen(locs);
                            int top = locs[1];
                            // The player's bottom is computed from the layout height set at bind
                            // time, and the player has to fit entirely within the band.
                            int bottom = top + player.getLayoutParams().height;
                            if (top >= visibleTop && bottom <= visibleBottom) {
                                // The holder comes from the tag set in bindHouseItem or
                                // bindBannerVideo.
                                BaseViewHolder holder = (BaseViewHolder) player.getTag(R.id.tx_video_player);
                                playerInfos.add(new PlayerInfo(player, holder, mNewHouseRes));
                            }
                        }
                    }
                }

            }
        }
        // Prefers the candidate with the same house id as the current player, so playback stays on
        // it; otherwise the first candidate plays.
        if (playerInfos.size() > 0) {
            PlayerInfo firstItem = playerInfos.get(0);
            PlayerInfo playerInfo = firstItem;
            for (PlayerInfo info : playerInfos) {
                if (currentPlayer != null && currentPlayer.house != null && info.house != null
                        && TextUtils.equals(currentPlayer.house.getHouse_id(), info.house.getHouse_id())) {
                    playerInfo = info;
                    break;
                }
            }
            startPlayer(playerInfo);
        }
    }


    /**
     * 播放指定视频
     */
    public final void startPlayer(PlayerInfo playerInfo) {

        // With more than one candidate and an existing player, choosing the same house again
        // resumes the paused player instead of restarting it. With a single candidate it falls
        // through, and the video starts over.
        if (playerInfos.size() > 1 && currentPlayer != null &&
                currentPlayer.house != null &&
                playerInfo.house != null &&
                TextUtils.equals(currentPlayer.house.getHouse_id(), playerInfo.house.getHouse_id())) {

            if (vodPlayer != null) {
                currentPlayer = playerInfo;
                vodPlayer.resume();

                if (playerInfo.house.getBannerVideo() != null) {
                    if (currentPlayer != null && currentPlayer.holder != null) {
                        currentPlayer.holder.setVisible(R.id.tx_video_player, true);
                    }
                }

                return;
            }
        }
        // pause
        if (currentPlayer != null && currentPlayer.holder != null) {
            ImageView ivHouseImage = currentPlayer.holder.getView(R.id.iv_house_image);
            TXCloudVideoView playerView = currentPlayer.holder.getView(R.id.tx_video_player);
            ivHouseImage.setVisibility(View.VISIBLE);
            if (playerInfo.house.getBannerVideo() != null) {
                playerView.setVisibility(View.GONE);
            }
        }


        currentPlayer = playerInfo;

        // Stops any running clip and moves the shared player to the new row's view before
        // starting.
        getPlayer().stopPlay(false);
        getPlayer().setPlayerView(playerInfo.playerView);
        // The house's video info is preferred, then the banner video; with neither, nothing
        // starts.
        NewHouseRes.HouseVideoInfo videoInfo = playerInfo.house.getVideo_info();

        if (videoInfo == null) {
            videoInfo = playerInfo.house.getBannerVideo();
        }
        if (videoInfo == null) {
            return;
        }


        // -1 marks a missing or unparsable app id. A valid id plays by app id, file id and token;
        // otherwise a non-empty URL plays directly.
        int appId = -1;
        try {
            appId = Integer.parseInt(videoInfo.getAppid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (appId != -1) {
            TXPlayInfoParams params = new TXPlayInfoParams(appId, videoInfo.getFileid(), videoInfo.getToken());
            getPlayer().startPlay(params);
        } else if (!TextUtils.isEmpty(videoInfo.getVideoUrl())) {
            getPlayer().startPlay(videoInfo.getVideoUrl());
        }
    }

    /**
     * Calls onDestroy on every registered player view and stops the shared player; the player
     * object itself is kept.
     */
    public void releasePlayers() {
        for (TXCloudVideoView view : videoViews) {
            if (view != null) {
                view.onDestroy();
            }
        }
        if (vodPlayer != null) {
            vodPlayer.stopPlay(false);
        }
    }

    /**
     * Pauses the shared player; for banner videos the cover is shown and the player view hidden.
     */
    public final void pausePlayer() {
        if (vodPlayer != null) {
            vodPlayer.pause();
            if (currentPlayer != null && currentPlayer.house != null && currentPlayer.house.getBannerVideo() != null) {
                ImageView ivHouseImage = currentPlayer.holder.getView(R.id.iv_house_image);
                TXCloudVideoView playerView = currentPlayer.holder.getView(R.id.tx_video_player);
                if (ivHouseImage != null && playerView != null) {
                    ivHouseImage.setVisibility(View.VISIBLE);
                    playerView.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Resumes only under the same auto-play conditions that the scan uses.
     */
    public void resumePlayer() {
        int playFlag = (int) SharedPreUtil.getCacheInfo("auto_play_video_flag", -1);
        if (mContext == null || (playFlag != 1 && !NetUtil.isWifiEnabled(mContext))) {
            return;
        }
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /**
     * Sets full span by view type when a row attaches. Banners take one column, theme tiles span
     * all columns only with show_type "1", and the listed types span all columns. Unlisted types
     * keep their current setting.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            switch (getItemViewType(holder.getLayoutPosition())) {
                case ITEM_TYPE_BANNER:
                    lp.setFullSpan(false);
                    break;
                case ITEM_TYPE_THEME:
                    HomeDataEntity.HomeModuleContentEntity item = (HomeDataEntity.HomeModuleContentEntity) getData().get(holder.getLayoutPosition());
                    if ("1".equals(item.getShow_type())) {
                        lp.setFullSpan(true);
                    } else {
                        lp.setFullSpan(false);
                    }
                    break;
                case ITEM_TYPE_GRID:
                case ITEM_TYPE_QUICK_FILTER_INFO:
                case ITEM_TYPE_TOP_ACTIVITY:
                case ITEM_TYPE_THEME_CONTENT:
                case ITEM_TYPE_PLACEHOLDER:
                case ITEM_TYPE_EMPTY_TIP:
                case ITEM_TYPE_FILTER_LAYOUT:
                case ITEM_TYPE_SPECIAL_REC:
                case ITEM_TYPE_MODULE_HEADER:
                case ITEM_TYPE_RECOMMEND_HOUSE:
                case ITEM_TYPE_HOUSE_TITLE:
                case ITEM_TYPE_HISTORY_TRADE:
                case ITEM_TYPE_EXPERTS:
                case ITEM_TYPE_PUBLISH_HOUSE:
                    lp.setFullSpan(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A progress event at 5000 ms or more asks for the next video, and so do the end event and
     * event -2301; playNextIfAuto then applies the auto-play conditions.
     */
    @Override
    public void onPlayEvent(TXVodPlayer p, int event, Bundle params) {
        switch (event) {
            case 2005:
                /** 视频播放进度，会通知当前进度时间，单位为毫秒 */
                int progress = params.getInt("EVT_PLAY_PROGRESS_MS");
                if (progress >= 5000) {
                    playNextIfAuto();
                }
                break;
            case 2006:  //视频播放结束
                playNextIfAuto();
                break;
            case -2301:
                playNextIfAuto();
                break;
            default:
                break;
        }

    }

    /**
     * Moves to the candidate after the current one, wrapping around; for example, current at index
     * 2 of 3 gives (2+1)%3 = 0. A current player missing from the list gives -1 + 1 = 0, the first
     * candidate.
     */
    public final void playNextVideo() {
        if (currentPlayer == null) return;
        if (playerInfos.isEmpty()) return;
        int index = (playerInfos.indexOf(currentPlayer) + 1) % playerInfos.size();
        PlayerInfo playerInfo = playerInfos.get(index);
        startPlayer(playerInfo);
    }

    @Override
    public void onNetStatus(TXVodPlayer p, Bundle status) {

    }

    /**
     * Each addData variant removes any pending run of this adapter and posts a new one 1000 ms
     * later, so several additions within a second lead to a single autoplay check.
     */
    @Override
    public void addData(int position, @NonNull MultiItemEntity data) {
        super.addData(position, data);
        getRecyclerView().removeCallbacks(this);
        getRecyclerView().postDelayed(this, 1000);
    }

    @Override
    public void addData(@NonNull MultiItemEntity data) {
        super.addData(data);
        getRecyclerView().removeCallbacks(this);
        getRecyclerView().postDelayed(this, 1000);
    }

    @Override
    public void addData(@NonNull Collection<? extends MultiItemEntity> newData) {
        super.addData(newData);
        getRecyclerView().removeCallbacks(this);
        getRecyclerView().postDelayed(this, 1000);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends MultiItemEntity> newData) {
        super.addData(position, newData);
        getRecyclerView().removeCallbacks(this);
        getRecyclerView().postDelayed(this, 1000);
    }

    /**
     * Posts a new method reference each time, which removeCallbacks(this) does not cancel, so
     * every setNewData call leads to its own check a second later.
     */
    @Override
    public void setNewData(@Nullable List<MultiItemEntity> data) {
        super.setNewData(data);
        getRecyclerView().postDelayed(this::autoPlayIdle, 1000);
    }

    /**
     * Any scroll start pauses playback, and coming to rest rescans for visible videos.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisibleVideo();
                } else {
                    pausePlayer();
                }
            }
        });
    }

    /**
     * Host callbacks for house, filter, video and recommendation clicks.
     */
    public interface CallbackInterface {
        void onHouseSelected(View view, int layoutPosition, NewHouseRes data);

        void onFindHouseHelp();

        void onQuickFilterSelected(NewHouseListBean.QuickFilter quickFilter);

        void onFiltrateTypeSelected(String type);

        void onVideoInfoClicked(View view, NewHouseRes.HouseVideoInfo videoInfo);

        void onRecommendMore(RecommendHouseListBean recommendHouseBean);

        void onRecommendVideoClick(SimpleMultiItemEntity<?> videoEntity, int position, RecommendHouseListBean recommendHouseBean);

        void onHouseItemClick(NewHouseRes house);
    }

    /**
     * Listener for theme tiles, list-filter chips and the filter-layout row; it has to be set
     * before those rows are bound or clicked.
     */
    public interface OnSmallThemeClickedListener {
        void onThemeContentClick(HomeDataEntity.HomeModuleContentEntity content);
        void onThemeSubClick(HomeDataEntity.HomeModuleContentEntity content);

        void onFilterSelected(NewHouseRes.QuickFilter item, String filterType);

        void onFilterLayoutBound(BaseViewHolder helper);
    }

    public void setSmallThemeListener(OnSmallThemeClickedListener smallThemeListener) {
        this.smallThemeListener = smallThemeListener;
    }

    /**
     * Read on each visibility scan.
     */
    public void setHeaderOffset(int headerOffset) {
        this.headerOffset = headerOffset;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Read by bindGrid and by the guarantee-banner click at the time of use.
     */
    public void setModuleContents(List<HomeDataEntity.HomeModuleContentEntity> moduleContents) {
        this.moduleContents = moduleContents;
    }

    /**
     * Posted by addData; runs the idle-only autoplay check.
     */
    @Override
    public void run() {
        autoPlayIdle();
    }

    /**
     * A video candidate: the player view, its holder for swapping cover and player, and the house
     * used for id matching and video info.
     */
    public static class PlayerInfo {
        public PlayerInfo(TXCloudVideoView playerView, BaseViewHolder holder, NewHouseRes house) {
            this.playerView = playerView;
            this.holder = holder;
            this.house = house;
        }
        public TXCloudVideoView playerView;
        public BaseViewHolder holder;
        public NewHouseRes house;
    }

    /**
     * Reports a recommended area item together with its position in the content list.
     */
    public interface OnHouseRecommendClickListener {
        void onRecommendItemClick(int position, AreaBean item);
    }

    public void setHouseRecommendListener(OnHouseRecommendClickListener listener) {
        this.houseRecommendListener = listener;
    }

    /**
     * Expert video data for bindExpertsRecommend; while it is null, that module stays hidden.
     */
    public RecommendHouseListBean recommendHouseBean = null;
    /**
     * Recommendation tabs; bindRecommendSection creates an empty bean if this is still null.
     */
    public HomeRecommendListBean recommendListBean;

    public void setRecommendHouseBean(RecommendHouseListBean recommendHouseBean) {
        this.recommendHouseBean = recommendHouseBean;
    }

    public OnHouseRecommendClickListener houseRecommendListener;
    public OnSmallThemeClickedListener smallThemeListener;

    /**
     * The selected recommendation tab, kept across rebinds.
     */
    public int selectedRecIndex = 0;
    public BaseViewHolder recommendHolder;

    /**
     * Replaces the tab list and rebinds that row in place only once the recommendation row has
     * been bound; before that, the call changes nothing.
     */
    public void updateRecommendList(HomeRecommendListBean entity) {
        if (recommendListBean != null && recommendHolder != null) {
            recommendListBean.setRec_list(entity.getRec_list());
            bindRecommendSection(recommendHolder);
        }
    }

    public interface OnHistoryTradeCardClickListener {
        void onTradeCardClick(HistoryTradeInfo.TradeInfo tradeInfo);
    }

}
