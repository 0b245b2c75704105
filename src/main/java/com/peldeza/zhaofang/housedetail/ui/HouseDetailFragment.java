/*
 * Shows one rental house's detail page. onCreateView binds the layout and may start a one-time
 * guide, onViewCreated reads the arguments and wires the scroll view and photo list, and
 * onActivityCreated posts the request whose parsed House_Detail updateUi uses to fill or hide each
 * section. expand and collapse animate the transparent view over the photo list between a third of
 * the screen and nearly full height, and the header, share icon, bottom bar and photo labels
 * follow that state. Bottom buttons dispatch on string tags set by updateBottomLayout, and after a
 * call isPhoneCalled makes onResume reload. Two WeakHandlers apply replacement related-house
 * lists.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLabel;
import com.peldeza.elvalio.bean.HouseInfo;
import com.peldeza.elvalio.bean.HouseMessage;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.elvalio.bean.House_Detail;
import com.peldeza.elvalio.bean.House_ItemBean;
import com.peldeza.elvalio.bean.PoiInfo;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.fastpay.ui.ConfirmLeaseActivity;
import com.peldeza.im.IMUtil;
import com.peldeza.main.activity.ApplyMonthpayFormActivity;
import com.peldeza.main.activity.LoginActivity;
import com.peldeza.main.activity.MainActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.yuekan.newdetail.yuekanutils.ShareUtils;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.MyGridView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.peldeza.view.base.PSAlertView;
import com.peldeza.view.base.PSAlertView.OnAlertViewClickListener;
import com.peldeza.yuekan.newdetail.ui.DetailListReportActivity;
import com.peldeza.zhaofang.housedetail.HouseService;
import com.peldeza.zhaofang.housedetail.adapter.HouseListAdapter;
import com.peldeza.zhaofang.housedetail.adapter.HousePhotoListAdapter;
import com.peldeza.zhaofang.housedetail.adapter.OtherFeeListAdapter;
import com.peldeza.zhaofang.housedetail.adapter.SSGridAdapter;
import com.peldeza.zhaofang.housedetail.adapter.SubwayAdapter;
import com.peldeza.zhaofang.housedetail.listener.RefreshDataAfterPhoneFeedback;
import com.peldeza.zhaofang.housedetail.listener.TransviewUpdateListener;
import com.peldeza.zhaofang.housedetail.view.HamsikScrollView;
import com.ismaeltoe.FlowLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源详情主页
 * 
 */
public class HouseDetailFragment extends Fragment implements OnClickListener,
		TransviewUpdateListener, HamsikScrollView.OnScrollListener {
	/**
	 * Header card over the content. Tapping it collapses the wide photo view, and
	 * updateTransviewHeight casts its background to GradientDrawable to animate alpha and corner
	 * radius, so the layout must give it that kind of background.
	 */
	private LinearLayout content_head_ll;
	/**
	 * Found in initFindView rather than bound. It receives the photo ListView, the expand/collapse
	 * permission and the wide-view state from this fragment, and it reports scrolling and
	 * expand/collapse requests back through onScroll, expand and collapse.
	 */
	private HamsikScrollView scrollView;
	@Bind(R.id.house_name_tv)
	TextView house_name_tv;
	@Bind(R.id.house_type_tv)
	TextView house_type_tv;
	@Bind(R.id.house_count_tv)
	TextView house_count_tv;
	@Bind(R.id.house_detail_tv_one)
	TextView house_detail_tv_one;
	@Bind(R.id.house_detail_tv_two)
	TextView house_detail_tv_two;
	@Bind(R.id.house_detail_tv_three)
	TextView house_detail_tv_three;
	@Bind(R.id.rent_label)
	TextView rent_label;
	@Bind(R.id.house_detail_locate_tv)
	TextView house_detail_locate_tv;
	@Bind(R.id.house_detail_floor_tv)
	TextView house_detail_floor_tv;
	@Bind(R.id.house_detail_floor_layout)
	LinearLayout house_detail_floor_layout;
	@Bind(R.id.house_detail_bus_tv)
	TextView house_detail_bus_tv;
	@Bind(R.id.house_detail_bus_layout)
	LinearLayout house_detail_bus_layout;

	@Bind(R.id.house_detail_img_one)
	SimpleDraweeView house_detail_img_one;
	@Bind(R.id.house_detail_img_two)
	SimpleDraweeView house_detail_img_two;
	@Bind(R.id.house_detail_img_three)
	SimpleDraweeView house_detail_img_three;

	@Bind(R.id.authened_icon_layout)
	LinearLayout authened_icon_layout;
	@Bind(R.id.deposit_icon_layout)
	LinearLayout deposit_icon_layout;
	@Bind(R.id.yuefu_icon_layout)
	LinearLayout yuefu_icon_layout;
	@Bind(R.id.mianyong_icon_layout)
	LinearLayout mianyong_icon_layout;
	@Bind(R.id.guanjia_icon_layout)
	LinearLayout guanjia_icon_layout;

	@Bind(R.id.apartment_public_ll)
	LinearLayout publicSSLayout;
	@Bind(R.id.apartment_private_ll)
	LinearLayout privateSSLayout;
	@Bind(R.id.apartment_all_ll)
	LinearLayout allSSLayout;
	/**
	 * The three facility grids are looked up in initFindView and given five columns by
	 * initSheShiGridView; updateUi then fills either the single all-facilities grid or the public
	 * and private pair, depending on the hire way.
	 */
	private MyGridView publicSSGrid;
	private MyGridView privateSSGrid;
	private MyGridView allSSGrid;
	private TextView apartment_desc_tv;

	@Bind(R.id.poi_food_layout)
	RelativeLayout poi_food_layout;
	@Bind(R.id.poi_live_layout)
	RelativeLayout poi_live_layout;
	@Bind(R.id.poi_shop_layout)
	RelativeLayout poi_shop_layout;
	@Bind(R.id.poi_food_tv)
	TextView poi_food_tv;
	@Bind(R.id.poi_food_label)
	TextView poi_food_label;
	@Bind(R.id.poi_live_tv)
	TextView poi_live_tv;
	@Bind(R.id.poi_live_label)
	TextView poi_live_label;
	@Bind(R.id.poi_shop_tv)
	TextView poi_shop_tv;
	@Bind(R.id.poi_shop_label)
	TextView poi_shop_label;
	@Bind(R.id.poi_live_icon)
	ImageView poi_live_icon;

	/**
	 * Caption above the photo list with the category of the first visible photo. It starts
	 * invisible and is shown only when an expand animation finishes.
	 */
	private TextView photoViewLabel;
	private ListView photoListView;
	@Bind(R.id.iv_share)
	ImageView iv_share;
	@Bind(R.id.iv_back)
	ImageView iv_back;
	@Bind(R.id.iv_report)
	ImageView iv_report;
	private SimpleDraweeView iv_map;
	@Bind(R.id.iv_add_to_list)
	ImageView iv_add_to_list;
	@Bind(R.id.ll_btn)
	LinearLayout ll_btn;
	@Bind(R.id.house_feature_layout)
	LinearLayout house_feature_layout;
	@Bind(R.id.poi_info_layout)
	LinearLayout poi_info_layout;
	@Bind(R.id.renzhengbaozhang_ll)
	LinearLayout renzhengbaozhang_ll;
	@Bind(R.id.house_detail_map_text)
	TextView house_detail_map_text;
	@Bind(R.id.house_photo_from)
	ImageView house_photo_from;

	@Bind(R.id.house_detail_bus_icon)
	ImageView house_detail_bus_icon;
	@Bind(R.id.house_detail_lines_layout)
	LinearLayout house_detail_lines_layout;
	@Bind(R.id.house_detail_line_list)
	NoScrollListView subwayList;
	@Bind(R.id.house_detail_teshe_list)
	FlowLayout featureList;

	@Bind(R.id.house_detail_recom_layout)
	LinearLayout house_detail_recom_layout;
	@Bind(R.id.relation_house_list_title)
	TextView relation_house_list_title;
	@Bind(R.id.house_detail_recom_house_list)
	NoScrollListView recomHouseList;
	@Bind(R.id.recom_house_repick)
	TextView recom_house_repick;
	/**
	 * Created only by showRecomHouseList. switchHandler case 113 writes into it, and that message
	 * can only follow a tap on the repick button, which is wired only after this adapter exists.
	 */
	private HouseListAdapter recomHouseAdapter;
	@Bind(R.id.tv_bottom_left)
	TextView tv_bottom_left;
	@Bind(R.id.tv_bottom_right)
	TextView tv_bottom_right;
	@Bind(R.id.iv_bottom_left)
	ImageView iv_bottom_left;
	@Bind(R.id.iv_bottom_right)
	ImageView iv_bottom_right;
	@Bind(R.id.bottom_left_ll)
	LinearLayout bottom_left_ll;
	@Bind(R.id.bottom_right_ll)
	LinearLayout bottom_right_ll;

	@Bind(R.id.apartment_desc_ll)
	LinearLayout apartment_desc_ll;
	@Bind(R.id.house_desc_title)
	TextView house_desc_title;

	private RelativeLayout transparentView;
	@Bind(R.id.guide_view_rl)
	RelativeLayout guide_view_rl;
	@Bind(R.id.iv_scroller_hand)
	ImageView iv_scroller_hand;

	// logic fields
	private String user_id;
	/**
	 * Copied from the fragment arguments in initBundle; any key that is absent leaves its field
	 * null. comeFrom selects which sections, icons and bottom buttons are shown, and house_id,
	 * serviceType and mobile go into the detail request.
	 */
	private String house_id;
	private String comeFrom;
	private String serviceType;
	private String mobile;
	private ShareUtils moreShare;
	private View mView;
	/**
	 * Latest parsed server result. onResume sets it to null after a phone call until the reload
	 * succeeds, which is why the click handlers and switchHandler check it for null before use.
	 */
	private House_Detail house_detail;
	private UMSocialService mController;
	private Context mContext;
	private List<House_ItemBean> house_itemBeans = new ArrayList<>();
	private boolean isColl = false;
	private String co_auth_level;
	/**
	 * Rebuilt on each tap in the matching list and passed to the next detail page together with
	 * the tapped house_id.
	 */
	private ArrayList<String> otherHouseIds;
	private ArrayList<String> recomHouseIds;

	/**
	 * Set once in initLayoutConfig and used both for the photo area heights and for the facility
	 * column width.
	 */
	private int screenHeight;
	@Bind(R.id.rl_top)
	RelativeLayout rl_top;

	private List<HousePic> housePhotos;
	/**
	 * True only when there are three or more photos; expand and collapse do nothing while it is
	 * false, and the scroll view gets the same flag.
	 */
	private boolean canExpandAndCollapse = false;

	/**
	 * Index of the first visible photo at the last category change. PhotoViewScrollListener
	 * redraws the labels only when the new first item's category differs from the one at this
	 * index.
	 */
	private int oldFirstItemPosition = 0;
	/**
	 * Coordinates from the last detail, stored as strings. They build the static map URL, and the
	 * map click opens HouseMapActivity only when both are non-empty.
	 */
	private String lonNew;
	private String latNew;

	/**
	 * Header background alpha in the wide photo view, out of the 0 to 255 range; the title text
	 * gets 153 / 255 = 0.6 opacity at the same point.
	 */
	private int scrollview_alpha = 153;

	/**
	 * Collapsed photo area height, a third of the screen: for a 1920 px tall screen, 1920 / 3 =
	 * 640 px.
	 */
	private int photoListItemHeight;
	private int directCallHeight;
	/**
	 * Expanded photo area height, the screen minus 90 dp: at density 3, 90 dp is 270 px, so a 1920
	 * px screen gives 1650 px.
	 */
	private int wideViewHeight;
	/**
	 * Target height for collapse; it equals photoListItemHeight.
	 */
	private int transviewDefaultHeight;
	private HousePhotoListAdapter photoViewAdapter;
	OtherFeeListAdapter otherFeeAdapter;

	@Bind(R.id.house_detail_other_fee_list)
	NoScrollListView other_fee_list;
	@Bind(R.id.house_detail_other_fee_layout)
	LinearLayout other_fee_layout;
	private String lan_user_id; // 房东的user_id
	/**
	 * Fallback number for directCall when no number is passed in. updateUi replaces it only when
	 * the detail carries a non-empty one, so an empty value keeps the earlier number.
	 */
	private String lan_mobile;

	ViewStub viewstub_sublet_desc;

	/**
	 * Set at the end of directCall, whether or not the dial went through. The next onResume
	 * reloads, and that load's success clears the flag and may open PhoneFeedbackDialog instead of
	 * redrawing the page.
	 */
	private boolean isPhoneCalled = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy; without registration onEventMainThread
		// would never receive RefreshDataAfterPhoneFeedback.
		EventBus.getDefault().register(this);
		mContext = getActivity();
		mView = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_new_house_detail, container, false);
		moreShare = new ShareUtils(getActivity());
		moreShare.initShare();
		// Works out the pixel sizes before the views are bound, so later sizing code can read
		// them.
		initLayoutConfig(mContext);
		ButterKnife.bind(this, mView);

		// The guide preference defaults to true, so the overlay shows on the first visit; false is
		// then stored and later visits hide it.
		Boolean isFirstToHouseDetail = (Boolean) SharedPreUtil
				.getCacheSharedPreInfo(mContext, "first_to_house_detail", true);
		if (isFirstToHouseDetail) {
			initGuideAnimation();
			guide_view_rl.setVisibility(View.VISIBLE);
			SharedPreUtil.putCacheSharedPreInfo(mContext,
					"first_to_house_detail", false, 3);
		} else {
			guide_view_rl.setVisibility(View.GONE);
		}
		return mView;
	}

	/**
	 * Derives the photo area sizes from the screen height and dp conversion; see the field
	 * comments for worked values.
	 */
	private void initLayoutConfig(Context context) {
		screenHeight = Util.getScreenHeight(context);
		photoListItemHeight = screenHeight / 3;
		directCallHeight = Util.dpToPx(context, 90);
		wideViewHeight = screenHeight
				- Util.dpToPx(context, 90);
		transviewDefaultHeight = photoListItemHeight;
	}

	/**
	 * Plays the hand hint once, in three 1500 ms steps lasting 4500 ms in all. Each step starts
	 * from a translation of 0, so the hand rises 125 dp, jumps back and falls 125 dp, then rests
	 * at 0 for the last step. Tapping the overlay hides it and stops the set.
	 */
	private void initGuideAnimation() {
		final AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator translation1 = ObjectAnimator.ofFloat(iv_scroller_hand,
				"translationY", 0.0f, -Util.dpToPx(mContext, 125));
		translation1.setDuration(1500);
		ObjectAnimator translation2 = ObjectAnimator.ofFloat(iv_scroller_hand,
				"translationY", 0.0f, Util.dpToPx(mContext, 125));
		translation2.setDuration(1500);
		ObjectAnimator translation3 = ObjectAnimator.ofFloat(iv_scroller_hand,
				"translationY", 0.0f, 0.0f);
		translation3.setDuration(1500);
		animatorSet.playSequentially(translation1, translation2, translation3);
		animatorSet.start();

		guide_view_rl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				guide_view_rl.setVisibility(View.GONE);
				if (animatorSet.isRunning()) {
					// end() jumps the running set to its final values, which leaves the hand at 0
					// before cancel.
					animatorSet.end();
					animatorSet.cancel();
				}
			}
		});
	}

	/**
	 * initBundle must run before initFindView, because initFindView picks the back icon from
	 * comeFrom. Both run before onActivityCreated sends the request that needs the ids read here.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initBundle();
		initFindView();
	}

	/**
	 * Reads the user id and the optional arguments. A missing bundle or key leaves the field
	 * unchanged, which is null on a new fragment.
	 */
	private void initBundle() {
		user_id = CommonTool.getUserId(getActivity());
		Bundle bundle = getArguments();
		if (bundle != null && bundle.containsKey("house_id")) {
			house_id = bundle.getString("house_id");
		}
		if (bundle != null && bundle.containsKey("show_bottom_btn_new")) {
			String show_bottom_btn = bundle.getString("show_bottom_btn_new");
			// Adding "" turns a null value into "null", so only the exact string "no" hides the
			// bottom bar. updateUi later sets the bar visible again for any comeFrom other than
			// transferHouse.
			if (("" + show_bottom_btn).equals("no")) {
				ll_btn.setVisibility(View.GONE);
			}
		}
		if (bundle != null && bundle.containsKey("from")) {
			comeFrom = bundle.getString("from");
		}
		if (bundle != null && bundle.containsKey("service_type")) {
			serviceType = bundle.getString("service_type");
		}
		if (bundle != null && bundle.containsKey("mobile")) {
			mobile = bundle.getString("mobile");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first load starts only here, after onViewCreated has found the views and read the
		// arguments.
		initDatas();
	}

	@Override
	public void onResume() {
		super.onResume();
		// After a call the old detail is dropped so that click handlers see null until the reload
		// arrives; the reload then takes the feedback branch in initDatas.
		if (isPhoneCalled) {
			if (house_detail != null) {
				house_detail = null;
			}
			initDatas();
		}
		MobclickAgent.onPageStart("HouseDetailFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HouseDetailFragment");
	}

	/**
	 * Posts the detail request with source "2" when opened from contact_list and "1" otherwise.
	 * Only a response whose code is "0" with a non-empty result is used; any other response is
	 * ignored, and a network failure shows a toast.
	 */
	private void initDatas() {
		RequestParams params = new RequestParams();
		params.put("house_id", house_id);
		params.put("user_id", user_id);
		if ("contact_list".equals(comeFrom)) {
			params.put("source", "2");
		} else {
			params.put("source", "1");
		}
		params.put("service_type", serviceType);
		params.put("mobile", mobile);
		HttpUtil.post("House/getApartmentHousesShows378.html", params,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject json) {
						super.onSuccess(statusCode, headers, json);
						try {
							if ("0".equals(json.getString("code"))) {
								// Click listeners are registered only after a successful response,
								// so the buttons do nothing before the first load. A reload
								// registers the same listeners again, which replaces them.
								initClick(); // 注册点击事件
								if (Util.isNotEmpty(json.getString("result"))) {
									String result = json.getString("result");
									house_detail = JSON.parseObject(result,
											House_Detail.class);
									// Taken from the server here, and may be overridden to "-1" by
									// updateUi when the page was opened from chat.
									co_auth_level = house_detail
											.getCo_auth_level();
									// The normal path redraws the page only while the fragment is
									// attached. After a call, the fresh detail is stored without
									// redrawing, and the feedback dialog opens only when is_show
									// is "1" and an activity is present.
									if (!isPhoneCalled) {
										if (isAdded()) {
											updateUi(house_detail);
										}
									} else {
										isPhoneCalled = false;
										if ("1".equals(house_detail
												.getIs_show())
												&& (getActivity() != null)) {
											Intent intent = new Intent(
													getActivity(),
													PhoneFeedbackDialog.class);
											intent.putExtra("house_id",
													house_detail.getHouse_id());
											startActivity(intent);
										}
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						Toast.makeText(mContext, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT)
								.show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						Toast.makeText(mContext, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/**
	 * Both accepted types set the transparent view to the collapsed height; any other type leaves
	 * it as it is.
	 */
	private void updateScrollViewHeight(int type) {
		LinearLayout.LayoutParams params;
		switch (type) {
		case 1:
			params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, photoListItemHeight);
			transparentView.setLayoutParams(params);
			break;
		case 2:
			params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, photoListItemHeight);
			transparentView.setLayoutParams(params);
			break;
		}

	}

	/**
	 * Scrolls to the top, then fills each section from the detail and hides those without data. If
	 * the labels list is non-empty and the fragment is detached, it returns partway, leaving every
	 * section after the labels unchanged.
	 */
	private void updateUi(House_Detail house_detail) {
		scrollView.smoothScrollTo(0, 0);
		if (house_detail != null) {
			lan_user_id = house_detail.getLan_user_id();
			// A new scroll listener is attached on each redraw, so it always reads the current
			// housePhotos field.
			photoListView.setOnScrollListener(new PhotoViewScrollListener());
			if (Util.isNotEmpty(house_detail.getHouse_title())) {
				house_name_tv.setText(house_detail.getHouse_title());
			}
			if (Util.isNotEmpty(house_detail.getRoom_type_name())) {
				house_type_tv.setText(house_detail.getRoom_type_name());
				house_type_tv.setVisibility(View.VISIBLE);
			} else {
				house_type_tv.setVisibility(View.GONE);
			}

			if (Util.isNotEmpty(house_detail.getUnrented_house_desc())) {
				house_count_tv.setText(house_detail.getUnrented_house_desc());
				house_count_tv.setVisibility(View.VISIBLE);
			} else {
				house_count_tv.setVisibility(View.GONE);
			}
			if (Util.isNotEmpty(house_detail.getRoom_detail_one())) {
				house_detail_tv_one.setText(house_detail.getRoom_detail_one());
			}
			if (Util.isNotEmpty(house_detail.getRoom_detail_two())) {
				house_detail_tv_two.setText(house_detail.getRoom_detail_two());
			}
			if (Util.isNotEmpty(house_detail.getRoom_detail_three())) {
				house_detail_tv_three.setText(house_detail
						.getRoom_detail_three());
			}
			if (Util.isNotEmpty(house_detail.getMonth_rent())) {
				rent_label.setText("￥" + house_detail.getMonth_rent());
			}
			if (Util.isNotEmpty(house_detail.getIs_elevator())) {
				house_detail_floor_layout.setVisibility(View.VISIBLE);
				house_detail_floor_tv.setText(house_detail.getIs_elevator()
						+ " " + house_detail.getFloor());
			} else {
				house_detail_floor_layout.setVisibility(View.GONE);
			}

			house_detail_locate_tv.setText(house_detail.getArea_name() + " "
					+ house_detail.getSubdistrict_address());
			// The shift comes from the POI icon and label heights; before the first layout pass
			// both are 0, which gives no padding.
			updateLocateLayout();
			if (Util.isNotEmpty(house_detail.getBuslines())) {
				house_detail_bus_tv.setText(house_detail.getBuslines());
				house_detail_bus_layout.setVisibility(View.VISIBLE);
			} else {
				house_detail_bus_layout.setVisibility(View.GONE);
			}

			// With subways present, the bus icon turns INVISIBLE, keeping its space while hiding
			// it. Without subways, the bus row shows with its icon only when bus lines exist, and
			// the subway area is hidden either way.
			List<String> subways = house_detail.getSubways();
			if (subways != null && subways.size() > 0) {
				SubwayAdapter subwayAdapter = new SubwayAdapter(subways,
						getActivity());
				subwayList.setAdapter(subwayAdapter);
				updateSubwayLayout();
				if (Util.isNotEmpty(house_detail.getBuslines())) {
					house_detail_bus_icon.setVisibility(View.INVISIBLE);
				}
			} else {
				if (Util.isNotEmpty(house_detail.getBuslines())) {
					house_detail_lines_layout.setVisibility(View.GONE);
					house_detail_bus_layout.setVisibility(View.VISIBLE);
					house_detail_bus_icon.setVisibility(View.VISIBLE);
				} else {
					house_detail_lines_layout.setVisibility(View.GONE);
					house_detail_bus_layout.setVisibility(View.GONE);
					house_detail_bus_icon.setVisibility(View.GONE);
				}
			}
			// 检查标签是否可用
			List<HouseDetailLabel> house_labels = house_detail
					.getHouse_labels();
			if (house_labels != null && house_labels.size() > 0) {
				if (!isAdded()) {
					return;
				}
				LayoutParams lp = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				// Cleared first so that a reload does not add the label chips a second time. Each
				// chip is a TextView with 14 sp text and 10 px by 5 px padding.
				featureList.removeAllViews();
				for (int i = 0; i < house_labels.size(); i++) {

					TextView tv = new TextView(getActivity());
					tv.setText("" + house_labels.get(i).getLabel_name());
					tv.setTextSize(14);
					tv.setTextColor(getActivity().getResources().getColor(
							R.color.house_detail_feature_text));
					tv.setBackgroundResource(R.drawable.house_detail_feature_bg);
					tv.setPadding(10, 5, 10, 5);
					featureList.addView(tv, lp);
				}
				house_feature_layout.setVisibility(View.VISIBLE);
			} else {
				house_feature_layout.setVisibility(View.GONE);
			}

			// 检查周边是否可用
			PoiInfo poiInfo = house_detail.getPoi_infos();
			if (hasValidatePoiData(poiInfo)) {
				poi_info_layout.setVisibility(View.VISIBLE);
				showPoiInfos(poiInfo);
			} else {
				poi_info_layout.setVisibility(View.GONE);
			}

			// 更新下方地图信息
			showHouseMap(house_detail);

			// 检查各图标是否可用
			showHouseIcons(house_detail);

			showOtherFee(house_detail);

			// 更新在租房源
			if ("other_house".equals(comeFrom)
					|| "chatting".equals(comeFrom)) {
				other_type_layout.setVisibility(View.GONE);
			} else {
				showOtherHouseList();
			}

			// 更新推荐房源
			if ("other_house".equals(comeFrom)
					|| "chatting".equals(comeFrom)) {
				house_detail_recom_layout.setVisibility(View.GONE);
			} else {
				showRecomHouseList();
			}

			housePhotos = house_detail.getHouse_photo_list();

			// Zero or one photo gives type 1 and two photos give type 2, both a fixed collapsed
			// height; three or more enable expanding. For example, five photos set
			// canExpandAndCollapse to true and leave the height to the earlier post in
			// initFindView.
			if (housePhotos == null || housePhotos.size() == 0
					|| housePhotos.size() == 1) {
				canExpandAndCollapse = false;
				updateScrollViewHeight(1);
			} else if (housePhotos.size() == 2) {
				canExpandAndCollapse = false;
				updateScrollViewHeight(2);
			} else {
				canExpandAndCollapse = true;
			}

			scrollView.setCanExpandAndCollapse(canExpandAndCollapse);

			// Adding "" lets any value, including null, be compared with "3"; a match tells the
			// photo adapter to use its house-type mode.
			if ("3".equals(""
					+ house_detail.getRelation_house_type())) {
				initPhotoListData(true);
			} else {
				initPhotoListData(false);
			}



			// 公寓描述
			if (Util.isNotEmpty(house_detail.getHouse_desc())) {
				apartment_desc_ll.setVisibility(View.VISIBLE);
				house_desc_title.setText("" + house_detail.getHouse_desc_title());
				// The description text is set only inside the outer non-empty check, and the title
				// is shown through "" + so that a null title prints as text instead of failing.
				if (Util.isNotEmpty(house_detail.getHouse_desc())) {
					apartment_desc_tv.setText(house_detail.getHouse_desc());
					apartment_desc_ll.setVisibility(View.VISIBLE);
				} else {
					apartment_desc_ll.setVisibility(View.GONE);
				}
			} else {
				apartment_desc_ll.setVisibility(View.GONE);
			}

			//更新底部按钮
			String connect_desc = house_detail.getConnect_desc();
			// From the inventory list the add-to-list icon is hidden. From chat, co_auth_level is
			// forced to "-1", so the left button becomes online booking and the right one becomes
			// contact. Every path ends in updateBottomLayout, which sets the tags that onClick
			// reads.
			if ("inventory_list".equals(comeFrom)) {
				iv_add_to_list.setVisibility(View.GONE);
				updateBottomLayout(connect_desc);
			}else if("chatting".equals(comeFrom)){
				co_auth_level = "-1";
				updateBottomLayout(connect_desc);
			}else {
				iv_add_to_list.setVisibility(View.VISIBLE);
				updateBottomLayout(connect_desc);
			}
			
			// Runs after updateBottomLayout and decides bar visibility for every load, so a
			// transferHouse page never shows the bottom bar.
			if("transferHouse".equals(comeFrom)){
				ll_btn.setVisibility(View.GONE);
			}else{
				ll_btn.setVisibility(View.VISIBLE);
			}
			
			if(Util.isNotEmpty(house_detail.getLan_mobile())){
				lan_mobile =  house_detail.getLan_mobile();
			}
			
			//设施
			if("1".equals(""+house_detail.getHire_way())){
				publicSSLayout.setVisibility(View.GONE);
				privateSSLayout.setVisibility(View.GONE);
				List<String> fcSpecial = house_detail.getFacilities_special();
				if(fcSpecial != null && fcSpecial.size() > 0){
					allSSLayout.setVisibility(View.VISIBLE);
					SSGridAdapter adapter = new SSGridAdapter(getActivity(),
							fcSpecial);
					allSSGrid.setAdapter(adapter);
				} else{
					allSSLayout.setVisibility(View.GONE);
				}
			} else{
				allSSLayout.setVisibility(View.GONE);
				List<String> fcCommon = house_detail.getFacilities_common();
				if(fcCommon != null && fcCommon.size() > 0){
					publicSSLayout.setVisibility(View.VISIBLE);
					SSGridAdapter adapter = new SSGridAdapter(getActivity(),
							fcCommon);
					publicSSGrid.setAdapter(adapter);
				}else{
					publicSSLayout.setVisibility(View.GONE);
				}
				List<String> fcSpecial = house_detail.getFacilities_special();
				if(fcSpecial != null && fcSpecial.size() > 0){
					privateSSLayout.setVisibility(View.VISIBLE);
					SSGridAdapter adapter = new SSGridAdapter(getActivity(),
							fcSpecial);
					privateSSGrid.setAdapter(adapter);
				}else{
					privateSSLayout.setVisibility(View.GONE);
				}
			}
			
			//图片来源
			String imageFrom = house_detail.getHouse_image_from();
			// Source codes "1", "2" and "3" each pick their own badge image; "0", null or any
			// other value hides the badge.
			if("0".equals(imageFrom)){
				house_photo_from.setVisibility(View.GONE);
			} else if("1".equals(imageFrom)){
				house_photo_from.setVisibility(View.VISIBLE);
				house_photo_from.setImageResource(R.drawable.fdtigong);
			}else if("2".equals(imageFrom)){
				house_photo_from.setVisibility(View.VISIBLE);
				house_photo_from.setImageResource(R.drawable.shipai);
			}else if("3".equals(imageFrom)){
				house_photo_from.setVisibility(View.VISIBLE);
				house_photo_from.setImageResource(R.drawable.from_zk);
			}else{
				house_photo_from.setVisibility(View.GONE);
			}
			
			//转租说明
			String subletDesc =  house_detail.getHouse_sublet_desc();
			// Inflating a ViewStub replaces it in the view tree, so findViewById finds it only
			// before its first inflate; this block inflates it at most once per fragment view.
			if(Util.isNotEmpty(subletDesc) && (null != mView)){
				ViewStub subletStub = (ViewStub) mView
						.findViewById(R.id.viewstub_sublet_desc);
				if(null != subletStub){
					subletStub.inflate();
					TextView sublet_desc_tv = (TextView)mView.findViewById(R.id.sublet_desc_tv);
					sublet_desc_tv.setText(subletDesc);
				}
			}
		}

	}

	/**
	 * 更新底部按钮视图
	 */
	private void updateBottomLayout(String connect_desc) {
		// The tags written here are the values onClick switches on. With "-1", the left button is
		// online booking and the right is contact; otherwise the left is contact and the right is
		// online consulting. connect_desc replaces the contact label only when it is non-empty.
		if ("-1".equals(co_auth_level)) {
			iv_bottom_left.setImageResource(R.drawable.img_arrange_online);
			tv_bottom_left.setText("在线预约");
			bottom_left_ll.setTag("arrange_online");
			iv_bottom_right.setImageResource(R.drawable.img_contact_white);
			if(Util.isNotEmpty(connect_desc)){
				tv_bottom_right.setText(connect_desc);
			}
			bottom_right_ll.setTag("contact");
		} else {
			iv_bottom_left.setImageResource(R.drawable.img_contact_red);
			if(Util.isNotEmpty(connect_desc)){
				tv_bottom_left.setText(connect_desc);
			}
			bottom_left_ll.setTag("contact");
			iv_bottom_right.setImageResource(R.drawable.icon_consult_online);
			tv_bottom_right.setText("在线咨询");
			bottom_right_ll.setTag("consult_online");
		}
	}

	/**
	 * 计算下移高度,从而让地址信息居中显示
	 */
	private void updateLocateLayout() {
		// Uses the same vertical shift as the POI rows, so that the address lines up with its
		// icon.
		int height = calculateLayoutShift();
		house_detail_locate_tv.setPadding(0, height, 0, 0);
	}

	/**
	 * 计算下移高度,从而让地铁信息居中显示
	 */
	private void updateSubwayLayout() {
		int height = calculateLayoutShift();
		subwayList.setPadding(0, height, 0, 0);
	}

	/**
	 * 显示相关房源
	 */
	private void showRecomHouseList() {
		// Shows the related houses from the current detail. The repick button appears only when
		// the list has exactly three items; its request answers through switchHandler case 113,
		// which swaps the adapter data.
		List<House_ItemBean> relation_house_list = house_detail
				.getRelation_house_list();
		if (relation_house_list != null && relation_house_list.size() > 0) {
			relation_house_list_title.setText(""
					+ house_detail.getRelation_house_list_title());
			recomHouseAdapter = new HouseListAdapter(getActivity(),
					relation_house_list);
			recomHouseList.setAdapter(recomHouseAdapter);
			recomHouseList.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The ids are rebuilt from house_detail at click time. switchHandler stores
					// each replacement list there, so position still matches the row that was
					// tapped.
					if (house_detail == null) {
						return;
					}
					List<House_ItemBean> relation_house_list = house_detail
							.getRelation_house_list();
					if (relation_house_list == null
							|| relation_house_list.size() == 0) {
						return;
					}
					recomHouseIds = new ArrayList<String>();
					for (int i = 0; i < relation_house_list.size(); i++) {
						recomHouseIds.add(relation_house_list.get(i)
								.getHouse_id());
					}
					if (recomHouseIds == null || recomHouseIds.size() == 0) {
						return;
					}
					Intent intent = new Intent(getActivity(),
							HouseDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("house_id", relation_house_list.get(position)
							.getHouse_id()); // 当前房源id(被点击的)
					bundle.putStringArrayList("house_ids", recomHouseIds);
					// The next page receives "other_house", so it hides both house lists and shows
					// the close icon in place of the back arrow.
					bundle.putString("from", "other_house");
					intent.putExtras(bundle);
					getActivity().startActivity(intent);
					UMengAppStatistic.recordEvent(mContext,
							"turnToHouseDetailWay", "turnToHouseDetailWay",
							"从相似房源跳转房源详情");
				}
			});
			house_detail_recom_layout.setVisibility(View.VISIBLE);

			if (relation_house_list.size() == 3) {
				recom_house_repick.setVisibility(View.VISIBLE);
				recom_house_repick.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						HouseService.loadRelationHouses(house_detail
								.getHouse_id(), switchHandler, getActivity());
						UMengAppStatistic.recordEvent(mContext,
								"houseDetailPageAction", "houseDetailPageAction",
								"房源详情换一批");
					}
				});
			} else {
				recom_house_repick.setOnClickListener(null);
				recom_house_repick.setVisibility(View.GONE);
			}
		} else {
			// 没有相关房源,移除此部分
			house_detail_recom_layout.setVisibility(View.GONE);
		}
	}

	@Bind(R.id.house_detail_other_type_list)
	NoScrollListView otherTypeList;
	@Bind(R.id.other_type_repick)
	TextView other_type_repick;
	@Bind(R.id.other_house_list_title)
	TextView other_house_list_title;
	@Bind(R.id.other_type_layout)
	LinearLayout other_type_layout;
	private HouseListAdapter otherTypeListAdapter;

	/**
	 * 显示在租房源
	 */
	private void showOtherHouseList() {
		// Same flow as showRecomHouseList, for the landlord's other in-rent houses; a repick here
		// answers through switchHandler case 112.
		List<House_ItemBean> other_house_list = house_detail
				.getOther_house_list();
		if (other_house_list != null && other_house_list.size() > 0) {
			other_house_list_title.setText(""
					+ house_detail.getOther_house_list_title());
			otherTypeListAdapter = new HouseListAdapter(getActivity(),
					other_house_list);
			otherTypeList.setAdapter(otherTypeListAdapter);
			otherTypeList.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (house_detail == null) {
						return;
					}
					List<House_ItemBean> other_house_list = house_detail
							.getOther_house_list();
					if (other_house_list == null
							|| other_house_list.size() == 0) {
						return;
					}
					otherHouseIds = new ArrayList<String>();
					for (int i = 0; i < other_house_list.size(); i++) {
						otherHouseIds
								.add(other_house_list.get(i).getHouse_id());
					}
					if (otherHouseIds == null || otherHouseIds.size() == 0) {
						return;
					}
					if (house_detail == null) {
						return;
					}
					Intent intent = new Intent(getActivity(),
							HouseDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("house_id", other_house_list.get(position)
							.getHouse_id()); // 当前房源id(被点击的)
					bundle.putStringArrayList("house_ids", otherHouseIds);
					bundle.putString("from", "other_house");
					intent.putExtras(bundle);
					getActivity().startActivity(intent);
					UMengAppStatistic.recordEvent(mContext,
							"turnToHouseDetailWay", "turnToHouseDetailWay",
							"从推荐房源跳转房源详情");
				}
			});
			other_type_layout.setVisibility(View.VISIBLE);

			if (other_house_list.size() == 3) {
				other_type_repick.setVisibility(View.VISIBLE);
				other_type_repick.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						HouseService.loadOtherHouses(house_detail.getHouse_id(),
								switchHandler, getActivity());
					}
				});
			} else {
				other_type_repick.setOnClickListener(null);
				other_type_repick.setVisibility(View.GONE);
			}
		} else {
			// 没有在租房源,移除此部分
			other_type_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Lists extra costs when there are any and hides the section otherwise. A new adapter is built
	 * on each redraw.
	 */
	private void showOtherFee(House_Detail house_detail) {
		List<HouseInfo> otherFeeList = house_detail.getExtra_cost_list();
		if (otherFeeList != null && otherFeeList.size() > 0) {
			otherFeeAdapter = new OtherFeeListAdapter(getActivity(),
					otherFeeList);
			other_fee_list.setAdapter(otherFeeAdapter);
			other_fee_layout.setVisibility(View.VISIBLE);
		} else {
			other_fee_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a static map image request centred on the longitude and latitude at zoom 17, 800 by
	 * 400 in size, with one marker at the same point, and gives it to the drawee view. The
	 * coordinates are also kept for the map click.
	 */
	private void showHouseMap(House_Detail house_detail) {
		house_detail_map_text.setText(house_detail.getArea_name() + " "
				+ house_detail.getSubdistrict_address());
		lonNew = house_detail.getLonNew();
		latNew = house_detail.getLatNew();
		String url = "http://restapi.amap.com/v3/staticmap"
				+ "?location=" + lonNew + "," + latNew
				+ "&zoom=17&size=800*400&markers=mid,,A:"
				+ lonNew + "," + latNew
				+ "&key=YOUR_AMAP_KEY";
		Uri uri = Uri.parse(url);
		iv_map.setImageURI(uri);
	}

	/**
	 * Each flag is turned into a string with "" +, so a null flag becomes "null" and hides its
	 * icon; only "1" shows one. The whole guarantee row is hidden only when all five flags equal
	 * "0". It is never made visible again here.
	 */
	private void showHouseIcons(House_Detail house_detail) {
		// 认证房东图标,是否显示
		String number_authened = "" + house_detail.getLanlord_authened();
		showLayoutOrNot(number_authened, authened_icon_layout);

		// 认证押金图标,是否显示
		String number_deposit_back = "" + house_detail.getDeposit_back();
		showLayoutOrNot(number_deposit_back, deposit_icon_layout);

		// 认证月付图标,是否显示
		String number_month_back = "" + house_detail.getIs_monthly_pay();
		showLayoutOrNot(number_month_back, yuefu_icon_layout);

		// 免佣
		String number_no_renter_commission = ""
				+ house_detail.getNo_renter_commission();
		showLayoutOrNot(number_no_renter_commission, mianyong_icon_layout);

		// 管家
		String number_blt_mng = "" + house_detail.getHas_blt_mng();
		showLayoutOrNot(number_blt_mng, guanjia_icon_layout);

		if ("0".equals(house_detail.getLanlord_authened())
				&& "0".equals(house_detail.getDeposit_back())
				&& "0".equals(house_detail.getIs_monthly_pay())
				&& "0".equals(house_detail.getNo_renter_commission())
				&& "0".equals(house_detail.getHas_blt_mng())) {
			renzhengbaozhang_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * Only "1" shows the view; any other non-null flag hides it, and a null flag leaves the
	 * visibility untouched.
	 */
	private void showLayoutOrNot(String flag, View view) {
		if (flag != null) {
			if ("1".equals(flag)) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 展示poi分类及信息
	 * 
	 * @param poi_infos
	 */
	private void showPoiInfos(PoiInfo poi_infos) {
		// Computes the shift once and applies it to the label and text of each visible POI row.
		int i = calculateLayoutShift();
		if (Util.isNotEmpty(poi_infos.getPoi_food())) {
			poi_food_layout.setVisibility(View.VISIBLE);
			poi_food_tv.setText(poi_infos.getPoi_food());
			reviseLayoutOnShow(i, poi_food_label, poi_food_tv);
		} else {
			poi_food_layout.setVisibility(View.GONE);
		}
		if (Util.isNotEmpty(poi_infos.getPoi_shop())) {
			poi_shop_layout.setVisibility(View.VISIBLE);
			poi_shop_tv.setText(poi_infos.getPoi_shop());
			reviseLayoutOnShow(i, poi_shop_label, poi_shop_tv);
		} else {
			poi_shop_layout.setVisibility(View.GONE);
		}
		if (Util.isNotEmpty(poi_infos.getPoi_live())) {
			poi_live_layout.setVisibility(View.VISIBLE);
			poi_live_tv.setText(poi_infos.getPoi_live());
			reviseLayoutOnShow(i, poi_live_label, poi_live_tv);
		} else {
			poi_live_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * poi维护及设施维护,由于图标的不同,导致文字要调整高度 此处为poi的图标及文字高度计算
	 * 
	 * @return 文字控件需要下移的高度,使其与图标居中
	 */
	private int calculateLayoutShift() {
		// Half the difference between icon and label heights, truncated by integer division: a 61
		// px icon and a 40 px label give 21 / 2 = 10 px. Before layout both are 0, and a taller
		// label gives a negative result.
		return (poi_live_icon.getHeight() - poi_live_label.getHeight()) / 2;
	}

	private void reviseLayoutOnShow(int shift, TextView tv1, TextView tv2) {
		tv1.setPadding(0, shift, 0, 0);
		tv2.setPadding(0, shift, 0, 0);
	}

	/**
	 * True when at least one of the three POI texts is non-empty; a null PoiInfo counts as no
	 * data.
	 */
	private boolean hasValidatePoiData(PoiInfo poi_infos) {
		if (poi_infos == null) {
			return false;
		}
		return Util.isNotEmpty(poi_infos.getPoi_food())
				|| Util.isNotEmpty(poi_infos.getPoi_live())
				|| Util.isNotEmpty(poi_infos.getPoi_shop());
	}

	/**
	 * 初始化布局,分类加载
	 */
	private void initFindView() {
		// Looks up the views that are not bound, sizes the facility grids and wires the
		// description link, the photo area and the header. initSheShiGridView needs screenHeight,
		// which initLayoutConfig has already set.
		allSSGrid = (MyGridView) mView.findViewById(R.id.sheshi_all_grid);
		privateSSGrid = (MyGridView) mView
				.findViewById(R.id.private_sheshi_grid);
		publicSSGrid = (MyGridView) mView.findViewById(R.id.public_sheshi_grid);
		initSheShiGridView(privateSSGrid);
		initSheShiGridView(publicSSGrid);
		initSheShiGridView(allSSGrid);
		apartment_desc_tv = (TextView) mView.findViewById(R.id.apartment_desc_tv);
		TextView apartment_desc_more = (TextView) mView.findViewById(R.id.apartment_desc_more);
		apartment_desc_more.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the web description only when a detail is loaded and it carries a URL;
				// otherwise the tap does nothing.
				if((house_detail != null) && Util.isNotEmpty(house_detail.getHouse_describe_web_url())){
					Intent intent = new Intent(getActivity(),ApartmentWebPage.class);
					intent.putExtra("title", "" + house_detail.getHouse_desc_title());
					intent.putExtra("url", house_detail.getHouse_describe_web_url());
					startActivity(intent);
					UMengAppStatistic.recordEvent(mContext,
							"houseDetailApartmentRecommend", "houseDetailApartmentRecommend",
							"公寓描述");
				}
					
			}
		});

		content_head_ll = (LinearLayout) mView.findViewById(R.id.content_head_ll);
		if ("other_house".equals(comeFrom)) {
			iv_back.setImageResource(R.drawable.house_close_new);
		} else {
			iv_back.setImageResource(R.drawable.house_back);
		}
		iv_map = (SimpleDraweeView) mView.findViewById(R.id.iv_map);
		scrollView = (HamsikScrollView) mView.findViewById(R.id.scroll_view);
		// The scroll listener is attached from a runnable posted to the view, so it is not in
		// place until that runnable runs.
		scrollView.post(new Runnable() {
			public void run() {
				scrollView.setOnScrollListener(HouseDetailFragment.this);
			}
		});
		scrollView.setTransviewUpdateListener(this);

		photoViewLabel = (TextView) mView.findViewById(R.id.photoview_label);
		photoListView = (ListView) mView.findViewById(R.id.photo_listview);
		scrollView.setMyListView(photoListView);

		transparentView = (RelativeLayout) mView
				.findViewById(R.id.transparent_view);

		// The photo area height is set from a posted runnable, after the list is attached, and the
		// same value becomes the scroll view's default height for its own expand logic.
		photoListView.post(new Runnable() {

			@Override
			public void run() {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						photoListItemHeight);
				transparentView.setLayoutParams(params);
				scrollView
						.setDefaultTransviewHeight(photoListItemHeight);
			}
		});
		transparentView.setOnClickListener(new TransparentViewOnClick());
		photoViewLabel.setVisibility(View.INVISIBLE);

		content_head_ll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the header only collapses; when the photos are already collapsed it does
				// nothing.
				if (isPhotoInWideView) {
					collapse(0);
				}
			}
		});

	}

	/**
	 * Asks HouseService for the number to dial. The reply comes back to houseHandler, where case 0
	 * calls directCall and cases 2 and 7 show text. The analytics events add a channel event when
	 * a channel is known and a city event for two specific city names.
	 */
	private void grabPhoneNumberOrDirectCall() {

		if (house_detail != null) {
			String connect_mobile = house_detail.getConnect_mobile();
			HouseService.getContactMobile(houseHandler, house_id, serviceType,
					connect_mobile, getActivity());
			UMengAppStatistic.recordEvent(mContext, "phoneCall",
					"phoneCall", "房源详情中" + house_detail.getConnect_desc());
			UMengAppStatistic.recordEvent(mContext, "phoneCallAndIM",
					"phoneCallAndIM", "电话房源详情" + house_detail.getConnect_desc());
			UMengAppStatistic.recordEvent(mContext,
					"houseDetailPageAction", "houseDetailPageAction",
					"点击打电话");
			String from = AnalyticsConfig.getChannel(mContext);
			if (Util.isNotEmpty(from)) {
				UMengAppStatistic.recordEvent(mContext,
						"channelPhoneCall", "channelPhoneCall",
						from + "渠道拨打电话");
			}
			if ("北京".equals(Constant.CURRENT_CITY_NAME)) {
				UMengAppStatistic.recordEvent(mContext,
						"phoneCall_Baijing", "phoneCall_Baijing",
						"房源详情中" + house_detail.getConnect_desc());
			} else if ("上海".equals(Constant.CURRENT_CITY_NAME)) {
				UMengAppStatistic.recordEvent(mContext,
						"phoneCall_ShangHai", "phoneCall_ShangHai",
						"房源详情中" + house_detail.getConnect_desc());
			}
		}

	}

	/**
	 * 根据号码拨号
	 * 
	 * @param phoneNumber
	 */
	private void directCall(String phoneNumber) {
		Uri uri;
		try {
			if (isAdded()) {
				if (phoneNumber != null) {
					uri = Uri.parse("tel:" + phoneNumber);
				} else {
					if (Util.isNotEmpty(lan_mobile)) {
						uri = Uri.parse("tel:" + lan_mobile);
					} else {
						Toast.makeText(getActivity(), "暂无号码~", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				}

				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(uri);
				startActivity(intent);

				houseHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						EventBus.getDefault().post(
								new RefreshList("1", null, ""));
					}
				}, 1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Outside the try, so even a failed or detached attempt marks a call and triggers the
		// reload in the next onResume.
		isPhoneCalled = true;
	}

	/**
	 * 点击加入清单
	 */
	private void addToList() {
		// Reads the user id again because the user may have logged in since the page opened; with
		// no id the login screen opens instead. The progress dialog opened in onStart is closed in
		// onFinish, whatever the outcome.
		user_id = CommonTool.getUserId(mContext);
		if (Util.isNotEmpty(user_id)) {
			RequestParams params = new RequestParams();
			params.put("user_id", user_id);
			params.put("house_id", house_id);
			HttpUtil.post("Collect/addHouseMenuList", params,
					new JsonHttpResponseHandler() {

						@Override
						public void onStart() {
							CustomProgressDialog.createDialog(mContext);
							super.onStart();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								JSONObject json) {
							super.onSuccess(statusCode, headers, json);
							try {
								// On code "0" a dialog offers the shortlist or further searching,
								// the icon changes to its added state and is disabled so it cannot
								// be added twice, and a RefreshList event is posted. Any other
								// code shows the server's result text when it is non-empty.
								if ("0".equals(json.getString("code"))) {
									String identifyInfo = Html.fromHtml(
											mContext.getResources().getString(
													R.string.add_to_list))
											.toString();
									PSAlertView
											.show(mContext, "提示信息",
													identifyInfo, "去备选清单",
													new OnAlertViewClickListener() {

														@Override
														public void OnAlertViewClick() {
															Intent intent = new Intent(
																	mContext,
																	MainActivity.class);
															Bundle bundle = new Bundle();
															bundle.putString(
																	"from",
																	"yk");
															intent.putExtras(bundle);
															// CLEAR_TOP brings the existing main screen to the
															// front and removes the screens above it, and the
															// current activity is then finished too.
															intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
															startActivity(intent);
															((Activity) mContext)
																	.finish();
														}
													},
													new String[] { "继续找房" },
													new OnAlertViewClickListener[] { to_find_house });
									iv_add_to_list
											.setImageResource(R.drawable.img_added_to_list);
									iv_add_to_list.setEnabled(false);
									EventBus.getDefault().post(
											new RefreshList(RefreshModule.detailListEvent, "1", ""));
								} else if (Util.isNotEmpty(json
										.getString("result"))) {
									String result = json.getString("result");
									if (mContext != null) {
										Toast.makeText(mContext, result,
												Toast.LENGTH_SHORT).show();
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, JSONObject errorResponse) {
							super.onFailure(statusCode, headers, throwable,
									errorResponse);
							if (mContext != null) {
								Toast.makeText(mContext, "网络不给力,请稍后再试",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFinish() {
							super.onFinish();
							CustomProgressDialog.stopDialog(mContext);
						}
					});
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * The continue-searching choice in the add-to-list dialog, which closes the detail page.
	 */
	private OnAlertViewClickListener to_find_house = new OnAlertViewClickListener() {

		@Override
		public void OnAlertViewClick() {
			((Activity) mContext).finish();
		}
	};

	/**
	 * Each of the five columns gets a fifth of the screen height minus 40 dp: for a 1920 px screen
	 * at density 3, (1920 - 120) / 5 = 360 px. STRETCH_COLUMN_WIDTH then spreads any spare width
	 * across the columns.
	 */
	private void initSheShiGridView(MyGridView gridView) {
		int columnWidth = (screenHeight - Util.dpToPx(getActivity(),
				40)) / 5;// 获取gridview的每列的宽度=1/5
		gridView.setColumnWidth(columnWidth);// 设置每列的宽度
		gridView.setNumColumns(5);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	}

	/**
	 * 展现屏中部的照片列表
	 * 
	 * @param isHouseType
	 *            传给照片列表适配器的类型标记
	 * 
	 */
	private void initPhotoListData(boolean isHouseType) {

		// With no photos, two copies of one placeholder of type "0" are shown and no item click is
		// set. Real photos open the full-screen viewer at the tapped position with the whole list
		// serialised as JSON.
		if (housePhotos == null || housePhotos.size() == 0) {
			// 无照片时用默认图片占位
			HousePic housePic = new HousePic();
			housePic.setType("0");
			housePic.setPhoto_url("HOUSE_DETAIL_DEFAULT_PHOTO_LIST_PIC");
			housePhotos = new ArrayList<HousePic>();
			housePhotos.add(housePic);
			housePhotos.add(housePic);
		} else {
			photoListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(getActivity(),
							HousePhotoActivity.class);
					intent.putExtra("current_photo_position", position);
					intent.putExtra("photo_urls",
							JSON.toJSONString(housePhotos));
					startActivity(intent);
					UMengAppStatistic.recordEvent(mContext,
							"houseDetailPageAction", "houseDetailPageAction",
							"房源详情看大图");
				}
			});
		}

		// Sorts housePhotos in place with HousePic's own ordering. The adapter, the labels and the
		// scroll listener all index this same list, so their positions agree.
		Collections.sort(housePhotos);

		photoViewAdapter = new HousePhotoListAdapter(getActivity(),
				housePhotos, isHouseType);
		photoListView.setAdapter(photoViewAdapter);

	}

	/**
	 * Changes only when an expand or collapse animation ends, so taps during the animation still
	 * follow the old state.
	 */
	private boolean isPhotoInWideView = false;

	/**
	 * Installed on the collapsed photo area. It is removed after expanding and installed again
	 * after collapsing.
	 */
	private class TransparentViewOnClick implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (!isPhotoInWideView) {
				expand(0);
			}
		}
	}

	/**
	 * Called by the area tap and by the scroll view through TransviewUpdateListener; the mode
	 * argument is ignored. It animates from the current height to wideViewHeight only when three
	 * or more photos allow it.
	 */
	@Override
	public void expand(int wideViewMode) {
		if (canExpandAndCollapse) {
			updateTransviewHeight(transparentView.getHeight(), wideViewHeight,
					true);
		}
	}

	/**
	 * The counterpart of expand: it animates back to transviewDefaultHeight under the same
	 * three-photo rule.
	 */
	@Override
	public void collapse(int wideViewMode) {
		if (canExpandAndCollapse) {
			updateTransviewHeight(transparentView.getHeight(),
					transviewDefaultHeight, false);
		}
	}

	/**
	 * expand 或 collapse方法调用 展现大图或者正常业务状态
	 * 
	 * @param curHeight
	 *            当前高度
	 * @param targetHeight
	 *            目标高度
	 * @param showGridPhoto
	 *            是否显示大图
	 * 
	 */
	private void updateTransviewHeight(int curHeight, int targetHeight,
			final boolean showGridPhoto) {

		// Collapsing shows the unrented count right away, while expanding hides it only at the
		// end. Three 500 ms animations then run side by side: the photo area height, the header
		// alpha and the header corner radius.
		if (!showGridPhoto) {
			house_count_tv.setVisibility(View.VISIBLE);
		}
		final ObjectAnimator transviewAnimator;
		if (showGridPhoto) {
			transviewAnimator = ObjectAnimator
					.ofInt(transparentView, "height", curHeight, targetHeight)
					.setDuration(500);
		} else {
			transviewAnimator = ObjectAnimator
					.ofInt(transparentView, "height", curHeight, targetHeight)
					.setDuration(500);
		}
		// This listener, not the animated property, changes the height: each frame builds new
		// layout params from the animated value.
		transviewAnimator.addUpdateListener(new AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (Integer) animation.getAnimatedValue();
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, value);
				transparentView.setLayoutParams(params);
			}
		});
		transviewAnimator.addListener(new AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Fully expanded hides the bottom bar, price and photo badge. Collapsed restores
				// them, keeps the bar hidden for transferHouse and scrolls to the top. The photo
				// area click, wide-view flag, photo labels and share icon are all switched here.
				if (showGridPhoto) {
					 ll_btn.setVisibility(View.GONE);
					rent_label.setVisibility(View.GONE);
					house_photo_from.setVisibility(View.GONE);
					 
				} else {
					if("transferHouse".equals(comeFrom)){
						ll_btn.setVisibility(View.GONE);
					}else{
						ll_btn.setVisibility(View.VISIBLE);
					}
					rent_label.setVisibility(View.VISIBLE);
					house_photo_from.setVisibility(View.VISIBLE);
					scrollView.smoothScrollTo(0, 0);
				}
				photoViewLabel.setVisibility(showGridPhoto ? View.VISIBLE
						: View.GONE);
				transparentView
						.setOnClickListener(showGridPhoto ? null
								: new TransparentViewOnClick());
				isPhotoInWideView = showGridPhoto;
				scrollView.setIsPhotoInWideView(isPhotoInWideView);
				showAndHideHousePhotoLabels(showGridPhoto);

				showAndHideShare(showGridPhoto); // 分享是否显示
				transviewAnimator.cancel();
				if (showGridPhoto) {
					house_count_tv.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		transviewAnimator.start();

		final ObjectAnimator scrollviewAnimator;
		if (showGridPhoto) {
			// Fades the header from 255 to 153 when expanding and back when collapsing. Each frame
			// sets that value on the background alpha and value / 255 on the title alpha, so 153
			// becomes 0.6.
			scrollviewAnimator = ObjectAnimator
					.ofInt(content_head_ll, "backgroud_color", 255,
							scrollview_alpha).setDuration(500);
		} else {
			scrollviewAnimator = ObjectAnimator
					.ofInt(content_head_ll, "backgroud_color",
							scrollview_alpha, 255).setDuration(500);
		}

		scrollviewAnimator
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onAnimationUpdate(ValueAnimator curAlpha) {
						int value = (int) curAlpha.getAnimatedValue();
						if (content_head_ll != null) {
							content_head_ll.getBackground().setAlpha(value);
						}
						if (house_name_tv != null) {
							house_name_tv.setAlpha(value / 255f);
						}
					}
				});
		scrollviewAnimator.start();
		final ObjectAnimator headerMarginAnimator;
		if (showGridPhoto) {
			// Rounds the header card from 0 to 10 px when expanding and back to 0 when collapsing,
			// writing each frame straight to the GradientDrawable.
			headerMarginAnimator = ObjectAnimator
					.ofInt(content_head_ll, "backgroud_radius", 0, 10)
					.setDuration(500);
		} else {
			headerMarginAnimator = ObjectAnimator
					.ofInt(content_head_ll, "backgroud_radius", 10, 0)
					.setDuration(500);
		}
		// A plain cast, so a header background of any other drawable type throws
		// ClassCastException here.
		final GradientDrawable cardBackground = (GradientDrawable) content_head_ll
				.getBackground();

		headerMarginAnimator
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator curAlpha) {
						int value = (int) curAlpha.getAnimatedValue();
						cardBackground.setCornerRadius(value);
					}
				});

		headerMarginAnimator.start();
	}

	/**
	 * 显示或隐藏右上角分享
	 */
	private void showAndHideShare(boolean isShowPhoto) {
		if (isShowPhoto) {
			iv_share.setVisibility(View.GONE);
		} else {
			iv_share.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 按照数据更新照片的标签
	 */
	private void updateLabel(int selectPosition) {
		int firstPos = photoListView.getFirstVisiblePosition();
		if (selectPosition - firstPos >= 0) {
			View v = photoListView.getChildAt(selectPosition - firstPos);
			photoViewAdapter.updateView(v, selectPosition);
		}
	}

	/**
	 * 显示或隐藏房源照片的标签 isShowPhoto true 显示,false 隐藏
	 */
	private void showAndHideHousePhotoLabels(boolean isShowPhoto) {
		if (housePhotos != null && housePhotos.size() > 0) {
			if (isShowPhoto) {
				for (int i = 0; i < housePhotos.size(); i++) {
					if (i == 0) {
						housePhotos.get(i).setIsShowLabel(false);
						updateLabel(i);
						
					} else if (housePhotos.get(i).getCagegory_name()
							.equals(housePhotos.get(i - 1).getCagegory_name())) {
						housePhotos.get(i).setIsShowLabel(false);
						updateLabel(i);
					} else {
						housePhotos.get(i).setIsShowLabel(true);
						updateLabel(i);
					}
				}
				photoViewLabel.setText(housePhotos.get(0).getCagegory_name());
			} else {
				for (int i = 0; i < housePhotos.size(); i++) {
					housePhotos.get(i).setIsShowLabel(false);
					updateLabel(i);
				}
			}
		}
	}

	/**
	 * Gives the title bar its background once the scroll passes the photo area: with a 640 px
	 * area, scrollY 700 turns it on and 600 clears it. Nothing changes before the area has a
	 * height or while detached.
	 */
	@Override
	public void onScroll(int scrollY) {
		if ((transparentView.getHeight() > 0)
				&& (rl_top != null) && isAdded()) {
			if (scrollY > transparentView.getHeight()) {
				rl_top.setBackgroundResource(R.drawable.house_detail_title_bg);
			} else {
				rl_top.setBackgroundColor(getActivity().getResources().getColor(
						android.R.color.transparent));
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Called after each successful load; the handlers read house_detail and the button tags, which
	 * exist from then on.
	 */
	private void initClick() {
		iv_back.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		iv_map.setOnClickListener(this);
		iv_report.setOnClickListener(this);
		authened_icon_layout.setOnClickListener(this);
		deposit_icon_layout.setOnClickListener(this);
		yuefu_icon_layout.setOnClickListener(this);
		mianyong_icon_layout.setOnClickListener(this);
		guanjia_icon_layout.setOnClickListener(this);
		iv_add_to_list.setOnClickListener(this);
		bottom_left_ll.setOnClickListener(this);
		bottom_right_ll.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// All listeners set in initClick come here and are told apart by view id.
		switch (v.getId()) {
		case R.id.iv_back:
			((Activity) mContext).finish();

			break;
		case R.id.iv_share:
			user_id = CommonTool.getUserId(getActivity());
			// 判断当前用户是否已经登录
			if (Util.isNotEmpty(user_id)) {
				moreShare.getWebShareData(house_id);
			} else {
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
			}
			UMengAppStatistic.recordEvent(mContext, "shareHouse", "shareHouse",
					"从房源详情中分享");
			break;
		case R.id.iv_add_to_list:
			addToList();
			UMengAppStatistic.recordEvent(mContext, "houseDetailPageAction",
					"houseDetailPageAction", "加入清单");
			break;
		case R.id.iv_map:
			if (Util.isNotEmpty(latNew) && Util.isNotEmpty(lonNew)) {
				Intent intent = new Intent(mContext, HouseMapActivity.class);
				intent.putExtra("lonNew", lonNew);
				intent.putExtra("latNew", latNew);
				intent.putExtra("house_title",
						house_detail.getSubdistrict_name());
				startActivity(intent);
				UMengAppStatistic.recordEvent(mContext, "houseDetailPageAction",
						"houseDetailPageAction", "点击房源地图所在的位置");
			}
			break;
		case R.id.iv_report:
			Intent intent = new Intent(mContext, DetailListReportActivity.class);
			if (Util.isNotEmpty(house_id)) {
				intent.putExtra("house_id", house_id);
			}
			startActivity(intent);
			UMengAppStatistic.recordEvent(mContext, "houseDetailPageAction",
					"houseDetailPageAction", "举报");
			break;
		case R.id.bottom_left_ll:
			// The bottom buttons are told apart by the tag set in updateBottomLayout, and a string
			// switch needs that tag to be non-null.
			String flag_left = (String) bottom_left_ll.getTag();
			switch (flag_left) {
			case "arrange_online": //在线预约
				if (house_detail != null && isAdded()) {
					intent = new Intent(getActivity(),
							ArrangeOnlineActivity.class);
					intent.putExtra("subdistrict_name", 
							house_detail.getSubdistrict_name());
					intent.putExtra("house_id", house_detail.getHouse_id());
					startActivity(intent);
					UMengAppStatistic.recordEvent(mContext,
							"houseDetailPageAction", "houseDetailPageAction",
							"在线预约");
				}
				break;
			case "contact": //打电话
				grabPhoneNumberOrDirectCall();
				break;
			}
			break;
		case R.id.bottom_right_ll:
			String flag_right = (String) bottom_right_ll.getTag();
			switch (flag_right) {
			case "contact": //打电话
				grabPhoneNumberOrDirectCall();
				break;
			case "consult_online": //在线咨询
				// Sends the house to the chat module: it shows the house card, sends a focus
				// message with the house id and records a share page address for tracking. Nothing
				// happens without a loaded detail.
				if(house_detail != null){
					HouseMessage houseMessage = new HouseMessage();
					houseMessage.setHouse_id(house_detail.getHouse_id());
					List<HousePic> house_photo_list = house_detail.getHouse_photo_list();
					if (house_photo_list != null && house_photo_list.size() > 0) {
						houseMessage.setImg_url(house_photo_list.get(0).getM_photo_url());//图片
					}
					houseMessage.setArea(house_detail.getRoom_detail_three());
					houseMessage.setDetail(house_detail.getRoom_detail_one());
					houseMessage.setName(house_detail.getSubdistrict_name()); //标题
					houseMessage.setPrice("￥" + house_detail.getMonth_rent()); //月租
					IMUtil.showHouseCustomView(getActivity(), house_detail);
		            IMUtil.sendGoodsFocusMessage(getActivity(),
		                    "house_detail",
		                    house_detail.getHouse_id());
		            IMUtil.trackEvent(house_detail.getSubdistrict_name(),
		                    "http://api.rental.example/App401/WebShare/houseDetail.html?house_id=" + house_detail.getHouse_id());
					UMengAppStatistic.recordEvent(mContext, "turnToImWays", "turnToImWays",
							"房源详情");
					UMengAppStatistic.recordEvent(mContext, "phoneCallAndIM", "phoneCallAndIM",
							"IM房源详情");
				}
				break;
			}
			break;
		case R.id.authened_icon_layout:
			showTips("认证房东", mContext.getResources().getString(
					R.string.authened));
			UMengAppStatistic.recordEvent(mContext, "houseDetailTipsState",
					"houseDetailTipsState", "认证房东");
			break;
		case R.id.deposit_icon_layout:
			showTips("押金秒退", mContext.getResources().getString(
					R.string.deposit_explaination));
			UMengAppStatistic.recordEvent(mContext, "houseDetailTipsState",
					"houseDetailTipsState", "押金秒退");
			break;
		case R.id.yuefu_icon_layout:
			// The monthly pay tip has two texts, chosen by the server's co_auth_level being "2";
			// the field overridden for chat pages is not used here.
			if (house_detail != null) {
				showTips(
						"月付",
						"2".equals(house_detail.getCo_auth_level()) ? mContext
								.getResources()
								.getString(R.string.yuefu_financial)
								: mContext
										.getResources()
										.getString(R.string.yuefu_has_lease));
				UMengAppStatistic.recordEvent(mContext, "houseDetailTipsState",
						"houseDetailTipsState", "月付");
			}
			break;
		case R.id.mianyong_icon_layout:
			showTips("免佣", mContext.getResources().getString(R.string.mianyong));
			UMengAppStatistic.recordEvent(mContext, "houseDetailTipsState",
					"houseDetailTipsState", "免佣");
			break;
		case R.id.guanjia_icon_layout:
			showTips("专属管家",
					mContext.getResources().getString(R.string.guanjia));
			UMengAppStatistic.recordEvent(mContext, "houseDetailTipsState",
					"houseDetailTipsState", "专属管家");
			break;

		default:
			break;
		}

	}

	private void showTips(String title, String detail) {
		PSAlertView.show(mContext, title, detail, "我知道了",
				null, null, null);
	}

	/**
	 * Undoes the EventBus registration from onCreateView and drops the held list and controller
	 * references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (house_itemBeans != null) {
			house_itemBeans.clear();
			house_itemBeans = null;
		}
		if (mController != null) {
			mController = null;
		}
	}

	/**
	 * Receives replacement lists for the repick buttons: 112 for the in-rent list and 113 for the
	 * related list. An empty or null list leaves both unchanged. Storing the list back into
	 * house_detail keeps the item click handlers pointing at the rows on screen.
	 */
	private WeakHandler switchHandler = new WeakHandler(new Handler.Callback() {

		@SuppressWarnings("unchecked")
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {

			// 更新在租房源,换一批
			case 112:
				List<House_ItemBean> newOtherTypeList = (List<House_ItemBean>) msg.obj;
				if (newOtherTypeList != null && newOtherTypeList.size() > 0) {
					otherTypeListAdapter.setData(newOtherTypeList);
					if (house_detail != null) {
						house_detail.setOther_house_list(newOtherTypeList);
					}
				}
				break;
			// 更新相似房源,换一批
			case 113:
				List<House_ItemBean> newRecomHouseList = (List<House_ItemBean>) msg.obj;
				if (newRecomHouseList != null && newRecomHouseList.size() > 0) {
					recomHouseAdapter.setData(newRecomHouseList);
					if (house_detail != null) {
						house_detail.setRelation_house_list(newRecomHouseList);
					}
				}
				break;
			default:
				break;
			}
			return false;
		}
	});

	/**
	 * Receives HouseService results: 0 dials the returned number, 2 and 7 show text, 1 opens lease
	 * confirmation with the created lease, and 8 opens the monthly pay form with the current
	 * detail as JSON.
	 */
	private WeakHandler houseHandler = new WeakHandler(new Handler.Callback() {

		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 0: // 拨打电话
				String contact_mobile = (String) msg.obj;
				if (Util.isNotEmpty(contact_mobile)) {
					directCall(contact_mobile);
				}
				break;
			case 2: // 提示信息
				String text = (String) msg.obj;
				getActivity().runOnUiThread(new Runnable() {

					public void run() {
						Toast.makeText(getActivity(), "" + text,
								Toast.LENGTH_SHORT).show();
					}
				});
				break;
			case 1: // 确认租约
				CreateLeaseResult lease = (CreateLeaseResult) msg.obj;
				Intent intent2 = new Intent(getActivity(),
						ConfirmLeaseActivity.class);
				intent2.putExtra("default_lease", lease);
				startActivity(intent2);
				break;


			case 8: // 申请月付
				intent2 = new Intent(getActivity(),
						ApplyMonthpayFormActivity.class);
				intent2.putExtra("from", "houseDetail"); // 标记来自houseDetail
				intent2.putExtra("house", JSON.toJSONString(house_detail));
				startActivity(intent2);
				break;

			case 7: // 提示信息
				String result = (String) msg.obj;
				if (Util.isNotEmpty(result)) {
					Toast.makeText(getActivity(), "" + result,
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
			return false;
		}
	});

	// 电话回访dialog
	public void onEventMainThread(RefreshDataAfterPhoneFeedback event) {
		initDatas();
	}

	/**
	 * Keeps the top caption and the per-photo labels in step with the first visible photo while
	 * the list scrolls.
	 */
	private class PhotoViewScrollListener implements
			AbsListView.OnScrollListener {

		public PhotoViewScrollListener() {

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		// 根据第一个可见的Item变化判断总部当前显示的标签
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Acts only when the first visible row has moved to a different category from the one
			// at the last change, so scrolling within a category does no work.
			if ((housePhotos != null) && (housePhotos.size() > 0)
					&& firstVisibleItem != oldFirstItemPosition
					&& !housePhotos
							.get(firstVisibleItem)
							.getCagegory_name()
							.equals(housePhotos.get(oldFirstItemPosition)
									.getCagegory_name())) {
				// 首先处理顶部标签
				photoViewLabel.setText(housePhotos.get(firstVisibleItem)
						.getCagegory_name());

				// The first visible photo never shows its own label because the caption shows it;
				// row 0 shows one otherwise, and other rows show one where the category changes.
				// With categories A, A, B, B, C and row 2 first, the flags become true, false,
				// false, false, true and the caption reads B.
				for (int i = 0; i < housePhotos.size(); i++) {
					if (i == 0) {
						if (i == firstVisibleItem) {

							housePhotos.get(i).setIsShowLabel(false);
							updateLabel(i);
						} else {
							housePhotos.get(i).setIsShowLabel(true);
							
							updateLabel(i);
						}
					} else if (i != firstVisibleItem
							&& !housePhotos.get(i - 1).getCagegory_name()
									.equals(housePhotos.get(i).getCagegory_name())) {
						housePhotos.get(i).setIsShowLabel(true);
						updateLabel(i);
						
					} else {
						housePhotos.get(i).setIsShowLabel(false);
						updateLabel(i);
						

					}
				}
				oldFirstItemPosition = firstVisibleItem;
			}

		}

	}
}
