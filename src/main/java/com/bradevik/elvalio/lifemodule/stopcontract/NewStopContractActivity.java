/*
 * Runs the tenant's contract checkout flow, from submitting a move-out request through confirming
 * the refund and moving on to evaluation. loadDetail fetches the checkout detail into
 * stopContractBean, and renderDetail then lays out the page sections by checkout_status with a
 * ConstraintSet and builds the server-defined bottom buttons. In status "0", picking a date calls
 * chooseDateToday, which loads the editable fee groups. submitCheckout then checks the rule, date,
 * refund way and photos before submitCheckOut posts the request. In later statuses the receipt
 * path chooses a payee (Alipay authorisation via a worker thread and SHandler, or a bank card via
 * onActivityResult), calls operateCheckOut and then opens evaluation. Mutable fields such as
 * payType, checkOutDate, facilityList, groups and refundMethodIndex carry the state between these
 * dialogs and network callbacks.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.HuluwaScrollView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.AliPayAuthResult;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BindAlipayBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CheckOutDateBean;
import com.bradevik.elvalio.lifemodule.bean.CheckoutApplyEntity;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.bean.StopContractServiceQuetiosnBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.view.StopContractStatusView;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.CheckOutInfoAdapter;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.FeeAdapter;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.FeeDatailAdapter;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.OnDateSelectListener;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.OnFeeChangeListner;
import com.bradevik.elvalio.lifemodule.stopcontract.view.CalendarDialog;
import com.bradevik.elvalio.lifemodule.stopcontract.view.ChoiceRefundWayDialog;
import com.bradevik.elvalio.lifemodule.util.StopContractDialogUtil;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(
        source = {
                "/BLTContractModule/checkoutDetailPage",
                "/ContractCheckOut"
        },
        target = "/life/stop_contract"
)
@Route(path = "/life/stop_contract")
public class NewStopContractActivity extends BaseActivity implements View.OnClickListener, OnDateSelectListener, OnFeeChangeListner {
    // Request codes for startActivityForResult, matched in onActivityResult; they must differ from
    // each other so the two results are not confused.
    public static final int REQUEST_CHOOSE_BANK_CARD = 1;
    public static final int REQUEST_CHECK_HOUSE = 2;//验房请求

    // Created in onCreate from the shared Retrofit instance and used for every checkout endpoint:
    // detail, date, submit, cancel, receipt and work order.
    public LifeApiService apiService;
    // Set to this in onCreate; used as the context inside the handler, for image loading and for
    // opening web pages.
    public Activity hostActivity;

    public static final int TYPE_DEFAULT = 1;
    // Starts as today's date and is passed to the calendar as the preselected day; onDateSelected
    // replaces it with the picked date.
    public String selectedDate;
    // Formatted as yyyy-MM-dd in initView and passed to the calendar as the current day.
    public String today;
    // Stays null until a date is picked; submitCheckout refuses to submit while it is empty, and
    // doCheckOut sends it as the checkout date.
    public String checkOutDate;
    // Replaced on each successful loadDetail and kept across recreation through the instance
    // state; most click paths dereference it, so they assume the detail has loaded.
    public NewStopContractBean stopContractBean;
    // Fee groups shown in the editable fee list; replaced by chooseDateToday and
    // renderCheckoutInfo, edited in place by onFeeChanged, and sent as JSON by submitCheckOut.
    public List<NewStopContractBean.CheckOutFeeBean> groups = new ArrayList<>();
    public FeeDatailAdapter feeAdapter;
    public CheckOutInfoAdapter checkInfoAdapter;
    /**
     * 入参
     */
    public String refundMethodIndex = "0";
    // Becomes true when the rule page is opened from the tips link or once the rule dialog has
    // been shown, so the second submit passes the rule check.
    public boolean isReadChecked = false;
    // Last response from chooseCheckOutDate; submitCheckOut reads its checkout-reason flag and
    // operator details, and renderCheckOutDate draws from it.
    public CheckOutDateBean checkOutDateBean;
    // Filled by InjectProcessor.injectActivity in onCreate; initData falls back to the stored user
    // info when nothing was injected.
    @Inject(name = "contract_id")
    public String contractId;
    // Read only by loadDetail, and only when isNeedCheckoutId is exactly "1".
    @Inject(name = "checkout_id")
    public String checkoutId = "";
    @Inject(name = "is_need_checkout_id")
    public String isNeedCheckoutId = "0";//为1时请求携带checkout_id
    /**
     * 跳转到退房页面时的具体来源
     */
    @Inject(name = "entrance")
    public String entrance = "-1";
    // Opaque state returned by the check-house page; openCheckHouse passes it back on the next
    // visit when it is not empty.
    public String uiData;
    // Created during construction on the main thread, so the no-argument Handler binds to the main
    // looper and the authorisation result is handled on the UI thread.
    public SHandler handler = new SHandler(this);
    /**
     * 收款方式：0未选择，1支付宝，2银行卡
     */
    public int payType;
    // Set from the chosen bank card; startRefund shows only its last four characters in the
    // confirmation text.
    public String bankAccount;
    public String bankName;
    /**
     * 代表填写的账号id
     */
    public String userAccountId;
    // Facility list returned by the check-house page. While it is null and the detail marks the
    // check as required, submitCheckOut stops with a toast; otherwise it is sent with doCheckOut.
    public String facilityList;

    // Set when the user closes the "您已确认收款" dialog with its positive button; the next successful
    // type "1" receipt then goes straight to evaluation instead of showing that dialog again.
    public boolean evaluateSkipped = false;
    // Holds the calendar dialog shown by showCalendarDialog; onDestroy drops the reference.
    public CalendarDialog calendarDialog;

    // Receives the authorisation result that startAlipayAuth posts from its worker thread and
    // hands it to bindAlipay on the main thread.
    public class SHandler extends Handler {
        public WeakReference<NewStopContractActivity> activityRef;

        public SHandler(NewStopContractActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Handles only messages with what == 1; any other message falls through to the base class
         * and is ignored here.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Message.obj is an Object, so the map produced by AuthTask.authV2 has to be cast
                // back to Map<String, String>.
                @SuppressWarnings("unchecked")
                AliPayAuthResult aliPayAuthResult = new AliPayAuthResult((Map<String, String>) msg.obj, true);

                // resultStatus为9000且result_code为200代表授权成功
                if (TextUtils.equals(aliPayAuthResult.getResultStatus(), "9000")
                        && TextUtils.equals(aliPayAuthResult.getResultCode(), "200")) {
                    // The open id, user id and auth code from a successful authorisation are
                    // forwarded to the server, which binds the account.
                    String alipayAccount = aliPayAuthResult.getAlipayOpenId();
                    String userId = aliPayAuthResult.getUser_id();
                    String authCode = aliPayAuthResult.getAuthCode();
                    NewStopContractActivity.this.bindAlipay(userId, alipayAccount, authCode);
                } else {
                    // hostActivity is used as the snackbar context because this runs inside the
                    // inner handler class.
                    SnackbarUtil.showSnackbar(NewStopContractActivity.this.hostActivity, "授权失败~", Prompt.WARNING);
                }
            }
        }
    }

    @BindView(R2.id.dragView)
    DragFloatActionButton dragView;
    @BindView(R2.id.usv)
    StopContractStatusView usv;
    @BindView(R2.id.scroll_view)
    HuluwaScrollView scrollView;
    @BindView(R2.id.viewDivider2)
    View viewDivider2;
    @BindView(R2.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.blt_tv_contact)
    BltTextView bltTvContact;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;
    @BindView(R2.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.cb_read_rule)
    CheckBox cbReadRule;
    @BindView(R2.id.btn_sure)
    BltTextView btnSure;
    @BindView(R2.id.ll_read_rule)
    LinearLayout llReadRule;
    @BindView(R2.id.ll_checkout_rule)
    LinearLayout llCheckoutRule;
    @BindView(R2.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R2.id.cl_checkout_date)
    ConstraintLayout clCheckOutDate;
    @BindView(R2.id.cl_checkout_info)
    ConstraintLayout clCheckoutInfo;
    @BindView(R2.id.cl_checkout_total)
    ConstraintLayout clCheckoutTotal;
    @BindView(R2.id.cl_checkout_expect_fee)
    ConstraintLayout clCheckoutExpectFee;
    @BindView(R2.id.cl_checkout_fee_detail)
    ConstraintLayout clCheckoutFeeDetail;
    @BindView(R2.id.v_divider_protection)
    View vDividerProtection;
    @BindView(R2.id.iv_protection)
    ImageView ivProtection;
    @BindView(R2.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R2.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R2.id.tv_house_photo)
    TextView tvHousePhoto;
    @BindView(R2.id.tv_house_photo_extra)
    TextView tvHousePhotoExtra;
    @BindView(R2.id.tv_expect_fee)
    TextView tvExpectFee;
    // Despite its name, this is bound to tv_checkout_desc; renderCheckoutInfo fills it with the
    // checkout description, with its highlight phrases marked.
    @BindView(R2.id.tv_checkout_desc)
    TextView tvCheckoutTipsOld;
    @BindView(R2.id.tv_checkout_tips)
    TextView tvCheckoutTips;
    @BindView(R2.id.tv_protection_desc)
    TextView tvProtectionDesc;
    @BindView(R2.id.tv_checkout_rule)
    TextView tvCheckoutRule;
    @BindView(R2.id.tv_expect_amount_desc)
    TextView tvExpectAmountDesc;
    @BindView(R2.id.tv_amount_desc)
    TextView tvAmountDesc;
    @BindView(R2.id.tv_checkout_status_desc)
    TextView tvCheckoutStatusDesc;
    @BindView(R2.id.rv_checkout_info)
    RecyclerView rvCheckouInfo;
    @BindView(R2.id.tv_current_status_desc)
    TextView tvCurrentStatusDesc;
    @BindView(R2.id.tv_fee_amount)
    TextView tvFeeAmount;
    @BindView(R2.id.tv_method_refund)
    TextView tvMethodRefund;
    @BindView(R2.id.rv_fee_detail)
    RecyclerView rvFeeDetail;
    // Shown when the detail request returns a business error (the showToast path) and hidden on
    // success or on a network error.
    @BindView(R2.id.empty_view)
    View view_empty;
    @BindView(R2.id.tv_fee_highlight_title)
    TextView tvFeeHighlightTitle;
    @BindView(R2.id.tv_fee_question)
    TextView tvFeeQuestion;

    // The content view and loading view come first so the bound views exist. Injection runs before
    // initView and initData because initData reads contractId and the detail request reads
    // entrance and the checkout id.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stop_contract);
        initLoadingViewById(R.id.scroll_view);
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        hostActivity = this;
        // Must run before initData; otherwise contractId, entrance and checkoutId would still hold
        // their defaults when the detail request is built.
        InjectProcessor.injectActivity(this);

        initView();
        initData();
    }

    // Only drops the calendar reference; the dialog itself is left to the fragment manager.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (calendarDialog != null) {
            calendarDialog = null;
        }
    }

    // Restores the bean saved under "check_out_data" so handlers that dereference stopContractBean
    // work after recreation; a later successful loadDetail replaces it.
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("check_out_data")) {
            stopContractBean = savedInstanceState.getParcelable("check_out_data");
        }
    }

    // Saves the bean only when it has loaded, so restore checks containsKey before reading it.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.stopContractBean != null) {
            outState.putParcelable("check_out_data", stopContractBean);
        }
    }

    private void initData() {
        // An injected contract id takes priority; the stored user info value is used only when the
        // injected one is null or empty.
        contractId = TextUtils.isEmpty(contractId) ? (String) SharedPreUtil.getUserInfo("contract_id", "") : contractId;
        // Passing true allows renderDetail to show the guarantee notice on this first load.
        this.loadDetail(true);
    }

    // Sets up the date defaults, the customer-service menu and the fee list; the detail itself is
    // loaded afterwards by initData.
    private void initView() {
        today = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(System.currentTimeMillis());
        this.selectedDate = this.today;
        // The customer-service menu item exists only for key cities; tapping it starts the
        // question flow in loadQuestions.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolbar.setMenuClickListener((view, position) -> {
                this.loadQuestions();
            });
        }
        // The adapter is given this activity as its fee-change listener, so tapping a fee row
        // calls onFeeChanged with the group and item positions.
        feeAdapter = new FeeDatailAdapter(this, this.groups, this);
        rvFeeDetail.setLayoutManager(new LinearLayoutManager(this));
        rvFeeDetail.setAdapter(feeAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen bank card switches the payee to bank (payType 2) and re-enters startRefund,
        // which now skips the payee choice and goes on to confirmation.
        if (requestCode == REQUEST_CHOOSE_BANK_CARD && resultCode == RESULT_OK && null != data) {
            // The bank-card page returns a serialized BankBean under "data"; the code assumes it
            // is present once data is non-null.
            BankBean bankBean = (BankBean) data.getSerializableExtra("data");
            this.bankAccount = bankBean.getBank_account();
            this.userAccountId = bankBean.getUser_account_id();
            this.bankName = bankBean.getBank_name();
            this.payType = 2;
            this.startRefund();
        } else if (requestCode == REQUEST_CHECK_HOUSE && resultCode == RESULT_OK && null != data) {
            //已经验房
            this.facilityList = data.getStringExtra("room_facility_list");
            this.uiData = data.getStringExtra("uiData");
        }
    }

    @OnClick({R2.id.tv_fee_question, R2.id.tv_choose_date, R2.id.tv_take_photo, R2.id.btn_sure, R2.id.tv_look_detail,
            R2.id.tv_method_refund, R2.id.blt_tv_contact, R2.id.tvGetCheckoutTipsDetail})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Util.isClickAllowed throttles repeated taps; a throttled tap does nothing except get
        // tracked.
        if (Util.isClickAllowed()) {
            int id = v.getId();
            if (id == R.id.tv_fee_question) {
                StopContractDialogUtil.showRefundDialog(this, stopContractBean.getLandlord_connect_mobile());
            } else if (id == R.id.tv_choose_date) {
                this.showDatePicker();
            } else if (id == R.id.tv_take_photo) {
                this.openCheckHouse(false);
            } else if (id == R.id.btn_sure) {
                this.submitCheckout();
            } else if (id == R.id.tv_look_detail) {
                // Toggles the fee-detail section and its divider. getCompoundDrawables returns
                // left, top, right and bottom, so index 2 is the right drawable; its level moves
                // between the maximum, 10000, when expanded and 0 when collapsed.
                if (clCheckoutFeeDetail.getVisibility() != View.VISIBLE) {
                    clCheckoutFeeDetail.setVisibility(View.VISIBLE);
                    viewDivider2.setVisibility(View.VISIBLE);
                    ((TextView) v).getCompoundDrawables()[2].setLevel(10000);
                } else {
                    clCheckoutFeeDetail.setVisibility(View.GONE);
                    viewDivider2.setVisibility(View.GONE);
                    ((TextView) v).getCompoundDrawables()[2].setLevel(0);

                }
            } else if (id == R.id.tv_method_refund) {
                this.showRefundWayDialog();
            } else if (id == R.id.blt_tv_contact) {
                // The contact sheet needs the landlord's id and mobile, so it stays closed until
                // the detail has loaded; this early return tracks the click itself.
                if (stopContractBean == null) {
                    SnackbarUtil.showSnackbar(this, "数据异常，请尝试退出当前页面重进", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                StopContractDialogUtil.showContactSheet(this, stopContractBean.getLandlord_user_id(), stopContractBean.getLandlord_connect_mobile());
            } else if (id == R.id.tvGetCheckoutTipsDetail) {
                BltRouterManager.startActivity(this, "/main/common_web_page",
                        "url", "https://m.rental-app.example/mobile/pushhouserule");
                // Opening the rule page counts as reading it, so submitCheckout will no longer
                // show the rule dialog.
                this.isReadChecked = true;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Called from SHandler after a successful authorisation. On success the bean is marked as
    // bound and payType is set to 1, so the following startRefund passes the binding check and
    // goes straight to confirmation.
    public void bindAlipay(String userId, String alipayAccount, String authCode) {
        CoreApis.getService().bindAlipay(userId, alipayAccount, authCode)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<BindAlipayBean>(this) {
                    @Override
                    public void onSuccess(BindAlipayBean bindAlipayBean) {
                        super.onSuccess(bindAlipayBean);
                        if (bindAlipayBean != null) {
                            NewStopContractActivity.this.stopContractBean.setIs_bind_alipay("1");
                            // The nickname comes from the response so the binding check in
                            // startRefund and showPayeeChoiceDialog sees a non-empty value.
                            NewStopContractActivity.this.stopContractBean.setAlipay_user_nickname(bindAlipayBean.getAlipay_account_info().getAlipay_user_nickname());
                            SnackbarUtil.showSnackbar(NewStopContractActivity.this, "绑定支付宝成功~", Prompt.SUCCESS);
                            NewStopContractActivity.this.payType = 1;
                            NewStopContractActivity.this.startRefund();
                        }
                    }
                });
    }

    // Decides the next receipt step. With no payee (payType 0), or Alipay chosen but not bound
    // with a nickname, it asks for a payee. Otherwise the seven-day flag "1" shows the seven-day
    // receipt dialog for either payee. If not, the receipt confirmation is shown with the account
    // text.
    public final void startRefund() {
        String isBindAlipay = stopContractBean.getIs_bind_alipay();
        String aliPcyAccount = stopContractBean.getAlipay_user_nickname();
        if (payType == 0) {
            //用户从未点击选择退款方式，走这个逻辑
            this.showPayeeChoiceDialog();
        } else {
            //用户点击了支付宝，并无绑定,也走这个逻辑
            if (payType == 1 && (!"1".equals(isBindAlipay) || TextUtils.isEmpty(aliPcyAccount))) {
                this.showPayeeChoiceDialog();
                return;
            }
            // The seven-day no-reason case is checked before the account text is built, so it
            // applies to both Alipay and bank payees.
            if (Util.isNotEmpty(stopContractBean.getIs_seven_day_no_reason_checkout()) &&
                    stopContractBean.getIs_seven_day_no_reason_checkout().equals("1")) {
                this.showSevenDayReceiveDialog();
            } else {
                //银行卡
                if (payType == 2) {
                    String bankId = bankAccount;
                    // Only accounts longer than four characters get a masked label. For example,
                    // bankAccount "12345678" with bankName B gives "尾号为5678的B"; accounts of four
                    // characters or fewer give an empty label.
                    if (null != bankId && bankId.length() > 4) {
                        aliPcyAccount = String.format("尾号为%s的%s", bankAccount.substring(bankAccount.length() - 4), bankName);
                    } else {
                        aliPcyAccount = "";
                    }
                }
                this.showConfirmReceiptDialog(aliPcyAccount);

            }
        }
    }

    // The account is wrapped in a red font tag and parsed by Html.fromHtml, and the suffix names
    // Alipay for payType 1 and bank card otherwise. The confirm button arrives as index 0 in
    // onRefundConfirm.
    private void showConfirmReceiptDialog(String account) {
        String message = "退款将退回至您绑定的<font color='#EA3943'>" + account + "</font>"
                + (1 == payType ? "支付宝" : "银行卡")
                + "账户，请注意查收";
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setTitle("确认收款");
        messageDialog.setMessage(Html.fromHtml(message));
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("确认收款");
        messageDialog.setCancelText("取消");
        messageDialog.setOnButtonClickListener((dialog, index) -> {
            this.onRefundConfirm(dialog, index);
        });
        messageDialog.showWithDefaultTag(this.getSupportFragmentManager());
    }


    // Shows the seven-day no-reason notice only when its dialog info exists and is_show_dialog is
    // exactly "1". renderDetail calls it on every reload that has a status, so it can appear again
    // after each reload.
    @SuppressLint("InflateParams")
    private void showSevenDayDialog() {
        if (stopContractBean == null || stopContractBean.getSeven_day_no_reason_checkout_dialog_info() == null) {
            return;
        }
        if (!Util.isNotEmpty(stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getIs_show_dialog()) ||
                !"1".equals(stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getIs_show_dialog())) {
            return;
        }
        //Dialog弹窗
        String url = stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getImg_url();
        String title = stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getTitle();
        String content = stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getContent();
        String tips = stopContractBean.getSeven_day_no_reason_checkout_dialog_info().getDesc();
        // Inflated with a null root because PromptDialog hosts the view; the inflate check is
        // suppressed for that reason.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_checkout_right, null);
        final PromptDialog promptDialog = new PromptDialog(this).setCustomView(view);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        SimpleDraweeView iv_checkout_img = view.findViewById(R.id.iv_checkout_img);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        Button btn_know = view.findViewById(R.id.btn_know);
        iv_checkout_img.setImageURI(url);
        // Missing texts become empty strings so the title and content views are never given null,
        // and the tips are parsed as HTML.
        tv_title.setText(Util.isNotEmpty(title) ? title : "");
        tv_content.setText(Util.isNotEmpty(content) ? content : "");
        tv_tips.setText(Html.fromHtml(Util.isNotEmpty(tips) ? tips : ""));
        iv_close.setOnClickListener(v -> {
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btn_know.setOnClickListener(v -> {
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.show();
    }

    // Single-button notice used for the alert text returned after a checkout submission.
    private void showWarningDialog(String s) {
        BltMessageDialog warningDialog = new BltMessageDialog();
        warningDialog.setTitle("温馨提示");
        warningDialog.setMessage(s);
        warningDialog.setButtonMode(1);
        warningDialog.setNatureText("知道了");
        warningDialog.showWithDefaultTag(getSupportFragmentManager());
    }

    // Index 0 is Alipay. A bound account with a nickname sets payType 1 and re-enters startRefund;
    // otherwise authorisation starts. Index 1 opens the bank-card picker, whose result comes back
    // through REQUEST_CHOOSE_BANK_CARD.
    private void showPayeeChoiceDialog() {
        BltBottomChoiceDialog choiceDialog = new BltBottomChoiceDialog();
        choiceDialog.setTitle("请选择收款方式");
        choiceDialog.setChoices(Arrays.asList("支付宝", "银行卡"));
        choiceDialog.showWithDefaultTag(this.getSupportFragmentManager());
        choiceDialog.setItemClickListener((dialog, index) -> {
            if (index == 0) {
                if ("1".equals(NewStopContractActivity.this.stopContractBean.getIs_bind_alipay()) && !TextUtils.isEmpty(NewStopContractActivity.this.stopContractBean.getAlipay_user_nickname())) {
                    NewStopContractActivity.this.payType = 1;
                    NewStopContractActivity.this.startRefund();
                } else {
                    //授权支付宝登陆
                    NewStopContractActivity.this.startAlipayAuth();
                }
            } else {
                BltRouterManager.startActivityForResult(this,
                        "/mine/choose_bank_card",
                        REQUEST_CHOOSE_BANK_CARD);
            }
            dialog.dismiss();
        });
    }

    // Shows the advance-notice text in a dialog that cannot be cancelled; only the index 3 button
    // event dismisses it, so back presses and outside taps leave it open.
    private void showAdvanceNoticeDialog(String shouldAdvanceDesc) {
        BltOperationDialog dialog = new BltOperationDialog();
        dialog.setButtonMode(1);
        dialog.setCornerRadius(5);
        dialog.setTitle("注意!!!");
        dialog.setMessage(shouldAdvanceDesc);
        dialog.setCancelable(false);
        dialog.setOperator1Text("我知道了");
        dialog.setOperatorState(2);
        dialog.setOnButtonClickListener((clickDialog, index) -> {
            if (index == 3) {
                dialog.dismissSafely();
            }
        });
        dialog.showWithDefaultTag(getSupportFragmentManager());
    }

    /**
     * 显示问答弹窗
     * 跳转到客服页面
     */
    private void loadQuestions() {
        this.showDefaultProgress();
        // The question list arrives through onFailure with code 1, so that case is handled here
        // instead of in onSuccess; other failure codes go to the default handling.
        apiService.checkOutFirstQuestion(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<StopContractServiceQuetiosnBean>(NewStopContractActivity.this) {
                    @Override
                    public void onFailure(StopContractServiceQuetiosnBean stopContractServiceQuetiosnBean, int code, String error) {
                        if (code == 1) {
                            // With at least one question the user answers them in turn; with none,
                            // or no body, the help centre opens at once.
                            if (null != stopContractServiceQuetiosnBean && null != stopContractServiceQuetiosnBean.getQuestions()
                                    && stopContractServiceQuetiosnBean.getQuestions().size() > 0) {
                                NewStopContractActivity.this.askQuestions(stopContractServiceQuetiosnBean.getQuestions());
                            } else {
                                NewStopContractActivity.this.openCustomerService(null);
                            }
                        } else {
                            super.onFailure(stopContractServiceQuetiosnBean, code, error);
                        }
                    }

                    @Override
                    public void onSuccess(StopContractServiceQuetiosnBean stopContractServiceQuetiosnBean) {
                        super.onSuccess(stopContractServiceQuetiosnBean);
                        // A normal success carries no questions to ask, so it goes straight to the
                        // help centre.
                        NewStopContractActivity.this.openCustomerService(null);
                    }
                });
    }

    private void askQuestions(List<StopContractServiceQuetiosnBean.QuestionsBean> questions) {
        // The map is sized for one answer per question and is shared by every step of the chain.
        HashMap<String, String> answers = new HashMap<>(questions.size());
        askQuestion(questions, answers, 0);
    }

    // Asks questions one at a time through dialog callbacks instead of a loop. Each answer stores
    // "A" or "B" under the question's status and then asks the next question. For example, two
    // questions with status 3 and 5, answered positive then negative, give {"3": "A", "5": "B"}
    // before the help centre opens.
    private void askQuestion(List<StopContractServiceQuetiosnBean.QuestionsBean> questions, HashMap<String, String> answers, int currentIndex) {
        // Ends the chain. An empty list reaches this at index 0 and opens the help centre
        // directly.
        if (currentIndex >= questions.size()) {
            openCustomerService(answers);
            return;
        }
        StopContractServiceQuetiosnBean.QuestionsBean questionsBean = questions.get(currentIndex);
        // Option A becomes the positive button and option B the negative one, which the callbacks
        // map back to "A" and "B".
        showQuestionDialog(questionsBean.getTitle(), questionsBean.getOption().getA(), questionsBean.getOption().getB(), new OnDialogButtonClick() {
            @Override
            public void onPositiveClick() {
                answers.put(String.valueOf(questionsBean.getStatus()), "A");
                askQuestion(questions, answers, currentIndex + 1);
            }

            @Override
            public void onNegativeClick() {
                answers.put(String.valueOf(questionsBean.getStatus()), "B");
                askQuestion(questions, answers, currentIndex + 1);
            }
        });
    }

    /**
     * 跳转到帮助中心
     */

    private void openCustomerService(HashMap<String, String> answers) {
        Bundle data = new Bundle();
        // Fills the contract id and a fixed entrance value of 8 into the help-centre page address,
        // which is then opened through the router.
        String stopContractServiceQuestionUrl = String.format("https://m.rental-app.example/tui/CustomerServiceCenter/customerDetail.html?question_fid_id=7&contract_id=%s&entrance=%s",
                contractId, "8");

        data.putString("url", stopContractServiceQuestionUrl);
        BltRouterManager.startActivity(this, "/mine/service_center", data);
    }

    // Requests the checkout figures for selectedDate, stores the response in checkOutDateBean,
    // replaces groups with its fee list and redraws the date section.
    private void chooseDateToday() {
        this.showDefaultProgress();
        this.apiService.chooseCheckOutDate(this.selectedDate)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<CheckOutDateBean>(this) {
                    @Override
                    public void onSuccess(CheckOutDateBean cBean) {
                        // Assigned before the null check, so a null body also clears the previous
                        // date response.
                        checkOutDateBean = cBean;
                        if (cBean != null) {
                            groups = cBean.getCheckout_fee_list();
                            NewStopContractActivity.this.dismissProgressDialog();
                            renderCheckOutDate(cBean);
                        }
                    }
                });
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads with tips enabled, as on the first load.
        this.loadDetail(true);
    }

    // Submits the checkout request after two gates. If a reason is required, the reason dialog
    // submits and sets the flag to "0", then calls this method again so the second pass skips it.
    // Missing required inspection photos stop the submission with a toast. On success the
    // read-rule row is hidden and the detail reloads without tips.
    private void submitCheckOut() {
        if (checkOutDateBean != null && "1".equals(checkOutDateBean.getIs_need_checkout_reason())) {
            CheckOutReasonDialog checkOutReasonDialog = new CheckOutReasonDialog();
            checkOutReasonDialog.setContractId(contractId);
            checkOutReasonDialog.setOperatorName(checkOutDateBean.getSign_operator_name());
            checkOutReasonDialog.setOperatorHeadImage(checkOutDateBean.getSign_operator_head_image());
            checkOutReasonDialog.setPageNotice(checkOutDateBean.getCheckout_reason_page_notice());
            checkOutReasonDialog.setOnSubmitListener(() -> {
                if (checkOutDateBean != null) {
                    checkOutDateBean.setIs_need_checkout_reason("0");
                }
                submitCheckOut();
                return Unit.INSTANCE;
            });
            // Any exception from showing the reason dialog is ignored, and the method returns
            // either way, so submission happens only through the dialog's submit callback.
            try {
                checkOutReasonDialog.show(getSupportFragmentManager(), "CheckOutReasonDialog");
            } catch (Exception ignore) {

            }
            return;
        }

        if (stopContractBean != null && "1".equals(stopContractBean.getIs_has_must_check())
                && facilityList == null) {
            ToastUtil.showToast("请先拍照验房后再提交退房～");
            return;
        }

        this.showDefaultProgress();
        // Sends the fee groups serialized with fastjson, including any amounts edited in
        // onFeeChanged, together with the date, facility list, refund way and entrance.
        this.apiService.doCheckOut(JSON.toJSONString(this.groups),
                this.checkOutDate, this.facilityList, String.valueOf(this.refundMethodIndex), entrance)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<CheckoutApplyEntity>(this) {
                    @Override
                    public void onSuccess(CheckoutApplyEntity s) {
                        NewStopContractActivity.this.dismissProgressDialog();
                        if (s != null) {
                            SnackbarUtil.showSnackbar(NewStopContractActivity.this, "提交退房申请成功~", Prompt.SUCCESS);
                        }
                        // The alert notice appears only when the response carries one, after the
                        // success snackbar.
                        if (s != null && Util.isNotEmpty(s.getAlert_notice())) {
                            showWarningDialog(s.getAlert_notice());
                        }
                        llReadRule.setVisibility(View.GONE);
                        NewStopContractActivity.this.loadDetail(false);
                    }
                });
    }

    // Chooses the action for the primary button from checkout_status: "0" submits a checkout, "1"
    // and "2" ask for the received amount, "3" confirms receipt, and "4" and "5" open evaluation.
    // Any other status does nothing.
    private void submitCheckout() {
        switch (stopContractBean.getCheckout_status()) {
            case "0": {
                //提交退房
                if (!this.cbReadRule.isChecked()) {
                    return;
                }
                if (!Util.isNotEmpty(this.checkOutDate)) {
                    SnackbarUtil.showSnackbar(this, "请选择退房日期~", Prompt.WARNING);
                    return;
                }
                // "0" is the initial refund way and means none has been picked in
                // showRefundWayDialog.
                if ("0".equals(this.refundMethodIndex)) {
                    SnackbarUtil.showSnackbar(this, "请选择退款方式~", Prompt.WARNING);
                    return;
                }
                // The first submit without reading the rules shows the rule dialog, and its submit
                // button calls this method again.
                if (!this.isReadChecked) {
                    this.showRuleDialog();
                    return;
                }
                // showPhotoWarningIfNeeded returns true when it showed the warning; the user then
                // submits from the dialog or goes back to taking photos.
                if (!this.showPhotoWarningIfNeeded()) {
                    this.submitCheckOut();
                }
            }
            break;
            case "1":
            case "2":
                this.showReceiveMoneyDialog();
                break;
            case "3": {
                // Online contracts confirm receipt at once as type "1" with no amount. Others
                // reset payType to 0 so startRefund starts with the payee choice.
                if (Util.isNotEmpty(stopContractBean.getIsOnline()) &&
                        stopContractBean.getIsOnline().equals("1")) {
                    this.operateCheckOut("1", "");
                } else {
                    this.payType = 0;
                    startRefund();
                }

                break;
            }
            case "4":
            case "5":
                this.openEvaluation();
                break;
        }
    }

    // Builds the photo reminder from photo_type_list, or returns null when there is nothing to
    // warn about. A type counts as inspected if any of its items has photos. If no type is
    // inspected, a general reminder is returned. Otherwise up to three missing titles are joined
    // with "、", and "等" is added when more than three are missing. For example, missing [B, C, D,
    // E] gives "B、C、D等".
    private String buildPhotoWarning() {
        List<NewStopContractBean.PhotoTypeBean> photoTypes = stopContractBean.getPhoto_type_list();
        // No photo types means there is nothing to inspect, so no warning.
        if (photoTypes == null || photoTypes.isEmpty()) {
            return null;
        }

        boolean hasInspectedRoom = false;
        List<String> missingTitles = new ArrayList<>();
        for (int i = 0; i < photoTypes.size(); i++) {
            NewStopContractBean.PhotoTypeBean photoTypeBean = photoTypes.get(i);
            if (photoTypeBean.getList() != null && !photoTypeBean.getList().isEmpty()) {
                boolean hasInspectedGroup = false;
                for (NewStopContractBean.PhotoTypeBean.PhotoItemBean item : photoTypeBean.getList()) {
                    if (item.getPhotoEntities() != null && !item.getPhotoEntities().isEmpty()) {
                        hasInspectedGroup = true;
                        break;
                    }
                }
                if (!hasInspectedGroup) {
                    missingTitles.add(photoTypeBean.getTitle());
                } else {
                    hasInspectedRoom = true;
                }
            } else {
                missingTitles.add(photoTypeBean.getTitle());
            }
        }

        // Checked before the titles are joined, so a page with no photos at all gets the general
        // message instead of a list of every type.
        if (!hasInspectedRoom) {
            return "您未上传验房照片，拍摄完整的验房照片，可以帮助房东快速验房并与您结算押金等费用。";
        }

        StringBuilder titleBuilder = new StringBuilder();
        int min = Math.min(missingTitles.size(), 3);
        for (int i = 0; i < min; i++) {
            titleBuilder.append(missingTitles.get(i));
            if (i != min - 1) {
                titleBuilder.append("、");
            }
        }
        if (missingTitles.size() > 3) {
            titleBuilder.append("等");
        }

        // An empty builder means every type had at least one photo, so submission goes ahead
        // without a warning.
        if (titleBuilder.length()==0) return null;
        return String.format(
                "您的%s模块还未填写，拍摄完整的验房图片可帮助房东快速验房，保障您的退押权益～",
                titleBuilder);
    }

    // Returns false when no warning applies, so the caller submits. Otherwise the caller stops and
    // this dialog decides: index 1 ("仍然提交") submits anyway, and index 0 ("返回拍照") reopens the
    // check-house page.
    private boolean showPhotoWarningIfNeeded() {
        String warningMessage = buildPhotoWarning();
        if (TextUtils.isEmpty(warningMessage)) {
            return false;
        }

        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setTitle("温馨提示");
        messageDialog.setMessage(warningMessage);
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("返回拍照");
        messageDialog.setCancelText("仍然提交");
        messageDialog.showWithDefaultTag(this.getSupportFragmentManager());
        messageDialog.setOnButtonClickListener((dialog, index) -> {
            if (index == 1) {
                this.submitCheckOut();
            } else if (index == 0) {
                openCheckHouse(false);
            }
            dialog.dismissSafely();
        });
        return true;
    }

    // Confirms receipt on the server. Type "1" comes from online confirmation or the amount
    // dialog, and type "2" from the seven-day or refund confirmations. The bank account id is sent
    // only for bank payees. On success, type "1" leads to evaluation or the confirmed dialog, and
    // every type reloads the detail and posts a refresh for "life_fragment".
    private void operateCheckOut(String operateType, String absoluteSum) {

        // Without a contract id in the loaded detail nothing is sent, and the failure snackbar is
        // shown.
        if (!Util.isNotEmpty(stopContractBean.getContract_id())) {
            SnackbarUtil.showSnackbar(NewStopContractActivity.this, "提交失败~", Prompt.ERROR);
            return;
        }
        this.showDefaultProgress();
        apiService.confirmCheckoutReceipt(operateType, absoluteSum, stopContractBean.getContract_id(), payType == 2 ? userAccountId : "", payType, entrance)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        NewStopContractActivity.this.dismissProgressDialog();
                        if (Util.isNotEmpty(s)) {
                            SnackbarUtil.showSnackbar(NewStopContractActivity.this, "操作成功~", Prompt.SUCCESS);
                        }
                        if ("1".equals(operateType)) {
                            if (NewStopContractActivity.this.evaluateSkipped) {
                                NewStopContractActivity.this.openEvaluation();
                            } else {
                                NewStopContractActivity.this.showConfirmedDialog();
                            }
                        }

                        // Runs for every operate type so the page reflects the new status, and the
                        // refresh event lets the life list update.
                        NewStopContractActivity.this.loadDetail(false);
                        EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        NewStopContractActivity.this.dismissProgressDialog();
                        SnackbarUtil.showSnackbar(NewStopContractActivity.this, throwable.getMessage(), Prompt.ERROR);
                    }
                });
    }

    // Opens evaluation with fixed state "0" and entrance "1" plus the checkout id from the detail,
    // then finishes this page.
    private void openEvaluation() {
        Intent intent = new Intent(this, EvaluationActivity.class);
        intent.putExtra("eva_state", "0");
        intent.putExtra("extra_check_out_id", stopContractBean.getCheckout_id());
        intent.putExtra("entrance", "1");
        startActivity(intent);
        finish();
    }

    // The positive button, labelled "取消", only records that evaluation was skipped; the negative
    // button, labelled "去评价", opens evaluation.
    private void showConfirmedDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("");
        promptDialog.setMessageText("您已确认收款");
        promptDialog.setSureText("取消");
        promptDialog.setOnPositiveClickListener(() -> {
            this.evaluateSkipped = true;
        });
        promptDialog.setCancelText("去评价");
        promptDialog.setOnNegativeClickListener(this::openEvaluation);
        promptDialog.show();
    }

    /**
     * 客服问答弹窗
     */
    private void showQuestionDialog(String title, String sureText, String cancelText, @NonNull OnDialogButtonClick buttonClick) {
        // Option A is used as the sure text and option B as the cancel text. Both colours use the
        // theme colour, the title is hidden, and a tap outside closes the dialog.
        PromptDialog checkOutRefundDialog = new PromptDialog(this).build();
        checkOutRefundDialog
                .setMessageText(title)
                .setSureText(sureText)
                .setCancelText(cancelText)
                .setCanceledOnTouchOutside(true)
                .setMessagePadding(Util.dpToPx(this, 33))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setSureTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setCancelTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setTitleVisible(false)
                .setOnPositiveClickListener(() -> buttonClick.onPositiveClick())
                .setOnNegativeClickListener(buttonClick::onNegativeClick)
                .show();
    }

    // Callback pair for the question dialog; askQuestion maps positive to answer "A" and negative
    // to answer "B".
    public interface OnDialogButtonClick {
        void onPositiveClick();

        void onNegativeClick();
    }

    // Asks before cancelling the checkout; only the confirm button (index 0) sends the cancel
    // request, and both buttons close the dialog.
    private void showCancelUnrentDialog() {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage(getString(R.string.cancel_unrent_tips));
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("确认");
        messageDialog.setCancelText("取消");
        messageDialog.setOnButtonClickListener((dialog, index) -> {
            if (index == 0) {
                this.submitCancelCheckOut();
            }
            dialog.dismissSafely();
        });
        messageDialog.showWithDefaultTag(this.getSupportFragmentManager());
    }

    // Cancels the checkout for this entrance. A non-empty response shows success, posts a list
    // refresh and closes the page; an empty one leaves the page open.
    private void submitCancelCheckOut() {
        this.showDefaultProgress();
        this.apiService.cancelCheckOut(this.entrance)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        NewStopContractActivity.this.dismissProgressDialog();
                        if (Util.isNotEmpty(s)) {
                            SnackbarUtil.showSnackbar(NewStopContractActivity.this, "提交退房成功~", Prompt.SUCCESS);
                            EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                            NewStopContractActivity.this.finish();
                        }
                    }
                });
    }

    // Shows the seven-day receipt dialog with the total amount in red, naming Alipay for payType 1
    // and bank card for any other value. Its sure button confirms as type "2", and outside taps do
    // not close it.
    @SuppressLint("InflateParams")
    private void showSevenDayReceiveDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_seven_day_receive, null);
        final PromptDialog promptDialog = new PromptDialog(this).setCustomView(v);
        TextView tv_content = v.findViewById(R.id.tv_content);
        String receiveMode;

        if (1 == payType) {
            receiveMode = "支付宝";
        } else {
            receiveMode = "银行卡";
        }
        tv_content.setText(Html.fromHtml("<font color='#ee3943'>" + stopContractBean.getCheckout_total_amount() + "元</font>" + "退款将退回" + receiveMode + "，请注意查收"));
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(view -> {
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_sure.setOnClickListener(view -> {
            this.confirmSevenDayReceive(promptDialog, view);
        });
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
    }

    // Asks for the received amount. The trimmed text is passed to operateCheckOut as type "1";
    // only empty input is rejected here.
    @SuppressLint("InflateParams")
    private void showReceiveMoneyDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_receive_money, null);
        final PromptDialog promptDialog = new PromptDialog(this).setCustomView(v);
        EditText edt_money = v.findViewById(R.id.edt_money);
        Button btn_cancle = v.findViewById(R.id.btn_cancle);
        Button btn_sure = v.findViewById(R.id.btn_sure);
        btn_cancle.setOnClickListener(view -> {
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btn_sure.setOnClickListener(view -> {
            String money = edt_money.getText().toString().trim();
            if (!Util.isNotEmpty(money)) {
                SnackbarUtil.showSnackbar(this, "您输入的金额不能为空", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            this.operateCheckOut("1", money);
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.show();
    }

    // Shows the alert notice and records today's date under a key built from the contract id.
    // renderDetail compares that date, so the notice appears at most once per day for each
    // contract.
    private void showGuaranteeDialog(String s) {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setTitle("温馨提示");
        messageDialog.setMessage(s);
        messageDialog.setButtonMode(1);
        messageDialog.setNatureText("知道了");
        messageDialog.showWithDefaultTag(getSupportFragmentManager());
        SharedPreUtil.putCacheInfo(String.format("show_guarantee_dialog_%s", contractId), DateUtil.formatCurrentTime("yyyy-MM-dd"));
    }

    // Warns that the rules have not been read. Any index other than 1 opens the rule page; index 1
    // ("提交") calls submitCheckout again. isReadChecked is set as soon as the dialog is shown, so
    // that second call passes the rule check.
    private void showRuleDialog() {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setTitle("温馨提示");
        messageDialog.setMessage("您未了解退房标准，点击了解，妥善处置好房屋设施及清洁等问题，有效减少因清洁费及设施损坏导致的扣费");
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("了解");
        messageDialog.setCancelText("提交");
        messageDialog.showWithDefaultTag(getSupportFragmentManager());
        messageDialog.setOnButtonClickListener((dialog, index) -> {
            if (index != 1) {
                BltRouterManager.startActivity(this, "/main/common_web_page", "url", "https://m.rental-app.example/mobile/pushhouserule");
            } else {
                this.submitCheckout();
            }
            dialog.dismissSafely();
        });
        this.isReadChecked = true;
    }

    // Lists the server's refund-way titles. The picked position indexes both the title list and
    // the server list, so the stored value and the shown title always come from the same entry; a
    // null detail gives an empty list.
    private void showRefundWayDialog() {
        final List<String> choices = new ArrayList<>();
        final List<NewStopContractBean.RefundWay> refundWayList = stopContractBean != null ? stopContractBean.getExpect_refund_way_dic() : new ArrayList<>();
        for (NewStopContractBean.RefundWay refundWay : refundWayList) {
            choices.add(refundWay.getTitle());
        }
        final ChoiceRefundWayDialog choiceDialog = new ChoiceRefundWayDialog();
        choiceDialog.setChoices(choices);
        choiceDialog.setOnSectionClickListener(position -> {
            this.refundMethodIndex = refundWayList.get(position).getValue();
            this.tvMethodRefund.setText(choices.get(position));
            choiceDialog.dismiss();
        });
        choiceDialog.show(this.getSupportFragmentManager(), "refundMethodDialog");
    }

    // Edits one fee amount in a dialog. Confirming writes it into groups, updates the visible row,
    // and recomputes the expected total from every fee in every group.
    @SuppressLint("InflateParams")
    @Override
    public void onFeeChanged(final int parentPosition, final int childPosition) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_edit_fee_detail, null);
        final PromptDialog promptDialog = new PromptDialog(this).setCustomView(v);
        TextView tv_title = v.findViewById(R.id.tv_title);
        EditText etv_fee = v.findViewById(R.id.etv_fee);
        final TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        //title
        tv_title.setText(this.groups.get(parentPosition).getFee_list().get(childPosition).getFee_name());
        //content
        etv_fee.setText(this.groups.get(parentPosition).getFee_list().get(childPosition).getAmount());
        etv_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" has three digits after the point at index
                // 2, so it is cut to subSequence(0, 5) = "12.34" and the cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etv_fee.setText(s);
                        etv_fee.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    etv_fee.setText(s);
                    etv_fee.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" is kept. The setText calls here trigger the watcher again, but the
                // corrected text passes every check without further change.
                if (s.toString().startsWith("0")&& s.toString().trim().length() > 1){
                    String substring = s.toString().substring(1, 2);
                    if (!substring.equals(".")){
                        etv_fee.setText(s.subSequence(0,1));
                        etv_fee.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //确定
        tv_sure.setOnClickListener(view -> {
            // Empty input is rejected with a warning, and the dialog stays open.
            String fee = etv_fee.getText().toString().trim();
            if (TextUtils.isEmpty(fee)) {
                SnackbarUtil.showSnackbar(this, "您输入的金额不能为空", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The model is updated first, so later submissions and the recomputed total use the
            // new amount even if no visible row matches.
            this.groups.get(parentPosition).getFee_list().get(childPosition).setAmount(etv_fee.getText().toString().trim());
            // Treats parentPosition and childPosition as child indexes in the outer and inner
            // RecyclerViews. The tag checks skip any view whose holder is not the expected type.
            if (rvFeeDetail.getChildCount() > parentPosition) {
                View pView = rvFeeDetail.getChildAt(parentPosition);//传递进来的是哪个组上的改变事件
                if (pView != null) {
                    if (pView.getTag() instanceof FeeDatailAdapter.FeeDetailViewHolder) {
                        FeeDatailAdapter.FeeDetailViewHolder pTag = (FeeDatailAdapter.FeeDetailViewHolder) pView.getTag();
                        if (pTag.feeRecycler.getChildCount() > childPosition) {
                            View cView = pTag.feeRecycler.getChildAt(childPosition);//传递进来的是哪个组上的哪个小组改变事件
                            if (cView != null) {
                                if (cView.getTag() instanceof FeeAdapter.FeeViewHolder) {
                                    FeeAdapter.FeeViewHolder cTag = (FeeAdapter.FeeViewHolder) cView.getTag();
                                    cTag.fee.setText(etv_fee.getText().toString().trim());
                                }
                            }
                        }
                    }
                }
            }
            //重新计算预计费用
            double total = 0.0;
            // A fee with a non-empty factor other than "0" adds to the total, and anything else
            // subtracts. For example, 200 (factor "1"), 50 (factor "0") and 20 (empty factor) give
            // 200 − 50 − 20 = 130. Every amount must parse as a double; the watcher's "0." parses
            // as 0.0.
            for (NewStopContractBean.CheckOutFeeBean g : this.groups) {
                for (NewStopContractBean.CheckOutFeeBean.FeeBean s : g.getFee_list()) {
                    double fee1 = Double.parseDouble(s.getAmount());
                    if (!TextUtils.isEmpty(s.getFactor()) && !s.getFactor().equals("0")) {
                        total += fee1;
                    } else {
                        total -= fee1;
                    }
                }
            }
            // The total is shown with two decimals. For example, 70.0 shows as "￥70.00" and 0.1 +
            // 0.2 as "￥0.30".
            tvExpectFee.setText(String.format("￥%.2f", total));
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //取消
        tv_cancel.setOnClickListener(view -> {
            promptDialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.show();
    }

    // Requests a work order only when a contract id is known; a successful response shows the
    // appeal notice.
    private void createWorkOrder() {
        if (Util.isNotEmpty(contractId)) {

            this.apiService.createWorkOrder(contractId)
                    .compose(this.lifecycleTransformer())
                    .subscribe(new HttpObserver<String>(this) {
                        @Override
                        public void onSuccess(String s) {
                            NewStopContractActivity.this.showAppealDialog();
                        }
                    });
        }
    }

    // Opens the rule page from the date response's rule info, then tracks the click.
    @SensorsDataInstrumented
    private void openCheckoutRule(CheckOutDateBean checkOutDateBean, View v) {
        BltRouterManager.startActivity(this, "/main/common_web_page",
                "url", checkOutDateBean.getCheckout_rule_info().getUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Ties the submit button to the rule box: checked shows the active style and enables it,
    // unchecked shows the disabled style and disables it.
    @SensorsDataInstrumented
    private void onReadRuleChanged(CompoundButton button, boolean isChecked) {
        this.cbReadRule.setButtonDrawable(isChecked ? R.mipmap.icon_selected_red : R.mipmap.ic_unselected_status);
        this.btnSure.setBackgroundResource(isChecked ? R.drawable.bg_checkout_sure : R.drawable.bg_common_unable_button);
        this.btnSure.setTextColor(getResources().getColor(isChecked ? R.color.pick_white : R.color.color_EEEEEE));
        this.btnSure.setEnabled(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    // Shows the appeal notice; both buttons only close it.
    private void showAppealDialog() {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage(getString(R.string.appeal_tips));
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("确认");
        messageDialog.setCancelText("取消");
        messageDialog.setOnButtonClickListener((dialog, index) -> {
            dialog.dismissSafely();
        });
        messageDialog.showWithDefaultTag(this.getSupportFragmentManager());
    }

    // The picked date becomes both the calendar's next preselection and the submitted checkout
    // date. It is shown in the date row before the figures for that date are fetched.
    @Override
    public void onDateSelected(String date) {
        this.selectedDate = date;
        this.checkOutDate = this.selectedDate;
        tvChooseDate.setText(date);
        this.chooseDateToday();
    }

    // Stores the dialog in calendarDialog and shows it through the activity's platform fragment
    // manager instead of the support manager used by the other dialogs. The chosen date is
    // forwarded to the listener.
    private void showCalendarDialog(Activity activity, String selectedDate, String today, String bill_end_date,
                                    String min, String max, String tips, OnDateSelectListener listener) {
        calendarDialog = new CalendarDialog();
        calendarDialog.putDateArguments(selectedDate, today, bill_end_date, min, max, tips);
        calendarDialog.setOnClickSureListener(date -> {
            listener.onDateSelected(date);
        });
        calendarDialog.show(activity.getFragmentManager(), "");
    }

    // Does nothing before the detail has loaded. The calendar needs the bill end date; the
    // seven-day minimum, maximum and tip are passed as empty strings when missing.
    private void showDatePicker() {
        if (stopContractBean == null) return;
        if (Util.isNotEmpty(stopContractBean.getBill_end_date())) {
            String min = stopContractBean.getSeven_day_no_reason_checkout_date_info() != null
                    && Util.isNotEmpty(stopContractBean.getSeven_day_no_reason_checkout_date_info().getMin_start_date()) ?
                    stopContractBean.getSeven_day_no_reason_checkout_date_info().getMin_start_date() : "";
            String max = stopContractBean.getSeven_day_no_reason_checkout_date_info() != null
                    && Util.isNotEmpty(stopContractBean.getSeven_day_no_reason_checkout_date_info().getMax_start_date()) ?
                    stopContractBean.getSeven_day_no_reason_checkout_date_info().getMax_start_date() : "";
            String tips = Util.isNotEmpty(stopContractBean.getSeven_day_no_reason_checkout_calendar_tip()) ? stopContractBean.getSeven_day_no_reason_checkout_calendar_tip() : "";
            this.showCalendarDialog(this, selectedDate, today, stopContractBean.getBill_end_date(), min, max, tips, this);
        } else {
            SnackbarUtil.showSnackbar(this, "您的租约账单到期日错误~", Prompt.WARNING);
        }
    }

    // Loads the checkout detail; no request is made without a logged-in user id. Success shows the
    // content and renders it, a business error shows the empty view, and a network error shows the
    // error view, from which onRetry reloads.
    public final void loadDetail(boolean hasTips) {
        if (!Util.isNotEmpty(CommonTool.getUserId(this))) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();

        // The checkout id is added only when the caller asked for it with "1"; otherwise the
        // server resolves the checkout from the contract id.
        if (isNeedCheckoutId.equals("1")) {
            hashMap.put("checkout_id", checkoutId);
        }


        ParamsPassTool.put(hashMap, "contract_id", contractId);
        ParamsPassTool.put(hashMap, "entrance", entrance);

        apiService.getCheckOutDetail(hashMap)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<NewStopContractBean>(this) {
                    @Override
                    public void onSuccess(NewStopContractBean newStopContractBean) {
                        NewStopContractActivity.this.showContentView();
                        // The second argument 0 equals View.VISIBLE, the counterpart of View.GONE
                        // in the error path below.
                        NewStopContractActivity.this.toolbar.setMenuVisible(0, 0);
                        NewStopContractActivity.this.view_empty.setVisibility(View.GONE);
                        // A null body keeps the previous bean and leaves the page as it was drawn.
                        if (newStopContractBean != null) {
                            stopContractBean = newStopContractBean;
                            NewStopContractActivity.this.renderDetail(hasTips);
                        }
                    }

                    @Override
                    public void showToast(String errorMsg) {
                        super.showToast(errorMsg);
                        NewStopContractActivity.this.showContentView();
                        NewStopContractActivity.this.toolbar.setMenuVisible(0, View.GONE);
                        NewStopContractActivity.this.view_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        NewStopContractActivity.this.view_empty.setVisibility(View.GONE);
                        NewStopContractActivity.this.showErrorView();
                    }


                });
    }

    @SensorsDataInstrumented
    private void confirmSevenDayReceive(PromptDialog promptDialog, View v) {
        this.operateCheckOut("2", "");
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRefundConfirm(BltBaseDialog dialog, int index) {
        // Index 0 is the "确认收款" button; any other index only closes the dialog.
        if (index == 0) {
            this.operateCheckOut("2", "");
        }
        dialog.dismissSafely();
    }

    @SensorsDataInstrumented
    private void onBottomButtonClick(NewStopContractBean.BottomButton bottomBtn, View v) {
        if ("1".equals(bottomBtn.getType())) {
            this.showCancelUnrentDialog();
        } else if ("2".equals(bottomBtn.getType())) {
            this.submitCheckout();
        } else if ("3".equals(bottomBtn.getType())) {
            this.submitCheckout();
        } else if ("4".equals(bottomBtn.getType())) {
            this.submitCheckout();
        } else if ("5".equals(bottomBtn.getType())) {
            this.createWorkOrder();
        } else if ("8".equals(bottomBtn.getType())) {
            if (stopContractBean != null && stopContractBean.getPhoto_type_list() != null) {
                openCheckHouseForPhotos();
            }
        } else {
            if (Util.isNotEmpty(bottomBtn.getAction())) {
                WakeAppInterceptor.getInstance().openUrl(this, bottomBtn.getAction());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFloatBannerClick(ShareInfo shareInfo, View v) {
        // Opens the banner's web page with the fixed mode arguments 0 and 1.
        WebInterceptorManager.getInstance().openWebUrl(hostActivity, shareInfo, 0, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openCheckHouse(boolean needCheck) {
        // Opens the check-house page in scene "1" with the contract id from stored user info and
        // any saved uiData; its result returns under REQUEST_CHECK_HOUSE.
        Bundle data = new Bundle();
        data.putString("scene", "1");
        if (!TextUtils.isEmpty(uiData)) {
            data.putString("uiData", uiData);
        }
        data.putString("contract_id", (String) SharedPreUtil.getUserInfo("contract_id", ""));
        BltRouterManager.startActivityForResult(this, "/life/check_house_page", data, REQUEST_CHECK_HOUSE);
    }

    // Public entry used by the bottom button of type "8".
    public final void openCheckHouseForPhotos() {
        openCheckHouse(true);
    }


    // Redraws the page from stopContractBean. Only a non-empty status lays out the sections, the
    // seven-day dialog and the bottom buttons. The guarantee notice check after that runs
    // regardless of status.
    private void renderDetail(boolean hasTips) {
        this.renderFloatBanner(stopContractBean);
        if (Util.isNotEmpty(stopContractBean.getCheckout_status())) {
            llBottom.setVisibility(View.VISIBLE);
            String status = stopContractBean.getCheckout_status();

            this.renderCheckoutInfo();

            ConstraintSet constraintSet = new ConstraintSet();
            // Starts from the current constraints so only the anchors and visibilities changed
            // below differ when applyTo runs.
            constraintSet.clone(clContainer);

            if (Util.isListNotEmpty(stopContractBean.getProcess_list())) {
                //退房进度控件
                usv.setStatus(stopContractBean.getProcess_list());
            }

            // Status "0" uses the fixed contact and submit buttons instead of the server bottom
            // bar, which undoes the VISIBLE set just above.
            if ("0".equals(status)) {
                llBottom.setVisibility(View.GONE);
                bltTvContact.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);

            } else {
                llBottom.setVisibility(View.VISIBLE);
                bltTvContact.setVisibility(View.GONE);
                btnSure.setVisibility(View.GONE);
                if ("1".equals(status)) {
                    tvCurrentStatusDesc.setText(getString(R.string.tips_wait_landlord_deal));
                    tvCurrentStatusDesc.setVisibility(View.VISIBLE);
                } else if ("2".equals(status)) {
                    tvCurrentStatusDesc.setText(getString(R.string.tips_confirm_receive_refund));
                    tvCurrentStatusDesc.setVisibility(View.VISIBLE);
                } else {
                    tvCurrentStatusDesc.setVisibility(View.GONE);
                }
            }

            switch (status) {
                case "0":
                    // Chains header → date → expected fee → fee detail. The fee sections stay GONE
                    // until renderCheckOutDate shows them after a date is picked.
                    constraintSet.connect(clCheckOutDate.getId(), ConstraintSet.TOP, clHeader.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(clCheckoutExpectFee.getId(), ConstraintSet.TOP, clCheckOutDate.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(clCheckoutFeeDetail.getId(), ConstraintSet.TOP, clCheckoutExpectFee.getId(), ConstraintSet.BOTTOM);

                    btnSure.setBackgroundResource(R.drawable.bg_common_unable_button);

                    // The read-rule listener is wired only in status "0", the only status with the
                    // submit checkbox flow.
                    cbReadRule.setOnCheckedChangeListener((button, isChecked) -> {
                        this.onReadRuleChanged(button, isChecked);

                    });
                    constraintSet.setVisibility(clCheckOutDate.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutInfo.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutTotal.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutExpectFee.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutFeeDetail.getId(), View.GONE);
                    break;
                case "1":
                case "2":
                    constraintSet.connect(clCheckoutTotal.getId(), ConstraintSet.TOP, clHeader.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(clCheckoutFeeDetail.getId(), ConstraintSet.TOP, clCheckoutTotal.getId(), ConstraintSet.BOTTOM);
                    // The info section sits below the fee detail when a fee list exists, and
                    // directly below the total otherwise.
                    constraintSet.connect(clCheckoutInfo.getId(), ConstraintSet.TOP,
                            Util.isListNotEmpty(stopContractBean.getCheckout_fee_list()) ? clCheckoutFeeDetail.getId() : clCheckoutTotal.getId(), ConstraintSet.BOTTOM);
                    constraintSet.setVisibility(clCheckOutDate.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutInfo.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutTotal.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutExpectFee.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutFeeDetail.getId(), View.GONE);
                    viewDivider2.setVisibility(View.GONE);
                    tvFeeHighlightTitle.setText("预计退款金额");
                    tvFeeQuestion.setVisibility(View.GONE);
                    break;
                case "3":
                case "4":
                case "5":
                    constraintSet.connect(clCheckoutTotal.getId(), ConstraintSet.TOP, clHeader.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(clCheckoutFeeDetail.getId(), ConstraintSet.TOP, clCheckoutTotal.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(clCheckoutInfo.getId(), ConstraintSet.TOP,
                            Util.isListNotEmpty(stopContractBean.getCheckout_fee_list()) ? clCheckoutFeeDetail.getId() : clCheckoutTotal.getId(), ConstraintSet.BOTTOM);

                    constraintSet.setVisibility(clCheckOutDate.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutInfo.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutTotal.getId(), View.VISIBLE);
                    constraintSet.setVisibility(clCheckoutExpectFee.getId(), View.GONE);
                    constraintSet.setVisibility(clCheckoutFeeDetail.getId(), View.GONE);
                    viewDivider2.setVisibility(View.GONE);
                    tvFeeHighlightTitle.setText("退款金额");
                    tvFeeQuestion.setVisibility(View.VISIBLE);
                    break;
            }
            // Statuses outside "0" to "5" reach this with the cloned constraints unchanged.
            constraintSet.applyTo(clContainer);
            this.showSevenDayDialog();
            this.renderBottomButtons();
        }
        String guaranteeTime = (String) SharedPreUtil.getCacheInfo(String.format("show_guarantee_dialog_%s", contractId), "");
        // Requires tips for this load, a non-empty notice, and a stored date different from today,
        // so reloads after actions never show it.
        if (hasTips && Util.isNotEmpty(stopContractBean.getAlert_notice())) {
            if (!guaranteeTime.equals(DateUtil.formatCurrentTime("yyyy-MM-dd"))) {
                this.showGuaranteeDialog(stopContractBean.getAlert_notice());

            }

        }
    }

    // Fills the submit-page sections from the date response: rule and protection texts, the
    // advance notice, the expected total, the fee list and the read-rule row.
    private void renderCheckOutDate(CheckOutDateBean checkoutDate) {
        if (checkoutDate.getCheckout_rule_info() != null && Util.isNotEmpty(checkoutDate.getCheckout_rule_info().getTitle())) {
            tvProtectionDesc.setText(Util.isNotEmpty(checkoutDate.getRenter_right_desc()) ? checkoutDate.getRenter_right_desc() : "");
            tvCheckoutRule.setText(checkoutDate.getCheckout_rule_info().getTitle());
            tvCheckoutRule.setOnClickListener(v -> {
                this.openCheckoutRule(checkoutDate, v);
            });
        }
        if (Util.isListNotEmpty(checkoutDate.getRenter_right_list())) {
            ivProtection.setImageResource(R.mipmap.icon_protection);
            vDividerProtection.setVisibility(View.VISIBLE);
            llCheckoutRule.setBackground(getResources().getDrawable(R.drawable.bg_black_gradient_corner));
            tvProtectionDesc.setTextColor(getResources().getColor(R.color.color_f1db97));
        } else {
            ivProtection.setImageResource(R.mipmap.icon_reminder_tip);
            vDividerProtection.setVisibility(View.GONE);
            llCheckoutRule.setBackground(getResources().getDrawable(R.drawable.bg_yellow_gradient_corner));
            toolbar.setCustomTitle("办理退房");
            tvProtectionDesc.setTextColor(getResources().getColor(R.color.pick_white));
        }
        //退房提前声明逻辑-提交退房页面
        if (Util.isNotEmpty(checkoutDate.getShould_advance_desc())) {
            tvCheckoutTips.setVisibility(View.VISIBLE);
            tvCheckoutTips.setText(checkoutDate.getShould_advance_desc());
            // The advance notice always appears inline when present, and only a flag of "1" also
            // shows it as a blocking dialog.
            if ("1".equals(checkoutDate.getShould_alert_advance_desc())) {
                //showDialog提示语
                this.showAdvanceNoticeDialog(checkoutDate.getShould_advance_desc());
            }
        } else {
            tvCheckoutTips.setVisibility(View.GONE);
        }
        // Reveals the fee sections that renderDetail hides for status "0".
        if (clCheckoutExpectFee.getVisibility() == View.GONE)
            clCheckoutExpectFee.setVisibility(View.VISIBLE);
        if (clCheckoutFeeDetail.getVisibility() == View.GONE)
            clCheckoutFeeDetail.setVisibility(View.VISIBLE);
        tvExpectFee.setText(Util.isNotEmpty(checkoutDate.getCheckout_total_amount()) ? ("￥" + checkoutDate.getCheckout_total_amount()) : "");
        tvExpectAmountDesc.setText(Util.isNotEmpty(checkoutDate.getCheckout_total_amount_desc()) ? checkoutDate.getCheckout_total_amount_desc() : "");
        // An empty or missing fee list clears the adapter's previous items.
        if (Util.isListNotEmpty(groups)) {
            feeAdapter.setList(groups);
        } else {
            feeAdapter.setList(new ArrayList<NewStopContractBean.CheckOutFeeBean>());
        }
        // A rule link turns the rule text into "我已阅读并同意《title》" with the title in blue, replacing
        // the plain title set earlier in this method.
        if (checkoutDate.getCheckout_rule_info() != null && Util.isNotEmpty(checkoutDate.getCheckout_rule_info().getUrl())) {
            llReadRule.setVisibility(View.VISIBLE);
            String text = "我已阅读并同意<font color='#4891DC'>《"
                    + (Util.isNotEmpty(checkoutDate.getCheckout_rule_info().getTitle()) ?
                    checkoutDate.getCheckout_rule_info().getTitle() : "")
                    + "》</font>";
            tvCheckoutRule.setText(Html.fromHtml(text));
        } else {
            llReadRule.setVisibility(View.GONE);
        }
    }

    // Rebuilds the bottom bar from button_list. Every button takes equal width at 50dp high, and
    // all but the last get a 15dp right margin; with three buttons, the first two use left. Style
    // "0", "1" and "2" pick the colours, and other styles keep the view defaults.
    private void renderBottomButtons() {
        ll_bottom_layout.setVisibility(View.VISIBLE);
        if (stopContractBean == null || llBottom == null) {
            return;
        }
        if (!Util.isListNotEmpty(stopContractBean.getButton_list())) {
            return;
        }
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, Util.dpToPx(this, 50), 1);
        left.setMargins(0, 0, Util.dpToPx(this, 15), 0);
        LinearLayout.LayoutParams normal = new LinearLayout.LayoutParams(0, Util.dpToPx(this, 50), 1);
        normal.setMargins(0, 0, 0, 0);
        // Old buttons are removed before the rebuild so reloads don't stack duplicates.
        llBottom.removeAllViews();
        for (int i = 0; i < stopContractBean.getButton_list().size(); i++) {
            NewStopContractBean.BottomButton btn = stopContractBean.getButton_list().get(i);
            BltTextView tv = new BltTextView(this);
            if (i < stopContractBean.getButton_list().size() - 1) {
                tv.setLayoutParams(left);
            } else {
                tv.setLayoutParams(normal);
            }
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setRadius(Util.dpToPx(this, 6));

            if ("0".equals(btn.getStyle())) {
                tv.setSolidColor(getResources().getColor(R.color.color_EEEEEE));
                tv.setTextColor(getResources().getColor(R.color.color_666666));
            } else if ("1".equals(btn.getStyle())) {
                tv.setSolidColor(getResources().getColor(R.color.color_ee3943));
                tv.setTextColor(getResources().getColor(R.color.pick_white));
            } else if ("2".equals(btn.getStyle())) {
                tv.setSolidColor(getResources().getColor(R.color.color_FFAE3B));
                tv.setTextColor(getResources().getColor(R.color.pick_white));
            }
            tv.setOnClickListener(v -> {
                this.onBottomButtonClick(btn, v);
            });
            if (Util.isNotEmpty(btn.getSub_title())) {
                // A subtitle is placed on a second line and drawn at size 10 under the title.
                RichTextHelper.from(this, String.format("%s\n%s", btn.getTitle(), btn.getSub_title())).addText(btn.getSub_title()).setTextSize(10).applyTo(tv);
            } else {
                tv.setText(btn.getTitle());
            }
            llBottom.addView(tv);
        }

    }

    // Shows the draggable banner only when it has an image URL. URLs ending in "gif" load as
    // animated images, both kinds are scaled to 70dp, and the banner is clickable only when it has
    // a web URL.
    private void renderFloatBanner(NewStopContractBean bean) {
        if (bean != null && bean.getFloat_banner() != null && Util.isNotEmpty(bean.getFloat_banner().getImage_url())) {
            dragView.setVisibility(View.VISIBLE);
            dragView.setContentDescription(bean.getFloat_banner().getTitle());
            if (bean.getFloat_banner().getImage_url().endsWith("gif")) {
                GlideUtil.loadGifUrlScaled(hostActivity, bean.getFloat_banner().getImage_url(), dragView, ScreenUtil.dp2px(70));
            } else {
                GlideUtil.loadBitmapScaledToWidth(hostActivity, bean.getFloat_banner().getImage_url(), dragView, ScreenUtil.dp2px(70));
            }
            if (Util.isNotEmpty(bean.getFloat_banner().getWeb_url())) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setWeb_url(bean.getFloat_banner().getWeb_url());
                dragView.setOnClickListener(v -> {
                    this.onFloatBannerClick(shareInfo, v);
                });
            }
        } else {
            dragView.setVisibility(View.GONE);
        }

    }

    // Fills the status, description, protection, info list and totals from the loaded detail, then
    // replaces groups with the detail's fee list.
    private void renderCheckoutInfo() {
        if (Util.isNotEmpty(stopContractBean.getCheckout_status_desc())) {
            tvCheckoutStatusDesc.setText(stopContractBean.getCheckout_status_desc());
        }
        if (Util.isNotEmpty(stopContractBean.getCheckout_desc())) {
            String tipsOld = stopContractBean.getCheckout_desc();
            if (Util.isListNotEmpty(stopContractBean.getCheckout_highlight_desc())) {
                // String.replace marks every occurrence of each phrase. For example, "请在3日内搬离"
                // with the phrase "3日" becomes "请在<font color='#1C1C1C'>3日</font>内搬离" before
                // Html.fromHtml.
                for (String phrase : stopContractBean.getCheckout_highlight_desc()) {
                    if (tipsOld.contains(phrase)) {
                        tipsOld = tipsOld.replace(phrase, "<font color='#1C1C1C'>" + phrase + "</font>");
                    }
                }
            }
            tvCheckoutTipsOld.setText(Html.fromHtml(tipsOld));
        }
        if (Util.isListNotEmpty(stopContractBean.getRenter_right_list())) {
            ivProtection.setImageResource(R.mipmap.icon_protection);
            vDividerProtection.setVisibility(View.VISIBLE);
            llCheckoutRule.setBackground(getResources().getDrawable(R.drawable.bg_black_gradient_corner));
            tvProtectionDesc.setTextColor(getResources().getColor(R.color.color_f1db97));
        } else {
            ivProtection.setImageResource(R.mipmap.icon_reminder_tip);
            vDividerProtection.setVisibility(View.GONE);
            llCheckoutRule.setBackground(getResources().getDrawable(R.drawable.bg_yellow_gradient_corner));
            toolbar.setCustomTitle("办理退房");
            tvProtectionDesc.setTextColor(getResources().getColor(R.color.pick_white));
        }
        tvProtectionDesc.setText(Util.isNotEmpty(stopContractBean.getRenter_right_desc()) ? stopContractBean.getRenter_right_desc() : "");
        List<NewStopContractBean.CheckInfo> info = stopContractBean.getCheckout_info();
        // The info adapter and its full-width layout manager are created on the first render only;
        // later renders just swap the list.
        if (checkInfoAdapter == null) {
            checkInfoAdapter = new CheckOutInfoAdapter(this, info);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            rvCheckouInfo.setLayoutManager(linearLayoutManager);
            rvCheckouInfo.setAdapter(checkInfoAdapter);
        } else {
            checkInfoAdapter.setList(info);
        }
        tvFeeAmount.setText(Util.isNotEmpty(stopContractBean.getCheckout_total_amount()) ? ("￥" + stopContractBean.getCheckout_total_amount()) : "");
        tvAmountDesc.setVisibility(Util.isNotEmpty(stopContractBean.getCheckout_total_amount_desc()) ? View.VISIBLE : View.GONE);
        tvAmountDesc.setText(Util.isNotEmpty(stopContractBean.getCheckout_total_amount_desc()) ? stopContractBean.getCheckout_total_amount_desc() : "");
        tvExpectFee.setText(Util.isNotEmpty(stopContractBean.getCheckout_total_amount()) ? ("￥" + stopContractBean.getCheckout_total_amount()) : "");
        tvExpectAmountDesc.setText(Util.isNotEmpty(stopContractBean.getCheckout_total_amount_desc()) ? stopContractBean.getCheckout_total_amount_desc() : "");
        tvExpectAmountDesc.setVisibility(Util.isNotEmpty(stopContractBean.getCheckout_total_amount_desc()) ? View.VISIBLE : View.GONE);
        // The adapter is updated only when the new list is non-empty, so an empty detail list
        // leaves the previous rows on screen.
        groups = stopContractBean.getCheckout_fee_list();
        if (Util.isListNotEmpty(groups)) {
            feeAdapter.setList(groups);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String tel;
        // Handles request code 6, the phone-call permission. When granted, the landlord's mobile
        // is dialled with ACTION_CALL, and a SecurityException shows a snackbar. When denied and
        // the system will no longer ask, a dialog points to the settings page.
        if (requestCode == 6) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (!Util.isNotEmpty(stopContractBean.getLandlord_connect_mobile())) {
                        SnackbarUtil.showSnackbar(NewStopContractActivity.this, "抱歉，暂无手机号", Prompt.WARNING);
                        return;
                    }
                    tel = "tel:" + stopContractBean.getLandlord_connect_mobile();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse(tel);
                    intent.setData(data);
                    startActivity(intent);
                } catch (SecurityException e) {
                    SnackbarUtil.showSnackbar(NewStopContractActivity.this, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
                }


            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    showSettingsDialog("您未允许租房助手获取拨打电话权限，可前往系统设置中开启");
                }
            }

        }
    }


    // Fetches the signed authorisation string from the server, then runs AuthTask.authV2 on a new
    // thread because it blocks until the user finishes. The result map is posted to handler with
    // what == 1, which calls bindAlipay on success.
    private void startAlipayAuth() {
        showDefaultProgress();
        CoreApis.getService().getAliSign()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String authInfo) {
                        super.onSuccess(authInfo);
                        NewStopContractActivity.this.dismissProgressDialog();
                        // An empty sign string starts no authorisation; the progress is already
                        // dismissed, so the user simply stays on the page.
                        if (Util.isNotEmpty(authInfo)) {
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(NewStopContractActivity.this);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(authInfo, true);
                                    // what 1 is the only value SHandler acts on, and obj carries
                                    // the raw result map.
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    handler.sendMessage(msg);
                                }
                            };

                            // 在子线程中授权
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    }
                });
    }
}
