/*
 * Shows image URL strings, one per item, loading each into the image view at 220 by 180 through
 * GlideUtil.
 */
package com.bradevik.elvalio.minemodule.evaluate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.minemodule.R;

/**
 * 历史评价--评价详情：
 * 图片列表adpater
 */
public class EvalDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts without data. Items come later through the adapter's data methods.
     */
    public EvalDetailAdapter() {
        super(R.layout.eval_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {
        ImageView image;
        image = helper.getView(R.id.image);
        GlideUtil
                .loadImageWithLoadingOverride(helper.itemView
                                .getContext(),
                        item, image, 220, 180);
    }
}
