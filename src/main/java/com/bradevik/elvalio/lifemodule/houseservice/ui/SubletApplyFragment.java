/*
 * Collects a sublet application for one contract: the user picks a check-in date in a separate
 * activity, photographs the room and chooses who should be contacted, then submits. The contract
 * arrives in the fragment arguments and fills the contract id and address fields. The chosen date
 * comes back as an EventBus event. On submit the form is checked and an optional notice dialog may
 * be shown. Photos over 512 KB are compressed on a worker thread, all files are uploaded, and once
 * the last upload reports, the returned names are posted with the form fields. A successful
 * response can ask the host TransferHouseActivity to reload its contract info, and initView casts
 * the host to that type, so the fragment must live in it.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.PhotoGridView;
import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploadFileBean;
import com.elvalio.uploader.UploaderResultListener;
import com.elvalio.uploader.exception.ClientException;
import com.elvalio.uploader.exception.ServiceException;
import com.nanchen.compresshelper.CompressHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.cloud.huiyansdkocr.tools.Utils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.exception.TagException;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonOperatorHandler;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.EmojiExcludeFilter;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;
import com.bradevik.elvalio.lifemodule.config.Constant;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SensorsDataFragmentTitle(title = "转租-转租申请")
public class SubletApplyFragment extends BaseFragment {
    @BindView(R2.id.tsv)
    SubletStatusView tsv;
    @BindView(R2.id.tv_choice_date)
    TextView tv_choice_date;
    @BindView(R2.id.tv_live_date)
    FixTextView tv_live_date;
    @BindView(R2.id.transferhouse_sendpicture_gv)
    PhotoGridView transferhouse_sendpicture_gv;
    @BindView(R2.id.cb_contact_me)
    CheckBox cb_contact_me;
    @BindView(R2.id.cb_contact_landlord)
    CheckBox cb_contact_landlord;
    @BindView(R2.id.tv_lease_title)
    TextView tv_lease_title;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.tv_room_des)
    EditText tv_room_des;

    public static final String placeholderImageUrl = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public File tempImageFile;
    /**
     * Set only from a non-empty contract id in the arguments; it is sent both to the date picker
     * and as contract_id in the submission.
     */
    public String contractId;// 合同id
    /**
     * Assigned by whichever onAttach overload runs; every click, snackbar and network callback
     * uses it instead of getActivity().
     */
    public Activity hostActivity;
    public TransferContractEntity transferContract;
    /**
     * Recomputed from the two checkboxes in submitApply just before sending; the initial 1 matters
     * only if neither box is checked.
     */
    public int contactType = 1; // 联系类型  1:联系我 2：联系房东 3：都联系

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the attaching Context is an Activity; both overloads store the same
        // host.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_house_new_apply, container, false);
        // Binding must come first, because initPhotoGrid reads transferhouse_sendpicture_gv, which
        // is null until ButterKnife injects it.
        ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroy; while registered, date results
        // reach onEventMainThread.
        EventBus.getDefault().register(this);
        initPhotoGrid();
        return view;
    }

    @Override
    public void initView() {
        ivStatus.setVisibility(View.VISIBLE);
        ((TransferHouseActivity) hostActivity).toolBar.setCustomTitle(getString(R.string.transfer_title_apply));
        tv_lease_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        initListener();
        // The emoji filter is appended to the existing filters instead of replacing them, so
        // limits such as a maximum length set in the layout still apply; with one existing filter
        // the new array has two, with the emoji filter at index 1.
        InputFilter[] filters = tv_room_des.getFilters();
        if (null != filters) {
            InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[newFilters.length - 1] = new EmojiExcludeFilter();
            tv_room_des.setFilters(newFilters);
        } else {
            InputFilter[] newFilters = new InputFilter[1];
            newFilters[newFilters.length - 1] = new EmojiExcludeFilter();
            tv_room_des.setFilters(newFilters);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each contract field is applied only when non-empty, so missing values leave the
            // layout's default text in place.
            if (bundle.containsKey("recodeItem")) {
                transferContract = (TransferContractEntity) bundle.getSerializable("recodeItem");
                if (null != transferContract) {
                    if (Util.isNotEmpty(transferContract.getContract_id())) {
                        contractId = transferContract.getContract_id();
                    }
                    if (Util.isNotEmpty(transferContract.getSubdistrict_name())) {
                        tv_address.setText(transferContract.getSubdistrict_name());
                    }
                    if (Util.isNotEmpty(transferContract.getSubdistrict_address())
                            ||
                            Util.isNotEmpty(transferContract.getRoom_detail())) {
                        // Null parts are replaced by "" so the joined text never shows "null"; for
                        // example, address "12 Main St" and room null gives "12 Main St".
                        tv_address_detail.setText(String.format("%s%s",
                                transferContract.getSubdistrict_address() == null ? "" : transferContract.getSubdistrict_address(),
                                transferContract.getRoom_detail() == null ? "" : transferContract.getRoom_detail()));
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        tsv.setStatus(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R2.id.tv_live_date, R2.id.tv_choice_date, R2.id.but_apply, R2.id.iv_explain})
    public void onClick(View view) {
        int id = view.getId();
        // Both the placeholder text and the filled date open the picker, so the date can be
        // changed after it is first chosen.
        if (id == R.id.tv_live_date || id == R.id.tv_choice_date) {
            Intent intent = new Intent(hostActivity, ChooseCheckinDateActivity.class);
            // A date range is passed only when the contract has an end date; otherwise the picker
            // starts with no "date" extra.
            if (transferContract != null && !TextUtils.isEmpty(transferContract.getCend_date())) {
                //获取今天开始的秒数
                String check_out_start_date = String.valueOf(getDayStartMillis("") / 1000L);
                String check_out_end_date = DateUtil.toUnixTimeSeconds(transferContract.getCend_date());
                Bundle bundle = new Bundle();
                bundle.putString("check_out_start_date", check_out_start_date);
                bundle.putString("check_out_end_date", check_out_end_date);
                bundle.putString("contract_id", contractId);
                intent.putExtra("date", bundle);
            }
            startActivity(intent);
        } else if (id == R.id.but_apply) {
            ArrayList<PhotoEntity> photoEntities = transferhouse_sendpicture_gv.getPhotoAdapter().getPhotos();
            // Checks run in order, date first and then photos, so only the first problem is
            // reported.
            if (TextUtils.isEmpty(tv_live_date.getText().toString())) {
                SnackbarUtil.showSnackbar(hostActivity, "请选择入住时间", Prompt.WARNING);
            } else if (photoEntities.size() < 1) {
                SnackbarUtil.showSnackbar(hostActivity, "您还没有拍照哦", Prompt.WARNING);
            } else {
                // When the contract carries a notice, the upload is deferred until the user
                // confirms the dialog; otherwise it starts at once.
                if (transferContract.getSublet_alert_notice() != null) {
                    showSubletTipsDialog(transferContract, photoEntities);
                } else {
                    compressAndUpload(photoEntities);
                }
            }
        } else if (id == R.id.iv_explain) {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.photoExampleUrl);
            bundle.putString("title", "拍照说明");
            BltRouterManager.startActivity(hostActivity, "/main/common_web_page", bundle);
        }
    }

    /**
     * Computes midnight of the current day in the given zone, or in GMT+8 when the zone is null or
     * empty. The YEAR, MONTH and DATE calls write back the values already held, and the four
     * zeroed fields below them move the instant to the start of that day. For example, 15:30 on
     * some day in GMT+8 becomes 00:00 that day in GMT+8, which is 16:00 UTC the day before.
     */
    public final long getDayStartMillis(String timeZone) {
        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone(TextUtils.isEmpty(timeZone) ? "GMT+8" : timeZone));
        startCal.set(Calendar.YEAR, startCal.get(Calendar.YEAR));
        startCal.set(Calendar.MONTH, startCal.get(Calendar.MONTH));
        startCal.set(Calendar.DATE, startCal.get(Calendar.DATE));
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        return startCal.getTimeInMillis();
    }

    /**
     * Keeps at least one contact checkbox checked: unchecking the last checked box checks it again
     * at once. Because of this, submitApply always finds one of its three contact cases.
     */
    public final void initListener() {
        cb_contact_me.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked && !cb_contact_landlord.isChecked()) {
                cb_contact_me.setChecked(true);
            }
        });
        cb_contact_landlord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked && !cb_contact_me.isChecked()) {
                cb_contact_landlord.setChecked(true);
            }
        });
    }

    /**
     * The grid shows a camera entry, also allows picking from the album, holds at most 9 photos
     * and does not scroll by itself.
     */
    public final void initPhotoGrid() {
        PhotoGridView.PhotoAdapter photoAdapter = transferhouse_sendpicture_gv.getPhotoAdapter();
        photoAdapter.setShowCamera(true);
        PhotoGridView.SimpleOperatorHandler simpleOperatorHandler = new CommonOperatorHandler(requireActivity(), photoAdapter);
        simpleOperatorHandler.setAllowAlbum(true);
        simpleOperatorHandler.setMaxCount(9);
        transferhouse_sendpicture_gv.setScrollEnable(false);
        transferhouse_sendpicture_gv.setOperatorHandler(simpleOperatorHandler);
    }

    public final void compressAndUpload(final ArrayList<PhotoEntity> photoEntities) {
        // The loading dialog opens on the UI thread before compression starts, and later upload or
        // submit handlers dismiss it.
        showLoadingDialog();
        new Thread() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                // If the fragment has detached or its activity is finishing, the work stops before
                // touching any file.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                final List<File> fileList = new ArrayList<>();
                for (PhotoEntity entity : photoEntities) {
                    final File file = new File(entity.getImagePath());
                    // Sizes are compared in whole kilobytes using integer division: 524,800 bytes
                    // gives 512 and is kept as it is, while 525,312 bytes gives 513 and is
                    // compressed.
                    if (file.length() / 1024L <= 512L) {
                        fileList.add(file);
                    } else {
                        // 超过512KB的图片先压缩
                        fileList.add(CompressHelper.getDefault(activity)
                                .compressToFile(file));
                    }
                }
                // The upload starts back on the UI thread with the files in the same order as the
                // photos.
                activity.runOnUiThread(() -> uploadFilesOnUiThread(fileList));
            }

            private void uploadFilesOnUiThread(List<File> fileList) {
                uploadFiles(fileList);
            }
        }.start();
    }

    /**
     * 上传图片文件
     */
    public final void uploadFiles(List<File> files) {
        // Collects the name from each finished upload in the order the callbacks arrive; the list
        // is submitted only when the uploader marks an upload as the last one.
        final List<String> fileUrls = new ArrayList<>();
        FileUploader.uploadFiles(files, null, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean fileBean, boolean isLastOne) {
                fileUrls.add(fileBean.getName());
                if (isLastOne) {
                    submitApply(fileUrls);
                }
            }

            @Override
            public void onUploadFailed(@NonNull UploadFileBean fileBean,
                                      @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
                // A failed upload closes the dialog, shows a toast and reports whichever
                // exceptions are present; it does not submit anything.
                dismissProgressDialog();
                ToastUtil.showToast("上传图片失败");
                if (clientException != null) {
                    CrashReport.postCatchedException(clientException);
                }
                if (serviceException != null) {
                    CrashReport.postCatchedException(serviceException);
                }
            }
        });
    }

    @SuppressWarnings({"NullableProblems", "Convert2Lambda"})
    public final void submitApply(final List<String> fileUrls) {
        transferhouse_sendpicture_gv.getPhotoAdapter().getPhotos();
        Map<String, Object> params = new HashMap<>();
        //用户id
        String userId = CommonTool.getUserId(getActivity());
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);
        }
        //合同id
        if (Util.isNotEmpty(contractId)) {
            params.put("contract_id", contractId);
        }
        //房间描述
        params.put("memo", tv_room_des.getText().toString());
        //申请入住时间
        params.put("check_in_time", tv_live_date.getText().toString());

        String cityId = CityUtil.getCurrentCityId();
        if (Util.isNotEmpty(cityId)) {
            params.put("city_id", cityId);
        }
        // Contact mapping: only "me" gives 1, only "landlord" gives 2, and both give 3.
        if (cb_contact_me.isChecked() && !cb_contact_landlord.isChecked()) {
            contactType = 1;
        }
        if (!cb_contact_me.isChecked() && cb_contact_landlord.isChecked()) {
            contactType = 2;
        }
        if (cb_contact_me.isChecked() && cb_contact_landlord.isChecked()) {
            contactType = 3;
        }
        params.put("house_contact", String.valueOf(contactType));
        // The uploaded names are sent as one JSON array string, for example ["a.jpg","b.jpg"].
        params.put("photo_list", GsonUtil.getGson().toJson(fileUrls));
        showLoadingDialogWithMessage("正在提交...");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .doSublet(RetrofitUtil.createRequestBodyMap(params))
                .enqueue(new Callback<HttpResultBase<String>>() {
                    @Override
                    public void onResponse(@NotNull Call<HttpResultBase<String>> call,
                                           @NotNull Response<HttpResultBase<String>> response) {
                        // Nothing is done once the call is canceled or the host is finishing, so
                        // no dialog or snackbar touches a dead activity.
                        if (call.isCanceled() || hostActivity.isFinishing()) {
                            return;
                        }
                        final HttpResultBase<String> result = response.body();
                        // Only a body with code 0 counts as success. A missing body or any other
                        // code goes to the failure path, which with a null body only closes the
                        // dialog.
                        if (result != null && result.getCode() == 0) {
                            hostActivity.runOnUiThread(() -> onSubmitSuccess(result));
                        } else {
                            hostActivity.runOnUiThread(() -> onSubmitFailure(result));
                        }
                    }

                    private void onSubmitSuccess(HttpResultBase<String> result) {
                        dismissProgressDialog();
                        String subSuccess = result.getResult();
                        handleSubmitResult(subSuccess);
                    }

                    private void onSubmitFailure(HttpResultBase<String> result) {
                        dismissProgressDialog();
                        if (result != null) {
                            SnackbarUtil.showSnackbar(hostActivity, result.getMsg(), Prompt.WARNING);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<HttpResultBase<String>> call, @NotNull Throwable t) {
                        // The failure is reported with a tag naming this fragment; the error
                        // snackbar is shown only while the host is still running.
                        CrashReport.postCatchedException(new TagException("SubletApplyFragment", t));
                        if (!hostActivity.isFinishing()) {
                            hostActivity.runOnUiThread(() -> showNetworkError());
                        }
                    }

                    private void showNetworkError() {
                        dismissProgressDialog();
                        SnackbarUtil.showSnackbar(hostActivity, getString(R.string.net_error), Prompt.WARNING);
                    }
                });
    }

    /**
     * Expects a JSON object string such as {"subSuccess":"1"}; only the value "1" makes the
     * TransferHouseActivity host reload its contract info. An empty string does nothing. Malformed
     * JSON or a missing key throws JSONException, which is caught and printed, so the UI stays as
     * it is.
     */
    public final void handleSubmitResult(String subSuccess) {
        try {
            if (Util.isNotEmpty(subSuccess)) {
                JSONObject subObject = new JSONObject(subSuccess);
                String subSuccessCode = subObject.getString("subSuccess");
                if ("1".equals(subSuccessCode)) {
                    final FragmentActivity activity = getActivity();
                    if (activity instanceof TransferHouseActivity) {
                        ((TransferHouseActivity) activity).loadContractInfo();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showSubletTipsDialog(TransferContractEntity entity, ArrayList<PhotoEntity> photoEntities) {
        // With no notice the method returns without showing anything, and the upload does not
        // start.
        if (entity == null || entity.getSublet_alert_notice() == null) return;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sublet_tips, null, false);
        PromptDialog dialog = new PromptDialog(hostActivity, R.style.transcutestyle)
                .setCustomView(dialogView);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        TextView tvTopIntroduce = (TextView) dialogView.findViewById(R.id.tvTopIntroduce);
        LinearLayout llContainer = (LinearLayout) dialogView.findViewById(R.id.llContainer);
        TextView tvBottomIntroduce = (TextView) dialogView.findViewById(R.id.tvBottomIntroduce);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tvConfirm);
        tvTitle.setText(entity.getSublet_alert_notice().getTitle());
        tvTopIntroduce.setText(entity.getSublet_alert_notice().getTop_introduce());
        tvBottomIntroduce.setText(entity.getSublet_alert_notice().getBottom_introduce());
        // Clears any children from the layout before adding one title row and one content row per
        // notice entry.
        llContainer.removeAllViews();
        for (TransferContractEntity.SubletTipsInfo.ContentInfo contentInfo
                : entity.getSublet_alert_notice().getList()) {
            TextView tvTitleTemp = new TextView(getActivity());
            tvTitleTemp.setTextColor(getResources().getColor(R.color.black_333333));
            tvTitleTemp.setTextSize(Dimension.SP, 14);
            tvTitleTemp.setText(contentInfo.getTitle());
            llContainer.addView(tvTitleTemp);
            TextView tvContentTemp = new TextView(getActivity());
            tvContentTemp.setTextColor(getResources().getColor(R.color.color_888888));
            tvContentTemp.setTextSize(Dimension.SP, 14);
            tvContentTemp.setText(contentInfo.getContent());
            // 10 dp of bottom padding after each content row separates one entry from the next
            // title.
            tvContentTemp.setPadding(0, 0, 0, Utils.dp2px(getActivity(), 10));
            llContainer.addView(tvContentTemp);
        }
        // Confirming starts the same compress-and-upload path as submitting without a notice;
        // closing the dialog any other way leaves the application unsent.
        tvConfirm.setOnClickListener(v -> onTipsConfirmClick(photoEntities, dialog, v));
        dialog.show();
    }

    private void onTipsConfirmClick(ArrayList<PhotoEntity> photoEntities, PromptDialog dialog, View v) {
        compressAndUpload(photoEntities);
        dialog.dismiss2();
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. Only events
     * with target type 3 carry the chosen check-in day.
     */
    public void onEventMainThread(TransferEventBean eventBean) {
        if (eventBean != null && eventBean.getTargetType() == 3) {
            String orderDay = eventBean.getData().getStringExtra("order_day");
            tv_live_date.setText(String.format("%s", orderDay));
            // The placeholder is swapped for the date view only when a day was actually returned.
            if (!TextUtils.isEmpty(orderDay)) {
                tv_choice_date.setVisibility(View.GONE);
                tv_live_date.setVisibility(View.VISIBLE);
            }
        }
    }
}
