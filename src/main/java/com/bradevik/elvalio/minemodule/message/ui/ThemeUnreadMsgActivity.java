package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.CommentMsgEntity;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.UnreadMsgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of topic messages. items is handed to the adapter when it is created. Tapping a
 * comment row opens its topic detail.
 */
public class ThemeUnreadMsgActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.reply_list)
    public RecyclerView msgList;
    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolBar;

    private UnreadMsgAdapter adapter;
    /**
     * Page numbers start at 1. Only loadNextPage advances this and only onRetry resets it.
     */
    private int pageNum = 1;
    private List<Object> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_msg);

        initView();

        // First request. Later pages come from the adapter's load-more callback.
        loadPage(pageNum);
    }

    private void initView() {
        this.toolBar.setNavigationIcon(R.drawable.ic_back_black);
        this.toolBar.setCustomTitle("话题消息");
        StatusBarUtil.setStatusBarForToolbar(this, this.toolBar);
        initLoadingViewById(R.id.reply_list);
        adapter = new UnreadMsgAdapter(items);
        adapter.bindToRecyclerView(msgList);
        adapter.setEmptyView(R.layout.empty_view, msgList);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), msgList);
        adapter.setOnItemClickListener(this);
    }

    // Reloads from the first page.
    @Override
    public void onRetry() {
        super.onRetry();
        pageNum = 1;
        loadPage(1);
    }

    private void loadNextPage() {
        // Pre-increment: with pageNum at 1, the first load-more requests page 2 and leaves pageNum
        // at 2.
        loadPage(++pageNum);
    }

    /**
     * page is captured per request, so the callbacks branch on the page this response belongs to,
     * not on the current pageNum.
     */
    private void loadPage(final int page) {
        Map<String, Object> params = new HashMap<>();
        // The page number and the fixed "10" are both sent as strings.
        params.put("P", String.valueOf(page));
        params.put("S", "10");


        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getUnreadPostMsg(params)
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<CommentMsgEntity>(this) {

                    @Override
                    public void onSuccess(CommentMsgEntity data) {
                        super.onSuccess(data);
                        showContentView();
                        // A null result or an empty comment list ends further loading.
                        if (data == null || !Util.isNotEmpty(data.getComment())) {
                            adapter.loadMoreEnd(true);
                            return;
                        }
                        // Page 1 replaces the list. Later pages append and report load-more as
                        // finished.
                        if (page == 1) {
                            items.clear();
                            items.addAll(data.getComment());
                            adapter.setNewData(items);
                        } else {
                            items.addAll(data.getComment());
                            adapter.addData(data.getComment());
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void showToast(String s) {
                        // Only a first-page failure switches to the failed state view. Later pages
                        // fall back to the observer's default handling.
                        if (page == 1) {
                            showErrorView();
                        } else {
                            super.showToast(s);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (page == 1) {
                            showErrorView();
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = items.get(position);
        // Rows that are not CommentMsg are ignored.
        if (item instanceof CommentMsgEntity.CommentMsg) {
            Bundle bundle = new Bundle();
            bundle.putString("post_id", ((CommentMsgEntity.CommentMsg) item).getPost_id());
            BltRouterManager.navigate(this, "/findmate/theme_topic_detail", bundle);
        }
    }
}
