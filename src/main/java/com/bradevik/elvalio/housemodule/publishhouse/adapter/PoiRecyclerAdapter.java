/*
 * Binds a list of subdistrict beans into rows of the poi_search_item layout, one row per bean, for
 * showing POI search results.
 */
package com.bradevik.elvalio.housemodule.publishhouse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictListBean;

import java.util.List;

/**
 * poi搜索结果列表adapter
 */
public class PoiRecyclerAdapter extends BaseQuickAdapter<SubdistrictListBean, BaseViewHolder> {

    public PoiRecyclerAdapter(@Nullable List<SubdistrictListBean> data) {
        super(R.layout.poi_search_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubdistrictListBean item) {
        // Shows the bean's name in textView and its address in textDesc; setText returns the
        // holder, so the two calls chain.
        helper.setText(R.id.textView, item.getName())
                .setText(R.id.textDesc, item.getAddress());
    }

}
