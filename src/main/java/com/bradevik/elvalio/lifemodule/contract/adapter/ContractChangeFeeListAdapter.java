/*
 * Binds each fixed fee to a row showing its name and amount, appending 元 to the amount when
 * showUnit is set.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.FixedFeeEntity;

import java.util.List;

public class ContractChangeFeeListAdapter extends BaseQuickAdapter<FixedFeeEntity, BaseViewHolder> {
    public boolean showUnit;

    public ContractChangeFeeListAdapter(@Nullable List<FixedFeeEntity> data) {
        super(R.layout.item_contract_change_fee_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FixedFeeEntity item) {
        helper.setText(R.id.tv_fee_name, item.getFee_name())
                .setText(R.id.tv_fee_amount, showUnit ? String.format("%s元", item.getAmount()) : item.getAmount());
    }

    /**
     * Does not refresh the list; the change shows only on rows bound afterwards.
     */
    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }
}
