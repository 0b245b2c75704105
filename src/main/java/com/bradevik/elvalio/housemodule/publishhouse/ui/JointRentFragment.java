/*
 * Collects a shared-rent listing form, checks it and posts it through HouseApiService, either as a
 * plain form or with photo parts. onCreateView runs initViews once; it binds the widgets,
 * registers with EventBus and fills the facility grids. Pickers and dialogs report back through
 * the orientation, house-type and time callbacks, which store codes and counts in String fields
 * that are read at submit time. photoPaths is shared by the photo grid adapter, the picker
 * callback, the preview screen and the PicDelete handler, and holds an add-photo entry at index 0
 * while more photos fit. validateAndSubmit builds the request map from all of this and chooses the
 * plain or the multipart request.
 */
package com.bradevik.elvalio.housemodule.publishhouse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CreateHouseBean;
import com.bradevik.elvalio.housemodule.bean.TemplateBean;
import com.bradevik.elvalio.housemodule.bean.UploadPhotoBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.publishhouse.adapter.PublishFacilityAdapter;
import com.bradevik.elvalio.housemodule.publishhouse.interfaces.HouseTypeListener;
import com.bradevik.elvalio.housemodule.publishhouse.interfaces.OrientationListener;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.view.PublishHouseDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SensorsDataFragmentTitle(title = "发布合租")
public class JointRentFragment extends BaseFragment implements OrientationListener, OnTimeChooseListener, HouseTypeListener {

    /**
     * Built once in initViews and reused for each submit that has no photos.
     */
    public PromptDialog promptDialog;

    /**
     * Index 0 holds PickConfig.ADD_PHOTO_PLACEHOLDER whenever more photos can be added, so the
     * real photos start at index 1. initViews, onResume, onPhotosPicked and the PicDelete handler
     * all change the list and must keep that layout.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();

    public TextView houseTypeText;
    public EditText totalAreaInput;
    public EditText priceInput;
    public EditText floorInput;
    public EditText totalFloorInput;
    public EditText rentAreaInput;
    public TextView dateText;
    public TextView orientationText;
    public EditText houseDescInput;
    public EditText roomNumberInput;
    public RecyclerView publicFacilityList;
    public RecyclerView protectedFacilityList;

    public SampleAdapter photoAdapter;

    public View rootView;
    public HouseApiService houseApiService;

    /**
     * Same order as facilityIconRes. Both facility grids draw from this one list.
     */
    public ArrayList<Integer> facilityIconIds = new ArrayList<>();
    /**
     * Parallel to facilityIconIds, one entry per icon. An entry of 0 means unchecked, and every
     * non-zero value is sent in the facilities field.
     */
    public ArrayList<Integer> publicFacilityChecked = new ArrayList<>();
    public ArrayList<Integer> protectedFacilityChecked = new ArrayList<>();

    /**
     * These three are set only by onHouseTypeSelected. They stay null until a house type is
     * chosen, and validateAndSubmit only checks that houseTypeText is not empty.
     */
    public String bedroomCount;
    public String livingroomCount;
    public String bathroomCount;

    public String contactName;
    public String contactMobile;
    public String subdistrictId;

    /**
     * Comes from the "templateBeanList" argument. Its first item supplies template_id, so it must
     * not be empty at submit time.
     */
    public List<TemplateBean.ResultBean> templateList;

    /**
     * 22 drawables, copied into facilityIconIds in this order by initViews.
     */
    public int[] facilityIconRes = {R.drawable.bg_danren, R.drawable.bg_shuangren,
            R.drawable.bg_yichu, R.drawable.bg_xiezitai, R.drawable.bg_shafa,
            R.drawable.bg_yangtai, R.drawable.bg_kongtiao, R.drawable.bg_dianshi,
            R.drawable.bg_bingxiang, R.drawable.bg_meiqi, R.drawable.bg_diancilu,
            R.drawable.bg_weibolu, R.drawable.bg_kaoxiang, R.drawable.bg_xiyiji,
            R.drawable.bg_reshuiqi, R.drawable.bg_weishengjian, R.drawable.bg_chufang,
            R.drawable.bg_kuandai, R.drawable.bg_wifi, R.drawable.bg_jianshenfang,
            R.drawable.bg_lutai, R.drawable.bg_xiyifang};


    //主 - 1 次 - 2
    public String roomType = "1";
    //楼梯 - 2 电梯 - 1
    public String elevatorType = "2";
    //东 - 1 南 - 2 西 - 3 北 - 4 无窗 - 9
    public String roomDirection = "0";

    /**
     * Rebuilt only on the branch of validateAndSubmit that finds the add-photo entry at index 0.
     * It gets one bean per real photo, which is sent as pic_info.
     */
    public List<UploadPhotoBean> picInfoList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the form first appears, even though it is full of
        // EditTexts.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The service is created once per fragment instance and reused for both submit paths.
        houseApiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the view is created again, instead
        // of inflating a new one. initViews runs only with the inflation, so the EventBus
        // registration matches the single unregister in onDestroy and the lists are filled once.
        if (rootView == null) {

            rootView = getLayoutInflater().inflate(R.layout.fragment_joinrent, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public final void initViews() {

        // Paired with the unregister in onDestroy. onEventMainThread then receives PicDelete
        // events from the preview screen and from the publish flow.
        EventBus.getDefault().register(this);

        // The cancel button carries the confirm text and the sure button carries the cancel text.
        // validateAndSubmit matches this by submitting from the negative listener and only
        // dismissing from the positive one.
        promptDialog = new PromptDialog(activity).build()
                .setMessageText("你还没有添加房源图片，确定要发布么？")
                .setCancelText("确定").setSureText("取消");


        houseTypeText = rootView.findViewById(R.id.tvHouseType);
        totalAreaInput = rootView.findViewById(R.id.etAllAreas);
        priceInput = rootView.findViewById(R.id.etPrice);
        floorInput = rootView.findViewById(R.id.etFloor);
        totalFloorInput = rootView.findViewById(R.id.etAllFloor);
        rentAreaInput = rootView.findViewById(R.id.etAreas);
        LinearLayout dateLayout = rootView.findViewById(R.id.llDate);
        dateText = rootView.findViewById(R.id.tvDate);
        TextView roomText = rootView.findViewById(R.id.tvRoom);
        houseDescInput = rootView.findViewById(R.id.et_house_desc);
        roomNumberInput = rootView.findViewById(R.id.etNumber);
        Button commitButton = rootView.findViewById(R.id.btn_commit);
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
        orientationText = rootView.findViewById(R.id.tvOrientation);
        RecyclerView photoRecyclerView = rootView.findViewById(R.id.publish_house_photo);
        RadioGroup roomGroup = rootView.findViewById(R.id.rgRoom);
        RadioGroup userGroup = rootView.findViewById(R.id.rbUser);
        LinearLayout orientationLayout = rootView.findViewById(R.id.llOrientaiton);
        LinearLayout houseTypeLayout = rootView.findViewById(R.id.llHouseType);
        publicFacilityList = rootView.findViewById(R.id.recyclerlist_public);
        protectedFacilityList = rootView.findViewById(R.id.recyclerlist_protected);
        // The fragment itself handles these clicks in onClick, branching on the view id.
        houseTypeLayout.setOnClickListener(this);
        orientationLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);


        // roomType keeps its default of "1" until the user picks a button. The tracking call runs
        // after the field is updated, for any checked id.
        roomGroup.setOnCheckedChangeListener(
                (RadioGroup group, int checkId) -> {
                    if (checkId == R.id.rbMaster) {
                        roomType = "1";
                    } else if (checkId == R.id.rbSecond) {
                        roomType = "2";
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
                });

        radioGroup.setOnCheckedChangeListener(
                (RadioGroup group, int checkId) -> {
                    if (checkId == R.id.rbStairs) {
                        elevatorType = "2";
                    } else if (checkId == R.id.rbElevator) {
                        elevatorType = "1";
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
                });

        // Only toggles which facility grid is visible. Each grid has its own checked list, so
        // choices made in the hidden grid are kept and still submitted.
        userGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> onFacilityTypeChecked(group, checkedId));

        // Runs once per rootView, so the grid starts with exactly one entry, the add-photo tile.
        photoPaths.add(PickConfig.ADD_PHOTO_PLACEHOLDER);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 4);
        gridLayoutManager1.setSmoothScrollbarEnabled(true);
        photoRecyclerView.setLayoutManager(gridLayoutManager1);
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setNestedScrollingEnabled(false);
        // photoPaths is handed to the adapter. Every later change to the list is followed by
        // notifyDataSetChanged or setImages so the grid redraws.
        photoAdapter = new SampleAdapter(activity, photoPaths, previewPhotoListener, addPhotoListener, "publish_house");
        photoRecyclerView.setAdapter(photoAdapter);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 5);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        publicFacilityList.setLayoutManager(gridLayoutManager2);
        publicFacilityList.setHasFixedSize(true);
        publicFacilityList.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(activity, 5);
        gridLayoutManager3.setSmoothScrollbarEnabled(true);
        protectedFacilityList.setLayoutManager(gridLayoutManager3);
        protectedFacilityList.setHasFixedSize(true);
        protectedFacilityList.setNestedScrollingEnabled(false);

        // Only the name has a fallback of "". The other three values are read straight from
        // getArguments(), so the fragment must be created with arguments.
        contactName = IntentTool.getString(getArguments(), "name", "");
        contactMobile = getArguments().getString("mobile");
        subdistrictId = getArguments().getString("subdistrict_id");
        templateList = getArguments().getParcelableArrayList("templateBeanList");

        for (int iconRe : facilityIconRes) {
            facilityIconIds.add(iconRe);
        }


        // Runs facilityIconIds.size() times (22) and adds a 0 to each checked list. This keeps
        // both lists the same length as the icon list before the adapters are built.
        for (int i = 1; i <= facilityIconIds.size(); i++) {
            publicFacilityChecked.add(0);
            protectedFacilityChecked.add(0);
        }

        PublishFacilityAdapter publicFacilityAdapter = new PublishFacilityAdapter(facilityIconIds,
                publicFacilityChecked, true);
        publicFacilityList.setAdapter(publicFacilityAdapter);

        PublishFacilityAdapter protectedFacilityAdapter = new PublishFacilityAdapter(facilityIconIds,
                protectedFacilityChecked, false);
        protectedFacilityList.setAdapter(protectedFacilityAdapter);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(roomText.getText());
        // Recolours characters at index 3 up to but not including 8 of the room label. The label
        // text must be at least 8 characters long, or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff969697), 3, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        roomText.setText(spannableStringBuilder);
    }


    @SensorsDataInstrumented
    private void onFacilityTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbPublic) {
            publicFacilityList.setVisibility(View.VISIBLE);
            protectedFacilityList.setVisibility(View.GONE);
        } else if (checkedId == R.id.rbProtected) {
            publicFacilityList.setVisibility(View.GONE);
            protectedFacilityList.setVisibility(View.VISIBLE);

        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llOrientaiton) {
            PublishHouseDialog.showOrientationDialog(activity, this);
        } else if (id == R.id.llDate) {
            DateUtil.showDateWheelPicker(activity, 3, 5, this, DateUtil.formatCurrentTime("yyyy-MM-dd"));
        } else if (id == R.id.llHouseType) {
            PublishHouseDialog.showHouseTypeDialog(activity, this);
        } else if (id == R.id.btn_commit) {
            validateAndSubmit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in form order and stop at the first empty field, with a warning snackbar. Each
     * check trims the text, so input of only spaces counts as empty.
     */
    public final void validateAndSubmit() {
        if (TextUtils.isEmpty(roomNumberInput.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写房间号", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(rentAreaInput.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写房间面积", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(houseTypeText.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写户型", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(totalAreaInput.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写整套面积", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(priceInput.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写租金", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(totalFloorInput.getText().toString().trim()) ||
                TextUtils.isEmpty(floorInput.getText().toString().trim())) {
            SnackbarUtil.showPromptSnackbar(activity, "请填写楼层", Prompt.WARNING);
            return;
        }
        // Both numbers are parsed from the raw text. Submission stops only when the total is lower
        // than the floor: floor 12 with total 10 stops, while 10 of 10 passes and is sent as
        // "10/10".
        if (Integer.parseInt(totalFloorInput.getText().toString()) < Integer.parseInt(floorInput.getText().toString())) {
            SnackbarUtil.showPromptSnackbar(activity, "总楼层数必须小于当前楼层数", Prompt.WARNING);
            return;
        }
        HashMap<String, String> houseInfoMap = new HashMap<>();
        houseInfoMap.put("lan_name", contactName);
        houseInfoMap.put("lan_mobile", contactMobile);
        houseInfoMap.put("subdistrict_id", subdistrictId);
        houseInfoMap.put("template_id", templateList.get(0).getTemplate_id());
        houseInfoMap.put("room_detail", JSON.toJSONString(templateList));
        houseInfoMap.put("hire_way", "2");
        houseInfoMap.put("bedroom", bedroomCount);
        houseInfoMap.put("livingroom", livingroomCount);
        houseInfoMap.put("bathroom", bathroomCount);
        houseInfoMap.put("floor_area", totalAreaInput.getText().toString());
        houseInfoMap.put("month_rent", priceInput.getText().toString());
        houseInfoMap.put("floor", floorInput.getText().toString() + "/" + totalFloorInput.getText().toString());
        houseInfoMap.put("is_elevator", elevatorType);
        houseInfoMap.put("room_name", roomNumberInput.getText().toString());
        houseInfoMap.put("rent_area", rentAreaInput.getText().toString());
        houseInfoMap.put("room_type", roomType);
        houseInfoMap.put("room_direction", roomDirection);


        // Public values come first, then protected ones, each followed by a comma. For example,
        // checked values 3 and 7 give "3,7,", and nothing checked gives "".
        StringBuilder facilitiesBuilder = new StringBuilder();
        for (int i = 0; i < publicFacilityChecked.size(); i++) {
            if (publicFacilityChecked.get(i) != 0) {
                facilitiesBuilder.append(publicFacilityChecked.get(i)).append(",");
            }
        }

        for (int i = 0; i < protectedFacilityChecked.size(); i++) {
            if (protectedFacilityChecked.get(i) != 0) {
                facilitiesBuilder.append(protectedFacilityChecked.get(i)).append(",");
            }
        }
        houseInfoMap.put("facilities", facilitiesBuilder.toString());

        // The default text means no date was picked, so today is sent in yyyy/MM/dd form. A picked
        // date is sent as shown, which onTimeChosen has already turned into yyyy-MM-dd form.
        if ("随时入住".equals(dateText.getText().toString())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            Date time = new Date();
            String currentTime = formatter.format(time);
            houseInfoMap.put("lease_inception", currentTime);
        } else {
            houseInfoMap.put("lease_inception", dateText.getText().toString());
        }
        // house_desc is added only when the text is non-empty. The check is not trimmed, so text
        // of only spaces is still sent.
        if (!TextUtils.isEmpty(houseDescInput.getText().toString())) {
            houseInfoMap.put("house_desc", houseDescInput.getText().toString());
        }

        List<MultipartBody.Part> multipartList;


        // 首项为添加图片占位时跳过
        if (PickUtils.isAppResUri(photoPaths.get(0))) {
            // Starts at index 1 so the add-photo entry is not uploaded. It builds one
            // placeholder-valued UploadPhotoBean per real photo, so pic_info lines up with the
            // file parts.
            if (Util.isNotEmpty(photoPaths)) {
                List<File> photoFileList = new ArrayList<>(photoPaths.size());
                picInfoList.clear();
                for (int i = 1; i < photoPaths.size(); i++) {
                    photoFileList.add(new File(photoPaths.get(i)));
                    UploadPhotoBean photoBean = new UploadPhotoBean();
                    photoBean.setType("0");
                    photoBean.setLon("0");
                    photoBean.setLat("0");
                    photoBean.setGps_error("0");
                    picInfoList.add(photoBean);
                }
                multipartList = RetrofitUtil.createFilePartList(photoFileList, "house_photo_list");

            } else {
                multipartList = new ArrayList<>(0);
            }
        } else {
            // With no add-photo entry at index 0, every entry is a photo, so all of them are
            // uploaded. picInfoList is left as it was.
            if (Util.isNotEmpty(photoPaths)) {
                List<File> photoFileList = new ArrayList<>(photoPaths.size());
                for (int i = 0; i < photoPaths.size(); i++) {
                    photoFileList.add(new File(photoPaths.get(i)));
                }
                multipartList = RetrofitUtil.createFilePartList(photoFileList, "house_photo_list");
            } else {
                multipartList = new ArrayList<>(0);
            }
        }


        houseInfoMap.put("create_from", "7");
        // One entry here means only the add-photo tile, so no photos were chosen. The user
        // confirms first, and the request then goes through submitHouseInfo without pic_info or
        // file parts.
        if (photoPaths.size() == 1) {
            promptDialog.show();
            // Listeners are set on every such submit. Each one captures the houseInfoMap built for
            // this attempt.
            promptDialog.setOnNegativeClickListener(() -> submitPublishConfirmed(houseInfoMap))
                    .setOnPositiveClickListener(() -> dismissPromptDialog());
            return;
        }

        // Reached only when photos exist; it sends them with the multipart request.
        houseInfoMap.put("pic_info", JSON.toJSONString(picInfoList));
        submitHouseInfoWithPhotos(houseInfoMap, multipartList);
    }


    /**
     * 提交房源信息
     *
     * @param boSpeakerInfoMap
     */
    public final void submitHouseInfo(HashMap<String, String> boSpeakerInfoMap) {
        // Both handlers close this loading dialog before reporting. The request runs on the IO
        // scheduler and its result is delivered on the main thread.
        showLoadingDialogWithMessage("正在发布...");
        houseApiService.createHouse(boSpeakerInfoMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> handlePublishResult(res),
                        e -> handlePublishError(e)
                );
    }


    /**
     * 包含房源照片提交房源信息
     *
     * @param boSpeakerInfoMap
     * @param multipartList
     */
    public final void submitHouseInfoWithPhotos(HashMap<String, String> boSpeakerInfoMap,
                                           List<MultipartBody.Part> multipartList) {
        // Same flow as submitHouseInfo, but sends the file parts through createHouseMultipart.
        showLoadingDialogWithMessage("正在发布...");
        houseApiService.createHouseMultipart(boSpeakerInfoMap, multipartList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> handlePublishWithPicsResult(res),
                        e -> handlePublishWithPicsError(e)
                );
    }

    private void handlePublishWithPicsError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(activity, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handlePublishWithPicsResult(HttpResultBase<CreateHouseBean> res) {
        dismissProgressDialog();
        // Success needs both code 0 and a non-empty house_id. Any other reply shows the server's
        // message instead of the success dialog.
        if (res.getCode() == 0 && !TextUtils.isEmpty(res.getResult().getHouse_id())) {
            HouseModuleDialogUtil.showPublishSuccessDialog(activity, getFragmentTitleProperties());
        } else {
            SnackbarUtil.showSnackbar(activity, res.getMsg(), Prompt.ERROR);
        }
    }

    private void handlePublishError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(activity, getString(R.string.net_error), Prompt.ERROR);
    }

    private void handlePublishResult(HttpResultBase<CreateHouseBean> res) {
        dismissProgressDialog();
        // Same test as the multipart path. A missing house_id counts as a failure even when code
        // is 0.
        if (res.getCode() == 0 && !TextUtils.isEmpty(res.getResult().getHouse_id())) {
            HouseModuleDialogUtil.showPublishSuccessDialog(activity, getFragmentTitleProperties());
        } else {
            SnackbarUtil.showSnackbar(activity, res.getMsg(), Prompt.ERROR);
        }
    }

    private void submitPublishConfirmed(HashMap<String, String> houseInfoMap) {
        // Submits without photos, after the user confirms that choice in the prompt.
        promptDialog.dismiss2();
        submitHouseInfo(houseInfoMap);
    }

    private void dismissPromptDialog() {
        promptDialog.dismiss2();
    }


    @Override
    public void onOrientationSelected(String result) {
        if (result.contains("南")) {
            roomDirection = "2";
        } else if (result.contains("东")) {
            roomDirection = "1";
        } else if (result.contains("西")) {
            roomDirection = "3";
        } else if (result.contains("北")) {
            roomDirection = "4";
        } else if (result.contains("无窗")) {
            roomDirection = "9";
        }
        orientationText.setText(result);

    }

    @Override
    public void onHouseTypeSelected(String result) {
        bedroomCount = result.split("室")[0];
        livingroomCount = result.split("室")[1].split("厅")[0];
        bathroomCount = result.split("室")[1].split("厅")[1].split("卫")[0];
        houseTypeText.setText(result);

    }
    @Override
    public void onTimeChosen(String result, int type) {
        result = result.replace("年", "-").replace("月", "-").replace("日", "");
        dateText.setText(result);
    }

    /**
     * EventBus delivers this on the main thread. The target string tells a photo deletion apart
     * from the end of a publish.
     */
    public void onEventMainThread(PicDelete event) {
        if (event == null) {
            return;
        }
        if ("pic_delete".equals(event.getTarget())) {
            int position = event.getPos();
            // Any other position is used directly as an index into photoPaths. Emptying the list
            // puts the add-photo entry back, so index 0 always exists for onResume and
            // validateAndSubmit.
            if (position == PickConfig.DELETE_ALL_POSITION) {
                photoPaths.clear();
            } else {
                photoPaths.remove(position);
            }
            if (photoPaths.size() == 0) {
                photoPaths.add(0, PickConfig.ADD_PHOTO_PLACEHOLDER);
            }
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            } else {
                photoAdapter = new SampleAdapter(activity, photoPaths, previewPhotoListener, addPhotoListener, "publish_house");
            }
        } else if ("publish_house".equals(event.getTarget())) {
            if (event.getPos() == 862) {
                ToastUtil.showMessage("房源发布成功");
            }
            // After a publish it returns to the main activity with the "from" extra and clears the
            // stack above it. This fragment's activity is then finished.
            Bundle bundle = new Bundle();
            bundle.putString("from", "zf");
            BltRouterManager.navigateClearTop(activity, "/core/main_activity", bundle);
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the add-photo entry back after a deletion from a full grid. For example, 9 photos
        // with no tile, minus one, gives 8, so the tile returns at index 0. A list of more than 8
        // entries, or one that already starts with the tile, is left alone.
        if (photoPaths.size() > 8 || PickUtils.isAppResUri(photoPaths.get(0))) {
            return;
        }
        photoPaths.add(0, PickConfig.ADD_PHOTO_PLACEHOLDER);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转至拍照和图库选择
     */
    @SensorsDataInstrumented
    private void onAddPhotoClick(View v) {
        openPhotoPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openPhotoPicker() {
        // Counts the add-photo entry as one slot. With the tile and 3 photos (size 4), 6 more may
        // be picked, so at most 9 photos are held.
        int remainingCount = 10 - photoPaths.size();

        new BltPhotoPicker(remainingCount, true)
                .start(requireActivity(), this::onPhotosPicked);
    }

    /**
     * Returns Unit because the picker takes a Kotlin function.
     */
    private Unit onPhotosPicked(List<String> photoPathList) {
        photoPaths.addAll(photoPathList);
        // Reaching 10 entries means 9 photos plus the tile, so index 0, the tile, is dropped.
        if (photoPaths.size() >= 10) {
            photoPaths.remove(0);
        }
        if (photoAdapter != null) {
            photoAdapter.setImages(photoPaths);
        } else {
            photoAdapter = new SampleAdapter(activity, photoPaths, previewPhotoListener, addPhotoListener, "publish_house");
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single register in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查看图片
     */
    @SensorsDataInstrumented
    private void onPhotoPreviewClick(View v) {
        String imagePath = (String) v.getTag(R.id.pick_image_path);
        Intent intent = new Intent();
        intent.setClass(activity, PickPhotoPreviewActivity.class);
        intent.putExtra("intent_img_path", imagePath);
        intent.putExtra("intent_img_list", photoPaths);
        intent.putExtra("intent_show_delete", "yes");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Field initializers run when the fragment is constructed. Both listeners therefore already
     * exist when initViews passes them to SampleAdapter, even though they are declared last.
     */
    public View.OnClickListener addPhotoListener = (View v) -> onAddPhotoClick(v);
    public View.OnClickListener previewPhotoListener = (View v) -> onPhotoPreviewClick(v);

}
