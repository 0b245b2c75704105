/*
 * Shows one lease's detail screen: it fetches the lease as a JSON string, parses it into
 * LeaseInfoBean, keeps ids and URLs from it in fields, and rebuilds every section (safeguard bar,
 * process card, bill and pay ways, contract details, action list, third-party modules, bottom
 * buttons) from that bean. Clicks either call lease endpoints (cancel, restore draft), open
 * payment, signing or identity screens, or open URLs sent by the server. Handlers that leave for
 * another screen set needRefresh, and onResume then reloads once on return. A broadcast with the
 * pay-lease action also triggers a reload, through a receiver registered in initView and
 * unregistered in onDestroy.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.dialog.BltAdvertisementDialog;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.MarqueeView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.LeaseInfoBean;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.adapter.OperatorContractAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.PayWayAdapter;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.LeaseModuleAdapter;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * 新租约界面
 */
@WakeAppFromOuter(source = "/BLTContractModule/contractDetailPage", target = "/life/new_lease")
@Route(path = "/life/new_lease")
public class NewLeaseActivity extends BaseActivity {

  /**
   * Contract id passed in under the key contract_id; it is sent to the server only for history
   * leases, see loadLeaseInfo.
   */
  @Inject(name = "contract_id")
  public String contractIdExtra;
  @BindView(R2.id.noticebar)
  View noticebar;
  @BindView(R2.id.tvNoticeDesc)
  MarqueeView tvNoticeDesc;

  @BindView(R2.id.ivProcess)
  ImageView ivProcess;
  @BindView(R2.id.tvProcessDesc)
  TextView tvProcessDesc;
  @BindView(R2.id.clBottomModule)
  View clBottomModule;
  @BindView(R2.id.llProcessOperate)
  LinearLayout llProcessOperate;

  @BindView(R2.id.clBill)
  View clBill;
  @BindView(R2.id.tvNextBillDate)
  TextView tvNextBillDate;
  @BindView(R2.id.clPay)
  View clPay;
  @BindView(R2.id.clPayWay)
  View clPayWay;
  @BindView(R2.id.tvTitlePayAccount)
  TextView tvTitlePayAccount;
  @BindView(R2.id.tvPayAccount)
  TextView tvPayAccount;

  @BindView(R2.id.tvSubdistrictName)
  TextView tvSubdistrictName;
  @BindView(R2.id.llContractDetailItems)
  LinearLayout llContractDetailItems;
  @BindView(R2.id.tvContractStatus)
  TextView tvContractStatus;
  @BindView(R2.id.tvAddress)
  TextView tvAddress;
  @BindView(R2.id.rvAction)
  RecyclerView rvAction;

  @BindView(R2.id.rvBottomModule)
  RecyclerView rvBottomModule;
  @BindView(R2.id.rvPayWay)
  RecyclerView rvPayWay;
  @BindView(R2.id.toolBar)
  SimpleToolbar toolBar;
  @BindView(R2.id.llBottomButton)
  LinearLayout llBottomButton;
  @BindView(R2.id.ivHistoryLeaseStamp)
  ImageView ivHistoryLeaseStamp;
  @BindView(R2.id.clProcess)
  View clProcess;

  /**
   * Defaults to "0"; only "1" makes loadLeaseInfo request a history lease and show the history
   * stamp.
   */
  @Inject(name = "is_history")
  public String isHistory = "0";
  /**
   * Sent as the entrance parameter of the history request; defaults to "0".
   */
  @Inject(name = "entrance")
  public String entrance = "0";


  /**
   * Last parsed response; null until the first successful load, so the dialogs that read it check
   * for null first.
   */
  public LeaseInfoBean leaseInfo;

  /**
   * Both come from sign_info and are passed on to the e-contract screen when re-signing or
   * changing the lease.
   */
  public String contractUrl, serviceBookUrl;
  /**
   * billId prefers the top bill id over the all-bill id, and billType records which one was taken
   * ("top" or "all"); both feed the bill payment and re-sign screens. contractId comes from
   * contract_info and is required by cancel, restore and change.
   */
  public String billId, billType, contractId, userAuthStatus;
  /**
   * Set by handlers that open another screen; onResume reloads once while it is true and then
   * clears it.
   */
  public boolean needRefresh = false;
  public String caseType;

  /**
   * Each adapter is created the first time its section has data and then reused, so later reloads
   * only replace its data.
   */
  public OperatorContractAdapter operatorContractAdapter;
  public PayWayAdapter payWayAdapter;
  public LeaseModuleAdapter leaseModuleAdapter;


  /**
   * Reloads the lease when the pay-lease broadcast arrives.
   */
  public BroadcastReceiver payLeaseReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      if ("android.intent.action.jump.to.paylease".equals(intent.getAction())) {
        loadLeaseInfo();
      }
    }
  };


  /**
   * 加载租约信息
   */
  public final void loadLeaseInfo() {
    HashMap<String, Object> params = new HashMap<>();
    // With no contract id, or when the lease is not a history lease, the map is sent empty.
    if (Util.isNotEmpty(contractIdExtra) && "1".equals(isHistory)) {
      params.put("contract_id", contractIdExtra);
      params.put("entrance", "17");
      params.put("is_history", isHistory);
      // This second put replaces the "17" above, so the request carries the entrance field's
      // value.
      params.put("entrance", entrance);
      ivHistoryLeaseStamp.setVisibility(View.VISIBLE);
    }
    LifeApis.getService().getNewContractDetail(params).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
      @Override
      public void onSuccess(String response) {
        // The content view is shown before parsing, so an empty body leaves the screen as it was
        // without binding.
        showContentView();
        if (Util.isNotEmpty(response)) {
          LeaseInfoBean leaseInfoBean = GsonUtil.getGson().fromJson(response, new TypeToken<LeaseInfoBean>() {
          }.getType());
          if (leaseInfoBean != null) {
            leaseInfo = leaseInfoBean;
            if (leaseInfoBean.getContract_info() != null) {
              contractId = leaseInfoBean.getContract_info().getContract_id();
            }
            if (leaseInfoBean.getBill_info() != null) {
              // Example: top id "T1" and all id "A1" give billId "T1" and billType "top"; an empty
              // top id gives "A1" and "all".
              billId = Util.isNotEmpty(leaseInfoBean.getBill_info().getBill_top_id()) ? leaseInfoBean.getBill_info().getBill_top_id() : leaseInfoBean.getBill_info().getBill_all_id();
              billType = Util.isNotEmpty(leaseInfoBean.getBill_info().getBill_top_id()) ? "top" : "all";
            }
            if (leaseInfoBean.getSign_info() != null) {
              contractUrl = leaseInfoBean.getSign_info().getE_contract_detail_url();
              serviceBookUrl = leaseInfoBean.getSign_info().getSign_sure_book_url();
            }
            if (leaseInfoBean.getBill_info() != null && leaseInfoBean.getBill_info().getMonthly_pay_need_info() != null) {
              userAuthStatus = leaseInfoBean.getBill_info().getMonthly_pay_need_info().getUser_auth_status();
            }
            // The fields are set before binding, so click handlers see the values from this
            // response.
            bindLeaseInfo(leaseInfoBean);
          }
        }
      }

      @Override
      public void handleError(int code, String message) {
        // Code 2000 blocks the screen with a dialog that cannot be cancelled; its only button
        // closes the activity.
        if (code == 2000) {
          new AlertDialog.Builder(NewLeaseActivity.this).setCancelable(false).setTitle("温馨提示").setMessage(
              "当前账号异常，请联系带看人员处理").setPositiveButton("确定", (dialog, which) -> {
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
          }).create().show();
        } else if (code == 10022) {
          // For code 10022 the server message is shown and the screen closes.
          ToastUtil.show(message);
          finish();
        } else {
          // Any other code keeps the screen open on the error view, from which onRetry reloads.
          super.showToast(message);
          showErrorView();
        }
      }

      @Override
      public void onError(Throwable e) {
        showErrorView();
      }
    });
  }

  /**
   * 删除草稿租约
   */
  public final void removeDraftContract() {
    // Does nothing until a load has supplied a contract id.
    if (Util.isNotEmpty(contractId)) {
      showDefaultProgress();
      RetrofitUtil.getRetrofit().create(LifeApiService.class).applyRestoreContract(contractId).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
        @Override
        public void onSuccess(String response) {
          // The response body itself becomes the snackbar text, then the lease is reloaded to show
          // its new state.
          SnackbarUtil.showSnackbar(NewLeaseActivity.this, response, Prompt.SUCCESS);
          loadLeaseInfo();
        }
      });
    }
  }


  /**
   * 取消租约
   */
  public final void cancelLease() {
    if (Util.isNotEmpty(contractId)) {
      showDefaultProgress();
      RetrofitUtil.getRetrofit().create(LifeApiService.class).deleteContract(contractId).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
        @Override
        public void onSuccess(String response) {
          // The screen closes after a successful cancel instead of reloading.
          ToastUtil.showSuccess("取消租约成功");
          finish();
        }
      });
    }
  }

  /**
   * 展示保障dialog
   */
  public final void showSafeguardDialog() {

    // Needs a loaded lease with safeguard info; otherwise the tap does nothing.
    if (leaseInfo != null && leaseInfo.getSafeguard_info() != null) {
      BltMessageDialog messageDialog = new BltMessageDialog();

      // Shrinks the message text to 13sp once the dialog's view exists.
      messageDialog.setOnViewReadyListener((dialog, decorView) -> {
        TextView tvMessage = decorView.findViewById(R.id.baseui_dialog_tv_message);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
      });

      messageDialog.setCoverUrl("android.resource://com.peldeza.elvalio/mipmap/" + com.bradevik.elvalio.lifemodule.R.mipmap.bg_platform_guarantee);
      messageDialog.setCornerRadius(BaseUiUtils.dp2px(this, 4));
      messageDialog.setTitle("平台保障");
      messageDialog.setMessage(leaseInfo.getSafeguard_info().getDetail());
      messageDialog.setNatureText("我知道了");
      messageDialog.setCoverStyle(0);
      messageDialog.setOnButtonClickListener((dialog, which) -> {
        // Only the button code 2 dismisses the dialog; other codes leave it open.
        if (which == 2) {
          dialog.dismiss();
        }
      });
      messageDialog.showWithDefaultTag(getSupportFragmentManager());
    }
  }

  @SensorsDataInstrumented
  private void onNoticeBarClick(View view) {
    showSafeguardDialog();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 过程模块操作按钮点击
   */
  @SensorsDataInstrumented
  private void handleProcessAction(LeaseInfoBean.ProcessAction processAction, View view) {
    // Actions without a URL are ignored and do not mark the screen for refresh.
    if (Util.isNotEmpty(processAction.getAction_url())) {
      WakeAppInterceptor.getInstance().openUrl(this, processAction.getAction_url());
      needRefresh = true;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 绑定租约信息
   */
  public final void bindLeaseInfo(LeaseInfoBean leaseInfoBean) {
    //保障模块
    if (leaseInfoBean.getSafeguard_info() != null && Util.isNotEmpty(leaseInfoBean.getSafeguard_info().getDesc())) {
      // The bar appears only when the desc text is non-empty, and a tap opens the full safeguard
      // dialog.
      noticebar.setVisibility(View.VISIBLE);
      tvNoticeDesc.setData(leaseInfoBean.getSafeguard_info().getDesc());
      noticebar.setOnClickListener(this::onNoticeBarClick);
    } else {
      noticebar.setVisibility(View.GONE);
    }

    //过程模块
    if (leaseInfoBean.getProcess_info() != null) {
      // The card shows if any of icon, description or action list has content; with no
      // process_info at all, its visibility is left as it was.
      if (Util.isNotEmpty(leaseInfoBean.getProcess_info().getIcon_url()) || Util.isNotEmpty(leaseInfoBean.getProcess_info().getDescribe()) || Util.isNotEmptyList(leaseInfoBean.getProcess_info().getAction_list())) {
        clProcess.setVisibility(View.VISIBLE);
        GlideUtil.loadTrimmedImageSafely(this, leaseInfoBean.getProcess_info().getIcon_url(), ivProcess);
        tvProcessDesc.setText(leaseInfoBean.getProcess_info().getDescribe());
        if (Util.isNotEmptyList(leaseInfoBean.getProcess_info().getAction_list())) {
          // Buttons are rebuilt from scratch on every bind, so reloads don't append duplicates.
          llProcessOperate.removeAllViews();
          for (int i = 0; i < leaseInfoBean.getProcess_info().getAction_list().size(); i++) {
            int len = leaseInfoBean.getProcess_info().getAction_list().size();
            LeaseInfoBean.ProcessAction action = leaseInfoBean.getProcess_info().getAction_list().get(i);
            BltTextView textView = new BltTextView(this);
            textView.setText(action.getTitle());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, Util.dp2px(this, 8), 0, Util.dp2px(this, 8));
            textView.setRadius(Util.dp2px(this, 5));
            LinearLayout.LayoutParams layoutParams;
            if (leaseInfoBean.getProcess_info().getAction_list().size() > 1) {
              // With several buttons, the screen width minus 34dp of fixed space and 10dp per gap
              // is split evenly. Example: a 1080px screen, 3 buttons, and dp2px giving 162px for
              // 54dp gives (1080 - 162) / 3 = 306px each.
              int w = (ScreenUtil.getScreenWidth(this) - Util.dp2px(this, 34 + 10 * (len - 1))) / len;
              layoutParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
              // A single button gets a fixed width of 160dp.
              layoutParams = new LinearLayout.LayoutParams(Util.dp2px(this, 160), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The 10dp right margin goes on every button but the last, matching the gaps counted
            // in the width.
            if (i < len - 1) {
              layoutParams.setMargins(0, 0, Util.dp2px(this, 10), 0);
            }
            textView.setLayoutParams(layoutParams);
            // Color type "1" draws a grey outline with dark text and "2" a red outline with red
            // text; other values keep BltTextView's defaults.
            if ("1".equals(action.getColor_type())) {
              textView.setStrokeColor(getResources().getColor(R.color.color_e3e3e3), Util.dp2px(this, 1));
              textView.setTextColor(getResources().getColor(R.color.color_333333));
            } else if ("2".equals(action.getColor_type())) {
              textView.setStrokeColor(getResources().getColor(R.color.color_ff3e33), Util.dp2px(this, 1));
              textView.setTextColor(getResources().getColor(R.color.color_ff3e33));
            }
            // Each button captures its own action, so a click opens that action's URL.
            textView.setOnClickListener(view -> handleProcessAction(action, view));
            llProcessOperate.addView(textView);
          }
        }
      } else {
        clProcess.setVisibility(View.GONE);
      }
    }

    //账单模块
    if (leaseInfoBean.getBill_info() != null) {
      // The bill row is hidden when there is no next bill date.
      if (Util.isNotEmpty(leaseInfoBean.getBill_info().getNext_bill_date())) {
        clBill.setVisibility(View.VISIBLE);
        tvNextBillDate.setText(leaseInfoBean.getBill_info().getNext_bill_date());//下期账单日期
      } else {
        clBill.setVisibility(View.GONE);
      }
      if (Util.isNotEmptyList(leaseInfoBean.getBill_info().getPay_ways())) {
        // Two or more pay ways become a two-column selectable grid; a single one is shown as a
        // fixed title and amount row.
        if (leaseInfoBean.getBill_info().getPay_ways().size() > 1) {
          clPayWay.setVisibility(View.VISIBLE);
          if (payWayAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            rvPayWay.setLayoutManager(gridLayoutManager);
            payWayAdapter = new PayWayAdapter();
            payWayAdapter.bindToRecyclerView(rvPayWay);
          }

          // Items whose is_default is "1" are marked selected before the list reaches the adapter,
          // which openPayPage later asks for the selected way.
          for (LeaseInfoBean.PayWayInfo payWayInfo : leaseInfoBean.getBill_info().getPay_ways()) {
            if ("1".equals(payWayInfo.getIs_default())) {
              payWayInfo.setIs_sel(true);
            }
          }
          payWayAdapter.setNewData(leaseInfoBean.getBill_info().getPay_ways());
        } else if (leaseInfoBean.getBill_info().getPay_ways().size() == 1) {
          clPay.setVisibility(View.VISIBLE);
          tvPayAccount.setText(leaseInfoBean.getBill_info().getPay_ways().get(0).getAmount());
          tvTitlePayAccount.setText(leaseInfoBean.getBill_info().getPay_ways().get(0).getTitle());
        } else {
          clPay.setVisibility(View.GONE);
        }
      }


    }
    //合同详情
    if (leaseInfoBean.getContract_info() != null) {
      tvSubdistrictName.setText(leaseInfoBean.getContract_info().getSubdistrict_name());


      if (Util.isNotEmpty(leaseInfoBean.getContract_info().getStatus_desc())) {
        tvContractStatus.setVisibility(View.VISIBLE);
        tvContractStatus.setText(leaseInfoBean.getContract_info().getStatus_desc());
      } else {
        tvContractStatus.setVisibility(View.GONE);
      }
      tvAddress.setText(leaseInfoBean.getContract_info().getAddress());
      // Detail rows are inflated fresh on each bind after the old ones are cleared, one
      // title/content pair per item.
      if (Util.isNotEmptyList(leaseInfoBean.getContract_info().getDetail_items())) {
        llContractDetailItems.setVisibility(View.VISIBLE);
        llContractDetailItems.removeAllViews();
        for (LeaseInfoBean.ContractItem contractItem : leaseInfoBean.getContract_info().getDetail_items()) {
          View itemView = View.inflate(this, R.layout.item_contract_detail, null);
          TextView tv_name = itemView.findViewById(R.id.tvTitle);
          TextView tv_content = itemView.findViewById(R.id.tvContent);
          tv_name.setText(contractItem.getTitle());
          tv_content.setText(contractItem.getDescribe());
          llContractDetailItems.addView(itemView);
        }
      } else {
        llContractDetailItems.setVisibility(View.GONE);
      }
    }


    //电子租约按钮
    if (Util.isNotEmptyList(leaseInfoBean.getAction_list())) {
      rvAction.setVisibility(View.VISIBLE);
      // The layout manager, decoration and click listener are set only once, so reloads don't
      // stack decorations.
      if (operatorContractAdapter == null) {
        rvAction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        operatorContractAdapter = new OperatorContractAdapter();
        operatorContractAdapter.bindToRecyclerView(rvAction);
        rvAction.addItemDecoration(new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds an 8dp gap to the right of every item except the last.
            if (parent.getChildAdapterPosition(view) < operatorContractAdapter.getData().size() - 1) {
              outRect.right = Util.dp2px(NewLeaseActivity.this, 8);
            }
          }
        });
        operatorContractAdapter.setOnItemChildClickListener(this::onActionItemChildClick);
      }

      operatorContractAdapter.setNewData(leaseInfoBean.getAction_list());
    } else {
      rvAction.setVisibility(View.GONE);
    }

    //三方数据
    if (Util.isNotEmptyList(leaseInfoBean.getBottom_module_list())) {
      clBottomModule.setVisibility(View.VISIBLE);
      // Created and given its click handler once; later binds only swap the data.
      if (leaseModuleAdapter == null) {
        leaseModuleAdapter = new LeaseModuleAdapter();
        leaseModuleAdapter.bindToRecyclerView(rvBottomModule);
        leaseModuleAdapter.setOnItemChildClickListener(this::onBottomModuleChildClick);
      }
      leaseModuleAdapter.setNewData(leaseInfoBean.getBottom_module_list());
    } else {
      clBottomModule.setVisibility(View.GONE);
    }
    //底部操作按钮
    if (Util.isNotEmptyList(leaseInfoBean.getBottom_actions())) {
      llBottomButton.setVisibility(View.VISIBLE);
      // Bottom buttons are cleared and rebuilt on each bind.
      llBottomButton.removeAllViews();
      for (LeaseInfoBean.ProcessAction bottomAction : leaseInfoBean.getBottom_actions()) {
        BltTextView textView = new BltTextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setRadius(Util.dp2px(this, 5));
        // Color type "1" gives a grey button with grey text; any other value gives a red button
        // with white text.
        textView.setTextColor("1".equals(bottomAction.getColor_type()) ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.pick_white));
        textView.setSolidColorRes("1".equals(bottomAction.getColor_type()) ? R.color.color_EEEEEE : R.color.color_ff3e33);
        textView.setText(bottomAction.getTitle());
        textView.setPadding(0, Util.dp2px(this, 14), 0, Util.dp2px(this, 14));
        LinearLayout.LayoutParams layoutParams;

        if (leaseInfoBean.getBottom_actions().size() > 1) {
          // Same even split as the process buttons, with 30dp of fixed space and 15dp per gap.
          // Example: 2 buttons on a 1080px screen, with dp2px giving 135px for 45dp, gives (1080 -
          // 135) / 2 = 472px.
          int w = (ScreenUtil.getScreenWidth(this) - Util.dp2px(this, 30 + 15 * (leaseInfoBean.getBottom_actions().size() - 1))) / leaseInfoBean.getBottom_actions().size();
          layoutParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
          layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.setMargins(0, 0, Util.dp2px(this, 15), 0);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(v -> onBottomActionClick(bottomAction, v));
        llBottomButton.addView(textView);
      }

    } else {
      llBottomButton.setVisibility(View.GONE);
    }
  }


  /**
   * 底部操作按钮点击
   */
  @SensorsDataInstrumented
  private void onBottomActionClick(LeaseInfoBean.ProcessAction bottomAction, View view) {
    // custom_action_type selects the behavior: "1" pays, "2" cancels after confirmation, "3"
    // re-signs, "4" deletes the draft and "5" changes the contract; any other value opens the
    // action URL if there is one.
    if ("1".equals(bottomAction.getCustom_action_type())) {
      openPayPage();
      needRefresh = true;
    } else if ("2".equals(bottomAction.getCustom_action_type())) {
      PromptDialog promptDialog = new PromptDialog(this).build();
      promptDialog.setMessageText("您确认取消租约？");
      // The cancel request is sent only after the user confirms.
      promptDialog.setOnPositiveClickListener(this::cancelLease);
      promptDialog.show();
    } else if ("3".equals(bottomAction.getCustom_action_type())) {
      // Re-signing needs both bill values and both document URLs, because startResignContract
      // passes all four to the e-contract screen; otherwise the tap does nothing.
      if (Util.isNotEmpty(billId) && Util.isNotEmpty(billType) && Util.isNotEmpty(contractUrl) && Util.isNotEmpty(serviceBookUrl)) {
        Map<String, Object> params = new HashMap<>();
        params.put("contract_id", contractId);
        // The helper receives startResignContract as a callback that returns Unit.
        ContractSignHelper.startContractSignWithDefaultCode(this,
            params,
            ContractSignType.NEW_CONTRACT,
            this::startResignContract);
        needRefresh = true;
      }
    } else if ("4".equals(bottomAction.getCustom_action_type())) {//删除草稿
      removeDraftContract();
    } else if ("5".equals(bottomAction.getCustom_action_type())) {
      if (Util.isNotEmpty(contractId)) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("contract_id", contractId);
        // Same helper, with the CHANGE type and startChangeContract as the callback.
        ContractSignHelper.startContractSignWithDefaultCode(this,
            params,
            ContractSignType.CHANGE,
            this::startChangeContract);
        needRefresh = true;
      }
    } else {
      if (Util.isNotEmpty(bottomAction.getAction_url())) {
        WakeAppInterceptor.getInstance().openUrl(this, bottomAction.getAction_url());
        needRefresh = true;
      }
    }
    // Tracked for every action type, whether or not anything happened.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 打开支付页面
   */
  public final void openPayPage() {
    // Only a selected pay way of type "1" takes the monthly path. With no adapter (fewer than two
    // pay ways), no selection or another type, the user goes to bill payment with the bill id and
    // type chosen in loadLeaseInfo.
    if (payWayAdapter != null && payWayAdapter.getSelectedPayWay() != null && "1".equals(payWayAdapter.getSelectedPayWay().getType())) {

      // An auth status of "1" goes straight to the confirm screen; otherwise the identity
      // documents are checked first.
      if ("1".equals(userAuthStatus)) {
        Intent intent = new Intent(this, MakeSureLeaseActivity.class);
        intent.putExtra("entrance", "1");
        startActivity(intent);
      } else {
        checkIdentityAndOpen();
      }
    } else {
      Intent intent = new Intent(this, BillPayActivity.class);
      intent.putExtra("bill_id", billId);
      intent.putExtra("type", billType);
      intent.putExtra("pay_detail_entrance", "4");
      startActivity(intent);
    }
  }

  /**
   * 检查身份信息是否已经采集
   */
  public final void checkIdentityAndOpen() {
    // Routes by the returned identity state: nothing happens unless is_show is "1". Then is_photo
    // "1" opens the page for the document type, and any other is_photo opens the generic add-card
    // page with shown set.
    RetrofitUtil.getRetrofit().create(LifeApiService.class).getIdentityImage().compose(lifecycleTransformer()).subscribe(new HttpObserver<AuthBean>
        (this) {
      @Override
      public void onSuccess(AuthBean response) {
        // All response fields plus from=lease go into one bundle shared by every target page.
        Bundle bundle = new Bundle();
        bundle.putString("idcard_hold_status", response.getIdcard_hold_status());
        bundle.putString("idcard_status", response.getIdcard_status());
        bundle.putString("idcard_front", response.getIdcard_front());
        bundle.putString("idcard_back", response.getIdcard_back());
        bundle.putString("idcard_hold", response.getIdcard_hold());
        bundle.putString("msg", response.getMsg());
        bundle.putString("hold_state", response.getHold_state());
        bundle.putString("from", "lease");
        if ("1".equals(response.getIs_show())) {
          if ("1".equals(response.getIs_photo())) {
            // A photo type outside "0" to "5" opens nothing.
            switch (response.getIdcard_photo_type()) {
              case "0":   //身份证
                // Only the ID card page gets the bundle nested under the data key.
                Bundle bundle1 = new Bundle();
                bundle1.putBundle("data", bundle);
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/shen_fen", bundle1);
                break;
              case "1":  //行驶证
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_drive_license", bundle);
                break;
              case "2":
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_travel_license", bundle);
                break;
              case "3": //社保卡
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_social_card", bundle);
                break;
              case "4": //护照
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_passport", bundle);
                break;
              case "5": //港澳通行证
                BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_hk_card", bundle);
                break;
            }
          } else {

            bundle.putBoolean("shown", true);
            BltRouterManager.startActivity(NewLeaseActivity.this, "/mine/add_card", bundle);

          }
        }
      }
    });
  }


  @Override
  public void onRetry() {
    // Reloads after the error view's retry.
    super.onRetry();
    loadLeaseInfo();
  }


  /**
   * 重新签署租约
   */
  private Unit startResignContract() {

    // Passes the bill values and both document URLs and marks the screen as a re-sign.
    Intent intent = new Intent(NewLeaseActivity.this, EContractActivity.class);
    intent.putExtra("bill_id", billId);
    intent.putExtra("type", billType);
    intent.putExtra("contract_url", contractUrl);
    intent.putExtra("service_book_url", serviceBookUrl);
    intent.putExtra("is_resign", true);
    startActivity(intent);
    // Returning Unit lets the method serve as a Kotlin function callback for ContractSignHelper.
    return Unit.INSTANCE;
  }

  /**
   * 开始修改租约
   */
  private Unit startChangeContract() {

    // Passes the contract id instead of bill values; from_activity_type marks the change flow.
    Intent intent = new Intent(NewLeaseActivity.this, EContractActivity.class);
    intent.putExtra("from_activity_type", "ContractChangeActivity");
    intent.putExtra("contract_url", contractUrl);
    intent.putExtra("contract_id", contractId);
    intent.putExtra("service_book_url", serviceBookUrl);
    intent.putExtra("is_resign", true);
    startActivity(intent);

    return Unit.INSTANCE;
  }


  private void onActionItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only taps on the clParent child open the item's URL and mark the screen for refresh.
    if (view.getId() == R.id.clParent) {
      needRefresh = true;
      LeaseInfoBean.Action item = (LeaseInfoBean.Action) adapter.getItem(position);
      WakeAppInterceptor.getInstance().openUrl(this, item.getAction_url());
    }
  }


  /**
   * 三方入口点击事件
   */
  private void onBottomModuleChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the tvCheckList child reacts, by opening the module URL.
    if (view.getId() == R.id.tvCheckList) {
      needRefresh = true;
      LeaseInfoBean.BottomModuleInfo item = (LeaseInfoBean.BottomModuleInfo) adapter.getItem(position);
      WakeAppInterceptor.getInstance().openUrl(this, item.getModule_url());

    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called before setContentView, so it is in place when the layout is inflated.
    BackgroundLibrary.inject(this);
    setContentView(R.layout.activity_new_lease);
    InjectProcessor.injectActivity(this);
    // loadLeaseInfo reads the @Inject fields and both methods use views from the layout, so they
    // run after setContentView and injectActivity.
    initView();
    loadLeaseInfo();
  }

  /**
   * 初始化view
   */
  public final void initView() {
    // The loading and error views are tied to the llRoot container.
    initLoadingViewById(R.id.llRoot);

    // The contact menu is added only in key cities, so onToolbarMenuClick can only be reached
    // there.
    if (CityUtil.isKeyCity()) {
      toolBar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
      toolBar.setMenuClickListener(this::onToolbarMenuClick);
    }
    IntentFilter myIntentFilter = new IntentFilter();
    myIntentFilter.addAction("android.intent.action.jump.to.paylease");
    registerReceiver(payLeaseReceiver, myIntentFilter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Pairs with registerReceiver in initView.
    unregisterReceiver(payLeaseReceiver);
    EventBus.getDefault().unregister(this);

  }


  /**
   * Dialog shown when a lease download reports an error.
   */
  public final AlertDialog getPdfAlert() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("抱歉，未能为您找到PDF阅读器，请前往文件管理->所有文件->baletu文件夹中查看");
    builder.setPositiveButton("好的", (dialog1, which) -> {
      dialog1.dismiss();
      SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
    });
    return builder.create();
  }


  /**
   * EventBus handler run on the main thread; the download state arrives in the event's house id
   * field.
   */
  public void onEventMainThread(final RefreshList events) {
    if (events != null && "update_download_status".equals(events.getTargetType())) {
      downloadStatus = (String) events.getHouse_id();
      if ("downloading".equals(downloadStatus)) {
        SnackbarUtil.showLoadingSnackbar(this, "正在为您下载电子租约，请稍候", Prompt.LOADING);
      } else if ("error".equals(downloadStatus)) {
        getPdfAlert().show();
      }
    }

  }


  public String downloadStatus;

  @Override
  public void onResume() {
    super.onResume();
    // Reloads once after returning from a screen this one opened, then clears the flag so later
    // resumes don't reload.
    if (needRefresh) {
      loadLeaseInfo();
      needRefresh = false;
    }
  }


  /**
   * 设置弹窗图片的内容描述
   */
  public static void setAlertDescription(LifeDetailEntity.ServiceAlert serviceAlert, BltBaseDialog dialog, View
      decorView) {
    // Gives the dialog's advertisement image view an accessibility label built from the alert
    // title.
    View closeView = decorView.findViewById(R.id.baseui_dialog_iv_advertisement);
    String alertTips = "租约详情弹窗-" + serviceAlert.getTitle();
    closeView.setContentDescription(alertTips);
  }

  /**
   * 右上角菜单点击
   */
  private void onToolbarMenuClick(View toolbar, int itemResId) {
    //展示一个广告
    if (leaseInfo != null && leaseInfo.getServiceAlert() != null && !TextUtils.isEmpty(leaseInfo.getServiceAlert().getImageUrl())) {

      // With a service alert image, the menu shows it as an advertisement that cannot be
      // cancelled; otherwise it opens the service center with this contract id and entrance "4".
      LifeDetailEntity.ServiceAlert serviceAlert = leaseInfo.getServiceAlert();
      BltAdvertisementDialog advertisementDialog = new BltAdvertisementDialog();
      advertisementDialog.setImageUrl(serviceAlert.getImageUrl());
      advertisementDialog.setCancelable(false);
      advertisementDialog.setCloseVisible(true);

      advertisementDialog.setOnButtonClickListener((dialog, which) -> onServiceAlertButton(serviceAlert, dialog, which));
      advertisementDialog.setOnViewReadyListener((dialog, decorView) -> {
        setAlertDescription(serviceAlert, dialog, decorView);
      });
      advertisementDialog.showWithDefaultTag(getSupportFragmentManager());
    } else {
      //跳转到联系客服界面
      Bundle bundle = new Bundle();
      bundle.putString("contract_id", contractId);
      bundle.putString("entrance", "4");
      BltRouterManager.startActivity(this, "/mine/service_center", bundle);
    }
  }


  /**
   * 点击租约详情的dialog的按钮
   */
  private void onServiceAlertButton(LifeDetailEntity.ServiceAlert serviceAlert, BltBaseDialog dialog, int which) {
    // Button code 1 opens the alert's module URL when there is one; every code dismisses the
    // dialog.
    if (which == 1) {
      String moduleUrl = serviceAlert.getModuleUrl();
      if (!TextUtils.isEmpty(moduleUrl)) {
        WakeAppInterceptor.getInstance().openUrl(NewLeaseActivity.this, moduleUrl);
      }
    }
    dialog.dismissSafely();
  }

}
