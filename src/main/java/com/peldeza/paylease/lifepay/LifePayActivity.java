/*
 * Lets a signed-in user collect household payment items and submit them as one bill. On creation
 * it loads payment categories from the server into a grid. Choosing a category, by default or by
 * tap, swaps the form in life_pay_container between a meter form and a generic form. Adding an
 * item appends it to life_pay_item_list and, at the same index, its photo or null to bill_images,
 * then refreshes the list and the total. Confirming posts every item with its photo bytes and, on
 * success, opens BillPayActivity with the returned bill id.
 */
package com.peldeza.paylease.lifepay;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.lifemodule.bean.LifePayItem;
import com.peldeza.elvalio.bean.LifePayType;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.ui.BillPayActivity;
import com.peldeza.mine.adapter.LifePayTypeAdapter;
import com.peldeza.mine.adapter.PayItemAdapter;
import com.peldeza.mine.interfaces.LifePayItemCallback;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.InputTools;
import com.peldeza.util.Util;
import com.peldeza.view.base.MyGridView;
import com.peldeza.view.base.MyListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生活缴费
 *
 */
public class LifePayActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, LifePayItemCallback {
	@Bind(R.id.no_life_pay_rl)
	RelativeLayout no_life_pay_rl;// 无生活缴费
	@Bind(R.id.life_pay_content)
	ScrollView life_pay_content;// 生活缴费中间部分
	@Bind(R.id.life_pay_pay_ll)
	LinearLayout life_pay_pay_ll;// 生活支付
	@Bind(R.id.life_pay_type)
	MyGridView life_pay_type;// 缴费类别
	@Bind(R.id.life_pay_container)
	FrameLayout life_pay_container;// 缴费容器view
	private LinearLayout fee_name_ll;// 缴费名称
	private EditText et_fee_name;// 缴费名称
	private EditText et_fee_amount;// 缴费金额
	private SimpleDraweeView life_pay_photo;// 生活缴费
	private View fee_name_divider;// 缴费分割线
	/**
	 * Photo attached to the next generic item; addLifePayItem and addElectricPayItem reset it to
	 * null after each add.
	 */
	private File fee_photo;// 缴费图片
	@Bind(R.id.lv_pay_items)
	MyListView lv_pay_items;// 缴费列表
	@Bind(R.id.pay_items_ll)
	LinearLayout pay_items_ll;// 缴费列表ll
	@Bind(R.id.tv_life_pay_total_money)
	TextView tv_life_pay_total_money;// 待缴费总金额
	private List<LifePayType> life_pay_type_list;// 缴费类别
	private List<LifePayItem> life_pay_item_list;// 选择待缴费列表
	private LifePayTypeAdapter mAdapter;// 缴费类别适配器
	private PayItemAdapter mPayItemAdapter;// 缴费列表适配器
	/**
	 * Parallel to life_pay_item_list: entry i is the photo of item i, or null. The add methods and
	 * deleteItem keep both lists the same length, and confirmPay and showItemDetail read them by
	 * the same index.
	 */
	private List<File> bill_images = new ArrayList<File>();// 待缴费列表图片集合
	/**
	 * Set from the selected category's fee name by updatePayOperation, and also by setDefaultItem.
	 */
	private String current_type = "";// 当前缴费类别名称
	private String type = "";// 当前缴费类别类型
	private Dialog dialog;
	/**
	 * Meter categories read from the "meter" key of the load response; getHouseDeviceId searches
	 * them.
	 */
	private List<LifePayType> electirc_pay_list;// 水电气暖集合
	
	/**
	 * These meter-form fields are reassigned each time updatePayOperation inflates that form.
	 */
	private EditText et_electric_charge;// 电费金额
	private TextView tv_ten_tag;// 10电费
	private TextView tv_twenty_tag;// 20电费
	private TextView tv_fifty_tag;// 50电费
	private TextView tv_hundred_tag;// 100电费
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features before setContentView, so this line must stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去头部
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life_pay_v3);
		// Binding must precede initData, which reads lv_pay_items and pay_items_ll.
		ButterKnife.bind(this);
		initView();
		initData();
		initLoadingDialog();
	}

	/**
	 * Runs after ButterKnife.bind, so this setOnClickListener on life_pay_confirm replaces the
	 * debouncing listener the binder installed. Both routes end in onClick.
	 */
	private void initView() {
		LinearLayout life_pay_back_ll = (LinearLayout) findViewById(R.id.life_pay_back_ll);
		life_pay_back_ll.setOnClickListener(this);
		// 确定支付
		Button life_pay_confirm = (Button) findViewById(R.id.life_pay_confirm);
		life_pay_confirm.setOnClickListener(this);
	}
	
	/**
	 * Builds a non-cancellable, undimmed, centred loading dialog sized to its content. confirmPay
	 * shows it while the payment request runs.
	 */
	private void initLoadingDialog() {
		dialog = new Dialog(LifePayActivity.this, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.loading_process_dialog_anim);
		dialog.setCancelable(false);
		WindowManager.LayoutParams wlp = dialog.getWindow()
				.getAttributes();
		wlp.height = LayoutParams.WRAP_CONTENT;
		wlp.width = LayoutParams.WRAP_CONTENT;
		wlp.dimAmount = 0f;
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(wlp);
	}

	/**
	 * The item list starts empty, so isShowPayItems hides its section. The type list is created
	 * here and filled later by the response handler of getPayItems.
	 */
	private void initData() {
		life_pay_item_list = new ArrayList<LifePayItem>();
		mPayItemAdapter = new PayItemAdapter(LifePayActivity.this, life_pay_item_list, LifePayActivity.this);
		lv_pay_items.setAdapter(mPayItemAdapter);
		isShowPayItems();
		getPayItems();
		life_pay_type_list = new ArrayList<LifePayType>();
		life_pay_type.setOnItemClickListener(this);
	}

	/**
	 * 获取待缴费列表
	 */
	private void getPayItems() {
		String user_id = CommonTool.getUserId(LifePayActivity.this);
		RequestParams requestParams = new RequestParams();
		requestParams.put("user_id", user_id);
		// Code "0" reveals the form and fills the type grid with meter categories first, then the
		// "fee" categories. Any other code shows the empty-state layout instead.
		HttpUtil.post("Contract/showMeterDetail", requestParams,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							if ("0".equals(response.getString("code"))) {
								no_life_pay_rl.setVisibility(View.GONE);
								life_pay_content.setVisibility(View.VISIBLE);
								life_pay_pay_ll.setVisibility(View.VISIBLE);
								String result = response.getString("result");
								if (Util.isNotEmpty(result)) {
									JSONObject result_object = new JSONObject(result);
									// "meter" is optional; when it is absent, only "fee" entries
									// are listed.
									if (result_object.has("meter")) {
										String meter_object = result_object.getString("meter");
										electirc_pay_list = JSONArray.parseArray(meter_object, LifePayType.class);// 水电气暖
										if (electirc_pay_list != null && electirc_pay_list.size() > 0)
											life_pay_type_list.addAll(electirc_pay_list);
									}
									String fee_list = result_object.getString("fee");
									List<LifePayType> list = JSONArray.parseArray(fee_list, LifePayType.class);// 其他费用
									life_pay_type_list.addAll(list);
									mAdapter = new LifePayTypeAdapter(LifePayActivity.this, life_pay_type_list);
									life_pay_type.setAdapter(mAdapter);
									// is_default names a category by fee name. With types [水, 电,
									// 其他] and is_default 电, position 1 is checked and shown. A
									// name that matches nothing still yields position 0, left
									// unchecked. Without is_default, the first category is
									// checked.
									if (response.has("is_default")) {// 设置默认选中的选项
										String default_item = response.getString("is_default");// 默认选中的选项
										int default_item_position = setDefaultItem(default_item);// 获取设置默认选中的位置
										updatePayOperation(default_item_position);
									} else if (!life_pay_type_list.isEmpty()) {
										life_pay_type_list.get(0).setIs_checked(true);
										mAdapter.notifyDataSetChanged();
										updatePayOperation(0);
									}
								}
							} else {// 未获取到数据
								no_life_pay_rl.setVisibility(View.VISIBLE);
								life_pay_content.setVisibility(View.GONE);
								life_pay_pay_ll.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * 判断是否显示缴费列表
	 */
	private void isShowPayItems() {
		// The section is visible only while at least one item is queued.
		if (life_pay_item_list.size() > 0) {
			pay_items_ll.setVisibility(View.VISIBLE);
		} else {
			pay_items_ll.setVisibility(View.GONE);
		}

	}

	/**
	 * 点击事件
	 */
	@Override
	@OnClick(R.id.life_pay_confirm)
	public void onClick(View v) {
		// Handles every click on the screen, including views inside whichever form
		// updatePayOperation last inflated.
		switch (v.getId()) {
		case R.id.life_pay_back_ll:// 返回关闭
			finish();
			break;
		case R.id.btn_add_life_pay_item:// 添加缴费项
			addLifePayItem();
			// et_fee_amount is only set once the generic form has been inflated, hence the null
			// check.
			if (et_fee_amount != null)
				InputTools.hideSoftInput(et_fee_amount);
			break;
		case R.id.tv_add_electric_pay_item:// 添加电费缴费项
			addElectricPayItem();
			if (et_electric_charge != null)
				InputTools.hideSoftInput(et_electric_charge);
			break;
		case R.id.tv_electric_detail:// 电划
			Intent detail_intent = new Intent(LifePayActivity.this, ElectricDetailActivity.class);
			// getHouseDeviceId returns an empty string when current_type is not a meter category.
			String house_device_id = getHouseDeviceId(current_type);
			detail_intent.putExtra("house_device_id", house_device_id);
			startActivity(detail_intent);
			break;
		case R.id.tv_ten_tag:// 10电费
			// The preset amount is the string form of the view's tag. The cursor is then placed
			// after the text.
			String ten_electric_money = tv_ten_tag.getTag().toString();
			et_electric_charge.setText(ten_electric_money);
			et_electric_charge.setSelection(ten_electric_money.length());
			break;
		case R.id.tv_twenty_tag:// 20电费
			String twenty_electric_money = tv_twenty_tag.getTag().toString();
			et_electric_charge.setText(twenty_electric_money);
			et_electric_charge.setSelection(twenty_electric_money.length());
			break;
		case R.id.tv_fifty_tag:// 50电费
			String fifty_electric_money = tv_fifty_tag.getTag().toString();
			et_electric_charge.setText(fifty_electric_money);
			et_electric_charge.setSelection(fifty_electric_money.length());
			break;
		case R.id.tv_hundred_tag:// 100电费
			String hundred_electric_money = tv_hundred_tag.getTag().toString();
			et_electric_charge.setText(hundred_electric_money);
			et_electric_charge.setSelection(hundred_electric_money.length());
			break;
		case R.id.life_pay_photo:// 生活缴费照片
			// The same two request codes are matched in onActivityResult: the first is handled as
			// a camera shot, the second as a picked image.
			ImageUtil.showPickerDialog(LifePayActivity.this, 2014, 2015);
			break;
		case R.id.life_pay_confirm:// 确认支付
			confirmPay();
			break;
		}
	}

	/**
	 * 添加缴费项
	 */
	private void addLifePayItem() {
		// For the 其他 category the typed name is required and used; other categories use their own
		// name. The amount only has to be non-empty here, with no minimum.
		String et_fee_name_value = et_fee_name.getText().toString().trim();// 缴费名称输入框内容
		String et_fee_amount_value = et_fee_amount.getText().toString().trim();// 缴费金额输入框内容
		LifePayItem life_pay_item = new LifePayItem();
		life_pay_item.setType(type);
		if ("其他".equals(current_type)) {
			if (!Util.isNotEmpty(et_fee_name_value)) {
				Toast.makeText(LifePayActivity.this, "请填写正确的缴费名称哦~", Toast.LENGTH_SHORT).show();
				return;
			} else {
				life_pay_item.setName(et_fee_name_value);
			}
		} else {
			life_pay_item.setName(current_type);
		}
		if (!Util.isNotEmpty(et_fee_amount_value)) {
			Toast.makeText(LifePayActivity.this, "请填写正确的缴费金额哦~", Toast.LENGTH_SHORT).show();
			return;
		} else {
			life_pay_item.setMoney(et_fee_amount_value);
			// has_detail records whether a photo is attached to this item.
			if (fee_photo != null) {
				life_pay_item.setHas_detail(true);
			} else {
				life_pay_item.setHas_detail(false);
			}
			// The photo, possibly null, is added anyway to keep bill_images index-aligned with the
			// item list. Clearing it afterwards makes the next item start without a photo.
			bill_images.add(fee_photo);
			fee_photo = null;
			life_pay_item_list.add(life_pay_item);
			mPayItemAdapter.refreshData(life_pay_item_list);
			isShowPayItems();
			calculateTotalMoney();
		}
	}
	
	/**
	 * 添加水电气暖缴费项
	 */
	private void addElectricPayItem() {
		// Meter items carry the matching house_device_id and never a photo.
		String et_electric_charge_value = et_electric_charge.getText().toString().trim();// 电费金额输入框内容
		LifePayItem life_pay_item = new LifePayItem();
		life_pay_item.setName(current_type);
		life_pay_item.setType(type);
		life_pay_item.setHouse_device_id(getHouseDeviceId(current_type));
		// Rejects blank input and amounts under 10: "9.5" fails, "10" passes. The ||
		// short-circuits, so parseFloat is never reached for a blank field.
		if (!Util.isNotEmpty(et_electric_charge_value) || Float.parseFloat(et_electric_charge_value) < 10) {
			Toast.makeText(LifePayActivity.this, "请填写正确的缴费金额哦~", Toast.LENGTH_SHORT).show();
			return;
		} else {
			life_pay_item.setMoney(et_electric_charge_value);
			life_pay_item.setHas_detail(false);
			// fee_photo is added even for meter items so that bill_images stays aligned by index.
			bill_images.add(fee_photo);
			fee_photo = null;
			life_pay_item_list.add(life_pay_item);
			mPayItemAdapter.refreshData(life_pay_item_list);
			isShowPayItems();
			calculateTotalMoney();
		}
	}
	
	/**
	 * 根据当前水电气类别返回id值
	 */
	private String getHouseDeviceId(String current_type) {
		// Linear search by fee name over the meter categories. The first match wins; no match
		// returns "", which confirmPay then leaves out of the request.
		String house_device_id = "";
		for (int i = 0; i < electirc_pay_list.size(); i++) {
			if (electirc_pay_list.get(i).getFee_name().equals(current_type)) {
				house_device_id = electirc_pay_list.get(i).getHouse_device_id();
				break;
			}
		}
		return house_device_id;
	}

	/**
	 * 判断是否显示缴费名称
	 */
	private void isShowFeeName(boolean is_show) {
		// Shows or hides the name row and its divider together. Both must come from the generic
		// form currently inflated.
		if (is_show) {
			fee_name_ll.setVisibility(View.VISIBLE);
			fee_name_divider.setVisibility(View.VISIBLE);
		} else {
			fee_name_ll.setVisibility(View.GONE);
			fee_name_divider.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理拍照和相册选图的结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. Cancelled picks return early and leave fee_photo as it was.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != -1) {
			return;
		} else {
			switch (requestCode) {
			// 拍照
			case 2014:
				// The shot is read from MyConst.cacheDir, rotated in place, and a File for that
				// path becomes fee_photo, previewed at 70 by 70.
				ImageUtil.rotateImageFile(MyConst.cacheDir);
				if (MyConst.cacheDir != null) {
					fee_photo = new File(MyConst.cacheDir.getAbsolutePath());
					ImageUtil.loadImage(
							this,
							Uri.parse("file://" + fee_photo.getAbsolutePath()),
							life_pay_photo, 70, 70, true);
				}
				break;
			case 2015:
				if (data != null) {
					// The picked content Uri is resolved to a file, with the current fee_photo
					// passed along. A null result shows no preview.
					fee_photo = ImageUtil.getFileFromUri(this, data.getData(), fee_photo);
					if (fee_photo != null) {
						ImageUtil.loadImage(
								this,
								Uri.parse("file://" + fee_photo.getAbsolutePath()),
								life_pay_photo, 70, 70, true);
					}
				}
				break;
			}
		}
	}

	/**
	 * 确认支付
	 */
	private void confirmPay() {
		// Each item becomes one JSON object: amount, describe (its name), type, contractbill (the
		// bytes of the photo at the same index in bill_images, or null), and house_device_id only
		// when it is non-empty. The whole array goes out as one "param" string.
		if (life_pay_item_list != null && life_pay_item_list.size() > 0) {
			RequestParams requestParams = new RequestParams();
			String user_id = CommonTool.getUserId(LifePayActivity.this);
			requestParams.put("user_id", user_id);
			com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
			for (int i = 0; i < life_pay_item_list.size(); i++) {
				com.alibaba.fastjson.JSONObject membersObject = new com.alibaba.fastjson.JSONObject();
				membersObject.put("amount", life_pay_item_list.get(i).getMoney());
				membersObject.put("describe", life_pay_item_list.get(i).getName());
				membersObject.put("type", life_pay_item_list.get(i).getType());
				membersObject.put("contractbill", getImageBytes(bill_images.get(i)));
				if (Util.isNotEmpty(life_pay_item_list.get(i).getHouse_device_id()))
					membersObject.put("house_device_id", life_pay_item_list.get(i).getHouse_device_id());
				jsonArray.add(membersObject);
			}
			String json_object = jsonArray.toJSONString();
			requestParams.put("param", json_object);
			HttpUtil.post("Contract/customPay", requestParams,
					new JsonHttpResponseHandler() {
						@Override
						public void onStart() {
							super.onStart();
							// The dialog is not shown if the activity is already finishing.
							if (!LifePayActivity.this.isFinishing())
								dialog.show();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								JSONObject response) {
							super.onSuccess(statusCode, headers, response);
							try {
								// On code "0", the server's bill_all_id is passed to
								// BillPayActivity as bill_id and this screen closes. Otherwise
								// "result" holds the message shown to the user.
								if (response.getString("code").equals("0")) {
									String result = response.getString("result");
									JSONObject result_object = new JSONObject(
											result);
									String bill_all_id = result_object
											.getString("bill_all_id");
									Intent rentIntent = new Intent(
											LifePayActivity.this,
											BillPayActivity.class);
									rentIntent.putExtra("bill_id", bill_all_id);
									startActivity(rentIntent);
									LifePayActivity.this.finish();
								} else {
									String result = response.getString("result");
									Toast.makeText(LifePayActivity.this,
											result, Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								String responseString, Throwable throwable) {
							super.onFailure(statusCode, headers,
									responseString, throwable);
							// Shown for any transport-level failure of the payment request.
							Toast.makeText(LifePayActivity.this,
									"世界上最遥远的距离就是没有网~",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onFinish() {
							super.onFinish();
							// Dismissed whenever showing, whether the request succeeded or failed.
							if (dialog != null && dialog.isShowing())
								dialog.dismiss();
						}
					});
		} else {
			// Reached when no item has been added, so no request is sent.
			Toast.makeText(LifePayActivity.this, "您还没有添加缴费项哦~", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 将图片转换成字节码数据
	 * 
	 * @param mImageFile
	 * @return 图片字节码数据
	 */
	@SuppressWarnings("static-access")
	private byte[] getImageBytes(File mImageFile) {
		// Reads the whole file into memory in 1024-byte chunks. Returns null for a null file or on
		// an IOException, so items without a photo send null.
		byte[] byteArray = null;
		if (mImageFile != null) {
			try {
				FileInputStream inputStream = new FileInputStream(mImageFile);
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = inputStream.read(buffer)) != -1) {
					byteArrayOutputStream.write(buffer, 0, len);
				}
				inputStream.close();
				byteArrayOutputStream.close();
				byteArray = byteArrayOutputStream.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return byteArray;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the tapped category ends checked, and the form is rebuilt for it through
		// updatePayOperation.
		for (int i = 0; i < life_pay_type_list.size(); i++) {
			if (i == position) {
				life_pay_type_list.get(i).setIs_checked(true);
				updatePayOperation(position);
			} else {
				life_pay_type_list.get(i).setIs_checked(false);
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 根据选中的缴费类别切换缴费操作界面
	 * 
	 * @param position
	 *            选中的缴费类别位置
	 */
	private void updatePayOperation(int position) {
		// Records the chosen category's name and type, then replaces the container's content.
		// is_device "0" gives the meter form with preset-amount buttons and remaining capacity;
		// any other value gives the generic form. Fields of the replaced form keep their old
		// views, which are no longer shown.
		ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
		current_type = life_pay_type_list.get(position).getFee_name();
		type = life_pay_type_list.get(position).getType();
		if ("0".equals(life_pay_type_list.get(position).getIs_device())) {// 水电暖气
			life_pay_container.removeAllViews();
			// Passing the decor view with attachToRoot false lets the layout's root parameters
			// resolve without attaching the view there. addView then places it in the container.
			View view = LayoutInflater.from(LifePayActivity.this).inflate(R.layout.electric_pay_item, rootView, false);
			life_pay_container.addView(view);
			et_electric_charge = (EditText) view.findViewById(R.id.et_electric_charge);// 电费金额输入框
			tv_ten_tag = (TextView) view.findViewById(R.id.tv_ten_tag);// 10电费
			tv_ten_tag.setOnClickListener(this);
			tv_twenty_tag = (TextView) view.findViewById(R.id.tv_twenty_tag);// 20电费
			tv_twenty_tag.setOnClickListener(this);
			tv_fifty_tag = (TextView) view.findViewById(R.id.tv_fifty_tag);// 50电费
			tv_fifty_tag.setOnClickListener(this);
			tv_hundred_tag = (TextView) view.findViewById(R.id.tv_hundred_tag);// 100电费
			tv_hundred_tag.setOnClickListener(this);
 			TextView tv_electric_detail = (TextView) view.findViewById(R.id.tv_electric_detail);
 			tv_electric_detail.setOnClickListener(this);// 电划
 			TextView tv_add_electric_pay_item = (TextView) view.findViewById(R.id.tv_add_electric_pay_item);
 			tv_add_electric_pay_item.setOnClickListener(this);// 添加电费缴费项
 			TextView tv_rest_electric = (TextView) view.findViewById(R.id.tv_rest_electric);// 剩余电量
 			// Remaining capacity replaces the layout's text only when it is non-empty.
 			String remaining_capacity = life_pay_type_list.get(position).getRemaining_capacity();
 			if (Util.isNotEmpty(remaining_capacity))
 				tv_rest_electric.setText(remaining_capacity);
		} else {// 其他
			life_pay_container.removeAllViews();
			View view = LayoutInflater.from(LifePayActivity.this).inflate(
					R.layout.life_pay_item, rootView, false);
			life_pay_container.addView(view);
			fee_name_ll = (LinearLayout) view.findViewById(R.id.fee_name_ll);// 缴费名称
			fee_name_divider = view.findViewById(R.id.fee_name_divider);// 缴费分割线
			et_fee_name = (EditText) view.findViewById(R.id.et_fee_name);// 缴费名称输入框
			et_fee_amount = (EditText) view.findViewById(R.id.et_fee_amount);// 缴费金额
			life_pay_photo = (SimpleDraweeView) view.findViewById(R.id.life_pay_photo);// 生活缴费
			life_pay_photo.setOnClickListener(this);
			Button btn_add_life_pay_item = (Button) view.findViewById(R.id.btn_add_life_pay_item);// 添加缴费项
			btn_add_life_pay_item.setOnClickListener(this);
			// The name row appears only for 其他, matching addLifePayItem, which requires a typed
			// name only in that case.
			if ("其他".equals(life_pay_type_list.get(position).getFee_name())) {// 其他费用时显示缴费名称
				isShowFeeName(true);
			} else {
				isShowFeeName(false);
			}
		}
	}

	/**
	 * 设置默认缴费项
	 * 
	 * @return 设置默认选中的位置
	 */
	private int setDefaultItem(String fee) {
		// Checks the first category whose fee name equals fee and returns its index. With no
		// match, nothing is checked and 0 is returned. updatePayOperation then sets current_type
		// again either way.
		int position = 0;
		for (int i = 0; i < life_pay_type_list.size(); i++) {
			if (life_pay_type_list.get(i).getFee_name().equals(fee)) {
				life_pay_type_list.get(i).setIs_checked(true);
				current_type = fee;
				mAdapter.notifyDataSetChanged();
				position = i;
				break;
			}
		}
		return position;
	}
	
	/**
	 * 计算缴费金额
	 */
	private void calculateTotalMoney() {
		// Sums each item's money string as a float and prints Java's float text. "10" plus "20.5"
		// gives "30.5"; "10" alone gives "10.0"; an empty list gives "0.0".
		float total_money = 0f;
		for (int i = 0; i < life_pay_item_list.size(); i++) {
			total_money += Float.parseFloat(life_pay_item_list.get(i).getMoney());
		}
		tv_life_pay_total_money.setText(total_money + "");
	}
	
	/**
	 * 删除缴费项
	 */
	@Override
	public void deleteItem(int position) {
		// Removes the same index from both parallel lists so later photos stay with their items,
		// then refreshes the list and the total.
		life_pay_item_list.remove(position);
		bill_images.remove(position);
		mPayItemAdapter.refreshData(life_pay_item_list);
		calculateTotalMoney();
	}

	@Override
	public void showItemDetail(int position) {
		// Shows the photo of the item at position in a square dialog that can be cancelled by
		// touching outside it. The dialog side is the screen width minus 150 px. The image comes
		// from the file at the same index in bill_images and is loaded at screen width minus 40 dp
		// on each side.
		int width = Util.getScreenWidth(LifePayActivity.this) - 150;
		Dialog dialog = new Dialog(LifePayActivity.this, R.style.show_big_image_dialog);
		dialog.setContentView(R.layout.show_image_dialog);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
		wlp.height = width;
		wlp.width = width;
		wlp.dimAmount = 0.6f;
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(wlp);
		SimpleDraweeView iv_show_pay_image = (SimpleDraweeView) dialog.findViewById(R.id.iv_show_pay_image);
		RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(width, width);
		iv_show_pay_image.setLayoutParams(rl_params);
		ImageUtil.loadImage(LifePayActivity.this, Uri.parse("file://" + bill_images.get(position).getAbsolutePath()), 
				iv_show_pay_image,
				Util.getScreenWidth(LifePayActivity.this) - Util.dip2px(LifePayActivity.this, 40), Util.getScreenWidth(LifePayActivity.this) - Util.dip2px(LifePayActivity.this, 40), false);
		dialog.show();
	}
	
	@Override
	protected void onResume() {
	    // Page tracking is paired: onPageStart here, onPageEnd with the same page name in onPause.
	    super.onResume();
	    MobclickAgent.onPageStart("LifePayActivity");
	    MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
	    super.onPause();
	    MobclickAgent.onPageEnd("LifePayActivity");
	    MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending photo and all collected image references when the screen is destroyed.
		fee_photo = null;
		bill_images.clear();
	}
}
