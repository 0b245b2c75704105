/*
 * Lays out contract action buttons as cards, each showing an action's title, description and icon
 * from LeaseInfoBean.Action. Taps on a card's root are routed to the adapter's child-click
 * listener rather than handled here. Every bind recomputes the card width from the screen width
 * and the item count, capped at three per row.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LeaseInfoBean;

/**
 * 简要说明 合同操作按钮区域 adapter
 */
public class OperatorContractAdapter extends BaseQuickAdapter<LeaseInfoBean.Action, BaseViewHolder> {
    public ConstraintLayout.LayoutParams itemLayoutParams;

    public OperatorContractAdapter() {
        super(R.layout.item_contract_action);
    }

    @Override
    public void convert(BaseViewHolder helper, LeaseInfoBean.Action item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDesc())
                .addOnClickListener(R.id.clParent);

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // The icon target width is 40 dp converted through Util.dp2px.
        GlideUtil.loadBitmapScaledToWidth(mContext, item.getIcon_url(), ivIcon, Util.dp2px(mContext,  40));

        // Subtracts 15 dp margins on both sides plus 8 dp between each pair of up to three cards,
        // then always divides by 3. Example: 3 items give 30+2*8=46 dp; at 1080 px wide and 3 px
        // per dp that is (1080-138)/3=314 px per card, while 1 item gives (1080-90)/3=330 px.
        int itemWidth = (ScreenUtil.getScreenWidth(mContext) - Util.dp2px(mContext, 15 * 2 + (Math.min(getData().size(), 3) - 1) * 8)) / 3;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // A fresh LayoutParams is set on each bind, so a recycled card picks up the width for the
        // current list size.
        helper.getView(R.id.clParent).setLayoutParams(layoutParams);
    }
}
