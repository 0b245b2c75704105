/*
 * Fetches the photos and videos recorded for one contract's house check and shows them in two
 * four-column grids. onCreate sets the layout, injects contractId, configures the grids in
 * initView, then sends the request from initData. On success, showPhotos attaches one adapter to
 * each grid. Tapping a photo opens a large-image viewer seeded with every photo, and tapping a
 * video cover opens a player route with that video's URL.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.RemoteSignHousePhotoEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.RemoteSignHousePhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckHousePhotoActivity extends BaseActivity {
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.rv_house_photo)
    RecyclerView rvHousePhoto;
    @BindView(R2.id.ll_house_video)
    LinearLayout llHouseVideo;
    @BindView(R2.id.rv_house_video)
    RecyclerView rvHouseVideo;

    /**
     * Set by InjectProcessor.injectActivity in onCreate under the key "contract_id";
     * requestHousePhotos reads it and sends nothing while it is null or empty.
     */
    @Inject(name = "contract_id")
    public String contractId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house_photo);
        // Injection must run before initData, otherwise contractId is still unset and the request
        // stops at the warning snackbar.
        InjectProcessor.injectActivity(this);
        initView();
        initData();
    }

    public final void initData() {
        requestHousePhotos();
    }

    /**
     * 请求查房照片
     */
    public final void requestHousePhotos() {
        // With no contract id, only a warning snackbar is shown and no network call is made.
        if (TextUtils.isEmpty(contractId)) {
            SnackbarUtil.showSnackbar(this,"请返回上一页点击刷新按钮刷新租约信息",Prompt.WARNING);
            return;
        }
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        // The response passes through the base activity's lifecycleTransformer before reaching the
        // observer.
        service.getRemoteSignAttr(contractId).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<RemoteSignHousePhotoEntity>(this) {
                    @Override
                    public void onSuccess(RemoteSignHousePhotoEntity remoteSignHousePhotoEntity) {
                        // A null entity is ignored, so neither showContentView nor any adapter
                        // binding happens.
                        if (remoteSignHousePhotoEntity != null) {
                            showContentView();
                            showPhotos(remoteSignHousePhotoEntity);
                        }
                    }
                });
    }

    public final void initView() {
        StatusBarUtil.fitStatusBar(this, toolbar);
        // Each grid gets its own GridLayoutManager because a RecyclerView cannot share a layout
        // manager instance with another RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvHousePhoto.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        rvHouseVideo.setLayoutManager(gridLayoutManager1);
        // Hands the photo container id to the base activity's loading-view setup; showContentView
        // is called only after data arrives.
        initLoadingViewById(R.id.ll_house_photo_container);
    }

    public final void showPhotos(RemoteSignHousePhotoEntity remoteSignHousePhotoEntity) {
        // 展示照片
        BaseQuickAdapter adapter = new RemoteSignHousePhotoAdapter(remoteSignHousePhotoEntity.getPhoto(), false);
        adapter.bindToRecyclerView(rvHousePhoto);
        adapter.setOnItemClickListener((adapter1, view, position) -> showBigImage(remoteSignHousePhotoEntity, adapter1, view, position));

        List<RemoteSignHousePhotoEntity.RemoteSignHouseVideo> videos = remoteSignHousePhotoEntity.getVideo();
        // When there are no videos, the whole video section is hidden.
        if (Util.isNotEmptyList(videos)) {
            llHouseVideo.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            // Covers are added in the same order as videos, so a tapped grid position indexes
            // straight back into videos in playVideo.
            for (RemoteSignHousePhotoEntity.RemoteSignHouseVideo video : videos) {
                list.add(video.getCover_url());
            }
            BaseQuickAdapter videoAdapter = new RemoteSignHousePhotoAdapter(list, true);
            videoAdapter.bindToRecyclerView(rvHouseVideo);
            videoAdapter.setOnItemClickListener((adapter1, view, position) -> playVideo(videos, adapter1, view, position));
        } else {
            llHouseVideo.setVisibility(View.GONE);
        }
    }

    private void playVideo(List<RemoteSignHousePhotoEntity.RemoteSignHouseVideo> videos, BaseQuickAdapter adapter1, View view, int position) {
        // Position maps one-to-one onto the videos list built in showPhotos; only the chosen
        // video's URL is passed as "videoUrl".
        BltRouterManager.startActivity(this, "/findmate/play_video", "videoUrl", videos.get(position).getVideo_url());
    }

    private void showBigImage(RemoteSignHousePhotoEntity remoteSignHousePhotoEntity, BaseQuickAdapter adapter1, View view, int position) {
        Bundle bundle = new Bundle();
        List<HousePic> list = new ArrayList<>();
        // Rebuilds the full photo list for the viewer. For example, with three photo URLs and a
        // tap on the second, the viewer gets three HousePic items, each of type "1", and
        // current_photo_position 1.
        for (int i = 0; i < remoteSignHousePhotoEntity.getPhoto().size(); i++) {
            HousePic housePic = new HousePic();
            housePic.setType("1");
            housePic.setPhoto_url(remoteSignHousePhotoEntity.getPhoto().get(i));
            list.add(housePic);
        }
        bundle.putInt("current_photo_position", position);
        // The list travels as a fastjson JSON string, because the Bundle carries plain strings
        // rather than the HousePic list itself.
        bundle.putString("photo_urls", JSON.toJSONString(list));
        BltRouterManager.startActivity(this, "/house/show_big_image", bundle);
    }
}
