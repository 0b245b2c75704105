/*
 * Fills each delivery-address row from a DeliveryAddress item and registers its action buttons so
 * that taps reach the adapter's child-click listener.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.DeliveryAddress;

import java.util.List;

/**
 * @Description 收货地址
 */
public class DeliveryAddressAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {


    /**
     * Every row inflates delivery_address_item, and the given list is the adapter's backing data.
     */
    public DeliveryAddressAdapter(List<DeliveryAddress> data) {
        super(R.layout.delivery_address_item, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DeliveryAddress item) {
        // Missing name, mobile or address fields are shown as empty text, so a recycled row never
        // keeps the previous item's values.
        helper.setText(R.id.tv_user_name, Util.isNotEmpty(item.getReceiver_name())
               ? item.getReceiver_name() : "");
        helper.setText(R.id.tv_user_mobile, Util.isNotEmpty(item.getReceiver_mobile())
                ? item.getReceiver_mobile() : "");
        helper.setText(R.id.tv_user_address, Util.isNotEmpty(item.getAddress())
                ? item.getAddress() : "");
        // Only the exact string "1" picks ic_jubaoyixuan; any other value, null included, picks
        // ic_jubaoweixuan.
        helper.setBackgroundRes(R.id.iv_default_address, "1".equals(item.getIs_default())
                ? R.drawable.ic_jubaoyixuan : R.drawable.ic_jubaoweixuan);

        // All four views send taps to the adapter's item-child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.iv_default_address)
                .addOnClickListener(R.id.tv_default);

    }


}
