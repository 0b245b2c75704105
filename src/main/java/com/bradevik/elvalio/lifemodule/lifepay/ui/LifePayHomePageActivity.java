/*
 * Runs the living-cost payment home screen: the user collects electricity, water, network and
 * other charges, plus an optional rent row, reviews them in a sliding panel and submits them for
 * payment. Rows arrive as RefreshPayList events and are kept in lifePayItems, while lifePayImages
 * holds each row's attached photo at the same index, so every add and remove has to touch both
 * lists. The confirm button goes through payAllBills, which either opens BillPayActivity directly
 * for a lone rent row or posts every row through submitPayment and then opens BillPayActivity with
 * the bill id the server returns. onCreate binds the views before initData runs, because initData
 * fills the adapter, sets the panel state and starts the contract-detail and meter-detail requests
 * whose results gate the rent, mini-program and offline-meter paths.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.bean.LifePayItem;
import com.bradevik.elvalio.lifemodule.bean.MiniProgramEntity;
import com.bradevik.elvalio.lifemodule.bean.RefreshPayList;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.adapter.PayItemAdapter;
import com.bradevik.elvalio.lifemodule.lifepay.interfaces.OnLifePayItemCallback;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the route /life/life_pay_home, and WakeAppFromOuter maps the outer source path
 * onto that same route. The activity handles its own view clicks and receives row callbacks from
 * PayItemAdapter through OnLifePayItemCallback.
 */
@WakeAppFromOuter(source = "/BLTContractModule/livingPayHomePage", target = "/life/life_pay_home")
@Route(path = "/life/life_pay_home")
public class LifePayHomePageActivity extends BaseActivity implements View.OnClickListener, OnLifePayItemCallback {
    public static final int REQUEST_CODE_ONE = 0x79;
    public static final int REQUEST_CODE_TWO = 0x80;
    /**
     * Payment rows in display order; a rent row, when present, is always inserted at index 0 and
     * has type "1". Set to null in onDestroy.
     */
    public List<LifePayItem> lifePayItems = new ArrayList<>();
    /**
     * Parallel to lifePayItems: entry i is the photo for row i, or null when the row has none,
     * such as a rent row. submitPayment reads both lists with the same index, so the two lists
     * must stay the same length.
     */
    public List<File> lifePayImages = new ArrayList<>();
    @BindView(R.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R.id.life_pay_cover)
    View life_pay_cover;
    @BindView(R.id.pay_items_ll)
    LinearLayout pay_items_ll;
    @BindView(R.id.show_and_pay_rl)
    RelativeLayout show_and_pay_rl;
    @BindView(R.id.lv_pay_items)
    NoScrollListView lv_pay_items;
    @BindView(R.id.tv_life_pay_total_money)
    TextView tv_life_pay_total_money;
    @BindView(R.id.next_rent_rl)
    RelativeLayout next_rent_rl;
    @BindView(R.id.tv_next_rent_money)
    TextView tv_next_rent_money;
    @BindView(R.id.tv_next_rent_date)
    TextView tv_next_rent_date;
    @BindView(R.id.tv_next_rent_tip)
    TextView tv_next_rent_tip;
    @BindView(R.id.pay_with_rent_ll)
    LinearLayout pay_with_rent_ll;
    public PayItemAdapter payItemAdapter;
    /**
     * Filled by InjectProcessor from the value passed under the name life_pay_home_page_entrance,
     * and kept as "0" when nothing is passed.
     */
    @Inject(name = "life_pay_home_page_entrance")
    public String entrance = "0";
    /**
     * 水电网是否打开缴费面板
     */
    public boolean payPanelShown = false;


    /**
     * 强制显示缴费面板
     */
    public boolean forceShowPanel = false;

    /**
     * Bill id sent as bill_all_id when rent is paid together with the other rows, and used
     * directly by payAllBills for a lone rent row; the pay-with-rent link overwrites it with
     * rentBillId.
     */
    public String allBillId;
    public String rentBillId;
    public String rentBillType;
    /**
     * Rent amount as a string, so it can be parsed by updateTotalMoney; it is reused whenever the
     * rent row is put back after a failed submit.
     */
    public String totalAmount;
    public String payWithRentFlag;
    public String contractSigned;
    public String electronicSigned;

    /**
     * Renewal status from the contract detail request; the rent paths below proceed only when it
     * is "50" or "0".
     */
    public String releStatus = "";
    public boolean releaseLoaded = false;
    public boolean nextRentEnabled = false;


    public String fromPage;
    /**
     * Set once the meter-offline dialog has been shown, so the next confirm tap goes on to payment
     * instead of showing the dialog again.
     */
    public boolean operationDialogShown = false;
    /**
     * Meter and video fields come from the latest RefreshPayList event and drive the meter-offline
     * dialog and its video links.
     */
    public String meterOnline;
    public String brand;
    public String video;
    public String videoOnline;
    public String videoOffline;
    /**
     * isJumpPay and payObj come from loadPayObjInfo; isJumpPay "1" sends the electricity tap to
     * the mini program, and payObj is passed to LifePayActivity.
     */
    public String isJumpPay;
    public String payObj;

    /**
     * Fetches the contract detail only when a contract_id is stored for the user, then records
     * releStatus, which the rent click paths check. On a network error the request is issued again
     * from onError.
     */
    public final void loadNextRentInfo() {
        String contractId = (String) SharedPreUtil.getUserInfo("contract_id", "");
        if (TextUtils.isEmpty(contractId)) {
            return;
        }
        LifeApis.getService().getContractDetail("1")
                .compose(this.lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<LifeDetailEntity>() {
                    @Override
                    public void onResultError(HttpResultBase<LifeDetailEntity> data) {
                        super.onResultError(data);
                        ToastUtil.showMessage(data.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadNextRentInfo();
                    }

                    @Override
                    public void onSuccess(LifeDetailEntity entity) {
                        releStatus = entity.getRele_status();
                        releaseLoaded = true;
                        // The next-rent row is shown only while nextRentEnabled is true and no
                        // allBillId is set, so it stays hidden once rent is already part of the
                        // list.
                        next_rent_rl.setVisibility(nextRentEnabled && !Util.isNotEmpty(allBillId) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, otherwise Android throws, so it
        // comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_life_pay);
        // Injection fills entrance and ButterKnife binds the @BindView fields; both have to happen
        // before initView and initData touch those views.
        InjectProcessor.injectActivity(this);
        ButterKnife.bind(this);
        // Registers for RefreshPayList events, which are delivered to onEventMainThread; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Reads the launch extras, builds the adapter, sets the panel and the total, then starts both
     * network loads. When total_amount is present, a rent row that cannot be deleted is placed
     * first and forceShowPanel is set, so the panel opens at once through refreshPanelState.
     */
    public final void initData() {
        if (getIntent().hasExtra("from")) {
            fromPage = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("total_amount")) {
            totalAmount = getIntent().getStringExtra("total_amount");
            allBillId = getIntent().getStringExtra("bill_all_id");
            addRentItem(totalAmount, false);
            forceShowPanel = true;
        }
        // Replaces any adapter that addRentItem created above; both are built on the same
        // lifePayItems list.
        payItemAdapter = new PayItemAdapter(this, lifePayItems, this);
        lv_pay_items.setAdapter(payItemAdapter);
        refreshPanelState();
        updateTotalMoney();
        loadNextRentInfo();
        loadPayObjInfo();
    }

    /**
     * Wires every click source to onClick and sets up the toolbar's 详情 menu, which opens
     * LifePayDetailActivity.
     */
    public final void initView() {
        StatusBarUtil.applyToToolbar(this, toolbar);
        toolbar.addTextMenu("详情");
        toolbar.setMenuClickListener((view, position) -> {
            Intent intent = new Intent(LifePayHomePageActivity.this, LifePayDetailActivity.class);
            startActivity(intent);
        });
        LinearLayout electric_ll = findViewById(R.id.electric_ll);
        LinearLayout water_ll = findViewById(R.id.water_ll);
        LinearLayout net_ll = findViewById(R.id.net_ll);
        LinearLayout other_ll = findViewById(R.id.other_ll);
        Button life_pay_confirm = findViewById(R.id.life_pay_confirm);
        ImageView show_pay_items = findViewById(R.id.iv_show_pay_item_list);
        show_pay_items.setOnClickListener(this);
        electric_ll.setOnClickListener(this);
        water_ll.setOnClickListener(this);
        net_ll.setOnClickListener(this);
        other_ll.setOnClickListener(this);
        life_pay_confirm.setOnClickListener(this);
        pay_with_rent_ll.setOnClickListener(this);
        // While the panel is open, a touch on the dimmed cover is consumed and closes the panel;
        // when the panel is closed, the touch returns false and passes through to the views
        // underneath.
        life_pay_cover.setOnTouchListener((view, event) -> {
            if (payPanelShown) {
                forceShowPanel = true;
                hidePayItemPanel();
                return true;
            }
            return false;
        });
    }

    /**
     * 是否显示面板（在租客有账单情况下）
     */
    public final void refreshPanelState() {
        if (lifePayItems.size() > 0) {
            pay_items_ll.setVisibility(View.VISIBLE);
            show_and_pay_rl.setBackgroundColor(Color.WHITE);
            life_pay_cover.setAlpha(0.4f);
            payPanelShown = true;
        } else {
            // No rows: the panel is hidden without animation, the bar turns grey and the cover
            // becomes fully transparent.
            pay_items_ll.setVisibility(View.GONE);
            show_and_pay_rl.setBackgroundColor(Color.parseColor("#F0F0F0"));
            life_pay_cover.setAlpha(0f);
            payPanelShown = false;
        }
    }

    /**
     * Inserts a rent row (type "1", no detail) at the top and a matching null photo at index 0 of
     * lifePayImages, which keeps the two lists aligned. canRemove controls whether the adapter
     * lets the user delete the row.
     */
    public final void addRentItem(String rent, boolean canRemove) {
        LifePayItem lifePayItem = new LifePayItem();
        lifePayItem.setName("租金");
        lifePayItem.setMoney(rent);
        lifePayItem.setHas_detail(false);
        lifePayItem.setCan_delete(canRemove);
        lifePayItem.setType("1");
        lifePayItems.add(0, lifePayItem);
        if (payItemAdapter != null) {
            payItemAdapter.notifyDataSetChanged();
        } else {
            payItemAdapter = new PayItemAdapter(this, lifePayItems, this);
            lv_pay_items.setAdapter(payItemAdapter);
        }
        lifePayImages.add(0, null);
    }

    /**
     * Sums every row's money with Float.parseFloat; a null or non-numeric amount throws
     * NumberFormatException. For rows "100" and "12.5", the total is 112.5 and the label reads "¥
     * 112.5", while a single row "100" shows "¥ 100.0" because the float is formatted with %s.
     */
    public final void updateTotalMoney() {
        float totalMoney = 0;
        for (int i = 0; i < lifePayItems.size(); i++) {
            totalMoney += Float.parseFloat(lifePayItems.get(i).getMoney());
        }
        tv_life_pay_total_money.setText(String.format("¥ %s", totalMoney));
    }

    /**
     * Returns true when a rent row was found and removed, so callers know whether rent was part of
     * the payment.
     */
    public final boolean removeRentItem() {
        for (LifePayItem item : lifePayItems) {
            if ("1".equals(item.getType())) {
                // Removing inside the for-each works only because the method returns at once;
                // continuing the loop after remove would throw ConcurrentModificationException.
                // Only the first type "1" item is removed, with its image entry.
                lifePayImages.remove(lifePayItems.indexOf(item));
                lifePayItems.remove(item);
                if (payItemAdapter != null) {
                    payItemAdapter.notifyDataSetChanged();
                } else {
                    payItemAdapter = new PayItemAdapter(this, lifePayItems, this);
                    lv_pay_items.setAdapter(payItemAdapter);
                }
                return true;
            }
        }
        return false;
    }

    //slide animation
    public final void togglePanel() {
        // Opens the panel with animation when there are rows and closes it when the list is empty.
        if (lifePayItems.size() > 0) {
            showPayItemPanel();
        } else {
            hidePayItemPanel();
        }
    }

    /**
     * A lone rent row needs no submission: the existing allBillId is paid directly as type "all".
     * Any other mix of rows is posted first through submitPayment.
     */
    public final void payAllBills() {
        if (lifePayItems.size() == 1 && "1".equals(lifePayItems.get(0).getType())) {
            Intent intent = new Intent(this, BillPayActivity.class);
            intent.putExtra("bill_id", allBillId);
            intent.putExtra("type", "all");
            intent.putExtra("pay_detail_entrance", "7");
            startActivity(intent);
        } else {
            submitPayment();
        }
    }

    /**
     * Slides the panel up from 200dp below its resting place while the cover fades in to 0.4 alpha
     * over 500 ms. The bar turns white after 200 ms, and payPanelShown turns true at once rather
     * than when the animation ends.
     */
    public final void showPayItemPanel() {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator translation = ObjectAnimator.ofFloat(pay_items_ll, "translationY", Util.dpToPx(this, 200), 0);
        ObjectAnimator alpha_cover = ObjectAnimator.ofFloat(life_pay_cover, "alpha", 0, 0.4f);
        animatorSet.setDuration(500);
        //两个动画同时开始
        animatorSet.playTogether(translation, alpha_cover);
        animatorSet.start();
        show_and_pay_rl.postDelayed(() -> {
            show_and_pay_rl.setBackgroundColor(Color.WHITE);
        }, 200);
        payPanelShown = true;
    }

    /**
     * Mirror of showPayItemPanel: the panel slides down 200dp, the cover fades to 0 and the bar
     * turns grey after 200 ms.
     */
    public final void hidePayItemPanel() {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator translation = ObjectAnimator.ofFloat(pay_items_ll, "translationY", 0, Util.dpToPx(this, 200));
        ObjectAnimator alpha_cover = ObjectAnimator.ofFloat(life_pay_cover, "alpha", 0.4f, 0f);
        animatorSet.setDuration(500);
        //两个动画同时开始
        animatorSet.playTogether(translation, alpha_cover);
        animatorSet.start();
        show_and_pay_rl.postDelayed(() -> {
            show_and_pay_rl.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }, 200);
        payPanelShown = false;
    }

    /**
     * Takes the rent row out first, so the posted param array holds only the non-rent rows, each
     * with amount, describe, type, its photo bytes under contractbill and an optional
     * house_device_id. When rent was included and allBillId is set, bill_all_id is sent too. Both
     * result handlers take hasRentItem so they can put the rent row back.
     */
    public final void submitPayment() {
        boolean hasRentItem = removeRentItem();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", CommonTool.getUserId(this));
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < lifePayItems.size(); i++) {
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            json.put("amount", lifePayItems.get(i).getMoney());
            json.put("describe", lifePayItems.get(i).getName());
            json.put("type", lifePayItems.get(i).getType());
            // The photo is read from lifePayImages at the same index as the row; readFileBytes
            // gives null for a row without a photo.
            byte[] file = readFileBytes(lifePayImages.get(i));
            json.put("contractbill", file);
            if (Util.isNotEmpty(lifePayItems.get(i).getHouse_device_id())) {
                json.put("house_device_id", lifePayItems.get(i).getHouse_device_id());
            }
            jsonArray.add(json);
        }
        map.put("param", jsonArray.toJSONString());
        if (Util.isNotEmpty(allBillId) && hasRentItem) {
            map.put("bill_all_id", allBillId);
        }
        showDefaultProgress();
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        service.customPayRaw(map).compose(this.lifecycleTransformer())
                .subscribe(
                        response -> {
                            handleBillPayResponse(hasRentItem, response);
                        },
                        t -> handleBillPayError(hasRentItem, t)
                );
    }

    /**
     * Puts the rent row back after a failed request so the list still matches what the user chose.
     * The row stays undeletable when the screen was opened from bill_list, and it is dismissed by
     * the progress dialog either way.
     */
    private void handleBillPayError(boolean hasRentItem, Throwable t) {
        if (hasRentItem) {
            if ("bill_list".equals(fromPage)) {
                addRentItem(totalAmount, false);
            } else {
                addRentItem(totalAmount, true);
            }
        }
        dismissProgressDialog();
    }

    /**
     * Expects a JSON body with code and result. On code "0", result is itself a JSON string: with
     * allBillId set and rent included, the bill_top_id is paid as type "top"; otherwise
     * bill_all_id is paid as type "all", and this screen closes. Any other code shows result as a
     * toast, and only code "1" puts the rent row back. An empty body or a parse error changes
     * nothing except dismissing the progress dialog.
     */
    private void handleBillPayResponse(boolean hasRentItem, String response) {
        try {
            JSONObject json;
            if (Util.isNotEmpty(response)) {
                json = new JSONObject(response);
                String code = json.getString("code");
                String result = json.getString("result");
                if ("0".equals(code)) {
                    JSONObject result_json = new JSONObject(result);
                    Intent intent = new Intent(this, BillPayActivity.class);
                    if (Util.isNotEmpty(allBillId) && hasRentItem) {
                        intent.putExtra("bill_id", result_json.getString("bill_top_id"));
                        intent.putExtra("type", "top");
                    } else {
                        intent.putExtra("bill_id", result_json.getString("bill_all_id"));
                        intent.putExtra("type", "all");
                    }
                    intent.putExtra("pay_detail_entrance", "7");
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(result);
                    if ("1".equals(code) && hasRentItem) {
                        if ("bill_list".equals(fromPage)) {
                            addRentItem(totalAmount, false);
                        } else {
                            addRentItem(totalAmount, true);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }


    /**
     * When the panel is open, the first back press only closes it; a second press finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (payPanelShown) {
            forceShowPanel = true;
            hidePayItemPanel();
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the row list after unregistering, so no event can reach the handler with the
        // cleared list.
        lifePayItems = null;
    }

    @Override
    @OnClick({R.id.next_rent_rl, R.id.pay_with_rent_ll})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.electric_ll) {
            if ("1".equals(isJumpPay)) {
                openMiniProgramPay();
            } else {
                openLifePay("电费");
            }
        } else if (id == R.id.water_ll) {
            openLifePay("水费");
        } else if (id == R.id.net_ll) {
            openLifePay("网费");
        } else if (id == R.id.other_ll) {
            openLifePay("其他");
        } else if (id == R.id.iv_show_pay_item_list) {
            if (Util.hasItems(lifePayItems)) {
                forceShowPanel = true;
                if (payPanelShown) {
                    hidePayItemPanel();
                } else {
                    showPayItemPanel();
                }
            }
        } else if (id == R.id.life_pay_confirm) {
            if (Util.hasItems(lifePayItems)) {
                // When the meter reports "0", the offline dialog is shown once before payment;
                // because the dialog sets operationDialogShown, the next tap pays.
                if (Util.isNotEmpty(meterOnline) && "0".equals(meterOnline) && !operationDialogShown) {
                    showMeterOfflineDialog();
                } else {
                    payAllBills();
                }
            } else {
                ToastUtil.show("你还没有添加缴费项哦");
            }
        } else if (id == R.id.next_rent_rl) {
            if (Util.isClickAllowed()) {
                // A signed contract with electronicSigned "0" has to be signed electronically
                // first. Otherwise, rent is paid straight from rentBillId and rentBillType, but
                // only when releStatus is "50" or "0".
                if ("1".equals(contractSigned) && "0".equals(electronicSigned)) {
                    showRentContractDialog();
                } else {
                    if (!TextUtils.isEmpty(releStatus)
                            && ("50".equals(releStatus) || "0".equals(releStatus))) {
                        Intent intent = new Intent(this, BillPayActivity.class);
                        intent.putExtra("bill_id", rentBillId);
                        intent.putExtra("type", rentBillType);
                        intent.putExtra("pay_detail_entrance", "7");
                        startActivity(intent);
                    } else {
                        SnackbarUtil.showPrompt(LifePayHomePageActivity.this, "您的续租租约还未完成，不能付款哦~", Prompt.WARNING);
                    }
                }
            }
        } else if (id == R.id.pay_with_rent_ll) {
            if (!TextUtils.isEmpty(releStatus)
                    && ("50".equals(releStatus) || "0".equals(releStatus))) {
                // Removes any existing rent row before adding a deletable one at totalAmount, so
                // there is never more than one rent row. allBillId then points at the rent bill,
                // and the link is hidden until that row is removed again.
                removeRentItem();
                addRentItem(totalAmount, true);
                updateTotalMoney();
                allBillId = rentBillId;
                pay_with_rent_ll.setVisibility(View.GONE);
            } else {
                SnackbarUtil.showPrompt(LifePayHomePageActivity.this, "您的续租租约还未完成，不能付款哦~", Prompt.WARNING);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only events targeted at life_pay_list are handled. Their rows and photos are appended to the
     * end of both parallel lists in the same order, which keeps the indexes aligned. The sticky
     * copy is then removed so the same rows are not added a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPayList refreshPayList) {
        if ("life_pay_list".equals(refreshPayList.getTargetType())) {
            meterOnline = refreshPayList.getMeter_online();
            brand = refreshPayList.getBrand();
            video = refreshPayList.getVideo();
            videoOnline = refreshPayList.getVideoOnline();
            videoOffline = refreshPayList.getVideoOffline();
            lifePayItems.addAll(refreshPayList.getLife_pay_item_list());
            payItemAdapter.setItems(lifePayItems);
            lifePayImages.addAll(refreshPayList.getLife_pay_images());
            // After the user has touched the panel, or after a launch with rent, the change
            // animates; otherwise the panel state is simply set.
            if (forceShowPanel) {
                togglePanel();
            } else {
                refreshPanelState();
            }
            updateTotalMoney();
            EventBus.getDefault().removeStickyEvent(refreshPayList);
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. It returns null when file is null or
     * when reading throws an IOException.
     */
    public final byte[] readFileBytes(File file) {
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream outputStream = null;
        byte[] data = null;
        if (file != null) {
            //建立通道对象
            try {
                fileInputStream = new FileInputStream(file);
                //定义存储空间
                outputStream = new ByteArrayOutputStream();
                //开始读文件
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = fileInputStream.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    outputStream.write(buffer, 0, len);//将读取的输入流写入到输出流
                }
                outputStream.close();  //关闭输出流
                data = outputStream.toByteArray();//文件内容存放到缓冲区数组里
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Called by the adapter to delete the row at position together with its photo. When a rent row
     * is deleted and payWithRentFlag is "1", the pay-with-rent link reappears. Deleting the last
     * row closes the panel and sets forceShowPanel, so rows added later animate it open again.
     */
    @Override
    public void onItemSelected(int position) {
        if ("1".equals(lifePayItems.get(position < lifePayItems.size() ? position : position - 1).getType()) && "1".equals(payWithRentFlag)) {
            pay_with_rent_ll.setVisibility(View.VISIBLE);
        }
        lifePayItems.remove(position);
        payItemAdapter.setItems(lifePayItems);
        lifePayImages.remove(position);
        updateTotalMoney();
        if (lifePayItems.size() == 0) {
            togglePanel();
            forceShowPanel = true;
        }
    }

    /**
     * Shows the photo attached to the row at position in a centred square dialog whose side is the
     * screen width minus 150 px, for example 930 px on a 1080 px screen. The dialog is shown only
     * when that row has a photo; for a rent row or an out-of-range position nothing appears.
     */
    @Override
    public void onItemRemoved(int position) {
        int imageWidthAndHeight = ScreenUtil.getScreenWidth(this) - 150;
        final Dialog dialog = new Dialog(this, R.style.show_big_image_dialog);
        dialog.setContentView(R.layout.show_image_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.height = imageWidthAndHeight;
                lp.width = imageWidthAndHeight;
                lp.dimAmount = 0.6f;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        SimpleDraweeView iv_show_pay_image = dialog.findViewById(R.id.iv_show_pay_image);
        iv_show_pay_image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidthAndHeight, imageWidthAndHeight));
        if (Util.hasItems(lifePayImages) && position < lifePayImages.size() && lifePayImages.get(position) != null) {
            FrescoManager.loadUriImage(Uri.parse("file://" + lifePayImages.get(position).getAbsolutePath()), iv_show_pay_image,
                    ScreenUtil.getScreenWidth(this) - Util.dpToPx(this, 40),
                    ScreenUtil.getScreenWidth(this) - Util.dpToPx(this, 40),
                    false);
            dialog.show();
        }
    }

    /**
     * Tells the user to sign the electronic contract on the lease detail page; the confirm button
     * leads there through startNewLease.
     */
    public final void showRentContractDialog() {
        Spanned contentText = Html.fromHtml("请先前往<font color=\"#EE3943\">租约详情</font>页面签署电子合同哦~");
        final PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("温馨提示")
                .setMessageText(contentText);
        promptDialog.setSureText("这就去")
                .setSingleButtonMode(false);
        promptDialog.setOnPositiveClickListener(() -> {
            startNewLease(promptDialog);
        }).show();
    }

    /**
     * Opens the new-lease route with entrance "13" and closes this screen before dismissing the
     * dialog.
     */
    private void startNewLease(PromptDialog promptDialog) {
        BltRouterManager.startActivity(this, "/life/new_lease", "entrance", "13");
        finish();
        promptDialog.dismiss2();
    }

    /**
     * 电表离线弹框
     */
    public void showMeterOfflineDialog() {
        operationDialogShown = true;
        final BltOperationDialog operationDialog = new BltOperationDialog();
        operationDialog.setTitle("亲爱的租客");
        // A null brand is replaced with an empty string because a switch on a null String throws
        // NullPointerException; the empty value then falls to default, which leaves the dialog
        // without a message or button setup.
        if (brand == null) {
            brand = "";
        }
        operationDialog.setOperatorState(2);
        // Brands "3" and "4" get three buttons, including a hotspot-pairing tutorial, while brand
        // "1" gets two buttons.
        switch (brand) {
            case "3":
                operationDialog.setMessage("您的电表已离线，电表无法收到电量，请确认房源网络正常并重新配网。\n如房源网络不为2.4G或离线点击观看手机热点配网教程");
                operationDialog.setButtonMode(3);
                operationDialog.setOperator1Text("配网教程");
                operationDialog.setOperator2Text("手机热点配网教程");
                operationDialog.setOperator3Text("知道了");
                break;
            case "1":
                operationDialog.setMessage("您的电表已离线，电表无法收到电量，请确认房源网络正常并重新插拔网关");
                operationDialog.setButtonMode(2);
                operationDialog.setOperator1Text("配网教程");
                operationDialog.setOperator2Text("知道了");
                break;
            case "4":
                operationDialog.setMessage("您的电表已离线，电表无法收到电量，请确认房源网络正常且网络名称为\n全英文并重新配网。如房源网络不正常或不为2.4g频率请观看手机热点配网视频");
                operationDialog.setButtonMode(3);
                operationDialog.setOperator1Text("配网教程");
                operationDialog.setOperator2Text("手机热点配网教程");
                operationDialog.setOperator3Text("知道了");
                break;
            default:

                break;
        }
        operationDialog.setOnButtonClickListener((dialog, which) -> {
            onOperationDialogAction(operationDialog, dialog, which);
        });
        operationDialog.showWithDefaultTag(getSupportFragmentManager());
    }

    /**
     * Button 3 plays video for brand "1" and videoOnline for every other brand; button 4 plays
     * videoOffline except for brand "1". Every button, whichever was pressed, dismisses the
     * dialog.
     */
    private void onOperationDialogAction(BltOperationDialog operationDialog, BltBaseDialog dialog, int which) {
        switch (which) {
            case 3:
                BltRouterManager.startActivity(this, "/findmate/play_video", "videoUrl", "1".equals(brand) ? video : videoOnline);
                break;
            case 4:
                if (!"1".equals(brand)) {
                    BltRouterManager.startActivity(this, "/findmate/play_video", "videoUrl", videoOffline);
                }
                break;
            default:
                break;
        }
        operationDialog.dismissSafely();
    }


    /**
     * Opens the entry screen for one charge type. payObj is still null if loadPayObjInfo has not
     * returned yet.
     */
    public final void openLifePay(String name) {
        Intent intent = new Intent(this, LifePayActivity.class);
        intent.putExtra("life_pay_name", name);
        intent.putExtra("pay_obj", payObj);
        startActivity(intent);
    }

    //小程序跳转支付电费
    public final void openMiniProgramPay() {
        // Asks the server for the mini-program path and launches it through WebInterceptorManager,
        // but only when a path is returned.
        showDefaultProgress();
        LifeApiService lifeApiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        lifeApiService.getJumpPath().compose(this.lifecycleTransformer()).subscribe(new HttpObserver<MiniProgramEntity>(this) {
            @Override
            public void onSuccess(MiniProgramEntity entity) {
                super.onSuccess(entity);
                if (Util.isNotEmpty(entity.getMeter_jump_pay_path())) {
                    WebInterceptorManager.getInstance().launchWxMiniProgram(LifePayHomePageActivity.this, entity.getMeter_jump_pay_path());
                }
            }
        });

    }

    /**
     * Loads the meter detail for the current user with toasts silenced by the empty showToast
     * override. It fills isJumpPay and payObj only when those keys are present, and leaves both
     * unchanged when the body is empty or the JSON cannot be parsed.
     */
    public final void loadPayObjInfo() {
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        service.showMeterDetail(CommonTool.getUserId(this))
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(LifePayHomePageActivity.this) {
                    @Override
                    public void showToast(String message) {
                    }

                    @Override
                    public void onSuccess(String content) {
                        try {
                            if (Util.isNotEmpty(content)) {
                                JSONObject jsonObject = new JSONObject(content);
                                if (jsonObject.has("is_jump_pay")) {
                                    isJumpPay = jsonObject.getString("is_jump_pay");
                                }
                                if (jsonObject.has("pay_obj")) {
                                    payObj = jsonObject.getString("pay_obj");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
