/*
 * Binds bottom-module entries to rows showing a title and a description. The description is
 * registered as a clickable child, so taps on it reach the host through the adapter's child-click
 * callback.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LeaseInfoBean;

/**
 * 利得说明adapter
 */
public class LeaseModuleAdapter extends BaseQuickAdapter<LeaseInfoBean.BottomModuleInfo, BaseViewHolder> {

    public LeaseModuleAdapter() {
        super(R.layout.item_lease_bottom_module);
    }

    @Override
    public void convert(BaseViewHolder helper, LeaseInfoBean.BottomModuleInfo item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tvTitleList,item.getTitle());
        helper.setText(R.id.tvCheckList,item.getDesc());
        // setGone with true shows the view, so the divider appears on every row but the last; with
        // 3 items, rows 0 and 1 get it and row 2 does not.
        helper.setGone(R.id.viewList,position < getData().size() - 1);
        helper.addOnClickListener(R.id.tvCheckList);
    }
}
