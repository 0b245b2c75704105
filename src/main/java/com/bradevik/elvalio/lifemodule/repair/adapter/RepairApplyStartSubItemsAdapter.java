/*
 * Binds one sub-item cell. The name goes to the label and to the cover's content description.
 * Glide loads the cover, showing the same loading image while it loads and if it fails.
 */
package com.bradevik.elvalio.lifemodule.repair.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;

public class RepairApplyStartSubItemsAdapter extends BaseQuickAdapter<RepairApplyStartResp.SubitemResp, BaseViewHolder> {

    public RepairApplyStartSubItemsAdapter() {
        super(R.layout.recycle_item_repair_start_subitem);
    }

    @Override
    public void convert(BaseViewHolder helper, RepairApplyStartResp.SubitemResp item) {
        helper.setText(R.id.tvSubItemName, item.getSubitemName());
        final ImageView ivCover = helper.getView(R.id.ivCover);
        ivCover.setContentDescription(item.getSubitemName());
        GlideApp.with(helper.itemView.getContext())
                .load(item.getSubtiemCover())
                .error(R.mipmap.img_loading_view)
                .placeholder(R.mipmap.img_loading_view)
                .into(ivCover);
    }
}
