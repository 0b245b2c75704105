/*
 * Shows the user's coupons that can be used now. When the hosting MyCouponsActivity is in select
 * mode, it also lets the user confirm a choice that is returned to the caller. loadCoupons depends
 * on the user id and views set in initView, and on the payment and bill fields that initData
 * gathers from the activity and the arguments; retryLoad and reloadCoupons repeat the request with
 * those same fields. A successful load builds a new CouAvaAdapter, preselects defaultCouponId and
 * switches between the list, empty and confirm areas. submitSelection joins the selected ids and
 * sums their amounts into the activity result, then finishes the activity.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.bradevik.elvalio.minemodule.coupon.adapter.CouAvaAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券-可使用
 */
@SensorsDataFragmentTitle(title = "可用优惠券")
public class CouAvailableFragment extends BaseFragment {
    public View rootView;
    public CouAvaAdapter adapter;
    public Context context;
    public ListView listView;
    public LinearLayout emptyLayout;
    public String userId;
    public TextView confirmButton;
    public Activity attachedActivity;
    public View confirmLayout;
    /**
     * Read from the default_coupon_id argument and passed to selectCouponsByIds after each
     * successful load.
     */
    public String defaultCouponId;
    public boolean selectMode = false; // 列表界面是否为选择模式。是:true, 不是: false
    /**
     * Copied from the activity's couponType; "top" or "all" decides which bill id parameter
     * loadCoupons sends, and any other value sends neither.
     */
    public String billType;
    public String billId;
    public String fromPay;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to Sensors analytics; the confirm button goes through
        // submitSelection instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void submitSelection(View v) {
        // When there is no adapter yet or its list is empty, no result is set and the activity
        // stays open.
        if (adapter != null && Util.isNotEmptyList(adapter.getCoupons())) {
            String ids = "";
            float amount = 0;
            for (CouponsBean bean : adapter.getCoupons()) {
                if (bean.isIs_sel()) {
                    // Each selected id gets a trailing comma, which is trimmed after the loop; for
                    // example, ids 12 and 15 give "12,15".
                    ids += String.format("%s,", bean.getCoupon_id());
                    if (Util.isNotEmpty(bean.getAmount())) {
                        // Amounts are summed whether stored as plain numbers or with a leading
                        // yuan sign; for example, "10" and "¥5.5" give 15.5. Amounts in any other
                        // form add nothing.
                        if (Util.isNumeric(bean.getAmount())) {
                            amount += Float.parseFloat(bean.getAmount());
                        }

                        if ((bean.getAmount().startsWith("￥") || bean.getAmount().startsWith("¥")) && Util.isNumeric(bean.getAmount().substring(1))) {
                            amount += Float.parseFloat(bean.getAmount().substring(1));
                        }
                    }
                }
            }

            if (Util.isNotEmpty(ids) && ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }

            Intent intent = new Intent();
            intent.putExtra("choose_coupon_id", ids);
            // The total goes out as a string through String.valueOf(float); the example above
            // yields "15.5".
            intent.putExtra("choose_coupon_num", String.valueOf(amount));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cou_available, container, false);
        return rootView;
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // Type "1" asks for usable coupons, while the history fragment sends "2".
        loadCoupons(userId, "1", fromPay, billId, billType);
    }

    public final void loadCoupons(String userId, String type, String fromPay, String billId, String billType) {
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
            // The vip_pay parameter is added only when the activity's vipPay is "1".
            // requireActivity throws when the fragment is detached, and the cast fails if the host
            // is not a MyCouponsActivity.
            if ("1".equals(((MyCouponsActivity) requireActivity()).vipPay)) {
                params.put("vip_pay", "1");
            }
            RetrofitUtil.getRetrofit().create(MineApiService.class).getCouponsList(params).compose(composeLifecycle()).subscribe(new HttpObserver<List<CouponsBean>>(attachedActivity) {
                @Override
                public void onSuccess(List<CouponsBean> couponsBeans) {
                    showLoadingView();
                    // The response can arrive after the fragment has been detached, and this check
                    // stops it from touching the views then.
                    if (isAdded()) {
                        if (Util.isNotEmptyList(couponsBeans)) {
                            // Each load creates a fresh adapter from the activity's selectMode and
                            // avaUseCoupon. As a result, reloadCoupons drops any earlier selection
                            // except the one reapplied from defaultCouponId.
                            adapter = new CouAvaAdapter(CouAvailableFragment.this.context, couponsBeans, ((MyCouponsActivity) getActivity()).selectMode, ((MyCouponsActivity) getActivity()).avaUseCoupon);
                            listView.setAdapter(adapter);
                            if (Util.isNotEmpty(defaultCouponId)) {
                                adapter.selectCouponsByIds(defaultCouponId);
                            }
                            emptyLayout.setVisibility(View.GONE);
                            // The confirm bar shows only in select mode and only when there are
                            // coupons to choose from.
                            confirmLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            confirmLayout.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Both failures and server messages switch to the error view, and retryLoad
                    // later resends the same request.
                    showErrorView();
                }

                @Override
                public void showToast(String msg) {
                    super.showToast(msg);
                    showErrorView();
                }
            });

        }
    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            // The activity values are read first, so a from_pay argument overrides the activity's
            // fromPay.
            fromPay = ((MyCouponsActivity) getActivity()).fromPay;
            billId = ((MyCouponsActivity) getActivity()).billId;
            billType = ((MyCouponsActivity) getActivity()).couponType;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("default_coupon_id")) {
                defaultCouponId = bundle.getString("default_coupon_id");
            }
            if (bundle.containsKey("from_pay")) {
                fromPay = bundle.getString("from_pay");
            }
        }
        loadCoupons(userId, "1", fromPay, billId, billType);
    }

    @Override
    public void initView() {
        context = getActivity();
        // Reads the user_id stored through SharedPreUtil, with CommonTool.getUserId as the
        // fallback argument; an empty id makes loadCoupons send no request.
        userId = (String) SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(context));
        listView = (ListView) rootView.findViewById(R.id.mListView);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.llNo);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        confirmLayout = rootView.findViewById(R.id.ll_confirm);
        setupLoadingViewById(rootView, R.id.fl_cou_available);
        String modeStr = ((MyCouponsActivity) getActivity()).selectMode;
        // Only the exact string "select" turns on select mode.
        if (Util.isNotEmpty(modeStr) && "select".equals(modeStr)) {
            selectMode = true;
        }
        // The confirm button is wired to submitSelection, which reads the current adapter at the
        // moment of the click.
        confirmButton.setOnClickListener(this::submitSelection);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept so the HttpObserver in loadCoupons gets the activity even before getActivity is
        // used elsewhere.
        attachedActivity = activity;
    }

    /**
     * 重新加载可用优惠券
     */
    public void reloadCoupons() {
        // Repeats the last request with the stored fields, so it shows the same bill context.
        loadCoupons(userId, "1", fromPay, billId, billType);
    }
}
