/*
 * Shows the first check-out screen for the logged-in user. Each time the activity resumes, it
 * posts the user id to the check-out detail endpoint, and a loading dialog shows while the request
 * runs. A code of "0" parses the nested result and, by check_out_status, stores either the date
 * range and reason list or the progress data in fields; one of two show methods then hands those
 * fields to a fragment placed in the frame layout. Any other code reveals the no-lease layout with
 * the result text.
 */
package com.peldeza.paylease.checkout.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.util.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退房的第一个界面
 */
public class CheckOutActivity extends BaseActivity
{
	private Context mContext;

	private String contract_id ;
	private String check_out_status ;

	//等待退房进行中
	private String check_out_start_date ;		     	//到期日期
	private String check_out_end_date  ;		     	//退房日期
	private String check_out_reason_list ;				//退房原因

	//退房中
	private String check_out_date_desc  ;				//退房日期
	private String check_out_reason_desc  ;				//退房理由
	private String process_list ;

	@Bind(R.id.rlNoLease)
	RelativeLayout mRlNoLease;
	@Bind(R.id.flCheckOut)
	FrameLayout mFlCheckOut;
	@Bind(R.id.tvTips)
	TextView tvTips;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before the content view is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_out);

		mContext=this;
		// Binding needs the inflated layout, so it follows setContentView; the one loading dialog
		// made here is reused by every request.
		ButterKnife.bind(this);
		loadingDialog = DialogTools.createLoadingDialog(mContext);
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		// Fetching here rather than once in onCreate reloads the status every time the activity
		// returns to the foreground.
		initData();
	}

	private void initData()
	{
		RequestParams params =new RequestParams();
		params.put("user_id", CommonTool.getUserId(mContext));
		HttpUtil.post("ContractCheckOut/getCheckOutDetail", params, new JsonHttpResponseHandler()
				{
					@Override
					public void onStart() {
						DialogTools.showDialogSafely(loadingDialog, CheckOutActivity.this);
					}

					@Override
					public void onFinish() {
						DialogTools.dismissDialogSafely(loadingDialog, CheckOutActivity.this);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, JSONObject response)
					{
						super.onSuccess(statusCode, headers, response);
						String result ="";
						String code ="";
						try {
							// result is read as a string: for code "0" it holds a nested JSON
							// object, parsed below, and otherwise it is shown as text. getString
							// throws JSONException when a key is absent, and the catch then skips
							// every screen update.
							result = response.getString("result");
							code =response.getString("code");

							if (code.equals("0"))
							{
								JSONObject jsonObject =new JSONObject(result);
								contract_id =jsonObject.getString("contract_id");
								check_out_status =jsonObject.getString("check_out_status");

								// Status "0" fills the fields the calendar fragment needs and
								// status "1" fills those the progress fragment needs; any other
								// status changes no view.
								if (check_out_status.equals("0"))
								{
									contract_id =jsonObject.getString("contract_id");
									check_out_start_date =jsonObject.getString("check_out_start_date");
									check_out_end_date =jsonObject.getString("check_out_end_date");
									check_out_reason_list =jsonObject.getString("check_out_reason_list");

									//显示退房界面
									showCalendarFragment();
								}
								else if (check_out_status.equals("1"))
								{
									process_list =jsonObject.getString("process_list");
									check_out_date_desc =jsonObject.getString("check_out_date_desc");
									check_out_reason_desc =jsonObject.getString("check_out_reason_desc");

									showProcessFragment();
								}
							}
							else if (code.equals("3830101"))//没有租约
							{
								mRlNoLease.setVisibility(View.VISIBLE);
								tvTips.setText(result);
							}
							else
							{
								mRlNoLease.setVisibility(View.VISIBLE);
								tvTips.setText(result);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
		);
	}

	@OnClick(R.id.llBack)
	public void onClick()
	{
		finish();
	}

	/**
	 * 退房进度
	 */
	private void showProcessFragment()
	{
		mFlCheckOut.setVisibility(View.VISIBLE);
		CheckOutProcessFragment checkOutProcessFragment=new CheckOutProcessFragment();
		Bundle bundle=new Bundle();
		bundle.putString("contract_id",contract_id);
		bundle.putString("check_out_date_desc",check_out_date_desc);
		bundle.putString("check_out_reason_desc",check_out_reason_desc);
		bundle.putString("process_list",process_list);
		checkOutProcessFragment.setArguments(bundle);
		// commitAllowingStateLoss lets the replace run even when the network reply arrives after
		// the activity state was saved, though the change may then not survive a restore; replace
		// drops whatever fragment the frame held before.
		getSupportFragmentManager().beginTransaction().replace(R.id.flCheckOut,checkOutProcessFragment).commitAllowingStateLoss();
	}

	/**
	 * 日历控件选择退房日期
	 */
	private void showCalendarFragment()
	{
		// Same pattern as showProcessFragment, using the date range and reason list stored by
		// onSuccess for status "0".
		mFlCheckOut.setVisibility(View.VISIBLE);
		CalendarFragment calendarFragment = new CalendarFragment();
		Bundle bundle = new Bundle();
		bundle.putString("contract_id",contract_id);
		bundle.putString("check_out_start_date",check_out_start_date);
		bundle.putString("check_out_end_date",check_out_end_date);
		bundle.putString("check_out_reason_list",check_out_reason_list);
		calendarFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.flCheckOut, calendarFragment).commitAllowingStateLoss();
	}
}
