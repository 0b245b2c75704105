/*
 * Renders each contract-change option as a BltTextView chip labelled with its change name. Its
 * selected state and its text, stroke and fill colours all follow the item's is_select flag.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity;

import java.util.List;

public class ContractChangeItemAdapter extends BaseQuickAdapter<ContractChangeEntity.ContractChangeItem, BaseViewHolder> {
    public ContractChangeItemAdapter(@Nullable List<ContractChangeEntity.ContractChangeItem> data) {
        super(R.layout.item_contract_change, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractChangeEntity.ContractChangeItem item) {
        BltTextView btvChangeStatus = (BltTextView)helper.getView(R.id.btv_change_item);
        btvChangeStatus.setText(item.getChange_name());
        // Both the selected and unselected branches set every colour, so a recycled chip never
        // keeps the look of the option it showed before.
        btvChangeStatus.setSelected(item.isIs_select());

        btvChangeStatus.setTextColor(Color.parseColor(item.isIs_select() ? "#EE3943" : "#7D7D7D"));
        btvChangeStatus.setStrokeColor(item.isIs_select() ? Color.parseColor("#FA6E89") : Color.parseColor("#EEEEEE"));
        btvChangeStatus.setSolidColor(item.isIs_select() ? Color.parseColor("#FFEDF0") : Color.parseColor("#EEEEEE"));
    }
}
