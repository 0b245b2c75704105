/*
 * Loads the signed-in user's exchange records from the mine API and shows them in a list, with a
 * separate layout shown when the list has no adapter or no items. The request is filtered by an
 * entrance value that initData can replace from the fragment arguments; retryLoad sends the same
 * request again. onAttach must run before any load, because the stored activity supplies the user
 * id, the HTTP observer context and the adapter context. Tapping a row opens the shared web page
 * route with that record's jump URL, when it has one.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ExchangeHistory;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.rewardcenter.adapter.ExchangeHistoryAdapter;

import java.util.List;

@SensorsDataFragmentTitle(title = "其他订单")
public class ExchangeHistoryFragment extends BaseFragment {
    @BindView(R2.id.exchange_history_list)
    ListView exchange_history_list;
    /**
     * Set in onAttach and null before it; loadHistory reads it for the user id, the observer and
     * the adapter.
     */
    public Activity activity;
    /**
     * Sent with each history request; stays "0" unless initData finds arguments.
     */
    public String exchangeShopEntrance = "0";
    @BindView(R2.id.empty_view_ll)
    LinearLayout empty_view_ll;

    public final void loadHistory() {
        // The lifecycle transformer ties the request to this fragment, so results arriving after
        // teardown are expected not to reach the views.
        MineApis.getService().getExchangeHistory(CommonTool.getUserId(activity), exchangeShopEntrance)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<List<ExchangeHistory>>(activity) {
                    @Override
                    public void onSuccess(List<ExchangeHistory> exchangeHistories) {
                        showLoadingView();
                        // The adapter is only replaced for a non-empty result. On an empty or null
                        // result the list keeps whatever adapter it had, so the empty view shows
                        // only while there has been no successful non-empty load.
                        if (Util.hasItems(exchangeHistories)) {
                            ExchangeHistoryAdapter adapter = new ExchangeHistoryAdapter(exchangeHistories, activity);
                            exchange_history_list.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the fragment switches to its error
                        // view.
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so arguments without
            // "exchange_shop_entrance" send a null entrance rather than "0".
            exchangeShopEntrance = getArguments().getString("exchange_shop_entrance");
        }
        loadHistory();
    }

    @Override
    public void initView() {
        // ListView shows empty_view_ll in place of the list whenever its adapter is null or has no
        // items.
        exchange_history_list.setEmptyView(empty_view_ll);


        exchange_history_list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows exist only after loadHistory has set an ExchangeHistoryAdapter, so the cast and
            // getItem see the adapter that built the tapped row.
            ExchangeHistoryAdapter adapter = (ExchangeHistoryAdapter) exchange_history_list.getAdapter();
            ExchangeHistory history = (ExchangeHistory) adapter.getItem(position);
            // Records with an empty or null jump URL open nothing, but the tap is still reported
            // to tracking below.
            if (!TextUtils.isEmpty(history.getJump_url())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", history.getJump_url());
                BltRouterManager.startActivity(getActivity(), "/main/common_web_page", bundle);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_history, container, false);
        ButterKnife.bind(this, view);
        // Hands the inflated root and the content container id to BaseFragment's loading, error
        // and retry view handling.
        setupLoadingViewById(view, R.id.exchange_history_content);
        return view;
    }

    @Override
    public void retryLoad() {
        // Base retry handling runs before the request is issued again with the current entrance
        // value.
        super.retryLoad();
        loadHistory();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Click handling only reports the view to analytics; no action is attached here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
