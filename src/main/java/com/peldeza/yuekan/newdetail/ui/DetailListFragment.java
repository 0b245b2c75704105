/*
 * Shows the user's saved-house list in a swipe-menu list with pull to refresh. Entries can be
 * removed one at a time by swiping, or in bulk through an edit mode. Views are bound in
 * onCreateView, and the overridden initView and initData then set up the swipe menu, the loading
 * dialog and the listeners, and fetch data. getData replaces itemLists with the server result and
 * creates or refreshes the adapter. A deletion first removes rows from itemLists, collects their
 * house ids in DataitemsLists, and then deleteCollectHouse posts those ids. Each row's state lives
 * on the first house of its group item: delete_view marks edit mode, isopen marks a pending slide
 * and checkButton marks selection.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.main.activity.MainActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.yuekan.newdetail.yuekanutils.ShareUtils;
import com.peldeza.util.PhoneUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.PullToRefreshView;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenu;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuCreator;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuItem;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;
import com.peldeza.yuekan.newdetail.adapter.NewDetailListAdapter;
import com.peldeza.yuekan.newdetail.bean.DetailListAdapterChildItem;
import com.peldeza.yuekan.newdetail.bean.DetailListAdapterGroupItem;
import com.peldeza.yuekan.newdetail.callback.DetailClickCallBack;
import com.peldeza.yuekan.newdetail.yuekanutils.NaUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 看房清单
 *
 */

public class DetailListFragment extends BaseFragment implements DetailClickCallBack {
    //删除清单车房源
    private static final String DETAILLIST_DEIT = "编辑";
    /**
     * These are the two labels of the toggle button: it reads DETAILLIST_DEIT outside edit mode
     * and DETAILLIST_CANCLE while editing, and onClick compares the current text with them to tell
     * which mode is active.
     */
    private static final String DETAILLIST_CANCLE = "取消";
    /**
     * 0 and 1 act as false and true for the per-house flags checkButton, delete_view and isopen. 0
     * is also the index of the house that stands for each group item.
     */
    private static final int DETAILLIST_CONSTANT0 = 0;
    private static final int DETAILLIST_CONSTANT1 = 1;
    /**
     * These values are passed to setSwipeDirection: DIRECTION_LEFT outside edit mode and
     * DIRECTION_NO during it. updataAnimation also compares delete_view with DIRECTION_NO.
     */
    private static final int DETAILLIST_DIRECTION_LEFT = 1;
    private static final int DETAILLIST_DIRECTION_NO = 3;
    //Activity的Fragment
    private FragmentActivity mContext;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View fragment_DetailList;
    /**
     * The "user" preferences file, opened in initView. deleteCollectHouse reads user_id from it,
     * whereas getData gets the user id through CommonTool.
     */
    private SharedPreferences mPreferences;
    //分享
    private ShareUtils shares;
    @Bind(R.id.fav_find_house)
    Button fav_find_house;
    @Bind(R.id.favorites_emptyview)
    RelativeLayout favorites_emptyview;
    /**
     * Loading dialog built by initLoadingDialog and shown while getData's request runs. It is
     * dismissed in that request's onFinish and in onPause.
     */
    private Dialog dialog;
    //收藏房源
    private List<DetailListAdapterGroupItem> itemLists = new ArrayList<DetailListAdapterGroupItem>();
    /**
     * House ids queued for deletion. deleteHouse or SplipingDelete fill it, deleteCollectHouse
     * joins it into the request, and the delete response's onSuccess reads it again before
     * clearing it, so it must not be refilled before that response returns.
     */
    private LinkedList<String> DataitemsLists = new LinkedList<String>();
    //publicView
    @Bind(R.id.detaillist_delete_tv)
    TextView detaillist_delete_tv;
    @Bind(R.id.detaillist_cancel_tv)
    TextView detaillist_cancel_tv;
    @Bind(R.id.newDetaillist_listView)
    SwipeMenuListView newDetaillist_listView;
    @Bind(R.id.newfavorites_view_main_pull)
    PullToRefreshView mPullToRefreshView;
    private NewDetailListAdapter newDetailListAdapter;

    /**
     * Binding has to happen here because every later method uses the bound fields. The share
     * helper is also created and initialised here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment_DetailList = inflater.inflate(R.layout.fragment_detaillist, container, false);
        ButterKnife.bind(this, fragment_DetailList);
        shares = new ShareUtils(getActivity());
        shares.initShare();
        return fragment_DetailList;
    }

    /**
     * Handles the delete and toggle buttons wired by the view binder. Delete acts only while
     * editing (the toggle reads DETAILLIST_CANCLE) and removes the checked rows. The toggle
     * switches to whichever mode its label does not currently show.
     */
    @Override
    @OnClick({R.id.detaillist_delete_tv, R.id.detaillist_cancel_tv})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.detaillist_delete_tv:
                if (detaillist_cancel_tv.getText().equals(DETAILLIST_CANCLE)) {
                    // isCheck 1 selects the rows whose checkButton is 1, which are the ones ticked
                    // during edit mode.
                    deleteHouse(DETAILLIST_CONSTANT1);
                }
                break;
            case R.id.detaillist_cancel_tv:
                if (detaillist_cancel_tv.getText().equals(DETAILLIST_DEIT)) {
                    upDataEditButton(DETAILLIST_CANCLE);
                } else {
                    upDataEditButton(DETAILLIST_DEIT);
                }
                break;
        }
    }

    /**
     * 修改状态
     *
     * @param button_name
     */
    private void upDataEditButton(String button_name) {
        // Entering edit mode sets the label, changes the swipe direction, shows the delete button
        // and gives every row delete_view 1 and isopen 1, so updataAnimation slides each row over
        // to reveal its checkbox. Any other argument restores normal mode with both flags at 0.
        if (button_name.equals(DETAILLIST_CANCLE)) {
            detaillist_cancel_tv.setText(DETAILLIST_CANCLE);
            newDetaillist_listView.setSwipeDirection(DETAILLIST_DIRECTION_NO);
            detaillist_delete_tv.setVisibility(View.VISIBLE);
            updataCheckMore(DETAILLIST_CONSTANT1, DETAILLIST_CONSTANT1);
        } else {
            detaillist_cancel_tv.setText(DETAILLIST_DEIT);
            newDetaillist_listView.setSwipeDirection(DETAILLIST_DIRECTION_LEFT);
            detaillist_delete_tv.setVisibility(View.GONE);
            updataCheckMore(DETAILLIST_CONSTANT0, DETAILLIST_CONSTANT0);
        }
    }

    /**
     * 删除
     *
     * @param isCheck
     */
    private void deleteHouse(int isCheck) {
        // Ids left over from any previous deletion are dropped so that only this batch is sent.
        if (DataitemsLists != null) {
            DataitemsLists.clear();
        }
        // The loop runs backwards so that remove(i) doesn't shift indices still to be visited. For
        // example, with rows 0 to 3 and rows 1 and 3 checked, it removes 3 and then 1, and rows 0
        // and 2 stay in place.
        for (int i = itemLists.size() - 1; i >= 0; i--) {
            // Every group item must hold at least one house, because get(0) on an empty houses
            // list throws.
            if (itemLists.get(i).getHouses().get(DETAILLIST_CONSTANT0).getCheckButton() == isCheck) {
                itemLists.get(i).getHouses().get(DETAILLIST_CONSTANT0).setCheckButton(DETAILLIST_CONSTANT0);
                DataitemsLists.add(itemLists.get(i).getHouses().get(DETAILLIST_CONSTANT0).getHouse_id());
                itemLists.remove(i);
            }
        }
        // Leaving edit mode runs updataCheckMore, which refreshes the adapter with the shortened
        // list, or shows the empty view if no rows are left. Only after that are the collected ids
        // sent.
        upDataEditButton(DETAILLIST_DEIT);
        deleteCollectHouse();
    }

    /**
     * 修改内容，是否勾选
     *
     * @param isshow
     * @param istrue
     */
    private void updataCheckMore(int isshow, int istrue) {
        // The same delete_view and isopen values are applied to the first house of every group, so
        // a mode change affects all rows at once. An empty list skips the loop and ends in the
        // empty-view branch of notafyDataListAdapter.
        for (int i = 0; i < itemLists.size(); i++) {
            itemLists.get(i).getHouses().get(DETAILLIST_CONSTANT0).setDelete_view(isshow);
            itemLists.get(i).getHouses().get(DETAILLIST_CONSTANT0).setIsopen(istrue);
        }
        notafyDataListAdapter();
    }


    /**
     * 监听点击items
     */
    private void mClick() {
        // In edit mode (delete_view 1) a tap toggles the row's checkbox. Otherwise the tap opens
        // the house detail for the row's first house, passing the group's service_type and mobile,
        // and logs an analytics event. Taps on a row with a blank house_id are ignored.
        newDetaillist_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemLists.get(position).getHouses().get(DETAILLIST_CONSTANT0).getDelete_view() == DETAILLIST_CONSTANT1) {
                    PartlyUpDataListView(position);
                } else {
                    String house_id = itemLists.get(position).getHouses().get(DETAILLIST_CONSTANT0).getHouse_id();
                    String service_type = itemLists.get(position).getService_type();
                    String mobile = itemLists.get(position).getMobile();
                    if (Util.isNotEmpty(house_id)) {
                        NaUtils.openHouseDetail(house_id, mContext, "inventory_list", service_type, mobile);
                        UMengAppStatistic.onEvent(mContext, "turnToHouseDetailWay", "turnToHouseDetailWay", "从清单跳转房源详情");
                    }
                }
            }
        });

        // The empty view's button switches the host to its find-house page. The cast requires the
        // fragment to be hosted by MainActivity.
        fav_find_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转找房子
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.switchToFindhousePage();
            }
        });
    }

    /**
     * 更新view
     *
     * @param postion
     */
    private void PartlyUpDataListView(int postion) {
        // checkButton flips between 0 and 1, and any value other than 0 is reset to 0. Only the
        // tapped row is redrawn, through notifyData, rather than the whole list.
        if (itemLists.get(postion).getHouses().get(DETAILLIST_CONSTANT0).getCheckButton() == DETAILLIST_CONSTANT0) {
            itemLists.get(postion).getHouses().get(DETAILLIST_CONSTANT0).setCheckButton(DETAILLIST_CONSTANT1);
        } else {
            itemLists.get(postion).getHouses().get(DETAILLIST_CONSTANT0).setCheckButton(DETAILLIST_CONSTANT0);
        }
        newDetailListAdapter.notifyData(postion);
    }

    /***
     * 更新数据
     */
    private void notafyDataListAdapter() {
        // The adapter is created on first use; after that it is given the same itemLists again and
        // refreshed.
        if ((itemLists.size() > 0)) {
            //列表不为空，正常显示
            emptyViewVisible(View.GONE);
            //为listview设置自定义Adapter
            if (newDetailListAdapter != null) {
                newDetailListAdapter.setList(itemLists);
                newDetailListAdapter.notifyDataSetChanged();
            } else {
                newDetailListAdapter = new NewDetailListAdapter(mContext, itemLists, this, newDetaillist_listView);
                newDetaillist_listView.setAdapter(newDetailListAdapter);
            }
        } else {
            // Edit mode is turned off directly here. Calling upDataEditButton instead would
            // recurse, because it ends in updataCheckMore, which calls this method again.
            detaillist_cancel_tv.setText(DETAILLIST_DEIT);
            newDetaillist_listView.setSwipeDirection(DETAILLIST_DIRECTION_LEFT);
            detaillist_delete_tv.setVisibility(View.GONE);
            emptyViewVisible(View.VISIBLE);
        }
    }

    /***
     * 设置emptyview是否可见
     *
     * @param status
     */
    private void emptyViewVisible(int status) {
        // The edit toggle is hidden whenever the empty view shows, so edit mode can't be entered
        // with no rows. Any status other than VISIBLE is handled like GONE.
        if (status == View.VISIBLE) {
            favorites_emptyview.setVisibility(View.VISIBLE);
            detaillist_cancel_tv.setVisibility(View.GONE);
        } else {
            favorites_emptyview.setVisibility(View.GONE);
            detaillist_cancel_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置Pullview
     */
    private void setView() {

        // The list loads once right away. Pull to refresh and load more both reload the whole
        // list, because a successful getData replaces itemLists instead of appending to it.
        getData();
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mPullToRefreshView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
    }

    @Override
    public void initView() {
        // mContext is first set here. getData, the loading dialog and the swipe menu all use it,
        // as does the dialog built below.
        mContext = getActivity();
        newDetaillist_listView.setSwipeDirection(DETAILLIST_DIRECTION_LEFT);
        mPreferences = mContext.getSharedPreferences("user", 0);
        mPullToRefreshView.setMode(1);
        // create a MenuCreator
        initSwipMenu();
        initLoadingDialog();
    }

    /***
     * 初始化左滑菜单
     */
    private void initSwipMenu() {
        // The creator adds one delete item: a red background, a width of 60 dp converted to
        // pixels, and an icon. Its index in the menu is therefore 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                // set item width
                deleteItem.setWidth(Util.dip2px(mContext, 60));
                // set a icon
                deleteItem.setIcon(R.drawable.newdetaillist_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        newDetaillist_listView.setMenuCreator(creator);

        // Only index 0, the delete item, is handled, and the listener returns false whatever the
        // index.
        newDetaillist_listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                DetailListAdapterGroupItem item = itemLists.get(position);
                switch (index) {
                    case DETAILLIST_CONSTANT0:  // delete
                        SplipingDelete(position);
                        break;
                }
                return false;
            }
        });
    }

    /***
     * 侧滑删除
     *
     * @param position
     */
    private void SplipingDelete(int position) {
        // One row is removed locally, the list is refreshed, and then that single id is sent to
        // the server. Unlike deleteHouse, this path leaves the edit mode as it is.
        if (DataitemsLists != null) {
            DataitemsLists.clear();
        }
        DataitemsLists.add(itemLists.get(position).getHouses().get(DETAILLIST_CONSTANT0).getHouse_id());
        itemLists.remove(position);
        notafyDataListAdapter();
        deleteCollectHouse();
    }

    /**
     * Builds a wrap-content dialog centred on screen with no background dimming (dimAmount 0). It
     * is not cancellable, so the back key can't close it, and only getData's onFinish and onPause
     * dismiss it.
     */
    private void initLoadingDialog() {
        dialog = new Dialog(mContext, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        dialog.setCancelable(false);// 不可以用“返回键”取消
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void initData() {
        setView();
        mClick();
    }


    /**
     * Posts the user id and device id, each only when it is non-empty. A code "0" response with a
     * non-empty array replaces itemLists and shows the list, and an empty array shows the empty
     * view. Any other code, an empty result or a JSON error leaves the current list as it is.
     */
    public void getData() {
        //post方式请求数据
        RequestParams params = new RequestParams();
        String user_id = CommonTool.getUserId(mContext);
        if (Util.isNotEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        String device_id = PhoneUtil.getDeviceId(mContext);
        if (Util.isNotEmpty(device_id)) {
            params.put("device_id", device_id);
        }
        HttpUtil.post("Collect/houseMenuList.html", params, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only while the activity is not finishing.
                if (mContext != null && !mContext.isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request, on success and on failure alike.
                mPullToRefreshView.onRefreshComplete();
                mPullToRefreshView.onLoadMoreComplete();
                if (dialog != null && dialog.isShowing() && mContext != null && !mContext.isFinishing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    String result = response.getString("result");
                    if (response.getString("code").equals("0") && Util.isNotEmpty(result)) {
                        List<DetailListAdapterGroupItem> tmpLists = JSON
                                .parseArray(result,
                                        DetailListAdapterGroupItem.class);
                        if ((tmpLists != null) && (tmpLists.size() > 0) && (!result.equals("[]"))) {
                            itemLists.clear();
                            itemLists.addAll(tmpLists);
                            if ((itemLists != null) && (itemLists.size() > 0)) {
                                //列表不为空，正常显示
                                emptyViewVisible(View.GONE);
                                // Same create-or-refresh steps as notafyDataListAdapter.
                                if (newDetailListAdapter == null) {
                                    newDetailListAdapter = new NewDetailListAdapter(mContext, itemLists, DetailListFragment.this, newDetaillist_listView);
                                    newDetaillist_listView.setAdapter(newDetailListAdapter);
                                } else {
                                    newDetailListAdapter.setList(itemLists);
                                    newDetailListAdapter.notifyDataSetChanged();
                                }
                                // A reload during edit mode drops back to normal mode, which
                                // resets delete_view and isopen on the fresh rows.
                                if (detaillist_cancel_tv.getText().equals(DETAILLIST_CANCLE)) {
                                    upDataEditButton(DETAILLIST_DEIT);
                                }
                            } else {
                                emptyViewVisible(View.VISIBLE);
                            }
                        } else {
                            emptyViewVisible(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    /**
     * 删除
     */

    public void deleteCollectHouse() {
        // The queued ids are joined with a trailing comma, so "12" and "34" become "12,34,". An
        // empty queue sends an empty house_id.
        String data_items = "";
        for (int i = 0; i < DataitemsLists.size(); i++) {
            data_items = data_items + DataitemsLists.get(i) + ",";
        }
        RequestParams params = new RequestParams();
        String device_id = PhoneUtil.getDeviceId(mContext);
        if (Util.isNotEmpty(device_id)) {
            params.put("device_id", device_id);
        }
        // user_id comes from the "user" preferences, and is null if it is absent. Unlike
        // device_id, it is put even when empty.
        params.put("user_id", mPreferences.getString("user_id", null));
        params.put("house_id", data_items);
        HttpUtil.post("Collect/delete.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    String code = response.getString("code");
                    if (code.equals("0")) {
                        // On code "0" each deleted id is posted twice, as RefreshList with target
                        // types "4" and "5". This fragment's own handler reacts to neither type,
                        // so no reload follows here.
                        for (int i = 0; i < DataitemsLists.size(); i++) {
                            EventBus.getDefault().post(
                                    new RefreshList("4", DataitemsLists.get(i), ""));
                            EventBus.getDefault().post(
                                    new RefreshList("5", DataitemsLists.get(i), ""));
                        }
                    }
                    // Pull to refresh is re-enabled and the queue is cleared after any parsed
                    // response, whatever its code.
                    if (mPullToRefreshView != null) {
                        mPullToRefreshView.setPullToRefreshEnabled(true);
                    }
                    if (DataitemsLists != null) {
                        DataitemsLists.clear();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // This progress dialog is separate from getData's loading dialog, and
                // CustomProgressDialog starts and stops it around this request.
                CustomProgressDialog.createDialog(getActivity());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(getActivity());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Rows already removed from itemLists are not restored when the request fails;
                // this overload only shows a toast.
                Toast.makeText(getActivity(), "网络不给力哦~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dials when the number is non-empty and shows a toast otherwise. The analytics events are
     * sent in both cases, plus a channel event when a channel is known and a city event for the
     * two cities checked.
     */
    @Override
    public void callPhone(String phone) {
        if (Util.isNotEmpty(phone)) {
            NaUtils.callPhone(phone, mContext);
        } else {
            Toast.makeText(mContext, "暂无电话号码哟~", Toast.LENGTH_SHORT).show();
        }
        UMengAppStatistic.onEvent(mContext, "phoneCall", "phoneCall", "清单中打电话");
        UMengAppStatistic.onEvent(mContext, "phoneCallAndIM", "phoneCallAndIM", "电话清单");
        String channel = AnalyticsConfig.getChannel(mContext);
        if (Util.isNotEmpty(channel)) {
            UMengAppStatistic.onEvent(mContext, "channelPhoneCall", "channelPhoneCall", channel + "渠道拨打电话");
        }
        if ("北京".equals(Constant.CURRENT_CITY_NAME)) {
            UMengAppStatistic.onEvent(mContext, "phoneCall_Baijing", "phoneCall_Baijing", "清单中打电话");
        } else if ("上海".equals(Constant.CURRENT_CITY_NAME)) {
            UMengAppStatistic.onEvent(mContext, "phoneCall_ShangHai", "phoneCall_ShangHai", "清单中打电话");
        }
    }

    /***
     *
     *
     * @param mview
     *            被移动的View
     * @param img
     *            图片
     * @param imgWitg
     *            图片的宽度
     * @param positon
     *            滑动的位置
     *
     */
    @Override
    public void updataAnimation(LinearLayout mview, ImageView img,
                                int imgWitg, int positon) {
        // The adapter calls this for each row. In edit mode a row still flagged open slides right
        // by imgWitg over 100 ms, and isopen is cleared so the slide runs only once. The checkbox
        // image follows checkButton.
        if (itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).getDelete_view() == DETAILLIST_CONSTANT1) {
            if (itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).getIsopen() == DETAILLIST_CONSTANT1) {
                ObjectAnimator.ofFloat(mview, "translationX",  0, imgWitg).setDuration(100).start();
                itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).setIsopen(DETAILLIST_CONSTANT0);
            }
            if (itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).getCheckButton() == DETAILLIST_CONSTANT0) {
                img.setImageResource(R.drawable.choice_unchecked);
            } else {
                img.setImageResource(R.drawable.choice_checked_red);
            }
        } else if (itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).getDelete_view() == DETAILLIST_DIRECTION_NO) {
            // A delete_view equal to DIRECTION_NO snaps the row back to 0 with no animation.
            ObjectAnimator.ofFloat(mview, "translationX", imgWitg, 0).setDuration(0).start();
        } else if (itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).getIsopen() == DETAILLIST_CONSTANT0) {
            ObjectAnimator.ofFloat(mview, "translationX", imgWitg, 0).setDuration(100).start();
            itemLists.get(positon).getHouses().get(DETAILLIST_CONSTANT0).setIsopen(DETAILLIST_CONSTANT1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy and pairs with onEventMainThread below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshList. Target types "1", "2"
     * and "detail_list" reload the list, and getTargetType must not return null.
     */
    public void onEventMainThread(RefreshList refresh) {
        if (refresh != null) {
            String targetType = refresh.getTargetType();
            if (targetType.equals("2") || targetType.equals("1") || targetType.equals("detail_list")) {
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking is paired between onResume and onPause under the same page name.
        MobclickAgent.onPageStart("DetailListFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("DetailListFragment");
        // This keeps the non-cancellable loading dialog from staying on screen once the fragment
        // is paused.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only the two swipe-direction items are handled here, returning true; the result for any
     * other item comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_left:
                newDetaillist_listView.setSwipeDirection(DETAILLIST_DIRECTION_LEFT);
                result = true;
                break;
            case R.id.action_right:
                newDetaillist_listView.setSwipeDirection(-1);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
