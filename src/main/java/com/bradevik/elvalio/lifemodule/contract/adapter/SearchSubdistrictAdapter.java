/*
 * Shows subdistrict search results, binding each SubInfo's name into the single text view of
 * item_subdistrict; the constructor's list, annotated as possibly null, becomes the adapter's data
 * through the base class.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SearchSubdistrictEntity;

import java.util.List;

/**
 * 小区搜索结果适配器
 */
public class SearchSubdistrictAdapter  extends BaseQuickAdapter<SearchSubdistrictEntity.SubInfo, BaseViewHolder> {

    public SearchSubdistrictAdapter(@Nullable List<SearchSubdistrictEntity.SubInfo> data) {
        super(R.layout.item_subdistrict, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchSubdistrictEntity.SubInfo item) {

        helper.setText(R.id.tv_subdistrict_name,item.getName());

    }
}
