/*
 * Collects a feedback submission made of a chosen feedback type, free text and up to nine photos
 * shown in a four-column grid. The type list comes from loadFeedbackConfig unless
 * applyFeedbackProcess has already set suggestBeans, and a "feedback_type" argument can preselect
 * a type. The selected type is kept as the tag of tvComplaintType and read back on submit.
 * Submitting uploads the grid's photo paths one at a time in order, joins the returned image names
 * with "|", and sends them with the type id and text; on success the host activity gets RESULT_OK
 * and finishes. PicDelete events from the preview screen remove photos, and permission results for
 * request codes 1 and 2 open the camera or the gallery.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.baseui.util.MediaUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComplaintsFeedbackType;
import com.bradevik.elvalio.minemodule.bean.FeedbackConfigBean;
import com.bradevik.elvalio.minemodule.bean.FeedbackProcessBean;
import com.bradevik.elvalio.minemodule.bean.SuggestBeans;
import com.bradevik.elvalio.minemodule.bean.UploadPhotoResultBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
@SensorsDataFragmentTitle(title = "建议")
public class SuggestsionsFragment extends BaseFragment implements OnCommonChoosePicListener {

    /**
     * Built from the mipmap resource id and used as the photo_url of the placeholder HousePic at
     * index 0 of photoList.
     */
    public static final String DEFAULT_PHOTO_URL = "res://app.example/" + R.mipmap.paizhao_default;

    @BindView(R2.id.tv_complaint_type) FixTextView tvComplaintType;
    @BindView(R2.id.fl_choose_type) FrameLayout flChooseType;
    @BindView(R2.id.et_suggestion) EditText etSuggestion;
    @BindView(R2.id.blt_photo_grid_viwe_photos) BltPhotoGridView bltPhotoGridViwePhotos;
    @BindView(R2.id.bltTvSubmit) BltTextView bltTvSubmit;

    // 第一项为拍照占位图
    public ArrayList<HousePic> photoList = new ArrayList<>();
    /**
     * Set in onAttach and used for dialogs, snackbars and finishing; the async callbacks check it
     * for null before use.
     */
    public Activity hostActivity;
    /**
     * Holds the feedback type list; it stays null until loadFeedbackConfig succeeds or
     * applyFeedbackProcess sets it, and showComplaintTypeDialog does nothing while it is null.
     */
    public SuggestBeans suggestBeans;
    /**
     * Last file returned by the camera callback in onPhotoTaken.
     */
    public File photoFile;
    /**
     * Created in initData; sendSuggestion and uploadPhotoAt call it directly, so initData must run
     * before a submit.
     */
    public MineApiService apiService;

    @Override
    public void initView() {
        bltPhotoGridViwePhotos.setSpanCount(4);
        bltPhotoGridViwePhotos.setMaxCount(9);
        bltPhotoGridViwePhotos.setCanAddPicture(hostActivity, true);
        bltPhotoGridViwePhotos.setOnItemClickListener(new BltPhotoGridView.OnItemClickListener() {
            @Override
            public void onViewClick(View view) {
                // The picker limit is the number of free slots: with a maximum of 9 and 3 paths
                // already in the grid, the picker allows 6 more.
                BltPhotoPicker picker = new BltPhotoPicker(bltPhotoGridViwePhotos.getMaxCount() - bltPhotoGridViwePhotos
                        .getData().size(), true);
                picker.start(requireActivity(), SuggestsionsFragment.this::addSelectedPhotos);
            }

            @Override
            public void onItemClick(View view, int position, Object model) {
                // Opens the preview with deletion enabled; a delete there comes back as a
                // PicDelete event handled by onEventMainThread.
                Intent intent = new Intent(view.getContext(), PickPhotoPreviewActivity.class);
                intent.putExtra("intent_img_path", model.toString());
                intent.putExtra("intent_show_delete", "yes");
                intent.putExtra("intent_img_list", new ArrayList<Object>(bltPhotoGridViwePhotos.getData()));
                startActivity(intent);
            }
        });
        // The placeholder goes only into photoList; the grid's own data holds the real paths, so
        // photoList.size() <= 1 in submitSuggestion means no photo was added through addPhoto.
        HousePic housePic = new HousePic();
        housePic.setPhoto_url(DEFAULT_PHOTO_URL);
        photoList.add(0, housePic);
        flChooseType.setOnClickListener(this);
        bltTvSubmit.setOnClickListener(this);

        // Skips the network request when applyFeedbackProcess supplied the types before the view
        // was set up.
        if (suggestBeans == null) {
            loadFeedbackConfig();
        }
    }

    /**
     * Returns Unit because the picker's callback is a Kotlin function type; the chosen paths are
     * appended to the grid.
     */
    private Unit addSelectedPhotos(List<String> results) {
        bltPhotoGridViwePhotos.addDataList(results);
        return Unit.INSTANCE;
    }

    /**
     * Uses its own service instance from RetrofitUtil rather than apiService, and is bound to the
     * fragment lifecycle through composeLifecycle.
     */
    public final void loadFeedbackConfig() {
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getFeedbackConfig("1")
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<FeedbackConfigBean>(getActivity()) {
                    @Override
                    public void onSuccess(FeedbackConfigBean result) {
                        // Checked again because applyFeedbackProcess may set suggestBeans while
                        // the request is pending; in that case the server result is dropped.
                        if (suggestBeans == null) {
                            suggestBeans = new SuggestBeans();
                            suggestBeans.setSuggestion(result.getConfigList());
                            // 默认选择反馈类型
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                String typeId = bundle.getString("feedback_type");
                                // Preselects the type whose id equals the argument, filling in the
                                // text, the tag and showing the submit button; with no match
                                // nothing is selected.
                                if (Util.hasText(typeId)) {
                                    for (ComplaintsFeedbackType type : suggestBeans.getSuggestion()) {
                                        if (typeId.equals(type.getId())) {
                                            tvComplaintType.setText(type.getIntroduce());
                                            tvComplaintType.setTag(type);
                                            bltTvSubmit.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches by view id; click tracking runs after either branch and also for other ids.
        int id = v.getId();
        if (id == R.id.fl_choose_type) {
            showComplaintTypeDialog();
        } else if (id == R.id.bltTvSubmit) {
            submitSuggestion();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggests, container, false);
        ButterKnife.bind(this, view);
        // Guards against registering twice if the view is recreated; unregistering happens only in
        // onDestroy, so the registration spans the fragment's whole life rather than the view's.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only events whose target is "pic_delete" remove the url from the grid; photoList is not
     * changed here.
     */
    public void onEventMainThread(PicDelete deletePic) {
        if (deletePic != null) {
            if ("pic_delete".equals(deletePic.getTarget())) {
                bltPhotoGridViwePhotos.removeItem(hostActivity, deletePic.getPic_url());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Request code 1 is the camera permission and 2 is storage; a grant opens the matching
        // picker, and a denial shows the settings dialog only when no rationale should be shown.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.CAMERA)) {
                        //这里主要处理权限被拒绝多次后，就点了不再询问。 那么这个时候弹出提示框如果用户点击跳至设置
                        showSettingsDialog("您未允许悦居App获取手机相机权限，可前往系统设置中开启");
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission
                            .READ_EXTERNAL_STORAGE)) {
                        showSettingsDialog("您未允许悦居App获取SD卡权限，可前往系统设置中开启");
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showSettingsDialog(String message) {
        // Not cancelable, so the user has to choose one of the two buttons to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setTitle("").setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("去设置", (dialog, which) -> goToAppSettings2(dialog, which));
        builder.setNegativeButton("暂不", (dialog, which) -> dismissDialog(dialog, which));
        builder.show();
    }

    @SensorsDataInstrumented
    private void goToAppSettings2(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points the settings screen at this app's own details page using its package name.
        Uri uri = Uri.fromParts("package", hostActivity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public final void showComplaintTypeDialog() {
        if (suggestBeans == null) {
            return;
        }
        // Copies the types into a List<Object> for the dialog, and passes the current tag so the
        // earlier choice shows as selected.
        ArrayList<ComplaintsFeedbackType> suggestion = suggestBeans.getSuggestion();
        List<Object> types = new ArrayList<>(suggestion.size());
        types.addAll(suggestion);
        final ChooseComplaintsTypeDialogFragment fragment = new ChooseComplaintsTypeDialogFragment();
        fragment.setTypes(types);
        fragment.selectItem(tvComplaintType.getTag());
        fragment.show(getChildFragmentManager());
        fragment.setListener((type, data) -> onComplaintTypeChosen(fragment, type, data));
    }

    /**
     * Casts the chosen item to ComplaintsFeedbackType, stores it as text and tag for
     * submitSuggestion, then closes the dialog.
     */
    private void onComplaintTypeChosen(ChooseComplaintsTypeDialogFragment fragment, ChooseComplaintsTypeDialogFragment type, Object data) {
        ComplaintsFeedbackType feedbackType = (ComplaintsFeedbackType) data;
        tvComplaintType.setText(feedbackType.getIntroduce());
        tvComplaintType.setTag(feedbackType);
        fragment.dismiss();
    }

    public final void submitSuggestion() {
        // A null tag means no type was picked, either in the dialog or through the "feedback_type"
        // argument.
        final ComplaintsFeedbackType feedbackType = (ComplaintsFeedbackType) tvComplaintType.getTag();
        if (feedbackType == null) {
            SnackbarUtil.show(hostActivity, "请选择建议类型", Prompt.WARNING);
            return;
        }

        final String suggestionText = etSuggestion.getText().toString();
        // Blocks only when the text is empty and there are no photos; with empty text and two
        // paths in the grid the check passes and the photos are sent alone.
        if (!Util.hasText(suggestionText) && photoList.size() <= 1
                && !Util.isNotEmpty(bltPhotoGridViwePhotos.getData())) {
            SnackbarUtil.show(hostActivity, "呜呜~你还没有填写反馈信息，不能提交哦~", Prompt.WARNING);
            return;
        }
        List<String> data = bltPhotoGridViwePhotos.getData();
        showLoadingDialogWithMessage("正在提交...");
        // With no photos the suggestion is sent at once with null image names and no upload step.
        if (!Util.isNotEmpty(data)) {
            sendSuggestion(feedbackType, suggestionText, null);
        } else {
            uploadPhotos(data, new UploadImageListener() {
                @Override
                public void onSuccess(List<UploadPhotoResultBean> results) {
                    // Image names are gathered in the same order as the upload results, which
                    // follow the grid order.
                    if (Util.isNotEmpty(results)) {
                        List<String> imgNames = new ArrayList<>(results.size());
                        for (UploadPhotoResultBean result : results) {
                            imgNames.add(result.getImgName());
                        }
                        sendSuggestion(feedbackType, suggestionText, imgNames);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // The host may be gone by the time the upload fails, so the dialog and
                    // snackbar are skipped then.
                    if (hostActivity != null) {
                        dismissProgressDialog();
                        SnackbarUtil.show(hostActivity, getString(R.string.net_error), Prompt.WARNING);
                    }
                }

                @Override
                public void onError(String message) {
                    if (hostActivity != null) {
                        dismissProgressDialog();
                        SnackbarUtil.show(hostActivity, message, Prompt.WARNING);
                    }
                }
            });
        }
    }

    public final void sendSuggestion(ComplaintsFeedbackType type, String suggestionText, List<String> imgNames) {
        // Joins names with "|" and trims the last bar: ["a.jpg","b.jpg"] gives "a.jpg|b.jpg|" and
        // then "a.jpg|b.jpg"; an empty builder sends null.
        StringBuilder builder = new StringBuilder();
        if (Util.isNotEmpty(imgNames)) {
            for (String imgName : imgNames) {
                builder.append(imgName).append("|");
            }
        }
        apiService.submitSuggestion(type.getId(), suggestionText, builder
                .length() > 0 ? builder.substring(0, builder.length() - 1) : null)
                .compose(composeLifecycle())
                .subscribe(this::onSubmitResult, this::onSubmitError);
    }

    private void onSubmitError(Throwable throwable) {
        throwable.printStackTrace();
        dismissProgressDialog();
        SnackbarUtil.show(hostActivity, getString(R.string.net_error), Prompt.WARNING);
    }

    private void onSubmitResult(HttpResultBase httpResultBase) {
        dismissProgressDialog();
        // Code 0 means success; the 1500 ms delay lets the snackbar show before the activity
        // finishes.
        if (httpResultBase.getCode() == 0) {
            SnackbarUtil.show(hostActivity, "提交建议成功", Prompt.WARNING);
            tvComplaintType.postDelayed(() -> finishWithResult(), 1500);
        } else {
            SnackbarUtil.show(hostActivity, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    private void finishWithResult() {
        // The delayed callback can run after detaching, so a null host skips setting the result.
        if (hostActivity != null) {
            hostActivity.setResult(Activity.RESULT_OK);
            hostActivity.finish();
        }
    }

    @Override
    public void onCameraSelected() {
        openCamera();
    }

    @Override
    public void onAlbumSelected() {
        openGallery();
    }

    /**
     * Camera callback; a null file, for example when nothing was captured, adds nothing.
     */
    private Unit onPhotoTaken(File file) {
        if (file != null) {
            photoFile = file;
            addPhoto(file);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the first path is used, which matches the limit of 1 that openGallery gives the picker.
     */
    private Unit onPhotosPicked(List<String> strings) {
        if (Util.isNotEmpty(strings)) {
            addPhoto(new File(strings.get(0)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the path to both photoList and the grid, so once any photo is added this way photoList
     * grows past its placeholder.
     */
    public final void addPhoto(File file) {
        HousePic housePic = new HousePic();
        housePic.setPhoto_url(file.getPath());
        photoList.add(housePic);
        bltPhotoGridViwePhotos.addDataList(Collections.singletonList(file.getPath()));
    }

    @Override
    public void initData() {
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
    }

    /**
     * Public entry for a host that triggers submission from outside the fragment, running the same
     * checks as the submit button.
     */
    public void triggerSubmit() {
        submitSuggestion();
    }

    /**
     * A null bean is ignored; calling this before initView skips the network load of the types.
     */
    public void applyFeedbackProcess(FeedbackProcessBean processBean) {
        if (processBean != null) {
            suggestBeans = processBean.getFeedbackDic();
        }
    }

    public final void openCamera() {
        MediaUtils.pickCompressedFile(requireActivity(), file -> onPhotoTaken(file));
    }

    public final void openGallery() {
        BltPhotoPicker picker = new BltPhotoPicker(1);
        picker.start(requireActivity(), this::onPhotosPicked);
    }

    /**
     * Starts the chain at index 0 with an empty result list sized to the number of paths.
     */
    public final void uploadPhotos(List<String> photoPaths, UploadImageListener listener) {
        uploadPhotoAt(photoPaths, new ArrayList<>(photoPaths.size()), listener, 0);
    }

    /**
     * Uploads one file per call and recurses from the success callback; for three paths it uploads
     * indexes 0, 1 and 2, then index 3 reaches the size and calls onSuccess with all three
     * results. The first failure ends the chain, so later photos are not uploaded.
     */
    public final void uploadPhotoAt(List<String> photoPaths, List<UploadPhotoResultBean> results, UploadImageListener listener, int index) {
        if (photoPaths.size() > index) {
            File file = new File(photoPaths.get(index));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("img_file", file.getName(), body);
            apiService.uploadFeedbackImage(bodyPart).compose(composeLifecycle()).subscribe(result -> {
                onUploadPhotoResult(results, photoPaths, listener, index, result);
            }, listener::onError);
        } else {
            listener.onSuccess(results);
        }
    }

    /**
     * A code of 0 appends the result, cast to UploadPhotoResultBean, and moves to the next index;
     * any other code reports the server message and stops.
     */
    private void onUploadPhotoResult(List<UploadPhotoResultBean> results, List<String> photoPaths, UploadImageListener listener, int index, HttpResultBase result) {
        if (result.getCode() == 0) {
            results.add((UploadPhotoResultBean) result.getResult());
            uploadPhotoAt(photoPaths, results, listener, index + 1);
        } else {
            listener.onError(result.getMsg());
        }
    }

    /**
     * Callback for uploadPhotos: onSuccess gets every result in order, onError(String) gets a
     * server message for a non-zero code, and onError(Throwable) gets a request failure.
     */
    public interface UploadImageListener {
        void onSuccess(List<UploadPhotoResultBean> results);

        void onError(String message);

        void onError(Throwable t);
    }
}
