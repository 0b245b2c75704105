/*
 * Shows one repair request, loaded from the server by its id, and lets the tenant act on it.
 * onCreate binds the views, reads the id and two entrance values, then calls loadRepairDetail,
 * whose successful response reaches bindDetail to fill in text, photos, video, the landlord reply
 * and which action buttons show. The buttons for not solved, repaired and notify landlord each
 * call their own endpoint. After not-solved or an evaluation succeeds, the detail is loaded again,
 * so bindDetail runs many times on one screen. repairId, the entrance values and the last bound
 * repairDetail are shared by every request method.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.PhotoGridView;
import com.elvalio.im.config.BltConsultingContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.custom.RepairStatus;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonOperatorHandler;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairDetailBean;
import com.bradevik.elvalio.lifemodule.bean.RepairEvalEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;

import java.util.ArrayList;

@Route(path = "/life/repair_detail")
@WakeAppFromOuter(source = "/BLTRepairModule/repairDetailPage",
        target = "/life/repair_detail"
)
public class RepairDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for the repair id, used both for the launch extra and for the saved instance state.
     */
    public static final String REPAIR_ID = "repair_id";
    public SimpleToolbar toolbar;
    public TextView tvRenterName;
    public TextView tvLocation;
    public TextView tvRepairDetail;
    public PhotoGridView photoGridView;
    public TextView tvSubmitTime;
    public TextView tvWorkOrder;
    public TextView tvDealStatusIntroduce;
    public TextView tvDealStatus;
    public ViewStub viewStubReply;
    public View llBottomContainer;
    public BltTextView tvNotSolve;
    public Group groupPhotos;
    public Group groupExpectTime;
    public TextView tvExpectSubmitTime;
    public TextView tvSolveIng;
    public TextView tvNotifyLandlord;
    public PhotoGridView photoGridViewVideo;
    public TextView tvVideoTitle;
    public View viewDivider2;
    public View llTips;
    public View tvHasRepair;
    public View svContainer;
    public View replyView;
    /**
     * Read in onCreate and sent with every request; never changed after that.
     */
    public String repairId;
    /**
     * Last detail passed to bindDetail; stays null until the first load succeeds, which is why
     * sendRepairMessage does nothing before then.
     */
    public RepairDetailBean repairDetail;
    public TextView tvLandlordReplyTitle;
    public LifeApiService apiService;
    /**
     * Defaults to "0" and is overwritten in onCreate from whichever bundle is chosen there.
     */
    public String repairListEntrance = "0";
    public String repairDetailEntrance = "0";
    public TextView tvLandlordReplyTime;
    public TextView tvLandlordReplyContent;

    /**
     * Puts the id and both entrance values into the extras under the keys that onCreate reads
     * back.
     */
    public static void start(Context context, String repair_id, String repairListEntrance, String repairDetailEntrance) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra(REPAIR_ID, repair_id);
        intent.putExtra("repair_list_entrance", repairListEntrance);
        intent.putExtra("repair_detail_entrance", repairDetailEntrance);
        context.startActivity(intent);
    }

    /**
     * Only a result code of 0 shows the toast; any other code and any error give no feedback to
     * the user.
     */
    public static void handleNotifyResult(HttpResultBase base) {
        if (base.getCode() == 0)
            ToastUtil.showToast("通知成功，房东已经快马加鞭过来了~");
    }

    /**
     * The result object is cast to RepairDetailBean, so this relies on the detail endpoint
     * returning that type; a non-zero code leaves the screen as it was.
     */
    private void handleDetailResult(HttpResultBase base) {
        if (base.getCode() == 0) {
            bindDetail((RepairDetailBean) base.getResult());
        }
    }

    /**
     * Called by the base class when the loading view offers a retry, so a failed load is fetched
     * again with the same id.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadRepairDetail();
    }

    /**
     * Must run before any other method here, since every later step uses these fields; this
     * activity is the click listener for the three bottom buttons, which onClick tells apart by
     * id.
     */
    public final void bindViews(View root) {
        toolbar = (SimpleToolbar) root.findViewById(R.id.tool_bar);
        tvRenterName = (TextView) root.findViewById(R.id.tv_renter_name);
        tvLocation = (TextView) root.findViewById(R.id.tv_location);
        tvRepairDetail = (TextView) root.findViewById(R.id.tv_repair_detail);
        photoGridView = (PhotoGridView) root.findViewById(R.id.rv_photo_proof);
        tvSubmitTime = (TextView) root.findViewById(R.id.tv_submit_time);
        tvWorkOrder = (TextView) root.findViewById(R.id.tv_work_order);
        tvDealStatusIntroduce = (TextView) root.findViewById(R.id.tv_deal_status_introduce);
        tvDealStatus = (TextView) root.findViewById(R.id.tv_deal_status);
        viewStubReply = (ViewStub) root.findViewById(R.id.view_stub_reply);
        llBottomContainer = root.findViewById(R.id.ll_bottom_container);
        tvNotSolve = (BltTextView) root.findViewById(R.id.tv_not_solve);
        groupPhotos = (Group) root.findViewById(R.id.group_photos);
        groupExpectTime = (Group) root.findViewById(R.id.group_expect_time);
        tvExpectSubmitTime = (TextView) root.findViewById(R.id.tv_expect_submit_time);
        tvSolveIng = (TextView) root.findViewById(R.id.tv_solve_ing);
        tvNotifyLandlord = (TextView) root.findViewById(R.id.tv_notify_landlord);
        photoGridViewVideo = (PhotoGridView) root.findViewById(R.id.photo_grid_view_video);
        tvVideoTitle = (TextView) root.findViewById(R.id.tv_video_title);
        viewDivider2 = root.findViewById(R.id.view_divider2);
        llTips = root.findViewById(R.id.ll_tips);
        tvHasRepair = root.findViewById(R.id.tv_has_repair);
        svContainer = root.findViewById(R.id.sv_container);
        tvNotSolve.setOnClickListener(this);
        tvHasRepair.setOnClickListener(this);
        tvNotifyLandlord.setOnClickListener(this);
    }

    /**
     * Inflates the reply stub on first use and reuses the inflated view after that.
     */
    public final void showReply(boolean isShow) {
        if (isShow) {
            // A ViewStub is removed from its parent once inflated, so a non-null parent means this
            // is the first inflation and the three reply text views still have to be found.
            if (viewStubReply.getParent() != null) {
                replyView = viewStubReply.inflate();
                tvLandlordReplyContent = replyView.findViewById(R.id.tv_landlord_reply_content);
                tvLandlordReplyTime = replyView.findViewById(R.id.tv_landlord_reply_time);
                tvLandlordReplyTitle = replyView.findViewById(R.id.tv_landlord_reply_title);
            }
            replyView.setVisibility(View.VISIBLE);
        } else {
            // Before the stub has been inflated there is nothing to hide, so replyView may still
            // be null.
            if (null != replyView) {
                replyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on each successful load, including reloads after reportUnsolved and submitEvaluation,
     * so every branch sets visibility both ways instead of assuming the layout's starting state.
     */
    public final void bindDetail(RepairDetailBean detail) {
        if (detail == null)
            return;
        repairDetail = detail;
        tvRenterName.setText(detail.getUserName());
        tvLocation.setText(detail.getHouseIntro());
        tvRepairDetail.setText(detail.getContent());

        photoGridView.setSpanCount(4);

        // Each photo becomes a PhotoEntity with status 3 and media type 1; the video below uses
        // media type 2 with deletion turned off, so the two grids can tell stills from video.
        if (Util.isNotEmpty(detail.getPhotoList())) {
            ArrayList<PhotoEntity> photos = new ArrayList<>(detail.getPhotoList().size());
            for (RepairDetailBean.PhotoListBean listBean : detail.getPhotoList()) {
                PhotoEntity entity = new PhotoEntity();
                entity.setStatus(3);
                entity.setImageUri(Uri.parse(listBean.getPhotoUrl()));
                entity.setMediaType(1);
                photos.add(entity);
            }
            photoGridView.getPhotoAdapter().addPhotos(null, photos);
            showPhotos(true);
        } else {
            showPhotos(false);
        }

        RepairDetailBean.VideoBean videoInfo = detail.getVideoInfo();
        // 是否有视频

        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoUrl())) {
            photoGridViewVideo.setVisibility(View.VISIBLE);
            tvVideoTitle.setVisibility(View.VISIBLE);
            ArrayList<PhotoEntity> list = new ArrayList<>();
            PhotoEntity entity = new PhotoEntity();
            entity.setCanDelete(false);
            entity.setStatus(3);
            entity.setMediaType(2);
            entity.setImageUri(Uri.parse(videoInfo.getVideoUrl()));
            list.add(entity);
            photoGridViewVideo.getPhotoAdapter().addPhotos(null, list);
        } else {
            photoGridViewVideo.setVisibility(View.GONE);
            tvVideoTitle.setVisibility(View.GONE);
        }

        // The divider shows when there is a video, photos, or both, and hides only when both are
        // absent.
        if ((videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoUrl())) || Util.isNotEmpty(detail.getPhotoList())) {
            viewDivider2.setVisibility(View.VISIBLE);
        } else {
            viewDivider2.setVisibility(View.GONE);
        }

        // 期望上门时间
        tvExpectSubmitTime.setText(repairDetail.getExpectRepairTime());
        // Hides the whole expected-time group, label included, when the server gives no time,
        // instead of showing an empty value.
        if (TextUtils.isEmpty(repairDetail.getExpectRepairTime())) {
            groupExpectTime.setVisibility(View.GONE);
        } else {
            groupExpectTime.setVisibility(View.VISIBLE);
        }
        // 提交时间
        tvSubmitTime.setText(detail.getCreateTime());
        tvWorkOrder.setText(detail.getNumber());
        // RepairStatus.get can return null for a handle type it does not map; the status text and
        // colour are then left as they were.
        RepairStatus repairStatus = RepairStatus.get(detail.getHandleType());
        if (repairStatus != null) {
            tvDealStatus.setTextColor(repairStatus.getColor());
            tvDealStatus.setText(repairStatus.getStatus());
        }
        tvDealStatusIntroduce.setText(detail.getHandleTypeText());
        // A reply time marks that the landlord has replied; showReply(true) runs first so the
        // reply text views exist before their text is set.
        if (!TextUtils.isEmpty(detail.getReplyTime())) {
            showReply(true);
            tvLandlordReplyTime.setText(detail.getReplyTime());
            tvLandlordReplyContent.setText(detail.getReplyContent());
            tvLandlordReplyTitle.setText(detail.getReplyUser());
        } else {
            showReply(false);
        }

        // These two views are set again by the repair-state check below, which covers every
        // branch, so that later check decides what is finally shown.
        if (detail.getNotificateShow() == 1) {
            tvNotifyLandlord.setVisibility(View.VISIBLE);
            llTips.setVisibility(View.VISIBLE);
        } else {
            tvNotifyLandlord.setVisibility(View.GONE);
            llTips.setVisibility(View.GONE);
        }

        if ("1".equals(detail.getIsShowRepairFinish())) {
            tvHasRepair.setVisibility(View.VISIBLE);
        } else {
            tvHasRepair.setVisibility(View.GONE);
        }
        // 是否显示未解决按钮
        if ("1".equals(detail.getIsShowUnsolved())) {
            tvNotSolve.setVisibility(View.VISIBLE);
        } else {
            tvNotSolve.setVisibility(View.GONE);
        }
        if ("1".equals(detail.getIsShowExpediteHandle())) {
            tvSolveIng.setVisibility(View.VISIBLE);
        } else {
            tvSolveIng.setVisibility(View.GONE);
        }

        // Repair states "3" and "4" hide the notify button and its tip; any other value, null
        // included, shows them.
        if ("3".equals(detail.getRepairState()) ||
                "4".equals(detail.getRepairState())
        ) {
            llTips.setVisibility(View.GONE);
            tvNotifyLandlord.setVisibility(View.GONE);
        } else {
            llTips.setVisibility(View.VISIBLE);
            tvNotifyLandlord.setVisibility(View.VISIBLE);
        }

        // The bottom bar is hidden only when the not-solved, notify and repaired buttons are all
        // GONE; tvSolveIng is not part of this check.
        int visibility = tvNotSolve.getVisibility();
        int visibility1 = tvNotifyLandlord.getVisibility();
        int visibility2 = tvHasRepair.getVisibility();
        if (visibility == View.GONE && visibility1 == View.GONE && visibility2 == View.GONE) {
            llBottomContainer.setVisibility(View.GONE);
            // With the bar hidden the scroll view's bottom margin is cleared; otherwise it gets
            // 80dp so the bar does not cover the end of the content. For example, with only the
            // repaired button visible the bar stays and the margin is 80dp.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) svContainer.getLayoutParams();
            layoutParams.bottomMargin = 0;
            svContainer.setLayoutParams(layoutParams);
        } else {
            llBottomContainer.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) svContainer.getLayoutParams();
            layoutParams.bottomMargin = Util.dp2px(this, 80);
            svContainer.setLayoutParams(layoutParams);
        }


    }

    /**
     * The customer-service menu entry is added only when CityUtil.isKeyCity() is true, so in other
     * cities sendRepairMessage has no way to be reached from the toolbar.
     */
    public final void initView() {
        if (CityUtil.isKeyCity()){
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolbar.setMenuClickListener((view, position) -> onMenuClick(view, position));
        }

        // The video grid does not scroll and its handler has the album turned off, so the tenant
        // can view the video but not add media.
        PhotoGridView.PhotoAdapter photoAdapter = photoGridViewVideo.getPhotoAdapter();
        photoGridViewVideo.setScrollEnable(false);
        PhotoGridView.SimpleOperatorHandler handler = new CommonOperatorHandler(this, photoAdapter);
        handler.setAllowAlbum(false);
        photoGridViewVideo.setOperatorHandler(handler);
    }

    public final void showPhotos(boolean show) {
        groupPhotos.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading dialog is shown and dismissed through DialogTransformer; errors are only
     * printed, and success is handled by handleNotifyResult.
     */
    public final void notifyLandlord() {
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialogWithText(this, "请求中...");
        LifeApis.getService().sendNotifyToLand(
                repairId, 1)
                .compose(new DialogTransformer<>(loadingDialog))
                .compose(lifecycleTransformer())
                .subscribe(base -> handleNotifyResult(base), Throwable::printStackTrace);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_not_solve) {
            reportUnsolved();
        } else if (id == R.id.tv_has_repair) {
            showEvalDialog();
        } else if (id == R.id.tv_notify_landlord) {
            // The tip is hidden right after the request is sent, whether or not it then succeeds.
            notifyLandlord();
            llTips.setVisibility(View.GONE);
        }
        // Tracking runs after whichever branch was taken, including clicks whose id matches none.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        // The decor view is the root here, so bindViews finds views from the whole window, the
        // toolbar included, which the status-bar padding call needs next.
        bindViews(getWindow().getDecorView());
        StatusBarUtil.setToolbarPadding(this, toolbar);
        // A saved state is read in preference to the launch extras; the extras are used only on a
        // fresh start.
        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        }
        if (null != bundle) {
            // Falls back to the current field value, still null at this point, when the bundle has
            // no id.
            repairId = bundle.getString(REPAIR_ID, repairId);
            repairListEntrance = bundle.getString("repair_list_entrance");
            repairDetailEntrance = bundle.getString("repair_detail_entrance");
        }

        apiService = LifeApis.getService();
        photoGridView.setScrollEnable(false);
        photoGridView.getPhotoAdapter().setShowCamera(false);
        photoGridView.setOperatorHandler(new CommonOperatorHandler(this, photoGridView.getPhotoAdapter()));

        // Must come before loadRepairDetail, because that method hands loadingViewHelper to
        // LoadingViewTransformer.
        initLoadingViewById(R.id.clContainer);
        initView();
        loadRepairDetail();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissLoadingView();
        loadRepairDetail();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the repair id is saved; the two entrance values are not written here.
        super.onSaveInstanceState(outState);
        outState.putString(REPAIR_ID, repairId);
    }

    /**
     * Static wrapper that the HttpObserver in reportUnsolved calls on the outer activity.
     */
    public static void showTip(RepairDetailActivity activity) {
        activity.showTipDialog();
    }

    /**
     * 弹出提示对话框
     */
    public final void showTipDialog() {
        // A single dialog with a confirm button that can also be dismissed by back or by touching
        // outside it.
        new PromptDialog(this, R.style.transcutestyle)
                .build()
                .setTitleText("温馨提示")
                .setMessageText("兔兔已经收到您的反馈啦〜我们会加急处理您的报修，兔兔最晚会在一个工作日内联系您哦")
                .setSureText("我知道了")
                .setSureTextColor(Color.parseColor("#EE3943"))
                .setCanceledOnTouchOutside(true)
                .setCancelable2(true)
                .setSingleButtonMode(false)
                .show();
    }


    /**
     * 重新加载报修单 状态刷新
     */
    public static void reloadDetail(RepairDetailActivity activity) {
        activity.loadRepairDetail();
    }

    /**
     * 上报未解决
     */
    public final void reportUnsolved() {
        // On success the tip dialog is shown and the detail reloaded, so the buttons match the new
        // server state; failures are left to HttpObserver.
        apiService.repairReborn(repairId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String unUsed) {
                        showTip(RepairDetailActivity.this);
                        reloadDetail(RepairDetailActivity.this);
                    }
                });
    }


    /**
     * The layout is inflated with no parent because it becomes the dialog's custom view, hence the
     * suppressed lint warning.
     */
    @SuppressLint("InflateParams")
    public final void showEvalDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_repair_detail_eval, null);
        PromptDialog dialog = new PromptDialog(this, R.style.transcutestyle).setCustomView(v);
        CheckedTextView ctv_has_repair = v.findViewById(R.id.ctv_has_repair);
        CheckedTextView ctv_not_repair = v.findViewById(R.id.ctv_not_repair);
        // Each pair of checked views acts as a two-option choice: a click checks one and unchecks
        // the other, and both start unchecked until the user picks.
        ctv_has_repair.setOnClickListener(view -> onHasRepairClick(ctv_has_repair, ctv_not_repair, view));
        ctv_not_repair.setOnClickListener(view -> onNotRepairClick(ctv_has_repair, ctv_not_repair, view));
        CheckedTextView ctv_has_charge = v.findViewById(R.id.ctv_has_charge);
        CheckedTextView ctv_not_charge = v.findViewById(R.id.ctv_not_charge);
        LinearLayout ll_input_charge = v.findViewById(R.id.ll_input_charge);
        EditText et_input_charge = v.findViewById(R.id.et_input_charge);
        ctv_has_charge.setOnClickListener(view -> onHasChargeClick(ctv_has_charge, ctv_not_charge, ll_input_charge, view));
        ctv_not_charge.setOnClickListener(view -> onNotChargeClick(ctv_has_charge, ctv_not_charge, ll_input_charge, view));
        RatingBar rating_bar = v.findViewById(R.id.rb_service_attitude);

        // The commit handler gets every input view and the dialog itself, so it can validate and
        // then let submitEvaluation close the dialog on success.
        v.findViewById(R.id.btn_commit).setOnClickListener(view -> onCommitEvalClick(ctv_has_repair, ctv_not_repair, ctv_has_charge, ctv_not_charge, et_input_charge, rating_bar, dialog, view));
        dialog.setCancelable2(true)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @SensorsDataInstrumented
    public static void onHasRepairClick(CheckedTextView ctv_has_repair, CheckedTextView ctv_not_repair, View view) {
        ctv_has_repair.setChecked(true);
        ctv_not_repair.setChecked(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onNotRepairClick(CheckedTextView ctv_has_repair, CheckedTextView ctv_not_repair, View view) {
        ctv_has_repair.setChecked(false);
        ctv_not_repair.setChecked(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Choosing that a fee was charged shows the amount input; the other choice hides it again.
     */
    @SensorsDataInstrumented
    public static void onHasChargeClick(CheckedTextView ctv_has_charge, CheckedTextView ctv_not_charge, LinearLayout ll_input_charge, View view) {
        ctv_has_charge.setChecked(true);
        ctv_not_charge.setChecked(false);
        ll_input_charge.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onNotChargeClick(CheckedTextView ctv_has_charge, CheckedTextView ctv_not_charge, LinearLayout ll_input_charge, View view) {
        ctv_has_charge.setChecked(false);
        ctv_not_charge.setChecked(true);
        ll_input_charge.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Validation runs in three steps, repaired, fee and amount, and each early return still
     * records the click for tracking.
     */
    @SensorsDataInstrumented
    private void onCommitEvalClick(CheckedTextView ctv_has_repair, CheckedTextView ctv_not_repair, CheckedTextView ctv_has_charge, CheckedTextView ctv_not_charge, EditText et_input_charge, RatingBar rating_bar, PromptDialog dialog, View view) {
        if (!ctv_has_repair.isChecked() && !ctv_not_repair.isChecked()) {
            SnackbarUtil.showSnackbar(this, "您还未完成维修评价哦~您的评价可以让我们做的更好", Prompt.WARNING);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (!ctv_has_charge.isChecked() && !ctv_not_charge.isChecked()) {
            SnackbarUtil.showSnackbar(this, "房东是否向您收取了维修费用？如若收取了，请填写收取金额", Prompt.WARNING);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // An amount is required only when the fee option is checked; a fee choice alone is enough
        // otherwise.
        if (ctv_has_charge.isChecked() && TextUtils.isEmpty(et_input_charge.getText().toString())) {
            SnackbarUtil.showSnackbar(this, "请填写维修收取的费用金额", Prompt.WARNING);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        RepairEvalEntity entity = new RepairEvalEntity();
        entity.setRepair_id(repairId);
        // is_normal is always "1" and the evaluation body is nested under repair_evaluation before
        // the whole entity is turned into one JSON string.
        entity.setIs_normal("1");
        RepairEvalEntity.EvalContent content = new RepairEvalEntity.EvalContent();
        content.setIs_maintenance_ime(ctv_has_repair.isChecked() ? "1" : "0");
        // The star value is cast to int, so if getStarStep gives a fraction such as 4.5 the score
        // sent is "4".
        content.setRepair_score(String.valueOf((int) rating_bar.getStarStep()));
        content.setIs_charge_fee(ctv_has_charge.isChecked() ? "1" : "0");
        // The amount is read even when the input is hidden, so typing 50, then picking no fee,
        // sends is_charge_fee "0" with repair_amount "50".
        content.setRepair_amount(TextUtils.isEmpty(et_input_charge.getText().toString()) ? "" : et_input_charge.getText().toString());
        entity.setRepair_evaluation(content);
        submitEvaluation(JSON.toJSONString(entity), dialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The evaluation dialog is dismissed only on success; if the request fails it stays open with
     * the user's choices still in place.
     */
    public final void submitEvaluation(String evalContent, PromptDialog dialogOfPrepare) {
        showDimmedProgress();
        apiService.newEvaluate(evalContent)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String unUsed) {
                        // Checks isShowing because the user can close the cancelable dialog while
                        // the request is still running.
                        if (null != dialogOfPrepare && dialogOfPrepare.isShowing()) {
                            dialogOfPrepare.dismiss2();
                        }
                        SnackbarUtil.showSnackbar(RepairDetailActivity.this, "评价成功，感谢您的评价", Prompt.SUCCESS);
                        reloadDetail(RepairDetailActivity.this);
                    }
                });
    }

    /**
     * 联系客服 进入IM 客服场景（9）
     */
    public void sendRepairMessage() {
        // Needs a loaded detail, since the chat card is built from repairDetail's photo, content
        // and handle type.
        if (repairDetail == null)
            return;
        showProgressWithMessage("正在准备中...");
        apiService.quickRepair(repairId, repairListEntrance, repairDetailEntrance)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String orderNum) {
                        String photo = null;
                        if (Util.isNotEmpty(repairDetail.getPhotoList())) {
                            RepairDetailBean.PhotoListBean photoListBean = repairDetail.getPhotoList().get(0);
                            // 如果详情里面有图 就拿出来做对话窗口的图标
                            if (null != photoListBean)
                                photo = photoListBean.getPhotoUrl();
                        }
                        RepairStatus repairStatus = RepairStatus.get(repairDetail.getHandleType());
                        String status = null;
                        // 如果详情里面有状态 就作为状态传到客服那里
                        if (null != repairStatus)
                            status = repairStatus.getStatus();
                        BltConsultingContent content = new BltConsultingContent();
                        content.setHeadline("报修消息");
                        content.setSubject(photo);
                        content.setRemark(repairDetail.getContent());
                        content.setSummary(status);
                        content.setDescription(orderNum);
                        // Opens the customer-service conversation for scene 9 with the repair card
                        // attached.
                        RongIMManager.getInstance().startCustomerService(RepairDetailActivity.this, 9, content);
                    }
                });
    }

    /**
     * The loading view tracks the request, and lifecycleTransformer ties it to this activity; a
     * result with a non-zero code is dropped in handleDetailResult.
     */
    public final void loadRepairDetail() {
        apiService.getRepairDetail(repairId, repairListEntrance, repairDetailEntrance)
                .compose(new LoadingViewTransformer<>(loadingViewHelper))
                .compose(lifecycleTransformer())
                .subscribe(base -> handleDetailResult(base), Throwable::printStackTrace);
    }

    /**
     * The position is ignored because initView adds only one menu entry.
     */
    private void onMenuClick(View view, int position) {
        sendRepairMessage();
    }
}
