/*
 * Binds each coupon to an item_get_coupon row: title and description text, plus a background image
 * chosen by type. The image is blue when the type is the string "0" and red for any other value,
 * null included.
 */
package com.peldeza.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.CouponIfo;

public class CouponAdapter extends BaseQuickAdapter<CouponIfo.Coupon, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.item_get_coupon);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponIfo.Coupon item) {
        // The title id comes from the com.elvalio.im R class, while the other ids come from this
        // app's R.
        helper.setText(com.elvalio.im.R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDesc());
        ImageView ivBgCoupon = helper.getView(R.id.ivBgCoupon);
        if("0".equals(item.getType())){
            ivBgCoupon.setImageResource(R.mipmap.bg_blue_coupon);
        }else {
            ivBgCoupon.setImageResource(R.mipmap.bg_red_coupon);
        }
    }
}
