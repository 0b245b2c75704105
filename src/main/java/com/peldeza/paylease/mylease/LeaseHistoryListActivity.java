/*
 * Lists the user's past leases. onCreate sets up the views, then calls
 * BillListService.loadHistoryList and hands it UIHandler. Replies come back as Messages: what 8200
 * carries a JSON array string, and 8201 carries text for a toast. On 8200 the text is parsed into
 * Lease objects and a new adapter is attached to the ListView. onDestroy drops pending messages,
 * and onResume/onPause report page start and end to analytics under the same page name.
 */
package com.peldeza.paylease.mylease;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Lease;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.paylease.bill.BillListService;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @ClassName: LeaseHistoryListActivity
 *             <p>
 *             Description: 历史租约列表
 */
public class LeaseHistoryListActivity extends BaseActivity implements
		View.OnClickListener {

	private ListView lv_lease_history;
	private LinearLayout lease_history_back_ll;
	private LeaseHistoryListAdapter mAdapter;
	private List<Lease> mList;
	/**
	 * Created in a field initializer while the activity is constructed on the main thread, so the
	 * no-argument Handler binds to the main looper and handleMessage can touch views directly.
	 */
	@SuppressLint("HandlerLeak")
	private Handler UIHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			// 历史租约列表返回码
			case 8200:
				String obj = (String) msg.obj;
				// Each 8200 message replaces mList and builds a fresh adapter around it, so the
				// list shows only the latest message's leases and never merges them with earlier
				// ones.
				mList = JSONArray.parseArray(obj, Lease.class);
				mAdapter = new LeaseHistoryListAdapter(
						LeaseHistoryListActivity.this, mList);
				lv_lease_history.setAdapter(mAdapter);
				break;

			case 8201:
				String toast = (String) msg.obj;
				Toast.makeText(LeaseHistoryListActivity.this, toast,
						Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}

		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lease_history_list);
		initView();
		initData();

	}

	private void initData() {
		BillListService.loadHistoryList(LeaseHistoryListActivity.this,
				UIHandler);

	}

	private void initView() {
		lv_lease_history = (ListView) findViewById(R.id.lv_lease_history);
		lease_history_back_ll = (LinearLayout) findViewById(R.id.lease_history_back_ll);
		lease_history_back_ll.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.lease_history_back_ll:
			finish();
			break;
		}

	}

	class LeaseHistoryListAdapter extends BaseAdapter {
		private Context mContext;
		private List<Lease> mList;

		public LeaseHistoryListAdapter(Context mContext, List<Lease> mList) {
			this.mContext = mContext;
			this.mList = mList;
		}

		@Override
		public int getCount() {

			return mList.size();
		}

		@Override
		public Object getItem(int position) {

			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means a new row. It is inflated with attachToRoot false, because
			// the parent only supplies layout params, and its child lookups are cached in a
			// ViewHolder stored as the tag. A recycled row reads that holder back instead.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.lease_history_list_item, parent, false);
				holder.subdistrictName = (TextView) convertView
						.findViewById(R.id.tv_subdistrict_name);
				holder.subdistrictAddress = (TextView) convertView
						.findViewById(R.id.tv_subdistrict_address);
				holder.roomDetail = (TextView) convertView
						.findViewById(R.id.tv_room_detail);
				holder.contractImage = (SimpleDraweeView) convertView
						.findViewById(R.id.iv_contract_photo);
				holder.bottomLine = convertView
						.findViewById(R.id.lease_history_bottom);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (mList.size() > 0 && mList != null) {
				Lease lease = mList.get(position);
				// Missing fields are written as an empty string rather than skipped, because a
				// recycled row would otherwise keep the previous lease's text. The null image URI
				// below clears an old photo for the same reason.
				holder.subdistrictName.setText(Util.isNotEmpty(lease.getSubdistrict_name()) ? lease.getSubdistrict_name() : "");
				holder.subdistrictAddress.setText(Util.isNotEmpty(lease.getSubdistrict_address()) ? lease
						.getSubdistrict_address() : "");
				holder.roomDetail.setText(Util.isNotEmpty(lease.getRoom_detail()) ? lease.getRoom_detail() : "");
				if (Util.isNotEmpty(lease.getContract_image()))
					holder.contractImage.setImageURI((Uri.parse(lease
							.getContract_image())));
				else
					holder.contractImage.setImageURI((Uri) null);

			}
			// The divider shows only under the last row; with 3 leases, only position 2 gets it.
			// Every other row sets GONE explicitly, so a recycled former last row loses it.
			if (position == mList.size() - 1) {
				holder.bottomLine.setVisibility(View.VISIBLE);
			} else {
				holder.bottomLine.setVisibility(View.GONE);
			}
			return convertView;
		}
	}

	class ViewHolder {
		TextView subdistrictName;
		TextView subdistrictAddress;
		TextView roomDetail;
		SimpleDraweeView contractImage;
		View bottomLine;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (UIHandler != null) {
			// Passing null removes every pending callback and message, so a late reply from the
			// service cannot reach this activity's views after it is destroyed.
			UIHandler.removeCallbacksAndMessages(null);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LeaseHistoryListActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LeaseHistoryListActivity");
		MobclickAgent.onPause(this);
	}
}
