/*
 * Lays out home grid cells five across. Each cell's root is given a fixed width, then the title
 * and an image are set, with a default icon when the image fails to load.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;

public class HomeTenBottomGridAdapter extends BaseQuickAdapter<HomeDataEntity.HomeModuleContentEntity, BaseViewHolder> {

    public HomeTenBottomGridAdapter() {
        super(R.layout.item_home_ten_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataEntity.HomeModuleContentEntity item) {
        // The width is (screen width − 30 dp) / 5, with integer division. Example: a 1080 px
        // screen at density 3 gives (1080 − 90) / 5 = 198 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ScreenUtil.getScreenWidth(mContext) - Util.dp2px(mContext, 30)) / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout rooLayout = helper.getView(R.id.llRoot);
        rooLayout.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_item_title, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_item);
        GlideUtil.loadImageWithErrorRes(mContext, item.getImage_url(), imageView, R.mipmap.icon_home_function_default);
    }

}
