/*
 * Shows the evaluation for a check-out: the house intro, a five-box rating, landlord and house tag
 * grids, and a comment field, and lets the user submit a rating. The eva_state extra sets the
 * mode. With "1", toolbar menu item 0 is hidden, the *_check label lists are shown and the comment
 * field is disabled; any other value shows the full label lists. onCreate binds views, reads the
 * extras and builds the tag grids, then asks the presenter for data, which comes back through
 * showEvaluation. Checked tags collect in selectedTags through onCheckChanged and are joined with
 * commas on submit. A successful submit posts a list refresh event and closes the screen.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.EvalResBean;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.LabelAdapter;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.EvaluationContract;
import com.bradevik.elvalio.lifemodule.stopcontract.presenter.EvaluationPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity implements EvaluationContract.view, LabelAdapter.OnCheckChangeListener {
    /**
     * Tags of the labels checked in both grids, in the order they were checked.
     */
    public List<String> selectedTags = new ArrayList<>();
    public TextView tvAddress;
    public RecyclerView landlordLabelList;
    public RecyclerView houseLabelList;
    public LinearLayout ratingContainer;
    public EditText contentEdit;
    public TextView landlordTitle;
    public TextView houseTitle;
    public SimpleToolbar toolBar;
    public LabelAdapter landlordAdapter;
    public LabelAdapter houseAdapter;

    public EvaluationContract.presenter presenter;
    public String checkOutId;
    public String evaState;
    public String entrance;
    public final static String EVA_STATE = "eva_state";
    public final static String EXTRA_CHECK_OUT_ID = "extra_check_out_id";

    /**
     * The request code -1 is negative, so Android delivers no onActivityResult for this launch.
     */
    public static void startActivity(Activity activity, String evastate, String checkOutId, String entrance) {
        Intent intent = new Intent();
        intent.setClass(activity, EvaluationActivity.class);
        intent.putExtra(EVA_STATE, evastate);
        intent.putExtra(EXTRA_CHECK_OUT_ID, checkOutId);
        intent.putExtra("entrance", entrance);
        activity.startActivityForResult(intent, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation2);
        // Views are bound first because setupLabelLists, initView and the presenter callbacks all
        // use these fields.
        bindViews(getWindow().getDecorView());
        presenter = new EvaluationPresenter(this, this);

        // Extras must be read before setupLabelLists and initView, since both branch on evaState.
        initIntent();

        setupLabelLists();
        initView();
        initData();
    }

    private void onToolbarMenuClick(View view, int index) {
        // Only the menu item at position 1 triggers submission.
        if (index == 1) {
            submitEvaluation();
        }
    }

    @SensorsDataInstrumented
    private void onRatingBoxClick(CheckBox item, View view) {
        highlightRatingUpTo(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses each box's id as its position in ratingContainer, so the ids 0 to 4 that fillRating
     * assigns must match the child order. Boxes before the tapped one are checked, boxes after it
     * are unchecked, and the tapped box keeps the state its own click gave it. For example,
     * tapping id 2 checks 0 and 1, unchecks 3 and 4, and leaves 2 toggled.
     */
    public final void highlightRatingUpTo(CheckBox check) {
        int currentId = check.getId();
        for (int i = 0; i < ratingContainer.getChildCount(); i++) {
            // Casts every child, so ratingContainer must hold only rating CheckBoxes.
            CheckBox ratingItem = (CheckBox) ratingContainer.getChildAt(i);
            if (i < currentId) {
                ratingItem.setChecked(true);
            } else if (i > currentId) {
                ratingItem.setChecked(false);
            }
        }
    }

    public final void initIntent() {
        Intent intent = getIntent();
        evaState = intent.getStringExtra(EVA_STATE);
        checkOutId = intent.getStringExtra(EXTRA_CHECK_OUT_ID);
        entrance = intent.getStringExtra("entrance");

    }

    public final void initView() {
        if ("1".equals(evaState)) {
            toolBar.setMenuText(0, "提交");
        }
        toolBar.setMenuClickListener(this::onToolbarMenuClick);
        // In mode "1", item 0 is given text above and hidden here; the null check guards the
        // lookup of that item.
        if ("1".equals(evaState) && null != toolBar.getMenuViews().get(0)) {
            toolBar.getMenuViews().get(0).setVisibility(View.GONE);
        }

    }

    public final void bindViews(View view) {
        tvAddress = view.findViewById(R.id.tv_address);
        landlordLabelList = view.findViewById(R.id.ll_landlord_label_container);
        houseLabelList = view.findViewById(R.id.ll_badroom_label_container);
        ratingContainer = view.findViewById(R.id.ll_rating_container);
        contentEdit = view.findViewById(R.id.et_eval_content);
        landlordTitle = view.findViewById(R.id.tv_landlord_title);
        houseTitle = view.findViewById(R.id.tv_bad_room_title);
        toolBar = view.findViewById(R.id.tool_bar);
    }

    public final void setupLabelLists() {
        // Each grid gets its own four-column GridLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews.
        int maxPerRow = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, maxPerRow);
        landlordLabelList.setLayoutManager(layoutManager);
        landlordAdapter = new LabelAdapter("1".equals(evaState));
        // Both grids report check changes to this activity through onCheckChanged.
        landlordAdapter.setOnCheckChangeListener(this);
        landlordLabelList.setAdapter(landlordAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, maxPerRow);
        houseLabelList.setLayoutManager(layoutManager2);
        houseAdapter = new LabelAdapter("1".equals(evaState));
        houseAdapter.setOnCheckChangeListener(this);
        houseLabelList.setAdapter(houseAdapter);
    }

    /**
     * Appends five boxes with ids 0 to 4 and checks those whose index is below checkCount: "3"
     * checks boxes 0, 1 and 2. A non-empty checkCount must parse as an integer, or
     * Integer.parseInt throws. isChecked carries mode "1" from the caller and also decides
     * clickability.
     */
    public final void fillRating(boolean isChecked, String checkCount) {
        for (int i = 0; i < 5; i++) {
            CheckBox item = createRatingBox();
            item.setId(i);

            if (isChecked && !TextUtils.isEmpty(checkCount) && i < Integer.parseInt(checkCount)) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }

            if (!TextUtils.isEmpty(checkCount) && i < Integer.parseInt(checkCount)) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }

            if (isChecked) {
                item.setClickable(false);
            } else {
                item.setClickable(true);
            }
            ratingContainer.addView(item);
            item.setOnClickListener(view -> onRatingBoxClick(item, view));
        }
    }

    public final void submitEvaluation() {
        // The score sent is the number of checked boxes, from 0 to 5. Zero stops with a warning
        // instead of submitting.
        int count = countCheckedBoxes();
        if (count <= 0) {
            SnackbarUtil.show(this, "您还没有评分哦~", Prompt.WARNING);
            return;
        }
        // Tags are sent as one comma-joined string, and the comment is sent as typed, possibly
        // empty.
        presenter.submitEvaluation(CommonTool.getUserId(this), checkOutId,
                String.valueOf(count), joinSelectedTags(), contentEdit.getText().toString(), "1");
    }

    /**
     * Builds one 23x20 dp rating box with 5 dp side margins. With the button drawable removed,
     * only the selector background shows the checked state.
     */
    public final CheckBox createRatingBox() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ScreenUtil.dp2px(23), ScreenUtil.dp2px(20));
        params.leftMargin = ScreenUtil.dp2px(5);
        params.rightMargin = ScreenUtil.dp2px(5);
        CheckBox item = new CheckBox(this);
        item.setButtonDrawable(null);
        item.setBackgroundResource(R.drawable.selector_bg_start);
        item.setLayoutParams(params);
        return item;
    }

    /**
     * ["a","b","c"] becomes "a,b,c", and no tags gives an empty string.
     */
    public final String joinSelectedTags() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedTags.size(); i++) {
            builder.append(selectedTags.get(i));
            if (i != selectedTags.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public final int countCheckedBoxes() {
        int total = 0;
        for (int i = 0; i < ratingContainer.getChildCount(); i++) {
            CheckBox item = (CheckBox) ratingContainer.getChildAt(i);
            total += item.isChecked() ? 1 : 0;
        }
        return total;
    }

    public final void initData() {
        // The result arrives later in showEvaluation.
        presenter.fetchEvaluation(checkOutId, CommonTool.getUserId(this), entrance);
    }

    @Override
    public void showEvaluation(EvalResBean bean) {
        tvAddress.setText(bean.getHouse_intro());
        // The score string sets how many boxes start checked.
        fillRating("1".equals(evaState), bean.getScore());
        //房东
        if ("1".equals(evaState)) {
            // Mode "1" shows the *_check list, and the title and grid hide when that list is
            // empty.
            landlordAdapter.setLabels(bean.getLandlord_labels_check());
            if (Util.isNotEmpty(bean.getLandlord_labels_check())) {
                landlordTitle.setVisibility(View.VISIBLE);
                landlordLabelList.setVisibility(View.VISIBLE);
            } else {
                landlordTitle.setVisibility(View.GONE);
                landlordLabelList.setVisibility(View.GONE);
            }
        } else {
            // Other modes show the full label list. When it is empty, this branch leaves the title
            // and grid visibility as they were.
            landlordAdapter.setLabels(bean.getLandlord_labels());
            if (Util.isNotEmpty(bean.getLandlord_labels())) {
                if (Util.isNotEmpty(bean.getLandlord_labels())) {
                    landlordTitle.setVisibility(View.VISIBLE);
                    landlordLabelList.setVisibility(View.VISIBLE);
                } else {
                    landlordTitle.setVisibility(View.GONE);
                    landlordLabelList.setVisibility(View.GONE);
                }
            }
        }
        landlordAdapter.notifyDataSetChanged();

        //房屋
        if ("1".equals(evaState)) {
            // Same choice of list for the house grid, but here an empty list hides the title and
            // grid in both modes.
            houseAdapter.setLabels(bean.getHouse_labels_check());
            if (Util.isNotEmpty(bean.getHouse_labels_check())) {
                houseTitle.setVisibility(View.VISIBLE);
                houseLabelList.setVisibility(View.VISIBLE);
            } else {
                houseTitle.setVisibility(View.GONE);
                houseLabelList.setVisibility(View.GONE);
            }

        } else {
            houseAdapter.setLabels(bean.getHouse_labels());
            if (Util.isNotEmpty(bean.getHouse_labels())) {
                houseTitle.setVisibility(View.VISIBLE);
                houseLabelList.setVisibility(View.VISIBLE);
            } else {
                houseTitle.setVisibility(View.GONE);
                houseLabelList.setVisibility(View.GONE);
            }
        }

        houseAdapter.notifyDataSetChanged();
        //评论
        if ("1".equals(evaState)) {
            // Mode "1" shows the saved comment in a disabled field.
            contentEdit.setEnabled(false);
            contentEdit.setText(bean.getContent());
            ViewGroup.LayoutParams layoutParams = contentEdit.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void onCheckChanged(boolean checked, EvalResBean.LabelsBean item) {
        // A check adds the tag and an uncheck removes its first occurrence, so the list matches
        // the grids as long as the events come in pairs.
        if (checked) {
            selectedTags.add(item.getTag());
        } else {
            selectedTags.remove(item.getTag());
        }
    }


    @Override
    public void onSubmitSuccess() {
        // Posts a RefreshList event with "life_fragment" as its first argument to EventBus, then
        // closes the screen.
        EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
        finish();
    }

}
