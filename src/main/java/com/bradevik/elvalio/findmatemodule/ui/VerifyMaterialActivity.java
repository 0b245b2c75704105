/*
 * Lets the user assemble up to five identity-verification photos in a four-column grid and return
 * them to the calling screen. photoList is the shared model: it holds photo paths or URLs, plus an
 * add tile and a sample tile that act as placeholders. It is seeded from intent extras and grown
 * by camera or gallery results. It shrinks through PicDelete events received over EventBus.
 * Confirming strips the placeholders, collects the ids of deleted remote photos, and sets a
 * RESULT_OK intent carrying both.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.findmatemodule.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * description: 身份认证选择材料页面
 */
public class VerifyMaterialActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;    //表格
    @BindView(R.id.tool_bar)
    public SimpleToolbar toolBar;               //标题栏

    /**
     * The same list instance backs the adapter and is mutated in place. Callers then call setData
     * or notifyDataSetChanged to refresh the grid.
     */
    private final ArrayList<String> photoList = new ArrayList<>();
    private SampleAdapter adapter;
    /**
     * Collects only removed entries whose URL contains "http". Locally picked files never go in
     * here.
     */
    private final List<String> deletedUrls = new ArrayList<>();
    /**
     * Parsed from the "auth_photo_list" extra. Confirm uses it to map deleted URLs back to ids.
     */
    private List<TopicRes> topicList=new ArrayList<>();
    private String delAuthInfoId;


    private void setupGrid() {
        // initData must run first. An empty list gets both the add and sample tiles, and a seeded
        // list gets only the add tile in front.
        if (!Util.isNotEmpty(photoList)) {
            photoList.add(0, PickConfig.ADD_PHOTO_ITEM);
            photoList.add(1, AppConstant.SAMPLE_PHOTO_ITEM);
        }else {
            photoList.add(0, PickConfig.ADD_PHOTO_ITEM);
        }

        GridLayoutManager glm = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(glm);
        adapter = new SampleAdapter(this, photoList, previewClickListener, addClickListener, "verify_material");
        mRecyclerView.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    private void onAddPhotoClick(View view) {
        int maxSelectCount;
        // The limit depends on which placeholders are present. [add, sample] gives 7 − 2 = 5, and
        // [add, p1, p2] gives 6 − 3 = 3. The grid therefore never holds more than five photos.
        if (photoList.contains(AppConstant.SAMPLE_PHOTO_ITEM)) {
            maxSelectCount = 7 - photoList.size();
        } else {
            maxSelectCount = 6 - photoList.size();
        }
        if (maxSelectCount <= 0) {
            ToastUtil.showTip("最多只能选取5张照片哦~");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        BltBottomChoiceDialog dialog = new BltBottomChoiceDialog();
        dialog.setChoices(Arrays.asList("拍照", "从相册中选取"));
        dialog.setTitle("请选择");
        dialog.showWithDefaultTag(getSupportFragmentManager());
        // The limit is captured now, so the later choice uses the count from the moment the dialog
        // opened.
        dialog.setItemClickListener((dialog1, which) -> onChoiceSelected(maxSelectCount, dialog1, which));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onChoiceSelected(int maxSelectCount, BltBottomChoiceDialog dialog1, int which) {
        // Index 0 is the camera choice ("拍照"). Any other index opens the gallery.
        if (which == 0) {
            takePhoto();
        } else {
            pickFromGallery(maxSelectCount);
        }

        dialog1.dismissSafely();
    }

    public View.OnClickListener addClickListener = view -> onAddPhotoClick(view);

    @SensorsDataInstrumented
    private void onPhotoClick(View view) {
        String imgPath = (String) view.getTag(R.id.pick_image_path);

        Intent intent = new Intent();
        intent.setClass(this, PickPhotoPreviewActivity.class);
        intent.putExtra("intent_img_path", imgPath);
        // The whole list goes to the preview, placeholders included, along with the path of the
        // tapped photo.
        intent.putExtra("intent_img_list", photoList);
        intent.putExtra("intent_show_delete", "yes");
        intent.putExtra("intent_show_set_main_pic", "yes");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public View.OnClickListener previewClickListener = view -> onPhotoClick(view);

    private void pickFromGallery(int maxSelectCount) {
        new BltPhotoPicker(maxSelectCount, true).start(this, this::onPhotosSelected);
    }

    private void takePhoto() {
        BltPhotoPicker bltPhotoPicker = new BltPhotoPicker(1, true);
        bltPhotoPicker.takePhoto(this, this::onCameraResult);
    }

    /**
     * Appends the picks, and drops the sample tile if anything was picked. Once the list passes
     * five entries, the add tile is removed too: [add, p1, p2, p3] plus two picks gives six
     * entries, so the add tile goes and five photos remain. Returns Unit because the picker takes
     * a Kotlin function.
     */
    private Unit onPhotosSelected(List<String> strings) {
        photoList.addAll(strings);
        if (Util.isNotEmpty(strings)) {
            photoList.remove(AppConstant.SAMPLE_PHOTO_ITEM);
        }
        if (photoList.size() > 5) {
            photoList.remove(PickConfig.ADD_PHOTO_ITEM);
        }
        adapter.setData(photoList);
        return Unit.INSTANCE;
    }

    /**
     * Only a successful capture changes the list. With [add, p1…p4] plus a new photo there are six
     * entries, and remove(0) drops whatever sits at index 0.
     */
    private Unit onCameraResult(Boolean isSuccess, File file) {
        if (isSuccess) {
            photoList.add(file.getAbsolutePath());
            photoList.remove(AppConstant.SAMPLE_PHOTO_ITEM);
            if (photoList.size() >= 6) {
                photoList.remove(0);
            }
            adapter.setData(photoList);
        }
        return Unit.INSTANCE;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String  authPhotoIdlist= intent.getStringExtra("auth_photo_list");
            // Direct URLs take priority. The image URLs in topicList are used only when no URL
            // list was passed. topicList is parsed either way and later drives the id lookup.
            ArrayList<String> authPhotoUrl = intent.getStringArrayListExtra("auth_photo_url");
            topicList=JSON.parseArray(authPhotoIdlist, TopicRes.class);
            if (Util.isNotEmpty(authPhotoUrl)){
                photoList.addAll(authPhotoUrl);
            }
            else if (Util.isNotEmpty(topicList)){
                for (TopicRes topicRes:topicList) {
                    photoList.add(topicRes.getImgurl());
                }
            }
            delAuthInfoId=intent.getStringExtra("del_authinfo_id");
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick(R.id.btn_material_confirm)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_material_confirm) {
            if (Util.isNotFastClick()) {
                // Each topicList entry whose image URL matches a deleted URL adds its id and a
                // comma. With ids 11 (A) and 12 (B), deleting B gives "12,". Any incoming
                // delAuthInfoId is then appended, for example "12,7".
                StringBuilder authInfoDeteles= new StringBuilder();
                if (Util.isNotEmpty(topicList)&&Util.isNotEmpty(deletedUrls)){
                    for (TopicRes topicRes:topicList) {
                        for (String deletedUrl : deletedUrls) {
                            if (topicRes.getImgurl().equals(deletedUrl)){
                                authInfoDeteles.append(topicRes.getId()).append(",");
                            }
                        }
                    }
                }
                if (Util.hasText(delAuthInfoId)){
                    authInfoDeteles.append(delAuthInfoId);
                }

                // remove(Object) removes only the first occurrence of each placeholder. The result
                // list should then hold only photo paths and URLs.
                photoList.remove(PickConfig.ADD_PHOTO_ITEM);
                photoList.remove(AppConstant.SAMPLE_PHOTO_ITEM);
                Intent intent = new Intent();
                if (Util.hasText(authInfoDeteles.toString())) {
                    intent.putExtra("del_authinfo_id",authInfoDeteles.toString());
                }
                intent.putExtra("auth_photo_list",photoList);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_material);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, which keeps PicDelete events
        // flowing while the screen exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        initData();
        setupGrid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PicDelete picDelete) {
        // Only events whose target is "pic_delete" are acted on. pos is an index into photoList,
        // placeholders included.
        if (picDelete != null && "pic_delete".equals(picDelete.getTarget())) {
            int pos = picDelete.getPos();
            String pic_url = picDelete.getPic_url();
            if (pos == PickConfig.DELETE_ALL_POSITION) {
                photoList.clear();
            } else {
                photoList.remove(pos);
            }
            // These steps restore the placeholders: a lone add tile gets the sample tile back, and
            // an empty list gets both tiles again.
            if (photoList.size() == 1 && PickConfig.ADD_PHOTO_ITEM.equals(photoList.get(0))) {
                photoList.add(1, AppConstant.SAMPLE_PHOTO_ITEM);
            }
            if (photoList.size() == 0) {
                photoList.add(0, PickConfig.ADD_PHOTO_ITEM);
                photoList.add(1, AppConstant.SAMPLE_PHOTO_ITEM);
            }
            adapter.notifyDataSetChanged();
            // Remote photos are remembered so that confirm can report their ids for deletion.
            if (pic_url.contains("http")){
                deletedUrls.add(pic_url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.isNotEmpty(photoList)) {
            // With four or fewer entries, the add tile is put back in front unless
            // PickUtils.isAppResUri accepts the first entry. An empty list gets both placeholders.
            if (photoList.size() <= 4 && !PickUtils.isAppResUri(photoList.get(0))) {
                photoList.add(0, PickConfig.ADD_PHOTO_ITEM);
                adapter.notifyDataSetChanged();
            }
        } else {
            photoList.add(0, PickConfig.ADD_PHOTO_ITEM);
            photoList.add(1, AppConstant.SAMPLE_PHOTO_ITEM);
            adapter.notifyDataSetChanged();
        }
    }
}
