/*
 * Shows one bill's amounts, coupon and payment channels, then turns a confirm tap into a prepay
 * request and hands the server's answer to the chosen channel. onCreate reads bill_id and asks
 * BillService for the bill detail and, 500 ms later, the channel list; both replies land in
 * UIHandler, in either order. The chosen channel id lives in the static PAY_METHOD, and the submit
 * click sends a PrePayParam whose reply reaches prePayHandler, which either opens the split-bill
 * page or starts the channel's own payment. Channel outcomes come back through lianlianHandler,
 * alipayHandler, the broadcast receivers, onActivityResult, or the status poll in onResume, all
 * sharing NEED_PAY_NUM, defaultBank, payResult and the coupon fields.
 */
package com.peldeza.fastpay.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.peldeza.elvalio.bean.BillpayDetail;
import com.peldeza.elvalio.bean.PayOrder;
import com.peldeza.elvalio.bean.PayResult;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.peldeza.elvalio.bean.PaywayListParams;
import com.peldeza.elvalio.bean.PrePayParam;
import com.peldeza.elvalio.bean.PrePayResult;
import com.peldeza.elvalio.bean.SpiltBillItem;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.LLPayConst;
import com.bradevik.elvalio.lifemodule.bill.service.AlipaySrv;
import com.peldeza.fastpay.Service.BillService;
import com.peldeza.fastpay.Service.PayService;
import com.peldeza.fastpay.Tools.BillPayTool;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.Tools.WXPaySuccessPreUtil;
import com.bradevik.elvalio.lifemodule.bill.adapter.BillDetailAdapter;
import com.peldeza.fastpay.adapter.PaywayAdapter;
import com.peldeza.fastpay.interfaces.PaywayCheckListener;
import com.bradevik.elvalio.lifemodule.bill.llpay.BaseHelper;
import com.bradevik.elvalio.lifemodule.bill.llpay.MobileSecurePayer;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.MyListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPayActivity extends BaseActivity implements OnClickListener,
		PaywayCheckListener {

	private Context context;

	private String from = null;

	private ImageView back;
	private TextView title;
	private ActionBar mActionBar;
	private LinearLayout coupons_ll;
	private LinearLayout bill_detail_ll;
	private MyListView pay_way_list;
	private TextView bill_pay_submit;
	
	/**
	 * Channel id as a numeric string; every dispatch runs Integer.parseInt on it. Being static,
	 * its value outlives this instance and is what the next instance's onResume sees until a new
	 * channel list replaces it.
	 */
	public static String PAY_METHOD = null;
	private PaywayAdapter adapter;
		
	private String bill_id = null;
	/**
	 * Filled by UIHandler case 16; checkChange rewrites the is_default flags of these same items,
	 * and the chosen channel id is re-derived from them.
	 */
	private List<PayWayItem> payways = null;
	private MyListView bill_detail_list;
	private TextView bill_total_num;
	private TextView bill_pay_num;
	private TextView coupons_num_tv;
	private TextView coupons_tip_tv;
	private TextView coupons_title_tv;
	private TextView already_paied_tv;
	private RelativeLayout already_paied_rl;
	private RelativeLayout total_num_ll;
	
	private RelativeLayout handfee_free_ll;
	private TextView handfee_free_num_tv;
	
	private BillDetailAdapter detailAdapter;
	private View billdetailView;
	private Dialog dialog;

	/**
	 * Tracks whether billdetailView is currently attached to bill_detail_ll, so the total row
	 * toggles it.
	 */
	private boolean showBillDetail = false;
	private boolean useDaikou = false;
	
	/**
	 * Card used by channels 2 to 4 and by the LianLian order; replaced by the bill detail's
	 * default_account, the bank-update broadcast, the bind and bank-list results, and the loan
	 * page's bank_info.
	 */
	private BankBean defaultBank = null;

	// The coupon currently in use
	private String current_use_coupon_id = null;
	/**
	 * Amount of the coupon already taken off NEED_PAY_NUM; updatePayNum adds it back before
	 * subtracting a newly chosen one, so it must always match what was deducted.
	 */
	private String current_use_coupon_num = "0";
	
	// Total amount of the bills
	private String TOTAL_PAY_NUM = null;
	
	// Pay num of the bills after deducting the coupons
	private String NEED_PAY_NUM = null;
	
	// 防止重复点击
	private boolean isRequestPrepay = false;
	
	//是否直接付款
	private boolean is_immediate_pay = false;
	
	/**
	 * Only ever set to true, when a prepay reply reports can_share_coupon "1"; forwarded to every
	 * success and split page.
	 */
	private boolean shareCouponAfterPay = false;
	
	/**
	 * Last successful prepay reply; reused by the loan split-bill return and by
	 * refreshBillPayStatus, which reads its first split bill id.
	 */
	private PrePayResult payResult;
	
	private String able_renew = "";
	
	private String respCode;
	private String respDesc;
	/**
	 * Only filled from the loan page's result; once set it is attached to every later prepay
	 * request.
	 */
	private String ext_data; //透传字段
	
	// IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;
	
	private UMSocialService mController;
	
	private ImageView coupon_arrow_iv;
	
	private String user_points_earn_desc;

	/**
	 * Request codes for BaletooLoanActivity: this one for immediate payment, the next for the
	 * split-bill flow. Other pages use 34 (bind card), 35 (coupons) and 38 (bank list).
	 */
	private final int baletoo_loan_quest = 2405;
	private final int baletoo_loan_quest_fendan = 2406;
	
	/**
	 * Set when the loan page returns a channel and triggers an automatic resubmit; it lets
	 * channels 2 to 4 skip the bank-card check and is cleared once the immediate payment has been
	 * dispatched.
	 */
	private boolean isFromBaletooLoan = false; // 是否是从萝卜钱包返回来
	
	/**
	 * Consumed on read in onResume, so each set causes exactly one bill refresh.
	 */
	public static boolean needRefreshBillDuringOnResume = false; //为true时进入这个页面需要刷新账单，否则不刷新
	
	public BillPayActivity() {
		super();
	}

	/**
	 * Receives BillService replies on the main thread: 16 carries the channel list, 18 the bill
	 * detail, 19 an error text to toast.
	 */
	private Handler UIHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// 支付方式列表
			case 16:
				payways = (List<PayWayItem>) msg.obj;

				// The initial channel is whichever item the server marked as default.
				PAY_METHOD = BillPayTool.getDefaultPayWayId(payways);
						
				// The adapter is built with whatever defaultBank is known now; if the detail
				// arrives later, case 18 pushes the card in.
				adapter = new PaywayAdapter(context, payways, BillPayActivity.this, defaultBank);
				pay_way_list.setAdapter(adapter);
				break;
				case 18:
					BillpayDetail detail = (BillpayDetail) msg.obj;	
					if(detail != null) {
						defaultBank = detail.getDefault_account();

						// The payway list may be loaded before the pay detail,
						// so the default bank info is updated here.
						if(adapter != null) {
							adapter.setDefaultBank(defaultBank);
						}
						
						List<BillDetail> list = detail.getBill_detail_list();
						detailAdapter = new BillDetailAdapter(context, list);
						bill_detail_list.setAdapter(detailAdapter);	
						
						// These server values overwrite any amount recalculated locally after a
						// coupon pick, so a refresh resets the page to the server's numbers.
						bill_total_num.setText("￥" + detail.getTotal_amount());
						
						NEED_PAY_NUM = detail.getPay_amount();
						TOTAL_PAY_NUM = detail.getTotal_amount();
						
						bill_pay_num.setText("￥" + detail.getPay_amount());	
						
						// The paid row appears only for a non-empty amount other than the literal
						// "0"; "0.00" would still show it.
						if(Util.isNotEmpty(detail.getPaid_amount()) && !"0".equals(detail.getPaid_amount())) {
							already_paied_rl.setVisibility(View.VISIBLE);
							already_paied_tv.setText("已支付" + detail.getPaid_amount());
						}
						
						// Must run after TOTAL_PAY_NUM is set, because showCoupons compares it
						// with 100.
						showCoupons(detail);
						
						String instalment_fee_free = detail.getBind_coupon_amount();
						
						// A positive amount such as "5.5" shows the row with "-5.5"; zero or
						// negative leaves the row as it was, and a non-numeric value makes
						// parseFloat throw NumberFormatException.
						if(Util.isNotEmpty(instalment_fee_free)) {
							float bind_coupon_amount = Float.parseFloat(instalment_fee_free);
							if(bind_coupon_amount > 0) {
								handfee_free_ll.setVisibility(View.VISIBLE);
								handfee_free_num_tv.setText("-" + bind_coupon_amount);
							}
						}else {
							handfee_free_ll.setVisibility(View.GONE);
						}
					}
					break;
				case 19: // operate fail
					final String text = (String) msg.obj;	
					
					runOnUiThread(new Runnable(){
					    public void run() {
					    	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
					    }
					});	
					
					break;
			}
		};
	};

	/**
	 * Receives PayService.prePay replies: 36 with a PrePayResult, 37 with an error text.
	 */
	private Handler prePayHandler = new Handler() {
		
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 36: // 成功状态
				// Cleared first so the confirm button works again even when a branch below returns
				// early.
				isRequestPrepay = false;
				
				if(PAY_METHOD != null) {
					PrePayResult result = (PrePayResult) msg.obj;
					payResult = result;
					// String concatenation turns a null description into the text "null".
					user_points_earn_desc = payResult.getUser_points_earn_desc() + "";
					able_renew = payResult.getAble_renew();

					if (payResult != null && ("1").equals(payResult.getCan_share_coupon())) {
						shareCouponAfterPay = true;
					}
					
					// Any value other than "0" or "1" leaves the page with no action.
					if((payResult.getIs_immediate_pay() + "").equals("0")) { //is_immediate_pay：0，拆账单；1，直接付
						is_immediate_pay = false;
						
						// In split mode only channel 9 differs: the loan page opens with the split
						// request code, and its result opens SpiltBillPayActivity from
						// onActivityResult.
						if (Integer.parseInt(PAY_METHOD) == 9) {
							String pay_url = payResult.getSign();
							if (!Util.isNotEmpty(pay_url)) {
								return;
							}
							Intent loanint = new Intent(BillPayActivity.this, BaletooLoanActivity.class);
							loanint.putExtra("pay_url", pay_url);
							startActivityForResult(loanint, baletoo_loan_quest_fendan);
						} else {
							
							Intent intent = new Intent(BillPayActivity.this,
									SpiltBillPayActivity.class);
							intent.putExtra("shareCoupon", shareCouponAfterPay);
							intent.putExtra("user_points_earn_desc", user_points_earn_desc);

							intent.putExtra("bill_spilt_data", payResult);
							intent.putExtra("bank_info", defaultBank);
							intent.putExtra("able_renew", able_renew);
							if(Util.isNotEmpty(NEED_PAY_NUM)) {
								intent.putExtra("pay_num", NEED_PAY_NUM);
							}
							
							startActivity(intent);
						}
						
						UMengAppStatistic.onEvent(context, "billSeparatePayCount", "billSeparatePayCount",
								"进入分单页面");
						
					}else if((payResult.getIs_immediate_pay() + "").equals("1")){
						is_immediate_pay = true;
						String pay_url = payResult.getSign();
						
						// An empty sign ends the flow silently, with no message to the user.
						if (!Util.isNotEmpty(pay_url)) {
							return;
						}
		
						// The sign is read per channel: 3 and 6 parse it as JSON, 5 passes it as
						// is, and 8, 9 and 10 forward it as the pay_url extra. 4 is refused with a
						// toast; 2, 7 and unknown ids do nothing.
						switch (Integer.parseInt(PAY_METHOD)) {
		
						case 3: {
							try {
								useLianLianSDK(pay_url);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
							break;
						case 4: {
							Toast.makeText(BillPayActivity.this,
									"暂不支持全民付，请选择其他渠道进行支付~",
									Toast.LENGTH_LONG).show();
						}
							break;
						case 5: {
							AlipaySrv.payInBackground(BillPayActivity.this,
									alipayHandler,
									pay_url);
						}
							break;
						case 6: {
							try {
								JSONObject payobj = new JSONObject(pay_url);
								if (payobj != null) {
									// Without return_code "SUCCESS" no WeChat request is sent, yet
									// the pay data below is still saved.
									if (payobj.has("return_code") && payobj.getString("return_code").equals("SUCCESS")) {
										PayReq req = new PayReq();
								        req.appId = payobj.getString("appid");			//公众账号ID
								        req.partnerId = payobj.getString("mch_id");		//商户号
								        req.prepayId = payobj.getString("prepay_id");	//预支付交易会话ID
								        req.nonceStr = payobj.getString("nonce_str");	//随机字符串
								        req.timeStamp = payobj.getString("time_stamp");	//时间戳
								        req.packageValue = payobj.getString("package");	//扩展字段
								        req.sign = payobj.getString("sign");			//签名
										api.sendReq(req);
									}
									
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							// Save the pay data for the WeChat pay result page
							WXPaySuccessPreUtil.savePayResult(BillPayActivity.this, NEED_PAY_NUM, user_points_earn_desc, shareCouponAfterPay);
						}
							break;
						case 8:
						{
							Intent jdint = new Intent(BillPayActivity.this, JDPayActivity.class);
							jdint.putExtra("pay_url", pay_url);
							startActivity(jdint);
							// The JD page replaces this one; channel 10 keeps it so onResume can
							// poll the bill status.
							finish();
						}
							break;
						case 9: {
							Intent loanint = new Intent(BillPayActivity.this, BaletooLoanActivity.class);
							loanint.putExtra("pay_url", pay_url);
							startActivityForResult(loanint, baletoo_loan_quest);
						}
							break;
						case 10: {
							
							Intent jdint = new Intent(BillPayActivity.this,
									CMBCPayActivity.class);
							jdint.putExtra("pay_url", pay_url);
							startActivity(jdint);
						}
							break;

						}
						
						// The resubmit ran under the channel id returned by the loan page;
						// switching back to "9" keeps later submits on the loan flow.
						if (isFromBaletooLoan) {
							isFromBaletooLoan = false;
							PAY_METHOD = "9";
						}
						
					}
				}
				
				break;
			case 37:
				isRequestPrepay = false;
				String error = (String) msg.obj;

				Toast.makeText(BillPayActivity.this,
						error, Toast.LENGTH_LONG).show();
				
				UMengAppStatistic.onEvent(context, "payFailCount", "payFailCount", "付款失败");

				break;
			}
		};
	};

	/**
	 * Receives the MobileSecurePayer result posted with what 1 (the value passed in
	 * useLianLianSDK) as a JSON string.
	 */
	private Handler lianlianHandler = new Handler() {
		public void handleMessage(Message message) {
			String strRet = (String) message.obj;
			switch (message.what) {
			case 1: {
				JSONObject objContent = BaseHelper.parseJson(strRet);
				String retCode = objContent.optString("ret_code");
				String retMsg = objContent.optString("ret_msg");

				// 成功
				if ("0000".equals(retCode)) {
					Intent intent = new Intent(BillPayActivity.this, PaySuccessActivity.class);
					intent.putExtra("shareCoupon", shareCouponAfterPay);
					intent.putExtra("user_points_earn_desc", user_points_earn_desc);
					intent.putExtra("pay_num", "" + NEED_PAY_NUM);
					intent.putExtra("able_renew", able_renew);
					BillPayActivity.this.startActivity(intent);
					BillPayActivity.this.finish();
					
					UMengAppStatistic.onEvent(context, "paySuccessCount", "paySuccessCount", "付款成功");

				}
				else if("2008".equals(retCode)) {
					// A 2008 result shows a dialog only when result_pay is PROCESSING; otherwise
					// only the fail event is recorded.
					if ("PROCESSING"
							.equalsIgnoreCase(objContent.optString("result_pay"))) {
						BaseHelper
								.showDialog(BillPayActivity.this,
										"提示",
										objContent.optString("ret_msg")
												+ "交易状态码: " + retCode);
					}
					
					UMengAppStatistic.onEvent(context, "payFailCount", "payFailCount", "付款失败");		
				
				}else {

					BaseHelper.showDialog(BillPayActivity.this, "提示", retMsg
							+ ", 交易状态码:" + retCode);
					
					UMengAppStatistic.onEvent(context, "payFailCount", "payFailCount", "付款失败");		
				}

				break;
			}

			}
			super.handleMessage(message);
		}
	};
	
	
	/**
	 * Receives the AlipaySrv result as message 2; the raw string is parsed by PayResult.
	 */
	private Handler alipayHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2: {

				PayResult payResult = new PayResult((String) msg.obj);
				payResult.getResult();
				
				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Intent intent = new Intent(BillPayActivity.this, PaySuccessActivity.class);
					intent.putExtra("shareCoupon", shareCouponAfterPay);
					intent.putExtra("user_points_earn_desc", user_points_earn_desc);
					intent.putExtra("pay_num", "" + NEED_PAY_NUM);
					intent.putExtra("able_renew", able_renew);
					BillPayActivity.this.startActivity(intent);
					BillPayActivity.this.finish();
					
					UMengAppStatistic.onEvent(context, "paySuccessCount", "paySuccessCount", "付款成功");

				} else {
					// "8000"代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						// A pending result neither finishes the page nor records a failure.
						Toast.makeText(BillPayActivity.this, "支付结果确认中",
								Toast.LENGTH_LONG).show();

					} else {
						Toast.makeText(BillPayActivity.this, "支付失败",
								Toast.LENGTH_LONG).show();
						
						UMengAppStatistic.onEvent(context, "payFailCount", "payFailCount", "付款失败");
						
					}
				}
			}
				break;

			}
		};
	};

	
	/**
	 * Closes this page whenever the ACTION_BILLPAY_CLOSE broadcast arrives.
	 */
	private BroadcastReceiver cloasPageReciver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Constant.ACTION_BILLPAY_CLOSE)) {
				BillPayActivity.this.finish();
			}
		}
	};
	
	/**
	 * 用于更新银行卡信息
	 * */
	private BroadcastReceiver updateBankReciever = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Constant.ACTION_UPDATE_BANK_INFO)) {
				BankBean bean = (BankBean) intent.getSerializableExtra("newbank");
				if(bean != null && defaultBank != null) {
					if(bean.getUser_account_id().equals(defaultBank.getUser_account_id())) { //返回的是已经修改了的默认卡
						bean.setIs_default("1");
						defaultBank = bean;
						runOnUiThread(new Runnable(){
						    public void run() {
						    	adapter.setDefaultBank(defaultBank);
						    }
						});					
					}
				}
			}
		}
	};
	
	/**
	 * 用于微信支付成功后Broadcast的接收
	 * */
	private BroadcastReceiver wehcat_close_page_receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Constant.ACTION_WECHAT_BILLPAY_CLOSE)) {

				// A split-bill payment leaves the page open even when the WeChat close broadcast
				// arrives.
				if (is_immediate_pay) {
					BillPayActivity.this.finish();
				}
			}
		}
	};
	
	
	/**
	 * Either a one-time bill refresh or, for channel 10 only, a status poll; the two never run
	 * together.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BillPayActivity");
		MobclickAgent.onResume(this);
		
		if (needRefreshBillDuringOnResume) {
			needRefreshBillDuringOnResume = false;
			getBillDetail();
		}else {
			// 返回本页面时查询账单支付状态
			if (Util.isNotEmpty(PAY_METHOD)) {
				if (PAY_METHOD.equals("10")) {
					refreshBillPayStatus();
				}
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BillPayActivity");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * context must be set before the loading dialog is created and before any handler uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bill_pay);

		context = this;
		
		// The WeChat API is created and registered once here; the submit branch's install check
		// and the sendReq in prePayHandler depend on it.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.registerApp("YOUR_WECHAT_APP_ID");
		
		//init some actionbar
		initActionBar();
		
		// Init views we need
		initViews();

		//init dialog
		dialog = DialogTools.createLoadingDialog(context);
		
		// Get core data and refresh Bill data according to that data
		initCoreData();

		// Get the basic bill data and the default pay way
		getBillDetail();

		// Get pay way list
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				getPaywayList();
			}

		}, 500);

		// Every receiver registered here is unregistered in onDestroy; removing one side breaks
		// the pairing, and unregistering an unknown receiver throws IllegalArgumentException.
		registRecivers();

	}

	private void registRecivers() {
		//关闭当前页面事件
		IntentFilter filter;
	    filter = new IntentFilter();  
	    filter.addAction(Constant.ACTION_BILLPAY_CLOSE);  
	    registerReceiver(cloasPageReciver, filter);
	    
	    IntentFilter bankfilter;
	    bankfilter = new IntentFilter();  
	    bankfilter.addAction(Constant.ACTION_UPDATE_BANK_INFO);  
	    registerReceiver(updateBankReciever, bankfilter);
	    
	    IntentFilter wechatfilter;
	    wechatfilter = new IntentFilter();  
	    wechatfilter.addAction(Constant.ACTION_WECHAT_BILLPAY_CLOSE);  
	    registerReceiver(wehcat_close_page_receiver, wechatfilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(cloasPageReciver);
		unregisterReceiver(updateBankReciever);
		unregisterReceiver(wehcat_close_page_receiver);
		
        // Drops queued UIHandler messages so replies that arrive after destruction are not
        // delivered to it.
        if(UIHandler != null){
        	UIHandler.removeCallbacksAndMessages(null);
        }
	}

	private void initCoreData() {
		// Get basic data
		bill_id = BillPayTool.getIntentExtra(getIntent(), "bill_id");
		from = BillPayTool.getIntentExtra(getIntent(), "from");
	}

	/**
	 * Without a bill_id no request is made and the amounts stay blank.
	 */
	private void getBillDetail() {
		// Request the bill detail
		if(bill_id != null) {
			BillService.getPayDetail(this, UIHandler, bill_id);	
		}
	}
	/**
	 * 获取支付方式列表
	 * */
	private void getPaywayList() {
		PaywayListParams params = new PaywayListParams();
		params.setUser_id(CommonTool.getUserId(this));
		params.setBill_id(bill_id);

		BillService.getPayChannels(this, UIHandler, params);
	}

	/**
	 * Replaces the action bar title with a custom layout whose back icon closes the page.
	 */
	private void initActionBar() {

		mActionBar = getActionBar();

		if (null != mActionBar) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rootView = inflater.inflate(R.layout.map_titlebar, null);

			back = (ImageView) rootView.findViewById(R.id.back);
			back.setImageResource(R.drawable.title_guanbi);
			back.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					BillPayActivity.this.finish();

				}
			});

			title = (TextView) rootView.findViewById(R.id.action_bar_title);
			title.setText("账单明细");
			ActionBar.LayoutParams params = new ActionBar.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
					Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

			mActionBar.setCustomView(rootView, params);
			mActionBar.setDisplayShowHomeEnabled(false);
			mActionBar.setDisplayShowTitleEnabled(false);

			mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			mActionBar.setDisplayShowCustomEnabled(true);
		}
	}

	/**
	 * billdetailView is inflated detached; onClick attaches and detaches it on demand.
	 */
	private void initViews() {
		
		handfee_free_num_tv = (TextView) findViewById(R.id.handfee_free_num_tv);
		handfee_free_ll = (RelativeLayout) findViewById(R.id.handfee_free_ll);
		
		bill_total_num = (TextView) findViewById(R.id.total_bill_num);	
		coupons_num_tv = (TextView) findViewById(R.id.coupons_num_tv);	
		coupons_tip_tv = (TextView) findViewById(R.id.lease_coupons_tv);
		coupons_title_tv = (TextView) findViewById(R.id.coupons_title_tv);

		bill_pay_num = (TextView) findViewById(R.id.total_pay_num);	
		total_num_ll = (RelativeLayout) findViewById(R.id.total_num_ll);
		already_paied_rl = (RelativeLayout) findViewById(R.id.already_paied_rl);
		already_paied_tv = (TextView) findViewById(R.id.already_paied_tv);
		
		coupons_ll = (LinearLayout) findViewById(R.id.lease_coupons_ll);	
		bill_detail_ll = (LinearLayout) findViewById(R.id.bill_detail_ll);

		pay_way_list = (MyListView) findViewById(R.id.bill_pay_way_list);
		bill_pay_submit = (TextView) findViewById(R.id.bill_pay_submit);		
		billdetailView = LayoutInflater.from(this).inflate(R.layout.bill_detail_list, null);
		bill_detail_list = (MyListView) billdetailView.findViewById(R.id.bill_detail_list);	
		bill_detail_dot_line = findViewById(R.id.bill_detail_dot_line);	
		coupon_arrow_iv = (ImageView) findViewById(R.id.coupon_arrow_iv);
		initOnClick();
	}
	
	private void initOnClick() {
		total_num_ll.setOnClickListener(this);
		coupons_ll.setOnClickListener(this);
		bill_pay_submit.setOnClickListener(this);
	}
	
	private View bill_detail_dot_line;
	/**
	 * Handles the total row (detail toggle), the confirm button (prepay) and the coupon row.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.total_num_ll:
			if(showBillDetail) {
				// delete bill detail
				bill_detail_ll.removeView(billdetailView);
				showBillDetail = false;
				bill_detail_dot_line.setVisibility(View.INVISIBLE);
			}else {
				// Add bill detail
				bill_detail_ll.addView(billdetailView);
				showBillDetail = true;
				bill_detail_dot_line.setVisibility(View.VISIBLE);
			}
			
			UMengAppStatistic.onEvent(context, "billPayDetailFoldCount", "billPayDetailFoldCount", "账单收起打开次数");
			
			break;
			
		// 这种情况下，分账页面
		case R.id.bill_pay_submit:
			
			UMengAppStatistic.onEvent(context, "payImplementCount", "payImplementCount", "点击确认付款");
			
			// While a prepay is in flight, further taps fall through with no effect.
			if(!isRequestPrepay) {
				isRequestPrepay = true;
			
				if(PAY_METHOD == null)
				{
					isRequestPrepay = false;
					return;
				}else {
					// Ids 2 to 4 share the bank-card flow; 5, 6, 8, 9 and 10 send the same
					// parameters with PAY_METHOD as is; other ids send nothing.
					switch (Integer.parseInt(PAY_METHOD)) {
					
					//分页页面
					case 2:
					case 3:
					case 4:
					{
						//from萝卜钱包 or 包含有账号信息
						if (isFromBaletooLoan || (defaultBank != null && Util.isNotEmpty(defaultBank.getUser_account_id()))) {
							PrePayParam param = new PrePayParam();
							param.setUser_id(CommonTool.getUserId(this));
							// All three card channels are sent to the server as method "2",
							// whichever one was chosen.
							param.setPay_method("2");
							param.setCoupon_id(current_use_coupon_id);
							param.setAccount_id(defaultBank.getUser_account_id()); //连连支付是分页页面，只需要这个字段
							param.setBill_all_id(bill_id);
							if (Util.isNotEmpty(ext_data))
							{
								param.setExt_data(ext_data);
							}
							
							PayService.prePay(param, this, prePayHandler);
							
						}else {
							Toast.makeText(this, "请先添加银行卡~",
									Toast.LENGTH_LONG).show();
							isRequestPrepay = false;
							return;
						}
					}
					
					break;
					//支付宝
					case 5:
					{
						PrePayParam param = new PrePayParam();
						param.setPay_method(PAY_METHOD);
						param.setCoupon_id(current_use_coupon_id);
						param.setBill_all_id(bill_id);
						param.setUser_id(CommonTool.getUserId(this));
						if (Util.isNotEmpty(ext_data))
						{
							param.setExt_data(ext_data);
						}
						PayService.prePay(param, this, prePayHandler);
					}
					break;
					//微信
					case 6:
					{
						// 判断是否有安装微信客户端
						if(!api.isWXAppInstalled()){
							Toast.makeText(this, "请先安装微信客户端哦~",
									Toast.LENGTH_SHORT).show();
							isRequestPrepay = false;
							return;
						}

						PrePayParam param = new PrePayParam();
						param.setPay_method(PAY_METHOD);
						param.setCoupon_id(current_use_coupon_id);
						param.setBill_all_id(bill_id);
						param.setUser_id(CommonTool.getUserId(this));
						if (Util.isNotEmpty(ext_data))
						{
							param.setExt_data(ext_data);
						}
						PayService.prePay(param, this, prePayHandler);
					}
					break;
					//京东钱包
					case 8:
					{
						PrePayParam param = new PrePayParam();
						param.setPay_method(PAY_METHOD);
						param.setCoupon_id(current_use_coupon_id);
						param.setBill_all_id(bill_id);
						param.setUser_id(CommonTool.getUserId(this));
						if (Util.isNotEmpty(ext_data))
						{
							param.setExt_data(ext_data);
						}
						PayService.prePay(param, this, prePayHandler);
					}
					break;
					//萝卜钱包
					case 9:
					{
						PrePayParam param = new PrePayParam();
						param.setPay_method(PAY_METHOD);
						param.setCoupon_id(current_use_coupon_id);
						param.setBill_all_id(bill_id);
						param.setUser_id(CommonTool.getUserId(this));
						if (Util.isNotEmpty(ext_data))
						{
							param.setExt_data(ext_data);
						}
						PayService.prePay(param, this, prePayHandler);
					}
					break;
					case 10:
					{
						
						PrePayParam param = new PrePayParam();
						param.setPay_method(PAY_METHOD);
						param.setCoupon_id(current_use_coupon_id);
						param.setBill_all_id(bill_id);
						param.setUser_id(CommonTool.getUserId(this));
						if (Util.isNotEmpty(ext_data))
						{
							param.setExt_data(ext_data);
						}
						PayService.prePay(param, this, prePayHandler);
				
					}
					break;
					
					}	
				}
			}
			break;
		// The coupon page gets "from"="bill_pay" only when the bill total is at least 100; for
		// example "99.5" omits it. The result comes back with request code 35.
		case R.id.lease_coupons_ll:
			//优惠券选择页面
			
			Intent coupons_intent = new Intent(this, MyCouponsActivity.class);
			if(Util.isNotEmpty(TOTAL_PAY_NUM)) {
				if(Float.parseFloat(TOTAL_PAY_NUM) >= 100f) {
					coupons_intent.putExtra("from", "bill_pay");
				}
			}
			Bundle bundle = new Bundle();
			bundle.putString("from_pay", "1");
			bundle.putString("default_coupon_id", current_use_coupon_id);
			coupons_intent.putExtras(bundle);
			startActivityForResult(coupons_intent, 35);
			
			UMengAppStatistic.onEvent(context, "billPayPageCheckCouponList", "billPayPageCheckCouponList", "账单支付页面查看优惠券列表");
			
			break;
		}
	}
	
	/**
	 * Takes the server's default coupon as the current one, then shows one of three states: a
	 * coupon already used (row no longer clickable), a total of at least 100 with or without a
	 * default coupon, or a total below 100.
	 */
	private void showCoupons(BillpayDetail detail) {
		
		current_use_coupon_id = detail.getDefault_coupon_id();
		current_use_coupon_num = detail.getDefault_coupon_amount();
		
		// With a used coupon the row's click listener is removed, so the coupon cannot be changed
		// on this page.
		if(Util.isNotEmpty(detail.getUsed_coupon_amount()) && !detail.getUsed_coupon_amount().equals("0")) {
			coupons_tip_tv.setText("已使用优惠券"+detail.getUsed_coupon_amount()+"元");
			coupons_tip_tv.setTextColor(getResources().getColor(R.color.summer_sky));
			coupons_ll.setOnClickListener(null);
			coupon_arrow_iv.setVisibility(View.GONE);
			coupons_title_tv.setTextColor(getResources().getColor(R.color.main_text_gray));
		}else {
			if(Util.isNotEmpty(TOTAL_PAY_NUM) && Float.parseFloat(TOTAL_PAY_NUM) >= 100f) {
				if(Util.isNotEmpty(detail.getDefault_coupon_id())) {
					coupons_tip_tv.setText("其他");
					coupons_tip_tv.setTextColor(getResources().getColor(R.color.main_text_gray));
					coupons_num_tv.setText("-"+detail.getDefault_coupon_amount());
				}else {
					coupons_tip_tv.setText("暂无优惠券");
					coupons_tip_tv.setTextColor(getResources().getColor(R.color.main_text_gray));
					coupon_arrow_iv.setVisibility(View.GONE);
					coupons_title_tv.setTextColor(getResources().getColor(R.color.main_text_gray));
				}
				coupon_arrow_iv.setVisibility(View.VISIBLE);	
			}else {
				coupons_tip_tv.setText("账单金额满100可用");
				coupons_tip_tv.setTextColor(getResources().getColor(R.color.main_text_gray));
				coupon_arrow_iv.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Marks only the tapped channel as default and re-derives PAY_METHOD from the flags, so the id
	 * always follows the list state.
	 */
	@Override
	public void checkChange(int position) {
		if(payways != null && payways.size() > 0) {		
			for(int i = 0; i < payways.size(); i ++) {
				payways.get(i).setIs_default("0");
			}
			payways.get(position).setIs_default("1");
			
			adapter.notifyDataSetChanged();
			
			PAY_METHOD = BillPayTool.getDefaultPayWayId(payways);
			
		}
	}
	
	/**
	 * Card channels 2, 3, 4 and 7 open the bind page when no card with an account id is known, and
	 * the bank list otherwise; other channels ignore the call.
	 */
	@Override
	public void updateBankInfo() {

		if(Util.isNotEmpty(PAY_METHOD)) {
			switch (Integer.parseInt(PAY_METHOD)) {
			case 2:
			case 3:
			case 4:
			{
				cardAction();
			}break;
			case 7:
			{
				cardAction();
			}break;
			}	
		}
	}
	
	private void cardAction() {
		if (!hasDefaultBankinfo()) {
			toBindBankPage();
		} else {
			toBankListPage();
		}
		
	}
	/**
	 * Requests 34 and 38 both return the chosen card as JSON under "bankinfo"; 35 returns a
	 * coupon; the two loan codes return a channel id.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		//绑定银行卡成功
		if ((requestCode == 34 || requestCode == 38) && (resultCode == RESULT_OK)) {
			if(data != null) {
				String bankinfo = data.getStringExtra("bankinfo");
				if (Util.isNotEmpty(bankinfo)) {
					
					// Parsed with fastjson; the card is forced to default before it replaces
					// defaultBank.
					BankBean bean = JSON.parseObject(bankinfo, BankBean.class);
					bean.setIs_default("1");
					if (bean != null) {
						defaultBank = bean;
						if(adapter != null) {
							adapter.setDefaultBank(defaultBank);
						}
					}
				}

			}
			
		}else if(resultCode == RESULT_OK && requestCode == 35) { //优惠券使用成功
			if(data != null) {
				current_use_coupon_id = data.getStringExtra("choose_coupon_id");
				String freecouponcontent = data.getStringExtra("choose_coupon_num");
				
				// Must run before current_use_coupon_num is overwritten, because updatePayNum adds
				// the previous coupon back.
				updatePayNum(freecouponcontent);
				
				current_use_coupon_num = freecouponcontent;
				
				coupons_num_tv.setText("-" + current_use_coupon_num);
				coupons_tip_tv.setText("其他");
				
			}
		}else if ((resultCode == RESULT_OK) && (requestCode == baletoo_loan_quest)) { // 萝卜钱包
			if (data != null) {
				// 萝卜钱包接口返回的付款方式与此处的不一样，需要替换一下
				String baletoo_pay_method = data.getStringExtra("pay_method");

				if (data.hasExtra("ext_data"))
				{
					ext_data = data.getStringExtra("ext_data");
				}
				
				if (data.hasExtra("bank_info")) {
					String bankjson = data.getStringExtra("bank_info");
					if (Util.isNotEmpty(bankjson)) {
						defaultBank = JSON.parseObject(bankjson, BankBean.class);
					}
				}
				
				// performClick goes through the same submit guard, so the resubmit only happens
				// when no prepay is in flight.
				if (Util.isNotEmpty(baletoo_pay_method)) {
					PAY_METHOD = baletoo_pay_method;
					isFromBaletooLoan = true;
					bill_pay_submit.performClick();
				}
			}
		}else if ((resultCode == RESULT_OK) && (requestCode == baletoo_loan_quest_fendan)) { // 萝卜钱包分单页面返回
			if (data != null) {
				// 萝卜钱包接口返回的付款方式与此处的不一样，需要替换一下
				String baletoo_pay_method = data.getStringExtra("pay_method");

				if (Util.isNotEmpty(baletoo_pay_method)) {
					Intent intent = new Intent(BillPayActivity.this, SpiltBillPayActivity.class);
					intent.putExtra("shareCoupon", shareCouponAfterPay);
					intent.putExtra("user_points_earn_desc", user_points_earn_desc);

					// The split-bill prepay result is reused with its method swapped for the one
					// the loan page returned.
					payResult.setUse_pay_method(baletoo_pay_method);
					intent.putExtra("bill_spilt_data", payResult);
					
					if (data.hasExtra("bank_info")) {
						String bankjson = data.getStringExtra("bank_info");
						if (Util.isNotEmpty(bankjson)) {
							defaultBank = JSON.parseObject(bankjson, BankBean.class);
						}
					}
					intent.putExtra("bank_info", defaultBank);
					
					if(Util.isNotEmpty(NEED_PAY_NUM)) {
						intent.putExtra("pay_num", NEED_PAY_NUM);
					}
					
					intent.putExtra("able_renew", able_renew);
					startActivity(intent);
				}
			}
		}
	}
	
	/**
	 * Recalculate the payment number of the bills after the selected coupon
	 * is used
	 * */
	private void updatePayNum(String freecouponcontent) {
		// Derives the new amount as current amount + old coupon - new coupon. Example:
		// NEED_PAY_NUM "90.00", old "10", new "20" gives 80.0f, which becomes "80.0" and is padded
		// to "80.00".
		DecimalFormat df = new DecimalFormat("#.00"); 
		
		float paidfloat = 0f;
		float couponfloat = 0f;
		float result = 0f;
		if(Util.isNotEmpty(NEED_PAY_NUM)) {
			paidfloat = Float.parseFloat(NEED_PAY_NUM);
		}
		
		if(Util.isNotEmpty(current_use_coupon_num)) {
			couponfloat = Float.parseFloat(current_use_coupon_num);
		}
		
		float choosecouponfloat = 0f;
		
		if(Util.isNotEmpty(freecouponcontent)) {
			choosecouponfloat = Float.parseFloat(freecouponcontent);
		}
		
		result = paidfloat + couponfloat - choosecouponfloat;
		
		NumberFormat nf2 = NumberFormat.getNumberInstance() ; 
        nf2.setMaximumFractionDigits(2);
        nf2.setMinimumFractionDigits(2);
        String str2 = nf2.format(result) ;
    	// The float's own text form is used; the check below pads a single fraction digit, so
    	// "12.5" becomes "12.50".
    	NEED_PAY_NUM = result + "";
        
        if(Util.isNotEmpty(NEED_PAY_NUM)) {
        	if(NEED_PAY_NUM.contains(".")) {
        		String[] strs = NEED_PAY_NUM.split("\\.");
        		if(strs != null && strs.length > 0) {
        			if(strs[1].length() == 1) {
        				NEED_PAY_NUM = NEED_PAY_NUM + "0";
        			}
        		}
        	}
        }
		bill_pay_num.setText("￥" + NEED_PAY_NUM);
	}
	
	// 跳转到银行列表页面
	private void toBankListPage() {
		Intent intent = new Intent(this, PayTypeActivity.class);
		intent.putExtra("where", "bill_pay");
		
		startActivityForResult(intent, 38);
	}

	// 跳转到绑定银行卡页面
	private void toBindBankPage() {
		// Result returns under request 34 with the card in "bankinfo".
		Intent intent = new Intent(this, AddBankCardActivity.class);
		intent.putExtra("from", "bill_pay");
		
		startActivityForResult(intent, 34);
	}

	// 是否有默认银行卡信息
	private boolean hasDefaultBankinfo() {
		if (defaultBank != null && Util.isNotEmpty(defaultBank.getUser_account_id())) {
			return true;
		}

		return false;
	}
	
	// 使用连连支付
	private void useLianLianSDK(String pay_url) throws JSONException {
		JSONObject paramjson = new JSONObject(pay_url);
		
		PayOrder payOrder = new PayOrder();
		payOrder.setOid_partner(LLPayConst.partnerId);
		payOrder.setSign_type("MD5");
		payOrder.setBusi_partner("101001");
		payOrder.setNo_order(paramjson.getString("order_id"));
		payOrder.setDt_order(paramjson.getString("order_time"));
		payOrder.setName_goods(paramjson.getString("order_name"));
		payOrder.setInfo_order(paramjson.getString("order_des"));
		// The amount comes from the locally held NEED_PAY_NUM, not from the server JSON.
		payOrder.setMoney_order(NEED_PAY_NUM);
		payOrder.setNotify_url(paramjson.getString("notify_url"));
		payOrder.setRisk_item(paramjson.getString("order_risk_item"));
		payOrder.setSign(paramjson.getString("order_sign"));
		payOrder.setUser_id(CommonTool.getUserId(this));
		payOrder.setId_no(defaultBank.getIdcard());
		payOrder.setAcct_name(defaultBank.getAccount_name());
		payOrder.setFlag_modify("1");
		payOrder.setCard_no(defaultBank.getBank_account());
		
		String orderInfo = BaseHelper.toJsonString(payOrder);
		if (Util.isNotEmpty(orderInfo)) {
			MobileSecurePayer msp = new MobileSecurePayer();
			msp.payDefault(orderInfo, lianlianHandler,
					1, this, false);
		} else {
			// 0 is the value of Toast.LENGTH_SHORT.
			Toast.makeText(this, "签名信息为空", 0).show();
		}
		
	}
	
	/**
	 * 返回本页面后，查询账单支付状态，已支付则跳转到支付成功页面
	 * */
	private void refreshBillPayStatus() {
		
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		String bill_split_id = null;
		if (payResult != null) {
			List<SpiltBillItem> bill_spilt_list = payResult.getSplit_bill_list();
			if (bill_spilt_list != null && bill_spilt_list.size() > 0) {
				SpiltBillItem spiltbill = bill_spilt_list.get(0);
				if (spiltbill != null) {
					bill_split_id = spiltbill.getBill_split_id();
				}
			}
		}

		if (!Util.isNotEmpty(bill_split_id)) {
			Log.e("refresh_bill_pay_status", "bill spilt it is null");

		}else {

			params.put("bill_split_id", bill_split_id);
			HttpUtil.post("Bill/getBillStatus", params, new JsonHttpResponseHandler() {
				@Override
				public void onStart() {
					super.onStart();
					// The loading dialog is shown for the request's lifetime and dismissed in
					// onFinish, which runs on success and failure alike.
					DialogTools.showDialogSafely(dialog, BillPayActivity.this);
				}

				@Override
				public void onFinish() {
					super.onFinish();
					DialogTools.dismissDialogSafely(dialog, BillPayActivity.this);

				}
	    
				@Override  
			    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			        super.onSuccess(statusCode, headers, response);
			        try {
						// Success needs code "0" and a result string that itself parses as JSON
						// with status "1"; a missing key throws JSONException, which is caught and
						// printed.
						if("0".equals(response.getString("code"))) {
							String result = response.getString("result");
							if(Util.isNotEmpty(result)) {
								JSONObject status = new JSONObject(result);
								// 支付状态为1表示已经支付
								if(status != null && status.has("status") && "1".equals(status.getString("status"))) {
									Intent intent = new Intent(BillPayActivity.this, PaySuccessActivity.class);
									intent.putExtra("shareCoupon", shareCouponAfterPay);
									intent.putExtra("user_points_earn_desc", user_points_earn_desc);
									intent.putExtra("pay_num", "" + NEED_PAY_NUM);
									intent.putExtra("able_renew", able_renew);
									BillPayActivity.this.startActivity(intent);
									BillPayActivity.this.finish();
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
				
				// A failed poll shows nothing and leaves the page as it is.
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					super.onFailure(statusCode, headers, responseString, throwable);
				}
			});
		}
	
	}
}
