/*
 * Shows door-opening records as one flat list with two item types. Type 1 items render a date
 * title; type 2 items render a record's time, user name and mobile. A record row hides its divider
 * when it is the last item or the next item is a title, so dividers appear only between records
 * under the same date.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.OpenDoorRecordResp;

public class OpenDoorRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public OpenDoorRecordAdapter() {
        // Starts with no data; items are supplied later through the adapter's data setters.
        super(null);
        // The adapter matches these codes to each entity's getItemType to choose the layout.
        addItemType(1, R.layout.recycle_item_open_door_record_title);
        addItemType(2, R.layout.recycle_item_open_door_record_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity obj) {
        if (obj instanceof OpenDoorRecordResp.RecordResp) {
            OpenDoorRecordResp.RecordResp recordResp = (OpenDoorRecordResp.RecordResp) obj;
            helper.setText(R.id.tvTitle, recordResp.getDate());
        } else if (obj instanceof OpenDoorRecordResp.ListResp) {
            OpenDoorRecordResp.ListResp listResp = (OpenDoorRecordResp.ListResp) obj;
            helper.setText(R.id.tvTime, listResp.getTime())
                    .setText(R.id.tvPswUser, listResp.getUserName())
                    .setText(R.id.tvPswMobile, listResp.getUserMobile());
            // The adapter position is used directly as an index into mData, which lines up only
            // while the adapter has no header views.
            int position = helper.getAdapterPosition();
            if (position == mData.size() - 1) {
                helper.setVisible(R.id.viewDivider, false);
            } else {
                MultiItemEntity nextMultiItemEntity = mData.get(position + 1);
                if (nextMultiItemEntity instanceof OpenDoorRecordResp.RecordResp) {
                    helper.setVisible(R.id.viewDivider, false);
                } else {
                    helper.setVisible(R.id.viewDivider, true);
                }
            }
        }
    }
}
