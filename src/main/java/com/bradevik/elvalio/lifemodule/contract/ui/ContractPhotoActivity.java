/*
 * Shows the photos attached to a lease in a grid and, when the injected edit_able value is "1",
 * lets the user add, remove and save them. onCreate injects the two string fields before initView
 * runs. initView fills the grid from a parcelable list in the intent or from the photo_list JSON,
 * and it installs an upload handler that records removed server photos in deletePhotoIds. A save
 * runs submit, then any pending uploads, then collectNewPhotoPaths, then savePhotos, which sends
 * the new paths and the removed ids in one request and clears the ids on success.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.PhotoGridView;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@WakeAppFromOuter(source = "/BLTContractModule/contractPhotoPage", target = "/life/lease_photo")
@Route(path = "/life/lease_photo")
public class ContractPhotoActivity extends BaseActivity {

    @BindView(R2.id.gv_photo)
    PhotoGridView gvPhoto;

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    @BindView(R2.id.tv_save)
    TextView tvSave;

    /**
     * Only the exact string "1" turns on editing. The empty default, null or any other value
     * leaves the grid read-only and hides the save button.
     */
    @Inject(name = "edit_able")
    public String editAble = "";

    /**
     * A JSON array of ContractPhotoBean, read only when the intent's parcelable photo_list is
     * empty or absent. It shares the photo_list key with that extra.
     */
    @Inject(name = "photo_list")
    public String photoList = "";
    /**
     * Created in initView. submit dereferences it, so submit cannot run before initView.
     */
    public AutoUploadOperatorHandler uploadHandler;
    /**
     * New photo paths to send with the next save. It is null until the first collect and is
     * emptied at the start of every submit.
     */
    public List<String> photoPaths;

    private void openServiceCenter(View view, int index) {
        Bundle bundle = new Bundle();
        // Passes the stored contract id, or an empty string if none is stored, together with
        // entrance "4".
        bundle.putString("contract_id", (String) SharedPreUtil.getUserInfo("contract_id", ""));
        bundle.putString("entrance", "4");
        BltRouterManager.startActivity(this, "/mine/service_center", bundle);
    }

    /**
     * Starts the save flow, then reports the click to the Sensors analytics helper.
     */
    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initView() {
        // The contact menu item appears only when CityUtil.isKeyCity returns true.
        if (CityUtil.isKeyCity()) {
            this.toolBar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            this.toolBar.setMenuClickListener((view, index) -> {
                openServiceCenter(view, index);
            });
        }
        // A non-empty parcelable list takes priority, and the JSON string is parsed only as a
        // fallback. If both are empty, the grid starts empty.
        ArrayList list = getIntent().getExtras().getParcelableArrayList("photo_list");
        if (Util.isListNotEmpty(list)) {
            this.gvPhoto.getPhotoAdapter().addPhotos(null, list);
        } else if (Util.isNotEmpty(this.photoList)) {
            // The TypeToken keeps the generic element type, so Gson returns each item as a
            // ContractPhotoBean.
            List<ContractPhotoBean> photoBeans = (List) GsonUtil.getGson().fromJson(this.photoList, new TypeToken<List<ContractPhotoBean>>() {
            }.getType());
            ArrayList photoEntities = new ArrayList();
            for (ContractPhotoBean contractPhotoBean : photoBeans) {
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setStatus(3);
                photoEntity.setCanDelete("1".equals(this.editAble));
                // Existing photos carry their URL in extra1 and their server id in extra2. The
                // removal hook below counts a photo as stored on the server only when both are
                // set.
                photoEntity.setImageUri(Uri.parse(contractPhotoBean.getPhoto_url()));
                photoEntity.setImagePath(contractPhotoBean.getPhoto_url());
                photoEntity.setCanUpload(false);
                photoEntity.setExtra1(contractPhotoBean.getPhoto_url());
                photoEntity.setExtra2(contractPhotoBean.getId());
                photoEntities.add(photoEntity);
            }
            this.gvPhoto.getPhotoAdapter().addPhotos(null, photoEntities);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the save button takes up space only in edit
        // mode.
        this.tvSave.setVisibility("1".equals(this.editAble) ? 0 : 8);
        this.tvSave.setOnClickListener(view -> {
            onSubmitClick(view);
        });
        // Subclassed so that removing a photo also queues its server id for deletion. A photo
        // missing either extra is only removed from the grid.
        AutoUploadOperatorHandler autoUploadOperatorHandler = new AutoUploadOperatorHandler(this, this.gvPhoto.getPhotoAdapter()) {
            @Override
            public void onPhotoRemoved(int position, @NotNull PhotoEntity photoEntity) {
                super.onPhotoRemoved(position, photoEntity);
                // Photos already stored on the server are remembered for deletion on save
                if (Util.isNotEmpty(photoEntity.getExtra1()) && Util.isNotEmpty(photoEntity.getExtra2())) {
                    if (ContractPhotoActivity.this.deletePhotoIds == null) {
                        ContractPhotoActivity.this.deletePhotoIds = new StringBuilder();
                    }
                    // Each id is followed by a comma, so removing photos 12 and 15 leaves
                    // "12,15,". savePhotos trims the final comma.
                    ContractPhotoActivity.this.deletePhotoIds.append(photoEntity.getExtra2()).append(",");
                }
            }
        };
        this.uploadHandler = autoUploadOperatorHandler;
        // The handler holds at most nine photos, and adding, deleting and the camera cell all
        // follow the same edit flag.
        autoUploadOperatorHandler.setMaxCount(9);
        this.uploadHandler.setDeleteEnabled("1".equals(this.editAble));
        this.uploadHandler.setAddEnabled("1".equals(this.editAble));
        this.gvPhoto.getPhotoAdapter().setShowCamera("1".equals(this.editAble));
        this.gvPhoto.setOperatorHandler(this.uploadHandler);
        this.gvPhoto.setScrollEnable(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contract_photo);
        // Injection happens after setContentView and before initView, because initView reads
        // editAble and photoList.
        InjectProcessor.injectActivity(this);
        initView();
    }

    public final void submit() {
        // One map serves both the immediate path and the upload callback, so both send the same
        // request.
        final Map<String, Object> map = new HashMap<>();
        List<String> list = this.photoPaths;
        if (list != null) {
            // Emptied first because collectNewPhotoPaths only appends, so paths from an earlier
            // save would otherwise be sent again.
            list.clear();
        }
        // When nothing is pending, the save goes out at once. Otherwise it waits for the upload
        // listener.
        if (this.uploadHandler.allUploaded()) {
            collectNewPhotoPaths();
            savePhotos(map);
        } else {
            this.uploadHandler.uploadAll();
            this.uploadHandler.setListener(new AutoUploadOperatorHandler.UploadListener() {
                @Override
                public void onSuccess() {
                    ContractPhotoActivity.this.collectNewPhotoPaths();
                    ContractPhotoActivity.this.savePhotos(map);
                    // The listener is removed after each outcome, so a later upload round does not
                    // repeat this save.
                    ContractPhotoActivity.this.uploadHandler.setListener(null);
                }

                @Override
                public void onFail(@NotNull String msg) {
                    // On failure nothing is sent, the progress dialog is closed and the handler's
                    // message is shown.
                    ContractPhotoActivity.this.uploadHandler.setListener(null);
                    ContractPhotoActivity.this.dismissProgressDialog();
                    ToastUtil.showError(msg);
                }
            });
        }
    }

    public final void collectNewPhotoPaths() {
        // Without a handler there is nothing to collect, and photoPaths is left unchanged.
        if (this.uploadHandler == null) {
            return;
        }
        if (this.photoPaths == null) {
            this.photoPaths = new ArrayList();
        }
        List<String> pendingPaths = this.uploadHandler.getUploadedPhotoPaths();
        for (int i = 0; i < pendingPaths.size(); i++) {
            String path = pendingPaths.get(i);
            // Paths starting with "http" are skipped. From a list holding one such path and
            // "a/1.jpg", only "a/1.jpg" is appended.
            if (!path.startsWith("http")) {
                this.photoPaths.add(path);
            }
        }
    }
    /**
     * Comma-terminated ids of removed server photos. It is created on the first removal and
     * emptied only after a successful save, so the ids survive a failed save.
     */
    public StringBuilder deletePhotoIds;
    public final void savePhotos(Map<String, Object> map) {
        // An empty grid stops the save with a warning before the progress dialog is shown.
        if (this.gvPhoto.getPhotoAdapter().getPhotos().size() <= 0) {
            SnackbarUtil.showSnackbar(this, "你还没有租约照片哦", Prompt.WARNING);
            return;
        }
        // The contains check ensures at least one id was appended. Dropping the last character
        // turns "12,15," into "12,15".
        if (Util.isNotEmpty(this.deletePhotoIds) && this.deletePhotoIds.toString().contains(",")) {
            // Drop the trailing comma
            map.put("delete_photo_ids", this.deletePhotoIds.substring(0, this.deletePhotoIds.length() - 1));
        }
        // New paths are sent as a JSON array string, and only when the list is non-empty. With no
        // removals and no new paths, the map goes out empty.
        if (Util.isListNotEmpty(this.photoPaths)) {
            map.put("photo_list", GsonUtil.getGson().toJson(this.photoPaths));
        }
        showProgressWithMessage("正在保存...");
        // Both keys travel in a single uploadNewContractPhoto call on LifeApiService.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).uploadNewContractPhoto(map).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String str) {
                // The ids are cleared only here, so a failed request keeps them for the next
                // attempt. photoPaths is cleared at the next submit instead.
                if (ContractPhotoActivity.this.deletePhotoIds != null && ContractPhotoActivity.this.deletePhotoIds.length() > 0) {
                    ContractPhotoActivity.this.deletePhotoIds.setLength(0);
                }
                ToastUtil.showSuccess("保存成功");
            }
        });
    }
}
