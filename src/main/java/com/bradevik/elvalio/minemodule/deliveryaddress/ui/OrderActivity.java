/*
 * Shows a points-mall order, either one already placed or one about to be placed, together with
 * its delivery address and a pay button. initData chooses the mode from the launching Intent. If
 * it carries order_status, it describes an existing order whose status, prices, image, title and
 * order id come from extras. Otherwise it describes a new exchange built from product extras and
 * goods_id. In both modes it then loads the addresses, selects the default one or else the first,
 * and enables paying only while addressId is non-empty. DeliveryAddressManageActivity can change
 * the address through its result or clear it through a RefreshList event.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.DeliveryAddress;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.config.MineApis;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/mine/order")
public class OrderActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult for the address picker; onActivityResult
     * ignores results that carry any other code.
     */
    public static final int REQUEST_CODE_ADDRESS = 8216;
    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.iv_stamp)
    ImageView ivStamp;
    @BindView(R2.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R2.id.iv_order_good)
    SimpleDraweeView ivOrderGood;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_good_amount)
    TextView tvGoodAmount;
    @BindView(R2.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R2.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R2.id.tv_receiver_mobile)
    TextView tvReceiverMobile;
    @BindView(R2.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R2.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R2.id.ll_receiver_info)
    RelativeLayout llReceiverInfo;
    @BindView(R2.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R2.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R2.id.rl_confirm_pay)
    RelativeLayout rlConfirmPay;
    @BindView(R2.id.btn_pay_order)
    Button btnPayOrder;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    /**
     * Set only in the existing-order branch. When non-empty, the pay button opens the pay page
     * directly instead of creating a new order.
     */
    public String integralmallOrderId;
    /**
     * 订单金额
     */
    public String points;
    /**
     * Cash part of the price, shown next to points in the labels and sent with it to createOrder.
     */
    public String price;
    public MineApiService apiService;
    /**
     * Id of the selected delivery address. It drives updatePayButton and is the address sent to
     * createOrder.
     */
    public String addressId;

    /**
     * Filled only in the new-exchange branch from goods_id, and sent to createOrder.
     */
    public String goodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Registered for RefreshList events here and unregistered in onDestroy, so the bus does
        // not keep this activity past its destruction.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initData() {
        Intent intent = getIntent();
        // The presence of order_status decides the mode. With it, the order-info block and status
        // are shown; without it, only the product being exchanged is shown.
        if (intent.hasExtra("order_status")) {
            llOrderInfo.setVisibility(View.VISIBLE);
            String orderStatus = intent.getStringExtra("order_status");
            // Only "0" shows the pay bar, and only "1" and "2" show the stamp. Every listed case
            // hides the arrow and makes the receiver row unclickable. A status outside "0" to "4"
            // leaves these views as the layout declares them.
            switch (orderStatus) {
                case "0":
                    tvOrderStatus.setText("待支付");
                    ivStamp.setVisibility(View.GONE);
                    rlConfirmPay.setVisibility(View.VISIBLE);
                    ivRightArrow.setVisibility(View.GONE);
                    llReceiverInfo.setClickable(false);
                    break;
                case "1":
                    tvOrderStatus.setText("待发货");
                    ivStamp.setVisibility(View.VISIBLE);
                    rlConfirmPay.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.GONE);
                    llReceiverInfo.setClickable(false);
                    break;
                case "2":
                    tvOrderStatus.setText("已发货");
                    ivStamp.setVisibility(View.VISIBLE);
                    rlConfirmPay.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.GONE);
                    llReceiverInfo.setClickable(false);
                    break;
                case "3":
                    tvOrderStatus.setText("已取消");
                    ivStamp.setVisibility(View.GONE);
                    rlConfirmPay.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.GONE);
                    llReceiverInfo.setClickable(false);
                    break;
                case "4":
                    tvOrderStatus.setText("已取消(超时未支付)");
                    ivStamp.setVisibility(View.GONE);
                    rlConfirmPay.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.GONE);
                    llReceiverInfo.setClickable(false);
                    break;
            }
            points = intent.getStringExtra("goods_point");
            price = intent.getStringExtra("goods_price");
            // With points "100" and price "9.9", this reads 订单金额：100积分+9.9元. The spans below turn
            // 9.9元 red in the goods line, and both 100 and 9.9元 red in the total.
            tvOrderAmount.setText(String.format("订单金额：%s积分+%s元", points, price));
            Spanned goodSpan = Html.fromHtml(String.format("%s + <font color=\"#EE3943\">%s元</font>", points, price));
            tvGoodAmount.setText(goodSpan);
            Spanned totalSpan = Html.fromHtml(String.format("<font color=\"#EE3943\">%s</font>积分 + " +
                    "<font color=\"#EE3943\">%s元</font>", points, price));
            tvOrderTotalAmount.setText(totalSpan);
            String img = intent.getStringExtra("goods_img");
            if (Util.isNotEmpty(img)) {
                FrescoManager.loadUriImage(Uri.parse(img), ivOrderGood, 60, 60, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), ivOrderGood, 60, 60, true);
            }
            String title = intent.getStringExtra("goods_title");
            tvGoodName.setText(title);
            integralmallOrderId = intent.getStringExtra("integralmall_order_id");
        } else {
            llOrderInfo.setVisibility(View.GONE);
            // Each product extra is checked separately; a missing one leaves that view as the
            // layout declares it.
            if (intent.hasExtra("points_cost")) {
                points = intent.getStringExtra("points_cost");
                price = intent.getStringExtra("product_price");
                Spanned goodSpan = Html.fromHtml(String.format("%s + <font color=\"#EE3943\">%s元</font>", points, price));
                tvGoodAmount.setText(goodSpan);
                Spanned totalSpan = Html.fromHtml(String.format("<font color=\"#EE3943\">%s</font>积分 + " +
                        "<font color=\"#EE3943\">%s元</font>", points, price));
                tvOrderTotalAmount.setText(totalSpan);
            }
            if (intent.hasExtra("img_url")) {
                FrescoManager.loadUriImage(Uri.parse(intent.getStringExtra("img_url")), ivOrderGood, 60, 60, true);
            }
            if (intent.hasExtra("product_title")) {
                String title = intent.getStringExtra("product_title");
                tvGoodName.setText(title);
            }

            if (intent.hasExtra("goods_id")) {
                goodsId = intent.getStringExtra("goods_id");
            }
        }
        // Must be assigned before loadAddresses runs, since loadAddresses and submitOrder both
        // call through apiService.
        apiService = MineApis.getService();
        loadAddresses();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the address request changes the receiver. Leaving the picker
        // without choosing a row gives no RESULT_OK, so the current address stays.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADDRESS) {
            if (null != data) {
                llReceiverInfo.setVisibility(View.VISIBLE);
                rlAddAddress.setVisibility(View.GONE);
                String receiverName = data.getStringExtra("receiver_name");
                tvReceiverName.setText(receiverName);
                String receiverMobile = data.getStringExtra("receiver_mobile");
                tvReceiverMobile.setText(receiverMobile);
                String receiverAddress = data.getStringExtra("address");
                tvReceiverAddress.setText(receiverAddress);
                addressId = data.getStringExtra("address_id");
                // Re-evaluates the pay button against the address_id just received.
                updatePayButton();
            }

        }
    }

    @OnClick({R2.id.rl_add_address, R2.id.btn_pay_order, R2.id.ll_receiver_info})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // The filled receiver row and the add-address row both open the same picker for a result.
        if (id == R.id.ll_receiver_info || id == R.id.rl_add_address) {
            Intent intent = new Intent(this, DeliveryAddressManageActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);

        } else if (id == R.id.btn_pay_order) {
            // An existing order already has an id, so it opens the pay route with that id
            // directly; otherwise the order is created first.
            if (Util.isNotEmpty(integralmallOrderId)) {
                BltRouterManager.startActivity(this, "/life/order_pay", "integralmall_order_id", integralmallOrderId);
            } else {
                submitOrder();
            }
        }
        // Tracking runs after the click has been handled, for every bound view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 提交兑换订单
     */
    public final void submitOrder() {
        showDefaultProgress();
        // Arguments go in the order price, points, goodsId, addressId.
        apiService.createOrder(price, points, goodsId, addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(OrderActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<HttpResultBase>() {
                    @Override
                    public void call(HttpResultBase base) {
                        try {
                            dismissProgressDialog();
                            if (base.getCode() == 0) {
                                // On success the result is a JSON string. Its
                                // integralmall_order_id is passed to the pay route under the same
                                // key used for an existing order. Malformed JSON is only logged,
                                // after the progress dialog has already been dismissed.
                                JSONObject object = new JSONObject((String) base.getResult());
                                BltRouterManager.startActivity(OrderActivity.this, "/life/order_pay", "integralmall_order_id", object.getString("integralmall_order_id"));
                            } else {
                                SnackbarUtil.showSnackbar(OrderActivity.this, base.getMsg(), Prompt.WARNING);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                        SnackbarUtil.showSnackbar(OrderActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
                    }
                });
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. Only the
     * refresh_order_address target clears the receiver, nulls addressId and disables paying; other
     * RefreshList targets are ignored.
     */
    public void onEventMainThread(RefreshList refresh) {
        if ("refresh_order_address".equals(refresh.getTargetType())) {
            llReceiverInfo.setVisibility(View.GONE);
            rlAddAddress.setVisibility(View.VISIBLE);
            addressId = null;
            updatePayButton();
        }
    }

    /**
     * 地址列表
     */
    public final void loadAddresses() {
        // Called once, from initData. Afterwards the shown address changes only through the picker
        // result or the refresh event.
        apiService.addressManagementList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<HttpResultBase>() {
                    @Override
                    public void call(HttpResultBase base) {
                        if (base.getCode() == 0) {
                            List<DeliveryAddress> handleAddresses = (List<DeliveryAddress>) base.getResult();
                            showReceiverAddress(handleAddresses);
                        } else {
                            SnackbarUtil.showSnackbar(OrderActivity.this, base.getMsg(), Prompt.WARNING);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        SnackbarUtil.showSnackbar(OrderActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
                    }
                });
    }

    public final void showReceiverAddress(List<DeliveryAddress> deliveryAddresses) {
        // An empty result hides the receiver row and shows the add-address row instead.
        if (Util.isListNotEmpty(deliveryAddresses)) {
            llReceiverInfo.setVisibility(View.VISIBLE);
            rlAddAddress.setVisibility(View.GONE);
            DeliveryAddress autoSelectedDeliveryAddress = null;
            // Picks the first row flagged "1", falling back to the first row. For flags ["0","1"],
            // the first pass sets the fallback to row 0, then the second finds the default and
            // breaks with row 1. For ["0","0"], row 0 remains.
            for (DeliveryAddress deliveryAddress : deliveryAddresses) {
                if ("1".equals(deliveryAddress.getIs_default())) {
                    autoSelectedDeliveryAddress = deliveryAddress;
                    break;
                }

                if (null == autoSelectedDeliveryAddress) {
                    autoSelectedDeliveryAddress = deliveryAddresses.get(0);
                }
            }
            tvReceiverName.setText(autoSelectedDeliveryAddress.getReceiver_name());
            tvReceiverMobile.setText(autoSelectedDeliveryAddress.getReceiver_mobile());
            tvReceiverAddress.setText(autoSelectedDeliveryAddress.getAddress());
            addressId = autoSelectedDeliveryAddress.getAddress_id();
        } else {
            llReceiverInfo.setVisibility(View.GONE);
            rlAddAddress.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the button reflects whatever addressId holds at this point.
        updatePayButton();
    }

    /**
     * 修改按钮状态
     */
    public final void updatePayButton() {
        // When Util.isNotEmpty rejects addressId, the button is disabled and given the plain
        // background. Any accepted id enables it with the red selector.
        if (Util.isNotEmpty(addressId)) {
            btnPayOrder.setEnabled(true);
            btnPayOrder.setBackgroundResource(R.drawable.red_button_bg_selector);
        } else {
            btnPayOrder.setEnabled(false);
            btnPayOrder.setBackgroundResource(R.color.btn_normal);
        }

    }

}
