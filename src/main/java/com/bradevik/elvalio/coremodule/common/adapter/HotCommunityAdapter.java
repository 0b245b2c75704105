/*
 * Shows hot community cards in a BaseQuickAdapter list. Each card has a picture, the number of
 * houses for rent, the subdistrict name and a price range. createBaseViewHolder gives
 * item_hot_community rows a width of the screen width minus 60dp and leaves other layout ids to
 * the default inflation. convert fills one card.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.config.FrescoManager;

import java.util.List;

public class HotCommunityAdapter extends BaseQuickAdapter<HotCommunityBean.CommunityInfo, BaseViewHolder> {
    /**
     * Keeps the list that was passed to the constructor.
     */
    public List<HotCommunityBean.CommunityInfo> communities;

    public HotCommunityAdapter(@Nullable List<HotCommunityBean.CommunityInfo> data) {
        super(R.layout.item_hot_community, data);
        this.communities = data;
    }

    @Override
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        if (layoutResId == R.layout.item_hot_community) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            // Overrides the inflated width. For example, on a 360dp screen each card is 300dp
            // wide.
            view.getLayoutParams().width = ScreenUtil.getScreenWidth(parent.getContext()) - ScreenUtil.dp2px(60);
            return new BaseViewHolder(view);
        }
        return super.createBaseViewHolder(parent, layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, HotCommunityBean.CommunityInfo item) {
        // A null item is left unbound, so a recycled view keeps the content it had before.
        if (item != null) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_house_image);
            // The image is requested only when main_pic is non-empty; otherwise the drawee keeps
            // what it last showed.
            if (Util.isNotEmpty(item.getMain_pic()))
                FrescoManager.loadUriImage(Uri.parse(item.getMain_pic()), simpleDraweeView, 118, 87, true);
            // The house count is shown followed by a fixed rental suffix.
            helper.setText(R.id.tv_photo_label, String.format("%s套在租", item.getHouse_num()));
            helper.setText(R.id.tv_subdistrict_name, item.getSubdistrict_name());
            helper.setText(R.id.tv_house_price, item.getPrice_range());

        }
    }


}
