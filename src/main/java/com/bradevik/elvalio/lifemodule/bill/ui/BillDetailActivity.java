/*
 * Shows one paid bill's details and lets the user comment on it, open its payment receipt or pay
 * again. onCreate sets up the window and layout, injects billDetailEntrance, binds views in
 * initView and reads the bill ids and display extras from the intent in initData. onResume and
 * onRetry both call loadBillDetail, which requests the bill by billTopId, billAllId and
 * billDetailEntrance and fills every view in onSuccess, or shows the error view on failure.
 * onClick reads the intent fields and the receipt URL stored by the last load to route to other
 * pages, so it depends on both initData and a successful load having run.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.PaiedBillDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.adapter.SplitBillListAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * 我的账单 --- 账单详情
 */
@Route(path = "/life/bill_detail")
@WakeAppFromOuter(source = "/BLTContractModule/billDetailPage", target = "/life/bill_detail")
public class BillDetailActivity extends BaseActivity implements View.OnClickListener {

    public TextView totalAmountView;//总金额
    public TextView payTimeView;//付款时间
    public NoScrollListView detailListView;//账单明细list
    public TextView couponAmountView;//优惠金额
    public TextView paidTotalAmountView;//实付金额
    public ImageView stampView;//账单标签
    public TextView billCommentTipView;//账单评论提示
    public Button commentButton;
    public Button receiptButton;
    public String subdistrictName;//小区名称
    public String subdistrictAddress;//小区地址
    /**
     * Both ids come from the intent and both are sent with the detail request; the re-pay branch
     * of onClick prefers billTopId and falls back to billAllId.
     */
    public String billAllId;
    public String billTopId;
    /**
     * Only the exact string "1" picks the line-pay stamp, and only when the bill's meter card
     * value is not "2".
     */
    public String linePayFlag;//是否线下支付：1是
    public PaiedBillDetail paidBillDetail;//账单详情数据
    /**
     * Replaced on every successful load; the receipt button is shown only when this is non-empty,
     * and its click passes it as the page url.
     */
    public String elBillReceiptUrl;
    public TextView billStatusView;
    public BltTextView rePayButton;
    /**
     * Set by InjectProcessor.injectActivity in onCreate; the request sends "0" unless injection
     * replaces it.
     */
    @Inject(name = "bill_detail_entrance")
    public String billDetailEntrance = "0";  //账单详情入口
    public LinearLayout splitBillLayout;
    public TextView splitBillNoticeView;
    public RecyclerView splitBillRecycler;
    public SplitBillListAdapter splitBillAdapter;


    @Override
    public void onRetry() {
        super.onRetry();
        loadBillDetail();
    }

    /**
     * Each optional extra is read only when present, so an absent one leaves its field null; the
     * two bill ids are read unconditionally and are null when missing.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("subdistrict_name")) {
                subdistrictName = intent.getStringExtra("subdistrict_name");
            }
            if (intent.hasExtra("subdistrict_address")) {
                subdistrictAddress = intent.getStringExtra("subdistrict_address");
            }
            if (intent.hasExtra("is_line_pay")) {
                linePayFlag = intent.getStringExtra("is_line_pay");
            }
            billAllId = intent.getStringExtra("bill_all_id");
            billTopId = getIntent().getStringExtra("bill_top_id");
        }
    }

    /**
     * Needs the layout from setContentView first, since every view is looked up by id in it; the
     * three buttons all route to this activity's onClick.
     */
    public final void initView() {
        StatusBarUtil.setStatusBarWithToolbar(this, (SimpleToolbar) findViewById(R.id.tool_bar));
        //总金额
        totalAmountView = (TextView) findViewById(R.id.bill_total_amount);
        //付款时间
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        //账单明细
        detailListView = (NoScrollListView) findViewById(R.id.lv_bill_detail);
        //优惠信息
        couponAmountView = (TextView) findViewById(R.id.coupon_amount);
        //实付金额
        paidTotalAmountView = (TextView) findViewById(R.id.bill_paid_total_amount);
        stampView = (ImageView) findViewById(R.id.iv_stamp);
        //账单评论提示
        billCommentTipView = (TextView) findViewById(R.id.tv_bill_comment_tip);
        //评论按钮
        commentButton = (Button) findViewById(R.id.btn_bill_comment);
        commentButton.setOnClickListener(this);
        //支付凭证
        receiptButton = (Button) findViewById(R.id.btn_el_bill_receipt);
        receiptButton.setOnClickListener(this);
        //账单状态
        billStatusView = (TextView) findViewById(R.id.bill_status);
        rePayButton = (BltTextView) findViewById(R.id.tvRePay);
        rePayButton.setOnClickListener(this);

        splitBillLayout = findViewById(R.id.llSplitBill);
        splitBillNoticeView = findViewById(R.id.tvSplitBillNotice);
        splitBillRecycler = findViewById(R.id.rvSplitBill);
        // The split-bill adapter is created once with the application context and only refilled by
        // later loads.
        splitBillAdapter = new SplitBillListAdapter(getApplicationContext());
        splitBillRecycler.setAdapter(splitBillAdapter);
        //初始化加载界面
        initLoadingViewById(R.id.scroll_view);
    }


    /**
     * Runs on every onResume as well as on retry, so returning from the comment or pay page shows
     * fresh status; each run rebuilds the detail list adapter and recomputes its height.
     */
    public final void loadBillDetail() {
        LifeApis.getService()
                .getBillDetail(billTopId, billAllId, billDetailEntrance)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<PaiedBillDetail>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(PaiedBillDetail paiedBillDetail) {

                        // The content view is shown before the fields are filled, so any view it
                        // reveals already exists from initView.
                        showContentView();

                        paidBillDetail = paiedBillDetail;
                        //1、设置总金额
                        String total_amount = paiedBillDetail.getTotal_amount();
                        totalAmountView.setText(Util.isNotEmpty(total_amount) ? total_amount : "");
                        //2、设置账单明细
                        List<BillDetail> billDetails = paiedBillDetail.getBill_detail_list();
                        //需要隐藏0.00的数据
                        Iterator billDetailIterator = billDetails.iterator();
                        while (billDetailIterator.hasNext()){
                            BillDetail billDetail = (BillDetail) billDetailIterator.next();
                            if (Util.isNotEmpty(billDetail.getAmount()) && "0.00".equals(billDetail.getAmount().substring(1).trim())){
                                billDetailIterator.remove();
                            }
                        }
                        // The height has to be set after the adapter is attached, because
                        // setListViewHeightByChildren measures rows through listView.getAdapter()
                        // and returns early when there is none.
                        BillDetailAdapter billDetailAdapter = new BillDetailAdapter(BillDetailActivity.this, billDetails);
                        detailListView.setAdapter(billDetailAdapter);
                        setListViewHeightByChildren(detailListView);
                        //3、设置实付金额
                        String real_pay_amount = paiedBillDetail.getReal_pay_amount();
                        paidTotalAmountView.setText(Util.isNotEmpty(real_pay_amount) ? real_pay_amount : "");
                        //4、设置优惠信息
                        String couponAmount = paiedBillDetail.getCoupon_amount();
                        // Only an amount containing a minus sign is shown as is, e.g. "-5.00";
                        // "5.00", empty or null all show the no-coupon text.
                        if (Util.isNotEmpty(couponAmount)) {
                            if (couponAmount.contains("-")) {
                                couponAmountView.setText(couponAmount);
                            } else {
                                //不含负号视为未使用优惠券
                                couponAmountView.setText("未使用优惠券");
                            }
                        } else {
                            couponAmountView.setText("未使用优惠券");
                        }
                        //5、设置账单标签
                        if ("2".equals(paiedBillDetail.getMeter_card())) {
                            stampView.setImageResource(R.drawable.ic_electric_charged);
                        } else if ("1".equals(linePayFlag)) {
                            //线下支付
                            stampView.setImageResource(R.drawable.ic_line_pay);
                        } else {
                            //其他
                            stampView.setImageResource(R.drawable.ic_already_paid);
                        }
                        //6、设置评论Button
                        if ("0".equals(paiedBillDetail.getIs_eval())) {
                            //该字段为0时显示评论
                            billCommentTipView.setVisibility(View.VISIBLE);
                            commentButton.setVisibility(View.VISIBLE);
                        } else {
                            billCommentTipView.setVisibility(View.INVISIBLE);
                            commentButton.setVisibility(View.INVISIBLE);
                        }
                        //7、支付凭证Button
                        //付款时间
                        String tradeTime = paiedBillDetail.getTrade_time();
                        payTimeView.setText(Util.isNotEmpty(tradeTime) ? tradeTime : "");
                        elBillReceiptUrl = paiedBillDetail.getEl_bill_receipt();
                        receiptButton.setVisibility(Util.isNotEmpty(elBillReceiptUrl) ? View.VISIBLE : View.GONE);
                        //8、账单状态
                        if ("1".equals(paiedBillDetail.getIs_show_pay_again_button())) {
                            billStatusView.setText("已支付待房东确认");
                            stampView.setVisibility(View.GONE);
                        } else {
                            billStatusView.setText("已支付");
                            stampView.setVisibility(View.VISIBLE);
                        }
                        rePayButton.setVisibility("1".equals(paiedBillDetail.getIs_show_pay_again_button()) ? View.VISIBLE : View.GONE);
                        //9、分账信息
                        if (paiedBillDetail.getSplit_scheme_info() != null) {
                            if ("1".equals(paiedBillDetail.getSplit_scheme_info().is_split_scheme)) {
                                splitBillLayout.setVisibility(View.VISIBLE);
                                // The notice is parsed as HTML in legacy mode so its markup styles
                                // the text instead of showing as tags.
                                Spanned spanned = HtmlCompat.fromHtml(paiedBillDetail.getSplit_scheme_info().getNotice(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                                splitBillNoticeView.setText(spanned);
                                splitBillAdapter.setNewData(paiedBillDetail.getSplit_scheme_info().getSplit_info_list());
                            } else {
                                splitBillLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Both a failed request and a message meant for a toast lead to the error
                    // view, so no toast is shown here.
                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        showErrorView();
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_bill_comment) {
            //账单评论，跳转到评论页面
            Bundle billCommentData = new Bundle();
            billCommentData.putString("bill_all_id", billAllId);
            billCommentData.putString("bill_top_id", billTopId);
            billCommentData.putString("from", "bill_detail");
            // Name and address are joined with two spaces, e.g. "Park  No. 5"; a missing extra
            // appears as "null" because String.format prints null that way.
            billCommentData.putString("house_intro", String.format("%s  %s", subdistrictName, subdistrictAddress));
            BltRouterManager.startActivity(this, "/mine/eval_create", billCommentData);
        } else if (id == R.id.btn_el_bill_receipt) {
            Bundle bundle = new Bundle();

            bundle.putString("url", elBillReceiptUrl);
            // The receipt opens in a shared web page forced to landscape, with its URL from the
            // last successful load.
            bundle.putString("screen_orientation", "landscape");
            bundle.putString("title", "支付凭证");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.tvRePay) {
            // Re-pay does nothing when both ids are empty; with both present the top id wins and
            // is sent with type "top", and entrance "13" marks this page as the source.
            if (Util.isNotEmpty(billTopId) || Util.isNotEmpty(billAllId)) {
                Bundle data = new Bundle();
                if (Util.isNotEmpty(billTopId)) {
                    data.putString("bill_id", billTopId);
                    data.putString("type", "top");
                } else if (Util.isNotEmpty(billAllId)) {
                    data.putString("bill_id", billAllId);
                    data.putString("type", "all");
                }
                data.putString("pay_detail_entrance", "13");
                BltRouterManager.startActivity(this, "/life/bill_pay", data);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, which is why it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        // Injection runs before initView and before onResume's load, so billDetailEntrance holds
        // its final value when the request is built.
        InjectProcessor.injectActivity(this);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新加载账单详情
        loadBillDetail();
    }

    /**
     * 动态设置 ListView 的高度
     */
    public void setListViewHeightByChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is freshly inflated with no recycled view, only to measure it; measure(0,
            // 0) passes UNSPECIFIED specs, so rows report their natural size.
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View的宽高  
            listItem.measure(0, 0);
            //统计所有子项的高度  
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Holds one row's three text views and is stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    public static class ViewHolder {
        public TextView feeNameView;
        public TextView amountView;
        public TextView leaseTermView;
    }

    /**
     * Maps each BillDetail to a row by position; the list is the one filtered in loadBillDetail,
     * and getCount reads its size directly.
     */
    public static class BillDetailAdapter extends BaseAdapter {
        public Context context;
        public List<BillDetail> billDetails;

        public BillDetailAdapter(Context context, List<BillDetail> billDetails) {
            this.context = context;
            this.billDetails = billDetails;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means a new row must be inflated and its holder attached;
            // otherwise the holder comes back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.bill_detail_item, parent, false);
                //费用名称
                viewHolder.feeNameView = (TextView) convertView.findViewById(R.id.item_fee_name);
                //金额
                viewHolder.amountView = (TextView) convertView.findViewById(R.id.item_amount);
                //租赁期间
                viewHolder.leaseTermView = (TextView) convertView.findViewById(R.id.item_lease_term);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows are filled only when the list has entries; otherwise the inflated row is
            // returned with whatever text it already has.
            if (billDetails != null && billDetails.size() > 0) {
                BillDetail billDetail = billDetails.get(position);
                String feeName = billDetail.getFee_name();
                viewHolder.feeNameView.setText(Util.isNotEmpty(feeName) ? feeName : "");
                String amount = billDetail.getAmount();
                viewHolder.amountView.setText(Util.isNotEmpty(amount) ? amount : "");
                // Amount and lease term are forced to one line each so long values do not change
                // the row height.
                viewHolder.amountView.setSingleLine();
                String leaseTerm = billDetail.getDescribe();
                viewHolder.leaseTermView.setText(Util.isNotEmpty(leaseTerm) ? leaseTerm : "");
                viewHolder.leaseTermView.setSingleLine();
            }

            return convertView;
        }

        @Override
        public int getCount() {
            return billDetails.size();
        }

        @Override
        public Object getItem(int position) {
            return billDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so ids are not stable when the list changes.
            return position;
        }
    }


}
