/*
 * Lists the user's bills in groups, with every group expanded and group clicks ignored. Tapping a
 * bill opens its detail screen when status is "1" or the payment screen when status is "0". The
 * list is requested again on every resume through BillListService, which replies to UIHandler. A
 * message with what 8192 carries a JSON array of bill groups for the adapter, and one with what
 * 8193 carries an error text shown as a toast. While registered on EventBus, a RefreshList event
 * targeting "extend_contract_or_not" opens a renewal dialog. That dialog leads to
 * ContractExtendActivity or to the feedback screen.
 */
package com.peldeza.paylease.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.adapter.BillListAdapter;
import com.bradevik.elvalio.lifemodule.bill.ui.BillDetailActivity;
import com.peldeza.fastpay.ui.BillPayActivity;
import com.peldeza.paylease.extension.ContractExtendActivity;
import com.peldeza.paylease.extension.ExtendFeedbackDialog;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CenterDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BillListActivity extends BaseActivity {

	/**
	 * Package-visible because BillListActivity$$ViewBinder assigns this field directly.
	 */
	@Bind(R.id.lv_my_bill)
	ExpandableListView lv_my_bill;// 账单列表
	@Bind(R.id.img_no_bill)
	ImageView img_no_bill;// 无账单图片

	private Context context;
	/**
	 * Assigned only when a 8192 message arrives. Child clicks read it, and children exist only
	 * after that message has set the adapter.
	 */
	private List<Bill> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_list);
		context = this;
		// Must follow setContentView so the bound views exist before initView uses them.
		ButterKnife.bind(this);
		// Registered here and unregistered in onDestroy. Events reach onEventMainThread on the UI
		// thread.
		EventBus.getDefault().register(this);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume refreshes bill statuses after returning from the payment or
		// detail screens.
		initData();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		((LinearLayout) this.findViewById(R.id.bill_list_ll))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						BillListActivity.this.finish();
					}
				});

		lv_my_bill.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Consuming the group click stops groups from collapsing, so the groups expanded
				// in the handler stay open.
				return true; // 不需响应点击事件，返回true表示屏蔽点击事件
			}
		});
		lv_my_bill.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				// groupPosition picks the group in mList and childPosition picks the bill within
				// that group's bill list.
				String status = mList.get(groupPosition).getBill_list()
						.get(childPosition).getStatus();
				String bill_all_id = mList.get(groupPosition).getBill_list()
						.get(childPosition).getBill_all_id();
				// A status other than "1" or "0" opens nothing.
				if ("1".equals(status)) { // 已支付
					Intent intent = new Intent(BillListActivity.this,
							BillDetailActivity.class);
					intent.putExtra("bill_all_id", bill_all_id);
					startActivity(intent);
				} else if ("0".equals(status)) {

					Intent intent = new Intent(BillListActivity.this,
							BillPayActivity.class);
					// The payment screen takes the same id under the key "bill_id", while the
					// detail screen reads it as "bill_all_id".
					intent.putExtra("bill_id", bill_all_id);
					intent.putExtra("from", "bill_list");
					startActivity(intent);
				}

				return false;
			}
		});

	}

	private void initData() {
		BillListService.loadBillList(this, UIHandler);// 加载账单列表
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(RefreshList event) {
		// Events with any other target type are ignored.
		if (event != null
				&& event.getTargetType().equals("extend_contract_or_not")) {// 是否续租的回调
			showDialog();
		}
	}

	/****************************************************************
	 * 弹出框
	 *****************************************************************/
	private void showDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.check_out_dialog, null);
		// Back presses and outside touches are ignored, so the dialog ends only through one of its
		// two buttons.
		final CenterDialog dialog = new CenterDialog(context).withView(v).withCancelable(false)
				.withCanceledOnTouchOutside(false);
		dialog.display();
		TextView tvConfirm = (TextView) v.findViewById(R.id.tvConfirm);
		TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
		TextView tvShow = (TextView) v.findViewById(R.id.tvContent);
		tvShow.setText("您已缴纳最后一期租金,确认是否办理续租?");
		tvConfirm.setText("我要续租");
		tvCancel.setText("暂不续租");
		if (context != null) {
			tvCancel.setTextColor(getResources().getColor(
					R.color.main_text_black));
		}
		tvConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the dialog before starting the next screen keeps it from still showing
				// when the user returns.
				dialog.close();
				Intent intent = new Intent(BillListActivity.this, ContractExtendActivity.class);
				startActivity(intent);
			}
		});
		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.close();
				// Declining renewal opens ExtendFeedbackDialog as a separate activity.
				feedBack();
			}
		});
	}

	private void feedBack() {
		Intent intent = new Intent(this, ExtendFeedbackDialog.class);
		startActivity(intent);
	}

	/********************************************************************
	 * 异步任务Handler
	 *********************************************************************/
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// 查询账单信息
			case 8192:
				String billInfos = (String) msg.obj;
				// Example: an array of two groups sets mList.size() to 2, and the loop expands
				// groups 0 and 1. An empty array "[]" expands none and shows the empty image.
				mList = JSONArray.parseArray(billInfos, Bill.class);
				BillListAdapter bla = new BillListAdapter(
						BillListActivity.this, mList);
				lv_my_bill.setAdapter(bla);// 设置适配器
				for (int i = 0; i < mList.size(); i++) {// 默认展开所有分组
					lv_my_bill.expandGroup(i);
				}
				// Shows the no-bill image only when no groups came back, and hides it again once a
				// later load returns data.
				if (mList.size() == 0) {
					img_no_bill.setVisibility(View.VISIBLE);
				} else {
					img_no_bill.setVisibility(View.GONE);
				}
				break;
			case 8193:
				String failMsg = (String) msg.obj;
				Toast.makeText(BillListActivity.this, failMsg, Toast.LENGTH_SHORT)
						.show();
				break;
			}
			return false;
		}
	});
}
