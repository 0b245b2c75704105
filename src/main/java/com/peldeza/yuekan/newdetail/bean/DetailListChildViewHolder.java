/*
 * Binds one child row of a list of saved houses, grouped by landlord, and turns taps on its six
 * action views into screens, toasts, statistics events or a phone call. The constructor finds the
 * views and registers this holder as their click listener. addList must then supply the group
 * position, callback, list and activity before any tap is handled. onClick reads only the first
 * house of the group at that position. The monthly-pay action may scan the whole list through
 * is_month_pay, or start a lease request whose replies arrive at CallBackHandler through
 * DetaillistHandler.
 */
package com.peldeza.yuekan.newdetail.bean;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.elvalio.bean.House_Detail;
import com.peldeza.fastpay.ui.ConfirmLeaseActivity;
import com.peldeza.main.activity.ApplyMonthpayFormActivity;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.yuekan.newdetail.callback.DetailClickCallBack;
import com.peldeza.yuekan.newdetail.ui.DetailListCommentActivity;
import com.peldeza.yuekan.newdetail.ui.DetailListMapActivity;
import com.peldeza.yuekan.newdetail.ui.DetailListReportActivity;
import com.peldeza.yuekan.newdetail.ui.DetailListSendPictureActivity;
import com.peldeza.zhaofang.housedetail.HouseService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailListChildViewHolder implements View.OnClickListener, Serializable{

	/**
	 * 清单子条目组件
	 */
	public TextView detaillist_child_topline;
	public LinearLayout detaillist_child_content_ll;
	public LinearLayout detaillist_delete_ll;//删除
	public ImageView  detaillist_deleteCheck_iv;//删除checkbox
	public SimpleDraweeView  detaillist_house_resource_iv;// 图片
	public TextView detaillist_child_subname_tv;// 楼盘
	public TextView detaillist_child_housedetail_tv;// 描述
	public TextView detaillist_child_rent_tv;// 租金
	public ImageView  detaillist_comments_iv;//写点评
	public ImageView  detaillist_month_pay_iv;//申请月付
	public ImageView  detaillist_sendpicture_iv;//传照片
	public ImageView  detaillist_report_iv;//我要举报
	public LinearLayout  detaillist_map_rl;//地图导航
	public TextView detaillist_map_tv; //地图文字图标
	public SimpleDraweeView  detaillist_group_lanlord_iv;//房东头像
	public TextView detaillist_group_lanlord_tv;//房东名字
	public TextView detaillist_group_lanlord_label;//发布房源图标
	public RelativeLayout detaillist_group_call_lanlord;//拨打电话
	public TextView detaillist_group_lanlord_lianjiefu;

	/**
	 * Groups shown by the list; each group's getHouses() list is read, but this row only ever uses
	 * index 0 of the group at mPositon.
	 */
	private List<DetailListAdapterGroupItem> itemsLists;
	/**
	 * Index into itemsLists of the group this row shows; it must be below itemsLists.size() when a
	 * tap arrives.
	 */
	private int mPositon;
	/**
	 * Set by is_month_pay to the last house found with monthly-pay status "1"; it is read only
	 * right after a scan that found one, so a stale value is never used.
	 */
	private House_Detail Month_house_detail;
	private DetailClickCallBack favClickCallBack;
	/**
	 * Either "0" or "1"; is_month_pay resets it to "0" on every call before scanning.
	 */
	private String apply_month_pay_status = "0";
	private FragmentActivity context;
	/**
	 * Passed to HouseService.createContract; messages it receives are handled by CallBackHandler.
	 */
	private WeakHandler DetaillistHandler = new WeakHandler(new
															CallBackHandler());
	/**
	 * Stored as a positive width: a left margin of -120 px gives 120.
	 */
	public int leftMargins ;
	public DetailListChildViewHolder(List<DetailListAdapterGroupItem> itemsLists,View itemView) {
		this.itemsLists=itemsLists;
		detaillist_child_topline = (TextView) itemView.findViewById(R.id.newDetailList_child_topline);
		detaillist_child_content_ll = (LinearLayout) itemView.findViewById(R.id.detaillist_child_content_ll);
		detaillist_delete_ll = (LinearLayout) itemView.findViewById(R.id.detaillist_delete_ll);

		// The params object is read and set back unchanged, so the layout itself keeps its margin.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detaillist_child_content_ll.getLayoutParams();
		leftMargins = Math.abs(layoutParams.leftMargin);
		detaillist_child_content_ll.setLayoutParams(layoutParams);

		detaillist_deleteCheck_iv = (ImageView) itemView.findViewById(R.id.detaillist_deleteCheck_iv);
		detaillist_house_resource_iv = (SimpleDraweeView) itemView.findViewById(R.id.newDetailList_house_resource_iv);
		detaillist_child_subname_tv = (TextView) itemView.findViewById(R.id.newDetailList_child_subname_tv);
		detaillist_child_housedetail_tv = (TextView) itemView.findViewById(R.id.newDetailList_child_housedetail_tv);
		detaillist_child_rent_tv = (TextView) itemView.findViewById(R.id.newDetailList_child_rent_tv);
		detaillist_comments_iv = (ImageView) itemView.findViewById(R.id.detaillist_comments_iv);
		detaillist_month_pay_iv = (ImageView) itemView.findViewById(R.id.detaillist_month_pay_iv);
		detaillist_sendpicture_iv = (ImageView) itemView.findViewById(R.id.detaillist_sendpicture_iv);
		detaillist_report_iv = (ImageView) itemView.findViewById(R.id.detaillist_report_iv);
		detaillist_map_rl = (LinearLayout) itemView.findViewById(R.id.detaillist_map_rl);
		detaillist_map_tv = (TextView) itemView.findViewById(R.id.detaillist_map_tv);
		detaillist_group_lanlord_iv = (SimpleDraweeView) itemView.findViewById(R.id.detaillist_group_lanlord_iv);
		detaillist_group_lanlord_tv = (TextView) itemView.findViewById(R.id.detaillist_group_lanlord_tv);
		detaillist_group_lanlord_label = (TextView) itemView.findViewById(R.id.detaillist_group_lanlord_label);
		detaillist_group_call_lanlord = (RelativeLayout) itemView.findViewById(R.id.detaillist_group_call_lanlord);
		detaillist_group_lanlord_lianjiefu = (TextView) itemView.findViewById(R.id.detaillist_group_lanlord_lianjiefu);

		// Only these six views get this listener; the delete checkbox and content layout are not
		// wired here.
		detaillist_comments_iv.setOnClickListener(this);
		detaillist_month_pay_iv.setOnClickListener(this);
		detaillist_sendpicture_iv.setOnClickListener(this);
		detaillist_report_iv.setOnClickListener(this);
		detaillist_map_rl.setOnClickListener(this);
		detaillist_group_call_lanlord.setOnClickListener(this);
	}


	/**
	 * 初始化数据
	 */
	public void addList(int position, DetailClickCallBack favClickCallBack, List<DetailListAdapterGroupItem> itemsLists, FragmentActivity context) {
		// context is set only here, so every tap handler depends on this call having run for the
		// current binding.
		this.mPositon = position;
		this.favClickCallBack = favClickCallBack;
		this.itemsLists = itemsLists;
		this.context = context;
	}

//	写点评、申请月付、传照片、我要举报、地图导航、拨打电话
	@Override
	public void onClick(View v) {
		// An empty list ignores all taps, as does a group whose first house has delete_view 1; the
		// order of the two tests keeps get(mPositon) from running on an empty list.
		if (itemsLists.size()>0&&itemsLists.get(mPositon).getHouses().get(0).getDelete_view()!=1) {
			switch (v.getId()) {
				case R.id.detaillist_comments_iv://写点评
					Intent comments_intent = new Intent(context, DetailListCommentActivity.class);
					// The house_id extra is added only when non-empty; the screen opens either
					// way.
					if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getHouse_id()))
						comments_intent.putExtra("house_id", itemsLists.get(mPositon).getHouses().get(0).getHouse_id());
					context.startActivity(comments_intent);
					UMengAppStatistic.onEventWithAttribute(context, "DetailList", "DetailList", "清单列表-写点评");
					break;

				case R.id.detaillist_month_pay_iv://申请月付
					// The checks run in a fixed order: a sublet house (flag "1") only gets a
					// toast, then a house under contract, then status "6" for one-tap signing,
					// then the monthly-pay form.
					if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getIs_sublet_house()) && ("1").equals(itemsLists.get(mPositon).getHouses().get(0).getIs_sublet_house())) {
						Util.showToast(context, "此房为转租房，请和转租人当面签约噢~");
					} else if (Util.isNotEmpty(itemsLists.get(mPositon).getIs_contract()) && itemsLists.get(mPositon).getIs_contract().equals("1")) {//有合同
						// With a contract, status "6" only changes the toast wording between
						// signing and monthly pay.
						if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status()) && itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status().equals("6")) {
							Util.showToast(context, "已经有租约,不能一键签约哟~");
						} else {
							Util.showToast(context, "已经有租约,不能申请月付哟~");
						}
						// This break skips the statistics event at the end of the case; every
						// other path through the monthly-pay case logs it.
						break;
					} else {
						if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status()) && itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status().equals("6")) {//一键签约
							String houseid = itemsLists.get(mPositon).getHouses().get(0).getHouse_id();
							String Landlordid = itemsLists.get(mPositon).getHouses().get(0).getLan_user_id();
							// Without both a house id and a landlord id, no request is sent and
							// the tap only logs the statistics event.
							if (Util.isNotEmpty(houseid) && Util.isNotEmpty(Landlordid)) {
								HouseService.createContract(DetaillistHandler, houseid, Landlordid, context);
								UMengAppStatistic.onEvent(context, "iv_sign");
							}
						} else {
							// Scans every saved house, not just this row, and fills
							// apply_month_pay_status and Month_house_detail.
							is_month_pay();//判断收藏中是否有房子状态为申请中

							// Any saved house in status "1" takes priority: tapping a row whose
							// house is "0" still opens the form for that other house, tagged
							// "newDetailList".
							if (apply_month_pay_status.equals("1")) {//收藏中有一个申请月付
								Intent intent = new Intent(context, ApplyMonthpayFormActivity.class);
								intent.putExtra("from", "newDetailList");
								intent.putExtra("house", JSON.toJSONString(Month_house_detail));
								context.startActivity(intent);
							} else {//收藏中没有一个申请月付
								// With no house in status "1", status "0" opens a new form tagged
								// "houseDetail"; statuses other than "0" and "1" open nothing.
								if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status()) && itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status().equals("0")) {//初始申请
									Intent intent = new Intent(context, ApplyMonthpayFormActivity.class);
									intent.putExtra("from", "houseDetail");
									intent.putExtra("house", JSON.toJSONString(initHouseData(mPositon, 0)));
									context.startActivity(intent);
								} else if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status()) && itemsLists.get(mPositon).getHouses().get(0).getMonthly_pay_apply_status().equals("1")) {
									//跳转到申请月付表单
									Intent intent = new Intent(context, ApplyMonthpayFormActivity.class);
									intent.putExtra("from", "newDetailList");
									intent.putExtra("house", JSON.toJSONString(initHouseData(mPositon, 0)));
									context.startActivity(intent);
								}
							}
						}
					}
					UMengAppStatistic.onEventWithAttribute(context, "DetailList", "DetailList", "清单列表-申请月付");
					break;

				case R.id.detaillist_sendpicture_iv://传照片
					Intent sendpicture_intent = new Intent(context, DetailListSendPictureActivity.class);
					if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getHouse_id()))
						sendpicture_intent.putExtra("house_id", itemsLists.get(mPositon).getHouses().get(0).getHouse_id());
					context.startActivity(sendpicture_intent);
					UMengAppStatistic.onEventWithAttribute(context, "DetailList", "DetailList", "清单列表-传照片");
					UMengAppStatistic.onEvent(context, "DetailListFunnel");
					break;

				case R.id.detaillist_report_iv://我要举报
					Intent report_intent = new Intent(context, DetailListReportActivity.class);
					if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getHouse_id()))
						report_intent.putExtra("house_id", itemsLists.get(mPositon).getHouses().get(0).getHouse_id());
					context.startActivity(report_intent);
					UMengAppStatistic.onEventWithAttribute(context, "DetailList", "DetailList", "清单列表-举报");
					break;

				case R.id.detaillist_map_rl://地图导航
					Intent Intent_location_street = new Intent(context, DetailListMapActivity.class);

					// Coordinates, name and rent are passed only when both lon and lat are
					// non-empty, yet the map screen opens regardless.
					if (Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getLon())
							&& Util.isNotEmpty(itemsLists.get(mPositon).getHouses().get(0).getLat())) {
						Intent_location_street.putExtra("lon", itemsLists.get(mPositon).getHouses().get(0).getLon());
						Intent_location_street.putExtra("lat", itemsLists.get(mPositon).getHouses().get(0).getLat());
						Intent_location_street.putExtra("name", itemsLists.get(mPositon).getHouses().get(0).getSubdistrict_name());
						Intent_location_street.putExtra("rent", itemsLists.get(mPositon).getHouses().get(0).getMonth_rent());
					}
					context.startActivity(Intent_location_street);
					UMengAppStatistic.onEventWithAttribute(context, "DetailList", "DetailList", "清单列表-导航");
					break;

				case R.id.detaillist_group_call_lanlord://拨打电话
					// The phone number comes from the group, not the house, and dialing is left to
					// the callback.
					String mobile = itemsLists.get(mPositon).getMobile();
					favClickCallBack.callPhone(mobile);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * 初始化房源信息
	 */
	public House_Detail initHouseData(int itemposition, int childposition) {
		ArrayList<HousePic> list = new ArrayList<>();
		House_Detail house_detail = new House_Detail();

		if (Util.isNotEmpty(itemsLists.get(itemposition).getHouses().get(childposition).getHouse_id())) {
			house_detail.setHouse_id(itemsLists.get(itemposition).getHouses().get(childposition).getHouse_id());
		}
		if (Util.isNotEmpty(itemsLists.get(itemposition).getHouses().get(childposition).getSubdistrict_name())) {
			house_detail.setSubdistrict_name(itemsLists.get(itemposition).getHouses().get(childposition).getSubdistrict_name());
		}
		if (Util.isNotEmpty(itemsLists.get(itemposition).getHouses().get(childposition).getMonth_rent())) {
			house_detail.setMonth_rent(itemsLists.get(itemposition).getHouses().get(childposition).getMonth_rent());
		}
		if (Util.isNotEmpty(itemsLists.get(itemposition).getHouses().get(childposition).getHouse_main_image())) {
			HousePic pic = new HousePic();
			pic.setM_photo_url(itemsLists.get(itemposition).getHouses().get(childposition).getHouse_main_image());
			list.add(pic);
			house_detail.setHouse_photo_list(list);
		}
		if (Util.isNotEmpty(itemsLists.get(itemposition).getHouses().get(childposition).getHouse_info_concat())) {
			String[] str = itemsLists.get(itemposition).getHouses().get(childposition).getHouse_info_concat().split(" ");
			if (Util.isNotEmpty(str[0]) && Util.isNotEmpty(str[str.length - 1].split("M")[0])) {
				house_detail.setRoom_detail_one(str[0]);
				house_detail.setFloor_area(str[str.length - 1].split("M")[0]);
			}
		}
		return house_detail;
	}

	/**
	 * 判断收藏中是否有申请中的月付房源，有则记录该房源
	 */
	private void is_month_pay() {
		// Reset first so an earlier scan's result cannot carry over.
		apply_month_pay_status = "0";
		for (int i = 0; i < itemsLists.size(); i++) {
			for (int j = 0; j < itemsLists.get(i).getHouses().size(); j++) {
				// Constant-first equals tolerates a null status. Later matches overwrite earlier
				// ones, so the last house in list order wins.
				if (("1").equals(itemsLists.get(i).getHouses().get(j).getMonthly_pay_apply_status())) {
					apply_month_pay_status = "1";
					Month_house_detail = initHouseData(i, j);
				}
			}
		}
	}

	/**
	 * Case 1 opens the lease confirmation screen with the CreateLeaseResult from msg.obj as a
	 * Serializable extra. Case 2 shows msg.obj as a toast. Other what values are ignored, and
	 * false is returned for every message.
	 */
	private class CallBackHandler implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1://创建租约回调
					final CreateLeaseResult mCreateLeaseResult = (CreateLeaseResult) msg.obj;
					Intent intent = new Intent(context, ConfirmLeaseActivity.class);
					intent.putExtra("default_lease", mCreateLeaseResult);
					context.startActivity(intent);
					break;

				case 2://提示信息
					final String content = (String) msg.obj;
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Prefixing "" turns a null content into the text "null" instead of
							// failing.
							Util.showToast(context, "" + content);
						}
					});
					break;
			}
			return false;
		}
	}

}
