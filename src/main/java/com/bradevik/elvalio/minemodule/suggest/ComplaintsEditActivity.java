/*
 * Submission runs as a chain. submit checks the text and turns the grid's items into path strings.
 * uploadPhotoAt uploads them strictly in order, each success calling itself with index + 1 and the
 * growing result list. saveEdit sends the text with those results once the index passes the end.
 * The progress dialog shown in submit stays up through the whole chain and is closed by whichever
 * outcome ends it: onSaved on success, showFailure on a non-zero code, showRequestError on a
 * thrown error. Any failure stops the chain, so no later photo is uploaded.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.UploadPhotoResultBean;
import com.bradevik.elvalio.minemodule.config.MineApis;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Adds text and photos to a complaint already submitted (App401/User/editComplain). The photos are
 * uploaded one by one first (App401/User/uploadFeedbackTempImg.html); the screen closes with
 * RESULT_OK once the addition is saved.
 */
@Route(path = "/mine/editComplaintPage")
public class ComplaintsEditActivity extends BaseActivity {
    /**
     * Read from the intent under ComplaintsDetailActivity's key and passed unchanged to
     * editComplain.
     */
    public String feedbackId;
    public EditText contentView;
    public BltPhotoGridView photoGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_edit);
        feedbackId = getIntent().getStringExtra(ComplaintsDetailActivity.EXTRA_FEEDBACK_ID);
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        StatusBarUtil.fitStatusBar(this, toolbar);
        toolbar.addTextMenu("提交");
        toolbar.setMenuClickListener((view, menuId) -> submit());
        contentView = findViewById(R.id.et_content);
        photoGrid = findViewById(R.id.blt_photo_grid_viwe_photos);
        photoGrid.setSpanCount(4);
        // The caller may set the cap; without "image_count" it is 9.
        photoGrid.setMaxCount(getIntent().getIntExtra("image_count", 9));
        photoGrid.setCanAddPicture(this, true);
        photoGrid.setOnItemClickListener(new BltPhotoGridView.OnItemClickListener() {
            @Override
            public void onViewClick(View view) {
                // Asks the picker only for the free slots, e.g. a cap of 9 with 3 photos already
                // in the grid allows 6 more; the picked paths are appended.
                new BltPhotoPicker(photoGrid.getMaxCount() - photoGrid.getData().size(), true)
                        .start(ComplaintsEditActivity.this, paths -> {
                            photoGrid.addDataList(paths);
                            return Unit.INSTANCE;
                        });
            }

            @Override
            public void onItemClick(View view, int position, Object model) {
            }
        });
    }

    public final void submit() {
        String content = contentView.getText().toString().trim();
        // The text is required even when photos are present; whitespace alone is empty after trim.
        if (content.isEmpty()) {
            SnackbarUtil.showSnackbar(this, "请输入补充内容", Prompt.WARNING);
            return;
        }
        showProgressWithMessage("正在提交...");
        List<Object> photos = photoGrid.getData();
        List<String> paths = new ArrayList<>();
        // Each grid item's toString is used as a local file path in uploadPhotoAt.
        for (Object photo : photos) {
            paths.add(photo.toString());
        }
        // Starts at index 0 with a fresh result list; with no photos this goes straight to
        // saveEdit.
        uploadPhotoAt(paths, new ArrayList<>(), 0, content);
    }

    /** Uploads the photo at index, then the next; past the end, saves the addition. */
    public final void uploadPhotoAt(List<String> paths, List<UploadPhotoResultBean> results, int index, String content) {
        // Recursion ends here, e.g. with 2 paths, indices 0 and 1 upload and the call with index 2
        // saves.
        if (index >= paths.size()) {
            saveEdit(content, results);
            return;
        }
        File file = new File(paths.get(index));
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Each file goes as the single multipart field img_file, under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("img_file", file.getName(), body);
        MineApis.getService().uploadFeedbackImage(part)
                .compose(lifecycleTransformer())
                .subscribe(result -> {
                    // Code 0 means the photo was accepted; results are appended in upload order,
                    // so the saved list follows the grid's order.
                    if (result.getCode() == 0) {
                        results.add(result.getResult());
                        uploadPhotoAt(paths, results, index + 1, content);
                    } else {
                        showFailure(result.getMsg());
                    }
                }, this::showRequestError);
    }

    public final void saveEdit(String content, List<UploadPhotoResultBean> photos) {
        // Results go as one JSON array of upload beans; with no photos, null is passed instead of
        // an empty array.
        String imageInfo = photos.isEmpty() ? null : GsonUtil.getGson().toJson(photos);
        MineApis.getService().editComplain(feedbackId, content, imageInfo)
                .compose(lifecycleTransformer())
                .subscribe(this::onSaved, this::showRequestError);
    }

    private void onSaved(HttpResultBase<String> result) {
        // Only code 0 closes the screen, and RESULT_OK is set only here.
        if (result.getCode() == 0) {
            dismissProgressDialog();
            setResult(RESULT_OK);
            finish();
        } else {
            showFailure(result.getMsg());
        }
    }

    private void showFailure(String msg) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, msg, Prompt.WARNING);
    }

    private void showRequestError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showRequestError(this);
    }
}
