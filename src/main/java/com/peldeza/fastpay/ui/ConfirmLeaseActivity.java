/*
 * Screen where the user reviews a lease drafted from the launching intent, edits its amounts,
 * attaches photos and submits it to create a contract. A CreateLeaseResult extra prefills the
 * landlord header, address, rent, deposit, rent way and monthly-pay choice, and a saved Bundle
 * overrides those values after recreation. Changes to rent, deposit, deduction, rent way or the
 * monthly-pay toggle all end in calTotalAmount, which rewrites the total line. Lease photos and
 * three identity-card photos return through onActivityResult into leasePhotos and the
 * idcard_*_path fields; checkSubmitData validates them, builds multipart params and passes them to
 * BillService. Replies arrive on mHandler, which opens the payment screen on success or shows the
 * error, while MyConst holds pay methods and photo files shared with other code.
 */
package com.peldeza.fastpay.ui;

import android.app.Activity;
import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.peldeza.elvalio.bean.PayMethod;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Service.BillService;
import com.peldeza.fastpay.Service.ConfigService;
import com.peldeza.fastpay.Tools.BillPayTool;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.interfaces.ChoosePopConfirmListener;
import com.peldeza.fastpay.interfaces.ConfirmLeaseListener;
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
 * 确认签约activity
 */
public class ConfirmLeaseActivity extends BaseActivity implements
		OnClickListener, ChoosePopConfirmListener, ConfirmLeaseListener,
		GrabPictureListener {
	// 头部
	private ImageView back;
	private TextView title;
	private ActionBar mActionBar;
	// 顶部
	private LinearLayout lease_userhead_ll;
	private TextView user_name;// 用户名字
	private TextView user_phone;// 用户电话
	private SimpleDraweeView user_icon;
	private ImageView user_verify;// 用户是否认证
	private TextView first_letter;// 用户首字母
	// 小区地址
	private LinearLayout address_ll;
	private TextView xiaoqu_name;
	private TextView xiaoqu_address;
	private TextView room_detail;
	// 付款方式
	private LinearLayout rentway_ll;
	private TextView rentway_tv;
	// 月付合同
	private LinearLayout monthPayLL;
	// 租金view
	private LinearLayout rent_ll;
	private EditText rent_et;
	// 押金view
	private LinearLayout deposit_ll;
	private EditText deposit_et;
	// 其他费用
	private LinearLayout other_cost_ll;
	private TextView other_cost_tv;
	private TextView other_cost_memo_tv;
	// 其他抵扣
	private LinearLayout deduction_ll;
	private TextView deduction_memo_tv;
	private TextView deduction_tv;
	// 代金券
	private LinearLayout coupons_ll;
	private TextView coupons_tv;
	// 签约日期选择
	private LinearLayout start_date_ll;
	private TextView start_date_tv;
	// 租期
	private LinearLayout rent_term_ll;
	private TextView rent_term_tv;
	// 房东确定上传的图片
	// 租约图片
	private LinearLayout idcard_upload_rl;
	private MyGridView leasePhotoGrid;
	private ImageView lease_pic_tip;
	// 身份证图片
	private ImageView idcard_pic_tip;
	private SimpleDraweeView idcard_front;
	private SimpleDraweeView idcard_back;
	private SimpleDraweeView idcard_withhand;

	// 总费用
	private TextView fee_total_tv;
	// 其他
	private androidx.core.widget.NestedScrollView scrollView;
	private Button submit;
	private TextView coupons_num_tv;

	private TextView month_pay_fee_tip;// 提示用户月付合约需要多交多少钱
	private View monthpay_or_not;// 显示月付 及提示金额
	private ImageView monthpay_check;

	/**
	 * Starts true, but initDefaultData resets it from the lease and the Bundle, and the
	 * monthly-pay row toggles it; calTotalAmount and the is_monthly_pay param both read it.
	 */
	private boolean monthPay = true; // 月付合约默认为选中
	private ArrayList<String> rentways; // 付款方式
	/**
	 * Filled with "1个月" to "24个月" in initViews; onChoose strips the suffix to get the number back,
	 * so the label format and the parser must match.
	 */
	private ArrayList<String> rentterms = new ArrayList<String>(); // 付费周期
	//月付合约需不需要服务费
	private  boolean need_service_fee;
	
	//零分期view
	private TextView lingfenqi;
	//分期金额
	private TextView fenqi_tv;
	
	// 上个界面传进来的数据
	private String house_id;
	private String rent_way;
	private String rent;
	private String deposit;
	private String other_cost;
	private String ohter_cost_memo;
	private String deduction;
	private String deduction_memo;
	private String start_date;
	private String rent_term;
	private String recommend_user_id;

	private PopDialog rentwayPop;
	private PopDialog renttermPop;

	private final int CHOOSE_PAY_WAY = 1; // 选择付款方式
	private final int CHOOSE_RENT_TERM = 2;// 选择租期
	// 租约图片
	private final int LEASE_PIC = 3;
	private NewPhotoAdapter leasePhotoAdapter;
	/**
	 * Adapter-backed list whose last entry is the add-photo tile: a fresh start seeds it with
	 * imageUri and new photos are inserted at index 0, so size() - 1 is the count of real photos
	 * that submit sends.
	 */
	private ArrayList<String> leasePhotos = new ArrayList<String>();
	/**
	 * Flipped by each long press on the photo grid to show or hide the delete marks.
	 */
	private boolean housePhotoIsShowDelete = false;
	// 身份证照片
	private final int IDCARD_FRONT = 4;
	private final int IDCARD_BACK = 5;
	private final int IDCARD_WITH_HAND = 6;
	/**
	 * Kept as fields so the result handler and onSaveInstanceState can find the photo after the
	 * camera or picker returns.
	 */
	private File leaseGalleryFile;// 租约图片--相册返回
	private File leaseCameraFile;// 租约图片--相机返回

	private File idcard_front_file;
	private File idcard_back_file;
	private File idcard_hand_file;

	// 取图片
	private final int getLeasePicByCamera = 4001;// 拍照
	/**
	 * Request codes for lease photos; the camera code is also handed to the adapter, which starts
	 * the capture flow through this class's GrabPictureListener callbacks.
	 */
	private final int getLeasePicByGallery = 4002;// 相册

	/**
	 * Seed entry for the add-photo tile, added only when there is no saved state; the submit loop
	 * skips the last list entry, which is where this value stays.
	 */
	private static final String imageUri = "res://com.peldeza.elvalio/2130838314";

	/**
	 * Default monthly-pay service rate; initDefaultData replaces it with the lease's
	 * service_fee_rate when present, so the tip and the total use the server rate.
	 */
	private float MONTH_PAY_RATE = 0.01f; // 月付合约费率=1%
	/**
	 * Both the current term in months and the starting position handed to the term picker;
	 * onChoose updates it and onSaveInstanceState keeps it.
	 */
	private int DEFAULT_RENT_TERM = 12; // 默认租期为12个月
	/**
	 * Holds a pay-method id, not a display name; onChoose maps the chosen name back to its id and
	 * showDefaultRentway maps the id to a name.
	 */
	private String default_rentway = null;// 默认的交租方式
	private float density; // 适应分辨率
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private Dialog dialog;

	// 是否已认证
	private String idcard_status = "0"; // 默认未经过身份认证
	/**
	 * Local paths of the identity-card images; an empty string means not yet chosen, which
	 * checkSubmitData rejects when status is "0" or "3".
	 */
	private String idcard_front_path = "";
	private String idcard_back_path = "";
	private String idcard_hand_path = "";
	private String lan_user_id = null;
	private String sign_user_id = null;
	private String source="";
	private String ext_data;
	
	/**
	 * Set at the start of checkSubmitData and cleared by any failed check or by handler replies 32
	 * and 33, so extra taps on submit are ignored while a request runs.
	 */
	private boolean isUploading = false;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves everything needed to rebuild the form after the activity is killed while the
		// camera or gallery is in front, including text typed into the fields.
		if (outState != null) {
			// The pending camera and gallery files are saved separately; onCreate puts them back
			// at the front of the list if they are missing.
			if (leaseCameraFile != null) {
				outState.putString("currentLeasePicFromCamera",
						leaseCameraFile.getAbsolutePath());
			}
			if (leaseGalleryFile != null) {
				outState.putString("currentLeasePicFromGallery",
						leaseGalleryFile.getAbsolutePath());
			}
			outState.putStringArrayList("leasePhoto", new ArrayList<String>(leasePhotos));

			// 将三张身份证照片路径存进bundle中
			if (MyConst.voucherFile != null) {
				outState.putString("idcardFront",
						MyConst.voucherFile.getAbsolutePath());
			} else if (Util.isNotEmpty(idcard_front_path)) {
				outState.putString("idcardFront", idcard_front_path);
			}

			if (MyConst.avatarFile != null) {
				outState.putString("idcardBack",
						MyConst.avatarFile.getAbsolutePath());
			} else if (Util.isNotEmpty(idcard_back_path)) {
				outState.putString("idcardBack", idcard_back_path);
			}
			if (MyConst.backupFile != null) {
				outState.putString("idcardHand",
						MyConst.backupFile.getAbsolutePath());
			} else if (Util.isNotEmpty(idcard_hand_path)) {
				outState.putString("idcardHand", idcard_hand_path);
			}

			outState.putBoolean("month_pay", monthPay);

			// The pay method list lives in static state that can be lost with the process, so it
			// is written as JSON and parsed back in onCreate.
			if (MyConst.payMethods != null && MyConst.payMethods.size() > 0) {
				outState.putString("payMethods",
						JSON.toJSONString(MyConst.payMethods));
			}

			outState.putString("defaultRentWay", default_rentway);

			// Rent, deposit, deduction and start date come from the on-screen text, so edits made
			// after the prefill survive recreation.
			outState.putString("rent", rent_et.getText().toString().trim());
			outState.putString("deposit", deposit_et.getText().toString()
					.trim());
			outState.putString("deduction", deduction_tv.getText().toString()
					.trim());
			outState.putString("start_date", start_date_tv.getText().toString()
					.trim());

			outState.putInt("default_rent_term", DEFAULT_RENT_TERM);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_lease);
		// Restores the photo list and paths before initViews because initGridView binds the
		// adapter to leasePhotos and initViews loads thumbnails from the three card paths.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("leasePhoto")) {
				leasePhotos = savedInstanceState.getStringArrayList("leasePhoto");
			}
			if (savedInstanceState
					.containsKey("currentLeasePicFromCamera")) {
				String fromCamera = savedInstanceState
						.getString("currentLeasePicFromCamera");
				// The contains check keeps a camera or gallery file that was already in the saved
				// list from being added twice.
				if (!leasePhotos.contains(fromCamera)) {
					leasePhotos.add(0, fromCamera);
				}
				
			}
			if (savedInstanceState
					.containsKey("currentLeasePicFromGallery")) {
				String fromGallery = savedInstanceState
						.getString("currentLeasePicFromGallery");
				if (!leasePhotos.contains(fromGallery)) {
					leasePhotos.add(0, fromGallery);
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
				String json = savedInstanceState.getString("payMethods");
				if (Util.isNotEmpty(json)) {
					MyConst.payMethods = JSON.parseArray(json, PayMethod.class);
				}
			}
		} else {
			// On a fresh start the field initializer already made the list, so this only guards
			// against null before the add tile is seeded.
			if (leasePhotos == null) {
				leasePhotos = new ArrayList<>();
			}
			leasePhotos.add(imageUri);
		}

		initActionBar();
		initViews();

		// Runs after initViews because it writes straight into the views; the loading dialog is
		// built last and only shown later by handler message 56.
		initDefaultData(savedInstanceState);
		initLoadingDialog();
	}

	/**
	 * Builds the progress dialog shown while a contract is being created; it cannot be cancelled
	 * by the user, so only handler message 57 closes it.
	 */
	private void initLoadingDialog() {
		dialog = new Dialog(this, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.loading_process_dialog_anim);
		dialog.setCancelable(false);
		// 去掉window的灰色遮罩
		WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
		attrs.height = LayoutParams.WRAP_CONTENT;
		attrs.width = LayoutParams.WRAP_CONTENT;
		// A dim amount of zero leaves the screen behind the dialog undimmed, and wrap-content
		// keeps the window only as large as the spinner layout.
		attrs.dimAmount = 0f;
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(attrs);
	}

	/**
	 * Fills the form from the intent's CreateLeaseResult; when the extra is absent nothing here
	 * runs and the form keeps its field defaults. Where savedInstanceState has a key, that value
	 * wins over the lease value.
	 */
	private void initDefaultData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		CreateLeaseResult lease = null;
		if (intent.hasExtra("default_lease")) {
			lease = (CreateLeaseResult) intent
					.getSerializableExtra("default_lease");
		}

		if (lease != null) {
			
			source=lease.getSource();
			lan_user_id = lease.getLan_user_id();
			sign_user_id = lease.getSign_user_id();
			ext_data = lease.getExt_data();
			
			// 回显数据
			String is_monthly_pay = "" + lease.getIs_monthly_pay();
			// Monthly pay hides the rent-way row; the need_service_fee flag then decides whether
			// the fee tip and instalment views are hidden ("1") or shown (anything else).
			if (is_monthly_pay.equals("1")) {
				// 默认选择月付
				monthPay = true;
				monthpay_check.setImageResource(R.drawable.choice_checked_red);
				rentway_ll.setVisibility(View.GONE);
				String need_service_fee_str=lease.getIs_need_service_fee();
				if("1".equals(need_service_fee_str)){
					//需要服务费
					need_service_fee=true;
					monthpay_or_not.setVisibility(View.GONE);
					lingfenqi.setVisibility(View.GONE);
					fenqi_tv.setVisibility(View.GONE);
				}else{
					//不需要服务费
					need_service_fee=false;
					monthpay_or_not.setVisibility(View.VISIBLE);
					lingfenqi.setVisibility(View.VISIBLE);
					fenqi_tv.setVisibility(View.VISIBLE);
				}
				
				if (Util.isNotEmpty(lease.getService_fee_rate())) {
					//月付服务费率
					MONTH_PAY_RATE = Float.parseFloat(lease
							.getService_fee_rate());
				}
			} else {
				// 默认选择年付
				monthPay = false;
				monthPayLL.setVisibility(View.GONE);
				rentway_ll.setVisibility(View.VISIBLE);
			}
			// 租金
			String rent;
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("rent")) {
				rent = savedInstanceState.getString("rent");
			} else {
				if (Util.isNotEmpty(lease.getMonth_rent())) {
					rent = lease.getMonth_rent();
				} else {
					rent = null;
				}
			}
			if (Util.isNotEmpty(rent)) {
				rent_et.setText("" + rent);
				// Example: rent "3000" at rate 0.01 gives 30.0; multiplying by 100, rounding and
				// dividing by 100.0 keeps two decimals, so the tip reads 服务费1%月租金=￥30.0/月. The
				// percent is truncated to an int, so a rate of 0.015 shows as 1%.
				Float month_pay_fee_float = Float.valueOf(Float.parseFloat(rent)
						* MONTH_PAY_RATE);
				double month_pay_fee_double = Math
						.round(month_pay_fee_float.floatValue() * 100.0f) / 100.0;
				month_pay_fee_tip
						.setText("服务费"
								+ ((int) (MONTH_PAY_RATE * 100))
								+ "%月租金=￥"
								+ month_pay_fee_double + "/月");

			}
			// 押金
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("deposit")) {
				deposit_et.setText(""
						+ savedInstanceState.getString("deposit"));
			} else {
				deposit_et.setText("" + lease.getDeposit());
			}

			// 默认交租方式
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("defaultRentWay")) {
				default_rentway = savedInstanceState
						.getString("defaultRentWay");
			} else {
				default_rentway = "" + lease.getWay_rent();
			}
			
			// When the pay methods are not loaded yet, the rent-way row is made unclickable and
			// shows a loading text; handler message 24 restores the listener and the name once the
			// config arrives.
			if(MyConst.payMethods.size()==0){
				//如果交租方式未加载
				rentway_ll.setOnClickListener(null);
				rentway_tv.setText("交租方式加载中...");
				//版本号加载 回调
				ConfigService.loadVersionConfig(mHandler);
			}else{
				//如果已经加载进MyConst中
				showDefaultRentway(default_rentway);
			}

			
			
			// 认证状态
			idcard_status = lease.getIdcard_status();

			// lan_user_id was already set above; it is read again from the same lease.
			house_id = lease.getHouse_id();
			lan_user_id = lease.getLan_user_id();
			if (Util.isNotEmpty(lease.getHead_portrait_image())) {
				user_icon.setImageURI(Uri.parse(lease
						.getHead_portrait_image()));
			} else {
				// Without a head image URL, the bundled default avatar is decoded and the first
				// character of the landlord's name is shown over it.
				try {
					Bitmap bitmap = BitmapFactory.decodeResource(
							ConfirmLeaseActivity.this.getResources(),
							R.drawable.fangdongtouxiang);
					if (bitmap != null) {
						user_icon.setImageBitmap(bitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				String name = "" + lease.getLan_name();
				if (Util.isNotEmpty(name)) {
					first_letter.setText(name.substring(0, 1));
				}
			}

			if (("" + lease.getLan_idcard_status()).equals("1")) {
				user_verify.setVisibility(View.VISIBLE);
			} else {
				user_verify.setVisibility(View.GONE);
			}
			if (Util.isNotEmpty(lease.getLan_name())) {
				user_name.setText("" + lease.getLan_name());
			} else {
				user_name.setText("");
			}
			if (Util.isNotEmpty(lease.getLan_mobile())) {
				user_phone.setText("" + lease.getLan_mobile());
			} else {
				user_phone.setText("");
			}
			// Type "1" shows subdistrict, address and room; type "2" and every other value hide
			// the address block.
			String check = "" + lease.getType();
			if (check.equals("1")) {
				address_ll.setVisibility(View.VISIBLE);
				xiaoqu_name.setText("" + lease.getSubdistrict_name());
				xiaoqu_address.setText("" + lease.getSubdistrict_address());
				room_detail.setText("" + lease.getRoom_detail());
			} else if (check.equals("2")) {
				// 如果为整租，则不显示楼栋
				address_ll.setVisibility(View.GONE);
			} else {
				address_ll.setVisibility(View.GONE);
			}

			if (savedInstanceState != null
					&& savedInstanceState.containsKey("default_rent_term")) {
				DEFAULT_RENT_TERM = savedInstanceState
						.getInt("default_rent_term");
			}

			// The term label is always "N个月" so checkSubmitData and onChoose can strip the suffix
			// to get N back.
			rent_term_tv.setText(DEFAULT_RENT_TERM + "个月");

			// 认证状态=1为已认证 2为已注册
			if (("" + idcard_status).equals("1")
					|| ("" + idcard_status).equals("2")) {
				idcard_upload_rl.setVisibility(View.GONE);
			} else {
				idcard_upload_rl.setVisibility(View.VISIBLE);
			}
			recommend_user_id = lease.getRecommend_user_id();// 推荐用户id

			// 新增回显数据
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("deduction")) {
				deduction_tv.setText(""
						+ savedInstanceState.getString("deduction"));
			}

			// A saved false turns the checkbox off and shows the rent-way row; a saved true leaves
			// the view state set by the lease branch.
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("month_pay")) {
				monthPay = savedInstanceState.getBoolean("month_pay");

				if (!monthPay) {// 如果是年付合约
					monthpay_check
							.setImageResource(R.drawable.choice_unchecked);
					rentway_ll.setVisibility(View.VISIBLE);
				}
			}
			// Computed after rent, deposit, rent way and month-pay state are all in place, because
			// the total reads each of them from the views and fields.
			calTotalAmount();// 计算费用
			// 将光标定位最后
			CommonTool.moveCursorToEnd(rent_et);
			CommonTool.moveCursorToEnd(deposit_et);
			// 回显签约日期
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("start_date")) {
				start_date_tv.setText(savedInstanceState
						.getString("start_date"));
			}

		}
	}

	/**
	 * Shows the name of the pay method whose id equals rentway_id; with no match the label is left
	 * as it was, and with several matches the last one wins.
	 */
	private void showDefaultRentway(String rentway_id) {
		//设置默认交租方式
		if (MyConst.payMethods.size() > 0) {
			for (int i = 0; i < MyConst.payMethods.size(); i++) {
				if (rentway_id.equals(MyConst.payMethods.get(i).getId())) {
					rentway_tv.setText("" + MyConst.payMethods.get(i).getName());
				}
			}
		}
	}

	// 提交数据校验
	private void checkSubmitData() {
		isUploading = true;
		rent_way = rentway_tv.getText().toString().trim();
		if (!Util.isNotEmpty(rent_way)) {
			Toast.makeText(this, "请先选择交租方式哦~", Toast.LENGTH_LONG).show();
			isUploading = false;
			return;
		}

		rent = rent_et.getText().toString().trim();
		if (!Util.isNotEmpty(rent)) {
			Toast.makeText(this, "请先填写租金哦~", Toast.LENGTH_LONG).show();
			isUploading = false;
			return;
		}

		// 检验租约照片
		if (leasePhotos.size() <= 1) {
			Toast.makeText(this, "请先添加租约照片哦~", Toast.LENGTH_LONG).show();
			isUploading = false;
			return;
		}

		// 判断已有没有经过身份认证
		if ("0".equals(idcard_status) || "3".equals(idcard_status)) {
			// 未认证 或审核失败才验证
			if (!Util.isNotEmpty(idcard_front_path)) {
				Toast.makeText(this, "请先添身份证正面照片哦~", Toast.LENGTH_LONG).show();
				isUploading = false;
				return;
			}

			if (!Util.isNotEmpty(idcard_back_path)) {
				Toast.makeText(this, "请先添身份证反面照片哦~", Toast.LENGTH_LONG).show();
				isUploading = false;
				return;
			}

			if (!Util.isNotEmpty(idcard_hand_path)) {
				Toast.makeText(this, "请先添手持身份证照片哦~", Toast.LENGTH_LONG)
						.show();
				isUploading = false;
				return;
			}
		}

		RequestParams params;
		try {
			params = new RequestParams();
			// The server takes the pay-method id, so the name shown in the label is mapped back to
			// an id.
			String rentway_id =BillPayTool.getIdByName(rent_way);
			
			params.put("way_rent", rentway_id);
			String monthPayStr = monthPay ? "1" : "0";
			params.put("is_monthly_pay", monthPayStr);
			params.put("month_rent", rent_et.getText().toString().trim());
			params.put("deposit", deposit_et.getText().toString().trim());
			params.put("other_fee", other_cost_tv.getText().toString().trim());
			// When a memo view still shows its placeholder resource text, an empty memo is sent
			// instead of that text.
			String other_cost_memo = other_cost_memo_tv.getText().equals(
					getResources().getString(R.string.lease_other_cost_detail)) ? ""
					: other_cost_memo_tv.getText().toString().trim();
			params.put("other_fee_memo", other_cost_memo);
			String deduction_memo = deduction_memo_tv.getText()
					.equals(getResources().getString(
							R.string.lease_deduction_detail)) ? ""
					: deduction_memo_tv.getText().toString().trim();
			params.put("offset_memo", deduction_memo);
			params.put("offset_fee", deduction_tv.getText().toString().trim());
			// The date shown as yyyy-MM-dd is converted to a seconds value for the API.
			String uploadstart_date = CommonTool.dateStringToSeconds(start_date_tv
					.getText().toString());
			params.put("start_date", "" + uploadstart_date);
			// Example: "12个月" becomes "12" for the term param.
			String upload_term = rent_term_tv.getText().toString()
					.replace("个月", "");
			params.put("term", upload_term);
			String userId = CommonTool.getUserId(this);
			params.put("user_id", userId);
			params.put("house_id", house_id);

			if (idcard_status.equals("0") || idcard_status.equals("3")) {
				params.put("idcard_front", new File(idcard_front_path));
				params.put("idcard_back", new File(idcard_back_path));
				params.put("idcard_hold", new File(idcard_hand_path));
			}

			params.put("lan_user_id", lan_user_id);
			params.put("sign_user_id", sign_user_id);
			if (Util.isNotEmpty(recommend_user_id)) {
				params.put("recommend_user_id", recommend_user_id);
			}
			
			//增加ext_data字段
			if(Util.isNotEmpty(ext_data)){
				//非空才传
				params.put("ext_data", ext_data);
			}
			
			params.put("source", source);

			// 构建租约图片参数，最后一项为添加图标
			for (int i = 0; i < leasePhotos.size() - 1; i++) {
				params.put("contract_photo_list[" + i + "]", new File(
						leasePhotos.get(i)));
			}
			BillService.createContract(this, mHandler, params);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_LONG).show();
			isUploading = false;
		}

	}

	/**
	 * Binds every view, attaches the text watchers, loads any restored card thumbnails, then sets
	 * the click handlers and photo grid; it must run before initDefaultData writes to these views.
	 */
	private void initViews() {
		// 滚动view
		scrollView = (androidx.core.widget.NestedScrollView) findViewById(R.id.lease_scrollview);
		// 顶部
		lease_userhead_ll = (LinearLayout) findViewById(R.id.lease_userhead_ll);
		monthPayLL = (LinearLayout) findViewById(R.id.confirm_lease_monthpay_ll);
		fee_total_tv = (TextView) findViewById(R.id.fee_total);
		// 身份认证
		idcard_upload_rl = (LinearLayout) findViewById(R.id.idcard_upload_rl);
		// 用户头像
		user_icon = (SimpleDraweeView) findViewById(R.id.lease_user_icon);
		user_verify = (ImageView) findViewById(R.id.lease_user_verif);
		first_letter = (TextView) findViewById(R.id.lease_user_first_letter);
		user_name = (TextView) findViewById(R.id.lease_user_name);
		user_phone = (TextView) findViewById(R.id.lease_user_phone);
		// 小区地址
		xiaoqu_name = (TextView) findViewById(R.id.lease_xiaoqu_name);
		xiaoqu_address = (TextView) findViewById(R.id.lease_xiaoqu_address);
		room_detail = (TextView) findViewById(R.id.lease_xiaoqu_roomdetail);
		// 底部
		rentway_ll = (LinearLayout) findViewById(R.id.lease_rent_way_ll);
		rent_ll = (LinearLayout) findViewById(R.id.lease_rent_ll);
		deposit_ll = (LinearLayout) findViewById(R.id.lease_deposit_ll);
		other_cost_ll = (LinearLayout) findViewById(R.id.lease_other_cost_ll);
		deduction_ll = (LinearLayout) findViewById(R.id.lease_deduction_ll);
		rentway_tv = (TextView) findViewById(R.id.lease_rent_way_tv);
		rent_et = (EditText) findViewById(R.id.lease_rent_tv);
		// Both watchers write to each other's data: the rent watcher rewrites the deposit, which
		// fires the deposit watcher and recalculates the total.
		rent_et.addTextChangedListener(new MyRentTextWatcher());
		deposit_et = (EditText) findViewById(R.id.lease_deposit_tv);
		deposit_et.addTextChangedListener(new MyDepositTextWatcher());
		other_cost_tv = (TextView) findViewById(R.id.lease_other_cost_tv);
		deduction_tv = (TextView) findViewById(R.id.lease_deduction_tv);
		coupons_tv = (TextView) findViewById(R.id.lease_coupons_tv);
		start_date_tv = (TextView) findViewById(R.id.lease_start_date_tv);
		rent_term_tv = (TextView) findViewById(R.id.lease_rent_term_tv);
		// 月付或者年付
		monthpay_or_not = findViewById(R.id.lease_monthpay_ornot);
		// 月付合约按钮
		monthpay_check = (ImageView) findViewById(R.id.lease_month_pay_check);
		coupons_ll = (LinearLayout) findViewById(R.id.lease_coupons_ll);
		start_date_ll = (LinearLayout) findViewById(R.id.lease_start_date_ll);
		rent_term_ll = (LinearLayout) findViewById(R.id.lease_rent_term_ll);

		// 身份认证
		idcard_front = (SimpleDraweeView) findViewById(R.id.upload_idcard_front);
		idcard_back = (SimpleDraweeView) findViewById(R.id.upload_idcard_back);
		idcard_withhand = (SimpleDraweeView) findViewById(R.id.upload_idcard_withhand);

		if (Util.isNotEmpty(idcard_front_path)) {
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_front_path),
					idcard_front, 60, 60, true);
		}
		if (Util.isNotEmpty(idcard_back_path)) {
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_back_path),
					idcard_back, 60, 60, true);
		}
		if (Util.isNotEmpty(idcard_hand_path)) {
			ImageUtil.loadImage(this, Uri.parse("file://" + idcard_hand_path),
					idcard_withhand, 60, 60, true);
		}

		// 底部
		submit = (Button) findViewById(R.id.confirm_lease_submit);
		coupons_num_tv = (TextView) findViewById(R.id.coupons_num_tv);
		lease_pic_tip = (ImageView) findViewById(R.id.upload_lease_tip);
		idcard_pic_tip = (ImageView) findViewById(R.id.upload_idcard_tip);
		leasePhotoGrid = (MyGridView) findViewById(R.id.confirm_lease_upload_pic);

		address_ll = (LinearLayout) findViewById(R.id.lease_address_ll);
		other_cost_memo_tv = (TextView) findViewById(R.id.other_cost_memo);
		deduction_memo_tv = (TextView) findViewById(R.id.deduction_memo);

		month_pay_fee_tip = (TextView) findViewById(R.id.lease_handfee_free_tip);
		lingfenqi=(TextView) findViewById(R.id.lingfenqi);
		fenqi_tv=(TextView) findViewById(R.id.fenqi_tv);

		initOnClick();
		initGridView();

		// Builds the 24 term labels from 1 to 24 months that the term picker shows.
		for (int i = 1; i < 25; i++) {
			rentterms.add(i + "个月");
		}
		rentways = DialogTools.getCityNames();

		// 直接将系统当前日期付给签约日期
		Date now = new Date(System.currentTimeMillis());
		// The start date defaults to today; initDefaultData can replace it with the saved date.
		String nowDate = dateFormat.format(now);
		start_date_tv.setText(nowDate);
	}

	/**
	 * Removes the tapped photo when the position is in range; once only the add tile is left the
	 * delete marks are switched off so the tile cannot show one.
	 */
	@Override
    public void deleteIconClick(int position) {
        // 移除该item
        if (leasePhotos != null && leasePhotos.size() > position) {
        	leasePhotos.remove(position);
        	
        	if(leasePhotos.size() == 1){
        		// 如果只剩下最后一个添加照片图标
        		leasePhotoAdapter.setIsShowDelete(false);
        	}
        	leasePhotoAdapter.notifyDataSetChanged();
        }
    }
	
	@Override
	public void picFromCamera() {
		 // The photo is written to a new timestamped jpg under Util.imageDir; the File is kept in
		 // leaseCameraFile because the camera result carries no path, and onActivityResult reads
		 // it.
		 Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		 leaseCameraFile = new File(Util.imageDir, System.currentTimeMillis() + ".jpg");
	     intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(leaseCameraFile));
	     startActivityForResult(intent, getLeasePicByCamera);

	}

	@Override
	public void picFromGallery() {
		// Opens the picker for any image type; the chosen image comes back as a Uri in the result
		// data and is handled by processData.
		Intent intent = new Intent();
		/* 开启Pictures画面Type设定为image */
		intent.setType("image/*");
		/* 使用Intent.ACTION_PICK这个Action */
		intent.setAction(Intent.ACTION_PICK);
		/* 取得相片后返回本画面 */
		startActivityForResult(intent, getLeasePicByGallery);
	}
	
	/**
	 * Binds the adapter to leasePhotos itself, so later adds and removals on that list only need
	 * notifyDataSetChanged to show.
	 */
	private void initGridView(){
		leasePhotoAdapter = new NewPhotoAdapter(ConfirmLeaseActivity.this, leasePhotos, getLeasePicByCamera , this, this);
		leasePhotoGrid.setAdapter(leasePhotoAdapter);
		
		leasePhotoGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
	        	// 点击item后显示关闭图标
	        	housePhotoIsShowDelete = !housePhotoIsShowDelete;
	        	// 更新adapter
	        	leasePhotoAdapter.setIsShowDelete(housePhotoIsShowDelete);
				return true;
			}
		});
		
		// 初始化grid参数
		if(leasePhotos != null && leasePhotos.size() > 1){
			// After a restore with real photos, the grid is widened to fit them and the page
			// scrolls down to it.
			updateGridLayout(leasePhotos.size());
			
			// 滚动到最底部
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	/**
	 * 更新gridview的params
	 * 
	 * @param photoNum
	 */
	private void updateGridLayout(int photoNum) {
	    int width = Util.dip2px(this, 70) * photoNum;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
        leasePhotoGrid.setLayoutParams(params);
		leasePhotoGrid.setNumColumns(photoNum);
	}
	
	/**
	 * One listener handles every row and button, and onClick dispatches on the view id.
	 */
	private void initOnClick() {
		rentway_ll.setOnClickListener(this);// 选择交租方式
		rent_ll.setOnClickListener(this);// 租金
		deposit_ll.setOnClickListener(this);
		other_cost_ll.setOnClickListener(this);
		deduction_ll.setOnClickListener(this);
		monthPayLL.setOnClickListener(this);
		start_date_ll.setOnClickListener(this);
		rent_term_ll.setOnClickListener(this);
		idcard_front.setOnClickListener(this);
		idcard_back.setOnClickListener(this);
		idcard_withhand.setOnClickListener(this);

		submit.setOnClickListener(this);
		lease_pic_tip.setOnClickListener(this);
		idcard_pic_tip.setOnClickListener(this);
	}

	/**
	 * Replaces the action bar with a custom title bar whose close icon asks for confirmation, the
	 * same dialog as the back key.
	 */
	private void initActionBar() {
		mActionBar = getActionBar();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = inflater.inflate(R.layout.map_titlebar, null);
		back = (ImageView) mCustomView.findViewById(R.id.back);
		back.setImageResource(R.drawable.title_guanbi);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogTools.showConfirmLeaveDialog(ConfirmLeaseActivity.this,
						"确认关闭租约?您填写的信息将无法保存", null, null, null);
			}
		});
		title = (TextView) mCustomView.findViewById(R.id.action_bar_title);
		title.setText("确认租约详情");

		LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, Gravity.CENTER);
		mActionBar.setCustomView(mCustomView, lp1);
		mActionBar.setDisplayShowHomeEnabled(false); // 去掉图标
		mActionBar.setDisplayShowTitleEnabled(false);// 去掉标题
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); // 使自定义的普通View能在title栏显示
		mActionBar.setDisplayShowCustomEnabled(true);// 使自定义显示启用
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The isUploading flag keeps a second tap from sending a duplicate contract while one is
		// in flight.
		case R.id.confirm_lease_submit:// 提交
			if(!isUploading){
				checkSubmitData();
			}
			break;
		case R.id.common_title_back_img:
			finish();
			break;
		case R.id.lease_rent_way_ll:
			// 选择交租方式
			Log.e("确认租约", MyConst.payMethods.toString());
			// The picker opens only after pay methods are loaded; the start position is 0 without
			// a default id, otherwise the index of the method whose id matches default_rentway.
			if (MyConst.payMethods.size() > 0) {
				if (!Util.isNotEmpty(default_rentway)) {
					DialogTools.showSingleWheelPicker(CHOOSE_PAY_WAY,
							rentways, this, this, 0, "choose_pay_method");
				} else {
					for (int i = 0; i < MyConst.payMethods.size(); i++) {

						if (MyConst.payMethods.get(i).getId()
								.equals(default_rentway)) {

							DialogTools.showSingleWheelPicker(CHOOSE_PAY_WAY,
									rentways, this, this, i,
									"choose_pay_method");
							break;
						}
					}
				}
			}

			break;
		case R.id.lease_rent_ll:// 租金
			rent_et.requestFocus();
			InputTools.showSoftInput(rent_et);
			CommonTool.moveCursorToEnd(rent_et);
			break;
		case R.id.lease_deposit_ll:// 押金
			deposit_et.requestFocus();
			InputTools.showSoftInput(deposit_et);
			CommonTool.moveCursorToEnd(deposit_et);
			break;
		case R.id.lease_other_cost_ll:// 其他费用
			Intent scanIntent = new Intent(this, InputFeeActivity.class);
			scanIntent.putExtra("type", 1);// 传递其他费用
			scanIntent.putExtra("olddata", other_cost_tv.getText().toString()
					.trim());
			startActivityForResult(scanIntent, 2050);
			break;
		case R.id.lease_deduction_ll:// 其他抵扣
			Intent scanIntent1 = new Intent(this, InputFeeActivity.class);
			scanIntent1.putExtra("type", 2);// 传递其他抵扣
			scanIntent1.putExtra("olddata", deduction_tv.getText().toString()
					.trim());
			startActivityForResult(scanIntent1, 2051);
			break;
		case R.id.lease_start_date_ll:
			String start_date_now = start_date_tv.getText().toString().trim();
			Intent start_date_intent = new Intent(ConfirmLeaseActivity.this,
					CalendarSelectorActivity.class);
			CalendarUtil calendarUtil = new CalendarUtil();
			// Allows the days left in the current month's length plus 155 more; for a 30-day month
			// that is 185 selectable days, starting from the date now shown.
			int calu = Integer.parseInt(CalendarUtil.getDaysOfMonth(
					calendarUtil.getMonth(), calendarUtil.getYear()));
			int can_check_day = calu + 155;
			start_date_intent.putExtra("days_of_select", can_check_day);// 可选择的天数
			start_date_intent.putExtra("order_day", start_date_now);
			startActivityForResult(start_date_intent, 48);
			break;
		case R.id.lease_rent_term_ll:// 选择租期
			// DEFAULT_RENT_TERM is passed as the picker's starting position.
			DialogTools.showSingleWheelPicker(CHOOSE_RENT_TERM, rentterms, this,
					this, DEFAULT_RENT_TERM, "choose_rent_term");
			break;
		case R.id.confirm_lease_monthpay_ll:// 月付合约选中或未选中
			// Turning monthly pay off shows the rent-way row, since the total then multiplies rent
			// by that way's months; the total is recalculated right away because the formula
			// changes.
			if (monthPay) {
				// 如果为选中则
				monthpay_check.setImageResource(R.drawable.choice_unchecked);
				rentway_ll.setVisibility(View.VISIBLE);
				monthPay = false;
			} else {
				// 如果未选中则
				monthpay_check.setImageResource(R.drawable.choice_checked_red);
				rentway_ll.setVisibility(View.GONE);
				monthPay = true;
			}
			calTotalAmount();
			break;
		case R.id.upload_lease_tip:// 租约选中帮助
			DialogTools.showUploadLeasePicTips(this);
			break;
		case R.id.upload_idcard_front:// 身份证正面
			DialogTools.showPhotoChooser(IDCARD_FRONT, this);
			break;
		case R.id.upload_idcard_back:// 身份证反面
			DialogTools.showPhotoChooser(IDCARD_BACK, this);
			break;
		case R.id.upload_idcard_withhand:// 手持身份证
			DialogTools.showPhotoChooser(IDCARD_WITH_HAND, this);
			break;
		case R.id.upload_idcard_tip:// 身份证选择帮助
			DialogTools.showUploadIdCardTips(this);
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case 48:// 签约日期
				String start_date_back = data.getStringExtra("order_day");
				start_date_tv.setText(start_date_back);
				start_date = start_date_back;
				break;
			// An empty amount from the fee editor is shown as "0"; unlike the deduction branch
			// this does not recalculate the total, since other fees are not part of
			// calTotalAmount.
			case 2050:// 其他费用
				if (data != null) {
					if (data.hasExtra("num")) {
						String cost = data.getStringExtra("num");
						if (Util.isNotEmpty(cost)) {
							other_cost_tv.setText(cost);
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

			case 2051:// 其他抵扣
				if (data != null) {
					if (data.hasExtra("num")) {
						String num = data.getStringExtra("num");
						if (Util.isNotEmpty(num)) {
							deduction_tv.setText(num);
						} else {
							deduction_tv.setText("0");
						}
					}

					if (data.hasExtra("memo")) {

						String memo = data.getStringExtra("memo");
						if (Util.isNotEmpty(memo)) {
							deduction_memo_tv.setText(memo);
						} else {
							deduction_memo_tv.setText("");
						}
					}

					// The deduction is subtracted in the total, so it is recalculated after the
					// value changes.
					calTotalAmount();
				}

				break;
			case getLeasePicByCamera:
				// A null view marks this as a lease photo, so it is added to the photo list
				// instead of an identity-card slot.
				processCameraData(leaseCameraFile, null);// 租约拍照返回
				break;
			
			case getLeasePicByGallery:
	            processData(data, leaseGalleryFile, null, null);
	            break;
			// 身份证照片
			case 2055:// 身份证正面，拍照返回
				// Camera results for the card slots read the shared MyConst files, while gallery
				// results resolve the returned Uri with a type tag naming the slot.
				processCameraData(MyConst.voucherFile, idcard_front);
				break;
			case 2056:// 身份证正面，相册返回
				processData(data, idcard_front_file, idcard_front, "front");
				break;
			case 2057:// 身份证反面，拍照返回
				processCameraData(MyConst.avatarFile, idcard_back);
				break;
			case 2058:// 身份证反面，相册返回
				processData(data, idcard_back_file, idcard_back, "back");
				break;
			case 2059:// 手持身份证，拍照返回
				processCameraData(MyConst.backupFile, idcard_withhand);
				break;
			case 2060:// 手持身份证，相册返回
				processData(data, idcard_hand_file, idcard_withhand, "hand");
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Rotates the captured file, then either shows it in a card slot and records its path by
	 * matching it to one of the three shared MyConst files, or inserts it before the add tile and
	 * resizes the grid.
	 */
	private void processCameraData(File file, SimpleDraweeView imageView) {
		ImageUtil.rotateImageFile(file);// 先旋转图片
		if(file != null){
			if (imageView != null) {
				imageView.setImageURI(Uri.parse("file://"
						+ file.getAbsolutePath()));
				// 将身份证路径保存，提交使用
				if (file.equals(MyConst.voucherFile)) {
					// 前
					idcard_front_path = file.getAbsolutePath();
				} else if (file.equals(MyConst.avatarFile)) {
					// 反
					idcard_back_path = file.getAbsolutePath();
				} else if (file.equals(MyConst.backupFile)) {
					// 手拿
					idcard_hand_path = file.getAbsolutePath();
				}
			}else{
				// Inserted at index 0 so the add tile stays last; the grid gets 70dp per entry,
				// the same sizing as updateGridLayout.
				leasePhotos.add(0, file.getAbsolutePath());
				int width = leasePhotos.size() * Util.dip2px(this, 70);
		        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
		        leasePhotoGrid.setLayoutParams(params);
				leasePhotoGrid.setNumColumns(leasePhotos.size());
		        leasePhotoAdapter.notifyDataSetChanged();
			}
		}
		
		if (scrollView != null) {
			// 滚动到最底部
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}
	
	/**
	 * Resolves the picked Uri to a file path and passes that path to compressFile; the type tag
	 * "front", "back" or "hand" picks which card path to store, and a null view means a lease
	 * photo.
	 */
	private void processData(Intent data, File file, ImageView imageView, String type){
        if(data != null){
        	Uri uri = data.getData();
        	String path = ImageUtil.getRealPathFromUri(this, uri);
            file = new File(path);
            try {
            	ImageUtil.compressFile(file.getAbsolutePath());
				
        		if (type != null) {
        			// 将身份证路径保存，提交使用
        			if (type.equals("front")) {
        				// 前
        				idcard_front_path = file.getAbsolutePath();
        			} else if (type.equals("back")) {
        				// 反
        				idcard_back_path = file.getAbsolutePath();
        			} else if (type.equals("hand")) {
        				// 手拿
        				idcard_hand_path = file.getAbsolutePath();
        			}
        		}
        		
        		if(imageView != null){
        			imageView.setImageURI(uri);
        		}else{
        			leasePhotos.add(0, file.getAbsolutePath());
        			int width = leasePhotos.size() * Util.dip2px(this, 70);
			        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
			        leasePhotoGrid.setLayoutParams(params);
        			leasePhotoGrid.setNumColumns(leasePhotos.size());
			        leasePhotoAdapter.notifyDataSetChanged();
        		}
        		
				
			} catch (IOException e) {
				e.printStackTrace();
			}
            
            if (scrollView != null) {
    			// 滚动到最底部
    			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    		}
        }
	}

	@Override
	public void onChoose(int which, int type) {
		String value;
		String rent_term_num;
		int deposit;
		switch (type) {
		case CHOOSE_PAY_WAY:
			value = rentways.get(which);
			if (Util.isNotEmpty(value)) {
				if (MyConst.payMethods.size() > 0) {
					for (int i = 0; i < MyConst.payMethods.size(); i++) {
						// Keeps default_rentway as the id of the chosen name so the next picker
						// opens on it and it survives recreation.
						if (value.equals(MyConst.payMethods.get(i).getName())) {
							default_rentway = MyConst.payMethods.get(i).getId();
						}
					}
				}
				
				rentway_tv.setText(value);

				// 计算默认的押金金额
				String rentString = rent_et.getText().toString();
				// The deposit is recomputed from the rent and the new way only for a rent that
				// does not start with "0"; the new deposit text then triggers its watcher.
				if (Util.isNotEmpty(rentString)) { // 当已输入金額不为空且不以"0"开头的时候
					if (!rentString.startsWith("0")) {
						float rentAmount = Float.parseFloat(rentString);
						deposit = CommonTool.calculateDepositAmount(rentAmount,
								value);
						deposit_et.setText("" + deposit);
					}
				}
				calTotalAmount();
			}
			break;
		case CHOOSE_RENT_TERM:
			value = rentterms.get(which);
			rent_term_tv.setText(value);
			// Example: "6个月" becomes 6; labels without the suffix or with non-digits leave
			// DEFAULT_RENT_TERM as it was, though the label is still updated.
			if (Util.isNotEmpty(value) && value.contains("个月")) {
				rent_term_num = value.replace("个月", "");

				if (Util.isNotEmpty(rent_term_num)
						&& TextUtils.isDigitsOnly(rent_term_num)) {
					DEFAULT_RENT_TERM = Integer.parseInt(rent_term_num);
				}
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the shared card files so a later screen does not read this screen's photos, and
		// drops pending handler messages so no reply touches views after destroy.
		super.onDestroy();
		MyConst.avatarFile = null;
		MyConst.voucherFile = null;
		MyConst.backupFile = null;
		leasePhotos.clear();
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	// 手机返回键
	@Override
	public void onBackPressed() {
		DialogTools.showConfirmLeaveDialog(ConfirmLeaseActivity.this,
				"确认关闭租约?您填写的信息将无法保存", null, null, null);
	}

	/**
	 * Total = deposit + rent + service fee - deduction for monthly pay, or deposit + rent × months
	 * of the chosen way - deduction otherwise. Any amount text starting with "0" counts as zero,
	 * and a rent that is empty or starts with "0" shows a total of 0 at once.
	 */
	private void calTotalAmount() {

		// 用户输入租金
		String rentString = rent_et.getText().toString().trim();
		float rent = 0;
		if (Util.isNotEmpty(rentString) && !rentString.startsWith("0")) {
			rent = Float.parseFloat(rentString);
		} else {
			fee_total_tv.setText("合计:￥0");
			return;
		}

		float depositAmount = 0;
		String depositString = deposit_et.getText().toString().trim();
		if (Util.isNotEmpty(depositString) && !depositString.startsWith("0")) {
			depositAmount = Float.parseFloat(depositString);
		}

		float month_pay_fee = 0f;
		//如果选择了月付合约且需要服务费，则需要多交月服务费
		if (monthPay && need_service_fee) {
			// Example: rent 3000, rate 0.01 gives 30; with deposit 3000 and deduction 500 the
			// monthly total is 3000 + 3000 + 30 - 500 = 5530.0.
			month_pay_fee = rent * MONTH_PAY_RATE;
		}
		

		float deductionAmount = 0;
		String deductionString = deduction_tv.getText().toString().trim();
		if (Util.isNotEmpty(deductionString) && !deductionString.startsWith("0")) {
			deductionAmount = Float.parseFloat(deductionString);
		}

		// 合计费用=押金+租金*缴费租期+月付合约服务费-抵扣

		float totalAmoutFloat = 0;
		if (monthPay) {
			// 如果是月付合约，合计费用=押金+租金+月付合约服务费-抵扣
			totalAmoutFloat = depositAmount + rent + month_pay_fee
					- deductionAmount;
		} else {
			// 如果不是月付合约，合计费用=押金+租金*缴费租期-抵扣
			int pay_months = BillPayTool.getRentMonthsByName(rentway_tv.getText().toString().trim());

			totalAmoutFloat = depositAmount + rent * pay_months
					- deductionAmount;
		}

		// The float is printed as it is, so whole amounts show a trailing ".0".
		fee_total_tv.setText("合计:￥" + totalAmoutFloat);
	}

	/**
	 * Reacts only to whole-number rent with no leading zero; text such as "3000.5" or "0300" is
	 * not digits-only without a leading zero, so the deposit and tip keep their old values.
	 */
	private class MyRentTextWatcher implements TextWatcher {

		private MyRentTextWatcher() {
		}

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
			if (s == null) {
				return;
			}
			String number = s.toString();// 获取输入的租金
			if (TextUtils.isDigitsOnly(number) && number.length() > 0
					&& !number.startsWith("0")) {
				Integer rentNum = Integer.parseInt(number); // 将租金转换为数字
				if (rentNum >= 0) { // 当输入的租金为非负数字的时候提示
					Float month_pay_fee_float = rentNum * MONTH_PAY_RATE; // 获取月付服务费
					// The deposit follows the rent and the current rent-way label, replacing any
					// deposit the user typed earlier.
					int deposit = CommonTool.calculateDepositAmount(rentNum,
							rentway_tv.getText().toString().trim());
					// 设置押金
					deposit_et.setText("" + deposit);
					// 设置月付合约提示

					double month_pay_fee_double = Math
							.round(month_pay_fee_float.floatValue() * 100.0f) / 100.0;
					month_pay_fee_tip.setText("服务费"
							+ (int) (MONTH_PAY_RATE * 100) + "%月租金=￥"
							+ month_pay_fee_double + "/月");
					// 合计
					calTotalAmount();
				}
			}
			return;
		}

	}

	/**
	 * Recalculates when the deposit is a whole number or empty; empty counts as zero deposit, and
	 * other text such as "12.5" leaves the total as it was.
	 */
	private class MyDepositTextWatcher implements TextWatcher {

		private MyDepositTextWatcher() {
		}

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

			if (s == null) {
				return;
			}
			String number = s.toString();// 获取输入的押金
			if (TextUtils.isDigitsOnly(number) && number.length() > 0) {
				Integer depositNum = Integer.parseInt(number); // 将押金转换为数字
				if (depositNum >= 0) { // 当输入的押金为非负数字的时候
					// 合计
					calTotalAmount();
				}
			} else if (number.trim().length() == 0) {
				calTotalAmount();
			}

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ConfirmLeaseActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ConfirmLeaseActivity");
		MobclickAgent.onPause(this);
		System.gc();
	}

	/**
	 * Callbacks from ConfigService and BillService: 24 re-enables the rent-way row after pay
	 * methods load, 56 and 57 show and hide the progress dialog, 32 opens the payment screen with
	 * the new bill id and closes this one, and 33 shows the error text from msg.obj.
	 */
	private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 24:// 交租方式加载完成
				rentway_ll.setOnClickListener(ConfirmLeaseActivity.this);
				rentway_tv.setText("");
				showDefaultRentway(default_rentway);
				break;
			case 56:// 显示加载进度条
				// isFinishing is checked because showing a dialog on a closing activity can throw.
				if (!ConfirmLeaseActivity.this.isFinishing()) {
					dialog.show();
				}

				break;
			case 57:// 隐藏加载进度条

				if (!ConfirmLeaseActivity.this.isFinishing() && dialog != null
						&& dialog.isShowing()) {
					dialog.dismiss();
				}
				break;
			case 32:// 创建租约成功
				isUploading = false;
				// The bill id is passed on with a from marker so the payment screen knows it was
				// opened from this flow.
				String bill_id = (String) msg.obj;
				Intent toPayIntent = new Intent(ConfirmLeaseActivity.this,
						BillPayActivity.class);
				toPayIntent.putExtra("bill_id", bill_id);
				toPayIntent.putExtra("from", "confirm_lease");
				startActivity(toPayIntent);
				finish();
				break;
			case 33:// 创建租约失败
				isUploading = false;
				runOnUiThread(new Runnable() {
					public void run() {
						String errmsg = (String) msg.obj;
						Toast.makeText(ConfirmLeaseActivity.this, errmsg,
								Toast.LENGTH_LONG).show();
					}
				});
				break;
			}
			return false;
		}
	});
}
