package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHistoryTradeInfoAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialEvalAdapter;
import java.util.List;
import java.util.Locale;

/**
 * Reachable by router path and also opened from outside the app through the given source path,
 * with login set to false.
 */
@Route(path = "/house/new_house_detail")
@WakeAppFromOuter(source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail", login = false)
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    public static final int PHOTO_PREVIEW_LIMIT = 7;

    public static final int MAX_QUESTION_COUNT = 17;
    public static final int VIEW_TYPE_ITEM = 2;
    public static final int TAB_TRANSIT = 1;

    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public String pushId;
    public String consultText2;

    public TextView consultText;
    public TextView bookButton;
    public TextView messageCountText;
    public View bottomBar;
    public View[] bottomBars;
    public BltTextView agencyNameText;
    public BltTextView agencyPropagandaText;
    public SimpleDraweeView agencyHeadImage;
    public ConstraintLayout agencyContainer;
    public View callView;
    public BltTextView collectButton;
    public BltTextView btnCallLandlord;
    public TextView telephoneServiceTipText;
    public View collectContainer;

    public View bottomLayout2;

    //广告banner
    public View bannerFirstContainer;
    public ImageView bannerFirstImage;
    public View bannerSecondContainer;
    public ImageView bannerSecondImage;

    //统计，历史成交
    public MediumBoldTextView averagePriceText;
    public MediumBoldTextView highestPriceText;
    public MediumBoldTextView lowPriceText;
    public MediumBoldTextView transactionNumText;
    public MediumBoldTextView appointmentNumText;
    public MediumBoldTextView remainingNumText;
    public View historySubLayout;
    public View historySubSpace;


    //活动
    public TextView activityDescText;
    public ImageView activityBgImage;
    public ImageView activeLabelImage;
    public ImageView activityRightIcon;

    //提问
    public View askQuestionLayout;
    public BltTextView btnSubmit;
    public BltTextView btnDetailMore;
    public BltTextView btnChat;
    public TextView answererDescText;
    public TextView answererNameText;
    public SimpleDraweeView answererHeadImage;
    public View answererClickView;
    public View callView2;
    public RecyclerView evalList;
    public View moreView;


    public NewHouseDetailBean houseDetailBean;


    public boolean firstLoad = true;


    public final void bindSubHistory() {

        // Without sub_history the whole statistics block is hidden. Otherwise the prices below
        // show "—" when empty or "0".
        if (houseDetailBean == null || houseDetailBean.sub_history == null) {
            historySubLayout.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(houseDetailBean.sub_history.getAverage_price()) || houseDetailBean.sub_history.getAverage_price().equals("0")) {
            averagePriceText.setText("—");
        } else {
            averagePriceText.setText(houseDetailBean.sub_history.getAverage_price());
        }
        if (TextUtils.isEmpty(houseDetailBean.sub_history.getHighest_price()) || houseDetailBean.sub_history.getHighest_price().equals("0")) {
            highestPriceText.setText("—");
        } else {
            highestPriceText.setText(houseDetailBean.sub_history.getHighest_price());
        }
        if (TextUtils.isEmpty(houseDetailBean.sub_history.getLowest_price()) || houseDetailBean.sub_history.getLowest_price().equals("0")) {
            lowPriceText.setText("—");
        } else {
            lowPriceText.setText(houseDetailBean.sub_history.getLowest_price());
        }
        // Counts are left at their layout text when empty; "0" is shown as is.
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getTransaction_num())) {
            transactionNumText.setText(houseDetailBean.sub_history.getTransaction_num());
        }
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getRent_num())) {
            remainingNumText.setText(houseDetailBean.sub_history.getRent_num());
        }
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getAppointment_num())) {
            appointmentNumText.setText(houseDetailBean.sub_history.getAppointment_num());
        }
    }


    public final void selectTab(int index) {
        // INVISIBLE rather than GONE keeps the indicator space, so the tabs do not shift. An index
        // outside the array hides every indicator.
        for (int i = 0; i < bottomBars.length; i++) {
            if (index == i) {
                bottomBars[i].setVisibility(View.VISIBLE);
            } else {
                bottomBars[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 消息数角标，100及以上显示上限文案
     */
    public final void updateMessageCount(int count) {
        // Zero or negative hides the badge. 100 and above shows the cap string instead of the
        // number, and 1 to 99 is shown as digits.
        if (count <= 0) {
            messageCountText.setVisibility(View.GONE);
        } else if (count >= 100) {
            messageCountText.setText(getResources().getString(R.string.max_message_num));
            messageCountText.setVisibility(View.VISIBLE);
        } else {
            messageCountText.setText(String.format(Locale.getDefault(), "%d", count));
            messageCountText.setVisibility(View.VISIBLE);
        }
    }

    public final void switchTab(TextView tv) {
        // Tabs map to indicator indexes: btnDetailMore 0, btnChat 1, btnSubmit 2. Any other view
        // is ignored.
        if (tv == btnDetailMore) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_sel, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_nor, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surrond_nor, 0, 0, 0);
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            btnChat.setTextColor(getResources().getColor(R.color.color_707070));
            btnSubmit.setTextColor(getResources().getColor(R.color.color_707070));
            selectTab(0);
        } else if (tv == btnChat) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_nor, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_sel, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surrond_nor, 0, 0, 0);
            btnDetailMore.setTextColor(getResources().getColor(R.color.color_707070));
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            btnSubmit.setTextColor(getResources().getColor(R.color.color_707070));
            selectTab(1);
        } else if (tv == btnSubmit) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_nor, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_nor, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surround_sel, 0, 0, 0);
            btnDetailMore.setTextColor(getResources().getColor(R.color.color_707070));
            btnChat.setTextColor(getResources().getColor(R.color.color_707070));
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            selectTab(2);
        }
    }

    public final void bindBanner(NewHouseDetailBean houseDetailBean) {
        List<ShareInfo> list;
        if (!Util.isNotEmpty(houseDetailBean.getBanner())) {
            return;
        } else {
            list = houseDetailBean.getBanner();
            if (!Util.isNotEmpty(list)) {
                return;
            }
        }
        // At most two banners are shown; items after the second are ignored. Containers are only
        // made visible here, never hidden.
        if (list.size() < 2) {
            GlideUtil.loadTrimmedImageSafely(this,list.get(0).getImage_url(),bannerFirstImage);
            bannerFirstContainer.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.loadTrimmedImageSafely(this,list.get(0).getImage_url(),bannerFirstImage);
            GlideUtil.loadTrimmedImageSafely(this,list.get(1).getImage_url(),bannerSecondImage);
            bannerFirstContainer.setVisibility(View.VISIBLE);
            bannerSecondContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void bindActivityInfo(NewHouseDetailBean houseDetailBean) {
        if (houseDetailBean.getActivity_info() == null) {
            return;
        }
        activityDescText.setText(houseDetailBean.getActivity_info().getText());
        // The background is scaled to the screen width minus 20dp.
        GlideUtil.loadBitmapScaledToWidth(this,houseDetailBean.getActivity_info().getBg_img_url(),activityBgImage,ScreenUtil.getScreenWidth(this) - Util.dp2px(this, 20));
        GlideUtil.loadDrawableCached(this,houseDetailBean.getActivity_info().getLeft_icon_url(),activeLabelImage);
        GlideUtil.loadDrawableCached(this,houseDetailBean.getActivity_info().getRight_icon_url(),activityRightIcon);
        activityRightIcon.setOnClickListener(view -> onActivityBannerClick(houseDetailBean, view));
    }


    public final void bindLandlordInfo(View landlordInfoView, HouseDetailLanlordInfo landlordInfo) {
        TextView tvCommentCount = landlordInfoView.findViewById(R.id.tvEvaluationCount);//评价条数
        TextView tvCommentCountDesc = landlordInfoView.findViewById(R.id.tvEvaluationCountText);//评价条数描述
        TextView tvGoodRateDesc = landlordInfoView.findViewById(R.id.tvPositiveRatioText);//好评率描述
        TextView tvGoodRate = landlordInfoView.findViewById(R.id.tvPositiveRatio);//好评率
        View divider = landlordInfoView.findViewById(R.id.viewDivider);//分割线
        Group groupComment = landlordInfoView.findViewById(R.id.group_eval);//评论集合
        TextView tv_join_days = landlordInfoView.findViewById(R.id.tv_join_days);//加入天数


        // Landlords with lan_co_type "3", or houses where is_station is "1", show days since
        // joining instead of review count and rating. This reads the activity's houseDetailBean,
        // whose common_info must be non-null here.
        if ("3".equals(landlordInfo.getLan_co_type()) || "1".equals(houseDetailBean.getCommon_info().getIs_station())) {
            groupComment.setVisibility(View.GONE);
            tv_join_days.setVisibility(View.VISIBLE);
            RichTextHelper.from(this,String.format("入驻示例平台%s天",landlordInfo.getEnter_day()))
                    .addText(landlordInfo.getEnter_day() + "天")
                    .setTextColorRes(R.color.blue_559bfd)
                    .applyTo(tv_join_days);
        } else {
            groupComment.setVisibility(View.VISIBLE);
            tv_join_days.setVisibility(View.GONE);
        }


        // A top landlord gets white text and a white divider; the colours below are for the normal
        // case.
        if (landlordInfo.getTop_landlord_info() != null) {//优质房东的情况
            tvCommentCountDesc.setTextColor(Color.WHITE);
            tvGoodRateDesc.setTextColor(Color.WHITE);
            divider.setBackgroundColor(Color.WHITE);
            tvCommentCount.setTextColor(Color.WHITE);
            tvGoodRate.setTextColor(Color.WHITE);

        }else {
            tvCommentCountDesc.setTextColor(getColorCompat(R.color.color_7a7979));
            tvGoodRateDesc.setTextColor(getColorCompat(R.color.color_7a7979));
            divider.setBackgroundColor(getColorCompat(R.color.color_F7F7F7));
            tvCommentCount.setTextColor(getColorCompat(R.color.color_333333));
            tvGoodRate.setTextColor(getColorCompat(R.color.color_333333));
        }

        // The colours and visibility above are applied even when the landlord's own info is
        // missing.
        if (landlordInfo.getLandlord_info() == null) {
            return;
        }

        // The server sends the rating with a suffix, for example "98%好评". It becomes "98", then
        // "98%" is shown with the "%" at size 12.
        String positiveRatio = landlordInfo.getLandlord_info().getScore_percent();
        if (positiveRatio != null) {
            positiveRatio = positiveRatio.replace("%好评", "");
        }
        RichTextHelper.from(this, landlordInfo.getLandlord_info().getEval_total() + "条")
                .addText("条").setTextSize(12)
                .applyTo(tvCommentCount);
        RichTextHelper.from(this, positiveRatio + "%")
                .addText("%").setTextSize(12).applyTo(tvGoodRate);

    }

    public final void bindLandlordHistory(NewHouseDetailBean houseDetailBean) {
        // Inflates only when history items exist. The extra spacer is then hidden because this
        // section takes its place.
        if (houseDetailBean.getLand_contract_history() != null && Util.isNotEmpty(houseDetailBean.getLand_contract_history().getList())) {
            ((ViewStub) findViewById(R.id.vs_landlord_history_trade_info)).inflate();
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RecyclerView rv = (RecyclerView) findViewById(R.id.rvDealInfo);
            tvTitle.setText(houseDetailBean.getLand_contract_history().getTitle());
            LandlordHistoryTradeInfoAdapter adapter = new LandlordHistoryTradeInfoAdapter();
            rv.setAdapter(adapter);
            adapter.bindToRecyclerView(rv);
            adapter.setNewData(houseDetailBean.getLand_contract_history().getList());
            historySubSpace.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定问答区域
     */
    public final void bindAskQuestion(AskQuestion bean) {

        if (bean.getAnswer() != null) {

            askQuestionLayout.setVisibility(View.VISIBLE);
            // Reset before reading the answerer, so a missing user leaves an empty IM text rather
            // than one from an earlier bind. pushId keeps its previous value in that case.
            consultText2 = "";
            if (bean.getAnswer().getUser() != null) {
                answererHeadImage.setImageURI(bean.getAnswer().getUser().getHead_img());
                answererNameText.setText(bean.getAnswer().getUser().getName());
                answererDescText.setText(Html.fromHtml(bean.getAnswer().getUser().getDesc()));
                consultText2 = bean.getAnswer().getUser().getIm_send_text();
                pushId = bean.getAnswer().getUser().getToker_id();
            }

            answererClickView.setOnClickListener(view -> onAskQuestionChatClick(bean, view));
            callView2.setOnClickListener(view -> onFaqRefreshClick(view));

            if (Util.isNotEmpty(bean.getAnswer().getList())) {
                SpecialEvalAdapter adapter = new SpecialEvalAdapter();
                adapter.bindToRecyclerView(evalList);

                // Only the first answer is shown. The list is known to be non-empty here, so
                // subList(0, 1) is in range.
                adapter.setNewData(bean.getAnswer().getList().subList(0, 1));

                moreView.setOnClickListener(view -> onSpecialEvalClick(bean, view));

            }
        } else
            askQuestionLayout.setVisibility(View.GONE);

        if (bean.getRenter_answer() != null && bean.getSub_question() != null) {

            //特评与提问布局只加载一次
            if (firstLoad){
                ((ViewStub) findViewById(R.id.vs_specialEval_askQuestion)).inflate();
                firstLoad = false;
            }



            // Avatars are 22dp squares. The first has no start margin and each later one is pulled
            // back 10dp, so they overlap in a row.
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(Util.dp2px(this, 22), Util.dp2px(this, 22));
            lp.setMarginStart(0);
            ViewGroup.MarginLayoutParams lp1 = new LinearLayout.LayoutParams(Util.dp2px(this, 22), Util.dp2px(this, 22));
            lp1.setMarginStart(Util.dp2px(this, -10));

            LinearLayout ll_special_eval = (LinearLayout) findViewById(R.id.ll_special_eval);
            TextView tv_num_special_eval = (TextView) findViewById(R.id.tv_num_special_eval);
            TextView tv_special_eval_bottom_desc = (TextView) findViewById(R.id.tv_special_eval_bottom_desc);
            View view_special_eval = (View) findViewById(R.id.view_special_eval);

            // Old avatars are cleared only when new head images exist, so an empty list leaves
            // earlier avatars in place.
            if(Util.isNotEmpty(bean.getRenter_answer().getHead_images())){
                ll_special_eval.removeAllViews();
            }
            for (int i = 0; i < bean.getRenter_answer().getHead_images().size(); i++) {
                ImageView iv = new ImageView(this);
                if (i == 0) {
                    iv.setLayoutParams(lp);
                } else {
                    iv.setLayoutParams(lp1);
                }
                GlideUtil.loadHeaderImage(this,bean.getRenter_answer().getHead_images().get(i), iv);
                ll_special_eval.addView(iv);
            }
            tv_num_special_eval.setText(String.format("%s条特评", bean.getRenter_answer().getAnswer_number()));
            tv_special_eval_bottom_desc.setText(bean.getRenter_answer().getBottom_desc());
            view_special_eval.setOnClickListener(view -> onViewAllQuestionsClick(view));


            LinearLayout ll_ask_answer = (LinearLayout) findViewById(R.id.ll_ask_answer);
            TextView tv_num_ask_question = (TextView) findViewById(R.id.tv_num_ask_question);
            TextView tv_ask_question_bottom_desc = (TextView) findViewById(R.id.tv_ask_question_bottom_desc);
            View view_community_question = (View) findViewById(R.id.view_community_question);

            if(Util.isNotEmpty(bean.getSub_question().getHead_images())){
                ll_ask_answer.removeAllViews();
            }
            for (int i = 0; i < bean.getSub_question().getHead_images().size(); i++) {
                ImageView iv = new ImageView(this);
                if (i == 0) {
                    iv.setLayoutParams(lp);
                } else {
                    iv.setLayoutParams(lp1);
                }
                GlideUtil.loadHeaderImage(this,bean.getSub_question().getHead_images().get(i), iv);
                ll_ask_answer.addView(iv);
            }
            tv_num_ask_question.setText(String.format("%s条提问", bean.getSub_question().getQuestion_number()));
            tv_ask_question_bottom_desc.setText(bean.getSub_question().getBottom_desc());
            view_community_question.setOnClickListener(view -> onViewAllAnswersClick(view));


        }

    }


    @Override
    public void showMessage(String string) {
        if (houseDetailBean != null) {
            // Does nothing until a detail bean has loaded. consultText2 comes from the answerer
            // bound in bindAskQuestion.
            presenter.openCustomerServiceWithHouse(houseDetailBean, consultText2, string);
        }
    }

    /**
     * 底部状态
     */
    public final void bindBottomBar(NewHouseDetailBean houseDetailBean) {

        // Houses opened from the transfer flow hide the whole bottom layout and skip all other
        // bottom bindings.
        if ("transferHouse".equals(presenter.fromSource)){
            bottomLayout2.setVisibility(View.GONE);
            return;
        }

        if (houseDetailBean.getRec_agency_info() != null) {
            agencyContainer.setVisibility(View.VISIBLE);
            agencyHeadImage.setImageURI(houseDetailBean.getRec_agency_info().getHead_img());
            agencyNameText.setText(houseDetailBean.getRec_agency_info().getNickname());
            agencyPropagandaText.setText(houseDetailBean.getRec_agency_info().getPropaganda_text());
        } else {
            agencyContainer.setVisibility(View.GONE);
        }

        // The collected state is only ever set here, never cleared, so un-collecting must update
        // the button elsewhere.
        if ("1".equals(houseDetailBean.getIs_collect())) {
            collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
            collectButton.setText(getResources().getString(R.string.had_collect));
        }


        // Visibility and weights need both common_info and bottom_btn; otherwise the layout
        // defaults stay.
        if (houseDetailBean.getCommon_info() != null && houseDetailBean.getBottom_btn() != null) {

            // A non-empty IM module URL counts as a video viewing option. It shows the call area
            // even when the call flag is off.
            boolean isVideo = Util.hasText(houseDetailBean.getBottom_btn().getIm_module_url());

            collectContainer.setVisibility("1".equals(houseDetailBean.getBottom_btn().getCollect()) ? View.VISIBLE : View.GONE);
            callView.setVisibility("1".equals(houseDetailBean.getBottom_btn().getCall()) || isVideo ? View.VISIBLE : View.GONE);
            consultText.setVisibility("1".equals(houseDetailBean.getBottom_btn().getOnline_im()) ? View.VISIBLE : View.GONE);
            bookButton.setVisibility("1".equals(houseDetailBean.getBottom_btn().getOrder()) ? View.VISIBLE : View.GONE);

            // 按显示的按钮组合调整底部按钮的权重与边距
            if ("1".equals(houseDetailBean.getBottom_btn().getCall()) && (!"1".equals(houseDetailBean.getBottom_btn().getCollect())) && (!"1".equals(houseDetailBean.getBottom_btn().getOnline_im())) && (!"1".equals(houseDetailBean.getBottom_btn().getOrder()))) {

                // Branch order matters: the first matching flag combination wins. This one is the
                // call button alone, so the call button loses its start margin and sits flush.
                telephoneServiceTipText.setVisibility(View.GONE);
                btnCallLandlord.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams callViewlp = (LinearLayout.LayoutParams) btnCallLandlord.getLayoutParams();
                callViewlp.setMarginStart(0);
                btnCallLandlord.setLayoutParams(callViewlp);

            } else if ("1".equals(houseDetailBean.getBottom_btn().getCollect()) && "1".equals(houseDetailBean.getBottom_btn().getCall()) && ((!"1".equals(houseDetailBean.getBottom_btn().getOnline_im())) && (!"1".equals(houseDetailBean.getBottom_btn().getOrder())))) {

                telephoneServiceTipText.setVisibility(View.GONE);
                btnCallLandlord.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams callViewlp = (LinearLayout.LayoutParams) callView.getLayoutParams();
                // Only collect and call are shown, so the call area is widened to weight 5.
                callViewlp.weight = 5;
                callView.setLayoutParams(callViewlp);

            } else if ("1".equals(houseDetailBean.getBottom_btn().getCollect()) && "1".equals(houseDetailBean.getBottom_btn().getCall()) && ((Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1) {

                LinearLayout.LayoutParams bookViewliparams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                bookViewliparams.weight = 4;
                bookButton.setLayoutParams(bookViewliparams);
                // The same LayoutParams object is given to both buttons, so the weight of 4
                // applies to both.
                consultText.setLayoutParams(bookViewliparams);
            }else if (((Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1&& ((Integer.parseInt(houseDetailBean.getBottom_btn().getCollect())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getCall())))==1) {
                LinearLayout.LayoutParams bookViewliparams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                bookViewliparams.weight = 5;
                bookButton.setLayoutParams(bookViewliparams);
                consultText.setLayoutParams(bookViewliparams);

            } else if (("1".equals(houseDetailBean.getBottom_btn().getCall())==false && ("1".equals(houseDetailBean.getBottom_btn().getCollect())==false) && (Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im()) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1)) {
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                layoutParams.setMarginStart(0);
                bookButton.setLayoutParams(layoutParams);
                consultText.setLayoutParams(layoutParams);
            }

            // For video, the tip label becomes the video viewing text with a video icon.
            if (isVideo) {
                telephoneServiceTipText.setText("视频看房");
                telephoneServiceTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_video, 0, 0);
            }


        }
    }

}
