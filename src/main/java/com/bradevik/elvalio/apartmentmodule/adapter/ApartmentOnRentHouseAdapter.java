/*
 * Binds rental house entries into horizontal list cards. Each card shows the main image, an
 * optional photo caption, title, rent, description, address line and one row of tag labels that
 * stops before it overflows. Taps on the card container are routed through the quick adapter's
 * child-click mechanism. After every bind, the analytics properties given at construction are
 * applied to the whole row view.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.List;

import org.json.JSONObject;

public class ApartmentOnRentHouseAdapter extends BaseQuickAdapter<RentingHouseListBean.HouseData, BaseViewHolder> {

    /**
     * One object shared by every row and applied again on each bind.
     */
    public JSONObject sensorsProperties;

    public ApartmentOnRentHouseAdapter(@Nullable List<RentingHouseListBean.HouseData> data, JSONObject sensorsProperties) {
        super(R.layout.item_horizontal_two_level_house_list, data);
        this.sensorsProperties = sensorsProperties;
    }

    @Override
    public void convert(BaseViewHolder helper, RentingHouseListBean.HouseData item) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (item == null) {
            return;
        }

        ImageView iv_house_image = helper.getView(R.id.iv_house_image);
        GlideUtil.loadImageWithErrorAndPlaceholder(mContext, item.getHouse_main_image(), iv_house_image, R.mipmap.ic_load_error, R.mipmap.ic_loading);

        // Lets the adapter's item-child click listener receive taps on the card container.
        helper.addOnClickListener(R.id.cl_container);

        // The caption shows only when it is non-empty. Otherwise the view is gone, so it takes no
        // space.
        if (Util.isNotEmpty(item.getHouse_image_desc())) {
            helper.setVisible(R.id.tv_photo_desc, true);
            helper.setText(R.id.tv_photo_desc, item.getHouse_image_desc());
        } else {
            helper.setGone(R.id.tv_photo_desc, false);
        }

        helper.setText(R.id.tv_title, item.getHouse_title())
                .setText(R.id.tv_house_price, item.getMonth_rent())
                .setText(R.id.tv_house_desc, item.getHouse_desc())
                .setText(R.id.tv_subway_desc, item.getHouse_address_desc());

        addLabels(item.getHouse_tags(), helper.getView(R.id.ll_house_labels));

    }

    /**
     * Adds tags in order until the running width reaches the screen width minus 140dp. The tag
     * that crosses that limit is dropped, and the loop stops. For example, a 360dp screen leaves
     * 220dp. Null or empty tags are not added. A null or empty list leaves no labels.
     */
    public final void addLabels(List<String> tags, LinearLayout ll_labels) {
        // Labels from a previously bound row are removed first, because recycled rows keep their
        // children.
        ll_labels.removeAllViews();
        if (Util.isNotEmptyList(tags)) {
            int screenWidth = ScreenUtil.getScreenWidth(mContext);
            int margin = screenWidth - ScreenUtil.dp2px(140);
            int labelWidth = 0;
            for (int i = 0; i < tags.size(); i++) {
                if (Util.isNotEmpty(tags.get(i))) {
                    TextView labelView = createLabelView(tags.get(i));
                    // Each label adds its measured width plus the 5dp right margin set in
                    // createLabelView. With a 220dp budget and 60dp labels, the running totals are
                    // 65, 130 and 195, and then 260 stops the loop, so three labels show. A label
                    // that lands exactly on the budget is also dropped.
                    labelWidth += (MeasureSpecUtil.getMeasuredWidth(labelView) + Util.dp2px(mContext, 5));
                    if (labelWidth >= margin) {
                        break;
                    }
                    ll_labels.addView(labelView);
                }
            }
        }
    }

    /**
     * Builds one single-line label with 11sp grey text, 3dp by 1dp padding and the shared label
     * background. It gets a 5dp right margin and is centred within the row.
     */
    public final TextView createLabelView(String text) {
        TextView labelView = new TextView(mContext);
        labelView.setText(text);
        labelView.setSingleLine();
        labelView.setTextSize(11);
        labelView.setPadding(Util.dp2px(mContext, 3), Util.dp2px(mContext, 1), Util.dp2px(mContext, 3), Util.dp2px(mContext, 1));
        labelView.setBackgroundResource(com.bradevik.elvalio.coremodule.R.drawable.bg_house_list_label);
        labelView.setTextColor(mContext.getResources().getColor(com.bradevik.elvalio.coremodule.R.color.color_7F8C9C));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Util.dp2px(mContext, 5);
        params.gravity = Gravity.CENTER;
        labelView.setLayoutParams(params);
        return labelView;
    }

    /**
     * The super call binds the row through convert first, so the analytics properties reach the
     * views convert has just set up.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsProperties);
    }
}
