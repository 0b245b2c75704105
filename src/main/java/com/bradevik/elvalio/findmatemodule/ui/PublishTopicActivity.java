/*
 * Runs a form for publishing a new topic or editing an existing one: location, description, room
 * counts, shared-area photos, rooms or beds, roommates and verification material. Child screens
 * started for result hand their data back through onActivityResult. EventBus PicDelete events
 * report deletions and cover changes. Both paths change the shared lists (photoList, rooms,
 * roomsCopy, roommates) that back the adapters. When a topic_id extra is given, loadTopicDetail
 * fills those lists and records the original field values used to build editRecord. Publishing
 * validates the form, then chains background compression and uploads of verification, shared-area
 * and room photos before submitTopic sends a single createTopic request.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploadFileBean;
import com.elvalio.uploader.UploaderResultListener;
import com.elvalio.uploader.exception.ClientException;
import com.elvalio.uploader.exception.ServiceException;
import com.nanchen.compresshelper.CompressHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.elvalio.baseui.common.WeakHandler;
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
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.adapter.TopicRoomAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicRoommateAdapter;
import com.bradevik.elvalio.findmatemodule.bean.TopicDetail;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoomInfo;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoommate;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布话题
 * 1、填写位置、描述、户型
 * 2、添加公共区域照片
 * 3、添加床位/单间
 * 4、添加入住人信息
 * 5、添加认证材料
 */
@Route(path = "/findmate/publish_topic")
public class PublishTopicActivity extends BaseActivity {

    /**
     * Bound views are only usable after ButterKnife.bind in onCreate; the toolbar also receives
     * the status bar padding there.
     */
    @BindView(7029)
    public SimpleToolbar toolbar;

    /**
     * Description text. It is trimmed and required by validateAndPublish, compared with
     * originalDescribe on publish, and sent as describe.
     */
    @BindView(5539)
    public EditText et_topic_content;

    /**
     * The three room-count fields are required by validateAndPublish, compared with their original
     * values on publish, and sent as bedroom, livingroom and bathroom.
     */
    @BindView(5533)
    public EditText et_bedroom_num;
    @BindView(5534)
    public EditText et_livingroom_num;
    @BindView(5532)
    public EditText et_bathroom_num;
    /**
     * Shows the chosen address; validateAndPublish treats its trimmed text as the required
     * location and submitTopic sends it as address.
     */
    @BindView(7312)
    public TextView tv_topic_pos_desc;

    /**
     * Holds the label chips built by refreshMineLabels; only as many as fit on one row are added.
     */
    @BindView(5985)
    public LinearLayout mine_labels_ll;

    /**
     * Location values come either from the address choice result or from fillDetail, and
     * submitTopic sends them unchanged.
     */
    private String lat;
    private String lon;
    private String provinceName;
    private String cityName;
    private String areaId;
    private String cityId;
    /**
     * Set only when editing. It triggers loadTopicDetail, is sent as topic_id, and on success is
     * used in place of the id read from the response.
     */
    private String topicId;
    /**
     * Read from the topic_type extra. When it equals "1", submitTopic also sends person_list and
     * del_roommate_id.
     */
    private String topicType;

    /**
     * Request code matched by the first case of onActivityResult.
     */
    private static final int REQUEST_CODE_ADDRESS_CHOICE = 1203;

    /**
     * Comma-separated label strings. refreshMineLabels joins the two with a comma and splits the
     * result again.
     */
    private String tags;
    private String customTags;

    /**
     * Four-column grid of shared-area photos backed directly by photoList.
     */
    @BindView(5949)
    public RecyclerView mRecyclerView;
    private SampleAdapter photoAdapter;

    /**
     * Mixes PickConfig.ADD_PHOTO_TAG (the add tile), remote http URLs and local file paths.
     * Several paths drop index 0, where the tile normally sits, once the size reaches 6, leaving
     * five photos.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Remote URLs removed from the grid. submitTopic matches them against photos to collect ids
     * for del_photo_id.
     */
    private List<String> deletedPicUrls = new ArrayList<>();
    /**
     * Shared-area photos of the loaded topic; their ids are needed to report deletions.
     */
    private List<TopicRes> photos = new ArrayList<>();

    //入住人列表
    @BindView(6453)
    public RelativeLayout roommate_info_rl;

    @BindView(7310)
    public TextView tv_topic_mine_label;

    /**
     * List of roommates; an item click opens the edit screen for that position.
     */
    @BindView(5946)
    public NoScrollListView lv_roommate_list;
    private TopicRoommateAdapter roommateAdapter;
    /**
     * Backs roommateAdapter and is serialized as person_list; onSaveInstanceState stores it when
     * non-empty.
     */
    private ArrayList<TopicRoommate> roommates=new ArrayList<>();
    /**
     * Comma-terminated server ids of removed roommates, e.g. "12,15," after two saved entries are
     * deleted; entries without an id add nothing.
     */
    private StringBuilder deletedRoommateIds = new StringBuilder();

    //房型列表
    @BindView(5945)
    public NoScrollListView lv_room_list;
    /**
     * Live room list shown by roomAdapter and serialized as room_list. The add, edit and delete
     * paths change roomsCopy at the same index or append to both lists.
     */
    private ArrayList<TopicRoomInfo> rooms=new ArrayList<>();
    //此处定义一个集合的拷贝集合用以在构造的时候使用，否则会出现创建的多个房型列表都指向同一个Item
    private ArrayList<TopicRoomInfo> roomsCopy=new ArrayList<>();
    /**
     * Created lazily on the first added room, or in fillDetail and onRestoreInstanceState with a
     * fresh list.
     */
    private TopicRoomAdapter roomAdapter;

    /**
     * Passed to loadTopicDetail, which sends it as topic_entrance when non-empty.
     */
    private String entrance;
    /**
     * 针对话题添加过程中更新信息统计入口进行的相应的标记
     * */
    private String editRecord;
    /**
     * When set and a detail was loaded, the publish click compares the form with the original
     * values before validating.
     */
    private String topicEntrance;
    /**
     * Snapshot of the form taken at the end of fillDetail. These stay null for a new topic, which
     * is why the publish click checks originalDescribe before comparing.
     */
    private String originalDescribe;
    private String originalBedroom;
    private String originalBathroom;
    private String originalLivingroom;

    //证明材料
    private String delAuthInfoId;
    /**
     * Comma-terminated ids of deleted saved rooms, sent as del_room_id.
     */
    private StringBuilder deletedRoomIds = new StringBuilder();
    /**
     * Collects ids from room edit results (appended as given) and from deleted shared photos (each
     * followed by a comma), and is sent as del_photo_id.
     */
    private StringBuilder deletedPhotoIds = new StringBuilder();
    private ArrayList<String> authPhotoNames=new ArrayList<>();
    /**
     * Loaded with the topic detail and passed as JSON to the verification screen.
     */
    private List<TopicRes> authPhotoInfos=new ArrayList<>();

    /**
     * Used by submitTopic to look up a city in the local database when no cityId extra was given.
     */
    private String cityCode;

    private Context context;

    /**
     * 把房型中的本地图片转成Base64，完成后发送消息
     */
    private Runnable encodeRoomPhotosRunnable = new Runnable() {
        // Walks every photo of every room, replaces each local path in place with its Base64 text,
        // then posts a message to handler.
        @Override
        public void run() {
            for (int i = 0; i < rooms.size(); i++) {
                for (TopicRes roomPhotoBean : rooms.get(i).getRoom_photo_list()) {
                    String roomPhotoPath = roomPhotoBean.getImgurl();
                    // Entries containing "http" or "+" are left unchanged; only the rest are read
                    // as local files.
                    if (!roomPhotoPath.contains("http") && !roomPhotoPath.contains("+")) {
                        File file = new File(roomPhotoPath);
                        byte[] bytes = readFileBytes(file);
                        // When the file cannot be read, imgurl keeps its path.
                        if (bytes != null) {
                            roomPhotoBean.setImgurl(new String(Base64.encode(bytes, Base64.DEFAULT), StandardCharsets.UTF_8));
                        }
                    }
                }
            }
            // Message.obtain reuses a pooled message; the what value is only matched by
            // handleMessage.
            Message message = Message.obtain();
            message.what = 86;
            handler.sendMessage(message);
        }
    };

    /**
     * WeakHandler forwards each message to the static handleMessage.
     */
    private WeakHandler handler = new WeakHandler(message -> handleMessage(message));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_topic);
        // Binding must happen before any bound view is touched, so it comes before initView and
        // initData.
        ButterKnife.bind(this);
        // Registers onEventMainThread for PicDelete events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        StatusBarUtil.setStatusBarPadding(this, toolbar);
        // Assigned before initData, whose label code reads context.
        context = this;
        // initView runs first so photoAdapter and the list click listeners exist before any loaded
        // detail is applied to them.
        initView();
        initData();
    }

    /**
     * Reads the launch extras. It loads the topic only when topic_id was passed and draws the
     * saved labels only when tags is non-empty.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            topicType = intent.getStringExtra("topic_type");
            // For topicType "1" the roommate section is shown; for "2" it is hidden.
            roommate_info_rl.setVisibility("1".endsWith(topicType) ? View.VISIBLE : View.GONE);

            if (intent.hasExtra("topic_id"))
                topicId = intent.getStringExtra("topic_id");//话题ID
            if (intent.hasExtra("city_id"))
                cityId = intent.getStringExtra("city_id");//城市ID
            if (intent.hasExtra("topic_entrance")) topicEntrance = intent.getStringExtra("topic_entrance");//入口
            if (intent.hasExtra("entrance")) entrance = intent.getStringExtra("entrance");//入口

        }
        // A non-empty topicId switches the screen into edit mode by loading the existing topic.
        if (Util.isNotEmpty(topicId)) {
            loadTopicDetail(topicId, entrance);
        }

        //mine labels
        tags = CommonTool.getTags(context);
        customTags = CommonTool.getCustomTags(context);
        // customTags alone does not trigger drawing; refreshMineLabels still includes it when tags
        // is present.
        if (Util.isNotEmpty(tags)) {
            refreshMineLabels();
        }

    }

    /**
     * Each branch passes Util.isNotFastClick, adds its section name to editRecord at most once,
     * then opens a child screen for result or publishes. The tracking call at the end runs for
     * every click, throttled ones included.
     */
    @OnClick({7052, 7050, 5816, 5818, 7056, 5295})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.topic_pos_rl) {//位置选择
            if (Util.isNotFastClick()) {
                if (!TextUtils.isEmpty(editRecord)) {
                    // The contains check keeps each section name once, e.g. two location taps
                    // still leave "位置,".
                    if (!editRecord.contains("位置")) {
                        editRecord = String.format("%s位置,", editRecord);
                    }
                } else {
                    editRecord = "位置,";
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", "publish_topic");
                // The chosen address comes back under REQUEST_CODE_ADDRESS_CHOICE in
                // onActivityResult.
                BltRouterManager.navigateForResult(this, "/main/address_choice", bundle, REQUEST_CODE_ADDRESS_CHOICE);
            }
        } else if (id == R.id.topic_mine_label_rl) {//个人标签
            if (Util.isNotFastClick()) {
                if (!TextUtils.isEmpty(editRecord)) {
                    if (!editRecord.contains("我的标签")) {
                        editRecord = String.format("%s我的标签,", editRecord);
                    }
                } else {
                    editRecord = "我的标签,";
                }
                Bundle bundle = new Bundle();
                // Passes the currently stored tags; the edited tags return under 0x54.
                bundle.putString("tags", CommonTool.getTags(this));
                bundle.putString("from", "tag");
                BltRouterManager.navigateForResult(this, "/mine/personal_tag", bundle, 0x54);

            }
        } else if (id == R.id.topic_verify_material_rl) {//证明材料
            if (Util.isNotFastClick()) {
                if (!TextUtils.isEmpty(editRecord)) {
                    if (!editRecord.contains("认证材料")) {
                        editRecord = String.format("%s认证材料,", editRecord);
                    }
                } else {
                    editRecord = "认证材料,";
                }
                Intent intent = new Intent(this, VerifyMaterialActivity.class);
                // Sends the loaded photo info as JSON together with the current names; the result
                // returns under 0x32.
                intent.putExtra("auth_photo_list", JSON.toJSONString(authPhotoInfos));
                intent.putExtra("del_authinfo_id", delAuthInfoId);
                intent.putStringArrayListExtra("auth_photo_url", authPhotoNames);
                startActivityForResult(intent, 0x32);
            }
        } else if (id == R.id.iv_topic_add_roommate) {
            if (Util.isNotFastClick()) {//添加一个入住人的信息
                if (!TextUtils.isEmpty(editRecord)) {
                    if (!editRecord.contains("已入住人信息")) {
                        editRecord = String.format("%s已入住人信息,", editRecord);
                    }
                } else {
                    editRecord = "已入住人信息,";
                }
                Intent intent = new Intent(this, AddRoommateActivity.class);
                intent.putExtra("type", "add");
                // has_mine_info comes from hasOwnRoommate; the new roommate returns under 0x28.
                intent.putExtra("has_mine_info", hasOwnRoommate());
                startActivityForResult(intent, 0x28);
            }
        } else if (id == R.id.iv_topic_publish_bed) {
            if (Util.isNotFastClick()) {//添加床位信息或单间信息
                if (!TextUtils.isEmpty(editRecord)) {
                    if (!editRecord.contains("添加床位或单间")) {
                        editRecord = String.format("%s添加床位或单间,", editRecord);
                    }
                } else {
                    editRecord = "添加床位或单间,";
                }
                Intent intent = new Intent(this, AddRoomOrBedActivity.class);
                intent.putExtra("type", "add");
                // The new room returns under 0x30 and is appended to rooms and roomsCopy.
                startActivityForResult(intent, 0x30);
            }
        } else if (id == R.id.btn_publish_topic) {
            if (Util.isNotFastClick()) {
                // Comparisons run only in edit mode with an entrance set, since originalDescribe
                // is non-null only after fillDetail.
                if (!TextUtils.isEmpty(topicEntrance) && originalDescribe != null) {
                    if (!originalDescribe.equals(et_topic_content.getText().toString())) {
                        if (!TextUtils.isEmpty(editRecord)) {
                            if (!editRecord.contains("备注")) {
                                editRecord = String.format("%s备注,", editRecord);
                            }
                        } else {
                            editRecord = "备注,";
                        }
                    }
                    // All three room counts map to one token, so changing bedroom from "2" to "3"
                    // and bathroom from "1" to "2" still adds "整套户型," once.
                    if (!originalLivingroom.equals(et_livingroom_num.getText().toString())) {
                        if (!TextUtils.isEmpty(editRecord)) {
                            if (!editRecord.contains("整套户型")) {
                                editRecord = String.format("%s整套户型,", editRecord);
                            }
                        } else {
                            editRecord = "整套户型,";
                        }
                    }
                    if (!originalBathroom.equals(et_bathroom_num.getText().toString())) {
                        if (!TextUtils.isEmpty(editRecord)) {
                            if (!editRecord.contains("整套户型")) {
                                editRecord = String.format("%s整套户型,", editRecord);
                            }
                        } else {
                            editRecord = "整套户型,";
                        }
                    }
                    if (!originalBedroom.equals(et_bedroom_num.getText().toString())) {
                        if (!TextUtils.isEmpty(editRecord)) {
                            if (!editRecord.contains("整套户型")) {
                                editRecord = String.format("%s整套户型,", editRecord);
                            }
                        } else {
                            editRecord = "整套户型,";
                        }
                    }
                    // Strips the trailing comma, e.g. "位置,整套户型," becomes "位置,整套户型".
                    if (!TextUtils.isEmpty(editRecord)) {
                        editRecord = editRecord.substring(0, editRecord.length() - 1);
                    }
                }
                // Validation and publishing run whether or not editRecord changed.
                validateAndPublish();//点击发布话题按钮
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 初始化UI
     * */
    private void initView() {
        // Adds the add tile and attaches photoAdapter before any photo result can arrive.
        setupPhotoGrid();

        // Item clicks open the edit screens, whose results return under 0x29 and 0x31.
        lv_roommate_list.setOnItemClickListener((parent, view, position, id) -> onRoommateItemClick(parent, view, position, id));

        lv_room_list.setOnItemClickListener((parent, view, position, id) -> onRoomItemClick(parent, view, position, id));
    }

    @Override
    public void onActivityResult(int req, int resp, Intent intent) {
        super.onActivityResult(req, resp, intent);
        if (resp != Activity.RESULT_OK) {
            return;
        }
        switch (req) {
            case REQUEST_CODE_ADDRESS_CHOICE:
                //位置选择
                if (null == intent)
                    return;
                // These values are later sent by submitTopic; cityCode is only used when no cityId
                // extra exists.
                lat = intent.getStringExtra("lat");
                lon = intent.getStringExtra("lon");
                cityCode = intent.getStringExtra("city_code");
                provinceName = intent.getStringExtra("province_name");
                cityName = intent.getStringExtra("city_name");
                String address = intent.getStringExtra("place_name");
                tv_topic_pos_desc.setText(Util.isNotEmpty(address) ? address : "");
                areaId = intent.getStringExtra("area_id");
                break;
            // Album results are appended, then index 0 is dropped once six entries exist: tile,
            // four photos and one new photo make six, so the tile goes and five photos remain.
            case 21793: {
                //从相册中选择
                ArrayList<String> list = (ArrayList<String>) intent.getSerializableExtra("intent_img_list_select");
                photoList.addAll(list);
                if (photoList.size() >= 6) {
                    photoList.remove(0);
                }
                photoAdapter.setData(photoList);
                break;
            }
            case 0x28: //添加入住人信息回调
                if (null != intent) {
                    TopicRoommate roommateInfo = (TopicRoommate) intent.getSerializableExtra("roommate_info");
                    roommates.add(roommateInfo);
                    // The adapter is created lazily, because for a new topic fillDetail never ran.
                    if (null == roommateAdapter) {
                        roommateAdapter = new TopicRoommateAdapter(context, roommates, "publish_topic");
                        lv_roommate_list.setAdapter(roommateAdapter);
                    } else {
                        roommateAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 0x29: //编辑某一个入住人信息回调
                if (null != intent) {
                    // Position defaults to 0. The old entry is removed and the edited one
                    // appended, so an edited roommate moves to the end.
                    int position = intent.getIntExtra("position", 0);
                    if (Util.isNotEmptyList(roommates)) {
                        roommates.remove(position);//把原来的数据删掉
                    }
                    TopicRoommate roommateInfo = (TopicRoommate) intent.getSerializableExtra("roommate_info");
                    roommates.add(roommateInfo);
                    if (null == roommateAdapter) {
                        roommateAdapter = new TopicRoommateAdapter(context, roommates, "publish_topic");
                        lv_roommate_list.setAdapter(roommateAdapter);
                    } else {
                        roommateAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 0x30: //添加床位或单间
                if (null != intent) {
                    TopicRoomInfo roomInfo = (TopicRoomInfo) intent.getSerializableExtra("add_room_info");
                    if (rooms != null) {
                        rooms.add(roomInfo);
                    }
                    // A separate copy goes into roomsCopy so the edit screen never receives the
                    // object shown in rooms.
                    TopicRoomInfo component = (TopicRoomInfo) roomInfo.copy();
                    if (component != null) {
                        roomsCopy.add(component);
                    }
                    if (null == roomAdapter) {
                        roomAdapter = new TopicRoomAdapter(context, rooms, "publish_topic");
                        lv_room_list.setAdapter(roomAdapter);
                    } else {
                        roomAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 0x31: //编辑某一个房型的信息回调
                if (null != intent) {
                    int position = intent.getIntExtra("position", 0);
                    if (Util.isNotEmptyList(rooms)) {
                        rooms.remove(position);//把原来的数据删掉
                    }
                    // roomsCopy is shortened only when the position exists in it.
                    if (position<=roomsCopy.size()-1){
                        roomsCopy.remove(position);
                    }
                    TopicRoomInfo roomInfo = (TopicRoomInfo) intent.getSerializableExtra("add_room_info");


                    //先在编辑的地方把重复的图片去掉
                    for (int i = 0; i < roomInfo.getRoom_photo_list().size(); i++) {
                        for (int a = roomInfo.getRoom_photo_list().size()-1; a > i; a--) {
                            if (roomInfo.getRoom_photo_list().get(a).getImgurl().equals(roomInfo.getRoom_photo_list().get(i).getImgurl())){
                                roomInfo.getRoom_photo_list().remove(a);
                            }
                        }
                    }
                    // The delete ids are appended exactly as returned, with no separator added
                    // here.
                    if (Util.isNotEmpty(roomInfo.getDelete_photo_id())) {
                        deletedPhotoIds.append(roomInfo.getDelete_photo_id());
                    }
                    // Like roommates, the edited room is appended, so it moves to the end of both
                    // lists.
                    rooms.add(roomInfo);
                    TopicRoomInfo component = (TopicRoomInfo) roomInfo.copy();
                    if (component != null) {
                        roomsCopy.add(component);
                    }

                    if (null == roomAdapter) {
                        roomAdapter = new TopicRoomAdapter(context, rooms, "publish_topic");
                        lv_room_list.setAdapter(roomAdapter);
                    } else {
                        // setRooms hands the current list to the adapter rather than only
                        // notifying it.
                        roomAdapter.setRooms(rooms);
                    }
                }
                break;
            case 0x32: //证明材料
                if (null != intent) {
                    // The returned list replaces the old one and may be null, which
                    // validateAndPublish turns into an empty list.
                    authPhotoNames = intent.getStringArrayListExtra("auth_photo_list");
                    delAuthInfoId = intent.getStringExtra("del_authinfo_id");
                }
                break;
            case 0x54://保存个人标签
                if (null != intent) {
                    // The fields are updated at once, but local storage and the chips change only
                    // after saveTags succeeds.
                    customTags = intent.getStringExtra("custom_tags");
                    tags = intent.getStringExtra("tags");
                    saveTags(customTags, tags);
                }
                break;
        }
    }

    /***
     * 保存个人标签
     */
    private void saveTags(final String customTags, final String tags) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) return;
        Map<String, Object> map = new HashMap<>();
        map.put("tags", tags);
        map.put("custom_tags", customTags);

        RetrofitUtil.getRetrofit().create(FindMateApiService.class).uploadUserInfo(RetrofitUtil.createRequestBodyMap(map)).compose(bindToLifecycle()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                CommonTool.setTags(tags, context);
                CommonTool.setCustomTags(PublishTopicActivity.this.customTags, context);
                refreshMineLabels();
            }
        });
    }

    /**
     * 刷新我的标签;
     */
    private void refreshMineLabels() {
        // Joins both strings and skips empty pieces. With 300px available and chips needing 120px
        // each including margin, two chips fit and the third stops the loop.
        String tagsAll = tags + "," + customTags;
        String tagsText[] = tagsAll.split(",");
        // The available width is the screen minus 40dp and the measured width of the title label
        // beside the chips.
        int width = ScreenUtil.getScreenWidth(context) - Util.dp2px(context, 40) - measureViewWidth(tv_topic_mine_label);
        // Clearing first keeps repeated refreshes from stacking chips.
        mine_labels_ll.removeAllViews();
        int totalWidth = 0;
        for (String tagItem : tagsText) {
            if (!Util.isNotEmpty(tagItem)) continue;
            TextView tagTv = createLabelView(tagItem);
            // The extra 8dp matches the right margin set in createLabelView.
            totalWidth += (measureViewWidth(tagTv) + Util.dp2px(context, 8));
            // Returning at the first chip that does not fit means later, shorter tags are not
            // tried.
            if (totalWidth > width) return;
            mine_labels_ll.addView(tagTv);
        }
    }

    /**
     * 创建TextView;
     */
    private TextView createLabelView(String name) {
        TextView labelTv = new TextView(context);
        labelTv.setText(name);
        labelTv.setSingleLine();
        labelTv.setTextSize(12);
        labelTv.setBackgroundResource(R.drawable.house_list_label_bg);
        labelTv.setTextColor(Color.parseColor("#87BCDA"));
        labelTv.setPadding(Util.dp2px(context, 5), Util.dp2px(context, 2), Util.dp2px(context, 5), Util.dp2px(context, 2));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = Util.dp2px(context, 8);
        labelTv.setLayoutParams(lp);
        return labelTv;
    }

    /**
     * 测量View宽度;
     */
    private int measureViewWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    /**
     * 读取文件的全部字节，失败时返回null
     */
    private byte[] readFileBytes(File file) {
        byte[] bytes = null;
        if (file != null) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                inputStream.close();
                outputStream.close();
                return outputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * Opens the preview with the whole list and the delete and set-cover options. Those actions
     * come back as PicDelete events handled in onEventMainThread.
     */
    public View.OnClickListener photoClickListener = new View.OnClickListener() {

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            String path = (String) v.getTag(R.id.pick_image_path);
            Intent intent = new Intent();
            intent.setClass(context, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", path);
            intent.putExtra("intent_img_list", photoList);
            intent.putExtra("intent_show_delete", "yes");
            intent.putExtra("intent_show_set_main_pic", "yes");
            startActivity(intent);
            if (!TextUtils.isEmpty(editRecord)) {
                if (!editRecord.contains("照片")) {
                    editRecord = String.format("%s照片,", editRecord);
                }
            } else {
                editRecord = "照片,";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    /**
     * Opens a camera-or-album choice unless photoList already holds six entries; the tracking call
     * still runs before that early return.
     */
    public View.OnClickListener addPhotoClickListener = new View.OnClickListener() {

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (photoList.size() >= 6) {
                ToastUtil.showToast("最多只能选取5张照片哦~");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            BltBottomChoiceDialog choiceDialog = new BltBottomChoiceDialog();
            choiceDialog.setChoices(Arrays.asList("拍照", "从相册中选取"));
            choiceDialog.setTitle("请选择");
            choiceDialog.showWithDefaultTag(getSupportFragmentManager());
            //点击底部选择项回调
            choiceDialog.setItemClickListener((dialog, index) -> onChoiceSelected(dialog, index));

            if (!TextUtils.isEmpty(editRecord)) {
                if (!editRecord.contains("照片")) {
                    editRecord = String.format("%s照片,", editRecord);
                }
            } else {
                editRecord = "照片,";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Starts the chosen picker first and then dismisses the dialog.
        private void onChoiceSelected(BltBottomChoiceDialog dialog, int index) {
            if (index == 0) {
                takePhoto();
            } else {
                pickPhotoFromAlbum();
            }
            dialog.dismissSafely();
        }
    };

    @SensorsDataInstrumented
    private void onRoommateItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Util.isNotFastClick()) {//编辑入住人信息
            if (!TextUtils.isEmpty(editRecord)) {
                if (!editRecord.contains("已入住人信息")) {
                    editRecord = String.format("%s已入住人信息,", editRecord);
                }
            } else {
                editRecord = "已入住人信息,";
            }
            TopicRoommate roommateInfo = roommates.get(position);
            Intent intent = new Intent(context, AddRoommateActivity.class);
            intent.putExtra("roommate_info", (Serializable) roommateInfo);
            intent.putExtra("position", position);
            intent.putExtra("type", "edit");
            if ("1".equals(roommateInfo.getIs_own())) {//说明编辑的是我的入住人的信息
                intent.putExtra("has_mine_info", hasOwnRoommate());
            }
            startActivityForResult(intent, 0x29);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @SensorsDataInstrumented
    private void onRoomItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Util.isNotFastClick()) {//编辑房型
            if (!TextUtils.isEmpty(editRecord)) {
                if (!editRecord.contains("添加床位或单间")) {
                    editRecord = String.format("%s添加床位或单间,", editRecord);
                }
            } else {
                editRecord = "添加床位或单间,";
            }
            TopicRoomInfo roomInfo = roomsCopy.get(position);
            Intent intent = new Intent(context, AddRoomOrBedActivity.class);
            intent.putExtra("room_info", (Serializable) roomInfo);
            intent.putExtra("position", position);
            intent.putExtra("type", "edit");
            startActivityForResult(intent, 0x31);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 判断用户是否已经添加了我的入住人
     * */
    private boolean hasOwnRoommate() {
        if (Util.isNotEmptyList(roommates)) {
            for (int i = 0; i < roommates.size(); i++) {
                if ("0".equals(roommates.get(i).getIs_own())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setupPhotoGrid() {
        // The add tile is the first grid entry; the pick and delete paths keep or restore it at
        // index 0.
        photoList.add(PickConfig.ADD_PHOTO_TAG);//初始时候加一张默认的布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds photoList itself, so later list changes need only setData or
        // notifyDataSetChanged.
        photoAdapter = new SampleAdapter(this,
                photoList,
                photoClickListener,
                addPhotoClickListener,
                "publish_topic");

        mRecyclerView.setAdapter(photoAdapter);
    }

    private void pickPhotoFromAlbum() {
        // Allows 6 minus the current size: tile plus two photos (size 3) allows three more. The
        // list then reaches 6, so index 0 is dropped and five photos remain.
        new BltPhotoPicker(6 - photoList.size(), true).start(this, photos -> {
           photoList.addAll(photos);
            if (photoList.size() >= 6) {
                photoList.remove(0);
            }
            photoAdapter.setData(photoList);
            return Unit.INSTANCE;
        });
    }

    private void takePhoto() {
        // A failed capture returns without touching the list; Unit.INSTANCE satisfies the Kotlin
        // callback's return type.
        new BltPhotoPicker(1, true).takePhoto(this, (isSuccess, output) -> {
            if (!isSuccess) {
                return Unit.INSTANCE;
            }
            // A single captured file is appended, then the same six-entry cap drops index 0.
            photoList.add(output.getAbsolutePath());
            if (photoList.size() >= 6) {
                photoList.remove(0);
            }
            photoAdapter.setData(photoList);
            return Unit.INSTANCE;
        });
    }

    /**
     * 加载话题详情
     */
    private void loadTopicDetail(String topicId, String entrance) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("topic_id", topicId);
        if (!TextUtils.isEmpty(entrance)) {
            mapParams.put("topic_entrance", entrance);
        }
        RetrofitUtil.getRetrofit().create(FindMateApiService.class).getTopicDetail(mapParams)
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<TopicDetail>(this) {
                    @Override
                    public void onSuccess(TopicDetail topicDetail) {
                        fillDetail(topicDetail);
                    }
                });
    }

    private void fillDetail(TopicDetail topicDetail) {
        // A null detail leaves the form unchanged.
        if (null != topicDetail) {
            //添加详情数据
            lon = topicDetail.getLon();
            lat = topicDetail.getLat();
            provinceName = topicDetail.getProvince_name();
            cityName = topicDetail.getCity_name();
            areaId = topicDetail.getArea_id();
            cityCode = topicDetail.getCity_code();

            String pos = topicDetail.getAddress();//具体地址
            tv_topic_pos_desc.setText(Util.isNotEmpty(pos) ? pos : "");
            String bedroom = topicDetail.getBedroom(); //卧室个数
            et_bedroom_num.setText(Util.isNotEmpty(bedroom) ? bedroom : "");
            String livingroom = topicDetail.getLivingroom();
            et_livingroom_num.setText(Util.isNotEmpty(livingroom) ? livingroom : "");
            String bathroom = topicDetail.getBathroom();
            et_bathroom_num.setText(Util.isNotEmpty(bathroom) ? bathroom : "");

            String describe = topicDetail.getDescribe();
            if (Util.isNotEmpty(describe)) {
                et_topic_content.setText(describe);
                // Puts the cursor after the loaded description.
                et_topic_content.setSelection(describe.length());
            } else {
                et_topic_content.setText("");
            }

                // Loaded photo URLs are appended after whatever photoList already holds, normally
                // the add tile.
                photos = topicDetail.getPhotos();
                if (Util.isNotEmptyList(photos)) {//公共区域
                    for (int i = 0; i < photos.size(); i++) {
                        photoList.add(photos.get(i).getImgurl());
                    }
                }
                photoAdapter.setData(photoList);
                authPhotoInfos = topicDetail.getAuth_photo_list();

                // Falls back to an empty list so later size checks and adapters have a list to
                // work on.
                rooms = Util.isNotEmptyList(topicDetail.getRoomInfoList())?topicDetail.getRoomInfoList():new ArrayList<>();
                roomsCopy.addAll(rooms);
                roomAdapter = new TopicRoomAdapter(context, rooms, "publish_topic");
                lv_room_list.setAdapter(roomAdapter);

                // Fresh adapters are attached because the loaded lists replace the previous list
                // objects.
                roommates = topicDetail.getRoommateList();
                roommateAdapter = new TopicRoommateAdapter(context, roommates, "publish_topic");
                lv_roommate_list.setAdapter(roommateAdapter);


                //获取拷贝数据
                originalDescribe = et_topic_content.getText().toString();
                originalBedroom = et_bedroom_num.getText().toString();
                originalBathroom = et_bathroom_num.getText().toString();
                originalLivingroom = et_livingroom_num.getText().toString();
        }
    }

    /**
     * 校验输入后上传图片并发布话题
     */
    private void validateAndPublish() {
        String address = tv_topic_pos_desc.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择位置哦~", Prompt.WARNING);
            return;
        }
        String topicContentStr = et_topic_content.getText().toString().trim();
        if (TextUtils.isEmpty(topicContentStr)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写描述哦~", Prompt.WARNING);
            return;
        }
        String bedRoomCount = et_bedroom_num.getText().toString().trim();    //卧室数
        String livingCount = et_livingroom_num.getText().toString().trim(); //客厅数
        String bathroomCount = et_bathroom_num.getText().toString().trim(); //卫生间数
        if (TextUtils.isEmpty(bedRoomCount) || TextUtils.isEmpty(livingCount) || TextUtils.isEmpty(bathroomCount)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写房型哦~", Prompt.WARNING);
            return;
        }
        // A size of one or less means the grid holds only the add tile or nothing.
        if (photoList.size() <= 1) {
            SnackbarUtil.showSnackbar(this, "您还没有添加公共区域照片哦~", Prompt.WARNING);
            return;
        }

        if (!Util.isNotEmptyList(rooms)) {
            SnackbarUtil.showSnackbar(this, "您还没有添加床位/单间信息哦~", Prompt.WARNING);
            return;
        }
        showDefaultProgress();
        //添加证明材料文件
        List<File> authFiles = new ArrayList<>();//auth_photo_url

        if (authPhotoNames==null){
            authPhotoNames=new ArrayList<>();
        }
        // Only local files are uploaded; http and https entries are already stored remotely.
        for (String filePath : authPhotoNames) {
            if (filePath.startsWith("https://") || filePath.startsWith("http://")) {
                continue;
            }
            authFiles.add(new File(filePath));
        }

        List<File> photoFiles = new ArrayList<>();//上传最原始的图片
        if (photoList==null){
            photoList=new ArrayList<>();
        }
        // The add tile and remote URLs are skipped, so only newly added local photos are uploaded.
        for (String filePath : photoList) {
            if (PickConfig.ADD_PHOTO_TAG.equals(filePath)) {
                continue;
            }
            if (filePath.startsWith("https://") || filePath.startsWith("http://")) {
                continue;
            }
            photoFiles.add(new File(filePath));
        }

        showDefaultProgress();
        //先压缩证明材料图片
        compressImageFiles(authFiles, compressedAuthFiles -> {
           uploadPhotoFiles(photoFiles, compressedAuthFiles) ;
        });
    }

    /**
     * Runs after the verification files are compressed and compresses the shared-area photos next.
     */
    private void uploadPhotoFiles(List<File> photoFiles, List<File> authFiles) {
        compressImageFiles(photoFiles, compressedPhotoFiles -> {
            compressRoomImages(authFiles, compressedPhotoFiles);
        });
    }

    /**
     * Compresses the local room photos into a file-to-bean map before any upload starts.
     */
    private void compressRoomImages(List<File> authFiles, List<File> photoFiles) {
        compressImages(photoMap -> uploadAndSubmit(authFiles, photoFiles, photoMap));
    }

    private void uploadAndSubmit(List<File> authFiles, List<File> photoFiles, Map<File, TopicRes> photoMap) {
        uploadRoomPhotosThenSubmit(authFiles, photoFiles, photoMap);
    }

    /**
     * compressFiles uploads the compressed verification files and returns their uploaded names.
     */
    private void uploadRoomPhotosThenSubmit(List<File> authFiles, List<File> photoFiles, Map<File, TopicRes> photoMap) {
        List<String> authUrls = new ArrayList<>();
        List<String> photoUrls = new ArrayList<>();
        compressFiles(authFiles, uploadedAuthUrls -> {
            uploadTopicPhotos(authUrls, photoFiles, photoUrls, photoMap, uploadedAuthUrls);
        });
    }

    /**
     * Collects the verification names, then uploads the compressed shared-area files.
     */
    private void uploadTopicPhotos(List<String> authUrls, List<File> photoFiles, List<String> photoUrls, Map<File, TopicRes> photoMap, List<String> uploadedAuthUrls) {
        authUrls.addAll(uploadedAuthUrls);
        compressFiles(photoFiles, uploadedPhotoUrls -> uploadRoomImagesThenSubmit(photoUrls, photoMap, authUrls, uploadedPhotoUrls));
    }

    /**
     * After the shared photos are uploaded, the room photos go up, and only then is the topic
     * submitted.
     */
    private void uploadRoomImagesThenSubmit(List<String> photoUrls, Map<File, TopicRes> photoMap, List<String> authUrls, List<String> uploadedPhotoUrls) {
        photoUrls.addAll(uploadedPhotoUrls);

        uploadRoomPhotoMap(photoMap, () -> finishPublish(authUrls, photoUrls));
    }

    /**
     *只上传房型照片
     */
    private void uploadRoomPhotoMap(Map<File, TopicRes> photoMap, Action0 callback) {
        // With no local room photos the callback runs at once.
        if (photoMap.isEmpty()) {
            callback.call();
            return;
        }
        List<File> fileList = new ArrayList<>(photoMap.keySet());
        // The failure handler dismisses the progress dialog and shows a toast without calling
        // callback, so submission does not happen.
        FileUploader.uploadFiles(fileList, null, new UploaderResultListener() {
            @Override
            public void onUploadFailed(@NonNull UploadFileBean file, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
                dismissProgressDialog();
                ToastUtil.showToast("上传图片失败");
            }

            @Override
            public void onUploadFinished(@NonNull UploadFileBean file, boolean isAllFinish) {
                // getFilePosition indexes fileList, the same list handed to the uploader, which
                // finds the bean whose imgname receives the uploaded name.
                File local = fileList.get(file.getFilePosition());
                TopicRes bannerBean = photoMap.get(local);
                bannerBean.setImgname(file.getName());
                if (isAllFinish) {
                    callback.call();
                }
            }
        });
    }

    /**
     * Hides the upload progress before submitTopic shows its own message.
     */
    private void finishPublish(List<String> authUrls, List<String> photoUrls) {
        dismissProgressDialog();
        submitTopic(authUrls, photoUrls);
    }

    /**
     * 压缩房型中的本地图片，回调压缩后文件与图片的对应关系
     */
    private void compressImages(Action1<Map<File, TopicRes>> callback) {
        // Compression runs on a plain thread and the result is posted back through
        // mRecyclerView.post, so callback runs on the main thread.
        new Thread() {
            @Override
            public void run() {
                Map<File, TopicRes> photoMap = new ArrayMap<>();
                try {
                    for (int i = 0; i < rooms.size(); i++) {
                        List<TopicRes> roomPhotoList = rooms.get(i).getRoom_photo_list();
                        for (TopicRes roomPhotoBean : roomPhotoList) {
                            String roomPhotoPath = roomPhotoBean.getImgurl();
                            // As in the Base64 runnable, paths containing "http" or "+" are not
                            // treated as local files.
                            if (roomPhotoPath.contains("http") || roomPhotoPath.contains("+")) {
                                continue;
                            }
                            File originalFile = new File(roomPhotoPath);
                            File compressFile = new CompressHelper.Builder(PublishTopicActivity.this)
                                    .setQuality(90)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                                    .setFileName(UUID.randomUUID().toString().replace("-", "") + ".jpeg")
                                    .build()
                                    .compressToFile(originalFile);
                            // Keys are the compressed files, so uploading them later finds the
                            // original TopicRes to update.
                            photoMap.put(compressFile, roomPhotoBean);
                        }
                    }
                } catch (Throwable t) {
                    ToastUtil.showToast("压缩图片失败");
                    dismissProgressDialog();
                    return;
                }
                mRecyclerView.post(() -> {
                    callback.call(photoMap);
                });
            }
        }.start();
    }

    /**
     * 在后台线程压缩图片，回调压缩后的文件
     */
    private void compressImageFiles(List<File> files, Action1<List<File>> callback) {
        // An empty input calls back at once on the calling thread with an empty list.
        if (files.isEmpty()) {
            callback.call(new ArrayList<>());
            return;
        }
        // The work is subscribed on the scheduler from Schedulers.io(), and the result is delivered
        // on the main thread. Errors go to onCompressError.
        Single.<List<File>>create(subscriber -> compressFilesSync(files, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, e -> onCompressError(e));
    }

    private void compressFilesSync(List<File> files, SingleSubscriber<? super List<File>> subscriber) {
        // The output keeps the input order and size. Random 32-character names in the cache
        // directory keep outputs from overwriting each other.
        List<File> compressedFiles = new ArrayList<>(files.size());
        for (File file : files) {
            compressedFiles.add(new CompressHelper.Builder(this)
                    .setQuality(90)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                    .setFileName(UUID.randomUUID().toString().replace("-", "") + ".jpeg")
                    .build()
                    .compressToFile(file));
        }
        subscriber.onSuccess(compressedFiles);
    }

    /**
     * Ends the publish chain for any compression failure.
     */
    private void onCompressError(Throwable e) {
        dismissProgressDialog();
        ToastUtil.showToast("压缩图片失败");
    }

    /**
     * 上传文件，全部完成后回调上传后的文件名
     * @param files
     * @param callback
     */
    private void compressFiles(List<File> files, Action1<List<String>> callback) {
        // An empty input calls back at once with an empty list.
        if (files.isEmpty()) {
            callback.call(new ArrayList<>());
            return;
        }
        List<String> photoUrls = new ArrayList<>();

        FileUploader.uploadFiles(files, null, new UploaderResultListener() {
            @Override
            public void onUploadFailed(@NonNull UploadFileBean uploadFileBean, @Nullable ClientException e, @Nullable ServiceException e1) {
                dismissProgressDialog();
                ToastUtil.showToast("上传图片失败");
            }

            @Override
            public void onUploadFinished(@NonNull UploadFileBean uploadFileBean, boolean isAllFinish) {
                String realImgPath = uploadFileBean.getName();
                photoUrls.add(realImgPath);
                if (isAllFinish) {
                    callback.call(photoUrls);
                }
            }
        });
    }

    /**
     * Builds the createTopic request from the form, the uploaded names and the collected delete
     * ids, then opens the topic detail on success.
     */
    private void submitTopic(List<String> authUrls, List<String> photoUrls) {
        String pos = tv_topic_pos_desc.getText().toString().trim();//发布话题位置
        String topicContentStr = et_topic_content.getText().toString().trim();
        String topicType = this.topicType;
        Map<String, Object> mapParams = new HashMap<>();


        // city_id resolution order: the cityId extra, then a database city matched by cityCode,
        // then the current city code, mapped through getCityCodeFromDb when it is supported.
        if (Util.isNotEmpty(cityId)) {
            mapParams.put("city_id", cityId);
        } else {
            City closedCity = new DBManager(getApplicationContext()).getCityByCode(cityCode);

            if (closedCity != null) {
                String closestGoodCityCode = closedCity.getCode();
                mapParams.put("city_id", closestGoodCityCode);
            } else {
                String currentCityCode = CityUtil.getCurrentCityCode();
                if (CityUtil.isSupportedCity(currentCityCode)) {
                    String closest5StarCityCode = CityUtil.getCityCodeFromDb(
                            context,
                            currentCityCode
                    );
                    mapParams.put("city_id", closest5StarCityCode);
                } else {
                    mapParams.put("city_id", currentCityCode);
                }
            }
        }

        mapParams.put("city_name", cityName);
        mapParams.put("province_name", provinceName);
        mapParams.put("lat", lat);
        mapParams.put("lon", lon);
        mapParams.put("area_id", areaId);
        mapParams.put("type", topicType);//话题类型
        mapParams.put("address", pos);//地址
        mapParams.put("describe", topicContentStr);//描述

        //房型
        String bedRoomStr = et_bedroom_num.getText().toString().trim();
        String livingroomStr = et_livingroom_num.getText().toString().trim();
        String bathroomStr = et_bathroom_num.getText().toString().trim();

        mapParams.put("bedroom", bedRoomStr);
        mapParams.put("livingroom", livingroomStr);
        mapParams.put("bathroom", bathroomStr);

        if(Util.isNotEmpty(topicId)) mapParams.put("topic_id",topicId);
        if (Util.isNotEmpty(delAuthInfoId)) {
            mapParams.put("del_authinfo_id", delAuthInfoId);
        }
        // The name lists are sent as JSON arrays only when non-empty.
        if (Util.isNotEmptyList(authUrls)) {
            mapParams.put("auth_photo_name", GsonUtil.getGson().toJson(authUrls));
        }
        if (Util.isNotEmptyList(photoUrls)) {
            mapParams.put("topic_photo_name", GsonUtil.getGson().toJson(photoUrls));
        }

        // Each deleted remote URL is matched against the loaded photos by imgurl, and every match
        // adds its id and a comma.
        if (Util.isNotEmptyList(photos)) {
            if (Util.isNotEmptyList(deletedPicUrls)) {//意味着话题模板有被删除的数据了
                for (TopicRes topicPhotoBean :photos) {
                    for (String deletedPicUrl : deletedPicUrls) {
                        if (topicPhotoBean.getImgurl().equals(deletedPicUrl)) {
                            deletedPhotoIds.append(topicPhotoBean.getId()).append(",");
                        }
                    }
                }
            }
        }
        String deletedPhotoId = deletedPhotoIds.toString();
        if (Util.isNotEmpty(deletedPhotoId)) {
            mapParams.put("del_photo_id", deletedPhotoId);
        }

        //入住人信息
        if ("1".equals(topicType)) {
            mapParams.put("person_list", JSON.toJSONString(roommates));
            if (Util.isNotEmpty(deletedRoommateIds.toString())) {
                mapParams.put("del_roommate_id", deletedRoommateIds.toString());
            }
        }

        //房型信息

        //移除房型中的网络图片
        for (TopicRoomInfo roomInfo : rooms) {
            List<TopicRes> roomPhotos = roomInfo.getRoom_photo_list();
            for (int i = 0; i < roomPhotos.size(); i++) {
                if (roomPhotos.get(i).getImgurl().contains("http")) {
                    roomInfo.getRoom_photo_list().remove(i);
                    i--;
                }
            }
        }
        // Remaining local room photos carry the imgname set by uploadRoomPhotoMap.
        mapParams.put("room_list", JSON.toJSONString(rooms));


        if (Util.isNotEmpty(deletedRoomIds.toString())) {
            mapParams.put("del_room_id", deletedRoomIds.toString());
        }

        showProgressWithMessage("正在发布...");
        RetrofitUtil.getRetrofit().create(FindMateApiService.class).createTopic(mapParams).compose(bindToLifecycle()).subscribe(new HttpObserver<String>(PublishTopicActivity.this) {
            @Override
            public void onSuccess(String object) {
                // In edit mode the existing id is reused; for a new topic topic_id is read from
                // the response, and if parsing fails it stays empty.
                String topicId = PublishTopicActivity.this.topicId;
                if (TextUtils.isEmpty(topicId)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        topicId = jsonObject.getString("topic_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent=new Intent(context, TopicDetailActivity.class);
                intent.putExtra("show_share_cover", false);
                intent.putExtra("topic_id",topicId);
                intent.putExtra("show_recommend_tips",true);
                startActivity(intent);
                PublishTopicActivity.this.finish();
                //发布成功后关闭话题发布类型选择页面
                EventBus.getDefault().post(new RefreshList("close_publish_type","",""));
            }

            @Override
            public void onFailure(String data, int code, String apiError) {
                // Both failure paths only restore the add tile; the grid is not refreshed here.
                super.onFailure(data, code, apiError);
                // After a failed request the add tile is inserted at index 0, if it is missing, so
                // the photo grid can be edited again.
                if (!photoList.contains(PickConfig.ADD_PHOTO_TAG)) {
                    photoList.add(0, PickConfig.ADD_PHOTO_TAG);//发布话题失败，会添加临时的添加照片布局
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same tile restore as onFailure, for errors thrown instead of API failures.
                if (!photoList.contains(PickConfig.ADD_PHOTO_TAG)) {
                    photoList.add(0, PickConfig.ADD_PHOTO_TAG);
                }
            }
        });
    }

    /**
     * Handles four PicDelete targets on the main thread: removing a roommate, removing a room,
     * deleting a shared photo, and setting the cover photo.
     */
    public void onEventMainThread(PicDelete deleted) {
        if (null != deleted) {
            if ("delete_roommate_info".equals(deleted.getTarget())) {//删除某一个入住人的信息
                int pos = deleted.getPos();

                    // The server id is recorded before the entry is removed.
                    String roommateId = roommates.get(pos).getId();
                    if (Util.isNotEmpty(roommateId)) deletedRoommateIds.append(roommateId).append(",");


                // The loop removes index pos only when it lies within the list.
                for (int i = 0; i < roommates.size(); i++) {
                    if (i == pos) {
                        roommates.remove(pos);
                        break;
                    }
                }
                roommateAdapter.notifyDataSetChanged();

            } else if ("delete_room_info".equals(deleted.getTarget())) {//删除某一个房型
                int pos = deleted.getPos();
                    // As with roommates, the room id is recorded first, then the room is removed
                    // from rooms and, when in range, from roomsCopy.
                    String roomInfoId = rooms.get(pos).getId();
                    if (Util.isNotEmpty(roomInfoId)) deletedRoomIds.append(roomInfoId).append(",");


                for (int i = 0; i < rooms.size(); i++) {
                    if (i == pos) {
                        rooms.remove(pos);
                        if (pos <= roomsCopy.size() - 1) roomsCopy.remove(pos);
                    }
                }
                roomAdapter.notifyDataSetChanged();

            } else if ("pic_delete".equals(deleted.getTarget())) {//删除公共区域照片
                int pos = deleted.getPos();
                String pic_url = deleted.getPic_url();
                // Acts only while the URL is still listed. Only remote URLs are kept for deletion,
                // because local files were never uploaded.
                if (photoList.contains(pic_url)) {
                    // PickConfig.DELETE_ALL_POSITION clears the whole list; otherwise only index
                    // pos is removed.
                    if (pos == PickConfig.DELETE_ALL_POSITION) {
                        photoList.clear();
                    } else {
                        photoList.remove(pos);
                    }
                    // An emptied grid gets the add tile back so photos can be added again.
                    if (photoList.size() == 0) {
                        photoList.add(0, PickConfig.ADD_PHOTO_TAG);//如果都是空的，设置一个添加默认的布局
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (pic_url.contains("http")) {
                        deletedPicUrls.add(pic_url);
                    }
                }
            } else if ("set_topic_main_pic".equals(deleted.getTarget())) {//设置话题封面
                // Moves the chosen photo to the front, after index 0 when that entry passes
                // PickUtils.isAppResUri. With [tile, a, b, c] and c at 3, the result is [tile, c,
                // a, b].
                int position = deleted.getPos();
                String picUrl = deleted.getPic_url();
                if (photoList.contains(picUrl)) {
                    String originalPicUrl=photoList.get(position);
                    photoList.remove(position);
                    if (PickUtils.isAppResUri(photoList.get(0))){
                        photoList.add(1, originalPicUrl);
                    }else {
                        photoList.add(0, originalPicUrl);
                    }
                    photoAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Has only a default branch, so every message, including the one from
     * encodeRoomPhotosRunnable, gets false back.
     */
    private static boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The element types must be Parcelable for putParcelableArrayList to compile in
            // onSaveInstanceState.
            ArrayList<TopicRoomInfo> savedRooms = savedInstanceState.getParcelableArrayList("topic_room_list");
            ArrayList<TopicRoommate> savedRoommates = savedInstanceState.getParcelableArrayList("topic_roommate_list");
            if (savedRooms != null) {
                rooms = savedRooms;
                roomsCopy.clear();
                for (TopicRoomInfo room : rooms) {
                    TopicRoomInfo component = (TopicRoomInfo) room.copy();
                    if (component != null) {
                        roomsCopy.add(component);
                    }
                }
                roomAdapter = new TopicRoomAdapter(context, rooms, "publish_topic");
                lv_room_list.setAdapter(roomAdapter);
            }
            if (savedRoommates != null) {
                roommates = savedRoommates;
                roommateAdapter = new TopicRoommateAdapter(context, roommates, "publish_topic");
                lv_roommate_list.setAdapter(roommateAdapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the add tile when there are at most four entries and index 0 does not pass
        // isAppResUri, e.g. [a, b, c, d] becomes [tile, a, b, c, d].
        if (Util.isNotEmptyList(photoList)) {
            if (photoList.size() <= 4) {
                if (!PickUtils.isAppResUri(photoList.get(0))) {
                    photoList.add(0, PickConfig.ADD_PHOTO_TAG);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty or null-checked-empty list gets the tile so the grid always offers an add
            // entry.
            photoList.add(0, PickConfig.ADD_PHOTO_TAG);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (Util.isNotEmptyList(rooms)) {
            outState.putParcelableArrayList("topic_room_list", rooms);
        }
        if (Util.isNotEmptyList(roommates)) {
            outState.putParcelableArrayList("topic_roommate_list", roommates);
        }
    }
}
