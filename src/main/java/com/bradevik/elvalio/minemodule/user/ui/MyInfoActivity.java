/*
 * Shows the signed-in user's profile and lets each row be edited, saving one field per request.
 * The profile comes either from the launching intent or from the server, and refreshPersonViews
 * copies it into the views that bindViews looks up. Tapping a row opens an editor, a picker or a
 * sheet. The result comes back through onActivityResult, onTimeChosen, the sheet callback or a
 * photo callback, and each of these calls savePersonField with a string field code.
 * savePersonField turns that code into request keys through buildUpdateParams; on success,
 * applyUpdatedField updates the views and local storage, and then handleSaveResponse shows a
 * prompt and posts a refresh event. The photoFile and customTags fields are shared state and must
 * be set before codes "1" and "11" are saved.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.deliveryaddress.ui.DeliveryAddressManageActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for every editable row and as the birthday wheel's time listener, so
 * both routes end in savePersonField.
 */
public class MyInfoActivity extends BaseActivity implements View.OnClickListener, OnTimeChooseListener {


    public TextView genderText, signatureText, birthdayText, hometownText, jobText;
    public TextView tagText1, tagText2, tagText3;
    public TextView pointsText, nicknameText,companyAddressText;
    /**
     * The profile on screen; it is set from the intent extra or the server response, and read by
     * refreshPersonViews and by the tag row click.
     */
    public Person person;
    public SimpleDraweeView avatarView;
    /**
     * Image for the avatar upload. The photo callbacks set it just before savePersonField("1",
     * ...), because buildUpdateParams sends this File rather than the string value, and
     * applyUpdatedField reads it again on success.
     */
    public File photoFile;
    public SimpleToolbar toolbar;
    /**
     * Custom tags returned by the tag editor. onActivityResult sets it before saving code "11", so
     * buildUpdateParams and applyUpdatedField both read the same value.
     */
    public String customTags;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. The
     * nickname, signature and job editors all return a "new_name" extra, so only their request
     * codes tell the results apart.
     */
    private final static int ADDRESS_TYPE = 38;
    private final static int NAME_TYPE = 81;
    private final static int SIGNATURE_TYPE = 82;
    private final static int JOB_TYPE = 83;
    private final static int TAG_TYPE = 84;
    private final static int HOMETOWN_TYPE = 114;
    /**
     * Intent extra holding a serializable Person; when it is present, loadPersonFromIntent skips
     * the network load.
     */
    private final static String KEY_PERSON_MODEL = "person";
    /**
     * The KEY_ constants from here down are the form field names that savePersonField sends;
     * buildUpdateParams picks one or more of them for each field code.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_PROFESSION = "profession";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_HEAD_PORTRAIT_FILE = "head_portrait_file";
    private final static String KEY_NAME = "nickname";
    private final static String KEY_SIGNATURE = "signature";
    private final static String KEY_TAG = "tags";
    private static final String KEY_TAG_CUSTOM = "custom_tags";
    private final static String KEY_HOMETOWN = "hometown_city_code";
    public static final String KEY_SINA_ID = "sina_id";
    private static final String KEY_COMPANY_ADDRESS = "company_address";
    private static final String KEY_COMPANY_LAT = "company_lat";
    private static final String KEY_COMPANY_LON = "company_lon";


    /**
     * Compresses photoFile, not imagePath, into a quality-90 JPEG in getImageCacheDir, using
     * imagePath only as the output file name. The work runs on the io scheduler and the resulting
     * File reaches action on the main thread, so action may touch views.
     */
    public final void compress(String imagePath, Action1<File> action) {
        Single.<File>create(singleSubscriber -> singleSubscriber.onSuccess(new CompressHelper.Builder(MyInfoActivity.this)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(getImageCacheDir())
                .setFileName(imagePath)
                .build()
                .compressToFile(photoFile)
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);

    }

    /**
     * Prefers the app-specific external "image" directory; getExternalFilesDir returns null when
     * shared storage is unavailable, and then the internal files directory is used.
     */
    public final String getImageCacheDir() {
        File parentFile = getExternalFilesDir("image");
        if (parentFile == null) {
            return getFilesDir().getAbsolutePath();
        }
        return parentFile.getAbsolutePath();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        // Views are bound before the toolbar is styled and before any data load, because
        // StatusBarUtil and refreshPersonViews both use these fields.
        bindViews(getWindow().getDecorView());
        StatusBarUtil.applyToolbar(this, toolbar);
        loadPersonFromIntent();
    }

    /**
     * Looks up each view the screen updates and sends every editable row's clicks to onClick; if
     * an id were missing from activity_personinfo, setting its listener would throw.
     */
    public final void bindViews(View view) {
        genderText = (TextView) view.findViewById(R.id.gender_des_tv);
        signatureText = (TextView) view.findViewById(R.id.signature_des_tv);
        birthdayText = (TextView) view.findViewById(R.id.brithday_des_tv);
        hometownText = (TextView) view.findViewById(R.id.homeTown_des_tv);
        jobText = (TextView) view.findViewById(R.id.job_des_tv);
        tagText1 = (TextView) view.findViewById(R.id.tag_des_tv1);
        tagText2 = (TextView) view.findViewById(R.id.tag_des_tv2);
        tagText3 = (TextView) view.findViewById(R.id.tag_des_tv3);
        pointsText = (TextView) view.findViewById(R.id.mine_personinfo_points);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.mine_personinfo_header);
        nicknameText = (TextView) view.findViewById(R.id.mine_nickname_tv);
        companyAddressText = (TextView) view.findViewById(R.id.company_address_tv);
        toolbar = (SimpleToolbar) view.findViewById(R.id.tool_bar);

        View genderLayout = view.findViewById(R.id.mine_gender_ll);
        View nicknameLayout = view.findViewById(R.id.mine_nickname_rl);
        View headLayout = view.findViewById(R.id.mine_edit_header_rl);
        View signatureLayout = view.findViewById(R.id.mine_signature_ll);
        View brithdayLayout = view.findViewById(R.id.mine_brithday_ll);
        View homeTownLayout = view.findViewById(R.id.mine_homeTown_ll);
        View companyAddressLayout = view.findViewById(R.id.company_add_layout);
        View jobLayout = view.findViewById(R.id.mine_job_ll);
        View tagLayout = view.findViewById(R.id.mine_tag_ll);
        View deliveryAddressLayout = view.findViewById(R.id.delivery_address_layout);

        genderLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        brithdayLayout.setOnClickListener(this);
        homeTownLayout.setOnClickListener(this);
        companyAddressLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        deliveryAddressLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Avatar, gender and birthday are edited in dialogs on this screen. The other rows open
        // activities, and their results come back in onActivityResult keyed by request code.
        if (v.getId() == R.id.mine_edit_header_rl) {
            showAvatarActionSheet();
        } else if (v.getId() == R.id.company_add_layout) {
            Bundle req = new Bundle();
            // The "from" extra tells the address picker which screen opened it; the chosen place
            // comes back as place_name, lat and lon extras under ADDRESS_TYPE.
            req.putString("from", "personInfo");
            BltRouterManager.startActivityForResult(this, "/main/address_choice", req, ADDRESS_TYPE);
        } else if (v.getId() == R.id.delivery_address_layout) {
            startActivity(DeliveryAddressManageActivity.class);
        } else if (v.getId() == R.id.mine_nickname_rl) {
            // The nickname and signature rows share EditNameActivity; the "from" extra selects its
            // mode and "name" fills in the current text.
            Intent intent = new Intent(this, EditNameActivity.class);
            intent.putExtra("name", nicknameText.getText().toString());
            intent.putExtra("from", "nickName");
            startActivityForResult(intent, NAME_TYPE);
        } else if (v.getId() == R.id.mine_gender_ll) {
            // Field code "4" is gender; the sheet's click handler maps the chosen label to the
            // stored code.
            showOptionSheet(getResources().getStringArray(R.array.gender), "4");
        } else if (v.getId() == R.id.mine_signature_ll) {
            Intent intent = new Intent(this, EditNameActivity.class);
            intent.putExtra("name", signatureText.getText().toString());
            intent.putExtra("from", "signature");
            startActivityForResult(intent, SIGNATURE_TYPE);
        } else if (v.getId() == R.id.mine_brithday_ll) {
            showBirthdayPicker();
        } else if (v.getId() == R.id.mine_homeTown_ll) {
            BltRouterManager.startActivityForResult(this, "/main/city_choice", HOMETOWN_TYPE);
        } else if (v.getId() == R.id.mine_job_ll) {
            Intent intent = new Intent(this, ChooseProfessionActivity.class);
            intent.putExtra("name", jobText.getText().toString());
            intent.putExtra("from", "job");
            startActivityForResult(intent, JOB_TYPE);
        } else if (v.getId() == R.id.mine_tag_ll) {
            Intent intent = new Intent(this, PersonalTagActivity.class);
            // Reads person directly, so this row relies on the profile having loaded.
            intent.putExtra("tags", person.getTags());
            intent.putExtra("from", "tag");
            startActivityForResult(intent, TAG_TYPE);
        }
    }

    /**
     * Opens a bottom sheet of labels and saves the tapped one under fieldCode, then dismisses the
     * sheet. The value mapping is fixed: the label 男 becomes "2" and any other label becomes "1",
     * matching how applyUpdatedField and refreshPersonViews read gender codes back.
     */
    public final void showOptionSheet(String[] items, final String fieldCode) {
        BottomSheetListDialogFragment fragment = new BottomSheetListDialogFragment();
        fragment.setItems(Arrays.asList(items));
        fragment.setFooterEnabled(false);
        fragment.setAllColors(ContextCompat.getColor(this, R.color.house_list_text_gray));
        fragment.setItemClickListener((DialogFragment dialogFragment, int itemPosition, BottomSheetListEntity<?> item) -> {
            String value = "男".equals(item.getText()) ? "2" : "1";
            savePersonField(fieldCode, value);
            dialogFragment.dismiss();
        });
        fragment.show(getSupportFragmentManager());
    }

    /**
     * Picks the wheel's starting date. It uses the tag that applyUpdatedField writes after a
     * birthday save, otherwise the visible birthday text, otherwise today as yyyy-MM-dd. A freshly
     * loaded birthday has no tag, so it starts from the text. The picked date arrives in
     * onTimeChosen.
     */
    public final void showBirthdayPicker() {
        if (Util.isNotEmpty(birthdayText.getText().toString().trim())) {
            String tag = (String) birthdayText.getTag();
            if (Util.isNotEmpty(tag)) {
                DateUtil.showDateWheelPicker(this, 4, 51, this, tag);
            } else {
                DateUtil.showDateWheelPicker(this, 4, 51, this, birthdayText.getText().toString().trim());
            }
        } else {
            DateUtil.showDateWheelPicker(this, 4, 51, this, DateUtil.formatCurrentTime("yyyy-MM-dd"));
        }
    }

    /**
     * With a Person in the intent, the screen fills at once. Otherwise it shows the loading
     * container and fetches the profile, and onRetry can repeat that fetch.
     */
    public final void loadPersonFromIntent() {
        if (getIntent().hasExtra(KEY_PERSON_MODEL)) {
            person = (Person) getIntent().getSerializableExtra(KEY_PERSON_MODEL);
            refreshPersonViews();
        } else {
            initLoadingViewById(R.id.scContainer);
            loadPersonInfo();
        }
    }

    /**
     * Callback for the camera explanation dialog; request code 1 is handled in
     * onRequestPermissionsResult, which opens the camera once the permission is granted. It
     * returns Unit so it fits the dialog helper's function type.
     */
    private Unit requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        return Unit.INSTANCE;
    }

    /**
     * Only button 0 requests storage access, under code 2; every button closes the dialog.
     */
    private void onStorageRationaleResult(BltBaseDialog dialog, int buttonId) {
        if (buttonId == 0) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
        dialog.dismissSafely();
    }

    /**
     * Offers two items, camera and album. Cancelling and closing on an outside touch are both
     * turned off, so only an item tap acts on the sheet.
     */
    public final void showAvatarActionSheet() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        ActionSheetDialog.SheetItemColor color = ActionSheetDialog.SheetItemColor.DarkGray;
        dialog.addItem("拍照", color, which -> {
            handleCameraChoice(which);
        })
                .addItem("从相册选取", color, which -> {
                    handleAlbumChoice(which);
                })
                .show();
    }

    /**
     * Shoots at once if the camera permission is already held. Otherwise, when RxPermissions
     * reports it as granted, the permission is requested directly; in the other case an
     * explanation dialog comes first and its callback makes the same request. Both requests use
     * code 1.
     */
    private void handleCameraChoice(int which) {
        if (hasPermissions(Manifest.permission.CAMERA)) {
            takePhoto();
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            CoreDialogUtil.showCameraPermissionDialog(
                    getSupportFragmentManager(), () -> requestCameraPermission());
        }
    }

    /**
     * Without read-storage permission, shows a two-button explanation dialog. Its buttons go to
     * onStorageRationaleResult, and a later grant resumes in onRequestPermissionsResult under code
     * 2.
     */
    private void handleAlbumChoice(int which) {
        if (hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            pickPhotoFromAlbum();
        } else {
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setTitle("提示");
            dialog.setButtonMode(2);
            dialog.setMessage("“示例应用”需要获取您的“存储”权限用于“选择图片上传”、“二维码识别”和“保存图片到相册”功能");
            dialog.setConfirmText("同意");
            dialog.setOnButtonClickListener((dialog1, buttonId) -> {
                onStorageRationaleResult(dialog1, buttonId);
            });
            dialog.showWithDefaultTag(getSupportFragmentManager());
        }
    }

    /**
     * Camera callback: stores the shot in photoFile before saving, because the upload reads that
     * field. A null file saves nothing, and the saved string value is the file's URI.
     */
    private Unit onPhotoTaken(Boolean success, File file) {
        photoFile = file;
        if (photoFile != null) {
            savePersonField("1", Uri.fromFile(photoFile).toString());
        }
        return Unit.INSTANCE;
    }

    /**
     * Album callback: the list holds file paths and only the first is used; a list with no items
     * saves nothing.
     */
    private Unit onPhotoPicked(List list) {
        if (Util.hasItems(list)) {
            photoFile = new File((String) list.get(0));
            savePersonField("1", photoFile.getAbsolutePath());
        }
        return Unit.INSTANCE;
    }

    public final void takePhoto() {
        BltPhotoPicker photoPicker = new BltPhotoPicker(1, true);
        photoPicker.takePhoto(this, this::onPhotoTaken);
    }

    public final void pickPhotoFromAlbum() {
        BltPhotoPicker photoPicker = new BltPhotoPicker(1);
        photoPicker.start(this, this::onPhotoPicked);
    }

    /**
     * Copies person into the views and leaves them untouched when person is null. Most fields
     * overwrite only when they are non-empty, so layout defaults stay. The signature falls back to
     * R.string.signdef, and the company address is always written, as an empty string when
     * missing. The nickname comes from CommonTool's stored value rather than from person, and the
     * tags are shown without being stored.
     */
    public final void refreshPersonViews() {
        if (person != null) {
            if (Util.isNotEmpty(person.getSignature())) {
                signatureText.setText(person.getSignature());
            } else {
                signatureText.setText(getString(R.string.signdef));
            }
            if (Util.isNotEmpty(person.getBirthday())) {
                birthdayText.setText(person.getBirthday());
            }
            showTags(person.getTags(), person.getCustom_tags(), false);
            if (Util.isNotEmpty(person.getPoints())) {
                pointsText.setText(person.getPoints());
            }
            if (Util.isNotEmpty(CommonTool.getNickname(this))) {
                nicknameText.setText(CommonTool.getNickname(this));
            }
            // Gender code "1" shows gender_nv and "2" shows gender_nan; any other value keeps the
            // current text.
            if ("1".equals(person.getGender())) {
                genderText.setText(getString(R.string.gender_nv));
            } else if ("2".equals(person.getGender())) {
                genderText.setText(getString(R.string.gender_nan));
            }
            if (Util.isNotEmpty(person.getHometown())) {
                hometownText.setText(person.getHometown());
            }
            if (Util.isNotEmpty(person.getHead_portrait())) {
                avatarView.setImageURI(Uri.parse(person.getHead_portrait()));
            }
            String companyAddress = person.getCompany_address();
            companyAddressText.setText(Util.isNotEmpty(companyAddress)?companyAddress:"");
        }
    }


    /**
     * Sends one profile field to the server. With no stored user id it returns before showing
     * progress or sending anything. The params always carry user_id plus whatever keys
     * buildUpdateParams adds for fieldCode. The WorkPlaceInfo it returns is kept so the success
     * callback can use it without parsing the value again.
     */
    public final void savePersonField(final String fieldCode, final String fieldValue) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) return;
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_USER_ID, CommonTool.getUserId(this));
        WorkPlaceInfo workPlaceInfo = buildUpdateParams(fieldCode,fieldValue, params);
        showProgressWithMessage("正在保存...");
        MineApiService service = RetrofitUtil.getRetrofit().create(MineApiService.class);
        service.updateUserInfo(RetrofitUtil.createRequestBodyMap(params)).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                // Views update before the response is read, so the new value shows even when the
                // body is empty or is not JSON; the prompt and the refresh event follow only a
                // non-empty body.
                applyUpdatedField(workPlaceInfo, fieldValue, fieldCode);
                if (!TextUtils.isEmpty(response)) {
                    handleSaveResponse(response, fieldValue, fieldCode);
                }
                // Only avatar ("1") and nickname ("2") changes set this activity's result to OK.
                if ("1".equals(fieldCode) || "2".equals(fieldCode)) {
                    setResult(RESULT_OK);
                }
            }
        });
    }

    /**
     * dismissLoadingView runs first. After that, success shows the content, and an error or a
     * toast from HttpObserver shows the error view, from which onRetry fetches again.
     */
    public final void loadPersonInfo() {
        dismissLoadingView();
        MineApis.getService().getPerson(CommonTool.getUserId(this))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<Person>(this) {
            @Override
            public void onSuccess(Person param) {
                super.onSuccess(param);
                showContentView();
                person = param;
                refreshPersonViews();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showErrorView();
            }

            @Override
            public void showToast(String tip) {
                super.showToast(tip);
                showErrorView();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadPersonInfo();
    }

    /**
     * 按字段类型填充更新参数
     *
     * @param fromType 字段类型
     * @param value    字段值
     * @param params   请求参数
     * @return 类型为公司地址时返回解析出的地址信息，否则为 null
     */
    public final WorkPlaceInfo buildUpdateParams(String fromType, String value, Map<String, Object> params) {
        // An unknown code adds nothing beyond user_id and returns null. Code "1" sends the
        // photoFile object and ignores value. Code "7" expects value to be WorkPlaceInfo JSON, as
        // built in onActivityResult, and returns early; it is the only case with a non-null
        // result. Code "11" sends both the chosen tags and customTags.
        switch (fromType) {
            case "2"://昵称
                params.put(KEY_NAME, value);
                break;
            case "4"://性别
                params.put(KEY_GENDER, value);
                break;
            case "6"://个性签名
                params.put(KEY_SIGNATURE, value);
                break;
            case "8"://生日
                params.put(KEY_BIRTHDAY, value);
                break;
            case "9"://职业
                params.put(KEY_PROFESSION, value);
                break;
            case "13"://新浪id绑定
                params.put(KEY_SINA_ID, value);
                break;
            case "10"://家乡
                params.put(KEY_HOMETOWN, value);
                break;
            case "1":
                params.put(KEY_HEAD_PORTRAIT_FILE, photoFile);
                break;
            case "3":
                params.put("user_name", value);
                break;
            case "7"://公司地址
                WorkPlaceInfo workPlaceInfo = JSON.parseObject(value, WorkPlaceInfo.class);
                params.put(KEY_COMPANY_ADDRESS, workPlaceInfo.getWork_address());
                params.put(KEY_COMPANY_LON, workPlaceInfo.getLon());
                params.put(KEY_COMPANY_LAT, workPlaceInfo.getLat());
                return workPlaceInfo;
            case "11"://标签
                params.put(KEY_TAG, value);
                params.put(KEY_TAG_CUSTOM, customTags);
                break;
        }
        return null;
    }

    /**
     * add_points stays empty when it is absent and becomes null when it is "0". So
     * {"add_points":"5"} gives the reward prompt with 5, while "0" or no key gives the plain one.
     * Code "13" stores the Sina id and uses the bind prompts. Code "1" stores the returned
     * head_portrait URL, or an empty string when the key is missing.
     */
    public final void handleSaveResponse(String response,String fieldValue,String fieldCode) {
        try {
            JSONObject object = new JSONObject(response);
            String add_points = "";
            if (object.has("add_points")) {
                add_points = object.getString("add_points");
                if (!(Util.isNotEmpty(response) && !"0".equals(add_points))) {
                    add_points = null;
                }
            }
            String head_portait = "";
            if (object.has("head_portrait")) {
                head_portait = object.getString("head_portrait");
            }
            if ("13".equals(fieldCode)) {
                CommonTool.setSinaId(fieldValue, getApplicationContext());
                if (Util.isNotEmpty(add_points)) {
                    SnackbarUtil.showPrompt(this, String.format("绑定成功,奖励%s积分", add_points), Prompt.SUCCESS);
                } else {
                    SnackbarUtil.showPrompt(this, "绑定成功", Prompt.SUCCESS);
                }
            } else {
                if ("1".equals(fieldCode)) {
                    CommonTool.setHeadUrl(head_portait, this);
                }

                if (Util.isNotEmpty(add_points)) {
                    SnackbarUtil.showPrompt(this, String.format("保存成功,奖励%s积分", add_points), Prompt.SUCCESS);
                } else {
                    SnackbarUtil.showPrompt(this, "上传成功", Prompt.SUCCESS);
                }
            }
            // Every response that parses posts a refresh for mine_fragment; a JSONException skips
            // both the prompt and this event.
            EventBus.getDefault().post(new RefreshList("mine_fragment", "", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors a saved value into the screen and local storage. A non-null workPlaceInfo, which
     * only code "7" produces, is saved through CityUtil first. Case "7" relies on
     * buildUpdateParams always returning a WorkPlaceInfo for that code.
     */
    public final void applyUpdatedField(WorkPlaceInfo workPlaceInfo, String fieldValue, String fieldCode) {
        if (workPlaceInfo != null) {
            CityUtil.saveWorkPlaceInfo(workPlaceInfo);
        }
        switch (fieldCode) {
            case "1":
                if (photoFile != null) {
                    // Shows the local file at once rather than the server URL; handleSaveResponse
                    // stores the URL separately.
                    FrescoManager.loadUriImage(Uri.fromFile(photoFile), avatarView, 50, 50, true);
                }
                break;
            case "2":
                nicknameText.setText(fieldValue);
                // Stores the trimmed text, which refreshPersonViews later reads back through
                // CommonTool.
                CommonTool.setNickname(nicknameText.getText().toString().trim(), this);
                break;
            case "4":
                if ("2".equals(fieldValue)) {
                    genderText.setText("男");
                } else if ("1".equals(fieldValue)) {
                    genderText.setText("女");
                }
                break;
            case "6":
                signatureText.setText(fieldValue);
                break;
            case "8":
                birthdayText.setText(fieldValue);
                // The tag keeps the saved string so showBirthdayPicker reopens the wheel at it.
                birthdayText.setTag(fieldValue);
                break;
            case "9":
                jobText.setText(fieldValue);
                break;
            case "11":
                // Passing true stores both tag lists through CommonTool before they are shown.
                showTags(fieldValue, customTags, true);
                break;
            case "7":
                companyAddressText.setText(Util.isNotEmpty(workPlaceInfo.getWork_address())?workPlaceInfo.getWork_address():"");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ADDRESS_TYPE && data != null) {
                // Missing extras leave the matching WorkPlaceInfo fields unset; the object travels
                // as JSON and buildUpdateParams parses it back under code "7".
                WorkPlaceInfo workPlaceInfo = new WorkPlaceInfo();
                if (data.hasExtra("place_name")) {
                    workPlaceInfo.setWork_address(data.getStringExtra("place_name"));
                }
                if (data.hasExtra("lat")) {
                    workPlaceInfo.setLat(data.getStringExtra("lat"));
                }
                if (data.hasExtra("lon")) {
                    workPlaceInfo.setLon(data.getStringExtra("lon"));
                }
                savePersonField("7", JSON.toJSONString(workPlaceInfo));
            } else if (requestCode == NAME_TYPE && data != null) {
                savePersonField("2", data.getStringExtra("new_name"));
            } else if (requestCode == SIGNATURE_TYPE && data != null) {
                savePersonField("6", data.getStringExtra("new_name"));
            } else if (requestCode == JOB_TYPE && data != null) {
                savePersonField("9", data.getStringExtra("new_name"));
            } else if (requestCode == TAG_TYPE && data != null) {
                // customTags must be assigned before the save, because buildUpdateParams reads it
                // during the call and applyUpdatedField reads it on success.
                customTags = data.getStringExtra("custom_tags");
                savePersonField("11", data.getStringExtra("tags"));
            } else if (requestCode == 55 && data != null) {
                // Request code 55 saves field "3", which is sent as user_name.
                savePersonField("3", data.getStringExtra("new_name"));
            } else if (requestCode == HOMETOWN_TYPE && data != null) {
                City city = JSON.parseObject(data.getStringExtra("picked_city"), City.class);
                String name = city.getName();
                String code = null;
                // City names containing 北京 or 上海 get a fixed code; every other city uses its own
                // getCode value.
                if (name.contains("北京")) {
                    code = "110100";
                } else if (name.contains("上海")) {
                    code = "310100";
                } else {
                    code = city.getCode();
                }
                // Unlike the other fields, which change only on success, the hometown text is set
                // before the request, so it shows the new name even if the save fails.
                hometownText.setText(name);
                savePersonField("10", code);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the camera request and code 2 the storage request. A grant resumes the action
        // that asked for it. An empty result array, which Android returns when the request is
        // interrupted, counts as a denial. A denial for which no rationale can be shown points the
        // user to system settings, and any other denial does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showSettingsDialog("您未允许示例应用获取手机相机权限，可前往系统设置中开启");
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhotoFromAlbum();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showSettingsDialog("您未允许示例应用获取SD卡权限，可前往系统设置中开启");
                }
                break;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTimeChosen(String date, int type) {
        // Turns the picker's text into dashes: "Y年M月D日" becomes "Y-M-D", which is saved as field
        // "8".
        String text = date.replace("年", "-").replace("月", "-").replace("日", "");
        savePersonField("8", text);
    }

    /**
     * Shows up to three tags, the chosen list first and then the custom list. When isAdd is true,
     * both lists are also stored through CommonTool.
     */
    public final void showTags(String tag, String custom_tags, boolean isAdd) {

        if (isAdd) {
            CommonTool.setTags(tag, this);
            CommonTool.setCustomTags(custom_tags, this);
        }
        // All three views are hidden first, so tags from an earlier call do not linger.
        tagText1.setVisibility(View.GONE);
        tagText2.setVisibility(View.GONE);
        tagText3.setVisibility(View.GONE);
        // Joins the lists with a comma, removes spaces and splits, and Java's split drops trailing
        // empty strings. "a,b" with "c,d" shows a, b and c. A null list with "x" gives ["", "x"],
        // so slot one stays hidden and x fills slot two. "a" with null gives ["a"]. Two nulls give
        // ",", which splits to an empty array.
        String allTags = (tag == null ? "" : tag) + "," + (custom_tags == null ? "" : custom_tags);
        String[] tagStr = allTags.replace(" ", "").split(",");
        if (tagStr.length > 0) {
            for (int i = 0; i < tagStr.length; i++) {
                if (i == 0) {
                    if (Util.isNotEmpty(tagStr[0])) {
                        tagText1.setVisibility(View.VISIBLE);
                        tagText1.setText(tagStr[0]);
                    }
                } else if (i == 1) {
                    if (Util.isNotEmpty(tagStr[1])) {
                        tagText2.setVisibility(View.VISIBLE);
                        tagText2.setText(tagStr[1]);
                    }
                } else if (i == 2) {
                    if (Util.isNotEmpty(tagStr[2])) {
                        tagText3.setVisibility(View.VISIBLE);
                        tagText3.setText(tagStr[2]);
                    }
                    // Stops after the third slot, so any further tags are not shown.
                    break;
                }
            }
        }

    }

}
