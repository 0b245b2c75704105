/*
 * Draws a vertical list of refund stages from plain strings, each row with a blue dot, the stage
 * text and a dotted connector.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;

public class RefundFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundFlowAdapter() {
        super(R.layout.item_operate_house_flow);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivDot = helper.getView(R.id.ivDot);
        View viewDottedLine = helper.getView(R.id.viewDottedLine);
        // Both drawables are set on every bind, not only at creation, so recycled rows of this
        // shared layout always get the blue style.
        ivDot.setImageResource(R.drawable.bg_blue_concentric_circle);
        viewDottedLine.setBackgroundResource(R.drawable.bg_shape_blue_dotted_line);
        helper.setText(R.id.tvContent, item);
        // The connector and spacer show on all rows but the last, so the line ends at the final
        // stage; with 4 stages, rows 0 to 2 get them.
        helper.setGone(R.id.viewDottedLine, helper.getAdapterPosition() < getData().size() - 1);
        helper.setGone(R.id.viewSpace, helper.getAdapterPosition() < getData().size() - 1);
    }

}
