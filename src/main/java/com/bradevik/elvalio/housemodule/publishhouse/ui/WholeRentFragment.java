/*
 * Collects the details of a whole-unit rental listing from a form and sends them to the house API,
 * with or without photos. initViews, called once from onCreateView, binds the widgets, reads
 * contact, subdistrict and template data from the fragment arguments, and sets up a four-column
 * photo grid and a 22-item facility grid. Photos live in photoPaths, which keeps an add-photo
 * placeholder at index 0 until nine photos are chosen; the picker, onActivityResult, EventBus
 * delete messages and onResume all edit that one shared list. submitHouse validates the fields,
 * builds a string map of form values, then calls publishHouse or publishHouseWithPhotos.
 */
package com.bradevik.elvalio.housemodule.publishhouse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.TemplateBean;
import com.bradevik.elvalio.housemodule.bean.UploadPhotoBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.publishhouse.adapter.PublishFacilityAdapter;
import com.bradevik.elvalio.housemodule.publishhouse.interfaces.HouseTypeListener;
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

/**
 * Serves as its own click listener for the date row, house-type row and commit button, as the time
 * listener for the date picker, and as the house-type listener for the type dialog; those dialogs
 * report back through onTimeChosen and onHouseTypeSelected.
 */
@SensorsDataFragmentTitle(title = "发布整租")
public class WholeRentFragment extends BaseFragment implements
        OnTimeChooseListener, HouseTypeListener {

    /**
     * Host activity stored in onAttach; onCreate reads its window, and the dialogs, adapters and
     * prompts are built on it, so it must be set before onCreate runs.
     */
    public Activity activity;

    public TextView houseTypeView;
    public EditText rentInput;
    public EditText floorInput;
    public EditText totalFloorInput;
    public EditText houseDescInput;
    public EditText floorAreaInput;
    public TextView dateView;

    /**
     * Filled only by onHouseTypeSelected and sent by submitHouse after its house-type text check
     * passes.
     */
    public String bedroomCount, livingRoomCount, bathroomCount;

    //房源图片路径
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Built in initViews over photoPaths itself, so setImages or notifyDataSetChanged refreshes it
     * after the list is edited in place.
     */
    public SampleAdapter photoAdapter;

    //默认图标array
    public ArrayList<Integer> faciltiyIconIds = new ArrayList<>();
    //默认State array
    public ArrayList<Integer> faciltiyStates = new ArrayList<>();
    //获取默认图标资源
    public int[] facilityIconRes = {R.drawable.bg_danren, R.drawable.bg_shuangren, R.drawable.bg_yichu,
            R.drawable.bg_xiezitai, R.drawable.bg_shafa, R.drawable.bg_yangtai, R.drawable.bg_kongtiao,
            R.drawable.bg_dianshi, R.drawable.bg_bingxiang, R.drawable.bg_meiqi, R.drawable.bg_diancilu,
            R.drawable.bg_weibolu, R.drawable.bg_kaoxiang, R.drawable.bg_xiyiji, R.drawable.bg_reshuiqi,
            R.drawable.bg_weishengjian, R.drawable.bg_chufang, R.drawable.bg_kuandai, R.drawable.bg_wifi,
            R.drawable.bg_jianshenfang, R.drawable.bg_lutai, R.drawable.bg_xiyifang};
    //facility适配器
    public PublishFacilityAdapter facilityAdapter;

    /**
     * "2" matches the stairs radio button and "1" the elevator one; "2" is sent if the user never
     * touches the radio group.
     */
    public String elevatorType = "2";//是否有电梯type

    /**
     * Read from the fragment arguments in initViews and copied unchanged into the submit map.
     */
    public String contactName, contactMobile, subdistrictId;
    /**
     * Also from the arguments; submitHouse takes template_id from the first entry and sends the
     * whole list as JSON, so it must hold at least one item by then.
     */
    public ArrayList<TemplateBean.ResultBean> templateBeans;

    /**
     * One metadata entry per uploaded photo, rebuilt in submitHouse and sent as JSON under
     * pic_info.
     */
    public List<UploadPhotoBean> photoInfos = new ArrayList<>();
    /**
     * Created in initData and used by both publish methods, so initData must run before any
     * submit.
     */
    public HouseApiService houseApiService;

    /**
     * Confirmation shown when the form is submitted with no photos; its button listeners are
     * attached again on each such submit.
     */
    public PromptDialog promptDialog;

    /**
     * Kept across view recreation; see onCreateView.
     */
    public View rootView;

    @Override
    public void initView() {

    }

    /**
     * 初始化网络请求
     */
    @Override
    public void initData() {
        houseApiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
    }

    /**
     * Runs once per fragment instance from onCreateView. It registers with EventBus here, so
     * PicDelete messages reach onEventMainThread only after the view exists.
     */
    public final void initViews() {
        EventBus.getDefault().register(this);
        promptDialog = new PromptDialog(activity).build()
                .setMessageText("你还没有添加房源图片，确定要发布么？")
                .setSureText("确定").setCancelText("取消");

        //初始化各控件
        LinearLayout houseTypeLayout = (LinearLayout) rootView.findViewById(R.id.llHouseType);
        houseTypeView = (TextView) rootView.findViewById(R.id.tvHouseType);
        floorAreaInput = (EditText) rootView.findViewById(R.id.etAllAreas);
        rentInput = (EditText) rootView.findViewById(R.id.etPrice);
        floorInput = (EditText) rootView.findViewById(R.id.etFloor);
        totalFloorInput = (EditText) rootView.findViewById(R.id.etAllFloor);
        LinearLayout dateLayout = (LinearLayout) rootView.findViewById(R.id.llDate);
        dateView = (TextView) rootView.findViewById(R.id.tvDate);
        houseDescInput = (EditText) rootView.findViewById(R.id.et_house_desc);
        Button commitButton = (Button) rootView.findViewById(R.id.btn_commit);

        RadioGroup hasWhetherElevator = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        RecyclerView photoRecyclerView = (RecyclerView) rootView.findViewById(R.id.publish_house_photo);
        RecyclerView facilityRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerlist);

        //事件监听
        commitButton.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);
        // Only the two known buttons change elevatorType; any other id keeps the previous value.
        hasWhetherElevator.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rbStairs) {
                elevatorType = "2";
            } else if (id == R.id.rbElevator) {
                elevatorType = "1";
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
        });

        //photo recycview初始化适配器
        photoPaths.add(PickConfig.ADD_PHOTO_PLACEHOLDER);
        // Four columns; the placeholder added just before makes the grid start with a single
        // add-photo entry.
        LinearLayoutManager photoLayoutManager = new GridLayoutManager(activity, 4);
        photoLayoutManager.setSmoothScrollbarEnabled(true);
        photoRecyclerView.setLayoutManager(photoLayoutManager);
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setNestedScrollingEnabled(false);
        // Both listeners are field initializers, so they already exist when initViews builds the
        // adapter.
        photoAdapter = new SampleAdapter(activity, photoPaths, previewClickListener, addPhotoListener, "publish_house");
        photoRecyclerView.setAdapter(photoAdapter);

        //facility recycveiw初始化适配器
        LinearLayoutManager facilityLayoutManager = new GridLayoutManager(activity, 5);
        facilityLayoutManager.setSmoothScrollbarEnabled(true);
        facilityRecyclerView.setLayoutManager(facilityLayoutManager);
        facilityRecyclerView.setHasFixedSize(true);
        facilityRecyclerView.setNestedScrollingEnabled(false);

        //页面传入的参数
        contactName = IntentTool.getString(getArguments(), "name", "");
        // Unlike name, which falls back to an empty string, mobile and subdistrict_id come
        // straight from the arguments and are null if absent.
        contactMobile = this.getArguments().getString("mobile");
        subdistrictId = this.getArguments().getString("subdistrict_id");
        templateBeans = this.getArguments().getParcelableArrayList("templateBeanList");

        //初始化默认facilityIcon Array
        for (int i : this.facilityIconRes) {
            // One entry per icon resource, in array order.
            faciltiyIconIds.add(i);
        }
        //初始化默认facilityState Array
        for (int i = 1; i <= 22; i++) {
            // Twenty-two zero states, one per icon, so both lists start the same length; zero
            // marks an unselected facility, and submitHouse skips zeros.
            faciltiyStates.add(0);
        }

        facilityAdapter = new PublishFacilityAdapter(faciltiyIconIds, faciltiyStates, true);
        facilityRecyclerView.setAdapter(facilityAdapter);
    }

    /**
     * 选择照片
     */
    public final void pickPhotos() {
        // The picker may return at most 10 minus the current size, counting the placeholder.
        // Example: placeholder plus 3 photos is size 4, so 6 more are allowed; adding 6 gives 10,
        // index 0 is dropped, and 9 photos remain.
        new BltPhotoPicker(10 - photoPaths.size(),true).start(requireActivity(), list -> {
            photoPaths.addAll(list);
            if (photoPaths.size() >= 10) {
                //移除占位符
                photoPaths.remove(0);
            }
            if (photoAdapter != null) {
                photoAdapter.setImages(photoPaths);
            } else {
                photoAdapter = new SampleAdapter(activity, photoPaths, previewClickListener, addPhotoListener, "publish_house");
            }
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results for this request code carry the chosen paths as a serializable ArrayList and
            // follow the same add-then-drop-placeholder rule as pickPhotos.
            if (requestCode == 21793) {//回传的照片集合

                ArrayList<String> images = (ArrayList<String>) data
                        .getSerializableExtra("intent_img_list_select");

                photoPaths.addAll(images);
                if (photoPaths.size() >= 10) {
                    //移除占位符
                    photoPaths.remove(0);
                }
                if (photoAdapter != null) {
                    photoAdapter.setImages(photoPaths);
                } else {
                    photoAdapter = new SampleAdapter(activity, photoPaths, previewClickListener, addPhotoListener, "publish_house");
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before onCreate, which reads the window from it.
        this.activity = activity;
    }

    /**
     * 点击选择图片
     */
    public View.OnClickListener addPhotoListener = v -> {
        pickPhotos();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * 图片预览
     */
    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The clicked view carries its photo path as a tag under pick_image_path; the preview
            // opens on that path.
            String imgPath = (String) view.getTag(R.id.pick_image_path);//获取当前点击的图片路径
            Intent intent = new Intent();
            intent.setClass(activity, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", imgPath);
            // The whole photoPaths list is passed as the set to browse, placeholder included when
            // present.
            intent.putExtra("intent_img_list", photoPaths);//当前图片集合
            intent.putExtra("intent_show_delete",
                    "yes");//是否显示删除按钮 yes显示
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llDate) {
            // Starts from today's date in yyyy-MM-dd form; the chosen date comes back through
            // onTimeChosen.
            DateUtil.showDateWheelPicker(activity, 3, 5, this, DateUtil.formatCurrentTime("yyyy-MM-dd"));
        } else if (id == R.id.llHouseType) {
            // The chosen type comes back through onHouseTypeSelected.
            PublishHouseDialog.showHouseTypeDialog(activity, this);
        } else if (id == R.id.btn_commit) {
            submitHouse();
        }
        // Reported for every click, including ids none of the branches match.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onHouseTypeSelected(String houseType) {
        // Expects the string to contain 室, 厅 and 卫 in that order. Example: "2室1厅1卫" splits on 室
        // into "2" and "1厅1卫", then on 厅 into "1" and "1卫", then on 卫, giving bedroom 2, living
        // room 1, bathroom 1. A string missing 室 or 厅 throws ArrayIndexOutOfBoundsException.
        this.bedroomCount = houseType.split("室")[0];
        this.livingRoomCount = houseType.split("室")[1].split("厅")[0];
        this.bathroomCount = houseType.split("室")[1].split("厅")[1].split("卫")[0];
        houseTypeView.setText(houseType);
    }

    @Override
    public void onTimeChosen(String date, int viewId) {
        // Turns the picker's year, month and day markers into a dash-separated date: 年 and 月
        // become '-' and 日 is dropped. The text shown here is what submitHouse later sends as
        // lease_inception.
        String dateString = date.replace("年", "-").replace("月", "-").replace("日", "");
        dateView.setText(dateString);
    }

    public final void submitHouse() {
        // Checks run in screen order and stop at the first empty field, so each tap shows only one
        // prompt. Text is trimmed only for these checks; the map gets the untrimmed values.
        if (TextUtils.isEmpty(houseTypeView.getText().toString().trim())) {
            SnackbarUtil.showPrompt(activity, "请填写户型", Prompt.WARNING);
            return;
        }

        if (TextUtils.isEmpty(floorAreaInput.getText().toString().trim())) {
            SnackbarUtil.showPrompt(activity, "请填写整套面积", Prompt.WARNING);
            return;
        }

        if (TextUtils.isEmpty(rentInput.getText().toString().trim())) {
            SnackbarUtil.showPrompt(activity, "请填写租金", Prompt.WARNING);
            return;
        }

        // One prompt covers both floor fields, whichever is empty.
        if (TextUtils.isEmpty(totalFloorInput.getText().toString().trim()) ||
                TextUtils.isEmpty(floorInput.getText().toString().trim())) {
            SnackbarUtil.showPrompt(activity, "请填写楼层", Prompt.WARNING);
            return;
        }


        // Stops when the total floor count is below the current floor: floor 5 with total 3 stops
        // here, while 5 of 5 passes. Both fields are parsed untrimmed, so text that is not a plain
        // integer throws NumberFormatException.
        if (Integer.parseInt(totalFloorInput.getText().toString()) < Integer.parseInt(floorInput.getText().toString())) {
            SnackbarUtil.showPrompt(activity, "总楼层数必须小于当前楼层数", Prompt.WARNING);
            return;
        }

        // All request fields are strings; hire_way "1" and create_from "7" are fixed values for
        // this form.
        HashMap<String, String> houseInfos = new HashMap<>();
        houseInfos.put("lan_name", contactName);
        houseInfos.put("lan_mobile", contactMobile);
        houseInfos.put("subdistrict_id", subdistrictId);
        houseInfos.put("template_id", templateBeans.get(0).getTemplate_id());
        houseInfos.put("room_detail", JSON.toJSONString(templateBeans));
        houseInfos.put("hire_way", "1");
        houseInfos.put("bedroom", bedroomCount);
        houseInfos.put("livingroom", livingRoomCount);
        houseInfos.put("bathroom", bathroomCount);
        houseInfos.put("floor_area", floorAreaInput.getText().toString());
        houseInfos.put("month_rent", rentInput.getText().toString());
        // Sent as current/total, e.g. floor 5 and total 12 give "5/12".
        houseInfos.put("floor", floorInput.getText().toString() + "/" + totalFloorInput.getText().toString());
        houseInfos.put("is_elevator", elevatorType);
        // Takes the adapter's current selections in place of the field. Each non-zero value is
        // appended with a trailing comma, so states 0, 3, 0, 7 give "3,7," and no selection gives
        // an empty string.
        faciltiyStates = facilityAdapter.getSelections();
        StringBuilder selections = new StringBuilder();
        for (int i = 0; i < faciltiyStates.size(); i++) {
            if (faciltiyStates.get(i) != 0) {
                selections.append(faciltiyStates.get(i));
                selections.append(",");
            }
        }
        houseInfos.put("facilities", selections.toString());

        // While the date row still shows the 随时入住 text, today's date is sent in yyyy/MM/dd form; a
        // picked date is sent as shown, with dashes.
        if ("随时入住".equals(dateView.getText().toString())) {
            houseInfos.put("lease_inception", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        } else {
            houseInfos.put("lease_inception", dateView.getText().toString());
        }

        // house_desc is left out of the map entirely when the description is empty.
        if (!TextUtils.isEmpty(houseDescInput.getText().toString())) {
            houseInfos.put("house_desc", houseDescInput.getText().toString());
        }

        List<MultipartBody.Part> photos;
        //校验第一张图是不是占位符
        if (PickUtils.isAppResUri(photoPaths.get(0))) {
            if (Util.isNotEmpty(photoPaths)) {
                List<File> photoFiles = new ArrayList<>(photoPaths.size());
                photoInfos.clear();
                for (int i = 1; i < photoPaths.size(); i++) {
                    photoFiles.add(new File(photoPaths.get(i)));
                    UploadPhotoBean photoInfo = new UploadPhotoBean();
                    photoInfo.setType("0");
                    photoInfo.setLon("0");
                    photoInfo.setLat("0");
                    photoInfo.setGps_error("0");
                    // Each uploaded photo gets one pic_info entry with all fields set to "0". Only
                    // this branch adds entries, and it empties the list first, so a submit sent
                    // again after a failed one holds no entries from it.
                    photoInfos.add(photoInfo);
                }
                photos = RetrofitUtil.createFilePartList(photoFiles,
                        "house_photo_list");
            } else {
                photos = new ArrayList<>(0);
            }
        } else {
            // Reached when index 0 is a photo, as after the ninth photo drops the placeholder;
            // every entry then becomes a file.
            if (Util.isNotEmpty(photoPaths)) {
                List<File> photoFiles = new ArrayList<>(photoPaths.size());
                for (int i = 0; i < photoPaths.size(); i++) {
                    photoFiles.add(new File(photoPaths.get(i)));
                }
                photos = RetrofitUtil.createFilePartList(photoFiles,
                        "house_photo_list");
            } else {
                photos = new ArrayList<>(0);
            }
        }

        houseInfos.put("create_from", "7");
        // With a single entry the form counts as having no photos: the dialog asks first, and
        // publishHouse runs only on the positive button, while the negative button just closes it.
        if (photoPaths.size() == 1) {
            promptDialog.show();
            promptDialog
                    .setOnPositiveClickListener(() -> {
                        promptDialog.dismiss2();
                        //没有照片发布房源
                        publishHouse(houseInfos);
                    })
                    .setOnNegativeClickListener(() -> promptDialog.dismiss2());
        } else {
            // pic_info goes into the map only on this path.
            houseInfos.put("pic_info", JSON.toJSONString(photoInfos));
            publishHouseWithPhotos(houseInfos, photos);
        }

    }

    /**
     * 发布房源无图片
     */
    public final void publishHouse(HashMap<String, String> houseInfos) {
        // The request runs on an io thread and its callbacks on the main thread, so they can touch
        // views; the loading dialog closes in both the result and the error callback.
        showLoadingDialogWithMessage("正在发布...");
        houseApiService.createHouse(houseInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            dismissProgressDialog();
                            // Success needs code 0 and a non-empty house_id; anything else shows
                            // the server's message, and a failed call shows the network error
                            // string.
                            if (result.getCode() == 0 && !TextUtils.isEmpty(result.getResult().getHouse_id())) {
                                HouseModuleDialogUtil.showPublishSuccessDialog(activity, getFragmentTitleProperties());
                            } else {
                                SnackbarUtil.showErrorPrompt(activity, result.getMsg(), Prompt.ERROR);
                            }
                        },
                        e -> {
                            dismissProgressDialog();
                            SnackbarUtil.showErrorPrompt(activity, getString(R.string.net_error), Prompt.ERROR);
                        }
                );
    }

    /**
     * 发布房源有图片
     */
    public final void publishHouseWithPhotos(HashMap<String, String> houseInfos, List<MultipartBody.Part> photos) {
        showLoadingDialogWithMessage("正在发布...");
        // Same flow as publishHouse, except the form map and the photo parts go out together as
        // one multipart request.
        houseApiService.createHouseMultipart(houseInfos, photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            dismissProgressDialog();
                            if (result.getCode() == 0 && !TextUtils.isEmpty(result.getResult().getHouse_id())) {
                                HouseModuleDialogUtil.showPublishSuccessDialog(activity, getFragmentTitleProperties());
                            } else {
                                SnackbarUtil.showErrorPrompt(activity, result.getMsg(), Prompt.ERROR);
                            }
                        },
                        e -> {
                            dismissProgressDialog();
                            SnackbarUtil.showErrorPrompt(activity, getString(R.string.net_error), Prompt.ERROR);
                        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity from onAttach, which runs earlier; the soft keyboard stays hidden when
        // the page opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept and reused when the view is recreated, so the widgets stay the
        // same. initViews runs only with the inflation, so the EventBus registration matches the
        // single unregister in onDestroy and the lists are filled once.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.fragment_wholerent, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus消息
     */
    public void onEventMainThread(PicDelete eventMsg) {
        // This EventBus version finds the handler by its method name and PicDelete parameter type
        // and runs it on the main thread.
        if (eventMsg != null) {
            if ("pic_delete".equals(eventMsg.getTarget())) {
                // pos is an index into photoPaths, or PickConfig.CLEAR_ALL to drop every entry.
                int position = eventMsg.getPos();
                if (position == PickConfig.CLEAR_ALL) {
                    photoPaths.clear();
                } else {
                    photoPaths.remove(position);
                }
                // An emptied list gets the placeholder back, so the add entry stays and onResume
                // can read index 0.
                if (photoPaths.size() == 0) {
                    photoPaths.add(0, PickConfig.ADD_PHOTO_PLACEHOLDER);
                }
                if (photoAdapter != null) {
                    // The adapter holds this same list, so a redraw is enough.
                    photoAdapter.notifyDataSetChanged();
                } else {
                    photoAdapter = new SampleAdapter(activity, photoPaths, previewClickListener, addPhotoListener, "publish_house");
                }
            } else if ("publish_house".equals(eventMsg.getTarget())) {
                // For this target, pos carries a status; only the status 0x35e shows the toast,
                // while every status navigates to the main route with from set to "zf" and closes
                // the host activity.
                int status = eventMsg.getPos();
                if (status == 0x35e) {
                    ToastUtil.show("房源发布成功");
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", "zf");
                BltRouterManager.navigate(activity, "/core/main_activity", bundle);
                activity.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // More than eight entries are left alone. With eight or fewer, a missing placeholder is
        // put back at index 0: nine photos with one deleted leaves eight, and this restores the
        // add entry, making nine.
        if (photoPaths.size() > 8) {
            return;
        }
        //校验第一张图是不是占位符
        if (!PickUtils.isAppResUri(photoPaths.get(0))) {
            //添加一张空图占位符
            photoPaths.add(0, PickConfig.ADD_PHOTO_PLACEHOLDER);
            // The list was changed in place, so the adapter only needs a full redraw.
            photoAdapter.notifyDataSetChanged();
        }
    }
}
