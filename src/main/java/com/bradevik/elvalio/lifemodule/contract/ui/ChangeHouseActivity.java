/*
 * Lets the user move a contract to a different house. Typing a subdistrict name searches the
 * server, and picking a result builds one input row per building template. A room list is then
 * fetched for those inputs and fills a room chooser. The user says whether the rent stays the same
 * ("1") or changes ("0"); for "0" a fee panel is inserted at child 7 of the inflated info view for
 * the new rent and fixed fees. Confirming validates the fields, returns them in a RESULT_OK intent
 * and caches them with SharedPreUtil under the keys initData reads back when the "reload" extra is
 * true.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.FixedFeeEntity;
import com.bradevik.elvalio.lifemodule.bean.RoomListEntity;
import com.bradevik.elvalio.lifemodule.bean.SearchSubdistrictEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.SearchSubdistrictAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions"})
public class ChangeHouseActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R2.id.et_subdistrict_name)
    EditText etSubdistrictName;
    @BindView(R2.id.rv_subdistrict)
    RecyclerView rvSubdistrict;
    @BindView(R2.id.tv_subdistrict_name)
    TextView tvSubdistrictName;
    @BindView(R2.id.ll_sub_template)
    LinearLayout llSubTemplate;
    // Inflated at most once, by showOtherHouseInfo; after that the layout is found by the id
    // cl_house_other_info, because a ViewStub can only be inflated one time.
    @BindView(R2.id.vs_other_house_info)
    ViewStub vsOtherHouseInfo;
    @BindView(R2.id.divider)
    View divider;

    /**
     * 合同id
     */
    public String contractId;
    // Created in initData, so the search and room-list requests depend on onCreate having run
    // initData first.
    public LifeApiService apiService;
    /**
     * 新的房间号
     */
    public String houseId;
    /**
     * 新的房间地址
     */
    public String houseAddress;
    /**
     * 新小区id
     */
    public String subdistrictId;
    /**
     * 新的房间所属小区
     */
    public SearchSubdistrictEntity.SubInfo subInfo;

    // Read from the intent and handed back unchanged in the result intent.
    public String isChangeHouse;
    /**
     * 动态添加的控件
     */
    public View otherHouseInfoView;
    // Name of the chosen room; cleared when a new search result is shown and restored from cache
    // on reload to label the room field.
    public String roomName;
    // Rooms last returned for the current template inputs; requestRoomList reuses them without a
    // request while the list has items, and it is set to null when a template input changes or new
    // search results appear, forcing a fresh fetch.
    public List<RoomListEntity.RoomInfo> houseList;
    // "1" means rent unchanged, "0" means rent changed, and empty means not chosen yet;
    // submitChangeHouse will not finish while it is empty.
    public String isEqual;
    /**
     * 历史月租金
     */
    public String monthRent;
    /**
     * 历史月固定支出
     */
    public List<FixedFeeEntity> monthFixedCost = new ArrayList<>();
    /**
     * 新房间的小区信息
     */
    public List<SearchSubdistrictEntity.SubInfo.TemplateInfo> templateList = new ArrayList<>();

    // Fee types the user can add, parsed from the "fee_list_dic" extra; stays empty when that
    // extra is missing or empty.
    public List<FixedFeeEntity> feeDictionary = new ArrayList<>();
    // Built from feeDictionary in the same order, so a position picked in the fee sheet indexes
    // both lists.
    public List<String> feeNames = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_house);
        // Binding has to come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        // initView attaches subdistrictWatcher before initData may fill the subdistrict name on
        // reload, which is why the reload path sets the tag first.
        initView();
        initData();
    }

    // Reads the extras; only when "reload" is true does it restore the cached form and rebuild the
    // house panel.
    public final void initData() {
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);

        String feeDic = IntentTool.getStringExtra(getIntent(), "fee_list_dic", "");
        if (!TextUtils.isEmpty(feeDic)) {
            // Any duplicate entries in the extra are kept, and feeNames gets one name per entry in
            // the same order.
            feeDictionary = JSON.parseArray(feeDic, FixedFeeEntity.class);
            for (FixedFeeEntity fixedFeeEntity : feeDictionary) {
                feeNames.add(fixedFeeEntity.getFee_name());
            }
        }

        contractId = IntentTool.getStringExtra(getIntent(), "contract_id", "");
        isChangeHouse = IntentTool.getStringExtra(getIntent(), "is_change_house", "");

        boolean reload = IntentTool.getBooleanExtra(getIntent(), "reload", false);
        // Reload restores the values cached by submitChangeHouse under the same keys; cached
        // strings that are empty leave the defaults in place.
        if (reload) {//如果是编辑回显数据
            //历史数据
            houseAddress = (String) SharedPreUtil.getCacheInfo("house_address", "");
            houseId = (String) SharedPreUtil.getCacheInfo("house_id", "");
            roomName = (String) SharedPreUtil.getCacheInfo("room_name", "");
            isEqual = (String) SharedPreUtil.getCacheInfo("is_equal", "");
            subdistrictId = (String) SharedPreUtil.getCacheInfo("subdistrict_id", "");

            String mMonthFixedCost = (String) SharedPreUtil.getCacheInfo("month_fixed_cost", "");
            if (Util.hasText(mMonthFixedCost)) {
                monthFixedCost = JSON.parseArray(mMonthFixedCost, FixedFeeEntity.class);
            }
            String mSubInfo = (String) SharedPreUtil.getCacheInfo("sub_info", "");
            if (Util.hasText(mSubInfo)) {
                subInfo = JSON.parseObject(mSubInfo, SearchSubdistrictEntity.SubInfo.class);
                // The tag is set before the text because subdistrictWatcher skips the search when
                // the text equals the tag, so restoring the name does not start a new search.
                etSubdistrictName.setTag(subInfo.getName());
                etSubdistrictName.setText(subInfo.getName());
            }
            String mTemplateList = (String) SharedPreUtil.getCacheInfo("template_list", "");
            if (Util.hasText(mTemplateList)) {
                templateList = JSON.parseArray(mTemplateList, SearchSubdistrictEntity.SubInfo.TemplateInfo.class);
            }
            monthRent = (String) SharedPreUtil.getCacheInfo("month_rent", "");

            // Only the reload path shows the house panel here; otherwise it appears once a
            // subdistrict is picked.
            refreshOtherHouseInfo();
        }
    }

    /**
     * 编辑进入重新刷新数据
     */
    public final void refreshOtherHouseInfo() {
        // showOtherHouseInfo must run first: it inflates or shows otherHouseInfoView, which
        // updateFeeInfoView then casts and reads child 7 of.
        showOtherHouseInfo();
        updateFeeInfoView((ViewGroup) otherHouseInfoView);
    }

    public final void initView() {
        StatusBarUtil.adaptToolbar(ChangeHouseActivity.this, toolbar);
        etSubdistrictName.addTextChangedListener(subdistrictWatcher);
    }


    // Searches subdistricts for this contract that match the typed text; on success the list is
    // rebuilt through showSubdistrictResults.
    public final void searchSubdistrict(String input) {
        apiService.searchSubdistrict(contractId, input)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<SearchSubdistrictEntity>(this) {
                    @Override
                    public void onSuccess(SearchSubdistrictEntity data) {
                        showSubdistrictResults(data);
                    }
                });
    }

    // A new result list invalidates any earlier choice, so the template rows are removed before
    // the list is shown.
    public final void showSubdistrictResults(SearchSubdistrictEntity data) {
        rvSubdistrict.setVisibility(View.VISIBLE);
        llSubTemplate.removeAllViews();

        // Hiding the panel and removing the fee panel at child 7 means a later "rent changed"
        // click builds a fresh, empty fee panel.
        if (otherHouseInfoView != null) {
            otherHouseInfoView.setVisibility(View.GONE);
            View lastHouseInfoChild = ((ViewGroup) otherHouseInfoView).getChildAt(7);
            if (lastHouseInfoChild != null) {
                ((ViewGroup) otherHouseInfoView).removeView(lastHouseInfoChild);
            }
        }

        // Room, rent choice and fees are cleared so that a submit cannot carry values picked for a
        // previous subdistrict.
        monthRent = "";
        roomName = "";
        houseId = "";
        isEqual = "";
        houseList = null;
        monthFixedCost.clear();

        SearchSubdistrictAdapter resultAdapter = new SearchSubdistrictAdapter(data.getSub_list());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_1px_divider));
        // This runs on every search, so the divider is added only when the list has no decoration
        // yet; otherwise one more divider would stack up with each search.
        if (rvSubdistrict.getItemDecorationCount() == 0) {
            rvSubdistrict.addItemDecoration(itemDecoration);
        }
        resultAdapter.bindToRecyclerView(rvSubdistrict);
        // A click on a result fills the form for that subdistrict through onSubdistrictChosen.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSubdistrictChosen(adapter, view, position);
        });
    }

    // Opens a sheet of feeNames; a picked fee adds one row to the fee container and one entry to
    // monthFixedCost.
    public final void showFeeSheet(ViewGroup llFeeInfoContainer) {
        BottomSheetListDialogFragment dialog = new BottomSheetListDialogFragment();
        dialog.setItems(feeNames);
        dialog.setItemClickListener(
                (DialogFragment dialogFragment, int position, BottomSheetListEntity<?> entity) -> {
                    //判断是否已经添加了此费用
                    if (isFeeAdded(position)) {
                        // The same fee name and cost type cannot be added twice, as checked by
                        // isFeeAdded; the sheet stays open after the warning.
                        SnackbarUtil.showSnackbar(ChangeHouseActivity.this, String.format("您已经添加过%s", feeNames.get(position)), Prompt.WARNING);
                        return;
                    }
                    View view = LayoutInflater.from(ChangeHouseActivity.this).inflate(R.layout.item_house_template, llFeeInfoContainer, false);
                    // Rows are appended at the end of the container, in step with the entry
                    // appended to monthFixedCost below.
                    llFeeInfoContainer.addView(view);
                    ViewGroup llFeeInfo = (ViewGroup) view;
                    ((TextView) llFeeInfo.getChildAt(0)).setText(feeDictionary.get(position).getFee_name());
                    ((EditText) llFeeInfo.getChildAt(1)).setInputType(InputType.TYPE_CLASS_NUMBER);
                    ImageView ivDeleteFee = view.findViewById(R.id.iv_delete_fee);
                    ivDeleteFee.setVisibility(View.VISIBLE);
                    ivDeleteFee.setOnClickListener((View v) -> {
                        // Each delete button captures its own dictionary position, so it removes
                        // the matching dictionary entry from monthFixedCost.
                        removeNewFee(llFeeInfoContainer, view, position, v);
                    });
                    // submitChangeHouse writes the amount from row i into entry i, so the order of
                    // this list must match the order of rows in the container.
                    monthFixedCost.add(feeDictionary.get(position));
                    dialogFragment.dismiss();
                }
        );
        dialog.show(getSupportFragmentManager());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R2.id.btn_confirm)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the confirm button is bound here; the tracking call runs after the click has been
        // handled.
        if (view.getId() == R.id.btn_confirm) {
            submitChangeHouse();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Checks run in order: every template value is filled, a room is chosen, and a rent choice is
    // made. The first check that fails shows a warning and returns without a result. The template
    // values checked are the ones copied from the inputs by checkTemplateInputs or
    // requestRoomList; they are not read again here.
    public final void submitChangeHouse() {
        //提交的时候，先判定此时有没有房间没填写
        for (SearchSubdistrictEntity.SubInfo.TemplateInfo templateInfo : templateList) {
            if (TextUtils.isEmpty(templateInfo.getAttr_val())) {
                SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请输入正确的楼栋信息", Prompt.WARNING);
                return;
            }
        }
        if (TextUtils.isEmpty(houseId)) {
            SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请选择正确的房间号", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(isEqual)) {
            SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请选择租金是否发生变化", Prompt.WARNING);
            return;
        }
        //基础参数
        HashMap<String, Object> baseParam = new HashMap<>();
        Intent intent = new Intent();
        // The rent-changed case reads the fee panel at child 7, which updateFeeInfoView created
        // when "0" was chosen; in it, child 1 is the rent input and child 6 holds the fee rows.
        if ("0".equals(isEqual)) {
            ViewGroup rentInfoContainer = (ViewGroup) ((ViewGroup) otherHouseInfoView).getChildAt(7);
            String rentBase = ((EditText) rentInfoContainer.getChildAt(1)).getText().toString();
            if (TextUtils.isEmpty(rentBase)) {
                SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请填写新房间的租金", Prompt.WARNING);
                return;
            }
            ViewGroup feeContainer = (ViewGroup) rentInfoContainer.getChildAt(6);
            // Each fee row's child 1 is its amount input, and any empty one stops the submit. For
            // example, rows for two fees holding "30" and "80" set the amounts of monthFixedCost
            // entries 0 and 1.
            for (int i = 0; i < feeContainer.getChildCount(); i++) {
                EditText etFeeInfo = (EditText) ((ViewGroup) feeContainer.getChildAt(i)).getChildAt(1);
                if (TextUtils.isEmpty(etFeeInfo.getText().toString())) {
                    SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请填写正确的新房间费用", Prompt.WARNING);
                    return;
                }
                monthFixedCost.get(i).setAmount(etFeeInfo.getText().toString());
            }
            // Rent and fixed fees go into the result and the cache only in the rent-changed
            // branch.
            intent.putExtra("month_rent", rentBase);
            intent.putExtra("month_fixed_cost", JSON.toJSONString(monthFixedCost));

            baseParam.put("month_rent", rentBase);
            baseParam.put("month_fixed_cost", JSON.toJSONString(monthFixedCost));
        }
        intent.putExtra("house_address", houseAddress);
        intent.putExtra("house_id", houseId);
        intent.putExtra("is_equal", isEqual);
        intent.putExtra("is_change_house", isChangeHouse);

        // The result is set before the cache write and finish, so the caller receives it when this
        // activity closes.
        setResult(RESULT_OK, intent);

        // These keys match the ones initData reads on reload; subInfo and templateList are stored
        // as JSON so they can be parsed back.
        baseParam.put("house_address", houseAddress);
        baseParam.put("house_id", houseId);
        baseParam.put("room_name", roomName);
        baseParam.put("is_equal", isEqual);
        baseParam.put("sub_info", JSON.toJSONString(subInfo));
        baseParam.put("subdistrict_id", subdistrictId);
        baseParam.put("template_list", JSON.toJSONString(templateList));
        //缓存换房信息
        SharedPreUtil.putCacheInfoSet(baseParam);

        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showOtherHouseInfo() {
        // Rows are rebuilt one per template in templateList order, so row i always corresponds to
        // templateList entry i, which checkTemplateInputs and requestRoomList rely on.
        llSubTemplate.removeAllViews();
        for (SearchSubdistrictEntity.SubInfo.TemplateInfo templateInfo : templateList) {
            View view = LayoutInflater.from(ChangeHouseActivity.this).inflate(R.layout.item_house_template, llSubTemplate, false);
            llSubTemplate.addView(view);
            ViewGroup llSubTemplate = (ViewGroup) view;
            ((TextView) llSubTemplate.getChildAt(0)).setText(templateInfo.getShow_name());
            EditText editText = (EditText) (llSubTemplate.getChildAt(1));
            // The value is set before the listener is attached, so prefilling the row does not
            // reset the chosen room.
            editText.setText(templateInfo.getAttr_val());
            editText.addTextChangedListener(new TextWatcher() {
                private String mPreviousText;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Keeps the text from before the edit so afterTextChanged can tell a real
                    // change.
                    mPreviousText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String current = s.toString();
                    // Non-empty text that is unchanged is ignored. A real edit, or clearing the
                    // field, resets the room label, drops the cached room list and clears houseId,
                    // so a room must be picked again for the new building details.
                    if (!TextUtils.isEmpty(current) && mPreviousText.equals(current)) {
                        return;
                    }
                    TextView tvRoomDetail = ((TextView) ((ViewGroup) otherHouseInfoView).getChildAt(1));
                    tvRoomDetail.setText("请选择房间号");
                    if (houseList != null) {
                        houseList = null;
                    }
                    houseId = "";
                }
            });
        }

        // findViewById returns null until the stub has been inflated; later calls reuse the
        // inflated layout and just make it visible.
        otherHouseInfoView = findViewById(R.id.cl_house_other_info);
        if (null == otherHouseInfoView) {
            otherHouseInfoView = vsOtherHouseInfo.inflate();
        } else {
            otherHouseInfoView.setVisibility(View.VISIBLE);
        }

        TextView tvRoom = otherHouseInfoView.findViewById(R.id.tv_room_detail);
        CheckedTextView checkRentNotChange = otherHouseInfoView.findViewById(R.id.ctv_rent_not_change);
        CheckedTextView checkRentChanged = otherHouseInfoView.findViewById(R.id.ctv_rent_changed);

        // The check boxes mirror isEqual, so a restored or earlier choice is shown, and an empty
        // value leaves both unchecked.
        if ("1".equals(isEqual)) {
            checkRentNotChange.setChecked(true);
        } else if ("0".equals(isEqual)) {
            checkRentChanged.setChecked(true);
        } else {
            checkRentNotChange.setChecked(false);
            checkRentChanged.setChecked(false);
        }

        checkRentNotChange.setOnClickListener((View v) -> {
                    onRentNotChangeClick(checkRentChanged, checkRentNotChange, v);
                }
        );


        checkRentChanged.setOnClickListener((View v) -> {
                    onRentChangedClick(checkRentChanged, checkRentNotChange, v);
                }
        );

        // A restored or chosen room name is shown; otherwise the field shows a prompt to choose a
        // room.
        if (Util.hasText(roomName)) {
            tvRoom.setText(roomName);
        } else {
            tvRoom.setText("请选择房间号");
        }

        // Tapping the room field validates the template inputs, then loads or reuses the room
        // list.
        tvRoom.setOnClickListener((View view) -> {
            onRoomNameClick(tvRoom, view);
        });
    }

    // The parameter shadows the field of the same name; callers pass otherHouseInfoView itself.
    public final void updateFeeInfoView(ViewGroup otherHouseInfoView) {
        // Child 7 is the slot for the fee panel; it is null until the panel is first added.
        View fixedFeeView = otherHouseInfoView.getChildAt(7);
        if ("0".equals(isEqual)) {
            if (fixedFeeView == null) {
                fixedFeeView = LayoutInflater.from(ChangeHouseActivity.this).inflate(R.layout.layout_change_house_fee_info, otherHouseInfoView, false);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // The panel is anchored below divider_three inside the constraint layout.
                params.topToBottom = R.id.divider_three;
                otherHouseInfoView.addView(fixedFeeView, 7, params);

                // Prefill happens only when the panel is newly built and monthRent has text, as
                // after a reload; a panel built after a new search starts empty because monthRent
                // was cleared.
                if (Util.hasText(monthRent)) {
                    ViewGroup llFixedFeeParent = (ViewGroup) fixedFeeView;
                    ((EditText) llFixedFeeParent.getChildAt(1)).setText(monthRent);
                    if (Util.hasItems(monthFixedCost)) {
                        ViewGroup llFeeInfoContainer = (ViewGroup) llFixedFeeParent.getChildAt(6);
                        for (FixedFeeEntity fixedFeeEntity : monthFixedCost) {
                            View fixedFeeInfoView = LayoutInflater.from(ChangeHouseActivity.this).inflate(R.layout.item_house_template, llFeeInfoContainer, false);
                            llFeeInfoContainer.addView(fixedFeeInfoView);
                            ViewGroup llFeeInfo = (ViewGroup) fixedFeeInfoView;
                            ((TextView) llFeeInfo.getChildAt(0)).setText(fixedFeeEntity.getFee_name());
                            ((EditText) llFeeInfo.getChildAt(1)).setInputType(InputType.TYPE_CLASS_NUMBER);
                            ((EditText) llFeeInfo.getChildAt(1)).setText(fixedFeeEntity.getAmount());
                            ImageView ivDeleteFee = fixedFeeInfoView.findViewById(R.id.iv_delete_fee);
                            ivDeleteFee.setVisibility(View.VISIBLE);
                            ivDeleteFee.setOnClickListener((View view) -> {
                                // Historical rows delete by entity, unlike rows added from the
                                // sheet, which delete by dictionary position.
                                removeFixedFee(llFeeInfoContainer, fixedFeeInfoView, fixedFeeEntity, view);
                            });
                        }
                    }
                }
            } else {
                // An existing panel is shown again with its inputs intact.
                fixedFeeView.setVisibility(View.VISIBLE);
            }

            // add fee
            ViewGroup llFixedFeeParent = (ViewGroup) fixedFeeView;
            ViewGroup llFeeInfoContainer = (ViewGroup) llFixedFeeParent.getChildAt(6);
            Button btnAddFee = (Button) llFixedFeeParent.getChildAt(4);
            // The listener is set again on each call, which replaces the earlier one; child 4 of
            // the panel is the add button.
            btnAddFee.setOnClickListener((View view) -> {
                onAddFeeClick(llFeeInfoContainer, view);
            });
        } else {
            // For "1", or no choice yet, an existing panel is hidden but kept, so its inputs come
            // back if "0" is chosen again.
            if (null != fixedFeeView) {
                fixedFeeView.setVisibility(View.GONE);
            }
        }
    }

    public final void requestRoomList(TextView tvRoomName) {
        // A cached room list skips the request entirely.
        if (Util.hasItems(houseList)) {
            showRoomChooser(houseList, tvRoomName);
            return;
        }
        // 在列表中，更新一下小区信息，然后保持
        for (int i = 0; i < llSubTemplate.getChildCount(); i++) {
            View view = llSubTemplate.getChildAt(i);
            if (view instanceof ViewGroup) {
                EditText editText = (EditText) ((ViewGroup) view).getChildAt(1);
                templateList.get(i).setAttr_val(editText.getText().toString());
            }
        }
        showDefaultProgress();
        apiService.getChangeHouseList(contractId, subdistrictId, JSON.toJSONString(templateList))
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<RoomListEntity>(this) {
                    @Override
                    public void onSuccess(RoomListEntity data) {
                        super.onSuccess(data);
                        // An empty list is still stored, but Util.hasItems rejects it, so the next
                        // tap asks the server again.
                        houseList = data.getHouse_list();
                        if (!Util.hasItems(houseList)) {
                            SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请输入正确的楼栋门牌号", Prompt.WARNING);
                            return;
                        }
                        showRoomChooser(data.getHouse_list(), tvRoomName);
                    }
                });
    }

    // Names are listed in the same order as roomInfoList, so the chosen position maps straight
    // back to its RoomInfo.
    public final void showRoomChooser(List<RoomListEntity.RoomInfo> roomInfoList, TextView tvRoomName) {
        List<String> roomNames = new ArrayList<>();
        for (RoomListEntity.RoomInfo roomInfo : roomInfoList) {
            roomNames.add(roomInfo.getRoom_name());
        }

        BltBottomChoiceDialog dialog = new BltBottomChoiceDialog();
        dialog.setChoices(roomNames);
        dialog.setItemClickListener((choiceDialog, position) -> {
            onRoomChosen(roomInfoList, tvRoomName, choiceDialog, position);
        });
        dialog.show(getSupportFragmentManager(), "ChooseRoomNameDialogFragment");
    }

    // Searches on each non-empty edit of the subdistrict name.
    public TextWatcher subdistrictWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            if (!TextUtils.isEmpty(input)) {
                // The tag holds the name last picked or restored. Picking "A" sets the tag and
                // text to "A", so no search runs; typing "Ab" differs from the tag and starts a
                // search.
                if (!input.equals(etSubdistrictName.getTag())) {
                    //只有在input和当前要搜的小区不一样的时候才重新搜
                    searchSubdistrict(input);
                }
            }
        }
    };

    /**
     * 点击小区
     */
    private void onSubdistrictChosen(BaseQuickAdapter adapter, View view, int position) {
        // The picked SubInfo supplies the id and the building templates that the rows are built
        // from.
        subInfo = (SearchSubdistrictEntity.SubInfo) adapter.getData().get(position);
        subdistrictId = ((SearchSubdistrictEntity.SubInfo) adapter.getData().get(position)).getSubdistrict_id();
        templateList = ((SearchSubdistrictEntity.SubInfo) adapter.getData().get(position)).getTemp_list();

        // The tag is set first so that setting the name does not start another search.
        etSubdistrictName.setTag(subInfo.getName());
        etSubdistrictName.setText(subInfo.getName());

        // The result list is hidden once a subdistrict is picked, and the house panel is built for
        // its templates.
        rvSubdistrict.setVisibility(View.GONE);
        showOtherHouseInfo();
    }

    // Stores the picked room's name, id and address, which submitChangeHouse later requires and
    // returns.
    private void onRoomChosen(List<RoomListEntity.RoomInfo> roomInfoList, TextView tvRoomName, BltBottomChoiceDialog choiceDialog, int position) {
        roomName = roomInfoList.get(position).getRoom_name();
        tvRoomName.setText(roomName);
        houseId = roomInfoList.get(position).getHouse_id();
        houseAddress = roomInfoList.get(position).getHouse_address();
        choiceDialog.dismiss();
    }

    @SensorsDataInstrumented
    private void onRoomNameClick(TextView tvRoomName, View view) {
        // The tracking call is made on both the failure path and the success path.
        if (!checkTemplateInputs(llSubTemplate)) {
            SnackbarUtil.showSnackbar(ChangeHouseActivity.this, "请输入正确的楼栋信息", Prompt.WARNING);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        requestRoomList(tvRoomName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 检查小区模板中，输入框是否都填写完成了
     */
    public final boolean checkTemplateInputs(ViewGroup llSubTemplate) {
        // Besides checking, this copies each filled value into templateList; rows before an empty
        // one are already updated when it returns false.
        for (int i = 0; i < llSubTemplate.getChildCount(); i++) {
            View view = llSubTemplate.getChildAt(i);
            if (view instanceof ViewGroup) {
                EditText editText = (EditText) ((ViewGroup) view).getChildAt(1);
                String input = editText.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    return false;
                }

                templateList.get(i).setAttr_val(editText.getText().toString());
            }
        }
        return true;
    }


    /**
     * 点击租金不变
     */
    @SensorsDataInstrumented
    private void onRentNotChangeClick(CheckedTextView checkRentChanged, CheckedTextView checkRentNotChange, View view) {
        // Setting "1" makes updateFeeInfoView hide any fee panel.
        checkRentChanged.setChecked(false);
        checkRentNotChange.setChecked(true);
        isEqual = "1";
        updateFeeInfoView((ViewGroup) otherHouseInfoView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击租金有变化
     */
    @SensorsDataInstrumented
    private void onRentChangedClick(CheckedTextView checkRentChanged, CheckedTextView checkRentNotChange, View view) {
        // Setting "0" makes updateFeeInfoView create the fee panel or show it again.
        checkRentChanged.setChecked(true);
        checkRentNotChange.setChecked(false);
        isEqual = "0";
        updateFeeInfoView((ViewGroup) otherHouseInfoView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 删除新增费用
     */
    @SensorsDataInstrumented
    private void removeNewFee(ViewGroup llFeeInfoContainer, View feeView, int position, View view) {
        // The row and its dictionary entry are removed together, keeping the row order and
        // monthFixedCost in step.
        llFeeInfoContainer.removeView(feeView);
        monthFixedCost.remove(feeDictionary.get(position));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 点击添加新费用
     */
    @SensorsDataInstrumented
    private void onAddFeeClick(ViewGroup llFeeInfoContainer, View view) {
        showFeeSheet(llFeeInfoContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 删除历史费用
     */
    @SensorsDataInstrumented
    private void removeFixedFee(ViewGroup llFeeInfoContainer, View feeView, FixedFeeEntity fee, View view) {
        // Removes a row that was prefilled from cached fees, together with the cached entry it was
        // built from.
        llFeeInfoContainer.removeView(feeView);
        monthFixedCost.remove(fee);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // A fee counts as added when an entry has the same fee name and cost type as the dictionary
    // entry at feeIndex; an empty list means nothing is added yet.
    public final boolean isFeeAdded(int feeIndex) {
        if (Util.hasItems(monthFixedCost)) {
            for (FixedFeeEntity fee : monthFixedCost) {
                if (fee.getFee_name().equals(feeDictionary.get(feeIndex).getFee_name())
                        && fee.getCost_type().equals(feeDictionary.get(feeIndex).getCost_type())) {
                    return true;
                }
            }
        }

        return false;
    }
}
