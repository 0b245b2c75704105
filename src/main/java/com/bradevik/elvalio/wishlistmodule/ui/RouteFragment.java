/*
 * Shows the signed-in user's house-viewing trips in an expandable list with every group open. When
 * there are no trips it shows an empty view, and when no one is signed in it shows a login prompt.
 * Routes load on initData, on pull-to-refresh, after a login result with request code 52, and when
 * a RefreshList event targets "route_fragment". The adapter reports phone taps through
 * onCallPhone. That opens a one-choice dialog, whose selection requests CALL_PHONE; call() then
 * dials the stored number. The fragment registers with EventBus when its view is created and
 * unregisters in onDestroy.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.permissions.ApplyPermissionManager;
import com.elvalio.permissions.PermissionGranted;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.RouteAdapter;
import com.bradevik.elvalio.wishlistmodule.bean.NewRoute;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.bradevik.elvalio.wishlistmodule.interfaces.OnTripDialListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "看房行程")
public class RouteFragment extends BaseFragment implements OnTripDialListener {

    public View rootView;
    public ExpandableListView routeListView;
    public RelativeLayout emptyView;
    public BltRefreshLayout refreshLayout;
    public List<NewRoute> routes = new ArrayList<>();
    public RouteAdapter routeAdapter;
    public ImageView emptyImage;
    public TextView emptyText;
    public Button findHouseButton;
    /**
     * Held between the dialog and the permission callback, because call() takes no arguments.
     */
    public String phoneNumber;
    public boolean needReload = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, ViewGroup viewGroup, Bundle bundle) {
        rootView = inflate.inflate(R.layout.route_fragment, viewGroup, false);
        bindViews(rootView);
        // The guard avoids a second registration when the view is recreated for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    public final void bindViews(View rootView) {
        routeListView = rootView.findViewById(R.id.lv_route);
        emptyView = rootView.findViewById(R.id.list_emptyview);
        refreshLayout = rootView.findViewById(R.id.route_refresh_view);
        emptyImage = rootView.findViewById(R.id.emptyview_image);
        emptyText = rootView.findViewById(R.id.emptyview_text);
        findHouseButton = rootView.findViewById(R.id.list_find_house);
        findHouseButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When signed out only the login prompt is set up and no request is made; the button then
        // leads to login through onClick.
        if (TextUtils.isEmpty(CommonTool.getUserId(activity))) {
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText("您还没有登录哦，赶快去登录吧~");
            findHouseButton.setText("马上登录");
        } else {
            setupLoadingViewById(rootView, R.id.flContent);
            emptyText.setText("还没有看房行程哦");
            findHouseButton.setText("马上去找房");
            loadRoutes();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 52 is the request code onClick passes to checkLoginForResult, so a successful login
            // reloads the trips.
            if (requestCode == 52) {
                loadRoutes();
            }
        }
    }

    @Override
    public void initView() {
        emptyImage.setImageResource(R.mipmap.icon_no_data);
        emptyText.setText("还没有收藏小区哦");
        findHouseButton.setVisibility(View.VISIBLE);
        routeListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Returning true consumes the group click, so groups stay expanded as loadRoutes left
        // them.
        routeListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
            return true;
        });
        // Without a refresh layout, pull-to-refresh is simply not set up.
        if (refreshLayout == null) return;
        refreshLayout.setLoadMoreDisabled(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setLoadMoreEnable(false);
    }

    /**
     * When signed out it empties the list and stops the spinner without any request; otherwise it
     * fetches again.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        String userId = CommonTool.getUserId(activity);
        if (!Util.isNotEmpty(userId)) {
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText("您还没有登录哦，赶快去登录吧~");
            findHouseButton.setText("马上登录");
            routes.clear();
            if (routeAdapter != null)
                routeAdapter.notifyDataSetChanged();
            finishRefreshing();
        } else {
            needReload = true;
            loadRoutes();
        }
    }

    public void loadRoutes() {
        // A new service proxy is created on every load.
        WishListApiService apiService = RetrofitUtil.getRetrofit().create(WishListApiService.class);
        apiService.getTripList(CommonTool.getUserId(activity))
                .compose(this.composeLifecycle())
                .subscribe(new HttpObserver<List<NewRoute>>(activity) {
                    @Override
                    public void onSuccess(List<NewRoute> data) {
                        showLoadingView();
                        routes = data;
                        if (Util.isNotEmptyList(routes)) {
                            routeAdapter = new RouteAdapter(activity, routes, RouteFragment.this, getFragmentTitleProperties());
                            routeListView.setAdapter(routeAdapter);
                            // Every group is expanded, and the group click handler keeps them that
                            // way.
                            for (int i = 0; i < routes.size(); i++) {
                                routeListView.expandGroup(i);
                            }
                            emptyView.setVisibility(View.GONE);
                        } else {
                            // An empty adapter replaces any earlier one, so stale rows disappear
                            // behind the empty view.
                            routeAdapter = new RouteAdapter(activity, new ArrayList<>(), RouteFragment.this, getFragmentTitleProperties());
                            routeListView.setAdapter(routeAdapter);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        // Every result path, including both error overrides, ends the refresh so
                        // the spinner never stays on.
                        finishRefreshing();
                    }

                    @Override
                    public void showToast(String msg) {
                        showErrorView();
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emptyView.setVisibility(View.VISIBLE);
                        showErrorView();
                        finishRefreshing();
                    }
                });
    }

    public final void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.completeRefresh();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only a true result from the login check leads to the refresh on the host, and the cast
        // assumes the host is a BltMainActivity. The same request code 52 brings the result back
        // to onActivityResult.
        if (v.getId() == R.id.list_find_house
                && CoreModuleUtil.checkLoginForResult(activity, 52)) {
            ((BltMainActivity) activity).refreshAfterLogout();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCallPhone(String longPhoneNumber) {
        // Stored even when empty, so call() can show its "no number" notice if it runs.
        phoneNumber = longPhoneNumber;
        if (Util.isNotEmpty(longPhoneNumber)) {
            showCallDialog(longPhoneNumber);
        }
    }

    @PermissionGranted
    private void call() {
        try {
            if (Util.isNotEmpty(phoneNumber)) {
                Uri uri = Uri.parse(String.format("tel:%s", phoneNumber));
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(uri);
                activity.startActivity(intent);
            } else {
                SnackbarUtil.showSnackbar(activity, "抱歉，暂无手机号", Prompt.WARNING);
            }
        } catch (SecurityException e) {
            SnackbarUtil.showSnackbar(activity, "抱歉，请前往手机设置页中开启拨打电话权限",
                    Prompt.WARNING);
        }
    }

    /**
     * The dialog's only choice is the number itself, so the user confirms rather than picks.
     */
    public final void showCallDialog(String longPhoneNumber) {
        List<String> choices = new ArrayList<>();
        choices.add(longPhoneNumber);
        BltBottomChoiceDialog callDialog = new BltBottomChoiceDialog();
        callDialog.setChoices(choices);
        callDialog.setOnViewReadyListener(this::styleCancelButton);
        callDialog.setItemClickListener(this::onCallChosen);
        callDialog.show(getActivity().getSupportFragmentManager(), "routeFragment");
    }

    private void styleCancelButton(BltBaseDialog bltBaseDialog, View view) {
        TextView callCancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
        callCancelView.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
    }

    /**
     * With a single choice, any index counts as confirming the call.
     */
    private void onCallChosen(BltBottomChoiceDialog bltBottomChoiceDialog, int i) {
        ApplyPermissionManager.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE});
        bltBottomChoiceDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this method on the main thread because of its onEventMainThread name. A
     * non-empty house id in the event is stored as the user id before initData reruns the login
     * check and reload; RouteEvaluateActivity sends an empty one, so it only triggers a reload.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null && refreshList.getTargetType().equals("route_fragment")) {
            String houseNum = (String) refreshList.getHouse_id();
            if (Util.isNotEmpty(houseNum)){
                CommonTool.setUserId(houseNum,activity);

            }
            initData();
        }
    }

}
