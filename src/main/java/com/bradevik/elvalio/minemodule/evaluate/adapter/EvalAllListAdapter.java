/*
 * Binds the evaluation rows of a BaseQuickAdapter list: avatar, name and time, star score, text,
 * upvote count and icon, a link to the renter's other evaluations, up to six photos, and a nested
 * reply list. Clicks open RenterOtherEvalActivity for the row's from_user_id, open the
 * photo-preview route with the row's image URLs, or send an upvote. An upvote updates the row on
 * screen at once. The bean changes only on a success code, and a failure restores the view from
 * the bean.
 */
package com.bradevik.elvalio.minemodule.evaluate.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.adapter.HouseEvalReplyListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.evaluate.activitys.RenterOtherEvalActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvalAllListAdapter extends BaseQuickAdapter<EvalAllListBean, BaseViewHolder> {
    /**
     * Used for snackbars and the photo-preview route. It stays null when the no-argument
     * constructor is used.
     */
    public Activity activity;

    public EvalAllListAdapter(Activity activity) {
        super(R.layout.eval_all_item);
        this.activity = activity;
    }

    public EvalAllListAdapter() {
        super(R.layout.eval_all_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final EvalAllListBean item) {
        ImageView sdv_head;
        NoScrollListView lv_comment_reply_list;
        //头像
        sdv_head = helper.getView(R.id.sdv_head);
        Context context = helper.itemView.getContext();
        GlideUtil.loadTrimmedImageSafely(context,
                item.user_head_portrait, sdv_head);
        //姓名
        String nameTV = "匿名";
        if (Util.isNotEmpty(item.user_name)) {
            nameTV = item.user_name;
        }
        //评分
        if (Util.isNotEmpty(item.eval_score)) {
            RatingBar rating_bar = helper.getView(R.id.rating_bar);
            // A non-empty eval_score must parse as a float, or parseFloat throws. An empty score
            // shows zero stars.
            float eval_score = Float.parseFloat(item.eval_score);
            rating_bar.setStar(eval_score);
        } else {
            RatingBar rating_bar = helper.getView(R.id.rating_bar);
            rating_bar.setStar(0f);
        }
        // Builds two lines from HTML: the name, then the time plus " 发表评论" in small gray text. For
        // name "A" and time "T" the second line reads "T 发表评论".
        String html = nameTV + "<br>"
                + "<font color='#C4C4C4'><small>" + item
                .time + " 发表评论</small></font>";
        helper.setText(R.id.tv_name, Html.fromHtml(html))
                .setText(R.id.tv_type, item.eval_score + "分")
                .setText(R.id.tvContent, item.eval_content)
                .setText(R.id.tvDianzan, item.upvote_count);

        //查看更多评论
        if (Util.isNotEmpty(item.count)) {
            TextView tvOtherComments = helper.getView(R.id.tvOtherComments);
            // count must be an integer string. A value above 0 shows the underlined, red "查看此租客其他
            // N条 评价" link. Zero or less makes it INVISIBLE, so it keeps its space and takes no
            // clicks.
            boolean existOtherEval = Integer.parseInt(item.count) > 0;
            if (existOtherEval) {
                tvOtherComments.setVisibility(View.VISIBLE);
                tvOtherComments
                        .setText(Html.fromHtml(String.format("查看此租客其他 <font color=\"#EE3943\"><u>%s条</u></font> 评价",
                                item.count)));
            } else {
                tvOtherComments.setVisibility(View.INVISIBLE);
            }
            //查看其他评论
            tvOtherComments.setOnClickListener(v -> openOtherEvals(item, v));
        } else {
            TextView tvOtherComments = helper.getView(R.id.tvOtherComments);
            tvOtherComments.setVisibility(View.INVISIBLE);
            // Clears the listener because view holders are reused, and an old row's click would
            // otherwise remain.
            tvOtherComments.setOnClickListener(null);
        }

        FlexboxLayout photoList = helper.getView(R.id.photo_list);
        List<EvalDetailBean.PhotoListBean> photo_list = item.photo_list;

        // The photo block shows only for one to six photos. A longer list hides the whole block.
        if (Util.isNotEmptyList(photo_list) && photo_list.size() <= 6) {//如果图片有，最多6张
            photoList.setVisibility(View.VISIBLE);
            //点击图片进入图片预览
            photoList.setOnClickListener(v -> openPhotoPreview(photo_list, v));

            //先隐藏所有图片
            for (int i = 0; i < photoList.getChildCount(); i++) {
                ImageView imageview = helper.getView(photoList.getChildAt(i).getId());
                //判断是不是两排显示
                if (photo_list.size() <= 3) {//判断是一排还是两排
                    imageview.setVisibility(i<=2&&(i + 1) % 3 == 0 ? View.INVISIBLE : View.GONE);
                } else {
                    imageview.setVisibility(i>2&&(i + 1) % 3 == 0 ? View.INVISIBLE : View.GONE);
                }
            }
            // Photo i goes into child slot i, so the container needs at least as many children as
            // photos. A null entry or empty URL hides its slot.
            for (int i = 0; i < photo_list.size(); i++) {
                EvalDetailBean.PhotoListBean bean = photo_list.get(i);
                ImageView imageview = helper.getView(photoList.getChildAt(i).getId());
                if (bean != null && Util.isNotEmpty(bean.imgurl)) {
                    imageview.setVisibility(View.VISIBLE);
                    GlideUtil
                            .loadImageWithLoadingOverride(context, bean.imgurl, imageview, 220, 180);
                } else {
                    imageview.setVisibility(View.GONE);
                }
            }
        } else {
            photoList.setVisibility(View.GONE);
        }

        //回复列表
        final List<Reply> reply_list = item.reply_list;
        if (Util.isNotEmptyList(reply_list)) {
            // In BaseViewHolder setGone(id, true) makes the view VISIBLE, and false makes it GONE.
            helper.setGone(R.id.lv_comment_reply_list, true);
            lv_comment_reply_list = helper.getView(R.id.lv_comment_reply_list);
            //回复评论
            lv_comment_reply_list.setAdapter(new HouseEvalReplyListAdapter(mContext, reply_list));
        } else {
            helper.setGone(R.id.lv_comment_reply_list, false);
        }
        //点赞
        helper.setImageResource(R.id.iv_dianzan,
                "1".equals(item.is_upvote) ? R.drawable.ic_dianzan_red : R.drawable.ic_dianzan_gray);
        // Passes the holder rather than a position, so the row index is worked out when the click
        // happens.
        helper.getView(R.id.iv_dianzan).setOnClickListener(v -> onUpvoteClick(helper, v));
    }

    //进入其他评论
    @SensorsDataInstrumented
    private void openOtherEvals(EvalAllListBean item, View v) {
        Intent intent = new Intent(mContext, RenterOtherEvalActivity.class);
        // Same key that RenterOtherEvalActivity.initData reads back.
        intent.putExtra("from_user_id", item.from_user_id);
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //进入图片预览
    @SensorsDataInstrumented
    private void openPhotoPreview(List<EvalDetailBean.PhotoListBean> photo_list, View v) {
        // Copies each photo's imgurl in order. The flag "no" is sent under intent_show_delete with
        // the list.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < photo_list.size(); i++) {
            list.add(photo_list.get(i).imgurl);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_img_list", list);
        bundle.putString("intent_show_delete", "no");
        BltRouterManager.startActivity(activity, "/core/photo_preview", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUpvoteClick(BaseViewHolder helper, View v) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A position outside the data, such as a header or footer, does nothing except the click
        // tracking below.
        if (position >= 0 && position < getData().size()) {
            // Layout position minus the header count is used as the data index. An is_upvote of
            // "1" means already upvoted and shows a snackbar instead of a request.
            if (!getData().get(position).is_upvote.equals("1")) {
                upvote(getData().get(position).eval_house_id, helper);
            } else {
                SnackbarUtil.showSnackbar(activity, "每条评论只能点赞一次哦~", Prompt.WARNING);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Updates the row first: red icon and count plus one, so "5" shows as "6". On code 0 the bean
     * gets is_upvote "1" and upvote_count "6". On any other code or an error, the icon turns gray
     * and the text is reset from the bean's unchanged "5". upvote_count must be an integer string.
     */
    public final void upvote(String eval_house_id, BaseViewHolder helper) {
        helper.setImageResource(R.id.iv_dianzan,
                R.drawable.ic_dianzan_red);
        // The bean is captured before the request, so the success branch updates this object. The
        // failure branches look the row up again by its current position.
        final EvalAllListBean bean = getData().get(helper.getLayoutPosition() - getHeaderLayoutCount());
        helper.setText(R.id.tvDianzan, (Integer.parseInt(bean
                .upvote_count) + 1) + "");
        String user_id = CommonTool.getUserId(mContext);
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .upvoteHouseEval(user_id, eval_house_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        bean.is_upvote = "1";
                        bean.upvote_count = String.valueOf(Integer.parseInt(bean
                                .upvote_count) + 1);
                    } else {
                        SnackbarUtil.showSnackbar(activity, result.getMsg(), Prompt.WARNING);
                        helper.setImageResource(R.id.iv_dianzan,
                                R.drawable.ic_dianzan_gray);
                        helper.setText(R.id.tvDianzan, getData().get(helper.getLayoutPosition() - getHeaderLayoutCount())
                                .upvote_count);
                    }
                }, e -> {
                    e.printStackTrace();
                    SnackbarUtil.showNetworkErrorSnackbar(activity);
                    helper.setImageResource(R.id.iv_dianzan,
                            R.drawable.ic_dianzan_gray);
                    helper.setText(R.id.tvDianzan, getData().get(helper.getLayoutPosition() - getHeaderLayoutCount())
                            .upvote_count);
                });
    }
}
