/*
 * Binds hot community rows for a horizontal list: cover image with loading and error placeholders,
 * a homes-for-rent count, name, price range, distance and area. It also builds label views, either
 * an image or a styled text chip. One shared analytics property object, created on the first
 * setElementContent call, is applied to every row after the base class binds it.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict;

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
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityListAdapter extends BaseQuickAdapter<HotCommunityBean.CommunityInfo, BaseViewHolder> {
    public CommunityListAdapter(@Nullable List<HotCommunityBean.CommunityInfo> data) {
        super(R.layout.item_horizontal_subdistrict_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotCommunityBean.CommunityInfo item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            SWImageView imageView = helper.getView(R.id.iv_house_image);
            GlideUtil.loadImageIfValid(mContext, item.getMain_pic(), imageView, R.mipmap.ic_load_error, R.mipmap.ic_loading);

            // Example: a count of 12 shows as "12套在租".
            helper.setText(R.id.tv_house_number, item.getHouse_num() + "套在租");
            helper.setText(R.id.tv_title, item.getSubdistrict_name());
            helper.setText(R.id.tv_house_price, item.getPrice_range());
            // Example: a distance of 500 shows as "周边500米".
            helper.setText(R.id.tv_house_desc, String.format("周边%s米", item.getDistance()));
            helper.setText(R.id.tv_house_area, item.getHouse_area());
        }
    }

    /**
     * An image URL takes priority: when present, the text, colors and background are ignored. The
     * image is scaled to 15 dp high with a 5 dp right margin.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView imgView = new ImageView(mContext);
            GlideUtil.loadBitmapScaledToFitHeight(mContext, label.getImg_url(), imgView, Util.dp2px(mContext, 15f));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dp2px(mContext, 5f);
            imgView.setLayoutParams(lp);
            return imgView;
        }
        BltTextView textView = new BltTextView(mContext);
        textView.setText(label.getText());
        // A custom background color becomes a solid fill with 2 dp corners; with no color, the
        // shared label drawable is used instead.
        if (Util.isNotEmpty(label.getBg_color())) {
            textView.setSolidColor(Color.parseColor(label.getBg_color()));
            textView.setRadius(Util.dp2px(mContext, 2f));
        } else {
            textView.setBackgroundResource(com.bradevik.elvalio.coremodule.R.drawable.bg_house_list_label);
        }

        if (Util.isNotEmpty(label.getText_color())) {
            textView.setTextColor(Color.parseColor(label.getText_color()));
        } else {
            textView.setTextColor(mContext.getResources().getColor(com.bradevik.elvalio.coremodule.R.color.color_7F8C9C));
        }
        // 11 sp text with 3 dp horizontal and 1 dp vertical padding. The 5 dp right margin matches
        // the image branch, so mixed labels are spaced evenly in a row.
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(Util.dp2px(mContext, 3f), Util.dp2px(mContext, 1f), Util.dp2px(mContext, 3f), Util.dp2px(mContext, 1f));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = Util.dp2px(mContext, 5f);
        lp.gravity = Gravity.CENTER;
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Shared by every row. It is created on the first setElementContent call and reused after
     * that, so each call only overwrites "$element_content".
     */
    public JSONObject sensorsData;

    public void setElementContent(String title) {
        try {
            if (sensorsData == null) {
                sensorsData = new JSONObject();
            }
            sensorsData.put("$element_content", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The base bind runs first, so the analytics properties are applied to the row and its
        // children as they will be displayed.
        super.onBindViewHolder(helper, position);
        SensorsAnalysisUtil.setViewPropertiesRecursive(helper.itemView, sensorsData);
    }
}
