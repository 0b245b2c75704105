/*
 * Binds house listing rows through BaseQuickAdapter. onCreateDefViewHolder inflates
 * item_house_list into a HouseViewHolder. convert turns the layout position into a data index and
 * calls bindHouseItem, which fills the image, provider caption, title, description, address,
 * price, struck-through old price, activity lines, labels and brand tag. addHouseLabels builds
 * labels with createLabelView until the available width is used up. Collect taps go to a
 * caller-set collectCallback, and brand tag taps open one shared message dialog held in
 * alertDialog.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import org.json.JSONObject;

public class CommonVerticalHouseListAdapter extends BaseQuickAdapter<NewHouseRes, CommonVerticalHouseListAdapter.HouseViewHolder> {
    /**
     * Receives collect and uncollect taps. While it is null, a tap on the collect icon is only
     * recorded for analytics.
     */
    public ThemeListHouseAdapter.CollectCallback collectCallback;
    /**
     * Built lazily on the first brand tag tap and reused afterwards; only its message changes per
     * item.
     */
    public BltMessageDialog alertDialog;

    public CommonVerticalHouseListAdapter() {
        super(R.layout.item_house_list);
    }

    @Override
    public void convert(HouseViewHolder helper, NewHouseRes item) {
        // getLayoutPosition counts header views, so the header count is subtracted to get the data
        // index. For example, with one header, layout position 3 binds data item 2.
        bindHouseItem(helper, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    public HouseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list, parent, false);
        // Every holder created here gets a new, empty property object for its analytics view
        // properties.
        return new HouseViewHolder(view, new JSONObject());
    }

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

        public HouseViewHolder(@NonNull final View itemView, JSONObject sensorsProps) {
            super(itemView);

            // Attaches the given analytics properties to the item view and its descendants before
            // the child views are looked up.
            SensorsAnalysisUtil.setViewPropertiesRecursive(this.itemView, sensorsProps);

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
     * Holders are recycled, so each optional piece is shown or hidden on every bind rather than
     * left from a previous item. i is a data index, not a layout position.
     */
    public final void bindHouseItem(HouseViewHolder holder, int i) {
        final NewHouseRes item = getItem(i);
        holder.getView(R.id.cl_house_item).setBackground(null);
        // Loads the main image at a fixed 110dp square, with error and loading placeholders.
        GlideUtil.loadOverrideImageIfValid(mContext, item.getHouse_main_image(),
                holder.houseImage,
                ScreenUtil.dp2px(110),
                ScreenUtil.dp2px(110),
                R.mipmap.ic_load_error,
                R.mipmap.ic_loading);

        holder.videoIcon.setVisibility("1".equals(item.getIs_has_video()) ? View.VISIBLE : View.GONE);
        // Video listings caption the video source with a video suffix. Otherwise the caption shows
        // the image source and photo count, but only when the count is numeric and above zero:
        // "12" gives source·12, while "0" or a non-number hides the caption.
        if ("1".equals(item.getIs_has_video())) {
            holder.providerText.setVisibility(View.VISIBLE);
            holder.providerText.setText(String.format("%s·视频", item.getHouse_video_source()));
        } else {
            if (Util.isNumber(item.getHouse_photo_num()) && Float.parseFloat(item.getHouse_photo_num()) > 0) {
                holder.providerText.setVisibility(View.VISIBLE);
                holder.providerText.setText(String.format("%s·%s", item.getHouse_img_source(), item.getHouse_photo_num()));
            } else {
                holder.providerText.setVisibility(View.GONE);
            }
        }
        holder.titleText.setText(item.getHouse_title());
        holder.subletLabel.setVisibility("1".equals(item.getIs_charter()) ? View.VISIBLE : View.GONE);
        // An activity type of "1" switches the description to color_ea3943; any other value uses
        // color_666666.
        holder.descText.setTextColor("1".equals(item.getActivity_type()) ? mContext.getResources().getColor(R.color.color_ea3943) : mContext.getResources().getColor(R.color.color_666666));
        holder.descText.setText(item.getHouse_desc());
        if (TextUtils.isEmpty(item.getHouse_desc())) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
        }
        holder.subwayText.setText(item.getHouse_address_desc());
        if (TextUtils.isEmpty(item.getHouse_address_desc())) {
            holder.subwayText.setVisibility(View.GONE);
        } else {
            holder.subwayText.setVisibility(View.VISIBLE);
        }
        holder.priceText.setPadding(0, 0, 0, 0);
        // With a prefix, the whole text is prefix plus rent, and only the prefix part is set to
        // 13sp through RichTextHelper. For example, prefix "from " and rent "2000" show as "from
        // 2000" with "from " at 13sp.
        if (Util.isNotEmpty(item.getMonth_rent_prefix())) {
            RichTextHelper.from(mContext, (item.getMonth_rent_prefix() + item.getMonth_rent()))
                    .addText(item.getMonth_rent_prefix())
                    .setTextSize(13)
                    .applyTo(holder.priceText);
        } else {
            holder.priceText.setText(item.getMonth_rent());
        }

        addHouseLabels(item, holder.labelsLayout);
        // At most two activities are shown; a third or later entry is ignored.
        if (Util.isListNotEmpty(item.getHouse_activities())) {
            holder.activityOneText.setVisibility(View.VISIBLE);
            holder.activityOneText.setText(item.getHouse_activities().get(0).getDesc());
            loadTagIcon(holder.activityOneText, item.getHouse_activities().get(0).getTag_img_url());
            if (item.getHouse_activities().size() > 1) {
                holder.activityTwoText.setVisibility(View.VISIBLE);
                holder.activityTwoText.setText(item.getHouse_activities().get(1).getDesc());
                loadTagIcon(holder.activityTwoText, item.getHouse_activities().get(1).getTag_img_url());
            } else {
                holder.activityTwoText.setVisibility(View.GONE);
            }
        } else {
            holder.activityOneText.setVisibility(View.GONE);
            holder.activityTwoText.setVisibility(View.GONE);
        }

        // The strike-through flag is ORed into the existing paint flags so the other flags are
        // kept. The text is the old rent followed by the unit, and only the unit is set to 8sp.
        if (Util.isNotEmpty(item.getMonth_rent_del())) {
            holder.subPriceText.setVisibility(View.VISIBLE);
            holder.subPriceText.getPaint().setFlags(holder.subPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            RichTextHelper.from(mContext, String.format("%s元/月", item.getMonth_rent_del()))
                    .addText("元/月")
                    .setTextSize(8)
                    .applyTo(holder.subPriceText);
        } else {
            holder.subPriceText.setVisibility(View.GONE);
        }
        holder.collectIcon.setVisibility(View.GONE);
        // The icon follows the current collect flag, where "1" means collected.
        holder.collectIcon.setImageResource("1".equals(item.getIs_collect()) ? R.drawable.ic_has_collect_red : R.drawable.ic_not_collect_black);

        // The lambda captures item and the data index i, so the callback gets the position used
        // for this bind.
        holder.collectIcon.setOnClickListener(v -> onCollectClick(item, i, v));

        if (!TextUtils.isEmpty(item.getBrand_tag_img_url())) {
            GlideUtil.loadTrimmedImageSafely(mContext, item.getBrand_tag_img_url(), holder.redPackIcon);
            holder.redPackIcon.setVisibility(View.VISIBLE);
        } else {
            holder.redPackIcon.setVisibility(View.GONE);
        }
        // Only tags with alert text get a listener. Clearing it otherwise stops a recycled icon
        // from opening the previous item's alert.
        if (!TextUtils.isEmpty(item.getBrand_tag_alert_content())) {
            holder.redPackIcon.setOnClickListener(v -> showBrandTagAlert(item, v));
        } else {
            holder.redPackIcon.setOnClickListener(null);
        }
    }

    /**
     * Picks the action from the item's current flag: "1" (already collected) passes true to
     * notifyCollectChanged, anything else passes false. The click is then reported to analytics.
     */
    @SensorsDataInstrumented
    private void onCollectClick(NewHouseRes item, int pos, View v) {
        if ("1".equals(item.getIs_collect())) {
            notifyCollectChanged(item, pos, true);
        } else {
            notifyCollectChanged(item, pos, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reuses or builds the single-button dialog and puts this item's alert text in it. The dialog
     * is shown only when the current activity is a FragmentActivity, since it needs that
     * activity's support fragment manager. Otherwise nothing appears, but the click is still
     * tracked.
     */
    @SensorsDataInstrumented
    private void showBrandTagAlert(NewHouseRes item, View v) {
        if (alertDialog == null) {
            alertDialog = new BltMessageDialog();
            alertDialog.setButtonMode(1);
            alertDialog.setConfirmText("知道了");
        }
        alertDialog.setMessage(item.getBrand_tag_alert_content());


        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() != null &&
                ActivityLifecycleHelper.getInstance().getCurrentActivity() instanceof FragmentActivity) {
            alertDialog.showWithDefaultTag(((FragmentActivity) ActivityLifecycleHelper.getInstance().getCurrentActivity()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets a remote icon as the left compound drawable of textView. The requested URL is stored in
     * the view's tag and checked when the image arrives, so a recycled view now bound to another
     * URL, or to none (tag null), ignores a late result. Bounds are set because
     * setCompoundDrawables needs them before it draws.
     */
    public final void loadTagIcon(final TextView textView, String tagIcon) {
        if (Util.isNotEmpty(tagIcon)) {
            final String requestedIcon = tagIcon;
            textView.setTag(requestedIcon);
            GlideApp.with(mContext)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(tagIcon)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (!requestedIcon.equals(textView.getTag())) {
                                return;
                            }
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            textView.setCompoundDrawables(resource, null, null, null);
                        }
                    });
        } else {
            textView.setTag(null);
            textView.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * Rebuilds the label row. Labels with text are measured one at a time, each plus a 5dp gap,
     * until the running width reaches the screen width minus 155dp; the label that reaches it and
     * every later one are dropped. For example, at density 1 on a 360dp screen the budget is 205:
     * labels of 60, 70 and 70 give 65, 140 and then 215, so two fit. Labels with empty text are
     * skipped even if they have an image.
     */
    public final void addHouseLabels(NewHouseRes item, FlexBoxLayoutMaxLine labelsLayout) {
        if (Util.isListNotEmpty(item.getHouse_tags())) {
            labelsLayout.setVisibility(View.VISIBLE);
            labelsLayout.removeAllViews();
            int lineWidth = 0;
            int maxWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(155);
            for (NewHouseRes.Label label : item.getHouse_tags()) {
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createLabelView(label);
                    lineWidth += MeasureSpecUtil.getMeasuredWidth(labelView) + Util.dip2px(mContext, 5);
                    if (lineWidth >= maxWidth) {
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
     * Returns an image label when img_url is set, otherwise a styled text label. A background
     * color and a border color can both apply; with neither, the default label drawable is used.
     * Color.parseColor throws IllegalArgumentException on a malformed string. Both kinds carry the
     * 5dp right margin that addHouseLabels adds to its width.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(mContext, 5);
            imageView.setLayoutParams(lp);
            GlideUtil.loadBitmapScaledToFitHeight(mContext, label.getImg_url(), imageView, Util.dip2px(mContext, 15));
            return imageView;
        } else {
            BltTextView textView = new BltTextView(mContext);
            textView.setText(label.getText());
            if (Util.isNotEmpty(label.getBg_color())) {
                textView.setSolidColor(Color.parseColor(label.getBg_color()));
                textView.setRadius(Util.dip2px(mContext, 2));
            }
            if (Util.isNotEmpty(label.getBorder_color())) {
                textView.setStrokeColor(Color.parseColor(label.getBorder_color()), ScreenUtil.dp2px(0.5f));
                textView.setRadius(Util.dip2px(mContext, 2));
            }
            if (!Util.isNotEmpty(label.getBg_color()) && !Util.isNotEmpty(label.getBorder_color())) {
                textView.setBackgroundResource(R.drawable.bg_house_list_label);
            }
            if (Util.isNotEmpty(label.getText_color())) {
                textView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_7F8C9C));
            }
            textView.setTextSize(11);

            textView.setGravity(Gravity.CENTER);
            textView.setPadding(Util.dip2px(mContext, 3), Util.dip2px(mContext, 1), Util.dip2px(mContext, 3), Util.dip2px(mContext, 1));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(mContext, 5);
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            return textView;
        }
    }

    /**
     * Turns the current state into the opposite action: true (already collected) calls
     * onUncollected, and false calls onCollected. With no callback set, nothing happens.
     */
    public final void notifyCollectChanged(NewHouseRes item, int position, boolean isCollect) {
        if (collectCallback != null) {
            if (isCollect) {
                collectCallback.onUncollected(item, position);
            } else {
                collectCallback.onCollected(item, position);
            }
        }
    }

    public void setCollectCallback(ThemeListHouseAdapter.CollectCallback collectCallback) {
        this.collectCallback = collectCallback;
    }

    public interface CollectCallback {
        void onCancelCollect(NewHouseRes item, int position);

        void onCollect(NewHouseRes item, int position);
    }
}
