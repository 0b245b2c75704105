/*
 * Drives payment of a bill that has been split into several parts, one list row per part. The
 * split list, chosen pay method and bank card come in through the Intent, and each row's pay
 * button calls goPayClick. That requests a server signature through signHandler, then routes the
 * signed data to AlipaySrv, the WeChat SDK or the MobileSecurePayer flow by the returned pay
 * method. Each result handler marks the paying row as paid. Once every row is paid it broadcasts
 * ACTION_BILLPAY_CLOSE and leaves. Leaving early with some rows paid and some unpaid sets
 * BillPayActivity.needRefreshBillDuringOnResume.
 */
package com.peldeza.fastpay.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.peldeza.elvalio.bean.PayOrder;
import com.peldeza.elvalio.bean.PayResult;
import com.peldeza.elvalio.bean.PrePayResult;
import com.peldeza.elvalio.bean.SignParam;
import com.peldeza.elvalio.bean.SignResult;
import com.peldeza.elvalio.bean.SpiltBillItem;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.LLPayConst;
import com.bradevik.elvalio.lifemodule.bill.service.AlipaySrv;
import com.peldeza.fastpay.Service.PayService;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.fastpay.Tools.WXPaySuccessPreUtil;
import com.peldeza.fastpay.adapter.SpiltBillAdapter;
import com.peldeza.fastpay.interfaces.PayClickListener;
import com.bradevik.elvalio.lifemodule.bill.llpay.BaseHelper;
import com.bradevik.elvalio.lifemodule.bill.llpay.MobileSecurePayer;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the adapter's PayClickListener, so row button taps arrive in goPayClick with the
 * row index.
 */
public class SpiltBillPayActivity extends BaseActivity implements PayClickListener{

	private IWXAPI api;                     //微信支付

	private TextView title,split_size;
	private ImageView back;
	private ActionBar mActionBar;
	private ListView spilt_list;
	private SpiltBillAdapter adapter;

	private List<SpiltBillItem> split_bill_list; //拆分账单列表
	/**
	 * Index of the row whose signature was last requested, or -1 before any tap. The amount,
	 * success marking and retries all read this single value, so only one part can be in flight at
	 * a time.
	 */
	private int nowPayingItemPosition = -1;
	private String current_paymethod=null; //由上级页也(续费中心和账单列表带入)
	private BankBean defaultBank = null; //传递而来的银行卡信息

	/**
	 * Counts automatic re-sign attempts after a "6002" result. goPayClick resets it to 0, but
	 * retries go straight to getSign, so the count builds up across retries of one tap.
	 */
	private int alipayRetryCount = 0;
	//下面两个变量,放在微信支付成功页面,计算分享券值
	private boolean shareCoupon = false;
	private String user_points_earn_desc;
	/**
	 * Passed through unchanged to PaySuccessActivity and WXPaySuccessPreUtil. Each stays null when
	 * its Intent extra is absent.
	 */
	private String NEED_PAY_NUM;
	private String able_renew;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spilt_bill_pay);
		initActionBar();
		// The same id is given to createWXAPI and registerApp, and signHandler uses this instance
		// in api.sendReq for case 6.
		api = WXAPIFactory.createWXAPI(SpiltBillPayActivity.this, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
		spilt_list = (ListView)findViewById(R.id.spilt_bill_list);
		split_size = (TextView)findViewById(R.id.split_size);
		// initData runs after spilt_list and split_size are found, because it sets the adapter and
		// the count text on them.
		initBundleData();
		initData();
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// the activity. It lets an outside broadcast mark the current row as paid.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Constant.ACTION_WECHAT_REFRESH_SPLIT_BILL);
		intentFilter.setPriority(1000);
		this.registerReceiver(refresh_spilt_bill_receiver, intentFilter);
	}

	/**
	 * Each field is overwritten only when its extra is present; otherwise the field initializer
	 * value remains, false or null.
	 */
	private void initBundleData() {
		Intent intent = getIntent();
		if(intent != null && intent.hasExtra("shareCoupon")){
			shareCoupon = intent.getBooleanExtra("shareCoupon", false);
		}
		if(intent != null && intent.hasExtra("user_points_earn_desc")){
			user_points_earn_desc = intent.getStringExtra("user_points_earn_desc");
		}
		if(intent != null && intent.hasExtra("pay_num")){
			NEED_PAY_NUM = intent.getStringExtra("pay_num");
		}
		if(intent != null && intent.hasExtra("able_renew")){
			able_renew = intent.getStringExtra("able_renew");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing both handlers drops any pending 500 ms retry runnable posted by alipayHandler,
		// so getSign cannot run after the activity is gone.
		this.unregisterReceiver(refresh_spilt_bill_receiver);
		if(alipayHandler!=null){
			alipayHandler.removeCallbacksAndMessages(null);
		}
		if(signHandler!=null){
			signHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 获取Intent带入数据
	 */
	private void initData(){
		Intent intent = getIntent();
		if(intent!=null && intent.hasExtra("bill_spilt_data")){
			PrePayResult splitBillResult = (PrePayResult)intent.getSerializableExtra("bill_spilt_data");
			if(splitBillResult!=null){
				split_bill_list = splitBillResult.getSplit_bill_list();
				// The count message uses the list size, so three parts give the text with 3.
				if(split_bill_list!=null && split_bill_list.size()>=0){
					adapter = new SpiltBillAdapter(split_bill_list, SpiltBillPayActivity.this,SpiltBillPayActivity.this);
					spilt_list.setAdapter(adapter);
					split_size.setText("由于银行支付规定,您的支付将被拆分成"+split_bill_list.size()+"笔,造成不便还请谅解.");
				}
				// Read from the same PrePayResult. When it is empty or missing, getSign sends
				// nothing.
				current_paymethod = splitBillResult.getUse_pay_method();
			}
		}
		if(intent!=null && intent.hasExtra("bank_info")){
			defaultBank = (BankBean)intent.getSerializableExtra("bank_info");
		}
	}

	/**
	 * 初始化ActionBar动作栏
	 * 取消之前的有图标和标题 改变行布局 垂直水平居中
	 */
	private void initActionBar(){
		mActionBar=getActionBar();
		LayoutInflater inflate = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.map_titlebar, null);
		back = (ImageView) v.findViewById(R.id.back);
		// Going back through the title bar takes the same path as the system back key, so the
		// refresh flag is checked before closing.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkNeedRefreshBill();
			}
		});
		title = (TextView)v.findViewById(R.id.action_bar_title);
		title.setText("支付");
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		mActionBar.setCustomView(v, lp);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setDisplayShowCustomEnabled(true);
	}

	//点击哪一个列表可支付的按钮,对应拆分账单列表进行签名,然后调支付接口
	@Override
	public void goPayClick(int position) {
		// A fresh tap starts a new retry budget of three.
		alipayRetryCount = 0;
		getSign(position);
	}

	//获取签名
	private void getSign(int position){
		// Stored before the checks, so even a skipped request changes which row later results and
		// retries apply to.
		nowPayingItemPosition = position;
		// The request is skipped when the list is empty or no pay method is known. The result
		// arrives asynchronously as message 40 or 41 on signHandler.
		if(split_bill_list!=null && split_bill_list.size()>0 && Util.isNotEmpty(current_paymethod)){
			SignParam param=new SignParam();
			param.setUser_id(CommonTool.getUserId(this));
			param.setBill_split_id(split_bill_list.get(position).getBill_split_id());
			if(current_paymethod.equals("3") || current_paymethod.equals("4")){
				param.setPay_method("2");//续费中心带入的是快付通卡,服务器支付方式是2(快捷支付)
				param.setAccount_id(defaultBank.getUser_account_id());
			}else{
				param.setPay_method(current_paymethod);
			}
			PayService.getSign(param, SpiltBillPayActivity.this, signHandler);
		}
	}

	/**
	 * 使用连连的组件
	 * @param orderParam
	 * @throws JSONException
	 */
	private void useLianLianSDK(String orderParam) throws JSONException{
		// The server signature for the card path is a JSON string. JSONObject.getString throws
		// JSONException for any absent key, and signHandler turns that into a failure toast.
		JSONObject json = new JSONObject(orderParam);
		PayOrder order = new PayOrder();
		order.setOid_partner(LLPayConst.partnerId);
		order.setSign_type("MD5");
		order.setBusi_partner("101001");
		order.setNo_order(json.getString("order_id"));
		order.setDt_order(json.getString("order_time"));
		order.setName_goods(json.getString("order_name"));
		order.setInfo_order(json.getString("order_des"));
		
		// The amount comes from the locally held row, not from the server JSON, so it must match
		// the row signed in getSign.
		order.setMoney_order(split_bill_list.get(nowPayingItemPosition).getAmount());//每1笔可以支付的金额
		
		order.setNotify_url(json.getString("notify_url"));
		order.setRisk_item(json.getString("order_risk_item"));
		order.setSign(json.getString("order_sign"));
		order.setUser_id(CommonTool.getUserId(this));
		order.setId_no(defaultBank.getIdcard());
		order.setAcct_name(defaultBank.getAccount_name());
		order.setFlag_modify("1");//1代表可以修改,0不可修改
		order.setCard_no(defaultBank.getBank_account());
		String content = BaseHelper.toJsonString(order);
		MobileSecurePayer msp=new MobileSecurePayer();
		// The outcome returns asynchronously on lianlianHandler as what == 1 with a JSON string.
		msp.payDefault(content, lianlianHandler, 1, SpiltBillPayActivity.this,false);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		checkNeedRefreshBill();
	}

	// ************************************************支付反馈处理集合**********************************************************
	//签名接口接收服务器反馈信息的处理类
	private Handler signHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Message 40 carries a SignResult and 41 a String to show. Any other code is ignored.
			switch (msg.what) {
			case 40:
				SignResult signResult = (SignResult) msg.obj;
				String current_pay_method = signResult.getUse_pay_method();
				if(Util.isNotEmpty(current_pay_method)){
					String sign = signResult.getSign();
					if(Util.isNotEmpty(sign)){
						PayReq requset;
						// The server's use_pay_method picks the SDK here, not the local
						// current_paymethod. Values other than 5, 6 and 3 fall through with no
						// action, and a non-numeric value makes parseInt throw
						// NumberFormatException.
						switch (Integer.parseInt(current_pay_method)) {
						case 5:// 支付宝
							AlipaySrv.payInBackground(SpiltBillPayActivity.this, alipayHandler, sign);
							break;
						case 6:// 微信
							try {
								JSONObject json = new JSONObject(sign);
								// Only a return_code of "SUCCESS" launches WeChat. Otherwise
								// nothing is shown and the row stays unpaid.
								if (null != json && json.has("return_code") && json.getString("return_code").equals("SUCCESS")) {
									requset = new PayReq();
									requset.appId = json.getString("appid");
									requset.partnerId = json.getString("mch_id");
									requset.prepayId = json.getString("prepay_id");
									requset.nonceStr = json.getString("nonce_str");
									requset.timeStamp = json.getString("time_stamp");
									requset.packageValue = json.getString("package");
									requset.sign = json.getString("sign");
									api.sendReq(requset);
									// Saved right after sendReq, before any result, so the success
									// screen reached through WeChat can read the amount, points
									// text and coupon flag. The row itself is marked later through
									// the refresh broadcast.
									WXPaySuccessPreUtil.savePayResult(SpiltBillPayActivity.this, NEED_PAY_NUM, user_points_earn_desc, shareCoupon);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							break;
						case 3:// 快付通,连连使用
							try {
								useLianLianSDK(sign);
							} catch (JSONException e1) {
								e1.printStackTrace();
								Toast.makeText(SpiltBillPayActivity.this, "支付失败", Toast.LENGTH_LONG).show();
							}
							break;
						}
						
					}
				}
				break;
			// Message 41 from PayService holds a ready-to-show text.
			case 41:
				String alert_msg = (String) msg.obj;
				Toast.makeText(SpiltBillPayActivity.this, alert_msg, Toast.LENGTH_LONG)
				.show();
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Results from AlipaySrv arrive here. Message 1 restarts payment with a new order string, and
	 * message 2 carries the raw result to parse.
	 */
	@SuppressLint("HandlerLeak")
	private Handler alipayHandler = new Handler() {
		@SuppressLint("ShowToast")
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				String orderParam = (String) msg.obj;
				AlipaySrv.payInBackground(SpiltBillPayActivity.this,alipayHandler, orderParam);
				break;
			case 2://支付宝付款返回结果
				PayResult payResult = new PayResult((String) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 支付成功
					Toast.makeText(SpiltBillPayActivity.this, "支付成功", Toast.LENGTH_LONG).show();
					UMengAppStatistic.recordEvent(SpiltBillPayActivity.this, "paySuccessCount",
							"paySuccessCount", "付款成功");
					//刷新当前页面
					updatePayButtonToSuccess();
					// The success page opens only after the last unpaid row. With rows ["1","0"],
					// paying row 1 leads here, while paying row 0 only refreshes the list.
					if(checkIsPayAllDown()){//如果所有账单付款完毕//关闭账单页重新取账单
						notifyBillpayClose();
						//携带shareCoupon到付款成功页
						Intent intent = new Intent(SpiltBillPayActivity.this, PaySuccessActivity.class);
						intent.putExtra("shareCoupon", shareCoupon);
						intent.putExtra("user_points_earn_desc", user_points_earn_desc);
						intent.putExtra("pay_num", ""+NEED_PAY_NUM);
						intent.putExtra("able_renew", able_renew);
						startActivity(intent);
						finish();
					}
				} else if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(SpiltBillPayActivity.this, "支付结果确认中",Toast.LENGTH_LONG).show();
				} else if(TextUtils.equals(resultStatus, "6002")){
					//延时重新获取签名并支付,最多重试3次
					alipayHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Each "6002" result schedules one attempt 500 ms later. With the
							// count at 0, 1 and 2 it re-signs, so at most three automatic retries
							// happen before the user must tap again.
							if(alipayRetryCount<3){
								if(nowPayingItemPosition != -1){
									alipayRetryCount++;
									getSign(nowPayingItemPosition);
								}
							}
						}
					}, 500);
				} else{//其它状态均视为支付失败
					// Any status other than 9000, 8000 and 6002 lands here, and the row keeps
					// status "0".
					Toast.makeText(SpiltBillPayActivity.this, "支付失败",Toast.LENGTH_LONG).show();
					UMengAppStatistic.recordEvent(SpiltBillPayActivity.this, "payFailCount",
							"payFailCount", "付款失败");
				}
				// Runs for every status branch. Log.e throws when resultInfo is null.
				Log.e("resultInfo", resultInfo);
				break;
			default:
				break;
			}
		}
	};

	//连连支付接口接收反馈信息的处理类
	private Handler lianlianHandler = new Handler(){

				// strRet is cast before the switch, so a message with a non-String obj fails even
				// for what values other than 1.
				public void handleMessage(Message msg) {
					String strRet = (String) msg.obj;
			switch (msg.what) {
			case 1: {
				// 根据返回的json判断支付结果
				JSONObject objContent = BaseHelper.parseJson(strRet);
				// optString returns "" for missing keys, so an unparseable reply lands in the
				// final failure branch with an empty code.
				String retCode = objContent.optString("ret_code");
				String retMsg = objContent.optString("ret_msg");
				// 成功状态:0000
				if ("0000".equals(retCode)) {
					updatePayButtonToSuccess();
					if(checkIsPayAllDown()){//如果所有账单付款完毕
						notifyBillpayClose();
						//携带shareCoupon到付款成功页
						Intent intent = new Intent(SpiltBillPayActivity.this, PaySuccessActivity.class);
						intent.putExtra("shareCoupon", shareCoupon);
						intent.putExtra("user_points_earn_desc", user_points_earn_desc);
						intent.putExtra("pay_num", ""+NEED_PAY_NUM);
						intent.putExtra("able_renew", able_renew);
						startActivity(intent);
						finish();
						UMengAppStatistic.recordEvent(SpiltBillPayActivity.this, "paySuccessCount",
								"paySuccessCount", "付款成功");
					}
				} else if ("2008".equals(retCode)) {
					// 交易处理中
					String result_pay = objContent.optString("result_pay");
					// A "2008" code with any other result_pay shows nothing and records nothing.
					if ("PROCESSING".equalsIgnoreCase(result_pay)) {
						BaseHelper.showDialog(SpiltBillPayActivity.this, "提示", (objContent.optString("ret_msg") + "交易状态码: " + retCode));
						UMengAppStatistic.recordEvent(SpiltBillPayActivity.this, "payFailCount",
								"payFailCount", "付款失败");
					}

				} else {
					// 其它异常状态，显示交易请求支付失败
					BaseHelper.showDialog(SpiltBillPayActivity.this, "提示", retMsg+", 交易状态码:"
							+ retCode);
					UMengAppStatistic.recordEvent(SpiltBillPayActivity.this, "payFailCount",
							"payFailCount", "付款失败");
				}
			}
				break;

			}

			// Passed on to Handler's default handling after the result is processed.
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Sets pay_status "1" only on the row at nowPayingItemPosition. With -1 or an out-of-range
	 * index no row changes, yet the adapter still refreshes.
	 */
	private void updatePayButtonToSuccess(){
		if(split_bill_list!=null && split_bill_list.size()>=0){
			for(int i=0;i<split_bill_list.size();i++){
				if(i==nowPayingItemPosition){
					split_bill_list.get(i).setPay_status("1");
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 检查拆分账单是否都支付成功了
	 * @return
	 */
	private boolean checkIsPayAllDown(){
		// Returns true only when the list is non-empty and no row has status "0". Rows with any
		// other status count as paid, and an empty or null list gives false.
		boolean isDown = false;
		if(split_bill_list!=null && split_bill_list.size()>0){
			for(int i=0;i<split_bill_list.size();i++){
				if(split_bill_list.get(i).getPay_status().equals("0")){
					return isDown;
				}
			}
			isDown = true;
		}
		return isDown;
	}
	
	/**
	 * Sent so the bill page that launched this screen can close itself. This class only sends it
	 * and never listens for it.
	 */
	private void notifyBillpayClose(){
		Intent intent = new Intent();
		intent.setAction(Constant.ACTION_BILLPAY_CLOSE);
		sendBroadcast(intent);
	}
	
	private BroadcastReceiver refresh_spilt_bill_receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// This path finishes without opening PaySuccessActivity, unlike the AlipaySrv and card
			// paths.
			if(intent.getAction().equals(Constant.ACTION_WECHAT_REFRESH_SPLIT_BILL)){
				updatePayButtonToSuccess();
				if(checkIsPayAllDown()){//如果所有账单付款完毕//关闭当前页即可
					notifyBillpayClose();
					finish();
				}
			}
		}
	};
	
	  /**
	   * 拆账单中部分已付、部分未付时,退出后账单页需刷新
	   */
	  private void checkNeedRefreshBill(){
		    // Counts rows with status "0" and "1". For ["1","0","0"] the counts are 1 and 2, so
		    // the flag is set. For all "1" or all "0" it is left unchanged.
		    if(split_bill_list!=null && split_bill_list.size()>=0){
		    	int juge_0 = 0;
		    	int juge_1 = 0;
		    	for(int i=0;i<split_bill_list.size();i++){
		    		SpiltBillItem bill = split_bill_list.get(i);
		    		if(bill.getPay_status().equals("0")){
		    			juge_0 = juge_0 + 1;
		    		}
		    		else if(bill.getPay_status().equals("1")){
		    			juge_1 = juge_1 + 1;
		    		}
		    	}
		    	if(juge_1>=1 && juge_0 >=1){
		    		BillPayActivity.needRefreshBillDuringOnResume = true;
		    	}
		    }
		    // Finishes whether or not the flag was set.
		    finish();
	  }
	  
	  protected void onResume() {
		    super.onResume();
		    // Page timing and session tracking for Umeng, paired with the onPause calls below.
		    MobclickAgent.onPageStart("SpiltBillPayActivity");
		    MobclickAgent.onResume(this);
		  } 

	  protected void onPause() {
		    super.onPause();
		    MobclickAgent.onPageEnd("SpiltBillPayActivity");
		    MobclickAgent.onPause(this);
		  }
}
