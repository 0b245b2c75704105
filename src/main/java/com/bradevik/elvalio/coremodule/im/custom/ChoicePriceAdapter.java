/*
 * Lists HousePriceEntity items as price chips and keeps selection state on each entity's sel flag.
 * toggleSelection flips one item's flag and refreshes that row. convert paints selected rows with
 * a color_ff3e33 fill and pick_white text, and other rows with a pick_white fill and black_333333
 * text. getSelectedNames and getSelectedPriceRanges join the selected items, in list order, into
 * comma-separated strings.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.HousePriceEntity;

import java.util.List;

/**
 * desc   : 价格
 */
class ChoicePriceAdapter extends BaseQuickAdapter<HousePriceEntity, BaseViewHolder> {

    public ChoicePriceAdapter() {
        super(R.layout.item_choice_price);
    }

    @Override
    public void convert(BaseViewHolder helper, HousePriceEntity item) {
        BltTextView bltTextView = helper.getView(R.id.tvPrice);
        helper.setText(R.id.tvPrice, item.getName());
        if (item.isSel()) {
            bltTextView.setSolidColorRes(R.color.color_ff3e33);
            bltTextView.setTextColor(mContext.getResources().getColor(R.color.pick_white));
        } else {
            bltTextView.setSolidColorRes(R.color.pick_white);
            bltTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }

    }

    public String getSelectedNames() {

        List<HousePriceEntity> lists = getData();
        // Returns an empty string when there is no data.
        if (lists == null || lists.size() <= 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSel()) {
                builder.append(lists.get(i).getName());
                builder.append(",");
            }
        }
        // The builder stays empty when nothing is selected, and "" is returned.
        if (!TextUtils.isEmpty(builder.toString())) {
            // Drops the trailing comma: for names "A" and "B" the builder holds "A,B," and the
            // result is "A,B".
            return builder.substring(0, builder.toString().length() - 1);
        }

        return "";
    }

    public String getSelectedPriceRanges() {

        List<HousePriceEntity> lists = getData();
        if (lists == null || lists.size() <= 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSel()) {
                // Each range is written as start-end; for example, ranges 0/100 and 200/300 give
                // "0-100,200-300".
                builder.append(lists.get(i).getStart_price());
                builder.append("-");
                builder.append(lists.get(i).getEnd_price());
                builder.append(",");
            }
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            return builder.substring(0, builder.toString().length() - 1);
        }

        return "";
    }

    public void toggleSelection(int pos) {
        // Negative positions are ignored. A position at or past the list size makes get throw.
        if (pos >= 0) {
            HousePriceEntity data = getData().get(pos);
            data.setSel(!data.isSel());
            // Refreshes only this row, so convert repaints it with its new selection colors.
            notifyItemChanged(pos);
        }


    }
}
