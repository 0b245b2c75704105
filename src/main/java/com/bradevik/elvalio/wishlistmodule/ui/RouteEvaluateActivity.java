/*
 * Lets the user rate the agent of a house-viewing trip, then submits that rating with placeholder
 * entries for each house viewed. onCreate binds views, makes the two "feeling" checkboxes
 * exclusive, reads trip details from the intent, requests the star-band label lists, and then
 * starts listening to the rating bar. Each rating change rebuilds a row of label chips for that
 * star band. Checked chips are tracked in a shared comma-terminated id string. On a successful
 * submit the activity posts two RefreshList events and finishes.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HouseRes;
import com.bradevik.elvalio.coremodule.common.bean.Label;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.bean.EvalItem;
import com.bradevik.elvalio.wishlistmodule.bean.RatingStar;
import com.bradevik.elvalio.wishlistmodule.bean.RouteEval;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteEvaluateActivity extends BaseActivity implements View.OnClickListener {

    public SimpleToolbar toolbar;
    public TextView lookHouseTimeView;
    public TextView lookHouseNumView;
    public CheckBox willCheckBox;
    public CheckBox notWillCheckBox;
    public SimpleDraweeView stewardHeader;
    public TextView stewardNameView;
    public RatingBar ratingBar;
    public FlexboxLayout labelLayout;
    public EditText commentEdit;

    public String tripId;
    public WishListApiService apiService;
    /**
     * Empty until bindEvalInfo replaces them with the server lists, so a rating picked before the
     * response arrives builds no chips.
     */
    public List<Label> oneTwoStarLabels = new ArrayList<>();
    public List<Label> threeStarLabels = new ArrayList<>();
    public List<Label> fourFiveStarLabels = new ArrayList<>();
    /**
     * Whole-star rating copied from the rating bar; 0 means not rated yet and blocks submission.
     */
    public int stars;
    /**
     * Ids of checked chips, each followed by a comma, e.g. "3,7,"; onLabelToggled edits it and
     * submitEvaluate reads it.
     */
    public StringBuilder selectedLabels = new StringBuilder();
    public String agencyUserId;
    /**
     * Stays null when the intent has no house list, and is then sent as a null house_list
     * parameter.
     */
    public String houseListJson;

    /**
     * Needs the layout already set, since every lookup reads the decor view; the submit button is
     * not kept, only wired to onClick.
     */
    public final void bindViews(View decorView) {
        toolbar = decorView.findViewById(R.id.tool_bar);
        lookHouseTimeView = decorView.findViewById(R.id.tv_look_house_time);
        lookHouseNumView = decorView.findViewById(R.id.tv_look_house_num);
        willCheckBox = decorView.findViewById(R.id.cb_will);
        notWillCheckBox = decorView.findViewById(R.id.cb_not_will);
        stewardHeader = decorView.findViewById(R.id.steward_header);
        stewardNameView = decorView.findViewById(R.id.tv_steward_name);
        ratingBar = decorView.findViewById(R.id.rb_steward_comment);
        labelLayout = decorView.findViewById(R.id.steward_comment_list);
        commentEdit = decorView.findViewById(R.id.et_steward_comments);
        decorView.findViewById(R.id.btn_submit_evaluate).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit_evaluate) {
            submitEvaluate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting a window feature has to happen before the content view is added, so this
        // stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_evaulate);
        // Runs before initView and initData because both read the view fields it fills.
        bindViews(getWindow().getDecorView());
        StatusBarUtil.adjustToolbar(this, toolbar);
        setSupportActionBar(toolbar);
        initView();
        initData();
    }

    public final void initView() {
        // Wired both ways so checking either box unchecks the other; both may still be unchecked,
        // which submitEvaluate rejects.
        bindExclusive(willCheckBox, notWillCheckBox);
        bindExclusive(notWillCheckBox, willCheckBox);
    }


    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            tripId = intent.getStringExtra("trip_id");
            String meetTime = intent.getStringExtra("meet_time_desc");
            // An empty or missing meet time leaves the label blank instead of formatting it.
            lookHouseTimeView.setText(Util.isNotEmpty(meetTime) ?
                    String.format("看房时间：%s", DateUtil.formatTimestamp(meetTime,
                            "yyyy/MM/dd  HH:mm")) : "");
            String routeHouseSize = intent.getStringExtra("route_house_size");
            lookHouseNumView.setText(Util.isNotEmpty(routeHouseSize) ? String.format("共看%s套房源", routeHouseSize) : "");
            String houseListStr = intent.getStringExtra("route_house_list");
            if (Util.isNotEmpty(houseListStr)) {
                // Only the house ids survive; each parsed house becomes a blank evaluation entry
                // through buildHouseListJson.
                houseListJson = buildHouseListJson(JSON.parseArray(houseListStr, HouseRes.class));
            }
        }
        apiService = RetrofitUtil.getRetrofit().create(WishListApiService.class);
        loadEvalInfo();
        // The listener is attached after the label request starts, but the response may still
        // arrive later, leaving the lists empty for early ratings.
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
    }


    public final void loadEvalInfo() {
        apiService.getLabelsList(tripId, "2")
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<RouteEval>(this) {
                    @Override
                    public void onSuccess(RouteEval routeEval) {
                        bindEvalInfo(routeEval);
                    }

                });
    }

    /**
     * Expects getList_man to be present. Replacing the lists does not redraw chips already shown;
     * the new lists apply from the next rating change.
     */
    public final void bindEvalInfo(RouteEval routeEval) {
        RatingStar ratingStar = routeEval.getList_man();
        fourFiveStarLabels = ratingStar.getList_star54();
        threeStarLabels = ratingStar.getList_star3();
        oneTwoStarLabels = ratingStar.getList_star21();
        String agencyName = routeEval.getAgency_name();
        stewardNameView.setText(Util.isNotEmpty(agencyName) ? String.format("安家猫管家：%s", agencyName) : "");
        agencyUserId = routeEval.getAgency_user_id();
        String portrait = routeEval.getHead_portrait();
        if (Util.isNotEmpty(portrait))
            FrescoManager.loadUriImage(Uri.parse(portrait), stewardHeader, 45, 45, true);
    }

    /**
     * The float rating is truncated, e.g. 3.5 becomes 3 and selects threeStarLabels, while 0 or
     * any value outside 1–5 clears both the chips and the selection.
     */
    private void onRatingChanged(float v) {
        stars = (int) v;
        switch (stars) {
            case 1:
            case 2:
                addLabelChips(labelLayout, oneTwoStarLabels);
                break;
            case 3:
                addLabelChips(labelLayout, threeStarLabels);
                break;
            case 4:
            case 5:
                addLabelChips(labelLayout, fourFiveStarLabels);
                break;
            default:
                labelLayout.removeAllViews();
                selectedLabels.setLength(0);
                break;
        }
    }

    /**
     * Each chip is a CheckBox tagged with its label id, and labels with an empty name are skipped.
     * One LayoutParams object is shared by every chip, which works because every chip gets the
     * same margins.
     */
    public final void addLabelChips(FlexboxLayout layout, List<Label> labels) {
        layout.removeAllViews();
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
        );
        for (int i = 0; i < labels.size(); i++) {
            if (Util.isNotEmpty(labels.get(i).getName())) {
                CheckBox checkBox = new CheckBox(this);
                layoutParams.leftMargin = Util.dpToPx(RouteEvaluateActivity.this, 10);
                layoutParams.topMargin = Util.dpToPx(RouteEvaluateActivity.this, 10);
                checkBox.setText(labels.get(i).getName());
                checkBox.setTag(labels.get(i).getId());
                checkBox.setTextSize(13);
                // Hiding the check mark leaves the selector background and text colour to show the
                // checked state.
                checkBox.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
                checkBox.setBackgroundResource(R.drawable.label_selector);
                checkBox.setPadding(25, 10, 25, 10);
                // The old chips are removed above, so their ids are dropped from the selection
                // once a chip is built.
                selectedLabels.setLength(0);
                checkBox.setOnCheckedChangeListener(labelCheckListener);
                checkBox.setTextColor(getResources().getColorStateList(R.color.label_text_selector));
                layout.addView(checkBox, layoutParams);
            }
        }
    }

    public CompoundButton.OnCheckedChangeListener labelCheckListener = this::onLabelToggled;

    @SensorsDataInstrumented
    private void onLabelToggled(CompoundButton compoundButton, boolean b) {
        // Toggling checks in the Sensors analytics library after the selection string is updated.
        String label = compoundButton.getTag() + ",";
        if (b) {
            selectedLabels.append(label);
        } else {
            // The search key is wrapped in commas so "7," cannot match inside "17,". For example,
            // with "17,7," the string becomes ",17,7," and the search finds ",7," at 3. The added
            // leading comma and the key's own comma cancel out, so 3 is also where "7," starts in
            // the builder, and deleting 3..5 leaves "17,".
            int position = ("," + selectedLabels).indexOf("," + label);
            selectedLabels.delete(position, position + label.length());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    /**
     * Only listens on buttonA, so exclusivity in both directions needs a second call with the
     * arguments swapped, as initView does.
     */
    public final void bindExclusive(CheckBox buttonA, CheckBox buttonB) {
        buttonA.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                buttonB.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    /**
     * Builds the JSON by hand with one object per house: stars "0", the house id, and empty
     * labels_eval, renter_status and content. Two houses with ids 5 and 9 give
     * [{...5...},{...9...}], and an empty list gives "[]". Ids are inserted without escaping.
     */
    public final String buildHouseListJson(List<HouseRes> temp) {
        StringBuilder houseListBuilder = new StringBuilder();
        houseListBuilder.append("[");
        for (HouseRes s : temp) {
            String houseIdStr = String.format("{\"stars\":\"0\",\"house_id\":\"%s\",\"labels_eval\":\"\"," +
                    "\"renter_status\":\"\",\"content\":\"\"}", s.getHouse_id());
            // The builder already holds "[", so a length above 1 means an object was written and a
            // separator is needed.
            if (houseListBuilder.length() > 1) {
                houseListBuilder.append(",");
            }
            houseListBuilder.append(houseIdStr);
        }
        houseListBuilder.append("]");
        return houseListBuilder.toString();
    }

    public final void submitEvaluate() {
        String content = commentEdit.getText().toString().trim();
        String willRent = "";
        if (willCheckBox.isChecked()) {
            willRent = "1";
        } else if (notWillCheckBox.isChecked()) {
            willRent = "0";
        }
        // The feeling choice is checked before the rating, so a user missing both sees only the
        // first prompt.
        if (TextUtils.isEmpty(willRent)) {
            SnackbarUtil.showSnackbar(this, "您还没有选择看完感受哦~", Prompt.WARNING);
            return;
        }
        if (stars == 0) {
            SnackbarUtil.showSnackbar(this, "您还没有为管家打分哦~", Prompt.WARNING);
            return;
        }
        EvalItem evalItem = new EvalItem();
        evalItem.setContent(content);
        evalItem.setStars(String.valueOf(stars));
        String selectedLabel = selectedLabels.toString();
        // Drops the trailing comma, e.g. "3,7," is sent as "3,7".
        if (Util.isNotEmpty(selectedLabel))
            evalItem.setLabels_eval(selectedLabel.substring(0, selectedLabel.length() - 1));
        else
            evalItem.setLabels_eval("");
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // Null if the label request has not succeeded yet, because only bindEvalInfo sets it.
        params.put("agency_user_id", agencyUserId);
        params.put("trip_id", tripId);
        params.put("from_user_id", CommonTool.getUserId(this));// 评价人id
        // The rating, comment and labels travel as one JSON string inside a single form parameter.
        params.put("agency_user_list", JSON.toJSONString(evalItem));
        params.put("from_status", "2");
        params.put("is_fancy_to", willRent);
        params.put("wishList_entrance", "2");
        params.put("add_eval_entrance", "2");
        params.put("house_list", houseListJson);
        showProgressWithMessage("正在提交...");
        apiService.addEval(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("评价成功咯，感谢您的评论");
                        // RouteFragment reacts to the "route_fragment" target by rerunning its
                        // initData; the empty house id means it does not change the stored user
                        // id. The second event carries the "close_page" target.
                        EventBus.getDefault().post(new RefreshList("route_fragment","",""));
                        EventBus.getDefault().post(new RefreshList("close_page","",""));
                        finish();
                    }
                });
    }
}
