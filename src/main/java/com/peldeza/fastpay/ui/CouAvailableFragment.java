/*
 * Lists the user's coupons fetched with type "1" and lets the user pick one to return to the
 * calling activity. from_pay is first read from the hosting MyCouponsActivity in onCreateView, and
 * a fragment argument with the same key replaces it when initData runs; initData also reads
 * default_coupon_id. CouponsService.getCouponList then answers on UIHandler with a
 * List<CouponsBean>. The handler builds a CouAvaAdapter with this fragment as its
 * SelectCouponsListener, marks the default coupon and toggles the empty image. select puts the
 * chosen id and number into a RESULT_OK intent and finishes the host activity.
 */
package com.peldeza.fastpay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.CouAvaAdapter;
import com.peldeza.mine.interfaces.SelectCouponsListener;
import com.peldeza.mine.service.CouponsService;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 可用优惠券
 */
public class CouAvailableFragment extends BaseFragment implements SelectCouponsListener
{
	private Context context;
	private View mView;
	/**
	 * default_coupon_id stays null unless the arguments carry it; user_id is filled in initView.
	 */
	private String user_id,default_coupon_id = null;
	private LayoutInflater mInflater;
	private ListView mListView;
	private ImageView iv_none;
	private CouAvaAdapter adapter;

	private List<CouponsBean> couponsBeanList = null;
	private String from_pay;

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CouAvailableFragment");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CouAvailableFragment");
	}
	/**
	 * 刷新数据
	 */
	public void refreshData(){
		// Repeats the initData request with the current user_id and from_pay; its reply replaces
		// the adapter.
		CouponsService.getCouponList(context,UIHandler,user_id,"1",from_pay);
	}

	@Override
	public void onClick(View v) 
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		mInflater = inflater;
		mView = mInflater.inflate(R.layout.cou_available, null, false);
		if (getActivity() != null) {
			// The host must be MyCouponsActivity for this cast to succeed.
			from_pay = ((MyCouponsActivity) getActivity()).getFrom_pay();
		}
		return mView;
	}

	@Override
	public void initView() 
	{
		context = getActivity();
		user_id = (String)SharedPreUtil.getUserSharedPreInfo(context, "user_id", CommonTool.getUserId(context));//用户ID

		mListView = (ListView) mView.findViewById(R.id.mListView);
		iv_none= (ImageView) mView.findViewById(R.id.iv_none);
	}

	@Override
	public void initData() 
	{
		if (getArguments() != null) {
			Bundle b = getArguments();
			if(b != null && b.containsKey("default_coupon_id")){
				default_coupon_id = b.getString("default_coupon_id");
			}
			if(b != null && b.containsKey("from_pay")){
				from_pay = b.getString("from_pay");
			}
		}

		// Type "1" is what separates this tab's request from CouHistoryFragment's, which sends "2"
		// through the same call.
		CouponsService.getCouponList(context,UIHandler,user_id,"1",from_pay);
	}

	@SuppressWarnings("unchecked")
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what){
				case 16://优惠券查询结果
					// Unchecked cast of the reply under code 16; any other message code is
					// ignored.
					couponsBeanList = (List<CouponsBean>)msg.obj;

					//设置适配器
					if(couponsBeanList.size() > 0){
						
						adapter = new CouAvaAdapter(context, couponsBeanList,CouAvailableFragment.this);
						mListView.setAdapter(adapter);
						
						if(Util.isNotEmpty(default_coupon_id)){//如果优惠券有默认的
							// Applied after setAdapter, so the mark lands on the adapter the list
							// already shows; skipped when no default id was given.
							adapter.setDefault(default_coupon_id);
						}

						// An empty result detaches any earlier adapter and shows the empty
						// image.
						iv_none.setVisibility(View.GONE);
					}else{
						adapter = null;
						mListView.setAdapter(null);
						iv_none.setVisibility(View.VISIBLE);
					}
					
					break;
			}
			return false;
		}
	});

	/* (non-Javadoc)
	 * @see com.peldeza.mine.interfaces.SelectCouponsListener#select(java.lang.String, java.lang.String)
	 */
	@Override
	public void select(String couponNum,String couponId) {
		// The caller reads choose_coupon_id and choose_coupon_num; the Intent needs no target
		// because setResult only returns its extras.
		Intent intent = new Intent();
		intent.putExtra("choose_coupon_id", couponId);
		intent.putExtra("choose_coupon_num", couponNum);
		// Finishing right after setResult delivers RESULT_OK to whichever activity started the
		// host for a result.
		getActivity().setResult(Activity.RESULT_OK,intent);
		getActivity().finish();
	}
}
