/*
 * Renders each plain string as the text of tv_name in a child row, the way
 * FacilitiesClassifyAdapter fills a category's nested list.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.housemodule.R;

public class FacilitiesClassifyChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FacilitiesClassifyChildAdapter() {
        super(R.layout.item_facilities_classify_child);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
