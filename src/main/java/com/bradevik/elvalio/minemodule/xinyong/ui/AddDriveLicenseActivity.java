/*
 * Lets the user add a front image, a back image and a hand-held image, each shown in a Fresco
 * drawee, and sends them to the server through MineApiService over Retrofit. initViews binds the
 * views and then calls initData, which reads server URLs and status strings from the intent extras
 * to decide which slots are view-only and which delete buttons show. pickImage stores each picked
 * image as a File, a path and a drawee image together. Once both sides are held locally they are
 * compared on the server, and picking a hand-held image starts a second comparison whose failures
 * are counted in count. The verify string set by these comparisons goes out with submit and with
 * the delete-all request.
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

/**
 * 添加驾驶证
 */


@Route(path = "/mine/add_drive_license")
public class AddDriveLicenseActivity extends BaseActivity implements View.OnClickListener {



    public static final String PLACEHOLDER_HOLD_URI = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public static final String PLACEHOLDER_MASTER_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_run_cards_master;
    public static final String PLACEHOLDER_SECOND_URI = "res://com.peldeza.elvalio/" + R.mipmap.img_add_run_cards_second;

    /**
     * Slot codes passed to pickImage so the shared picker callback knows which File, path, drawee
     * and delete button to fill.
     */
    public static final int SIDE_MASTER = 1;
    public static final int SIDE_SECOND = 2;
    public static final int SIDE_HOLD = 3;

    /**
     * Created in initData; every request method depends on it, so none of them may run before
     * initViews has finished.
     */
    public MineApiService service;
    /**
     * Number of the current hand-held comparison attempt, starting at 1. Each failed hand-held
     * result adds one; uploadHoldCode stops sending once it is above 3, and the result handlers
     * enable commit instead of resetting the slot when it equals 3.
     */
    public int count = 1;
    /**
     * Sent as the verify parameter: "0" at first and after a delete-all, "1" after a passing
     * front/back comparison and "2" after a passing hand-held comparison.
     */
    public String verify = "0";

    public SimpleToolbar toolbar;
    public SimpleDraweeView ivMaster;
    public SimpleDraweeView ivSecond;
    public SimpleDraweeView ivIdcardHold;
    public ImageView ivDele1;
    public ImageView ivDele2;
    public ImageView ivDele3;
    public ConstraintLayout holdCodeLayout;
    public TextView commitTv;

    /**
     * Server image URLs taken from the extras. When non-empty, uploadHoldCode and submit send them
     * in place of files; the delete buttons set them to null.
     */
    public String masterUrl, secondUrl, holdUrl;

    /**
     * Value of the "from" extra; "lease" changes the commit label and makes a successful submit
     * open the lease confirmation route before the page finishes.
     */
    public String source;


    /**
     * 再次编辑情况下
     * 标记是否已经审核通过
     */
    public boolean isHoldEdit = false;

    /**
     * Holds the last picked file of any slot; the picker callback uses it only as a temporary
     * while filling the slot.
     */
    public File file;
    /**
     * Locally picked images, uploaded as multipart parts by uploadMasterSecond, uploadHoldCode and
     * submit. holdFile is cleared only by a successful delete-all, not by the hand-held delete
     * button.
     */
    public File masterFile, secondFile, holdFile;

    /**
     * Absolute paths of the picked files. An empty or null path means the slot has no local image,
     * so a tap picks one instead of previewing; submit uses an empty holdPath to choose the
     * two-part upload.
     */
    public String masterPath, secondPath, holdPath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_cards);
        // The layout must already be set because initViews looks up every view with findViewById
        // before initData reads the extras.
        initViews();
    }


    /**
     * Toolbar menu callback. The first tap builds and shows the popup through showDeletePopup;
     * later taps reuse the stored instance with the same offset of 25dp upwards.
     */
    private void showClickMenu(View parent, int menuId) {
        if (popupWindow == null) {
            showDeletePopup(parent);
        } else {
            popupWindow.showAsDropDown(parent, 0, -Util.dp2px(this, 25.0F));
        }
    }

    public final void initData() {

        // The service is created here, before any tap can trigger a request.
        service = RetrofitUtil.getRetrofit().create(MineApiService.class);

        Intent intent = getIntent();
        Bundle data;
        // Extras may arrive wrapped in a "data" bundle or directly on the intent; both are read
        // the same way afterwards.
        if (intent.hasExtra("data")) {
            data = intent.getBundleExtra("data");
        } else {
            data = intent.getExtras();
        }
        // With no extras every slot stays empty and editable, and only the menu listener below is
        // attached.
        if (data != null) {
            String hold = data.getString("idcard_hold_status");
            String state = data.getString("idcard_status");
            masterUrl = data.getString("idcard_front");
            secondUrl = data.getString("idcard_back");
            holdUrl = data.getString("idcard_hold");
            source = data.getString("from");
            String submitText = "lease".equals(source) ? "确认提交，申请月付" : "保存";
            commitTv.setText(submitText);
            SnackbarUtil.showSnackbar(this, data.getString("msg"), Prompt.WARNING);
            String save_hold = data.getString("hold_state");
            // A hold status of "0" hides the hand-held section and "1" shows it with its delete
            // button; other values keep the layout default. A non-empty holdUrl below shows the
            // section in any case.
            if ("0".equals(hold)) {
                holdCodeLayout.setVisibility(View.GONE);
            } else if ("1".equals(hold)) {
                holdCodeLayout.setVisibility(View.VISIBLE);
                ivDele3.setVisibility(View.VISIBLE);
            }
            // Each slot with a server URL shows that image and its delete button; an empty slot
            // hides the delete button and keeps the placeholder set in initViews.
            if (!TextUtils.isEmpty(masterUrl)) {
                ivDele1.setVisibility(View.VISIBLE);
                ivMaster.setImageURI(Uri.parse(masterUrl));
            } else {
                ivDele1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(secondUrl)) {
                ivDele2.setVisibility(View.VISIBLE);
                ivSecond.setImageURI(Uri.parse(secondUrl));
            } else {
                ivDele2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holdUrl)) {
                ivDele3.setVisibility(View.VISIBLE);
                holdCodeLayout.setVisibility(View.VISIBLE);
                ivIdcardHold.setImageURI(Uri.parse(holdUrl));
            } else {
                ivDele3.setVisibility(View.GONE);
            }
            // Status "2" makes front and back view-only: isClicked and editFlag2 route their taps
            // to the viewer with the server URL, and their delete buttons are hidden. The
            // hand-held slot is locked as well when hold_state is "1"; otherwise it keeps its
            // delete button so it can be replaced.
            if ("2".equals(state)) {
                isClicked = true;
                editFlag2 = true;
                ivDele1.setVisibility(View.GONE);
                ivDele2.setVisibility(View.GONE);
                if ("1".equals(save_hold)) {
                    isHoldEdit = true;
                    editFlag = true;
                    ivDele3.setVisibility(View.GONE);
                } else {
                    isHoldEdit = false;
                    editFlag = false;
                    ivDele3.setVisibility(View.VISIBLE);
                }
            } else {
                isClicked = false;
                editFlag2 = false;
                editFlag = false;
            }

            // The delete-all menu item appears only when the images are not locked and at least
            // one server URL exists.
            if (!"2".equals(state) && (!TextUtils.isEmpty(masterUrl) || !TextUtils.isEmpty(secondUrl) || !TextUtils.isEmpty(holdUrl))) {
                toolbar.addMenuDrawableRes(R.drawable.ic_more, "删除所有照片");
            }

            // The commit button is hidden when the hand-held slot is locked.
            commitTv.setVisibility(isHoldEdit ? View.GONE : View.VISIBLE);
        }
        toolbar.setMenuClickListener(this::showClickMenu);

    }

    /**
     * Tap routing flags: isClicked for the front slot, editFlag2 for the back and editFlag for the
     * hand-held slot. True sends the tap to the viewer with the server URL; false lets the tap
     * pick or preview a local file. The delete buttons set them back to false.
     */
    public boolean isClicked = false;
    public boolean editFlag = false;
    public boolean editFlag2 = false;


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_master) {
            if (isClicked) {
                showBigImage(masterUrl);
            } else {
                if (TextUtils.isEmpty(masterPath)) {
                    pickImage(SIDE_MASTER);
                } else {
                    showBigImage("file://" + masterPath);
                }
            }
        } else if (id == R.id.iv_second) {
            if (editFlag2) {
                showBigImage(secondUrl);
            } else {
                if (TextUtils.isEmpty(secondPath)) {
                    pickImage(SIDE_SECOND);
                } else {
                    showBigImage("file://" + secondPath);
                }
            }
        } else if (id == R.id.iv_idcard_hold) {
            // The hand-held photo needs both sides first. With no server images, both local files
            // are required. Once either server image exists, the tap is blocked unless both local
            // sides were picked or both server sides exist.
            if (TextUtils.isEmpty(masterUrl) && TextUtils.isEmpty(secondUrl)) {
                if (TextUtils.isEmpty(masterPath) || TextUtils.isEmpty(secondPath)) {
                    SnackbarUtil.showSnackbar(this, "请先上传正反面照片", Prompt.WARNING);
                    // Early returns must record the click with the analytics helper themselves,
                    // because the tracking call at the end of the method is skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
                if ((TextUtils.isEmpty(masterPath) || TextUtils.isEmpty(secondPath)) && (TextUtils.isEmpty(masterUrl) || TextUtils.isEmpty(secondUrl))) {
                    SnackbarUtil.showSnackbar(this, "请先上传正反面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            if (editFlag) {
                showBigImage(holdUrl);
            } else {
                if (TextUtils.isEmpty(holdPath)) {
                    pickImage(SIDE_HOLD);
                } else {
                    showBigImage("file://" + holdPath);
                }
            }
        } else if (id == R.id.iv_dele1) {
            // Clearing the front also drops its server URL and unlocks the slot. Commit is
            // disabled and stays so until a later comparison passes.
            ivMaster.setImageURI(Uri.parse(PLACEHOLDER_MASTER_URI));
            masterPath = "";
            masterFile = null;
            masterUrl = null;
            isClicked = false;
            commitTv.setEnabled(false);
            ivDele1.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele2) {
            ivSecond.setImageURI(Uri.parse(PLACEHOLDER_SECOND_URI));
            secondPath = "";
            secondFile = null;
            secondUrl = null;
            editFlag2 = false;
            commitTv.setEnabled(false);
            ivDele2.setVisibility(View.GONE);
        } else if (id == R.id.iv_dele3) {
            // Clearing the hand-held slot resets only its path, lock flag and image; holdFile,
            // holdUrl and the commit button are left as they were.
            ivIdcardHold.setImageURI(Uri.parse(PLACEHOLDER_HOLD_URI));
            holdPath = "";
            editFlag = false;
            ivDele3.setVisibility(View.GONE);
        } else if (id == R.id.tv_commit) {
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds the views, sets the front and back placeholders and registers this activity as the one
     * click listener, then calls initData, which needs the bound views.
     */
    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("添加驾驶证");
        StatusBarUtil.adjustToolbar(this, toolbar);
        ivMaster = findViewById(R.id.iv_master);
        ivSecond = findViewById(R.id.iv_second);
        ivIdcardHold = findViewById(R.id.iv_idcard_hold);
        ivDele1 = findViewById(R.id.iv_dele1);
        ivDele2 = findViewById(R.id.iv_dele2);
        ivDele3 = findViewById(R.id.iv_dele3);
        holdCodeLayout = findViewById(R.id.ll_hold);
        commitTv = findViewById(R.id.tv_commit);
        ivMaster.setImageResource(R.mipmap.img_add_run_cards_master);
        ivSecond.setImageResource(R.mipmap.img_add_run_cards_second);
        commitTv.setOnClickListener(this);
        ivDele1.setOnClickListener(this);
        ivDele2.setOnClickListener(this);
        ivDele3.setOnClickListener(this);
        ivIdcardHold.setOnClickListener(this);
        ivMaster.setOnClickListener(this);
        ivSecond.setOnClickListener(this);
        initData();
    }


    public final void showBigImage(String url) {
        BltRouterManager.startActivity(this, "/house/show_big_image", CoreModuleUtil.buildPhotoViewerBundleFromArray(0, url));
    }



    /**
     * Opens the compressed-file picker, and the callback fills the slot chosen by side. Both side
     * picks call uploadMasterSecond, which sends nothing until both Files are set, so the
     * comparison starts with whichever pick completes the pair. A hand-held pick is uploaded at
     * once.
     */
    public final void pickImage(int side) {

        MediaUtils.pickCompressedFile(this, files -> {
            // A null result leaves every slot unchanged.
            if (files != null) {
                switch (side) {
                    case SIDE_MASTER:
                        masterFile = file = files;
                        ivMaster.setImageURI(Uri.parse("file://" + file.getAbsolutePath()));
                        masterPath = file.getAbsolutePath();
                        ivDele1.setVisibility(View.VISIBLE);
                        uploadMasterSecond(masterFile, secondFile);
                        break;

                    case SIDE_SECOND:
                        secondFile = file = files;
                        ivSecond.setImageURI(Uri.parse("file://" + file.getAbsolutePath()));
                        secondPath = file.getAbsolutePath();
                        ivDele2.setVisibility(View.VISIBLE);
                        uploadMasterSecond(masterFile, secondFile);
                        break;

                    case SIDE_HOLD:
                        holdFile = file = files;
                        ivIdcardHold.setImageURI(Uri.parse("file://" + file.getAbsolutePath()));
                        holdPath = file.getAbsolutePath();
                        ivDele3.setVisibility(View.VISIBLE);
                        uploadHoldCode();
                        break;
                }
            }
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });


    }

    /**
     * Compares the two local side images on the server. Without both Files it returns before any
     * request, so the first of the two picks only fills its slot.
     */
    public final void uploadMasterSecond(File frontFile, File backFile) {
        if (frontFile == null || backFile == null) return;
        service.comparePhotoWithOcr(
                "1",
                CommonTool.getUserId(this),
                "0",
                RetrofitUtil.createFilePart(frontFile, "idcard_front"),
                RetrofitUtil.createFilePart(backFile, "idcard_back")
        ).compose(lifecycleTransformer())
                .subscribe(this::handleMasterSecondResult, this::handleMasterSecondError);
    }

    /**
     * A passing comparison enables commit and sets verify to "1". Any other result shows the
     * server message and, if both sides have paths, reveals the hand-held section so that photo
     * can be added.
     */
    private void handleMasterSecondResult(HttpResultBase base) {
        if (base.getCode() == 0) {
            String verify_status = ((PhotoCompareBean) base.getResult()).getVerify_status();
            if ("1".equals(verify_status)) {
                commitTv.setEnabled(true);
                this.verify = "1";
            } else {
                if (!TextUtils.isEmpty(secondPath) && !TextUtils.isEmpty(masterPath)) {
                    holdCodeLayout.setVisibility(View.VISIBLE);
                }
                SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            if (!TextUtils.isEmpty(secondPath) && !TextUtils.isEmpty(masterPath)) {
                holdCodeLayout.setVisibility(View.VISIBLE);
            }
            SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * No progress dialog is shown for this request, so none is dismissed; verify and the commit
     * button keep their values.
     */
    private void handleMasterSecondError(Throwable e) {
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Chooses the request by what the server already holds. With both server URLs, only the
     * hand-held file is uploaded and the URLs go in the map. Otherwise front, back and hand-held
     * files are sent in one call. An empty URL is left out of the map.
     */
    public final void uploadHoldCode() {
        HashMap<String, String> map = new HashMap<>();

        map.put("idcard_photo_type", "1");
        map.put("user_id", CommonTool.getUserId(this));
        map.put("ocr", "0");
        if (!TextUtils.isEmpty(masterUrl)) {
            map.put("idcard_front_url", masterUrl);
        }
        if (!TextUtils.isEmpty(secondUrl)) {
            map.put("idcard_back_url", secondUrl);
        }

        // Caps the attempts: with count at 4 or more nothing is sent. The check comes before
        // showDefaultProgress, so no dialog is left open. Example: three failures move count from
        // 1 to 2, 3 and 4, and a fourth pick returns here.
        if (count > 3) return;
        showDefaultProgress();
        if (!TextUtils.isEmpty(masterUrl) && !TextUtils.isEmpty(secondUrl)) {
            service.comparePhotoHold(map,
                    RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                    .compose(lifecycleTransformer())
                    .subscribe(this::handleCompareHoldResult, this::handleCompareHoldError);
        } else {
            service.comparePhotoHoldTriple(
                    map,
                    RetrofitUtil.createFilePart(masterFile, "idcard_front"),
                    RetrofitUtil.createFilePart(secondFile, "idcard_back"),
                    RetrofitUtil.createFilePart(holdFile, "idcard_hold")
            ).compose(lifecycleTransformer())
                    .subscribe(this::handleUploadHoldResult, this::handleUploadHoldError);
        }
    }

    /**
     * Result of the three-file comparison. A pass enables commit and sets verify to "2". A failure
     * hides the delete button. On attempts 1 and 2 it also clears holdPath and restores the
     * placeholder, so the next tap picks again. On attempt 3 commit is enabled anyway, and
     * holdPath is kept, so later taps preview the image instead of picking.
     */
    private void handleUploadHoldResult(HttpResultBase base) {
        dismissProgressDialog();
        if (base.getCode() == 0) {
            String verify_status = ((PhotoCompareBean) base.getResult()).getVerify_status();
            if ("1".equals(verify_status)) {
                commitTv.setEnabled(true);
                this.verify = "2";
            } else {
                ivDele3.setVisibility(View.GONE);
                if (count < 3) {
                    holdPath = "";
                    ivIdcardHold.setImageURI(PLACEHOLDER_HOLD_URI);
                } else {
                    commitTv.setEnabled(true);
                }
                count++;
                SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            ivDele3.setVisibility(View.GONE);
            if (count < 3) {
                holdPath = "";
                ivIdcardHold.setImageURI(PLACEHOLDER_HOLD_URI);
            } else {
                commitTv.setEnabled(true);
            }
            count++;
            SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * A network error dismisses the dialog but leaves count unchanged, so it does not use up an
     * attempt.
     */
    private void handleUploadHoldError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Handled the same way as handleUploadHoldResult, for the request that sends only the
     * hand-held file along with the server URLs.
     */
    private void handleCompareHoldResult(HttpResultBase base) {
        dismissProgressDialog();
        if (base.getCode() == 0) {
            String verify_status = ((PhotoCompareBean) base.getResult()).getVerify_status();
            if ("1".equals(verify_status)) {
                commitTv.setEnabled(true);
                this.verify = "2";
            } else {
                ivDele3.setVisibility(View.GONE);
                if (count < 3) {
                    holdPath = "";
                    ivIdcardHold.setImageURI(PLACEHOLDER_HOLD_URI);
                } else {
                    commitTv.setEnabled(true);
                }
                count++;

                SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
            }
        } else {
            ivDele3.setVisibility(View.GONE);
            if (count < 3) {
                holdPath = "";
                ivIdcardHold.setImageURI(PLACEHOLDER_HOLD_URI);
            } else {
                commitTv.setEnabled(true);
            }
            count++;
            SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }


    /**
     * A network failure here also leaves count unchanged.
     */
    private void handleCompareHoldError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Built on the first menu tap by showDeletePopup and reused after that; dismissPopup and
     * confirmDeleteAll rely on it having been built.
     */
    public PopupWindow popupWindow;

    /**
     * Inflates the delete-all layout, lets outside touches dismiss the popup, and connects its
     * item to the confirmation dialog. The listener is set only here, and reshowing the stored
     * popup keeps it.
     */
    public final void showDeletePopup(View parent) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_delete_all_papers, null);

        popupWindow = new PopupWindow(this);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.img_popoup_delete_papers_bg));
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.showAsDropDown(parent, 0, -Util.dp2px(this, 25.0F));

        contentView.findViewById(R.id.tv_delete_all).setOnClickListener(this::showDeleteAllPapersDialog);

    }

    @SensorsDataInstrumented
    private void showDeleteAllPapersDialog(View view) {
        // The negative listener starts the deletion, and the positive listener only closes the
        // popup.
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setMessageText("请确定要删除所有照片吗？");
        dialog.setCancelText("确定");
        dialog.setSureText("取消");
        dialog.setOnNegativeClickListener(this::confirmDeleteAll);
        dialog.setOnPositiveClickListener(this::dismissPopup);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void dismissPopup() {
        popupWindow.dismiss();
    }

    private void confirmDeleteAll() {
        popupWindow.dismiss();
        requestDeleteAllPapers();
    }

    /**
     * Asks the server to delete all three images, sending the current verify. Local state is reset
     * only when the server answers with code 0.
     */
    public final void requestDeleteAllPapers() {
        showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "1");
        params.put("is_ocr", "1");
        params.put("verify", verify);
        params.put("ocr", "0");
        params.put("delete_types", "idcard_front,idcard_back,idcard_hold");
        service.uploadIdentityImageQuery(params)
                .compose(lifecycleTransformer())
                .subscribe(this::handleDeleteAllResult, this::handleDeleteAllError);
    }

    private void handleDeleteAllResult(HttpResultBase base) {
        dismissProgressDialog();

        if (base.getCode() == 0) {
            // Every URL, File and path is cleared and verify returns to "0", so the next submit or
            // comparison starts from empty slots. count is not reset, so hand-held attempts
            // already used still count.
            masterUrl = secondUrl = holdUrl = null;
            masterFile = secondFile = holdFile = null;
            masterPath = secondPath = holdPath = "";
            verify = "0";
            ivMaster.setImageURI(Uri.parse(PLACEHOLDER_MASTER_URI));
            ivSecond.setImageURI(Uri.parse(PLACEHOLDER_SECOND_URI));
            ivIdcardHold.setImageURI(Uri.parse(PLACEHOLDER_HOLD_URI));
            ivDele1.setVisibility(View.GONE);
            ivDele2.setVisibility(View.GONE);
            ivDele3.setVisibility(View.GONE);
            commitTv.setEnabled(false);
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.SUCCESS);
        } else {
            SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

    private void handleDeleteAllError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Picks one of three uploads. With no hand-held path, only the front and back files are sent.
     * With both side files, all three files are sent. Otherwise the hand-held file goes with the
     * stored front and back URLs. All three share the base params, including verify, and each
     * success ends in handleSubmitResultFinish.
     */
    public final void submit() {
        showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("idcard_photo_type", "1");
        params.put("is_ocr", "1");
        params.put("verify", verify);
        params.put("ocr", "0");
        // holdPath decides, not holdFile: after the hand-held delete button holdFile is still set,
        // yet the two-part upload is chosen.
        if (TextUtils.isEmpty(holdPath)) {
            service.uploadIdentityImagePair(
                    params,
                    RetrofitUtil.createFilePart(masterFile, "idcard_front"),
                    RetrofitUtil.createFilePart(secondFile, "idcard_back"))
                    .compose(lifecycleTransformer())
                    .subscribe(this::handleSubmitFrontBack, this::handleSubmitFrontBackError);
        } else {
            if (masterFile != null && secondFile != null) {
                service.uploadIdentityImages(
                        params,
                        RetrofitUtil.createFilePart(masterFile, "idcard_front"),
                        RetrofitUtil.createFilePart(secondFile, "idcard_back"),
                        RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(lifecycleTransformer())
                        .subscribe(this::handleSubmitAll, this::handleSubmitAllError);
            } else {
                params.put("idcard_front_url", masterUrl);
                params.put("idcard_back_url", secondUrl);
                service.uploadIdentityFrontImage(
                        params,
                        RetrofitUtil.createFilePart(holdFile, "idcard_hold"))
                        .compose(lifecycleTransformer())
                        .subscribe(this::handleSubmitUrls, this::handleSubmitUrlsError);
            }
        }


    }

    /**
     * The three submit result handlers differ only in the request they follow; each one dismisses
     * the dialog and delegates.
     */
    private void handleSubmitFrontBack(HttpResultBase base) {
        dismissProgressDialog();
        handleSubmitResultFinish(base);
    }

    /**
     * Network failures keep the page open with all slots intact, so submit can be tapped again.
     */
    private void handleSubmitFrontBackError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handleSubmitAll(HttpResultBase base) {
        dismissProgressDialog();
        handleSubmitResultFinish(base);
    }

    private void handleSubmitAllError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handleSubmitUrls(HttpResultBase base) {
        dismissProgressDialog();
        handleSubmitResultFinish(base);
    }

    private void handleSubmitUrlsError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showFailureSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * Code 0 shows the server message as a toast and closes the page. If the page came from the
     * lease flow, it first opens the lease confirmation route with entrance "18". Other codes show
     * the message and keep the page open.
     */
    public final void handleSubmitResultFinish(HttpResultBase<String> base) {
        if (base.getCode() == 0) {
            ToastUtil.show(base.getMsg());

            if ("lease".equals(source)) {
                BltRouterManager.startActivity(this, "/life/make_sure_lease", "entrance", "18");
            }
            finish();
        } else {
            SnackbarUtil.showFailureSnackbar(this, base.getMsg(), Prompt.WARNING);
        }
    }

}
