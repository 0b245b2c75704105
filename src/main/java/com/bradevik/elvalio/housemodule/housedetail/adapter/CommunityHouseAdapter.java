/*
 * Binds NewHouseRes items into rows of the three-level horizontal house list: an image, an
 * optional photo label, the title, the rent, a joined area and house description, and a single row
 * of tags. addLabels builds each tag view through createLabelView and stops once the measured
 * widths fill the row. setElementContent fills the shared sensorsData JSON object.
 * onBindViewHolder applies that object to every item view after the base binding, so
 * setElementContent has to run before rows are bound for its value to reach them.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityHouseAdapter extends BaseQuickAdapter<NewHouseRes, BaseViewHolder> {

    /**
     * Analytics properties shared by all rows. The field is null until setElementContent runs, and
     * it is passed on each bind to SensorsAnalysisUtil.
     */
    public JSONObject sensorsData;

    public CommunityHouseAdapter(@Nullable List<NewHouseRes> data) {
        super(R.layout.item_horizontal_three_level_house_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewHouseRes item) {
        // A null item leaves the recycled row showing whatever the previous binding put into it.
        if (item != null) {
            SWImageView swImageView = helper.getView(R.id.iv_house_image);
            GlideUtil.loadImageIfValid(mContext, item.getHouse_main_image(), swImageView
                    , R.mipmap.ic_load_error, R.mipmap.ic_loading);
            // When a description is present, the label shows it followed by 成交. Otherwise setGone
            // with false sets the label GONE, so it also frees its space.
            if(Util.isNotEmpty(item.getHouse_image_desc())){
                helper.setText(R.id.tv_photo_label, String.format("%s成交", item.getHouse_image_desc()));
                helper.setVisible(R.id.tv_photo_label, true);
            }else{
                helper.setGone(R.id.tv_photo_label, false);
            }
            helper.setText(R.id.tv_title, item.getHouse_title());
            helper.setText(R.id.tv_house_price, item.getMonth_rent());
            helper.setText(R.id.tv_house_desc, item.getHouse_desc());
            //区域描述和房源描述都存在时用竖杠(|)分割，否则不用
            if (Util.isNotEmpty(item.getHouse_area_desc()) && Util.isNotEmpty(item.getHouse_desc())) {
                helper.setText(R.id.tv_house_desc, String.format("%s | %s", item.getHouse_area_desc(), item.getHouse_desc()));
            } else {
                // A missing part becomes an empty string. For example, area "A" with a null
                // description shows "A" rather than "Anull".
                helper.setText(R.id.tv_house_desc, String.format("%s%s",
                        item.getHouse_area_desc() == null ? "" : item.getHouse_area_desc(),
                        item.getHouse_desc() == null ? "" : item.getHouse_desc()));
            }

            LinearLayout linearLayout = helper.getView(R.id.ll_house_labels);
            addLabels(item, linearLayout);

        }
    }

    /**
     * 添加标签
     * 依次计算每个标签的宽度，一行放不下时停止添加
     */
    public final void addLabels(NewHouseRes res, LinearLayout linearLayout) {
        // With no tags, the whole container is hidden and nothing is measured.
        if (!Util.isNotEmptyList(res.getHouse_tags())) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        // A recycled row still holds the previous item's tag views, so they are removed before
        // refilling.
        linearLayout.removeAllViews();

        //一行最大的可摆放宽度
        int max = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(155.0F);
        // Running total of each label's measured width plus its 5dp right margin. Example: max
        // 200px, margin 10px, labels measuring 90 and 100 give totals 100 and then 210, so only
        // the first label is added. A total exactly equal to max is also rejected.
        int tempWidth = 0;
        for (NewHouseRes.Label label : res.getHouse_tags()) {
            // Labels with empty text are skipped even when they carry an image URL, so an image
            // label only appears if it also has text.
            if(!Util.isNotEmpty(label.getText())){
                continue;
            }
            View textView = createLabelView(label);
            //需要其所占宽度
            int textViewWidth = MeasureSpecUtil.measureWidth(textView) + Util.dpToPx(mContext, 5F);
            tempWidth += textViewWidth;
            //如果这时超过能放置的区域，退出标签装填
            if (tempWidth >= max) {
                // Stopping here, rather than skipping this label, keeps the tags in order: a
                // shorter label later in the list is never placed after one that did not fit.
                break;
            }
            linearLayout.addView(textView);
        }

    }

    /**
     * Returns an ImageView when the label has an image URL, loaded through GlideUtil with a 15dp
     * height argument. Otherwise it returns a styled BltTextView. Both get a 5dp right margin, and
     * addLabels measures the view before attaching it.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        Context context = mContext;
        View view = null;
        if(Util.isNotEmpty(label.getImg_url())){
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.rightMargin = Util.dpToPx(context, 5F);
            imageView.setLayoutParams(imageParams);
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), imageView, Util.dpToPx(context, 15F));
            view = imageView;
        }else{
            BltTextView textView = new BltTextView(context);
            textView.setText(label.getText());
            if(Util.isNotEmpty(label.getBg_color())){
                textView.setSolidColor(Color.parseColor(label.getBg_color()));
                textView.setRadius(Util.dpToPx(context, 2F));
            }
            if (Util.isNotEmpty(label.getBorder_color())){
                textView.setStrokeColor(Color.parseColor(label.getBorder_color()), ScreenUtil.dp2px(0.5f));
                textView.setRadius(Util.dpToPx(context, 2F));
            }
            // The default drawable background is used only when neither a fill colour nor a border
            // colour was given, so a custom colour replaces the default look.
            if (!Util.isNotEmpty(label.getBg_color())&&!Util.isNotEmpty(label.getBorder_color())) {
                textView.setBackgroundResource(com.bradevik.elvalio.coremodule.R.drawable.bg_house_list_label);
            }
            if (Util.isNotEmpty(label.getText_color())){
                textView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                textView.setTextColor(context.getResources().getColor(com.bradevik.elvalio.coremodule.R.color.color_7F8C9C));
            }
            textView.setTextSize(11);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(Util.dpToPx(context, 3F), Util.dpToPx(context, 1F), Util.dpToPx(context, 3F), Util.dpToPx(context, 1F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dpToPx(context, 5F);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            view = textView;
        }

        return view;
    }

    /**
     * 设置点击位置标题
     */
    public void setElementContent(String content) {
        try {
            // The JSON object is created on first use and then reused, so later calls overwrite
            // the $element_content key in place.
            if (sensorsData==null) {
                sensorsData = new JSONObject();
            }
            sensorsData.put("$element_content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // Runs after the base bind so the analytics properties are set on the finished item view
        // and its children.
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsData);
    }
}
