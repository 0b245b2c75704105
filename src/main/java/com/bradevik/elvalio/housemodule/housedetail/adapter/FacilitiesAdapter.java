/*
 * Shows each facility as an icon and a name. The name is coloured color_bbbbbb when the item's
 * type is "1" and color_bt_grey for any other type, including null.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

public class FacilitiesAdapter extends BaseQuickAdapter<NewHouseDetailBean.Facilities.FacilitiesInfo, BaseViewHolder> {

    public FacilitiesAdapter() {
        super(R.layout.item_facilities);
    }

    @Override
    public void convert(BaseViewHolder helper, NewHouseDetailBean.Facilities.FacilitiesInfo item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.loadTrimmedImageSafely(mContext, item.getIcon(), imageView);
        helper.setText(R.id.tv_name, item.getName());

        // The literal is on the left of equals, so a null type falls to the else branch instead of
        // throwing.
        if("1".equals(item.getType())){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_bbbbbb));
        } else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_bt_grey));
        }
    }
}
