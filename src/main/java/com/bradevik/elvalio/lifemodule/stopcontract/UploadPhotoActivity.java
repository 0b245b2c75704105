/*
 * Lets the user attach photos to each photo type of a checkout and uploads every picked photo to
 * OSS as soon as it is selected. In the normal mode the finished photo type list is handed back as
 * the activity result; in edit mode (is_edit) new photos and removed server photos are sent to the
 * server with editCheckoutPhotos. photoTypes and the PhotoAdapters from photoGroupAdapter are
 * matched by index, and each PhotoEntity carries its upload status and the extras "id" (server
 * photo) and "oss_name" (finished upload). Confirming or going back first runs allPhotosUploaded,
 * which also restarts failed uploads, then confirmUnfilledPhotos, and only then returns the result
 * or submits, polling with waitForUploadsThenSubmit while uploads are still running.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.entity.PhotoGroupEntity;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.PhotoGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.MarqueeView;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.bean.UploadPhotoBean;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.StopContractPhotoGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 上传照片
 */
public class UploadPhotoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R2.id.rv_photo_group)
    RecyclerView rv_photo_group;
    @BindView(R2.id.ll_top_tips)
    View ll_top_tips;
    /**
     * Server ids of removed photos that came from the server, added by
     * PhotoOperatorHandler.onPhotoRemoved and sent comma-joined by submitPhotos; photos added in
     * this session never land here.
     */
    private final List<String> deletedPhotoIds = new LinkedList<>();
    /**
     * Holds one PhotoAdapter per photo type; position i of getPhotoAdapters() is read as belonging
     * to photoTypes.get(i).
     */
    private final StopContractPhotoGroupAdapter photoGroupAdapter = new StopContractPhotoGroupAdapter(this);
    private String photoExampleUrl;//拍摄示例url
    private String checkoutId;//退租ID
    private boolean isEdit;//是否编辑（修改照片功能）
    /**
     * When null, the marquee is hidden and tapping the top tips does nothing.
     */
    private NewStopContractBean.PhotoTip photoTip;
    /**
     * Kept so the polling observer can cancel itself from inside onNext once it has submitted or
     * given up.
     */
    private Subscription timerSubscription;

    /**
     * Replaced in readIntentExtras, written into the saved state, and returned as the result after
     * syncPhotoEntitiesFromAdapters has put the adapters' photos back onto its items.
     */
    private ArrayList<NewStopContractBean.PhotoTypeBean> photoTypes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);
        swipeBackComponent.setEnabled(false);
        // Uses rv_photo_group and marqueeView, so it runs after setContentView.
        readIntentExtras(savedInstanceState);
        // The progress dialog is dismissed only when photoTypes is non-empty.
        initData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys match the ones readIntentExtras reads, so after recreation the saved bundle is read
        // as if it were the launch intent.
        outState.putParcelableArrayList("photo_type_list", photoTypes);
        outState.putString("photo_example_url", photoExampleUrl);
        outState.putParcelable("photo_tip", photoTip);
        outState.putBoolean("is_edit", isEdit);
        outState.putString("checkout_id", checkoutId);

    }

    @OnClick({R2.id.btn_sure, R2.id.ll_top_tips})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rejected repeat clicks are still reported to analytics before returning.
        if (!Util.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.btn_sure) {
            // 1.编辑-单按钮
            // 2.新增-单按钮
            if (isEdit) {
                // Only photos without a server "id" count as new; with nothing new and nothing
                // deleted there is nothing to send.
                List<UploadPhotoBean> beanList = collectNewUploadPhotos();
                if (beanList.isEmpty() && deletedPhotoIds.isEmpty()) {
                    ToastUtil.showToast("您还没有做任何修改哦~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // When a group is empty a dialog is shown and submitting waits for its button;
                // otherwise it happens right away. No upload check is needed here because
                // submitPhotos waits for running uploads itself.
                boolean unfilled = confirmUnfilledPhotos(v1 -> {
                    // 提交照片
                    submitPhotos(beanList, deletedPhotoIds);
                });
                if (!unfilled) {
                    submitPhotos(beanList, deletedPhotoIds);
                }
            } else {
                // Normal mode: the data goes back to the caller instead of the server.
                saveChanges();
            }
        } else if (viewId == R.id.ll_top_tips) {
            if (photoTip == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 弹窗提醒
            BltMessageDialog bltMessageDialog = new BltMessageDialog();
            bltMessageDialog.setTitle(photoTip.getTitle());
            // Each line break is doubled so paragraphs get a blank line between them, e.g. "a\nb"
            // becomes "a\n\nb".
            bltMessageDialog.setMessage(photoTip.getContent().replace("\n", "\n\n"));
            bltMessageDialog.setButtonMode(1);
            bltMessageDialog.setNatureText("我知道了");
            bltMessageDialog.showWithDefaultTag(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void saveChanges() {
        // Also restarts failed uploads as a side effect, so pressing again later can succeed.
        boolean uploaded = allPhotosUploaded();
        if (!uploaded) {
            ToastUtil.showWarningToast("请等待照片上传完毕再操作");
            return;
        }
        // Result and finish happen either from the dialog's button 1 or directly when no group is
        // empty, never both.
        boolean unfilled = confirmUnfilledPhotos(v1 -> {
            setResultWithPhotoTypes();
            finish();
        });
        if (!unfilled) {
            setResultWithPhotoTypes();
            finish();
        }
    }

    /**
     * Uploads one photo with 2 passed as the retry count and extra2 (the group id) as the last
     * argument. Each callback posts its UI work with runOnUiThread and finds the entity by indexOf
     * in the adapter's current list; if the photo has been removed meanwhile (index -1) nothing
     * changes. Status becomes 1 with a percent while uploading, 2 on error and 3 on success, and
     * notifyItemChanged with the Boolean.FALSE payload refreshes just that cell.
     */
    private void uploadPhoto(PhotoGridView.PhotoAdapter currentAdapter, PhotoEntity photoEntity) {
        OssUploadFileManager.getInstance().uploadWithRetries(photoEntity.getImagePath(), 2, new OssUploadFileManager.SimpleOnUploadFileListener() {
            @Override
            public void onError(String msg) {
                runOnUiThread(() -> {
                    int index = currentAdapter.getCurrentList().indexOf(photoEntity);
                    if (index > -1) {
                        photoEntity.setStatus(2);
                        currentAdapter.notifyItemChanged(index, Boolean.FALSE);
                    }
                });
                //上传图片事件
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("fail_reason", "照片上传失败");
                properties.put("msg", msg);
                properties.put("name", "uploadPhotoFailed");

                SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_uploadPhotoEvent");
            }

            @Override
            public void onProgress(String ossFileName, String localPath, String fileKey, int percent) {
                runOnUiThread(() -> {
                    int index = currentAdapter.getCurrentList().indexOf(photoEntity);
                    if (index > -1) {
                        photoEntity.setStatus(1);
                        photoEntity.setUploadProgress(percent);
                        currentAdapter.notifyItemChanged(index, Boolean.FALSE);
                    }
                });
            }

            @Override
            public void onSuccess(String ossFileName, String localPath, String fileKey) {
                runOnUiThread(() -> {
                    int index = currentAdapter.getCurrentList().indexOf(photoEntity);
                    if (index > -1) {
                        photoEntity.setStatus(3);
                        // This OSS file name is what collectNewUploadPhotos later sends as the
                        // photo's name.
                        photoEntity.getExtras().put("oss_name", ossFileName);
                        currentAdapter.notifyItemChanged(index, Boolean.FALSE);
                    }
                });
                //上传图片事件
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("fail_reason", "上传成功");
                properties.put("msg", "上传成功");
                properties.put("name", "uploadPhotoSueeess");
                SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_uploadPhotoEvent");

            }
        }, photoEntity.getExtra2());

    }

    /**
     * Polls on the main thread every 200 ms while a loading dialog is shown. Every tick calls
     * allPhotosUploaded, which also restarts failed uploads; once it passes, the photo list is
     * collected again and submitted.
     */
    private void waitForUploadsThenSubmit() {
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialogWithText(this, "上传照片中...");
        loadingDialog.show();

        // Bound to DESTROY so polling stops if the activity goes away. timerSubscription is
        // assigned when subscribe returns, well before the first tick 200 ms later, so onNext can
        // cancel it.
        timerSubscription = Observable.interval(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (allPhotosUploaded()) {
                            loadingDialog.dismiss();
                            // 转换为网络数据
                            List<UploadPhotoBean> beanList = collectNewUploadPhotos();
                            // 提交照片
                            submitPhotos(beanList, deletedPhotoIds);
                            // The beans are collected again here instead of reusing the caller's
                            // list, because photos still uploading earlier had no "oss_name" yet.
                            if (timerSubscription != null) {
                                timerSubscription.unsubscribe();
                            }

                        } else if (aLong > 100) {
                            loadingDialog.dismiss();
                            if (timerSubscription != null) {
                                timerSubscription.unsubscribe();
                            }
                            ToastUtil.showToast("图片上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (Util.hasItems(photoTypes)) {
            dismissProgressDialog();
        }
    }

    /**
     * 提交照片
     * 1.所有照片已上传，直接提交
     * 2.存在未上传照片，等待
     */
    private void submitPhotos(List<UploadPhotoBean> beanList, List<String> deletedPhotoIds) {
        // Checks uploads again even when the caller already did, because a photo can fail after
        // that check.
        boolean uploaded = allPhotosUploaded();
        // 存在未上传完成的照片时，等待上传完成后再提交
        if (!uploaded) {
            // The lists passed in are dropped on this path; the poller builds fresh ones once
            // every upload has finished.
            waitForUploadsThenSubmit();
            return;
        }
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(this);
        // The new photos go as one JSON string, and the deleted ids as a single comma-separated
        // string next to checkoutId.
        String pics = GsonUtil.getGson().toJson(beanList);
        String deletedPicIds = joinWithComma(deletedPhotoIds);
        LifeApis.getService().editCheckoutPhotos(checkoutId, pics, deletedPicIds)
                .compose(new DialogTransformer<>(loadingDialog))
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showToast("编辑照片完成~");
                        // The edit path returns RESULT_OK without data, unlike
                        // setResultWithPhotoTypes.
                        UploadPhotoActivity.this.setResult(Activity.RESULT_OK);
                        UploadPhotoActivity.this.finish();
                    }

                });
    }

    @NotNull
    private String joinWithComma(List<String> deletedPhotoIds) {
        String deletedPicIds = "";
        if (!deletedPhotoIds.isEmpty()) {
            StringBuilder idsBuilder = new StringBuilder();
            for (int i = 0; i < deletedPhotoIds.size(); i++) {
                idsBuilder.append(deletedPhotoIds.get(i));
                if (i != deletedPhotoIds.size() - 1) {
                    idsBuilder.append(",");
                }
            }
            deletedPicIds = idsBuilder.toString();
        }
        return deletedPicIds;
    }

    /**
     * Returns true when a group is empty and the warning dialog was shown, and the caller must
     * then not go on by itself. The action runs only for button 1; any other button just closes
     * the dialog and the user stays on the screen.
     */
    private boolean confirmUnfilledPhotos(Action1<Void> action) {
        String unfilledPhotoMessage = buildUnfilledMessage();
        if (!TextUtils.isEmpty(unfilledPhotoMessage)) {//存在未填写的照片，弹窗提醒
            BltMessageDialog messageDialog = new BltMessageDialog();
            messageDialog.setTitle("温馨提示");
            messageDialog.setMessage(unfilledPhotoMessage);
            messageDialog.setButtonMode(2);
            messageDialog.setConfirmText("返回拍照");
            messageDialog.setCancelText("仍然提交");
            messageDialog.showWithDefaultTag(getSupportFragmentManager());
            messageDialog.setOnButtonClickListener((dialog, button) -> {
                if (button == 1) {
                    action.call(null);
                }
                dialog.dismissSafely();
            });
            // 存在未填写的照片
            return true;
        }
        // 不存在未填写的照片
        return false;
    }

    /**
     * 检查是否存在未上传的图片
     *
     * @return false表示未上传
     */
    private boolean allPhotosUploaded() {
        boolean isAllUploaded = true;
        PhotoGridView.PhotoAdapter[] photoAdapters = photoGroupAdapter.getPhotoAdapters();
        for (PhotoGridView.PhotoAdapter photoAdapter : photoAdapters) {
            boolean uploaded = checkAdapterUploaded(photoAdapter);
            if (!uploaded) {
                isAllUploaded = false;
            }
        }
        return isAllUploaded;
    }

    /**
     * Only status 3 counts as uploaded. A photo at status 2 is re-uploaded, but that upload runs
     * asynchronously, so the same photo still counts as not uploaded in this pass. A null photo
     * list counts as uploaded.
     */
    private boolean checkAdapterUploaded(PhotoGridView.PhotoAdapter photoAdapter) {
        boolean isAllUploaded = true;
        List<PhotoEntity> photoEntities = photoAdapter.getPhotos();
        if (photoEntities != null) {
            for (PhotoEntity item : photoEntities) {
                if (item.getStatus() == 2) {
                    // 尝试重新上传
                    uploadPhoto(photoAdapter, item);
                }
                if (item.getStatus() != 3) {
                    isAllUploaded = false;
                }
            }
        }
        return isAllUploaded;
    }

    private void setResultWithPhotoTypes() {
        // Syncing first makes the returned items carry the photos that are on screen now, not the
        // ones from launch.
        syncPhotoEntitiesFromAdapters();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("photo_type_list", photoTypes);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 为编辑（修改照片）功能构建数据
     */
    private void buildPhotoEntities(ArrayList<NewStopContractBean.PhotoTypeBean> photoTypes) {
        if (photoTypes == null) return;
        for (NewStopContractBean.PhotoTypeBean photoType : photoTypes) {
            if (photoType.getList() == null) continue;
            for (NewStopContractBean.PhotoTypeBean.PhotoItemBean photoItem : photoType.getList()) {
                if (photoItem.getCurrent_photo() == null) continue;
                ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
                for (NewStopContractBean.CurrentPhoto currentPhoto : photoItem.getCurrent_photo()) {
                    PhotoEntity entity = new PhotoEntity();
                    entity.setCanDelete(true);
                    entity.setCanUpload(false);
                    // An empty url leaves the image uri unset instead of parsing an empty string.
                    if (!TextUtils.isEmpty(currentPhoto.getUrl())) {
                        entity.setImageUri(Uri.parse(currentPhoto.getUrl()));
                    }
                    entity.setMediaType(1);
                    entity.setStatus(3);
                    entity.getExtras().put("id", currentPhoto.getId());
                    entity.getExtras().put("type", photoItem.getType());
                    photoEntities.add(entity);
                }
                photoItem.setPhotoEntities(photoEntities);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode only asks when something changed; the upload check and the empty-group check
        // are left to the submit button.
        if (isEdit) {
            confirmExit();
        } else {
            // Also restarts failed uploads while deciding whether to warn.
            boolean uploaded = allPhotosUploaded();
            if (!uploaded) {
                final BltOperationDialog confirmDialog = new BltOperationDialog();
                confirmDialog.setTitle("提示");
                confirmDialog.setMessage("当前照片上传尚未完成，继续退出将不会保存此次添加的照片");
                confirmDialog.setButtonMode(2);
                confirmDialog.setOperatorState(2);
                confirmDialog.setOperator1Text("继续退出");
                confirmDialog.setOperator2Text("在等等");
                confirmDialog.setOnButtonClickListener((dialog, button) -> {
                    // Only button 3 leaves, and then without setting a result, so the photos added
                    // in this session are dropped.
                    if (button == 3) {
                        finish();
                    }
                    dialog.dismissSafely();
                });
                confirmDialog.showWithDefaultTag(getSupportFragmentManager());
            } else {
                boolean unfilled = confirmUnfilledPhotos(v -> {
                    setResultWithPhotoTypes();
                    finish();
                });
                if (!unfilled) {
                    setResultWithPhotoTypes();
                    // The empty-group dialog path calls finish itself, while this path goes
                    // through the normal back handling.
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Returns at once when nothing new was added and nothing was removed; otherwise button 3 of
     * the dialog closes the screen and drops the changes.
     */
    private void confirmExit() {
        // Photos that are still uploading also count as new here, since only the server "id" extra
        // is checked.
        List<UploadPhotoBean> beanList = collectNewUploadPhotos();
        if (beanList.isEmpty() && deletedPhotoIds.isEmpty()) {
            super.onBackPressed();
        } else {
            final BltOperationDialog confirmDialog = new BltOperationDialog();
            confirmDialog.setTitle("提示");
            confirmDialog.setMessage("当前照片上传尚未完成，继续退出将不会保存此次添加的照片");
            confirmDialog.setButtonMode(2);
            confirmDialog.setOperatorState(2);
            confirmDialog.setOperator1Text("继续退出");
            confirmDialog.setOperator2Text("返回上传");
            confirmDialog.setOnButtonClickListener((dialog, button) -> {
                if (button == 3) {
                    finish();
                }
                dialog.dismissSafely();
            });
            confirmDialog.showWithDefaultTag(getSupportFragmentManager());
        }
    }

    @NotNull
    private List<UploadPhotoBean> collectNewUploadPhotos() {
        syncPhotoEntitiesFromAdapters();
        List<UploadPhotoBean> beanList = new LinkedList<>();
        for (NewStopContractBean.PhotoTypeBean photoType : photoTypes) {
            if (photoType.getList() == null) continue;
            for (NewStopContractBean.PhotoTypeBean.PhotoItemBean item : photoType.getList()) {
                if (item.getPhotoEntities() == null) continue;
                for (PhotoEntity photo : item.getPhotoEntities()) {
                    String id = photo.getExtras().get("id");
                    String ossPath = photo.getExtras().get("oss_name");
                    // 跳过已上传照片
                    if (!TextUtils.isEmpty(id)) continue;
                    UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                    uploadPhotoBean.setName(ossPath);
                    uploadPhotoBean.setType(item.getType());
                    beanList.add(uploadPhotoBean);
                }
            }
        }
        return beanList;
    }

    /**
     * 将各适配器中的照片按分组写回照片类型数据
     */
    private void syncPhotoEntitiesFromAdapters() {
        PhotoGridView.PhotoAdapter[] photoAdapters = photoGroupAdapter.getPhotoAdapters();
        for (int i = 0; i < photoTypes.size(); i++) {
            NewStopContractBean.PhotoTypeBean photoType = photoTypes.get(i);
            List<List<PhotoEntity>> photoEntityGroups = groupPhotoEntities(photoAdapters[i]);
            for (int j = 0; j < photoType.getList().size(); j++) {
                NewStopContractBean.PhotoTypeBean.PhotoItemBean photoItem = photoType.getList().get(j);
                if (photoEntityGroups.size() > j) {
                    // groupPhotoEntities can end with a null group when the grid holds nothing,
                    // hence the null check.
                    photoItem.setPhotoEntities(photoEntityGroups.get(j) == null ? null : new ArrayList<>(photoEntityGroups.get(j)));
                } else {
                    photoItem.setPhotoEntities(null);
                }
            }
        }
    }

    /**
     * Splits the grid's flat list at each PhotoGroupEntity header. For [G, P1, P2, G, G, P3] the
     * result is [[P1, P2], [], [P3]]; for an empty list it is [null]. Photos before the first
     * header form a group of their own.
     */
    private List<List<PhotoEntity>> groupPhotoEntities(PhotoGridView.PhotoAdapter photoAdapter) {
        List<List<PhotoEntity>> photoEntityGroups = new ArrayList<>();
        List<PhotoEntity> photoEntities = null;
        for (Object item : photoAdapter.getCurrentList()) {
            if (item instanceof PhotoEntity) {
                if (photoEntities == null) photoEntities = new ArrayList<>();
                photoEntities.add((PhotoEntity) item);
            } else if (item instanceof PhotoGroupEntity) {
                if (photoEntities != null) photoEntityGroups.add(photoEntities);
                photoEntities = new ArrayList<>();
            }
        }
        photoEntityGroups.add(photoEntities);
        return photoEntityGroups;

    }

    /**
     * Adapter i with no photos adds the title of photoTypes.get(i). If every group is empty a
     * fixed message is returned; otherwise up to three titles are joined with "、" and "等" is added
     * when there are more. With empty groups A, B, C, D you get "A、B、C等". Returns null when
     * nothing is empty, and then no dialog appears.
     */
    private String buildUnfilledMessage() {
        if (photoTypes == null || photoTypes.isEmpty()) return null;
        List<String> unfilledGroups = new ArrayList<>();
        PhotoGridView.PhotoAdapter[] photoAdapters = photoGroupAdapter.getPhotoAdapters();
        for (int i = 0; i < photoAdapters.length; i++) {
            PhotoGridView.PhotoAdapter photoAdapter = photoAdapters[i];
            ArrayList<PhotoEntity> photoEntities = photoAdapter.getPhotos();
            if (photoEntities == null || photoEntities.isEmpty()) {
                unfilledGroups.add(photoTypes.get(i).getTitle());
            }
        }

        if (unfilledGroups.size() == photoTypes.size()) {
            return "您未上传验房照片，拍摄完整的验房照片，可以帮助房东快速验房并与您结算押金等费用。";
        }

        StringBuilder unfilledGroupsBuilder = new StringBuilder();
        // 最多显示3条
        int max = Math.min(unfilledGroups.size(), 3);
        for (int i = 0; i < max; i++) {
            unfilledGroupsBuilder.append(unfilledGroups.get(i));
            if (i != max - 1) {
                unfilledGroupsBuilder.append("、");
            }
        }
        if (unfilledGroups.size() > 3) {
            unfilledGroupsBuilder.append("等");
        }

        if (unfilledGroupsBuilder.length() == 0) {
            return null;
        }

        return String.format("您的%s模块还未填写，拍摄完整的验房图片可帮助房东快速验房，保障您的退押权益～", unfilledGroupsBuilder);
    }

    private void readIntentExtras(Bundle savedInstanceState) {
        // A saved bundle is wrapped in an Intent, so the same IntentTool readers handle both a
        // fresh launch and a recreation.
        Intent intent = savedInstanceState == null ? getIntent() : new Intent().putExtras(savedInstanceState);
        isEdit = IntentTool.getBoolean(intent, "is_edit", false);
        checkoutId = IntentTool.getString(intent, "checkout_id", "");
        photoTypes = IntentTool.getParcelableArrayList(intent, "photo_type_list", new ArrayList<>());
        photoExampleUrl = IntentTool.getString(intent, "photo_example_url", "");
        // The default is the field's current value, which is still null on first creation.
        photoTip = IntentTool.getParcelable(intent, "photo_tip", photoTip);

        if (isEdit) {
            // Server photos have to be turned into entities before setNewData so the grids show
            // them.
            buildPhotoEntities(photoTypes);
        }
        rv_photo_group.setAdapter(photoGroupAdapter);
        photoGroupAdapter.setNewData(photoTypes);
        if (photoTip == null || TextUtils.isEmpty(photoTip.getDesc())) {
            marqueeView.setVisibility(View.GONE);
        } else {
            // Line breaks are removed so the tip scrolls as one line.
            marqueeView.setData(photoTip.getDesc().replace("\n", ""));
            marqueeView.setTextColor(0xFFEF7A25);
            marqueeView.setVisibility(View.VISIBLE);
        }

        // Any child click in a group opens the example page, but only when an example url was
        // given.
        photoGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (Util.hasText(photoExampleUrl)) {
                BltRouterManager.startActivity(this, "/main/common_web_page", "url", photoExampleUrl);
            }
        });
    }

    /**
     * Builds the handler for one photo grid; every handler shares this activity's upload and
     * deletion state.
     */
    public PhotoOperatorHandler createPhotoOperatorHandler(@NotNull final FragmentActivity activity, @NotNull PhotoGridView.PhotoAdapter photoAdapter, int photoTypeIndex, int maxCount) {
        return new PhotoOperatorHandler(activity, photoAdapter, photoTypeIndex, maxCount);
    }

    /**
     * Sends photos picked or retried in its grid to uploadPhoto and records removed server photos
     * in deletedPhotoIds.
     */
    public class PhotoOperatorHandler extends PhotoGridView.SimpleOperatorHandler {

        private final PhotoGridView.PhotoAdapter photoAdapter;

        public PhotoOperatorHandler(@NotNull FragmentActivity activity, @NotNull PhotoGridView.PhotoAdapter photoAdapter, int photoTypeIndex, int maxCount) {
            super(activity, photoAdapter);
            this.photoAdapter = photoAdapter;
            setMaxCount(maxCount);
        }

        @Override
        public void onPhotosSelected(@NotNull List<PhotoEntity> selectedPhotos, @Nullable PhotoGroupEntity photoGroupEntity) {
            // Without a group entity the group id is "1"; it is stored as extra2 and passed along
            // with the upload.
            String groupId = photoGroupEntity == null ? "1" : String.valueOf(photoGroupEntity.getGroupId());
            // 设置extra2
            for (PhotoEntity photo : selectedPhotos) {
                photo.setExtra2(groupId);
                uploadPhoto(photoAdapter, photo);
            }
        }

        @Override
        public void onAddClick(@Nullable PhotoGroupEntity photoGroupEntity) {
            super.onAddClick(photoGroupEntity);
        }

        /**
         * Gathers the image paths of photo items only, skipping group headers, and opens the
         * preview on the clicked one. The position counts headers too, so it is compared with the
         * raw list index; if it points at a header the current path stays null.
         */
        @Override
        public void onPhotoClick(int position) {
            String currentPhotoPath = null;
            ArrayList<String> photoPaths = new ArrayList<>();

            List<Object> photoItems = photoAdapter.getCurrentList();
            for (int i = 0; i < photoItems.size(); i++) {
                Object photoItem = photoItems.get(i);
                // 跳过分组item
                if (photoItem instanceof PhotoEntity) {
                    PhotoEntity curPhotoEntity = (PhotoEntity) photoItem;
                    photoPaths.add(curPhotoEntity.getImagePath());
                    if (position == i) {
                        currentPhotoPath = curPhotoEntity.getImagePath();
                    }
                }
            }

            Intent intent = new Intent(UploadPhotoActivity.this, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", currentPhotoPath);
            intent.putExtra("intent_show_delete", "false");
            intent.putExtra("intent_img_list", photoPaths);
            UploadPhotoActivity.this.startActivity(intent);
        }

        /**
         * Walks back from the item before positionStart to the nearest header and returns its
         * group id, or "1" when there is none. For [G(5), P, P] and position 2 it returns "5".
         */
        private String findGroupNumber(int positionStart) {
            String groupNumber = "1";
            if (positionStart > 0) {
                for (int i = positionStart - 1; i >= 0; i--) {
                    Object prevItem = photoAdapter.getItem(i);
                    if (prevItem instanceof PhotoGroupEntity) {
                        PhotoGroupEntity photoGroupEntity = (PhotoGroupEntity) prevItem;
                        groupNumber = String.valueOf(photoGroupEntity.getGroupId());
                        break;
                    }
                }
            }
            return groupNumber;
        }

        @Override
        public void onRetryClick(int position) {
            // The group is looked up again so the retry carries the same extra2 as a fresh
            // selection.
            String groupId = findGroupNumber(position);

            Object photoItem = photoAdapter.getItem(position);
            if (photoItem instanceof PhotoEntity) {
                PhotoEntity photoEntity = (PhotoEntity) photoItem;
                photoEntity.setExtra2(groupId);
                uploadPhoto(photoAdapter, photoEntity);
            }
        }

        @Override
        public void onPhotoRemoved(int position, @NotNull PhotoEntity photoEntity) {
            super.onPhotoRemoved(position, photoEntity);
            // Only photos that came from the server have an "id"; new photos just leave the grid
            // and drop out of collectNewUploadPhotos at the next sync.
            String deletePhotoId = photoEntity.getExtras().get("id");
            if (!TextUtils.isEmpty(deletePhotoId)) {
                deletedPhotoIds.add(deletePhotoId);
            }
        }
    }
}
