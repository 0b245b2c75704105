/*
 * Lets a tenant review a request to change a lease and, while the request is still open, choose
 * one item to change, fill it in and submit it. The flow starts in loadContractChangeDetail, which
 * fetches a ContractChangeEntity from LifeApiService using the injected contract, apply and
 * entrance values. bindProgressAndDetails then draws the progress steps, the bottom buttons and
 * the change items, and renderChangeSectionByType inflates one section layout per change type.
 * Choices from dialogs, pickers and child activities all go into the shared requestParams map.
 * Bottom-button clicks pass through submitByChangeType to the type-specific validators,
 * submitChangeRequest, cancelContractChange or the e-contract signing path, and onActivityResult
 * feeds child-activity results back into the views and requestParams.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.CloneUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.itemdivider.ADividerItem;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeResultEntity;
import com.bradevik.elvalio.lifemodule.bean.FixedFeeEntity;
import com.bradevik.elvalio.lifemodule.bean.Roommate;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.ContractChangeFeeListAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.ContractChangeItemAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.ContractChangeListItemAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.EditAndShowResidentsAdapter;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnChoosePayDateWayListener;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.HouseCheckFacilityFaultImgAdapter;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 主动申请变更租约Activity
 */
@WakeAppFromOuter(source = "/BLTContractModule/contractChangeDetailPage", target = "/life/initiative_contract_change")
@Route(path = "/life/initiative_contract_change")
public class InitiativeChangeContractActivity extends BaseActivity implements OnChoosePayDateWayListener {

    /**
     * Filled from the launching request's "contract_id" extra by InjectProcessor in onCreate. It
     * is sent with every detail, confirm, cancel and apply request, and passed on to the
     * house-change and e-contract screens.
     */
    @Inject(name = "contract_id")
    public String contractId;
    /**
     * Filled from the "apply_id" extra by InjectProcessor. The detail request is the only place
     * that reads it.
     */
    @Inject(name = "apply_id")
    public String applyId;
    /**
     * Set to "0" before InjectProcessor runs, which may overwrite it from the "entrance" extra. It
     * is sent as "entrance" with the detail request, the confirm and cancel calls, and every
     * applyContractChange submission.
     */
    @Inject(name = "entrance")
    public String entranceType = "0";
    /**
     * Holds the dynamically created bottom buttons. renderBottomButtons clears it, and so does
     * onActivityResult after e-contract signing, so buttons from an earlier load never pile up.
     */
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout llBottomButtons;
    /**
     * Mirrors the emergency-contact name field. It is seeded in renderEmergencySection and updated
     * by that field's TextWatcher, and submitEmergencyChange reads it instead of querying the
     * view.
     */
    public String emergencyName;
    public String emergencyMobile;
    public String emergencyRelation;

    /**
     * Relationship labels for the choice dialog. The selected index plus one becomes the relation
     * code sent to the server, so "家人" at index 0 is sent as "1". Reordering this array changes
     * the codes that are submitted.
     */
    public static final String[] RELATION_OPTIONS = {"家人", "亲戚", "朋友", "其他"};
    /**
     * Status value in which the request is still editable. In this status every render method
     * replaces the container's content, shows input controls instead of read-only values, and the
     * submit helpers validate the user's choices before sending.
     */
    private static final String CONTRACT_CHANGE_STATUS_PROCESSING = "0";
    /**
     * Status in which the "confirm_change" and "go_sign" buttons skip validation and go straight
     * to signContractChange.
     */
    private static final String CONTRACT_CHANGE_STATUS_CONFIRMED = "2";
    /**
     * Request code for CalendarSelectorActivity. openStartDatePicker passes the literal 97, which
     * equals this value, so onActivityResult can match it.
     */
    private static final int REQUEST_CODE_CHOOSE_START_DATE = 97;
    private static final int REQUEST_CODE_E_CONTRACT = 128;
    private static final int REQUEST_CODE_CHANGE_HOUSE = 261;
    /**
     * The detail returned by the last successful load, or the one restored from saved state.
     * Nearly every method reads it. renderChangeSectionByType writes the selected type back into
     * it, and the residents section edits its residents list in place.
     */
    public ContractChangeEntity contractChangeEntity;
    /**
     * Set only when the pay-date section is rendered in processing status. onChoosePayDateWay
     * writes the chosen value into it, so that callback depends on the section having been drawn
     * first.
     */
    public TextView payDateView;

    /**
     * Set only when the start-date section is rendered in processing status. onActivityResult
     * writes the date picked in the calendar into it.
     */
    public TextView startDateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps a focused edit field, such as the emergency inputs or the agreements box,
        // on screen above the keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_initiative_change_contract);
        // Injection has to run before initData, because loadContractChangeDetail reads contractId,
        // applyId and entranceType. Running it later would send the request with empty or default
        // values.
        InjectProcessor.injectActivity(this);
        initView();
        initData();
    }

    /**
     * Loading is the only data step. All rendering happens from the network callback once the
     * detail arrives.
     */
    public final void initData() {
        loadContractChangeDetail();
    }

    /**
     * Adds the customer-service menu item only when CityUtil.isKeyCity() is true, then registers
     * the content view that the base class toggles between loading, content and error states.
     */
    public final void initView() {
        if (CityUtil.isKeyCity()) {
            //添加联系客服按钮
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolbar.setMenuClickListener(this::onConsultingCenterClick);
        }
        this.initLoadingViewById(R.id.contract_change_content);
    }

    /**
     * Handles results from the calendar, the house-change screen and e-contract signing. Each
     * accepted selection clears requestParams before adding its own keys, so only the most recent
     * choice is left to submit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After any return from e-contract signing, whatever the result code, the detail is
        // reloaded and the old buttons are removed. If the result is RESULT_OK, the switch below
        // then finishes the activity.
        if (REQUEST_CODE_E_CONTRACT == requestCode) {
            onRetry();
            llBottomButtons.removeAllViews();
        }
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Takes the picked date from the "order_day" extra, shows it in the start-date
                // field in the normal text colour, and stores it as "start_date", which
                // submitStartDateChange later validates.
                case REQUEST_CODE_CHOOSE_START_DATE: {
                    String order_day = data.getStringExtra("order_day");
                    startDateView.setText(order_day);
                    startDateView.setTextColor(this.getResources().getColor(R.color.color_1C1C1C));
                    requestParams.clear();
                    requestParams.put("start_date", order_day);
                    break;
                }
                case REQUEST_CODE_E_CONTRACT:
                    finish();
                    break;
                // The house-change screen returns the new address, the house id, the is_equal flag
                // and the is_change_house flag. All four go into requestParams. The stored
                // house_id is what later makes onChangeHouseClick reopen the screen directly
                // instead of asking for a reason.
                case REQUEST_CODE_CHANGE_HOUSE:
                    String house_address = data.getStringExtra("house_address");
                    String house_id = data.getStringExtra("house_id");
                    String is_equal = data.getStringExtra("is_equal");
                    String is_change_house = data.getStringExtra("is_change_house");
                    newHouseAddressView.setText(house_address);
                    requestParams.clear();
                    requestParams.put("house_address", house_address);
                    requestParams.put("house_id", house_id);
                    requestParams.put("is_equal", is_equal);
                    // 0是修改房间，1是换房
                    requestParams.put("is_change_house", is_change_house);
                    // When is_equal is "0", the returned fees replace the new-fee list.
                    // month_fixed_cost is parsed as a JSON array of FixedFeeEntity, and a "租金" row
                    // carrying month_rent is put first. For example, rent "2000" plus two parsed
                    // fees gives three rows, with rent at the top.
                    if ("0".equals(is_equal)) {
                        String month_rent = data.getStringExtra("month_rent");
                        String month_fixed_cost = data.getStringExtra("month_fixed_cost");
                        // feeAdapter exists only if renderHouseChangeSection reached its adapter
                        // setup, which needs change_house_info. Without it, only the request
                        // parameters are updated.
                        if (feeAdapter != null) {
                            List<FixedFeeEntity> feeEntityList = JSON.parseArray(month_fixed_cost, FixedFeeEntity.class);
                            feeEntityList.add(0, new FixedFeeEntity("租金", month_rent));
                            feeAdapter.setShowUnit(true);
                            feeAdapter.setNewData(feeEntityList);
                        }
                        // is_equal为0时需要把月租金和月固定费用传给后台
                        requestParams.put("month_rent", month_rent);
                        requestParams.put("month_fixed_cost", month_fixed_cost);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Renders the emergency-contact change as old values next to editable new values. When the
     * entity has no emergency_info, only the section frame and tips are shown.
     */
    public final void renderEmergencySection(@NonNull ViewGroup container) {
        // 首次渲染的时候清空内容
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_emergency, container, false);
        container.addView(view);
        // Outside processing status the item title and the server tips for the current type are
        // shown. The tips view is hidden when getChangeTips returns an empty string.
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
        }
        if (null == contractChangeEntity.getEmergency_info()) return;
        // 旧数据处理
        TextView oldNameView = view.findViewById(R.id.tv_old_emergency_name);
        TextView oldMobileView = view.findViewById(R.id.tv_old_emergency_mobile);
        TextView oldRelationView = view.findViewById(R.id.tv_emergency_relation);
        // 新数据处理
        EditText newNameView = view.findViewById(R.id.tv_new_emergency_name);
        EditText newMobileView = view.findViewById(R.id.tv_new_emergency_mobile);
        TextView newRelationView = view.findViewById(R.id.tv_new_emergency_relation);
        // Null or empty old values are shown as empty text, so the read below of each old view's
        // text always returns a string.
        oldNameView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getOld_emergency_name()) ? contractChangeEntity.getEmergency_info().getOld_emergency_name() : "");
        oldMobileView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getOld_emergency_mobile()) ? contractChangeEntity.getEmergency_info().getOld_emergency_mobile() : "");
        oldRelationView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getOld_emergency_contact_relation_str()) ? contractChangeEntity.getEmergency_info().getOld_emergency_contact_relation_str() : "");
        // A new name or mobile that is missing falls back to the old one. The editable fields
        // therefore start as a copy of the current contact when the server has no pending values.
        newNameView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getEmergency_name()) ? contractChangeEntity.getEmergency_info().getEmergency_name() : oldNameView.getText().toString());
        newMobileView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getEmergency_mobile()) ? contractChangeEntity.getEmergency_info().getEmergency_mobile() : oldMobileView.getText().toString());
        // A relation code of "0" counts as not chosen. In that case the relation label stays empty
        // and emergencyRelation keeps its previous value, so submitEmergencyChange will ask the
        // user to pick one.
        newRelationView.setText(Util.isNotEmpty(contractChangeEntity.getEmergency_info().getEmergency_contact_relation_str()) && !"0".equals(contractChangeEntity.getEmergency_info().getEmergency_contact_relation()) ? contractChangeEntity.getEmergency_info().getEmergency_contact_relation_str() : "");
        if (Util.isNotEmpty(contractChangeEntity.getEmergency_info().getEmergency_contact_relation()) && !"0".equals(contractChangeEntity.getEmergency_info().getEmergency_contact_relation())) {
            emergencyRelation = contractChangeEntity.getEmergency_info().getEmergency_contact_relation();
        }
        // The new-value inputs can be edited or clicked only in processing status. In other
        // statuses they just display what was submitted.
        newNameView.setEnabled(CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()));
        newMobileView.setEnabled(CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()));
        newRelationView.setClickable(CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()));
        // Seeds the mirrored fields from the text that was just set. Without this, an unedited
        // pre-filled contact would be seen as empty by submitEmergencyChange.
        emergencyName = newNameView.getText().toString();
        emergencyMobile = newMobileView.getText().toString();
        // The listener is attached in every status, and setClickable(false) above is what decides
        // whether clicks reach it.
        newRelationView.setOnClickListener(v -> onRelationFieldClick(newRelationView, v));
        // Only afterTextChanged does anything. It copies each edit into emergencyName so the field
        // always matches the input.
        newNameView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                emergencyName = s.toString();
            }
        });
        // Keeps emergencyMobile in step with the mobile input in the same way.
        newMobileView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emergencyMobile = s.toString();
            }
        });
    }


    /**
     * Shows the four RELATION_OPTIONS as a list. Choosing one goes to applyRelationSelection,
     * which updates both the label and the relation code.
     */
    public final void showRelationDialog(@NonNull TextView relationView) {
        new AlertDialog.Builder(this)
                .setTitle("与紧急联系人关系")
                .setItems(RELATION_OPTIONS, (dialog, which) -> applyRelationSelection(relationView, dialog, which))
                .show();
    }

    /**
     * Renders the supplementary-agreements change with the same clear-then-inflate pattern as the
     * other sections. The new text box starts with any text already submitted and can be edited
     * only in processing status.
     */
    public final void renderOtherAgreementsSection(@NonNull ViewGroup container) {
        // 首次渲染的时候清空内容
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_other_agreements, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
        }
        if (null == contractChangeEntity.getOther_agreements_info()) return;
        // 旧数据处理
        TextView oldOtherAgreementsView = view.findViewById(R.id.tv_old_other_agreements);
        // 新数据处理
        EditText newOtherAgreementsView = view.findViewById(R.id.et_new_other_agreements);
        oldOtherAgreementsView.setText(Util.isNotEmpty(contractChangeEntity.getOther_agreements_info().getOld_other_agreements()) ? contractChangeEntity.getOther_agreements_info().getOld_other_agreements() : "");
        // The field starts from the server value, but otherAgreements is filled only by the
        // TextWatcher below. Text that was pre-filled and never edited does not reach
        // otherAgreements.
        newOtherAgreementsView.setText(Util.isNotEmpty(contractChangeEntity.getOther_agreements_info().getOther_agreements()) ? contractChangeEntity.getOther_agreements_info().getOther_agreements() : "");
        newOtherAgreementsView.setEnabled(CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()));
        // Copies every edit into otherAgreements, which submitOtherAgreements checks and sends as
        // "agreement".
        newOtherAgreementsView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                otherAgreements = s.toString();
            }
        });
    }


    /**
     * 新房源费用列表的adapter
     */
    public ContractChangeFeeListAdapter feeAdapter;
    /**
     * Set by renderHouseChangeSection when house info exists, and updated by onActivityResult with
     * the address returned from the house-change screen.
     */
    public TextView newHouseAddressView;

    /**
     * The base class's retry action also reloads the detail, and so does onActivityResult after
     * e-contract signing.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        this.loadContractChangeDetail();
    }

    /**
     * Text typed into the agreements box, read by submitOtherAgreements. It stays null until the
     * user edits the box.
     */
    public String otherAgreements;


    /**
     * 获取合同变更详情
     */
    public final void loadContractChangeDetail() {
        // ParamsPassTool.addParam builds the query from the three injected values.
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.addParam(params, "contract_id", contractId);
        ParamsPassTool.addParam(params, "apply_id", applyId);
        ParamsPassTool.addParam(params, "entrance", entranceType);
        // lifecycleTransformer ties the request to this activity's lifecycle. The observer then
        // chooses between the content view and the error view.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).getChangeDetail(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<ContractChangeEntity>(this) {
                    @Override
                    public void onSuccess(ContractChangeEntity entity) {
                        // The content view is shown even when the entity is null. In that case
                        // nothing is rendered and any previous entity is kept.
                        InitiativeChangeContractActivity.this.showContentView();
                        // Rendering runs only after the entity is stored, because every render
                        // method reads contractChangeEntity directly.
                        if (null != entity) {
                            contractChangeEntity = entity;
                            // 渲染合同变更详情UI
                            bindProgressAndDetails();
                        }
                    }

                    /*失败加载重试视图*/
                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the retry view and an error toast. Retrying goes back
                        // through onRetry to this method.
                        InitiativeChangeContractActivity.this.showErrorView();
                        ToastUtil.showError("用户不存在租约");
                    }

                    @Override
                    public void showToast(String regCode) {
                        // A server-side error message also switches to the error view, so the page
                        // never shows half-rendered content.
                        super.showToast(regCode);
                        InitiativeChangeContractActivity.this.showErrorView();
                    }
                });
    }

    @BindView(R.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R.id.btv_step_three)
    BltTextView btvStepThree;
    @BindView(R.id.iv_step_two)
    ImageView ivStepTwo;
    @BindView(R.id.iv_step_one)
    ImageView ivStepOne;
    @BindView(R.id.btv_step_two)
    BltTextView btvStepTwo;
    @BindView(R.id.tv_subdistrict_name)
    TextView tvSubdistrictName;
    @BindView(R.id.tv_subdistrict_address)
    TextView tvSubdistrictAddress;
    @BindView(R.id.ll_contract_change_content)
    LinearLayout llContractChangeContent;

    /**
     * 渲染进度信息、每条申请变更项信息
     */
    public final void bindProgressAndDetails() {
        // The progress value decides how many of the three step indicators are highlighted. Values
        // other than "1" and "2" leave the layout's default look.
        String changeProgress = contractChangeEntity.getContract_change_progress();

        // Progress "1" highlights the first arrow and the second step. Its label is "租客签署" when
        // the change source is "5" and "房东签署" for any other source.
        if ("1".equals(changeProgress)) {
            ivStepOne.setImageResource(R.mipmap.icon_next_orange);
            Drawable ivStepTwoDrawable = getResources().getDrawable(R.mipmap.icon_landlord_sign_highlight);
            btvStepTwo.setCompoundDrawablesWithIntrinsicBounds(null, ivStepTwoDrawable, null, null);
            btvStepTwo.setText(!"5".equals(contractChangeEntity.getContract_change_source()) ? "房东签署" : "租客签署");
        } else if ("2".equals(changeProgress)) {
            // Progress "2" highlights both arrows and all three steps. The step-two label depends
            // on the source: "5" gives "租客签署", "7" gives "双方签署", and anything else gives "房东签署".
            ivStepOne.setImageResource(R.mipmap.icon_next_orange);
            Drawable ivStepTwoDrawable = getResources().getDrawable(R.mipmap.icon_landlord_sign_highlight);
            btvStepTwo.setCompoundDrawablesWithIntrinsicBounds(null, ivStepTwoDrawable, null, null);
            if ("5".equals(contractChangeEntity.getContract_change_source()))
                btvStepTwo.setText("租客签署");
            else if ("7".equals(contractChangeEntity.getContract_change_source())) {
                btvStepTwo.setText("双方签署");
            } else
                btvStepTwo.setText("房东签署");
            ivStepTwo.setImageResource(R.mipmap.icon_next_orange);
            Drawable btvStepThreeDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_change_result_highlight);
            btvStepThree.setCompoundDrawablesWithIntrinsicBounds(null, btvStepThreeDrawable, null, null);
        }
        // Missing community name or address is shown as empty text rather than left with the
        // layout's placeholder.
        tvSubdistrictName.setText(Util.isNotEmpty(contractChangeEntity.getSubdistrict_name()) ? contractChangeEntity.getSubdistrict_name() : "");
        tvSubdistrictAddress.setText(Util.isNotEmpty(contractChangeEntity.getHouse_info_concat()) ? contractChangeEntity.getHouse_info_concat() : "");
        // Buttons are drawn before the change items. Both read the same entity, so their order
        // only affects when each part of the page appears.
        this.renderBottomButtons(contractChangeEntity.getBottom_btns());
        this.renderChangeItems();
    }

    /**
     * Rebuilds the button row from the server's list. A null or empty list leaves the row empty.
     * Each button gets width 0 and weight 1, so three buttons share the row equally, with 5dp
     * margins on each side.
     */
    public final void renderBottomButtons(List<ContractChangeEntity.BottomBtn> bottomBtns) {
        llBottomButtons.removeAllViews();
        if (null == bottomBtns || bottomBtns.isEmpty()) return;
        for (ContractChangeEntity.BottomBtn bottomBtn : bottomBtns) {
            AppCompatButton button = new AppCompatButton(this);
            button.setBackgroundResource(R.drawable.bg_common_button);
            button.setText(bottomBtn.getTitle());
            button.setTextColor(Color.WHITE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(Util.dp2px(this, 5f));
            lp.setMarginEnd(Util.dp2px(this, 5f));
            lp.weight = 1;
            button.setLayoutParams(lp);
            // Each lambda captures its own BottomBtn, so a click is routed by that button's
            // btnType rather than by its position.
            button.setOnClickListener(v -> this.handleBottomButtonClick(bottomBtn, v));
            llBottomButtons.addView(button);
        }
    }

    //处理底部的组件
    @SensorsDataInstrumented
    private void handleBottomButtonClick(@NonNull ContractChangeEntity.BottomBtn bottomBtn, View view) {
        // A null btnType is replaced with "" before the switch, because switching on a null String
        // throws NullPointerException. An empty type falls through to the upgrade tip.
        String btnType = bottomBtn.getBtnType();
        if (TextUtils.isEmpty(btnType)) {
            btnType = "";
        }
        switch (btnType) {
            // Cancelling needs a second confirmation. Only the dialog's positive button calls
            // cancelContractChange. Gravity value 17 is Gravity.CENTER.
            case "cancel_change":
                new PromptDialog(this).build()
                        .setTitleText("温馨提示")
                        .setMessageText("是否确认取消变更")
                        .setMessageGravity(17)
                        .setSureText("确认取消")
                        .setOnPositiveClickListener(this::cancelContractChange)
                        .setCancelText("我再想想")
                        .show();
                break;
            // With no entity loaded, the user is warned instead of sending a request. A change
            // already in the confirmed status goes straight to signing. Otherwise the user must
            // accept the confirmation dialog before submitByChangeType runs.
            case "confirm_change":
                // Every early return records the click first, because the tracking call at the end
                // of the method is skipped on these paths.
                if (null == contractChangeEntity) {
                    SnackbarUtil.show(this, "数据丢失，请尝试重新进入本页面获取", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (CONTRACT_CHANGE_STATUS_CONFIRMED.equals(contractChangeEntity.getContract_change_status())) {
                    signContractChange();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                new PromptDialog(this).build()
                        .setTitleText("温馨提示")
                        .setMessageText("确认后即代表您已知晓并同意变更内容")
                        .setMessageGravity(17)
                        .setSureText("确认变更")
                        .setOnPositiveClickListener(this::submitByChangeType)
                        .setCancelText("我再想想")
                        .show();
                break;
            // "go_sign" uses the same null and confirmed checks. After that, only change source
            // "2" shows the three-day landlord-confirmation notice before submitting. Every other
            // source submits at once.
            case "go_sign":
                if (null == contractChangeEntity) {
                    SnackbarUtil.show(this, "数据丢失，请尝试重新进入本页面获取", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (CONTRACT_CHANGE_STATUS_CONFIRMED.equals(contractChangeEntity.getContract_change_status())) {
                    signContractChange();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if ("2".equals(contractChangeEntity.getContract_change_source())) {
                    new PromptDialog(this).build().setTitleText("温馨提示")
                            .setMessageText("变更申请需房东在3天内确认,房东确认后新租约即时生效")
                            .setMessageGravity(Gravity.CENTER)
                            .setSureText("确认变更").setOnPositiveClickListener(this::submitByChangeType).setCancelText("我再想想")
                            .show();
                } else {
                    submitByChangeType();
                }
                break;
            // Button types this screen does not know only show the upgrade tip, so new server-side
            // actions cannot trigger unintended requests.
            default:
                ToastUtil.showTip("请升级App后再试");
                break;
        }
        // Analytics click tracking for every path that reaches the end of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 当申请变更有多项时，渲染每一项并呈现选择
     * <p>
     * 处理单个变更选项点击状态
     */
    public final void renderChangeItems() {
        // Rebuilds the item area from scratch on each load. In processing status the detail
        // container stays empty until the user taps an item.
        llContractChangeContent.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_item, llContractChangeContent, false);
        llContractChangeContent.addView(view);
        LinearLayout changeInfoContainer = view.findViewById(R.id.ll_contract_change_detail);
        View dividerView = view.findViewById(R.id.divider);
        // In processing status the user chooses among change items shown in a three-column grid.
        // In any other status the submitted item is shown read-only along with a status banner.
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            LinearLayout changeItemLayout = view.findViewById(R.id.ll_add_contract_change_item);
            changeItemLayout.setVisibility(View.VISIBLE);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            RecyclerView recyclerView = view.findViewById(R.id.rv_change_item);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            List<ContractChangeEntity.ContractChangeItem> list = new ArrayList<>();
            // Only items whose is_valid is "1" can be chosen. For example, with four items of
            // which one is "0", the grid shows three.
            for (ContractChangeEntity.ContractChangeItem item : contractChangeEntity.getChange_items()) {
                if ("1".equals(item.getIs_valid())) {
                    list.add(item);
                }
            }


            ContractChangeItemAdapter contractChangeItemAdapter = new ContractChangeItemAdapter(list);
            contractChangeItemAdapter.bindToRecyclerView(recyclerView);
            // A tap marks exactly one item as selected. For example, tapping position 1 of three
            // items gives false, true, false. The tap also shows or hides that item's tips and
            // divider and renders the section for its type.
            contractChangeItemAdapter.setOnItemClickListener((adapter, view1, position) -> {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIs_select(i == position);
                }
                contractChangeItemAdapter.setNewData(list);
                if (Util.isNotEmpty(list.get(position).getTips())) {
                    tipsView.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                    tipsView.setText(list.get(position).getTips());
                } else {
                    tipsView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                }
                // This call also stores the tapped item's type in contractChangeEntity.
                // submitByChangeType and getChangeTips read that stored type.
                renderChangeSectionByType(changeInfoContainer, list.get(position).getType());
            });
        } else {
            ConstraintLayout statusBackground = view.findViewById(R.id.cl_contract_change_status);
            statusBackground.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
            ImageView imageView = view.findViewById(R.id.iv_contract_change_status);
            TextView tvStatus = view.findViewById(R.id.tv_contract_change_status);
            TextView tvResult = view.findViewById(R.id.tv_contract_change_result);
            tvStatus.setText(contractChangeEntity.getContract_change_status_desc());
            tvResult.setText(contractChangeEntity.getResult_remarks());
            // Status "1" and "2" use the waiting-to-sign image, "3" the success image and "4" the
            // failure image. Any other status keeps the layout default.
            switch (contractChangeEntity.getContract_change_status()) {
                case "1":
                case "2":
                    imageView.setImageResource(R.mipmap.img_wait_to_sign_bg);
                    break;
                case "3":
                    imageView.setImageResource(R.mipmap.img_contract_change_success_bg);
                    break;
                case "4":
                    imageView.setImageResource(R.mipmap.img_contract_change_fail_bg);
                    break;
                default:
                    break;
            }
            // Read-only statuses render the section for the type the server recorded for this
            // change.
            renderChangeSectionByType(changeInfoContainer, contractChangeEntity.getContract_change_type());
        }
    }

    /**
     * Stores the type on the entity first, then dispatches to the render method for that type. A
     * type missing from the switch records the type but renders nothing, so the container keeps
     * whatever it already shows.
     */
    public final void renderChangeSectionByType(@NonNull ViewGroup container, @NonNull String contractChangeType) {
        contractChangeEntity.setContract_change_type(contractChangeType);
        switch (contractChangeType) {
            case "3":
                renderHouseChangeSection(container);
                break;
            case "5":
                renderPayWaySection(container);
                break;
            case "6":
                renderStartDateSection(container);
                break;
            case "7":
                renderPayDateSection(container);
                break;
            case "10":
                renderBillPayWaySection(container);
                break;
            case "4":
                renderFixedFeeSection(container);
                break;
            case "8":
                renderBillPayDateSection(container);
                break;
            case "11":
                renderOtherAgreementsSection(container);
                break;
            case "15":
                renderEmergencySection(container);
                break;
            case "16":
                renderResidentsSection(container);
                break;
            case "17":
                renderLatestSignDateSection(container);
                break;
            case "14":
                renderContractPhotosSection(container);
                break;
            default:
                break;
        }
    }

    /**
     * Renders the room change as the old address and fee list next to the new ones. The new
     * address can be tapped to change house only in processing status.
     */
    public final void renderHouseChangeSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_house_change, container, false);
        container.addView(view);
        // Outside processing status the title states which kind of room change was made: "1" means
        // changing to another room and "0" means editing the room details. Any other value keeps
        // the layout's title.
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            if (null != contractChangeEntity.getChange_house_info()) {
                if ("1".equals(contractChangeEntity.getChange_house_info().getIs_change_house())) {
                    changeTitle.setText("变更项目：房间(更换其他房间)");
                } else if ("0".equals(contractChangeEntity.getChange_house_info().getIs_change_house())) {
                    changeTitle.setText("变更项目：房间(修改房间信息)");
                }
            }
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
        }
        // With no house info, the method returns before newHouseAddressView and feeAdapter are
        // assigned. onActivityResult handles the house-change result with those fields still
        // unset.
        if (null == contractChangeEntity.getChange_house_info()) return;
        // 旧数据处理
        TextView oldHouseAddressView = view.findViewById(R.id.tv_old_house_address);
        RecyclerView oldFeeListView = view.findViewById(R.id.rv_old_fee_list);
        // Stored in a field so that onActivityResult can show the address returned by the
        // house-change screen.
        newHouseAddressView = view.findViewById(R.id.tv_new_house_address);
        RecyclerView newFeeListView = view.findViewById(R.id.rv_new_fee_list);
        oldHouseAddressView.setText(Util.isNotEmpty(contractChangeEntity.getChange_house_info().getOld_house_address()) ? contractChangeEntity.getChange_house_info().getOld_house_address() : "");
        List<FixedFeeEntity> oldFeeEntityList = new ArrayList<>();
        // Null or empty fee lists fall back to empty lists, so the adapters always get a non-null
        // list.
        if (Util.isListNotEmpty(contractChangeEntity.getChange_house_info().getOld_fee_list())) {
            oldFeeEntityList = contractChangeEntity.getChange_house_info().getOld_fee_list();
        }
        ContractChangeFeeListAdapter oldFeeAdapter = new ContractChangeFeeListAdapter(oldFeeEntityList);
        oldFeeAdapter.bindToRecyclerView(oldFeeListView);
        newHouseAddressView.setText(Util.isNotEmpty(contractChangeEntity.getChange_house_info().getHouse_address()) ? contractChangeEntity.getChange_house_info().getHouse_address() : "");
        List<FixedFeeEntity> feeEntityList = new ArrayList<>();
        if (Util.isListNotEmpty(contractChangeEntity.getChange_house_info().getFee_list())) {
            feeEntityList = contractChangeEntity.getChange_house_info().getFee_list();
        }
        // Kept as a field so that a house-change result with is_equal "0" can replace its rows in
        // place.
        feeAdapter = new ContractChangeFeeListAdapter(feeEntityList);
        feeAdapter.bindToRecyclerView(newFeeListView);
        // Editable state adds a right arrow and a click handler. Read-only state removes the arrow
        // and disables clicks so the submitted house stays fixed.
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            // 待处理状态可以更换房源信息
            newHouseAddressView.setClickable(true);
            newHouseAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_gray, 0);
            newHouseAddressView.setOnClickListener(this::onChangeHouseClick);
        } else {
            // 其他状态房源信息及申请项内容固定
            newHouseAddressView.setClickable(false);
            newHouseAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @SensorsDataInstrumented
    private void onChangeHouseClick(View view) {
        //更换房间前的数据调整
        if (requestParams.containsKey("house_id")) {
            // A stored house_id means a house was already chosen in this session. The screen is
            // reopened with the earlier is_change_house choice and the reload flag, and the reason
            // dialog is skipped.
            Intent intent = new Intent(this, ChangeHouseActivity.class);
            intent.putExtra("fee_list_dic", JSON.toJSONString(contractChangeEntity.getChange_house_info().getFee_list_dic()));
            intent.putExtra("contract_id", contractId);
            intent.putExtra("is_change_house", (String) requestParams.get("is_change_house"));
            //是一个重新加载的标识
            intent.putExtra("reload", true);
            startActivityForResult(intent, REQUEST_CODE_CHANGE_HOUSE);
        }
// 选择修改信息或者更换房间，更换房间传1，修改房间传0
        else {
            // First choice: the dialog asks whether to change rooms or edit the current room. Its
            // answer is passed on to startChangeHouse.
            ChooseChangeHouseReasonDialogFragment dialogFragment = new ChooseChangeHouseReasonDialogFragment();
            dialogFragment.setOnActionClickListener(is_change_house -> this.startChangeHouse(is_change_house));
            dialogFragment.show(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the house-change screen with the fee dictionary serialised by fastjson and the chosen
     * change kind. The result comes back through onActivityResult under REQUEST_CODE_CHANGE_HOUSE.
     */
    private void startChangeHouse(String is_change_house) {
        Intent intent = new Intent(this, ChangeHouseActivity.class);
        intent.putExtra("fee_list_dic", JSON.toJSONString(contractChangeEntity.getChange_house_info().getFee_list_dic()));
        intent.putExtra("contract_id", contractId);
        // 0是修改房间，1是换房
        intent.putExtra("is_change_house", is_change_house);
        startActivityForResult(intent, REQUEST_CODE_CHANGE_HOUSE);
    }

    /**
     * Renders old and new lease photos as two image grids. The titles and old/new labels are
     * changed only in read-only statuses.
     */
    public final void renderContractPhotosSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_two_list_style, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setText("变更项目：租约照片");
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            TextView oldTag = view.findViewById(R.id.tv_old_item_name);
            TextView newTag = view.findViewById(R.id.tv_new_item_name);
            oldTag.setText("原租约照片");
            newTag.setText("新租约照片");
        }


        // With no photo info, only the frame and labels are shown.
        if (null == contractChangeEntity.getContract_photo_info()) return;
        // 旧数据处理
        RecyclerView oldRecyclerView = view.findViewById(R.id.rv_old_item_content);
        // Both grids get 10dp top and 15dp bottom padding and four columns.
        oldRecyclerView.setPadding(0, ScreenUtil.dp2px(10.0f), 0, ScreenUtil.dp2px(15.0f));
        oldRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 新数据处理
        RecyclerView newRecyclerView = view.findViewById(R.id.rv_new_item_content);
        newRecyclerView.setPadding(0, ScreenUtil.dp2px(10.0f), 0, ScreenUtil.dp2px(15.0f));
        newRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Each grid gets its own adapter instance, created empty and then filled with setNewData.
        // One holds the old photo URLs and the other the new ones.
        BaseQuickAdapter<String, BaseViewHolder> contractPhotosAdapter = new HouseCheckFacilityFaultImgAdapter(null, 0);
        contractPhotosAdapter.bindToRecyclerView(oldRecyclerView);
        contractPhotosAdapter.setNewData(contractChangeEntity.getContract_photo_info().getOld_contract_photos());
        BaseQuickAdapter<String, BaseViewHolder> contractPhotosAdapter1 = new HouseCheckFacilityFaultImgAdapter(null, 0);
        contractPhotosAdapter1.bindToRecyclerView(newRecyclerView);
        contractPhotosAdapter1.setNewData(contractChangeEntity.getContract_photo_info().getContract_photos());
    }

    /**
     * Dials the landlord if the phone permission is already granted. Otherwise it asks for the
     * permission with request code 6, which onRequestPermissionsResult matches.
     */
    @OnClick(R.id.btv_contact_landlord)
    public void onClick(View view) {
        if (view.getId() == R.id.btv_contact_landlord) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 6);
            }
        }
    }

    /**
     * Lint's permission check is suppressed because callers reach this method only after
     * CALL_PHONE is granted. It places the call straight to the landlord mobile from the entity,
     * or warns when there is no number.
     */
    @SuppressLint("MissingPermission")
    private void call() {
        if (contractChangeEntity != null && Util.isNotEmpty(contractChangeEntity.getLan_mobile())) {
            Uri uri = Uri.parse(String.format("tel:%s", contractChangeEntity.getLan_mobile()));
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
        } else {
            SnackbarUtil.show(this, "抱歉，暂无手机号", Prompt.WARNING);
        }
    }

    /**
     * Renders the start-date change. In processing status a tappable picker row replaces the
     * read-only new-date row, and its text view is stored in startDateView.
     */
    public final void renderStartDateSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_start_date, container, false);
        container.addView(view);
        TextView oldStartDateView = view.findViewById(R.id.tv_old_start_date);
        TextView oldTermView = view.findViewById(R.id.tv_old_term);
        TextView newStartDateView = view.findViewById(R.id.tv_new_start_date);
        TextView newTermView = view.findViewById(R.id.tv_new_term);
        // Read-only statuses show the submitted new start date and term, together with the title
        // and tips.
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            LinearLayout newStartDateContainer = view.findViewById(R.id.ll_new_start_date);
            newStartDateContainer.setVisibility(View.VISIBLE);
        } else {
            // startDateView must be assigned here so that onActivityResult can show the date
            // picked in the calendar.
            ConstraintLayout constraintLayout = view.findViewById(R.id.cl_choose_new_start_date);
            startDateView = view.findViewById(R.id.tv_choose_new_start_date);
            constraintLayout.setVisibility(View.VISIBLE);
            constraintLayout.setOnClickListener(this::openStartDatePicker);
        }
        // The old and new values are filled only when start_date_info exists. Missing strings
        // become empty text.
        if (null == contractChangeEntity.getStart_date_info()) return;
        oldStartDateView.setText(Util.isNotEmpty(contractChangeEntity.getStart_date_info().getOld_start_date()) ? contractChangeEntity.getStart_date_info().getOld_start_date() : "");
        oldTermView.setText(Util.isNotEmpty(contractChangeEntity.getStart_date_info().getOld_term_desc()) ? contractChangeEntity.getStart_date_info().getOld_term_desc() : "");
        newStartDateView.setText(Util.isNotEmpty(contractChangeEntity.getStart_date_info().getStart_date()) ? contractChangeEntity.getStart_date_info().getStart_date() : "");
        newTermView.setText(Util.isNotEmpty(contractChangeEntity.getStart_date_info().getTerm_desc()) ? contractChangeEntity.getStart_date_info().getTerm_desc() : "");
    }

    @SensorsDataInstrumented
    private void openStartDatePicker(View view) {
        // Opens the calendar on the old start date. When limit_min_date is empty the window is
        // 2190 selectable days, otherwise 365. The min and max limits are passed to the calendar
        // as given.
        Intent intent = new Intent(this, CalendarSelectorActivity.class);
        intent.putExtra("order_day", contractChangeEntity.getStart_date_info().getOld_start_date());
        int daysOfSelect = TextUtils.isEmpty(contractChangeEntity.getStart_date_info().getLimit_min_date()) ? 2190 : 365;
        intent.putExtra("days_of_select", daysOfSelect);
        intent.putExtra("available_min_date", contractChangeEntity.getStart_date_info().getLimit_min_date());
        intent.putExtra("available_max_date", contractChangeEntity.getStart_date_info().getLimit_max_date());
        intent.putExtra("from", "contract_change");
        // The literal 97 is the same value as REQUEST_CODE_CHOOSE_START_DATE, so the result
        // reaches that case in onActivityResult.
        startActivityForResult(intent, 97);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the old and new latest sign dates. Unlike the other sections, it changes only the tips
     * and never the title.
     */
    public final void renderLatestSignDateSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_latest_sign_date, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
        }
        if (null == contractChangeEntity.getLast_sign_date_info()) return;
        TextView oldView = view.findViewById(R.id.tv_old_latest_sign_date);
        TextView newView = view.findViewById(R.id.tv_new_latest_sign_date);
        oldView.setText(Util.isNotEmpty(contractChangeEntity.getLast_sign_date_info().getOld_last_sign_date()) ? contractChangeEntity.getLast_sign_date_info().getOld_last_sign_date() : "");
        newView.setText(Util.isNotEmpty(contractChangeEntity.getLast_sign_date_info().getLast_sign_date()) ? contractChangeEntity.getLast_sign_date_info().getLast_sign_date() : "");
    }

    /**
     * Renders the old residents read-only and the new residents editable in processing status. The
     * new list is the entity's own list, so edits made through the adapter change the data that
     * submitResidentsChange reads.
     */
    public final void renderResidentsSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
            // Clearing in processing status makes every render start from a fresh list. Without
            // it, tapping the residents item again would append a second copy of the residents.
            contractChangeEntity.getResidents_info().getResidents_info().clear();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_residents, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
        }
        // Both lists use the resident divider decoration. Item animation on the new list is turned
        // off, presumably so inserts from addResident appear without animation.
        RecyclerView oldRecyclerView = view.findViewById(R.id.rv_old_residents);
        oldRecyclerView.addItemDecoration(new ADividerItem(this, R.drawable.resident_item_divider));
        // 新数据处理
        RecyclerView newRecyclerView = view.findViewById(R.id.rv_new_residents);
        newRecyclerView.addItemDecoration(new ADividerItem(this, R.drawable.resident_item_divider));
        newRecyclerView.setItemAnimator(null);
        // The second argument sets whether the rows can be edited. Old residents are always
        // read-only, and an empty old list shows the no-residents layout.
        EditAndShowResidentsAdapter oldAdapter = new EditAndShowResidentsAdapter(contractChangeEntity.getResidents_info().getOld_residents_info(), false);
        oldAdapter.bindToRecyclerView(oldRecyclerView);
        oldAdapter.setEmptyView(R.layout.layout_no_residents_view, oldRecyclerView);
        // When the new list already has entries it is shown unchanged. In processing status it has
        // just been cleared, so it is filled with a deep copy of the old residents, or with one
        // blank Roommate when there are none.
        if (Util.isListNotEmpty(contractChangeEntity.getResidents_info().getResidents_info())) {

        } else if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            // The deep copy keeps edits to the new residents from changing the old list shown
            // beside it.
            if (Util.isListNotEmpty(contractChangeEntity.getResidents_info().getOld_residents_info())) {
                contractChangeEntity.getResidents_info().getResidents_info().addAll(CloneUtil.deepCopyList(contractChangeEntity.getResidents_info().getOld_residents_info()));
            } else {
                contractChangeEntity.getResidents_info().getResidents_info().add(new Roommate());
            }
        }
        // Editing is enabled only in processing status. The same status check decides whether the
        // add button is shown.
        EditAndShowResidentsAdapter newAdapter = new EditAndShowResidentsAdapter(contractChangeEntity.getResidents_info().getResidents_info(), CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()));
        newAdapter.bindToRecyclerView(newRecyclerView);
        ImageView addResidentView = view.findViewById(R.id.iv_add_resident);
        addResidentView.setVisibility(CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status()) ? View.VISIBLE : View.GONE);
        addResidentView.setOnClickListener(v -> addResident(newAdapter, v));
    }

    @SensorsDataInstrumented
    private void addResident(EditAndShowResidentsAdapter newAdapter, View v) {
        // An empty limit means no cap. Otherwise a row is added only while the count is below the
        // limit. For example, with limit "3" and three residents, 3 < 3 is false and the warning
        // is shown.
        String residentsLimit = contractChangeEntity.getResidents_info().getNumber_of_residents_limit();
        if (TextUtils.isEmpty(residentsLimit) || contractChangeEntity.getResidents_info().getResidents_info().size() < Integer.parseInt(residentsLimit)) {
            Roommate roommate = new Roommate();
            contractChangeEntity.getResidents_info().getResidents_info().add(roommate);
            // The new Roommate is added to the entity's list, which the adapter shares, so
            // notifying the last position is enough to show the new row.
            newAdapter.notifyItemInserted(contractChangeEntity.getResidents_info().getResidents_info().size() - 1);
        } else {
            SnackbarUtil.show(this, "抱歉，您的同住人人数已达上限", Prompt.WARNING);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Renders the old and new fixed fees as two lists sharing one divider decoration. In read-only
     * statuses the title and labels are changed.
     */
    public final void renderFixedFeeSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_two_list_style, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setText("变更项目：固定费用");
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            TextView oldTag = view.findViewById(R.id.tv_old_item_name);
            TextView newTag = view.findViewById(R.id.tv_new_item_name);
            oldTag.setText("原固定费用");
            newTag.setText("新固定费用");
        }


        if (null == contractChangeEntity.getFixed_fee_info()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(this, R.color.common_divider_bg));
        // Draws a divider under every visible child except the last. For example, three children
        // give lines under children 0 and 1, so the list has no trailing line.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                int childCount = parent.getChildCount();
                View child;
                for (int j = 0; j < childCount - 1; j++) {
                    child = parent.getChildAt(j);
                    c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                }
            }
        };
        // 旧数据处理
        RecyclerView oldRecyclerView = view.findViewById(R.id.rv_old_item_content);
        oldRecyclerView.addItemDecoration(itemDecoration);
        // 新数据处理
        RecyclerView newRecyclerView = view.findViewById(R.id.rv_new_item_content);
        newRecyclerView.addItemDecoration(itemDecoration);
        // Both lists use ContractChangeListItemAdapter, one fed the old fee list and one the new.
        oldRecyclerView.setAdapter(new ContractChangeListItemAdapter(this, contractChangeEntity.getFixed_fee_info().getOld_fixed_fee()));
        newRecyclerView.setAdapter(new ContractChangeListItemAdapter(this, contractChangeEntity.getFixed_fee_info().getFixed_fee()));
    }

    /**
     * Renders the pay-date change. In processing status a picker row is shown, and its text view
     * is stored in payDateView for onChoosePayDateWay.
     */
    public final void renderPayDateSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_pay_date, container, false);
        container.addView(view);
        TextView oldPayDateView = view.findViewById(R.id.tv_old_pay_date);
        TextView oldNextPayDateView = view.findViewById(R.id.tv_old_next_pay_date);
        TextView newPayDateView = view.findViewById(R.id.tv_new_pay_date);
        TextView newNextPayDateView = view.findViewById(R.id.tv_new_next_pay_date);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            LinearLayout newPayDateContainer = view.findViewById(R.id.ll_new_pay_date);
            newPayDateContainer.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout constraintLayout = view.findViewById(R.id.cl_choose_new_pay_date);
            payDateView = view.findViewById(R.id.tv_choose_new_pay_date);
            constraintLayout.setVisibility(View.VISIBLE);
            constraintLayout.setOnClickListener(this::onPayDateClick);
        }
        // Old and new values use the same rules. Type "0" is a relative day count, where a leading
        // "-" means "延后" and no sign means "提前". Type "1" is a fixed day of the month. For
        // example, "-3" shows "延后3天", "5" shows "提前5天", and fixed "15" shows "固定15号".
        if (null == contractChangeEntity.getPay_date_info()) return;

        // For type "0" or "1" with an empty count, the text is left as it is. Only an unknown type
        // clears it explicitly.
        if ("0".equals(contractChangeEntity.getPay_date_info().getOld_pay_date_type())) {
            if (Util.isNotEmpty(contractChangeEntity.getPay_date_info().getOld_day_ahead())) {
                if (contractChangeEntity.getPay_date_info().getOld_day_ahead().startsWith("-")) {
                    oldPayDateView.setText(String.format("延后%s天", contractChangeEntity.getPay_date_info().getOld_day_ahead().replace("-", "")));
                } else {
                    oldPayDateView.setText(String.format("提前%s天", contractChangeEntity.getPay_date_info().getOld_day_ahead()));
                }
            }
        } else if ("1".equals(contractChangeEntity.getPay_date_info().getOld_pay_date_type())) {
            if (Util.isNotEmpty(contractChangeEntity.getPay_date_info().getOld_fixed_day_ahead())) {
                oldPayDateView.setText(String.format("固定%s号", contractChangeEntity.getPay_date_info().getOld_fixed_day_ahead()));
            }
        } else {
            oldPayDateView.setText("");
        }
        // The next pay date gets the "下期交租日：" prefix only when it is present. Otherwise the line
        // is empty.
        oldNextPayDateView.setText(Util.isNotEmpty(contractChangeEntity.getPay_date_info().getOld_next_pay_date()) ? "下期交租日：" + contractChangeEntity.getPay_date_info().getOld_next_pay_date() : "");
        if ("0".equals(contractChangeEntity.getPay_date_info().getPay_date_type())) {
            if (Util.isNotEmpty(contractChangeEntity.getPay_date_info().getDay_ahead())) {
                if (contractChangeEntity.getPay_date_info().getDay_ahead().startsWith("-")) {
                    newPayDateView.setText(String.format("延后%s天", contractChangeEntity.getPay_date_info().getDay_ahead().replace("-", "")));
                } else {
                    newPayDateView.setText(String.format("提前%s天", contractChangeEntity.getPay_date_info().getDay_ahead()));
                }
            }
        } else if ("1".equals(contractChangeEntity.getPay_date_info().getPay_date_type())) {
            if (Util.isNotEmpty(contractChangeEntity.getPay_date_info().getFixed_day_ahead())) {
                newPayDateView.setText(String.format("固定%s号", contractChangeEntity.getPay_date_info().getFixed_day_ahead()));
            }
        } else {
            newPayDateView.setText("");
        }
        newNextPayDateView.setText(Util.isNotEmpty(contractChangeEntity.getPay_date_info().getNext_pay_date()) ? "下期交租日：" + contractChangeEntity.getPay_date_info().getNext_pay_date() : "");
    }

    /**
     * An e-contract lease goes through ContractSignHelper with startEContractSign as its callback
     * and REQUEST_CODE_E_CONTRACT as the request code. Any other lease is confirmed through the
     * API without a signing screen.
     */
    public final void signContractChange() {
        if ("1".equals(contractChangeEntity.getIs_e_contract())) {
            Map<String, Object> params = new ArrayMap<>();
            params.put("contract_id", contractId);
            ContractSignHelper.startContractSign(this, params, ContractSignType.CHANGE, REQUEST_CODE_E_CONTRACT, this::startEContractSign);
        } else {
            confirmChangeWithoutESign();
        }
    }

    /**
     * Confirms the change through the API. On success it shows the server's message, closes this
     * screen and sends the "android.intent.action.jump.to.paylease" broadcast.
     */
    public final void confirmChangeWithoutESign() {
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .confirmContractChange(contractId, entranceType)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String msg) {
                        ToastUtil.showSuccess(msg);
                        InitiativeChangeContractActivity.this.finish();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.jump.to.paylease");
                        InitiativeChangeContractActivity.this.sendBroadcast(intent);
                    }
                });
    }

    /**
     * Opens EContractActivity with the entity's contract and service-book URLs, marked as a
     * re-sign. The result returns under REQUEST_CODE_E_CONTRACT, which reloads the detail and
     * finishes on RESULT_OK. It returns Unit because the helper takes a Kotlin function.
     */
    private Unit startEContractSign() {
        Intent intent = new Intent(this, EContractActivity.class);
        intent.putExtra("from_activity_type", "ContractChangeActivity");
        intent.putExtra("contract_url", contractChangeEntity.getE_contract_detail_url());
        intent.putExtra("contract_id", contractId);
        intent.putExtra("service_book_url", contractChangeEntity.getSignSurebook_url());
        intent.putExtra("is_resign", true);
        startActivityForResult(intent, REQUEST_CODE_E_CONTRACT);
        return Unit.INSTANCE;
    }

    /**
     * Shows the progress indicator, asks the server to cancel the change, and on success closes
     * the screen and sends the same broadcast as a confirm.
     */
    public final void cancelContractChange() {
        this.showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .cancelContractChange(contractId, entranceType)
                .compose(this.lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String msg) {
                ToastUtil.showSuccess("取消租约变更申请成功");
                InitiativeChangeContractActivity.this.finish();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.jump.to.paylease");
                InitiativeChangeContractActivity.this.sendBroadcast(intent);
            }
        });
    }

    /**
     * Shared request body. Each picker or validator clears it and then adds its own keys.
     * submitByChangeType adds "type" and submitChangeRequest adds "entrance" just before sending,
     * so only the latest choice is submitted.
     */
    public Map<String, Object> requestParams = new HashMap<>();

    /**
     * Sends the collected requestParams for the contract. The entrance is added here so every
     * submission path carries it.
     */
    public final void submitChangeRequest() {
        this.showDefaultProgress();
        ParamsPassTool.addParam(requestParams, "entrance", entranceType);
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .applyContractChange(contractId, requestParams)
                .compose(this.lifecycleTransformer()).subscribe(new HttpObserver<ContractChangeResultEntity>(this) {
            // An e-contract lease, or one being converted to an e-contract, must be signed after
            // applying. Otherwise the change is finished here.
            @Override
            public void onSuccess(ContractChangeResultEntity resultEntity) {
                //如果是E协议变更类的情况需要进入E协议页面
                if ("1".equals(contractChangeEntity.getIs_e_contract())
                        || "1".equals(contractChangeEntity.getIs_change_to_e_contract())) {
// 需要签署E合同的可展示E合同电子合同提示或跳转电子合同签署页
                    Map<String, Object> params = new ArrayMap<>();
                    // The apply_id from this response identifies the new request for signing. It
                    // is not the injected applyId.
                    params.put("contract_id", contractId);
                    params.put("apply_id", resultEntity.getApply_id());
                    ContractSignHelper.startContractSign(InitiativeChangeContractActivity.this,
                            params, ContractSignType.CHANGE,
                            REQUEST_CODE_E_CONTRACT, () -> {
                                // Same screen as startEContractSign, but it uses the contract URL
                                // from this response and also passes the new apply_id.
                                Intent intent = new Intent(InitiativeChangeContractActivity.this, EContractActivity.class);
                                intent.putExtra("from_activity_type", "ContractChangeActivity");
                                intent.putExtra("contract_url", resultEntity.getE_contract_detail_url());
                                intent.putExtra("contract_id", contractId);
                                intent.putExtra("service_book_url", contractChangeEntity.getSignSurebook_url());
                                intent.putExtra("is_resign", true);
                                intent.putExtra("apply_id", resultEntity.getApply_id());
                                startActivityForResult(intent, REQUEST_CODE_E_CONTRACT);
                                return Unit.INSTANCE;
                            });
                } else {
                    // For paper contracts, success shows a toast, closes the screen and sends the
                    // broadcast, with no signing step.
                    ToastUtil.showSuccess("租约变更申请成功");
                    InitiativeChangeContractActivity.this.finish();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.jump.to.paylease");
                    InitiativeChangeContractActivity.this.sendBroadcast(intent);
                }
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 6 is the one used by onClick for CALL_PHONE. The call is placed as soon as
        // the first result is granted.
        if (requestCode == 6) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                // The settings dialog is shown only when the platform says no rationale should be
                // shown after a denial, so the user can enable the permission in system settings.
                this.showSettingsDialog("您未允许巴乐兔租房获取拨打电话权限，可前往系统设置中开启");
            }
        }
    }

    /**
     * Finds the tips of the first change item whose type equals the current contract_change_type.
     * It returns "" when the list is empty or nothing matches, and the render methods then hide
     * the tips view.
     */
    @NonNull
    public final String getChangeTips() {
        String contractChangeType = contractChangeEntity.getContract_change_type();
        if (Util.isListNotEmpty(contractChangeEntity.getChange_items())) {
            for (ContractChangeEntity.ContractChangeItem item : contractChangeEntity.getChange_items()) {
                if (item.getType().equals(contractChangeType)) {
                    return item.getTips();
                }
            }
        }
        return "";
    }

    /**
     * In processing status the agreement text must not be empty. The map is then replaced by
     * "agreement" plus type "11". Read-only statuses resubmit the existing request as it is.
     */
    public final void submitOtherAgreements() {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            if (TextUtils.isEmpty(otherAgreements)) {
                SnackbarUtil.show(this, "您还没有填写新补充约定", Prompt.WARNING);
            } else {
                requestParams.clear();
                requestParams.put("agreement", otherAgreements);
                requestParams.put("type", "11");
                this.submitChangeRequest();
            }
        } else {
            this.submitChangeRequest();
        }
    }

    /**
     * Checks name, then mobile, then relation, and warns about the first one missing. When all
     * three are present it sends them with type "15".
     */
    public final void submitEmergencyChange() {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            if (TextUtils.isEmpty(emergencyName)) {
                SnackbarUtil.show(this, "您还没有填写紧急联系人姓名", Prompt.WARNING);
            } else if (TextUtils.isEmpty(emergencyMobile)) {
                SnackbarUtil.show(this, "您还没有填写紧急联系人联系方式", Prompt.WARNING);
            } else if (TextUtils.isEmpty(emergencyRelation)) {
                SnackbarUtil.show(this, "您还没有选择与紧急联系人关系", Prompt.WARNING);
            } else {
                // Clearing first drops keys left over from any earlier selection, so only the
                // emergency fields and the type are submitted.
                requestParams.clear();
                requestParams.put("emergency_name", emergencyName);
                requestParams.put("emergency_mobile", emergencyMobile);
                requestParams.put("emergency_contact_relation", emergencyRelation);
                requestParams.put("type", "15");
                this.submitChangeRequest();
            }
        } else {
            this.submitChangeRequest();
        }
    }

    /**
     * Every resident must have a name, a mobile and an ID number. The loop stops at the first
     * resident missing a field. For example, a second resident with an empty mobile triggers the
     * mobile warning.
     */
    public final void submitResidentsChange() {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            List<Roommate> roommates = contractChangeEntity.getResidents_info().getResidents_info();
            if (!Util.isListNotEmpty(roommates)) {
                SnackbarUtil.show(this, "您还没有填写同住人信息", Prompt.WARNING);
                return;
            }
            for (Roommate roommate : roommates) {
                if (TextUtils.isEmpty(roommate.getName())) {
                    SnackbarUtil.show(this, "您还没有填写同住人姓名", Prompt.WARNING);
                    return;
                }
                if (TextUtils.isEmpty(roommate.getMobile())) {
                    SnackbarUtil.show(this, "您还没有填写同住人联系方式", Prompt.WARNING);
                    return;
                }
                if (TextUtils.isEmpty(roommate.getIdcard())) {
                    SnackbarUtil.show(this, "您还没有填写同住人证件号", Prompt.WARNING);
                    return;
                }
            }
            requestParams.clear();
            // The whole list is serialised to JSON with fastjson and sent with type "16".
            requestParams.put("residents_info", JSON.toJSONString(roommates));
            requestParams.put("type", "16");
            this.submitChangeRequest();
        } else {
            this.submitChangeRequest();
        }
    }

    /**
     * Stores the current type from contractChangeEntity, then picks the path. Change source "5"
     * goes straight to signing. Otherwise the type decides which validator runs.
     */
    public final void submitByChangeType() {
        String contractChangeType = contractChangeEntity.getContract_change_type();
        // The "type" put here can be removed by the clear() in the type-specific validators. Each
        // of those validators then puts its own "type" back.
        requestParams.put("type", contractChangeType);
        //如果是房客签署的情况，直接跳转签署确认页
        if ("5".equals(contractChangeEntity.getContract_change_source())) {
            this.signContractChange();
        } else {
            // Types 3, 5, 6, 7, 11, 15 and 16 are validated. Every other type, such as 4, 8, 10,
            // 14 or 17, has no input on this screen and goes to signContractChange.
            switch (contractChangeType) {
                case "3":
                    this.submitHouseChange();
                    break;
                case "5":
                    if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
                        // In processing status, pay-way changes need a "way_rent" entry from
                        // showPayWayDialog.
                        if (TextUtils.isEmpty((CharSequence) requestParams.get("way_rent"))) {
                            SnackbarUtil.show(this, "您还没有选择新的交租方式", Prompt.WARNING);
                        } else {
                            this.submitChangeRequest();
                        }
                    } else {
                        this.submitChangeRequest();
                    }
                    break;
                case "6":
                    this.submitStartDateChange();
                    break;
                case "7":
                    // In processing status, pay-date changes need "pay_date_type", which
                    // onChoosePayDateWay sets.
                    if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
                        if (TextUtils.isEmpty((String) requestParams.get("pay_date_type"))) {
                            SnackbarUtil.show(this, "您还没有选择新的交租日", Prompt.WARNING);
                        } else {
                            this.submitChangeRequest();
                        }
                    } else {
                        this.submitChangeRequest();
                    }
                    break;
                case "11":
                    this.submitOtherAgreements();
                    break;
                case "15":
                    this.submitEmergencyChange();
                    break;
                case "16":
                    this.submitResidentsChange();
                    break;
                default:
                    this.signContractChange();
                    break;
            }
        }
    }

    /**
     * Requires the "start_date" chosen in the calendar. When DateUtil.daysBetween for the new and
     * old start dates is 30 or more, the user must confirm before submitting. Below 30 it submits
     * at once.
     */
    public final void submitStartDateChange() {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            String newStartDate = (String) requestParams.get("start_date");
            if (TextUtils.isEmpty(newStartDate)) {
                SnackbarUtil.show(this, "您还没有选择新的起租日", Prompt.WARNING);
            } else {
                if (DateUtil.daysBetween(newStartDate, contractChangeEntity.getStart_date_info().getOld_start_date()) >= 30) {
                    // Html.fromHtml is used so the date and the number 30 appear in bold inside
                    // the dialog.
                    CharSequence message = Html.fromHtml(String.format("新起租日：<strong>%s</strong>\n与原起租日间隔超过<strong>30</strong>天，是否确认变更？", newStartDate));
                    new PromptDialog(this)
                            .build()
                            .setTitleText("温馨提示")
                            .setMessageText(message)
                            .setSureText("确认变更")
                            .setOnPositiveClickListener(this::submitChangeRequest)
                            .setCancelText("取消")
                            .show();
                } else {
                    this.submitChangeRequest();
                }
            }
        } else {
            this.submitChangeRequest();
        }
    }

    /**
     * In processing status a house address from the house-change result must be present. The type
     * is set to "3" before sending.
     */
    public final void submitHouseChange() {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            String houseAddress = (String) requestParams.get("house_address");
            if (TextUtils.isEmpty(houseAddress)) {
                SnackbarUtil.show(this, "您还没有填写新房源信息", Prompt.WARNING);
            } else {
                requestParams.put("type", "3");
                this.submitChangeRequest();
            }
        } else {
            this.submitChangeRequest();
        }
    }

    /**
     * Renders the pay-way change. In processing status a chooser row opens showPayWayDialog with
     * the chooser's text view. Otherwise the submitted new way is shown.
     */
    public final void renderPayWaySection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_pay_way, container, false);
        container.addView(view);
        TextView oldPayWayView = view.findViewById(R.id.tv_old_pay_way);
        TextView newPayWayView = view.findViewById(R.id.tv_new_pay_way);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setVisibility(View.VISIBLE);
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            LinearLayout payWayContainer = view.findViewById(R.id.ll_new_pay_way);
            payWayContainer.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout constraintLayout = view.findViewById(R.id.cl_choose_new_pay_way);
            constraintLayout.setVisibility(View.VISIBLE);
            TextView chooseNewPayWay = view.findViewById(R.id.tv_choose_new_pay_way);
            constraintLayout.setOnClickListener(v -> showPayWayDialog(chooseNewPayWay, v));
        }
        // The old and new way names are filled only when way_rent_info exists. Missing names
        // become empty text.
        if (null == contractChangeEntity.getWay_rent_info()) return;
        oldPayWayView.setText(Util.isNotEmpty(contractChangeEntity.getWay_rent_info().getOld_way_rent()) ? contractChangeEntity.getWay_rent_info().getOld_way_rent() : "");
        newPayWayView.setText(Util.isNotEmpty(contractChangeEntity.getWay_rent_info().getWay_rent()) ? contractChangeEntity.getWay_rent_info().getWay_rent() : "");
    }

    /**
     * Renders the old and new billing pay-date lists in the two-list layout, with the same
     * last-item-free divider as the fixed-fee section.
     */
    public final void renderBillPayDateSection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_two_list_style, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setText("变更项目：指定账单交租日");
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            TextView oldTag = view.findViewById(R.id.tv_old_item_name);
            TextView newTag = view.findViewById(R.id.tv_new_item_name);
            oldTag.setText("原指定账单交租日");
            newTag.setText("新指定账单交租日");
        }


        if (null == contractChangeEntity.getBill_pay_date_info()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(this, R.color.common_divider_bg));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                int childCount = parent.getChildCount();
                View child;
                for (int j = 0; j < childCount - 1; j++) {
                    child = parent.getChildAt(j);
                    c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                }
            }
        };
        // 旧数据处理
        RecyclerView oldRecyclerView = view.findViewById(R.id.rv_old_item_content);
        oldRecyclerView.addItemDecoration(itemDecoration);
        // 新数据处理
        RecyclerView newRecyclerView = view.findViewById(R.id.rv_new_item_content);
        newRecyclerView.addItemDecoration(itemDecoration);
        ContractChangeListItemAdapter oldPayDateAdapter = new ContractChangeListItemAdapter(this, contractChangeEntity.getBill_pay_date_info().getOld_pay_date_list());
        oldRecyclerView.setAdapter(oldPayDateAdapter);
        ContractChangeListItemAdapter newPayDateAdapter = new ContractChangeListItemAdapter(this, contractChangeEntity.getBill_pay_date_info().getPay_date_list());
        newRecyclerView.setAdapter(newPayDateAdapter);
    }

    /**
     * Renders the old and new billing pay-way lists in the same way as the billing pay-date
     * section.
     */
    public final void renderBillPayWaySection(@NonNull ViewGroup container) {
        if (CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            container.removeAllViews();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_contract_change_two_list_style, container, false);
        container.addView(view);
        if (!CONTRACT_CHANGE_STATUS_PROCESSING.equals(contractChangeEntity.getContract_change_status())) {
            TextView changeTitle = view.findViewById(R.id.tv_change_item);
            BltTextView tipsView = view.findViewById(R.id.btv_change_tip);
            String changeTips = getChangeTips();
            changeTitle.setText("变更项目：指定账单交租方式");
            tipsView.setVisibility(Util.isNotEmpty(changeTips) ? View.VISIBLE : View.GONE);
            tipsView.setText(changeTips);
            TextView oldTag = view.findViewById(R.id.tv_old_item_name);
            TextView newTag = view.findViewById(R.id.tv_new_item_name);
            oldTag.setText("原指定账单交租方式");
            newTag.setText("新指定账单交租方式");
        }


        if (null == contractChangeEntity.getBill_pay_way_info()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(this, R.color.common_divider_bg));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                int childCount = parent.getChildCount();
                View child;
                for (int j = 0; j < childCount - 1; j++) {
                    child = parent.getChildAt(j);
                    c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                }
            }
        };
        // 旧数据处理
        RecyclerView oldRecyclerView = view.findViewById(R.id.rv_old_item_content);
        oldRecyclerView.addItemDecoration(itemDecoration);
        // 新数据处理
        RecyclerView newRecyclerView = view.findViewById(R.id.rv_new_item_content);
        newRecyclerView.addItemDecoration(itemDecoration);
        ContractChangeListItemAdapter billPayWayAdapter = new ContractChangeListItemAdapter(this, contractChangeEntity.getBill_pay_way_info().getOld_pay_way_list());
        oldRecyclerView.setAdapter(billPayWayAdapter);
        ContractChangeListItemAdapter billNewPayWayAdapter = new ContractChangeListItemAdapter(this, contractChangeEntity.getBill_pay_way_info().getPay_way_list());
        newRecyclerView.setAdapter(billNewPayWayAdapter);
    }

    @SensorsDataInstrumented
    private void onPayDateClick(View view) {
        // Opens the wheel picker with the maximum and minimum relative days and the maximum fixed
        // day from pay_date_info. This activity is the listener, so the choice arrives in
        // onChoosePayDateWay.
        LifeModuleDialogUtil.showPayDateWheelDialog(this, contractChangeEntity.getPay_date_info().getMax_day_ahead(), contractChangeEntity.getPay_date_info().getMin_day_ahead(), contractChangeEntity.getPay_date_info().getMax_fixed_day_ahead(), this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChoosePayDateWay(String cycle, String item) {
        // Expects an item whose first two characters are "提前", "延后" or another prefix, and whose
        // last character is a unit. The middle part is the number.
        payDateView.setText(item);
        payDateView.setTextColor(this.getResources().getColor(R.color.color_1C1C1C));
        // For example, "提前3天" gives flag "提前" and param "3". "延后5天" gives "5", which is stored as
        // "-5". "固定15号" gives "15", which is stored as fixed_day_ahead.
        String param = item.substring(2, item.length() - 1);
        String flag = item.substring(0, 2);
        requestParams.clear();
        requestParams.put("pay_date_type", cycle);
        if ("提前".equals(flag)) {
            requestParams.put("day_ahead", param);
        } else if ("延后".equals(flag)) {
            // A delay of "0" is stored without a sign, so "-0" is never sent.
            requestParams.put("day_ahead", !"0".equals(param) ? "-" + param : param);
        } else {
            requestParams.put("fixed_day_ahead", param);
        }
    }

    /**
     * Shows the pay-method names in a bottom sheet. Nothing opens when the list is empty, and the
     * click is still tracked.
     */
    @SensorsDataInstrumented
    private void showPayWayDialog(@NonNull TextView tv, View view) {
        if (Util.isListNotEmpty(contractChangeEntity.getWay_rent_info().getWay_rent_list())) {
            final List<String> list = new ArrayList<>();
            for (PayMethod method : contractChangeEntity.getWay_rent_info().getWay_rent_list()) {
                list.add(method.getName());
            }
            BottomSheetListDialogFragment bottomSheetListDialogFragment = new BottomSheetListDialogFragment();
            bottomSheetListDialogFragment.setItems(list);
            bottomSheetListDialogFragment.setFooterEnabled(false);
            int color = ContextCompat.getColor(this, R.color.house_list_text_gray);
            bottomSheetListDialogFragment.setAllColors(color);
            bottomSheetListDialogFragment.setItemClickListener((dialogFragment, position, entity) -> {
                requestParams.clear();
                // The list index stays the same when mapping back, so position 2 in the sheet
                // sends the id of way_rent_list element 2. The visible list and way_rent_list must
                // stay in the same order.
                requestParams.put("way_rent", contractChangeEntity.getWay_rent_info().getWay_rent_list().get(position).getId());
                tv.setText(list.get(position));
                tv.setTextColor(this.getResources().getColor(R.color.color_1C1C1C));
                dialogFragment.dismiss();
            });
            bottomSheetListDialogFragment.show(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Click handler for the relation field. It shows the relation dialog and records the click.
     */
    @SensorsDataInstrumented
    private void onRelationFieldClick(TextView tv, View view) {
        showRelationDialog(tv);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void applyRelationSelection(TextView tv, DialogInterface dialog, int which) {
        // The code is the option index plus one. For example, choosing "朋友" at index 2 stores "3",
        // which matches the server codes that renderEmergencySection reads back.
        tv.setText(RELATION_OPTIONS[which]);
        emergencyRelation = String.valueOf(which + 1);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * 主动发起变更的联系客服按钮
     */
    private void onConsultingCenterClick(View view, int position) {
        // Opens the contract consulting-center route with this contract id and the entrance value
        // "4".
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        bundle.putString("entrance", String.valueOf(4));
        BltRouterManager.startActivity(this, "/mine/consulting_center_contract", bundle);
    }

    /**
     * Saves the loaded entity so it can be restored together with the activity's state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("contract_change_entity", contractChangeEntity);
    }

    /**
     * Puts the saved entity back into contractChangeEntity when state exists. onCreate still
     * starts a fresh detail load, whose success replaces this value.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            contractChangeEntity = savedInstanceState.getParcelable("contract_change_entity");
        }
    }
}
