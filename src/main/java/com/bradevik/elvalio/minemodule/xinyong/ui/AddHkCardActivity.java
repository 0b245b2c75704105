/*
 * Collects photos of a card: a front photo and, when the server or intent asks for it, a photo of
 * the user holding the card. The intent bundle seeds the state. Each pick through MediaUtils is
 * sent at once for a server comparison, and that result sets verifyStatus and the commit button.
 * Submitting chooses one of three upload calls by which local files exist; on success it may route
 * to lease confirmation before finishing. The toolbar menu opens a popup and dialog that delete
 * every stored photo on the server and reset all fields.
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

@Route(path = "/mine/add_hk_card")
public class AddHkCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Photo type codes passed from pickPhoto to onPhotoPicked to choose which slot a picked file
     * fills.
     */
    public static final int PHOTO_TYPE_FRONT = 1;
    public static final int PHOTO_TYPE_HOLD = 2;
    /**
     * Placeholder image URIs built from a resource id, used to reset an image after deletion or a
     * failed hold comparison.
     */
    public static final String DEFAULT_HOLD_IMAGE_URI = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public static final String DEFAULT_FRONT_IMAGE_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_hk_cards;
    public SimpleDraweeView frontImage;
    public SimpleDraweeView holdImage;
    public ImageView frontDeleteButton;
    public ImageView holdDeleteButton;
    public ConstraintLayout holdLayout;
    public TextView commitButton;
    /**
     * Remote image URLs read from the intent; they count as photos the server already holds.
     */
    public String frontUrl;
    public String holdUrl;
    /**
     * Absolute paths of locally picked files; an empty string or null means no local pick for that
     * slot.
     */
    public String frontPath;
    public String holdPath;
    public String source;
    /**
     * Counts hold comparisons starting from 1; each failed comparison adds one, and
     * uploadHoldPhoto stops sending once it passes 3.
     */
    public int retryCount = 1;
    /**
     * Sent as the "verify" parameter: "0" after reset, "1" once the front compare passes, "2" once
     * the hold compare passes.
     */
    public String verifyStatus = "0";
    /**
     * Set only from the intent; when true the commit button is hidden.
     */
    public boolean holdVerified = false;
    /**
     * While true, tapping that image opens the viewer on its remote URL instead of the picker.
     */
    public boolean frontSubmitted = false;
    public boolean holdSubmitted = false;
    /**
     * Last picked file of either type, copied into frontFile or holdFile.
     */
    public File currentFile;
    public MineApiService apiService;
    public File frontFile;
    public File holdFile;
    /**
     * Created on the first menu tap and reused afterwards.
     */
    public PopupWindow deletePopup;
    public SimpleToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_cards);
        initViews();
    }

    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setCustomTitle("添加港澳通行证");
        StatusBarUtil.adjustToolbar(this, toolbar);

        frontImage = findViewById(R.id.iv_master);
        holdImage = findViewById(R.id.iv_idcard_hold);
        frontDeleteButton = findViewById(R.id.iv_dele1);
        holdDeleteButton = findViewById(R.id.iv_dele2);
        frontImage.setImageResource(R.mipmap.img_add_hk_cards);
        holdLayout = findViewById(R.id.ll_hold);
        commitButton = findViewById(R.id.tv_commit);
        commitButton.setOnClickListener(this);
        frontImage.setOnClickListener(this);
        holdImage.setOnClickListener(this);
        frontDeleteButton.setOnClickListener(this);
        holdDeleteButton.setOnClickListener(this);

        // Runs after all views are bound because initData writes their text, images and
        // visibility.
        initData();
    }

    public final void initData() {
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);

        Intent intent = getIntent();
        // Extras may arrive nested under "data" or flat; with neither, all bundle setup is skipped
        // but the menu listener is still set.
        Bundle bundle = intent.hasExtra("data") ? intent.getBundleExtra("data") : intent.getExtras();
        if (bundle != null) {
            String holdStatus = bundle.getString("idcard_hold_status");
            String idCardStatus = bundle.getString("idcard_status");
            frontUrl = bundle.getString("idcard_front");
            holdUrl = bundle.getString("idcard_hold");
            source = bundle.getString("from");
            commitButton.setText("lease".equals(source) ? "确认提交，申请月付" : "保存");
            SnackbarUtil.showLongSnackbar(this, bundle.getString("msg"), Prompt.WARNING);
            String holdState = bundle.getString("hold_state");

            // Any value other than "0" or "1" leaves the hold section at its layout default.
            if ("0".equals(holdStatus)) {
                holdLayout.setVisibility(View.GONE);
            } else if ("1".equals(holdStatus)) {
                holdLayout.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(frontUrl)) {
                frontDeleteButton.setVisibility(View.GONE);
            } else {
                frontImage.setImageURI(Uri.parse(frontUrl));
                frontDeleteButton.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(holdUrl)) {
                holdDeleteButton.setVisibility(View.GONE);
            } else {
                // A stored hold URL shows the hold section even when holdStatus said to hide it.
                holdLayout.setVisibility(View.VISIBLE);
                holdDeleteButton.setVisibility(View.VISIBLE);
                holdImage.setImageURI(Uri.parse(holdUrl));
            }
            // Status "2" marks both photos as submitted so taps open the viewer; the hold photo
            // stays deletable unless hold_state is "1".
            if ("2".equals(idCardStatus)) {
                frontSubmitted = true;
                holdSubmitted = true;
                frontDeleteButton.setVisibility(View.GONE);
                if ("1".equals(holdState)) {
                    holdVerified = true;
                    holdDeleteButton.setVisibility(View.GONE);
                } else {
                    holdVerified = false;
                    holdDeleteButton.setVisibility(View.VISIBLE);
                }
            } else {
                frontSubmitted = false;
                holdSubmitted = false;
            }
            // The delete-all menu item is added only when the card is not in status "2" and at
            // least one stored URL exists.
            if (!"2".equals(idCardStatus) && !(TextUtils.isEmpty(frontUrl) && TextUtils.isEmpty(holdUrl))) {
                toolbar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
            }
            commitButton.setVisibility(holdVerified ? View.GONE : View.VISIBLE);
        }
        toolbar.setMenuClickListener(this::showDeleteMenu);
    }

    @Override
    public void onClick(View view) {

        // Front tap: submitted shows the remote image, otherwise it picks a new photo if none is
        // local or previews the local file.
        if (view.getId() == R.id.iv_master) {
            if (frontSubmitted) {
                showBigImage(frontUrl);
            } else {
                if (TextUtils.isEmpty(frontPath)) {
                    pickPhoto(PHOTO_TYPE_FRONT);
                } else {
                    showBigImage("file://" + frontPath);
                }
            }
        } else if (view.getId() == R.id.iv_idcard_hold) {
            // The hold photo may only be taken once a front photo exists, either stored remotely
            // or picked locally.
            if (TextUtils.isEmpty(frontUrl) && TextUtils.isEmpty(frontPath)) {
                SnackbarUtil.showLongSnackbar(this, "请先上传正面照片", Prompt.WARNING);
            } else {
                if (TextUtils.isEmpty(frontPath) && TextUtils.isEmpty(frontUrl)) {
                    SnackbarUtil.showLongSnackbar(this, "请先上传正面照片", Prompt.WARNING);
                } else {
                    if (holdSubmitted) {
                        showBigImage(holdUrl);
                    } else if (TextUtils.isEmpty(holdPath)) {
                        pickPhoto(PHOTO_TYPE_HOLD);
                    } else {
                        showBigImage("file://" + holdPath);
                    }
                }
            }
        } else if (view.getId() == R.id.iv_dele1) {
            // Deleting the front resets verifyStatus to "0" and disables commit, so a new front
            // photo must pass comparison again; frontUrl is left untouched.
            frontImage.setImageURI(Uri.parse(DEFAULT_FRONT_IMAGE_URI));
            frontPath = "";
            frontFile = null;
            verifyStatus = "0";
            frontSubmitted = false;
            commitButton.setEnabled(false);
            frontDeleteButton.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_dele2) {
            // Only the hold path and flag are cleared; holdFile and verifyStatus are kept as they
            // were.
            holdImage.setImageURI(Uri.parse(DEFAULT_HOLD_IMAGE_URI));
            holdPath = "";
            holdSubmitted = false;
            holdDeleteButton.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_commit) {
            submitPhotos();
        }
    }

    public final void pickPhoto(final int type) {
        // MediaUtils takes a Kotlin callback, which is why onPhotoPicked returns Unit.
        MediaUtils.pickCompressedFile(AddHkCardActivity.this, file -> onPhotoPicked(type, file));
    }

    /**
     * A null file, such as a cancelled pick, changes nothing; a type other than the two constants
     * is ignored.
     */
    private Unit onPhotoPicked(final int type, final File file) {
        if (file != null) {
            if (type == PHOTO_TYPE_FRONT) {
                currentFile = file;
                frontFile = currentFile;
                frontImage.setImageURI(Uri.parse("file://" + currentFile.getAbsolutePath()));
                frontPath = currentFile.getAbsolutePath();
                frontDeleteButton.setVisibility(View.VISIBLE);
                // Each pick is compared right away, so the commit button reflects the latest
                // comparison.
                uploadFrontPhoto();
            } else if (type == PHOTO_TYPE_HOLD) {
                currentFile = file;
                holdFile = currentFile;
                holdImage.setImageURI(Uri.parse("file://" + currentFile.getAbsolutePath()));
                holdPath = currentFile.getAbsolutePath();
                holdDeleteButton.setVisibility(View.VISIBLE);
                uploadHoldPhoto();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the local front file as part "idcard_front" with type "5", the user id and ocr "0"; no
     * progress dialog is shown for this call.
     */
    public final void uploadFrontPhoto() {
        apiService
            .comparePhotoQuery("5", CommonTool.getUserId(this), "0", RetrofitUtil.createFilePart(frontFile, "idcard_front"))
            .compose(lifecycleTransformer())
            .subscribe(this::onFrontVerifyResult, this::onFrontVerifyError);
    }

    private void onFrontVerifyResult(HttpResultBase<PhotoCompareBean> result) {
        // Only code 0 with verify_status "1" enables commit; any other outcome reveals the hold
        // section so a holding photo can be added, and shows the server message.
        if (result.getCode() == 0) {
            if ("1".equals(result.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyStatus = "1";
            } else {
                holdLayout.setVisibility(View.VISIBLE);
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }
        } else {
            holdLayout.setVisibility(View.VISIBLE);
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void onFrontVerifyError(Throwable throwable) {
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * With a stored front URL only the hold file is sent along with that URL; otherwise both local
     * files go in one request.
     */
    public final void uploadHoldPhoto() {
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "5");
        params.put("user_id", CommonTool.getUserId(this));
        params.put("ocr", "0");
        if (!TextUtils.isEmpty(frontUrl)) {
            params.put("idcard_front_url", frontUrl);
        }
        // The hold photo comparison is attempted at most three times
        if (retryCount <= 3) {
            // The progress dialog is shown only when a request is actually sent; past the limit
            // the tap produces no request and no message.
            showDefaultProgress();
            if (!TextUtils.isEmpty(frontUrl)) {
                apiService
                    .comparePhotoHold(params, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHoldVerifyResult, this::onHoldVerifyError);
            } else {
                apiService
                    .comparePhotoHoldPair(params, RetrofitUtil.createFilePart(frontFile, "idcard_front"), RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHoldUploadResult, this::onHoldUploadError);
            }
        }
    }

    /**
     * Worked case: failures at retryCount 1 and 2 clear the hold photo so it must be retaken; the
     * failure at 3 keeps the photo and enables commit anyway; retryCount then reaches 4 and later
     * comparisons are skipped.
     */
    private void onHoldVerifyResult(HttpResultBase<PhotoCompareBean> result) {
        dismissProgressDialog();
        if (result.getCode() == 0) {
            if ("1".equals(result.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyStatus = "2";
            } else {
                holdDeleteButton.setVisibility(View.GONE);
                if (retryCount < 3) {
                    holdPath = "";
                    holdImage.setImageURI(DEFAULT_HOLD_IMAGE_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                retryCount++;
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }
        } else {
            holdDeleteButton.setVisibility(View.GONE);
            if (retryCount < 3) {
                holdPath = "";
                holdImage.setImageURI(DEFAULT_HOLD_IMAGE_URI);
            } else {
                commitButton.setEnabled(true);
            }
            retryCount++;
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * A network error neither counts as a failed attempt nor resets the hold photo.
     */
    private void onHoldVerifyError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Same retry rules as onHoldVerifyResult, for the request that carried both files.
     */
    private void onHoldUploadResult(HttpResultBase<PhotoCompareBean> result) {
        dismissProgressDialog();
        if (result.getCode() == 0) {
            if ("1".equals(result.getResult().getVerify_status())) {
                commitButton.setEnabled(true);
                verifyStatus = "2";
            } else {
                holdDeleteButton.setVisibility(View.GONE);
                if (retryCount < 3) {
                    holdPath = "";
                    holdImage.setImageURI(DEFAULT_HOLD_IMAGE_URI);
                } else {
                    commitButton.setEnabled(true);
                }
                retryCount++;
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }
        } else {
            holdDeleteButton.setVisibility(View.GONE);
            if (retryCount < 3) {
                holdPath = "";
                holdImage.setImageURI(DEFAULT_HOLD_IMAGE_URI);
            } else {
                commitButton.setEnabled(true);
            }
            retryCount++;
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void onHoldUploadError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Branch choice: no local hold path sends only the front file; a local hold plus a local front
     * sends both; a local hold with no local front sends the hold file with the stored front URL.
     */
    public final void submitPhotos() {
        showDefaultProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "5");
        params.put("is_ocr", "1");
        params.put("verify", verifyStatus);
        params.put("ocr", "0");
        if (TextUtils.isEmpty(holdPath)) {
            apiService
                .uploadIdentityFrontImage(params, RetrofitUtil.createFilePart(frontFile, "idcard_front"))
                .compose(lifecycleTransformer())
                .subscribe(this::onSubmitFrontResult, this::onSubmitFrontError);
        } else if (frontFile != null) {
            apiService
                .uploadIdentityImagePair(params, RetrofitUtil.createFilePart(frontFile, "idcard_front"), RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                .compose(lifecycleTransformer())
                .subscribe(this::onSubmitBothResult, this::onSubmitBothError);
        } else {
            params.put("idcard_front_url", frontUrl);
            apiService
                .uploadIdentityFrontImage(params, RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                .compose(lifecycleTransformer())
                .subscribe(this::onSubmitHoldResult, this::onSubmitHoldError);
        }
    }

    private void onSubmitFrontResult(HttpResultBase<String> result) {
        dismissProgressDialog();
        handleSubmitResult(result);
    }

    private void onSubmitFrontError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void onSubmitBothResult(HttpResultBase<String> result) {
        dismissProgressDialog();
        handleSubmitResult(result);
    }

    private void onSubmitBothError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void onSubmitHoldResult(HttpResultBase<String> result) {
        dismissProgressDialog();
        handleSubmitResult(result);
    }

    private void onSubmitHoldError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Every submit path ends here; success shows the server message, routes to lease confirmation
     * with entrance "19" when opened from "lease", then finishes.
     */
    public final void handleSubmitResult(HttpResultBase<String> result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(result.getMsg());
            if ("lease".equals(source)) {
                BltRouterManager.startActivity(this, "/life/make_sure_lease", "entrance", "19");
            }
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Opens the viewer on a one-item list with index 0.
     */
    public final void showBigImage(final String url) {
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, url));
    }

    /**
     * The first tap builds and shows the popup; later taps re-show the same instance 25 dp above
     * its usual drop-down spot.
     */
    private void showDeleteMenu(View view, int index) {
        if (deletePopup == null) {
            createDeletePopup(view);
        } else {
            deletePopup.showAsDropDown(view, 0, -Util.dpToPx(this, 25.0F));
        }
    }

    /**
     * The popup is kept in deletePopup so showDeleteMenu can reuse it instead of inflating again.
     */
    public final void createDeletePopup(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);

        deletePopup = new PopupWindow(this);
        deletePopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg));
        deletePopup.setContentView(contentView);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setTouchable(true);
        deletePopup.showAsDropDown(anchorView, 0, -Util.dpToPx(this, 25.0F));

        contentView.<TextView>findViewById(R.id.tv_delete_all).setOnClickListener(this::showDeleteAllDialog);
    }

    /**
     * The negative button carries the confirm label and runs confirmDeleteAll, while the positive
     * button carries the cancel label; keep each label paired with its listener when editing.
     */
    private void showDeleteAllDialog(View view) {
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setMessageText("请确定要删除所有照片吗？");
        dialog.setCancelText("确定");
        dialog.setSureText("取消");
        dialog.setOnNegativeClickListener(this::confirmDeleteAll);
        dialog.setOnPositiveClickListener(this::cancelDeleteAll);
        dialog.show();
    }

    /**
     * The popup is dismissed before the request so it does not stay open over the progress dialog.
     */
    private void confirmDeleteAll() {
        deletePopup.dismiss();
        deleteAllPhotos();
    }

    private void cancelDeleteAll() {
        deletePopup.dismiss();
    }

    /**
     * One request asks the server to delete the front, back and hold photos together, using the
     * same photo type and flags as submitPhotos.
     */
    public final void deleteAllPhotos() {
        showDefaultProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "5");
        params.put("is_ocr", "1");
        params.put("verify", verifyStatus);
        params.put("ocr", "0");
        params.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        apiService.uploadIdentityImageQuery(params).compose(lifecycleTransformer()).subscribe(this::onDeleteResult, this::onDeleteError);
    }

    /**
     * On success every stored URL, local path, file and flag is cleared, and commit is disabled
     * until a new front photo passes comparison.
     */
    private void onDeleteResult(HttpResultBase<String> result) {
        dismissProgressDialog();
        if (result.getCode() == 0) {
            ToastUtil.showToast(result.getMsg());
            frontUrl = null;
            holdUrl = null;
            frontPath = "";
            holdPath = "";
            frontFile = null;
            holdFile = null;
            verifyStatus = "0";
            frontSubmitted = false;
            holdSubmitted = false;
            frontImage.setImageURI(Uri.parse(DEFAULT_FRONT_IMAGE_URI));
            holdImage.setImageURI(Uri.parse(DEFAULT_HOLD_IMAGE_URI));
            frontDeleteButton.setVisibility(View.GONE);
            holdDeleteButton.setVisibility(View.GONE);
            commitButton.setEnabled(false);
        } else {
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void onDeleteError(Throwable throwable) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }
}
