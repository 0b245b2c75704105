/*
 * A RecyclerView adapter that binds house listing rows (image, price, tags, activities, collect
 * icon) on top of BaseQuickAdapter. Each bind runs convert, then bindHouseItem, which calls
 * addExtraViews, fillLabels and loadTagIcon for the parts that vary per item. The shared
 * splitIndex field decides which rows may carry an inline banner and which row gets the no-result
 * and recommendation headers. Data must go through setHouseData and addHouseData, because the
 * one-argument setNewData and addData throw. The adapter must be attached to a RecyclerView before
 * rows are created, since that is where the inflater is set.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 房源列表页公共适配器类
 */
public class ThemeListHouseAdapter extends BaseQuickAdapter<NewHouseRes, ThemeListHouseAdapter.HouseViewHolder> {

    /**
     * May be null; notifyCollectChanged then does nothing, so collect taps still get tracked but
     * nobody is told.
     */
    public CollectCallback collectCallback;

    /**
     * Banner entries, set through setShareInfos; null and empty lists both mean no banner is
     * added.
     */
    public List<ShareInfo> shareInfos;

    /**
     * Stays null until onAttachedToRecyclerView runs; onCreateDefViewHolder and addExtraViews both
     * dereference it.
     */
    public LayoutInflater inflater;

    /**
     * Created on the first brand tag tap and then reused; only its message is replaced on later
     * taps.
     */
    public BltMessageDialog messageDialog;

    /**
     * Data index (header rows excluded) where the recommendation section starts. With splitIndex
     * 4, rows 0 to 3 count as before the split and row 4 gets the recommendation tip.
     */
    public int splitIndex;

    public JSONObject analysisJson;

    /**
     * Keyed by the TextView, so a recycled row can cancel the icon load still pending for its
     * previous item before starting a new one.
     */
    private final Map<TextView, SimpleTarget<Drawable>> tagIconTargets = new HashMap<>();

    /**
     * The JSON is handed to every view holder so the analytics properties are applied to each
     * inflated row.
     */
    public ThemeListHouseAdapter(JSONObject analysisJson) {
        super(R.layout.item_house_list);
        this.analysisJson = analysisJson;
    }

    /**
     * 广告图
     *
     * @param itemView 广告图bannerView
     */
    public final void setupBanner(View itemView) {
        // Without entries the banner view is left as inflated, with no images and no click
        // listener.
        if (!Util.isListNotEmpty(shareInfos)) {
            return;
        }
        List<String> imageList = new ArrayList<>();
        List<String> markerList = new ArrayList<>();
        for (int i = 0; i < shareInfos.size(); i++) {
            imageList.add(shareInfos.get(i).getImage_url());
            markerList.add(shareInfos.get(i).getMark());
        }
        Banner banner = itemView.findViewById(R.id.house_list_banner);
        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        banner.setImages(imageList);
        banner.setImageMarkerList(markerList);
        // The banner reports a 1-based position, which openActiveWeb maps back to the list.
        banner.setOnBannerClickListener(position -> {
            openActiveWeb(position);
        });
    }

    /**
     * Banner position 1 opens shareInfos[0]. The chosen ShareInfo itself gets can_share set to "1"
     * before it is put in the bundle, so the list entry stays changed afterwards.
     */
    private void openActiveWeb(int position) {
        if (!Util.isClickAllowed()) {
            return;
        }
        String url = shareInfos.get(position - 1).getWeb_url();
        if (shareInfos.get(position - 1) != null && Util.isNotEmpty(url)) {
            ShareInfo shareInfo = shareInfos.get(position - 1);
            shareInfo.setCan_share("1");
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventsBeen", shareInfo);
            BltRouterManager.startActivity(mContext, "/mine/active_web", bundle);
        }
    }

    /**
     * 设置数据
     */
    public final void bindHouseItem(HouseViewHolder holder, int position) {
        // The position is a data index, not an adapter position; convert has already removed the
        // header rows.
        final NewHouseRes data = getItem(position);
        // Runs first so the top and bottom containers are emptied before this item decides what
        // extra views it needs.
        addExtraViews(holder, position);
        GlideUtil.loadOverrideImageIfValid(mContext, data.getHouse_main_image(), holder.houseImage, ScreenUtil.dp2px(110f),
                ScreenUtil.dp2px(110f), R.mipmap.ic_load_error, R.mipmap.ic_loading);
        holder.videoIcon.setVisibility("1".equals(data.getIs_has_video()) ? View.VISIBLE : View.GONE);
        holder.providerText.setVisibility(View.VISIBLE);
        // A video takes priority over the photo count. Otherwise source "A" with count "12" shows
        // "A·12", while a count of "0" or a non-numeric count hides the label.
        if ("1".equals(data.getIs_has_video())) {
            holder.providerText.setText(String.format("%s·视频", data.getHouse_video_source()));
        } else if (Util.isNumeric(data.getHouse_photo_num()) && Float.parseFloat(data.getHouse_photo_num()) > 0) {
            holder.providerText.setText(String.format("%s·%s", data.getHouse_img_source(), data.getHouse_photo_num()));
        } else {
            holder.providerText.setVisibility(View.GONE);
        }
        holder.titleText.setText(data.getHouse_title());
        holder.subletLabel.setVisibility("1".equals(data.getIs_charter()) ? View.VISIBLE : View.GONE);
        // Rows whose activity_type is "1" draw the description in the red color, and all other
        // rows in grey.
        holder.descText.setTextColor("1".equals(data.getActivity_type()) ? mContext.getResources().getColor(R.color.color_ea3943) : mContext.getResources().getColor(R.color.color_666666));
        holder.descText.setText(data.getHouse_desc());
        holder.subwayText.setText(data.getHouse_address_desc());
        // Reset on every bind so the price keeps the same layout on recycled rows.
        holder.priceText.setPadding(0, 0, 0, 0);
        //租金
        if (Util.isNotEmpty(data.getMonth_rent_prefix())) {
            // The text shown is prefix plus rent, for example "约" and "3000" give "约3000". The
            // prefix alone is passed to RichTextHelper with size 13.
            RichTextHelper.from(mContext,
                    data.getMonth_rent_prefix() + data.getMonth_rent())
                    .addText(data.getMonth_rent_prefix())
                    .setTextSize(13)
                    .applyTo(holder.priceText);
        } else {
            holder.priceText.setText(data.getMonth_rent());
        }
        fillLabels(data, holder.labelsLayout);
        // At most two activities are shown and any further entries are ignored. Every branch sets
        // both views' visibility, so a recycled row never keeps the previous item's activity text.
        if (Util.isListNotEmpty(data.getHouse_activities())) {
            holder.activityOneText.setVisibility(View.VISIBLE);
            holder.activityOneText.setText(data.getHouse_activities().get(0).getDesc());
            loadTagIcon(holder.activityOneText, data.getHouse_activities().get(0).getTag_img_url());
            if (data.getHouse_activities().size() > 1) {
                holder.activityTwoText.setVisibility(View.VISIBLE);
                holder.activityTwoText.setText(data.getHouse_activities().get(1).getDesc());
                loadTagIcon(holder.activityTwoText, data.getHouse_activities().get(1).getTag_img_url());
            } else {
                holder.activityTwoText.setVisibility(View.GONE);
            }
        } else {
            holder.activityOneText.setVisibility(View.GONE);
            holder.activityTwoText.setVisibility(View.GONE);
        }
        if (Util.isNotEmpty(data.getMonth_rent_del())) {
            holder.subPriceText.setVisibility(View.VISIBLE);
            // The strike-through is OR-ed into the existing paint flags, so the other flags stay
            // set.
            holder.subPriceText.getPaint().setFlags(holder.subPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A crossed-out rent of "2999" becomes "2999元", with "元" passed to RichTextHelper at
            // size 8.
            RichTextHelper.from(mContext,
                    String.format("%s元", data.getMonth_rent_del()))
                    .addText("元")
                    .setTextSize(8)
                    .applyTo(holder.subPriceText);
        } else {
            holder.subPriceText.setVisibility(View.GONE);
        }
        holder.collectIcon.setVisibility(View.VISIBLE);
        holder.collectIcon.setImageResource("1".equals(data.getIs_collect()) ? R.drawable.ic_has_collect_red : R.drawable.ic_not_collect_black);
        // The lambda captures this bind's data and position, which are passed on unchanged to the
        // callback.
        holder.collectIcon.setOnClickListener(v -> onCollectClick(data, position, v));

        if (!TextUtils.isEmpty(data.getBrand_tag_img_url())) {
            GlideUtil.loadTrimmedImageSafely(mContext, data.getBrand_tag_img_url(), holder.redPackIcon);
            holder.redPackIcon.setVisibility(View.VISIBLE);
        } else {
            holder.redPackIcon.setVisibility(View.GONE);
        }

        // The listener is cleared when there is no alert text, so a recycled row cannot open the
        // previous item's dialog.
        if (!TextUtils.isEmpty(data.getBrand_tag_alert_content())) {
            holder.redPackIcon.setOnClickListener(v -> onBrandTagClick(data, v));
        } else {
            holder.redPackIcon.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    private void onCollectClick(NewHouseRes data, int position, View v) {
        // The callback receives the state at bind time, not the state the tap asks for. An item
        // with is_collect "1" goes to onCollected, and it is left to the callback to uncollect it.
        if ("1".equals(data.getIs_collect())) {
            notifyCollectChanged(data, position, true);
        } else {
            notifyCollectChanged(data, position, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Also public, so callers can forward a collect change directly. isCollect true goes to
     * onCollected and false goes to onUncollected.
     */
    public final void notifyCollectChanged(NewHouseRes data, int position, boolean isCollect) {
        if (collectCallback != null) {
            if (isCollect) {
                collectCallback.onCollected(data, position);
            } else {
                collectCallback.onUncollected(data, position);
            }
        }
    }

    @SensorsDataInstrumented
    private void onBrandTagClick(NewHouseRes data, View view) {
        // The button mode and button text are set only once, when the dialog is created.
        if (messageDialog == null) {
            messageDialog = new BltMessageDialog();
            messageDialog.setButtonMode(1);
            messageDialog.setNatureText("知道了");
        }
        messageDialog.setMessage(data.getBrand_tag_alert_content());
        // The dialog is shown only when the current activity is a FragmentActivity. In any other
        // case nothing appears, but the click is still tracked.
        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() != null) {
            if (ActivityLifecycleHelper.getInstance().getCurrentActivity() instanceof FragmentActivity) {
                messageDialog.showWithDefaultTag(((FragmentActivity) ActivityLifecycleHelper.getInstance().getCurrentActivity()).getSupportFragmentManager());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The item argument is ignored. With one header view, adapter position 3 binds data index 2.
     */
    @Override
    public void convert(HouseViewHolder helper, NewHouseRes item) {
        //在convert()方法中检查是否需要添加额外View
        bindHouseItem(helper, helper.getAdapterPosition() - getHeaderLayoutCount());
    }

    @Override
    public HouseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater from onAttachedToRecyclerView, so creating a row before the adapter is
        // attached fails here.
        View view = inflater.inflate(mLayoutResId, parent, false);
        return new HouseViewHolder(view, analysisJson);
    }

    /**
     * 标签布局填充
     *
     * @param data   房源数据
     * @param layout 标签父布局
     */
    public final void fillLabels(NewHouseRes data, FlexBoxLayoutMaxLine layout) {
        // The layout is cleared for every item, so a recycled row drops the previous item's tags.
        layout.removeAllViews();
        // Tags are added until their running width, each measured width plus a 5dp margin, reaches
        // the screen width minus 155dp. The tag that crosses the limit is dropped and the loop
        // stops. For example, 1080px at density 3 gives 1080 − 465 = 615px.
        if (Util.isListNotEmpty(data.getHouse_tags())) {
            //不能超过这个宽度(屏幕宽度 - 155dp)
            int maxWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(155);
            //标签占的宽度
            int hasUseWidth = 0;
            for (NewHouseRes.Label label : data.getHouse_tags()) {
                // A label with empty text is skipped even if it has an image URL, so image-only
                // tags never show.
                if (!Util.isNotEmpty(label.getText())) {
                    continue;
                }
                View view = createLabelView(label);
                // The view is measured before it is added, so the budget check uses its standalone
                // measured width.
                hasUseWidth += MeasureSpecUtil.getMeasuredWidth(view) + Util.dip2px(mContext, 5.0F);
                if (hasUseWidth >= maxWidth) {
                    break;
                }
                layout.addView(view);
            }
        }
    }

    /**
     * 创建标签样式View
     *
     * @param label 标签数据
     * @return View
     */
    public final View createLabelView(NewHouseRes.Label label) {
        // An image URL takes priority, and none of the text or color fields are used for that
        // label.
        if (Util.isNotEmpty(label.getImg_url())) {
            //图片标签
            ImageView image = new ImageView(mContext);
            // The bitmap is scaled to a 15dp height. The width comes from the image, since the
            // layout params wrap content.
            GlideUtil.loadBitmapScaledToFitHeight(mContext, label.getImg_url(), image, Util.dip2px(mContext, 15.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.rightMargin = Util.dip2px(mContext, 5.0F);
            image.setLayoutParams(params);
            return image;
        }
        //文字标签
        BltTextView tv = new BltTextView(mContext);
        tv.setText(label.getText());
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. A value
        // like "#FF5A5F" parses, but a malformed one stops the bind.
        if (Util.isNotEmpty(label.getBg_color())) {
            tv.setSolidColor(Color.parseColor(label.getBg_color()));
            tv.setRadius(Util.dip2px(mContext, 2.0F));
        }
        if (Util.isNotEmpty(label.getBorder_color())) {
            tv.setStrokeColor(Color.parseColor(label.getBorder_color()), ScreenUtil.dp2px(0.5f));
            tv.setRadius(Util.dip2px(mContext, 2.0F));
        }
        // The drawable background is used only when neither a fill color nor a border color is
        // given.
        if (!Util.isNotEmpty(label.getBg_color()) && !Util.isNotEmpty(label.getBorder_color())) {
            tv.setBackgroundResource(R.drawable.bg_house_list_label);
        }
        if (Util.isNotEmpty(label.getText_color())) {
            tv.setTextColor(Color.parseColor(label.getText_color()));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_7F8C9C));
        }
        tv.setTextSize(11);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(Util.dip2px(mContext, 3.0F), Util.dip2px(mContext, 1.0F), Util.dip2px(mContext, 3.0F), Util.dip2px(mContext, 1.0F));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.rightMargin = Util.dip2px(mContext, 5.0F);
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        return tv;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Created from the RecyclerView's context, and later used for rows and extra views.
        inflater = LayoutInflater.from(recyclerView.getContext());
    }

    public void setShareInfos(List<ShareInfo> shareInfos) {
        this.shareInfos = shareInfos;
    }

    //设置数据及分割位置
    public void setHouseData(@Nullable List<NewHouseRes> data, int splitIndex) {
        // Calls the parent directly, because this class's own setNewData override throws.
        super.setNewData(data);
        this.splitIndex = splitIndex;
    }

    //追加数据，并累加分割位置
    public void addHouseData(@NonNull Collection<? extends NewHouseRes> newData, int offset) {
        super.addData(newData);
        // The offset is added to the current split. With splitIndex 5, appending with offset 3
        // moves the split to 8. An offset of 0 keeps it in place.
        this.splitIndex += offset; // 动态更新分割位置
    }

    // 在特定条件下添加额外视图（广告、无结果提示、推荐提示）
    public final void addExtraViews(HouseViewHolder holder, int position) {
        // Both containers are cleared on every bind, so banners and headers never pile up on
        // recycled rows.
        holder.topContainer.removeAllViews();
        holder.bottomContainer.removeAllViews();
        if (isBeforeSplit(position)) {
            // 当前分割位置之前，添加广告
            if ("1".equals(CityUtil.getCurrentCityId()) && Util.isListNotEmpty(shareInfos) && position == 3) {
                View bannerView = inflater.inflate(R.layout.house_list_banner_item, null);
                setupBanner(bannerView);
                holder.bottomContainer.addView(bannerView);
            }
        } else {
            // 当前分割位置，添加页头（无结果提示、推荐提示）
            if (isSplitPosition(position) && position == 0) {
                View view = inflater.inflate(R.layout.item_search_no_result, null);
                view.findViewById(R.id.tv_recommend_desc).setOnClickListener(ThemeListHouseAdapter::onNoResultClick);
                holder.topContainer.addView(view);
            }

            if (isSplitPosition(position)) {
                View view = inflater.inflate(R.layout.item_rec_tip, null);
                view.findViewById(R.id.tv_rec_title).setOnClickListener(ThemeListHouseAdapter::onRecTipClick);
                holder.topContainer.addView(view);
            }
        }
    }

    @Deprecated
    @Override
    public void setNewData(@Nullable List<NewHouseRes> data) {
        // Blocks the parent's single-argument API, which would leave splitIndex unchanged.
        throw new UnsupportedOperationException("请调用双参数的方法");
    }

    @Deprecated
    @Override
    public void addData(@NonNull Collection<? extends NewHouseRes> newData) {
        throw new UnsupportedOperationException("请调用双参数的方法");
    }

    // 判断是否到达指定分割位置（用于添加页头）
    public final boolean isSplitPosition(int position) {
        // Only an exact match counts, so just one data row carries the headers.
        return position == splitIndex;
    }

    // 判断是否在分割位置之前（用于添加广告）
    public boolean isBeforeSplit(int position) {
        // Negative positions also count as before the split.
        return position < splitIndex;
    }

    /**
     * Holds the row's views. They are looked up once here and reused on every bind.
     */
    public static final class HouseViewHolder extends BaseViewHolder {

        public ImageView redPackIcon;

        public RoundedImageView houseImage;

        public TextView providerText;

        public ImageView videoIcon;

        public TextView subletLabel;

        public TextView titleText;

        public TextView descText;

        public TextView subwayText;

        public FlexBoxLayoutMaxLine labelsLayout;

        public TextView priceText;

        public TextView activityOneText;

        public TextView activityTwoText;

        public LinearLayout topContainer;

        public LinearLayout bottomContainer;

        public TextView subPriceText;

        public ImageView collectIcon;

        public HouseViewHolder(@NonNull View itemView, JSONObject analysisJson) {
            super(itemView);
            // Analytics properties are applied to the whole row tree before any child views are
            // looked up.
            SensorsAnalysisUtil.setViewPropertiesRecursive(this.itemView, analysisJson);
            redPackIcon = itemView.findViewById(R.id.iv_red_pack);
            houseImage = itemView.findViewById(R.id.iv_house_image);
            providerText = itemView.findViewById(R.id.tv_provider);
            videoIcon = itemView.findViewById(R.id.iv_vedio);
            subletLabel = itemView.findViewById(R.id.tv_sublet_label);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            subwayText = itemView.findViewById(R.id.tv_subway_desc);
            labelsLayout = itemView.findViewById(R.id.ll_house_labels);
            priceText = itemView.findViewById(R.id.tv_house_price);
            activityOneText = itemView.findViewById(R.id.tv_activity_one);
            activityTwoText = itemView.findViewById(R.id.tv_activity_two);
            topContainer = itemView.findViewById(R.id.ll_item_top_container);
            bottomContainer = itemView.findViewById(R.id.ll_item_bottom_container);
            subPriceText = itemView.findViewById(R.id.tv_sub_house_price);
            collectIcon = itemView.findViewById(R.id.iv_collect);
        }
    }

    /**
     * The previous Glide target for this TextView is cleared before a new load starts. While the
     * new icon loads, the old compound drawable stays visible, and an empty URL removes it at
     * once.
     */
    public final void loadTagIcon(final TextView textView, final String url) {
        SimpleTarget<Drawable> previous = tagIconTargets.remove(textView);
        if (previous != null) {
            GlideApp.with(mContext).clear(previous);
        }
        if (Util.isNotEmpty(url)) {
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables draws using the drawable's bounds, so the
                            // bounds are set to its minimum size first.
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            textView.setCompoundDrawables(resource, null, null, null);
                        }
                    };
            tagIconTargets.put(textView, target);
            GlideApp.with(mContext)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .into(target);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Implemented by the screen that owns the list, which gets both the item and its data index.
     */
    public interface CollectCallback {
        void onCollected(NewHouseRes item, int position);

        void onUncollected(NewHouseRes item, int position);
    }

    public void setCollectCallback(CollectCallback callback) {
        this.collectCallback = callback;
    }

    @SensorsDataInstrumented
    public static void onNoResultClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onRecTipClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
