/*
 * Screen listing all evaluations for a landlord or house, with a header of ratings, filter
 * switches and tag chips above a paged list. Every request reads the single requestParams map:
 * initData fills ids and entrance markers from the intent, and later the filters, tags and paging
 * overwrite the only_house, labels and P keys before the presenter loads the head, tags or list.
 * The presenter answers through showHead, showTags, showList and showError, which use the page
 * field to tell a fresh first page from a load-more page. The header views exist only after
 * addHeaderView, so these callbacks rely on initRecyclerView having run.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllTagBean;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.EvalHeadBean;
import com.bradevik.elvalio.minemodule.evaluate.adapter.EvalAllListAdapter;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalAllContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalAllPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/house_all_eval")
public class EvalAllActivity extends ABaseToolbarActivity<EvalAllPresenter>
        implements EvalAllContract.V, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    //holder
    public ImageView headImageView, tagFoldView;
    /**
     * These and the image views above are found in the inflated header, so they are null until
     * addHeaderView runs.
     */
    public TextView landlordNameView, landlordEvalView, landlordInfoView, houseEvalView, houseInfoView;
    public CheckedTextView evalAllCheck, evalHouseCheck;
    public RatingBar landlordRating, houseRating;
    public FlexboxLayout tagsLayout;

    @BindView(R2.id.rcv_eval)
    RecyclerView rcvEval;

    //adapter
    public EvalAllListAdapter listAdapter;
    //data
    public String onlyHouseFilter = "0";
    public String lanUserId;
    /**
     * Number of the list page last requested; at 1 the next showList replaces the data, higher
     * values append, and showError steps it back.
     */
    public int page = 1;
    public String houseId;
    /**
     * Tag currently applied as the labels filter; clicking that same chip again sends no request.
     */
    public String selectedTag;
    /**
     * Shared request body for the head, tags and list; keys set here persist, so a labels value
     * stays in effect across filter switches and load-more pages.
     */
    public Map<String, Object> requestParams = new HashMap<>();

    @Override
    public void loadData() {
        // Re-applies the current filter before reloading; any labels value stays in the map, so a
        // retry keeps the selected tag.
        requestParams.put("lan_user_id", lanUserId);
        requestParams.put("house_id", houseId);
        requestParams.put("only_house", onlyHouseFilter);
        presenter.loadHead(requestParams);
        presenter.loadTags(requestParams);
        // Clears any empty or error view of the loading helper before the new results arrive.
        setTitleRes(0);
        // A reload always starts from page 1, so showList replaces the list rather than appending.
        page = 1;
        requestParams.put("P", 1);
        presenter.loadList(requestParams);
    }

    @SuppressLint("InflateParams")
    public final void addHeaderView() {
        // Inflated without a parent because the adapter decides where the header is placed.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_eval_all_head, null, false);
        headImageView = headView.findViewById(R.id.sdv_head);
        landlordNameView = headView.findViewById(R.id.tv_name);
        evalAllCheck = headView.findViewById(R.id.ctvEvalAll);
        evalAllCheck.setOnClickListener(this);
        evalHouseCheck = headView.findViewById(R.id.ctvEvalHouse);
        evalHouseCheck.setOnClickListener(this);
        houseEvalView = headView.findViewById(R.id.tv_house_eval);
        landlordEvalView = headView.findViewById(R.id.tv_landlord_eval);
        landlordInfoView = headView.findViewById(R.id.tv_landlord_info);
        houseInfoView = headView.findViewById(R.id.tvHouseInfo);
        landlordRating = headView.findViewById(R.id.rb_landlord);
        houseRating = headView.findViewById(R.id.rb_house);
        tagFoldView = headView.findViewById(R.id.iv_TagFold);
        tagFoldView.setOnClickListener(this);
        tagsLayout = headView.findViewById(R.id.fbl_tags);
        // Needs listAdapter, so this must run after initRecyclerView has created it.
        listAdapter.setHeaderView(headView);
    }

    public final void initRecyclerView() {
        listAdapter = new EvalAllListAdapter(this);
        rcvEval.setLayoutManager(new LinearLayoutManager(this));
        listAdapter.bindToRecyclerView(rcvEval);
        listAdapter.setEmptyView(R.layout.eval_no_data, rcvEval);
        // Keeps the header visible while the empty view shows, so the filters stay reachable when
        // a filter returns no evaluations.
        listAdapter.setHeaderAndEmpty(true);
        listAdapter.setOnLoadMoreListener(this, rcvEval);
        addHeaderView();
        // First load; P is already 1 from initData, so showList will replace the data.
        presenter.loadHead(requestParams);
        presenter.loadTags(requestParams);
        setTitleRes(0);
        presenter.loadList(requestParams);
    }

    @Override
    public void showHead(EvalHeadBean bean) {
        if (bean == null) {
            return;
        }
        GlideUtil.loadTrimmedImageSafely(this, bean.landlord_head_portrait, headImageView);
        landlordNameView.setText(bean.landlord_name);
        landlordEvalView.setText(bean.agency_attitude_text);
        houseEvalView.setText(bean.facilities_text);
        // Scores arrive as strings; each is parsed, rounded half up for the star count (3.5 gives
        // 4, 3.49 gives 3), and the unrounded value picks the status text.
        float landLordStar = Float.parseFloat(bean.facilities);
        int landlordStarCount = Math.round(landLordStar);
        landlordRating.setStar(landlordStarCount);
        houseInfoView.setText(presenter.getStatusText(landLordStar));
        float houseStar = Float.parseFloat(bean.agency_attitude);
        int houseStarCount = Math.round(houseStar);
        houseRating.setStar(houseStarCount);
        landlordInfoView.setText(presenter.getStatusText(houseStar));
    }


    @Override
    public void showList(List<EvalAllListBean> list) {
        // On page 1 the list is replaced even when empty, which lets the adapter show its empty
        // view under the header.
        if (page == 1) {
            listAdapter.setNewData(list);
        } else if (!Util.isListNotEmpty(list)) {
            // A later page with no items ends load-more, so the footer stops asking for more.
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.addData(list);
            listAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed later page takes its number back and lets the load-more footer retry it.
     */
    @Override
    public void showError(boolean isSuccess, String message) {
        // A first-page failure leaves the list and the page number as they are.
        if (page > 1) {
            page--;
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void showTags(List<EvalAllTagBean> tagBeans) {
        // Old chips are removed first, so repeated loads, such as after a filter switch, do not
        // stack tags.
        tagsLayout.removeAllViews();
        if (tagBeans == null || tagBeans.size() < 1) {
            tagFoldView.setVisibility(View.GONE);
            tagsLayout.setVisibility(View.GONE);
        } else {
            tagFoldView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
            for (EvalAllTagBean bean : tagBeans) {
                if (bean != null) {
                    // The chip label joins content and count with no separator; onTagSelected
                    // later reads the chip's view tag as the filter value.
                    TextView child = presenter.createTagView(bean.content + bean.count, bean.tag);
                    child.setOnClickListener(v -> onTagSelected(child, v));
                    tagsLayout.addView(child);
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onTagSelected(TextView child, View v) {
        String tag = (String) v.getTag();
        // Empty tags and the already selected tag are ignored, so repeated clicks on one chip do
        // not refetch.
        if (Util.isNotEmpty(tag) && !tag.equals(selectedTag)) {
            // Every chip is reset to the plain style before the clicked one is highlighted,
            // leaving exactly one highlighted chip.
            for (int i = 0; i < tagsLayout.getChildCount(); i++) {
                tagsLayout.getChildAt(i).setBackgroundResource(R.drawable.house_list_label_bg);
                ((TextView) tagsLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.other_info_tag));
            }
            child.setBackgroundResource(R.drawable.yuefu_label_bg);
            child.setTextColor(Color.parseColor("#F7646E"));
            // Filtering restarts paging; labels stays in requestParams afterwards, including for
            // filter switches and load-more.
            page = 1;
            requestParams.put("labels", tag);
            requestParams.put("P", 1);
            selectedTag = tag;
            // Shows the shared loading dialog while the list reloads.
            setRefreshing(true);
            presenter.loadList(requestParams);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void initData() {
        // Each extra is read with a default: an empty string, or "0" for limit_sale_entrance.
        houseId = IntentTool.getString(getIntent().getExtras(), "house_id", "");
        lanUserId = IntentTool.getString(getIntent().getExtras(), "lan_user_id", "");
        String entrance = IntentTool.getString(getIntent().getExtras(), "entrance", "");
        String house_list_entrance = IntentTool.getString(getIntent().getExtras(), "house_list_entrance", "");
        String house_detail_entrance = IntentTool.getString(getIntent().getExtras(), "house_detail_entrance", "");
        String shop_house_list_entrance = IntentTool.getString(getIntent().getExtras(), "shop_house_list_entrance", "");
        String limit_sale_entrance = IntentTool.getString(getIntent().getExtras(), "limit_sale_entrance", "0");

        // Base keys are put directly; page is still 1 here, so the first request asks for page 1.
        requestParams.put("lan_user_id", lanUserId);
        requestParams.put("house_id", houseId);
        requestParams.put("only_house", onlyHouseFilter);
        requestParams.put("P", page);
        ParamsPassTool.putParam(requestParams, "house_list_entrance", house_list_entrance);
        ParamsPassTool.putParam(requestParams, "shop_house_list_entrance", shop_house_list_entrance);
        ParamsPassTool.putParam(requestParams, "house_detail_entrance", house_detail_entrance);
        ParamsPassTool.putParam(requestParams, "entrance", entrance);
        // The entrance markers go through ParamsPassTool.putParam rather than put, and
        // eval_click_entrance is set to "1" on each request from this screen.
        ParamsPassTool.putParam(requestParams, "eval_click_entrance", "1");
        ParamsPassTool.putParam(requestParams, "limit_sale_entrance", limit_sale_entrance);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_TagFold) {
            // The fold toggle runs only when Util.isClickAllowed returns true.
            if (Util.isClickAllowed()) {
                presenter.toggleExpand(tagsLayout, tagFoldView);
            }
        } else if (id == R.id.ctvEvalAll) {
            // Switching to all evaluations resets paging and reloads both tags and list with the
            // new only_house value; the head is not requested again.
            onlyHouseFilter = "0";
            evalAllCheck.setChecked(true);
            evalHouseCheck.setChecked(false);
            // When unchecked, the house check keeps only 2dp of vertical padding; when checked, it
            // also gets 10dp on each side.
            evalHouseCheck.setPadding(0, Util.dpToPx(this, 2), 0, Util.dpToPx(this, 2));
            setRefreshing(true);
            page = 1;
            requestParams.put("P", 1);
            requestParams.put("only_house", onlyHouseFilter);
            presenter.loadTags(requestParams);
            presenter.loadList(requestParams);
        } else if (id == R.id.ctvEvalHouse) {
            onlyHouseFilter = "1";
            evalAllCheck.setChecked(false);
            evalHouseCheck.setChecked(true);
            evalHouseCheck.setPadding(Util.dpToPx(this, 10), Util.dpToPx(this, 2), Util.dpToPx(this, 10), Util.dpToPx(this, 2));
            setRefreshing(true);
            page = 1;
            requestParams.put("P", 1);
            requestParams.put("only_house", onlyHouseFilter);
            presenter.loadTags(requestParams);
            presenter.loadList(requestParams);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate has already set the layout and the presenter, so ButterKnife can find
        // rcvEval and initRecyclerView can use the presenter.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Inflates the toolbar stub first; setToolbarTitle would skip a null toolbar.
        setToolbarVisible(true);
        setToolbarTitle("所有评价");
        StatusBarUtil.adaptToolbar(this, getToolbar());
        // The intent values go into requestParams before initRecyclerView sends the first
        // requests.
        initData();
        initRecyclerView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page, for example from 2 to 3; showError moves it back if that page
        // fails.
        page = page + 1;
        requestParams.put("P", page);
        presenter.loadList(requestParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eval_all;
    }

    @Override
    public EvalAllPresenter createPresenter() {
        return new EvalAllPresenter(this);
    }
}
