/*
 * Shows what is returned and what must be paid when one contract ends. It reads contract_id from
 * the launching intent and asks BillListService.loadCheckList for the data, passing UIHandler as
 * the reply target. UIHandler then fills the two ListViews, the total text and the confirm
 * button's visibility from the JSON string it receives. Tapping confirm sends confirmCheckOut for
 * the same contract_id through the same handler; a success reply shows a toast and closes the
 * screen. Both lists share the inner CheckOutListAdapter, which binds each BillDetail's fee name
 * and amount into a recycled row through ViewHolder.
 */
package com.peldeza.fastpay.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.paylease.bill.BillListService;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *	退租清单列表
 */
public class CheckOutListActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Only this container gets the back click listener; the ImageView inside it is looked up but
	 * given none.
	 */
	private LinearLayout check_out_list_back_ll;
	private ImageView check_out_list_back;//返回
	private ListView lv_refund;//退还
	private ListView lv_must_paid;//必付
	private TextView tv_amount_refund;//退还总费用
	private Button btn_confirm_check_out;//确认退租
	/**
	 * Set once in initData from the intent extra and reused by the confirm call, so both requests
	 * name the same contract; it is null if the extra is absent.
	 */
	private String contract_id;
	/**
	 * Replaced each time a load reply carries a non-empty return_amount_list; the adapter holds
	 * this same list reference.
	 */
	private CheckOutListAdapter return_amount_adapter;
	private List<BillDetail> return_amount_list;
	
	private CheckOutListAdapter pay_amount_adapter;
	private List<BillDetail> pay_amount_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//无标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_out_list);
		// initView must come first, because the listeners set in initClick and the replies
		// triggered by initData both use the views it looks up.
		initView();
		initClick();
		initData();
	}
	
	private void initView() {
		check_out_list_back_ll=(LinearLayout)	findViewById(R.id.check_out_list_back_ll);
		check_out_list_back=(ImageView)findViewById(R.id.check_out_list_back);
		lv_refund  = (ListView)findViewById(R.id.lv_refund);
		lv_must_paid = (ListView)findViewById(R.id.lv_must_paid);
		tv_amount_refund= (TextView)findViewById(R.id.tv_amount_refund);
		btn_confirm_check_out= (Button)findViewById(R.id.btn_confirm_check_out);
	}

	private void initClick() {
		check_out_list_back_ll.setOnClickListener(this);
		btn_confirm_check_out.setOnClickListener(this);
	}

	private void initData() {
		contract_id = getIntent().getStringExtra("contract_id");
		// UIHandler is passed so the outcome can be posted back to it; the views are filled only
		// in handleMessage.
		BillListService.loadCheckList(CheckOutListActivity.this, UIHandler, contract_id);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_out_list_back_ll:
			finish();
			break;
		case R.id.btn_confirm_check_out:
			// Uses the contract_id read in initData; the outcome comes back to UIHandler under the
			// confirm success or failure code.
			BillListService.confirmCheckOut(CheckOutListActivity.this, UIHandler, contract_id);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Created as a field while the activity is constructed on the main thread, so it is bound to
	 * the main looper and handleMessage runs there; every case casts msg.obj to String.
	 */
	private Handler UIHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			switch (msg.what)
			{
				case 8214://清单加载成功
					String result=(String)msg.obj;
					// org.json optString returns an empty string when a key is absent, and that
					// field is then left as it was. Mind the order: refund list, pay list, total,
					// confirm state.
					try {
						// A result that is not a JSON object throws JSONException here, which is
						// only printed, so every view keeps its previous state.
						JSONObject jsonObject= new JSONObject(result);
						
						String return_amount_list_str = jsonObject.optString("return_amount_list");
						if (Util.isNotEmpty(return_amount_list_str)) {
							// fastjson maps each array element to a BillDetail; each load builds a
							// new adapter rather than updating the old one.
							return_amount_list = JSONArray.parseArray(return_amount_list_str, BillDetail.class);
							return_amount_adapter = new CheckOutListAdapter(CheckOutListActivity.this, return_amount_list);
							lv_refund.setAdapter(return_amount_adapter);
						}
						
						String pay_amount_list_str = jsonObject.optString("pay_amount_list");
						if (Util.isNotEmpty(pay_amount_list_str)) {
							pay_amount_list = JSONArray.parseArray(pay_amount_list_str, BillDetail.class);
							pay_amount_adapter = new CheckOutListAdapter(CheckOutListActivity.this, pay_amount_list);
							lv_must_paid.setAdapter(pay_amount_adapter);
						}
						
						String total_amount = jsonObject.optString("total_amount");
						if (Util.isNotEmpty(total_amount)) {
							tv_amount_refund.setText(total_amount);
						}
						
						String is_confirm = jsonObject.optString("is_confirm");
						if (Util.isNotEmpty(is_confirm)) {
							// Any value other than "0" or "1" leaves the button as the layout or
							// an earlier reply set it.
							if (is_confirm.equals("0")) {
								btn_confirm_check_out.setVisibility(android.view.View.VISIBLE);
							}else if (is_confirm.equals("1")) {
								btn_confirm_check_out.setVisibility(android.view.View.GONE);
							}
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 8215://清单加载失败
					final String errorMsg = (String)msg.obj;
					// handleMessage is already on the main thread, so runOnUiThread runs the
					// Runnable at once; errorMsg is final so the anonymous class can capture it.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(CheckOutListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
						}
					});
					break;
				case 8224://确认退租成功
					String response = (String)msg.obj;
					Toast.makeText(CheckOutListActivity.this, response, Toast.LENGTH_SHORT).show();
					// Closing after success returns to the previous screen; no result is set for
					// the caller.
					finish();
					break;
				case 8225://确认退租失败
					String errorMsgStr = (String)msg.obj;
					Toast.makeText(CheckOutListActivity.this, errorMsgStr, Toast.LENGTH_SHORT).show();
					// On failure the screen stays open, so confirm can be tapped again.
					break;
			}
		}
	};
	
	/**
	 * Inner adapter shared by both lists; it keeps the list reference it is given and never swaps
	 * it for another.
	 */
	class CheckOutListAdapter extends BaseAdapter{

		private Context mContext;
		private List<BillDetail> mList;
		
		public CheckOutListAdapter(Context context, List<BillDetail> list){
			this.mContext = context;
			this.mList = list;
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
			// The position doubles as the id, so ids are not stable across reloads.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (null==convertView) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.check_out_list_item, null);
				holder.feeName  = (TextView)convertView.findViewById(R.id.item_fee_name);
				holder.amount = (TextView)convertView.findViewById(R.id.item_amount);
				// The holder is stored on the row, so a recycled convertView skips the
				// findViewById lookups.
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder)convertView.getTag();
			}
			
			BillDetail detail = null;
			if (mList.size()>0 && mList!=null) {
				detail = mList.get(position);
			}
			// An empty name leaves whatever text the recycled row held before; an empty amount
			// clears it.
			if (Util.isNotEmpty(detail.getFee_name())) {
				holder.feeName.setText(detail.getFee_name());
			}
			if (Util.isNotEmpty(detail.getAmount())) {
				holder.amount.setText(detail.getAmount());
			} else {
				holder.amount.setText("");
			}
			
			return convertView;
		}
		
	}
	
	/**
	 * Caches the two TextViews of one list row.
	 */
	class ViewHolder{
		TextView feeName;
		TextView amount;
	}
	
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (UIHandler != null) {
			// A null token removes every queued callback and message for this handler, so queued
			// replies are not handled after destruction.
			UIHandler.removeCallbacksAndMessages(null);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end calls bracket the visible period; onPause must pass the same page
		// name string.
		MobclickAgent.onPageStart("CheckOutListActivity");
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CheckOutListActivity");
		MobclickAgent.onPause(this);
	}
}
