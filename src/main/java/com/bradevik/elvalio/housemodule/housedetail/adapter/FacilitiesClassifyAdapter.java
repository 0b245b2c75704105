/*
 * Binds each facility category: its icon, its title, and a nested RecyclerView that lists the
 * category's string items through FacilitiesClassifyChildAdapter.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.FacilitiesClassifyBean;

public class FacilitiesClassifyAdapter extends BaseQuickAdapter<FacilitiesClassifyBean, BaseViewHolder> {

    public FacilitiesClassifyAdapter() {
        super(R.layout.item_facilities_classify);
    }

    @Override
    public void convert(BaseViewHolder helper, FacilitiesClassifyBean item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.loadTrimmedImageSafely(mContext, item.getUrl(), imageView);
        helper.setText(R.id.tv_name, item.getText());
        RecyclerView rvClassify = helper.getView(R.id.rvClassify);
        // A new child adapter is built on every bind, so a recycled row never shows the previous
        // category's entries.
        FacilitiesClassifyChildAdapter facilitiesClassifyChildAdapter = new FacilitiesClassifyChildAdapter();
        rvClassify.setAdapter(facilitiesClassifyChildAdapter);
        facilitiesClassifyChildAdapter.setNewData(item.getItem());
    }
}
