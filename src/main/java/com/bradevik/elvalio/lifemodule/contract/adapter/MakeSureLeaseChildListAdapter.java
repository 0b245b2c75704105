/*
 * Lists the fee lines of one previewed bill. Each row shows the fee name and its amount after a
 * yuan sign, e.g. an amount of "800" shows as "¥800".
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;

import java.util.List;

public class MakeSureLeaseChildListAdapter extends BaseQuickAdapter<LifeDetailEntity.PreviewBillBean.BillDetailEntityBean, BaseViewHolder> {


    public MakeSureLeaseChildListAdapter(@Nullable List<LifeDetailEntity.PreviewBillBean.BillDetailEntityBean> data) {
        // Rows use adpater_makesure_lease_child, and the given list becomes the adapter's data.
        super(R.layout.adpater_makesure_lease_child, data);

    }

    @Override
    public void convert(BaseViewHolder helper, LifeDetailEntity.PreviewBillBean.BillDetailEntityBean item) {
        helper.setText(R.id.tv_name, item.getFee_name())
                .setText(R.id.tv_price, "¥" + item.getAmount());
    }

}
