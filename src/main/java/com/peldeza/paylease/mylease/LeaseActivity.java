/*
 * Shows the user's current lease and lets them change its photos. initData registers a broadcast
 * receiver and asks BillListService.loadDetail for the lease; the results arrive as messages to
 * UIHandler, whose what code chooses between an empty-state layout, filling the lease fields from
 * a JSONObject, or a cancel outcome. When the status allows editing, the photo grid gets a leading
 * add-slot entry at index 0, and lease_detail_photo_url, contract_photo_ids, picFiles and builder
 * are kept in step as photos are added from the camera or gallery and deleted. Save uploads the
 * new files with the comma-joined ids of deleted server photos.
 */
package com.peldeza.paylease.mylease;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ContractPhotoNew;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.adapter.LeaseDetailPhotoAdapter;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;
import com.peldeza.paylease.bill.BillListService;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.MyGridView;
import com.peldeza.view.base.PSAlertView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaseActivity extends BaseActivity implements View.OnClickListener,
		DeleteHousePicListener {

	@Bind(R.id.my_lease_content)
	ScrollView my_lease_content;
	@Bind(R.id.scan_lease_rl)
	RelativeLayout scan_lease_rl;
	@Bind(R.id.tv_history_lease)
	TextView tv_history_lease;
	@Bind(R.id.tv_contract_status)
	TextView tv_contract_status;
	@Bind(R.id.tv_cancel_contract)
	TextView tv_cancel_contract;
	// 小区名称
	@Bind(R.id.lease_subdistrict_name)
	TextView lease_subdistrict_name;
	// 楼房地址
	@Bind(R.id.lease_subdistrict_address)
	TextView lease_subdistrict_address;
	// 房间门牌号
	@Bind(R.id.lease_room_detail)
	TextView lease_room_detail;
	// 租金
	@Bind(R.id.lease_rent)
	TextView lease_rent;
	// 押金
	@Bind(R.id.lease_deposit)
	TextView lease_deposit;
	// 租期
	@Bind(R.id.lease_date)
	TextView lease_date;
	// 付款方式
	@Bind(R.id.lease_way)
	TextView lease_way;
	// 租约图片
	@Bind(R.id.lease_detail_photo)
	MyGridView lease_detail_photo;
	// 保存修改租约按钮
	@Bind(R.id.btn_save_lease)
	Button btn_save_lease;

	/**
	 * Url given to the first grid entry in editable states, marking it as the add-photo slot
	 * rather than a lease photo.
	 */
	private static final String imageUri = "res://com.peldeza.elvalio/2130838198";
	private LeaseDetailPhotoAdapter mAdapter;
	// 租约照片
	private List<ContractPhotoNew> lease_detail_photo_url = new ArrayList<ContractPhotoNew>();
	private List<File> picFiles = new ArrayList<File>();// 用来装租约相机拍照图片的File对象
	/**
	 * Ids of server photos still shown; onHousePicDelete relies on these lining up with the first
	 * photo positions to tell server photos from local files.
	 */
	private List<String> contract_photo_ids = new ArrayList<String>();
	/**
	 * Paths of photos added in this session, written to the saved state under leasePhotos.
	 */
	private ArrayList<String> contract_photo_url = new ArrayList<>();
	private String contract_id;
	private String contract_status;
	/**
	 * Handed to the adapter; whetherCanEditLease sets it from the contract status.
	 */
	private boolean isEdit = true;
	/**
	 * Collects ids of deleted server photos as "id," pieces, e.g. "12,15," after two deletions,
	 * and is sent as-is on save.
	 */
	private StringBuilder builder = new StringBuilder();
	/**
	 * Number of photos parsed from the server list; save compares it with contract_photo_ids to
	 * see whether any were removed.
	 */
	private int lease_pic_num = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to come before setContentView, since window features can only be requested before
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The lease fields are loaded again below; only the camera's target file is taken back.
		if (savedInstanceState != null && savedInstanceState.containsKey("currentPhotoFromCamera"))
			MyConst.cacheDir = new File(savedInstanceState.getString("currentPhotoFromCamera"));
		setContentView(R.layout.activity_lease);
		// UIHandler's responses write to bound views, so binding must happen before initData
		// starts the load.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initView() {
		((LinearLayout) findViewById(R.id.lease_back_ll))
				.setOnClickListener(this);
		((ImageView) findViewById(R.id.iv_scan_lease))
				.setOnClickListener(this);
	}

	private void initData() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.jump.to.paylease");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(refreshLeaseReceiver, filter);
		// The response arrives on UIHandler, where codes 8208, 8209 and 8226 set up the screen.
		BillListService.loadDetail(LeaseActivity.this, UIHandler);
	}

	/**
	 * 设置租约信息界面
	 */
	private void whetherCanEditLease() {
		// A null or empty status leaves the grid and save button unchanged; on the 8208 path that
		// case has already returned early.
		if (Util.isNotEmpty(contract_status)) {
			if (contract_status.equals("5") || contract_status.equals("10")
					|| contract_status.equals("15")) {
				lease_detail_photo
						.setOnItemLongClickListener(new MyItemLongClick());
				// 这些状态下可以编辑租约信息
				ContractPhotoNew temp = new ContractPhotoNew();
				temp.setContract_photo_url(imageUri);
				// Inserted after the lists were cleared and before server photos are appended, so
				// the add slot leads the grid; the long-click and delete code offset indexes by
				// one because of it.
				lease_detail_photo_url
						.add(0, temp); // 添加一个按钮
				btn_save_lease.setVisibility(View.VISIBLE);
				isEdit = true;
			} else {
				btn_save_lease.setVisibility(View.GONE);
				isEdit = false;
			}
		}
	}

	private class MyItemLongClick implements AdapterView.OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
									   int position, long id) {
			// Starts at 1 to skip the add slot, so only real photos show a delete mark; this
			// listener is set only in editable states, where index 0 is the add slot.
			for (int i = 1; i < lease_detail_photo_url.size(); i++) {
				lease_detail_photo_url.get(i).setDeleteShow(true);
			}
			mAdapter.notifyDataSetChanged();
			UMengAppStatistic.logEvent(LeaseActivity.this, "viewBigImage", "viewBigImage", "\u79df\u7ea6\u8d44\u6599\u770b\u5927\u56fe");
			return true;
		}

	}

	/**
	 * Receives BillListService results and returns false from every branch.
	 */
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
				// 8209 and 8226 both hide the lease and show the scan area; they differ only in
				// whether the history link is visible.
				case 8209:
					my_lease_content.setVisibility(View.GONE);
					btn_save_lease.setVisibility(View.GONE);
					scan_lease_rl.setVisibility(View.VISIBLE);
					tv_history_lease.setVisibility(View.GONE);
					break;
				case 8226:
					my_lease_content.setVisibility(View.GONE);
					btn_save_lease.setVisibility(View.GONE);
					scan_lease_rl.setVisibility(View.VISIBLE);
					tv_history_lease.setVisibility(View.VISIBLE);
					break;
				case 8208: // 租约详情返回
					JSONObject jo = (JSONObject) msg.obj;
					try {
						my_lease_content.setVisibility(View.VISIBLE);
						scan_lease_rl.setVisibility(View.GONE);
						// getString throws JSONException when a key is missing, which jumps to the
						// catch and leaves the later fields and the grid unset.
						contract_id = jo.getString("contract_id");
						contract_status = jo.getString("contract_status");
						// No status means no lease to show: the scan area comes back and the
						// method returns before any list is touched.
						if (!Util.isNotEmpty(contract_status)) {
							scan_lease_rl.setVisibility(View.VISIBLE);
							return false;
						}
						String contract_status_desc = jo
								.getString("contract_status_desc");
						if (Util.isNotEmpty(contract_status_desc)) {
							tv_contract_status.setText(contract_status_desc);
						}
						// All photo state is reset before rebuilding, so a reload from the
						// broadcast receiver does not stack entries onto the previous ones.
						lease_detail_photo_url.clear();
						contract_photo_ids.clear();
						picFiles.clear();
						contract_photo_url.clear();
						builder.setLength(0);
						// Runs after the clear and before server photos are added, so the add slot
						// lands at index 0.
						whetherCanEditLease();
						if ("5".equals(contract_status)) {
							tv_cancel_contract.setVisibility(View.VISIBLE);
						} else {
							tv_cancel_contract.setVisibility(View.GONE);
						}
						// Any value other than "0", an empty one included, shows the history link.
						if ("0".equals(jo.getString("has_history_contract"))) {
							tv_history_lease.setVisibility(View.GONE);
						} else {
							tv_history_lease.setVisibility(View.VISIBLE);
						}
						String subdistrict_name = jo
								.getString("subdistrict_name");
						if (Util.isNotEmpty(subdistrict_name)) {
							lease_subdistrict_name.setText(subdistrict_name);
						}
						String subdistrict_address = jo
								.getString("subdistrict_address");
						if (Util.isNotEmpty(subdistrict_address)) {
							lease_subdistrict_address
									.setText(subdistrict_address);
						}
						String room_detail = jo.getString("room_detail");
						if (Util.isNotEmpty(room_detail)) {
							lease_room_detail.setText(room_detail);
						}
						String month_rent = jo.getString("month_rent");
						if (Util.isNotEmpty(month_rent)) {
							lease_rent.setText(month_rent);
						}
						String deposit = jo.getString("deposit");
						if (Util.isNotEmpty(deposit)) {
							lease_deposit.setText(deposit);
						}
						String rent_term = jo.getString("rent_term");
						if (Util.isNotEmpty(rent_term)) {
							lease_date.setText(rent_term);
						}
						String way_rent = jo.getString("way_rent");
						if (Util.isNotEmpty(way_rent)) {
							lease_way.setText(way_rent);
						}
						String contract_photo_list = jo.getString("contract_photo_list");
						if (Util.isNotEmpty(contract_photo_list)) {
							List<ContractPhotoNew> temp = JSONArray
									.parseArray(contract_photo_list,
											ContractPhotoNew.class);
							lease_detail_photo_url.addAll(temp);
							// Counts every parsed photo, while contract_photo_ids below records
							// only entries whose id is non-empty.
							lease_pic_num = temp.size();
							// Walks the whole list, the add slot included; only entries with a
							// non-empty id are recorded.
							for (int i = 0; i < lease_detail_photo_url.size(); i++) {
								if (Util.isNotEmpty(lease_detail_photo_url.get(i)
										.getContract_photo_id())) {
									contract_photo_ids
											.add(lease_detail_photo_url.get(i)
													.getContract_photo_id());
								}
							}
						}
						// Each cell gets w pixels from Util.dip2px(…, 85) and the grid gets one
						// column per entry, so 4 entries make a single row 4·w wide.
						int w = Util.dip2px(LeaseActivity.this, 85);
						int temp = lease_detail_photo_url.size();
						int totalWidth = temp * w;
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								totalWidth, LinearLayout.LayoutParams.MATCH_PARENT);
						lease_detail_photo.setLayoutParams(params);
						lease_detail_photo.setNumColumns(lease_detail_photo_url
								.size());
						// A new adapter per load, built with the isEdit value just set by
						// whetherCanEditLease.
						mAdapter = new LeaseDetailPhotoAdapter(
								LeaseActivity.this, lease_detail_photo_url,
								LeaseActivity.this, isEdit);
						lease_detail_photo.setAdapter(mAdapter);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 8196: // 取消租约成功
					Toast.makeText(LeaseActivity.this, "取消租约成功~", Toast.LENGTH_LONG)
							.show();
					LeaseActivity.this.finish();
					initData(); // 重新调用账单接口(相当于刷新)
					break;
				case 8197: // 取消租约失败
					Toast.makeText(LeaseActivity.this, "取消租约失败~", Toast.LENGTH_LONG)
							.show();
					break;
				// 8216 only closes the screen.
				case 8216:
					finish();
					break;
				default:
					break;
			}
			return false;
		}
	});

	/**
	 * Reached both from the three views wired by the binder and from the back and scan views wired
	 * in initView.
	 */
	@OnClick({ R.id.tv_cancel_contract, R.id.tv_history_lease,
			R.id.btn_save_lease })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.lease_back_ll:
				finish();
				break;
			case R.id.iv_scan_lease: // 扫二维码进入租约
				startActivity(new Intent(LeaseActivity.this,
						CaptureActivity.class));
				break;
			case R.id.tv_history_lease:
				startActivity(new Intent(LeaseActivity.this,
						LeaseHistoryListActivity.class));
				break;
			case R.id.tv_cancel_contract: // 取消租约
				// The cancel request is sent only when the user confirms; the statistics event
				// below is logged as soon as the dialog opens.
				PSAlertView.buildAlertView(LeaseActivity.this, "提示信息", getResources()
						.getString(R.string.delete_lease_prompt), "确定",
						new PSAlertView.OnAlertViewClickListener() {

							@Override
							public void OnAlertViewClick() {
								BillListService.deleteContract(LeaseActivity.this,
										UIHandler, contract_id);
							}
						}, new String[] { "取消" }, null).show();
				UMengAppStatistic.logEvent(this, "leasePageCancelLease", "leasePageCancelLease", "取消租约");
				break;
			case R.id.btn_save_lease: // 正式提交租约信息
				// Blocks saving when there are no new files and either no server photo was deleted
				// or none remain; e.g. 3 server photos with one deleted and no new file gives ids
				// 2 ≠ 3 and 2 > 0, so the upload proceeds with builder holding the deleted id.
				if (picFiles.size() <= 0
						&& (contract_photo_ids.size() == lease_pic_num || contract_photo_ids
						.size() <= 0)) {
					Toast.makeText(LeaseActivity.this, "您还没有上传租约照片哦~",
							Toast.LENGTH_SHORT).show();
					return;
				}
				BillListService.uploadContractPhoto(LeaseActivity.this, UIHandler,
						contract_id, picFiles, builder.toString());
			MobclickAgent.onEvent(LeaseActivity.this,
					"btn_save_lease");
				break;
		}

	}

	@Override
	public void onHousePicDelete(int position, int whoRuquest) {
		// position counts real photos without the add slot, server photos first: with 2 server
		// photos and 1 local file, position 2 removes picFiles index 0 and grid index 3.
		if (position < contract_photo_ids.size()) { // 从网络请求回来的图片，无需删除sd卡
			builder.append(contract_photo_ids.get(position)).append(",");
			contract_photo_ids.remove(position);
		} else { // 删除图片时,要清除对应的File
			picFiles.remove(position - contract_photo_ids.size());
		}
		lease_detail_photo_url.remove(position + 1); // 因为手动加了一个放照相图片的按钮
		modifyGridViewWidth();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The camera writes to the file in MyConst.cacheDir, which onCreate restores after
		// recreation; it is set to null once the photo is added.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 2014: // 拍照
					ImageUtil.rotateImageFile(MyConst.cacheDir); // 进行旋转图片处理
					addContractPhoto(MyConst.cacheDir, true);
					modifyGridViewWidth();
					MyConst.cacheDir = null;
					break;
				case 2015: // 从相册选择
					if (data != null) {
						// The picked uri is turned into a file, with the current cacheDir passed
						// along, and the result is added like a camera photo.
						MyConst.cacheDir = ImageUtil.getFileFromUri(this,
								data.getData(), MyConst.cacheDir);
						addContractPhoto(MyConst.cacheDir, true);
						modifyGridViewWidth();
						MyConst.cacheDir = null;
					}
					break;
				default:
					break;
			}
		}
	}

	private void addContractPhoto(File photo, boolean isEdit) {
		ContractPhotoNew temp = new ContractPhotoNew();
		// A null photo adds nothing, so the grid and the file list stay in step.
		if (photo != null) {
			temp.setContract_photo_url(photo.getPath());
			lease_detail_photo_url.add(temp);
			// This isEdit is the parameter, not the field; both callers pass true.
			if (isEdit) {
				contract_photo_url.add(photo.getPath());
			}
			// Appended after the server photos, matching the index arithmetic in onHousePicDelete.
			picFiles.add(photo);
		}
	}

	private void modifyGridViewWidth() {
			int w = Util.dip2px(this, 85);
			int totalWidth = lease_detail_photo_url.size() * w;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					totalWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			lease_detail_photo.setLayoutParams(params);
			lease_detail_photo.setNumColumns(lease_detail_photo_url.size());
		// Builds the adapter if no lease load has created one yet; otherwise refreshes the
		// existing one, which holds this same list.
		if (mAdapter == null) {
			mAdapter = new LeaseDetailPhotoAdapter(LeaseActivity.this,
					lease_detail_photo_url, LeaseActivity.this, isEdit);
			lease_detail_photo.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		//UMeng App 分析 添加页面（租约页面）
		MobclickAgent.onPageStart("LeaseActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		//UMeng App 分析 添加页面（租约页面）
		MobclickAgent.onPageEnd("LeaseActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registerReceiver call in initData.
		unregisterReceiver(refreshLeaseReceiver);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			if (MyConst.cacheDir != null) {
				savedInstanceState.putString("currentPhotoFromCamera",
						MyConst.cacheDir.getAbsolutePath());
			}
			// Besides the camera path, the lease text fields, photo paths, id and status are
			// written under their JSON key names.
			savedInstanceState.putStringArrayList("leasePhotos", contract_photo_url);
			savedInstanceState.putString("subdistrict_name",lease_subdistrict_name.getText().toString());
			savedInstanceState.putString("room_detail",lease_room_detail.getText().toString());
			savedInstanceState.putString("subdistrict_address",lease_subdistrict_address.getText().toString());
			savedInstanceState.putString("month_rent",lease_rent.getText().toString());
			savedInstanceState.putString("deposit",lease_deposit.getText().toString());
			savedInstanceState.putString("rent_term",lease_date.getText().toString());
			savedInstanceState.putString("way_rent",lease_way.getText().toString());
			savedInstanceState.putString("contract_id",contract_id);
			savedInstanceState.putString("contract_status",contract_status);

		}
	}

	/**
	 * 接收刷新租约广播
	 */
	private BroadcastReceiver refreshLeaseReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast with this action reloads the lease through the same loadDetail path used
			// at startup, so UIHandler rebuilds the whole screen.
			if ("android.intent.action.jump.to.paylease".equals(intent.getAction())) {
				BillListService.loadDetail(LeaseActivity.this, UIHandler);
			}
		}
	};
}
