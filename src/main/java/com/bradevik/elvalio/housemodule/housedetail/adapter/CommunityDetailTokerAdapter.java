/*
 * Binds each Toker row of a community-detail list: avatar, name, a joined description, bottom tip,
 * the call icon's visibility, and a nested list of tag labels. Taps on the child views are
 * registered with the base adapter rather than handled here. Each row's nested RecyclerView reuses
 * one LabelAdapter and only swaps its data.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;

public class CommunityDetailTokerAdapter extends BaseQuickAdapter<SubdistrictShop.Toker, BaseViewHolder> {
    public CommunityDetailTokerAdapter() {
        super(R.layout.item_community_detail_toker);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubdistrictShop.Toker item) {
        SimpleDraweeView ivAvatar = helper.getView(R.id.ivAvatar);
        ivAvatar.setImageURI(item.getHead_img());
        // Each description item is followed by a space; for example, ["A", "B"] gives "A B ". An
        // empty or missing list gives "".
        StringBuilder strInfo = new StringBuilder();
        if (Util.isNotEmptyList(item.getDesc_list())) {
            for (String info : item.getDesc_list()) {
                strInfo.append(info);
                strInfo.append(" ");
            }

        }
        // The call icon's visibility flag is whether operator_id differs from "0". The listed
        // child ids are registered so the base adapter can report taps on them.
        helper.setText(R.id.tvAgentName, item.getName())
                .setText(R.id.tvInfo, strInfo.toString())
                .setText(R.id.tvAreas, item.getBottom_tip())
                .setGone(R.id.iconCall, !"0".equals(item.getOperator_id()))
                .addOnClickListener(R.id.ivInfoCard)
                .addOnClickListener(R.id.tvAgentName)
                .addOnClickListener(R.id.ivAvatar)
                .addOnClickListener(R.id.iconChat)
                .addOnClickListener(R.id.iconCall)
                .addOnClickListener(R.id.tvGetHousePhotoOnline);
        RecyclerView rvLabels = (RecyclerView) helper.getView(R.id.rvLabels);
        // The label adapter is created only the first time a row view is bound; rebinding a
        // recycled row just replaces its data.
        if (rvLabels.getAdapter() == null) {
            rvLabels.setAdapter(new LabelAdapter());
        }
        LabelAdapter adapter = (LabelAdapter) rvLabels.getAdapter();
        adapter.setNewData(item.getTags());
    }

    /**
     * Shows each tag's text in its own label item.
     */
    private static class LabelAdapter extends BaseQuickAdapter<SubdistrictShop.Tag, BaseViewHolder> {
        LabelAdapter() {
            super(R.layout.item_community_detail_toker_label);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubdistrictShop.Tag item) {
            helper.setText(R.id.text1, item.getText());
        }
    }
}
