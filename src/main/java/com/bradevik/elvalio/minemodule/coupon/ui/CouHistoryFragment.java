/*
 * Loads the user's past coupons and lists them in read-only rows. initView reads the user id and
 * views. initData takes fromPay from the hosting MyCouponsActivity, lets a from_pay argument
 * override it, then requests list type "2" with no bill parameters; retryLoad repeats that same
 * request. A non-empty result is shown through a new CouHisAdapter, and an empty one reveals the
 * empty layout.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.coupon.adapter.CouHisAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券-历史优惠券
 */
@SensorsDataFragmentTitle(title = "历史优惠券")
public class CouHistoryFragment extends BaseFragment {
    public View rootView;
    public LinearLayout emptyLayout;
    public ListView listView;
    public Context context;
    public String userId;
    public Activity attachedActivity;
    public String fromPay;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to Sensors analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cou_history, container, false);
        return rootView;
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // The empty bill id and type match neither "top" nor "all" in loadCoupons, so no bill
        // parameter is sent.
        loadCoupons(userId, "2", fromPay, "", "");
    }

    /**
     * Unlike the usable-coupon fragment, this request never adds a vip_pay parameter.
     */
    public final void loadCoupons(String userId, String type, String fromPay, String billId, String billType) {
        // With an empty user id nothing is requested, so the screen keeps whatever it showed
        // before.
        if (Util.isNotEmpty(userId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", userId);
            params.put("type", type);
            params.put("from_pay", fromPay);
            if ("top".equals(billType)) {
                params.put("bill_top_id", billId);
            } else if ("all".equals(billType)) {
                params.put("bill_all_id", billId);
            }
            RetrofitUtil.getRetrofit().create(MineApiService.class).getCouponsList(params).compose(composeLifecycle()).subscribe(new HttpObserver<List<CouponsBean>>(attachedActivity) {
                @Override
                public void onSuccess(List<CouponsBean> couponsBeans) {
                    showLoadingView();
                    // A null result and an empty list both reveal the empty layout.
                    if (couponsBeans != null && couponsBeans.size() > 0) {
                        // Each load builds a new adapter, which fully replaces the rows of the
                        // previous one.
                        CouHisAdapter adapter = new CouHisAdapter(CouHistoryFragment.this.context, couponsBeans);
                        listView.setAdapter(adapter);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showErrorView();
                }

                @Override
                public void showToast(String msg) {
                    super.showToast(msg);
                    // Server messages lead to the same error view as failures, and retryLoad sends
                    // the request again from there.
                    showErrorView();
                }
            });

        }
    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            fromPay = ((MyCouponsActivity) getActivity()).fromPay;
        }
        // Read after the activity value, so a from_pay argument takes precedence.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("from_pay")) {
                fromPay = bundle.getString("from_pay");
            }
        }
        loadCoupons(userId, "2", fromPay, "", "");
    }

    @Override
    public void initView() {
        context = getActivity();
        // Reads the stored user_id through SharedPreUtil, with CommonTool.getUserId as the
        // fallback argument.
        userId = (String) SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(context));
        listView = (ListView) rootView.findViewById(R.id.mListView);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.llNo);
        setupLoadingViewById(rootView, R.id.flContent);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept for the HttpObserver that loadCoupons creates.
        attachedActivity = activity;
    }
}
