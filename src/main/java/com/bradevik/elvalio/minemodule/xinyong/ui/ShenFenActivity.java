/*
 * Drives an identity-card screen where the user captures both sides of an ID card through the
 * Tencent OCR SDK, may add a hand-held photo, and submits them. onCreate builds the views, and
 * initData reads earlier status and photo URLs from the "data" bundle extra to decide which images
 * are view-only and which can be replaced. Tapping a card side requests camera permission, fetches
 * a signed OCR order, logs into the SDK and captures. A valid result stores the local image paths
 * and asks the server to compare them; a failed comparison reveals the hand-held section, whose
 * photo gets up to three server comparisons. Either passing comparison, or a third failed
 * hand-held one, sets verityShen so the commit button uploads, and a successful upload closes the
 * screen.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.AuthResultBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.TencentOCRCheckUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PhotoCompareBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callers pass their state in a Bundle under the "data" extra, which initData reads.
 */
@Route(path = "/mine/shen_fen")
public class ShenFenActivity extends BaseActivity implements View.OnClickListener {

    public SimpleToolbar toolbar;
    public SimpleDraweeView iv_master,iv_second,iv_holds;
    public ImageView iv_dele1,iv_dele2,iv_dele3;
    public TextView tv_commit;
    public ConstraintLayout ll_hand;
    public PopupWindow popupWindow;
    public static final String DEFAULT_HOLD_PLACEHOLDER = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public static final String DEFAULT_MASTER_PLACEHOLDER = "res://com.peldeza.elvalio/" + R.mipmap.img_add_id_cards_master;
    public static final String DEFAULT_SECOND_PLACEHOLDER = "res://com.peldeza.elvalio/" + R.mipmap.img_add_id_cards_second;
    /**
     * front_path and back_path hold local files from the OCR result, and hand_path holds the
     * camera photo; an empty or null value means that slot has no new photo. card_nume and
     * order_No also come from the OCR result, and source is the bundle's "from" value.
     */
    public String card_nume,front_path,back_path,hand_path,order_No,source;
    public MineApiService mineApiService;
    /**
     * The camera file last picked for the hand-held slot, uploaded by both the comparison and
     * commit; deleting the slot clears hand_path but keeps this reference.
     */
    public File files;
    /**
     * Counts hand-held comparison attempts, starting at 1; compareHoldPhoto sends only while it is
     * at most 3, and each response that does not pass increments it.
     */
    public int compareNum=1;
    /**
     * Sent as "verify": "0" when no comparison has passed, "1" after the OCR images passed on the
     * server, "2" after the hand-held photo passed.
     */
    public String verifyHolds = "0";
    /**
     * Gate checked by the commit click: a passing comparison or the third failed hand-held
     * comparison sets it true, and deleting a passing hand-held photo is the only step that clears
     * it.
     */
    public boolean verityShen = false;//不能提交
    /**
     * True when the bundle reports the card sides and the hand-held photo as settled; the commit
     * button is then hidden.
     */
    public boolean isDefault = false;
    /**
     * When set, tapping the matching slot opens the stored remote photo in the viewer instead of
     * starting a capture; initData sets all three and each delete button clears its own.
     */
    public boolean masterImageOnly = false;
    public boolean secondImageOnly = false;
    public boolean holdImageOnly = false;
    /**
     * Request code matched in onRequestPermissionsResult to resume the OCR flow after the camera
     * prompt.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1;
    public int uploadType;
    /**
     * Set once an OCR result passes validation; commit and compareHoldPhoto then add the OCR order
     * fields to their requests.
     */
    public boolean addOcr_hole = false;
    /**
     * Remote photo URLs from the bundle; they drive the first images shown, the view-only viewer
     * and the hand-held guard.
     */
    public String frontPhotoUrl,backPhotoUrl,holdPhotoUrl ;
    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if (id == R.id.iv_master) {//正面照
            if (masterImageOnly) {//只能查看正面
                showBigImage(frontPhotoUrl);
            } else {
                // Both card sides start the same OCR capture, which returns front and back
                // together, so tapping either one refills both slots; without permission the flow
                // resumes from onRequestPermissionsResult.
                if (hasPermissions(Manifest.permission.CAMERA)) {
                    startOcrAuth();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            }
        } else if (id == R.id.iv_second) {//反面照
            if (secondImageOnly) {//只能查看反面
                showBigImage(backPhotoUrl);
            } else {//可以拍照&&查看
                if (hasPermissions(Manifest.permission.CAMERA)) {
                    startOcrAuth();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            }
        } else if (id == R.id.iv_idcard_hold) {
            // The hand-held photo needs both card sides. With no stored URLs, both OCR paths are
            // required. With any stored URL, the tap is refused only when neither OCR path exists
            // and one stored URL is missing. Example: stored front and back with no OCR paths
            // passes, and stored front only with no OCR paths is refused.
            if (TextUtils.isEmpty(frontPhotoUrl) && TextUtils.isEmpty(backPhotoUrl)) {
                if (TextUtils.isEmpty(front_path) || TextUtils.isEmpty(back_path)) {//没有正反面办照不能拍手持照
                    SnackbarUtil.showSnackbarMessage(this, "请先上传正反面照片", Prompt.WARNING);
                    // The early return skips the tracking call at the end of onClick, so it is
                    // made here as well.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(front_path) && TextUtils.isEmpty(back_path) && (TextUtils.isEmpty(frontPhotoUrl) || TextUtils.isEmpty(backPhotoUrl))) {//没有正面+反面不能拍手持照
                    SnackbarUtil.showSnackbarMessage(this, "请先上传正反面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            if (holdImageOnly) {//只能查看手持
                showBigImage(holdPhotoUrl);
            } else if (TextUtils.isEmpty(hand_path)){//可以拍照&&查看
                pickPhoto(1);
            }else {
                showBigImage("file://" + hand_path);
            }
        } else if (id == R.id.iv_dele1) {
            // Resetting a side clears only its local path, view-only flag and delete button;
            // verityShen and the order data from an earlier OCR result stay as they were.
            iv_master.setImageURI(Uri.parse(DEFAULT_MASTER_PLACEHOLDER));
            front_path ="";
            masterImageOnly = false;
            iv_dele1.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele2) {
            iv_second.setImageURI(Uri.parse(DEFAULT_SECOND_PLACEHOLDER));
            back_path = "";
            secondImageOnly = false;
            iv_dele2.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele3) {
            iv_holds.setImageURI(Uri.parse(DEFAULT_HOLD_PLACEHOLDER));
            hand_path = "";
            holdImageOnly = false;
            iv_dele3.setVisibility(View.GONE);
            // Only a pass earned by the hand-held photo is withdrawn with it; a pass from the OCR
            // comparison ("1") leaves commit allowed.
            if ("2".equals(verifyHolds)) {
                verifyHolds = "0";
                verityShen = false;
            }

        } else if (id == R.id.tv_commit) {
            // Clicks do nothing until a comparison has passed or the hand-held attempts have run
            // out.
            if (verityShen){
                commit();
            }
        }
        // Records the click for Sensors analytics on every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void commit(){
        showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "0");
        // The OCR card number and order number go out only after a validated OCR result on this
        // screen; idcard_photo_type, is_ocr and verify are always sent.
        if (addOcr_hole){//如果是OCR认证
            params.put("idcard", card_nume);
            params.put("ocr", "1");
            params.put("orderNo", order_No);
        }
        params.put("is_ocr","1");
        params.put("verify",verifyHolds);

        // Without a new hand-held photo, only the form fields go to uploadIdentityImageQuery;
        // otherwise files is attached as the "idcard_hold" multipart part to
        // uploadIdentityFrontImage. Both paths end in handleCommitResult.
        if (TextUtils.isEmpty(hand_path)) {//没有图片
            mineApiService.uploadIdentityImageQuery(params).compose(lifecycleTransformer())
                    .subscribe(
                            this::onCommitResult,
                            this::onCommitError
                    );
        } else {//有图片
            MultipartBody.Part part = RetrofitUtil.createFilePart(files, "idcard_hold");
            mineApiService.uploadIdentityFrontImage(params,part).compose(lifecycleTransformer())
                    .subscribe(
                            this::onCommitWithPhotoResult,
                            this::onCommitWithPhotoError
                    );
        }
    }

    /**
     * Each submission handler first dismisses the progress dialog that commit opened.
     */
    private void onCommitWithPhotoResult(HttpResultBase<String> stringHttpResultBase){
        dismissProgressDialog();
        handleCommitResult(stringHttpResultBase);
    }

    /**
     * A transport failure shows the generic network error and leaves all state unchanged, so the
     * user can submit again.
     */
    private void onCommitWithPhotoError(Throwable throwable){
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR
        );
    }


    private void onCommitResult(HttpResultBase<String> stringHttpResultBase){
        dismissProgressDialog();
        handleCommitResult(stringHttpResultBase);
    }

    private void onCommitError(Throwable throwable){
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR
        );
    }

    /**
     * Code 0 means success: it shows the server message if there is one, opens the lease
     * confirmation route with entrance "23" only when the screen came from "lease", then closes.
     * Any other code shows the server message and keeps the screen.
     */
    public final void handleCommitResult(HttpResultBase<String> stringHttpResultBase){
        if (stringHttpResultBase.getCode() == 0) {//成功
            if (Util.isNotEmpty(stringHttpResultBase.getMsg())) {
                ToastUtil.show(stringHttpResultBase.getMsg());
            }
            if ("lease".equals(source)) {
                BltRouterManager.startActivity(this, "/life/make_sure_lease", "entrance", "23");
            }
            finish();
        }else {
            SnackbarUtil.showSnackbar(this,stringHttpResultBase.getMsg(),Prompt.WARNING);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_cards);
        // initViews ends by calling initData, so the views exist before the bundle state is
        // applied to them.
        initViews();
    }

    public final void pickPhoto(int type) {
        uploadType = type;
        MediaUtils.takePhoto(this, this::onPhotoPicked);
    }

    /**
     * Returns Unit.INSTANCE to satisfy the Kotlin function type MediaUtils expects; a null file
     * leaves the slot and all state unchanged.
     */
    private Unit onPhotoPicked(File photoFile) {
        if (photoFile != null) {
            files = photoFile;
            iv_holds.setImageURI(Uri.fromFile(photoFile));
            hand_path = photoFile.getAbsolutePath();
            iv_dele3.setVisibility(View.VISIBLE);
            // Each new hand-held photo goes straight to the server comparison.
            compareHoldPhoto();
        }

        return Unit.INSTANCE;
    }

    /**
     * 上传手持照并对比
     */
    public final void compareHoldPhoto() {
        Map<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "0");
        // Sends the user id and, after an OCR result, the "ocr" flag and order number alongside
        // the photo.
        params.put("user_id", CommonTool.getUserId(this));
        if (addOcr_hole){//如果是OCR认证
            params.put("ocr", "1");
            params.put("orderNo", order_No);
        }
        // Example: failures on attempts 1 and 2 clear the photo and raise compareNum to 2 and then
        // 3; a failure on attempt 3 enables commit and raises it to 4, after which no further
        // comparison request is made.
        if (compareNum <= 3) {
            showDefaultProgress();
            mineApiService.comparePhotoHold(params, RetrofitUtil.createFilePart(files, "idcard_hold"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleTransformer())
                    .subscribe(
                            this::onCompareHoldResult,
                            this::onCompareHoldError
                    );
        }
    }

    private void onCompareHoldResult(HttpResultBase<PhotoCompareBean> photoCompareBeanHttpResultBase){
        dismissProgressDialog();
        if (photoCompareBeanHttpResultBase.getCode() == 0) {//成功
            String verify_status = photoCompareBeanHttpResultBase.getResult().getVerify_status();
            // A pass enables commit and records verify "2", so deleting this photo later withdraws
            // the pass.
            if ("1".equals(verify_status)) {//照片对比成功
                tv_commit.setBackgroundResource(R.color.theme_color);
                tv_commit.setEnabled(true);
                verityShen = true;
                verifyHolds = "2";
            } else {//照片对比失败
                // Before the third attempt a failure clears the photo for a retake; on the third
                // it keeps the photo and allows commit anyway. The delete button is hidden in both
                // cases.
                iv_dele3.setVisibility(View.GONE);
                if (compareNum < 3) {
                    hand_path = "";
                    iv_holds.setImageURI(DEFAULT_HOLD_PLACEHOLDER);
                } else {//多次对比失败后允许提交
                    verityShen = true;
                    tv_commit.setBackgroundResource(R.color.theme_color);
                    tv_commit.setEnabled(true);
                }
                compareNum++;
                SnackbarUtil.showSnackbar(this,photoCompareBeanHttpResultBase.getMsg(),Prompt.ERROR);
            }
        } else {//失败
            // A non-zero code follows the same attempt rules as a failed comparison but is shown
            // as a warning.
            iv_dele3.setVisibility(View.GONE);
            if (compareNum < 3) {
                hand_path = "";
                iv_holds.setImageURI(DEFAULT_HOLD_PLACEHOLDER);
            } else {//多次对比失败后允许提交
                verityShen = true;
                tv_commit.setBackgroundResource(R.color.theme_color);
                tv_commit.setEnabled(true);
            }
            compareNum++;
            SnackbarUtil.showSnackbar(this,photoCompareBeanHttpResultBase.getMsg(),Prompt.WARNING);
        }
    }

    /**
     * A transport error neither increments compareNum nor clears the photo, so it does not count
     * as an attempt.
     */
    private void onCompareHoldError(Throwable throwable){
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    public final void verifyHolds_card() {
        // Asks the server to compare the OCR images for the order set in applyOcrResult, without
        // uploading a file. Status "1" enables commit with verify "1"; any other status or code
        // reveals the hand-held section instead.
        mineApiService.comparePhotoWithOcr("0", CommonTool.getUserId(this), "1", order_No)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(
                        this::onVerifyResult,
                        this::onVerifyError
                );
    }

    private void onVerifyResult(HttpResultBase<PhotoCompareBean> photoCompareBeanHttpResultBase){
        if (photoCompareBeanHttpResultBase.getCode() == 0) {//成功
            String verify_status = photoCompareBeanHttpResultBase.getResult().getVerify_status();
            if ("1".equals(verify_status)) {//照片对比成功
                tv_commit.setBackgroundResource(R.color.theme_color);
                tv_commit.setEnabled(true);
                verityShen = true;
                verifyHolds = "1";
            } else {//照片对比失败
                ll_hand.setVisibility(View.VISIBLE);
                SnackbarUtil.showSnackbar(this,photoCompareBeanHttpResultBase.getMsg(),Prompt.WARNING);
            }
        } else {//失败
            ll_hand.setVisibility(View.VISIBLE);
            SnackbarUtil.showSnackbar(this,photoCompareBeanHttpResultBase.getMsg(),Prompt.WARNING);
        }
    }

    /**
     * This request opened no progress dialog, so the error path only reports the failure.
     */
    private void onVerifyError(Throwable throwable){
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    public final void initData() {
        // The service is created first because every request on this screen uses it.
        mineApiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        // Without the bundle none of this state is applied: every slot stays editable, and only
        // the toolbar listener is installed.
        if (bundle!=null){
            String ca_Hold = bundle.getString("idcard_hold_status");
            String ca_str =  bundle.getString("idcard_status");
            frontPhotoUrl = bundle.getString("idcard_front");
            backPhotoUrl = bundle.getString("idcard_back");
            holdPhotoUrl = bundle.getString("idcard_hold");
            SnackbarUtil.showSnackbarMessage(this,bundle.getString("msg"),Prompt.WARNING);
            source = bundle.getString("from");
            tv_commit.setText("lease".equals(source) ? "确认提交，申请月付" : "保存");
            String holdState = bundle.getString("hold_state");

            // "0" hides the hand-held section and "1" shows it with its delete button; any other
            // value keeps the layout's default visibility.
            if ("0".equals(ca_Hold)) {
                ll_hand.setVisibility(View.GONE);
            } else if ("1".equals(ca_Hold)) {
                ll_hand.setVisibility(View.VISIBLE);
                iv_dele3.setVisibility(View.VISIBLE);
            }

            //判断图片是否存在
            if (!TextUtils.isEmpty(frontPhotoUrl)) {
                iv_dele1.setVisibility(View.VISIBLE);
                iv_master.setImageURI(Uri.parse(frontPhotoUrl));
            }else {
                iv_dele1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(backPhotoUrl)) {
                iv_dele2.setVisibility(View.VISIBLE);
                iv_second.setImageURI(Uri.parse(backPhotoUrl));
            }else {
                iv_dele2.setVisibility(View.GONE);
            }

            // A stored hand-held URL shows the section whatever idcard_hold_status said.
            if (!TextUtils.isEmpty(holdPhotoUrl)){
                iv_dele3.setVisibility(View.VISIBLE);
                ll_hand.setVisibility(View.VISIBLE);
                iv_holds.setImageURI(Uri.parse(holdPhotoUrl));
            }else {
                iv_dele3.setVisibility(View.GONE);
            }


            // Status "2" makes both card sides view-only and removes their delete buttons;
            // hold_state "1" also locks the hand-held photo and sets isDefault, which hides
            // commit. Any other status leaves every slot editable, even where a stored URL is
            // shown.
            if ("2".equals(ca_str)) {
                masterImageOnly = true;
                secondImageOnly = true;
                iv_dele1.setVisibility(View.GONE);
                iv_dele2.setVisibility(View.GONE);
                if ("1".equals(holdState)) {
                    isDefault = true;
                    holdImageOnly = true;
                    iv_dele3.setVisibility(View.GONE);
                } else {
                    isDefault = false;
                    holdImageOnly = false;
                    iv_dele3.setVisibility(View.VISIBLE);
                }
            } else {
                masterImageOnly = false;
                secondImageOnly = false;
                holdImageOnly = false;
            }

            //有图片的时候显示删除所有图片的menu
            if (!"2".equals(ca_str)){
                if (!TextUtils.isEmpty(frontPhotoUrl) || !TextUtils.isEmpty(backPhotoUrl) || !TextUtils.isEmpty(holdPhotoUrl)) {
                    toolbar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
                }
            }

            tv_commit.setVisibility(isDefault ? View.GONE : View.VISIBLE);


        }

        // The listener is installed even when no menu item was added.
        toolbar.setMenuClickListener((view, index) -> showDeleteMenu(view, index));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Granting the permission goes straight on to the OCR flow.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startOcrAuth();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                String msg = "您未允许示例应用获取手机相机权限，可前往系统设置中开启";
                showSettingsDialog(msg);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("添加身份证");
        StatusBarUtil.adaptToolbar(this, toolbar);

        iv_master = findViewById(R.id.iv_master);
        iv_second = findViewById(R.id.iv_second);
        iv_holds = findViewById(R.id.iv_idcard_hold);

        iv_dele1 = findViewById(R.id.iv_dele1);
        iv_dele2 = findViewById(R.id.iv_dele2);
        iv_dele3 = findViewById(R.id.iv_dele3);

        // Card side placeholders are set here; initData replaces them with stored URLs where
        // present.
        iv_master.setImageResource(R.mipmap.img_add_id_cards_master);
        iv_second.setImageResource(R.mipmap.img_add_id_cards_second);

        ll_hand = findViewById(R.id.ll_hold);

        tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);

        iv_dele1.setOnClickListener(this);
        iv_dele2.setOnClickListener(this);
        iv_dele3.setOnClickListener(this);
        iv_holds.setOnClickListener(this);
        iv_master.setOnClickListener(this);
        iv_second.setOnClickListener(this);
        initData();
    }


    public final void showBigImage(String photoPath) {
        // Opens the photo viewer route with a single-photo bundle that starts at index 0.
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, photoPath));
    }

    @SuppressLint("InflateParams")
    public final void createDeletePopup(final View aView) {
        // Inflated without a parent, which is why the lint warning is suppressed; a background
        // drawable is set so that outside touches can close the popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);
        popupWindow = new PopupWindow(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Anchored below the toolbar view and pulled up by 25dp.
        popupWindow.showAsDropDown(aView, 0, -Util.dp2px(this, 25.0F));
        TextView deleteAll = contentView.findViewById(R.id.tv_delete_all);
        deleteAll.setOnClickListener(view -> {
            PromptDialog dialog = new PromptDialog(this).build();
            dialog.setMessageText("请确定要删除所有照片吗？");
            // The cancel button carries the confirm label and its negative listener runs the
            // deletion; the sure button carries the cancel label and only closes the popup.
            dialog.setCancelText("确定");
            dialog.setSureText("取消");
            dialog.setOnNegativeClickListener(() -> {
                popupWindow.dismiss();
                deleteAllPaper();
            });
            dialog.setOnPositiveClickListener(() -> popupWindow.dismiss());
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }


    private void showDeleteMenu(final View aView, int aIndex) {
        // The popup is built on the first menu tap and reused afterwards, so its delete listener
        // is attached only once.
        if (popupWindow == null) {
            createDeletePopup(aView);
        } else
            popupWindow.showAsDropDown(aView, 0, -Util.dp2px(this, 25.0F));
    }

    /**
     * 删除所有照片
     */
    public final void deleteAllPaper() {
        // Uses the same endpoint as commit, with delete_types naming all three slots and both OCR
        // flags set; this request is not bound to the screen's lifecycle.
        showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "0");
        params.put("is_ocr", "1");
        params.put("verify",verifyHolds);
        params.put("ocr", "1");
        params.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        mineApiService.uploadIdentityImageQuery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onDeleteAllResult,
                        this::onDeleteAllError
                );
    }

    /**
     * On success the screen closes, and on failure the server message is shown with every slot
     * unchanged.
     */
    private void onDeleteAllResult(HttpResultBase<String> stringHttpResultBase){
        dismissProgressDialog();
        if (stringHttpResultBase.getCode() == 0) {//成功
            if (Util.isNotEmpty(stringHttpResultBase.getMsg())){
                ToastUtil.show(stringHttpResultBase.getMsg());
            }

            finish();
        }else {//失败
            SnackbarUtil.showSnackbar(this,stringHttpResultBase.getMsg(),Prompt.ERROR);
        }
    }

    private void onDeleteAllError(Throwable throwable){
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR
        );
    }

    /**
     * 认证OCR启动
     */
    public final void startOcrAuth(){
        //先获取签名再启动SDK
        mineApiService.createOcrOrder("5")
                .compose(lifecycleTransformer()).subscribe(new HttpObserver<AuthResultBean>(this) {
            // createOcrOrder("5") returns the signed order fields (order number, app id, version,
            // nonce, sign); only onSuccess is overridden, so just a successful response continues
            // to the SDK.
            @Override
            public void onSuccess(AuthResultBean authResultBean) {
                launchOcrSdk(authResultBean);
            }
        });
    }


    /**
     * Builds the SDK input from the order fields plus the user id, sets the capture screen options
     * and the SDK's global config, then logs in. Capture starts only from the login success
     * callback, so startOcrCapture has to wait for init to finish.
     */
    public final void launchOcrSdk(final AuthResultBean authResult) {
        Bundle sdkParam = new Bundle();
        String uuid = CommonTool.getUserId(this);

        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(authResult.getOrderNo(),authResult.getAppId(),
                authResult.getVersion(),authResult.getNonce(),uuid,authResult.getSign());

        sdkParam.putSerializable("inputData",inputData);
        sdkParam.putString("title_bar_color", "#ffffff");
        sdkParam.putString("title_bar_content", "身份证识别");
        sdkParam.putString("water_mask_text", "仅供本次业务使用");
        sdkParam.putLong("scan_time", 20000L);
        sdkParam.putString("ocr_flag", "2");

        // These settings go on the SDK's config singleton before every init.
        WbCloudOcrConfig.getInstance().setSitEnv(false);
        //设置在app内SDK打印日志
        WbCloudOcrConfig.getInstance().setEnableLog(false);
        WbCloudOcrConfig.getInstance().setCheckWarnings(false);
        WbCloudOcrConfig.getInstance().setRetCrop(true);
        //初始化OCR SDK
        WbCloudOcrSDK.getInstance().init(this, sdkParam, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                //初始化成功再启动OCRSDK
                startOcrCapture(authResult);
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMessage) {
                // The toast is posted with runOnUiThread so it appears on the main thread
                // whichever thread the SDK calls back on; the flow stops, and the user has to tap
                // again.
                runOnUiThread(() -> ToastUtil.showMessage("ocr登录失败"));
            }
        });
    }

    /**
     * 开始 调起OCR SDK
     */
    public final void startOcrCapture(final AuthResultBean authResult){
        //启动拍摄身份证识别流程，入参是拍摄类型

        WbCloudOcrSDK.getInstance().startActivityForOcr(this, (code, errorCode) -> {
            //识别界面回调
            onOcrResult(authResult,code,errorCode);
        }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal);
    }

    /**
     * 处理OCR回调
     */
    private void onOcrResult(AuthResultBean authResult, String code, String errorCode){

        // Only code "0" reads the result from the SDK singleton; any other code is dropped without
        // a message.
        if ("0".equals(code)) {//OCR回调成功
            EXIDCardResult ret = WbCloudOcrSDK.getInstance().getResultReturn();
            applyOcrResult(ret,authResult);
        }

    }

    /**
     *处理OCR识别成功结果
     */
    public final void applyOcrResult(EXIDCardResult exidCardResult, AuthResultBean authResult){
        // A result that fails the validity check against the order is dropped silently, and the
        // earlier state stays. Otherwise the local full images for both sides replace what the
        // slots showed, the order and card numbers are kept for commit, and the server comparison
        // runs.
        if (!TencentOCRCheckUtil.isIdCardValid(authResult, exidCardResult)) return;
        addOcr_hole = true;
        front_path = exidCardResult.frontFullImageSrc;
        back_path = exidCardResult.backFullImageSrc;
        order_No = authResult.getOrderNo();
        card_nume = exidCardResult.cardNum;
        iv_master.setImageURI(Uri.fromFile(new File(exidCardResult.frontFullImageSrc)));
        iv_second.setImageURI(Uri.fromFile(new File(exidCardResult.backFullImageSrc)));
        verifyHolds_card();
    }

}
