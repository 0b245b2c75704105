/*
 * Lists evaluations for the house and landlord given in its "house_id", "lan_user_id" and "tag"
 * arguments, loading 10 per page through getEvallist into a LandLordEvalListAdapter. The page
 * field is shared state: loadNextPage advances it, retryLoad resets it to 1, and a failure on a
 * later page moves it back. A successful first page chooses between the list and the empty view,
 * and every success reports the default-evaluation count to the hosting LandlordShopActivity. The
 * success and error handlers use adapter and recyclerView, which initView creates and binds.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.LandlordShopEvalBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandLordEvalListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LandlordEvalListFragment extends BaseFragment {

    /**
     * Kept so onCreateView inflates the layout only once and returns the same view after that.
     */
    private View rootView;
    private String house_id;
    private String lan_user_id;
    private String tag;

    private int page = 1;
    private static final int PAGE_SIZE = 10;
    private LandLordEvalListAdapter adapter;

    private final List<EvalAllListBean> evalList = new ArrayList<>();
    /**
     * Saved in onAttach and used as the context for the adapter, layout manager and HttpObserver.
     */
    private Activity activity;

    private HouseApiService apiService;
    RecyclerView recyclerView;
    NestedScrollView noEvalView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One service instance serves every page request of this fragment.
        apiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_landlord_eval_list, container, false);
            initViews(rootView);
        }
        return rootView;
    }

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_eval_list);
        noEvalView = rootView.findViewById(R.id.sv_no_eval);
    }

    /**
     * Advances the page before loading; on failure the page number is rolled back.
     */
    private void loadNextPage() {
        // Called by the adapter's load-more listener set up in initView.
        page += 1;
        loadEvals();
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // A retry always starts again from the first page.
        page = 1;
        loadEvals();
    }

    private void loadEvals() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The page and PAGE_SIZE are sent under the keys "P" and "S".
        ParamsPassTool.put(hashMap, "P", page);
        ParamsPassTool.put(hashMap, "S", PAGE_SIZE);
        ParamsPassTool.put(hashMap, "house_id", house_id);
        ParamsPassTool.put(hashMap, "lan_user_id", lan_user_id);
        ParamsPassTool.put(hashMap, "only_house", "0");
        // The loading dialog is shown only for the first page, and only when the tag is
        // "eval_list".
        if (page == 1 && "eval_list".equals(tag)) {
            showLoadingDialog();
        }
        apiService.getEvallist(hashMap)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<LandlordShopEvalBean>(activity) {
                    @Override
                    public void onSuccess(LandlordShopEvalBean data) {
                        // The first page replaces the list, turns load-more on only when it has
                        // items, and switches between list and empty view.
                        if (page == 1) {
                            evalList.clear();
                            adapter.setEnableLoadMore(Util.isListNotEmpty(data.getList()));
                            if (Util.isListNotEmpty(data.getList())) {
                                noEvalView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                noEvalView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }
                        // Each reply ends the pending load-more; an empty page tells the adapter
                        // there is nothing more to load.
                        adapter.loadMoreComplete();
                        if (!Util.isListNotEmpty(data.getList())) {
                            adapter.loadMoreEnd(true);
                        }
                        if (Util.isListNotEmpty(data.getList())) {
                            // New items are appended to evalList, and the adapter is then given
                            // that same list.
                            evalList.addAll(data.getList());
                            adapter.setNewData(evalList);
                        }
                        // The host is cast to LandlordShopActivity, so this fragment assumes it
                        // sits in that activity.
                        LandlordShopActivity activity = (LandlordShopActivity) getActivity();
                        // With a default count, the list gets 48dp of bottom padding and the
                        // activity shows, for a count of 12, "12个用户给了默认好评"; without one, the
                        // padding is removed and null is passed.
                        if (Util.isNotEmpty(data.getDefaultEvalCount())) {
                            if (activity != null) {
                                recyclerView.setPadding(0, 0, 0, Util.dp2px(activity, 48.0F));
                                activity.updateEvalCount(String.format("%s个用户给了默认好评", data.getDefaultEvalCount()));
                            }
                        } else {
                            if (activity != null) {
                                recyclerView.setPadding(0, 0, 0, 0);
                                activity.updateEvalCount(null);
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the advance made by loadNextPage, for example page 3 failing goes
                        // back to 2, so the next load-more asks for page 3 again; a failed first
                        // page hides the list.
                        if (page > 1) {
                            page -= 1;
                            adapter.loadMoreFail();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void showToast(String res) {
                        super.showToast(res);
                        if (page > 1) {
                            page -= 1;
                            adapter.loadMoreFail();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Missing arguments become empty strings before the first load.
        house_id = IntentTool.getStringOrDefault(getArguments(), "house_id", "");
        lan_user_id = IntentTool.getStringOrDefault(getArguments(), "lan_user_id", "");
        tag = IntentTool.getStringOrDefault(getArguments(), "tag", "");
        loadEvals();
    }

    @Override
    public void initView() {
        // Binds the adapter to the list and sets up load-more on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LandLordEvalListAdapter(activity);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setEnabled(false);
        adapter.setOnLoadMoreListener(LandlordEvalListFragment.this::loadNextPage, recyclerView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are only tracked; nothing else happens.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
