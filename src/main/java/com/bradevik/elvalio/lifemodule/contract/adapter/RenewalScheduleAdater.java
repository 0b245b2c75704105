/*
 * Binds each renewal-progress node to one row of item_renewal_schedule_adapter. It shows the
 * status as the node marker, plus the title and an optional content line. It colours the marker
 * and its connector red or gray from the isLight flag, hides the connector on the last node and
 * shows an extra status label in two cases. Each view hidden on one branch is shown again on the
 * other, so a recycled row keeps no state from the node it showed before.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RenewalScheduleBean;

/**
 * 续约进度
 */
public class RenewalScheduleAdater extends BaseQuickAdapter<RenewalScheduleBean.ProcessBean, BaseViewHolder> {
    public RenewalScheduleAdater() {
        super(R.layout.item_renewal_schedule_adapter);
    }

    @Override
    public void convert(BaseViewHolder helper, RenewalScheduleBean.ProcessBean item) {
        //节点
        helper.setText(R.id.tv_schedule_position, item.getStatus());
        //标题
        helper.setText(R.id.tv_schedule_title, item.getTitle());
        //内容
        String content = item.getContent();
        // setGone(id, false) hides the view and setGone(id, true) shows it, so null or empty
        // content removes the line rather than leaving blank space.
        if (TextUtils.isEmpty(content)) {
            helper.setGone(R.id.tv_schedule_content, false);
        } else {
            helper.setGone(R.id.tv_schedule_content, true);
            helper.setText(R.id.tv_schedule_content, content);
        }

        //是否需要置亮
        if ("1".equals(item.getIsLight())) {
            helper.setBackgroundRes(R.id.tv_schedule_position, R.drawable.bg_red_schedule_shape);
            helper.setBackgroundColor(R.id.schedule_view, Color.parseColor("#ff7474"));
        } else {
            helper.setBackgroundRes(R.id.tv_schedule_position, R.drawable.bg_gray_schedule_shape);
            helper.setBackgroundColor(R.id.schedule_view, Color.parseColor("#959292"));
        }

        //是否是最后一个节点
        if (item.isLastItem()) {
            helper.setGone(R.id.schedule_view, false);
        } else {
            helper.setGone(R.id.schedule_view, true);
        }

        // The label shows applyTarget only for status "1" with a non-empty target, and shows the
        // fixed text only for status "2" with isBltFollow "1". Any other mix hides it; for
        // example, status "2" with isBltFollow "0" gives no label.
        if (!TextUtils.isEmpty(item.getApplyTarget()) && "1".equals(item.getStatus())){
            helper.setGone(R.id.tv_schedule_status, true);
            helper.setText(R.id.tv_schedule_status, item.getApplyTarget());
        } else if ("2".equals(item.getStatus()) && "1".equals(item.getIsBltFollow())) {
            helper.setGone(R.id.tv_schedule_status, true);
            helper.setText(R.id.tv_schedule_status, "安居跟进");
        } else {
            helper.setGone(R.id.tv_schedule_status, false);
        }
    }
}
