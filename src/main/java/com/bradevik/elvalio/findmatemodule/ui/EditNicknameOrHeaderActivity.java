/*
 * Lets the user set a profile nickname and avatar image, fills both from locally cached values on
 * open, and uploads them together in one request. A tap on the avatar or the camera icon opens an
 * action sheet. The camera path asks for permissions through RxPermissions and then starts a
 * capture into a timestamped file. The album path checks storage permission, asking with request
 * code 2 if needed, then starts a picker. onActivityResult (request codes 3 and 4) updates
 * headerFile and headerPath, which submitProfile checks and sends. On success it caches the
 * values, opens PublishTopicTypeActivity when launched with type "publish_topic", and finishes.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ImageUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;
import com.bradevik.elvalio.findmatemodule.interfaces.OnTopicGuideListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 找室友 - 编辑昵称和头像页面
 */
@Route(path = "/findmate/edit_nickname_info")
public class EditNicknameOrHeaderActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, OnTopicGuideListener {

    /**
     * Kept so the HTTP observer and the result handlers can use this activity as a Context.
     */
    private Context activityContext;
    /**
     * Either a local absolute path or a remote address; initData treats values starting with
     * "http" as remote. Written to the local cache only after a successful upload.
     */
    private String headerPath;//头像地址
    /**
     * The file sent as head_portrait_file. It is set before a camera capture, replaced by the
     * processed image or the picked album file, and stays null when only a cached path was loaded.
     */
    private File headerFile;//头像本地文件

    /**
     * Taken from the "type" extra; only the value "publish_topic" changes what happens after
     * saving.
     */
    private String sourceType;//来源页面

    /**
     * Assigned by EditNicknameOrHeaderActivity_ViewBinding when ButterKnife.bind runs, so these
     * fields cannot be private.
     */
    @BindView(R2.id.ivHeader)
    public SimpleDraweeView ivHeader;//头像

    @BindView(R2.id.post_add_nickname)
    public ClearEditText postAddNickname;//输入昵称

    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in the content.
        // Binding must come before the status bar setup and initData, which use toolBar,
        // postAddNickname and ivHeader.
        setContentView(R.layout.activity_posted);
        ButterKnife.bind(this);
        activityContext = EditNicknameOrHeaderActivity.this;
        StatusBarUtil.initStatusBarWithToolbar(this, toolBar);

        sourceType = getIntent().getStringExtra("type");

        initData();
    }

    /**
     * 1.昵称不能为空；2.头像、昵称同时存在；
     */
    private void submitProfile() {

        // The check passes if either a new file or a cached path exists. A user with a cached
        // avatar can therefore change only the nickname, and the map then holds null for
        // head_portrait_file.
        if (headerFile == null && TextUtils.isEmpty(headerPath)) {
            SnackbarUtil.showSnackbar(this, "您还没有编辑头像哦", Prompt.WARNING);
            return;
        }

        // All whitespace is stripped only for this test, so "   " counts as empty. The value sent
        // is just trimmed, so "a b" keeps its inner space.
        if (TextUtils.isEmpty(postAddNickname.getText().toString().replaceAll("\\s*", ""))) {
            SnackbarUtil.showSnackbar(this, "您还没有填写昵称哦", Prompt.WARNING);
            return;
        }

        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("nickname", postAddNickname.getText().toString().trim());
        parmsMap.put("head_portrait_file", headerFile);

        showProgressWithMessage("正在上传...");
        RetrofitUtil.getRetrofit()
                .create(FindMateApiService.class)
                .uploadUserInfo(RetrofitUtil.createRequestBodyMap(parmsMap))
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String emptyBean) {
                        // The cache is updated only inside onSuccess, so a failed upload leaves
                        // the stored nickname and avatar as they were. headerPath may be a local
                        // file path here rather than a URL.
                        CommonTool.setHeadUrl(headerPath, activityContext);
                        CommonTool.setNickname(postAddNickname.getText().toString().trim(), activityContext);

                        SnackbarUtil.showSnackbar(EditNicknameOrHeaderActivity.this, "保存成功哦，快去看看帖子吧", Prompt.SUCCESS);

                        // Only when opened from topic publishing does the flow continue to
                        // PublishTopicTypeActivity; otherwise the screen simply closes.
                        if ("publish_topic".equals(sourceType)) {
                            Intent intent = new Intent(activityContext, PublishTopicTypeActivity.class);
                            startActivity(intent);
                        }

                        finish();

                    }
                });

    }

    /**
     * 弹出相机、相册
     */
    private void showPhotoSourceDialog() {
        // Back presses and taps outside do not close the sheet; it closes only through its own
        // items.
        new ActionSheetDialog(this)
                .createDialog().setCancelable(false).setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, which -> onCameraItemClick(which))
                .addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray, which -> onAlbumItemClick(which)
                ).show();
    }

    //拍照
    private void onCameraItemClick(int which) {
        // All three permissions are requested together, and the emitted flag is true only when
        // every one is granted. One denial sends the user to the settings prompt instead of
        // opening the camera.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isGranted -> {//参数表示是否能请求到权限
                    if (isGranted) {
                        openCamera();
                    } else {
                        showSettingsDialog("您未允许巴乐兔租房获取相机或存储权限，可前往系统设置中开启");
                    }
                });
    }

    //从相册选取
    private void onAlbumItemClick(int which) {
        // Request code 2 sends the answer to the matching case in onRequestPermissionsResult,
        // which opens the album once access is granted.
        if (hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openAlbum();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Only the first grant result is checked, which fits requests for a single permission. The
     * settings dialog appears only when shouldShowRequestPermissionRationale returns false, for
     * example after "don't ask again"; any other denial is silent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1://拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        showSettingsDialog("您未允许巴乐兔租房获取手机相机权限，可前往系统设置中开启");
                    }
                }
                break;
            case 2://选择照片
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showSettingsDialog("您未允许巴乐兔租房获取SD卡权限，可前往系统设置中开启");
                    }
                }
                break;
        }
        // Passed on to the superclass so BaseActivity and its fragments still receive the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        //创建File对象，用于存储拍照后的图片
        headerFile = new File(CoreModuleUtil.imageDir, System.currentTimeMillis() + ".jpg");

        // headerFile is set before launch because the camera writes into EXTRA_OUTPUT and returns
        // no image data. The result handler for code 3 then reads this same file, named like
        // "<millis>.jpg".
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //将File对象转换为Uri对象
        Uri uriForFile = PickUtils.getFileUri(this, headerFile);

        //传入输出Uri并授予读取权限
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        // Lets the camera app read the content Uri that PickUtils builds for the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Code 3 is matched in onActivityResult.
        startActivityForResult(intent, 3);

    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // Code 4 is matched in onActivityResult, where the returned Uri is turned into a local
        // path.
        startActivityForResult(intent, 4);
    }

    /**
     * 读取本地缓存的昵称和头像
     */
    private void initData() {
        String localNickname = CommonTool.getNickname(this);
        // The cached value can be a URL or a local path; the branch below tells them apart.
        headerPath = CommonTool.getHeadUrl(this);

        if (Util.isNotEmpty(localNickname)) {
            postAddNickname.setText(localNickname);
            // Places the cursor at the end of the text, capped at 8. A 5-character name puts it at
            // 5, while a 12-character name puts it at 8.
            postAddNickname.setSelection(localNickname.length() <= 8 ? localNickname.length() : 8);
        }

        if (Util.isNotEmpty(headerPath)) {
            if (headerPath.startsWith("http")) {
                FrescoManager.loadUriImage(Uri.parse(headerPath), ivHeader, 90, 90, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("file://" + headerPath), ivHeader, 90, 90, true);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results update the avatar state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3://相机拍照返回
                    // processImageFile may return null. headerFile then becomes null while
                    // headerPath and the preview keep their earlier values.
                    headerFile = ImageUtil.processImageFile(headerFile);
                    if (headerFile != null) {
                        headerPath = headerFile.getAbsolutePath();
                        FrescoManager.loadUriImage(Uri.parse("file://" + headerFile.getAbsolutePath()), ivHeader, 90, 90, true);
                    }
                    break;
                case 4://相册选择返回
                    // A missing Intent or a Uri that cannot be resolved to a path leaves the
                    // current avatar unchanged.
                    if (data != null) {
                        Uri uri = data.getData();//示例 uri : content://media/external/images/media/534122
                        String imagePath = ImageUtil.getImagePath(activityContext, uri);//获取图片的本地路径
                        if (Util.isNotEmpty(imagePath)) {
                            headerFile = new File(imagePath);
                            headerPath = headerFile.getAbsolutePath();

                            FrescoManager.loadUriImage(Uri.parse("file://" + headerPath), ivHeader, 90, 90, true);

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Annotations use R2 ids, while the comparisons below use R ids. The avatar and the camera
     * icon both open the photo source sheet.
     */
    @OnClick({R2.id.ivHeader, R2.id.ivCamera, R2.id.posted_commit_tv})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCamera || id == R.id.ivHeader) {
            showPhotoSourceDialog();
        } else if (id == R.id.posted_commit_tv) {//立即发布
            submitProfile();
        }
        // Runs for every bound click, after the click has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTopicGuideClick() {
        // Goes to the "/house/publish_house" route, then closes this editor.
        BltRouterManager.navigate(this, "/house/publish_house");
        finish();
    }
}
