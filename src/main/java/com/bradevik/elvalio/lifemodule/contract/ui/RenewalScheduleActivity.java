/*
 * Shows the progress of a lease renewal and lets the user act on it. On create it binds the views,
 * reads the "entrance" extra and requests the renewal process from LifeApiService. The loaded
 * RenewalScheduleBean is kept in scheduleBean; showScheduleInfo uses it to set contractId, the
 * landlord contact menu, the hint texts and both buttons, and the bean's process list fills the
 * timeline RecyclerView. Button taps branch on the bean's error status: they open another screen,
 * open a month picker, or confirm and send requestRenewalAction. Each result then reloads the
 * screen through initData, posts an EventBus event or finishes the activity.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.bean.RenewalScheduleBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.RenewalScheduleAdater;
import com.bradevik.elvalio.lifemodule.contract.window.RenewalApplyWindow;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@WakeAppFromOuter(source = "/BLTContractModule/renewDetailPage", target = "/life/renewal_schdule")
@Route(path = "/life/renewal_schdule")
public class RenewalScheduleActivity extends BaseActivity implements RenewalApplyWindow.OnSelectMonthListener {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.tv_schedule_reason_cue)
    TextView mTvScheduleReasonCue;
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.bt_renewal_pay)
    Button mBtRenewalPay;
    @BindView(R2.id.bt_cancel_apply)
    Button mBtCancelApply;
    @BindView(R2.id.cl_renewal_cue)
    ConstraintLayout mClRenewalCue;
    @BindView(R2.id.rc_schedule)
    RecyclerView mRcSchedule;
    @BindView(R2.id.view_bg)
    View mViewBg;

    /**
     * Timeline adapter, created and attached to mRcSchedule in initView; it must exist before
     * initData's response arrives, because onScheduleLoaded and the item decoration both use it.
     */
    public RenewalScheduleAdater adapter;

    /**
     * Landlord contact values, copied from scheduleBean in setupContactMenu; they stay null until
     * a schedule loads and the toolbar has a first menu view.
     */
    public String landlordMobile;
    public String landlordUserId;
    /**
     * Set from the loaded bean in showScheduleInfo and sent as "contract_id" by every renewal
     * request; it is null if a request goes out before the first load.
     */
    public String contractId;
    public RenewalScheduleBean scheduleBean;
    public String entrance;
    /**
     * Tags passed through requestRenewalAction to onCancelResult, where they decide between
     * finishing the screen (cancel) and reloading it (refuse).
     */
    public final String cancelAction = "CancelApply";
    public final String refuseAction = "RefuseToSign";
    /**
     * Values sent as the request "type"; TYPE_0 is also matched as a status in showScheduleInfo.
     */
    public static final String TYPE_0 = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_schedule);
        ButterKnife.bind(this);
        initView();
        readEntrance();
        initData();
        if (!CoreModuleUtil.isLoggedIn(this)) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 16 is the one used to start LeaseSignActivity for status "30", so the schedule is
        // reloaded after a successful signing.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            initData();
        }
    }

    /**
     * Shows the loading view inside space_schedule and fetches the process for the current
     * entrance; the response goes to onScheduleLoaded and a failure to onScheduleLoadError. It
     * also runs after signing, after a refusal and after the success dialog closes.
     */
    public final void initData() {
        initLoadingViewById(R.id.space_schedule);
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "entrance", entrance);

        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getRenewProcess(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onScheduleLoaded, this::onScheduleLoadError);
    }

    /**
     * Must run before initData, because the request sends this entrance value.
     */
    public final void readEntrance() {
        Intent intent = getIntent();
        entrance = intent.getStringExtra("entrance");
    }


    /**
     * 跳转到IM或者电话
     *
     * @param view     view
     * @param position 位置
     */
    private void onContactLandlordClicked(View view, int position) {
        // Ignores the tap when Util.isClickValid() returns false.
        if (!Util.isClickValid()) {
            return;
        }
        // This is empty before the first load and whenever the bean carries no landlord user id,
        // so no sheet is shown.
        if (TextUtils.isEmpty(landlordUserId)) {
            SnackbarUtil.showSnackbar(this, "您好像木有房东", Prompt.WARNING);
            return;
        }
        String[] menuItems = {"在线联系", "电话联系"};
        final BottomSheetListDialogFragment dialogFragment = new BottomSheetListDialogFragment();
        dialogFragment.setTitle("您想怎么联系房东呢？");
        dialogFragment.setItems(Arrays.asList(menuItems));
        // Item 0 opens the in-app chat and records an IM page view with entrance 12. The other
        // item dials only when a mobile number is present. The sheet is dismissed in both cases.
        dialogFragment.setItemClickListener((fragment, position1, item) -> {
            if (position1 == 0) {
                // The global IM entrance is set before the chat starts; the same value goes into
                // the analytics map below.
                AppConstant.imEntrance = String.valueOf(12);
                RongIMManager.getInstance().startPrivateChat(this, landlordUserId, "房东", null);
                HashMap<String, Object> map = new HashMap<>();
                map.put("IM_entrance", String.valueOf(12));
                map.put("target_id", landlordUserId);
                SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
            } else {
                if (!TextUtils.isEmpty(landlordMobile)) {
                    Util.callPhone(this, landlordMobile);
                }
            }
            fragment.dismiss();
        });
        dialogFragment.show(getSupportFragmentManager());
    }


    public final void initView() {
        adapter = new RenewalScheduleAdater();
        mRcSchedule.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRcSchedule);

        // Adds a 22dp gap above the first row and below the last. Because of the else-if, a
        // one-item list matches position 0 only, so it gets the top gap and no bottom gap.
        mRcSchedule.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = Util.dp2px(RenewalScheduleActivity.this, 22.0F);
                } else if (parent.getChildAdapterPosition(view) == RenewalScheduleActivity.this.adapter.getItemCount() - 1) {
                    outRect.bottom = Util.dp2px(RenewalScheduleActivity.this, 22.0F);
                }
            }
        });
    }


    @OnClick({R2.id.bt_renewal_pay, R2.id.bt_cancel_apply})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler, and the view id selects the branch.
        if (view.getId() == R.id.bt_renewal_pay) {
            onPayButtonClicked(view);
        } else if (view.getId() == R.id.bt_cancel_apply) {
            onCancelButtonClicked();
        }
    }

    /**
     * 取消续租
     */
    public final void onCancelButtonClicked() {
        // Taps before the schedule has loaded do nothing.
        if (scheduleBean == null) {
            return;
        }
        String errorStatus = scheduleBean.getErrorStatus();
        // A null status becomes "" and falls to default, as does any status other than "10", "20",
        // "21" or "31". In those four cases the dialog text is the same; only the action sent on
        // confirm changes.
        switch (errorStatus == null ? "" : errorStatus) {
            case "10":
            case "20":
                PromptDialog dialog = new PromptDialog(this);
                dialog.build().setTitleText("温馨提示")
                        .setMessageText("您确认取消续租申请吗？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setOnPositiveClickListener(this::cancelPendingApply)
                        .show();
                break;
            case "21":
                dialog = new PromptDialog(this);
                dialog.build().setTitleText("温馨提示")
                        .setMessageText("您确认取消续租申请吗？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setOnPositiveClickListener(this::cancelSignedApply)
                        .show();


                break;
            case "31":
                dialog = new PromptDialog(this);
                dialog.build().setTitleText("温馨提示")
                        .setMessageText("您确认取消续租申请吗？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setOnPositiveClickListener(this::cancelSubmittedApply)
                        .show();
                break;
            default:
                break;

        }
    }

    /**
     * 取消申请（状态10、20）
     */
    private void cancelPendingApply() {
        // Sends type "4" with cancelAction, so on success onCancelResult finishes the activity.
        requestRenewalAction(contractId, "4", cancelAction);
    }

    /**
     * 取消申请（状态21）
     */
    private void cancelSignedApply() {
        // Sends TYPE_0 ("0") with cancelAction.
        requestRenewalAction(contractId, TYPE_0, cancelAction);
    }

    /**
     * 取消申请（状态31）
     */
    private void cancelSubmittedApply() {
        // Sends TYPE_2 ("2") with cancelAction.
        requestRenewalAction(contractId, TYPE_2, cancelAction);
    }

    /**
     * 拒绝续租签约，重新提交申请
     */
    private void refuseRenewalSign() {
        // Sends TYPE_3 ("3") with refuseAction, so on success the schedule reloads instead of the
        // screen closing.
        requestRenewalAction(contractId, TYPE_3, refuseAction);
    }


    /**
     * 按续租状态处理主按钮点击
     *
     * @param view view
     */
    public final void onPayButtonClicked(View view) {
        // The primary button needs the loaded status; each case below matches the label that
        // showScheduleInfo gave the button for that status.
        if (scheduleBean == null) {
            return;
        }
        String errorStatus = scheduleBean.getErrorStatus();
        switch (errorStatus == null ? "" : errorStatus) {
            // Opens the add-card page with shown=true using clear-top navigation.
            case "10":
                Bundle bundle = new Bundle();
                bundle.putBoolean("shown", true);
                BltRouterManager.navigateClearTop(this, "/mine/add_card", bundle);
                break;
            case "21":
                // The window reports the chosen month through onMonthSelect, since this activity
                // is registered as its listener.
                RenewalApplyWindow applyWindow = new RenewalApplyWindow(this);
                applyWindow.setOnSelectMonthListener(this);
                applyWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case "30":
                Intent intent = new Intent(this, LeaseSignActivity.class);
                intent.putExtra("contract_id", contractId);
                intent.putExtra("entrance", "2");
                // Started for result with code 16 so that onActivityResult can reload the
                // schedule.
                startActivityForResult(intent, 16);
                break;
            case "31":
                PromptDialog dialog = new PromptDialog(this);
                dialog.build().setTitleText("温馨提示")
                        .setMessageText("您确定重新提交续租申请吗？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setOnPositiveClickListener(this::refuseRenewalSign)
                        .show();
                break;
            case "40":
                // Opens the new-lease page with entrance "16".
                BltRouterManager.startActivity(this, "/life/new_lease", "entrance", "16");
                break;
            case "50":
                bundle = new Bundle();
                bundle.putString("contractId", contractId);
                bundle.putString("entrance", TYPE_1);
                // Opens the image upload screen for this contract with entrance TYPE_1.
                startActivity(RenewalUploadImgActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public void onMonthSelect(int month) {
        showProgressWithMessage("请求中");
        Map<String, String> params = new HashMap<>(3);
        params.put("contract_id", contractId);
        params.put("expected_month", String.valueOf(month));
        params.put("type", "1");
        params.put("entrance", "1");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .operatorRenewApply(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onRenewalSubmitted, this::onRenewalSubmitError);
    }

    /**
     * Sends contract_id, the given type and entrance "1" to operatorRenewApply. description is not
     * sent; it only travels to onCancelResult to choose what follows a success. A failure
     * dismisses the progress dialog and shows the shared network toast.
     */
    public final void requestRenewalAction(String contractId, String status, String description) {
        showDefaultProgress();
        Map<String, String> params = new HashMap<>(3);
        params.put("contract_id", contractId);
        params.put("type", status);
        params.put("entrance", "1");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .operatorRenewApply(params)
                .compose(lifecycleTransformer())
                .subscribe(httpResultBase -> RenewalScheduleActivity.this.onCancelResult(description, httpResultBase), throwable -> {
                    dismissProgressDialog();
                    onNetworkError(throwable);
                });

    }

    /**
     * Only dismisses the progress dialog and shows a toast; the screen stays as it was.
     */
    private void onRenewalSubmitError(Throwable throwable) {
        throwable.printStackTrace();
        dismissProgressDialog();
        ToastUtil.showErrorToast("网络不给力，请稍候再试");
    }

    private void onRenewalSubmitted(HttpResultBase httpResultBase) {
        showContentView();
        dismissProgressDialog();
        // Code 0 asks the "life_fragment" list to refresh and shows the success dialog. The
        // schedule itself reloads only when that dialog is closed.
        if (httpResultBase.getCode() == 0) {
            EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
            showSubmitSuccessDialog();

        } else {
            ToastUtil.showErrorToast("操作失败，请稍候再试");
        }
    }

    private void onScheduleLoaded(HttpResultBase httpResultBase) {
        showContentView();
        // A non-zero code leaves the previous data and buttons unchanged and shows no message.
        if (httpResultBase.getCode() == 0) {
            scheduleBean = (RenewalScheduleBean) httpResultBase.getResult();

            // showScheduleInfo runs first so that contractId and the buttons match this bean
            // before the list is replaced.
            if (scheduleBean != null && scheduleBean.getProcess() != null) {
                showScheduleInfo(scheduleBean);
                List<RenewalScheduleBean.ProcessBean> scheduleData = scheduleBean.getProcess();
                // Flags the final process entry with setLastItem(true) before the whole list is
                // handed to the adapter.
                RenewalScheduleBean.ProcessBean lineBean = scheduleData.get(scheduleData.size() - 1);
                lineBean.setLastItem(true);
                adapter.setNewData(scheduleData);
            }
        }
    }

    /**
     * Shared failure path for renewal actions; it logs and shows a toast but does not touch the
     * progress dialog, so callers dismiss it themselves.
     */
    public static void onNetworkError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil.showErrorToast("网络不给力，请稍候再试");
    }

    private void onCancelResult(String desc, HttpResultBase httpResultBase) {
        showContentView();
        dismissProgressDialog();
        // On code 0 a cancel closes the screen and a refuse reloads it; in both cases a
        // LeaseSignBean event is posted for other subscribers.
        if (httpResultBase.getCode() == 0) {
            ToastUtil.showSuccessToast("取消续租成功！");
            if (cancelAction.equals(desc)) {
                finish();
            } else if (refuseAction.equals(desc)) {
                initData();
            }
            EventBus.getDefault().post(new LeaseSignBean());
        } else {
            ToastUtil.showErrorToast("操作失败，请稍候再试");
        }
    }

    /**
     * Replaces the content with the error view; scheduleBean keeps any earlier value.
     */
    private void onScheduleLoadError(Throwable throwable) {
        throwable.printStackTrace();
        showErrorView();
    }

    /**
     * Builds a dialog that cannot be cancelled by Back or an outside touch, so the close icon is
     * the only way out. Closing it shows a toast, reloads the schedule and dismisses the dialog.
     */
    public final void showSubmitSuccessDialog() {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_renewal_apply_success, null);
        final PromptDialog promptDialog = new PromptDialog(this)
                .setCustomView(dialogView)
                .setCancelable2(false).setCanceledOnTouchOutside(false);
        TextView tvDisclaimerContent = dialogView.findViewById(R.id.tv_tips_content);
        tvDisclaimerContent.setText("您已成功提交续租租约");
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            ToastUtil.showToast("提交续租成功");
            initData();
            promptDialog.dismiss2();
        });
        promptDialog.show();
    }

    public final void showScheduleInfo(RenewalScheduleBean renewalBean) {
        // setupContactMenu reads the scheduleBean field, not renewalBean, so callers must assign
        // scheduleBean first, as onScheduleLoaded does.
        setupContactMenu();
        contractId = renewalBean.getContractId();
        mTvScheduleReasonCue.setText(renewalBean.getErrorInfo());
        if (CoreModuleUtil.isNotEmpty(renewalBean.getDescription_content())) {
            tv_tips.setText(renewalBean.getDescription_content());
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }
        String errorStatus = renewalBean.getErrorStatus();
        // An empty status returns early and leaves both buttons as they were.
        if (TextUtils.isEmpty(errorStatus)) {
            return;
        }
        switch (errorStatus) {
            // Status "0" hides the cue container and its background and leaves the buttons alone.
            // Every other listed status sets the visibility of both buttons, so a reload always
            // overwrites the previous state; an unlisted status changes nothing.
            case TYPE_0:
                mClRenewalCue.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                break;
            case "10":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtRenewalPay.setText("去上传");
                mBtCancelApply.setText("取消申请");
                mBtCancelApply.setVisibility(View.VISIBLE);
                break;
            case "20":
                // The primary button is hidden here, so onPayButtonClicked needs no "20" case.
                mBtRenewalPay.setVisibility(View.GONE);
                mBtCancelApply.setText("取消申请");
                mBtCancelApply.setVisibility(View.VISIBLE);
                break;
            case "21":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtCancelApply.setVisibility(View.VISIBLE);
                mBtRenewalPay.setText("重新申请");
                mBtCancelApply.setText("取消申请");
                break;
            case "30":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtCancelApply.setVisibility(View.GONE);
                mBtRenewalPay.setText("去签署");
                break;
            case "31":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtCancelApply.setVisibility(View.VISIBLE);
                mBtRenewalPay.setText("重新申请");
                mBtCancelApply.setText("取消申请");
                break;
            case "35":
                mBtRenewalPay.setVisibility(View.GONE);
                mBtCancelApply.setVisibility(View.GONE);
                break;
            case "40":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtCancelApply.setVisibility(View.GONE);
                mBtRenewalPay.setText("去支付");
                break;
            case "50":
                mBtRenewalPay.setVisibility(View.VISIBLE);
                mBtRenewalPay.setText("去上传");
                mBtCancelApply.setVisibility(View.GONE);
                break;
            case "60":
                mBtRenewalPay.setVisibility(View.GONE);
                mBtCancelApply.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * 将标题栏第一个菜单设置为“联系房东”
     */
    public final void setupContactMenu() {
        // Runs on every load, so the label, drawable and listener are simply reapplied. The
        // landlord fields are filled only when a first menu view exists.
        List<View> menuItems = toolbar.getMenuViews();
        if (menuItems != null && menuItems.get(0) != null) {
            landlordMobile = scheduleBean.getLanMobile();
            landlordUserId = scheduleBean.getLanUserId();
            TextView tvContactLandlord = (TextView) menuItems.get(0);
            tvContactLandlord.setText("联系房东");
            Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_renewal_contact_landlord);
            // The 20x15dp icon goes into the top slot of setCompoundDrawables, so it sits above
            // the 12dp text, with 8dp of padding above and below.
            leftDrawable.setBounds(0, 0, ScreenUtil.dp2px(20.0F), ScreenUtil.dp2px(15.0F));
            tvContactLandlord.setPadding(tvContactLandlord.getPaddingLeft(), ScreenUtil.dp2px(8.0F), tvContactLandlord.getPaddingRight(), ScreenUtil.dp2px(8.0F));
            tvContactLandlord.setCompoundDrawables(null, leftDrawable, null, null);
            tvContactLandlord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            toolbar.setMenuClickListener(this::onContactLandlordClicked);
        }
    }
}
