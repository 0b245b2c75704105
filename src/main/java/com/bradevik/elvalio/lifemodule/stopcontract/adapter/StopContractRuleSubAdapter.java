/*
 * Renders the checkout rule groups. Each outer row shows a title and a background colored by the
 * group's type, then holds a nested, non-scrolling list of the group's text lines drawn as a
 * dotted timeline. The outer convert passes each group's type and content to SubSubAdapter, which
 * reads the type while binding its rows, so the type must be set before the data.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CheckoutRuleResp;

public class StopContractRuleSubAdapter extends BaseQuickAdapter<CheckoutRuleResp.SubitemResp, BaseViewHolder> {

    public StopContractRuleSubAdapter() {
        super(R.layout.recycle_item_stop_contract_rule_subitem);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckoutRuleResp.SubitemResp item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        TextView tvTitle = helper.getView(R.id.tvTitle);
        View llBg = helper.getView(R.id.llBg);
        // A type of "2" selects the blue title and background; any other value, null included,
        // falls to red.
        if ("2".equals(item.getType())) {
            tvTitle.setBackgroundResource(R.mipmap.bg_blue_title_stop_contract);
            llBg.setBackgroundResource(R.drawable.bg_blue_operate_flow);
        } else {
            tvTitle.setBackgroundResource(R.mipmap.bg_red_title_stop_contract);
            llBg.setBackgroundResource(R.drawable.bg_red_operate_flow);
        }
        RecyclerView recyclerView = helper.getView(R.id.rvSubItems);
        // Recycled holders keep their layout manager and adapter, so this branch runs once per
        // view, and later binds reuse the adapter fetched below.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off so the nested list lays out all its rows
                    // inside the outer row.
                    return false;
                }
            });
            new SubSubAdapter().bindToRecyclerView(recyclerView);
        }
        SubSubAdapter subSubAdapter = (SubSubAdapter) recyclerView.getAdapter();
        // Setting the type first means the rows bound by setNewData already use this group's
        // color.
        subSubAdapter.setType(item.getType());
        subSubAdapter.setNewData(item.getContent());
    }

    public static class SubSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Color key read on every row bind: "2" gives blue, anything else red.
         */
        public String type;

        public SubSubAdapter() {
            super(R.layout.item_operate_house_flow);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // setGone shows a view when its flag is true, so every row except the last gets the
            // dotted line and spacer; with three items, positions 0 and 1 show them and position 2
            // hides them.
            helper.setText(R.id.tvContent, item).setGone(R.id.viewDottedLine, (helper.getAdapterPosition() < getData().size() - 1))
                    .setGone(R.id.viewSpace, (helper.getAdapterPosition() < getData().size() - 1));
            if ("2".equals(type)) {
                helper.setImageResource(R.id.ivDot, R.drawable.bg_blue_concentric_circle).setBackgroundRes(R.id.viewDottedLine, R.drawable.bg_shape_blue_dotted_line);
            } else {
                helper.setImageResource(R.id.ivDot, R.drawable.bg_red_concentric_circle).setBackgroundRes(R.id.viewDottedLine, R.drawable.bg_shape_red_dotted_line);
            }
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
