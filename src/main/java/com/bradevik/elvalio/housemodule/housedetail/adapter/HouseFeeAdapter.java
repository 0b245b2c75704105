/*
 * Binds fee entries into rows with an icon, a name whose part after the opening bracket is
 * restyled, and a price. The price is hidden when empty and otherwise shown alone or as
 * price/unit.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

public class HouseFeeAdapter extends BaseQuickAdapter<NewHouseDetailBean.Fee.FeeBean, BaseViewHolder> {

    public HouseFeeAdapter() {
        super(R.layout.item_fee);
    }

    @Override
    public void convert(BaseViewHolder helper, NewHouseDetailBean.Fee.FeeBean item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.loadTrimmedImageWithRes(mContext, item.getIcon_url(), imageView, R.mipmap.icon_list_header_default);
        TextView textView = helper.getView(R.id.tv_title);
        if (Util.isNotEmpty(item.getName())) {
            // Example: for "Deposit(refundable)" the split gives "refundable)". That text is
            // passed to RichTextHelper together with the full name and given color_999999 at size
            // 12.
            if (item.getName().contains("(")) {
                String[] names = item.getName().split("\\(");
                RichTextHelper.from(mContext, item.getName())
                        .addText(names[1])
                        .setTextColorRes(R.color.color_999999)
                        .setTextSize(12)
                        .applyTo(textView);
            } else {
                textView.setText(item.getName());
            }
        }

        TextView textViewRent = helper.getView(R.id.tv_house_rent);
        if (TextUtils.isEmpty(item.getPrice())) {
            textViewRent.setVisibility(View.GONE);
        } else {
            textViewRent.setVisibility(View.VISIBLE);
            // Inside this branch the price is never empty, so only the unit decides the format:
            // "300" with unit "month" shows "300/month", and "300" with no unit shows "300".
            if (Util.isNotEmpty(item.getPrice()) && TextUtils.isEmpty(item.getUnit())) {
                textViewRent.setText(item.getPrice());
            } else if (Util.isNotEmpty(item.getPrice()) && Util.isNotEmpty(item.getUnit())) {
                textViewRent.setText(String.format("%s/%s", item.getPrice(), item.getUnit()));
            }

        }


    }
}
