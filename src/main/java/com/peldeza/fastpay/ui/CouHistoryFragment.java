/*
 * Shows the user's coupons fetched with type "2" as a list with no selection. from_pay comes from
 * the hosting MyCouponsActivity in onCreateView and then from the fragment arguments in initData,
 * after which CouponsService.getCouponList replies on UIHandler with a List<CouponsBean>. A
 * non-empty reply gets a CouHisAdapter; an empty one shows the placeholder image. Queued handler
 * messages are removed in onDestroy.
 */
package com.peldeza.fastpay.ui;

import android.content.Context;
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
import com.peldeza.mine.adapter.CouHisAdapter;
import com.peldeza.mine.service.CouponsService;
import com.peldeza.util.SharedPreUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 历史优惠券
 */
public class CouHistoryFragment extends BaseFragment {
	private Context context;
	private View mView;
	private String user_id;
	private LayoutInflater mInflater;
	private ListView mListView;
	private ImageView iv_none;
	private CouHisAdapter adapter;
	private List<CouponsBean> couponsBeanList = null;
	private String from_pay;
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CouHistoryFragment");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CouHistoryFragment");
	}

	@Override
	public void onClick(View v) 
	{
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		mInflater = inflater;
		mView = mInflater.inflate(R.layout.cou_history, null, false);
		if (getActivity() != null) {
			// Same host cast as the available tab; a from_pay argument read later in initData
			// replaces this value.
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
			if(b != null && b.containsKey("from_pay")){
				from_pay = b.getString("from_pay");
			}
		}
		
		// No default coupon id is read here, and the adapter gets no selection listener, unlike
		// the available tab.
		CouponsService.getCouponList(context,UIHandler,user_id,"2",from_pay);
	}
	
	@SuppressWarnings("unchecked")
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what){
				case 16://优惠券查询结果
					// Each code-16 reply replaces the list and the adapter; other codes are
					// ignored.
					couponsBeanList = (List<CouponsBean>)msg.obj;
					
					//设置适配器
					if(couponsBeanList.size() > 0){
						adapter = new CouHisAdapter(context, couponsBeanList);
						mListView.setAdapter(adapter);
					}else{
						iv_none.setVisibility(View.VISIBLE);
					}
					
					break;
			}
			return false;
		}
	});

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (UIHandler != null) {
			// Removes every queued message for this handler, so nothing reaches the list after the
			// fragment is destroyed.
			UIHandler.removeCallbacksAndMessages(null);
		}
	}
}
