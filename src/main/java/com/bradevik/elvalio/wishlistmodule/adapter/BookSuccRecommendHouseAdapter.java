/*
 * Binds recommended houses into list rows showing an image, the monthly rent, a hire-way label
 * with the subdistrict, and a description. Each row has two click targets bound per item in
 * convert. The add icon reports the house to the OnTripActionListener together with the adapter's
 * tripId and tripType, and the content area opens the house detail screen. After every bind,
 * onBindViewHolder applies the shared analytics properties to the row's whole view tree.
 */
package com.bradevik.elvalio.wishlistmodule.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.interfaces.OnTripActionListener;

import org.json.JSONObject;

public class BookSuccRecommendHouseAdapter extends BaseQuickAdapter<NewHouseRes, BaseViewHolder> {
    /**
     * May be null, in which case add-to-trip clicks are only tracked.
     */
    public OnTripActionListener tripActionListener;
    public String tripId;
    public String tripType;
    public JSONObject sensorsProps;
    public int layoutStyle;


    public BookSuccRecommendHouseAdapter(OnTripActionListener tripActionListener, String tripId, String tripType, JSONObject sensorsProps) {
        super(R.layout.item_book_recommend_house);
        this.tripActionListener = tripActionListener;
        this.tripId = tripId;
        this.tripType = tripType;
        this.sensorsProps = sensorsProps;

    }

    @Override
    public void convert(BaseViewHolder helper, NewHouseRes item) {
        SimpleDraweeView ivHouse = helper.getView(R.id.iv_house_img);
        if (Util.isNotEmpty(item.getHouse_main_image())) {
            FrescoManager.loadUriImage(Uri.parse(item.getHouse_main_image()), ivHouse, 120, 90, true);
        } else {
            FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic), ivHouse, 120, 90, true);
        }

        // Builds, for example, "2500元" from a rent of 2500 and gives the trailing unit a text size
        // of 13.
        RichTextHelper
                .from(mContext, item.getMonth_rent() + "元")
                .addText("元").setTextSize(13)
                .applyTo((TextView) helper.getView(R.id.tv_house_rent));
        TextView tvHouseInfo = helper.getView(R.id.tv_house_info);
        String hireWay = item.getHire_way();
        // A null hire way is turned into an empty string because switching on a null String throws
        // a NullPointerException; the empty string then falls to default and shows the subdistrict
        // name alone.
        if (TextUtils.isEmpty(hireWay)) {
            hireWay = "";
        }
        switch (hireWay) {
            // Codes "1", "2" and "3" each prefix the subdistrict name with their own label and a
            // middle dot; any other code shows the name without a prefix.
            case "1":
                tvHouseInfo.setText(String.format("整租·%s", item.getSubdistrict_name()));
                break;
            case "2":
                tvHouseInfo.setText(String.format("合租·%s", item.getSubdistrict_name()));
                break;
            case "3":
                tvHouseInfo.setText(String.format("公寓·%s", item.getSubdistrict_name()));
                break;
            default:
                tvHouseInfo.setText(item.getSubdistrict_name());
                break;
        }
        TextView tvHouseLabels = helper.getView(R.id.tv_house_labels);
        tvHouseLabels.setText(item.getHouse_desc());
        // 添加行程
        View addHouseImgView = helper.getView(R.id.iv_add_house_to_route);
        // Listeners are set on every bind because rows are recycled; each lambda captures the item
        // currently bound, so a reused row never acts on its previous house.
        addHouseImgView.setOnClickListener(v -> addHouseToRoute(item, v));
        helper.getView(R.id.cl_house_content)
                .setOnClickListener(v -> openHouseDetail(item, v));

    }

    /**
     * 跳转到房源详情
     */
    @SensorsDataInstrumented
    private void openHouseDetail(NewHouseRes houseRes, View v) {
        // The detail screen opens only when Util.isClickAllowed permits it, with view_from "50";
        // the click is tracked either way.
        if (Util.isClickAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseRes.getHouse_id());
            bundle.putString("view_from", "50");
            BltRouterManager.startActivity(mContext, "/house/new_house_detail", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 将房源加入行程
     */
    @SensorsDataInstrumented
    private void addHouseToRoute(NewHouseRes houseRes, View v) {
        if (tripActionListener != null) {
            // Passes an empty string as the last argument.
            tripActionListener.onAddToTrip(tripId, tripType, houseRes.getHouse_id(), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row through convert first, and only then are the analytics properties
        // set on the item view and all its descendants.
        super.onBindViewHolder(holder, position);
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsProps);
    }
}
