/*
 * Renders landlord discounts in a RecyclerView as a header row with fixed column titles, followed
 * by one row per discount showing its price and discounted month; both row types use the same item
 * layout.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;

public class LandlordOfferAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_HEADER = 1;

    public static final int TYPE_DISCOUNT = 2;

    /**
     * Starts with no data. Both view types map to item_landord_offer, so only convert decides what
     * each row shows.
     */
    public LandlordOfferAdapter() {
        super(null);
        addItemType(TYPE_HEADER, R.layout.item_landord_offer);
        addItemType(TYPE_DISCOUNT, R.layout.item_landord_offer);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any other item type is left unbound. A TYPE_DISCOUNT item must be a
        // LifeDetailEntity.DiscountList or the cast throws ClassCastException. Discount rows never
        // set tv_lease_time.
        switch (item.getItemType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_lease_time, "房东优惠");
                helper.setText(R.id.tv_discounted_price, "优惠金额");
                helper.setText(R.id.tv_discounted_month, "优惠月份");
                break;
            case TYPE_DISCOUNT:
                LifeDetailEntity.DiscountList itemEntity = (LifeDetailEntity.DiscountList) item;
                helper.setText(R.id.tv_discounted_price, itemEntity.getPrice());
                helper.setText(R.id.tv_discounted_month, itemEntity.getDiscountMonth());
                break;
        }
    }
}
