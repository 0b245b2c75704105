/*
 * Binds each community info entry's title and description into tv_title and tv_content, which must
 * both exist in the layout passed to the constructor.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;

public class CommunityInfoAdapter extends BaseQuickAdapter<SubdistrictShop.CommunityInfo, BaseViewHolder> {
    public CommunityInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SubdistrictShop.CommunityInfo item) {
        helper.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_content, item.getDescribe());
    }
}
