/*
 * Collects a repair request for one sub-item: the user picks an area, one or more description
 * options, optional free text, photos, one video and an expected visit time, then confirms and
 * submits. onCreate reads the extras passed by start, then sets up the text counter, the two
 * upload grids and both option lists, and fetches service info for the sub-item. Submitting runs
 * in a fixed chain: validateAndSubmit, a confirm dialog, submitRepair (photo upload),
 * uploadVideoThenSubmit (video upload), then submitRepairApply. That chain fills a single params
 * map step by step. On success, onRepairSubmitted sends an IM repair message and opens the repair
 * list after a delay.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.custom.RepairMessage;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.NewRepairReturnBean;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;
import com.bradevik.elvalio.lifemodule.bean.ServiceInfoBean;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.repair.adapter.RepairDescAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 选择特定报修项的详情信息，包括选择自己添加描述信息
 */
public class RepairApplyAddDescActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.tvSubItemName)
    TextView tvSubItemName;
    @BindView(R2.id.rvDesc)
    RecyclerView rvDesc;
    // 图片视频展示控件
    @BindView(R2.id.photo_grid_view_photo)
    PhotoGridView photoGridViewPhoto;
    @BindView(R2.id.bltTvChooseRepairTime)
    BltTextView bltTvChooseRepairTime;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.llRepairDesc)
    View llRepairDesc;
    @BindView(R2.id.etRepairDesc)
    EditText etRepairDesc;
    @BindView(R2.id.tvNumberCountOfRepairDesc)
    TextView tvNumberCountOfRepairDesc;
    @BindView(R2.id.bltTvRespDesc)
    BltTextView bltTvRespDesc;
    @BindView(R2.id.rvAreas)
    RecyclerView rvAreas;
    @BindView(R2.id.photo_grid_view_video)
    PhotoGridView photoGridViewVideo;

    /**
     * InjectProcessor.injectActivity fills these from intent extras whose keys match the names
     * used in start. subItem must be non-null, since initViews, loadServiceInfo and submitRepair
     * all dereference it.
     */
    @Inject(name = "contractId")
    public String contractId;
    @Inject(name = "lanUserId")
    public String lanUserId;
    @Inject(name = "contractAddress")
    public String contractAddress;
    @Inject(name = "itemId")
    public String itemId;

    @Inject(name = "subItem")
    public RepairApplyStartResp.SubitemResp subItem;

    /**
     * Both handlers are created in initViews. The submit chain asks each whether everything is
     * uploaded, and reads the uploaded paths from it.
     */
    public AutoUploadOperatorHandler videoUploadHandler;
    public AutoUploadOperatorHandler photoUploadHandler;
    /**
     * Holds the date part returned by the date dialog and is sent as expected_repair_time, while
     * the button shows the time part. It is saved and restored under the "chooseDate" key.
     */
    public String repairTime;

    public static void start(Activity context, String contractId, String lanUserId,
                             String contractAddress, String itemId,
                             RepairApplyStartResp.SubitemResp subItem) {
        Intent intent = new Intent(context, RepairApplyAddDescActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subItem", subItem);
        intent.putExtra("lanUserId", lanUserId);
        intent.putExtra("contractAddress", contractAddress);
        intent.putExtra("itemId", itemId);
        context.startActivity(intent);


    }

    /**
     * areaAdapter holds the two fixed area options built in initViews, and descAdapter holds the
     * sub-item's own descriptions.
     */
    public RepairDescAdapter areaAdapter;
    public RepairDescAdapter descAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_apply_add_desc);
        // Injection must come before initViews and loadServiceInfo, which read subItem and
        // contractId.
        InjectProcessor.injectActivity(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolBar);
        initViews();
        // The restore runs after initViews, so only the stored value comes back; the date dialog
        // is not reopened.
        if (savedInstanceState != null) {
            repairTime = savedInstanceState.getString("chooseDate");
        }
        loadServiceInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("chooseDate", repairTime);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away, so it is not left showing over the next
        // screen.
        InputTool.hideSoftInput(etRepairDesc);
        super.finish();
    }

    public final void loadServiceInfo() {
        // Looks up service data by contract and sub-item. A null bean leaves bltTvRespDesc as it
        // was; otherwise it is made visible and shows the average time text.
        LifeApis.getService().getRepairItemData(contractId, subItem.getSubitemId()).compose(lifecycleTransformer()).subscribe(new HttpObserver<ServiceInfoBean>(this) {
            @Override
            public void onSuccess(ServiceInfoBean bean) {
                if (bean != null) {
                    bltTvRespDesc.setVisibility(View.VISIBLE);
                    bltTvRespDesc.setText(bean.getAvg_head_time());
                }
            }
        });
    }

    public final void initViews() {
        etRepairDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against 40, so 12 typed characters display "12/40".
                // Nothing stops typing past 40; that limit is enforced only in validateAndSubmit.
                tvNumberCountOfRepairDesc.setText(String.format(Locale.CHINA, "%d/40", length));
            }
        });
        PhotoGridView.PhotoAdapter photoAdapter = photoGridViewPhoto.getPhotoAdapter();
        PhotoGridView.PhotoAdapter videoAdapter = photoGridViewVideo.getPhotoAdapter();
        // The video grid offers the camera and videos only, with photo-taking turned off. Its
        // handler caps the selection at one item.
        videoAdapter.setShowCamera(true);
        videoAdapter.setAllowVideo(true);
        videoAdapter.setAllowPhoto(false);
        videoUploadHandler = new AutoUploadOperatorHandler(RepairApplyAddDescActivity.this, videoAdapter);
        videoUploadHandler.setMaxCount(1);
        videoUploadHandler.setAllowTakePhoto(false);
        photoGridViewVideo.setScrollEnable(false);
        photoGridViewVideo.setOperatorHandler(videoUploadHandler);


        photoAdapter.setShowCamera(true);
        // Although it sits among the photo setup, this sets the video adapter's maximum length to
        // 15 * 1000 = 15000, read as milliseconds.
        videoAdapter.setVideoLengthMax(15 * 1000);
        // The photo grid allows up to four items and allows taking photos directly.
        photoUploadHandler = new AutoUploadOperatorHandler(this, photoAdapter);
        photoUploadHandler.setMaxCount(4);
        photoUploadHandler.setAllowTakePhoto(true);
        photoGridViewPhoto.setOperatorHandler(photoUploadHandler);
        photoGridViewPhoto.setScrollEnable(false);

        // Two fixed area options with ids "1" and "2". submitRepair sends the first checked id as
        // area_type.
        RepairApplyStartResp.DescResp privateArea = new RepairApplyStartResp.DescResp();
        privateArea.setDescId("1");
        privateArea.setDescContent("私人");
        RepairApplyStartResp.DescResp publicArea = new RepairApplyStartResp.DescResp();
        publicArea.setDescId("2");
        publicArea.setDescContent("公共区域");
        areaAdapter = new RepairDescAdapter(true);
        areaAdapter.bindToRecyclerView(rvAreas);
        areaAdapter.setNewData(Arrays.asList(privateArea, publicArea));

        descAdapter = new RepairDescAdapter(false);
        descAdapter.setNewData(subItem.getDescs());
        descAdapter.bindToRecyclerView(rvDesc);

        // Selecting the description list's "other" entry calls setRepairDescVisible, which shows
        // or hides the free-text panel.
        descAdapter.setOnOtherClickListener(this::setRepairDescVisible);
        tvSubItemName.setText(subItem.getSubitemName());
    }

    @OnClick({R2.id.llRepairDesc, R2.id.bltTvChooseRepairTime, R2.id.tvSubmit})
    public void onClick(View v) {
        // Dispatches by view identity among the three views whose clicks are routed here.
        if (v == llRepairDesc) {
            etRepairDesc.requestFocus();
            InputTool.showSoftInput(etRepairDesc);
        } else if (v == bltTvChooseRepairTime) {
            ChooseRepairDateDialog dialog = new ChooseRepairDateDialog();
            // The button's current text is passed in as the dialog's default.
            dialog.setDefaultDateTime(bltTvChooseRepairTime.getText().toString());
            dialog.setOnConfirmListener((date, time) -> onRepairTimeChosen(dialog, date, time));
            // show can throw from the fragment manager, for example after instance state is saved;
            // the exception is printed and the dialog is simply not shown.
            try {
                dialog.show(getSupportFragmentManager(), "11");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == tvSubmit) {
            validateAndSubmit();
        }
    }

    private void setRepairDescVisible(boolean visible) {
        // Showing the panel also focuses the field and raises the keyboard; hiding it drops the
        // keyboard. Text already typed stays in the field.
        llRepairDesc.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            etRepairDesc.requestFocus();
            InputTool.showSoftInput(etRepairDesc);
        } else {
            InputTool.hideSoftInput(etRepairDesc);
        }
    }

    private void onRepairTimeChosen(ChooseRepairDateDialog dialog, String date, String time) {
        // The date goes to repairTime for submission, and the time string goes on the button for
        // display.
        repairTime = date;
        bltTvChooseRepairTime.setText(time);
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        InputTool.hideSoftInput(etRepairDesc);
        super.onBackPressed();
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. Free text is required
     * only while the last-clicked description is checked, and its length must be at most 40, so 40
     * characters pass and 41 fail. At least one photo, one video and a chosen time are also
     * required.
     */
    public final void validateAndSubmit() {
        if (areaAdapter.getCheckedDescIds().isEmpty()) {
            ToastUtil.show("请选择报修区域");
            return;
        }
        if (descAdapter.getCheckedDescIds().isEmpty()) {
            ToastUtil.show("请选择至少一项报修描述");
            return;
        }
        if (descAdapter.isLastClickedChecked()) {
            String s = etRepairDesc.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.show("请输入报修描述");
                return;
            } else if (s.length() > 40) {
                ToastUtil.show("报修描述最多输入40个字符哦");
                return;
            }
        }
        if (!Util.isNotEmpty(photoGridViewPhoto.getPhotoAdapter().getPhotos())) {
            ToastUtil.show("请至少选择一张报修描述的图片哦");
            return;
        }
        if (!Util.isNotEmpty(photoGridViewVideo.getPhotoAdapter().getPhotos())) {
            ToastUtil.show("请选择报修视频");
            return;
        }
        if (TextUtils.isEmpty(repairTime)) {
            ToastUtil.show("请选择期望的上门维修时间");
            return;
        }
        showConfirmDialog();
    }

    public final void showConfirmDialog() {
        // Cancel only dismisses the dialog; confirm starts submitRepair.
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setCancelText("取消");
        dialog.setSureText("确认");
        dialog.setOnNegativeClickListener(dialog::dismiss2);
        dialog.setOnPositiveClickListener(() -> submitRepair());
        dialog.setTitleText("友情消息");
        dialog.setMessageText("兔宝～是否确认该报修问题？兔兔会加速把您的问题反馈通知房东，请你耐心等待哦～");
        dialog.show();

    }

    public final void submitRepair() {
        Map<String, Object> params = new HashMap<>();
        // Only the first checked area id is sent.
        params.put("area_type", areaAdapter.getCheckedDescIds().get(0));
        params.put("contract_id", contractId);
        params.put("item_id", itemId);
        params.put("subitem_id", subItem.getSubitemId());
        params.put("expected_repair_time", repairTime);
        // When the free-text option is checked, the typed text goes in repair_content and
        // repair_desc below is just the sub-item name.
        if (descAdapter.isLastClickedChecked()) {
            params.put("repair_content", etRepairDesc.getText().toString());
        }
        // Checked description ids are sent as a JSON array string rather than as a nested list.
        String descIds = GsonUtil.getGson().toJson(descAdapter.getCheckedDescIds());
        params.put("desc_ids", descIds);
        String repair_desc;
        if (!descAdapter.isLastClickedChecked()) {
            // Joins the sub-item name and the string form of the checked contents with a dash. A
            // name "Tap" with contents "Leaking" gives "Tap-Leaking".
            repair_desc = String.format("%s-%s", subItem.getSubitemName(), descAdapter.getCheckedDescContents());
        } else {
            repair_desc = subItem.getSubitemName();
        }
        params.put("repair_desc", repair_desc);
        params.put("entrance", 1);
        // The progress dialog opened here is dismissed on each upload failure, on a request error
        // or toast, and when a result arrives.
        showDefaultProgress();
        AutoUploadOperatorHandler handler = this.photoUploadHandler;
        // Already-uploaded photos skip straight to the video step. Otherwise uploadAll starts and
        // a listener continues the chain. Each callback clears the listener, so a later upload
        // does not fire another submission.
        if (handler.allUploaded()) {
            List<String> strings = handler.getUploadedPhotoPaths();
            params.put("image_list", GsonUtil.getGson().toJson(strings));
            uploadVideoThenSubmit(params, repair_desc);
        } else {
            handler.uploadAll();
            handler.setListener(new AutoUploadOperatorHandler.UploadListener() {
                @Override
                public void onSuccess() {
                    List<String> strings = handler.getUploadedPhotoPaths();
                    params.put("image_list", GsonUtil.getGson().toJson(strings));
                    uploadVideoThenSubmit(params, repair_desc);
                    handler.setListener(null);
                }

                @Override
                public void onFail(@NotNull String message) {
                    handler.setListener(null);
                    dismissProgressDialog();
                    ToastUtil.showError(message);
                }
            });
        }
    }

    /**
     * Same pattern as the photo step. Only the first uploaded video path is sent, and an empty
     * list sends an empty string.
     */
    public final void uploadVideoThenSubmit(Map<String, Object> params, String repair_desc) {
        AutoUploadOperatorHandler videoHandler = this.videoUploadHandler;
        if (videoHandler.allUploaded()) {
            List<String> videos = videoHandler.getUploadedPhotoPaths();
            params.put("video_oss_name", videos.size() > 0 ? videos.get(0) : "");
            submitRepairApply(params, repair_desc);
        } else {
            videoHandler.uploadAll();
            videoHandler.setListener(new AutoUploadOperatorHandler.UploadListener() {
                @Override
                public void onSuccess() {
                    List<String> videos = videoHandler.getUploadedPhotoPaths();
                    params.put("video_oss_name", videos.size() > 0 ? videos.get(0) : "");
                    submitRepairApply(params, repair_desc);
                    videoHandler.setListener(null);
                }

                @Override
                public void onFail(@NotNull String message) {
                    videoHandler.setListener(null);
                    dismissProgressDialog();

                    ToastUtil.showError(message);
                }
            });
        }
    }

    public final void submitRepairApply(Map<String, Object> params, final String repair_desc) {
        // onError and showToast are overridden so the progress dialog closes on both failure paths
        // before the base handling runs.
        LifeApis.getService().submitNewRepair(params).compose(lifecycleTransformer()).subscribe(new HttpObserver<NewRepairReturnBean>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                dismissProgressDialog();
            }

            @Override
            public void onResult(HttpResultBase<NewRepairReturnBean> base) {
                dismissProgressDialog();
                // A non-empty server message is shown in a dialog that cannot be cancelled and has
                // only a negative button. onRepairSubmitted then runs only when that button is
                // pressed.
                if (!TextUtils.isEmpty(base.getMsg())) {
                    new PromptDialog(RepairApplyAddDescActivity.this)
                            .build()
                            .setCancelable2(false)
                            .setCanceledOnTouchOutside(false)
                            .setCancelText("我已知晓")
                            .setMessageText(base.getMsg())
                            .setMessageGravity(Gravity.CENTER)
                            .setOnNegativeClickListener(() -> {
                                onRepairSubmitted(base, repair_desc);
                            }).setShowPositiveButton(false)
                            .setTitleVisible(false)
                            .show();
                } else {
                    onRepairSubmitted(base, repair_desc);
                }
            }
        });
    }

    public final void onRepairSubmitted(HttpResultBase<NewRepairReturnBean> base, String repair_desc) {
        // A null result yields an empty repairId and no image. Otherwise the URL of the first
        // non-null photo becomes the message image.
        String repairId = base.getResult() != null ? base.getResult().getRepairId() : "";
        List<NewRepairReturnBean.PhotoBean> photoList = base.getResult() != null ? base.getResult().getPhotoList() : null;
        String image = null;
        if (Util.isNotEmpty(photoList) && photoList.get(0) != null) {
            image = photoList.get(0).getPhotoUrl();
        }
        // 如果参数中没有小u id，就从后台返回结果中获取
        if (!Util.isNotBlank(lanUserId)) {
            if (base.getResult() != null) {
                lanUserId = base.getResult().getLanUserId();
            } else {
                lanUserId = "";
            }
        }

        // 埋点：IM入口
        AppConstant.pageStateFlag = String.valueOf(11);
        HashMap<String, Object> trackProperty = new HashMap<>();
        trackProperty.put("IM_entrance", String.valueOf(11));
        trackProperty.put("target_id", lanUserId);
        SensorsAnalysisUtil.trackWithPresetProperties(trackProperty, "IM_pageView");

        // Sends the repair summary, address and first image to lanUserId through the IM manager.
        RepairMessage message = RepairMessage.obtain(repairId, contractAddress, repair_desc,
                image);
        RongIMManager.getInstance().sendRepairMessage(lanUserId, message);
        // Navigation is posted 1200 ms later on the submit button's handler, instead of running
        // immediately.
        tvSubmit.postDelayed(this::navigateAfterSubmit, 1200);
    }

    /**
     * Opens the main activity and then the repair list, so the repair list ends on top.
     */
    private void navigateAfterSubmit() {
        startActivity(BltMainActivity.class);
        startActivity(RepairListActivity.class);
    }
}
