/*
 * Lets the user compose a roommate-wanted topic with location, rent, check-in date, description,
 * roommate requirement, personal labels and up to ten photos, or edit an existing topic when a
 * topic_id extra is present. Publishing runs as a chain: validateInput, then local photos are
 * compressed on an IO thread, then uploaded with FileUploader, and finally publishTopic sends
 * createTopic with the uploaded file names and the ids of removed server photos. The photoPaths
 * list is shared by SampleAdapter, the preview screen's intent and the PicDelete EventBus handler;
 * its first entry is normally the add-photo placeholder. Picker results (camera, gallery, address,
 * labels) return through onActivityResult and are matched by request code.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploadFileBean;
import com.elvalio.uploader.UploaderResultListener;
import com.elvalio.uploader.exception.ClientException;
import com.elvalio.uploader.exception.ServiceException;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ImageUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicDetail;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/findmate/publish_qiuzu_tiezi")
public class PublishQiuzuTopicActivity extends BaseActivity implements View.OnClickListener, OnTimeChooseListener {

    /**
     * Request code for the address picker, 12 * 100 + 3 = 1203; onActivityResult matches it by
     * this constant, while the other screens use literal codes 3, 4, 84 and 21793.
     */
    private static final int REQUEST_ADDRESS_CHOICE = 12 * 100 + 3;

    /**
     * The views below are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;

    @BindView(R.id.rv_topic_photos)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_topic_pos_desc)
    public TextView tv_topic_pos_desc;

    @BindView(R.id.et_rent)
    public EditText et_rent;

    @BindView(R.id.tv_checkin_date_desc)
    public TextView tv_checkin_date_desc;

    @BindView(R.id.et_topic_content)
    public EditText et_topic_content;

    @BindView(R.id.tv_topic_mine_label)
    public TextView tv_topic_mine_label;

    @BindView(R.id.mine_labels_ll)
    public LinearLayout mine_labels_ll;

    @BindView(R.id.rb_posted_all)
    public RadioButton rb_posted_all;

    @BindView(R.id.rb_posted_nan)
    public RadioButton rb_posted_nan;

    @BindView(R.id.rb_posted_nv)
    public RadioButton rb_posted_nv;

    /**
     * Overwritten by the address picker result; publishTopic looks it up in the local city
     * database only when cityCode is empty.
     */
    private String defaultCityCode = "021";
    /**
     * Set only by fillTopicDetail, so it is non-empty only in edit mode, where it takes precedence
     * for city_id.
     */
    private String cityCode;
    private String cityName;
    private String provinceName;
    private String lon;
    private String lat;
    private String areaId;
    private String topicType;
    private String entrance;
    private SampleAdapter photoAdapter;

    /**
     * Index 0 normally holds the PickConfig.ADD_PHOTO_ITEM add-button placeholder, so every size check on this
     * list counts that entry too.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Paths removed through PicDelete events; publishTopic matches them against topicPhotos image
     * URLs to build del_photo_id.
     */
    private List<String> removedImageUrls = new ArrayList<>();
    /**
     * Assigned in onCreate before initView and initData, which both depend on it through label
     * drawing and adapter creation.
     */
    private Context context;
    /**
     * Target file of the most recent camera capture, read back when request code 3 returns.
     */
    private File cameraFile;
    /**
     * Comma-separated label strings; showMineLabels joins tags and customTags with a comma before
     * splitting.
     */
    private String tags;
    private String customTags;

    /**
     * Snapshots taken by fillTopicDetail; the publish click compares the current form against them
     * to build changedItems.
     */
    private String originalRentAmount;
    private String originalRoommateReq;
    private String originalDescribe;
    /**
     * Holds a display label such as 男女不限, not the numeric code; publishTopic uses a local variable
     * of the same name for the code.
     */
    private String roommateReq;
    private String changedItems;
    private String topicId;
    /**
     * Server photo records of the edited topic; each carries the id that del_photo_id needs and
     * the URL that appears in photoPaths.
     */
    private List<TopicRes> topicPhotos = new ArrayList<>();
    private String topicEntrance;

    /**
     * 添加照片
     */
    private View.OnClickListener addPhotoListener = new View.OnClickListener() {

        // Choice 0 is the camera and any other index opens the gallery; the dialog is dismissed
        // after the permission request starts.
        private void onChoiceSelected(BltBottomChoiceDialog dialog, int which) {
            if (which == 0) {
                requestCameraPermissions();
            } else {
                requestGalleryPermission();
            }
            dialog.dismissSafely();
        }

        @Override
        public void onClick(View view) {
            // The size includes the add placeholder, so a placeholder plus nine photos already
            // reaches the limit of 10.
            if (photoPaths.size() >= 10) {
                ToastUtil.show("最多只能选取10张照片哦~");
                return;
            }
            BltBottomChoiceDialog bltBottomChoiceDialog = new BltBottomChoiceDialog();
            bltBottomChoiceDialog.setChoices(Arrays.asList("拍照", "从相册中选取"));
            bltBottomChoiceDialog.setTitle("请选择");
            bltBottomChoiceDialog.showWithDefaultTag(getSupportFragmentManager());
            bltBottomChoiceDialog.setItemClickListener((dialog, which) -> {
                onChoiceSelected(dialog, which);
            });
        }
    };

    /**
     * 预览大图
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked item's path is read from the view tag R.id.pick_image_path and becomes
            // the first image shown in the preview.
            String tag = (String) view.getTag(R.id.pick_image_path);
            Intent intent = new Intent();
            intent.setClass(context, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", tag);
            // The whole list, placeholder included, is handed to the preview; deletions and
            // main-picture changes made there come back as PicDelete events.
            intent.putExtra("intent_img_list", photoPaths);
            intent.putExtra("intent_show_delete", "yes");
            intent.putExtra("intent_show_set_main_pic", "yes");
            startActivity(intent);
        }
    };

    /**
     * 压缩+上传照片，然后发布
     */
    private void uploadPhotosAndPublish() {
        // Validation runs first, so nothing is compressed or uploaded for an incomplete form.
        if (!validateInput()) {
            return;
        }
        List<File> orginPhotoFiles = new ArrayList<>();
        for (String photoPath : photoPaths) {
            //跳过添加按钮占位图和网络图片
            if (!PickConfig.ADD_PHOTO_ITEM.equals(photoPath)) {
                // Entries with an http or https prefix are server photos loaded in edit mode; they
                // are already stored and are skipped, so only local files are uploaded.
                if (photoPath.startsWith("http://") || photoPath.startsWith("https://")) {
                } else {
                    orginPhotoFiles.add(new File(photoPath));
                }
            }
        }
        // When no local file is present, for example an edit that keeps only server photos,
        // publishing starts at once with an empty name list and no progress dialog.
        if (orginPhotoFiles.isEmpty()) {
            publishTopic(new ArrayList<>());
        } else {
            // This progress dialog is closed in the uploadFiles callbacks on success or failure.
            showDefaultProgress();
            compressAndUpload(orginPhotoFiles, photoFiles -> uploadFiles(photoFiles));
        }
    }

    /**
     * Reads the launch extras, draws the saved labels and, in edit mode, starts the detail
     * request; it must run after initView because fillTopicDetail fills photoAdapter.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read without a presence check, so it may be null; the value is sent unchanged as
            // "type" when publishing.
            topicType = intent.getStringExtra("topic_type");
            if (intent.hasExtra("topic_id")) {
                topicId = intent.getStringExtra("topic_id");
            }
            if (intent.hasExtra("topic_entrance")) {
                topicEntrance = intent.getStringExtra("topic_entrance");
            }
            if (intent.hasExtra("entrance")) {
                entrance = intent.getStringExtra("entrance");
            }
        }

        tags = CommonTool.getTags(context);
        customTags = CommonTool.getCustomTags(context);
        // Labels are drawn if either the tags or the custom tags pass Util.isNotEmpty.
        if (Util.isNotEmpty(this.tags) || Util.isNotEmpty(customTags)) {
            showMineLabels();
        }

        // A non-empty topic_id switches the screen to edit mode and triggers the asynchronous
        // pre-fill.
        if (Util.isNotEmpty(topicId)) {
            loadTopicDetail(topicId, entrance);
        }
    }

    private void initView() {
        initRecyclerView();
    }

    /**
     * 点击发布按钮后验证必填项
     * 验证位置、租金、入住时间、描述和照片
     */
    private boolean validateInput() {
        // Checks run in form order; the first empty field shows a warning snackbar and stops, so
        // only one message appears per click.
        if (TextUtils.isEmpty(tv_topic_pos_desc.getText().toString().trim())) {
            SnackbarUtil.showSnackbar(this, "您还没有选择位置哦~", Prompt.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(et_rent.getText().toString().trim())) {
            SnackbarUtil.showSnackbar(this, "您还没有填写租金哦~", Prompt.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(tv_checkin_date_desc.getText().toString().trim())) {
            SnackbarUtil.showSnackbar(this, "您还没有选择入住时间哦~", Prompt.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(et_topic_content.getText().toString().trim())) {
            SnackbarUtil.showSnackbar(this, "您还没有填写描述哦~", Prompt.WARNING);
            return false;
        }
        // The placeholder is counted, so a list holding only the add button has size 1 and fails
        // this check.
        if (photoPaths.size() <= 1) {
            SnackbarUtil.showSnackbar(this, "您还没有添加照片哦~", Prompt.WARNING);
            return false;
        }
        return true;
    }

    /**
     * 保存自定义标签和标签
     */
    private void saveCustomTags(String customTagsArr, final String tags) {
        // When CommonTool.getUserId(this) is empty, no request is sent and nothing is stored locally.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) return;
        // Both strings go to uploadUserInfo as a request body map; local storage changes only
        // after the server succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("tags", tags);
        map.put("custom_tags", customTagsArr);
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .uploadUserInfo(RetrofitUtil.createRequestBodyMap(map))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>((BaseActivity) this) {
                    @Override
                    public void onSuccess(String data) {
                        // On success the tags parameter and the customTags field are saved locally
                        // and the label row is redrawn from them.
                        CommonTool.setTags(tags, context);
                        CommonTool.setCustomTags(customTags, context);
                        showMineLabels();
                    }
                });
    }

    /**
     * Compression runs on the IO scheduler, and the resulting list reaches the given action on the
     * main thread, where uploadFiles is called.
     */
    private void compressAndUpload(List<File> orginPhotoFiles, Action1<List<File>> function) {
        Single.<List<File>>create(singleSubscriber -> {
            compressImages(orginPhotoFiles, singleSubscriber);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(function);
    }

    /**
     * Measuring with UNSPECIFIED specs yields the view's natural width before layout, which the
     * label fitting uses to total widths up front.
     */
    private int measureWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();//获取宽度
    }

    /**
     * 获取话题详情
     * 此方法只在修改的时候调用
     */
    private void loadTopicDetail(String topicId, String entrance) {
        // topic_entrance is added only when the entrance extra is non-empty; it comes from the
        // "entrance" extra, not from topicEntrance.
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        if (!TextUtils.isEmpty(entrance))
            map.put("topic_entrance", entrance);
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicDetail(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<TopicDetail>((BaseActivity) this) {
                    @Override
                    public void onSuccess(TopicDetail topicDetail) {
                        fillTopicDetail(topicDetail);
                    }
                });

    }

    /**
     * 我的标签
     */
    private TextView createLabelView(String tag) {
        TextView tv = new TextView(context);
        tv.setText(tag);
        tv.setSingleLine();
        tv.setTextSize(12);
        tv.setBackgroundResource(R.drawable.house_list_label_bg);
        tv.setTextColor(Color.parseColor("#87BCDA"));
        tv.setPadding(Util.dip2px(context, 5), Util.dip2px(context, 2), Util.dip2px(context, 5), Util.dip2px(context, 2));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = Util.dip2px(context, 8);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    /**
     * 初始化图片列表
     */
    private void initRecyclerView() {
        // The placeholder goes in before the adapter is created, so the grid always starts with
        // the add button.
        photoPaths.add(PickConfig.ADD_PHOTO_ITEM);
        // Photos are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        photoAdapter = new SampleAdapter(this, photoPaths, photoClickListener, addPhotoListener, "publish_topic");
        mRecyclerView.setAdapter(photoAdapter);
    }

    /**
     * 显示标签
     */
    private void showMineLabels() {
        // Empty pieces are skipped later; for example tags "a,b" and customTags "c" give "a,b,c"
        // and three labels.
        String allTags = this.tags + "," + customTags;
        String[] split = allTags.split(",");
        // 屏幕的宽度 - 两侧间距(40dp) - 标签的宽度
        int screenWith = ScreenUtil.getScreenWidth(PublishQiuzuTopicActivity.this.context)
                - Util.dip2px(PublishQiuzuTopicActivity.this.context, 40)
                - measureWidth(tv_topic_mine_label);
        // Available width is the screen minus 40dp minus the title; for a 1080px screen at density
        // 3 with a 200px title that leaves 1080 - 120 - 200 = 760px. The views are cleared first
        // so repeated calls do not duplicate labels.
        mine_labels_ll.removeAllViews();
        int tlen = 0;
        for (String label : split) {
            if (Util.isNotEmpty(label)) {
                TextView tv = createLabelView(label);
                // Each label adds its measured width plus its 8dp margin; the first label that
                // would overflow ends the loop with return, so later, shorter labels are not
                // tried.
                tlen = tlen + measureWidth(tv) + Util.dip2px(PublishQiuzuTopicActivity.this.context, 8);
                if (tlen > screenWith) {
                    return;
                } else {
                    mine_labels_ll.addView(tv);
                }
            }
        }
    }

    /**
     * 图片压缩
     */
    private void compressImages(List<File> orginPhotoFiles, SingleSubscriber singleSubscriber) {
        // Each file is recompressed to JPEG at quality 90 into the cache directory under a random
        // UUID name without dashes, and output order follows input order.
        List<File> needUloadPhotoFiles = new ArrayList<>(orginPhotoFiles.size());
        for (File photoFile : orginPhotoFiles) {
            //压缩图片,放到缓存目录
            File compressedFile = new CompressHelper.Builder(this).setQuality(90).setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getCacheDir().getAbsolutePath()).setFileName(UUID.randomUUID().toString().replace("-", "") + ".jpeg")
                    .build().compressToFile(photoFile);
            // The compressed copy is uploaded; the original photo file is left in place.
            needUloadPhotoFiles.add(compressedFile);
        }
        // Emits the full list only after every file is compressed; this runs on the IO thread set
        // up by compressAndUpload.
        singleSubscriber.onSuccess(needUloadPhotoFiles);
    }

    /**
     * 相册权限申请
     */
    private void requestGalleryPermission() {
        // Picking from the gallery needs only read access to storage.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    onGalleryPermission(granted);
                });
    }

    /**
     * 相册权限申请回调
     */
    private void onGalleryPermission(Boolean granted) {
        if (granted) {
            //打开相册选择图片
            Intent intents = new Intent();
            intents.setType("image/*");
            intents.setAction("android.intent.action.PICK");
            startActivityForResult(intents, 4);

        } else {
            ToastUtil.show("请授予存储权限后再试");
        }
    }

    /**
     * 拍照权限申请
     */
    private void requestCameraPermissions() {
        // RxPermissions emits a single boolean here, true only when all three permissions are
        // granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    onCameraPermission(granted);
                });
    }

    /**
     * 拍照权限申请回调
     */
    private void onCameraPermission(Boolean granted) {
        if (granted) {
            //调起相机
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture file is named by the current time in milliseconds inside
            // CoreModuleUtil.imageDir, and the camera app is given a uri with read permission to
            // write into it; request code 3 reads cameraFile back.
            cameraFile = new File(CoreModuleUtil.imageDir, System.currentTimeMillis() + ".jpg");
            Uri fileUri = PickUtils.getFileUri(this, cameraFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(captureIntent, 3);
        } else {
            ToastUtil.show("请授予存储和相机权限后再试");
        }
    }

    /**
     * 上传图片
     **/
    private void uploadFiles(List<File> files) {
        //上传结果
        List<String> result = new ArrayList<>();
        // Names are collected in the order the callbacks arrive; once isAllUploaded is reported,
        // publishTopic is posted through the RecyclerView so it runs on the main thread.
        FileUploader.uploadFiles(files, null, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean uploadFileBean, boolean isAllUploaded) {
                result.add(uploadFileBean.getName());
                if (isAllUploaded) {
                    dismissProgressDialog();
                    mRecyclerView.post(() -> {
                        onAllUploaded(result);
                    });
                }
            }

            @Override
            public void onUploadFailed(@NonNull UploadFileBean uploadFileBean, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
                // A failed upload closes the dialog and shows a toast; publishTopic is not called
                // from this path.
                dismissProgressDialog();
                ToastUtil.show("上传图片失败");
            }

            private void onAllUploaded(List<String> result) {
                publishTopic(result);
            }
        });
    }

    /**
     * 发布话题
     */
    private void publishTopic(List<String> params) {
        String post_address = tv_topic_pos_desc.getText().toString().trim();
        String rent = et_rent.getText().toString().trim();
        String checkinDate = tv_checkin_date_desc.getText().toString().trim();
        String content = et_topic_content.getText().toString().trim();

        // Radio buttons map to codes: all gives "1", nan gives "3", nv gives "2". If none is
        // checked, publishing stops here before any request, even after photos were uploaded.
        String roommateReq = "";
        if (rb_posted_all.isChecked()) {
            roommateReq = "1";
        } else if (rb_posted_nan.isChecked()) {
            roommateReq = "3";
        } else if (rb_posted_nv.isChecked()) {
            roommateReq = "2";
        }
        if (TextUtils.isEmpty(roommateReq)) {
            SnackbarUtil.showSnackbar(PublishQiuzuTopicActivity.this, "您还没有选择室友要求哦~", Prompt.WARNING);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        //修改话题时使用话题的城市编码
        if (Util.isNotEmpty(this.cityCode)) {
            map.put("city_id", this.cityCode);
        } else {
            //否则按选择的城市编码查询城市
            City city = new DBManager(getApplicationContext()).getCityByCode(defaultCityCode);
            if (city != null) {
                map.put("city_id", city.getCode());
            } else {
                String cityId = CityUtil.getCurrentCityId();
                if (CityUtil.isSupportedCity(cityId)) {
                    map.put("city_id", CityUtil.getCityCodeFromDb(context, cityId));
                } else {
                    map.put("city_id", cityId);
                }
            }
        }
        // These location fields come only from the address picker result or fillTopicDetail.
        map.put("city_name", this.cityName);
        map.put("province_name", this.provinceName);
        map.put("lat", this.lat);
        map.put("lon", this.lon);
        map.put("area_id", this.areaId);

        //发布类型
        map.put("type", this.topicType);
        map.put("address", post_address);
        map.put("amount", rent);
        map.put("checkin_date", checkinDate);
        map.put("describe", content);

        if (Util.isNotEmpty(topicId))
            map.put("topic_id", topicId);

        map.put("roommate_req", roommateReq);
        // Only newly uploaded names are sent, as a JSON array such as ["a.jpeg","b.jpeg"]; server
        // photos that are kept are not listed again.
        map.put("topic_photo_name", GsonUtil.getGson().toJson(params));

        // In edit mode each server photo whose URL was removed contributes its id followed by a
        // comma, for example ids 12 and 15 give "12,15,"; del_photo_id is sent only when at least
        // one id matched.
        StringBuilder topicPhotoBuilder = new StringBuilder();
        //这里进来说明此时是修改话题，修改话题的时候才会删除图片
        if (Util.isNotEmptyList(topicPhotos)
                && Util.isNotEmptyList(removedImageUrls)) {
            //拼接需要删除的图片
            for (TopicRes photo : topicPhotos) {
                for (String url : removedImageUrls) {
                    if (photo.getImgurl().equals(url)) {
                        topicPhotoBuilder.append(photo.getId());
                        topicPhotoBuilder.append(",");
                    }
                }
            }
        }
        if (Util.isNotEmpty(topicPhotoBuilder.toString())) {
            map.put("del_photo_id", topicPhotoBuilder.toString());
        }

        showProgressWithMessage("正在发布...");
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .createTopic(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>((BaseActivity) this) {
                    @Override
                    public void onSuccess(String data) {
                        // On success the detail screen opens with the topicId field, this screen
                        // finishes, and a RefreshList event tagged close_publish_type is posted.
                        Intent intent = new Intent(PublishQiuzuTopicActivity.this.context, TopicDetailActivity.class);
                        intent.putExtra("show_share_cover", false);
                        intent.putExtra("topic_id", topicId);
                        intent.putExtra("show_recommend_tips", true);
                        startActivity(intent);
                        finish();
                        EventBus.getDefault().post(new RefreshList("close_publish_type", "", ""));

                    }
                });
    }

    /**
     * 入住时间
     */
    private void showDatePicker() {
        // The picker starts from the tag set by onTimeChosen if present, otherwise from the
        // displayed text (edit mode sets only the text), otherwise from today in yyyy-MM-dd.
        String checkinDate = tv_checkin_date_desc.getText().toString().trim();
        if (Util.isNotEmpty(checkinDate)) {
            String tag = (String) tv_checkin_date_desc.getTag();
            if (Util.isNotEmpty(tag)) {
                DateUtil.showDateWheelPicker(PublishQiuzuTopicActivity.this, 3, 5, this, tag);
            } else {
                DateUtil.showDateWheelPicker(PublishQiuzuTopicActivity.this, 3, 5, this, checkinDate);
            }
        } else {
            //默认显示当前日期
            String now = DateUtil.formatCurrentTime("yyyy-MM-dd");
            DateUtil.showDateWheelPicker(PublishQiuzuTopicActivity.this, 3, 5, this, now);
        }
    }

    @Override
    public void onTimeChosen(String formatDate, int type) {
        // Converts the picker's Y年M月D日 form to Y-M-D; the tag keeps the same value so reopening
        // the picker starts from it.
        String showDate = formatDate.replace("年", "-").replace("月", "-").replace("日", "");
        tv_checkin_date_desc.setText(showDate);
        tv_checkin_date_desc.setTag(showDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled camera capture.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3:
                if (null != cameraFile) {
                    // Appends the capture path after the existing entries and hands the list back
                    // to the adapter.
                    photoPaths.add(cameraFile.getAbsolutePath());
                    photoAdapter.setImages(photoPaths);
                }
                break;
            case 4:
                //相册选图
                if (data != null) {
                    Uri uri = data.getData();
                    // ImageUtil resolves the content uri to a file path, which is stored like a
                    // camera path and uploaded later.
                    String filePath = ImageUtil.getImagePath(this, uri);
                    photoPaths.add(filePath);
                    photoAdapter.setImages(photoPaths);
                }
                break;
            case 21793:
                //选中图片列表
                ArrayList<String> needAddList = (ArrayList) data.getSerializableExtra("intent_img_list_select");
                // Appends the returned selection, then removes the entry at index 0 once the list
                // reaches six or more entries.
                photoPaths.addAll(needAddList);
                if (photoPaths.size() >= 6) {
                    photoPaths.remove(0);
                }
                photoAdapter.setImages(photoPaths);
                break;
            case REQUEST_ADDRESS_CHOICE:
                if (data != null) {
                    lat = data.getStringExtra("lat");
                    lon = data.getStringExtra("lon");
                    // The city code from the address result replaces defaultCityCode, which
                    // publishTopic uses only when no cityCode came from an edited topic.
                    defaultCityCode = data.getStringExtra("city_code");
                    provinceName = data.getStringExtra("province_name");
                    cityName = data.getStringExtra("city_name");
                    String placeName = data.getStringExtra("place_name");
                    // A missing place name leaves the text empty, so validateInput later asks for
                    // a location again.
                    tv_topic_pos_desc.setText(!Util.isNotEmpty(placeName) ? "" : placeName);
                    areaId = data.getStringExtra("area_id");
                }
                break;
            case 84:
                //标签返回
                if (data != null) {
                    // The label screen returns both strings; they are sent to the server and saved
                    // locally only after that succeeds.
                    customTags = data.getStringExtra("custom_tags");
                    tags = data.getStringExtra("tags");
                    saveCustomTags(customTags, this.tags);
                }
                break;
        }
    }


    @OnClick({R.id.topic_pos_rl, R.id.topic_mine_label_rl, R.id.checkin_date_rl, R.id.btn_publish_topic})
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.topic_pos_rl:
                // Each branch is guarded by Util.isNotFastClick so a rapid double tap does not
                // open a screen or publish twice.
                if (Util.isNotFastClick()) {
                    bundle = new Bundle();
                    bundle.putString("from", "publish_topic");
                    BltRouterManager.startActivityForResult(this, "/main/address_choice", bundle, REQUEST_ADDRESS_CHOICE);
                }
                break;
            case R.id.topic_mine_label_rl:
                if (Util.isNotFastClick()) {
                    //跳转标签
                    bundle = new Bundle();
                    // Request code 12 * 7 = 84 matches the label case in onActivityResult.
                    bundle.putString("tags", CommonTool.getTags(this));
                    bundle.putString("from", "tag");
                    BltRouterManager.startActivityForResult(this, "/mine/personal_tag", bundle, 12 * 7);
                }
                break;
            case R.id.checkin_date_rl:
                if (Util.isNotFastClick()) {
                    showDatePicker();
                }
                break;
            case R.id.btn_publish_topic:
                if (Util.isNotFastClick()) {
                    /**
                     * 说明从话题详情、列表或者我的发布进入 需要埋点的参数
                     */
                    if (!TextUtils.isEmpty(topicEntrance)) {
                        // Only when a topic entrance was passed is changedItems rebuilt. Example:
                        // a changed description and roommate requirement give "备注," then
                        // "备注,室友要求,", and the final trim leaves "备注,室友要求"; on a later click the
                        // contains checks keep names from repeating.
                        if (!TextUtils.isEmpty(changedItems)) {
                            changedItems += ",";
                        }
                        //备注
                        if (!TextUtils.equals(originalDescribe, et_topic_content.getText().toString())) {
                            if (!TextUtils.isEmpty(changedItems)) {
                                if (!changedItems.contains("备注"))
                                    changedItems += "备注" + ",";
                            } else {
                                changedItems = "备注" + ",";
                            }
                        }
                        //室友要求
                        if (rb_posted_all.isChecked()) {
                            // The field is set to the display label so it can be compared with
                            // originalRoommateReq, which holds the label text from the topic
                            // detail.
                            roommateReq = "男女不限";
                        } else if (rb_posted_nan.isChecked()) {
                            roommateReq = "男士优先";
                        } else if (rb_posted_nv.isChecked()) {
                            roommateReq = "女士优先";
                        }
                        if (!TextUtils.equals(originalRoommateReq, roommateReq)) {
                            if (!TextUtils.isEmpty(changedItems)) {
                                if (!changedItems.contains("室友要求"))
                                    changedItems += "室友要求" + ",";
                            } else {
                                changedItems = "室友要求" + ",";
                            }
                        }
                        //预算
                        if (!TextUtils.equals(originalRentAmount, et_rent.getText().toString())) {
                            if (!TextUtils.isEmpty(changedItems)) {
                                if (!changedItems.contains("预算"))
                                    changedItems += "预算" + ",";
                            } else {
                                changedItems = "预算" + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(changedItems)) {
                            // Removes the trailing comma left by the last appended name.
                            changedItems = changedItems.substring(0, changedItems.length() - 1);
                        }
                    }

                    // Publishing runs whether or not the change list was built.
                    uploadPhotosAndPublish();
                }
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzu_topic);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; PicDelete events from the preview screen
        // arrive while the activity is alive.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolbar);
        // context must be set before initView and initData, since label views and the photo
        // adapter use it.
        context = this;
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //删除图片
    public void onEventMainThread(PicDelete type) {
        // PicDelete events are handled on the main thread by EventBus's onEventMainThread
        // convention, so the list and adapter are changed on the UI thread.
        if (type != null) {
            if ("pic_delete".equals(type.getTarget())) {
                int pos = type.getPos();
                // PickConfig.DELETE_ALL marks a delete of all photos rather than a single position.
                if (pos == PickConfig.DELETE_ALL) {
                    //大图删除，如果是所有删除，删除后再添加一张空图
                    removedImageUrls.addAll(photoPaths);
                    // A delete-all moves every entry into removedImageUrls and empties the list; a
                    // single delete records only the path removed at pos.
                    photoPaths.clear();
                } else {
                    removedImageUrls.add(photoPaths.remove(pos));
                }

                // An emptied list gets the placeholder back so the add button remains visible.
                if (photoPaths.size() == 0)
                    photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);

                photoAdapter.notifyDataSetChanged();
            } else if ("set_topic_main_pic".equals(type.getTarget())) {
                // Moves the chosen picture to the front, after the placeholder when index 0 is an
                // app resource; for example [+, a, b, c] with pos 2 becomes [+, b, a, c].
                int pos = type.getPos();
                String picName = photoPaths.get(pos);
                photoPaths.remove(pos);
                if (PickUtils.isAppResUri(photoPaths.get(0))) {
                    photoPaths.add(1, picName);
                } else {
                    photoPaths.add(0, picName);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 从图片预览页面点击返回按钮后，将＋加上
     */
    @Override
    public void onResume() {
        // Adds the placeholder back at index 0 after returning from the preview, unless the list
        // has more than eight entries or already starts with an app resource entry.
        super.onResume();
        if (Util.isNotEmptyList(photoPaths)) {
            if (photoPaths.size() > 8) {
                return;//已经达到九宫格，无需添加 ＋
            } else if (PickUtils.isAppResUri(photoPaths.get(0))) {
                return;//最前边已经是空图
            } else {
                photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);
                photoAdapter.notifyDataSetChanged();
            }
        } else {
            photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 回填话题详情
     */
    private void fillTopicDetail(TopicDetail topicDetail) {

        // A null detail leaves the form untouched.
        if (topicDetail != null) {
            //保存发布时需要的字段，比如经纬度等
            lon = topicDetail.getLon();
            lat = topicDetail.getLat();
            provinceName = topicDetail.getProvince_name();
            cityName = topicDetail.getCity_name();
            areaId = topicDetail.getArea_id();
            cityCode = topicDetail.getCity_code();

            roommateReq = topicDetail.getRoommate_req();

            //位置
            String postAddress = topicDetail.getAddress();
            // Fills the visible fields that validateInput checks; missing values become empty text
            // rather than null.
            tv_topic_pos_desc.setText(!Util.isNotEmpty(postAddress) ? "" : postAddress);
            //租金
            originalRentAmount = topicDetail.getRent_amount();
            if (Util.isNotEmpty(originalRentAmount)) {
                et_rent.setText(originalRentAmount);
                et_rent.setSelection(originalRentAmount.length());
            } else {
                et_rent.setText("");
            }
            //入住时间
            String cin = topicDetail.getCheckin_date();
            // Only the text is set, not the tag, so showDatePicker starts from this text until a
            // new date is chosen.
            tv_checkin_date_desc.setText(!Util.isNotEmpty(cin) ? "" : cin);

            // The roommate label text from getTags selects the matching radio button; an
            // unrecognised label checks none.
            roommateReq = topicDetail.getTags();
            if (Util.isNotEmpty(roommateReq))

                switch (roommateReq) {
                    case "男女不限":
                        rb_posted_all.setChecked(true);
                        break;
                    case "女士优先":
                        rb_posted_nv.setChecked(true);
                        break;
                    case "男士优先":
                        rb_posted_nan.setChecked(true);
                        break;
                }

            // The snapshot keeps the same label text that the publish click compares against.
            originalRoommateReq = roommateReq;

            String[] split = topicDetail.getPerson_tags().split(",");
            // 屏幕的宽度 - 两侧间距(40dp) - 标签的宽度
            int screenWith = ScreenUtil.getScreenWidth(PublishQiuzuTopicActivity.this.context)
                    - Util.dip2px(PublishQiuzuTopicActivity.this.context, 40)
                    - measureWidth(tv_topic_mine_label);

            // Person tags use the same width budget as showMineLabels but stop with break and do
            // not clear the row first, so they are appended after any labels already shown.
            int tlen = 0;
            for (String label : split) {
                if (Util.isNotEmpty(label)) {
                    TextView tv = createLabelView(label);
                    tlen = tlen + measureWidth(tv) + Util.dip2px(PublishQiuzuTopicActivity.this.context, 8);
                    if (tlen > screenWith) {
                        break;
                    } else {
                        mine_labels_ll.addView(tv);
                    }
                }
            }
            //备注信息
            String remark = topicDetail.getDescribe();
            // The cursor is placed at the end of the restored text so editing continues from
            // there.
            if (Util.isNotEmpty(remark)) {
                et_topic_content.setText(remark);
                et_topic_content.setSelection(remark.length());
            } else {
                et_topic_content.setText("");
            }

            //图片回填
            topicPhotos = topicDetail.getPhotos();
            // Server photos are appended as URLs after the placeholder; their http prefix makes
            // uploadPhotosAndPublish skip them.
            if (Util.isNotEmptyList(topicPhotos)) {
                for (int i = 0; i < topicPhotos.size(); i++) {
                    photoPaths.add(topicPhotos.get(i).getImgurl());
                }
            }
            photoAdapter.setImages(photoPaths);

            // The snapshot is read back from the editor so the publish comparison sees exactly the
            // text the field holds.
            originalDescribe = et_topic_content.getText().toString();
        }
    }
}
