/*
 * Displays one complaint ticket, identified by a feedback id, and opens an edit screen when the
 * server allows it. onCreate inflates the layout, looks up the views and configures the toolbar,
 * lists and photo grid, then reads the id and starts loadDetail. The id comes from saved state
 * when there is any, and onSaveInstanceState writes it back. showDetail renders a response with
 * code 0: text fields, content and progress lists, the photo grid and the status badge. A retry,
 * or a return from the edit screen with RESULT_OK, reloads the same id.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CommonOperatorHandler;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailBean;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.suggest.adapter.ComplainsContentAdapter;
import com.bradevik.elvalio.minemodule.suggest.adapter.ComplaintsProgressAdapter;
import com.bradevik.elvalio.minemodule.suggest.adapter.ProgressItemDecoration;

import java.util.ArrayList;

@WakeAppFromOuter(source = "/BLTCustomerServiceModule/complaintDetailPage",
        target = "/mine/complaintDetailPage")
@Route(path = "/mine/complaintDetailPage")
public class ComplaintsDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_FEEDBACK_ID = "feedback_id";
    public static final int REQUEST_EDIT = 1;
    public SimpleToolbar toolbar;
    public TextView orderIdView;
    public TextView typesView;
    public TextView dealStatusView;
    public TextView submitTimeView;
    public RecyclerView contentList;
    public TextView photosTextView;
    public PhotoGridView photoGrid;
    public TextView expandView;
    public RecyclerView progressList;
    public final ComplainsContentAdapter contentAdapter = new ComplainsContentAdapter();
    public final ComplaintsProgressAdapter progressAdapter = new ComplaintsProgressAdapter();
    public String feedbackId;

    /**
     * Builds the intent that readFeedbackId expects, with the id stored under EXTRA_FEEDBACK_ID.
     */
    public static void start(Context context, String feedbackId) {
        Intent intent = new Intent(context, ComplaintsDetailActivity.class);
        intent.putExtra(EXTRA_FEEDBACK_ID, feedbackId);
        context.startActivity(intent);
    }

    /**
     * Only code 0 dismisses the loading view and renders the result; any other code leaves the
     * screen unchanged. The result must be a ComplaintsDetailBean for the cast to succeed.
     */
    private void handleDetailResponse(HttpResultBase response) {
        if (response.getCode() == 0) {
            dismissLoadingView();
            showDetail((ComplaintsDetailBean) response.getResult());
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadDetail(feedbackId);
    }

    /**
     * Looks the views up from the window's decor view, so it must run after setContentView, as
     * onCreate arranges.
     */
    public final void bindViews(View view) {
        toolbar = view.findViewById(R.id.tool_bar);
        typesView = view.findViewById(R.id.tv_types);
        dealStatusView = view.findViewById(R.id.tv_deal_status);
        submitTimeView = view.findViewById(R.id.tv_submit_time);
        contentList = view.findViewById(R.id.rv_complainnst_content);
        photosTextView = view.findViewById(R.id.tv_photos_text);
        photoGrid = view.findViewById(R.id.blt_photo_grid_viwe_photos);
        expandView = view.findViewById(R.id.tv_expand);
        progressList = view.findViewById(R.id.rv_progress);
        orderIdView = view.findViewById(R.id.tv_order_id);
    }

    /**
     * Saved state takes priority over the launch intent, so a recreated activity reloads the id
     * kept by onSaveInstanceState. Either source can yield null, which is passed on to loadDetail
     * unchanged.
     */
    public final void readFeedbackId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            feedbackId = getIntent().getStringExtra(EXTRA_FEEDBACK_ID);
        } else {
            feedbackId = savedInstanceState.getString(EXTRA_FEEDBACK_ID);
        }

        loadDetail(feedbackId);
    }

    public final void setupViews() {
        StatusBarUtil.fitStatusBar(this, toolbar);
        toolbar.setMenuClickListener(new SimpleToolbar.MenuClickListener() {
            @Override
            public void onMenuClick(View view, int menuId) {
                Intent intent = new Intent(ComplaintsDetailActivity.this, ComplaintsEditActivity.class);
                intent.putExtra("feedback_id", feedbackId);
                // At most 50 images in total, minus those already attached
                intent.putExtra("image_count", 50 - photoGrid.getPhotoAdapter().getPhotos().size());
                // Example: with 3 photos shown, the edit screen receives 47. Its result comes back
                // to onActivityResult under REQUEST_EDIT.
                startActivityForResult(intent, REQUEST_EDIT);
            }
        });
        // Runs here, before readFeedbackId triggers the first request, because loadDetail hands
        // loadingViewHelper to LoadingViewTransformer.
        initLoadingViewById(R.id.sv_container);
        expandView.setOnClickListener(this);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter.bindToRecyclerView(contentList);
        progressAdapter.bindToRecyclerView(progressList);
        progressList.addItemDecoration(new ProgressItemDecoration(this, progressAdapter));
        PhotoGridView.PhotoAdapter photoAdapter = photoGrid.getPhotoAdapter();
        photoGrid.setOperatorHandler(new CommonOperatorHandler(this, photoAdapter));
    }

    /**
     * The request passes through the loading-view transformer and the lifecycle transformer. A
     * failure is only printed with its stack trace and never reaches handleDetailResponse.
     */
    public final void loadDetail(final String id) {
        MineApis.getService().getComplaintsDetail(id)
                .compose(new LoadingViewTransformer<>(loadingViewHelper))
                .compose(lifecycleTransformer())
                .subscribe(response -> handleDetailResponse(response), Throwable::printStackTrace);
    }

    @SuppressLint("DefaultLocale")
    public final void showDetail(ComplaintsDetailBean detail) {

        // The text menu is added only when none exists yet, so repeated loads after a retry or an
        // edit do not stack duplicate menus. When editing is not allowed, all menus are cleared.
        if (detail.getAbleEdit() == 1) {
            if (toolbar.getMenuSize() <= 0) {
                toolbar.addTextMenu("修改");
            }
        } else {
            toolbar.clearMenus();
        }

        orderIdView.setText("投诉工单：" + detail.getOrderId());
        typesView.setText(detail.getFeedbackDetailName());
        submitTimeView.setText(detail.getCreateTime());
        contentAdapter.setContents(detail.getComplaintsContents());

        // The expand toggle appears only with two or more content entries; null or a single entry
        // hides it.
        if (detail.getComplaintsContents() == null || detail.getComplaintsContents().size() < 2) {
            expandView.setVisibility(View.GONE);
        } else {
            expandView.setVisibility(View.VISIBLE);
        }

        progressAdapter.setNewData(detail.getComplaintsProgresses());
        ArrayList<PhotoEntity> entities;
        // Each credential becomes a grid entry that cannot be deleted. isVideo 0 gives media type
        // 1 with the picture URL; any other value gives media type 2 with the video URL. If
        // parsing the URL throws, the entry is still added but has no image URI.
        if (Util.isNotEmpty(detail.getComplaintsCredentials())) {
            photosTextView.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.VISIBLE);
            photoGrid.setSpanCount(4);
            entities = new ArrayList<>(detail.getComplaintsCredentials().size());
            for (ComplaintsDetailBean.ComplaintsCredentials credentials : detail.getComplaintsCredentials()) {
                PhotoEntity entity = new PhotoEntity();
                entity.setCanDelete(false);
                if (credentials.getIsVideo() == 0) {
                    entity.setMediaType(1);
                    try {
                        entity.setImageUri(Uri.parse(credentials.getPictureUrl()));
                    } catch (Exception ignored) {

                    }
                } else {
                    entity.setMediaType(2);
                    try {
                        entity.setImageUri(Uri.parse(credentials.getVideoUrl()));
                    } catch (Exception ignored) {

                    }
                }

                entities.add(entity);
            }

            photoGrid.getPhotoAdapter().addPhotos(null, entities);
        } else {
            photosTextView.setVisibility(View.GONE);
            photoGrid.setVisibility(View.GONE);
        }

        dealStatusView.setText(detail.getDealStatusDesc());
        // Status 3 selects the complete background and one text color; every other status gets the
        // preparing background and the other color.
        dealStatusView.setBackgroundResource(detail.getDealStatus() == 3 ? R.drawable.bg_complaints_status_complete : R.drawable.bg_complaints_status_preparing);
        dealStatusView.setTextColor(detail.getDealStatus() == 3 ? 0xFF5A5C5D : 0xFFEE3943);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads the detail by going through onRetry, which first runs the base
        // class's onRetry.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            onRetry();
        }
    }

    @Override
    public void onClick(View v) {
        // The adapter's expanded flag is flipped first and then read back to choose the label, so
        // the text matches the adapter's state after the toggle.
        if (v == expandView) {
            contentAdapter.setExpanded(!contentAdapter.getExpanded());
            if (contentAdapter.getExpanded()) {
                expandView.setText("收缩");
            } else {
                expandView.setText("展开");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_detail);
        bindViews(getWindow().getDecorView());
        setupViews();
        readFeedbackId(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the id so that readFeedbackId can reload the same ticket after recreation.
        outState.putString(EXTRA_FEEDBACK_ID, feedbackId);
    }
}
