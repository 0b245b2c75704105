/*
 * Shows one user's evaluations, fetched ten at a time, for the user id passed in the intent under
 * "from_user_id". onCreate binds the views, then initView sets up the adapter, its empty view and
 * load-more, and then initData reads the id and requests page 1. Every request goes through
 * loadEvalList, and its result or error is handled against the shared page counter. Page 1
 * replaces the list or shows the error view. Later pages append, end the list, or step the counter
 * back on failure.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.evaluate.adapter.EvalAllListAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenterOtherEvalActivity extends BaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent as the page-size argument of each request, as a string like the page number.
     */
    public static final String PAGE_SIZE = "10";
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.rv_other_eval_list)
    RecyclerView rv_other_eval_list;

    //由外部传入的用户id
    public String fromUserId;

    public EvalAllListAdapter adapter;

    //记页数
    public int page = 1;

    public final void loadEvalList() {

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so neither
        // handler runs on a torn-down activity.
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getUserEvallist(String.valueOf(page), PAGE_SIZE, fromUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResultBase<List<EvalAllListBean>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(b -> handleEvalResponse(b), this::handleEvalError);
    }

    private void handleEvalResponse(HttpResultBase<List<EvalAllListBean>> b) {
        if (b.getCode() == 0) {
            showContentView();
            // The first page replaces the adapter data. On later pages an empty or missing result
            // means there is nothing more (loadMoreEnd), and otherwise the rows are appended and
            // the load-more state is reset.
            if (page == 1) {
                adapter.setNewData(b.getResult());
            } else {
                if (!Util.isNotEmptyList(b.getResult())) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(b.getResult());
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (page == 1) {
                showErrorView();
            } else {
                // Steps the page back so the next load-more asks for the same page. If page 3
                // fails, page becomes 2 and the next onLoadMoreRequested raises it to 3 again.
                page--;
                adapter.loadMoreFail();
                SnackbarUtil.showSnackbar(this, b.getMsg(), Prompt.WARNING);
            }
        }
    }

    private void handleEvalError(Throwable throwable) {
        if (page == 1) {
            showErrorView();
        } else {
            page--;
            adapter.loadMoreFail();
            SnackbarUtil.showSnackbar(this, "亲~网络不给力,稍候试试吧", Prompt.ERROR);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads at the current page, which stays 1 after a first-page failure because failures
        // there never change the counter.
        loadEvalList();
    }

    public final void initData() {
        Intent intent = getIntent();
        fromUserId = IntentTool.getStringExtra(intent, "from_user_id");
        loadEvalList();
    }

    public final void initView() {
        initLoadingViewById(R.id.rv_other_eval_list);
        adapter = new EvalAllListAdapter(this);
        rv_other_eval_list.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv_other_eval_list);
        adapter.setEmptyView(R.layout.eval_no_data, rv_other_eval_list);
        // With true, BaseQuickAdapter shows any header together with the eval_no_data empty view
        // instead of hiding it.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(this, rv_other_eval_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renter_other_eval);
        // ButterKnife.bind must come before initView, which uses rv_other_eval_list. initView must
        // come before initData, because the response handlers use the adapter.
        ButterKnife.bind(this);
        StatusBarUtil.setToolbarStatusBar(this, toolbar);
        initView();
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadEvalList();
    }
}
