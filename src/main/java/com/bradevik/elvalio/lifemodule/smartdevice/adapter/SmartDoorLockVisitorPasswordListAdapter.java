/*
 * Binds each visitor password entry to a row showing "编号：" plus its id, the user and mobile
 * separated by two tabs, and its validity time. It also registers the delete button so its clicks
 * reach the adapter's child-click listener.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SmartDoorLockPasswordListResp;

/**
 * 门锁访客密码适配器
 */
public class SmartDoorLockVisitorPasswordListAdapter extends BaseQuickAdapter<SmartDoorLockPasswordListResp.PswListResp, BaseViewHolder> {
    public SmartDoorLockVisitorPasswordListAdapter() {
        super(R.layout.recycle_item_smart_door_lock_password_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SmartDoorLockPasswordListResp.PswListResp pswListResp) {
        // addOnClickListener only registers bltTvDeletePassword; the deletion is handled by the
        // OnItemChildClickListener the owner sets on this adapter.
        helper.setText(R.id.tvPasswordId, String.format("编号：%s", pswListResp.getPswId()))
                .setText(R.id.tvPasswordUser, String.format("%s\t\t%s", pswListResp.getPswUser(), pswListResp.getPswMobile()))
                .setText(R.id.tvPasswordValidTime, pswListResp.getValidTime())
                .addOnClickListener(R.id.bltTvDeletePassword);
    }
}
