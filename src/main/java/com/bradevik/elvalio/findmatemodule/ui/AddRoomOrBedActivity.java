/*
 * Builds one room or bed listing, either new or seeded from a TopicRoomInfo passed in the intent,
 * and hands it back to the calling screen with setResult. onCreate binds the views, registers with
 * EventBus, fills the fields from the intent, starts the label request and attaches a 4-column
 * photo grid. The photoPaths list is shared by the grid adapter, both picker callbacks, the
 * preview screen it is passed to and the PicDelete event handler. onResume puts
 * PickConfig.ADD_PHOTO_ITEM at index 0 under the conditions it checks. Label taps rebuild
 * selectedLabels and overwrite the title field. submitRoomInfo validates the form, merges kept,
 * removed and new photos into a TopicRoomInfo and finishes with RESULT_OK.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.Label;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.adapter.MyGridViewAdapter;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoomInfo;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public class AddRoomOrBedActivity extends BaseActivity implements View.OnClickListener, OnTimeChooseListener, AdapterView.OnItemClickListener {
    @BindView(R.id.toolBar)
    public SimpleToolbar toolBar;
    @BindView(R.id.rb_single_room)
    public RadioButton rb_single_room;
    @BindView(R.id.rb_single_bed)
    public RadioButton rb_single_bed;
    @BindView(R.id.tv_checkin_date_desc)
    public TextView tv_checkin_date_desc;       //入住时间
    @BindView(R.id.et_rent)
    public EditText et_rent;
    @BindView(R.id.gv_house_label)
    public NoScrollGridView gv_house_label;
    @BindView(R.id.et_title)
    public TextView et_title;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rb_posted_all)
    public RadioButton rb_posted_all;
    @BindView(R.id.rb_posted_nan)
    public RadioButton rb_posted_nan;
    @BindView(R.id.rb_posted_nv)
    public RadioButton rb_posted_nv;

    /**
     * Kept so previewListener, an anonymous class, can build its Intent.
     */
    private Context context;
    /**
     * Photo records of the room being edited; submitRoomInfo removes deleted entries and appends
     * new local paths to this same list.
     */
    private List<TopicRes> photoList = new ArrayList<>();
    /**
     * Every path or URL shown in the photo grid; the adapter receives this list in setupPhotoGrid.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Remote URLs (those containing "http") removed in the preview; submitRoomInfo turns them into
     * photo ids.
     */
    private List<String> deletedPaths = new ArrayList<>();

    private SampleAdapter sampleAdapter;
    private MyGridViewAdapter labelAdapter;
    private List<Label> labels = new ArrayList<>();
    /**
     * Index of this room in the caller's list, read from the "position" extra and sent back on
     * delete and on edit.
     */
    private int position;
    /**
     * Only the value "edit" makes submitRoomInfo return position.
     */
    private String type;
    /**
     * Comma-terminated photo ids to delete; seeded from the incoming room, so ids from earlier
     * edits are kept.
     */
    private StringBuilder deletedPhotoIds = new StringBuilder();
    private String roomId;
    /**
     * Names of checked labels in tap order; also the source of the title text.
     */
    private List<String> selectedLabels = new ArrayList<>();
    /**
     * Tag string of the edited room, either names or comma-separated ids; loadLabels replaces ids
     * with names.
     */
    private String roomTags;

    /**
     * Joins each selected name with a trailing space, e.g. ["A", "B"] gives "A B ". The result is
     * both the adapter keyword and the title text.
     */
    private String buildLabelText() {
        StringBuilder builder = new StringBuilder();
        for (String label : selectedLabels) {
            builder.append(label).append(" ");
        }
        return builder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_room_or_bed);
        // Must follow setContentView so every @BindView field resolves; initData and
        // setupPhotoGrid use those fields.
        ButterKnife.bind(this);
        // Needed for onEventMainThread to receive PicDelete events from the preview; undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        // The menu has an item only when initData adds the delete text for a "position" extra.
        toolBar.setMenuClickListener((view, pos) -> {
            onMenuDelete(view, pos);
        });
        // initData fills photoPaths before setupPhotoGrid hands that list to the adapter. The
        // label request inside it reads roomTags in its callback, and roomTags is assigned later
        // in initData.
        initData();
        setupPhotoGrid();
    }

    private void initData() {
        loadLabels();
        //新增或编辑房间
        Intent intent = getIntent();
        if (intent.hasExtra("room_info")) {
            //说明是编辑
            TopicRoomInfo roomInfo = (TopicRoomInfo) intent.getSerializableExtra("room_info");
            String room_type = roomInfo.getRoom_type();
            // Type code "1" selects the single room button and "2" the single bed button, the same
            // codes submitRoomInfo writes.
            if ("1".equals(room_type)) {
                rb_single_room.setChecked(true);
            } else if ("2".equals(room_type)) {
                rb_single_bed.setChecked(true);
            }

            String amount = roomInfo.getAmount();
            if (Util.isNotEmpty(amount)) {
                et_rent.setText(amount);
                // Puts the cursor after the last character of the loaded rent.
                et_rent.setSelection(amount.length());
            } else {
                et_rent.setText("");
            }
            String checkin_date = roomInfo.getCheckin_date();
            tv_checkin_date_desc.setText(checkin_date);
            String roommate_req = roomInfo.getRoommate_req();
            // Roommate code "1" is all, "2" is rb_posted_nv and "3" is rb_posted_nan, matching
            // submitRoomInfo.
            if ("1".equals(roommate_req)) {
                rb_posted_all.setChecked(true);
            } else if ("2".equals(roommate_req)) {
                rb_posted_nv.setChecked(true);
            } else if ("3".equals(roommate_req)) {
                rb_posted_nan.setChecked(true);
            }
            roomId = roomInfo.getId();
            String room_title = roomInfo.getRoom_title();
            if (Util.isNotEmpty(room_title)) {
                et_title.setText(room_title);
            } else {
                et_title.setText("");
            }
            roomTags = roomInfo.getRoom_tags();
            // photoList now points at the room's own list, and the loop below copies each imgurl
            // into photoPaths, so both lists start in the same order.
            photoList = roomInfo.getRoom_photo_list();
            String delete_photo_id = roomInfo.getDelete_photo_id();
            if (Util.isNotEmpty(delete_photo_id)) {
                deletedPhotoIds.append(delete_photo_id);
            }

            for (TopicRes topicRes : photoList) {
                String imgurl = topicRes.getImgurl();
                photoPaths.add(imgurl);
            }
        }

        // A "position" extra marks an entry that already exists in the caller's list, so the
        // toolbar gains a delete item; the default 0 is unused here because the extra is present.
        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0);
            toolBar.addTextMenu("删除");
        }
        // Null when the extra is absent.
        type = intent.getStringExtra("type");
    }

    /**
     * Closes without a result and posts PicDelete with target "delete_room_info" and this position
     * for a subscriber to remove the entry. This class's own handler ignores that target.
     */
    private void onMenuDelete(View view, int pos) {
        finish();
        EventBus.getDefault().post(new PicDelete("delete_room_info", position));
    }

    /**
     * On a non-empty response, stores the list for submitRoomInfo's position lookups and builds
     * the label grid with a keyword. Tags containing Chinese characters are used as names
     * directly; otherwise they are ids mapped to names, e.g. roomTags "3,7" with id "3" named A
     * and "7" named B gives "A,B,". Ids with no match are dropped. An empty response leaves
     * labelAdapter null.
     */
    private void loadLabels() {
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicTags()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<List<Label>>(this) {
                    @Override
                    public void onSuccess(List<Label> labelList) {
                        if (Util.isNotEmptyList(labelList)) {
                            labels = labelList;
                            StringBuilder labelSB = new StringBuilder();
                            if (Util.isNotEmpty(roomTags)) {
                                if (containsChinese(roomTags)) {
                                    setupLabelGrid(labelList, roomTags);
                                } else {
                                    //根据标签id拿到名称
                                    String[] labels = roomTags.split(",");
                                    // The local array shadows the field labels; the field still
                                    // holds labelList.
                                    for (String label : labels) {
                                        for (int i = 0; i < labelList.size(); i++) {
                                            if (label.equals(labelList.get(i).getId())) {
                                                labelSB.append(labelList.get(i).getName()).append(",");
                                            }
                                        }
                                    }
                                    roomTags = labelSB.toString();
                                    setupLabelGrid(labelList, labelSB.toString());
                                }
                            } else {
                                setupLabelGrid(labelList, "");
                            }
                        }
                    }
                });

    }

    /**
     * Adds each label name that occurs anywhere in keyword to selectedLabels, skipping duplicates;
     * matching is by substring, e.g. keyword "A,B," with names A, B and C selects A and B. The
     * keyword then goes to MyGridViewAdapter.
     */
    private void setupLabelGrid(List<Label> labelList, String keyword) {
        for (Label label : labelList) {
            // Same text as the grid shows and selectedLabels holds, see MyGridViewAdapter.
            String name = "隔断".equals(label.getName()) ? "隔 断" : label.getName();
            if (Util.isNotEmpty(keyword) && Util.isNotEmpty(name) && keyword.contains(name) && !selectedLabels.contains(name)) {
                selectedLabels.add(name);
            }
        }
        labelAdapter = new MyGridViewAdapter(labelList, this, keyword);
        gv_house_label.setAdapter(labelAdapter);
        gv_house_label.setOnItemClickListener(this);
    }

    private void setupPhotoGrid() {
        // Four columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        sampleAdapter = new SampleAdapter(this, photoPaths, previewListener, choosePhotoListener, "publish_topic");
        mRecyclerView.setAdapter(sampleAdapter);
    }

    //判断是否包含中文
    public static boolean containsChinese(String quaryStr) {
        // Finds any character in U+4E00 to U+9FA5; "3,7" gives false. The pattern is compiled on
        // each call.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(quaryStr);
        return m.find();
    }

    private View.OnClickListener choosePhotoListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // The count includes the add entry when present, so 6 entries block further picking.
            if (photoPaths.size() >= 6) {
                ToastUtil.show("最多只能选取5张照片哦~");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            BltBottomChoiceDialog dialog = new BltBottomChoiceDialog();
            List<String> quoteList = Arrays.asList("拍照", "从相册中选取");
            dialog.setChoices(quoteList);
            dialog.setTitle("请选择");
            dialog.showWithDefaultTag(getSupportFragmentManager());

            dialog.setItemClickListener(((dialog1, which) -> {
                // Choice 0 opens the camera; any other choice opens the gallery.
                if (which == 0) {
                    pickSinglePhoto();
                } else {
                    pickMultiplePhotos();
                }
                dialog1.dismissSafely();
            }));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void pickSinglePhoto() {
        new BltPhotoPicker(1, true).takePhoto(AddRoomOrBedActivity.this, (success, path) -> onPhotoPicked(success, path));
    }

    private void pickMultiplePhotos() {
        // The limit is 6 minus the current count, e.g. 2 entries allow up to 4 more.
        new BltPhotoPicker(6 - photoPaths.size(), true).start(AddRoomOrBedActivity.this, (list) -> onPhotosPicked(list));
    }

    /**
     * Returns Unit.INSTANCE because the picker takes a Kotlin function. A new path is appended,
     * and reaching 6 entries drops index 0, which is the add entry while it sits there, e.g. 5
     * entries plus one gives 6, then 5.
     */
    private Unit onPhotoPicked(Boolean success, File file) {
        if (success) {
            photoPaths.add(file.getAbsolutePath());

            if (photoPaths.size() >= 6) {
                photoPaths.remove(0);
            }
            sampleAdapter.setImages(photoPaths);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds every picked path, then removes index 0 at most once when the count reaches 6.
     */
    private Unit onPhotosPicked(List list) {
        photoPaths.addAll(list);
        if (photoPaths.size() >= 6) {
            photoPaths.remove(0);
        }
        sampleAdapter.setImages(photoPaths);

        return Unit.INSTANCE;
    }

    private View.OnClickListener previewListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // Reads the path the adapter stored in the tapped view's tag.
            String imgPath = (String) view.getTag(R.id.pick_image_path);
            Intent mIntent = new Intent();
            mIntent.setClass(context, PickPhotoPreviewActivity.class);
            // 设置当前预览的位置
            mIntent.putExtra("intent_img_path", imgPath);
            // 设置全部图片
            mIntent.putExtra("intent_img_list", photoPaths);
            // Delete and set-main-picture are turned on so the preview can post the PicDelete
            // events handled below.
            mIntent.putExtra("intent_show_delete", "yes");
            //将房源图作为话题主图
            mIntent.putExtra("intent_show_set_main_pic", "yes");
            startActivity(mIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * 相册图片删除订阅者
     */
    public void onEventMainThread(PicDelete delete) {
        if (delete == null) {
            return;
        }
        if ("pic_delete".equals(delete.getTarget())) {
            //删除房间照片
            int pos = delete.getPos();
            String pic_url = delete.getPic_url();
            // A pos equal to PickConfig.DELETE_ALL clears the whole list. Any other pos is an index into
            // photoPaths, so the list must not change between opening the preview and this event.
            if (pos == PickConfig.DELETE_ALL) {
                photoPaths.clear();
            } else {
                photoPaths.remove(pos);
            }
            // An emptied list gets PickConfig.ADD_PHOTO_ITEM back at index 0.
            if (photoPaths.size() == 0) {
                photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);
            }
            sampleAdapter.notifyDataSetChanged();

            // Only remote URLs are recorded; local paths are simply dropped from the list.
            if (pic_url.contains("http")) {
                deletedPaths.add(pic_url);
            }

        } else if ("set_topic_main_pic".equals(delete.getTarget())) {
            //将房间图设置为主图
            int pos = delete.getPos();
            // This moves the chosen photo to the front. If PickUtils.isAppResUri holds for the current first
            // entry, that entry stays first and the chosen photo goes second.
            String imagePath = photoPaths.get(pos);
            photoPaths.remove(pos);
            if (PickUtils.isAppResUri(photoPaths.get(0))) {
                photoPaths.add(1, imagePath);
            } else {
                photoPaths.add(0, imagePath);
            }
            sampleAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no events reach this instance after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R.id.checkin_date_rl, R.id.btn_add_room})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When Util.isNotFastClick fails, the click is only tracked and nothing else happens.
        if (!Util.isNotFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.checkin_date_rl) {
            //入住时间
            pickCheckinDate();
        } else if (id == R.id.btn_add_room) {
            //提交信息
            submitRoomInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The picker starts at the value from the tag, which onTimeChosen sets, else the displayed
     * text, e.g. a loaded room date, else today as yyyy-MM-dd.
     */
    private void pickCheckinDate() {
        String text = tv_checkin_date_desc.getText().toString().trim();
        if (Util.isNotEmpty(text)) {
            String time = (String) tv_checkin_date_desc.getTag();
            if (Util.isNotEmpty(time)) {
                DateUtil.showDateWheelPicker(this, 3, 5, this, time);
            } else {
                DateUtil.showDateWheelPicker(this, 3, 5, this, text);
            }
        } else {
            String defaultTime = DateUtil.formatCurrentTime("yyyy-MM-dd");
            DateUtil.showDateWheelPicker(this, 3, 5, this, defaultTime);
        }
    }

    @Override
    public void onTimeChosen(String time, int type) {
        // Turns "Y年M月D日" into "Y-M-D".
        String sbTime = time.replace("年", "-").replace("月", "-").replace("日", "");
        tv_checkin_date_desc.setText(sbTime);
        // The tag lets the next picker open at this value.
        tv_checkin_date_desc.setTag(sbTime);
    }

    /**
     * Checks type, rent, check-in date, roommate requirement, title and photos in that order; the
     * first failure shows a warning and returns without finishing.
     */
    private void submitRoomInfo() {
        String roomType = "";
        if (rb_single_room.isChecked()) {
            roomType = "1";
        } else if (rb_single_bed.isChecked()) {
            roomType = "2";
        }
        if (TextUtils.isEmpty(roomType)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择类型哦~", Prompt.WARNING);
            return;
        }

        String price = et_rent.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写租金哦~", Prompt.WARNING);
            return;
        }

        // Unlike rent and title, the date is not trimmed.
        String checkinDate = tv_checkin_date_desc.getText().toString();
        if (TextUtils.isEmpty(checkinDate)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择入住时间哦~", Prompt.WARNING);
            return;
        }

        String mateRequest = "";
        // All maps to "1", rb_posted_nan to "3" and rb_posted_nv to "2", the codes initData reads
        // back.
        if (rb_posted_all.isChecked()) {
            mateRequest = "1";
        } else if (rb_posted_nan.isChecked()) {
            mateRequest = "3";
        } else if (rb_posted_nv.isChecked()) {
            mateRequest = "2";
        }

        if (TextUtils.isEmpty(mateRequest)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择室友要求哦~", Prompt.WARNING);
            return;
        }

        String roomTitle = et_title.getText().toString().trim();

        // Strips every whitespace character, so a title built from labels such as "A B " becomes
        // "AB".
        roomTitle = roomTitle.replaceAll("\\s*", "");

        if (TextUtils.isEmpty(roomTitle)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写标题哦~", Prompt.WARNING);
            return;
        }

        // PickConfig.ADD_PHOTO_ITEM remains in the list at this point, so one entry alone means no photo.
        if (photoPaths.size() <= 1) {
            //主图是默认图因此大于1
            SnackbarUtil.showSnackbar(this, "您还没有添加照片哦~", Prompt.WARNING);
            return;
        }

        // Ids and names are each comma-terminated, e.g. "3,7," and "A,B,". A checked position
        // indexes labels, the same list the grid was built from.
        StringBuilder roomTagsId = new StringBuilder();
        StringBuilder roomTagsName = new StringBuilder();
        List<Integer> checkedPositions = new ArrayList<>();
        if (labelAdapter != null) {
            checkedPositions = labelAdapter.getCheckedPositions();
            if (Util.isNotEmptyList(checkedPositions)) {
                for (Integer pos : checkedPositions) {
                    roomTagsId.append(labels.get(pos).getId()).append(",");
                    roomTagsName.append(labels.get(pos).getName()).append(",");
                }
            }
        }

        TopicRoomInfo roomInfo = new TopicRoomInfo();
        roomInfo.setRoom_type(roomType);
        roomInfo.setAmount(price);
        roomInfo.setCheckin_date(checkinDate);
        roomInfo.setRoommate_req(mateRequest);
        roomInfo.setRoom_title(roomTitle);
        // A room with no checked label gets no tag fields.
        if (Util.isNotEmptyList(checkedPositions)) {
            roomInfo.setRoom_tags(roomTagsId.toString());
            roomInfo.setRoom_tags_content(roomTagsName.toString());
        }
        // remove(Object) drops only the first entry equal to PickConfig.ADD_PHOTO_ITEM. It runs before the loop
        // at 501 so that entry is not turned into a TopicRes.
        photoPaths.remove(PickConfig.ADD_PHOTO_ITEM);

        // Moves each existing photo whose URL was deleted from photoList into deletedPhotoIds; i--
        // keeps the index on the element that slid into place. E.g. three photos with the second
        // deleted leaves two and appends that one's id.
        if (Util.isNotEmptyList(photoList) && Util.isNotEmptyList(deletedPaths)) {
            for (int i = 0; i < photoList.size(); i++) {
                TopicRes topicRes = photoList.get(i);
                for (String deletePath : deletedPaths) {
                    if (topicRes.getImgurl().equals(deletePath)) {
                        deletedPhotoIds.append(topicRes.getId()).append(",");
                        photoList.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }

        // Remote URLs are skipped because kept ones are already in photoList; each local path
        // becomes a new TopicRes with only imgurl. Existing photos come first, then new ones in
        // grid order.
        for (String pic : photoPaths) {
            if (pic.contains("http")) {
                continue;
            }
            TopicRes topicRes = new TopicRes();
            topicRes.setImgurl(pic);
            photoList.add(topicRes);
        }
        //删除的图片id
        if (Util.isNotEmpty(deletedPhotoIds.toString())) {
            roomInfo.setDelete_photo_id(deletedPhotoIds.toString());
        }
        roomInfo.setRoom_photo_list(photoList);
        //房间id
        if (Util.isNotEmpty(roomId)) {
            roomInfo.setId(roomId);
        }

        Intent intent = new Intent();
        // The cast compiles for any type; at runtime it succeeds only if TopicRoomInfo implements
        // Serializable.
        intent.putExtra("add_room_info", (Serializable) roomInfo);
        // Only an edit sends position, so the caller knows which entry to replace.
        if ("edit".equals(type)) {
            intent.putExtra("position", position);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Grid positions 0 and 1, 2 and 3, and 4 and 5 form exclusive pairs: checking one removes its
     * partner's name from selectedLabels. Positions from 6 toggle alone. isChecked is read before
     * the adapter redraws, so a checked item is being unchecked. E.g. tapping 1 after 0 leaves
     * only the name at 1.
     */
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View childAt = parent.getChildAt(position);
        CheckedTextView checkedTextView = childAt.findViewById(R.id.cb_label);
        if (position <= 1) {
            //1
            CheckedTextView firstTextView = parent.getChildAt(0).findViewById(R.id.cb_label);
            CheckedTextView secondTextView = parent.getChildAt(1).findViewById(R.id.cb_label);
            if (position == 0) {
                if (firstTextView.isChecked()) {
                    if (selectedLabels.contains(firstTextView.getText().toString())) {
                        selectedLabels.remove(firstTextView.getText().toString());
                    }
                } else {
                    selectedLabels.add(firstTextView.getText().toString());
                    if (selectedLabels.contains(secondTextView.getText().toString())) {
                        selectedLabels.remove(secondTextView.getText().toString());
                    }
                }
            } else if (position == 1) {
                if (secondTextView.isChecked()) {
                    if (selectedLabels.contains(secondTextView.getText().toString())) {
                        selectedLabels.remove(secondTextView.getText().toString());
                    }
                } else {
                    selectedLabels.add(secondTextView.getText().toString());
                    if (selectedLabels.contains(firstTextView.getText().toString())) {
                        selectedLabels.remove(firstTextView.getText().toString());
                    }
                }
            }
            // The adapter gets the rebuilt keyword, e.g. "name1 ".
            labelAdapter.setKeyword(buildLabelText());
        } else if (position > 1 && position <= 3) {
            //2
            CheckedTextView firstTextView = parent.getChildAt(2).findViewById(R.id.cb_label);
            CheckedTextView secondTextView = parent.getChildAt(3).findViewById(R.id.cb_label);
            if (position == 2) {
                if (firstTextView.isChecked()) {
                    if (selectedLabels.contains(firstTextView.getText().toString())) {
                        selectedLabels.remove(firstTextView.getText().toString());
                    }
                } else {
                    selectedLabels.add(firstTextView.getText().toString());
                    if (selectedLabels.contains(secondTextView.getText().toString())) {
                        selectedLabels.remove(secondTextView.getText().toString());
                    }
                }
            } else if (position == 3) {
                if (secondTextView.isChecked()) {
                    if (selectedLabels.contains(secondTextView.getText().toString())) {
                        selectedLabels.remove(secondTextView.getText().toString());
                    }
                } else {
                    selectedLabels.add(secondTextView.getText().toString());
                    if (selectedLabels.contains(firstTextView.getText().toString())) {
                        selectedLabels.remove(firstTextView.getText().toString());
                    }
                }
            }
            labelAdapter.setKeyword(buildLabelText());
        } else if (position > 3 && position <= 5) {
            //3
            CheckedTextView labelFirstCb = (CheckedTextView) parent.getChildAt(4).findViewById(R.id.cb_label);
            CheckedTextView labelSecondCb = (CheckedTextView) parent.getChildAt(5).findViewById(R.id.cb_label);
            if (position == 4) {
                if (labelFirstCb.isChecked()) {
                    if (selectedLabels.contains(labelFirstCb.getText().toString())) {
                        selectedLabels.remove(labelFirstCb.getText().toString());
                    }
                } else {
                    selectedLabels.add(labelFirstCb.getText().toString());
                    if (selectedLabels.contains(labelSecondCb.getText().toString())) {
                        selectedLabels.remove(labelSecondCb.getText().toString());
                    }
                }
            } else if (position == 5) {
                if (labelSecondCb.isChecked()) {
                    if (selectedLabels.contains(labelSecondCb.getText().toString())) {
                        selectedLabels.remove(labelSecondCb.getText().toString());
                    }
                } else {
                    selectedLabels.add(labelSecondCb.getText().toString());
                    if (selectedLabels.contains(labelFirstCb.getText().toString())) {
                        selectedLabels.remove(labelFirstCb.getText().toString());
                    }
                }
            }
            labelAdapter.setKeyword(buildLabelText());

        } else {
            if (checkedTextView.isChecked()) {
                if (selectedLabels.contains(checkedTextView.getText().toString())) {
                    selectedLabels.remove(checkedTextView.getText().toString());
                }
            } else {
                selectedLabels.add(checkedTextView.getText().toString());
            }
            labelAdapter.setKeyword(buildLabelText());

        }

        // Replaces any typed title with the selected names.
        et_title.setText(buildLabelText());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onResume() {
        // Also runs after returning from the picker or the preview, so the add entry is restored
        // after those screens change the list.
        super.onResume();
        if (Util.isNotEmptyList(photoPaths)) {
            // With at most 4 entries, PickConfig.ADD_PHOTO_ITEM is put at index 0 unless PickUtils.isAppResUri already
            // holds for the first entry. With 5 or more entries nothing is added. An empty list
            // always gets it.
            if (photoPaths.size() <= 4) {
                if (!PickUtils.isAppResUri(photoPaths.get(0))) {
                    photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);
                    sampleAdapter.notifyDataSetChanged();
                }
            }
        } else {
            photoPaths.add(0, PickConfig.ADD_PHOTO_ITEM);
            sampleAdapter.notifyDataSetChanged();
        }
    }
}
