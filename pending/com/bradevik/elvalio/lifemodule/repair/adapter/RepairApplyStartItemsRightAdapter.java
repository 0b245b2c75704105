package com.bradevik.elvalio.lifemodule.repair.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;

/**
 * Right-hand list. Each category row holds a nested three-column grid of its sub-items.
 */
public class RepairApplyStartItemsRightAdapter extends BaseQuickAdapter<RepairApplyStartResp.ItemsResp, BaseViewHolder> {

    public RecyclerView.RecycledViewPool recycledViewPool;

    public RepairApplyStartItemsRightAdapter() {
        super(R.layout.recycle_item_repair_start_item_right);
    }

    @Override
    public void convert(BaseViewHolder helper, RepairApplyStartResp.ItemsResp item) {
        // The fixed hint is appended to the name, and only that hint is shrunk to 11. The name
        // keeps the layout's size.
        RichTextHelper.from(mContext, item.getItemName() + "(亲爱的兔宝，报修前记得自查哦~)")
                .addText("(亲爱的兔宝，报修前记得自查哦~)").setTextSize(11).applyTo((TextView) helper.getView(R.id.itemName));

        RecyclerView rvSubItems = helper.getView(R.id.rvSubItems);
        // The layout manager is null only on a newly created holder. The grid and its adapter are
        // therefore built once per holder and reused on every rebind.
        if (rvSubItems.getLayoutManager() == null)
            setupSubItemsList(rvSubItems);
        // This cast relies on setupSubItemsList having bound a RepairApplyStartSubItemsAdapter.
        final RepairApplyStartSubItemsAdapter subItemsAdapter = (RepairApplyStartSubItemsAdapter) rvSubItems.getAdapter();
        subItemsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSubItemClickListener != null) {
                // The row is looked up at click time, so a recycled holder reports the category it
                // currently shows.
                RepairApplyStartResp.ItemsResp selectedItemsResp = getItem(helper.getAdapterPosition());
                RepairApplyStartResp.SubitemResp selectedSubItemResp = subItemsAdapter.getItem(position);
                onSubItemClickListener.onSubItemClick(selectedItemsResp, selectedSubItemResp);
            }
        });
        subItemsAdapter.setNewData(item.getSubitems());
    }

    public final void setupSubItemsList(RecyclerView rvSubItems) {
        // The first nested list's pool is kept and given to every later grid, so sub-item views
        // recycle across rows.
        if (recycledViewPool == null)
            recycledViewPool = rvSubItems.getRecycledViewPool();
        else if (recycledViewPool != rvSubItems.getRecycledViewPool())
            rvSubItems.setRecycledViewPool(recycledViewPool);
        // Vertical scrolling is off, so the grid lays out all of its rows and only the outer list
        // scrolls.
        rvSubItems.setLayoutManager(new GridLayoutManager(rvSubItems.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        new RepairApplyStartSubItemsAdapter().bindToRecyclerView(rvSubItems);
    }

    public interface OnSubItemClickListener {
        void onSubItemClick(RepairApplyStartResp.ItemsResp itemsResp, RepairApplyStartResp.SubitemResp subItemResp);
    }

    public OnSubItemClickListener onSubItemClickListener;

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }
}
