/*
 * Binds home grid cells: a 44 dp wide icon whose height follows an optional proportion, the title,
 * and the title as the icon's content description. The URL of the loaded image is stored as the
 * ImageView's tag, so rebinding the same URL skips the load.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;

public class HomeTenGridAdapter extends BaseQuickAdapter<HomeDataEntity.HomeModuleContentEntity, BaseViewHolder> {

    public HomeTenGridAdapter() {
        super(R.layout.item_home_ten_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataEntity.HomeModuleContentEntity item) {
        ImageView imageView = helper.getView(R.id.iv_item);
        // The icon's existing LinearLayout params are changed in place and set back.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = ScreenUtil.dp2px(44);
        // With no proportion the icon is 47 dp tall. Otherwise height = width × proportion, e.g.
        // at density 3: 132 px × 1.5 = 198 px.
        if (TextUtils.isEmpty(item.getImage_proportion())) {
            layoutParams.height = ScreenUtil.dp2px(47);
        } else {
            layoutParams.height = (int) (layoutParams.width * Float.parseFloat(item.getImage_proportion()));
        }
        imageView.setLayoutParams(layoutParams);
        //避免重复加载
        if (Util.isNotEmpty(item.getImage_url()) && !item.getImage_url().equals(imageView.getTag())) {
            GlideUtil.loadImageWithErrorRes(mContext, item.getImage_url(), imageView, R.mipmap.icon_home_function_default);
            imageView.setTag(item.getImage_url());
        } else if (!Util.isNotEmpty(item.getImage_url())) {
            imageView.setImageResource(R.mipmap.icon_home_function_default);
            imageView.setTag(null);
        }
        helper.setText(R.id.tv_item_title, item.getTitle());
        imageView.setContentDescription(item.getTitle());
    }

}
