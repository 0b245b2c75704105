/*
 * Binds each HouseEval to one row of a review list. The row shows the avatar, a name with creation
 * time, the score, the text, a badge for the review kind, a grid of up to six photos and a nested
 * list of replies. The quick adapter calls convert for every row. A tap on the photo grid goes to
 * openPhotoPreview, which launches PickPhotoPreviewActivity with the photo URLs and records the
 * click for analytics. Rows are recycled, so each branch below sets every view it touches back to
 * a known state.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.HouseEval;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.adapter.HouseEvalReplyListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ApartmentEvalListAdapter extends BaseQuickAdapter<HouseEval, BaseViewHolder> {

    public ApartmentEvalListAdapter(@Nullable List<HouseEval> data) {
        super(R.layout.item_apartment_eval_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final HouseEval item) {
        ImageView imageViewHead = helper.getView(R.id.sdv_head);

        Context context = helper.itemView.getContext();
        GlideUtil.loadTrimmedImageSafely(context, item.getHeadportrait(),imageViewHead);
        // A null or empty user name falls back to a fixed placeholder name.
        String title;
        if (Util.isNotEmpty(item.getUser_name())) {
            title = item.getUser_name();
        } else {
            title = "匿名";
        }
        // Name and creation time share one TextView, rendered through Html.fromHtml. The time goes
        // on a second line in small grey type.
        String content = String.format("%s<br><font color='#C4C4C4'><small>%s</small></font>", title, item.getEval_createtime());

        // The section title is shown above the first row only. In this adapter, setGone with true
        // makes a view visible and false makes it gone.
        helper.setGone(R.id.tv_eval_title, helper.getLayoutPosition() == 0).setText(R.id.tv_name, Html.fromHtml(content)).setText(R.id.tv_type, item.getEval_score()).setText(R.id.tvContent, item.getContent());
        String to_type = item.getTo_type();//1居住 2看房
        TextView tv_comment_type = helper.getView(R.id.tv_comment_type);
        // Only "1" and "2" set the badge. Any other to_type clears its text and background.
        if ("1".equals(to_type)) {
            tv_comment_type.setText("租住评价");
            tv_comment_type.setTextColor(Color.WHITE);
            tv_comment_type.setBackgroundResource(R.drawable.bg_living_comment);
        } else if ("2".equals(to_type)) {
            tv_comment_type.setText("看房评价");
            tv_comment_type.setTextColor(Color.WHITE);
            tv_comment_type.setBackgroundResource(R.drawable.bg_route_comment);
        } else {
            tv_comment_type.setText("");
            tv_comment_type.setBackgroundResource(0);
        }

        FlexboxLayout fl_photo_list = helper.getView(R.id.photo_list);
        final List<TopicRes> topicResList = item.getPhoto_list();
        // The grid is shown only for one to six photos. Seven or more, like none at all, hide it
        // entirely. A tap anywhere on the grid opens the full preview.
        if (Util.isNotEmptyList(topicResList) && topicResList.size() <= 6) {
            fl_photo_list.setVisibility(View.VISIBLE);
            fl_photo_list.setOnClickListener(v -> openPhotoPreview(topicResList, context, v));
            // The first pass resets every cell. With three or fewer photos, cell 2 becomes
            // INVISIBLE and the rest GONE. With four to six photos, cell 5 is INVISIBLE instead.
            // An invisible cell still takes its space, so two photos show in cells 0 and 1 beside
            // an empty slot at cell 2.
            for (int i = 0; i < fl_photo_list.getChildCount(); i++) {
                ImageView imageView = helper.getView(fl_photo_list.getChildAt(i).getId());
                if (topicResList.size() <= 3) {
                    if (i <= 2 && (i+1) % 3 == 0) {
                        imageView.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    if (i > 2 && (i+1) % 3 == 0) {
                        imageView.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
            // The second pass shows photo i in cell i, so the grid needs at least as many children
            // as there are photos. A null entry or empty URL leaves its cell gone. With three
            // photos, cell 2 is made visible again, overriding the placeholder.
            for (int i = 0; i < topicResList.size(); i++) {
                TopicRes photoInfo = topicResList.get(i);
                ImageView imageView = helper.getView(fl_photo_list.getChildAt(i).getId());
                if (photoInfo != null && Util.isNotEmpty(photoInfo.getImgurl())) {
                    imageView.setVisibility(View.VISIBLE);
                    GlideUtil.loadImageWithLoadingOverride(context, photoInfo.getImgurl(), imageView,220,180);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

        } else {
            fl_photo_list.setVisibility(View.GONE);
        }

        List<Reply> replyList = item.getReply_list();
        // A fresh reply adapter is set on every bind, so a recycled row never keeps the replies of
        // another review.
        if (Util.isNotEmptyList(replyList)) {
            helper.setGone(R.id.lv_comment_reply_list, true);
            NoScrollListView lv_comment_reply_list = helper.getView(R.id.lv_comment_reply_list);
            lv_comment_reply_list.setAdapter(new HouseEvalReplyListAdapter(mContext, replyList));
        } else {
            helper.setGone(R.id.lv_comment_reply_list, false);
        }

    }

    /**
     * Null entries are skipped, as in the grid. URLs are passed in list order.
     */
    @SensorsDataInstrumented
    public static void openPhotoPreview(List<TopicRes> topicResList, Context context, View v) {
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < topicResList.size(); i++) {
            TopicRes topicRes = topicResList.get(i);
            if (topicRes != null) {
                imgList.add(topicRes.getImgurl());
            }
        }

        // The URL list goes under intent_img_list and the string "no" under intent_show_delete.
        final Intent intent = new Intent(context, PickPhotoPreviewActivity.class);
        intent.putExtra("intent_img_list", imgList);
        intent.putExtra("intent_show_delete", "no");
        context.startActivity(intent);
        // The list is cleared only after startActivity has been called with the intent.
        imgList.clear();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
