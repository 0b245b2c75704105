package com.bradevik.elvalio.wishlistmodule.adapter;

import com.bradevik.elvalio.coremodule.common.adapter.CommonVerticalHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

/**
 * The house rows of the exclusive-house and trip-recommendation lists: the common vertical house
 * rows, each reporting a tap to the adapter's item-child listener (which opens the detail).
 */
public class ExclusiveHouseAdapter extends CommonVerticalHouseListAdapter {

    @Override
    public void convert(HouseViewHolder helper, NewHouseRes item) {
        super.convert(helper, item);
        helper.itemView.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, v, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }
}
