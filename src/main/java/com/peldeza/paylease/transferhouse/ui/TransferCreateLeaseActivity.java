/*
 * Collects the terms of a sublet lease (rent, deposit, pay way, monthly or not, dates, term, lease
 * photos and id-card photos) and posts them through BillService.createContract. On handler message
 * 32 it opens BillPayActivity with the returned bill id and finishes. Defaults come from the
 * CreateLeaseResult extra, and saved instance state takes precedence for most fields. leasePhotos,
 * the three id-card paths, the static MyConst files and MyConst.payMethods are shared by the save,
 * restore, picker, result and submit paths. The rent and deposit watchers, the pay-way picker and
 * the monthly toggle each end in calTotalAmount, which redraws the total.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.peldeza.elvalio.bean.PayMethod;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Service.BillService;
import com.peldeza.fastpay.Service.ConfigService;
import com.peldeza.fastpay.Service.MyService;
import com.peldeza.fastpay.Tools.BillPayTool;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.interfaces.ChoosePopConfirmListener;
import com.peldeza.fastpay.interfaces.ConfirmLeaseListener;
import com.peldeza.fastpay.ui.BillPayActivity;
import com.peldeza.fastpay.ui.InputFeeActivity;
import com.peldeza.fastpay.view.calendar.CalendarSelectorActivity;
import com.peldeza.fastpay.view.calendar.CalendarUtil;
import com.peldeza.mine.adapter.GrabPictureListener;
import com.peldeza.mine.adapter.NewPhotoAdapter;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.InputTools;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.MyGridView;
import com.peldeza.view.base.PopDialog;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 转租 确认租约页面 
 */
public class TransferCreateLeaseActivity extends BaseActivity implements 
View.OnClickListener, ChoosePopConfirmListener, ConfirmLeaseListener, GrabPictureListener {
	/**
	 * Resource URI that onCreate puts into leasePhotos on a fresh start. Every other add in this
	 * class inserts at index 0, so this stays the last entry. That is why the submit check treats
	 * a size of 1 as no photos, and why the upload loop stops before the last index.
	 */
	private static final String imageUri = "res://com.peldeza.elvalio/2130838314";
	
	private ScrollView scrollView;

	private LinearLayout lease_userhead_ll;

	private ActionBar mActionBar;

	// 房东头像
	private SimpleDraweeView user_icon;
	private TextView user_name;
	private TextView user_phone;

	private TextView xiaoqu_name;
	private TextView xiaoqu_address;
	private TextView room_detail;
	
	private TextView  first_letter;

	// 月租金
	private EditText rent_et;
	private EditText deposit_et;
	private TextView rentway_tv;
	private TextView other_cost_tv;
	private TextView other_cost_memo_tv;
	private TextView start_date_tv;
	private TextView transfer_lease_nextrent_time_tv;
	private TextView rent_term_tv;
	//免手续费提示语
	private TextView month_pay_fee_tip;
	//立分期
	private TextView lingfenqi;
	//分期指示标签
	private TextView fenqi_tv;
	
	/**
	 * Filled from rentway_tv in checkSubmitData, then turned into an id with
	 * BillPayTool.getIdByName for the way_rent parameter.
	 */
	private String rent_way;
	/**
	 * Trimmed rent text captured by checkSubmitData; an empty value stops the submit.
	 */
	private String rent;
	private String ohter_cost_memo;
	private String deduction_memo;

	private String deposit;
	
	private String other_cost;

	private String nextrent_date;
	private String start_date;
	private String rent_term;
	
	/**
	 * Optional; sent as recommend_user_id only when non-empty.
	 */
	private String recommend_user_id;
	private String deduction;
	
	/**
	 * Taken from saved state when present, else from the extra's contract id; posted as
	 * contract_id.
	 */
	private String contract_id;
	//租约对应的模块
	private String build_sublet_contract;

	private String house_id;
	private String lan_user_id;
	private String sign_user_id;
	/**
	 * Channel value from the extra, posted as source without an emptiness check.
	 */
	private String source;
	/**
	 * Sent as ext_data only when non-empty.
	 */
	private String ext_data;
	
	private float density;

	private LinearLayout rentway_ll;
	private LinearLayout rent_ll;
	private LinearLayout deposit_ll;
	private LinearLayout other_cost_ll;
	private LinearLayout rent_term_ll;
	private LinearLayout coupons_ll;
	private LinearLayout start_date_ll;
	private LinearLayout address_ll;
	private LinearLayout transfer_lease_nextrent_time_ll;

	// 月付
	private LinearLayout monthPayLL;
	private ImageView monthpay_check; // 是否为月付

	/**
	 * True means monthly payment: the pay-way row is hidden and calTotalAmount adds one month's
	 * rent, plus the service fee when need_service_fee is set. False shows the row and multiplies
	 * rent by the months of the chosen way. Posted as is_monthly_pay 1 or 0.
	 */
	private boolean monthPay = true;

	private ArrayList<String> rentways; // 租金支付方式
	/**
	 * Filled by initViews with the labels 1个月 through 24个月, so a list index equals months minus
	 * one.
	 */
	private ArrayList<String> rentterms = new ArrayList<String>(); // 租期时长

	private PopDialog rentwayPop; // 租金支付方式选择
	private PopDialog renttermPop; // 租期时长选择

	/**
	 * Passed to the wheel picker and echoed back to onChoose, which uses it to tell the pay-way
	 * choice from the term choice.
	 */
	private final int CHOOSE_PAY_WAY = 0x1;
	private final int CHOOSE_RENT_TERM = 0x2;

	private MyGridView leasePhotoGrid;
	private NewPhotoAdapter leasePhotoAdapter;
	/**
	 * Paths shown in the photo grid. The adapter is built on this list, and the save, restore,
	 * delete, result and submit paths all read or change it.
	 */
	private ArrayList<String> leasePhotos = new ArrayList<String>();
	/**
	 * Toggled by a long press on the grid to switch the adapter's delete mode.
	 */
	private boolean housePhotoIsShowDelete = false;

	private LinearLayout idcard_upload_rl;

	private final int LEASE_PIC = 0x3;

	/**
	 * Passed to DialogTools.showPhotoChooser to say which id-card picture is being chosen.
	 */
	private final int IDCARD_FRONT = 0x4;
	private final int IDCARD_BACK = 0x5;
	private final int IDCARD_WITH_HAND = 0x6;

	// 月付手续费比例
	private float MONTH_PAY_RATE = 0.01f;

	// 默认租期
	private int DEFAULT_RENT_TERM = 12;

	private ImageView back;
	private ImageView idcard_pic_tip;
	private ImageView lease_pic_tip;
	private TextView title;

	// 身份证正面
	private SimpleDraweeView idcard_front;
	// 身份证反面
	private SimpleDraweeView idcard_back;
	// 手持身份证
	private SimpleDraweeView idcard_withhand;

	/**
	 * Holds a pay-method id, not a name. showDefaultRentway and the pay-way click compare it with
	 * PayMethod.getId, and onChoose writes the chosen id back.
	 */
	private String default_rentway = null;
	/**
	 * Formats today's date for start_date_tv's initial text in initViews.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Id-card review state from the extra. 1 and 2 hide the upload section, while 0 and 3 make all
	 * three id-card photos mandatory on submit.
	 */
	private String idcard_status = "0";

	// 身份证正面
	private File idcard_front_file;
	// 身份证反面
	private File idcard_back_file;
	// 手持身份证
	private File idcard_hand_file;

	/**
	 * Absolute paths of the chosen id-card pictures. Empty means not chosen, which checkSubmitData
	 * rejects when the status is 0 or 3.
	 */
	private String idcard_front_path = "";
	private String idcard_back_path = "";
	private String idcard_hand_path = "";

	// 摄像头照相获取图片
	private File leaseCameraFile;

	// 获取图库图片
	private File leaseGalleryFile;

	private TextView fee_total_tv;

	private Dialog dialog;

	private Button submit;
	
	 /**
	  * Set by ButterKnife.bind in onCreate rather than looked up in initViews like the other
	  * views.
	  */
	 @Bind(R.id.transfer_status_tip)
	 TextView transfer_status_tip;

	/**
	 * Saves what a restart of the page would lose. For each id-card side the shared MyConst file
	 * wins over the path field: if MyConst.voucherFile is set, idcardFront holds its path even
	 * when idcard_front_path differs. The rent term is saved without its 个月 suffix, and the
	 * restore re-adds it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			if (leaseCameraFile != null) {
				outState.putString("currentLeasePicFromCamera",
						leaseCameraFile.getAbsolutePath());
			}
			if (leaseGalleryFile != null) {
				outState.putString("currentLeasePicFromGallery",
						leaseGalleryFile.getAbsolutePath());

			}
			// Saved including the seeded imageUri entry, so the restored list keeps it last.
			outState.putStringArrayList("leasePhoto", new ArrayList<String>(leasePhotos));
			if (MyConst.voucherFile != null) {
				outState.putString("idcardFront",
						MyConst.voucherFile.getAbsolutePath());
			} else {
				if (Util.isNotEmpty(idcard_front_path)) {
					outState.putString("idcardFront", idcard_front_path);
				}
			}
			if (MyConst.avatarFile != null) {
				outState.putString("idcardBack",
						MyConst.avatarFile.getAbsolutePath());
			} else {
				if (Util.isNotEmpty(idcard_back_path)) {
					outState.putString("idcardBack", idcard_back_path);
				}
			}
			if (MyConst.backupFile != null) {
				outState.putString("idcardHand",
						MyConst.backupFile.getAbsolutePath());
			} else {
				if (Util.isNotEmpty(idcard_hand_path)) {
					outState.putString("idcardHand", idcard_hand_path);
				}
			}
			outState.putBoolean("month_pay", monthPay);
			// Pay methods are saved as JSON only when present, and onCreate parses them back into
			// MyConst.payMethods.
			if (MyConst.payMethods != null && MyConst.payMethods.size() > 0) {
				String payMethods = JSON.toJSONString(MyConst.payMethods);
				outState.putString("payMethods", payMethods);
			}

			outState.putString("defaultRentWay", default_rentway);
			outState.putString("rent", rent_et.getText().toString().trim());
			outState.putString("deposit", deposit_et.getText().toString().trim());
			outState.putString("start_date", start_date_tv.getText().toString()
					.trim());
			outState.putString("rent_months", rent_term_tv.getText().toString()
					.replace("个月", ""));
			outState.putString("Sublet_next_pay_date", transfer_lease_nextrent_time_tv
					.getText().toString().trim());
			outState.putString("contract_id", contract_id);
			outState.putString("build_sublet_contract", build_sublet_contract);

		}
	}

	/**
	 * Order matters here. leasePhotos and the id-card paths are restored before initViews, so it
	 * can draw the saved thumbnails and initGridView builds its adapter on the restored list.
	 * initViews must run before initDefaultData, which writes into the views it looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_createlease);
		ButterKnife.bind(this);
		
		if(savedInstanceState != null){
			if (savedInstanceState.containsKey("leasePhoto")) {
				leasePhotos = savedInstanceState.getStringArrayList("leasePhoto");;
			}
			
			// A photo whose capture was in progress is added at the front unless the saved list
			// already has it, so a path is not listed twice.
			if (savedInstanceState.containsKey("currentLeasePicFromCamera")) {
				if(!leasePhotos.contains(savedInstanceState.getString("currentLeasePicFromCamera"))){
					leasePhotos.add(0, savedInstanceState.getString("currentLeasePicFromCamera"));
				}
			}
			if (savedInstanceState.containsKey("currentLeasePicFromGallery")) {
				if(!leasePhotos.contains(savedInstanceState.getString("currentLeasePicFromGallery"))){
					leasePhotos.add(0, savedInstanceState.getString("currentLeasePicFromGallery"));
				}
			}
			
			if (savedInstanceState.containsKey("idcardFront")) {
				idcard_front_path = savedInstanceState.getString("idcardFront");
			}
			if (savedInstanceState.containsKey("idcardBack")) {
				idcard_back_path = savedInstanceState.getString("idcardBack");
			}
			if (savedInstanceState.containsKey("idcardHand")) {
				idcard_hand_path = savedInstanceState.getString("idcardHand");
			}
			if (savedInstanceState.containsKey("payMethods")) {
				String payMethods = savedInstanceState.getString("payMethods");
				if(Util.isNotEmpty(payMethods)){
					MyConst.payMethods = JSON.parseArray(payMethods, PayMethod.class);
				}
			}
		}else{
			// Fresh start: the list begins with just imageUri.
			if(leasePhotos == null){
				leasePhotos = new ArrayList<String>();
			}
			leasePhotos.add(imageUri);
		}
		initActionBar();
		initViews();
		initDefaultData(savedInstanceState);
		// The loading dialog is shown and dismissed by handler messages 56 and 57.
		dialog = DialogTools.createLoadingDialog(TransferCreateLeaseActivity.this);
		// The service started here is stopped in onDestroy with the same intent.
		serviceIntent = new Intent(this, MyService.class);
		startService(serviceIntent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page-level analytics start and end are paired across onResume and onPause under the same
		// page name.
		MobclickAgent.onPageStart("TransferCreateLeaseActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TransferCreateLeaseActivity");
		MobclickAgent.onPause(this);
		System.gc();
	}

	/**
	 * Set when a submit begins. Cleared on each validation failure, on an exception while building
	 * the request, and on handler messages 32 and 33. onClick ignores the submit button while it
	 * is true.
	 */
	private boolean isUploading = false;

	/**
	 * 下发确认租约的默认数据 （租金 押金 租约的开始和结束日，租期）
	 * 
	 * @param savedInstanceState 保存的页面状态
	 */
	private void initDefaultData(Bundle savedInstanceState) {
		// Without a transfer_cr extra, cr stays null and none of the defaults below are applied,
		// leaving the views as initViews set them.
		Intent intent = getIntent();
		CreateLeaseResult cr = null;
		if (intent.hasExtra("transfer_cr"))
			cr = (CreateLeaseResult) intent.getSerializableExtra("transfer_cr");

		if (cr != null) {
			// 设置默认数据
			source = cr.getSource();
			lan_user_id = cr.getLan_user_id();
			sign_user_id = cr.getSign_user_id();

			ext_data = cr.getExt_data();

			// The flag is joined with an empty string, so a numeric or text 1 both count as
			// monthly. Anything else, including null (which becomes "null"), selects annual and
			// hides the monthly row.
			if ("1".equals(cr.getIs_monthly_pay() + "")) {// 1表示为月付
				monthPay = true;
				monthpay_check.setImageResource(R.drawable.choice_checked_red);
				rentway_ll.setVisibility(View.GONE);
				// When a service fee applies, the monthly labels are hidden and calTotalAmount
				// adds MONTH_PAY_RATE times the rent.
				if("1".equals(cr.getIs_need_service_fee())){
					need_service_fee = true;
					monthpay_or_not.setVisibility(View.GONE);
					lingfenqi.setVisibility(View.GONE);
					fenqi_tv.setVisibility(View.GONE);
				}else{
					need_service_fee = false;
					monthpay_or_not.setVisibility(View.VISIBLE);
					lingfenqi.setVisibility(View.VISIBLE);
					fenqi_tv.setVisibility(View.VISIBLE);
				}
				// A rate such as 0.02 replaces the 0.01 default; the fee tip then prints it as 2%.
				if(Util.isNotEmpty(cr.getService_fee_rate())){
					MONTH_PAY_RATE = Float.parseFloat(cr.getService_fee_rate());
				}
			} else{// 判定为年付
				monthPay = false;
				monthPayLL.setVisibility(View.GONE);
				rentway_ll.setVisibility(View.VISIBLE);
			}

			// Saved rent wins over the extra's monthly rent. If neither exists, the rent field and
			// fee tip are left untouched.
			String rent_str = null;
			if(savedInstanceState != null && savedInstanceState.containsKey("rent")){
				rent_str = savedInstanceState.getString("rent");
			}else if(Util.isNotEmpty(cr.getMonth_rent())){
				rent_str = cr.getMonth_rent();
			}
			if (Util.isNotEmpty(rent_str)) {
				rent_et.setText(rent_str + "");
				float monthpay_fee = (float)Float.valueOf(Float.parseFloat(rent_str)) * MONTH_PAY_RATE;
				
				// Worked example: rent 3000 at rate 0.01 gives a fee of 30.0, and the tip reads
				// 服务费1%月租金=￥30.0/月. Rounding by 100 keeps two decimals, so 2555 gives 25.55.
				month_pay_fee_tip.setText("服务费" + (int)(MONTH_PAY_RATE * 100) + "%" + "月租金=￥" + Math.round(monthpay_fee * 100) / 100.0 + "/月");
			}
			if(savedInstanceState != null && savedInstanceState.containsKey("deposit")){
				deposit_et.setText(savedInstanceState.getString("deposit") + "");				
			}else{
				deposit_et.setText(cr.getDeposit() + "");
			}
			//回退到当前页面之前一页的房源信息中，取出初始的支付方式
			if(savedInstanceState != null && savedInstanceState.containsKey("defaultRentWay")){
				default_rentway = savedInstanceState.getString("defaultRentWay");
			}else{
				default_rentway = cr.getWay_rent() + "";
			}
			if(savedInstanceState != null && savedInstanceState.containsKey("contract_id")){
				contract_id = savedInstanceState.getString("contract_id");
			}else{
				contract_id = cr.getContract_id()+ "";
			}
			if(savedInstanceState != null && savedInstanceState.containsKey("build_sublet_contract")){
				build_sublet_contract = savedInstanceState.getString("build_sublet_contract");
			}else{
				build_sublet_contract = cr.getBuild_sublet_contract()+ "";
			}
			
			// With no pay methods loaded, the row is made unclickable and a loading text is shown.
			// Handler message 24 later rebinds the click and fills in the name.
			if(MyConst.payMethods.size() == 0){//如果定租的时候没有获取到支付方式，重新获取
				rentway_ll.setOnClickListener(null);
				rentway_tv.setText("交租方式加载中...");
				ConfigService.loadVersionConfig(mHandler);
			}else{
				showDefaultRentway(default_rentway);
			}

			// Stored as text, so the status checks below and in checkSubmitData compare strings.
			idcard_status = cr.getIdcard_status() + "";

			house_id = cr.getHouse_id() + "";
			lan_user_id = cr.getLan_user_id() + "";

			// A head image URL goes to the drawee view. Otherwise a bundled drawable is decoded
			// and the first character of the landlord name is shown.
			if (Util.isNotEmpty(cr.getHead_portrait_image())) {
				user_icon.setImageURI(Uri.parse(cr.getHead_portrait_image()));	
			} else {
				try {
					//房东头像
					Bitmap main_pic = BitmapFactory.decodeResource(
							TransferCreateLeaseActivity.this.getResources(),
							R.drawable.fangdongtouxiang);
					if (main_pic != null)
						user_icon.setImageBitmap(main_pic);
				} catch (Exception e) {
					e.printStackTrace();
				}
				String lan_name = cr.getLan_name() != null ? cr.getLan_name() + "" : "";
				if(Util.isNotEmpty(lan_name)){
					first_letter.setText(lan_name.substring(0, 1));				
				}
			}

			if (("" + cr.getLan_idcard_status()).equals("1")) {
				user_verify.setVisibility(View.VISIBLE);
			} else {
				user_verify.setVisibility(View.GONE);
			}

			if (Util.isNotEmpty(cr.getLan_name())) {
				user_name.setText(cr.getLan_name()+"");
			} else {
				user_name.setText("");
			}

			if (Util.isNotEmpty(cr.getLan_mobile())) {
				user_phone.setText(cr.getLan_mobile() + "");
			} else {
				user_phone.setText("");
			}

			// Types 1 and 15 show the address block with community name, address and room. Type 2
			// and every other value hide it.
			String type = cr.getType()+"";
			//只有整租和分租 的userid 显示信息
			if (type.equals("1")) {// 整租
				address_ll.setVisibility(View.VISIBLE);
				
				xiaoqu_name.setText(cr.getSubdistrict_name()+"");
				xiaoqu_address.setText(cr.getSubdistrict_address()+"");
				room_detail.setText(cr.getRoom_detail()+"");

			} else if (type.equals("15")) {// 分租
				address_ll.setVisibility(View.VISIBLE);
				
				xiaoqu_name.setText(cr.getSubdistrict_name()+"");
				xiaoqu_address.setText(cr.getSubdistrict_address()+"");
				room_detail.setText(cr.getRoom_detail()+"");

				
			} else if (type.equals("2")) {// 车位
				address_ll.setVisibility(View.GONE);
			} else {
				address_ll.setVisibility(View.GONE);
			}
			
			// The saved term has no suffix, so 个月 is appended again; otherwise the extra's
			// remaining sublet term is used.
			if(savedInstanceState != null && savedInstanceState.containsKey("rent_months")){
				String rent_months = savedInstanceState.getString("rent_months");
				rent_term_tv.setText(rent_months + "个月");
			}else{
				rent_term_tv.setText(cr.getSublet_remain_term() + "个月");
			}

			// The upload section is hidden for status 1 or 2; checkSubmitData only demands the
			// pictures for 0 or 3.
			if ("1".equals(idcard_status) || "2".equals(idcard_status)) {//通过和审核中的都不显示上传图片
				idcard_upload_rl.setVisibility(View.GONE);
			} else {
				idcard_upload_rl.setVisibility(View.VISIBLE);
			}
			
 			recommend_user_id = cr.getRecommend_user_id();
			if(savedInstanceState != null && savedInstanceState.containsKey("deduction")){
 			}
			// Only a restored false changes the views; a restored true leaves whatever the extra
			// set.
			if(savedInstanceState != null && savedInstanceState.containsKey("month_pay")){
				monthPay = savedInstanceState.getBoolean("month_pay");
				if(!monthPay){
					monthpay_check.setImageResource(R.drawable.choice_unchecked);
					rentway_ll.setVisibility(View.VISIBLE);
		}
			}

			// 最后计算出押金和应付和实际转账值
			calTotalAmount();
			
			//让光标移动到最后
			CommonTool.moveCursorToEnd(rent_et);
			CommonTool.moveCursorToEnd(deposit_et);
			
			// Without a saved start date, start_date_tv keeps today's date from initViews.
			if(savedInstanceState != null && savedInstanceState.containsKey("start_date")){
				start_date_tv.setText(savedInstanceState.getString("start_date"));
			}
			transfer_status_tip.setText("填写内容即可转租");
			// The next pay date shown here is later posted, in seconds, as start_date.
			if(savedInstanceState != null && savedInstanceState.containsKey("Sublet_next_pay_date")){
				String next_date = savedInstanceState.getString("Sublet_next_pay_date");
				transfer_lease_nextrent_time_tv.setText(next_date);
			}else{
				transfer_lease_nextrent_time_tv.setText(cr.getSublet_next_pay_date() + "");
			}
		}

	}
	
	//检查是否有用户选中的支付方式 如果有，设置，如果没有设置默认支付方式
	private void showDefaultRentway(String default_rentway){
		// Sets rentway_tv to the name of the method whose id equals the given id. With no match,
		// the text is left as it was.
		if(MyConst.payMethods.size() > 0){
			for(int i = 0; i < MyConst.payMethods.size(); i++){
				if(default_rentway.equals(MyConst.payMethods.get(i).getId())){
					rentway_tv.setText(MyConst.payMethods.get(i).getName() + "");
}
		}
	}
	}


	/**
	 * 提交租约前的数据检查 检查完毕后提交
	 */
	private void checkSubmitData() {
		// Validation runs in order: pay way, rent, at least one real lease photo, then the three
		// id-card pictures for status 0 or 3. The first failure shows a toast, clears isUploading
		// and stops.
		isUploading = true;
		rent_way = rentway_tv.getText().toString().trim();
		if (!Util.isNotEmpty(rent_way)) {
			Toast.makeText(this, "请先选择交租方式哦~", Toast.LENGTH_LONG).show();
			isUploading = false;
		} else {
			rent = rent_et.getText().toString().trim();
			if (!Util.isNotEmpty(rent)) {
				Toast.makeText(this, "请先填写租金哦~", Toast.LENGTH_LONG).show();
				isUploading = false;
			} else if(leasePhotos.size() <= 1){
				Toast.makeText(this, "请先添加租约照片哦~", Toast.LENGTH_LONG).show();
				isUploading = false;
			} else {	
				if ("0".equals(idcard_status) || "3".equals(idcard_status)) {//未上传规则
					//加一层转租下的规则
					if(!Util.isNotEmpty(idcard_front_path)){
						Toast.makeText(this, "请先添身份证正面照片哦~", Toast.LENGTH_LONG).show();
						isUploading = false;
						return;
					}
					if(!Util.isNotEmpty(idcard_back_path)){
						Toast.makeText(this, "请先添身份证反面照片哦~", Toast.LENGTH_LONG).show();
						isUploading = false;
						return;
					}
					if(!Util.isNotEmpty(idcard_hand_path)){
						Toast.makeText(this, "请先添手持身份证照片哦~", Toast.LENGTH_LONG).show();
						isUploading = false;
						return;
					}
				}
				try{

					// Any exception while building the request, such as FileNotFoundException from
					// adding a file, is caught below.
					RequestParams requestParams = new RequestParams();
					requestParams.put("way_rent", BillPayTool.getIdByName(rent_way));
					requestParams.put("is_monthly_pay", monthPay ? "1" : "0");
					requestParams.put("month_rent",  rent_et.getText().toString().trim());
					requestParams.put("deposit",  deposit_et.getText().toString().trim());
					requestParams.put("other_fee",  other_cost_tv.getText().toString().trim());
					requestParams.put("other_fee_memo",  other_cost_memo_tv.getText().equals(TransferCreateLeaseActivity.this.getResources().getString(R.string.lease_other_cost_detail)) ? "" : other_cost_memo_tv.getText().toString().trim());
					// start_date is taken from the next-rent date field and converted to seconds,
					// while the start date field goes out as sublet_check_in_time.
					requestParams.put("start_date", CommonTool.dateStringToSeconds("" + transfer_lease_nextrent_time_tv.getText().toString()));
					requestParams.put("sublet_check_in_time",  "" + start_date_tv.getText().toString().trim());
					// Term goes out as the bare number, so 12个月 becomes 12.
					requestParams.put("term", rent_term_tv.getText().toString().replace("个月", ""));
					requestParams.put("user_id", CommonTool.getUserId(this));
					requestParams.put("house_id", house_id);
					
					if (idcard_status.equals("0") || idcard_status.equals("3")) {
						requestParams.put("idcard_front", new File(idcard_front_path));
						requestParams.put("idcard_back", new File(idcard_back_path));
						requestParams.put("idcard_hold", new File(idcard_hand_path));
					}

					//添加lan_user_id
					requestParams.put("lan_user_id", lan_user_id);
					requestParams.put("sign_user_id", sign_user_id);
					
					requestParams.put("contract_id", contract_id);
					requestParams.put("module", build_sublet_contract);

					if (Util.isNotEmpty(recommend_user_id)) {
						requestParams.put("recommend_user_id", recommend_user_id);
					}
					if (Util.isNotEmpty(ext_data)) {
						requestParams.put("ext_data", ext_data);
					}
					//渠道来源
					requestParams.put("source", source);
					// Uploads every entry except the last, the seeded imageUri. With three new
					// photos the list has four entries, and indexes 0 to 2 are sent.
					for (int index = 0; index < leasePhotos.size() - 1; index++) {
						requestParams.put("contract_photo_list[" + index + "]", new File(leasePhotos.get(index)));
					}
					
					// mHandler handles 32 by opening the bill page and 33 by showing the text in
					// msg.obj.
					BillService.createContract(this, mHandler,
							requestParams);
				}catch (Exception e) {
					// Clearing the busy flag lets the user tap submit again.
					e.printStackTrace();
					isUploading = false;
					Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_LONG).show();
				}

			}
		}
	}

	/**
	 * Names are built in the order of MyConst.payMethods, so a wheel index picks the same position
	 * in both lists.
	 */
	private ArrayList<String> getPayMethodNames() {
		ArrayList<String> names = new ArrayList<String>();
		for (PayMethod method : MyConst.payMethods) {
			names.add(method.getName() + "");
		}
		return names;
	}

	/**
	 * Looks up the views, wires clicks and watchers, builds the photo grid from leasePhotos, fills
	 * the term labels and sets today's date.
	 */
	private void initViews() {
		scrollView = (ScrollView) findViewById(R.id.transfer_lease_scrollview);

		lease_userhead_ll = (LinearLayout) findViewById(R.id.transfer_lease_userhead_ll);
		// 月付
		monthPayLL = (LinearLayout) findViewById(R.id.transfer_lease_monthpay_ll);
		fee_total_tv = (TextView) findViewById(R.id.transfer_fee_total);

		idcard_upload_rl = (LinearLayout) findViewById(R.id.transfer_idcard_upload_rl);
		// 房东信息 图片 姓名 电话
		user_icon = (SimpleDraweeView) findViewById(R.id.transfer_lease_user_icon);
		user_verify = (ImageView) findViewById(R.id.transfer_lease_user_verif);
		first_letter = (TextView) findViewById(R.id.transfer_lease_user_first_letter);
		user_name = (TextView) findViewById(R.id.transfer_lease_user_name);
		user_phone = (TextView) findViewById(R.id.transfer_lease_user_phone);
		// 小区信息
		xiaoqu_name = (TextView) findViewById(R.id.transfer_lease_xiaoqu_name);
		xiaoqu_address = (TextView) findViewById(R.id.transfer_lease_xiaoqu_address);
		room_detail = (TextView) findViewById(R.id.transfer_lease_xiaoqu_roomdetail);

		rentway_ll = (LinearLayout) findViewById(R.id.transfer_lease_rent_way_ll);
		rent_ll = (LinearLayout) findViewById(R.id.transfer_lease_rent_ll);
		deposit_ll = (LinearLayout) findViewById(R.id.transfer_lease_deposit_ll);

		other_cost_ll = (LinearLayout) findViewById(R.id.transfer_lease_other_cost_ll);

		// 付款方式
		rentway_tv = (TextView) findViewById(R.id.transfer_lease_rent_way_tv);
		// 月租金 押金
		rent_et = (EditText) findViewById(R.id.transfer_lease_rent_tv);
		// The watchers fire on every edit, including the setText calls made by initDefaultData and
		// onChoose.
		rent_et.addTextChangedListener(new MyRentTextWatcher());
		deposit_et = (EditText) findViewById(R.id.transfer_lease_deposit_tv);
		deposit_et.addTextChangedListener(new MyDepositTextWatcher());

		other_cost_tv = (TextView) findViewById(R.id.transfer_lease_other_cost_tv);

		// 租约时长 日期
		start_date_tv = (TextView) findViewById(R.id.transfer_lease_start_date_tv);
		transfer_lease_nextrent_time_tv = (TextView) findViewById(R.id.transfer_lease_nextrent_time_tv);
		rent_term_tv = (TextView) findViewById(R.id.transfer_lease_rent_term_tv);

		monthpay_or_not = findViewById(R.id.transfer_lease_monthpay_ornot);


		monthpay_check = (ImageView) findViewById(R.id.transfer_lease_month_pay_check);
		start_date_ll = (LinearLayout) findViewById(R.id.transfer_lease_start_date_ll);

		transfer_lease_nextrent_time_ll = (LinearLayout) findViewById(R.id.transfer_lease_nextrent_time_ll);
		rent_term_ll = (LinearLayout) findViewById(R.id.transfer_lease_rent_term_ll);

		// 身份证照片 头像
		idcard_front = (SimpleDraweeView) findViewById(R.id.transfer_upload_idcard_front);
		idcard_back = (SimpleDraweeView) findViewById(R.id.transfer_upload_idcard_back);
		idcard_withhand = (SimpleDraweeView) findViewById(R.id.transfer_upload_idcard_withhand);
		
		// Restored id-card paths are drawn as 60 by 60 thumbnails from file URIs.
		if(Util.isNotEmpty(idcard_front_path)){
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_front_path), idcard_front, 60, 60, true);
		}
		if(Util.isNotEmpty(idcard_back_path)){
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_back_path), idcard_back, 60, 60, true);
		}
		if(Util.isNotEmpty(idcard_hand_path)){
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_hand_path), idcard_withhand, 60, 60, true);
		}

		submit = (Button) findViewById(R.id.transfer_lease_submit);
		
		lease_pic_tip = (ImageView) findViewById(R.id.transfer_upload_lease_tip);
		idcard_pic_tip = (ImageView) findViewById(R.id.transfer_upload_idcard_tip);

		leasePhotoGrid = (MyGridView) findViewById(R.id.transfer_lease_upload_pic);
		
		//房源地址
		address_ll = (LinearLayout) findViewById(R.id.transfer_lease_address_ll);
		other_cost_memo_tv = (TextView) findViewById(R.id.transfer_other_cost_memo);
		month_pay_fee_tip = (TextView) findViewById(R.id.transfer_lease_handfee_free_tip);
		//立分期
		lingfenqi = (TextView) findViewById(R.id.transfer_lingfenqi);
		fenqi_tv = (TextView) findViewById(R.id.transfer_fenqi_tv);

		initOnClick();

		initGridView();
		// The loop runs from 1 to 24, giving 24 labels.
		int initNum = 25;
		for (int i =1; i < initNum; i++) {
			rentterms.add(i + "个月");
		}

		// Empty when no pay methods are loaded yet; handler message 24 rebuilds it.
		rentways = getPayMethodNames();

		Date currentTime = new Date(System.currentTimeMillis());
		String now = dateFormat.format(currentTime);
		start_date_tv.setText(now);
	}

	/*
	 * (非 Javadoc) 
	 * <p>Title: deleteIconClick</p> 
	 * <p>Description: 删除一张相片</p> 
	 * @param position 
	 * @see com.peldeza.mine.adapter.GrabPictureListener#deleteIconClick(int) 
	 */
	@Override
	public void deleteIconClick(int position) {
		// Out-of-range positions are ignored. Once only the seeded entry remains, delete mode is
		// switched off.
		if (leasePhotos != null && leasePhotos.size() > position) {
			leasePhotos.remove(position);
			if(leasePhotos.size() == 1){
				leasePhotoAdapter.setIsShowDelete(false);
			}
			leasePhotoAdapter.notifyDataSetChanged();
		}

	}

	/*
	 * (非 Javadoc) 
	 * <p>Title: picFromCamera</p> 
	 * <p>Description: 通过相机拍一张相片</p>  	
	 * @see com.peldeza.mine.adapter.GrabPictureListener#picFromCamera() 
	 */
	@Override
	public void picFromCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// A new file named by the current time in milliseconds under Util.photoDir receives the
		// capture. Its path stays in leaseCameraFile for onActivityResult and for saved state.
		leaseCameraFile = new File(Util.photoDir, System.currentTimeMillis()
				+ ".jpg");
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(leaseCameraFile));
		startActivityForResult(intent, getLeasePicByCamera);
	}

	/*
	 * (非 Javadoc) 
	 * <p>Title: picFromGallery</p> 
	 * <p>Description: 从图库选取一张相片</p>  	 
	 * @see com.peldeza.mine.adapter.GrabPictureListener#picFromGallery() 
	 */
	@Override
	public void picFromGallery() {
		// The picked image comes back as a content Uri, which processData resolves to a file path.
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_PICK);
		startActivityForResult(intent, getLeasePicByGallery);
	}
	private ImageView user_verify;
	
	/**
	 * Request codes for the lease photo pickers; the camera code is also handed to
	 * NewPhotoAdapter.
	 */
	private final int getLeasePicByCamera = 4001;
	private final int getLeasePicByGallery = 4002;

	private void initGridView() {
		leasePhotoAdapter = new NewPhotoAdapter(this, leasePhotos,
				getLeasePicByCamera, this, this);
		leasePhotoGrid.setAdapter(leasePhotoAdapter);
		leasePhotoGrid
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// A long press on any item flips delete mode for the whole adapter.
						housePhotoIsShowDelete = !housePhotoIsShowDelete;

						leasePhotoAdapter
								.setIsShowDelete(housePhotoIsShowDelete);
						return true;
					}
				});
		// A restored list with photos gets its grid resized and the page scrolled to the bottom.
		if (leasePhotos != null && leasePhotos.size() > 1) {
			updateGridLayout(leasePhotos.size());
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}

	}

	/**
	 * Gives each column 70dp converted to pixels, so 4 entries make a grid 280dp wide with 4
	 * columns.
	 */
	private void updateGridLayout(int length) {
		int width = Util.dip2px(this, 70) * length;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.MATCH_PARENT);
		leasePhotoGrid.setLayoutParams(params);
		leasePhotoGrid.setNumColumns(length);

	}
	// 是否为月付手续费
	private boolean need_service_fee;
	// 是否为月付手续费文字标识
	private View monthpay_or_not;

	// 租约部分的所有点击事件
	private void initOnClick() {
		// All these clicks go to onClick, which switches on the view id.
		rentway_ll.setOnClickListener(this);
		rent_ll.setOnClickListener(this);
		deposit_ll.setOnClickListener(this);
		other_cost_ll.setOnClickListener(this);
		monthPayLL.setOnClickListener(this);
		//租约开始和结束时间，租期时长
		start_date_ll.setOnClickListener(this);
		transfer_lease_nextrent_time_ll.setOnClickListener(this);
		rent_term_ll.setOnClickListener(this);

		idcard_front.setOnClickListener(this);
		idcard_back.setOnClickListener(this);
		idcard_withhand.setOnClickListener(this);

		submit.setOnClickListener(this);
		lease_pic_tip.setOnClickListener(this);
		idcard_pic_tip.setOnClickListener(this);
	}

	// 自定义actionbar
	private void initActionBar() {
		// Replaces the action bar with a custom title bar. Its close icon asks for confirmation
		// with the same dialog onBackPressed shows.
		mActionBar = getActionBar();
		View view = ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.map_titlebar, null);

		back = (ImageView) view.findViewById(R.id.back);
		back.setImageResource(R.drawable.title_guanbi);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 确认关闭转租租约页面
				DialogTools.showConfirmLeaveDialog(TransferCreateLeaseActivity.this, "确认关闭转租租约?您填写的信息将无法保存", null, null, null);
			}
		});

		title = (TextView) view.findViewById(R.id.action_bar_title);
		title.setText("确认转租");

		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

		mActionBar.setCustomView(view, layout);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Ignored while a submit is in progress.
		case R.id.transfer_lease_submit:
			if(!isUploading){
				checkSubmitData();
			}
			break;
		case R.id.common_title_back_img:
			finish();
			break;

		// Both date rows open the calendar with the current value and a selectable span of the
		// days between CalendarUtil's start and end days plus 155. Results come back under 0x303
		// and 0x30.
		case R.id.transfer_lease_nextrent_time_ll:
			String order_day1 = transfer_lease_nextrent_time_tv.getText().toString().trim();
			Intent intent1 = new Intent(TransferCreateLeaseActivity.this,
					CalendarSelectorActivity.class);
			// 可选时长
			CalendarUtil util1 = new CalendarUtil();
			String time1 = CalendarUtil.getDaysBetween(util1.getStartDay(), util1.getEndDay());
			intent1.putExtra("days_of_select",
					Integer.parseInt(time1) + 155);
			intent1.putExtra("order_day", order_day1);
			startActivityForResult(intent1, 0x303);

			break;

		case R.id.transfer_lease_rent_term_ll:
			// //传入的参数一个是初始化pop 第一个滚轮的值，另一个是默认的定位值，当前实例是指向第二个
			String currentRentTerm = rent_term_tv.getText().toString()
					.replace("个月", "");
			// The month count minus 1, e.g. 11 for 12 months, is passed as the wheel's initial position.
			int cur = Integer.parseInt(currentRentTerm) - 1;
			// The choice returns through onChoose with CHOOSE_RENT_TERM.
			DialogTools.showSingleWheelPicker(CHOOSE_RENT_TERM, rentterms,
					this, this, cur, "choose_rent_term");
			break;

		case R.id.transfer_lease_rent_way_ll:
			Log.e("确认租约", MyConst.payMethods.toString());
			// Nothing opens while pay methods are empty. With a default id, the wheel starts at
			// that method's index; otherwise it starts at 0.
			if(MyConst.payMethods.size() > 0){
				if(Util.isNotEmpty(default_rentway)){
					for(int i = 0; i < MyConst.payMethods.size(); i++){
					if(MyConst.payMethods.get(i).getId().equals(default_rentway)){
						DialogTools.showSingleWheelPicker(CHOOSE_PAY_WAY, rentways,
								this, this, i, "choose_pay_method");                                                  
					break;
						}
					}
				}else{
					DialogTools.showSingleWheelPicker(CHOOSE_PAY_WAY, rentways,
							this, this, 0, "choose_pay_method");                                                  
			}
		 }
			break;

		// Tapping the row focuses the field, shows the keyboard and puts the cursor at the end.
		case R.id.transfer_lease_rent_ll:
			rent_et.requestFocus();
			InputTools.showSoftInput(rent_et);
			CommonTool.moveCursorToEnd(rent_et);
			break;
		case R.id.transfer_lease_deposit_ll:
			deposit_et.requestFocus();
			InputTools.showSoftInput(deposit_et);
			CommonTool.moveCursorToEnd(deposit_et);
			break;
		// Other costs and their memo are edited in InputFeeActivity; the result comes back under
		// 0x802.
		case R.id.transfer_lease_other_cost_ll://其他费用
			Intent intent = new Intent(this, InputFeeActivity.class);
			intent.putExtra("type", 1);
			String old_other_cost = other_cost_tv.getText().toString().trim();
			intent.putExtra("olddata", old_other_cost);
			startActivityForResult(intent, 0x802);
			break;
		case R.id.transfer_lease_start_date_ll:
			String order_day = start_date_tv.getText().toString().trim();
			Intent intent2 = new Intent(TransferCreateLeaseActivity.this,
					CalendarSelectorActivity.class);
			// 可选时长
			CalendarUtil util2 = new CalendarUtil();
			String time2 = CalendarUtil.getDaysBetween(util2.getStartDay(), util2.getEndDay());
			intent2.putExtra("days_of_select",
					Integer.parseInt(time2) + 155);
			intent2.putExtra("order_day", order_day);
			startActivityForResult(intent2, 0x30);
			break;

		// Toggling flips monthPay, the check icon and the pay-way row, then redraws the total.
		case R.id.transfer_lease_monthpay_ll:

			if (monthPay == true) {
				monthpay_check
						.setImageResource(R.drawable.choice_unchecked);
				rentway_ll.setVisibility(View.VISIBLE);
				monthPay = false;
			} else {
				monthpay_check
						.setImageResource(R.drawable.choice_checked_red);
				rentway_ll.setVisibility(View.GONE);
				monthPay = true;
			}
			// 刷新总金额
			calTotalAmount();

			break;
		case R.id.transfer_upload_lease_tip:
			DialogTools.showUploadLeasePicTips(this);
			break;
	

		// Id-card pictures go through a chooser keyed by IDCARD_FRONT, IDCARD_BACK or
		// IDCARD_WITH_HAND.
		case R.id.transfer_upload_idcard_front:
			DialogTools.showPhotoChooser(IDCARD_FRONT, this);
			break;
		case R.id.transfer_upload_idcard_back:
			DialogTools.showPhotoChooser(IDCARD_BACK, this);
			break;

		case R.id.transfer_upload_idcard_withhand:
			DialogTools.showPhotoChooser(IDCARD_WITH_HAND, this);
			break;
		case R.id.transfer_upload_idcard_tip:
			DialogTools.showUploadIdCardTips(this);
			break;

		}

	}

	private Intent serviceIntent;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results other than RESULT_OK are ignored, so nothing on the page changes.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			// 从日历中选择租约的开始和结束日
			case 0x303:
				// The next-rent date field and the start date field are each set from the
				// calendar's order_day.
				String new_nextrent_date = data.getStringExtra("order_day");
				transfer_lease_nextrent_time_tv.setText(new_nextrent_date);
				start_date = new_nextrent_date;
				break;
				
			// 从日历中选择租约的开始和结束日
			case 0x30:
				String new_date = data.getStringExtra("order_day");
				start_date_tv.setText(new_date);
				nextrent_date = new_date;
				break;

			case 0x802:// 修改其他费用
				if (data != null) {
					if (data.hasExtra("num")) {
						String other_cost = data.getStringExtra("num");
						// An empty amount is shown as 0.
						if (Util.isNotEmpty(other_cost)) {
							other_cost_tv.setText("" + other_cost);
						} else {
							other_cost_tv.setText("0");
						}
					}
					if (data.hasExtra("memo")) {
						String memo = data.getStringExtra("memo");
						if (Util.isNotEmpty(memo)) {
							other_cost_memo_tv.setText(memo);
						} else {
							other_cost_memo_tv.setText("");
						}

					}

				}
				break;
			case 0x803:// 合计修改

				if (data != null) {
					if (data.hasExtra("num")) {
						String other_cost = data.getStringExtra("num");
						if (Util.isNotEmpty(other_cost)) {
						}
					}
					if (data.hasExtra("memo")) {
						String memo = data.getStringExtra("memo");
						if (Util.isNotEmpty(memo)) {
						}

					}

					calTotalAmount();
				}

				break;

			// 身份证正面 反面 手持返回
			case 2055:
				// Camera results for the id card (2055, 2057, 2059) read the shared MyConst files;
				// gallery results (2056, 2058, 2060) read the returned Uri.
				processCameraData(MyConst.voucherFile, idcard_front);
				break;
			case 2056:
				processData(data, idcard_front_file, idcard_front, "front");
				break;
			case 2057:
				processCameraData(MyConst.avatarFile, idcard_back);
				break;
			case 2058:
				processData(data, idcard_back_file, idcard_back, "back");
				break;
			case 2059:
				processCameraData(MyConst.backupFile, idcard_withhand);
				break;
			case 2060:
				processData(data, idcard_hand_file, idcard_withhand,
						"hand");
				break;

			// 租约照片 照相返回 和相册返回
			case getLeasePicByCamera:
				// Lease photos pass no view, so the helpers prepend them to leasePhotos instead.
				processCameraData(leaseCameraFile, null);
				break;
			case getLeasePicByGallery:
				processData(data, leaseGalleryFile, null, null);
				break;
			}

		}
	}

	/**
	 * With a view, shows the file and records its path in the id-card field whose MyConst file it
	 * equals. Without a view, prepends the path to leasePhotos and widens the grid to 70dp per
	 * entry. Then scrolls the page to the bottom.
	 */
	private void processCameraData(File photoFile, SimpleDraweeView sdv) {
		ImageUtil.rotateImageFile(photoFile);

		if (photoFile != null) {
			if (sdv != null) {
				sdv.setImageURI(Uri.parse("file://"
						+ photoFile.getAbsolutePath()));
				// Matching uses File.equals on the path. A file that is none of the three MyConst
				// files is shown, but no path is recorded.
				if (photoFile.equals(MyConst.voucherFile)) {
					idcard_front_path = photoFile.getAbsolutePath();
				} else if (photoFile.equals(MyConst.avatarFile)) {
					idcard_back_path = photoFile.getAbsolutePath();
				} else if (photoFile.equals(MyConst.backupFile)) {
					idcard_hand_path = photoFile.getAbsolutePath();
				}
			} else {
				// For example, one photo plus the seed gives 2 entries, a width of 140dp in pixels
				// and 2 columns.
				leasePhotos.add(0, photoFile.getAbsolutePath());
				//可以改写成自适应
				int width = leasePhotos.size() * Util.dip2px(this, 70);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
						LinearLayout.LayoutParams.MATCH_PARENT);
				leasePhotoGrid.setLayoutParams(params);
				leasePhotoGrid.setNumColumns(leasePhotos.size());
				leasePhotoAdapter.notifyDataSetChanged();

			}

		}
		if (scrollView != null)
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}

	/**
	 * 上传图片预处理 压缩
	 * 
	 * @param data
	 * @param uploadFile
	 * @param sdv
	 * @param flag 身份证正反面和手持图片标志
	 */
	private void processData(Intent data, File uploadFile, ImageView sdv,
			String flag) {
		// Does nothing without result data. The Uri is resolved to a file path and passed to
		// ImageUtil.compressFile. Then flag front, back or hand picks the id-card path field, and
		// a null flag adds a lease photo instead.
		if (data != null) {
			Uri uri = data.getData();

			String filename = ImageUtil.getRealPathFromUri(this, uri);
			uploadFile = new File(filename);
			try {
				// If compressFile throws IOException, no path is stored and nothing is shown, but
				// the page still scrolls.
				ImageUtil.compressFile(uploadFile.getAbsolutePath());
				if (flag != null) {
					if (flag.equals("front")) {
						idcard_front_path = uploadFile.getAbsolutePath();
					} else if (flag.equals("back")) {
						idcard_back_path = uploadFile.getAbsolutePath();
					} else if (flag.equals("hand")) {
						idcard_hand_path = uploadFile.getAbsolutePath();
					}
				}
				if (sdv != null) {
					// The view gets the original Uri, while the stored path points at the resolved
					// file.
					sdv.setImageURI(Uri.parse(uri.toString()));
				} else {

					leasePhotos.add(0, uploadFile.getAbsolutePath());
					//可以改写成自适应
					int width = leasePhotos.size() * Util.dip2px(this, 70);

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
							LinearLayout.LayoutParams.MATCH_PARENT);
					leasePhotoGrid.setLayoutParams(params);
					leasePhotoGrid.setNumColumns(leasePhotos.size());
					leasePhotoAdapter.notifyDataSetChanged();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			if (scrollView != null)
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	/*
	 * (非 Javadoc) 
	 * <p>Title: onChoose</p> 
	 * <p>Description: 更新租金支付方式、租期时长</p> 
	 * @param result
	 * @param flag 
	 * @see com.peldeza.fastpay.interfaces.ChoosePopConfirmListener#onChoose(int, int) 
	 */
	@Override
	public void onChoose(int result, int flag) {
		// result is the wheel index into rentways or rentterms; flag is the picker id.
		switch (flag) {
		case CHOOSE_PAY_WAY:
			
			// The chosen name is mapped back to its id in default_rentway. The deposit is
			// recomputed from rent and way unless rent is empty or starts with 0, and the total is
			// redrawn.
			String way = rentways.get(result);
			if (Util.isNotEmpty(way)) {
				if(MyConst.payMethods.size() > 0){
					for(int i = 0; i < MyConst.payMethods.size(); i++){
							if(way.equals(MyConst.payMethods.get(i).getName())){
								default_rentway = MyConst.payMethods.get(i).getId();
							}
							}
				}
				rentway_tv.setText(way);
				String rent = rent_et.getText().toString();
				if(Util.isNotEmpty(rent)){
					if(!rent.startsWith("0")){
						String deposit_able = CommonTool.calculateDepositAmount(Float.parseFloat(rent), way)+"";
						deposit_et.setText("" + deposit_able);
					}
				}
				calTotalAmount();
			}
			break;
		case CHOOSE_RENT_TERM:
			String term = rentterms.get(result);
			rent_term_tv.setText(term);
			// Also records the months in DEFAULT_RENT_TERM, so 12个月 sets 12.
			extractNumber(term);
			break;
		}

	}

	/**
	 * Returns 0 when the text is empty, lacks 个月, or the rest is not all digits; 6个月 returns 6 and
	 * stores it.
	 */
	private int extractNumber(String text) {
		int num = 0;
		if (Util.isNotEmpty(text)) {
			if (text.contains("个月")) {
				String temp = text.replace("个月", "");
				if (Util.isNotEmpty(temp)) {
					if (TextUtils.isDigitsOnly(temp)) {
						num = Integer.parseInt(temp);
						DEFAULT_RENT_TERM = num;
					}
				}
			}
		}
		return num;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The MyConst id-card files are static. Clearing them means a later instance's
		// onSaveInstanceState falls back to its own path fields.
		MyConst.avatarFile=null;
		MyConst.voucherFile=null;
		MyConst.backupFile=null;
		leasePhotos.clear();
		// Pending handler messages are dropped so none is handled after the page is destroyed.
		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
        }
		// Stops the service started in onCreate.
		stopService(serviceIntent);
	}

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of finishing directly.
		DialogTools.showConfirmLeaveDialog(this, "确认关闭转租租约?您填写的信息将无法保存", null, null, null);
	}

	/**
	 * Rent that is empty or starts with 0 gives 0, and a deposit starting with 0 counts as 0.
	 * Monthly: deposit + rent, plus MONTH_PAY_RATE × rent when need_service_fee. Annual: deposit +
	 * months-for-way × rent. Deposit 3000, rent 3000 and rate 0.01 with the fee gives ￥6030.0;
	 * annual with a way worth 3 months gives ￥12000.0.
	 */
	private void calTotalAmount() {
		//租金
		String rentStr = rent_et.getText().toString().trim();
		if(Util.isNotEmpty(rentStr)){
			if(!rentStr.startsWith("0")){
				float rent_f = Float.parseFloat(rentStr);
				
				float other_cost = 0;
				
				String depositStr = deposit_et.getText().toString().trim();
				float deposit = 0;
				if(Util.isNotEmpty(depositStr)){
					if(!depositStr.startsWith("0")){
						deposit = Float.parseFloat(depositStr);
					}
				}
				float temp_amount = 0;
				if (monthPay) {// 月付,是否有月付手续费
					// 月付金额为 押金、月租金 月付手续费(转租不存在优惠券) 其他费用
					if (need_service_fee) {//月付加月付手续费
						temp_amount = deposit + rent_f + MONTH_PAY_RATE * rent_f - other_cost;
					} else {//月付不加月付手续费
						temp_amount = deposit + rent_f - other_cost;
					}
				} else {// 年付
					// Months come from BillPayTool.getRentMonthsByName applied to the pay-way
					// label.
					int rent_months = BillPayTool.getRentMonthsByName(rentway_tv.getText().toString().trim());
					temp_amount = deposit + rent_months * rent_f - other_cost;
				}
			fee_total_tv.setText("合计:" + "￥" + temp_amount);
			} else {
				fee_total_tv.setText("合计:" + "￥" + 0);
			}
		}else {
			fee_total_tv.setText("合计:" + "￥" + 0);
		}
	}
	

	
	/**
	 * Digit-only rent without a leading 0 resets the deposit from rent and pay way, rewrites the
	 * fee tip and redraws the total. Any other text leaves everything as it was.
	 */
	private class MyRentTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (s == null)
				return;
			String rent_num = s.toString();

			if (!TextUtils.isDigitsOnly(rent_num) || rent_num.length() <= 0 || rent_num.startsWith("0"))
				return;
			else {
				Integer num = Integer.parseInt(rent_num);
				if (num.intValue() < 0)
					return;
				else {
					float monthpay_fee = MONTH_PAY_RATE * num;
					String paywayStr = rentway_tv.getText().toString().trim();
					int deposit_able = CommonTool.calculateDepositAmount(num.intValue(), paywayStr);
					// Setting the deposit fires MyDepositTextWatcher, which redraws the total once
					// before the call below does it again.
					deposit_et.setText("" + deposit_able);
					month_pay_fee_tip.setText("服务费" + (int)(MONTH_PAY_RATE * 100) + "%" + "月租金=￥" + Math.round(monthpay_fee * 100) / 100.0 + "/月");
					calTotalAmount();
				}
			}
		}
		
	}
	
	

	
	/**
	 * An empty deposit redraws the total so it drops the deposit. Other non-digit text is ignored,
	 * and digits redraw the total.
	 */
	private class MyDepositTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (s == null)
				return;
			String devposit = s.toString();

			if (!TextUtils.isDigitsOnly(devposit) || devposit.length() <= 0 ) {
				// 押金清空时也刷新总金额
				if (devposit.trim().length() == 0)
					calTotalAmount();
				return;
			} else {
				Integer num = Integer.parseInt(devposit);
				if (num.intValue() < 0)
					return;
				else {
					calTotalAmount();
				}
			}
		}
		
	}
	

    //定租成功的handler
  	private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
  		@Override
  		public boolean handleMessage(final Message msg) {
  			switch (msg.what) {
  			//创建账单成功 跳到账单收款
  			case 32:
  				// msg.obj is taken as the bill id and passed on with from set to confirm_lease.
  				// The page then finishes, so back does not return here.
  				isUploading = false;
  				String bill_id = (String) msg.obj;
  				Intent intent = new Intent(
  						TransferCreateLeaseActivity.this,
  						BillPayActivity.class);
  				intent.putExtra("bill_id", bill_id);
  				//标记账单来源于确认租约
  				intent.putExtra("from", "confirm_lease");
  				startActivity(intent);
  				finish();
  				break;
  			case 33:
  				isUploading = false;
  				// msg.obj is shown as the error text.
  				runOnUiThread(new Runnable() {
  					
  					@Override
  					public void run() {
  						Toast.makeText(TransferCreateLeaseActivity.this,
  								(String) msg.obj, Toast.LENGTH_LONG)
  								.show();
  					}
  				});
  				break;
  			//获取交租方式成功
  			case 24:
  				// Re-enables the pay-way row disabled in initDefaultData, rebuilds the names, and
  				// clears the loading text so showDefaultRentway can fill in the matching name.
  				rentway_ll.setOnClickListener(TransferCreateLeaseActivity.this);
  				rentways = getPayMethodNames();
  				rentway_tv.setText("");
  				showDefaultRentway(default_rentway);
  				break;
  			//显示上传中...
  			case 56:
  				// Dialog calls are skipped once the activity is finishing.
  				if(!isFinishing()){
  					dialog.show();
  				}
  				break;
  				//取消上传中...
  			case 57:
  				if(!isFinishing()){
  					if(dialog != null && dialog.isShowing()){
  						dialog.dismiss();
  					}
  				}
  				break;					
  			}
  			return false;
  		}
  	});

}
