/*
 * Lets the user add a social security card front photo and a hand-held photo, check each with the
 * server, then save them or delete every saved card photo. initData reads the incoming extras to
 * fill both slots with server URLs and lock them if needed. A tap on an empty slot runs pickImage,
 * then onImagePicked, which sends the front to compareFront or the hand-held photo to uploadHold.
 * Their callbacks enable the commit button and raise verifyState, which submit later sends. The
 * toolbar menu opens a popup, then a confirm dialog, then deleteAllPapers, which finishes the
 * screen on success.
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

/**
 * 添加社保卡照片（正面照片与手持照片）
 */
@Route(path = "/mine/add_social_card")
public class AddSocialCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Slot ids passed through pickImage to onImagePicked to choose which preview, file and
     * follow-up request a picked image goes to.
     */
    public static final int SIDE_FRONT = 1;
    public static final int SIDE_BACK = 2;
    public static final String PHOTO_PLACEHOLDER_URI = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public static final String ADD_CARD_PLACEHOLDER_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_social_cards;

    public SimpleToolbar toolbar;
    public MineApiService apiService;
    /**
     * Server URLs of photos already saved, read from the extras. frontUrl also decides whether
     * uploadHold sends only the hand-held file and whether submit reuses the saved front.
     */
    public String frontUrl, holdUrl;
    public TextView commitButton;
    public SimpleDraweeView frontPhotoView;
    public SimpleDraweeView backPhotoView;
    public ImageView frontDeleteView;
    public ImageView backDeleteView;
    public ConstraintLayout backLayout;

    /**
     * Local files from the picker: frontFile and holdFile are the multipart sources for every
     * upload, and the paths are what the slot taps preview.
     */
    public File pickedFile;
    public File frontFile;
    public File holdFile;
    public String frontPath;
    public String holdPath;

    public PopupWindow deletePopup;
    public String source;

    /**
     * Count of hand-held upload attempts, starting at 1. uploadHold sends nothing once it passes
     * 3, and each failed check raises it by one.
     */
    public int mNum = 1;
    /**
     * Sent as "verify" by submit and deleteAllPapers: "0" until a check passes, "1" after the
     * front check passes, "2" after the hand-held check passes.
     */
    public String verifyState = "0";

    /**
     * Set only when the card status is "2" and hold_state is "1". It then hides the commit button
     * for good.
     */
    public boolean hasDeletedExisting = false;
    /**
     * When set, a tap on that slot opens the full-screen viewer on the server URL instead of the
     * picker.
     */
    public boolean frontLocked = false;
    public boolean backLocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_cards);
        // initViews binds every view and only then calls initData, which writes to those views.
        initViews();
    }

    public final void initViews() {
        (toolbar = (SimpleToolbar) findViewById(R.id.tool_bar)).setTitle("添加社保卡");
        StatusBarUtil.fitToolbar(this, toolbar);
        frontPhotoView = (SimpleDraweeView) findViewById(R.id.iv_master);
        backPhotoView = (SimpleDraweeView) findViewById(R.id.iv_idcard_hold);
        frontDeleteView = (ImageView) findViewById(R.id.iv_dele1);
        backDeleteView = (ImageView) findViewById(R.id.iv_dele2);
        frontPhotoView.setImageResource(R.mipmap.img_add_social_cards);
        backLayout = (ConstraintLayout) findViewById(R.id.ll_hold);
        (commitButton = (TextView) findViewById(R.id.tv_commit)).setOnClickListener(this);
        frontPhotoView.setOnClickListener(this);
        backPhotoView.setOnClickListener(this);
        frontDeleteView.setOnClickListener(this);
        backDeleteView.setOnClickListener(this);
        initData();
    }

    public final void initData() {
        // The same service instance serves every request on this screen, so it must exist before
        // any tap can reach pickImage or submit.
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        Intent intent = getIntent();
        Bundle bundleExtra;
        // Callers may pass the values wrapped in a "data" bundle or as plain extras, and both are
        // read the same way. If neither exists, the slot setup is skipped but the menu listener
        // below is still set.
        if (intent.hasExtra("data")) {
            bundleExtra = intent.getBundleExtra("data");
        } else {
            bundleExtra = intent.getExtras();
        }
        if (bundleExtra != null) {
            String holdStatus = bundleExtra.getString("idcard_hold_status");
            String idCardStatus = bundleExtra.getString("idcard_status");
            frontUrl = bundleExtra.getString("idcard_front");
            holdUrl = bundleExtra.getString("idcard_hold");
            source = bundleExtra.getString("from");
            // Coming from "lease", the button reads as a submit-and-apply for monthly payment, and
            // a successful save also opens the lease confirm page.
            commitButton.setText("lease".equals(source) ? "确认提交，申请月付" : "保存");
            SnackbarUtil.showPromptSnackbar(this, bundleExtra.getString("msg"), Prompt.WARNING);
            String holdState = bundleExtra.getString("hold_state");
            // hold status "0" hides the hand-held section and "1" shows it with its delete icon. A
            // non-empty holdUrl below forces the section visible either way.
            if ("0".equals(holdStatus)) {
                backLayout.setVisibility(View.GONE);
            } else if ("1".equals(holdStatus)) {
                backLayout.setVisibility(View.VISIBLE);
                backDeleteView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(frontUrl)) {
                frontDeleteView.setVisibility(View.VISIBLE);
                frontPhotoView.setImageURI(Uri.parse(frontUrl));
            } else {
                frontDeleteView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holdUrl)) {
                backDeleteView.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.VISIBLE);
                backPhotoView.setImageURI(Uri.parse(holdUrl));
            } else {
                backDeleteView.setVisibility(View.GONE);
            }
            // Status "2" locks both slots to view-only and hides the front delete icon. The
            // hand-held delete icon stays only while hold_state is not "1".
            if ("2".equals(idCardStatus)) {
                frontLocked = true;
                backLocked = true;
                frontDeleteView.setVisibility(View.GONE);
                if ("1".equals(holdState)) {
                    hasDeletedExisting = true;
                    backDeleteView.setVisibility(View.GONE);
                } else {
                    hasDeletedExisting = false;
                    backDeleteView.setVisibility(View.VISIBLE);
                }
            } else {
                frontLocked = false;
                backLocked = false;
            }
            // The delete-all menu is added only for unlocked cards that already have at least one
            // saved photo.
            if (!"2".equals(idCardStatus) && (!TextUtils.isEmpty(frontUrl) || !TextUtils.isEmpty(holdUrl))) {
                toolbar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
            }
            commitButton.setVisibility(!hasDeletedExisting ? View.VISIBLE : View.GONE);
        }
        toolbar.setMenuClickListener((view, position) -> onMoreMenuClick(view, position));
    }

    /**
     * All three save callbacks close the progress dialog opened by submit, then share
     * handleSaveResult. All three error callbacks show only the network error.
     */
    private void onSaveFrontResult(HttpResultBase<String> base) {
        dismissProgressDialog();
        handleSaveResult(base);
    }

    private void onSaveFrontError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void onSaveBothResult(HttpResultBase<String> base) {
        dismissProgressDialog();
        handleSaveResult(base);
    }

    private void onSaveBothError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void onSaveHoldResult(HttpResultBase<String> base) {
        dismissProgressDialog();
        handleSaveResult(base);
    }

    private void onSaveHoldError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    public final void handleSaveResult(HttpResultBase<String> base) {
        // Code 0 means success: toast the server message, open the lease confirm page when source
        // is "lease", and close. Any other code keeps the screen open and shows the message.
        if (base.getCode() == 0) {
            ToastUtil.show(base.getMsg());
            if ("lease".equals(source)) {
                BltRouterManager.startActivity(this, "/life/make_sure_lease", "entrance", "21");
            }
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 提交照片：未选手持照片时只传正面；有新的正面照片时两张一起传；否则正面用已有地址，只传手持照片
     */
    public final void submit() {
        // Every branch sends the same four fields. Only the file parts and the optional
        // idcard_front_url differ.
        showDefaultProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("idcard_photo_type", "3");
        map.put("is_ocr", "1");
        map.put("verify", verifyState);
        map.put("ocr", "0");
        // With no hand-held path, only the front file is sent. For example, a user who picked just
        // a front photo ends here with frontFile as the only part.
        if (TextUtils.isEmpty(holdPath)) {
            apiService.uploadIdentityFrontImage(map, RetrofitUtil.createFilePart(frontFile, "idcard_front"))
                    .compose(bindToLifecycle())
                    .subscribe(base -> onSaveFrontResult(base), e -> onSaveFrontError(e));
        } else {
            // A new local front goes up together with the hand-held file. Otherwise the saved
            // front is referred to by its URL and only the hand-held file is attached.
            File file = frontFile;
            if (file != null) {
                apiService.uploadIdentityImagePair(map, RetrofitUtil.createFilePart(file, "idcard_front"),
                                RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(bindToLifecycle())
                        .subscribe(base -> onSaveBothResult(base), e -> onSaveBothError(e));
            } else {
                map.put("idcard_front_url", frontUrl);
                apiService.uploadIdentityFrontImage(map, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(bindToLifecycle())
                        .subscribe(base -> onSaveHoldResult(base), e -> onSaveHoldError(e));
            }
        }
    }

    public final void showBigImage(String url) {
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, url));
    }

    public final void pickImage(int side) {
        // The picker result comes back through a callback that keeps the side, so one picker
        // serves both slots.
        MediaUtils.selectImage(this, file -> onImagePicked(side, file));
    }

    private Unit onImagePicked(int side, File file) {
        // A cancelled pick gives null and leaves every slot unchanged. The Unit return value only
        // satisfies the callback type.
        if (file == null) {
            return Unit.INSTANCE;
        }
        // The hand-held branch uploads at once for checking. The front branch below runs the face
        // comparison.
        if (side != SIDE_FRONT) {
            if (side == SIDE_BACK) {
                pickedFile = file;
                holdFile = file;
                backPhotoView.setImageURI(Uri.parse("file://" + pickedFile.getAbsolutePath()));
                holdPath = pickedFile.getAbsolutePath();
                backDeleteView.setVisibility(View.VISIBLE);
                uploadHold();
            }
        } else {
            pickedFile = file;
            frontFile = file;
            frontPhotoView.setImageURI(Uri.parse("file://" + pickedFile.getAbsolutePath()));
            frontPath = pickedFile.getAbsolutePath();
            frontDeleteView.setVisibility(View.VISIBLE);
            compareFront();
        }
        return Unit.INSTANCE;
    }

    public final void compareFront() {
        // No progress dialog is shown for this comparison, so its callbacks have none to dismiss.
        apiService.comparePhotoQuery("4", CommonTool.getUserId(this), "0",
                        RetrofitUtil.createFilePart(frontFile, "idcard_front"))
                .compose(bindToLifecycle())
                .subscribe(base -> onFrontCompareResult(base), e -> onFrontCompareError(e));
    }

    /**
     * 上传手持照片，最多上传三次；没有正面照片地址时连同正面照片一起上传
     */
    public final void uploadHold() {
        HashMap<String, String> map = new HashMap<>();
        map.put("idcard_photo_type", "0");
        map.put("user_id", CommonTool.getUserId(this));
        map.put("ocr", "0");
        // The saved front URL goes along when present, so the server can compare the new hand-held
        // photo with the stored front.
        if (!TextUtils.isEmpty(frontUrl)) {
            map.put("idcard_front_url", frontUrl);
        }
        // With mNum at 4 or more this does nothing, not even a progress dialog. For example, three
        // failed checks raise mNum 1→2→3→4, and later picks show a preview but send nothing.
        if (mNum <= 3) {
            showDefaultProgress();
            // Without a saved front URL, the local front file must go in the same request. The
            // hold slot tap ensures a front path exists before the picker can open.
            if (!TextUtils.isEmpty(frontUrl)) {
                apiService.comparePhotoHold(map, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(bindToLifecycle())
                        .subscribe(base -> onHoldUploadResult(base), e -> onHoldUploadError(e));
            } else {
                apiService.comparePhotoHoldPair(map, RetrofitUtil.createFilePart(frontFile, "idcard_front"),
                                RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(bindToLifecycle())
                        .subscribe(base -> onFrontHoldUploadResult(base), e -> onFrontHoldUploadError(e));
            }
        }
    }

    public final void deleteAllPapers() {
        showDefaultProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("idcard_photo_type", "3");
        map.put("is_ocr", "1");
        map.put("verify", verifyState);
        map.put("ocr", "0");
        // One request clears the front, back and hand-held types. The server result decides
        // whether the screen closes.
        map.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        apiService.uploadIdentityImageQuery(map)
                .compose(bindToLifecycle())
                .subscribe(base -> onDeleteAllResult(base), e -> onDeleteAllError(e));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Front slot: a locked slot shows the server image, an empty one opens the picker, and a
        // filled one previews the local file.
        if (view.getId() == R.id.iv_master) {
            if (frontLocked) {
                showBigImage(frontUrl);
            } else if (TextUtils.isEmpty(frontPath)) {
                pickImage(SIDE_FRONT);
            } else {
                showBigImage("file://" + frontPath);
            }

        } else if (view.getId() == R.id.iv_idcard_hold) {
            // The hand-held slot needs a front photo first, either already saved on the server or
            // picked on this device.
            if (TextUtils.isEmpty(frontUrl)) {
                if (TextUtils.isEmpty(frontPath)) {
                    SnackbarUtil.showPromptSnackbar(this, "请先上传正面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else if (TextUtils.isEmpty(frontPath)
                    && TextUtils.isEmpty(frontUrl)) {
                SnackbarUtil.showPromptSnackbar(this, "请先上传正面照片", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Same three-way choice as the front slot, using the hand-held URL, lock and path.
            if (backLocked) {
                showBigImage(holdUrl);
            } else if (TextUtils.isEmpty(holdPath)) {
                pickImage(SIDE_BACK);
            } else {
                showBigImage("file://" + holdPath);
            }
        } else if (view.getId() == R.id.iv_dele1) {
            // The preview, the local file and path, and the lock are reset, and commit waits for a
            // new check. The next tap on the slot then opens the picker.
            frontPhotoView.setImageURI(Uri.parse(ADD_CARD_PLACEHOLDER_URI));
            frontPath = "";
            frontFile = null;
            frontLocked = false;
            commitButton.setEnabled(false);
            frontDeleteView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_dele2) {
            // Only the preview, path and lock reset, so the next tap opens the picker again.
            // Commit keeps its current state.
            backPhotoView.setImageURI(Uri.parse(PHOTO_PLACEHOLDER_URI));
            holdPath = "";
            backLocked = false;
            backDeleteView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_commit) {
            submit();
        }
        // Tracking runs once per click here. The early returns above call it themselves before
        // leaving.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击“更多”，弹出“删除所有照片”
     */
    private void onMoreMenuClick(View view, int position) {
        // The popup is built on the first tap and reused on later ones. Both paths show it 25dp
        // higher than the anchor's bottom edge, converted to pixels.
        PopupWindow window = deletePopup;
        if (window == null) {
            createDeletePopup(view);
        } else {
            window.showAsDropDown(view, 0, -Util.dp2px(this, 25.0F));
        }
    }

    public final void createDeletePopup(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);
        // The popup is kept in a field so its buttons and the confirm dialog can dismiss it later.
        deletePopup = new PopupWindow(this);
        deletePopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg));
        deletePopup.setContentView(popupView);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setTouchable(true);
        deletePopup.showAsDropDown(anchor, 0, -Util.dp2px(this, 25.0F));
        popupView.findViewById(R.id.tv_delete_all).setOnClickListener(
                v -> onDeleteAllClick(v));
    }

    /**
     * 正面照片比对结果回调
     */
    private void onFrontCompareResult(HttpResultBase<PhotoCompareBean> base) {
        if (base.getCode() == 0) {
            // A verify_status of "1" enables commit. Any other result, or a non-zero code, reveals
            // the hand-held section so the user can prove identity with a second photo. Commit
            // stays as it was.
            if ("1".equals(base.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyState = "1";
            } else {
                backLayout.setVisibility(View.VISIBLE);
                SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            backLayout.setVisibility(View.VISIBLE);
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    private void onFrontCompareError(Throwable e) {
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 手持照片上传结果回调
     */
    private void onHoldUploadResult(HttpResultBase<PhotoCompareBean> base) {
        dismissProgressDialog();
        // A pass enables commit with verifyState "2" and leaves mNum as it is. A failed check or
        // an error code removes the delete icon and then either clears the slot for a retry or, on
        // the third attempt, enables commit anyway.
        if (base.getCode() == 0) {
            if ("1".equals(base.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyState = "2";
            } else {
                backDeleteView.setVisibility(View.GONE);
                // With mNum 1 or 2 the slot resets to the placeholder. With mNum 3 commit is
                // enabled instead, and the increment to 4 stops further uploads.
                if (mNum < 3) {
                    holdPath = "";
                    backPhotoView.setImageURI(PHOTO_PLACEHOLDER_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                mNum++;
                SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            backDeleteView.setVisibility(View.GONE);
            if (mNum < 3) {
                holdPath = "";
                backPhotoView.setImageURI(PHOTO_PLACEHOLDER_URI);
            } else {
                commitButton.setEnabled(true);
            }
            mNum++;
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);

        }
    }

    /**
     * A transport error does not count as an attempt: mNum stays, and the slot keeps the picked
     * photo.
     */
    private void onHoldUploadError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 上传手持照片时，正面照片也要传
     * 手持照片上传结果回调
     */
    private void onFrontHoldUploadResult(HttpResultBase<PhotoCompareBean> base) {
        dismissProgressDialog();
        // Handles the combined front and hand-held upload with the same pass, retry and
        // third-attempt rules as onHoldUploadResult.
        if (base.getCode() == 0) {
            if ("1".equals(base.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyState = "2";
            } else {
                backDeleteView.setVisibility(View.GONE);
                if (mNum < 3) {
                    holdPath = "";
                    backPhotoView.setImageURI(PHOTO_PLACEHOLDER_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                mNum++;
                SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            backDeleteView.setVisibility(View.GONE);
            if (mNum < 3) {
                holdPath = "";
                backPhotoView.setImageURI(PHOTO_PLACEHOLDER_URI);
            } else {
                commitButton.setEnabled(true);
            }
            mNum++;
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    private void onFrontHoldUploadError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 删除所有返回结果回调
     */
    private void onDeleteAllResult(HttpResultBase<String> base) {
        dismissProgressDialog();
        // Code 0 closes the screen after a toast. Any other code keeps it open and shows the
        // server message as an error.
        if (base.getCode() == 0) {
            ToastUtil.show(base.getMsg());
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.ERROR);
        }
    }

    private void onDeleteAllError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void dismissPopupAndDeleteAll() {
        // Reached only from the popup's own button, so deletePopup has already been built.
        deletePopup.dismiss();
        deleteAllPapers();
    }

    private void dismissDeletePopup() {
        deletePopup.dismiss();
    }

    @SensorsDataInstrumented
    private void onDeleteAllClick(View v) {
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setMessageText("请确定要删除所有照片吗？");
        // The dialog's negative side is labelled to confirm and runs the deletion. The positive
        // side only closes the popup, and nothing is deleted.
        dialog.setCancelText("确定");
        dialog.setSureText("取消");
        dialog.setOnNegativeClickListener(this::dismissPopupAndDeleteAll);
        dialog.setOnPositiveClickListener(this::dismissDeletePopup);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
