/*
 * Lets a user add passport photos: a front photo and an optional hand-held photo. The launch
 * extras set up the page with existing server URLs and statuses, which decide which images are
 * locked, which delete icons show and whether the commit button appears. Picking a front image
 * sends it for verification at once, and a pass sets verifyStatus to "1". Picking a hand-held
 * image sends it for comparison, and a pass sets verifyStatus to "2"; failed comparisons are
 * tracked in upLoadCount. Commit uploads the local files, or reuses frontUrl, together with
 * verifyStatus. A toolbar menu popup can delete all photos on the server and reset the page.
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
import java.util.Map;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description 添加护照
 *
 */
@Route(path = "/mine/add_passport")
public class AddPassPortActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to pickImage and carried through the picker callback into onImageSelected to choose
     * which slot, front or hand-held, receives the picked file.
     */
    public static final int TYPE_FRONT = 1;
    public static final int TYPE_HOLD = 2;

    /**
     * 主页图片
     */
    public SimpleDraweeView ivMaster;

    /**
     * 手持照
     */
    public SimpleDraweeView ivHold;
    /**
     * Absolute local path of the picked front file; null or empty means nothing was picked
     * locally. onClick uses it to choose between picking and previewing.
     */
    public String frontPath;
    /**
     * Local path of the picked hand-held file. commitPhotos takes the front-only upload when this
     * is empty, so clearing it drops the hand-held photo from the next commit.
     */
    public String holdPath;

    /**
     * Holds the most recently picked file, of either type; onImageSelected reads its path right
     * after storing it.
     */
    public File tempFile;
    /**
     * Set to true only from launch data, when idcard_status is "2" and hold_state is "1". It hides
     * the commit button and the hand-held delete icon.
     */
    public boolean holdLocked = false;
    /**
     * When true, tapping the front image previews frontUrl instead of opening the picker.
     */
    public boolean frontLocked = false;
    /**
     * Same role as frontLocked for the hand-held image. It becomes true whenever idcard_status is
     * "2", even if holdLocked stays false, and the hand-held delete icon clears it.
     */
    public boolean holdLockedFlag = false;
    public ConstraintLayout ll_Hold;
    /**
     * Starts at 1 and grows after each failed hand-held verification. uploadPhotos sends only
     * while it is at most 3, and the failure handlers reset the image only while it is below 3.
     * Trace: a fail at 1 resets the image and makes it 2; a fail at 2 resets it and makes it 3; a
     * fail at 3 enables commit and makes it 4, after which uploadPhotos sends nothing.
     */
    public int upLoadCount = 1;
    public TextView tv_commit;
    //图片验证状态 默认为0, 正面照验证通过为1, 手持照验证通过为2
    public String verifyStatus = "0";
    public ImageView ivDele1;
    public ImageView ivDele2;
    /**
     * Created on the first menu tap by showDeletePopup and reused on later taps.
     */
    public PopupWindow popupWindow;
    /**
     * Server URL of an existing front photo. When set, hand-held verification compares against it
     * instead of re-sending a front file.
     */
    public String frontUrl;
    public String holdUrl;
    public MineApiService mineApiService;
    /**
     * Source tag from the launch extras. "lease" changes the commit label and, after a successful
     * commit, opens the lease confirmation route.
     */
    public String from;
    public SimpleToolbar tool_bar;

    /**
     * Binds views and listeners and then calls initData. That order matters, because initData
     * writes to tv_commit, ll_Hold, ivDele1/2 and tool_bar.
     */
    public final void initViews() {
        tool_bar = findViewById(R.id.tool_bar);
        tool_bar.setTitle("添加护照");
        StatusBarUtil.fitToolbar(this, tool_bar);
        ivMaster = (SimpleDraweeView) findViewById(R.id.iv_master);
        ivHold = (SimpleDraweeView) findViewById(R.id.iv_idcard_hold);
        ivDele1 = (ImageView) findViewById(R.id.iv_dele1);
        ivDele2 = (ImageView) findViewById(R.id.iv_dele2);
        // Front placeholder; initData replaces it when the launch data carries a front URL.
        ivMaster.setImageResource(R.mipmap.img_add_passport_card);
        ll_Hold = findViewById(R.id.ll_hold);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);

        ivMaster.setOnClickListener(this);
        ivHold.setOnClickListener(this);
        ivDele1.setOnClickListener(this);
        ivDele2.setOnClickListener(this);
        initData();
    }

    /**
     * 初始化页面资料
     */
    public final void initData() {
        // Created before any click can start a request, since every network method uses this
        // field.
        mineApiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        Intent intent = getIntent();
        Bundle data = null;
        // Reads a nested bundle under "data" when present, and otherwise the top-level extras. A
        // null result skips all setup below except the menu listener.
        if (intent.hasExtra("data")) {
            data = intent.getBundleExtra("data");
        } else {
            data = intent.getExtras();
        }
        if (data != null) {
            String hold_status = data.getString("idcard_hold_status");
            String idcard_status = data.getString("idcard_status");
            frontUrl = data.getString("idcard_front");
            holdUrl = data.getString("idcard_hold");
            from = data.getString("from");
            String msg = data.getString("msg");
            // Fires for every non-null bundle, so the snackbar shows whatever "msg" holds.
            tv_commit.setText("lease".equals(from) ? "确认提交，申请月付" : "保存");
            SnackbarUtil.showSnackbarMessage(this, msg, Prompt.WARNING);
            String hold_state = data.getString("hold_state");
            //判断是否显示手持照(0隐藏 1显示)
            if ("0".equals(hold_status)) {
                ll_Hold.setVisibility(View.GONE);
            } else if ("1".equals(hold_status)) {
                ll_Hold.setVisibility(View.VISIBLE);
                ivDele2.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(frontUrl)) {
                ivMaster.setImageURI(Uri.parse(frontUrl));
                ivDele1.setVisibility(View.VISIBLE);
            } else {
                ivDele1.setVisibility(View.GONE);
            }
            // Runs after the hold_status check, so a non-empty hold URL shows the hand-held
            // section even when hold_status was "0".
            if (!TextUtils.isEmpty(holdUrl)) {
                ll_Hold.setVisibility(View.VISIBLE);
                ivDele2.setVisibility(View.VISIBLE);
                ivHold.setImageURI(Uri.parse(holdUrl));
            } else {
                ivDele2.setVisibility(View.GONE);
            }
            // Status "2" locks the front image and marks the hand-held one for preview. Whether
            // the hand-held image is fully locked, with its delete icon and the commit button
            // hidden, depends on hold_state being "1".
            if ("2".equals(idcard_status)) {
                //图片已经通过认证
                frontLocked = true;
                holdLockedFlag = true;
                ivDele1.setVisibility(View.GONE);
                if ("1".equals(hold_state)) {
                    holdLocked = true;
                    ivDele2.setVisibility(View.GONE);
                } else {
                    holdLocked = false;
                    ivDele2.setVisibility(View.VISIBLE);
                }
            } else {
                frontLocked = false;
                holdLockedFlag = false;
            }
            //未通过认证且已有照片时显示删除菜单
            if (!"2".equals(idcard_status)) {
                // The delete-all menu item is added only when the photos are not yet verified and
                // at least one URL exists.
                if (!TextUtils.isEmpty(frontUrl) || !TextUtils.isEmpty(holdUrl)) {
                    tool_bar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
                }
            }
            // Inside the bundle check, so with no launch data the commit button keeps its layout
            // visibility.
            tv_commit.setVisibility(holdLocked ? View.GONE : View.VISIBLE);
        }

        // Registered even when no menu item was added; it only fires for items the toolbar holds.
        tool_bar.setMenuClickListener((view, position) -> {
            showDeleteMenu(view, position);
        });
    }

    /**
     * The first tap builds and shows the popup. Later taps show the same instance again at the
     * same offset, 25dp above the anchor's bottom edge.
     */
    private void showDeleteMenu(View view, int position) {
        if (popupWindow == null) {
            showDeletePopup(view);
        } else {
            popupWindow.showAsDropDown(view, 0, -Util.dp2px(this, 25F));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews runs findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_cards);
        initViews();
    }

    /**
     * Dispatches on the tapped view id. Every path ends in trackViewOnClick; the early returns
     * call it themselves before leaving.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_master) {
            if (frontLocked) {
                showBigImage(frontUrl);
            } else {
                if (TextUtils.isEmpty(frontPath)) {
                    pickImage(TYPE_FRONT);
                } else {
                    showBigImage("file://" + frontPath);
                }
            }

        } else if (v.getId() == R.id.iv_idcard_hold) {
            //判断正面照是否已经上传了
            if (!TextUtils.isEmpty(frontUrl)) {
                if (TextUtils.isEmpty(frontPath)) {
                    if (TextUtils.isEmpty(frontUrl)) {
                        SnackbarUtil.showSnackbarMessage(this, "请先上传正面照片", Prompt.WARNING);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            } else {
                // With no server front URL, a locally picked front photo is required before the
                // hand-held slot can be used; otherwise a warning shows and nothing else happens.
                if (TextUtils.isEmpty(frontPath)) {
                    SnackbarUtil.showSnackbarMessage(this, "请先上传正面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            // Same three-way choice as the front tap: preview the server URL, preview the local
            // file, or pick.
            if (holdLockedFlag) {
                showBigImage(holdUrl);
            } else {
                if (TextUtils.isEmpty(holdPath)) {
                    pickImage(TYPE_HOLD);
                } else {
                    showBigImage("file://" + holdPath);
                }
            }
        } else if (v.getId() == R.id.iv_dele1) {
            // The display, the local path and frontFile are reset. frontUrl keeps its value.
            Uri uri = Uri.parse(DEFAULT_FRONT_URI);
            // Also disables commit. It becomes enabled again only when a later front or hand-held
            // verification passes.
            ivMaster.setImageURI(uri);
            frontPath = "";
            frontFile = null;
            frontLocked = false;
            tv_commit.setEnabled(false);
            ivDele1.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_dele2) {
            // Resets only the display, the path and the preview flag; holdFile and the commit
            // button keep their state.
            Uri uri = Uri.parse(DEFAULT_HOLD_URI);
            ivHold.setImageURI(uri);
            holdPath = "";
            holdLockedFlag = false;
            ivDele2.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_commit) {
            commitPhotos();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Returns Unit because the picker's callback is a Kotlin function. A null file, such as a
     * cancelled pick, changes nothing. frontFile and holdFile are assigned before verifyFrontPhoto
     * and uploadPhotos run, because those build their multipart parts from these fields.
     */
    private Unit onImageSelected(int type, File pickedFile) {
        if (pickedFile != null) {
            if (type == TYPE_FRONT) {
                tempFile = pickedFile;
                frontFile = pickedFile;
                ivMaster.setImageURI(Uri.parse("file://" + tempFile.getAbsolutePath()));
                frontPath = tempFile.getAbsolutePath();
                ivDele1.setVisibility(View.VISIBLE);
                verifyFrontPhoto();
            } else if (type == TYPE_HOLD) {
                tempFile = pickedFile;
                holdFile = pickedFile;
                ivHold.setImageURI(Uri.parse("file://" + tempFile.getAbsolutePath()));
                holdPath = tempFile.getAbsolutePath();
                ivDele2.setVisibility(View.VISIBLE);
                uploadPhotos();
            }
        }
        return Unit.INSTANCE;
    }

    public final void pickImage(int type) {
        // The lambda captures type, so the same callback routes the result to the right slot.
        MediaUtils.pickCompressedFile(this,pickedFile -> onImageSelected(type,pickedFile));
    }

    /**
     * Picks one of three uploads. An empty holdPath sends only the front file. A hand-held path
     * with frontFile set sends both files. A hand-held path with no frontFile, which is the case
     * when the front exists only on the server, adds idcard_front_url and sends the hand-held file
     * through the front-image endpoint. The verify field carries "0", "1" or "2" from the earlier
     * checks.
     */
    public final void commitPhotos() {
        // Each response and error handler below dismisses this progress dialog.
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        map.put("idcard_photo_type", "4");
        map.put("is_ocr", "1");
        map.put("verify", verifyStatus);
        map.put("ocr", "0");
        if (TextUtils.isEmpty(holdPath)) {
            //只有正面照
            mineApiService.uploadIdentityFrontImage(map, RetrofitUtil.createFilePart(frontFile, "idcard_front"))
                    .compose(lifecycleTransformer())
                    .subscribe(accountGuarantee -> handleSubmitFrontResponse(accountGuarantee),
                            throwable -> handleSubmitFrontError(throwable));
        } else {
            if (frontFile != null) {
                mineApiService.uploadIdentityImagePair(map, RetrofitUtil.createFilePart(frontFile, "idcard_front"), RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(lifecycleTransformer())
                        .subscribe(accountGuarantee -> handleSubmitBothResponse(accountGuarantee),
                                throwable -> handleSubmitBothError(throwable));
            } else {
                map.put("idcard_front_url", frontUrl);
                mineApiService.uploadIdentityFrontImage(map, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(lifecycleTransformer())
                        .subscribe(accountGuarantee -> handleSubmitFrontHoldResponse(accountGuarantee),
                                throwable -> handleSubmitFrontHoldError(throwable));
            }
        }

    }

    /**
     * The three success handlers are identical: close the progress dialog, then let
     * handleCommitResponse decide.
     */
    private void handleSubmitFrontResponse(HttpResultBase responseObject) {
        dismissProgressDialog();
        handleCommitResponse(responseObject);
    }

    /**
     * A network failure leaves all photo state unchanged, so the user can tap commit again.
     */
    private void handleSubmitFrontError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handleSubmitFrontHoldResponse(HttpResultBase responseObject) {
        dismissProgressDialog();
        handleCommitResponse(responseObject);
    }

    private void handleSubmitFrontHoldError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handleSubmitBothResponse(HttpResultBase responseObject) {
        dismissProgressDialog();
        handleCommitResponse(responseObject);
    }

    private void handleSubmitBothError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 处理提交结果
     */
    public final void handleCommitResponse(HttpResultBase<String> responseObject) {
        // Code 0 means success: show the server message, open the lease page with entrance "20"
        // when launched from "lease", and close this screen. Any other code keeps the page open
        // and shows the server message.
        if (responseObject.getCode() == 0) {
            ToastUtil.showToast(responseObject.getMsg());
            if ("lease".equals(from)) {
                BltRouterManager.startActivity(AddPassPortActivity.this, "/life/make_sure_lease", "entrance", "20");
            }
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, responseObject.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Picked files used for multipart parts. frontFile becomes null after a front delete or
     * delete-all, which steers commitPhotos to the URL-based branch.
     */
    public File holdFile;
    public File frontFile;

    public static final String DEFAULT_HOLD_URI = "res://" + "com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public static final String DEFAULT_FRONT_URI = "res://" + "com.peldeza.elvalio/" + R.mipmap.img_add_passport_card;

    /**
     * 上传手持照进行验证
     */
    public final void uploadPhotos() {
        // Sent as form fields. idcard_front_url is added only when a server front photo exists,
        // and that also selects the single-file request below.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("idcard_photo_type", "0");
        headerMap.put("user_id", CommonTool.getUserId(this));
        headerMap.put("ocr", "0");
        if (!TextUtils.isEmpty(frontUrl)) {//存在正面照进行提交正面照验证手持照
            headerMap.put("idcard_front_url", frontUrl);
        }
        // Once three failures have pushed upLoadCount past 3, a newly picked hand-held photo is
        // shown but not sent.
        if (upLoadCount <= 3) {
            dismissProgressDialog();
            if (!TextUtils.isEmpty(frontUrl)) {//存在正面照进行提交正面照验证手持照
                // Compares the new hand-held file against the server front URL.
                mineApiService.comparePhotoHold(headerMap, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(lifecycleTransformer())
                        .subscribe(
                                accountGuarantee -> handleHoldVerifyResponse(accountGuarantee),
                                throwable -> handleHoldVerifyError(throwable));
            } else {//不存在正面照时提交正面照和手持照验证
                // With no server front, the locally picked front and hand-held files are sent
                // together.
                mineApiService.comparePhotoHoldPair(headerMap, RetrofitUtil.createFilePart(frontFile, "idcard_front"), RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(lifecycleTransformer())
                        .subscribe(
                                accountGuarantee -> handleUploadResponse(accountGuarantee),
                                throwable -> handleUploadError(throwable));
            }

        }
    }

    /**
     * 验证正面照
     */
    public final void verifyFrontPhoto() {
        // Sends type "5", the user id, "0" and the front file. The work runs on the IO scheduler
        // and the result is handled on the main thread, so the handlers can touch views.
        mineApiService.comparePhotoQuery("5", CommonTool.getUserId(this), "0",
                RetrofitUtil.createFilePart(frontFile, "idcard_front"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(
                        accountGuarantee -> handleFrontVerifyResponse(accountGuarantee),
                        throwable -> handleFrontVerifyError(throwable));
    }

    private void handleFrontVerifyResponse(HttpResultBase resultDataBase) {
        if (resultDataBase.getCode() == 0) {
            // The result is cast to PhotoCompareBean, and verify_status "1" counts as a pass. A
            // pass enables commit and sets verifyStatus to "1".
            boolean isVerify = "1".equals(((PhotoCompareBean) resultDataBase.getResult()).getVerify_status());
            if (isVerify) {
                tv_commit.setEnabled(true);
                verifyStatus = "1";
            } else {
                // A failed check reveals the hand-held section so the user can add a hand-held
                // photo.
                ll_Hold.setVisibility(View.VISIBLE);
                SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
            }
        } else {
            ll_Hold.setVisibility(View.VISIBLE);
            SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Only reports the error; the commit button and verifyStatus are unchanged.
     */
    private void handleFrontVerifyError(Throwable throwable) {
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Handles the comparison against the server front. A pass enables commit with verifyStatus
     * "2". A failed check and a non-zero code both take the same retry path, with the same
     * upLoadCount limits.
     */
    private void handleHoldVerifyResponse(HttpResultBase resultDataBase) {
        dismissProgressDialog();
        if (resultDataBase.getCode() == 0) {
            boolean isVerify = "1".equals(((PhotoCompareBean) resultDataBase.getResult()).getVerify_status());
            if (isVerify) {
                tv_commit.setEnabled(true);
                verifyStatus = "2";
            } else {
                ivDele2.setVisibility(View.GONE);
                // Below three tries the image is cleared for another attempt; on the third failure
                // commit is enabled anyway, and verifyStatus stays at its previous value.
                if (upLoadCount < 3) {
                    holdPath = "";
                    Uri uri = Uri.parse(DEFAULT_HOLD_URI);
                    ivHold.setImageURI(uri);
                } else {  //超过3次使用身份证的验证结果为此次验证结果
                    tv_commit.setEnabled(true);
                }
                upLoadCount++;
                SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
            }
        } else {
            ivDele2.setVisibility(View.GONE);
            if (upLoadCount < 3) {
                holdPath = "";
                Uri uri = Uri.parse(DEFAULT_HOLD_URI);
                ivHold.setImageURI(uri);
            } else {  //超过3次使用身份证的验证结果为此次验证结果
                tv_commit.setEnabled(true);
            }
            upLoadCount++;
            SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
        }
    }

    private void handleHoldVerifyError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Mirrors handleHoldVerifyResponse for the two-file request, with the same pass value, retry
     * limits and counter.
     */
    private void handleUploadResponse(HttpResultBase resultDataBase) {
        dismissProgressDialog();
        if (resultDataBase.getCode() == 0) {
            boolean isVerify = "1".equals(((PhotoCompareBean) resultDataBase.getResult()).getVerify_status());
            if (isVerify) {
                tv_commit.setEnabled(true);
                verifyStatus = "2";
            } else {
                ivDele2.setVisibility(View.GONE);
                if (upLoadCount < 3) {
                    holdPath = "";
                    Uri uri = Uri.parse(DEFAULT_HOLD_URI);

                    ivHold.setImageURI(uri);
                } else {  //超过3次使用身份证的验证结果为此次验证结果
                    tv_commit.setEnabled(true);
                }
                upLoadCount++;
                SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
            }
        } else {
            ivDele2.setVisibility(View.GONE);
            if (upLoadCount < 3) {
                holdPath = "";
                Uri uri = Uri.parse(DEFAULT_HOLD_URI);
                ivHold.setImageURI(uri);
            } else {  //超过3次使用身份证的验证结果为此次验证结果
                tv_commit.setEnabled(true);
            }
            upLoadCount++;
            SnackbarUtil.showSnackbar(this, resultDataBase.getMsg(), Prompt.WARNING);
        }

    }

    private void handleUploadError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 显示大图
     */
    public final void showBigImage(String path) {
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, path));
    }

    public final void deleteAllPhotos() {
        // Uses the same base fields as commitPhotos, including the current verifyStatus, plus the
        // delete list.
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        map.put("idcard_photo_type", "4");
        map.put("is_ocr", "1");
        map.put("verify", verifyStatus);
        map.put("ocr", "0");
        // Asks the server to delete the front, back and hold photo types. On success the photos
        // shown on this page are reset.
        map.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        mineApiService.uploadIdentityImageQuery(map)
                .compose(lifecycleTransformer())
                .subscribe(responseObject -> handleDeleteResponse(responseObject),
                        throwable -> handleDeleteError(throwable));
    }

    /**
     * On success, clears every URL, path and file and restores both placeholders. Delete icons are
     * hidden and commit is disabled until a new photo passes verification.
     */
    private void handleDeleteResponse(HttpResultBase responseObject) {
        dismissProgressDialog();
        if (responseObject.getCode() == 0) {
            frontUrl = null;
            holdUrl = null;
            frontPath = "";
            holdPath = "";
            frontFile = null;
            holdFile = null;
            ivMaster.setImageURI(Uri.parse(DEFAULT_FRONT_URI));
            ivHold.setImageURI(Uri.parse(DEFAULT_HOLD_URI));
            ivDele1.setVisibility(View.GONE);
            ivDele2.setVisibility(View.GONE);
            tv_commit.setEnabled(false);
            ToastUtil.showToast(responseObject.getMsg());
        } else {
            SnackbarUtil.showSnackbar(this, responseObject.getMsg(), Prompt.ERROR);
        }
    }

    private void handleDeleteError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    public final void showDeletePopup(View menuView) {
        // Inflated without a parent because the popup supplies the window.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg));
        popupWindow.setContentView(view);
        // With outside touches enabled, a tap outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(menuView, 0, -Util.dp2px(this, 25F));
        TextView tv_delete_all = view.findViewById(R.id.tv_delete_all);

        // The only action in the popup; it asks for confirmation before anything is deleted.
        tv_delete_all.setOnClickListener(v -> showDeleteConfirm(v));

    }

    @SensorsDataInstrumented
    private void showDeleteConfirm(View view) {
        // The negative-side button carries the confirm label and runs the deletion, while the
        // positive-side button carries the cancel label and only closes the popup. Both dismiss
        // the popup stored by showDeletePopup.
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText("请确定要删除所有照片吗？");
        promptDialog.setCancelText("确定");
        promptDialog.setSureText("取消");
        promptDialog.setOnNegativeClickListener(() -> {
            popupWindow.dismiss();
            deleteAllPhotos();
        });
        promptDialog.setOnPositiveClickListener(() -> popupWindow.dismiss());
        promptDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
