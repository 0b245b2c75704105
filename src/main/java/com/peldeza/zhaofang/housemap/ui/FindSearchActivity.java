/*
 * Keyword search screen that returns a chosen place to the activity that started it. As the user
 * types, the text watcher sends area-suggestion requests, and UIHandler fills the result list from
 * message 20; tapping an entry finishes with result code 0 and a FindResultBean. Pressing search
 * on the keyboard starts an asynchronous AMap POI query, and onPoiSearched finishes with result
 * code 1 and the first POI. Hot apartment names load at startup through the same handler (message
 * 8226) and are shown nine per grid page in a ViewPager with dots. Tapping a name fills the search
 * box, which starts a suggestion request.
 */
package com.peldeza.zhaofang.housemap.ui;

import com.amap.api.services.core.AMapException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.FindResultBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.peldeza.view.base.MyGridView;
import com.peldeza.view.base.MyListView;
import com.bradevik.elvalio.housemodule.houselist.adapter.HotApartmentAdapter;
import com.peldeza.zhaofang.houselist.service.HotApartmentService;
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager;
import com.peldeza.zhaofang.housemap.adapter.FindResultAdapter;
import com.peldeza.zhaofang.housemap.service.FindHouseMapService;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***
 * 找房搜索关键字后结果界面
 * 
 */
public class FindSearchActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener, PoiSearch.OnPoiSearchListener {
	@Bind(R.id.etSearch)
	ClearEditText mEtSearch;
	@Bind(R.id.llCancel)
	LinearLayout llCancel;
	@Bind(R.id.tv_none)
	TextView mTvNone;
	@Bind(R.id.mListView)
	MyListView mMListView;
	@Bind(R.id.ll_search_content)
	LinearLayout mLlSearchContent;
	@Bind(R.id.hot_apartment_viewpager)
	HamsikViewPager mHotApartmentViewpager;
	@Bind(R.id.view_pager_dot)
	LinearLayout mViewPagerDot;
	@Bind(R.id.hot_apartment_fl)
	FrameLayout mHotApartmentFl;
	@Bind(R.id.ll_search)
	LinearLayout mLlSearch;

	private int hot_apartment_layout_height = 0;

	private List<String> hot_department_data = new ArrayList<String>();
	//POI搜索 关键字查询获取坐标信息
	private PoiSearch.Query query;
	private PoiSearch poiSearch;
	private PoiResult poiResult; // poi返回的结果
	private List<FindResultBean> findResultBeanList;
	private FindResultAdapter adapter;
	private String poi_name;
	private ImageView[] tips;
	private Context context;
	private int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, and ButterKnife.bind must come after it so that the
		// views exist to be bound.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_search);
		ButterKnife.bind(this);
		context = this;
		initView();
		//获取热门公寓列表
		HotApartmentService.fetchHotApartments(context, UIHandler);
	}
	
	//根据获取热门公寓传递的list显示viewpager
	private void initViewPager(List<String> list) {
		// A null or empty list leaves the pager, dots and container height untouched.
		if(list != null && list.size() > 0){
			int dotNum;
			// Page count is the ceiling of size / 9: for 20 names, 20 % 9 = 2, so dotNum = 20 / 9
			// + 1 = 3.
			if (list.size() % 9 == 0) {
				dotNum = list.size() / 9;
			} else {
				dotNum = list.size() / 9 + 1;
			}
			//如果个数大于9，为其添加底部小圆点
			if (dotNum > 1) {
				ViewGroup group = (ViewGroup) findViewById(R.id.view_pager_dot);
				tips = new ImageView[dotNum];
				for (int i = 0; i < tips.length; i++) {
					ImageView imageView = new ImageView(context);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(3, 3));
					tips[i] = imageView;
					if (i == 0) {
						tips[i].setImageResource(R.drawable.pager_view_dot_yes);
					} else {
						tips[i].setImageResource(R.drawable.pager_view_dot_nor);
					}
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));
					layoutParams.setMargins(10, 0, 0, 0);
					group.addView(tips[i], layoutParams);
				}
			}

			List<View> listView = new ArrayList<View>();
			for (int i = 0; i < dotNum; i++) {
				View view = LayoutInflater.from(context).inflate(
						R.layout.hot_apartment_layout, null);
				MyGridView gv = (MyGridView) view
						.findViewById(R.id.all_hot_apartment);
				listView.add(view);
				List<String> temp = new ArrayList<String>();
				// Slices the list nine per page. For 20 names, page 0 takes 0–8, page 1 takes
				// 9–17, and page 2 stops at the list end and takes 18–19.
				if ((i + 1) * 9 > list.size()) {
					for (int j = i * 9; j < list.size(); j++) {
						temp.add(list.get(j));
					}
				}else{
					for (int j = i * 9; j < (i + 1) * 9; j++) {
						temp.add(list.get(j));
					}
				}
				gv.setAdapter(new HotApartmentAdapter(temp, context));
				gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
											int position, long id) {
						// Reads the name from the tapped cell's hot_apartment_name view. Setting
						// it into mEtSearch fires textWatch, which requests suggestions for that
						// name.
						String hotApartmentName = ((TextView) parent.getChildAt(position).findViewById(R.id.hot_apartment_name)).getText().toString();
						if(Util.isNotEmpty(hotApartmentName))
							mEtSearch.setText(hotApartmentName);
					}
				});
			}
			// Container height in dp follows the item count: 1–3 names give 65, 4–6 give 110, and
			// anything larger gives 165. For example, 5 names give 110, converted with
			// Util.dip2px.
			if(list.size() > 0 && list.size() <= 3){
				hot_apartment_layout_height = 65;
			}else if(list.size() > 3 && list.size() <= 6){
				hot_apartment_layout_height = 110;
			}else{
				hot_apartment_layout_height = 165;
			}
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dip2px(context,hot_apartment_layout_height));
			mHotApartmentFl.setLayoutParams(param);
			MyAdapter adapter = new MyAdapter(listView);
			mHotApartmentViewpager.setAdapter(adapter);
			// Page changes go to onPageSelected, which moves the highlighted dot.
			mHotApartmentViewpager.setOnPageChangeListener(this);
		}
	}

	/**
	 * viewpager实现
	 * 
	 */
	private class MyAdapter extends PagerAdapter {

		/**
		 * One prebuilt page view per position; pages are added to and removed from the container
		 * but never recreated.
		 */
		private List<View> views;

		public MyAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity works because instantiateItem returns the page view itself as the key
			// object.
			return view == object;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position), 0);
			return views.get(position);
		}
	}

	/**
	 * 监听用户输入
	 */
	private class textWatch implements TextWatcher {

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
			// Non-empty text sends the keyword and the current city's id to the suggestion
			// service, which replies to UIHandler. Cleared text empties the shown list instead.
			// The size check keeps the adapter from being touched when no results have arrived,
			// because adapter is only created in case 20 when the list has entries.
			if (Util.isNotEmpty(s.toString())) {
				RequestParams params = new RequestParams();
				params.put("keyword", s.toString());
				params.put("city_id", CityUtil.getCityIdByName(FindSearchActivity.this, Constant.CURRENT_CITY_NAME));
				FindHouseMapService.getAreaSuggestions(UIHandler, params);
			} else {
				if (findResultBeanList != null && findResultBeanList.size() > 0) {
					findResultBeanList.clear();
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	public void initView() {
		mEtSearch.addTextChangedListener(new textWatch());

		mMListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// position indexes findResultBeanList, the same list the adapter was built from in
				// case 20.
				if (findResultBeanList != null && findResultBeanList.size() > 0) {
					FindResultBean findResultBean = findResultBeanList
							.get(position);
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putSerializable("findResultBean", findResultBean);
					intent.putExtras(bundle);
					// Result code 0 marks a suggestion pick carried under "findResultBean";
					// onPoiSearched uses code 1 for a POI result.
					setResult(0, intent);
					finish();
				}

			}
		});

		mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Only the search action is handled. Empty text shows a toast instead of querying.
				// Returning false leaves the event to the default editor handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if(Util.isNotEmpty(mEtSearch.getText().toString())){
						poi_name = mEtSearch.getText().toString();
						doSearchQuery(poi_name);
					}else{
						Toast.makeText(context, "不能为空！", Toast.LENGTH_SHORT).show();
					}
				}
				return false;
			}
		});

	}

	/**
	 * 开始进行poi搜索
	 */
	private void doSearchQuery(String poiName) {
		// Each search restarts from page 0 and stores the new query in the field, so onPoiSearched
		// can ignore results from an earlier query.
		currentPage = 0;
		query = new PoiSearch.Query(poiName, "", Constant.DEFAULT_AREA_CODE);
		query.setPageSize(10);// 设置每页最多返回多少条poiitem
		query.setPageNum(currentPage);// 设置查第一页

		// If the PoiSearch constructor throws, the error is only printed, and no callback arrives
		// for this search.
		try {
			poiSearch = new PoiSearch(context, query);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		} catch (AMapException e) {
			e.printStackTrace();
		}// 异步poi查询

	}

	@OnClick(R.id.llCancel)
	public void onClick() {
		finish();
	}

	// 处理数据交互
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			String error;
			switch (msg.what) {
			case 20:
				findResultBeanList = new ArrayList<FindResultBean>();
				// An empty list still shows the content area, but swaps the list view for the
				// "none" text.
				findResultBeanList = (List<FindResultBean>) msg.obj;
				if (findResultBeanList.size() > 0) {
					mLlSearchContent.setVisibility(View.VISIBLE);
					mMListView.setVisibility(View.VISIBLE);
					mTvNone.setVisibility(View.GONE);
					adapter = new FindResultAdapter(findResultBeanList, context, false);
				    mMListView.setAdapter(adapter);
				} else {
					mLlSearchContent.setVisibility(View.VISIBLE);
					mMListView.setVisibility(View.GONE);
					mTvNone.setVisibility(View.VISIBLE);
				}
				break;
			case 21:
				error = (String) msg.obj;
				showToast(error);
				break;
			//读取热门公寓
			case 8226:
				hot_department_data = (List<String>) msg.obj;
				initViewPager(hot_department_data);
				break;
			case 8227:
				error = (String) msg.obj;
				showToast(error);
				break;
			default:
				break;
			}
			return false;
		}
	});

	private void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Highlights only the dot whose index equals the selected page; all the others get the
		// normal image.
		for (int i = 0; i < tips.length; i++) {
			if (i == position) {
				tips[i].setImageResource(R.drawable.pager_view_dot_yes);
			} else {
				tips[i].setImageResource(R.drawable.pager_view_dot_nor);
			}
		}
	}

	/**
	 * POI信息查询回调方法
	 */
	@Override
	public void onPoiItemSearched(PoiItem poiItem, int rCode) {

	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Code 1000 is handled as success; any other code is passed to MapErrorToast.
		if (rCode == 1000) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// A result for a query that has since been replaced by a newer doSearchQuery call
				// is dropped.
				if (result.getQuery().equals(query)) {// 是否是同一条
					poiResult = result;
					List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
					// Only the first POI is returned, together with the typed name. With no POIs
					// the screen stays open and nothing is shown.
					if (poiItems != null && poiItems.size() > 0) {
						PoiItem poiItem = poiItems.get(0);
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("poi_name", poi_name);
						bundle.putParcelable("poiItem", poiItem);
						intent.putExtras(bundle);
						setResult(1, intent);
						finish();
					}
				}
			}
		} else {
			MapErrorToast.show(context, rCode);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng page statistics are paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("FindSearchActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FindSearchActivity"); // 保证 onPageEnd 在onPause 之前调用
		MobclickAgent.onPause(this);
	}
}
