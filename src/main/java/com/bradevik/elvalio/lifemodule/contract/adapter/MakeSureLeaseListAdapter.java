/*
 * Shows previewed rent bills as numbered rows with a pay date and a total. Each row holds a nested
 * list of its fee lines, hidden at first, which a tap on the row content expands or collapses.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;

import java.util.List;

public class MakeSureLeaseListAdapter extends BaseQuickAdapter<LifeDetailEntity.PreviewBillBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the child adapter of the row bound most recently.
     */
    public MakeSureLeaseChildListAdapter childAdapter;

    public MakeSureLeaseListAdapter(@Nullable List<LifeDetailEntity.PreviewBillBean> data) {
        super(R.layout.adpater_makesure_lease, data);

    }

    @Override
    public void convert(BaseViewHolder helper, LifeDetailEntity.PreviewBillBean item) {

        // Numbering is 1-based from the layout position, e.g. position 0 shows "1".
        helper.setText(R.id.tv_number, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_data, item.getPay_date())
                .setText(R.id.tv_price, "¥" + item.getAmount());


        RecyclerView childRecyclerView = helper.getView(R.id.child_recycler);
        // Vertical scrolling and nested scrolling are turned off, so the child list lays out all
        // its fee lines and the outer list does the scrolling.
        childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childRecyclerView.setNestedScrollingEnabled(false);
        // A new child adapter is made on each bind, so a reused row never keeps the previous
        // bill's lines.
        childAdapter = new MakeSureLeaseChildListAdapter(item.getBillDetailEntity());
        childAdapter.bindToRecyclerView(childRecyclerView);

        // Collapsed on every bind, so an expanded row goes back to collapsed when it is bound
        // again.
        childRecyclerView.setVisibility(View.GONE);
        helper.getView(R.id.rl_content).setOnClickListener(v -> toggleChildList(childRecyclerView, v));
    }

    @SensorsDataInstrumented
    public static void toggleChildList(RecyclerView childRecyclerView, View v) {
        if (childRecyclerView.getVisibility() == View.VISIBLE) {
            childRecyclerView.setVisibility(View.GONE);
        } else {
            childRecyclerView.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
