/*
 * Builds the sublet application form from a contract passed in the fragment arguments and submits
 * it with the photos the user picked. Submitting runs as a chain. onClick checks the input,
 * compressAndUpload shrinks large photos on a background thread, and uploadPhotos collects the
 * uploaded file names. submitTransfer then posts the form, and showSuccessDialog either opens the
 * find-mate list or goes back to the sublet list, finishing the host activity in both cases. The
 * move-in date round-trips as text ending in "之后": the suffix is stripped before it is sent or
 * handed to the calendar, and added back when a picked day arrives over EventBus.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.bugly.crashreport.CrashReport;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonOperatorHandler;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.EmojiExcludeFilter;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.ui.CalendarSelectorActivity;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转租-》申请页面
 */
public class TransferHouseApplyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R2.id.transferhouse_sendpicture_gv)
    PhotoGridView bltPhotoGridView;
    @BindView(R2.id.transferhouse_subname_tv)
    TextView transferhouse_subname_tv;
    @BindView(R2.id.transferhouse_tv_canTransfer)
    TextView transferhouse_tv_canTransfer;
    @BindView(R2.id.transferhouse_tv_publish)
    TextView transferhouse_tv_publish;
    @BindView(R2.id.transferhouse_tv_address)
    TextView transferhouse_tv_address;
    @BindView(R2.id.transferhouse_tv_Roomdetail)
    TextView transferhouse_tv_Roomdetail;
    @BindView(R2.id.transferhouse_tv_photos_limit)
    TextView transferhouse_tv_photos_limit;
    /**
     * Holds the move-in day shown as "<day>之后"; it is filled by onEventMainThread, and both
     * readers strip the suffix again.
     */
    @BindView(R2.id.transferhouse_et_liveTime)
    EditText transferhouse_et_liveTime;
    @BindView(R2.id.transferhouse_et_publishWord)
    EditText transferhouse_et_publishWord;

    @BindView(R2.id.transferhouse_ll_liveTime)
    LinearLayout transferhouse_ll_liveTime;


    // 整个fragment所属的activity
    public Activity activity;

    // 收到的合同id
    public String contractId;
    /**
     * These values are copied from the recodeItem argument in initView only when non-empty, so
     * they stay null otherwise, and onClick forwards them unchanged as extras to
     * HouseTransactActivity.
     */
    public String subletErweimaUrl;
    public String subdistrictName;
    public String roomDetail;
    public String subdistrictAddress;

    /**
     * 发布成功 前往发布列表页
     */
    private void openFindMate() {
        // The router receives index "mine" in the bundle; finishing the host activity afterwards
        // removes the apply screen from the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("index", "mine");
        BltRouterManager.startActivity(activity, "/findmate/findmate", bundle);
        activity.finish();
    }

    /**
     * 返回转租 房源列表页
     */
    private void openTransferHouse() {
        // Reached from the success dialog's negative button; like openFindMate it finishes the
        // host activity so the form is not returned to.
        Intent intent = new Intent(activity, TransferHouseActivity.class);
        startActivity(intent);
        activity.finish();
    }

    /**
     * 提交创建转租申请
     */
    public final void submitTransfer(List<String> photoNames) {

        // Optional keys are left out rather than sent empty: user_id and contract_id appear only
        // when non-empty, while memo is always sent, even as an empty string.
        Map<String, Object> params = new HashMap<>();
        String userId = CommonTool.getUserId(activity);
        //用户id
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);
        }
        //合同id
        if (Util.isNotEmpty(contractId)) {
            params.put("contract_id", contractId);
        }
        //备注
        params.put("memo", transferhouse_et_publishWord.getText().toString());

        //可入住时间
        String date = transferhouse_et_liveTime.getText().toString();
        if (Util.isNotEmpty(date)) {
            // Splitting on the suffix recovers the bare day: text "D之后" gives ["D"], so "D" is
            // sent. If the text starts with the suffix, the first piece is empty and the full text
            // is kept.
            String[] dateZoom = date.split("之后");
            if (Util.isNotEmpty(dateZoom[0])) {
                date = dateZoom[0];
            }
            params.put("check_in_time", date);
        }
        // 图片列表
        params.put("photo_list", GsonUtil.getGson().toJson(photoNames));

        showLoadingDialogWithMessage("正在提交...");
        // photo_list goes out as one JSON array string, e.g. ["a.jpg","b.jpg"], built from the
        // uploaded names in the order their uploads finished.
        retrofit2.Call<HttpResultBase<String>> call = RetrofitUtil.getRetrofit().create(LifeApiService.class).doSublet(RetrofitUtil.createRequestBodyMap(params));

        call.enqueue(new retrofit2.Callback<HttpResultBase<String>>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<HttpResultBase<String>> call, @NotNull retrofit2.Response<HttpResultBase<String>> response) {
                // Once the call is cancelled or the host is finishing, no dialog or snackbar is
                // shown, and the loading dialog is not dismissed here.
                if (call.isCanceled()) return;
                if (activity.isFinishing()) return;

                HttpResultBase<String> httpResultBase = response.body();
                // Only code 0 counts as success. Any other code shows the server's message, and a
                // null body only closes the loading dialog.
                if (null != httpResultBase && httpResultBase.getCode() == 0) {
                    activity.runOnUiThread(() -> {
                        dismissProgressDialog();
                        showSuccessDialog(httpResultBase.getResult());
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        dismissProgressDialog();
                        if (null != httpResultBase) {
                            SnackbarUtil.showSnackbar(activity, httpResultBase.getMsg(), Prompt.WARNING);
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<HttpResultBase<String>> call, @NotNull Throwable t) {
                // A network failure shows the generic net_error text, but only while the host
                // activity is still alive.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        dismissProgressDialog();
                        SnackbarUtil.showSnackbar(activity, getString(R.string.net_error), Prompt.WARNING);
                    });
                }
            }
        });
    }

    /**
     * 设置选图界面
     */
    public final void initPhotoGrid() {
        // Called from onCreateView right after binding, so the grid exists. It allows camera and
        // album picks, up to 9 photos in total.
        PhotoGridView.PhotoAdapter photoAdapter = bltPhotoGridView.getPhotoAdapter();
        bltPhotoGridView.setScrollEnable(false);
        photoAdapter.setShowCamera(true);
        PhotoGridView.SimpleOperatorHandler handler = new CommonOperatorHandler(requireActivity(), photoAdapter);
        handler.setAllowAlbum(true);
        handler.setMaxCount(9);
        bltPhotoGridView.setOperatorHandler(handler);
    }

    /**
     * 申请成功 弹窗
     */
    public void showSuccessDialog(String result) {
        try {
            // The result is expected to be a JSON object string. A missing subSuccess key throws
            // JSONException, which is only printed, leaving the user on the form.
            JSONObject jsonObject = new JSONObject(result);
            String subSuccess = jsonObject.getString("subSuccess");
            // The dialog appears only for subSuccess "1"; any other value shows nothing after the
            // loading dialog closes.
            if ("1".equals(subSuccess)) {
                PromptDialog dialog = new PromptDialog(activity).build();
                dialog.setTitleText("发布成功")
                        .setMessageText("同时将您的转租信息发布到了找室友专区\n记得每天去置顶哦~");
                dialog.setSureText("去看看").setCancelText("暂时不用");
                dialog.setOnPositiveClickListener(this::openFindMate);
                dialog.setOnNegativeClickListener(this::openTransferHouse);
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 不给parent拦截触摸事件
    public static boolean disallowParentIntercept(View v, MotionEvent event) {
        // Asking the parent not to intercept keeps touches on this view from being taken by an
        // enclosing scrolling container. Returning false lets the view still handle the event
        // itself, e.g. to scroll its text.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public void initData() {
        transferhouse_et_publishWord.setOnTouchListener(TransferHouseApplyFragment::disallowParentIntercept);
        InputFilter[] filters = transferhouse_et_publishWord.getFilters();
        InputFilter[] realFilters;
        // Appending rather than replacing keeps any filters already set on the field, such as a
        // length limit, and adds emoji exclusion as the last one.
        if (filters != null) {
            realFilters = Arrays.copyOf(filters, filters.length + 1);
        } else {
            realFilters = new InputFilter[1];
        }
        realFilters[realFilters.length - 1] = new EmojiExcludeFilter();
        transferhouse_et_publishWord.setFilters(realFilters);
    }


    @Override
    public void initView() {
        // activity is assigned only here, and submitTransfer, the dialogs, onClick and the
        // callbacks all dereference it, so initView must run before any of them.
        activity = getActivity();

        // 检查 arguments 中有没有附带的可用 contract id 与房源信息
        Bundle bundle = getArguments();
        // Without a recodeItem argument, contractId stays null (contract_id is then left out of
        // the request) and the header texts keep their layout defaults.
        if (bundle != null && bundle.containsKey("recodeItem")) {
            TransferContractEntity transferContractEntity = (TransferContractEntity) bundle.getSerializable("recodeItem");
            if (transferContractEntity != null) {
                if (Util.isNotEmpty(transferContractEntity.getContract_id())) {
                    this.contractId = transferContractEntity.getContract_id();
                }
                if (Util.isNotEmpty(transferContractEntity.getContract_id())) {
                    this.subletErweimaUrl = transferContractEntity.getSublet_erweima_url();
                }
                // Auth level "2" hides the canTransfer entry; any other or empty level shows it.
                if (Util.isNotEmpty(transferContractEntity.getAuth_level()) && "2".equals(transferContractEntity.getAuth_level())) {
                    transferhouse_tv_canTransfer.setVisibility(View.GONE);
                } else {
                    transferhouse_tv_canTransfer.setVisibility(View.VISIBLE);
                }

                if (Util.isNotEmpty(transferContractEntity.getSubdistrict_name())) {
                    subdistrictName = transferContractEntity.getSubdistrict_name();

                    transferhouse_subname_tv.setText(transferContractEntity.getSubdistrict_name());
                }
                if (Util.isNotEmpty(transferContractEntity.getRoom_detail())) {
                    roomDetail = transferContractEntity.getRoom_detail();

                    transferhouse_tv_Roomdetail.setText(transferContractEntity.getRoom_detail());
                }
                if (Util.isNotEmpty(transferContractEntity.getSubdistrict_address())) {
                    subdistrictAddress = transferContractEntity.getSubdistrict_address();

                    transferhouse_tv_address.setText(transferContractEntity.getSubdistrict_address());
                }
            }
            // Set only when the recodeItem key exists, even if the entity inside it is null.
            transferhouse_tv_publish.setText("发布图片吧,更多的图片可以让你比别人更快转租");
        }

        //修改神策中的属性
        SensorsAnalysisUtil.setViewProperty(activity, transferhouse_ll_liveTime, "$element_content", "下一任租客最早入住时间");
    }

    @Override
    @OnClick({R2.id.transferhouse_publish, R2.id.transferhouse_tv_canTransfer, R2.id.transferhouse_ll_liveTime})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Validation runs in a fixed order: an empty move-in date is reported first, then an empty
        // photo list. Only when both are present does the upload chain start.
        if (view.getId() == R.id.transferhouse_publish) {// 点击了提交
            ArrayList<PhotoEntity> photos = bltPhotoGridView.getPhotoAdapter().getPhotos();
            if (!Util.isNotEmpty(transferhouse_et_liveTime.getText().toString())) {
                ToastUtil.showHint("请填写入住时间哦");
            } else if (photos.isEmpty()) {
                ToastUtil.showHint("您还没有拍照哦");
            } else {// 读取图片，然后压缩，最后上传
                List<File> photoFileList = new ArrayList<>();
                // Each picked photo becomes a File from its stored image path; compression and
                // upload work on these files, not on the adapter entries.
                for (PhotoEntity photoEntity : photos) {
                    photoFileList.add(new File(photoEntity.getImagePath()));
                }
                compressAndUpload(photoFileList);
            }
        } else if (view.getId() == R.id.transferhouse_tv_canTransfer) {
            Intent intent = new Intent(activity, HouseTransactActivity.class);
            intent.putExtra("contract_id", contractId);
            intent.putExtra("Subdistrict_name", subdistrictName);
            intent.putExtra("Room_detail", roomDetail);
            intent.putExtra("Subdistrict_address", subdistrictAddress);
            intent.putExtra("sublet_erweima_url", subletErweimaUrl);
            startActivity(intent);
        } else if (view.getId() == R.id.transferhouse_ll_liveTime) {
            //选择最早入住时间
            String user_input_str = transferhouse_et_liveTime.getText().toString().trim();
            String date = user_input_str;
            // The same suffix stripping as in submitTransfer, so the calendar receives the bare
            // day as order_day, or an empty string when nothing has been picked.
            String[] dateZoom = date.split("之后");
            if (Util.isNotEmpty(dateZoom[0])) {
                date = dateZoom[0];
            }
            Intent intent = new Intent(getActivity(), CalendarSelectorActivity.class);
            CalendarUtil util = new CalendarUtil();
            // daysBetween returns a String that is parsed here and added to 155; e.g. a result of
            // "30" passes 185. A non-numeric result would throw NumberFormatException.
            intent.putExtra("days_of_select", 155 + Integer.parseInt(CalendarUtil.daysBetween(util.getStartDate(), util.getEndDate())));
            intent.putExtra("order_day", date);
            // Started from the host activity with request code 97, so the result goes to the
            // activity's onActivityResult and not to this fragment's.
            activity.startActivityForResult(intent, 97);
        }
        // Runs after every branch, so each click is reported to the analytics SDK whatever the
        // view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_house_apply, container, false);
        // Binding must come before initPhotoGrid, which uses bltPhotoGridView. Registering here
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initPhotoGrid();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收传递过来的数据
     */
    public void onEventMainThread(TransferEventBean event) {
        // Only target type 3 is handled. Its Intent's order_day becomes "<day>之后" in the date
        // field, the form that submitTransfer and onClick strip again.
        if (event != null) {
            int targetType = event.getTargetType();
            Intent data = event.getData();
            if (targetType == 3) {
                String user_input_str = data.getStringExtra("order_day");
                transferhouse_et_liveTime.setText(String.format("%s之后", user_input_str));
            }
        }
    }

    /**
     * 提交图片前先压缩
     */
    public final void compressAndUpload(List<File> files) {
        //图片上传中提示
        showLoadingDialog();
        // Compression runs off the main thread. The result is posted back with runOnUiThread, so
        // uploadPhotos always starts on the UI thread.
        new Thread() {// compress in computation thread
            @Override
            public void run() {
                // When the fragment is detached or the host is finishing, the thread returns
                // early, and nothing is uploaded or submitted.
                final Activity owner = getActivity();
                if (owner == null || owner.isFinishing()) return;
                List<File> newFiles = new ArrayList<>();
                for (File file : files) {
                    // Integer division in kilobytes: 525,311 bytes gives 512 and is kept as is,
                    // while 525,312 bytes gives 513 and is compressed.
                    if (file.length() / 1024 <= 512) {// less than 512 k, do not compress
                        newFiles.add(file);
                    } else {
                        newFiles.add(CompressHelper.getDefault(owner).compressToFile(file));
                    }
                }
                owner.runOnUiThread(() -> onCompressed(newFiles));
            }

            // compressed in ui thread
            private void onCompressed(List<File> files) {
                uploadPhotos(files);
            }
        }.start();
    }

    public final void uploadPhotos(List<File> photoFileList) {
        // Names are collected in completion order. The form is submitted once, when the uploader
        // reports that all files are finished.
        final List<String> uploadPhotoFileList = new ArrayList<>();
        FileUploader.uploadFiles(photoFileList, null, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean bean, boolean isAllFinished) {
                uploadPhotoFileList.add(bean.getName());
                if (isAllFinished) {
                    submitTransfer(uploadPhotoFileList);
                }
            }

            @Override
            public void onUploadFailed(@NonNull UploadFileBean bean, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
                // Any failed file ends the chain: the loading dialog closes, a toast is shown, and
                // both exception kinds are reported to the crash service when present.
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
}
