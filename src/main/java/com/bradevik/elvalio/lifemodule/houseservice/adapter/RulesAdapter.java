/*
 * Shows sublet rules in the same timeline row layout that RefundFlowAdapter uses, each row with a
 * title and its content.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SubletRulesBean;

public class RulesAdapter extends BaseQuickAdapter<SubletRulesBean, BaseViewHolder> {

    public RulesAdapter() {
        super(R.layout.item_operate_house_flow);
    }

    @Override
    public void convert(BaseViewHolder helper, SubletRulesBean item) {
        // The setters chain on the helper; the title is made visible on every bind, and the dotted
        // line and spacer show on all rules but the last.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getContent())
                .setVisible(R.id.tvTitle, true)
                .setGone(R.id.viewDottedLine, helper.getAdapterPosition() < getData().size() - 1)
                .setGone(R.id.viewSpace, helper.getAdapterPosition() < getData().size() - 1)
        ;
    }

}
