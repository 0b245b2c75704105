/*
 * Lets the user pick up to nine lease photos for one contract and submit them as a multipart
 * upload. initView reads the contract id and wires the photo grid; the grid's add tile opens a
 * picker and its photo tiles open a preview screen. Deletions come back as EventBus PicDelete
 * events, so registration in onCreate and unregistration in onDestroy bracket the screen's life.
 * The commit button turns grid paths into files, then into numbered form parts, and
 * uploadContractPhotos sends them; both response handlers close the progress dialog it opened.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RenewalUploadImgActivity extends BaseActivity implements View.OnClickListener {
    public static final String CONTRACT_ID_EXTRA = "contractId";

    public BltPhotoGridView photoGrid;
    public Button commitButton;
    public TextView titleView;

    public String contractId;
    public String renewalNote = "";
    public String entrance;

    /**
     * Code 0 counts as success: the screen returns RESULT_OK and closes. Any other code shows the
     * server's message and leaves the photos in place so the user can submit again.
     */
    private void handleUploadResult(HttpResultBase resultBase) {
        dismissProgressDialog();
        if (resultBase.getCode() == 0) {
            SnackbarUtil.showSnackbar(RenewalUploadImgActivity.this, "提交成功", Prompt.SUCCESS);
            setResult(RESULT_OK);
            finish();
        } else {
            SnackbarUtil.showSnackbar(RenewalUploadImgActivity.this, resultBase.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Transport or parse failures land here; the dialog must still be dismissed or it would stay
     * on screen.
     */
    private void handleUploadError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(RenewalUploadImgActivity.this, getString(R.string.net_error), Prompt.WARNING);
    }

    /**
     * Names each part with the prefix plus its list index and uses the file's own name as the
     * filename. For example, files a.jpg and b.jpg with prefix contract_photo_list become parts
     * contract_photo_list[0] and contract_photo_list[1]. Every part is typed image/jpg whatever
     * the file's extension.
     */
    public final List<MultipartBody.Part> buildPhotoParts(List<File> files, String prefix) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int index = 0; index < files.size(); index++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), files.get(index));
            parts.add(MultipartBody.Part.createFormData(
                    prefix + "[" + index + "]",
                    files.get(index).getName(),
                    requestBody
            ));
        }
        return parts;
    }

    /**
     * Shows a progress dialog before the request. The call is composed with the base activity's
     * lifecycle transformer, and its outcome is routed to handleUploadResult or handleUploadError,
     * each of which dismisses that dialog.
     */
    public final void uploadContractPhotos(String contractId,
                                      String renewalNote,
                                      String source,
                                      List<MultipartBody.Part> photoParts) {
        showProgressWithMessage("请求中...");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .uploadContractPhotos(contractId, renewalNote, source, photoParts)
                .compose(lifecycleTransformer())
                .subscribe(this::handleUploadResult, this::handleUploadError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_uploadimg);

        initView();

        // Read after initView; this value is passed to the upload as its source argument and may
        // be null when the extra is absent.
        entrance = getIntent().getStringExtra("entrance");

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void initView() {
        Intent intent = getIntent();
        // contractId stays null when no intent or extra is present, and it is sent as is.
        if(null != intent) {
            contractId = intent.getStringExtra(CONTRACT_ID_EXTRA);
        }

        photoGrid = (BltPhotoGridView) findViewById(R.id.rv_photos);
        commitButton = (Button) findViewById(R.id.bt_commit_img);
        titleView = (TextView) findViewById(R.id.tv_renewal_upload_title);

        commitButton.setOnClickListener(this);
        // The grid holds at most nine photos in four columns; these limits match the hard-coded 9
        // in the picker and the title.
        photoGrid.setCanAddPicture(RenewalUploadImgActivity.this, true);
        photoGrid.setSpanCount(4);
        photoGrid.setMaxCount(9);
        photoGrid.setOnItemClickListener(new BltPhotoGridView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p, Object item) {
                Intent intent = new Intent(v.getContext(), PickPhotoPreviewActivity.class);
                intent.putExtra("intent_img_path", item.toString());
                intent.putExtra("intent_show_delete", "yes");
                // The preview gets a copy of the current path list and is asked to offer deletion;
                // deletions come back through onEventMainThread.
                intent.putExtra("intent_img_list", new ArrayList<String>(photoGrid.getData()));
                startActivity(intent);
            }

            @Override
            public void onViewClick(View view) {
                // Only allow picking as many photos as are still free out of 9
                BltPhotoPicker picker = new BltPhotoPicker(9-photoGrid.getData().size(), true);
                picker.start(RenewalUploadImgActivity.this, paths -> {
                    photoGrid.addDataList(paths);

                    // Keeps the title counter in step with the grid, for example showing 5/9 after
                    // five photos.
                    titleView.setText(String.format("提交租约照片%d/9", photoGrid.getData().size()));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tracking call runs on every path, including the early return when no photo is
        // chosen.
        if (v.getId() == R.id.bt_commit_img) {
            List<String> photoList = photoGrid.getData();
            if(!Util.isNotEmpty(photoList)){
                ToastUtil.showToast("请先选择需上传图片");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            List<File> photos = new ArrayList<>(photoList.size());
            for (String path : photoList) {
                photos.add(new File(path));
            }
            List<MultipartBody.Part> photoParts = buildPhotoParts(photos, "contract_photo_list");
            uploadContractPhotos(contractId, renewalNote, entrance, photoParts);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With this EventBus, the method name makes delivery happen on the main thread, so the grid
     * and title can be touched directly. Events whose target is not pic_delete are ignored.
     */
    public void onEventMainThread(PicDelete picDelete) {
        if(picDelete != null) {
            if("pic_delete".equals(picDelete.getTarget())){
                photoGrid.removeItem(RenewalUploadImgActivity.this, picDelete.getPic_url());
                titleView.setText(String.format("提交租约照片%d/9", photoGrid.getData().size()));
            }
        }
    }

}
