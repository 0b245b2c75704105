/*
 * Lets the user fill in one roommate entry (gender, age, occupation and relation) and returns it
 * to the caller as a TopicRoommate in the result intent. onCreate binds the views, then initData
 * prefills them from the launching intent's extras. Gender and relation come from a bottom-sheet
 * list. Age and occupation come from screens opened by router path with request codes 55 and 83,
 * and are read back in onActivityResult. submitRoommate validates the four values and finishes
 * with RESULT_OK. The toolbar menu instead finishes and posts a PicDelete event.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoommate;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.Arrays;

public class AddRoommateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_roomate_gender_desc)
    public TextView tv_roomate_gender_desc;
    @BindView(R.id.tv_roomate_age_desc)
    public TextView tv_roomate_age_desc;
    @BindView(R.id.tv_roomate_work_desc)
    public TextView tv_roomate_work_desc;
    @BindView(R.id.tv_roomate_relation_desc)
    public TextView tv_roomate_relation_desc;
    @BindView(R.id.tool_bar)
    public SimpleToolbar toolBar;

    private String gender;
    private String age;
    private String occupation;
    private String relation;
    /**
     * Read from the "position" extra and left at 0 when that extra is absent. It is returned on
     * edit and posted on delete.
     */
    private int position;//第几个室友
    /**
     * Read from "has_mine_info" with a default of false. When true, submitRoommate refuses a
     * relation of "0", so only one entry can be 本人.
     */
    private boolean hasMineInfo;
    private String actionType;//操作类型，edit编辑室友

    /**
     * 添加一起住
     */
    private void submitRoommate() {
        // The checks run in this order and stop at the first empty value, so the user sees one
        // warning at a time.
        if (TextUtils.isEmpty(gender)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择性别哦~", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(age)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写年龄哦~", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(occupation)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择职业哦~", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(relation)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择关系哦~", Prompt.WARNING);
            return;
        }

        if (hasMineInfo && "0".equals(relation)) {
            SnackbarUtil.showSnackbar(this, "您已经编辑过本人信息了哦~", Prompt.WARNING);
            return;
        }

        TopicRoommate topicRoommate = new TopicRoommate();
        topicRoommate.setPerson_sex(gender);
        topicRoommate.setPerson_age(age);
        topicRoommate.setPerson_occupation(occupation);
        topicRoommate.setIs_own(relation);

        // The caller reads the entry from "roommate_info". When actionType is "edit", it also gets
        // back the position it sent in.
        Intent intent = new Intent();
        intent.putExtra("roommate_info", (Serializable) topicRoommate);
        if ("edit".equals(actionType)) {
            intent.putExtra("position", position);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The position argument is shadowed and unused; the event carries the field this.position,
     * taken from the launching intent. The post still runs after finish(), because finish() only
     * schedules the activity's teardown.
     */
    private void onMenuClick(View v, int position) {
        finish();
        EventBus.getDefault().post(new PicDelete("delete_roommate_info", this.position));

    }

    /**
     * params is the tag given to showOptionsDialog. Only "gender" and "roomate_relation" are
     * handled; any other tag just dismisses the sheet.
     */
    private void onSheetItemSelected(String params, DialogFragment dialog, int position, BottomSheetListEntity bottomSheetListEntity) {
        if ("gender".equals(params)) {
            String propertyText = bottomSheetListEntity.getText();
            // "男" is stored as "2" and any other text as "1". The code is set before the text is
            // checked, and initData maps the codes back to the same labels.
            gender = "男".equals(propertyText) ? "2" : "1";
            if (Util.isNotEmpty(propertyText)) {
                tv_roomate_gender_desc.setText(propertyText);
            }
        } else if ("roomate_relation".equals(params)) {
            String propertyText = bottomSheetListEntity.getText();
            // 本人 gives "0" and 室友 gives "1". The test is "本人".endsWith(text), which, of the two
            // items offered, matches only 本人.
            relation = "本人".endsWith(propertyText) ? "0" : "1";
            if (Util.isNotEmpty(propertyText)) {
                tv_roomate_relation_desc.setText(propertyText);
            }
        }
        dialog.dismiss();
    }

    /**
     * array sets the items in display order. params is captured by the click lambda, so this one
     * helper serves both choices.
     */
    private void showOptionsDialog(String[] array, final String params) {
        BottomSheetListDialogFragment bottomSheetListDialogFragment = new BottomSheetListDialogFragment();
        bottomSheetListDialogFragment.setItems(Arrays.asList(array));
        bottomSheetListDialogFragment.setFooterEnabled(false);
        //设置文字颜色
        bottomSheetListDialogFragment.setAllColors(ContextCompat.getColor(this, R.color.house_list_text_gray));
        bottomSheetListDialogFragment.setItemClickListener((dialog, position, bottomSheetListEntity) -> {
            onSheetItemSelected(params, dialog, position, bottomSheetListEntity);
        });
        bottomSheetListDialogFragment.show(getSupportFragmentManager());
    }

    private void initData() {
        Intent intent = getIntent();
        // Prefills both the stored codes and the labels. An unknown gender or relation code leaves
        // that label at its layout text.
        if (intent.hasExtra("roommate_info")) {
            TopicRoommate topicRoommate = (TopicRoommate) intent.getSerializableExtra("roommate_info");
            gender = topicRoommate.getPerson_sex();
            if ("2".equals(gender)) {
                tv_roomate_gender_desc.setText("男");
            } else if ("1".equals(gender)) {
                tv_roomate_gender_desc.setText("女");
            }

            age = topicRoommate.getPerson_age();
            tv_roomate_age_desc.setText(age);

            occupation = topicRoommate.getPerson_occupation();
            tv_roomate_work_desc.setText(occupation);

            relation = topicRoommate.getIs_own();
            if ("0".equals(relation)) {
                tv_roomate_relation_desc.setText("本人");
            } else if ("1".equals(relation)) {
                tv_roomate_relation_desc.setText("室友");
            }
        }

        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0);
        }

        hasMineInfo = intent.getBooleanExtra("has_mine_info", false);

        actionType = intent.getStringExtra("type");
        // The delete menu appears only when roommate_info supplied a non-empty gender. A new entry
        // starts with gender null, so it gets no menu.
        if (Util.isNotEmpty(gender)) {
            toolBar.addTextMenu("删除");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 55 and 83 match the requests made in onClick. Both screens return their value
        // under "new_name".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 55://确认年龄
                    if (data != null) {
                        // The field takes the returned value even when it is empty; submitRoommate
                        // then reports it as missing, and the label keeps its old text.
                        age = data.getStringExtra("new_name");
                        if (Util.isNotEmpty(age)) {
                            tv_roomate_age_desc.setText(age);
                        }
                    }
                    break;
                case 83://职业

                    if (data != null) {
                        occupation = data.getStringExtra("new_name");
                        if (Util.isNotEmpty(occupation)) {
                            tv_roomate_work_desc.setText(occupation);
                        }

                    }
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.roomate_gender_rl, R.id.roomate_age_rl, R.id.roomate_work_rl, R.id.roomate_relation_rl, R.id.btn_add_roommate})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each branch runs only when Util.isNotFastClick() returns true. The tracking call at the
        // end runs for every click, handled or not.
        int id = v.getId();
        //性别选择
        if (id == R.id.roomate_gender_rl) {
            if (Util.isNotFastClick()) {
                showOptionsDialog(new String[]{"男", "女"}, "gender");
            }
        }
        //年龄
        else if (id == R.id.roomate_age_rl) {
            if (Util.isNotFastClick()) {
                Bundle bundle = new Bundle();
                // The current label text is sent as "name". The reply comes back through
                // onActivityResult under request code 55.
                bundle.putString("name", tv_roomate_age_desc.getText().toString());
                bundle.putString("from", "edit_age");
                BltRouterManager.startActivityForResult(this, "/mine/edit_name", bundle, 55);
            }
        }
        //职业
        else if (id == R.id.roomate_work_rl) {
            if (Util.isNotFastClick()) {
                //跳转到选择职业界面
                Bundle bundle = new Bundle();
                bundle.putString("name", tv_roomate_work_desc.getText().toString());
                bundle.putString("from", "job");
                BltRouterManager.startActivityForResult(this, "/mine/choose_profession", bundle, 83);
            }
        }
        //关系
        else if (id == R.id.roomate_relation_rl) {
            if (Util.isNotFastClick()) {
                showOptionsDialog(new String[]{"本人", "室友"}, "roomate_relation");
            }
        }
        //添加
        else if (id == R.id.btn_add_roommate) {
            if (Util.isNotFastClick()) {
                submitRoommate();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so it comes ahead of
        // super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_roommate);
        //初始化 ButterKnife
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);

        // Every menu click is treated as a delete, since onMenuClick ignores which item was
        // pressed.
        toolBar.setMenuClickListener((v, position) -> {
            onMenuClick(v, position);
        });
        // initData runs last because it writes to the bound labels and the toolbar.
        initData();
    }
}
