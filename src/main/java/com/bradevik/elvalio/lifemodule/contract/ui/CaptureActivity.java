/*
 * Runs a QR scan screen that reads a code either from the camera preview or from a picture picked
 * in the gallery, and turns the decoded text into a lease-related navigation. Camera setup follows
 * the activity and surface lifecycles: onResume builds a fresh CameraManager and opens it at once
 * or when surfaceCreated fires, and onPause tears the decode handler and driver down again.
 * Gallery images are decoded with ZXing on a worker thread, and the outcome is posted back through
 * resultHandler, which also closes the progress dialog. handleDecodeResult and the gallery path
 * both end in processScanText, which checks the URI host and markers in the text, then calls one
 * of three network requests or opens a coupon web page. The branches that navigate also finish
 * this activity.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.scancode.camera.CameraManager;
import com.bradevik.elvalio.componentmodule.scancode.decode.RGBLuminanceSource;
import com.bradevik.elvalio.componentmodule.scancode.utils.BeepManager;
import com.bradevik.elvalio.componentmodule.scancode.utils.InactivityTimer;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseResult;
import com.bradevik.elvalio.lifemodule.bean.ScanLeaseParam;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractAgreementAttentionActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractBaseInfoActivity;
import com.bradevik.elvalio.lifemodule.util.CaptureActivityHandler;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 二维码扫描界面
 */
@Route(path = "/life/scan_qr_code")
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    public static final String LOG_TAG = CaptureActivity.class.getSimpleName();

    /**
     * Request code passed to startActivityForResult for the image picker; onActivityResult acts
     * only on this code.
     */
    public static final int REQUEST_GALLERY = 100;

    /**
     * Message.what values that decodeImageInBackground posts to resultHandler; a success carries
     * the decoded text in obj, and a failure carries the toast text.
     */
    public static final int MSG_DECODE_SUCCEEDED = 300;
    public static final int MSG_DECODE_FAILED = 303;

    /**
     * Replaced with a new instance on every onResume and closed in onPause, so it is only usable
     * between those two calls.
     */
    public CameraManager cameraManager;
    /**
     * Created lazily by initCamera once the driver opens, and quit and cleared in onPause;
     * getHandler returns null outside that window.
     */
    public CaptureActivityHandler captureHandler;
    public SurfaceView previewView = null;
    public InactivityTimer inactivityTimer;
    public RelativeLayout containerLayout;
    public RelativeLayout cropView;
    public BeepManager beepManager;
    /**
     * Preview-frame region matching the on-screen scan box, filled by initCropRect after the
     * camera opens; null until then.
     */
    public Rect cropRect = null;

    /**
     * Filled by InjectProcessor.injectActivity in onCreate from the "view_from" key. The empty
     * default matches neither source constant, so processScanText then picks the fallback entrance
     * codes "7" or "8".
     */
    @Inject(name = "view_from")
    public String viewFrom = "";
    public static final String VIEW_FROM_EXTRA = "view_from";//扫码的页面来源
    public static final String VIEW_FROM_LIVE = "view_from_live";
    public static final String VIEW_FROM_LEASE_DETAIL = "view_from_lease_detail";//从合同详情页面跳转过来的

    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume and onPause read it to
     * decide whether to open the camera at once or wait for the callback.
     */
    public boolean surfaceReady = false;//摄像头视频流surface是否创建好了
    public boolean flashOn = false;//闪光灯是否开启
    public ProgressDialog scanProgressDialog;//选图片的进度提示

    /**
     * Holds the downscaled gallery bitmap only while decodeQrCode runs; it is recycled and reset
     * to null before that method returns.
     */
    public Bitmap scanBitmap;
    public String imagePath;//选择的本地图片路径

    public LifeApiService lifeApiService;

    public ImageButton flashButton;

    public Context context;

    /**
     * Runs on the worker thread started from onActivityResult, so it only posts results to
     * resultHandler and never touches views itself. A null result always becomes the failure
     * message, whether it came from an empty path, an unreadable file or no QR code being found.
     */
    private void decodeImageInBackground() {
        Result result = decodeQrCode(imagePath);//解码二维码
        if (result != null) {
            Message m = resultHandler.obtainMessage();
            m.what = MSG_DECODE_SUCCEEDED;
            m.obj = result.getText();
            resultHandler.sendMessage(m);
        } else {
            Message m = resultHandler.obtainMessage();
            m.what = MSG_DECODE_FAILED;
            m.obj = "扫描失败,使用更清晰的二维码图片试试~";
            resultHandler.sendMessage(m);
        }
    }

    /**
     * The dialog can't be cancelled, so the only way out is the button, which finishes the
     * activity. It is shown for error code 2000 from the contract detail request.
     */
    public final void showAccountAbnormalDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前账号异常，请联系带看人员处理")
                .setPositiveButton("确定", (dialog, which) -> onAccountAbnormalConfirmed(dialog, which))
                .create().show();
    }

    /**
     * Fetches the contract confirmation details and picks the next screen from them. no_validate
     * is always sent as "0", and entrance is the code chosen in processScanText.
     */
    public final void requestContractDetail(final String contractId, final String extData, final String scanType,
                                            String entrance) {
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "contract_id", contractId);
        ParamsPassTool.putParam(params, "ext_data", extData);
        ParamsPassTool.putParam(params, "no_validate", "0");
        ParamsPassTool.putParam(params, "entrance", entrance);
        lifeApiService
                .getConfirmation(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseDetail>(this) {

                    @Override
                    public void onSuccess(CreateLeaseDetail contractDetailBean) {
                        // A value of "0" always leads to the base info screen, whatever scanType
                        // is. Otherwise the screen depends on scanType, and any scanType other
                        // than the two below leaves this activity open with nothing started.
                        if ("0".equals(contractDetailBean.getIs_support_basic_rights())) {
                            Intent intent = new Intent(CaptureActivity.this, SureContractBaseInfoActivity.class);
                            // The base info and agreement screens take the bean as a Parcelable,
                            // while ConfirmContractDetailActivity below receives it as a JSON
                            // string.
                            intent.putExtra("lease_detail", (Parcelable) contractDetailBean);
                            intent.putExtra("ext_data", extData);
                            intent.putExtra("contract_id", contractId);
                            startActivity(intent);
                            CaptureActivity.this.finish();
                        } else {
                            if ("check_house".equals(scanType)) {
                                Intent intent = new Intent(CaptureActivity.this, SureContractAgreementAttentionActivity.class);
                                intent.putExtra("lease_detail", (Parcelable) contractDetailBean);
                                intent.putExtra("ext_data", extData);
                                intent.putExtra("contract_id", contractId);
                                startActivity(intent);
                                CaptureActivity.this.finish();
                            } else if ("scan_qrcode".equals(scanType)) {
                                Intent intent = new Intent(CaptureActivity.this, ConfirmContractDetailActivity.class);
                                intent.putExtra("lease_detail", JSON.toJSONString(contractDetailBean));
                                startActivity(intent);
                                CaptureActivity.this.finish();
                            }
                        }
                    }

                    @Override
                    public void handleError(int error_code, String error_msg) {
                        // Code 2000 shows the blocking dialog instead of the default error
                        // handling. Every other server error runs the default handling, shows the
                        // server message and closes the scanner.
                        if (error_code == 2000) {
                            showAccountAbnormalDialog();
                        } else {
                            super.handleError(error_code, error_msg);
                            ToastUtil.showToast(error_msg);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures close the scanner after a generic network toast, so
                        // the user must reopen it to scan again.
                        ToastUtil.showToast("网络不给力，请稍候再试");
                        finish();
                    }
                });
    }

    /**
     * Builds a new lease from the JSON carried in the code's param query value. If that JSON
     * parses to null, the request still goes out, with only source "1".
     */
    public final void createLeaseFromScan(final String param, final String type) {
        Map<String, Object> params = new HashMap<>();
        final ScanLeaseParam scanParam = JSON.parseObject(param, ScanLeaseParam.class);
        if (scanParam != null) {
            ParamsPassTool.putParam(params, "house_id", scanParam.getHouse_id());
            ParamsPassTool.putParam(params, "lan_user_id", scanParam.getLan_user_id());
            ParamsPassTool.putParam(params, "sign_user_id", scanParam.getSign_user_id());
            ParamsPassTool.putParam(params, "ext_data", scanParam.getExt_data());
        }
        // Put directly and only in this request; createSubletLease sends module instead and marks
        // its result with source "5".
        params.put("source", "1");
        lifeApiService
                .buildWithHouseId(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseResult>(this) {
                    @Override
                    public void onSuccess(CreateLeaseResult createLeaseResult) {
                        // The code's type, the source marker and optional values from the scanned
                        // JSON are copied onto the server result, so ConfirmLeaseActivity gets
                        // them all in the single transfer_cr extra. Empty recommend and ext_data
                        // values are skipped.
                        createLeaseResult.setType(type);
                        createLeaseResult.setSource("1");
                        if (scanParam != null && Util.isNotEmpty(scanParam.getRecommend_user_id())) {
                            createLeaseResult.setRecommend_user_id(scanParam.getRecommend_user_id());
                        }
                        if (scanParam != null && Util.isNotEmpty(scanParam.getExt_data())) {
                            createLeaseResult.setExt_data(scanParam.getExt_data());
                        }
                        Intent confirmLease = new Intent(CaptureActivity.this, ConfirmLeaseActivity.class);
                        confirmLease.putExtra("transfer_cr", createLeaseResult);
                        startActivity(confirmLease);
                        CaptureActivity.this.finish();
                    }
                });
    }

    /**
     * Same flow as createLeaseFromScan, for a sublet contract code; it also sends contract_id,
     * sublet_order_id and module in the request.
     */
    public final void createSubletLease(final String param, final String type, final String module) {
        HashMap<String, Object> params = new HashMap<>();
        final ScanLeaseParam scanParam = JSON.parseObject(param, ScanLeaseParam.class);
        if (scanParam != null) {
            ParamsPassTool.putParam(params, "house_id", scanParam.getHouse_id());
            ParamsPassTool.putParam(params, "lan_user_id", scanParam.getLan_user_id());
            ParamsPassTool.putParam(params, "sign_user_id", scanParam.getSign_user_id());
            ParamsPassTool.putParam(params, "ext_data", scanParam.getExt_data());
            ParamsPassTool.putParam(params, "contract_id", scanParam.getContract_id());
            ParamsPassTool.putParam(params, "sublet_order_id", scanParam.getSublet_order_id());
        }
        ParamsPassTool.putParam(params, "module", module);
        lifeApiService
                .buildWithHouseId(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseResult>(this) {
                    @Override
                    public void onSuccess(CreateLeaseResult createLeaseResult) {
                        createLeaseResult.setType(type);
                        createLeaseResult.setSource("5");
                        if (scanParam != null && Util.isNotEmpty(scanParam.getRecommend_user_id())) {
                            createLeaseResult.setRecommend_user_id(scanParam.getRecommend_user_id());
                        }
                        if (scanParam != null && Util.isNotEmpty(scanParam.getExt_data())) {
                            createLeaseResult.setExt_data(scanParam.getExt_data());
                        }
                        if (scanParam != null && Util.isNotEmpty(scanParam.getContract_id())) {
                            createLeaseResult.setContract_id(scanParam.getContract_id());
                        }
                        if (Util.isNotEmpty(module)) {
                            createLeaseResult.setBuild_sublet_contract(module);
                        }
                        // Unlike the fields above, sublet_order_id is copied whenever the JSON
                        // parsed, even when it is empty.
                        if (scanParam != null) {
                            createLeaseResult.setSublet_order_id(scanParam.getSublet_order_id());
                        }
                        Intent confirmLease = new Intent(CaptureActivity.this, ConfirmLeaseActivity.class);
                        confirmLease.putExtra("transfer_cr", createLeaseResult);
                        startActivity(confirmLease);
                        CaptureActivity.this.finish();
                    }
                });
    }

    /**
     * Shown when opening the camera fails. Confirming and cancelling both finish the activity, so
     * the scanner never stays open without a camera.
     */
    public final void showCameraPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("您还未授予租房助手使用相机的权限,请在设置权限或第三方权限管理软件中开启~");
        builder.setPositiveButton("确定", (dialog, which) -> onCameraPermissionConfirmed(dialog, which));
        builder.setOnCancelListener(dialogInterface -> onCameraPermissionCancelled(dialogInterface));
        builder.show();
    }

    /**
     * 当扫描成功时的回调
     *
     * @param rawResult 二维码信息对象(二维码的各种信息都在这里面)
     */
    public void handleDecodeResult(Result rawResult, Bundle bundle) {
        // Resets the inactivity countdown before the beep and the routing. The text goes straight
        // to processScanText, which ignores empty text silently, unlike dispatchScanResult, which
        // shows a toast.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();

        String scanText = rawResult.getText();
        processScanText(scanText);
    }

    /**
     * 初始化相机
     *
     * @param surfaceHolder 视频流SurfaceHolder
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        //防止尚未关闭相机,又开启了相机
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                // Created only after openDriver succeeds, and at most once per resume, because
                // onResume resets the field to null.
                captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // Needs the camera resolution, so it must run after openDriver.
            initCropRect();
        } catch (IOException | RuntimeException ioe) {
            // Any IOException or RuntimeException from opening the camera or computing the crop
            // ends in the dialog that closes the screen.
            showCameraPermissionDialog();
        }
    }

    /**
     * 获得图片的onActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_GALLERY with RESULT_OK is handled; a cancelled pick does nothing, and the
        // camera keeps running.
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    Cursor cursor = null;
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // If data or its Uri is missing, the exception lands in the catch below
                        // like any other failure here, and leaves imagePath null. decodeQrCode
                        // turns a null path into the failure message.
                        cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            imagePath = cursor.getString(columnIndex);
                        } else {
                            //查询不到时直接截取Uri字符串作为路径
                            imagePath = data.getData().toString().substring(7);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        imagePath = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // The dialog can't be cancelled, so it stays on screen until resultHandler
                    // dismisses it for either outcome.
                    scanProgressDialog = new ProgressDialog(this);
                    scanProgressDialog.setMessage("正在扫描...");
                    scanProgressDialog.setCancelable(false);
                    scanProgressDialog.show();

                    // File decoding and the ZXing pass stay off the main thread; the outcome
                    // returns through resultHandler.
                    new Thread(this::decodeImageInBackground).start();
                }
                break;
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.button_back) {
            finish();

        } else if (i == R.id.button_gallery) {
            // The picker opens only with read storage permission. Without it, the dialog shown
            // finishes the activity.
            boolean hasPermission = CommonTool.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasPermission) {
                Intent innerIntent = new Intent();
                innerIntent.setType("image/*");
                innerIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(innerIntent, REQUEST_GALLERY);
            } else {
                showStoragePermissionDialog();
            }

        } else if (i == R.id.button_flash) {
            if (cameraManager != null) {
                // flashOn tracks the state last sent to setTorch; it is not read back from the
                // camera.
                if (flashOn) {
                    cameraManager.setTorch(false);
                    flashButton.setBackgroundResource(R.mipmap.scan_button_flash);
                    flashOn = false;
                } else {
                    cameraManager.setTorch(true);
                    flashButton.setBackgroundResource(R.mipmap.scan_button_flash);
                    flashOn = true;
                }
            }
        }
        // Runs for every click after its branch, including the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * OnCreate中初始化一些辅助类，如InactivityTimer（休眠）、Beep（声音）
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.onCreate(savedInstanceState);

        //保持Activity处于唤醒状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_capture);
        context = this;
        // Injection runs after setContentView and before any scan can be processed, so viewFrom
        // holds the extra by the time processScanText reads it.
        InjectProcessor.injectActivity(this);
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);

        previewView = findViewById(R.id.capture_preview);
        containerLayout = findViewById(R.id.capture_container);
        cropView = findViewById(R.id.capture_crop_view);
        ImageView scanLine = findViewById(R.id.capture_scan_line);

        StatusBarUtil.setStatusBarWithToolbar(this, toolbar);//沉浸式

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Each scanner instance creates its own service proxy from RetrofitUtil's Retrofit.
        lifeApiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);

        //让扫描线动起来
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        // The scan line slides from the top to 90% of the parent's height over 4.5 seconds, then
        // jumps back and repeats without end.
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

        ImageButton backImageButton = findViewById(R.id.button_back);
        backImageButton.setOnClickListener(this);

        ImageButton galleryImageButton = findViewById(R.id.button_gallery);
        galleryImageButton.setOnClickListener(this);

        flashButton = findViewById(R.id.button_flash);
        flashButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();

        if (captureHandler != null) {
            // Drops any messages still queued on the decode handler, so none run after the
            // activity is destroyed.
            captureHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * onPause时停止扫描并关闭相机，释放计时器和声音资源；
     * surface尚未创建时移除SurfaceHolder回调。
     */
    @Override
    public void onPause() {
        // The decode handler stops before the driver closes, and the field is set to null so
        // initCamera builds a new handler after the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();//关闭摄像头

        // While the surface doesn't exist yet, the callback added in onResume is removed, so
        // surfaceCreated won't open the camera on a paused screen. A live surface keeps its
        // callback, so surfaceDestroyed can still clear the flag.
        if (!surfaceReady) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    /**
     * 状态栏浸入
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setDarkMode(this);

        // A fresh manager on each resume pairs with the closeDriver call in onPause.
        cameraManager = new CameraManager(getApplication());//这里初始化CameraManager
        captureHandler = null;

        //根据surface是否已经被创建做不同的处理
        if (surfaceReady) {
            //Surface已经创建好,直接初始化相机即可,而不用去等待surfaceCreated(SurfaceHolder)的回调
            initCamera(previewView.getHolder());
        } else {
            //重置callback，等待surfaceCreated(SurfaceHolder)的回调来初始化相机
            previewView.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    /**
     * 根据布局中扫描框的位置计算相机画面中需要识别的矩形区域
     */
    public final void initCropRect() {
        // The resolution's y is used as the width and its x as the height, so the layout's
        // horizontal axis is scaled by resolution.y.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        //获取布局中扫描框的位置信息
        int[] location = new int[2];
        cropView.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1] - Util.getStatusBarHeight(this);//cropView在窗口中的位置减去状态栏高度

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        //获取布局容器的宽高
        int containerWidth = containerLayout.getWidth();
        // Example with resolution (1920, 1080), a 720×1280 container and a 400×400 box at (160,
        // 300): x = 160*1080/720 = 240, y = 300*1920/1280 = 450, width = 400*1080/720 = 600,
        // height = 400*1920/1280 = 600, giving Rect(240, 450, 840, 1050). Multiplying before
        // dividing means the integer division truncates only once. A zero-sized container makes
        // the division throw.
        int containerHeight = containerLayout.getHeight();

        //计算最终截取的矩形的左上角顶点x坐标
        int x = cropLeft * cameraWidth / containerWidth;
        //计算最终截取的矩形的左上角顶点y坐标
        int y = cropTop * cameraHeight / containerHeight;

        //计算最终截取的矩形的宽度
        int width = cropWidth * cameraWidth / containerWidth;
        //计算最终截取的矩形的高度
        int height = cropHeight * cameraHeight / containerHeight;

        //生成最终的截取的矩形
        cropRect = new Rect(x, y, width + x, height + y);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(LOG_TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Only the first creation after the flag was cleared opens the camera.
        if (!surfaceReady) {
            surfaceReady = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag cleared, the next onResume waits for surfaceCreated instead of opening the
        // camera on a surface that no longer exists.
        surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The no-argument Handler constructor runs during field initialization on the main thread, so
     * the handler is bound to the main looper and its messages run on the UI thread.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissed for both outcomes. scanProgressDialog is assigned before the worker thread
            // starts, so it is set whenever a message arrives.
            getProgressDialog(CaptureActivity.this).dismiss();
            switch (msg.what) {
                case MSG_DECODE_SUCCEEDED:
                    dispatchScanResultStatic(CaptureActivity.this, (String) msg.obj, getScanBitmap(CaptureActivity.this));
                    break;
                case MSG_DECODE_FAILED:
                    ToastUtil.showToast((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Entry point for gallery results. Empty text gets a toast here, whereas processScanText on
     * its own would ignore it silently.
     */
    public final void dispatchScanResult(String scanText, Bitmap scanBitmap) {
        if (TextUtils.isEmpty(scanText)) {
            ToastUtil.showToast("扫描失败,使用更清晰的二维码图片试试");
            return;
        }
        processScanText(scanText);
    }

    /**
     * The branches are tried in order and the first match wins: a newflow marker on either host,
     * then a module marker on either host, then an action marker on the first host only. The
     * markers are matched with contains on the whole text, so a marker found anywhere, including
     * inside query values, counts. Text that matches no branch is ignored without feedback.
     */
    public final void processScanText(String scanText) {
        if (TextUtils.isEmpty(scanText)) return;
        Uri uri = Uri.parse(scanText);
        if (uri == null) return;
        if ((isHostOf(uri, "homefinder.example") || isHostOf(uri, "homefinder-app.example"))
                && scanText.contains("newflow")) {
            // Inside the newflow branch, only build_contract_new_ui codes are acted on. The
            // entrance is "6" when the scanner was opened from the live source, otherwise "7".
            if (scanText.contains("build_contract_new_ui")) {
                String contract_id = uri.getQueryParameter("contract_id");
                if (!TextUtils.isEmpty(contract_id)) {
                    SensorsAnalysisUtil.registerSuperProperty("contract_id", contract_id);
                }
                String ext_data = uri.getQueryParameter("ext_data");
                requestContractDetail(contract_id, ext_data, "check_house",
                        viewFrom.equals(VIEW_FROM_LIVE) ? "6" : "7");
            }
        } else if ((isHostOf(uri, "homefinder.example") || isHostOf(uri, "homefinder-app.example"))
                && scanText.contains("module")) {
            String contract_id = uri.getQueryParameter("contract_id");
            // Sublet codes are checked first. Otherwise, a contract_id query value means an
            // existing contract to confirm, and its absence means a new lease built from param.
            if (scanText.contains("build_sublet_contract")) {//转租合同二维码
                String type = uri.getQueryParameter("type");
                createSubletLease(uri.getQueryParameter("param"), type, uri.getQueryParameter("module"));
            } else {
                if (!TextUtils.isEmpty(contract_id)) {//合同二维码
                    if (!TextUtils.isEmpty(contract_id)) {
                        SensorsAnalysisUtil.registerSuperProperty("contract_id", contract_id);
                    }
                    String ext_data = uri.getQueryParameter("ext_data");
                    // The entrance is "7" when the scanner was opened from the lease detail page,
                    // otherwise "8".
                    requestContractDetail(contract_id, ext_data, "scan_qrcode",
                            viewFrom.equals(VIEW_FROM_LEASE_DETAIL) ? "7" : "8");
                } else {//签约合同二维码
                    String type = uri.getQueryParameter("type");
                    createLeaseFromScan(uri.getQueryParameter("param"), type);
                }
            }
        } else if (isHostOf(uri, "homefinder.example") && scanText.contains("action")) {//优惠券
            String action = uri.getQueryParameter("action");
            // Only action "3" with a non-empty url opens the web page; any other action does
            // nothing.
            if ("3".equals(action)) {//券包
                String scanUrl = uri.getQueryParameter("url");
                if (Util.isNotEmpty(scanUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "coupon");
                    bundle.putString("url", scanUrl);
                    BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
                    finish();
                }
            }
        }
    }

    /**
     * Matches the host exactly or as a subdomain, ignoring case. With domain "a.example", the
     * hosts "A.example" and "m.a.example" match, but "xa.example" does not, because a dot must
     * come before the domain. A Uri without a host never matches.
     */
    private static boolean isHostOf(Uri uri, String domain) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Returns null for an empty path, for a file that can't be decoded, or when ZXing finds no
     * valid QR code. The reader is limited to QR_CODE, and text is read as UTF8.
     */
    public Result decodeQrCode(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        Result result = null;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 先获取原大小
        scanBitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // Downscales by image height toward about 300 pixels: a 1200-pixel-high image gives
        // 1200/300 = 4, so roughly every 4th pixel is kept. Heights under 300, or a size that
        // couldn't be read, give 0, which is clamped to 1. The decoder may round the sample size
        // down to a power of two.
        int sampleSize = (int) (options.outHeight / (float) 300);
        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(imagePath, options);
        // A file that can't be decoded as an image stops here, before ZXing is called.
        if (scanBitmap == null) {
            return null;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            // Not-found, checksum and format errors are only logged, and result stays null.
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled in every case, so nothing outside this method can use it
            // afterwards.
            if (scanBitmap != null) {
                scanBitmap.recycle();
            }
            scanBitmap = null;
        }
        return result;
    }

    /**
     * Works like the camera dialog: confirming or cancelling finishes the activity.
     */
    public final void showStoragePermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("您还未授予租房助手使用相册的权限,请在设置权限或第三方权限管理软件中开启~");
        builder.setPositiveButton("确定", (dialog, which) -> onStoragePermissionConfirmed(dialog, which));
        builder.setOnCancelListener(dialogInterface -> onStoragePermissionCancelled(dialogInterface));
        builder.show();
    }

    /**
     * Static forwarders to instance members; the anonymous resultHandler uses this one,
     * getScanBitmap and dispatchScanResultStatic.
     */
    public static ProgressDialog getProgressDialog(CaptureActivity captureActivity) {
        return captureActivity.scanProgressDialog;
    }

    public static Bitmap getScanBitmap(CaptureActivity captureActivity) {
        return captureActivity.scanBitmap;
    }

    public static void dispatchScanResultStatic(CaptureActivity captureActivity, String scanText, Bitmap scanBitmap) {
        captureActivity.dispatchScanResult(scanText, scanBitmap);
    }

    public static void notifyAccountAbnormal(CaptureActivity captureActivity) {
        captureActivity.showAccountAbnormalDialog();
    }

    /**
     * The activity finishes first, and then the analytics helper records the dialog click.
     */
    @SensorsDataInstrumented
    private void onCameraPermissionConfirmed(DialogInterface dialog, int which) {
        CaptureActivity.this.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void onCameraPermissionCancelled(DialogInterface dialogInterface) {
        CaptureActivity.this.finish();
    }

    @SensorsDataInstrumented
    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        CaptureActivity.this.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void onStoragePermissionCancelled(DialogInterface dialogInterface) {
        CaptureActivity.this.finish();
    }

    @SensorsDataInstrumented
    private void onAccountAbnormalConfirmed(DialogInterface dialog, int which) {
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * These accessors return live fields: a manager replaced on each resume, a crop rect that is
     * null until the camera first opens, and a decode handler that is null while paused.
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public Handler getHandler() {
        return captureHandler;
    }
}
