/*
 * Shows the user's evaluations as a paged list grouped under month headers. The screen opens
 * through a route path and through an outside wake-up source. The presenter owns the page number:
 * pull-to-refresh asks it for page 1 and load-more for the next page. It answers through showList
 * or showError, which read that same number to decide whether to replace or append. Each response
 * is flattened into month header items followed by their evaluation items, and monthTitle
 * remembers the last header across pages. Row buttons open the create, edit or detail screen with
 * that row's ids.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.EvalListBean;
import com.bradevik.elvalio.minemodule.bean.EvalListItemTitleBean;
import com.bradevik.elvalio.minemodule.evaluate.adapter.EvalListAdapter;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalListContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalListPresenter;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能描述：评价管理--评价列表
 */
@Route(path = "/mine/eval_list")
@WakeAppFromOuter(source = "/BLTContractModule/evaluateListPage",target = "/mine/eval_list")
public class EvalListActivity extends ABaseToolbarActivity<EvalListPresenter> implements EvalListContract.V {
    @BindView(R.id.rcv_eval_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshlayout)
    BltRefreshLayout refreshlayout;
    public EvalListAdapter adapter;
    /**
     * Holds the month and year of the last header added. It is reset on page 1 so a refresh starts
     * grouping again, and kept across later pages so a month that continues onto the next page
     * gets no second header.
     */
    public EvalListItemTitleBean monthTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eval_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolbarVisible(true);
        setTitle("评价管理");
        initList();
    }

    @Override
    public void loadData() {
        presenter.setPage(1);
    }

    @Override
    public EvalListPresenter createPresenter() {
        return new EvalListPresenter(this);
    }

    /**
     * 描述：初始化列表
     */
    public final void initList() {
        adapter = new EvalListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRecyclerView);
        // While the adapter has no data, the eval_no_data layout is shown inside the list.
        adapter.setEmptyView(R.layout.eval_no_data, mRecyclerView);
        presenter.setPage(1);
        // Load-more asks for the page after the presenter's current one, while the refresh
        // listener always asks for page 1.
        adapter.setOnLoadMoreListener(this::loadNextPage, mRecyclerView);
        refreshlayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
    }

    /**
     * 描述：下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPage(1);
    }

    /**
     * 描述：加载下一页
     */
    private void loadNextPage() {
        int page = presenter.getPage();
        // For example, when getPage() returns 2 this requests page 3. If that fails, showError
        // steps the page back so the next attempt asks for page 3 again.
        presenter.loadPage(page + 1);
    }

    /**
     * 描述：列表item点击事件
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List data = baseQuickAdapter.getData();
        // The tap is handled only when Util.isClickAllowed() agrees and the index lies inside the
        // adapter data.
        if (Util.isClickAllowed() && i < data.size()) {
            EvalListBean.BillListBean listBean = (EvalListBean.BillListBean) data.get(i);
            if (listBean == null) {
                return;
            }
            // tvEvalAdd opens the create screen, tvEvalRead opens the detail screen and
            // tvEvalUpdate opens the create screen with isEdit set.
            if (view.getId() ==R.id.tvEvalAdd) {
                showReplyCount(listBean.bill_all_id, listBean.bill_top_id, listBean.eval_house_id, listBean.house_intro,listBean.show_eval);
            } else if (view.getId() ==R.id.tvEvalRead) {
                showSummary(listBean.bill_all_id, listBean.bill_top_id, listBean.eval_house_id, listBean.house_intro,listBean.show_eval);
            }else if(view.getId() == R.id.tvEvalUpdate){
                showReviewCount(listBean.bill_all_id, listBean.bill_top_id, listBean.eval_house_id, listBean.house_intro,listBean.show_eval);
            }
        }
    }

    /**
     * 评价管理列表
     */
    @Override
    public void showList(List<EvalListBean> evalList) {
        int page = presenter.getPage();
        // The refresh layout's own load-more is turned off on every response, so paging runs only
        // through the adapter's load-more.
        refreshlayout.setLoadMoreEnable(false);
        // A page-1 response ends the pull-to-refresh animation and starts a fresh header tracker.
        if (1 == page) {
            refreshlayout.completeRefresh();
            monthTitle = new EvalListItemTitleBean();
        }
        // A null or empty result ends load-more. On page 1 the adapter data is cleared.
        if (evalList == null || evalList.size() < 1) {
            if (1 == page) {
                adapter.setNewData(null);
            }
            adapter.loadMoreEnd();
            return;
        }
        List<MultiItemEntity> newData = new LinkedList<>();
        EvalListItemTitleBean titleBean;
        for (EvalListBean evalBean : evalList) {
            // A header goes before the first group of a refresh, and again whenever a group's
            // month differs from the last header's month. For example, months 5, 5, 4 give one
            // header for 5 and one for 4.
            if (TextUtils.isEmpty(monthTitle.month) && TextUtils.isEmpty(monthTitle.year)) {
                titleBean = new EvalListItemTitleBean();
                titleBean.month = evalBean.month;
                titleBean.year = evalBean.year;
                monthTitle.month = titleBean.month;
                monthTitle.year = titleBean.year;
                newData.add(titleBean);
            } else if (!monthTitle.month.equals(evalBean.month)) {
                titleBean = new EvalListItemTitleBean();
                titleBean.month = evalBean.month;
                titleBean.year = evalBean.year;
                monthTitle.month = titleBean.month;
                monthTitle.year = titleBean.year;
                newData.add(titleBean);
            }
            // Each group's items follow its header in the order given by the server.
            newData.addAll(evalBean.evalLists);
        }

        if (1 == page) {
            adapter.setNewData(newData);
        } else {
            // A later page whose groups held no items is treated as the end of the list.
            if (Util.isListNotEmpty(newData)) {
                adapter.addData(newData);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * A failed later page takes its number back and lets the load-more footer retry it.
     */
    @Override
    public void showError(boolean isSuccess, String message) {
        // A failed first page changes nothing here.
        if (presenter.getPage() > 1) {
            presenter.page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showReplyCount(String bill_all_id, String bill_top_id, String eval_house_id, String house_intro,String showEval) {
        //添加评价
        Intent intent = new Intent(this, EvalCreateActivity.class);
        intent.putExtra("bill_all_id", bill_all_id);
        intent.putExtra("bill_top_id", bill_top_id);
        intent.putExtra("eval_house_id", eval_house_id);
        intent.putExtra("house_intro", house_intro);
        // showEval is added, as true, only when the row's show_eval is "1". Otherwise the extra is
        // absent and the receiving screen uses its default.
        if("1".equals(showEval)) {
            intent.putExtra("showEval", true);
        }
        startIntent(intent, false);
    }

    @Override
    public void showReviewCount(String bill_all_id, String bill_top_id, String eval_house_id, String house_intro,String showEval) {
        //修改评价
        Intent intent = new Intent(this, EvalCreateActivity.class);
        // Same extras as showReplyCount, plus isEdit set to true.
        intent.putExtra("eval_house_id", eval_house_id);
        intent.putExtra("house_intro", house_intro);
        intent.putExtra("isEdit", true);
        intent.putExtra("bill_all_id", bill_all_id);
        intent.putExtra("bill_top_id", bill_top_id);
        if("1".equals(showEval)) {
            intent.putExtra("showEval", true);
        }
        startIntent(intent, false);
    }

    @Override
    public void showSummary(String bill_all_id, String bill_top_id, String eval_house_id, String house_intro, String showEval) {
        //查看评价
        Intent intent = new Intent(this, EvalDetailActivity.class);
        intent.putExtra("eval_house_id", eval_house_id);
        intent.putExtra("house_intro", house_intro);
        intent.putExtra("bill_all_id", bill_all_id);
        intent.putExtra("bill_top_id", bill_top_id);
        if("1".equals(showEval)) {
            intent.putExtra("showEval", true);
        }
        startIntent(intent, false);
    }


}
