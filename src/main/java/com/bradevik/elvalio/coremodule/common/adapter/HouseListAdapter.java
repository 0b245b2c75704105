/*
 * Binds house listing rows in a multi-type RecyclerView adapter, showing image, title, price,
 * source line, up to two activity lines, a width-limited row of labels and a collect button.
 * convert passes only NewHouseRes items to bindHouse, which sets every view on each bind so that
 * recycled rows carry no state over. addHouseTags fills the label row from createLabelView, and
 * onViewRecycled hands the text labels to GenerateLabelUtil, whose pool is cleared when the
 * adapter is detached. Collect clicks go through collectCallback and brand-tag clicks open one
 * shared message dialog. Map-house rows swap in their own buttons, rent layout and address rules.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.GenerateLabelUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 房源通用列表
 */
public final class HouseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Items whose item type is 5 are inflated with item_house_list. It is the only type registered
     * in the constructor.
     */
    public static final int HOUSE_ITEM_TYPE = 5;

    public CollectCallback collectCallback;

    /**
     * Read on every bind, so changing it takes effect only for rows bound afterwards.
     */
    public boolean collectVisible = true;//是否显示收藏按钮
    /**
     * Created on the first brand-tag click and reused after that. Only the message changes between
     * clicks.
     */
    public BltMessageDialog messageDialog;


    public HouseListAdapter(List<MultiItemEntity> data, JSONObject extParams) {
        super(data);
        addItemType(HOUSE_ITEM_TYPE, R.layout.item_house_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Entities of any other class are left with their layout as inflated, with nothing bound.
        if (item instanceof NewHouseRes) {
            bindHouse(helper, (NewHouseRes) item);
        }
    }

    public final void bindHouse(BaseViewHolder helper, NewHouseRes houseRes) {
        RoundedImageView houseImg = helper.getView(R.id.iv_house_image);
        if (Util.isNotEmpty(houseRes.getHouse_main_image())) {
            // The view tag holds the URL last loaded, so rebinding the same house skips starting a
            // new Glide request. For example, with tag "u1", a rebind with "u1" does nothing and a
            // bind with "u2" loads it and sets the tag to "u2". Clearing the tag in the else
            // branch makes the next URL always load.
            if (!houseRes.getHouse_main_image().equals(houseImg.getTag())) {
                GlideUtil.loadOverrideImageIfValid(mContext, houseRes.getHouse_main_image(),
                        houseImg,
                        ScreenUtil.dp2px(110), ScreenUtil.dp2px(110),
                        R.mipmap.ic_load_error, R.mipmap.ic_loading);
                houseImg.setTag(houseRes.getHouse_main_image());
            }
        } else {
            houseImg.setImageResource(R.mipmap.loadingpic);
            houseImg.setTag(null);
        }

        // In this helper, setGone(id, true) makes the view visible and false makes it gone. So the
        // video icon and sublet label show only when their flag equals "1", and the description
        // turns red only for activity_type "1".
        helper.setText(R.id.tv_title, houseRes.getHouse_title())
                .setGone(R.id.iv_vedio, "1".equals(houseRes.getIs_has_video()))//是否有视频
                .setGone(R.id.tv_sublet_label, "1".equals(houseRes.getIs_charter()))
                //描述信息 活动状态中显示红色 不是活动的话显示灰色
                .setText(R.id.tv_desc, houseRes.getHouse_desc())
                .setTextColor(R.id.tv_desc, "1".equals(houseRes.getActivity_type()) ? mContext.getResources().getColor(R.color.color_ea3943) :
                        mContext.getResources().getColor(R.color.color_666666))
                .setText(R.id.tv_subway_desc, houseRes.getHouse_address_desc());

        TextView priceTv = helper.getView(R.id.tv_house_price);
        if (Util.isNotEmpty(houseRes.getMonth_rent_prefix())) {
            // The prefix is placed before the rent and passed to addText with size 13, which
            // styles it apart from the amount. With no prefix the rent is set as plain text.
            RichTextHelper.from(mContext, houseRes.getMonth_rent_prefix() + houseRes.getMonth_rent())
                    .addText(houseRes.getMonth_rent_prefix()).setTextSize(13)
                    .applyTo(priceTv);
        } else {
            priceTv.setText(houseRes.getMonth_rent());
        }

        TextView providerTv = helper.getView(R.id.tv_provider);
        // A video takes priority: the line reads the video source plus "·视频". Otherwise the photo
        // count must be numeric and above zero, giving for example "source·12". A count of "0" or
        // a non-numeric value hides the line, and isNumeric is checked first so parseFloat is not
        // reached with a bad value.
        if ("1".equals(houseRes.getIs_has_video())) {
            providerTv.setVisibility(View.VISIBLE);
            providerTv.setText(String.format("%s·视频", houseRes.getHouse_video_source()));
        } else {
            if (Util.isNumeric(houseRes.getHouse_photo_num()) &&
                    Float.parseFloat(houseRes.getHouse_photo_num()) > 0) {
                providerTv.setVisibility(View.VISIBLE);
                providerTv.setText(String.format("%s·%s", houseRes.getHouse_img_source(), houseRes.getHouse_photo_num()));
            } else {
                providerTv.setVisibility(View.GONE);
            }
        }

        ViewGroup labelsGroupFlowLayout = helper.getView(R.id.ll_house_labels);
        addHouseTags(houseRes, labelsGroupFlowLayout);

        //房源活动
        TextView tvActivityOne = helper.getView(R.id.tv_activity_one);
        TextView tvActivityTwo = helper.getView(R.id.tv_activity_two);

        // At most two activities are shown; any entries after index 1 are ignored. Each visible
        // line gets its icon from its own tag_img_url.
        if (Util.hasItems(houseRes.getHouse_activities())) {
            tvActivityOne.setVisibility(View.VISIBLE);
            tvActivityOne.setText(houseRes.getHouse_activities().get(0).getDesc());
            //根据返回的icon设置图片
            setCompoundDrawableFromUrl(tvActivityOne, houseRes.getHouse_activities().get(0).getTag_img_url());
            if (houseRes.getHouse_activities().size() > 1) {
                tvActivityTwo.setVisibility(View.VISIBLE);
                tvActivityTwo.setText(houseRes.getHouse_activities().get(1).getDesc());
                setCompoundDrawableFromUrl(tvActivityTwo, houseRes.getHouse_activities().get(1).getTag_img_url());
            } else {
                tvActivityTwo.setVisibility(View.GONE);
            }
        } else {
            tvActivityOne.setVisibility(View.GONE);
            tvActivityTwo.setVisibility(View.GONE);
        }
        //收藏
        ImageView collectImg = helper.getView(R.id.iv_collect);
        // The button shows only when collectVisible is on and the house is neither a map house nor
        // a better house. Its icon is chosen from is_collect on every bind.
        collectImg.setVisibility(collectVisible && !"1".equals(houseRes.getIs_map_house()) && !"1".equals(houseRes.getIs_better_house())
                ? View.VISIBLE : View.GONE);
        collectImg.setImageResource("1".equals(houseRes.getIs_collect()) ?
                R.drawable.ic_has_collect_red : R.drawable.ic_not_collect_gray);
        // The listener is replaced on each bind so it captures this bind's houseRes. The position
        // is read from the holder at click time.
        collectImg.setOnClickListener(v -> onCollectClick(houseRes, helper, v));
        ImageView ivRedPack = helper.getView(R.id.iv_red_pack);
        if (!TextUtils.isEmpty(houseRes.getBrand_tag_img_url())) {
            GlideUtil.loadTrimmedImageSafely(mContext, houseRes.getBrand_tag_img_url(), ivRedPack);
            ivRedPack.setVisibility(View.VISIBLE);
        } else {
            ivRedPack.setVisibility(View.GONE);
        }
        // setOnClickListener marks a view clickable, so after clearing the listener, clickable is
        // set back to false for tags without alert text.
        if (!TextUtils.isEmpty(houseRes.getBrand_tag_alert_content())) {
            ivRedPack.setOnClickListener(v -> onBrandTagClick(houseRes, v));
        } else {
            ivRedPack.setOnClickListener(null);
            ivRedPack.setClickable(false);
        }

        if ("1".equals(houseRes.getIs_map_house())) {
            // For map houses the two ask buttons are registered as child clicks, which reach the
            // adapter's child-click listener rather than this class. setVisible here toggles
            // between visible and invisible.
            helper.setVisible(R.id.llButtons, true)
                    .addOnClickListener(R.id.tvAsk1)
                    .addOnClickListener(R.id.tvAsk2);
        } else {
            helper.setGone(R.id.llButtons, false);
        }

        //地图找房房源挂牌租金单独定义布局
        if ("1".equals(houseRes.getIs_map_house()) && !TextUtils.isEmpty(houseRes.getBuild_price())) {
            helper.setGone(R.id.llHouseRents, false)
                    .setGone(R.id.llBuildingRent, true)
                    .setText(R.id.tvBuildingRent, houseRes.getBuild_price());
        } else {
            helper.setGone(R.id.llHouseRents, true)
                    .setGone(R.id.llBuildingRent, false);
        }

        //房源地址
        if (!"1".equals(houseRes.getIs_map_house()) && !TextUtils.isEmpty(houseRes.getStreet_desc())) {
            helper.setGone(R.id.tvStreetDesc, true)
                    .setText(R.id.tvStreetDesc, houseRes.getStreet_desc());
        } else {
            helper.setGone(R.id.tvStreetDesc, false);
        }

        // The whole card is reported as a child click, so row taps go to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.cl_house_item);
    }

    /**
     * Loads an image from url asynchronously and puts it at the left of the text, or clears all
     * four compound drawables when the url is empty.
     */
    public final void setCompoundDrawableFromUrl(final TextView textView, String url) {
        if (Util.isNotEmpty(url)) {

            GlideApp.with(mContext)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to its minimum width and height first.
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            textView.setCompoundDrawables(resource, null, null, null);
                        }
                    });
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Empties the label pool once the list no longer uses this adapter.
        GenerateLabelUtil.clearPool();
    }

    public final void addHouseTags(NewHouseRes houseRes, ViewGroup parent) {
        // Clearing first is required because the row is reused: labels from the previous house
        // would otherwise remain.
        parent.removeAllViews();
        if (!Util.hasItems(houseRes.getHouse_tags())) {
            return;
        }
        // The labels may use the screen width minus 155dp. Each label adds its measured width plus
        // its 5dp right margin. Labels whose text is empty are skipped, including image labels.
        int screenW = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(155);
        int sumW = 0;
        for (NewHouseRes.Label tag : houseRes.getHouse_tags()) {
            if (!Util.isNotEmpty(tag.getText())) {
                continue;
            }

            View labelView = createLabelView(tag);
            sumW += MeasureSpecUtil.getMeasuredWidth(labelView) + Util.dp2px(mContext, 5);
            // The first label that brings the sum to the limit or past it ends the loop, and later
            // labels are not tried. For example, with 205dp available and widths of 60, 70, 60 and
            // 20dp, the running sums are 65, 135, 200 and 225, so three labels are added.
            if (sumW >= screenW) {
                break;
            }
            parent.addView(labelView);

        }

    }

    /**
     * Builds an image label when img_url is set, scaled to a 15dp height, and a styled text label
     * otherwise. Both get a 5dp right margin, which matches the spacing addHouseTags counts.
     */
    public final View createLabelView(NewHouseRes.Label jsonObj) {
        if (Util.isNotEmpty(jsonObj.getImg_url())) {
            ImageView imageView = new ImageView(mContext);
            GlideUtil.loadBitmapScaledToFitHeight(mContext, jsonObj.getImg_url(), imageView, Util.dp2px(mContext, 15));
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Util.dp2px(mContext, 5);
            imageView.setLayoutParams(layoutParams);
            return imageView;
        } else {
            BltTextView tv = new BltTextView(mContext);
            tv.setText(jsonObj.getText());
            //设置背景颜色
            if (Util.isNotEmpty(jsonObj.getBg_color())) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
                // colors must be formats such as "#RRGGBB" or "#AARRGGBB".
                int color = Color.parseColor(jsonObj.getBg_color());
                tv.setSolidColor(color);
                tv.setRadius(Util.dp2px(mContext, 2));
            }
            //设置边框颜色
            if (Util.isNotEmpty(jsonObj.getBorder_color())) {
                int color = Color.parseColor(jsonObj.getBorder_color());
                tv.setStrokeColor(color, ScreenUtil.dp2px(0.5f));
                tv.setRadius(Util.dp2px(mContext, 2));
            }

            // The default background is used only when the label has neither a fill color nor a
            // border color.
            if (!Util.isNotEmpty(jsonObj.getBg_color()) && !Util.isNotEmpty(jsonObj.getBorder_color())) {
                tv.setBackgroundResource(R.drawable.bg_house_list_label);
            }

            //设置字体颜色
            if (Util.isNotEmpty(jsonObj.getText_color())) {
                int color = Color.parseColor(jsonObj.getText_color());
                tv.setTextColor(color);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_7F8C9C));
            }

            tv.setTextSize(11);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(Util.dp2px(mContext, 3), Util.dp2px(mContext, 1), Util.dp2px(mContext, 3), Util.dp2px(mContext, 1));


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Util.dp2px(mContext, 5);
            layoutParams.gravity = Gravity.CENTER;
            tv.setLayoutParams(layoutParams);
            return tv;
        }

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Each TextView child is handed to GenerateLabelUtil when its row is recycled. The
        // children remain in the layout until addHouseTags clears them on the next bind.
        ViewGroup labelsGroupFlowLayout = holder.getView(R.id.ll_house_labels);

        if (labelsGroupFlowLayout != null && labelsGroupFlowLayout.getChildCount() > 0) {
            for (int i = 0; i < labelsGroupFlowLayout.getChildCount(); i++) {
                View child = labelsGroupFlowLayout.getChildAt(i);
                // image labels are ImageViews and are not pooled
                if (child instanceof TextView) {
                    GenerateLabelUtil.recycleView((TextView) child);
                }
            }
        }
    }

    /**
     * Does nothing while no callback is set. A true isCollect calls onCollect and false calls
     * onCancelCollect, passing the position unchanged.
     */
    public final void notifyCollect(NewHouseRes houseRes, int layoutPos, boolean isCollect) {
        if (collectCallback != null) {
            if (isCollect) {
                collectCallback.onCollect(houseRes, layoutPos);
            } else {
                collectCallback.onCancelCollect(houseRes, layoutPos);
            }

        }
    }

    @SensorsDataInstrumented
    private void onCollectClick(NewHouseRes houseRes, BaseViewHolder helper, View v) {
        // Passes true when is_collect equals "1" and false otherwise. The callback decides what
        // happens and can update the item.
        if ("1".equals(houseRes.getIs_collect())) {
            notifyCollect(houseRes, helper.getLayoutPosition(), true);
        } else {
            notifyCollect(houseRes, helper.getLayoutPosition(), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBrandTagClick(NewHouseRes houseRes, View v) {
        if (messageDialog == null) {
            messageDialog = new BltMessageDialog();
            messageDialog.setButtonMode(1);
            messageDialog.setNatureText("知道了");
        }

        messageDialog.setMessage(houseRes.getBrand_tag_alert_content());
        // The dialog needs a FragmentManager, so it is shown only when the current activity is a
        // FragmentActivity. Otherwise the click only updates the message.
        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() != null &&
                ActivityLifecycleHelper.getInstance().getCurrentActivity() instanceof FragmentActivity) {
            messageDialog.showWithDefaultTag(((FragmentActivity) ActivityLifecycleHelper.getInstance().getCurrentActivity()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCollectCallback(CollectCallback collectCallback) {
        this.collectCallback = collectCallback;
    }

    public void setCollectVisible(boolean collectVisible) {
        this.collectVisible = collectVisible;
    }

    /**
     * Receives collect-button clicks with the house and its layout position at the time of the
     * click.
     */
    public interface CollectCallback {
        void onCollect(NewHouseRes houseRes, int position);

        void onCancelCollect(NewHouseRes houseRes, int position);
    }


}
