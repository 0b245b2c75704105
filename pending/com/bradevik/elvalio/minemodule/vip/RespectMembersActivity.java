package com.bradevik.elvalio.minemodule.vip;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.PayInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.VipMembersBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Membership offer page. It loads VIP and coupon details for entrance and renders them. On the
 * open button it checks the contract, creates a bill and routes to the pay page. It finishes
 * itself when a refresh_join_vip_info RefreshList event arrives.
 */
@Route(path = "/mine/respect_members")
public class RespectMembersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent with the detail request. It keeps "0" unless injection assigns a value, and onCreate
     * injects before loading.
     */
    @Inject(name = "entrance")
    public String entrance = "0";

    public TextView tv_title, tv_price, tv_original_price, tv_use_date, tv_save_amount, tv_coupon_amount, tv_content_coupon, tv_open_vip;
    public SimpleToolbar tool_bar;
    /**
     * Null until a non-null detail response arrives. Every click path and dialog checks it first.
     */
    public VipMembersBean vipData;


    /**
     * Listeners are set here, before initView, so setOnClickListener, which makes a view
     * clickable, cannot undo initView's setClickable(false) for existing members.
     */
    public final void bindViews(View decorView) {
        tool_bar = (SimpleToolbar) decorView.findViewById(R.id.tool_bar);
        tv_title = (TextView) decorView.findViewById(R.id.tv_title);
        tv_price = (TextView) decorView.findViewById(R.id.tv_price);
        tv_original_price = (TextView) decorView.findViewById(R.id.tv_original_price);
        tv_use_date = (TextView) decorView.findViewById(R.id.tv_use_date);
        tv_save_amount = (TextView) decorView.findViewById(R.id.tv_save_amount);
        tv_coupon_amount = (TextView) decorView.findViewById(R.id.tv_coupon_amount);
        tv_content_coupon = (TextView) decorView.findViewById(R.id.tv_content_coupon);
        tv_open_vip = (TextView) decorView.findViewById(R.id.tv_open_vip);
        decorView.findViewById(R.id.tv_vip_explain).setOnClickListener(this);
        tv_open_vip.setOnClickListener(this);
    }

    public final void loadVipData() {
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .getVipDetail(entrance)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<VipMembersBean>(this) {
                    @Override
                    public void onSuccess(VipMembersBean vipMembersBean) {
                        // The content view is shown even for a null body. vipData then stays null
                        // and the open button only records the click.
                        super.onSuccess(vipMembersBean);
                        showContentView();
                        if (vipMembersBean != null) {
                            vipData = vipMembersBean;
                            renderVipInfo(vipData);
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        showErrorView();
                    }
                });
    }

    /**
     * The VIP block and the coupon block are independent. Either may be null, and its views are
     * then left unchanged.
     */
    public final void renderVipInfo(VipMembersBean vipMembersBean) {
        if (vipMembersBean.getVip_info() != null) {
            tv_title.setText(vipMembersBean.getVip_info().getName());
            tv_price.setText(vipMembersBean.getVip_info().getAmount());
            tv_original_price.setText(vipMembersBean.getVip_info().getOriginal_amount());
            tv_use_date.setText(getString(R.string.vip_use_date, vipMembersBean.getVip_info().getExpire_time()));
            if (vipMembersBean.getCoupon_info() != null) {
                // Placeholder text. It is overwritten below by the savings sentence when both
                // coupon amount and count pass the check.
                tv_save_amount.setText(vipMembersBean.getCoupon_info().getCoupon_amount());
            }
        }
        if (vipMembersBean.getCoupon_info() != null) {
            if (Util.isNotEmpty(vipMembersBean.getCoupon_info().getCoupon_amount()) && Util.isNotEmpty(vipMembersBean.getCoupon_info().getCoupon_numbers())) {
                // Savings are amount times count, truncated to int. "10" × "3" gives 30, and "2.5"
                // × "3" gives 7.5, shown as 7. Both strings must parse as floats.
                int amount = (int) (Float.parseFloat(vipMembersBean.getCoupon_info().getCoupon_amount()) * Float.parseFloat(vipMembersBean.getCoupon_info().getCoupon_numbers()));
                // Only the number inside the sentence is colored red.
                RichTextHelper.from(this, "开通会员后可立即使用，等于共节省" + amount + "租金")
                        .addText(String.valueOf(amount)).setTextColor(getResources().getColor(R.color.color_EE3943)).applyTo(tv_save_amount);
            }
            // Shows e.g. "10元 X 3张", with the unit characters drawn at size 13.
            RichTextHelper.from(this, String.format("%s元 X %s张", vipMembersBean.getCoupon_info().getCoupon_amount(), vipMembersBean.getCoupon_info().getCoupon_numbers()))
                    .addText("元").setTextSize(13).addText("张").setTextSize(13).applyTo(tv_coupon_amount);
            tv_content_coupon.setText(vipMembersBean.getCoupon_info().getCoupon_name());
        }
    }

    /**
     * Shows nothing until vipData and its vip_info are loaded and the coupon_desc check passes.
     * Each rule becomes one row, numbered from 1.
     */
    public final void showCouponExplainDialog() {
        if (vipData != null && vipData.getVip_info() != null && Util.isNotEmptyList(vipData.getVip_info().getCoupon_desc())) {
            // The decor view is passed only so layout params resolve. attachToRoot is false
            // because the dialog hosts the view.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_explain_vip_coupon, ((ViewGroup) getWindow().getDecorView()), false);
            LinearLayout ll_rule = (LinearLayout) dialogView.findViewById(R.id.ll_rule);
            TextView tv_label_num, tv_rule_content;
            View child;
            for (int i = 0; i < vipData.getVip_info().getCoupon_desc().size(); i++) {
                child = View.inflate(this, R.layout.item_vip_coupon_explain, null);
                tv_label_num = (TextView) child.findViewById(R.id.tv_label_num);
                tv_rule_content = (TextView) child.findViewById(R.id.tv_rule_content);
                tv_label_num.setText(String.valueOf(i + 1));
                tv_rule_content.setText(vipData.getVip_info().getCoupon_desc().get(i));
                ll_rule.addView(child);
            }

            final PromptDialog dialog = new PromptDialog(this, R.style.BottomSheetDialogFx).setWidthPercent(0.8f).setCustomView(dialogView).setGravity(Gravity.CENTER)
                    .setCancelable2(true).setCanceledOnTouchOutside(true);
            // The close button, an outside touch and back all dismiss the dialog.
            dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialog.dismiss2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.show();
        }
    }

    /**
     * Shown when the contract has no usable id. The negative button, labeled "知道了", continues to
     * the pay page. The positive button only has its label set.
     */
    public final void showCouponTipDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("温馨提示");
        promptDialog.setMessageText("加入会员后，平台赠送的优惠券，只能在示例平台带看人员建立的租约中才能使用哦~");
        promptDialog.setMessageGravity(Gravity.START);

        promptDialog.setCancelText("知道了");
        promptDialog.setCancelTextColor(getResources().getColor(R.color.main_text_black));
        promptDialog.setOnNegativeClickListener(() -> openPayPage());

        promptDialog.setSureText("取消");
        promptDialog.show();
    }

    /**
     * Shown when the contract is not a daoke contract. The positive button still continues to
     * payment.
     */
    public final void showContractWarningDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("提示");
        promptDialog.setMessageText(Html.fromHtml("检测到您当前的租约不是示例平台带看人员建立的租约~<br><font color='#ee3943'>开通会员后无法使用租金抵扣优惠券。</font>"));
        promptDialog.setMessageGravity(Gravity.START);

        promptDialog.setSureText("依然要开通");
        promptDialog.setOnPositiveClickListener(() -> openPayPage());

        promptDialog.setCancelText("不开通了");
        promptDialog.setCancelTextColor(getResources().getColor(R.color.main_text_black));
        promptDialog.show();
    }

    /**
     * Builds a one-item bill (type "210", the VIP amount, empty describe) and sends it as a JSON
     * array. The pay page then opens with the returned bill id. Nothing happens unless vip_info is
     * loaded with a non-empty amount.
     */
    public final void openPayPage() {
        //生成订单账单
        if (vipData != null && vipData.getVip_info() != null) {
            if (!TextUtils.isEmpty(vipData.getVip_info().getAmount())) {
                showDefaultProgress();
                List<Map<String, String>> mapList = new ArrayList<>();
                Map<String, String> map = new HashMap<>();
                map.put("type", "210");
                map.put("amount", vipData.getVip_info().getAmount());
                map.put("describe", "");
                mapList.add(map);
                if (Util.isNotEmptyList(mapList)) {
                    String json_member = new JSONArray(mapList).toString();
                    RetrofitUtil.getRetrofit()
                            .create(MineApiService.class)
                            .payCustom(json_member, "1")
                            .compose(lifecycleTransformer())
                            .subscribe(new HttpObserver<PayInfoBean>(this) {
                                @Override
                                public void onSuccess(PayInfoBean payInfoBean) {
                                    // Routes only when a bill id came back. The pay page gets the
                                    // bill id and the whole VipMembersBean as a Parcelable.
                                    if (vipData != null && payInfoBean != null && Util.isNotEmpty(payInfoBean.getBill_all_id())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("billId", payInfoBean.getBill_all_id());
                                        bundle.putParcelable("vipData",vipData);
                                        BltRouterManager.startActivity(RespectMembersActivity.this, "/life/vip_pay", bundle);
                                    }
                                }
                            });
                }
            }
        }
    }

    public final void initView() {
        // Paired with unregister in onDestroy. Without it onEventMainThread is never called.
        EventBus.getDefault().register(this);
        initLoadingViewById(R.id.ll_parent);
        StatusBarUtil.setStatusBarWithToolbar(this, tool_bar);
        // setFlags replaces all paint flags, so anti-aliasing has to be set again next to the
        // strike-through.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Existing members see the tip text on a button that ignores clicks.
        if ("1".equals(getIntent().getStringExtra("userVip"))) {//用户是会员
            tv_open_vip.setText(getString(R.string.vip_user_tip));
            tv_open_vip.setClickable(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every path records the click exactly once, including each early return.
        if (v.getId() == R.id.tv_vip_explain) {
            showCouponExplainDialog();
        } else if (v.getId() == R.id.tv_open_vip) {
            if (vipData == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Without contract_info a click only records itself. Otherwise the order is: no
            // contract id shows the tip dialog, a daoke flag of "0" or failing the check shows the
            // warning, and anything else goes straight to payment.
            if (vipData.getContract_info() != null) {
                //无租约时提示优惠券的使用范围
                if (!Util.isNotEmpty(vipData.getContract_info().getContract_id())) {
                    showCouponTipDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String daoke_contract = vipData.getContract_info().getIs_daoke_contract();
                if (!Util.isNotEmpty(daoke_contract) || daoke_contract.equals("0")) {
                    showContractWarningDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                openPayPage();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters. Views must exist before binding, entrance must be injected before
        // loadVipData sends it, and initView uses the bound views.
        setContentView(R.layout.activity_respect_members);
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);
        initView();
        loadVipData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. It closes the page only for
     * refresh_join_vip_info.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null) {
            if ("refresh_join_vip_info".equals(refreshList.getTargetType())) {
                finish();
            }
        }
    }
}
