/*
 * Shows who has visited the user's profile as a paged list of ten per request, with today's and
 * total visitor counts above it. Refresh sets the page field to 1 and load-more raises it, and
 * both call requestVisits. Its handler clears the shared visits list when page 1 returns items,
 * appends each page's items, and hands the list to the adapter. A failure on a later page steps
 * the page field back so the next load-more retries that page. Tapping a row opens the visitor's
 * info screen.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComeVisit;
import com.bradevik.elvalio.minemodule.bean.VisitUsersEntity;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.ComeVisitAdapter;
import com.bradevik.elvalio.minemodule.topic.ui.OthersInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ComeVisitActivity extends BaseActivity {
    @BindView(R2.id.ll_top_view)
    LinearLayout ll_top_view;
    @BindView(R2.id.come_visit_list)
    ListView come_visit_list;
    @BindView(R2.id.empty_data_view)
    LinearLayout empty_data_view;
    @BindView(R2.id.today_view_count)
    TextView today_view_count;
    @BindView(R2.id.total_view_count)
    TextView total_view_count;
    @BindView(R2.id.refreshLayout)
    BltRefreshLayout mRefreshLayout;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    public int page = 1;
    /**
     * Rows accumulated across pages and the same list the adapter is given. It is cleared only
     * when page 1 returns items.
     */
    public List<ComeVisit> visits = new ArrayList<>();
    public ComeVisitAdapter visitAdapter;
    public boolean isRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_come_visit);
        // Binding follows setContentView, because the views are looked up in the content just set.
        ButterKnife.bind(this);
        StatusBarUtil.setToolbarPadding(this, toolBar);
        initLoadingViewById(R.id.refreshLayout);
        initView();
        initData();

        come_visit_list.setOnItemClickListener(ComeVisitActivity.this::onVisitItemClick);
    }

    public final void initView() {
        if (mRefreshLayout == null) {
            return;
        }
        // Load-more starts disabled and is turned on only once a page comes back with items.
        mRefreshLayout.setLoadMoreDisabled(true);
        mRefreshLayout.setOnRefreshListener(ComeVisitActivity.this::refreshVisits);
        mRefreshLayout.setOnLoadMoreListener(ComeVisitActivity.this::loadMoreVisits);
    }

    /**
     * 刷新数据
     */
    private void refreshVisits(RefreshLayout refreshlayout) {
        page = 1;
        isRefresh = true;
        requestVisits(page);
    }

    /**
     * 加载更多
     */
    private void loadMoreVisits(RefreshLayout refreshlayout) {
        // The page is raised before the request; the error handlers lower it again if this request
        // fails.
        page++;
        isRefresh = false;
        requestVisits(page);
    }

    @SensorsDataInstrumented
    private void onVisitItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Util.canClick gates the tap, but the tracking call below still runs when the tap is
        // ignored.
        if (Util.canClick()) {
            ComeVisit comeVisit = (ComeVisit) parent.getItemAtPosition(position);
            if (comeVisit != null) {
                Intent intent = new Intent(this, OthersInfoActivity.class);
                // The visitor's user id is passed to the info screen as others_id.
                intent.putExtra("others_id", comeVisit.getUser_id());
                startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    public final void initData() {
        requestVisits(page);
    }

    /**
     * The page parameter is captured by the callbacks and compared with the page field, which may
     * have changed by the time the response arrives.
     */
    public final void requestVisits(int page) {
        RetrofitUtil
                .getRetrofit()
                .create(MineApiService.class)
                .getVisitUsers(String.valueOf(page), "10")
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<VisitUsersEntity>(this) {
                    @Override
                    public void onSuccess(VisitUsersEntity entity) {
                        List<ComeVisit> comeVisits = entity.getList();
                        showContentView();
                        if (Util.hasItems(comeVisits)) {
                            // Only page 1 with items clears earlier rows. An empty page 1 leaves
                            // the list unchanged and shows the empty view.
                            if (page == 1) {
                                visits.clear();
                            }
                            empty_data_view.setVisibility(View.GONE);
                            ll_top_view.setVisibility(View.VISIBLE);
                            visits.addAll(comeVisits);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.completeRefresh();
                                // Any non-empty page keeps load-more on, so paging stops only when
                                // a request returns no items.
                                mRefreshLayout.setLoadMoreEnable(comeVisits.size() > 0);
                                mRefreshLayout.completeLoadMore(comeVisits.size() > 0);
                            }
                            // A missing today count is shown as zero, while a missing total hides
                            // that label.
                            if (Util.hasText(entity.getToday_view_count())) {
                                today_view_count.setText(String.format("今日访客：%s", entity.getToday_view_count()));
                            } else {
                                today_view_count.setText("今日访客：0");
                            }
                            if (Util.hasText(entity.getTotal_view_count())) {
                                total_view_count.setText(String.format("总访客：%s", entity.getTotal_view_count()));
                                total_view_count.setVisibility(View.VISIBLE);
                            } else {
                                total_view_count.setVisibility(View.GONE);
                            }
                            // The adapter is created once over the shared list; later loads pass
                            // the same list again through setVisits.
                            if (visitAdapter == null) {
                                visitAdapter = new ComeVisitAdapter(visits, ComeVisitActivity.this);
                                come_visit_list.setAdapter(visitAdapter);
                            } else {
                                visitAdapter.setVisits(visits);
                            }
                        } else {
                            if (page == 1) {
                                ll_top_view.setVisibility(View.GONE);
                                empty_data_view.setVisibility(View.VISIBLE);
                                mRefreshLayout.completeRefresh();
                                mRefreshLayout.setLoadMoreEnable(false);
                            } else {
                                // An empty later page turns load-more off and shows a warning that
                                // there are no more visitors.
                                mRefreshLayout.setLoadMoreEnable(false);
                                mRefreshLayout.completeLoadMore(false);
                                SnackbarUtil.showSnackbar(ComeVisitActivity.this, "暂无更多访客", Prompt.WARNING);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page shows the error view and skips the base handler;
                        // later pages do call it.
                        if (page == 1) {
                            showErrorView();
                            if (mRefreshLayout != null) {
                                mRefreshLayout.completeRefresh();
                            }
                        } else {
                            // Rolls back only if no newer request has moved the field. If page 3
                            // fails while the field is still 3, it becomes 2; if a refresh has
                            // meanwhile set it to 1, it stays 1.
                            if (ComeVisitActivity.this.page == page) {
                                ComeVisitActivity.this.page = page - 1;
                            }
                            if (mRefreshLayout != null) {
                                mRefreshLayout.completeLoadMore(true);
                            }
                            super.onError(e);
                        }
                    }

                    @Override
                    public void showToast(String msg) {
                        // Handles a message-only failure the same way as onError: the page is
                        // rolled back and the indicators are closed.
                        if (page == 1) {
                            showErrorView();
                            if (mRefreshLayout != null) {
                                mRefreshLayout.completeRefresh();
                            }
                        } else {
                            if (ComeVisitActivity.this.page == page) {
                                ComeVisitActivity.this.page = page - 1;
                            }
                            if (mRefreshLayout != null) {
                                mRefreshLayout.completeLoadMore(true);
                            }
                            super.showToast(msg);
                        }
                    }
                });
    }
}
