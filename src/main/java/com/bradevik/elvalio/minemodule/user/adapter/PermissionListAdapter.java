/*
 * Fills each row of a BaseQuickAdapter permission list from a PermissionSettingEntity, using the
 * item_permission layout, and exposes two tappable views per row.
 */
package com.bradevik.elvalio.minemodule.user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PermissionSettingEntity;

import java.util.List;

public class PermissionListAdapter extends BaseQuickAdapter<PermissionSettingEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PermissionSettingEntity item) {
        // A status of exactly "1" shows 已开启; any other value, including null, shows 去设置. For
        // setGone, true keeps the view visible and false removes it. So the rule text and the
        // see-permission view appear only when isShow_permission_rule is true, and the divider
        // appears only on the row whose content equals that one fixed string. Both registered
        // clicks go to the adapter's child-click listener.
        helper.setText(R.id.tv_permission_content, item.getPermission_content())
                .setText(R.id.tv_permission_rule, item.getPermission_rule())
                .setText(R.id.tv_to_setting, "1".equals(item.getPermission_status()) ? "已开启" : "去设置")
                .setGone(R.id.tv_permission_rule, item.isShow_permission_rule())
                .setGone(R.id.tv_see_permission, item.isShow_permission_rule())
                .setGone(R.id.divider, "允许小橙屋查看设备信息".equals(item.getPermission_content()))
                .addOnClickListener(R.id.tv_permission_rule)
                .addOnClickListener(R.id.tv_to_setting);

    }

    public PermissionListAdapter(@Nullable List<PermissionSettingEntity> data) {
        super(R.layout.item_permission, data);
    }

}
