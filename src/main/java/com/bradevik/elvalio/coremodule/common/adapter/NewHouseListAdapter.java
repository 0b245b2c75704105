/*
 * Feeds a RecyclerView of house listings built from two lists, main results followed by secondary
 * results. Each entry renders as a house card, an inline banner image or a subdistrict card; when
 * both lists are empty and the empty view is enabled, there is a single empty-state row instead.
 * getItemViewType and getItemId map an adapter position onto one list and an index in it, and the
 * bind methods use that index to pick the entry. bindHeaderViews fills each house or banner row's
 * top and bottom containers with extra blocks chosen by position: keyword prompts, quick filters,
 * a fast-find card, a banner carousel, a hot-community strip, a group of ten videos and a
 * recommended-house block. Configuration lives in public fields whose setters mostly do not
 * notify, so callers set them before the next refresh.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.transformation.RoundedCornersTransformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine;
import com.bradevik.elvalio.componentmodule.view.base.Banner;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.coremodule.bean.SubdistrictListResp;
import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo;
import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo.CardInfoContent;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean.CommunityInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean.MapSearchInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean.QuickFilter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean.QuickFilterInfo;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes.Label;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnRecConditionClickListener;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Adapter positions 0 to mainHouses.size()-1 are mainHouses entries and the positions after them
 * are secondaryHouses entries in order. When both lists are empty the adapter has at most one row,
 * the empty view.
 */
public class NewHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ITXVodPlayListener {

    /**
     * View types returned by getItemViewType. The two house types share HouseViewHolder and the
     * item_house_list layout; they differ only in which list bindHouseHolder reads and which
     * branch bindHeaderViews takes.
     */
    public static final int TYPE_HOUSE_MAIN = 0;
    public static final int TYPE_HOUSE_SECONDARY = 1;
    public static final int TYPE_EMPTY = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_SUBDISTRICT = 5;
    public static final int TYPE_RESERVED = 6;

    public FragmentActivity activity;
    /**
     * Outer list assigned through setRecyclerView. setupSearchKeywords reads its width to size
     * flexible keyword chips, and addHouseVideos passes it to onHouseListScrolled, so it must be
     * set before rows with those blocks bind.
     */
    public RecyclerView recyclerView;
    public OnRecConditionClickListener recConditionListener;
    /**
     * Created on the first brand-tag click and reused for later ones; only its message is replaced
     * each time.
     */
    public BltMessageDialog messageDialog;

    public LinkTokerInterface linkTokerListener;
    /**
     * Both lists are held by reference. getItemCount and getItemViewType read them on every call,
     * so changing their contents without a notify call leaves RecyclerView working from a stale
     * count.
     */
    public List<NewHouseRes> mainHouses;
    public List<NewHouseRes> secondaryHouses;

    public boolean isLoadingMore;
    public boolean isLocationSearch;
    public boolean isBudgetSearch;

    public List<ShareInfo> bannerInfos;

    public CollectCallback collectCallback;

    public boolean showEmptyView; // 默认不显示空页面筛选

    public QuickFilterInfo quickFilterInfo;

    public JSONObject sensorsProps; // 埋点属性

    public boolean hasHotCommunity = false; // 是否有热门小区

    public List<CommunityInfo> hotCommunities;  // 热门小区列表

    public String recommendTitle;

    /**
     * Number of main houses shown before the hot-community strip. A value of 0 puts the strip
     * above the first main row, and a value past the end of mainHouses puts it under the last main
     * row.
     */
    public int hotCommunityPosition = 0; //小区推荐位置

    /**
     * When true, bindHeaderViews skips the hot-community strip; the other header blocks are
     * unaffected.
     */
    public boolean isHeaderHidden = false;


    // 保存所有小视频的列表
    public final List<NewHouseRes> houseVideos = new ArrayList<>();
    /**
     * Receives taps from select-mode buttons and map-house ask and price buttons. Each call passes
     * a null adapter, the tapped view and the holder's current binding adapter position.
     */
    public OnItemClickListener itemClickListener;
    public boolean isSelectMode = false; // recyclerView 选择模式

    /**
     * Shown only in the top container of a main or banner row at position 0. It is set through
     * setFastFindCard.
     */
    public FastFindHouseCardInfo fastFindCard;

    public String searchKeyword;

    public List<GzHouseListCardInfoResp.OtherHouse> otherHouses;


    /**
     * Parsed in setRecommendJson and added under the row whose absolute adapter position is 7.
     */
    public RecommendHouseListBean recommendHouseList;

    /**
     * When non-empty, the titles become keyword chips at the top of the first main row, or under
     * the no-result header when only secondary results exist.
     */
    public List<MapSearchInfo> mapSearchInfos;

    /**
     * Stores references only and makes no notify call. sensorsProps is later attached to every
     * HouseViewHolder view tree when the holder is created.
     */
    public NewHouseListAdapter(FragmentActivity activity, List<NewHouseRes> mainHouses, List<NewHouseRes> secondaryHouses, OnRecConditionClickListener recConditionClickListener, JSONObject jsonObject) {
        this.activity = activity;
        this.mainHouses = mainHouses;
        this.secondaryHouses = secondaryHouses;
        this.recConditionListener = recConditionClickListener;
        this.sensorsProps = jsonObject;
    }


    /**
     * Replaces both lists and the hot-community settings together, then rebinds every row so the
     * strip lands at the new position.
     */
    public void setHousesWithCommunity(List<NewHouseRes> mainHouses, List<NewHouseRes> secondaryHouses, boolean hasHotCommunity, List<CommunityInfo> hotCommunities, int hotCommunityPosition) {
        this.mainHouses = mainHouses;
        this.secondaryHouses = secondaryHouses;
        this.hasHotCommunity = hasHotCommunity;
        this.hotCommunities = hotCommunities;
        this.hotCommunityPosition = hotCommunityPosition;
        notifyDataSetChanged();
    }

    /**
     * A null or empty string clears the block. Malformed JSON makes Gson throw
     * JsonSyntaxException, which is not caught here.
     */
    public void setRecommendJson(String json) {
        if (json != null && !"".equals(json)) {
            Gson gson = new Gson();
            recommendHouseList = gson.fromJson(json, RecommendHouseListBean.class);
        } else {
            recommendHouseList = null;
        }
        // Must equal the adapter row 7 check in bindHeaderViews. The true payload marks a
        // partial refresh of that row.
        int position = 7; // 推荐房源位置固定第 8 位
        // Row 7 is refreshed only if it exists. With fewer than eight rows, the block appears
        // whenever row 7 is first bound.
        if (getItemCount() > position) {
            notifyItemChanged(position, true);
        }
    }

    public void setHouses(List<NewHouseRes> mainHouses, List<NewHouseRes> secondaryHouses) {
        this.mainHouses = mainHouses;
        this.secondaryHouses = secondaryHouses;
        notifyDataSetChanged();
    }

    /**
     * Stores the card and keyword without notifying, so the card appears the next time a main or
     * banner row at position 0 binds. The keyword is passed on when the card or its action is
     * tapped.
     */
    public void setFastFindCard(int realPosition, FastFindHouseCardInfo info, String searchKeyword) {
        fastFindCard = info;
        this.searchKeyword = searchKeyword;
    }

    public void setOtherHouses(List<GzHouseListCardInfoResp.OtherHouse> otherHouses) {
        this.otherHouses = otherHouses;
        // Only row 0 is rebound because bindHeaderViews adds the other-houses block only to the
        // holder whose binding adapter position is 0.
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Inflates the fast-find card into view. Tapping the card root opens the custom-find page
     * after a login check, and tapping tvLocalHouse hands subdistrict, area and keyword to
     * linkTokerListener.
     */
    public final void addFastFindCard(LinearLayout view, FastFindHouseCardInfo info) {
        View cardView = LayoutInflater.from(activity).inflate(R.layout.layout_custom_find_house, view, false);
        TextView tvTitle = cardView.findViewById(R.id.tv_title);
        TextView tvFindHouse = cardView.findViewById(R.id.tv_find_house);
        RoundedImageView ivHouseImage = cardView.findViewById(R.id.iv_house_image);
        RecyclerView rvContent = cardView.findViewById(R.id.rv_content);
        TextView tvDesc = cardView.findViewById(R.id.tv_desc);
        TextView tvLocalHouse = cardView.findViewById(R.id.tv_local_house);
        View clRoot = cardView.findViewById(R.id.cl_root);

        tvTitle.setText(info.getTitle());
        // The action label shows only when the card has an action title; otherwise it is hidden
        // and the root is marked non-clickable.
        if (Util.hasText(info.getAction_title())) {
            tvFindHouse.setVisibility(View.VISIBLE);
            tvFindHouse.setText(info.getAction_title());
        } else {
            clRoot.setClickable(false);
            tvFindHouse.setVisibility(View.GONE);
        }
        // 自定找房
        clRoot.setOnClickListener(v -> onFastFindCardClick(info, v));
        tvLocalHouse.setOnClickListener(v -> onFastFindActionClick(info, v));
        GlideUtil.loadImageIfValid(activity, info.getPhoto_url(), ivHouseImage, R.mipmap.ic_load_error, R.mipmap.ic_loading);
        // The content items are laid out three per row; with no content the grid gets no adapter.
        if (Util.hasItems(info.getContent())) {
            rvContent.setLayoutManager(new GridLayoutManager(activity, 3));
            BaseQuickAdapter<CardInfoContent, BaseViewHolder> adapter = new CustomHouseCardAdapter();
            adapter.bindToRecyclerView(rvContent);
            adapter.setNewData(info.getContent());
        }

        view.addView(cardView);
        // content is the full description, and highlight_content is the part RichTextHelper colors
        // with color_ff3e33. When content is empty, tvDesc keeps the text from its layout.
        if (info.getContent_desc() != null && Util.hasText(info.getContent_desc().getContent())) {
            RichTextHelper.from(activity, info.getContent_desc().getContent())
                    .addText(info.getContent_desc().getHighlight_content())
                    .setTextColorRes(R.color.color_ff3e33)
                    .applyTo(tvDesc);
        }
    }

    /**
     * Adds the nested list header to view and hands the whole otherHouses list to a
     * GzHouseCardParentAdapter.
     */
    public final void addOtherHouses(LinearLayout view, List<GzHouseListCardInfoResp.OtherHouse> otherHouses) {
        View headView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_house_res_gz_houses_parent, view, false);
        view.addView(headView);
        RecyclerView rvGzHouses = headView.findViewById(R.id.rvGzHouses);
        BaseQuickAdapter<GzHouseListCardInfoResp.OtherHouse, BaseViewHolder> adapter = new GzHouseCardParentAdapter();
        rvGzHouses.setAdapter(adapter);
        adapter.setNewData(otherHouses);
    }

    /**
     * Building the recommended block is delegated to recommendCallback. The callback must be
     * assigned before a row at absolute position 7 binds with recommend data, or the invoke call
     * throws NullPointerException.
     */
    public final void addRecommendHouseList(LinearLayout view, RecommendHouseListBean house) {
        recommendCallback.invoke(view, house);
    }

    /**
     * Returns the same allHouses instance on every call, refilled with main entries followed by
     * secondary entries. A list kept from an earlier call changes when this runs again.
     */
    public ArrayList<NewHouseRes> getData() {
        allHouses.clear();
        allHouses.addAll(mainHouses);
        allHouses.addAll(secondaryHouses);
        return allHouses;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero, so either list may be null.
        int count = (Util.hasItems(mainHouses) ? mainHouses.size() : 0)
                + (Util.hasItems(secondaryHouses) ? secondaryHouses.size() : 0);
        // With no houses at all, the list has one empty-state row if showEmptyView is set,
        // otherwise no rows.
        if (count == 0) {
            count = (showEmptyView ? 1 : 0);
        }
        return count;
    }

    /**
     * Returns the index inside the list that owns the row, not an adapter-wide id. For example,
     * with 5 main houses, position 7 gives 2, meaning secondaryHouses.get(2). bindHouseHolder
     * relies on this index.
     */
    @Override
    public long getItemId(int position) {
        if (Util.hasItems(mainHouses)) {
            return position >= mainHouses.size() ?
                    position - mainHouses.size() : position;
        }
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        if (Util.hasItems(mainHouses) || Util.hasItems(secondaryHouses)) {
            boolean isMilles = false;
            if (Util.hasItems(mainHouses)) {
                // Rows below mainHouses.size() belong to the main list. With mainHouses empty,
                // every position indexes secondaryHouses directly.
                isMilles = position < mainHouses.size();
            }
            if (isMilles) {
                NewHouseRes newHouseRes = mainHouses.get(position);
                boolean isBannerInfo = newHouseRes.getBanner_info() != null;
                boolean isSubDistrict = newHouseRes.getSubdistrict_info() != null;
                // banner_info takes precedence over subdistrict_info when an entry has both; an
                // entry with neither is a plain house card.
                return isBannerInfo ? TYPE_BANNER : (isSubDistrict ? TYPE_SUBDISTRICT : TYPE_HOUSE_MAIN);
            } else {
                NewHouseRes newHouseRes = secondaryHouses.get(Util.hasItems(mainHouses) ? position - mainHouses.size() : position);
                boolean isBannerInfo = newHouseRes.getBanner_info() != null;
                boolean isSubDistrict = newHouseRes.getSubdistrict_info() != null;
                return isBannerInfo ? TYPE_BANNER : (isSubDistrict ? TYPE_SUBDISTRICT : TYPE_HOUSE_SECONDARY);
            }
        } else {
            // Reached only when both lists are empty, which with a non-zero count means the single
            // empty-state row.
            return TYPE_EMPTY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two house types have no case of their own, so they reach the default branch and get
        // a HouseViewHolder.
        switch (viewType) {
            case TYPE_EMPTY:
                if (showEmptyView) {
                    // 没有数据兜底
                    View emptyView = LayoutInflater.from(activity).inflate(R.layout.house_list_empty, parent, false);
                    return new EmptyViewHolder(emptyView);
                }
                // 未开启空页面时按 banner 创建
            case TYPE_BANNER:
                View bannerView = LayoutInflater.from(activity).inflate(R.layout.item_house_list_banner, parent, false);
                return new BannerViewHolder(bannerView);

            case TYPE_SUBDISTRICT:
                View headView = LayoutInflater.from(activity).inflate(R.layout.item_house_list_subdistrict, parent, false);
                return new SubdistrictViewHolder(headView);
            default:
                headView = LayoutInflater.from(activity).inflate(R.layout.item_house_list, parent, false);
                return new HouseViewHolder(headView, sensorsProps);
        }
    }

    /**
     * Builds a carousel from bannerInfos and does nothing when it is empty. images and markers are
     * parallel lists: index i of each comes from bannerInfos entry i.
     */
    public final void setupBanner(View itemView) {
        if (Util.hasItems(bannerInfos)) {
            List<String> images = new ArrayList<>();
            List<String> markers = new ArrayList<>();
            for (int i = 0; i < bannerInfos.size(); i++) {
                images.add(bannerInfos.get(i).getImage_url());
                markers.add(bannerInfos.get(i).getMark());
            }
            Banner banner = itemView.findViewById(R.id.house_list_banner);
            banner.setIndicatorGravity(6);
            banner.setBannerStyle(1);
            banner.setImages(images);
            banner.setImageMarkerList(markers);
            // 打开新页面
            banner.setOnBannerClickListener(position -> {
                if (Util.isClickAllowed()) {
                    // The click position is reduced by one before indexing bannerInfos, so
                    // position 1 maps to the first entry.
                    ShareInfo entry = bannerInfos.get(position - 1);
                    if (entry != null && Util.hasText(entry.getWeb_url())) {
                        ShareInfo shareInfo = bannerInfos.get(position - 1);
                        // The stored ShareInfo itself is marked shareable before it is put in the
                        // bundle, so the flag stays on that entry in bannerInfos.
                        shareInfo.setCan_share("1");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("eventsBeen", shareInfo);
                        BltRouterManager.startActivity(activity, "/mine/active_web", bundle);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, and the casts below depend on it matching the
        // holder created for this row.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HOUSE_MAIN || viewType == TYPE_HOUSE_SECONDARY) {
            // getItemId supplies the index inside the list that owns the row, so bindHouseHolder
            // can read the entry directly from that list.
            bindHouseHolder((HouseViewHolder) holder, (int) getItemId(position), viewType);
        } else if (viewType == TYPE_BANNER) {
            // Banner and subdistrict rows can sit in either list. A position at or past the main
            // size is shifted back into secondaryHouses; with 4 main houses, position 6 reads
            // secondaryHouses.get(2).
            int size = mainHouses != null ? mainHouses.size() : 0;
            ShareInfo shareInfo = position >= size ? secondaryHouses.get(position - size).getBanner_info() : mainHouses.get(position).getBanner_info();
            bindBannerHolder((BannerViewHolder) holder, position, shareInfo);
        } else if (viewType == TYPE_SUBDISTRICT) {
            int size = mainHouses != null ? mainHouses.size() : 0;
            SubdistrictListResp.Data data = position >= size ? secondaryHouses.get(position - size).getSubdistrict_info() : mainHouses.get(position).getSubdistrict_info();
            bindSubdistrictHolder((SubdistrictViewHolder) holder, position, data);
        } else if (viewType == TYPE_EMPTY) {
            bindEmptyView((EmptyViewHolder) holder);
        }
    }

    /**
     * Fills a subdistrict card from its data. The cover image is loaded by URI through the Drawee
     * view.
     */
    public final void bindSubdistrictHolder(SubdistrictViewHolder holder, int position, SubdistrictListResp.Data data) {
        holder.coverImage.setImageURI(data.getMain_pic());
        holder.nameText.setText(data.getSubdistrict_name());
        holder.descText.setText(data.getSubdistrict_address_desc());
        // A transaction_num of "12" shows as "历史成交 12套". An empty value or "0" hides the line.
        holder.tradeCountText.setText(String.format("历史成交 %s套", data.getTransaction_num()));
        //"transaction_num": "0" 表示暂无历史成交数量
        if ("0".equals(data.getTransaction_num()) || TextUtils.isEmpty(data.getTransaction_num())) {
            holder.tradeCountText.setVisibility(View.GONE);
        } else {
            holder.tradeCountText.setVisibility(View.VISIBLE);
        }
        holder.priceText.setText(data.getAverage_price());
    }

    /**
     * Binds a banner row: content description and click target first, then the image, then the
     * header blocks, then the spacing.
     */
    public final void bindBannerHolder(BannerViewHolder holder, int position, ShareInfo shareInfo) {
        final ImageView photo = holder.photoImage;
        photo.setContentDescription(shareInfo.getTitle());
        photo.setOnClickListener(v -> onShareBannerClick(shareInfo, v));
        GlideApp.with(photo)
                .load(shareInfo.getImage_url())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is resized in loadBannerImage from photo.getWidth().
                        // Posting to the next animation frame gives the view a chance to be laid
                        // out first, so the width is not read as zero.
                        photo.postOnAnimation(() -> loadBannerImage(resource, photo));
                    }
                });

        // Banner rows pass no house and their absolute adapter position, so position-based blocks
        // such as the keyword chips only appear when the banner is row 0.
        bindHeaderViews(holder, holder.topContainer, holder.bottomContainer, null, position, TYPE_BANNER);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) photo.getLayoutParams();
        // This must run after bindHeaderViews, because the margin depends on whether a bottom
        // block was added: 5dp when one was, 10dp otherwise.
        if (holder.bottomContainer.getChildCount() > 0) {
            layoutParams.bottomMargin = Util.dp2px(activity, 5f);
        } else {
            layoutParams.bottomMargin = Util.dp2px(activity, 10f);
        }
        photo.setLayoutParams(layoutParams);
    }

    /**
     * Titles are collected in mapSearchInfos order. A tapped chip's position therefore indexes
     * recFilters, and its text goes to recConditionListener.
     */
    public final void addMapSearchKeywords(LinearLayout view) {
        View recView = LayoutInflater.from(activity).inflate(R.layout.header_house_res_the_recommended_search_keywords, null);
        List<String> recFilters = new ArrayList<>();
        for (MapSearchInfo mapSearchInfo : mapSearchInfos) {
            recFilters.add(mapSearchInfo.getTitle());
        }
        setupSearchKeywords(recView, "您是不是要找", recFilters, true,
                (adapter, view1, position) -> onRecConditionItemClick(recFilters, adapter, view1, position));
        view.addView(recView);
    }

    public final void addQuickFilter(QuickFilterInfo quickFilterInfo, LinearLayout view) {
        if (quickFilterInfo == null) {
            return;
        }
        // A null filter info adds nothing. Otherwise the title, an optional action label and a
        // three-column grid of filter items are inflated into view.
        View filterView = LayoutInflater.from(activity).inflate(R.layout.recycle_item_new_house_list_quick_filter, view, false);
        TextView titleText = filterView.findViewById(R.id.tv_title);
        TextView locationText = filterView.findViewById(R.id.tv_location);
        RecyclerView filterList = filterView.findViewById(R.id.rv_filter);
        titleText.setText(quickFilterInfo.getTitle());
        if (Util.hasText(quickFilterInfo.getAction_title())) {
            locationText.setText(quickFilterInfo.getAction_title());
            locationText.setVisibility(View.VISIBLE);
        } else {
            locationText.setVisibility(View.GONE);
        }
        // The listener is set even when the action label is hidden; a tap reports the filter's
        // filtrate type.
        locationText.setOnClickListener(v -> onQuickFilterActionClick(quickFilterInfo, v));
        filterList.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseQuickAdapter adapter = new HouseListQuickFilterAdapter("房源列表footerView快捷筛选-");
        adapter.bindToRecyclerView(filterList);
        adapter.setNewData(quickFilterInfo.getFiltrate_list());
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onQuickFilterChildClick(adapter1, view1, position));
        view.addView(filterView);
    }

    /**
     * Casts the tapped grid item to QuickFilter and forwards it. Nothing happens when
     * linkTokerListener is not set.
     */
    private void onQuickFilterChildClick(BaseQuickAdapter adapter1, View view, int position) {
        if (linkTokerListener != null) {
            QuickFilter item = (QuickFilter) adapter1.getItem(position);
            linkTokerListener.onQuickFilterClick(item);
        }
    }

    /**
     * Passes the filter's filtrate type to linkTokerListener, then reports the click to analytics
     * whether or not a listener exists.
     */
    @SensorsDataInstrumented
    private void onQuickFilterActionClick(QuickFilterInfo quickFilterInfo, View v) {
        if (linkTokerListener != null) {
            linkTokerListener.onFiltrateSelected(quickFilterInfo.getFiltrate_type());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 加载 header 视图
     *
     * @param holder            viewHolder
     * @param topContainer      header top ViewGroup
     * @param bottomContainer   header bottom ViewGroup
     * @param secondaryHouseRes 当前房源，banner 时为 null
     * @param position          在所属列表中的位置
     * @param viewType          view type
     */
    public final void bindHeaderViews(RecyclerView.ViewHolder holder, LinearLayout topContainer, LinearLayout bottomContainer, @Nullable NewHouseRes secondaryHouseRes, int position, int viewType) {
        // Holders are recycled across rows, so both containers are emptied before this row's
        // blocks are added; otherwise blocks from an earlier row would remain.
        topContainer.removeAllViews();
        bottomContainer.removeAllViews();
        // This uses the holder's adapter-wide position, unlike the position parameter, so the
        // other-houses block goes only to the very first row.
        if (holder.getBindingAdapterPosition() == 0) {
            if (otherHouses != null) {
                addOtherHouses(topContainer, otherHouses);
            }
        }

        // Secondary rows take this branch; main rows and banner rows take the else branch.
        if (viewType != TYPE_HOUSE_MAIN && viewType != TYPE_BANNER) {
            // 主列表无数据时，第一个显示“无搜索结果”
            if (!Util.hasItems(mainHouses) && Util.hasItems(secondaryHouses) && position == 0) {
                View headView = LayoutInflater.from(activity).inflate(R.layout.item_search_no_result, null);
                headView.findViewById(R.id.tv_recommend_desc).setOnClickListener(v -> onNoResultClick(v));
                topContainer.addView(headView);
                // Keyword chips and the quick filter follow the no-result header in that order,
                // each only when its data is non-empty.
                if (mapSearchInfos != null && !mapSearchInfos.isEmpty()) {
                    addMapSearchKeywords(topContainer);
                }
                if (quickFilterInfo != null && Util.hasItems(quickFilterInfo.getFiltrate_list())) {
                    addQuickFilter(quickFilterInfo, topContainer);
                }
            }
            // When both lists have items, the quick filter sits above the first secondary row,
            // ahead of the recommendation tip added below.
            if (viewType == TYPE_HOUSE_SECONDARY && Util.hasItems(mainHouses) && Util.hasItems(secondaryHouses) && position == 0) {
                addQuickFilter(quickFilterInfo, topContainer);
            }
            // The first secondary row always gets the recommendation tip; recommendTitle replaces
            // its text only when non-empty.
            if (Util.hasItems(secondaryHouses) && position == 0) {
                View headView = LayoutInflater.from(activity).inflate(R.layout.item_rec_tip, null);
                TextView recTipView = headView.findViewById(R.id.tv_rec_title);
                if (Util.hasText(recommendTitle)) {
                    recTipView.setText(recommendTitle);
                }
                recTipView.setOnClickListener(v -> onRecTipClick(v));
                topContainer.addView(headView);
            }
        } else {
            // For house rows this is the first main entry. For a banner row it is adapter row 0.
            if (position == 0) {
                if (mapSearchInfos != null && !mapSearchInfos.isEmpty()) {
                    addMapSearchKeywords(topContainer);
                }
            }
            if (position == 0) {
                if (fastFindCard != null) {
                    addFastFindCard(topContainer, fastFindCard);
                }
            }

            // At most one of the bottom blocks in this chain is added per row, and the first
            // matching condition wins. The banner carousel only needs position 3, the current city
            // id "1" and banner data.
            if (position == 3 && "1".equals(CityUtil.getCurrentCityId()) && Util.hasItems(bannerInfos)) {
                View headView = LayoutInflater.from(activity).inflate(R.layout.house_list_banner_item, null);
                setupBanner(headView);
                bottomContainer.addView(headView);
            } else if (secondaryHouseRes != null && secondaryHouseRes.getRealPosition() == 9 && recConditionListener != null) {
                View headView = LayoutInflater.from(activity).inflate(R.layout.header_house_res_the_recommended_search_keywords, null);
                List<String> recFilters;
                String title;
                OnItemClickListener listener;
                if (!isLocationSearch && !isBudgetSearch) {
                    title = "您想住哪儿";
                    recFilters = Collections.singletonList("按位置找");
                    listener = (adapter, view, position1) -> onLocationSearchItemClick(adapter, view, position1);
                } else {
                    title = "您的预算多少";
                    recFilters = Arrays.asList(AppConstant.PRICE_RANGE_OPTIONS);
                    listener = (adapter, view, position1) -> onBudgetSearchItemClick(adapter, view, position1);
                }
                setupSearchKeywords(headView, title, recFilters, false, listener);
                bottomContainer.addView(headView);
            } else if (!isHeaderHidden && hasHotCommunity && Util.hasItems(hotCommunities) && Util.hasItems(mainHouses)) {
                // 当前面房源数量达不到热门小区的位置时，选择放在最后一项
                if (mainHouses.size() < hotCommunityPosition && position == mainHouses.size() - 1) {
                    // For example, with 4 main houses and hotCommunityPosition 6, the strip goes
                    // under position 3, the last main row.
                    View headView = LayoutInflater.from(activity).inflate(R.layout.head_hot_community, bottomContainer, false);
                    setupHotCommunity(headView);
                    bottomContainer.addView(headView);
                } else if (position == hotCommunityPosition - 1 && hotCommunityPosition > 0) {
                    View headView = LayoutInflater.from(activity).inflate(R.layout.head_hot_community, bottomContainer, false);
                    setupHotCommunity(headView);
                    bottomContainer.addView(headView);
                } else if (position == hotCommunityPosition && hotCommunityPosition == 0) {
                    // 当位置为 0 时，将热门小区放置在上方
                    View headView = LayoutInflater.from(activity).inflate(R.layout.head_hot_community, bottomContainer, false);
                    setupHotCommunity(headView);
                    topContainer.addView(headView);
                }
            } else if (quickFilterInfo != null && Util.hasItems(quickFilterInfo.getFiltrate_list()) && viewType == TYPE_BANNER) {
                addQuickFilter(quickFilterInfo, topContainer);
            }
        }

        // 每 10 条房源后插入一组小视频
        if (secondaryHouseRes != null) {
            // realPosition 9 gives video page 1 and realPosition 19 gives page 2. Each page is a
            // slice of ten entries in houseVideos.
            if ((secondaryHouseRes.getRealPosition() + 1) % 10 == 0) {
                // Entries with an empty house id or "0" get no videos even at a tenth position.
                if (!TextUtils.isEmpty(secondaryHouseRes.getHouse_id()) && !"0".equals(secondaryHouseRes.getHouse_id())) {
                    addHouseVideos(bottomContainer, (secondaryHouseRes.getRealPosition() + 1) / 10);
                }
            }
        }

        // This converts a secondary index to an absolute row when main houses exist; with 5 main
        // houses, secondary index 2 is row 7. Main and banner positions are used as-is, matching
        // the fixed row 7 in setRecommendJson.
        if ((viewType == TYPE_HOUSE_SECONDARY && Util.hasItems(mainHouses) ? position + mainHouses.size() : position) == 7) {
            RecommendHouseListBean recommendData = recommendHouseList;
            if (recommendData != null) {
                addRecommendHouseList(bottomContainer, recommendData);
            }
        }
    }

    /**
     * Routes a collect toggle to collectCallback: onCollect when collecting, onCancelCollect
     * otherwise. Nothing happens when no callback is set.
     */
    public final void notifyCollect(NewHouseRes newHouseRes, int realPosition, boolean isCollect) {
        if (collectCallback != null) {
            if (isCollect) {
                collectCallback.onCollect(newHouseRes, realPosition);
            } else {
                collectCallback.onCancelCollect(newHouseRes, realPosition);
            }
        }
    }

    public final void bindHouseHolder(HouseViewHolder holder, int position, int viewType) {
        // position is the in-list index from getItemId, so it indexes the list chosen by viewType
        // directly.
        List<NewHouseRes> houses = (viewType == TYPE_HOUSE_SECONDARY) ? secondaryHouses : mainHouses;
        NewHouseRes newHouseRes = houses.get(position);

        // Header blocks are bound first so the card fields below always reflect this row's house.
        bindHeaderViews(holder, holder.topContainer, holder.bottomContainer, newHouseRes, position, viewType);
        GlideUtil.loadImageIfValid(activity, newHouseRes.getHouse_main_image(), holder.houseImage, R.mipmap.ic_load_error, R.mipmap.ic_loading);
        holder.videoIcon.setVisibility("1".equals(newHouseRes.getIs_has_video()) ? View.VISIBLE : View.GONE);
        // A video house shows "<source>·视频". A house with a positive photo count shows only the
        // image source. Otherwise the provider label is hidden.
        if ("1".equals(newHouseRes.getIs_has_video())) {
            holder.providerText.setVisibility(View.VISIBLE);
            holder.providerText.setText(String.format("%s·视频", newHouseRes.getHouse_video_source()));
        } else if (Util.isNumber(newHouseRes.getHouse_photo_num()) && Float.parseFloat(newHouseRes.getHouse_photo_num()) > 0) {
            holder.providerText.setVisibility(View.VISIBLE);
            holder.providerText.setText(String.format("%s", newHouseRes.getHouse_img_source()));
        } else {
            holder.providerText.setVisibility(View.GONE);
        }
        holder.titleText.setText(newHouseRes.getHouse_title());
        holder.subletLabel.setVisibility("1".equals(newHouseRes.getIs_charter()) ? View.VISIBLE : View.GONE);
        // Description text turns red for activity_type "1" and is the default dark gray otherwise.
        holder.descText.setTextColor("1".equals(newHouseRes.getActivity_type()) ? activity.getResources().getColor(R.color.color_ea3943) : activity.getResources().getColor(R.color.color_333333));
        holder.descText.setText(newHouseRes.getHouse_desc());
        holder.descText.setVisibility(Util.hasText(newHouseRes.getHouse_desc()) ? View.VISIBLE : View.GONE);
        holder.subwayDescText.setText(newHouseRes.getHouse_address_desc());
        // With a prefix, the price text is prefix + rent, and the prefix portion is set to size
        // 13.
        if (Util.hasText(newHouseRes.getMonth_rent_prefix())) {
            RichTextHelper.from(activity, newHouseRes.getMonth_rent_prefix() + newHouseRes.getMonth_rent())
                    .addText(newHouseRes.getMonth_rent_prefix())
                    .setTextSize(13)
                    .applyTo(holder.priceText);
        } else {
            holder.priceText.setText(newHouseRes.getMonth_rent());
        }
        // Padding is reset on every bind, because this holder may have displayed a different row
        // before.
        holder.priceText.setPadding(0, 0, 0, 0);
        if (Util.hasText(newHouseRes.getMonth_rent_del())) {
            holder.subPriceText.setVisibility(View.VISIBLE);
            // The strike-through flag is added to the existing paint flags. The "元/月" unit is
            // drawn at size 8 after the struck amount.
            holder.subPriceText.getPaint().setFlags(holder.subPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            RichTextHelper.from(activity, String.format("%s元/月", newHouseRes.getMonth_rent_del()))
                    .addText("元/月")
                    .setTextSize(8)
                    .applyTo(holder.subPriceText);
        } else {
            holder.subPriceText.setVisibility(View.GONE);
        }
        // Outside select mode, map houses and better houses hide the collect icon. In select mode
        // it always shows.
        holder.collectIcon.setVisibility(!isSelectMode && ("1".equals(newHouseRes.getIs_map_house()) || "1".equals(newHouseRes.getIs_better_house())) ? View.GONE : View.VISIBLE);
        holder.collectIcon.setImageResource("1".equals(newHouseRes.getIs_collect()) ? R.drawable.ic_has_collect_red : R.drawable.ic_not_collect_gray);
        // The click toggles based on is_collect at tap time and reports the in-list index to
        // collectCallback.
        holder.collectIcon.setOnClickListener(v -> onCollectClick(newHouseRes, position, v));
        holder.appointmentButton.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        // In select mode, both the appointment button and the whole card report the holder's
        // adapter position to itemClickListener.
        if (isSelectMode) { // 选择模式
            holder.appointmentButton.setOnClickListener(v -> onHouseAppointmentClick(holder, v));
            holder.itemView.findViewById(R.id.cl_house_item).setOnClickListener(v -> onHouseCardClick(holder, v));
        }
        // 增加房源标签
        bindHouseTags(newHouseRes, holder.labelsLayout);
        // 添加活动标签
        if (Util.hasItems(newHouseRes.getHouse_activities())) {
            // Only the first two activities are shown. att_desc, when present, is rendered as
            // HTML; otherwise desc is shown as plain text.
            holder.activityOneText.setVisibility(View.VISIBLE);
            if (Util.hasText(newHouseRes.getHouse_activities().get(0).getAtt_desc())) {
                holder.activityOneText.setText(Html.fromHtml(newHouseRes.getHouse_activities().get(0).getAtt_desc()));
            } else {
                holder.activityOneText.setText(newHouseRes.getHouse_activities().get(0).getDesc());
            }
            // loadTagIcon also clears a previous icon when the URL is empty, which matters for
            // recycled holders.
            loadTagIcon(holder.activityOneText, newHouseRes.getHouse_activities().get(0).getTag_img_url());

            if (newHouseRes.getHouse_activities().size() > 1) {
                holder.activityTwoText.setVisibility(View.VISIBLE);
                if (Util.hasText(newHouseRes.getHouse_activities().get(1).getAtt_desc())) {
                    holder.activityTwoText.setText(Html.fromHtml(newHouseRes.getHouse_activities().get(1).getAtt_desc()));
                } else {
                    holder.activityTwoText.setText(newHouseRes.getHouse_activities().get(1).getDesc());
                }
                loadTagIcon(holder.activityTwoText, newHouseRes.getHouse_activities().get(1).getTag_img_url());
            } else {
                holder.activityTwoText.setVisibility(View.GONE);
            }
        } else {
            holder.activityOneText.setVisibility(View.GONE);
            holder.activityTwoText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(newHouseRes.getBrand_tag_img_url())) {
            GlideUtil.loadTrimmedImageSafely(activity, newHouseRes.getBrand_tag_img_url(), holder.redPackIcon);
            holder.redPackIcon.setVisibility(View.VISIBLE);
        } else {
            holder.redPackIcon.setVisibility(View.GONE);
        }
        // Without alert content, the listener is removed and the icon made non-clickable, so a
        // recycled holder cannot open a previous row's dialog.
        if (!TextUtils.isEmpty(newHouseRes.getBrand_tag_alert_content())) {
            holder.redPackIcon.setOnClickListener(v -> onBrandTagClick(newHouseRes, v));
        } else {
            holder.redPackIcon.setOnClickListener(null);
            holder.redPackIcon.setClickable(false);
        }
        // 设置是否显示地图咨询按钮
        if ("1".equals(newHouseRes.getIs_map_house())) {
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.askOneText.setOnClickListener(v -> onHouseAskOneClick(holder, v));
            holder.askTwoText.setOnClickListener(v -> onHouseAskTwoClick(holder, v));
        } else {
            holder.buttonsLayout.setVisibility(View.GONE);
        }
        // A map house with a building price swaps the rent block for the building price. The two
        // ask listeners set just above are replaced by the map-price handlers.
        if ("1".equals(newHouseRes.getIs_map_house()) && !TextUtils.isEmpty(newHouseRes.getBuild_price())) {
            holder.houseRentsLayout.setVisibility(View.GONE);
            holder.buildingRentLayout.setVisibility(View.VISIBLE);
            holder.buildingRentText.setText(newHouseRes.getBuild_price());

            holder.askOneText.setOnClickListener(v -> onHouseMapPriceClick(holder, v));
            holder.askTwoText.setOnClickListener(v -> onHouseMapPriceTwoClick(holder, v));
        } else {
            holder.houseRentsLayout.setVisibility(View.VISIBLE);
            holder.buildingRentLayout.setVisibility(View.GONE);
        }
        // The street description is shown only for non-map houses with text.
        if (!"1".equals(newHouseRes.getIs_map_house()) && !TextUtils.isEmpty(newHouseRes.getStreet_desc())) {
            holder.streetDescText.setText(newHouseRes.getStreet_desc());
            holder.streetDescText.setVisibility(View.VISIBLE);
        } else {
            holder.streetDescText.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1 restarts the collection; later pages append. The adapter position page*10+30 is then
     * refreshed, for example position 50 for page 2.
     */
    public void appendHouseVideos(int page, List<NewHouseRes> videos) {
        if (page == 1) {
            houseVideos.clear();
        }
        if (videos != null) {
            houseVideos.addAll(videos);
        }
        notifyItemChanged((page * 10) + 30);
    }

    /**
     * Compares whole pages already held with page-1. With 25 videos, size/10 is 2, so page 3
     * counts as loaded and page 4 does not.
     */
    public boolean hasLoadedPage(int page) {
        return houseVideos.size() / 10 >= page - 1;
    }

    /**
     * Adds the page-th slice of ten videos as a horizontal group. Page 2 needs at least 20 videos
     * and shows indices 10 to 19.
     */
    public final void addHouseVideos(LinearLayout view, int page) {
        int videoSize = houseVideos.size();
        // A page that is not fully loaded yet adds nothing; the row is redrawn when
        // appendHouseVideos notifies.
        if (videoSize < page * 10) {
            return;
        }

        // The slice is copied, so clearing houseVideos on a new page 1 does not alter a group that
        // is already displayed.
        List<NewHouseRes> videos = new ArrayList<>(houseVideos.subList((page - 1) * 10, page * 10));

        View videoView = LayoutInflater.from(activity).inflate(R.layout.item_house_list_videos, view, false);
        RecyclerView recyclerView = videoView.findViewById(R.id.rv_videos);
        HouseVideoAdapter adapter = new HouseVideoAdapter();
        adapter.setOnItemClickListener((a, v, p) -> onHouseVideoItemClick(adapter, a, v, p));
        adapter.setNewData(videos);
        recyclerView.setAdapter(adapter);
        // Scroll-state changes of the inner video list are forwarded to onHouseListScrolled
        // together with the outer list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onHouseListScrolled(NewHouseListAdapter.this.recyclerView, newState);
            }
        });

        view.addView(videoView);
    }

    /**
     * Opens the player with the videos of the group that was tapped, starting at the tapped index.
     */
    private void onHouseVideoItemClick(HouseVideoAdapter videoAdapter, BaseQuickAdapter adapter, View view, int position) {
        openHouseVideos(videoAdapter.getData(), position);
    }

    /**
     * Empty body here; it is the hook called by every video group's scroll listener.
     */
    public void onHouseListScrolled(RecyclerView recyclerView, int newState) {
    }

    /**
     * Copies the videos into a new ArrayList for the bundle, adds the start index and entrance
     * "2", then routes to the video page.
     */
    public final void openHouseVideos(List<NewHouseRes> houseVideos, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("house_videos", new ArrayList<>(houseVideos));
        bundle.putInt("currentPosition", position);
        bundle.putString("entrance", "2");
        BltRouterManager.startActivity(activity, "/house/house_video_tiktok", bundle);
    }

    /**
     * Shows the quick-filter block inside the empty row only when quickFilterInfo is set;
     * otherwise the block is hidden.
     */
    public final void bindEmptyView(EmptyViewHolder holder) {
        if (quickFilterInfo != null) {
            holder.filterLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(quickFilterInfo.getTitle());
            if (Util.hasText(quickFilterInfo.getAction_title())) {
                holder.locationText.setVisibility(View.VISIBLE);
                holder.locationText.setText(quickFilterInfo.getAction_title());
            } else {
                holder.locationText.setVisibility(View.GONE);
            }
            holder.locationText.setOnClickListener(v -> onEmptyFilterActionClick(v));
            holder.filterList.setLayoutManager(new GridLayoutManager(activity, 3));
            BaseQuickAdapter adapter = new HouseListQuickFilterAdapter("房源列表footerView快捷筛选-");
            adapter.bindToRecyclerView(holder.filterList);
            adapter.setNewData(quickFilterInfo.getFiltrate_list());
            adapter.setOnItemChildClickListener((adapter1, view, position) -> onQuickFilterEmptyChildClick(adapter1, view, position));
        } else {
            holder.filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the quick filter's filtrate type to linkTokerListener, then records the click.
     */
    @SensorsDataInstrumented
    private void onEmptyFilterActionClick(View v) {
        linkTokerListener.onFiltrateSelected(quickFilterInfo.getFiltrate_type());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onQuickFilterEmptyChildClick(BaseQuickAdapter adapter1, View view, int position) {
        if (linkTokerListener != null) {
            QuickFilter item = (QuickFilter) adapter1.getItem(position);
            linkTokerListener.onQuickFilterClick(item);
        }
    }

    /**
     * Fills a single line of tags, stopping before the first tag whose measured width would reach
     * the space left beside the card image.
     */
    public final void bindHouseTags(NewHouseRes newHouseRes, FlexBoxLayoutMaxLine labelsLayout) {
        if (Util.hasItems(newHouseRes.getHouse_tags())) {
            labelsLayout.setMaxLine(1);
            labelsLayout.setVisibility(View.VISIBLE);
            labelsLayout.removeAllViews();
            int totalMeasureWidth = 0;
            // The budget is the screen width minus 160dp.
            int screenWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(160f);
            for (Label label : newHouseRes.getHouse_tags()) {
                if (Util.hasText(label.getText())) {
                    View labelView = createTagView(label);
                    // Each tag adds its measured width plus 5dp. With a 200px budget, 10px spacing
                    // and tags of 80, 80 and 60px, the totals are 90, 180 and 250, so only the
                    // first two are added.
                    totalMeasureWidth = totalMeasureWidth + MeasureSpecUtil.measureWidth(labelView) + Util.dp2px(activity, 5);
                    // Tags after the first overflow are not tried, even if a later one would fit.
                    if (totalMeasureWidth >= screenWidth) {
                        break;
                    }
                    labelsLayout.addView(labelView);
                }
            }
        } else {
            labelsLayout.setVisibility(View.GONE);
        }
    }


/**
 * Forwards the tap with the holder's current adapter position, which stays correct after rows
 * move.
 */
@SensorsDataInstrumented
    private void onHouseAppointmentClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
@SensorsDataInstrumented
    private void onHouseCardClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
@SensorsDataInstrumented
    private void onBrandTagClick(NewHouseRes res, View v) {
        // The dialog is configured once, with one button labelled "知道了". Later taps only replace
        // its message.
        if (messageDialog == null) {
            messageDialog = new BltMessageDialog();
            messageDialog.setButtonMode(1);
            messageDialog.setNatureText("知道了");
        }
        messageDialog.setMessage(res.getBrand_tag_alert_content());
        messageDialog.showWithDefaultTag(activity.getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty web URL only records the click.
     */
    @SensorsDataInstrumented
    private void onShareBannerClick(ShareInfo shareInfo, View v) {
        String webUrl = shareInfo.getWeb_url();
        if (TextUtils.isEmpty(webUrl)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // 非 http 链接交由拦截器处理
        if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
            WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventsBeen", shareInfo);
            BltRouterManager.startActivity(activity, "/mine/active_web", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Puts a 15dp icon, decoded as RGB_565, to the left of tv's text. An empty URL removes any
     * existing compound drawables.
     */
    public final void loadTagIcon(@NonNull final TextView tv, String url) {
        if (Util.hasText(url)) {
            GlideApp.with(activity)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .override(Util.dp2px(activity, 15), Util.dp2px(activity, 15))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // its minimum size is applied first.
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            tv.setCompoundDrawables(resource, null, null, null);
                        }
                    });
        } else {
            tv.setCompoundDrawables(null, null,null, null);
        }
    }

    /**
     * Builds one tag view. A label with an image URL becomes an image scaled to 15dp height;
     * otherwise it becomes a styled text tag. Both get a 5dp right margin.
     */
    public final View createTagView(Label label) {
        if (Util.hasText(label.getImg_url())) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dp2px(activity, 5);
            imageView.setLayoutParams(lp);
            GlideUtil.loadBitmapScaledToFitHeight(activity, label.getImg_url(),imageView,
                    Util.dp2px(activity, 15));
            return imageView;
        } else {
            BltTextView tv = new BltTextView(activity);
            tv.setText(label.getText());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // bg_color, border_color and text_color must be valid color strings such as #RRGGBB.
        if (Util.hasText(label.getBg_color())) {
            tv.setSolidColor(Color.parseColor(label.getBg_color()));
            tv.setRadius(Util.dp2px(activity,2));
        }
        if (Util.hasText(label.getBorder_color())) {
            tv.setStrokeColor(Color.parseColor(label.getBorder_color()),ScreenUtil.dp2px(0.5f));
            tv.setRadius(Util.dp2px(activity,2));
        }
        // Only a label with neither a background color nor a border color falls back to the
        // default tag background.
        if (!Util.hasText(label.getBg_color()) && !Util.hasText(label.getBorder_color())){
            tv.setBackgroundResource(R.drawable.bg_house_list_label);
        }
        if (Util.hasText(label.getText_color())) {
            tv.setTextColor(Color.parseColor(label.getText_color()));
        } else {
            tv.setTextColor(activity.getResources().getColor(R.color.color_7F8C9C));
        }
        tv.setTextSize(11);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(Util.dp2px(activity, 3), Util.dp2px(activity, 1), Util.dp2px(activity, 3), Util.dp2px(activity, 1));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dp2px(activity, 5);
            lp.gravity = Gravity.CENTER;
            tv.setLayoutParams(lp);
            return tv;
        }
    }

@SensorsDataInstrumented
    private void onHouseMapPriceClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

@SensorsDataInstrumented
    private void onHouseMapPriceTwoClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

@SensorsDataInstrumented
    private void onHouseAskOneClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

@SensorsDataInstrumented
    private void onCollectClick(NewHouseRes newHouseRes, int position, View v) {
        // A house already marked collected is reported as a cancel; any other value of is_collect
        // is reported as a collect.
        if ("1".equals(newHouseRes.getIs_collect())) {
            notifyCollect(newHouseRes, position, false);
        } else {
            notifyCollect(newHouseRes, position, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

@SensorsDataInstrumented
    private void onHouseAskTwoClick(@NonNull HouseViewHolder holder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, v, holder.getBindingAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the hot-community strip from hotCommunities. It adds header tap tracking, extra space
     * after the last card, start-edge snapping and item taps that open the subdistrict page.
     */
    public final void setupHotCommunity(View headView) {
        RecyclerView communityRecycler = headView.findViewById(R.id.rv_hot_community);
        headView.findViewById(R.id.cl_hot_community).setOnClickListener(v -> onHotCommunityHeaderClick(v));
        communityRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 最后一项右侧留白
                BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                // The 60dp right offset after the last card lets the snap helper align that card
                // to the start edge too.
                if (position == adapter.getItemCount() - 1) {
                    outRect.right = ScreenUtil.dp2px(60f);
                }
            }
        });
        new HotSubdistrictSnapHelper().attachToRecyclerView(communityRecycler);
        BaseQuickAdapter<CommunityInfo, BaseViewHolder> communityAdapter = new HotCommunityAdapter(hotCommunities);
        communityAdapter.bindToRecyclerView(communityRecycler);
        communityAdapter.setOnItemClickListener((adapter, view, position) -> onHotCommunityItemClick(adapter, view, position));
    }

    private void onHotCommunityItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped index is looked up in the hotCommunities field at tap time, so it assumes the
        // list has not been replaced since the strip was built.
        CommunityInfo info = hotCommunities.get(position);
        String id = info.getSubdistrict_id();
        bundle.putString("sub_id", id);
        bundle.putString("view_from", "1");
        bundle.putString("is_main_img", "0");
        BltRouterManager.startActivity(activity, "/house/subdistrict_detail", bundle);
    }

    @SensorsDataInstrumented
    private void onFastFindCardClick(FastFindHouseCardInfo info, View v) {
        // The custom-find page opens only when checkLoginForResult returns true; the click is
        // recorded either way.
        if (CoreModuleUtil.checkLoginForResult(activity, 279)) {
            Bundle bundle = new Bundle();
            bundle.putString("subdistrict_id", info.getSubdistrict_id());
            bundle.putString("area_id", info.getArea_id());
            bundle.putString("search_keyword", searchKeyword);
            bundle.putParcelable("card_info", info);
            bundle.putString("entrance", "1");
            BltRouterManager.startActivity(activity, "/house/custom_find_house", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
@SensorsDataInstrumented
    private void onFastFindActionClick(FastFindHouseCardInfo info, View v) {
        if (linkTokerListener != null) {
            linkTokerListener.onSubdistrictFind(info.getSubdistrict_id(), info.getArea_id(), searchKeyword);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
/**
 * These three handlers only record the click for analytics.
 */
@SensorsDataInstrumented
    public static void onHotCommunityHeaderClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
@SensorsDataInstrumented
    public static void onNoResultClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
@SensorsDataInstrumented
    public static void onRecTipClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRecConditionItemClick(List recFilters, BaseQuickAdapter adapter, View view, int position) {
        if (recConditionListener != null) {
            // Sends the text of the tapped chip, taken from the same list the chips were built
            // from.
            recConditionListener.onRecConditionTextClick((String) recFilters.get(position));
        }
    }

    private void onLocationSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 resets the conditions and position 1 asks for more conditions.
        switch (position) {
            case 0:
                recConditionListener.onRecConditionReset();
                break;
            case 1:
                recConditionListener.onRecConditionMoreClick();
                break;
        }
    }

    private void onBudgetSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The index matches AppConstant.PRICE_RANGE_OPTIONS, because the chips were built from
        // that array in order.
        recConditionListener.onRecConditionItemClick(position);
    }

    /**
     * Fills a keyword block. In wrap mode chips flow with Flexbox and are capped at half the outer
     * list width minus 15dp. Otherwise they sit in a grid of up to three columns.
     */
    public final void setupSearchKeywords(View rootView, String title, List<String> recFilters, boolean wrapContent,
                                     OnItemClickListener listener) {
        TextView titleText = rootView.findViewById(R.id.tv_title);
        RecyclerView recommendList = rootView.findViewById(R.id.rv_recommend_search_keys);

        titleText.setText(title);
        int recFiltersSize = recFilters != null ? recFilters.size() : 0;
        BaseQuickAdapter<String, BaseViewHolder> adapter;
        if (wrapContent) {
            recommendList.setLayoutManager(new FlexboxLayoutManager(activity));
            adapter = new LabelAdapter(R.layout.recycle_item_new_house_list_label_flexible, recyclerView.getWidth() / 2 - Util.dp2px(activity, 15));
        } else {

            // GridLayoutManager rejects a span count below 1, so fixed mode needs at least one
            // filter.
            recommendList.setLayoutManager(new GridLayoutManager(activity, Math.min(recFiltersSize, 3)));
            adapter = new LabelAdapter(R.layout.recycle_item_new_house_list_label_fixed, 0);
        }
        adapter.setNewData(recFilters);
        recommendList.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        // With exactly two fixed chips, a 3dp gap is split between them: even positions get right
        // space and odd positions get left space.
        if (recFiltersSize == 2 && !wrapContent) {
            recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position % 2 == 0) {
                        outRect.right = Util.dp2px(activity, 3);
                    } else {
                        outRect.left = Util.dp2px(activity, 3);
                    }
                }
            });
        }
    }

    /**
     * Resizes the photo to keep the image's aspect ratio at the view's width, then draws it
     * center-cropped with 6dp rounded corners.
     */
    public final void loadBannerImage(@NonNull Drawable resource, ImageView photo) {
        final float scale = photo.getWidth() * 1.0f / resource.getIntrinsicWidth();
        // For example, a 1000px-wide view and a 500x200 image give a scale of 2 and a height of
        // 400.
        final int height = (int) (scale * resource.getIntrinsicHeight());

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) photo.getLayoutParams();
        // Layout params are set only when the height changes, which avoids a needless layout
        // request on rebinds.
        if (lp.height != height) {
            lp.height = height;
            photo.setLayoutParams(lp);
        }
        GlideApp.with(photo)
                .load(resource)
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(Util.dp2px(activity, 6), 0))))
                .into(photo);
    }

    public void setLinkTokerListener(LinkTokerInterface linkTokerListener) {
        this.linkTokerListener = linkTokerListener;
    }

    public void setCollectCallback(CollectCallback callback) {
        collectCallback = callback;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }

    /**
     * Reused buffer that getData refills on each call.
     */
    public final ArrayList<NewHouseRes> allHouses = new ArrayList<>();

    public void setBannerInfos(List<ShareInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    /**
     * Receives collect toggles with the in-list index of the house.
     */
    public interface CollectCallback {
        void onCollect(NewHouseRes newHouseRes, int realPosition);

        void onCancelCollect(NewHouseRes newHouseRes, int realPosition);
    }

    public void setHeaderHidden(boolean headerHidden) {
        isHeaderHidden = headerHidden;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static class HouseViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout topContainer;
        public final LinearLayout bottomContainer;
        public final RoundedImageView houseImage;
        public final TextView providerText;
        public final TextView titleText;
        public final FlexBoxLayoutMaxLine labelsLayout;
        public final TextView descText;
        public final TextView subwayDescText;
        public final TextView priceText;
        public final TextView subPriceText;
        public final TextView activityOneText;
        public final TextView activityTwoText;
        public final ImageView videoIcon;
        public final ImageView collectIcon;
        public final View buttonsLayout;
        public final TextView askOneText;
        public final TextView askTwoText;
        public final TextView subletLabel;
        public final View buildingRentLayout;
        public final View houseRentsLayout;
        public final TextView buildingRentText;
        public final TextView appointmentButton;
        public final ImageView redPackIcon;
        public final TextView streetDescText;

        public HouseViewHolder(View itemView, JSONObject jsonObject) {
            super(itemView);
            // Analytics properties from the adapter are attached to the whole item view tree once,
            // when the holder is created.
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, jsonObject);

            appointmentButton = itemView.findViewById(R.id.tv_make_an_appointment);

            streetDescText = itemView.findViewById(R.id.tvStreetDesc);
            askTwoText = itemView.findViewById(R.id.tvAsk2);
            askOneText = itemView.findViewById(R.id.tvAsk1);
            buttonsLayout = itemView.findViewById(R.id.llButtons);
            buildingRentText = itemView.findViewById(R.id.tvBuildingRent);
            buildingRentLayout = itemView.findViewById(R.id.llBuildingRent);
            houseRentsLayout = itemView.findViewById(R.id.llHouseRents);
            houseImage = itemView.findViewById(R.id.iv_house_image);
            providerText = itemView.findViewById(R.id.tv_provider);
            videoIcon = itemView.findViewById(R.id.iv_vedio);
            subletLabel = itemView.findViewById(R.id.tv_sublet_label);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            subwayDescText = itemView.findViewById(R.id.tv_subway_desc);
            labelsLayout = itemView.findViewById(R.id.ll_house_labels);
            priceText = itemView.findViewById(R.id.tv_house_price);
            activityOneText = itemView.findViewById(R.id.tv_activity_one);
            activityTwoText = itemView.findViewById(R.id.tv_activity_two);
            topContainer = itemView.findViewById(R.id.ll_item_top_container);
            bottomContainer = itemView.findViewById(R.id.ll_item_bottom_container);
            subPriceText = itemView.findViewById(R.id.tv_sub_house_price);
            collectIcon = itemView.findViewById(R.id.iv_collect);
            redPackIcon = itemView.findViewById(R.id.iv_red_pack);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout topContainer;
        public LinearLayout bottomContainer;
        public ImageView photoImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.iv_photo);
            topContainer = itemView.findViewById(R.id.ll_item_top_container);
            bottomContainer = itemView.findViewById(R.id.ll_item_bottom_container);
        }
    }

    public static class SubdistrictViewHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView coverImage;
        public final TextView nameText;
        public final TextView descText;
        public final TextView priceText;
        public final TextView tradeCountText;

        public SubdistrictViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.ivCover);
            nameText = itemView.findViewById(R.id.tvSubdistrictName);
            descText = itemView.findViewById(R.id.tvSubwayDesc);
            tradeCountText = itemView.findViewById(R.id.tvHistoryTradeCount);
            priceText = itemView.findViewById(R.id.tvPrice);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView locationText;
        public RecyclerView filterList;
        public View filterLayout;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

            filterLayout = itemView.findViewById(R.id.cl_rec_filter);
            titleText = itemView.findViewById(R.id.tv_title);
            locationText = itemView.findViewById(R.id.tv_location);
            filterList = itemView.findViewById(R.id.rv_filter);
        }
    }

    public interface LinkTokerInterface {
        void onHouseListFind(String province, String city, String location);

        void onSubdistrictFind(String subdistrictId, String areaId, String searchKeyword);

        void onQuestionClick(QuestionListTokerInfo tokerInfo);

        void onQuickFilterClick(QuickFilter selectedFilter);

        void onFiltrateSelected(String selectType);
    }

    /**
     * Renders keyword chips. A maxWidth above zero caps each chip's text width, and 0 leaves it
     * uncapped.
     */
    public static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int maxWidth; // 自适应宽度校准

        public LabelAdapter(int layoutResId, int maxWidth) {
            super(layoutResId);
            this.maxWidth = maxWidth;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
            if (maxWidth > 0) {
                TextView textView = helper.getView(R.id.tv_content);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                // The cap excludes the text view's own start and end margins; a 300px maxWidth
                // with 10px on each side caps the text at 280px.
                int maxContentWidth = maxWidth - lp.getMarginStart() - lp.getMarginEnd();
                textView.setMaxWidth(maxContentWidth);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stored without a notify call; the values are used the next time the relevant rows bind.
     */
    public void setQuickFilter(QuickFilterInfo quickFilterInfo, String recommendTitle) {
        this.quickFilterInfo = quickFilterInfo;
        this.recommendTitle = recommendTitle;
    }


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Not refreshed here; bindHouseHolder reads the flag on the next bind.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public static class ExpertsRecommendedHouseListViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView houseListView;

        public ExpertsRecommendedHouseListViewHolder(@NonNull View itemView) {
            super(itemView);
            houseListView = itemView.findViewById(R.id.rvHouseList);
        }
    }

    public void setLocationSearch(boolean locationSearch) {
        isLocationSearch = locationSearch;
    }

    public void setBudgetSearch(boolean budgetSearch) {
        isBudgetSearch = budgetSearch;
    }

    /**
     * Called by addRecommendHouseList with the bottom container and the parsed data, so the owner
     * builds the block's views.
     */
    public Function2<LinearLayout, RecommendHouseListBean, Unit> recommendCallback;

    public void setMapSearchInfos(List<MapSearchInfo> mapSearchInfos) {
        this.mapSearchInfos = mapSearchInfos;
    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    /**
     * 横向滑动时将子项对齐到起始边
     */
    public static class HotSubdistrictSnapHelper extends PagerSnapHelper {
        public OrientationHelper horizontalHelper;

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Snaps by the distance between the target's decorated start and the list's start
            // padding, with no vertical movement.
            return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
        }

        @NonNull
        public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
            // The helper is cached and rebuilt only when the RecyclerView is given a different
            // layout manager.
            if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return horizontalHelper;
        }
    }


    /**
     * Cycles a TextSwitcher through texts, one every 2600ms, by reposting itself on the switcher.
     */
    public static class TextSwitcherLooper implements Runnable {

        public TextSwitcher switcher;
        public Activity activity;
        public List<String> texts;
        public boolean isStarted = false;
        public int textIndex = 0;

        public TextSwitcherLooper(Activity activity, TextSwitcher switcher) {
            this.activity = activity;
            this.switcher = switcher;
        }

        /**
         * An empty or null list leaves any running loop unchanged. A new list cancels the pending
         * post, restarts from the first text and shows it immediately.
         */
        public void startLoop(List<String> texts) {
            if (texts == null || texts.isEmpty()) {
                return;
            }

            if (isStarted) {
                switcher.removeCallbacks(this);
                this.textIndex = 0;
            }
            isStarted = true;
            this.texts = texts;
            run();
        }

        /**
         * Cancels the pending post and detaches the switcher from its parent. A run that is still
         * queued exits because it sees no parent.
         */
        public void stopLoop() {
            switcher.removeCallbacks(this);

            ViewParent parent = switcher.getParent();
            if (parent == null) {
                return;
            }
            ((ViewGroup) parent).removeView(switcher);
        }

        @Override
        public void run() {
            // The loop stops on its own once the activity is finishing or the switcher has been
            // detached.
            if (activity.isFinishing()) {
                return;
            }
            if (switcher.getParent() == null) {
                return;
            }

            // The index wraps with modulo; with three texts, successive runs show 0, 1, 2, 0 and
            // so on.
            switcher.setText(texts.get((textIndex++) % texts.size()));
            switcher.postDelayed(this, 2600);
        }
    }

}
