/*
 * Shows a paged list of complaint entries for one feedback type, fetched from the server page by
 * page. The first page loads the first time the fragment becomes visible to the user, and again on
 * retry. Further pages are requested by the adapter's load-more callback, which asks for pageIndex
 * + 1. Every response goes to handleResult or handleError together with the page it was requested
 * for. pageIndex advances only when the expected next page arrives, so stale or repeated responses
 * are dropped. The feedback type comes from the arguments set by newInstance and is kept across
 * state restores under the same "type" key.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComplaintsFeedbackType;
import com.bradevik.elvalio.minemodule.bean.ComplaintsPublicityBean;
import com.bradevik.elvalio.minemodule.bean.ComplaintsPublicityResultBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.util.List;

/**
 * 投诉公示
 */
public class ComplaintsPublicityFragment extends BaseFragment {
    @BindView(R2.id.fl_container)
    FrameLayout flContainer; //多状态布局views

    //列表
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    /**
     * Last page appended to the list. It is 1 after a first-page load or retry, so the next
     * load-more request asks for pageIndex + 1.
     */
    public int pageIndex = 1;
    public ComplaintsFeedbackType feedbackType; // 后台配置数据
    /**
     * Cleared after the first load triggered by visibility, so later visibility changes do not
     * reload page 1.
     */
    public boolean needsLoad = true;
    /**
     * Renders each entry's user name, time, complaint text and handling result into the item
     * layout.
     */
    public BaseQuickAdapter<ComplaintsPublicityBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<ComplaintsPublicityBean, BaseViewHolder>(R.layout.recycle_item_complains_publicity) {
                @Override
                public void convert(BaseViewHolder helper, ComplaintsPublicityBean item) {
                    // The result group's visibility follows whether the handling content is
                    // non-empty, so entries without handling content show no result block.
                    helper.setText(R.id.tv_name, item.getUserName())
                            .setText(R.id.tv_time, item.getCreateTime())
                            .setText(R.id.tv_complaints_content, item.getContent())
                            .setText(R.id.tv_deal_result, item.getDealContent())
                            .setGone(R.id.group_result, !TextUtils.isEmpty(item.getDealContent()));
                }
            };

    /**
     * 处理请求数据
     */
    private void handleResult(final int page, HttpResultBase<ComplaintsPublicityResultBean> base) {
        // A non-zero code is ignored entirely, so the list and the load-more state stay as they
        // were.
        if (base.getCode() == 0) {
            // Page 1 replaces the whole list. A null result passes null to the adapter instead of
            // a list.
            if (page == 1) {
                adapter.setNewData(base.getResult() != null ? base.getResult().getList() : null);
                showLoadingView();
            } else if (page == pageIndex + 1) {
                // Only the page right after pageIndex is accepted. Example: with pageIndex 3, a
                // response for page 4 is appended and pageIndex becomes 4; a late second response
                // for page 4 then fails 4 == 5 and is dropped.
                List<ComplaintsPublicityBean> lisTemporary = base.getResult() != null ? base.getResult().getList() : null;
                if (Util.isNotEmpty(lisTemporary)) {
                    adapter.loadMoreComplete();
                    adapter.addData(lisTemporary);
                } else {
                    // An empty or null page tells the adapter there is no more data, yet pageIndex
                    // still advances below.
                    adapter.loadMoreEnd();
                }
                pageIndex = page;
            }

        }
    }

    /**
     * A failure on the first page switches the screen to the error state. A failure on a later
     * page only marks load-more as failed and leaves pageIndex unchanged, so the next load-more
     * asks for the same page again.
     */
    private void handleError(int page, Throwable throwable) {
        throwable.printStackTrace();
        if (page == 1) {
            SnackbarUtil.showSnackbar(getActivity(), getString(R.string.net_error), Prompt.WARNING);
            showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }


    /**
     * Stores the feedback type under "type", which onCreateView reads back from the arguments on
     * first creation, so the fragment is expected to be built here.
     */
    public static ComplaintsPublicityFragment newInstance(ComplaintsFeedbackType complaintsFeedbackType) {
        ComplaintsPublicityFragment complaintsPublicityFragment = new ComplaintsPublicityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", complaintsFeedbackType);
        complaintsPublicityFragment.setArguments(bundle);
        return complaintsPublicityFragment;
    }

    @Override
    public void retryLoad() {
        // pageIndex is reset before requesting page 1 so that load-more afterwards continues from
        // page 2.
        super.retryLoad();
        pageIndex = 1;
        loadPage(1);
    }


    /**
     * 按需加载index页数
     *
     * @param requestPage 请求的页码
     */
    public final void loadPage(final int requestPage) {
        // A null feedback type sends a null id. The requested page is captured in both callbacks
        // so each response is matched with the page it asked for.
        RetrofitUtil.getRetrofit().create(MineApiService.class).searchFeedback(feedbackType != null ? feedbackType.getId() : null, requestPage)
                .compose(composeLifecycle())
                .subscribe(base -> handleResult(requestPage, base),
                        throwable -> handleError(requestPage, throwable));
    }

    //根据业务需求实现业务代码，
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setupLoadingViewById(flContainer, rvData.getId());

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvData);

        //添加下一页回调
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reached when the list scrolls to its end; requests the page after the last one
                // appended.
                loadNextPage();
            }
        }, rvData);

        // Every item gets a 10dp gap above it and 15dp on each side, converted to pixels once here
        // and captured by the decoration.
        final int sidePadding = Util.dpToPx(getActivity(), 15);
        final int topPadding = Util.dpToPx(getActivity(), 10);

        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = topPadding;
                outRect.left = outRect.right = sidePadding;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaints_publicity, container, false);
        ButterKnife.bind(this, view);
        //判断是初次创建还是恢复创建
        if (savedInstanceState == null) {
            // On first creation the type comes from the arguments set by newInstance. After a
            // restore it comes from the state written in onSaveInstanceState under the same key.
            feedbackType = getArguments().getParcelable("type");
        } else {
            feedbackType = savedInstanceState.getParcelable("type");
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the type so a re-created fragment gets it back in onCreateView.
        outState.putParcelable("type",feedbackType);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //首次对用户可见时加载第一页
        if (isVisibleToUser && needsLoad){

            // On the first visible moment this starts from page 1 and clears needsLoad, so this
            // branch runs only once.
            pageIndex = 1;
            loadPage(1);
            needsLoad = false;
        }
    }

    private void loadNextPage() {
        loadPage(pageIndex + 1);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the analytics helper; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
