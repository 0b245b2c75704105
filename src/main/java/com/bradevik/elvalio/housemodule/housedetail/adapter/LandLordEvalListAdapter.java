/*
 * Shows each tenant review as a row with avatar, name, star score, time, text, a nested list of
 * replies and a three-column photo grid. convert runs once per bound row and builds new reply and
 * photo adapters each time, so no adapter is carried over between rows. Tapping a photo sends
 * every photo URL of that review and the tapped index to the photo preview route.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;

public class LandLordEvalListAdapter extends BaseQuickAdapter<EvalAllListBean, BaseViewHolder> {

    /**
     * Host activity, used as the context for image loading and the reply list, and as the launcher
     * for the preview route.
     */
    public Activity activity;

    public LandLordEvalListAdapter(Activity activity) {
        super(R.layout.landlord_eval_list_item);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, EvalAllListBean item) {
        SimpleDraweeView sdvHeadPortrait = helper.getView(R.id.sdv_head_portrait);
        GlideUtil.loadHeaderImage(activity, item.user_head_portrait,sdvHeadPortrait);
        // A null or empty user_name falls back to a fixed placeholder name.
        helper.setText(R.id.tv_nick_name, Util.isNotEmpty(item.user_name)?item.user_name:"匿名");
        RatingBar ratingBar = helper.getView(R.id.rb_eval_score);
        // When present, eval_score must be a decimal string: "4.5" becomes setStar(4.5f), while a
        // non-numeric value makes Float.parseFloat throw NumberFormatException.
        if (Util.isNotEmpty(item.eval_score)) {
            float rating = Float.parseFloat(item.eval_score);
            ratingBar.setStar(rating);
        }
        helper.setText(R.id.tv_publish_time, item.time);

        // Content is trimmed so surrounding whitespace is not shown, and missing content gives an
        // empty text.
        helper.setText(R.id.tv_eval_content, Util.isNotEmpty(item.eval_content)?item.eval_content.trim():"");
        NoScrollListView noScrollListView = helper.getView(R.id.lv_comment_reply_list);
        // With no replies the list is set to GONE, so it takes no space in the row.
        if (Util.isNotEmptyList(item.reply_list)) {
            noScrollListView.setVisibility(View.VISIBLE);
            LandLordReplyAdapter landLordReplyAdapter = new LandLordReplyAdapter(activity, item.reply_list);
            noScrollListView.setAdapter(landLordReplyAdapter);
        } else {
            noScrollListView.setVisibility(View.GONE);
        }

        RecyclerView photoList = helper.getView(R.id.photo_list);
        if (Util.isNotEmptyList(item.photo_list)) {
            photoList.setVisibility(View.VISIBLE);
            // Three columns, so five photos lay out as two rows of three and two.
            photoList.setLayoutManager(new GridLayoutManager(mContext, 3));

            BaseQuickAdapter photoAdapter = new PhotoAdapter();
            photoAdapter.bindToRecyclerView(photoList);
            photoAdapter.setNewData(item.photo_list);
            // The click position is the photo's index in photo_list, which is also its index in
            // the preview list built from it.
            photoAdapter.setOnItemClickListener(((adapter, view, position) -> {
                showPhotoPreview(item,adapter,view,position);
            }));
        }else {
            photoList.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the shared photo preview with every image URL of this review, in list order, at the
     * tapped photo.
     */
    private void showPhotoPreview(EvalAllListBean item, BaseQuickAdapter adapter, View view, int position) {
        if (Util.isNotEmptyList(item.photo_list)) {
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i<item.photo_list.size();i++){
                imgs.add(item.photo_list.get(i).imgurl);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_img_list", imgs);
            bundle.putString("intent_show_delete", "no");
            // curPosition is the tapped index. Tapping the third photo sends 2, which selects
            // imgs.get(2) because imgs keeps the order of photo_list.
            bundle.putInt("curPosition", position);
            BltRouterManager.startActivity(activity, "/core/photo_preview", bundle);
        }
    }

    /**
     * Inner class, so convert can create it for each row; it loads images through the base
     * adapter's own mContext.
     */
    public class PhotoAdapter extends BaseQuickAdapter<EvalDetailBean.PhotoListBean, BaseViewHolder> {

        public PhotoAdapter() {
            super(R.layout.item_eval_photo);
        }

        @Override
        public void convert(BaseViewHolder helper, EvalDetailBean.PhotoListBean item) {
            GlideUtil.loadTrimmedImageSafely(mContext, item.imgurl, (ImageView) helper.getView(R.id.iv_eval_photo));
        }
    }
}
