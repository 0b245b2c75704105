/*
 * Shows a lease-renewal form filled from an ExtendInfo passed as a JSON string in the fragment
 * arguments, and sends either a full renewal request or a photo-only update. onCreateView parses
 * the arguments, then initView binds the views, builds the photo grid and calls initOnClick, which
 * stores the renewal status that initUI reads next, so these calls must keep this order. The photo
 * list holds one fixed tile at index 0, then the server photos, then locally added files;
 * contract_photo_ids follows the server part and picFiles follows the local part. A renewal goes
 * through a confirmation dialog whose onConfirm calls submit(true), while other statuses call
 * submit(false) directly.
 */
package com.peldeza.paylease.extension;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ContractPhotoNew;
import com.peldeza.elvalio.bean.ExtendInfo;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.BillPayTool;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.adapter.LeaseDetailPhotoAdapter;
import com.peldeza.fastpay.interfaces.ChoosePopConfirmListener;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.paylease.bill.BillListService;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.MyGridView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtendContractFragment extends Fragment implements
		View.OnClickListener,ChoosePopConfirmListener,DeleteHousePicListener,DialogActionListener {

	private View mView;
	private Context context;
	private ExtendInfo extendInfo;
	private TextView topStatusText;
	private TextView subdistrictName;
	private TextView subdistrictAddress;
	private TextView roomDetail;
	private LinearLayout extend_rent_term_ll,extend_rent_ll,extend_deposit_ll,extend_rent_way_ll;
	private TextView extend_rent_term_tv;
	private EditText rent_et,deposit_et;
	private TextView extend_rent_way_tv;
	private LinearLayout extend_monthpay_ll;
	private View extend_monthpay_ornot;
	private TextView extend_handfee_free_tip;
	private ImageView rentArrow,rentWayArrow,rentDepositArrow,rentTermArrow,month_pay_check;
	private TextView extend_lingfenqi;
	private Button btn_save_extend;
	private MyGridView lease_photo;
	private LeaseDetailPhotoAdapter leaseAdapter;
	/**
	 * extendContractStatus is filled in initOnClick; "0" makes the form editable and any other
	 * status makes it read-only. RENT_WAY holds a pay-method id, not its display name.
	 */
	private String extendContractStatus = "",RENT_WAY;
	private List<ContractPhotoNew> lease_detail_photo_url = new ArrayList<>();
	private List<String> contract_photo_ids = new ArrayList<>();
	private ArrayList<String> contract_photo_url = new ArrayList<>();
	/**
	 * Image for the fixed first grid tile; that tile is never a contract photo and every photo
	 * index is offset by one because of it.
	 */
	private static final String imageUri = "res://com.peldeza.elvalio/2130838198";
	private List<File> picFiles = new ArrayList<>();
	/**
	 * Collects the ids of deleted server photos, each followed by a comma, and is sent with the
	 * photo-only update.
	 */
	private StringBuilder builder = new StringBuilder();
	private ArrayList<String> rentterms = new ArrayList<>();
	private ArrayList<String> rentways;
	private final int CHOOSE_RENT_WAY = 1,CHOOSE_RENT_TERM = 2;
	/**
	 * Term in months, 12 when the server term is missing or not all digits; RENT_TERM - 1 is the
	 * picker's start index because the options begin at 1 month.
	 */
	private int RENT_TERM = 12;
	private boolean monthPay = true;
	/**
	 * Default service-fee rate, replaced by the server rate when one is given.
	 */
	private float MONTH_PAY_RATE = 0.01f;
	private Dialog dialog;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		context = getActivity();
		mView = inflater.inflate(R.layout.fragment_extend_contract, container, false);
		initBundleData();
		initView();
		initUI();
		return mView;
	}

	private void initUI() {
		if(extendInfo != null){
			// Picker options are built only for status "0", because the pickers can only be opened
			// in that state.
			if("0".equals(extendContractStatus)){
				topStatusText.setText("请填写以下内容,即可快速办理续租");
				// Options run from 1 to 24 months, so option index i means i + 1 months.
				for(int i = 1;i<25;i++){
					rentterms.add(i+"个月");
				}
				rentways = new ArrayList<>();
				// Names keep the order of MyConst.payMethods, so a picker index can be used
				// directly as a payMethods index.
				for(int i = 0;i<MyConst.payMethods.size();i++){
					rentways.add(MyConst.payMethods.get(i).getName());
				}
			}else if("1".equals(extendContractStatus)){
				topStatusText.setText("您已提交续租申请,正在审核中...");
			}
			subdistrictName.setText(extendInfo.getSubdistrict_name()+"");
			subdistrictAddress.setText(extendInfo.getSubdistrict_address()+"");
			roomDetail.setText(extendInfo.getRoom_detail()+"");
			String term = extendInfo.getTerm();
			if(Util.isNotEmpty(term) && TextUtils.isDigitsOnly(term)){
				RENT_TERM = Integer.parseInt(term);
				extend_rent_term_tv.setText(RENT_TERM+"个月");
			}else {
				RENT_TERM = 12;
				extend_rent_term_tv.setText("12个月");
			}
			rent_et.setText(extendInfo.getMont_rent()+"");
			deposit_et.setText(extendInfo.getCatch_up_deposit()+"");
			// The monthly-pay row appears only when the contract allows monthly pay. If monthly
			// pay is chosen, the rent-way row is hidden, because the payment way is then not asked
			// for.
			if("1".equals(extendInfo.getIs_monthly_pay())){
				extend_monthpay_ll.setVisibility(View.VISIBLE);
				if("1".equals(extendInfo.getC_is_monthly_pay())){
					monthPay = true;
					extend_rent_way_ll.setVisibility(View.GONE);
					month_pay_check.setImageResource(R.drawable.choice_checked_red);
				}else {
					monthPay = false;
					extend_rent_way_ll.setVisibility(View.VISIBLE);
					month_pay_check.setImageResource(R.drawable.choice_unchecked);
				}
				String isNeedServiceFee = extendInfo.getIs_need_service_fee();
				if("1".equals(isNeedServiceFee)){
					extend_monthpay_ornot.setVisibility(View.GONE);
					extend_lingfenqi.setVisibility(View.GONE);
				}else {
					extend_monthpay_ornot.setVisibility(View.VISIBLE);
					extend_lingfenqi.setVisibility(View.VISIBLE);
				}
				if(Util.isNotEmpty(extendInfo.getService_fee_rate())){
					MONTH_PAY_RATE = Float.parseFloat(extendInfo.getService_fee_rate());
					if(Util.isNotEmpty(extendInfo.getMont_rent())){
						// Example: rent "3000" and rate "0.01" give mpr 30.0; the tip shows "1%"
						// and ￥30.0. Math.round(x*100)/100.0 keeps two decimals, and the int cast
						// truncates the percent, so 0.015 shows as 1%.
						float mpr = Float.valueOf(Float.parseFloat(extendInfo.getMont_rent())) * MONTH_PAY_RATE;
						extend_handfee_free_tip.setText("服务费"+((int)(MONTH_PAY_RATE * 100)+"%") + "月租金=￥"+ Math.round(mpr*100)/100.0+"/月");
					}
				}
			}else {
				monthPay = false;
				extend_monthpay_ll.setVisibility(View.GONE);
				extend_rent_way_ll.setVisibility(View.VISIBLE);
			}
			RENT_WAY = extendInfo.getWay_rent();
			// The label is set only when the id maps to a name; otherwise the layout's default
			// text stays.
			String wayName = BillPayTool.getNameById(RENT_WAY);
			if(Util.isNotEmpty(wayName)){
				extend_rent_way_tv.setText(wayName);
			}
		}
	}

	private void initView() {
		topStatusText = (TextView) mView.findViewById(R.id.extend_status_tip);
		subdistrictName = (TextView) mView.findViewById(R.id.extend_subdistrict_name);
		subdistrictAddress = (TextView) mView.findViewById(R.id.extend_subdistrict_address);
		roomDetail = (TextView) mView.findViewById(R.id.extend_room_detail);
		extend_rent_term_ll = (LinearLayout) mView.findViewById(R.id.extend_rent_term_ll);
		extend_rent_ll = (LinearLayout) mView.findViewById(R.id.extend_rent_ll);
		extend_deposit_ll = (LinearLayout) mView.findViewById(R.id.extend_deposit_ll);
		extend_rent_way_ll = (LinearLayout) mView.findViewById(R.id.extend_rent_way_ll);
		extend_rent_term_tv = (TextView) mView.findViewById(R.id.extend_rent_term_tv);
		rent_et = (EditText) mView.findViewById(R.id.extend_rent_tv);
		deposit_et = (EditText) mView.findViewById(R.id.extend_deposit_tv);
		extend_rent_way_tv = (TextView) mView.findViewById(R.id.extend_rent_way_tv);
		extend_monthpay_ll = (LinearLayout) mView.findViewById(R.id.extend_monthpay_ll);
		extend_handfee_free_tip = (TextView) mView.findViewById(R.id.extend_handfee_free_tip);
		extend_monthpay_ornot = mView.findViewById(R.id.extend_monthpay_ornot);
		extend_lingfenqi = (TextView) mView.findViewById(R.id.extend_lingfenqi);
		btn_save_extend = (Button) mView.findViewById(R.id.btn_save_extend);
		month_pay_check = (ImageView) mView.findViewById(R.id.extend_month_pay_check);
		rentTermArrow = (ImageView) mView.findViewById(R.id.rentTermArrow);
		rentArrow = (ImageView) mView.findViewById(R.id.rentArrow);
		rentDepositArrow = (ImageView) mView.findViewById(R.id.rentDepositArrow);
		rentWayArrow = (ImageView) mView.findViewById(R.id.rentWayArrow);

		// The grid grows sideways: it gets one column per item and a width of 85dp per item.
		lease_photo = (MyGridView) mView.findViewById(R.id.extend_contract_photo);
		lease_photo.setOnItemLongClickListener(new MyItemLongClick());
		ContractPhotoNew bean = new ContractPhotoNew();
		bean.setContract_photo_url(imageUri);
		lease_detail_photo_url.add(0, bean);
		// Server photos follow the fixed tile, and their ids are kept in the same order, so id k
		// belongs to grid item k + 1.
		List<ContractPhotoNew> temp = extendInfo.getContract_photo_list();
		if (temp != null && temp.size() > 0) {
			lease_detail_photo_url.addAll(temp);
			for (int i = 0; i < temp.size(); i++) {
				contract_photo_ids.add(temp.get(i).getContract_photo_id());
			}
		}
		int w = Util.dip2px(context,85);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lease_detail_photo_url.size() * w
				, LinearLayout.LayoutParams.MATCH_PARENT);
		lease_photo.setLayoutParams(params);
		lease_photo.setNumColumns(lease_detail_photo_url.size());
		leaseAdapter = new LeaseDetailPhotoAdapter(getActivity(), lease_detail_photo_url, this,true);
		lease_photo.setAdapter(leaseAdapter);
		// One loading dialog is created here and reused for every renewal request.
		dialog = DialogTools.createLoadingDialog(context);
		initOnClick();
	}

	@Override
	public void onHousePicDelete(int position,int _type) {
		if(position < contract_photo_ids.size()){
			builder.append(contract_photo_ids.get(position) + ",");
			contract_photo_ids.remove(position);
		}else {
			picFiles.remove(position - contract_photo_ids.size());
		}
		lease_detail_photo_url.remove(position + 1);
		modifyGridViewWidth();
	}

	private void modifyGridViewWidth() {
		// Applies the same sizing as initView after the list changes. Example: 3 items give a
		// width of 255dp with 3 columns.
		int w = Util.dip2px(context,85);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lease_detail_photo_url.size() * w
				, LinearLayout.LayoutParams.MATCH_PARENT);
		lease_photo.setLayoutParams(params);
		lease_photo.setNumColumns(lease_detail_photo_url.size());
		// The adapter already shares lease_detail_photo_url, so normally only a refresh is needed.
		if (leaseAdapter == null) {
			leaseAdapter = new LeaseDetailPhotoAdapter(getActivity(), lease_detail_photo_url, this,true);
			lease_photo.setAdapter(leaseAdapter);
		} else {
			leaseAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onConfirm() {
		// Called from the confirmation dialog that the save button opens in the editable state.
		submit(true);
	}

	@Override
	public void onCancel() {

	}

	private class MyItemLongClick implements AdapterView.OnItemLongClickListener{
		@Override
		public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
			// Starts at 1 so the fixed tile never gets a delete marker; a long press marks every
			// photo at once.
			for(int j = 1;j<lease_detail_photo_url.size();j++){
				lease_detail_photo_url.get(j).setDeleteShow(true);
			}
			leaseAdapter.notifyDataSetChanged();
			return true;
		}
	}

	private void initOnClick() {
		if(extendInfo != null) {
			// The status must be read here because initUI runs after initView and branches on it.
			extendContractStatus = extendInfo.getContract_renew_status();
			// Row listeners and arrows are shown only for status "0". Otherwise the fields are
			// disabled and only the save button reacts.
			if ("0".equals(extendContractStatus)) {
				extend_monthpay_ll.setOnClickListener(this);
				extend_rent_term_ll.setOnClickListener(this);
				extend_rent_ll.setOnClickListener(this);
				extend_rent_way_ll.setOnClickListener(this);
				extend_deposit_ll.setOnClickListener(this);
				rentTermArrow.setVisibility(View.VISIBLE);
				rentArrow.setVisibility(View.VISIBLE);
				rentDepositArrow.setVisibility(View.VISIBLE);
				rentWayArrow.setVisibility(View.VISIBLE);
			} else {
				rentTermArrow.setVisibility(View.GONE);
				rentArrow.setVisibility(View.GONE);
				rentDepositArrow.setVisibility(View.GONE);
				rentWayArrow.setVisibility(View.GONE);
				rent_et.setEnabled(false);
				rent_et.setFocusable(false);
				deposit_et.setEnabled(false);
				deposit_et.setEnabled(false);
			}
			btn_save_extend.setOnClickListener(this);
		}
	}

	private void initBundleData() {
		Bundle bundle = this.getArguments();
		// If the key is missing or empty, extendInfo stays null and initUI and initOnClick do
		// nothing.
		if(bundle != null && bundle.containsKey("extend_info")){
			String extend_info = bundle.getString("extend_info");
			if(Util.isNotEmpty(extend_info)) {
				extendInfo = JSON.parseObject(extend_info, ExtendInfo.class);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.extend_rent_term_ll:
				// Opens the picker at the current term; the chosen index comes back through
				// onChoose.
				DialogTools.showSingleWheelPicker(CHOOSE_RENT_TERM,rentterms,this,context,RENT_TERM - 1,"choose_rent_term");
				break;
			case R.id.extend_rent_ll:
				CommonTool.moveCursorToEnd(rent_et);
				break;
			case R.id.extend_deposit_ll:
				CommonTool.moveCursorToEnd(deposit_et);
				break;
			case R.id.extend_rent_way_ll:
				// The picker starts at the position of the current RENT_WAY. If no pay method has
				// that id, no picker is shown.
				if(MyConst.payMethods.size() > 0){
					for(int i = 0;i<MyConst.payMethods.size();i++){
						if(MyConst.payMethods.get(i).getId().equals(RENT_WAY)){
							DialogTools.showSingleWheelPicker(CHOOSE_RENT_WAY,rentways,this,context,i,"choose_pay_method");
							break;
						}
					}
				}
				break;
			case R.id.extend_monthpay_ll:
				// Toggles monthly pay and shows or hides the rent-way row to match, as initUI
				// does.
				if(monthPay){
					month_pay_check.setImageResource(R.drawable.choice_unchecked);
					extend_rent_way_ll.setVisibility(View.VISIBLE);
					monthPay = false;
				}else {
					month_pay_check.setImageResource(R.drawable.choice_checked_red);
					extend_rent_way_ll.setVisibility(View.GONE);
					monthPay = true;
				}
				break;
			case R.id.btn_save_extend:
				if("0".equals(extendContractStatus)){//提交续租申请
					// A renewal needs at least one newly added local photo, and rent that is not
					// empty and does not start with "0", so "0", "0500" and "0.5" are all
					// rejected.
					if(picFiles != null && picFiles.size() > 0) {
						String rent = rent_et.getText().toString().trim();
						if (Util.isNotEmpty(rent) && !rent.startsWith("0")) {
							DialogTools.showConfirmLeaveDialog(context,"确认办理续租?",null,null,this);
						}else {
							Toast.makeText(context, "请填写正确的租金金额~", Toast.LENGTH_LONG).show();
						}
					}else {
						Toast.makeText(context, "请先添加租约照片~", Toast.LENGTH_LONG).show();
					}
				}else {
					// Outside the renewal state, saving is a photo update and needs at least one
					// server photo left after deletions.
					if(contract_photo_ids.size() > 0 && lease_detail_photo_url.size() > 0){
						submit(false);
					}else {
						Toast.makeText(context, "您还没有上传租约照片哦~", Toast.LENGTH_SHORT).show();
					}
				}
				break;
		}
	}

	private void submit(boolean isRenewal) {
		if(isRenewal){//提交续租申请
			String rent = rent_et.getText().toString().trim();
			String deposit = deposit_et.getText().toString().trim();
			// An empty deposit is sent as "0"; the rent was already checked by onClick.
			if (!Util.isNotEmpty(deposit)) {
				deposit = "0";
			}
			RequestParams params = new RequestParams();
			params.put("user_id", CommonTool.getUserId(context));
			params.put("contract_id", extendInfo.getContract_id());
			params.put("catch_up_deposit_amount", deposit);
			params.put("month_rent", rent);
			params.put("way_rent", RENT_WAY);
			params.put("term", RENT_TERM+"");
			if(monthPay){
				params.put("is_monthly_pay", "1");
			}else {
				params.put("is_monthly_pay", "0");
			}
			// Files are sent as indexed fields. A file that throws FileNotFoundException is
			// skipped, but the indices keep counting.
			for (int i = 0; i < picFiles.size(); i++) {
				try {
					params.put("contract_photo_list[" + i + "]", picFiles.get(i));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			// The loading dialog is shown at start and closed on finish, whether the call succeeds
			// or fails.
			HttpUtil.post("ContractRenew/doRenew", params, new JsonHttpResponseHandler(){
				@Override
				public void onStart() {
					super.onStart();
					DialogTools.showDialogSafely(dialog,getActivity());
				}

				@Override
				public void onFinish() {
					super.onFinish();
					DialogTools.dismissDialogSafely(dialog,getActivity());
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
									  JSONObject response) {
					super.onSuccess(statusCode, headers, response);
					try {
						// Only code "0" reloads the contract through the host; any other code
						// leaves the screen as it is. The cast means the host activity must be
						// ContractExtendActivity.
						if("0".equals(response.getString("code")) && getActivity() != null){
							((ContractExtendActivity)getActivity()).initContractData();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
									  String responseString, Throwable throwable) {
					super.onFailure(statusCode, headers, responseString, throwable);
					// A network failure also reloads the contract data from the host activity.
					if(getActivity() != null) {
						((ContractExtendActivity)getActivity()).initContractData();
					}
				}
			});

		}else {//只是更新照片
			// Sends the new local files plus the comma-separated ids of deleted server photos; the
			// result is shown through uploadHandler.
			BillListService.uploadContractPhoto(context, uploadHandler, extendInfo.getContract_id(), picFiles, builder.toString());
		}
	}

	@Override
	public void onChoose(int index, int _type) {
		switch (_type){
			case CHOOSE_RENT_WAY:
				// The picker returns a display name, which is mapped back to its pay-method id.
				// Without a break, the last method with a matching name wins.
				String rentWay = rentways.get(index);
				if(Util.isNotEmpty(rentWay)) {
					if(MyConst.payMethods.size() > 0){
						for(int i = 0;i<MyConst.payMethods.size();i++){
							if(rentWay.equals(MyConst.payMethods.get(i).getName())){
								RENT_WAY = MyConst.payMethods.get(i).getId();
							}
						}
					}
					extend_rent_way_tv.setText(rentWay);
				}
				break;
			case CHOOSE_RENT_TERM:
				// Example: "6个月" is stripped to "6" and RENT_TERM becomes 6. The label is updated
				// even if the parse is skipped.
				String rentTerm = rentterms.get(index);
				if(Util.isNotEmpty(rentTerm)){
					extend_rent_term_tv.setText(rentTerm);
					if(rentTerm.contains("个月")){
						rentTerm = rentTerm.replace("个月","");
						if(Util.isNotEmpty(rentTerm) && TextUtils.isDigitsOnly(rentTerm)){
							RENT_TERM = Integer.parseInt(rentTerm);
						}
					}
				}
				break;
		}
	}

	/**
	 * This is not the Fragment callback because it takes two arguments; the host must call it with
	 * the request code and result Intent.
	 */
	public void onActivityResult(int requestCode, Intent data) {
		switch (requestCode) {
			// Takes the file at MyConst.cacheDir, rotates it and adds it as a local photo.
			case 2014:
				ImageUtil.rotateImageFile(MyConst.cacheDir);
				addContractPhoto(MyConst.cacheDir, true);
				modifyGridViewWidth();
				// The shared path is cleared after use so a later result cannot add the same file
				// again.
				MyConst.cacheDir = null;
				break;
			case 2015:
				// Copies the picked Uri into a file at MyConst.cacheDir before adding it; nothing
				// happens without data.
				if (data != null) {
					Uri uri = data.getData();
					MyConst.cacheDir = ImageUtil.getFileFromUri(context, uri,
							MyConst.cacheDir);
					addContractPhoto(MyConst.cacheDir, true);
					modifyGridViewWidth();
					MyConst.cacheDir = null;
				}
				break;
			default:
				break;
		}
	}

	private void addContractPhoto(File file, boolean is_allow_upload) {
		ContractPhotoNew bean = new ContractPhotoNew();
		// A null file is ignored. Otherwise the file goes both into the grid list and into
		// picFiles, which keeps the index math in onHousePicDelete valid.
		if (file != null) {
			bean.setContract_photo_url(file.getPath());
			lease_detail_photo_url.add(bean);
			// The flag only affects contract_photo_url; picFiles gets the file either way.
			if (is_allow_upload) {
				contract_photo_url.add(file.getPath());
			}
			picFiles.add(file);
		}
	}

	private WeakHandler uploadHandler = new WeakHandler(new Handler.Callback(){
		@Override
		public boolean handleMessage(Message msg) {
			// Both message codes show the String in msg.obj as a short toast. Returning false lets
			// the message pass on.
			switch (msg.what){
				case 8216:
					String info = (String) msg.obj;
					Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
					break;
				case 8217:
					info = (String) msg.obj;
					Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
					break;
			}
			return false;
		}
	});

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the server photo ids, so a recreated view reloads them from the arguments in
		// initView.
		contract_photo_ids.clear();
	}
}
