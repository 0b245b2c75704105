/*
 * Binds NewHouseRes items into rounded list rows showing picture, title, description, rent,
 * distance text, a collect icon and, when enabled, a hot-house cover with a score. Two public
 * flags change how rows bind, so they take effect only on rows bound after they are set.
 * updateCollectState edits the collect field of the first item with a matching house id and
 * refreshes only that row, shifting the data index by the header count.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.housemodule.R;

public class RecommendedHouseAdapter extends BaseQuickAdapter<NewHouseRes, BaseViewHolder> {
    public boolean showBetterHouse = false;
    public boolean showHotHouseCover = false;

    public RecommendedHouseAdapter() {
        super(R.layout.recycle_item_recommended_house);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewHouseRes item) {

        if (item != null) {
            SimpleDraweeView ivHouseImage = (SimpleDraweeView) helper.getView(R.id.iv_house_image);
            // The tag holds the last URL set on this view and is compared by reference, so only
            // the same string object counts as unchanged; when it is unchanged and empty the
            // loading picture is shown instead.
            if (ivHouseImage.getTag(R.id.iv_house_image) != item.getHouse_main_image()) {
                ivHouseImage.setImageURI(item.getHouse_main_image());
                ivHouseImage.setTag(R.id.iv_house_image, item.getHouse_main_image());
            } else if (TextUtils.isEmpty(item.getHouse_main_image())) {
                ivHouseImage.setImageResource(R.mipmap.loadingpic);
            }
            helper.setText(R.id.tv_title, item.getHouse_title());
            // An empty or null description falls back to the area description.
            if (!TextUtils.isEmpty(item.getHouse_desc())) {
                helper.setText(R.id.tv_house_desc, item.getHouse_desc());
            } else {
                helper.setText(R.id.tv_house_desc, item.getHouse_area_desc());
            }
            helper.setText(R.id.tv_price, item.getMonth_rent());
            // The commute description wins; the address is shown only when it is empty or null.
            if (TextUtils.isEmpty(item.getCommute_desc())) {
                helper.setText(R.id.tv_distance, item.getHouse_address_desc());
            } else {
                helper.setText(R.id.tv_distance, item.getCommute_desc());
            }

            // A better house (the item marked "1") takes no collect icon where the adapter flag
            // shows better houses; every other row shows it, its picture set in every case.
            helper.setVisible(R.id.iv_collect, !(showBetterHouse && "1".equals(item.getIs_better_house())));
            // Any is_collect value other than "1", null included, shows the unselected icon.
            helper.setImageResource(R.id.iv_collect, TextUtils.equals("1", item.getIs_collect()) ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect_nor);
            helper.addOnClickListener(R.id.cl_parent)
                    .addOnClickListener(R.id.iv_collect);

            // With the flag off, the cover views keep the state the layout or the recycled row
            // left them in; with it on, the cover shows only for items whose has_hot_mask is "1".
            if (showHotHouseCover) {
                helper.setGone(R.id.flHotHouseCover, "1".equals(item.getHas_hot_mask()))
                        .setText(R.id.tvHotHouseCoverScore, item.getHouse_like_score() + "分");
            }
        }
    }

    /**
     *  更新收藏的状态
     * @param house_id 房源ID
     * @param isCollect 收藏的状态，false表示没收藏
     */
    public void updateCollectState (String house_id,boolean isCollect){
        // The scan stops at the first match, and an unknown id changes nothing. For example, data
        // index 2 with one header refreshes adapter position 3, passing Boolean.TRUE as the
        // payload.
        for (int i = 0; i < mData.size(); i++) {
            NewHouseRes housingDetailsRecommendArr = mData.get(i);
            if (TextUtils.equals(house_id,housingDetailsRecommendArr.getHouse_id())){
                housingDetailsRecommendArr.setIs_collect(isCollect?"1":"0");
                notifyItemChanged(i+getHeaderLayoutCount(), Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The rounded outline of 6dp is applied once per created holder, not on every bind.
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
        // 列表项圆角
        RoundedRectHelperKt.setRoundedRectOutline(helper.itemView, Util.dp2px(parent.getContext(), 6.0F), false, 1f);
        return helper;
    }

    /**
     * Only stores the flag; rows already on screen change when they are next bound.
     */
    public void setShowBetterHouse(boolean showBetterHouse) {
        this.showBetterHouse = showBetterHouse;
    }

    public void setShowHotHouseCover(boolean showHotHouseCover) {
        this.showHotHouseCover = showHotHouseCover;
    }
}
