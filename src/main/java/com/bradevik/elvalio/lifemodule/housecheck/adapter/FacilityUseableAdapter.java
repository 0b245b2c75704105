/*
 * Shows each usable-facility entry as a line of text. In mode "1", while index is below limit, the
 * line has a normal or fault status icon; otherwise it gets a bullet prefix and no icon.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.FacilityUseable;

import java.util.List;

public class FacilityUseableAdapter extends BaseQuickAdapter<FacilityUseable, BaseViewHolder> {
    public String mode;
    /**
     * limit and index are fixed per adapter instance, so every row of one adapter takes the same
     * branch; convert never compares them with the row position.
     */
    public int limit;
    public int index;

    public FacilityUseableAdapter(@Nullable List<FacilityUseable> data, String mode, int limit, int index) {
        super(R.layout.item_facility_useable, data);
        this.mode = mode;
        this.limit = limit;
        this.index = index;
    }

    @Override
    public void convert(BaseViewHolder helper, FacilityUseable item) {

        // mode must be non-null, since equals is called on it.
        if (mode.equals("1")) {
            if (index < limit) {
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                // The normal icon needs is_normal to have text and equal "1"; null, empty or any
                // other value shows the fault icon.
                helper.setImageDrawable(R.id.iv_status, Util.hasText(item.getIs_normal()) && item.getIs_normal().equals("1") ?
                        mContext.getResources().getDrawable(R.mipmap.ic_status_normal)
                        : mContext.getResources().getDrawable(R.mipmap.ic_status_fault));

                helper.setText(R.id.tv_useable, item.getContent());
            } else {
                // The icon is hidden here and in the outer else so that a recycled row that showed
                // it does not keep it.
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
                helper.setText(R.id.tv_useable, "· " + item.getContent());
            }
        } else {
            helper.getView(R.id.iv_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_useable, "· " + item.getContent());
        }
    }
}
