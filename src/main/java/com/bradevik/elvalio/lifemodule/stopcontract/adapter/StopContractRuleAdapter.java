/*
 * Lists check-out rules through BaseQuickAdapter. Each row shows a title and a notice, and when
 * the rule has a renter or landlord part it also shows a non-scrolling nested list of those parts
 * drawn by StopContractRuleSubAdapter. The renter part is tagged type "1" and listed first, and
 * the landlord part is tagged "2" and listed second.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CheckoutRuleResp;

import java.util.ArrayList;
import java.util.List;

public class StopContractRuleAdapter extends BaseQuickAdapter<CheckoutRuleResp.RuleInfoResp, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, CheckoutRuleResp.RuleInfoResp item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvNotice, item.getNotice());
        RecyclerView rvRules = helper.getView(R.id.rvRules);
        CheckoutRuleResp.InfoResp infoResp = item.getInfo();
        // With neither part present, the nested list is hidden as INVISIBLE, so it still takes its
        // layout space.
        if (infoResp != null && (infoResp.getLand() != null || infoResp.getRenter() != null)) {
            rvRules.setVisibility(View.VISIBLE);
            // The layout manager and sub adapter are set up only the first time a recycled row
            // view is bound. Later binds reuse that adapter and only replace its data.
            if (rvRules.getLayoutManager() == null) {
                rvRules.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        // Vertical scrolling is turned off so the nested list does not scroll on
                        // its own inside the outer list.
                        return false;
                    }
                });
                new StopContractRuleSubAdapter().bindToRecyclerView(rvRules);
            }
            // The cast relies on bindToRecyclerView having attached a StopContractRuleSubAdapter
            // to this view during the first setup.
            StopContractRuleSubAdapter ruleSubAdapter = (StopContractRuleSubAdapter) rvRules.getAdapter();
            List ruleRespList = new ArrayList<>(2);
            if (infoResp.getRenter() != null) {
                // setType changes the response objects themselves, so the tags stay on the item
                // after binding.
                infoResp.getRenter().setType("1");
                ruleRespList.add(infoResp.getRenter());
            }
            if (infoResp.getLand() != null) {
                infoResp.getLand().setType("2");
                ruleRespList.add(infoResp.getLand());
            }
            ruleSubAdapter.setNewData(ruleRespList);
        } else {
            rvRules.setVisibility(View.INVISIBLE);
        }
    }

    public StopContractRuleAdapter() {
        // Each row is inflated from this layout.
        super(R.layout.recycle_item_stop_contract_rule);
    }
}
