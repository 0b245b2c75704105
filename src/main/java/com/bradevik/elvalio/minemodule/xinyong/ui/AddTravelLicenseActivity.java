/*
 * Runs an Android screen where the user adds the master page, second page and a hand-held photo of
 * a travel license, checks them with the server and then saves them. initData reads prior upload
 * URLs and status flags from the launch extras, then sets which slots are locked, which delete
 * buttons show and whether the commit button and "delete all" menu appear. Picking a master or
 * second photo uploads the pair for verification once both files exist. Picking a hand-held photo
 * starts a separate verification that allows a limited number of retries. submit or the delete-all
 * popup then sends the final request, and the success callbacks finish the activity.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PhotoCompareBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description 添加行驶证
 */
@Route(path = "/mine/add_travel_license")
public class AddTravelLicenseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Slot codes passed to pickPhoto; the picker callback uses them to decide which image view,
     * file and path to fill.
     */
    public static final int PHOTO_MASTER = 1;
    public static final int PHOTO_SECOND = 2;
    public static final int PHOTO_HOLD = 3;
    //行驶证占位主页
    public static final String PLACEHOLDER_MASTER_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_walk_cards_master;
    //行驶证副页占位图
    public static final String PLACEHOLDER_SECOND_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_walk_cards_second;
    //手持占位图
    public static final String PLACEHOLDER_HOLD_URI = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    /**
     * Built in initData; every upload, submit and delete request goes through this service.
     */
    public MineApiService apiService;
    public SimpleToolbar toolbar;
    public SimpleDraweeView masterImage,secondImage,holdImage;
    public ImageView deleteMasterButton,deleteSecondButton,deleteHoldButton;
    public ConstraintLayout holdLayout;
    public TextView commitButton;
    /**
     * The three slot files hold the user's newly picked images and stay null until a photo is
     * picked. currentFile always points at the most recent pick, whatever its slot.
     */
    public File currentFile,masterFile,secondFile,holdFile;
    /**
     * The path fields hold absolute local file paths, and an empty or null path means the slot has
     * no new local image. The URL fields are server image addresses read once from the launch
     * extras.
     */
    public String masterPath,secondPath,holdPath,idcardFrontUrl,idcardBackUrl,idcardHoldUrl,fromSource;
    /**
     * Counts hand-held verification attempts from 1. uploadHoldPhoto sends only while it is at
     * most 3, and the hold result callbacks increment it on each failure.
     */
    public int uploadCount = 1;
    /**
     * Sent as the "verify" parameter by submit and deleteAllPapers. It starts at "0", becomes "1"
     * after the pair verifies and "2" after the hand-held photo verifies.
     */
    public String verifyStatus = "0";
    /**
     * Set only when the front and back are locked and hold_state is "1"; in that case initData
     * hides the commit button.
     */
    public boolean holdStateDone = false;

    // 删除所有照片气泡
    public PopupWindow deletePopup;

    // 正面照片状态：true:为已上传过且认证状态为1的图片，false为未上传或者认证失败的图片
    public boolean masterLocked = false;
    // 反面照片状态：true:为已上传过且认证状态为1的图片，false为未上传或者认证失败的图片
    public boolean secondLocked = false;
    // 手持照片状态：true:为已上传过且认证状态为1的图片，false为未上传或者认证失败的图片
    public boolean holdLocked = false;
    /**
     * setContentView must run before initViews, because initViews looks up views from that layout
     * and then calls initData, which writes into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_cards);
        initViews();
    }


    /**
     * Binds every view and routes all clicks to this activity's onClick. It must finish before
     * initData runs, because initData changes these views.
     */
    public final void initViews() {
        //标题栏
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("添加行驶证");
        StatusBarUtil.adaptToolbar(this, toolbar);
        //初始化View控件
        masterImage = findViewById(R.id.iv_master);
        secondImage = findViewById(R.id.iv_second);
        holdImage = findViewById(R.id.iv_idcard_hold);
        deleteMasterButton = findViewById(R.id.iv_dele1);
        deleteSecondButton = findViewById(R.id.iv_dele2);
        deleteHoldButton = findViewById(R.id.iv_dele3);
        // The master and second slots start on their placeholder images; initData may replace them
        // with server URLs afterwards.
        masterImage.setImageResource(R.mipmap.img_add_walk_cards_master);
        secondImage.setImageResource(R.mipmap.img_add_walk_cards_second);
        holdLayout = findViewById(R.id.ll_hold);
        commitButton = findViewById(R.id.tv_commit);
        commitButton.setOnClickListener(this);
        deleteMasterButton.setOnClickListener(this);
        deleteSecondButton.setOnClickListener(this);
        deleteHoldButton.setOnClickListener(this);
        holdImage.setOnClickListener(this);
        masterImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        // Called last so that every field initData touches, such as commitButton, holdLayout and
        // the delete buttons, is already bound.
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The Retrofit-backed service is created here rather than in a field initializer, so it
        // exists before any click can trigger a request.
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        Intent intent = getIntent();
        Bundle data = null;
        // The caller may pass the values nested in a "data" bundle or as top-level extras; both
        // forms are read with the same keys.
        if (intent.hasExtra("data")) {
            data = intent.getBundleExtra("data");
        } else {
            data = intent.getExtras();
        }

        // With no extras, all of this setup is skipped: the slots stay unlocked, the commit button
        // keeps the text and visibility from the layout, and only the menu listener below is
        // attached.
        if (data != null) {
            String idcardHoldState = data.getString("idcard_hold_status");
            String idcardState = data.getString("idcard_status");
            idcardFrontUrl = data.getString("idcard_front");
            idcardBackUrl = data.getString("idcard_back");
            idcardHoldUrl = data.getString("idcard_hold");
            // Kept in a field because onSubmitResponse checks it again to decide whether to open
            // the lease confirmation screen after a successful save.
            fromSource = data.getString("from");
            // 判断跳转来源
            if ("lease".equals(fromSource)) {
                commitButton.setText("确认提交，申请月付");
            } else {
                commitButton.setText("保存");
            }
            //加载服务器给的提示消息
            String msg = data.getString("msg");
            // Shows the server-supplied message from the extras as a warning as soon as the screen
            // opens.
            SnackbarUtil.showPrompt(this, msg, Prompt.WARNING);
            //获取手持照状态
            String holdState = data.getString("hold_state");
            // "0" hides the hand-held section and "1" shows it with its delete button. Any other
            // value leaves the layout's own visibility, although an existing hold URL below forces
            // the section to show anyway.
            if ("0".equals(idcardHoldState)) {
                holdLayout.setVisibility(View.GONE);
            } else if ("1".equals(idcardHoldState)) {
                deleteHoldButton.setVisibility(View.VISIBLE);
                holdLayout.setVisibility(View.VISIBLE);
            }
            // For each slot, a non-empty server URL is loaded into the image and makes its delete
            // button visible; an empty URL hides the delete button.
            if (!TextUtils.isEmpty(idcardFrontUrl)) {
                deleteMasterButton.setVisibility(View.VISIBLE);
                masterImage.setImageURI(Uri.parse(idcardFrontUrl));
            } else {
                deleteMasterButton.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(idcardBackUrl)) {
                deleteSecondButton.setVisibility(View.VISIBLE);
                secondImage.setImageURI(Uri.parse(idcardBackUrl));
            } else {
                deleteSecondButton.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(idcardHoldUrl)) {
                deleteHoldButton.setVisibility(View.VISIBLE);
                holdLayout.setVisibility(View.VISIBLE);
                holdImage.setImageURI(Uri.parse(idcardHoldUrl));
            } else {
                deleteHoldButton.setVisibility(View.GONE);
            }
            // Status "2" locks the master and second slots, so tapping them opens the viewer
            // instead of the picker and their delete buttons are hidden. The hold slot is locked
            // only if hold_state is also "1".
            if ("2".equals(idcardState)) {
                masterLocked = true;
                secondLocked = true;
                deleteMasterButton.setVisibility(View.GONE);
                deleteSecondButton.setVisibility(View.GONE);
                if ("1".equals(holdState)) {
                    holdStateDone = true;
                    holdLocked = true;
                    deleteHoldButton.setVisibility(View.GONE);
                } else {
                    holdStateDone = false;
                    holdLocked = false;
                    deleteHoldButton.setVisibility(View.VISIBLE);
                }
            } else {
                masterLocked = false;
                secondLocked = false;
                holdLocked = false;
            }

            // The delete-all menu is added only when the pair is not locked and at least one
            // server photo exists. For example, status "1" with only a back URL still gets the
            // menu, while status "2" never does.
            if (!"2".equals(idcardState) && (!TextUtils.isEmpty(idcardFrontUrl) || !TextUtils.isEmpty(idcardBackUrl) || !TextUtils.isEmpty(idcardHoldUrl))) {
                toolbar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
            }
            // Hidden only when every slot is locked. Without extras this line is skipped, so
            // holdStateDone has no effect.
            commitButton.setVisibility(holdStateDone ? View.GONE : View.VISIBLE);
        }
        // The first menu tap builds and shows the popup. Later taps reuse the stored popup, which
        // avoids inflating a new one every time.
        toolbar.setMenuClickListener((view, position) -> {
            PopupWindow deletePopup = this.deletePopup;

            if (deletePopup == null) {
                createDeletePopup(view);
            } else {
                // Drops the popup down from the menu view, shifted 25dp upward so it overlaps the
                // toolbar slightly; createDeletePopup uses the same offset.
                deletePopup.showAsDropDown(view, 0, -Util.dp2px(AddTravelLicenseActivity.this, 25.0F));
            }
        });

    }

    /**
     * 展示删除所有照片气泡
     *
     * @param view
     */
    public final void createDeletePopup(View view) {
        // Inflated with a null parent because a PopupWindow gives its content view its own window
        // rather than attaching it to the activity's layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);
        // Stored in the field so the menu listener can reuse it and the confirm-dialog callbacks
        // can dismiss it.
        deletePopup = new PopupWindow(this);
        deletePopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg));
        deletePopup.setContentView(contentView);
        // Outside-touchable together with a background drawable lets a tap outside the bubble
        // close it.
        deletePopup.setOutsideTouchable(true);
        deletePopup.setTouchable(true);
        deletePopup.showAsDropDown(view,0,-Util.dp2px(AddTravelLicenseActivity.this,25.0F));

        TextView deleteAll = contentView.findViewById(R.id.tv_delete_all);
        // The bubble's only action opens a confirmation dialog; the delete itself happens only
        // from that dialog.
        deleteAll.setOnClickListener(v -> showDeleteAllConfirm(v));
    }

    /**
     * 删除所有照片确认弹窗
     */
    @SensorsDataInstrumented
    private void showDeleteAllConfirm(View v) {
        // The cancel-side button carries the text "确定" and is wired to the negative listener,
        // which deletes everything. The sure-side button carries "取消" and only closes the bubble.
        PromptDialog promptDialog = new PromptDialog(AddTravelLicenseActivity.this).build();
        promptDialog.setMessageText("请确定要删除所有照片吗？");
        promptDialog.setCancelText("确定");
        promptDialog.setSureText("取消");
        promptDialog.setOnNegativeClickListener(() -> dismissAndDeleteAll());
        promptDialog.setOnPositiveClickListener(() -> dismissDeletePopup());
        promptDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void dismissDeletePopup() {
        // Relies on deletePopup having been created; this is only reached from the dialog that the
        // popup itself opens.
        deletePopup.dismiss();
    }

    private void dismissAndDeleteAll() {
        // Closes the bubble before the network request so the progress dialog shown by
        // deleteAllPapers is not covered.
        deletePopup.dismiss();
        deleteAllPapers();
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // All clickable views share this handler, and the view id picks the branch.
        int id = v.getId();
        if (id == R.id.tv_commit) {
            submit();
        } else if (id == R.id.iv_dele1) {
            // Clearing the master slot resets its image, path and file, unlocks it and disables
            // commit. Commit stays disabled until a new pair passes verification in
            // onIdcardVerifyResult or a hold result re-enables it.
            masterImage.setImageURI(Uri.parse(PLACEHOLDER_MASTER_URI));
            masterPath = "";
            masterFile = null;
            masterLocked = false;
            commitButton.setEnabled(false);
            deleteMasterButton.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele2) {
            // Same reset for the second slot; clearing secondFile stops uploadIdcards until a new
            // second photo is picked.
            secondImage.setImageURI(Uri.parse(PLACEHOLDER_SECOND_URI));
            secondPath = "";
            secondFile = null;
            secondLocked = false;
            commitButton.setEnabled(false);
            deleteSecondButton.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele3) {
            // Clearing the hand-held slot resets only its image, path and lock. Unlike the master
            // and second deletes, it leaves holdFile and the commit button's enabled state as they
            // are.
            holdImage.setImageURI(Uri.parse(PLACEHOLDER_HOLD_URI));
            holdPath = "";
            holdLocked = false;
            deleteHoldButton.setVisibility(View.GONE);
        } else if (id == R.id.iv_master) {
            // A locked slot opens its server URL in the viewer. Otherwise an empty local path
            // opens the picker and an existing local path opens the local file in the viewer.
            if (masterLocked) {
                showBigImage(idcardFrontUrl);
            } else {
                if (TextUtils.isEmpty(masterPath)) {
                    pickPhoto(PHOTO_MASTER);
                } else {
                    showBigImage("file://" + masterPath);
                }
            }
        } else if (id == R.id.iv_second) {
            if (secondLocked) {
                showBigImage(idcardBackUrl);
            } else {
                if (TextUtils.isEmpty(secondPath)) {
                    pickPhoto(PHOTO_SECOND);
                } else {
                    showBigImage("file://" + secondPath);
                }
            }
        } else if (id == R.id.iv_idcard_hold) {
            // 检测已上传的正反面照片
            if (TextUtils.isEmpty(idcardFrontUrl) && TextUtils.isEmpty(idcardBackUrl)) {
                // 不存在正反面照片，检测正反面地址是否都存在
                if (TextUtils.isEmpty(masterPath) || TextUtils.isEmpty(secondPath)) {
                    // Reached when neither server URL exists and at least one local path is empty,
                    // so a hand-held photo needs both pages picked first. For example, picking
                    // only the master page and then tapping here shows this warning.
                    SnackbarUtil.showPrompt(this, "请先上传正反面照片", Prompt.WARNING);
                    // Tracked here because the early return skips the shared tracking call at the
                    // end of onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else {
                // 如果正反面照片地址都不存在，检测服务器返回的正反面都存在
                if (TextUtils.isEmpty(masterPath) && TextUtils.isEmpty(secondPath)) {
                    // Reached when some server URL exists but neither local path is set; it still
                    // requires both server URLs. A front URL alone with no local picks is
                    // rejected.
                    if (TextUtils.isEmpty(idcardFrontUrl) || TextUtils.isEmpty(idcardBackUrl)) {
                        SnackbarUtil.showPrompt(this, "请先上传正反面照片", Prompt.WARNING);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }

            // Past the checks above, the hand-held slot behaves like the other two: locked shows
            // the server image, an empty path picks, and a filled path shows the local file.
            if (holdLocked) {
                showBigImage(idcardHoldUrl);
            } else {
                if (TextUtils.isEmpty(holdPath)) {
                    pickPhoto(PHOTO_HOLD);
                } else {
                    showBigImage("file://" + holdPath);
                }
            }
        }
        // Records the click for analytics for every branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 图片选择
     *
     * @param type 类型
     */
    public final void pickPhoto(int type) {
        // The picker returns a File or null, and null means nothing was picked, so the slot keeps
        // its state. The callback returns Unit because it is a Kotlin function type.
        MediaUtils.pickImage(this, file -> {
            if (file != null) {
                switch (type) {
                    case PHOTO_MASTER:
                        currentFile = file;
                        masterFile = file;
                        masterImage.setImageURI(Uri.parse("file://" + currentFile.getAbsolutePath()));
                        masterPath = currentFile.getAbsolutePath();
                        deleteMasterButton.setVisibility(View.VISIBLE);
                        // 上传正反面照片
                        uploadIdcards(masterFile, "idcard_front", secondFile, "idcard_back");
                        break;
                    case PHOTO_SECOND:
                        currentFile = file;
                        secondFile = file;
                        secondImage.setImageURI(Uri.parse("file://" + currentFile.getAbsolutePath()));
                        secondPath = currentFile.getAbsolutePath();
                        deleteSecondButton.setVisibility(View.VISIBLE);
                        // 上传正反面照片
                        uploadIdcards(masterFile, "idcard_front", secondFile, "idcard_back");
                        break;
                    case PHOTO_HOLD:
                        currentFile = file;
                        holdFile = file;
                        holdImage.setImageURI(Uri.parse("file://" + currentFile.getAbsolutePath()));
                        holdPath = currentFile.getAbsolutePath();
                        deleteHoldButton.setVisibility(View.VISIBLE);
                        // 上传手持照片
                        uploadHoldPhoto();
                        break;
                    default:
                        break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 显示大图
     */
    public final void showBigImage(String uri) {
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, uri));
    }


    /**
     * 上传身份证照片
     */
    public final void uploadIdcards(File masterFile, String masterKey, File secondFile, String secondKey) {
        // Both local files are required, and server URLs are never used here. Picking a new master
        // page over an existing server pair therefore sends nothing until a second page is also
        // picked.
        if (masterFile == null || secondFile == null) {
            return;
        }

        // The request is made on the io scheduler and its results arrive on the main thread, where
        // they change the views. No progress dialog is shown for this request.
        apiService.comparePhotoWithOcr("2", CommonTool.getUserId(this), "0",
                RetrofitUtil.createFilePart(masterFile, masterKey),
                RetrofitUtil.createFilePart(secondFile, secondKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer()).subscribe(this::onIdcardVerifyResult, this::onIdcardUploadError);

    }


    /**
     * 上传手持照
     */
    public final void uploadHoldPhoto() {
        // Always sends the fixed type, user id and ocr values. Server URLs are added only when
        // present, so the server can reuse already stored pages.
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "2");
        params.put("user_id", CommonTool.getUserId(this));
        params.put("ocr", "0");
        if (!TextUtils.isEmpty(idcardFrontUrl)) {
            params.put("idcard_front_url", idcardFrontUrl);
        }
        if (!TextUtils.isEmpty(idcardBackUrl)) {
            params.put("idcard_back_url", idcardBackUrl);
        }
        // With uploadCount starting at 1, the retry logic in the hold callbacks allows at most
        // three requests. The fourth pick still shows the photo locally but sends nothing.
        if (uploadCount <= 3) {
            showDefaultProgress();
            // With both server URLs present, only the hand-held file is sent. Otherwise all three
            // local files are sent; the hold-tap checks make sure both local pages exist whenever
            // neither URL does.
            if (!TextUtils.isEmpty(idcardFrontUrl) && !TextUtils.isEmpty(idcardBackUrl)) {
                //前端照片已被识别,只需要上传手持照即可
                apiService.comparePhotoHold(params, RetrofitUtil.createFilePart(holdFile, "idcard_hold")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer()).subscribe(this::onHoldUploadResult, this::onHoldUploadError);

            } else {
                //为空表示所有照片需重新上传
                apiService.comparePhotoHoldTriple(params, RetrofitUtil.createFilePart(masterFile, "idcard_front"),
                        RetrofitUtil.createFilePart(secondFile, "idcard_back"), RetrofitUtil.createFilePart(holdFile, "idcard_hold")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer()).subscribe(this::onHoldVerifyResult,
                        this::onHoldVerifyError);
            }
        }
    }

    /**
     * 删除所有照片
     */
    public final void deleteAllPapers() {
        // Always asks the server to delete all three photo types and carries the current
        // verifyStatus. On success onDeleteResponse finishes the screen.
        showDefaultProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "2");
        params.put("is_ocr", "1");
        params.put("verify", verifyStatus);
        params.put("ocr", "0");

        // mark: 固定传递全部类型
        params.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        apiService.uploadIdentityImageQuery(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onDeleteResponse, this::onDeleteError);

    }

    /**
     * 提交操作
     */
    public final void submit() {
        // Picks one of three requests. With no hand-held path, only the pair is sent. With a
        // hand-held photo and both new files, all three are sent. Otherwise the hand-held file is
        // sent along with the stored server URLs for the pages.
        showDefaultProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "2");
        params.put("is_ocr", "1");
        params.put("verify", verifyStatus);
        params.put("ocr", "0");
        //没有手持照
        if (TextUtils.isEmpty(holdPath)) {
            // This branch sends masterFile and secondFile as they are, so it expects both to have
            // been picked.
            apiService.uploadIdentityImagePair(params, RetrofitUtil.createFilePart(masterFile, "idcard_front"), RetrofitUtil.createFilePart(secondFile, "idcard_back")).compose(lifecycleTransformer()).subscribe(this::onSubmitSuccess, this::onSubmitError);
        } else {
            //有手持照
            if (masterFile != null && secondFile != null) {
                //新拍摄或选取的图片有正反页
                apiService.uploadIdentityImages(params, RetrofitUtil.createFilePart(masterFile, "idcard_front"),
                        RetrofitUtil.createFilePart(secondFile, "idcard_back"),
                        RetrofitUtil.createFilePart(holdFile, "idcard_hold")).compose(lifecycleTransformer()).subscribe(this::onSubmitWithHoldResult, this::onSubmitWithHoldError);

            } else {
                //没有新拍摄或选取的图片，即用服务器地址
                params.put("idcard_front_url", idcardFrontUrl);
                params.put("idcard_back_url", idcardBackUrl);
                // Used when a hand-held photo exists but at least one new page file is missing;
                // the stored URLs stand in for the pages.
                apiService.uploadIdentityFrontImage(params, RetrofitUtil.createFilePart(holdFile, "idcard_hold")).compose(lifecycleTransformer()).subscribe(this::onSubmitUrlResult, this::onSubmitUrlError);

            }
        }
    }

    /**
     * 提交响应
     */
    public final void onSubmitResponse(HttpResultBase<String> base) {
        // Shared by all three submit success callbacks. Code 0 always finishes the screen, and
        // when the screen was opened with "from" set to "lease" it first opens the lease
        // confirmation route with entrance "22".
        if (base.getCode() == 0) {
            ToastUtil.show(base.getMsg());

            // 判断跳转来源
            if ("lease".equals(fromSource)) {
                // 如果来自申请租房，跳转至确认合同页面
                BltRouterManager.startActivity(this, "/life/make_sure_lease", "entrance", "22");
            }

            finish();
        } else {
            // On a non-zero code the screen stays open so the user can correct the photos and
            // submit again.
            SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 删除所有照片响应
     *
     * @param base 响应
     */
    private void onDeleteResponse(HttpResultBase base) {
        // The progress dialog from deleteAllPapers is closed first. Only code 0 finishes the
        // screen; other codes show the server message.
        dismissProgressDialog();
        if (base.getCode() == 0) {
            ToastUtil.show(base.getMsg());
            finish();
        } else {
            SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 删除所有照片失败
     *
     * @param throwable
     */
    private void onDeleteError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 上传身份证照片响应
     *
     * @param response
     */
    private void onIdcardVerifyResult(HttpResultBase<PhotoCompareBean> response) {
        // verify_status "1" enables commit and records verifyStatus "1". Any other status, or a
        // non-zero code, shows the server message and, if both local paths are set, reveals the
        // hand-held section so the user can add that photo.
        if (response.getCode() == 0) {
            if ("1".equals(response.getResult().getVerify_status())) {
                //审核成功
                commitButton.setEnabled(true);
                verifyStatus = "1";
            } else {
                //审核失败
                if (!TextUtils.isEmpty(secondPath) && !TextUtils.isEmpty(masterPath)) {
                    holdLayout.setVisibility(View.VISIBLE);
                }
                SnackbarUtil.show(this, response.getMsg(), Prompt.WARNING);
            }
        } else {
            //code不等于0
            if (!TextUtils.isEmpty(secondPath) && !TextUtils.isEmpty(masterPath)) {
                holdLayout.setVisibility(View.VISIBLE);
            }
            SnackbarUtil.show(this, response.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 手持照上传异常
     *
     * @param throwable 异常
     */
    private void onHoldUploadError(Throwable throwable) {
        dismissProgressDialog();

        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 上传身份证照片异常
     *
     * @param throwable 异常
     */
    private void onIdcardUploadError(Throwable throwable) {
        // Only a network error message is shown here, because uploadIdcards opens no progress
        // dialog.
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 手持照上传结果
     *
     * @param base 结果
     */
    private void onHoldUploadResult(HttpResultBase<PhotoCompareBean> base) {
        // On success with verify_status "1", commit is enabled and verifyStatus becomes "2". Each
        // failure hides the delete button and increments uploadCount.
        dismissProgressDialog();
        if (base.getCode() == 0) {
            if ("1".equals(base.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyStatus = "2";
            } else {
                deleteHoldButton.setVisibility(View.GONE);
                // Trace from uploadCount 1: the first failure clears the slot and sets the count
                // to 2, and the second clears it again and sets 3. The third failure leaves the
                // photo, enables commit and sets 4, after which uploadHoldPhoto sends nothing
                // more.
                if (uploadCount < 3) {
                    holdPath = "";
                    // Resetting the image and holdPath makes the next tap on the slot open the
                    // picker instead of the viewer.
                    holdImage.setImageURI(PLACEHOLDER_HOLD_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                uploadCount++;
                SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            deleteHoldButton.setVisibility(View.GONE);
            if (uploadCount < 3) {
                holdPath = "";
                holdImage.setImageURI(PLACEHOLDER_HOLD_URI);
            } else {
                commitButton.setEnabled(true);
            }
            uploadCount++;
            SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 手持照异常
     *
     * @param throwable 异常
     */
    private void onHoldVerifyError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 手持照结果
     *
     * @param base 结果
     */
    private void onHoldVerifyResult(HttpResultBase<PhotoCompareBean> base) {
        // Handles the three-file request with the same retry counting and commit rules as
        // onHoldUploadResult, so both paths share the limit of three attempts.
        dismissProgressDialog();
        if (base.getCode() == 0) {
            if ("1".equals(base.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyStatus = "2";
            } else {
                deleteHoldButton.setVisibility(View.GONE);
                if (uploadCount < 3) {
                    holdPath = "";
                    holdImage.setImageURI(PLACEHOLDER_HOLD_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                uploadCount++;
                SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            deleteHoldButton.setVisibility(View.GONE);
            if (uploadCount < 3) {
                holdPath = "";
                holdImage.setImageURI(PLACEHOLDER_HOLD_URI);
            } else {
                commitButton.setEnabled(true);
            }
            uploadCount++;
            SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 更新服务器图片响应成功
     *
     * @param base 结果
     */
    private void onSubmitUrlResult(HttpResultBase<String> base) {
        // Closes the progress dialog opened by submit, then defers to the shared success handling
        // in onSubmitResponse.
        dismissProgressDialog();
        onSubmitResponse(base);
    }

    /**
     * 更新服务器图片响应失败
     *
     * @param throwable 失败
     */
    private void onSubmitUrlError(Throwable throwable) {
        // A failed request leaves the screen and all slot state unchanged so the user can tap
        // commit again.
        dismissProgressDialog();
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 保存并提交成功
     *
     * @param base
     */
    private void onSubmitWithHoldResult(HttpResultBase<String> base) {
        // Result of the three-file submit; same handling as the other submit callbacks.
        dismissProgressDialog();
        onSubmitResponse(base);
    }

    /**
     * 保存并提交失败
     *
     * @param throwable 失败
     */
    private void onSubmitWithHoldError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 照片成功
     *
     * @param base 成功
     */
    private void onSubmitSuccess(HttpResultBase<String> base) {
        // Result of the pair-only submit, used when no hand-held photo was chosen.
        dismissProgressDialog();
        onSubmitResponse(base);
    }

    /**
     * 照片失败
     *
     * @param throwable 失败
     */
    private void onSubmitError(Throwable throwable) {
        // Closes the progress dialog and shows the network error message; the picked files are
        // kept for another attempt.
        dismissProgressDialog();
        SnackbarUtil.show(this, AddTravelLicenseActivity.this.getString(R.string.net_error), Prompt.ERROR);

    }
}
