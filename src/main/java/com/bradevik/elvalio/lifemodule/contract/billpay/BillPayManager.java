/*
 * Runs one bill or membership payment, from loading the pay channels to showing the success
 * screen, through a single shared instance. A host calls init with a BaseActivity and an
 * IBillPayView, loads the channels, then calls startPay. startPay checks each process mode before
 * it calls submitPayment, which posts the prepay request. The prepay reply fills the instance
 * fields that the success screen reads later, and its own process_mode and sign choose which
 * channel launcher runs. Results come back through alipayHandler or llpayHandler, or for WeChat
 * through the values saved by saveWxPaySuccessInfo, and they end in jumpAfterPay.
 */
package com.bradevik.elvalio.lifemodule.contract.billpay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.listener.OnYilianVerifyListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.PopEnterVerCodeDialog;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.bean.PrePayResult;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.VipMembersBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WXPaySuccessPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean;
import com.bradevik.elvalio.lifemodule.bean.PayOrder;
import com.bradevik.elvalio.lifemodule.bean.PayResult;
import com.bradevik.elvalio.lifemodule.bean.PayStatusEntity;
import com.bradevik.elvalio.lifemodule.bill.llpay.BaseHelper;
import com.bradevik.elvalio.lifemodule.bill.llpay.MobileSecurePayer;
import com.bradevik.elvalio.lifemodule.bill.service.AlipaySrv;
import com.bradevik.elvalio.lifemodule.bill.ui.ChunmianWebActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.PaySuccessActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.YilianPayActivity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.service.PayService;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账单支付流程的管理类。
 */
public class BillPayManager implements IBillPayPresenter {
	/**
	 * Network callbacks call back into this view, so it must stay set from init until the request
	 * finishes.
	 */
	public IBillPayView view; //支付页面的界面回调
	/**
	 * Used for dialogs, startActivity, progress display and for binding each request to its
	 * lifecycle.
	 */
	public BaseActivity activity; //支付页面的宿主
	public IWXAPI wxApi; //微信接口，注册应用之类的
	/**
	 * submitPayment sets this; payLlpay sends it as money_order and jumpAfterPay passes it to the
	 * success screen.
	 */
	public String payNum; //支付金额
	/**
	 * This field and the three below are copied from the prepay reply in submitPayment.
	 */
	public String userPointsEarnDesc; //积分信息
	public String nextPayDate; //下期支付日期
	public String subdistrictName; //小区名称
	public String subdistrictAddress; //小区地址
	/**
	 * submitPayment sets this and billType; jumpAfterPay and saveWxPaySuccessInfo read both.
	 */
	public String billId; //月账单支付时需要
	public String billType; //月账单支付时需要
	/**
	 * payYilian creates this only when an SMS code is required; the verify-code callbacks show
	 * their errors in it while it is showing.
	 */
	public PopEnterVerCodeDialog verCodeDialog; //易联验证码确认框
	public String renterLon;//租客坐标经度
	public String renterLat;//租客坐标纬度
	public String contractId;//合同id
	/**
	 * Taken from the prepay reply; this is not the seqId argument that the verify-code calls use.
	 */
	public String seqId;//交易流水号
	/**
	 * jumpAfterPay only acts on 0 and 1; any other value leaves the page open after a successful
	 * payment.
	 */
	public int payScene = 0;//0 账单支付 1 会员
	/**
	 * Taken from the prepay reply and passed to the success screen as able_renew.
	 */
	public String ableRenew;
	public String paySuccessSkipTitle;//支付成功页按钮文案
	public String isNeedReview;
	/**
	 * Filled from the reply's url_scheme field.
	 */
	public String moduleUrl;
	/**
	 * Set by init; when it is non-null it is saved for WeChat flows and passed to the membership
	 * success route.
	 */
	public VipMembersBean.ContractInfo contractInfo;
	/**
	 * When it is "1", a bill payment ends on the steward page instead of PaySuccessActivity.
	 */
	public String rabbitFlag;

	/**
	 * Private so that getInstance is the only way to obtain the object.
	 */
	private BillPayManager() {
	}

	/**
	 * Every caller gets the same object, so its fields carry over between payments until init and
	 * the setters overwrite them.
	 */
	public static BillPayManager getInstance() {
		return BillPayManagerInner.getInstance();
	}

	/**
	 * 静态内部类延迟加载，单例模式
	 */
	public static class BillPayManagerInner {
		/**
		 * The JVM creates this when the nested class is first initialised, which makes creation
		 * lazy and thread-safe.
		 */
		public static final BillPayManager instance = new BillPayManager();

		public static BillPayManager getInstance() {
			return instance;
		}
	}

	/**
	 * 支付结果的回调
	 */
	public Handler alipayHandler = new Handler() {
		// Only what 2 is handled, and msg.obj must be the raw result string that PayResult parses.
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 2: {
					String resultStatus = new PayResult((String) msg.obj)
							.getResultStatus();
					// A switch on a null String throws, so a missing status becomes "" and falls
					// to the failure branch.
					if (TextUtils.isEmpty(resultStatus)) {
						resultStatus = "";
					}
					// "9000" goes to jumpAfterPay, "8000" shows a please-wait notice, and any
					// other status, such as "6001", shows the failure prompt.
					switch (resultStatus) {
						case "9000":
							jumpAfterPay();
							break;
						case "8000":
							SnackbarUtil.showSnackbar(activity, "支付结果确认中,请稍候", Prompt.WARNING);
							break;
						default:
							SnackbarUtil.showSnackbar(activity, "支付失败,请重试", Prompt.WARNING);
							break;
					}
					break;
				}
				default:
					break;
			}
		}
	};

	//连连支付的结果回调
	public Handler llpayHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The 1 matches the what value that payLlpay passes to payDefault.
			if (msg.what == 1) {
				JSONObject objContent = BaseHelper.parseJson((String) msg.obj);
				String retCode = objContent.optString("ret_code");
				String retMsg = objContent.optString("ret_msg");

				// optString returns "" for an absent key, so retCode is never null here.
				switch (retCode) {
					case "0000":
						jumpAfterPay();
						break;
					// A "2008" code shows a dialog only when result_pay is PROCESSING, ignoring
					// case; any other result_pay makes no visible change.
					case "2008":
						if ("PROCESSING".equalsIgnoreCase(objContent.optString("result_pay"))) {
							BaseHelper.showDialog(activity, "温馨提示", objContent.optString("ret_msg") + "交易状态码: " + retCode);
						}
						break;
					default:
						BaseHelper.showDialog(activity, "温馨提示", retMsg + ", 交易状态码:" + retCode);
						break;
				}
			}
			super.handleMessage(msg);
		}

		;
	};

	/**
	 * 通过 scheme 启动外部客户端支付
	 *
	 * @param schemeUri schemeUri
	 */
	public final void launchUriIntent(String schemeUri) {
		// An empty or null scheme returns without any prompt.
		if (!Util.isNotEmpty(schemeUri)) {
			return;
		}
		try {
			Intent intent = new Intent();
			intent.setData(Uri.parse(schemeUri));
			// Needed because the intent opens another app's activity in its own task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			SnackbarUtil.showSnackbar(activity, "请先下载咸鱼客户端再支付哦", Prompt.WARNING);
		}
	}

	/**
	 * @param activity 支付宿主
	 */
	public void init(@NonNull Activity activity, @NonNull IBillPayView view, int payScene, VipMembersBean.ContractInfo contractInfo) {
		// Later calls need lifecycleTransformer, bindUntilEvent and showDefaultProgress from
		// BaseActivity, so any other Activity is rejected at once.
		if (!(activity instanceof BaseActivity)) {
			throw new IllegalArgumentException("activity must be the sub class of BaseActivity");
		}
		this.activity = (BaseActivity) activity;
		this.view = view;
		this.payScene = payScene;
		this.contractInfo = contractInfo;
		// IWXAPI 是第三方app和微信通信的openapi接口
		wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "WX_APP_ID_PLACEHOLDER");
		// 将该app注册到微信
		wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
	}


	/**
	 * 设置合同相关参数
	 */
	public void setContractFlags(String contractId, String isNeedReview, String rabbitFlag) {
		// These flags reach the success screen through jumpAfterPay and the saved WeChat result
		// through saveWxPaySuccessInfo.
		this.contractId = contractId;
		this.isNeedReview = isNeedReview;
		this.rabbitFlag = rabbitFlag;
	}

	/**
	 * A WeChat result does not come back through this class, so the current field values are
	 * stored in preferences; it must run after the prepay reply has filled them.
	 */
	public final void saveWxPaySuccessInfo() {
		WXPaySuccessPreUtil.saveResult(
				activity,
				payNum,
				userPointsEarnDesc,
				nextPayDate,
				subdistrictName,
				subdistrictAddress,
				billId,
				billType,
				contractId,
				seqId,
				moduleUrl,
				paySuccessSkipTitle,
				rabbitFlag);
		WXPaySuccessPreUtil.setIsNeedReview(activity,isNeedReview);
		// Pay type and contract info are written only when contractInfo is set; for a plain bill
		// payment only the general values above are saved.
		if (contractInfo != null) {
			String conractInfoJson = JSON.toJSONString(contractInfo);
			WXPaySuccessPreUtil.setPayType(activity, String.valueOf(payScene));
			WXPaySuccessPreUtil.setContractInfo(activity, conractInfoJson);
		}
	}

	/**
	 * These are sent as renter_lon and renter_lat by the next submitPayment.
	 */
	public void setRenterLocation(String renterLon, String renterLat) {
		this.renterLon = renterLon;
		this.renterLat = renterLat;
	}

	public void startPay(@NonNull String processMode,
						 @NonNull String payMethod,
						 String payNum,
						 String billType,
						 String billId,
						 @NonNull String couponId,
						 BankBean bankBean,
						 String entrance) {
		// An empty mode does nothing, so the switch below never sees null.
		if (TextUtils.isEmpty(processMode)) {
			return;
		}
		switch (processMode) {
			// Mode "4" checks that WeChat is installed before any network call is made.
			case "4": //微信支付，先判断微信客户端有无安装
				boolean isWxAppInstalled = wxApi.isWXAppInstalled();
				if (!isWxAppInstalled) {
					SnackbarUtil.showSnackbar(activity, "请先安装微信客户端哦", Prompt.WARNING);
					return;
				}
				submitPayment(processMode, payMethod, payNum, billType, billId, couponId, bankBean, entrance);
				break;
			// Mode "1" needs a card with a user_account_id, because payLlpay later reads the
			// card's id number, name and account.
			case "1":  //连连支付，判断银行卡
				if (bankBean == null || TextUtils.isEmpty(bankBean.getUser_account_id())) {
					SnackbarUtil.showSnackbar(activity, "请添加支付银行卡", Prompt.WARNING);
					return;
				}
				submitPayment(processMode, payMethod, payNum, billType, billId, couponId, bankBean, entrance);
				break;
			// Mode "10" only submits after the user confirms; dismissing the dialog sends nothing.
			case "10": //易联支付
				PromptDialog promptDialog = new PromptDialog(activity).build();
				promptDialog.setMessageText("您确认使用易联进行支付嘛？");
				promptDialog.setOnPositiveClickListener(() -> prepayAfterConfirm(processMode, payMethod, payNum, billType, billId, couponId, bankBean, entrance));
				promptDialog.show();
				break;
			default:
				submitPayment(processMode, payMethod, payNum, billType, billId, couponId, bankBean, entrance);
				break;
		}
	}

	/**
	 * After this, init must run again before another payment, since most methods use activity,
	 * view or wxApi.
	 */
	public void release() {
		activity = null;
		verCodeDialog = null;
		view = null;
		wxApi = null;
	}

	/**
	 * The confirm-dialog target for mode "10"; it passes the same arguments through unchanged.
	 */
	private void prepayAfterConfirm(String processMode,
									String payMethod,
									String payNum,
									String billType,
									String billId,
									String couponId,
									BankBean bankBean,
									String entrance) {
		submitPayment(processMode, payMethod, payNum, billType, billId, couponId, bankBean, entrance);
	}

	@Override
	public void submitPayment(@NonNull String processMode,
							  @NonNull String payMethod,
							  @NonNull String payNum,
							  String billType,
							  @NonNull String billId,
							  @NonNull String couponId,
							  BankBean bankBean,
							  String entrance) {
		HashMap<String, Object> reqData = new HashMap<>();
		ParamsPassTool.putParam(reqData, "pay_method", payMethod);
		ParamsPassTool.putParam(reqData, "coupon_id", couponId);
		// "top" sends the id as bill_top_id; any other billType, including null, sends
		// bill_all_id.
		ParamsPassTool.putParam(reqData, "top".equals(billType) ? "bill_top_id" : "bill_all_id", billId);
		ParamsPassTool.putParam(reqData, "prepay_api_start_time", String.valueOf(System.currentTimeMillis()));
		ParamsPassTool.putParam(reqData, "renter_lon", renterLon);
		ParamsPassTool.putParam(reqData, "renter_lat", renterLat);
		ParamsPassTool.putParam(reqData, "amount", payNum);
		ParamsPassTool.putParam(reqData, "entrance", entrance);
		ParamsPassTool.putParam(reqData, "process_mode", processMode);
		// Stored before the request so that payLlpay and the success screen can read the amount
		// and bill later.
		this.payNum = payNum;
		this.billId = billId;
		this.billType = billType;
		activity.showDefaultProgress();
		RetrofitUtil.getRetrofit()
				.create(LifeApiService.class)
				.prePayNew(reqData)
				.compose(activity.lifecycleTransformer())
				.subscribe(new HttpObserver<PrePayResult>(activity) {
					@Override
					public void onSuccess(PrePayResult data) {
						// A null reply or one without process_mode is ignored with no message.
						if (data != null &&
								!TextUtils.isEmpty(data.getProcess_mode())) {
							// Only a positive numeric mode continues; for example "0" stops here,
							// after the progress was shown.
							if (Integer.parseInt(data.getProcess_mode()) > 0) {
								// The substitute method is shown and the reply fields are stored
								// before any channel is launched.
								view.showSubstituteMethod(data.getSubstitute_method());
								userPointsEarnDesc = data.getUser_points_earn_desc();
								nextPayDate = data.getNext_pay_date();
								ableRenew = data.getAble_renew();
								subdistrictName = data.getSubdistrict_name();
								subdistrictAddress = data.getSubdistrict_address();
								seqId = data.getSeq_id();
								moduleUrl = data.getUrl_scheme();
								paySuccessSkipTitle = data.getPay_success_skip_title();
								// This is the mode from the reply, which may differ from the mode
								// that was requested.
								String processMode = data.getProcess_mode();
								String sign = data.getSign();
								// With an empty sign the fields are still stored, but no channel
								// starts.
								if (Util.isNotEmpty(sign)) {
									// sign is used as mode-specific data: "1" order JSON, "3" the
									// string for AlipaySrv, "4" WeChat order JSON, "12"/"14" mini
									// program JSON, "11"/"13"/"16" a page URL, "10" order JSON,
									// "15" plugin JSON; "18" uses xianyu_url instead.
									switch (processMode) {
										case "1":
											// bankBean is the card that startPay checked; a null
											// card makes payLlpay return.
											payLlpay(sign, bankBean);
											break;
										case "3":
											// The result later arrives in alipayHandler with what
											// 2.
											AlipaySrv.payInBackground(activity, alipayHandler, sign);
											break;
										case "4":
											payWx(sign);
											break;
										case "14":
										case "12":
											launchWxMiniProgram(sign);
											break;
										case "13":
										case "11":
										case "16": //纯免签约的 url 地址
											Intent intent = new Intent(activity, ChunmianWebActivity.class);
											intent.putExtra("title", activity.getResources().getString(R.string.pay_title));
											intent.putExtra("pay_url", sign);//纯免签约的 url 地址
											activity.startActivity(intent);
											break;
										case "10": //易联支付
											payYilian(sign, data.getSeq_id());
											break;
										case "18": //闲鱼
											launchUriIntent(data.getXianyu_url());
											break;
										case "15":
											launchPlugin(sign);
											break;
										default:
											break;
									}
								}
							}
						}

					}
				});

	}

	/**
	 * 启动支付插件，未找到插件时给出提示
	 *
	 * @param payJson 支付信息
	 */
	public final void launchPlugin(String payJson) {
		// A return of -1 is treated as a missing plugin; any other value gives no feedback.
		int sys = PayService.startUnionPay(activity, payJson, false);
		if (sys == -1) {
			SnackbarUtil.showSnackbar(activity, activity.getString(R.string.plugin_not_found), Prompt.WARNING);
		}
	}

	@Override
	public void loadPayWays(String type, String code, String source, boolean has_install_idlefish) {
		//code 账单id
		//source entrance
		ArrayMap<String, Object> params = new ArrayMap<>();
		// The id is sent both under the type-specific key and as bill_id, with split_bill_id
		// always empty.
		ParamsPassTool.putParam(params, "top".equals(type) ? "bill_top_id" : "bill_all_id", code);
		ParamsPassTool.putParam(params, "bill_id", code);
		ParamsPassTool.putParam(params, "split_bill_id", "");
		ParamsPassTool.putParam(params, "entrance", source);
		// The boolean is sent as "1" or "0".
		ParamsPassTool.putParam(params, "has_install_idlefish", has_install_idlefish ? "1" : "0");
		LifeApis.getService().getPayChannelListNew(params)
				.compose(activity.lifecycleTransformer()).subscribe(new HttpObserver<List<BillPayChannelBean>>(activity) {
			@Override
			public void onResult(HttpResultBase<List<BillPayChannelBean>> resultBase) {
				// The parent handling runs first; the view then gets the list, with the show
				// number defaulting to "2" when empty.
				super.onResult(resultBase);
				view.showChannels(resultBase.getResult(),
						TextUtils.isEmpty(resultBase.getShowNo()) ?
								"2" : resultBase.getShowNo());
			}
		});
	}

	@Override
	public void loadPayChannels(String type, String code, String source, boolean has_install_idlefish) {
		// Sends the same parameters as loadPayWays, but to a different endpoint with PayWayItem
		// results, shown through showPayWays.
		HashMap<String, Object> reqData = new HashMap<>();
		ParamsPassTool.putParam(reqData, "top".equals(type) ? "bill_top_id" : "bill_all_id", code);
		ParamsPassTool.putParam(reqData, "bill_id", code);
		ParamsPassTool.putParam(reqData, "split_bill_id", "");
		ParamsPassTool.putParam(reqData, "entrance", source);
		ParamsPassTool.putParam(reqData, "has_install_idlefish", has_install_idlefish ? "1" : "0");
		LifeApis.getService().getPayChannelList(reqData)
				.compose(activity.lifecycleTransformer())
				.subscribe(new HttpObserver<List<PayWayItem>>(activity) {
					@Override
					public void onResult(HttpResultBase<List<PayWayItem>> resultBase) {
						super.onResult(resultBase);
						view.showPayWays(resultBase.getResult(),
								TextUtils.isEmpty(resultBase.getShowNo()) ?
										"2" : resultBase.getShowNo());
					}
				});
	}

	/**
	 * Every successful channel ends here, and so does loadBillDetail when the bill is already
	 * paid.
	 */
	public final void jumpAfterPay() {
		if (payScene == 0) {
			if ("1".equals(rabbitFlag)) {
				BltRouterManager.startActivity(activity, "/mine/getRabbitStewardPage");
				// A "1" is stored in the cache under isShowRabbitFloatDialog once the steward page
				// has been opened.
				SharedPreUtil.putCacheInfo("isShowRabbitFloatDialog","1");
			} else {
				Intent intent = new Intent(activity, PaySuccessActivity.class);
				intent.putExtra("user_points_earn_desc", userPointsEarnDesc);
				intent.putExtra("next_pay_date", nextPayDate);
				intent.putExtra("subdistrict_name", subdistrictName);
				intent.putExtra("subdistrict_address", subdistrictAddress);
				intent.putExtra("bill_id", billId);
				intent.putExtra("type", billType);
				intent.putExtra("pay_num", payNum);
				intent.putExtra("able_renew", ableRenew);
				intent.putExtra("seq_id", seqId);
				intent.putExtra("contract_id", contractId);
				intent.putExtra("is_need_review", isNeedReview);
				intent.putExtra("module_url", moduleUrl);
				intent.putExtra("pay_success_skip_title", paySuccessSkipTitle);
				activity.startActivity(intent);
			}
			// Both bill branches finish the payment page so that Back does not return to it.
			activity.finish();
		} else if (payScene == 1) {
			// Posts a RefreshList event before opening the membership success route with
			// contractInfo.
			EventBus.getDefault().post(new RefreshList("refresh_join_vip_info", "", ""));
			Bundle bundle = new Bundle();
			bundle.putParcelable("contractInfo", contractInfo);
			BltRouterManager.startActivity(activity, "/mine/join_vip_succ", bundle);
			activity.finish();
		}


	}

	//请求后台发送验证码
	@Override
	public void queryPayStatus(String seqId) {
		// Called from the SMS dialog's onVerifyFailed to send a new code; the request is dropped
		// when the activity is destroyed.
		RetrofitUtil.getRetrofit().create(LifeApiService.class).getVerifyCode(seqId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new HttpObserver<String>(activity) {
					@Override
					public void showToast(String msg) {
						// While the code dialog is showing, errors appear inside it and its
						// progress stops, instead of a toast.
						if (verCodeDialog != null && verCodeDialog.isShowing()) {
							verCodeDialog.hideProgress();
							verCodeDialog.showError(msg);
						} else {
							super.showToast(msg);
						}
					}

					@Override
					public void onSuccess(String data) {
						SnackbarUtil.showSnackbar(activity, "获取验证码成功，请注意查收", Prompt.SUCCESS);
					}
				});
	}

	//提交易联的验证码，确认支付
	@Override
	public void confirmBankCard(String sequenceId, String verCode) {
		// On success this only closes the dialog and shows a toast; it does not call jumpAfterPay.
		RetrofitUtil.getRetrofit().create(LifeApiService.class).submitVerifyCode(sequenceId, verCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new HttpObserver<String>(activity) {

					@Override
					public void onSuccess(String data) {
						if (verCodeDialog != null && verCodeDialog.isShowing()) {
							verCodeDialog.dismiss();
						}
						ToastUtil.showSuccess("支付成功");
					}

					@Override
					public void showToast(String msg) {
						// Errors are shown in the dialog the same way as in queryPayStatus.
						if (verCodeDialog != null && verCodeDialog.isShowing()) {
							verCodeDialog.hideProgress();
							verCodeDialog.showError(msg);
						} else {
							super.showToast(msg);
						}
					}
				});

	}


	/**
	 * Builds the order from the sign JSON, the card and payNum; if any key is missing, getString
	 * throws, the exception is caught, and nothing is paid.
	 */
	public final void payLlpay(String orderInfo, BankBean bankBean) {
		if (bankBean == null) {
			return;
		}
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(orderInfo);
			PayOrder order = new PayOrder();
			order.setOid_partner("LLPAY_PARTNER_ID_PLACEHOLDER");
			order.setSign_type("MD5");
			order.setBusi_partner("101001");
			order.setNo_order(jsonObject.getString("order_id"));
			order.setDt_order(jsonObject.getString("order_time"));
			order.setName_goods(jsonObject.getString("order_name"));
			order.setInfo_order(jsonObject.getString("order_des"));
			// The amount comes from the payNum stored by submitPayment, not from the reply JSON.
			order.setMoney_order(payNum);
			order.setNotify_url(jsonObject.getString("notify_url"));
			order.setRisk_item(jsonObject.getString("order_risk_item"));
			order.setSign(jsonObject.getString("order_sign"));
			order.setUser_id(CommonTool.getUserId(activity));
			order.setId_no(bankBean.getIdcard());
			order.setAcct_name(bankBean.getAccount_name());
			order.setFlag_modify("1");
			order.setCard_no(bankBean.getBank_account());
			// If serialisation gives an empty string, an error toast is shown instead of paying.
			String signedInfo = BaseHelper.toJsonString(order);
			if (Util.isNotEmpty(signedInfo)) {
				MobileSecurePayer msp = new MobileSecurePayer();
				// The 1 is the message what value that llpayHandler checks.
				msp.payDefault(signedInfo, llpayHandler, 1, activity, false);
			} else {
				ToastUtil.showError("签名信息为空");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Flags 0, 1 and 2 map to themselves and any other value maps to 0; for example a flag of 5
	 * gives 0.
	 */
	public final int getMiniProgramType() {
		EnvironmentData data = new EnvironmentData(activity);
		switch (data.getWxxcxeFlag()) {
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
		}
		return 0;
	}

	/**
	 * A parse failure skips sendReq, but the success info below is still saved.
	 */
	public final void launchWxMiniProgram(@NonNull String payOrderInfo) {
		try {
			JSONObject jsonObject = new JSONObject(payOrderInfo);
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = jsonObject.getString("userName");
			req.path = jsonObject.getString("path");
			req.miniprogramType = getMiniProgramType();
			wxApi.sendReq(req);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		saveWxPaySuccessInfo();
	}

	/**
	 * A request is sent only when return_code is "SUCCESS"; otherwise, or when any field is
	 * missing, nothing is sent, but the info is still saved.
	 */
	public final void payWx(@NonNull String payOrderInfo) {
		try {
			JSONObject dataJson = new JSONObject(payOrderInfo);
			if (dataJson.has("return_code") &&
					"SUCCESS".equals(dataJson.getString("return_code"))) {//代表返回成功了
				PayReq request = new PayReq();
				request.appId = dataJson.getString("appid");
				request.partnerId = dataJson.getString("mch_id");
				request.prepayId = dataJson.getString("prepay_id");
				request.nonceStr = dataJson.getString("nonce_str");
				request.timeStamp = dataJson.getString("time_stamp");
				request.packageValue = dataJson.getString("package");
				request.sign = dataJson.getString("sign");
				wxApi.sendReq(request);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		saveWxPaySuccessInfo();
	}

	/**
	 * 易联支付
	 *
	 * @param payOrderInfo 易联支付信息
	 * @param seqId        流水号
	 */
	public final void payYilian(String payOrderInfo, String seqId) {
		// Both the order info and the sequence id are required; if either is empty the method
		// returns silently.
		if (TextUtils.isEmpty(seqId) || TextUtils.isEmpty(payOrderInfo)) {
			return;
		}
		try {
			JSONObject dataJson = new JSONObject(payOrderInfo);
			// smsFlag is read first, so a reply without it throws and stops the method, even when
			// url is present.
			String smsFlag = dataJson.getString("smsFlag");
			// When url is present, payment continues in YilianPayActivity and the SMS step is
			// skipped.
			if (dataJson.has("url")) {
				String url = dataJson.getString("url");
				Intent intent = new Intent(activity, YilianPayActivity.class);
				intent.putExtra("pay_url", url);
				activity.startActivity(intent);
				return;
			}
			// Only "1" opens the code dialog; any other smsFlag ends here with no action.
			if ("1".equals(smsFlag)) {                //需要短信验证码时弹出验证码输入框
				verCodeDialog = new PopEnterVerCodeDialog(activity, R.style.alertView);
				// The dialog receives the sequence id and hands it back in both callbacks.
				verCodeDialog.setPhone(seqId);
				verCodeDialog.setVerifyListener(new OnYilianVerifyListener() {
					@Override
					public void onVerified(String sequenceId, String verCode) {
						confirmBankCard(sequenceId, verCode);
					}

					@Override
					public void onVerifyFailed(String seqId) {
						queryPayStatus(seqId);
					}
				});
				verCodeDialog.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void cancelBill(String type, String code) {
		// An empty id shows a prompt and sends no request.
		if (TextUtils.isEmpty(code)) {
			SnackbarUtil.showSnackbar(activity, "抱歉，未能获取您的账单ID，请退出重进试试", Prompt.WARNING);
			return;
		}
		if (activity == null) {
			return;
		}
		// The request takes the "top" id first and the "all" id second; any other type sends two
		// empty ids.
		String bill1 = "all".equals(type) ? code : "";
		String bill2 = "top".equals(type) ? code : "";

		RetrofitUtil.getRetrofit().create(LifeApiService.class)
				.getBillPayStatus(bill2, bill1)
				.compose(activity.lifecycleTransformer())
				.subscribe(new HttpObserver<PayStatusEntity>(activity) {
					@Override
					public void onSuccess(PayStatusEntity entity) {
						// Status "1" sets the view's loading state on; any other status turns it
						// off.
						if ("1".equals(entity.getStatus())) {
							view.setLoading(true);
						} else {
							view.setLoading(false);
						}
					}
				});
	}

	@Override
	public void loadBillDetail(String type, String code) {
		if (TextUtils.isEmpty(code)) {
			SnackbarUtil.showSnackbar(activity, "抱歉，未能获取您的账单ID，请退出重进试试", Prompt.WARNING);
			return;
		}
		if (activity == null) {
			return;
		}
		String bill1 = "all".equals(type) ? code : "";
		String bill2 = "top".equals(type) ? code : "";

		RetrofitUtil.getRetrofit().create(LifeApiService.class)
				.getBillPayStatus(bill2, bill1)
				.compose(activity.lifecycleTransformer())
				.subscribe(new HttpObserver<PayStatusEntity>(activity) {
					@Override
					public void onSuccess(PayStatusEntity data) {
						// Status "1" means the bill is treated as paid and goes to jumpAfterPay;
						// any other status disables submit.
						if ("1".equals(data.getStatus())) {
							jumpAfterPay();
						} else {
							view.setSubmitEnabled(false);
						}
					}
				});
	}
}
