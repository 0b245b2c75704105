/*
 * Shows one submitted evaluation. initData reads the evaluation id and related bill and house
 * extras from the launching intent and asks the presenter to load the detail. The presenter hands
 * the result to showDetail, which fills the star ratings, tag rows, comment, time, two optional
 * reply blocks and a three-column photo grid, and hides any section whose data is empty. The
 * stored extras are passed on unchanged to the edit screen when the submit button is tapped, and
 * an optional promotional panel links to an app market and a web page. ButterKnife binds the views
 * in onCreate before initData runs, so both initData and showDetail depend on the bound fields.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.evaluate.adapter.EvalDetailAdapter;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalDetailContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalDetailPresenter;
import com.bradevik.elvalio.minemodule.rewardcenter.ui.ActiveWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：评价管理--评价详情
 */
public class EvalDetailActivity extends ABaseToolbarActivity<EvalDetailPresenter> implements EvalDetailContract.V {

    @BindView(R.id.rb_household_facility)
    RatingBar rbHouseholdFacility;
    @BindView(R.id.tvHouseEvalInfo)
    TextView tvHouseEvalInfo;
    @BindView(R.id.fblHouseTag)
    FlexboxLayout fblHouseTag;

    @BindView(R.id.rb_landlord_service)
    RatingBar rbLandlordService;
    @BindView(R.id.tvLandlordEvalInfo)
    TextView tvLandlordEvalInfo;
    @BindView(R.id.fblLandlordTag)
    FlexboxLayout fblLandlordTag;

    @BindView(R.id.tv_comments)
    TextView tvComments;

    @BindView(R.id.eval_photo)
    RecyclerView evalPhoto;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.sdv_head)
    ImageView sdvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.sdv_head_landlord)
    ImageView sdvHeadLandlord;
    @BindView(R.id.tv_name_landlord)
    TextView tvNameLandlord;
    @BindView(R.id.tvContent_landlord)
    TextView tvContentLandlord;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tvTimeLine)
    View tvTimeLine;
    @BindView(R.id.tvContentLine)
    View tvContentLine;
    @BindView(R.id.cl_eval)
    View clEval;
    @BindView(R.id.iv_eval)
    ImageView ivEval;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    /**
     * Set only from intent extras in initData. Each stays null when its extra is absent, and that
     * null is then sent to loadDetail or passed on to the edit screen.
     */
    public String evalHouseId;
    public String billAllId;
    public String billTopId;
    public String houseIntro;
    /**
     * Created on the first showDetail call that has photos. A reload reuses the same adapter and
     * grid layout instead of attaching new ones.
     */
    public EvalDetailAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eval_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handlers. initData reads clEval, ivEval and
        // ivUpload, so it has to run after this.
        ButterKnife.bind(this);
        setToolbarVisible(true);
        setTitle("评价详情");
        initData();

    }

    public final void initData() {

        if (getIntent().hasExtra("eval_house_id")) {
            evalHouseId = getIntent().getStringExtra("eval_house_id");

        }
        if (getIntent().hasExtra("bill_all_id")) {
            billAllId = getIntent().getStringExtra("bill_all_id");
        }
        if (getIntent().hasExtra("bill_top_id")) {
            billTopId = getIntent().getStringExtra("bill_top_id");
        }
        if(getIntent().hasExtra("house_intro")){
            houseIntro = getIntent().getStringExtra("house_intro");

        }
        // The panel is shown only when the caller passed showEval as true and the device
        // manufacturer matches one vendor, compared ignoring case. Otherwise clEval keeps the
        // visibility its layout gives it.
        if(getIntent().getBooleanExtra("showEval",false)&& "huawei".equalsIgnoreCase(Build.MANUFACTURER)){
            clEval.setVisibility(View.VISIBLE);
            // Both animations are scaled to a size given in dp and converted to pixels: 100dp for
            // the evaluation image and 60dp for the upload image.
            GlideUtil.loadGifResourceScaled(this, R.mipmap.icon_eval_gif, ivEval, ScreenUtil.dp2px(100.0F));
            GlideUtil.loadGifResourceScaled(this, R.mipmap.icon_coupon_gif, ivUpload, ScreenUtil.dp2px(60.0F));

        }
        // The request is sent even when evalHouseId is null. The presenter replies through
        // showDetail.
        presenter.loadDetail(evalHouseId);
    }



    /**
     * One handler serves three views, told apart by id: the submit button opens the editor, tv_eva
     * opens the app market and tv_upload_pic opens a web page.
     */
    @OnClick({R.id.btn_submit,R.id.tv_eva,R.id.tv_upload_pic})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.btn_submit){
            // Sends the same four extras this screen received, plus isEdit set to true. showEval
            // is not passed on.
            Intent intent = new Intent(this,EvalCreateActivity.class);
            intent.putExtra("bill_all_id",billAllId);
            intent.putExtra("bill_top_id",billTopId);
            intent.putExtra("eval_house_id",evalHouseId);
            intent.putExtra("house_intro",houseIntro);
            intent.putExtra("isEdit",true);
            startIntent(intent,false);
        }else if(v.getId() == R.id.tv_eva){
            openAppMarket();
        }else if(v.getId() == R.id.tv_upload_pic){
            // Wraps a fixed web page in a ShareInfo with can_share set to "0" and hands it to the
            // web activity under the extra key eventsBeen.
            Intent intent = new Intent(this, ActiveWebActivity.class);
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setWeb_url("https://www.wenjuan.com/s/uMzqq28/");
            shareInfo.setCan_share("0");
            shareInfo.setTitle("上传截图");
            intent.putExtra("eventsBeen",shareInfo);
            startActivity(intent);
        }
        // Reports the click to the analytics helper after whichever branch ran, including a click
        // whose id matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loadData() {
        // Reloads the same evaluation. Because showDetail overwrites every section again, each of
        // its branches sets visibility both ways.
        presenter.loadDetail(evalHouseId);
    }

    @Override
    public EvalDetailPresenter createPresenter() {
        return new EvalDetailPresenter(this);
    }


    /**
     *描述：展示详情
     */
    @Override
    public void showDetail(EvalDetailBean eval) {
        // A null result leaves the screen as it was.
        if (eval == null) {
            return;
        }

        String can_edit = eval.can_edit;
        // The submit button is visible only when can_edit is exactly "1". Any other value,
        // including empty or null, hides it.
        if (Util.isNotEmpty(can_edit)&&"1".equals(can_edit)) {
            btnSubmit.setVisibility(View.VISIBLE);
        }else{
            btnSubmit.setVisibility(View.GONE);
        }

        //服务设施星级
        String facilities = eval.facilities;
        if (Util.isNotEmpty(facilities)) {
            // The score string is parsed as a float and rounded half up: "3.5" gives 4 and "4.4"
            // gives 4. A non-numeric string throws NumberFormatException here. When the string is
            // empty, the bar and its caption keep their earlier state.
            int star = Math.round(Float.parseFloat(facilities));
            rbHouseholdFacility.setStar(star);
            // The rounded count is turned into a string for the presenter, and the presenter's
            // result becomes the caption.
            tvHouseEvalInfo.setText(presenter.formatText(star + ""));
        }
        //房东服务星级
        String agency_attitude = eval.agency_attitude;
        if (Util.isNotEmpty(agency_attitude)) {
            int star = Math.round(Float.parseFloat(agency_attitude));
            rbLandlordService.setStar(star);
            tvLandlordEvalInfo.setText(presenter.formatText(star + ""));
        }

        //房屋设施标签
        presenter.renderSelectedTags(fblHouseTag, eval.house_labels_check);
        //房东服务标签
        presenter.renderDisplayTags(fblLandlordTag, eval.lanlord_labels_check);

        //文字评论
        String content = eval.content;
        if (Util.isNotEmpty(content)) {
            tvComments.setVisibility(View.VISIBLE);
            tvComments.setText(content);
        } else {
            tvComments.setVisibility(View.GONE);
        }

        // The time text and its divider line are shown or hidden together.
        if (Util.isNotEmpty(eval.time)) {
            tvTime .setText(eval.time);
            tvTimeLine.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        }else{
            tvTimeLine.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        if (Util.isNotEmpty(eval.reply_content_from_baletoo)) {
            String reply_content_from_baletoo = eval.reply_content_from_baletoo;
            // %s takes the reply time, shown in grey on a second line. Html.fromHtml treats the \n
            // as plain whitespace, so the <br> is what actually breaks the line.
            String content_from_baletoo_name =  "巴乐兔回复\n<br><font size='13' color='#969697'>%s</font>";
            String  reply_baletoo_head_portrait = eval.reply_baletoo_head_portrait;

            // If the reply time is null, String.format writes the text "null".
            String contentStr = String.format(content_from_baletoo_name, eval.reply_time_from_baletoo);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(Html.fromHtml(contentStr));
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(reply_content_from_baletoo);
            sdvHead.setVisibility(View.VISIBLE);
            GlideUtil.loadHeaderImage(this, reply_baletoo_head_portrait, sdvHead);
        } else {
            tvContent.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            sdvHead.setVisibility(View.GONE);
        }

        // Works like the block above, but also toggles the tvContentLine divider.
        if (Util.isNotEmpty(eval.reply_content_from_landlord)) {
            String reply_content_from_landlord = eval.reply_content_from_landlord;
            String content_from_landlord_name =  "房东回复\n<br><font  size='13' color='#969697'>%s</font>";
            String  reply_landlord_head_portrait = eval.reply_landlord_head_portrait;
            String replyTime = eval.reply_time_from_landlord;
            String contentStr = String.format(content_from_landlord_name, replyTime);
            tvNameLandlord.setText(Html.fromHtml(contentStr));
            tvNameLandlord.setVisibility(View.VISIBLE);
            tvContentLandlord.setVisibility(View.VISIBLE);
            tvContentLandlord.setText(reply_content_from_landlord);
            sdvHeadLandlord.setVisibility(View.VISIBLE);
            tvContentLine.setVisibility(View.VISIBLE);
            GlideUtil.loadHeaderImage(this, reply_landlord_head_portrait, sdvHeadLandlord);
        } else {
            tvContentLandlord.setVisibility(View.GONE);
            tvNameLandlord.setVisibility(View.GONE);
            tvContentLine.setVisibility(View.GONE);
            sdvHeadLandlord.setVisibility(View.GONE);
        }


        // A fresh list is built on every call. The click lambdas capture this list, so the preview
        // opens the photos from the latest showDetail call.
        List<String> picList = new ArrayList<>();
        List<EvalDetailBean.PhotoListBean> photo_list = eval.photo_list;
        if (photo_list != null && photo_list.size() > 0) {
            evalPhoto.setVisibility(View.VISIBLE);
            for (EvalDetailBean.PhotoListBean photo : photo_list) {
                // Only each photo's imgurl is kept, in the order given by the server.
                picList.add(photo.imgurl);
            }
            if (photoAdapter == null) {
                photoAdapter = new EvalDetailAdapter();
                // Three columns, so seven photos fill rows of 3, 3 and 1.
                evalPhoto.setLayoutManager(new GridLayoutManager(EvalDetailActivity.this, 3));
                photoAdapter.bindToRecyclerView(evalPhoto);
                photoAdapter.setNewData(picList);
                evalPhoto.setAdapter(photoAdapter);
                photoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openPhotoPreview(picList, baseQuickAdapter, view, position));
            } else {
                // On later calls only the data and the click listener are replaced, so the
                // listener captures the new list.
                photoAdapter.setNewData(picList);
                photoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openPhotoPreview(picList, baseQuickAdapter, view, position));
            }
        } else {
            // With no photos the grid is hidden, but the adapter keeps its old data.
            evalPhoto.setVisibility(View.GONE);
        }

    }

    /**
     * 进入照片预览界面
     *
     * @param picList     预览资源
     */
    private void openPhotoPreview(List<String> picList, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the URL list and the delete flag go into the intent. The tapped position and the
        // adapter arguments are not used.
        Intent intent = new Intent();
        intent.setClass(this, PickPhotoPreviewActivity.class);
        // The cast holds because showDetail always passes an ArrayList, which is Serializable.
        intent.putExtra("intent_img_list", (Serializable) picList);//图片url集合
        intent.putExtra("intent_show_delete", "no");//不显示删除
        startActivity(intent);
    }

    //去评价
    public final void openAppMarket(){
        // Asks the system to view this app's details page in one app market, fixed by setPackage.
        // If nothing handles the intent, startActivity throws ActivityNotFoundException and the
        // catch turns it into a warning snackbar.
        try{
            String mAddress = "market://details?id="+getPackageName();
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse(mAddress));
            marketIntent.setPackage("com.huawei.appmarket");
            // NEW_TASK starts the market in its own task instead of on top of this screen's task.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketIntent);
        }catch(Exception e){
            SnackbarUtil.showSnackbar(this, "您的手机没有安装Android应用市场", Prompt.WARNING);
            e.printStackTrace();
        }
    }
}
