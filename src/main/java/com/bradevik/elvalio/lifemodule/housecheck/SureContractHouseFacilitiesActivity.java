/*
 * Runs a house-inspection screen: each facility gets a check status, fault photos are uploaded,
 * and the results are submitted. onCreate reads the sign-contract flag and scene type. initData
 * then either parses facility data passed in the intent or loads it from the server, and
 * bindFacilityData merges the required and optional lists into allFacilities. It also wires a name
 * list and a detail list whose positions follow each other. Detail-item callbacks change the
 * shared facility entities and refresh the adapters; a photo upload depends on onActionClick
 * having stored selectedPosition first. After validation, submission either returns JSON to the
 * caller (scene "1") or posts it to the server.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoticeBar;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.ContractHouseFacilityEntity;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.HouseCheckFacilityEntity;
import com.bradevik.elvalio.lifemodule.bean.UploadHouseCheckFacilityEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.HouseCheckFacilityDetailAdapter;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.HouseCheckFacilityNameAdapter;
import com.bradevik.elvalio.lifemodule.housecheck.interfaces.OnCheckHouseActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

@WakeAppFromOuter(
        source = "/BLTContractModule/checkHousePage",
        target = "/life/check_house_page")
@Route(path = "/life/check_house_page")
public class SureContractHouseFacilitiesActivity extends SureContractBaseActivity
        implements BaseQuickAdapter.OnItemClickListener, OnCheckHouseActionListener {

    @BindView(R2.id.rv_facilities_name)
    RecyclerView rvFacilitiesName;
    @BindView(R2.id.rv_facilities_detail)
    RecyclerView rvFacilitiesDetail;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_skip)
    TextView tvSkip;
    @BindView(R2.id.notice_bar)
    NoticeBar noticeBar;
    /**
     * Required facilities come first, then optional ones; the detail adapter's list is built in
     * the same order, so one index addresses the same facility in allFacilities, the name list and
     * the detail list.
     */
    public final List<HouseCheckFacilityEntity> allFacilities = new ArrayList<>();

    /**
     * Replaced in bindFacilityData by the server's required list; its size is the boundary between
     * required and optional entries that both adapters receive.
     */
    public List<HouseCheckFacilityEntity> requiredFacilities = new ArrayList<>();

    public HouseCheckFacilityNameAdapter nameAdapter;

    public HouseCheckFacilityDetailAdapter detailAdapter;

    /**
     * "1" selects save-and-return mode (the result goes back through setResult, and no prompt
     * dialog or server submit happens); an empty value becomes "0". Restored from saved state in
     * onCreate.
     */
    public String sceneType;
    public ContractHouseFacilityEntity facilityInfo;

    /**
     * Read from the "is_sign_contract" extra, default 1. Only 0 adds the refresh menu, allows the
     * skip button and reloads the contract after submitting.
     */
    public int signContractFlag = 1;

    /**
     * The server's is_checked value: "1" shows the countdown prompt, any other non-empty value
     * shows the plain warning. It is also sent back on submit and passed to the detail adapter.
     */
    public String checkedState;
    /**
     * Set only when the countdown dialog is inflated, so the timer callbacks check it for null.
     */
    public Button checkButton;
    private static final long COUNT_DOWN_INTERVAL = 1000; // 倒计时时间间隔（单位：ms)
    private static final long COUNTDOWN_TOTAL = 5000;  // 倒计时总时间（单位：ms）

    public File currentPhotoFile;
    /**
     * Position of the detail item whose photo action was tapped; uploadFaultImage reads it when
     * the upload finishes.
     */
    public int selectedPosition;

    /**
     * Counts 5000 ms in 1000 ms steps. Integer division truncates, so 4999 ms left shows as "4S".
     * The button becomes clickable only in onFinish.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_TOTAL, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (checkButton != null) {
                checkButton.setText(String.format(Locale.getDefault(), "开始验房(%dS)", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (checkButton != null) {
                checkButton.setText("开始验房");
                checkButton.setBackground(getResources().getDrawable(R.drawable.bg_checkout_sure));
                checkButton.setClickable(true);
            }
        }
    };

    /**
     * Copies the status of the first option marked is_selected "1" into facility_status. A
     * facility with no selected option keeps its current status, and a null list does nothing.
     */
    public final void fillSelectedStatus(List<HouseCheckFacilityEntity> facilities) {
        if (facilities == null) {
            return;
        }
        for (HouseCheckFacilityEntity facility : facilities) {
            for (HouseCheckFacilityEntity.FacilityStatus status : facility.getCan_choose_status_list()) {
                if (TextUtils.equals("1", status.getIs_selected())) {
                    facility.setFacility_status(status.getStatus());
                    break;
                }
            }
        }
    }

    /**
     * An empty message shows no dialog.
     */
    public final void showWarningDialog(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new PromptDialog(this).build()
                .setTitleText("温馨提示")
                .setMessageText(message)
                .setSureText("好的，我已知晓")
                .setSureTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setSingleButtonMode(false)
                .show();
    }

    /**
     * Splits the prompt on marker substrings: the text between the first marker (five characters
     * long, hence +5) and "已于", and the text between "已于" and "完成". Both are wrapped in black font
     * tags and rendered with Html. The tail from "特别提示" is removed from that text and shown on its
     * own in the red view.
     */
    @SuppressLint("InflateParams")
    public final void showCheckedPromptDialog(String message) {
        if (Util.isNotEmpty(message)) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_house_check, null);
            PromptDialog dialog = new PromptDialog(this).setCustomView(view);
            TextView tvTip = view.findViewById(R.id.tv_tip);
            TextView tvRedTip = view.findViewById(R.id.tv_red_tip);
            int lePaIndex = message.indexOf("安寓通管家");
            int yuIndex = message.indexOf("已于");
            int wanChengIndex = message.indexOf("完成");
            int teBieTiShiIndex = message.indexOf("特别提示");
            // For example, with the first marker at index 0 and "已于" at index 9, borderTime is
            // characters 5 to 8.
            String borderTime = message.substring(lePaIndex + 5, yuIndex);
            String handoverTiem = message.substring(yuIndex + 2, wanChengIndex);
            String teBieTiShi = message.substring(teBieTiShiIndex);

            String newBorderTime = "<font color='#000000'>" + borderTime + "</font>";
            String newHandoverTiem = "<font color='#000000'>" + handoverTiem + "</font>";
            // String.replace substitutes every occurrence, so matching text elsewhere in the
            // message is coloured or removed as well.
            String tip = message.replace(borderTime, newBorderTime)
                    .replace(handoverTiem, newHandoverTiem)
                    .replace(teBieTiShi, "");
            tvTip.setText(Html.fromHtml(tip));
            tvRedTip.setText(teBieTiShi);

            // The button only dismisses the dialog. It stays unclickable until the countdown's
            // onFinish, which forces the user to wait five seconds.
            checkButton = view.findViewById(R.id.btn_check);
            checkButton.setOnClickListener(v -> dialog.dismiss2());
            checkButton.setClickable(false);
            dialog.show();
            countDownTimer.start();
        }
    }

    public final void bindFacilityData(ContractHouseFacilityEntity info) {
        checkedState = info.getIs_checked();
        // No prompt is shown in scene "1".
        if (Util.isNotEmpty(checkedState) && !"1".equals(sceneType)) {
            if (checkedState.equals("1")) {
                showCheckedPromptDialog(info.getPrompt());
            } else {
                showWarningDialog(info.getPrompt());
            }
        }
        // The skip button is shown only when the flag is 0 and the server sends is_show_skip "1";
        // otherwise the next button is relabelled as the final submit.
        if (signContractFlag == 0) {
            tvSkip.setVisibility("1".equals(info.getIs_show_skip()) ? View.VISIBLE : View.GONE);
        } else {
            tvSkip.setVisibility(View.GONE);
            tvNext.setText("检查无误，确认提交");
        }

        requiredFacilities = info.getRequired_list();
        allFacilities.addAll(requiredFacilities);
        allFacilities.addAll(info.getOptional_list());
        // A separate list is given to the detail adapter, but it holds the same entity objects, so
        // edits made through the detail adapter are visible in allFacilities.
        List<HouseCheckFacilityEntity> allDetail = new ArrayList<>(requiredFacilities);
        allDetail.addAll(info.getOptional_list());
        // The name adapter receives the required count so it can tell required entries from
        // optional ones.
        nameAdapter = new HouseCheckFacilityNameAdapter(requiredFacilities.size());
        nameAdapter.bindToRecyclerView(rvFacilitiesName);
        nameAdapter.setNewData(allFacilities);
        nameAdapter.setOnItemClickListener(this);

        detailAdapter = new HouseCheckFacilityDetailAdapter(new ArrayList<MultiItemEntity>(allDetail), requiredFacilities.size(), this,
                checkedState);
        detailAdapter.setRoleType(sceneType);
        detailAdapter.bindToRecyclerView(rvFacilitiesDetail);
    }

    /**
     * Only facilities with a non-empty facility_check_status are copied into upload entities and
     * serialized as JSON. isNotSkip is "0" for a confirmed submit and "1" for a skip.
     */
    public final void submitCheckResult(String isNotSkip) {
        List<UploadHouseCheckFacilityEntity> list = new ArrayList<>();
        for (HouseCheckFacilityEntity entity : allFacilities) {
            if (Util.isNotEmpty(entity.getFacility_check_status())) {
                list.add(entity.copy());
            }
        }
        String json = JSON.toJSONString(list);

        // In scene "1" the JSON, together with the current facility data, is handed back to the
        // caller and the screen closes, so the caller keeps the edits without a server call.
        if ("1".equals(sceneType)) {
            // 保存并返回
            Intent intent = new Intent();
            intent.putExtra("room_facility_list", json);
            if (null != facilityInfo) {
                intent.putExtra("uiData", GsonUtil.getGson().toJson(facilityInfo));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // 签字/跳过提交
            final String contractId =
                    null != leaseDetail ? leaseDetail.getContract_id() : this.contractId;
            showDefaultProgress();
            LifeApis.getService().submitAcceptanceFacility(contractId, CityUtil.getCurrentCityId(), json, checkedState,
                            isNotSkip, signContractFlag)
                         .compose(lifecycleTransformer())
                         .subscribe(new HttpObserver<String>(this) {
                             @Override
                             public void onSuccess(String data) {
                                 // Flag 0 continues by reloading the contract; any other value
                                 // goes straight to the main activity.
                                 if (signContractFlag == 0) {
                                     loadContract();
                                 } else {
                                     // 不拉取合同流程的，提交后直接跳回app首页
                                     startActivity(BltMainActivity.class);
                                 }
                             }
                         });
        }
    }

    /**
     * Dereferences leaseDetail. It is reachable only from the notice bar, which initView shows
     * only when leaseDetail is non-null.
     */
    private void openHousePhotoPage() {
        Intent intent = new Intent(this, CheckHousePhotoActivity.class);
        intent.putExtra("contract_id", leaseDetail.getContract_id());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildLayout(R.layout.activity_sure_house_facilities);
        toolbar.setCustomTitle("验房");
        // The flag must be read before initView, which decides from it whether to add the refresh
        // menu.
        signContractFlag = getIntent().getIntExtra("is_sign_contract", 1);
        // A saved scene takes priority over the intent extra, so a recreated activity keeps its
        // mode.
        if (null != savedInstanceState) {
            sceneType = savedInstanceState.getString("scene");
        } else {
            sceneType = getIntent().getStringExtra("scene");
        }
        if (TextUtils.isEmpty(sceneType)) {
            sceneType = "0";
        }
        // The scroll listener set up in initView uses nameAdapter, which is created later in
        // bindFacilityData. It fires only on scrolling, after the data is bound.
        initView();
        initData();
    }

    /**
     * Facility data passed as "uiData" (for example, data returned earlier from scene "1") is
     * reused without a request; otherwise it is fetched.
     */
    public final void initData() {
        String uiStr = getIntent().getStringExtra("uiData");
        if (!TextUtils.isEmpty(uiStr)) {
            facilityInfo =
                    GsonUtil.getGson().fromJson(uiStr, ContractHouseFacilityEntity.class);
            bindFacilityData(facilityInfo);
        } else {
            loadFacilityData();
        }
    }

    public final void initView() {
        if (signContractFlag == 0) {
            toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");
        }
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        rvFacilitiesDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible detail item picks the highlighted name; this works because
                // both lists share positions.
                final int selectedPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                rvFacilitiesName.scrollToPosition(selectedPosition);
                nameAdapter.setSelectedPosition(selectedPosition);
            }
        });
        // The photo notice bar appears only when leaseDetail asks for the scene photo button.
        if (null != leaseDetail && "1".equals(leaseDetail.getIs_show_house_scene_photo_button())) {
            noticeBar.setVisibility(View.VISIBLE);
            noticeBar.setOnActionClickListener(this::openHousePhotoPage);
        } else {
            noticeBar.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls the detail list with offset 0, so the tapped facility lands at the top rather than
     * merely into view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        nameAdapter.setSelectedPosition(position);
        rvFacilitiesDetail.scrollToPosition(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvFacilitiesDetail.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @OnClick({R2.id.tv_next, R2.id.tv_skip})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // If validation fails, a toast has already named the facility, and no dialog is shown.
            if (!validateFacilities()) {
                return;
            }
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setMessage("亲爱的兔宝，确认提交后，安寓通将保护你的维修权益");
            dialog.setButtonMode(2);
            dialog.setConfirmText("确认提交");
            dialog.setCancelText("继续检查");
            dialog.showWithDefaultTag(getSupportFragmentManager());
            dialog.setOnButtonClickListener(this::onSubmitDialogResult);
        } else if (id == R.id.tv_skip) {
            // If any required facility has a damage description, the skip goes through a
            // confirmation dialog and a tracked analytics event; otherwise it submits immediately
            // as a skip.
            if (isAllDamageDescribed()) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "设施异常弹窗");
                SensorsAnalysisUtil.trackWithPresetProperties(properties, "$AppViewScreen");
                final BltMessageDialog dialog = new BltMessageDialog();
                dialog.setMessage("此房源可能存在部分设施损坏，请认真检查必验设施，请勿随意跳过验房");
                dialog.setButtonMode(2);
                dialog.setConfirmText("仍然跳过");
                dialog.setCancelText("返回验房");
                dialog.showWithDefaultTag(getSupportFragmentManager());
                dialog.setOnButtonClickListener(this::onSkipDialogResult);
            } else {
                submitCheckResult("1");
            }
        }
    }

    /**
     * Back always shows a photo reminder first; only the dialog's cancel button actually leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        final BltMessageDialog dialog = new BltMessageDialog();
        dialog.setMessage("亲爱的兔宝，拍摄房间相关区域图片将作为维修保障的凭证，建议您去拍摄房间图片");
        dialog.setButtonMode(2);
        dialog.setConfirmText("前往拍照");
        dialog.setCancelText("关闭");
        dialog.showWithDefaultTag(getSupportFragmentManager());
        dialog.setOnButtonClickListener(this::onBackDialogResult);
    }

    /**
     * Index 1 is the cancel ("关闭") button, which performs the real back navigation; the dialog is
     * dismissed in every case.
     */
    private void onBackDialogResult(BltBaseDialog dialog, int dividerIndex) {
        if (dividerIndex == 1) {
            // 关闭
            super.onBackPressed();
        }
        dialog.dismissSafely();
    }

    /**
     * Index 0 is the confirm button, which submits as a non-skip ("0").
     */
    private void onSubmitDialogResult(BltBaseDialog dialog, int dividerIndex) {
        if (dividerIndex == 0) {
            // 提交
            submitCheckResult("0");
        }
        dialog.dismissSafely();
    }

    /**
     * Index 0 confirms the skip and submits with "1".
     */
    private void onSkipDialogResult(BltBaseDialog dialog, int dividerIndex) {
        if (dividerIndex == 0) {
            // 跳过
            submitCheckResult("1");
        }
        dialog.dismissSafely();
    }

    /**
     * Returns Unit because the picker takes a Kotlin function. A null file, such as a cancelled
     * pick, is ignored.
     */
    private Unit onPhotoPicked(File file) {
        if (null != file) {
            currentPhotoFile = file;
            uploadFaultImage();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uploads currentPhotoFile with a retry count of 1. On failure it only shows the message and
     * closes the progress dialog.
     */
    public final void uploadFaultImage() {
        showProgressWithMessage("图片上传...");
        OssUploadFileManager.getInstance()
                .uploadWithRetries(currentPhotoFile.getAbsolutePath(), 1, new OssUploadFileManager.OnUploadFileListener() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(String localFile, String key,
                                           String ossUrl, int progress) {
                    }

                    @Override
                    public void onSuccess(String ossUrl, String localFile, String key) {
                        // The local file URI is added to the preview list. When that list reaches
                        // 4 entries, its first entry is dropped: the placeholder plus two photos
                        // plus a new one becomes three photos.
                        HouseCheckFacilityEntity faultEntity =
                                allFacilities.get(selectedPosition);
                        faultEntity.getFacility_fault_img_list_orign()
                                   .add("file://" + currentPhotoFile.getAbsolutePath());
                        if (faultEntity.getFacility_fault_img_list_orign().size() == 4) {
                            faultEntity.getFacility_fault_img_list_orign().remove(0);
                        }
                        // The detail item is marked as checked and no longer default, then
                        // redrawn.
                        if (detailAdapter.getData()
                                         .get(selectedPosition) instanceof HouseCheckFacilityEntity) {
                            HouseCheckFacilityEntity entity =
                                    (HouseCheckFacilityEntity) detailAdapter.getData()
                                                                            .get(selectedPosition);
                            entity.setFacility_has_check("1");
                            entity.setIs_default("0");
                            detailAdapter.notifyItemChanged(selectedPosition);
                        }
                        // The OSS URL list has no placeholder slot, so it is one index behind the
                        // preview list whenever the placeholder is present.
                        faultEntity.getFacility_fault_img_list().add(ossUrl);
                        dismissProgressDialog();
                    }
                }, "0");
    }

    @Override
    public void onActionClick(final int position) {
        // Stored before the picker opens, because the upload callback uses it to find the
        // facility.
        selectedPosition = position;
        MediaUtils.pickCompressedFile(this,
                this::onPhotoPicked);
    }

    @Override
    public void onActionTextClick(int position, String text) {
        // Stores the check text, then recomputes whether submission is allowed.
        allFacilities.get(position).setFacility_has_check(text);
        nameAdapter.notifyItemChanged(position);
        boolean allChecked = true;
        for (HouseCheckFacilityEntity entity : requiredFacilities) {
            List<HouseCheckFacilityEntity.FacilityStatus> statusList = entity.getCan_choose_status_list();
            // A required facility blocks submission only when its check text is "0" and it has at
            // least one status option; facilities without options never block.
            if ("0".equals(entity.getFacility_has_check()) && null != statusList && !statusList.isEmpty()) {
                allChecked = false;
                break;
            }
        }
        if (leaseDetail != null && "1".equals(leaseDetail.getIs_show_house_scene_photo_button())) {
            // The button style depends on the notice-bar mode, but the enabled state depends only
            // on allChecked.
            tvNext.setBackgroundResource(allChecked ? R.drawable.bg_common_button : R.drawable.bg_3dp_round_gray_corner);
        } else {
            tvNext.setBackgroundResource(allChecked ? R.drawable.red_button_bg_selector : R.color.commit_gray);
        }
        tvNext.setEnabled(allChecked);
    }

    /**
     * Only item type 1 has photos. index is the position in the preview list, and the URL removed
     * is at index - 1. For example, with [placeholder, A, B], removing B at index 2 removes URL 1
     * and leaves [placeholder, A].
     */
    @Override
    public void onActionIndexChange(int postion, int index) {
        final MultiItemEntity baseEntity = detailAdapter.getData()
                                                        .get(postion);
        if (baseEntity.getItemType() == 1) {
            HouseCheckFacilityEntity faultEntity = (HouseCheckFacilityEntity) detailAdapter.getData()
                                                                                           .get(postion);
            List<String> originList = faultEntity.getFacility_fault_img_list();
            if (Util.isNotEmptyList(originList)) {
                originList.remove(index - 1);
                faultEntity.setFacility_has_check("0");
            }
            List<String> imageList =
                    faultEntity.getFacility_fault_img_list_orign();
            if (Util.isNotEmptyList(imageList)) {
                imageList.remove(index);
                // If the preview list has no placeholder left and two or fewer photos, the
                // placeholder is put back in front. For example, [A, B, C] minus B becomes
                // [placeholder, A, C].
                if (!PickUtils.isAppResUri(imageList.get(0)) && imageList.size() <= 2) {
                    imageList.add(0, "res://app.example/" + R.mipmap.paizhao_default);
                }
            }
            detailAdapter.notifyItemChanged(postion);
        }
    }

    /**
     * Checks only facilities with a non-empty facility_status. Status "1" needs uploaded images
     * plus desc_ids and repair_desc; status "0" in scene "1" needs images; every checked facility
     * needs facility_check_status. The first failure shows a toast and returns false.
     */
    public final boolean validateFacilities() {
        for (HouseCheckFacilityEntity entity : allFacilities) {
            UploadHouseCheckFacilityEntity uploadEntity =
                    entity.copy();
            if (!TextUtils.isEmpty(entity.getFacility_status())) {
                if ("1".equals(entity.getFacility_status())) {
                    if (null == uploadEntity.getFacility_fault_img_list() || uploadEntity.getFacility_fault_img_list()
                                                                                         .isEmpty()) {
                        ToastUtil.show(
                                "请完善或保存\"" + entity.getName() + "\"的验房信息");
                        return false;
                    }
                    if (TextUtils.isEmpty(
                            uploadEntity.getDesc_ids()) || TextUtils.isEmpty(
                            uploadEntity.getRepair_desc())) {
                        ToastUtil.show(
                                "请完善或保存\"" + entity.getName() + "\"的验房信息");
                        return false;
                    }
                } else if ("0".equals(entity.getFacility_status()) && "1".equals(sceneType)) {
                    if (null == uploadEntity.getFacility_fault_img_list() || uploadEntity.getFacility_fault_img_list()
                                                                                         .isEmpty()) {
                        ToastUtil.show(
                                "请完善或保存\"" + entity.getName() + "\"的验房信息");
                        return false;
                    }
                }
                if (TextUtils.isEmpty(entity.getFacility_check_status())) {
                    ToastUtil.show(
                            "请完善或保存\"" + entity.getName() + "\"的验房信息");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 是否有必验设施填写了损坏说明
     *
     * @return 是/否
     */
    public final boolean isAllDamageDescribed() {
        // A null list, or one where every description is empty, returns false, and the skip button
        // then submits without a dialog.
        if (null != requiredFacilities) {
            for (HouseCheckFacilityEntity entity : requiredFacilities) {
                if (!TextUtils.isEmpty(entity.getDamage_describe())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final void loadFacilityData() {
        showDefaultProgress();
        LifeApis.getService()
                      .getAcceptanceFacility(CityUtil.getCurrentCityId(),
                              contractId, sceneType)
                      .compose(lifecycleTransformer())
                      .subscribe(new HttpObserver<ContractHouseFacilityEntity>(this) {
                          @Override
                          public void onSuccess(ContractHouseFacilityEntity data) {
                              facilityInfo = data;
                              // facility_status is filled in before binding because
                              // validateFacilities and the adapters read it.
                              fillSelectedStatus(data.getRequired_list());
                              fillSelectedStatus(data.getOptional_list());
                              bindFacilityData(data);
                          }
                      });
    }

    @Override
    public void gotoNextStep() {
        startActivity(SureContractHouseFacilitiesListActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so no further ticks touch the dialog button after the activity is gone.
        countDownTimer.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate restores the same scene after recreation.
        outState.putString("scene", sceneType);
    }
}
